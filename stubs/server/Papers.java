// Stand-in server: the study hub, listen-and-speak and reading papers, score reports.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Papers {
    /** The matching books' list kind (AppConstant.MATING_BOOK). */
    private static final String MATING_BOOK = "10";
    /** Each student's chosen grade, by student id. */
    private static final Map<Integer, Integer> GRADES = new ConcurrentHashMap<>();
    /** Every attempt at a paper: its answers by "question.info", scores, finished or not. */
    private static final List<JSONObject> ATTEMPTS = new ArrayList<>();
    /** The seeded scores: attempts made before the server started, older than any made here. */
    private static JSONArray seeded = new JSONArray();

    private Papers() {
    }

    static void register(StandInServer server) {
        JSONObject data = server.data("papers");
        seeded = data.getJSONArray("scores");
        server.route("/api/paper/v1/grade/list", call -> {
            if (!call.text("grade").isEmpty()) {
                GRADES.put(id(call), call.params.getIntValue("grade"));
            }
            JSONArray grades = new JSONArray();
            for (Object o : data.getJSONArray("grades")) {
                JSONObject grade = (JSONObject) ((JSONObject) o).clone();
                grade.put("inuse", grade.getIntValue("tip") == grade(data, call));
                grades.add(grade);
            }
            return grades;
        });
        server.route("/api/paper/v1/category/list", call -> {
            JSONArray list = new JSONArray();
            for (Object o : data.getJSONArray("categories")) {
                JSONObject c = (JSONObject) o;
                if (c.getString("cat").equals(call.text("cat")) && c.getIntValue("grade") == grade(data, call)) {
                    list.add(withMedia(server, c));
                }
            }
            return list;
        });
        server.route("/api/paper/v1/unit/list/", call -> {
            JSONArray list = new JSONArray();
            for (Object o : data.getJSONArray("units")) {
                if (((JSONObject) o).getIntValue("category_id") == call.params.getIntValue("category_id")) {
                    list.add(withMedia(server, (JSONObject) o));
                }
            }
            return list;
        });
        server.route("/api/paper/v1/paper/list/", call -> {
            String cat = last(call.path);
            List<JSONObject> found = new ArrayList<>();
            for (Object o : data.getJSONArray("papers")) {
                JSONObject p = (JSONObject) o;
                // a book's papers are of the book's category, whatever kind of paper they are
                boolean inCat = cat.equals(MATING_BOOK) ? inBook(data, p) : cat.equals(p.getString("cat")) && !inBook(data, p);
                if (inCat && !p.containsKey("special") && p.getIntValue("grade") == grade(data, call)
                        && matches(call, "category_id", p) && matches(call, "unit_id", p)) {
                    found.add(p);
                }
            }
            int size = Math.max(1, call.params.getIntValue("paginate_by") > 0 ? call.params.getIntValue("paginate_by") : 12);
            int page = Math.max(1, call.params.getIntValue("page"));
            call.meta = new JSONObject();
            call.meta.put("pages", (found.size() + size - 1) / size);
            call.meta.put("count", found.size());
            JSONArray list = new JSONArray();
            for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
                list.add(listed(server, call.student, found.get(i)));
            }
            return list;
        });
        server.route("/api/paper/v1/special/sort/list", call -> data.getJSONArray("specials"));
        server.route("/api/paper/v1/special/list/", call -> {
            JSONArray list = new JSONArray();
            for (Object o : data.getJSONArray("papers")) {
                JSONObject p = (JSONObject) o;
                if (last(call.path).equals(p.getString("special")) && p.getIntValue("grade") == grade(data, call)) {
                    list.add(listed(server, call.student, p));
                }
            }
            return list;
        });
        server.route("/api/homework/v1/singsound/authorize", call -> {
            // the warrant the speech engine checks before it records: an id and its expiry (seconds)
            JSONObject warrant = new JSONObject();
            warrant.put("warrant_id", UUID.randomUUID().toString().replace("-", ""));
            warrant.put("expire_at", System.currentTimeMillis() / 1000 + 7200);
            return warrant;
        });
        StandInServer.Route begin = call -> {
            JSONObject paper = paper(data, call.params.getIntValue("paper_id"));
            int homework = call.params.getIntValue("homework_id");
            if (locked(call.student, paper)) {
                throw new StandInServer.Refusal(400, "\u8bf7\u8d2d\u4e70\u8be5\u6559\u6750\u7248\u672c");
            }
            if (homework > 0) {
                Homework.begin(server, call.student, homework);
            }
            JSONObject attempt = latest(call.student, paper.getIntValue("id"), homework);
            if (call.params.getIntValue("choice") != 2 || attempt == null || attempt.getBooleanValue("finished")) {
                attempt = new JSONObject();
                attempt.put("student_id", id(call));
                attempt.put("paper_id", paper.getIntValue("id"));
                attempt.put("homework_id", homework);
                attempt.put("records", new JSONObject());
                attempt.put("time_start", Homework.format(System.currentTimeMillis()));
                synchronized (ATTEMPTS) {
                    attempt.put("score_id", 1 + ATTEMPTS.size());
                    ATTEMPTS.add(attempt);
                }
            }
            JSONObject reply = new JSONObject(true);
            reply.put("paper_id", paper.getIntValue("id"));
            reply.put("homework_id", homework);
            reply.put("score_id", attempt.getIntValue("score_id"));
            // a continued attempt resumes at the first info not yet answered
            int[] next = {0, 0};
            JSONArray questions = paper.getJSONArray("questions");
            outer:
            for (int q = 0; q < questions.size(); q++) {
                JSONArray infos = questions.getJSONObject(q).getJSONArray("infos");
                for (int i = 0; i < infos.size(); i++) {
                    if (!attempt.getJSONObject("records").containsKey(key(questions.getJSONObject(q), infos.getJSONObject(i)))) {
                        next = new int[] {q, i};
                        break outer;
                    }
                }
            }
            reply.put("qs_index", next[0]);
            reply.put("info_index", next[1]);
            reply.put("data", served(server, paper, false));
            return reply;
        };
        server.route("/api/homework/v1/student/paper/do", begin);
        // a current-affairs text is opened from its unit's list as the word and text papers are
        server.route("/api/homework/v1/student/dw/do", begin);
        server.route("/api/homework/v1/student/paper/record", call -> {
            JSONObject attempt = latest(call.student, call.params.getIntValue("paper_id"), call.params.getIntValue("homework_id"));
            if (attempt == null) {
                throw new StandInServer.Refusal(400, "\u8bf7\u5148\u5f00\u59cb\u7b54\u9898");
            }
            String key = call.params.getIntValue("sort_question") + "." + call.params.getIntValue("sort_info");
            // a handed-in paper takes answers again only where its review offers a redo (practice, not homework)
            if (attempt.getBooleanValue("finished") && !redo(attempt)) {
                throw new StandInServer.Refusal(400, "\u8bd5\u5377\u5df2\u63d0\u4ea4");
            }
            JSONObject info = info(paper(data, attempt.getIntValue("paper_id")), call.params.getIntValue("sort_question"), call.params.getIntValue("sort_info"));
            if (info == null || info.getIntValue("info_id") != call.params.getIntValue("info_id")) {
                throw new StandInServer.Refusal(400, "\u6ca1\u6709\u8fd9\u9053\u9898");
            }
            JSONArray given = call.params.getJSONArray("items");
            attempt.getJSONObject("records").put(key, given == null ? new JSONArray() : given);
            return "\u63d0\u4ea4\u6210\u529f";
        });
        server.route("/api/homework/v1/student/paper/redo", call -> {
            JSONObject attempt = byScore(call, data, call.params.getIntValue("score_id"));
            if (!redo(attempt) || info(paper(data, attempt.getIntValue("paper_id")), call.params.getIntValue("sort_question"), call.params.getIntValue("sort_info")) == null) {
                throw new StandInServer.Refusal(400, "\u8be5\u9898\u4e0d\u80fd\u91cd\u505a");
            }
            attempt.put("redone", attempt.getIntValue("redone") + 1);
            return "\u91cd\u505a\u5df2\u8bb0\u5f55";
        });
        server.route("/api/homework/v1/student/paper/finish", call -> {
            JSONObject attempt = latest(call.student, call.params.getIntValue("paper_id"), call.params.getIntValue("homework_id"));
            if (attempt == null) {
                throw new StandInServer.Refusal(400, "\u8bf7\u5148\u5f00\u59cb\u7b54\u9898");
            }
            // a redone question hands the same attempt in again: it enters the record once, with its latest total
            attempt.put("finished", true);
            JSONObject paper = paper(data, attempt.getIntValue("paper_id"));
            JSONObject detail = detail(server, paper, attempt);
            Homework.finish(server, call.student, attempt, paper.getIntValue("id"), paper.getString("name"), paper.getIntValue("cat"),
                    detail.getDoubleValue("total"), detail.getDoubleValue("full"));
            int missing = count(paper) - attempt.getJSONObject("records").size();
            if (missing > 0) {
                // still handed in: the unanswered infos count as zero
                throw new StandInServer.Refusal(400, "\u6709" + missing + "\u9053\u9898\u672a\u4f5c\u7b54\uff0c\u5df2\u63090\u5206\u8ba1");
            }
            return "\u4ea4\u5377\u6210\u529f";
        });
        server.route("/api/homework/v1/student/paper/report", call -> {
            JSONObject attempt = latest(call.student, call.params.getIntValue("paper_id"), call.params.getIntValue("homework_id"));
            if (attempt == null || !attempt.getBooleanValue("finished")) {
                throw new StandInServer.Refusal(400, "\u8bd5\u5377\u5c1a\u672a\u63d0\u4ea4");
            }
            JSONObject detail = detail(server, paper(data, attempt.getIntValue("paper_id")), attempt);
            JSONObject report = new JSONObject(true);
            report.put("score_id", attempt.getIntValue("score_id"));
            report.put("total", detail.getDoubleValue("total"));
            report.put("full", detail.getDoubleValue("full"));
            JSONArray rows = new JSONArray();
            for (Object o : detail.getJSONObject("data").getJSONArray("questions")) {
                JSONObject q = (JSONObject) o, row = new JSONObject(true);
                row.put("question_sort", q.getIntValue("sort"));
                row.put("name", q.getString("content"));
                row.put("total", q.getDoubleValue("total"));
                row.put("full", q.getDoubleValue("full"));
                row.put("percentage", percent(q.getDoubleValue("total"), q.getDoubleValue("full")));
                rows.add(row);
            }
            report.put("type_list", rows);
            return report;
        });
        server.route("/api/homework/v1/score/detail/", call -> {
            JSONObject attempt = byScore(call, data, parse(last(call.path)));
            if (!attempt.getBooleanValue("finished")) {
                throw new StandInServer.Refusal(400, "\u8bd5\u5377\u5c1a\u672a\u63d0\u4ea4\uff0c\u6682\u4e0d\u80fd\u67e5\u770b\u7b54\u6848");
            }
            return detail(server, paper(data, attempt.getIntValue("paper_id")), attempt);
        });
    }

    /** A test's own grant (or withdrawal) of a course, as a paid order would give it. */
    static void grant(JSONObject student, String course, boolean granted) {
        JSONArray courses = student.getJSONArray("courses");
        if (courses == null) {
            courses = new JSONArray();
            student.put("courses", courses);
        }
        if (granted) {
            courses.add(course);
        } else {
            courses.remove(course);
        }
    }

    private static boolean locked(JSONObject student, JSONObject paper) {
        String course = paper.getString("course");
        return course != null && (student.getJSONArray("courses") == null || !student.getJSONArray("courses").contains(course));
    }

    private static int id(StandInServer.Call call) {
        return call.student.getIntValue("id");
    }

    /** The student's grade: the one chosen, else the one named by the student's level. */
    private static int grade(JSONObject data, StandInServer.Call call) {
        Integer chosen = GRADES.get(id(call));
        if (chosen != null) {
            return chosen;
        }
        for (Object o : data.getJSONArray("grades")) {
            if (((JSONObject) o).getString("name").equals(call.student.getString("level"))) {
                return ((JSONObject) o).getIntValue("tip");
            }
        }
        return data.getJSONArray("grades").getJSONObject(0).getIntValue("tip");
    }

    private static boolean inBook(JSONObject data, JSONObject paper) {
        JSONObject category = find(data.getJSONArray("categories"), "category_id", paper.getIntValue("category_id"));
        return category != null && MATING_BOOK.equals(category.getString("cat"));
    }

    private static boolean matches(StandInServer.Call call, String name, JSONObject paper) {
        return call.params.getIntValue(name) <= 0 || call.params.getIntValue(name) == paper.getIntValue(name);
    }

    private static String last(String path) {
        String[] parts = path.split("/");
        return parts[parts.length - 1];
    }

    private static int parse(String text) throws StandInServer.Refusal {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new StandInServer.Refusal(400, "\u53c2\u6570\u9519\u8bef");
        }
    }

    static JSONObject paper(JSONObject data, int id) throws StandInServer.Refusal {
        for (Object o : data.getJSONArray("papers")) {
            if (((JSONObject) o).getIntValue("id") == id) {
                return (JSONObject) o;
            }
        }
        throw new StandInServer.Refusal(400, "\u8bd5\u5377\u4e0d\u5b58\u5728");
    }

    private static JSONObject info(JSONObject paper, int sortQuestion, int sortInfo) {
        for (Object q : paper.getJSONArray("questions")) {
            if (((JSONObject) q).getIntValue("sort") == sortQuestion) {
                for (Object i : ((JSONObject) q).getJSONArray("infos")) {
                    if (((JSONObject) i).getIntValue("sort") == sortInfo) {
                        return (JSONObject) i;
                    }
                }
            }
        }
        return null;
    }

    private static String key(JSONObject question, JSONObject info) {
        return question.getIntValue("sort") + "." + info.getIntValue("sort");
    }

    private static int count(JSONObject paper) {
        int n = 0;
        for (Object q : paper.getJSONArray("questions")) {
            n += ((JSONObject) q).getJSONArray("infos").size();
        }
        return n;
    }

    private static JSONObject latest(JSONObject student, int paperId, int homeworkId) {
        synchronized (ATTEMPTS) {
            JSONObject made = latest(ATTEMPTS, student, paperId, homeworkId);
            return made != null ? made : latest(seeded, student, paperId, homeworkId);
        }
    }

    private static JSONObject latest(List<?> attempts, JSONObject student, int paperId, int homeworkId) {
        for (int i = attempts.size() - 1; i >= 0; i--) {
            JSONObject a = (JSONObject) attempts.get(i);
            if (a.getIntValue("student_id") == student.getIntValue("id") && a.getIntValue("paper_id") == paperId
                    && a.getIntValue("homework_id") == homeworkId) {
                return a;
            }
        }
        return null;
    }

    /** The student's attempt with that score id: one made here, or one of the seeded scores the seeded records name. */
    private static JSONObject byScore(StandInServer.Call call, JSONObject data, int scoreId) throws StandInServer.Refusal {
        synchronized (ATTEMPTS) {
            JSONObject attempt = scoreId >= 1 && scoreId <= ATTEMPTS.size() ? ATTEMPTS.get(scoreId - 1)
                    : find(data.getJSONArray("scores"), "score_id", scoreId);
            if (attempt == null || attempt.getIntValue("student_id") != id(call)) {
                throw new StandInServer.Refusal(400, "\u6ca1\u6709\u8fd9\u6b21\u7b54\u9898\u8bb0\u5f55");
            }
            return attempt;
        }
    }

    /** A paper as a list shows it, with the student's latest attempt. */
    static JSONObject listed(StandInServer server, JSONObject student, JSONObject paper) {
        JSONObject attempt = latest(student, paper.getIntValue("id"), 0);
        JSONObject item = new JSONObject(true);
        item.put("id", paper.getIntValue("id"));
        item.put("name", paper.getString("name"));
        item.put("status", attempt != null && attempt.getBooleanValue("finished") ? 1 : 0);
        item.put("completion", attempt == null ? 0 : attempt.getBooleanValue("finished") ? 100
                : attempt.getJSONObject("records").size() * 100 / count(paper));
        item.put("locked", locked(student, paper));
        item.put("has_score", attempt != null);
        item.put("score_id", attempt == null ? 0 : attempt.getIntValue("score_id"));
        item.put("vip_url", paper.containsKey("course") ? server.media("picture.png") : "");
        return item;
    }

    /** The paper as the app gets it: media names made into addresses (all listed in url_list); answer keys kept back unless shown. */
    private static JSONObject served(StandInServer server, JSONObject paper, boolean withKey) {
        JSONObject copy = JSON.parseObject(paper.toJSONString());
        JSONArray urls = new JSONArray();
        media(server, copy, urls, withKey);
        JSONObject out = new JSONObject(true);
        out.put("paper_id", copy.getIntValue("id"));
        out.put("paper_name", copy.getString("name"));
        out.put("cat", copy.getIntValue("cat"));
        out.put("expired", false);
        out.put("expired_tip", "");
        out.put("url_list", urls);
        out.put("questions", copy.getJSONArray("questions"));
        return out;
    }

    private static void media(StandInServer server, Object node, JSONArray urls, boolean withKey) {
        if (node instanceof JSONObject) {
            JSONObject o = (JSONObject) node;
            if (!withKey) {
                o.remove("is_right");
                if (o.getIntValue("type") == 3) {
                    // the blanks' words are the key of a listen-and-write info
                    for (Object a : o.getJSONArray("items").getJSONObject(0).getJSONArray("answers")) {
                        ((JSONObject) a).put("content", "");
                    }
                }
            }
            for (Map.Entry<String, Object> e : o.entrySet()) {
                if (e.getValue() instanceof String && ((String) e.getValue()).matches("[\\w-]+\\.(wav|png|mp3|mp4)")) {
                    e.setValue(server.media((String) e.getValue()));
                    if (!urls.contains(e.getValue())) {
                        urls.add(e.getValue());
                    }
                } else {
                    media(server, e.getValue(), urls, withKey);
                }
            }
        } else if (node instanceof JSONArray) {
            for (Object o : (JSONArray) node) {
                media(server, o, urls, withKey);
            }
        }
    }

    private static JSONObject withMedia(StandInServer server, JSONObject o) {
        JSONObject copy = (JSONObject) o.clone();
        if (copy.containsKey("img_url")) {
            copy.put("img_url", server.media(copy.getString("img_url")));
        }
        return copy;
    }

    /** The answers against the key: each item's score, the question totals and the paper's. */
    private static JSONObject detail(StandInServer server, JSONObject paper, JSONObject attempt) {
        JSONObject shown = served(server, paper, true);
        double total = 0, full = 0;
        for (Object q : shown.getJSONArray("questions")) {
            JSONObject question = (JSONObject) q;
            double qTotal = 0, qFull = 0;
            for (Object i : question.getJSONArray("infos")) {
                JSONObject info = (JSONObject) i;
                JSONArray given = attempt.getJSONObject("records").getJSONArray(key(question, info));
                for (Object it : info.getJSONArray("items")) {
                    JSONObject item = (JSONObject) it;
                    item.remove("controller");
                    item.put("sound_parm", info.get("sound_parm"));
                    JSONObject answer = given == null ? null : find(given, "item_id", item.getIntValue("item_id"));
                    double itemFull = item.containsKey("full") ? item.getDoubleValue("full") : 1;
                    double score = answer == null ? 0 : score(info.getIntValue("type"), item, answer, itemFull);
                    // the app reads an item's score as its full mark, its total as the points earned
                    item.put("full", itemFull);
                    item.put("score", itemFull);
                    item.put("total", score);
                    item.put("had_do", answer != null);
                    JSONArray record = new JSONArray();
                    if (answer != null && answer.getJSONArray("answers") != null) {
                        for (Object a : answer.getJSONArray("answers")) {
                            JSONObject r = new JSONObject(true);
                            r.put("answer_id", ((JSONObject) a).getIntValue("answer_id"));
                            r.put("content", ((JSONObject) a).getString("content"));
                            r.put("is_right", right(info.getIntValue("type"), item, (JSONObject) a));
                            record.add(r);
                        }
                    }
                    item.put("record", record);
                    JSONObject sound = answer == null ? null : answer.getJSONObject("sound");
                    if (sound != null) {
                        for (String k : new String[] {"score", "pron", "integrity", "fluency"}) {
                            sound.put(k, (int) Math.round(sound.getDoubleValue(k)));
                        }
                    }
                    item.put("sound", sound);
                    qTotal += score;
                    qFull += itemFull;
                }
            }
            question.put("total", qTotal);
            question.put("full", qFull);
            total += qTotal;
            full += qFull;
        }
        JSONObject detail = new JSONObject(true);
        detail.put("total", total);
        detail.put("full", full);
        detail.put("cat", paper.getIntValue("cat"));
        detail.put("percentage", percent(total, full));
        detail.put("redo", redo(attempt));
        detail.put("is_hide", false);
        detail.put("data", shown);
        return detail;
    }

    /** Practice papers may be redone question by question once handed in; homework may not. */
    private static boolean redo(JSONObject attempt) {
        return attempt.getIntValue("homework_id") == 0;
    }

    /** An item's score: a right choice or the right words in every blank, or the spoken score's share. */
    private static double score(int type, JSONObject item, JSONObject answer, double full) {
        if (type == 1 || type == 3) {
            JSONArray given = answer.getJSONArray("answers");
            int answers = type == 1 ? 1 : item.getJSONArray("answers").size(), right = 0;
            for (Object a : given == null ? new JSONArray() : given) {
                right += right(type, item, (JSONObject) a) ? 1 : 0;
            }
            return Math.min(right, answers) * full / answers;
        }
        JSONObject sound = answer.getJSONObject("sound");
        return sound == null ? 0 : Math.round(sound.getDoubleValue("score") * full / 100 * 2) / 2.0;
    }

    private static boolean right(int type, JSONObject item, JSONObject given) {
        JSONObject key = find(item.getJSONArray("answers"), "answer_id", given.getIntValue("answer_id"));
        if (key == null) {
            return false;
        }
        if (type == 3) {
            return key.getString("content").equalsIgnoreCase(String.valueOf(given.getString("content")).trim());
        }
        return type != 1 || key.getBooleanValue("is_right");
    }

    private static JSONObject find(JSONArray list, String name, int value) {
        for (Object o : list) {
            if (o instanceof JSONObject && ((JSONObject) o).getIntValue(name) == value) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** A rate as the score page shows it: a percentage to one decimal. */
    static double percent(double total, double full) {
        return full == 0 ? 0 : Math.round(total * 1000 / full) / 10.0;
    }
}

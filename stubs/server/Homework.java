// Stand-in server: homework, exams, wrong questions and training records.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

final class Homework {
    private static final String FINISHED = "\u5df2\u5b8c\u6210", UNFINISHED = "\u672a\u5b8c\u6210",
            RETURNED = "\u9000\u56de\u91cd\u505a", EXPIRED = "\u5df2\u8fc7\u671f";
    /** Deadlines are set relative to the moment the server read its data: the machine's clock. */
    private static final long START = System.currentTimeMillis();

    private Homework() {
    }

    static void register(StandInServer server) {
        server.route("/api/homework/v1/student/package/homework/list/", call -> list(server, call));
        server.route("/api/homework/v1/homework/info/", call -> {
            String[] parts = call.path.split("/");
            JSONObject info = new JSONObject();
            try {
                info.put("end_time", format(end(work(server, call.student, Integer.parseInt(parts[parts.length - 1])))));
            } catch (NumberFormatException e) {
                throw new StandInServer.Refusal(400, "\u4f5c\u4e1a\u4e0d\u5b58\u5728");
            }
            return info;
        });
        server.route("/api/homework/v1/student/exercise/record", call -> records(server, call));
        server.route("/api/edu/v1/student/message/detail", call -> {
            // the account's details, with the study hub's counts: homework and exams still to do
            JSONObject detail = Accounts.detail(call.student);
            int[] waiting = new int[2];
            int classId = classId(server, call.student);
            for (Object o : area(server).getJSONArray("homework")) {
                JSONObject work = (JSONObject) o;
                if (inClass(classId, work) && tab(work, done(work, call.student)) == 1) {
                    waiting["exam".equals(work.getString("cat")) ? 0 : 1]++;
                }
            }
            detail.put("exam_number", waiting[0]);
            detail.put("homework_number", waiting[1]);
            return detail;
        });
        server.route("/api/homework/v1/wrongnote/list", call -> {
            JSONArray list = new JSONArray();
            for (Object o : area(server).getJSONArray("wrongnotes")) {
                JSONObject note = (JSONObject) o;
                int cat = call.params.getIntValue("cat");
                String titleId = call.text("title_id");
                if (mine(call, note) && (cat == 0 || cat == note.getIntValue("kind"))
                        && (titleId.isEmpty() || "0".equals(titleId) || titleId.equals(note.getString("title_id")))) {
                    JSONObject row = new JSONObject(true);
                    row.put("wrongnote_id", note.get("wrongnote_id"));
                    for (String key : new String[]{"title", "come_from", "paper_name", "full"}) {
                        row.put(key, note.get(key));
                    }
                    row.put("total", last(note).get("total"));
                    row.put("time", last(note).get("time"));
                    list.add(row);
                }
            }
            JSONObject data = new JSONObject();
            data.put("wrongnote_list", list);
            return data;
        });
        server.route("/api/homework/v1/wrongnote/delete", call -> {
            JSONArray ids = call.params.getJSONArray("wrongnote_ids");
            if (ids == null || ids.isEmpty()) {
                throw new StandInServer.Refusal(400, "\u8bf7\u9009\u62e9\u8981\u5220\u9664\u7684\u9519\u9898");
            }
            for (Object id : ids) {
                note(server, call, ((Number) id).intValue());
            }
            area(server).getJSONArray("wrongnotes").removeIf(o -> mine(call, (JSONObject) o)
                    && ids.contains(((JSONObject) o).getInteger("wrongnote_id")));
            return "\u5220\u9664\u6210\u529f";
        });
        server.route("/api/homework/v1/wrongnote/history", call -> {
            JSONObject note = note(server, call, call.params.getIntValue("wrongnote_id"));
            JSONObject data = new JSONObject(true);
            for (String key : new String[]{"title", "come_from", "paper_name", "paper_id", "full", "can_do"}) {
                data.put(key, note.get(key));
            }
            data.put("total", last(note).get("total"));
            JSONArray history = new JSONArray();
            for (Object o : note.getJSONArray("history")) {
                history.add(0, o);
            }
            data.put("history", history);
            return data;
        });
        server.route("/api/homework/v1/wrongnote/do", call -> {
            JSONObject note = note(server, call, call.params.getIntValue("wrongnote_id"));
            if (!note.getBooleanValue("can_do")) {
                throw new StandInServer.Refusal(400, "\u8be5\u9519\u9898\u6682\u4e0d\u652f\u6301\u91cd\u505a");
            }
            JSONObject paper = paper(server, note, false);
            JSONObject data = new JSONObject(true);
            data.put("paper_id", note.get("paper_id"));
            data.put("homework_id", -1);
            data.put("score_id", -1);
            data.put("qs_index", 0);
            data.put("info_index", 0);
            data.put("data", paper);
            return data;
        });
        server.route("/api/homework/v1/wrongnote/record", call -> {
            JSONObject note = note(server, call, call.params.getIntValue("wrongnote_id"));
            // the try the question was got wrong in stays first
            last(note);
            JSONObject item = item(note);
            int chosen = -1;
            JSONArray items = call.params.getJSONArray("items");
            JSONArray given = items == null || items.isEmpty() ? null : items.getJSONObject(0).getJSONArray("answers");
            if (given != null && !given.isEmpty()) {
                chosen = given.getJSONObject(0).getIntValue("answer_id");
            }
            note.put("chosen", chosen);
            JSONObject entry = new JSONObject(true);
            entry.put("time", format(System.currentTimeMillis()));
            entry.put("total", right(item, chosen) ? item.getIntValue("full") : 0);
            note.getJSONArray("history").add(entry);
            return "";
        });
        server.route("/api/homework/v1/wrongnote/detail", call -> {
            JSONObject note = note(server, call, call.params.getIntValue("wrongnote_id"));
            JSONObject paper = paper(server, note, true);
            JSONObject item = paper.getJSONArray("questions").getJSONObject(0).getJSONArray("infos").getJSONObject(0)
                    .getJSONArray("items").getJSONObject(0);
            JSONArray record = new JSONArray();
            for (Object o : item.getJSONArray("answers")) {
                if (((JSONObject) o).getIntValue("answer_id") == note.getIntValue("chosen")) {
                    // a copy: one object twice in a reply would be sent as a reference
                    record.add(JSON.parseObject(((JSONObject) o).toJSONString()));
                }
            }
            item.put("record", record);
            item.put("had_do", !record.isEmpty());
            item.put("score", item.get("full"));
            item.put("total", last(note).get("total"));
            paper.put("expired", false);
            JSONObject data = new JSONObject(true);
            data.put("total", last(note).get("total"));
            data.put("full", note.get("full"));
            data.put("cat", note.get("cat"));
            data.put("percentage", 100 * last(note).getIntValue("total") / Math.max(1, note.getIntValue("full")));
            data.put("redo", false);
            data.put("is_hide", false);
            data.put("data", paper);
            return data;
        });
    }

    /**
     * The homework or exam a paper is opened for ("do" with a homework_id): it must be set for the
     * class of the student's course in use and, unless late submission is allowed or it was returned
     * for redoing, not past its deadline. Marks it as begun.
     */
    static JSONObject begin(StandInServer server, JSONObject student, int homeworkId) throws StandInServer.Refusal {
        JSONObject work = work(server, student, homeworkId);
        JSONObject done = done(work, student);
        if (System.currentTimeMillis() > end(work) && !work.getBooleanValue("ignore_date") && !done.getBooleanValue("returned")) {
            throw new StandInServer.Refusal(400, "\u8be5\u4f5c\u4e1a\u5df2\u8fc7\u671f");
        }
        done.put("begun", true);
        return work;
    }

    /**
     * A finished attempt enters the training record, once, and for homework or an exam counts as
     * one completion. Answers code 400 with a tip when it counts no more: the completion limit was
     * reached, or the deadline passed without late submission.
     */
    static void finish(StandInServer server, JSONObject student, JSONObject attempt, int paperId, String name, int cat,
            double total, double full) throws StandInServer.Refusal {
        if (attempt.getBooleanValue("recorded")) {
            // a redone question hands the attempt in again: its record follows the latest total
            for (Object o : area(server).getJSONArray("records")) {
                if (((JSONObject) o).getIntValue("score_id") == attempt.getIntValue("score_id")) {
                    ((JSONObject) o).put("total", total);
                }
            }
            return;
        }
        attempt.put("recorded", true);
        JSONObject record = new JSONObject(true);
        for (String key : new String[] {"homework_id", "score_id", "time_start"}) {
            record.put(key, attempt.get(key));
        }
        record.put("paper_id", paperId);
        record.put("name", name);
        record.put("cat", cat);
        record.put("cat_name", server.data("papers").getJSONObject("cat_names").getString(String.valueOf(cat)));
        record.put("total", total);
        record.put("full", full);
        record.put("student_id", student.getIntValue("id"));
        record.put("time_end", format(System.currentTimeMillis()));
        record.put("kind", 1);
        String tip = null;
        int homeworkId = attempt.getIntValue("homework_id");
        if (homeworkId > 0) {
            try {
                JSONObject work = work(server, student, homeworkId);
                JSONObject done = done(work, student);
                record.put("kind", "exam".equals(work.getString("cat")) ? 3 : 2);
                // a paper the app hands in itself when time runs out arrives a little after the deadline
                if (System.currentTimeMillis() > end(work) + 60_000L && !work.getBooleanValue("ignore_date") && !done.getBooleanValue("returned")) {
                    tip = "\u5df2\u8fc7\u622a\u6b62\u65f6\u95f4\uff0c\u672c\u6b21\u6210\u7ee9\u4e0d\u8ba1\u5165";
                } else if (done.getIntValue("finished") >= work.getIntValue("times") && !done.getBooleanValue("returned")) {
                    tip = "\u5df2\u8fbe\u5230\u5b8c\u6210\u6b21\u6570\uff0c\u672c\u6b21\u6210\u7ee9\u4e0d\u8ba1\u5165";
                } else {
                    done.put("finished", done.getIntValue("finished") + (done.getBooleanValue("returned") ? 0 : 1));
                    done.put("returned", false);
                    done.put("total", total);
                    done.put("score_id", attempt.get("score_id"));
                }
            } catch (StandInServer.Refusal refusal) {
                tip = refusal.getMessage();
            }
        }
        area(server).getJSONArray("records").add(0, record);
        if (tip != null) {
            throw new StandInServer.Refusal(400, tip);
        }
    }

    private static Object list(StandInServer server, StandInServer.Call call) {
        int type = call.params.getIntValue("type");
        JSONArray packages = new JSONArray();
        int classId = classId(server, call.student);
        for (Object o : area(server).getJSONArray("homework")) {
            JSONObject work = (JSONObject) o;
            if (!work.getString("cat").equals(call.text("cat")) || !inClass(classId, work)) {
                continue;
            }
            JSONObject done = done(work, call.student);
            int finished = done.getIntValue("finished");
            boolean returned = done.getBooleanValue("returned");
            boolean past = System.currentTimeMillis() > end(work);
            int tab = tab(work, done);
            if (tab != type) {
                continue;
            }
            JSONObject row = new JSONObject(true);
            for (String key : new String[]{"homework_id", "paper_id", "paper_name", "cat_number", "category", "unit",
                    "full", "requirement", "ignore_date"}) {
                row.put(key, work.get(key));
            }
            row.put("locked", locked(server, call.student, work));
            row.put("cat", work.get("cat_name"));
            row.put("start_time", format(START + work.getLongValue("start_hours") * 3_600_000L));
            row.put("end_time", format(end(work)));
            row.put("effect", !past);
            row.put("completion_times", Math.max(0, work.getIntValue("times") - finished));
            row.put("had_do", finished > 0 || done.getBooleanValue("begun"));
            row.put("score_id", done.getIntValue("score_id"));
            row.put("score", done.getDoubleValue("total"));
            row.put("star", finished > 0 ? Math.round(5 * done.getDoubleValue("total") / work.getDoubleValue("full")) : 0);
            row.put("status", tab);
            row.put("homework_status", new String[]{returned ? RETURNED : tab == 1 ? UNFINISHED : tab == 2 ? FINISHED : EXPIRED});
            row.put("vip", "");
            JSONObject pack = null;
            for (Object p : packages) {
                if (work.getBooleanValue("is_package") && work.getString("package").equals(((JSONObject) p).getString("name"))) {
                    pack = (JSONObject) p;
                }
            }
            if (pack == null) {
                pack = new JSONObject(true);
                pack.put("name", work.getString("package"));
                pack.put("end_time", row.get("end_time"));
                pack.put("is_package", work.getBooleanValue("is_package"));
                pack.put("homework", new JSONArray());
                packages.add(pack);
            }
            pack.getJSONArray("homework").add(row);
        }
        return packages;
    }

    /** The list a homework shows in for a student: 1 to do (or returned), 2 done, 3 missed. */
    private static int tab(JSONObject work, JSONObject done) {
        int finished = done.getIntValue("finished");
        boolean open = System.currentTimeMillis() <= end(work) || work.getBooleanValue("ignore_date");
        return done.getBooleanValue("returned") || finished == 0 && open ? 1 : finished > 0 ? 2 : 3;
    }

    private static Object records(StandInServer server, StandInServer.Call call) {
        int status = call.params.getIntValue("status"), kind = call.params.getIntValue("cat");
        int page = Math.max(1, call.params.getIntValue("page")), perPage = Math.max(1, call.params.getIntValue("per_page"));
        String from = call.text("start_time"), to = call.text("end_time");
        JSONArray rows = new JSONArray();
        for (Object o : area(server).getJSONArray("records")) {
            JSONObject record = (JSONObject) o;
            if (record.getIntValue("student_id") != call.student.getIntValue("id")) {
                continue;
            }
            boolean returned = false;
            if (record.getIntValue("homework_id") > 0) {
                for (Object w : area(server).getJSONArray("homework")) {
                    JSONObject work = (JSONObject) w;
                    returned |= work.getIntValue("homework_id") == record.getIntValue("homework_id")
                            && done(work, call.student).getBooleanValue("returned");
                }
            }
            String timeStart = record.containsKey("time_start") ? record.getString("time_start")
                    : format(START + record.getLongValue("start_hours") * 3_600_000L);
            String timeEnd = record.containsKey("time_end") ? record.getString("time_end")
                    : format(START + record.getLongValue("start_hours") * 3_600_000L + record.getLongValue("minutes") * 60_000L);
            int state = returned ? 4 : record.getIntValue("minutes") == 0 && !record.containsKey("time_end") ? 1 : 2;
            if (kind != 0 && kind != record.getIntValue("kind") || status != 0 && status != state
                    || !from.isEmpty() && timeStart.compareTo(from) < 0 || !to.isEmpty() && timeStart.substring(0, 10).compareTo(to) > 0) {
                continue;
            }
            JSONObject row = new JSONObject(true);
            for (String key : new String[]{"name", "cat", "cat_name", "score_id", "homework_id", "student_id", "paper_id", "total", "full"}) {
                row.put(key, record.get(key));
            }
            row.put("status", state == 4 ? RETURNED : state == 1 ? "\u8fdb\u884c\u4e2d" : FINISHED);
            row.put("percentage", Papers.percent(record.getDoubleValue("total"), record.getDoubleValue("full")));
            row.put("time_start", timeStart);
            row.put("time_end", state == 1 ? "" : timeEnd);
            rows.add(row);
        }
        // newest first
        rows.sort(Comparator.comparing((Object row) -> ((JSONObject) row).getString("time_start")).reversed());
        JSONObject data = new JSONObject(true);
        data.put("total_num", rows.size());
        data.put("data_list", new JSONArray(rows.subList(Math.min(rows.size(), (page - 1) * perPage), Math.min(rows.size(), page * perPage))));
        return data;
    }

    private static JSONObject area(StandInServer server) {
        return server.data("homework");
    }

    /** The class of the student's course in use, for which the student's homework is set; 0: none. */
    private static int classId(StandInServer server, JSONObject student) {
        JSONObject klass = Commerce.classInUse(server.data("commerce"), student);
        return klass == null ? 0 : klass.getIntValue("class_id");
    }

    private static boolean inClass(int classId, JSONObject work) {
        return classId != 0 && classId == work.getIntValue("class_id");
    }

    /** Homework on a paper of a course the student has not bought stays locked. */
    private static boolean locked(StandInServer server, JSONObject student, JSONObject work) {
        for (Object o : server.data("papers").getJSONArray("papers")) {
            JSONObject paper = (JSONObject) o;
            if (paper.getIntValue("id") == work.getIntValue("paper_id") && paper.getString("course") != null) {
                return student.getJSONArray("courses") == null || !student.getJSONArray("courses").contains(paper.getString("course"));
            }
        }
        return false;
    }

    /** A teacher's change of a deadline: it now falls this many seconds from now. */
    static void deadline(StandInServer server, int homeworkId, int seconds) {
        for (Object o : area(server).getJSONArray("homework")) {
            JSONObject work = (JSONObject) o;
            if (work.getIntValue("homework_id") == homeworkId) {
                work.put("end_hours", 0);
                work.put("end_minutes", 0);
                work.put("end_seconds", (System.currentTimeMillis() - START) / 1000 + seconds);
            }
        }
    }

    private static JSONObject work(StandInServer server, JSONObject student, int homeworkId) throws StandInServer.Refusal {
        int classId = classId(server, student);
        for (Object o : area(server).getJSONArray("homework")) {
            JSONObject work = (JSONObject) o;
            if (work.getIntValue("homework_id") == homeworkId && inClass(classId, work)) {
                return work;
            }
        }
        throw new StandInServer.Refusal(400, "\u4f5c\u4e1a\u4e0d\u5b58\u5728");
    }

    /** One student's state for a homework: finished (count), total, score_id, returned, begun. */
    private static JSONObject done(JSONObject work, JSONObject student) {
        if (!work.containsKey("done")) {
            work.put("done", new JSONObject());
        }
        JSONObject all = work.getJSONObject("done");
        String key = student.getString("id");
        if (!all.containsKey(key)) {
            all.put(key, new JSONObject());
        }
        return all.getJSONObject(key);
    }

    private static long end(JSONObject work) {
        return START + work.getLongValue("end_hours") * 3_600_000L + work.getLongValue("end_minutes") * 60_000L
                + work.getLongValue("end_seconds") * 1000L;
    }

    static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    private static boolean mine(StandInServer.Call call, JSONObject note) {
        return note.getIntValue("student_id") == call.student.getIntValue("id");
    }

    private static JSONObject note(StandInServer server, StandInServer.Call call, int id) throws StandInServer.Refusal {
        for (Object o : area(server).getJSONArray("wrongnotes")) {
            JSONObject note = (JSONObject) o;
            if (note.getIntValue("wrongnote_id") == id && mine(call, note)) {
                return note;
            }
        }
        throw new StandInServer.Refusal(400, "\u9519\u9898\u4e0d\u5b58\u5728");
    }

    /** The latest try at a wrong question; the first is the one it was got wrong in. */
    private static JSONObject last(JSONObject note) {
        if (!note.containsKey("history")) {
            JSONObject first = new JSONObject(true);
            first.put("time", format(START + note.getLongValue("first_hours") * 3_600_000L));
            first.put("total", right(item(note), note.getIntValue("chosen")) ? item(note).getIntValue("full") : 0);
            JSONArray history = new JSONArray();
            history.add(first);
            note.put("history", history);
        }
        JSONArray history = note.getJSONArray("history");
        return history.getJSONObject(history.size() - 1);
    }

    private static JSONObject item(JSONObject note) {
        return note.getJSONObject("question").getJSONArray("infos").getJSONObject(0).getJSONArray("items").getJSONObject(0);
    }

    private static boolean right(JSONObject item, int answerId) {
        for (Object o : item.getJSONArray("answers")) {
            if (((JSONObject) o).getIntValue("answer_id") == answerId) {
                return ((JSONObject) o).getBooleanValue("is_right");
            }
        }
        return false;
    }

    /** The wrong question as a one-question paper, its media names turned into served addresses; the key only when asked. */
    private static JSONObject paper(StandInServer server, JSONObject note, boolean withKey) {
        JSONArray urls = new JSONArray();
        JSONObject question = JSON.parseObject(media(server, JSON.toJSONString(note.get("question")), urls));
        if (!withKey) {
            for (Object a : question.getJSONArray("infos").getJSONObject(0).getJSONArray("items").getJSONObject(0).getJSONArray("answers")) {
                ((JSONObject) a).remove("is_right");
            }
        }
        JSONObject paper = new JSONObject(true);
        paper.put("paper_id", note.get("paper_id"));
        paper.put("paper_name", note.get("paper_name"));
        paper.put("cat", note.get("cat"));
        paper.put("url_list", urls);
        JSONArray questions = new JSONArray();
        questions.add(question);
        paper.put("questions", questions);
        return paper;
    }

    private static String media(StandInServer server, String json, JSONArray urls) {
        for (String name : new String[]{"tone.wav", "picture.png"}) {
            if (json.contains("\"" + name + "\"")) {
                json = json.replace("\"" + name + "\"", "\"" + server.media(name) + "\"");
                urls.add(server.media(name));
            }
        }
        return json;
    }
}

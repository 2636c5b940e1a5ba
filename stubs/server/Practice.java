// Stand-in server: words, texts, sentences, phonetic symbols, dubbing and small classes.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Practice {
    /** Each info of a word or text paper is worth this many points. */
    private static final int INFO_FULL = 10;
    /** Score ids of this area start here, apart from the papers area's. */
    private static final int FIRST_SCORE = 90001;
    /** Every attempt at a paper, a follow-up reading or a symbol: its records by "question.info" or sort. */
    private static final List<JSONObject> ATTEMPTS = new ArrayList<>();

    private Practice() {
    }

    static void register(StandInServer server) {
        JSONObject data = server.data("practice");
        // the speech engine's activation: the stand-in knows no app id, so every machine is refused
        server.raw("/auth/v2/activate", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] bytes = "{\"status\":\"12192\",\"message\":\"appId does not exist\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.route("/api/paper/v1/category/list", call -> {
            JSONArray list = new JSONArray();
            for (Object o : data.getJSONArray("categories")) {
                if (((JSONObject) o).getString("cat").equals(call.text("cat"))) {
                    list.add(served(server, o, null));
                }
            }
            return list.isEmpty() ? StandInServer.PASS : list;
        });
        server.route("/api/paper/v1/unit/list/", call -> {
            JSONArray list = new JSONArray();
            for (Object o : data.getJSONArray("units")) {
                if (((JSONObject) o).getIntValue("category_id") == call.params.getIntValue("category_id")) {
                    list.add(served(server, o, null));
                }
            }
            return list.isEmpty() ? StandInServer.PASS : list;
        });
        for (String cat : new String[] {"5", "1", "7"}) {
            server.route("/api/paper/v1/paper/list/" + cat, call -> {
                JSONArray list = new JSONArray();
                for (Object o : data.getJSONArray("papers")) {
                    JSONObject p = (JSONObject) o;
                    if (cat.equals(p.getString("cat")) && p.getIntValue("unit_id") == call.params.getIntValue("unit_id")) {
                        list.add(listed(server, call.student, p.getIntValue("id"), p, "paper"));
                    }
                }
                return list;
            });
        }
        server.route("/api/paper/v1/paper/list/9", call -> {
            JSONArray list = new JSONArray();
            for (Object o : data.getJSONArray("follows")) {
                JSONObject f = (JSONObject) o;
                if (f.getIntValue("unit_id") == call.params.getIntValue("unit_id") && f.getIntValue("unit_id") != 0) {
                    list.add(listed(server, call.student, f.getIntValue("follow_id"), f, "follow"));
                }
            }
            return list;
        });
        StandInServer.Route dubbing = call -> {
            JSONArray list = new JSONArray();
            for (Object o : data.getJSONArray("follows")) {
                JSONObject f = (JSONObject) o;
                if ("11".equals(f.getString("cat")) && (call.params.getIntValue("grade") == 0 || f.getIntValue("grade") == call.params.getIntValue("grade"))) {
                    JSONObject item = listed(server, call.student, f.getIntValue("follow_id"), f, "follow");
                    for (String k : new String[] {"difficulty", "estimated_time"}) {
                        item.put(k, f.get(k));
                    }
                    item.put("img_url", server.media(f.getString("img_url")));
                    list.add(item);
                }
            }
            return list;
        };
        server.route("/api/paper/v1/paper/list/11", dubbing);
        server.route("/api/paper/v1/paper/list/11/", dubbing);

        // word and text papers: the paper, its answers one info at a time, the finish, the report
        server.route("/api/homework/v1/student/dw/do", call -> {
            JSONObject paper = find(data.getJSONArray("papers"), "id", call.params.getIntValue("paper_id"));
            if (paper == null) {
                return StandInServer.PASS;
            }
            refuseLocked(server, call, paper, paper.getIntValue("id"));
            JSONObject attempt = attempt(call, "paper", paper.getIntValue("id"), call.params.getIntValue("choice") != 2);
            JSONObject reply = new JSONObject(true);
            reply.put("paper_id", paper.getIntValue("id"));
            reply.put("homework_id", call.params.getIntValue("homework_id"));
            reply.put("score_id", attempt.getIntValue("score_id"));
            // a continued attempt resumes at the first info not yet answered
            JSONArray questions = paper.getJSONArray("questions");
            int qs = 0, in = 0;
            outer:
            for (qs = 0; qs < questions.size(); qs++) {
                JSONArray infos = questions.getJSONObject(qs).getJSONArray("infos");
                for (in = 0; in < infos.size(); in++) {
                    if (!records(attempt).containsKey(key(questions.getJSONObject(qs), infos.getJSONObject(in)))) {
                        break outer;
                    }
                }
            }
            reply.put("qs_index", qs < questions.size() ? qs : 0);
            reply.put("info_index", qs < questions.size() ? in : 0);
            reply.put("data", paperServed(server, paper));
            return reply;
        });
        server.route("/api/homework/v1/student/paper/record", call -> {
            JSONObject paper = find(data.getJSONArray("papers"), "id", call.params.getIntValue("paper_id"));
            if (paper == null) {
                return StandInServer.PASS;
            }
            JSONObject attempt = latest(call, "paper", paper.getIntValue("id"));
            JSONObject info = info(paper, call.params.getIntValue("sort_question"), call.params.getIntValue("sort_info"));
            if (info == null || info.getIntValue("info_id") != call.params.getIntValue("info_id")) {
                throw new StandInServer.Refusal(400, "\u6ca1\u6709\u8fd9\u9053\u9898");
            }
            String key = call.params.getIntValue("sort_question") + "." + call.params.getIntValue("sort_info");
            // a handed-in paper takes answers again only where its review offers a redo (practice, not
            // homework): the app sends the redo mark and the new answer at once, in either order
            if (attempt.getBooleanValue("finished") && attempt.getIntValue("homework_id") != 0) {
                throw new StandInServer.Refusal(400, "\u8bd5\u5377\u5df2\u63d0\u4ea4");
            }
            JSONArray items = call.params.getJSONArray("items");
            records(attempt).put(key, items == null ? new JSONArray() : items);
            return "\u63d0\u4ea4\u6210\u529f";
        });
        server.route("/api/homework/v1/student/paper/redo", call -> {
            JSONObject attempt = byScore(call, call.params.getIntValue("score_id"));
            if (attempt == null) {
                return StandInServer.PASS;
            }
            if (attempt.getIntValue("homework_id") != 0) {
                throw new StandInServer.Refusal(400, "\u8be5\u9898\u4e0d\u80fd\u91cd\u505a");
            }
            attempt.put("redone", attempt.getIntValue("redone") + 1);
            return "\u91cd\u505a\u5df2\u8bb0\u5f55";
        });
        server.route("/api/homework/v1/student/paper/finish", call -> {
            JSONObject paper = find(data.getJSONArray("papers"), "id", call.params.getIntValue("paper_id"));
            if (paper == null) {
                return StandInServer.PASS;
            }
            JSONObject attempt = latest(call, "paper", paper.getIntValue("id"));
            attempt.put("finished", true);
            JSONObject detail = detail(server, paper, attempt);
            Homework.finish(server, call.student, attempt, paper.getIntValue("id"), paper.getString("name"), paper.getIntValue("cat"),
                    detail.getDoubleValue("total"), detail.getDoubleValue("full"));
            int missing = 0;
            for (Object q : paper.getJSONArray("questions")) {
                missing += ((JSONObject) q).getJSONArray("infos").size();
            }
            missing -= records(attempt).size();
            if (missing > 0) {
                // still handed in: the unanswered infos count as zero
                throw new StandInServer.Refusal(400, "\u6709" + missing + "\u9053\u9898\u672a\u4f5c\u7b54\uff0c\u5df2\u63090\u5206\u8ba1");
            }
            return "\u4ea4\u5377\u6210\u529f";
        });
        server.route("/api/homework/v1/student/paper/v2_report", call -> {
            JSONObject paper = find(data.getJSONArray("papers"), "id", call.params.getIntValue("paper_id"));
            if (paper == null) {
                return StandInServer.PASS;
            }
            JSONObject attempt = latest(call, "paper", paper.getIntValue("id"));
            if (!attempt.getBooleanValue("finished")) {
                throw new StandInServer.Refusal(400, "\u8bd5\u5377\u5c1a\u672a\u63d0\u4ea4");
            }
            JSONObject detail = detail(server, paper, attempt);
            JSONObject report = new JSONObject(true);
            report.put("score_id", attempt.getIntValue("score_id"));
            report.put("percentage", detail.get("percentage"));
            JSONArray rows = new JSONArray();
            for (Object o : detail.getJSONObject("data").getJSONArray("questions")) {
                JSONObject q = (JSONObject) o, row = new JSONObject(true);
                row.put("question_sort", q.getIntValue("sort"));
                row.put("name", q.getString("content"));
                row.put("total", q.getIntValue("total"));
                row.put("full", q.getIntValue("full"));
                row.put("percentage", percent(q.getIntValue("total"), q.getIntValue("full")));
                rows.add(row);
            }
            report.put("type_list", rows);
            return report;
        });
        server.route("/api/homework/v1/score/detail/", call -> {
            String[] parts = call.path.split("/");
            JSONObject attempt = byScore(call, parts[parts.length - 1].matches("\\d+") ? Integer.parseInt(parts[parts.length - 1]) : 0);
            if (attempt == null) {
                return StandInServer.PASS;
            }
            if (!attempt.getBooleanValue("finished")) {
                throw new StandInServer.Refusal(400, "\u8bd5\u5377\u5c1a\u672a\u63d0\u4ea4\uff0c\u6682\u4e0d\u80fd\u67e5\u770b\u7b54\u6848");
            }
            return detail(server, find(data.getJSONArray("papers"), "id", attempt.getIntValue("id")), attempt);
        });
        server.route("/api/homework/v1/dw/detail/", call -> {
            // <paper_id>/<homework_id or 0>/<sort_info>: one read-aloud info's scores
            String[] parts = call.path.split("/");
            int paperId = Integer.parseInt(parts[parts.length - 3]), sortInfo = Integer.parseInt(parts[parts.length - 1]);
            JSONObject paper = find(data.getJSONArray("papers"), "id", paperId);
            JSONObject attempt = paper == null ? null : latest(call, "paper", paperId);
            JSONObject info = paper == null ? null : info(paper, paper.getJSONArray("questions").getJSONObject(0).getIntValue("sort"), sortInfo);
            JSONArray given = info == null ? null : records(attempt).getJSONArray(key(paper.getJSONArray("questions").getJSONObject(0), info));
            JSONObject sound = given == null || given.isEmpty() ? null : given.getJSONObject(0).getJSONObject("sound");
            if (sound == null) {
                throw new StandInServer.Refusal(400, "\u672c\u53e5\u5c1a\u672a\u6717\u8bfb");
            }
            JSONObject result = new JSONObject(true);
            result.put("full", INFO_FULL);
            result.put("total", points(sound));
            for (String k : new String[] {"pron", "integrity", "fluency"}) {
                result.put(k, Math.round(sound.getDoubleValue(k)));
            }
            result.put("sound_url", sound.getString("sound_url"));
            result.put("remark", "<p>" + info.getString("tapescripts") + "</p>");
            return result;
        });

        // follow-up reading and dubbing: the item, one sentence at a time, the finish
        server.route("/api/homework/v1/follow/do", call -> {
            JSONObject follow = find(data.getJSONArray("follows"), "follow_id", call.params.getIntValue("follow_id"));
            if (follow == null) {
                throw new StandInServer.Refusal(400, "\u5185\u5bb9\u4e0d\u5b58\u5728");
            }
            refuseLocked(server, call, follow, follow.getIntValue("follow_id"));
            return followServed(server, call, follow, attempt(call, "follow", follow.getIntValue("follow_id"), call.params.getIntValue("choice") == 3));
        });
        server.route("/api/homework/v1/follow/record", call -> {
            JSONObject attempt = byScore(call, call.params.getIntValue("score_id"));
            if (attempt == null || !"follow".equals(attempt.getString("kind"))) {
                throw new StandInServer.Refusal(400, "\u6ca1\u6709\u8fd9\u6b21\u8ddf\u8bfb\u8bb0\u5f55");
            }
            JSONObject follow = find(data.getJSONArray("follows"), "follow_id", attempt.getIntValue("id"));
            if (call.params.getIntValue("status") == 2) {
                attempt.put("finished", true);
                followRecorded(server, call, follow, attempt);
                JSONObject done = new JSONObject();
                done.put("has_finish", true);
                return done;
            }
            JSONArray sentences = call.params.getJSONArray("sentences");
            if (sentences == null || sentences.isEmpty()) {
                throw new StandInServer.Refusal(400, "\u6ca1\u6709\u8981\u63d0\u4ea4\u7684\u53e5\u5b50");
            }
            JSONObject reply = new JSONObject(true);
            for (Object o : sentences) {
                JSONObject s = (JSONObject) o;
                JSONObject record = new JSONObject(true);
                for (String k : new String[] {"total", "pron", "integrity", "fluency", "url"}) {
                    record.put(k, s.get(k));
                }
                record.put("color_sentence", colour(follow, s));
                records(attempt).put(s.getIntValue("sort_paragraph") + "." + s.getIntValue("sort_sentence"), record);
                reply.put("color_sentence", record.get("color_sentence"));
            }
            return reply;
        });
        server.route("/api/homework/v1/student/follow/redo", call -> {
            JSONObject attempt = byScore(call, call.params.getIntValue("score_id"));
            if (attempt == null) {
                throw new StandInServer.Refusal(400, "\u6ca1\u6709\u8fd9\u6b21\u8ddf\u8bfb\u8bb0\u5f55");
            }
            records(attempt).keySet().removeIf(k -> k.endsWith("." + call.params.getIntValue("sort")));
            attempt.put("finished", false);
            return "\u8bf7\u91cd\u65b0\u6717\u8bfb";
        });
        server.route("/api/homework/v1/follow/synthesize", call -> {
            JSONObject attempt = byScore(call, call.params.getIntValue("score_id"));
            if (attempt == null) {
                throw new StandInServer.Refusal(400, "\u6ca1\u6709\u8fd9\u6b21\u914d\u97f3\u8bb0\u5f55");
            }
            JSONObject follow = find(data.getJSONArray("follows"), "follow_id", attempt.getIntValue("id"));
            if (records(attempt).size() < sentences(follow).size()) {
                throw new StandInServer.Refusal(400, "\u8fd8\u6709\u53e5\u5b50\u672a\u914d\u97f3");
            }
            // the stand-in mixes no sound: the dubbed clip is the original video with the student's score
            attempt.put("finished", true);
            attempt.put("sound_url", call.text("video_url"));
            followRecorded(server, call, follow, attempt);
            return "\u5408\u6210\u6210\u529f";
        });

        // phonetic symbols: the chart, one symbol's sound and words, its exercises
        server.route("/api/paper/v1/symbols/list", call -> {
            JSONArray parts = new JSONArray();
            for (Object o : data.getJSONArray("symbols")) {
                JSONObject s = (JSONObject) o;
                JSONArray rows = group(group(group(parts, "part", s.getString("part"), "part_list"),
                        "block_name", s.getString("block_name"), "block_list"), "row_name", s.getString("row_name"), "row_list");
                JSONObject cell = new JSONObject(true);
                cell.put("symbols_id", s.getIntValue("symbol_id"));
                cell.put("symbols_name", s.getString("symbol"));
                JSONObject attempt = latestOrNull(call, "symbol", s.getIntValue("symbol_id"));
                cell.put("master", attempt != null && attempt.getBooleanValue("finished"));
                rows.add(cell);
            }
            return parts;
        });
        server.route("/api/homework/v1/symbol/read", call -> {
            JSONObject s = find(data.getJSONArray("symbols"), "symbol_id", call.params.getIntValue("symbol_id"));
            if (s == null) {
                throw new StandInServer.Refusal(400, "\u97f3\u6807\u4e0d\u5b58\u5728");
            }
            JSONObject shown = new JSONObject(true);
            for (String k : new String[] {"symbol_id", "title", "symbol", "url", "read"}) {
                shown.put(k, s.get(k));
            }
            JSONArray urls = new JSONArray();
            shown = served(server, shown, urls);
            shown.put("url_list", urls);
            return shown;
        });
        server.route("/api/homework/v1/symbol/do", call -> {
            JSONObject s = find(data.getJSONArray("symbols"), "symbol_id", call.params.getIntValue("symbol_id"));
            if (s == null) {
                throw new StandInServer.Refusal(400, "\u97f3\u6807\u4e0d\u5b58\u5728");
            }
            // one attempt per symbol: a new recording of an exercise replaces the old one
            JSONObject attempt = attempt(call, "symbol", s.getIntValue("symbol_id"), false);
            JSONArray urls = new JSONArray();
            JSONObject shown = served(server, s, urls);
            JSONArray exercises = shown.getJSONArray("exercise");
            int index = -1, total = 0, full = 0;
            for (int i = 0; i < exercises.size(); i++) {
                JSONObject e = exercises.getJSONObject(i);
                JSONObject record = records(attempt).getJSONObject(e.getString("sort"));
                e.put("had_do", record != null);
                e.put("record", record == null ? new JSONObject() : record);
                e.put("num", exercises.size());
                e.put("title", s.getString("symbol"));
                e.put("isLastOne", i == exercises.size() - 1);
                e.put("expired", false);
                e.put("expired_tip", "");
                if (record == null && index < 0) {
                    index = i;
                }
                total += record == null ? 0 : Math.round(record.getFloatValue("total"));
                full += e.getIntValue("full");
            }
            shown.remove("read");
            shown.put("cat", 8);
            shown.put("num", exercises.size());
            shown.put("url_list", urls);
            shown.put("right_prompt_tone", server.media("tone.wav"));
            shown.put("false_prompt_tone", server.media("tone.wav"));
            shown.put("expired", false);
            shown.put("expired_tip", "");
            JSONObject reply = new JSONObject(true);
            reply.put("score_id", attempt.getIntValue("score_id"));
            reply.put("index", Math.max(index, 0));
            reply.put("percentage", percent(total, full));
            reply.put("data", shown);
            return reply;
        });
        server.route("/api/homework/v1/symbol/record", call -> {
            JSONObject attempt = byScore(call, call.params.getIntValue("score_id"));
            if (attempt == null || !"symbol".equals(attempt.getString("kind"))) {
                throw new StandInServer.Refusal(400, "\u6ca1\u6709\u8fd9\u6b21\u7ec3\u4e60\u8bb0\u5f55");
            }
            if (call.params.getIntValue("status") == 2) {
                attempt.put("finished", true);
                JSONObject s = find(data.getJSONArray("symbols"), "symbol_id", attempt.getIntValue("id"));
                double total = 0, full = 0;
                for (Object o : s.getJSONArray("exercise")) {
                    JSONObject record = records(attempt).getJSONObject(((JSONObject) o).getString("sort"));
                    total += record == null ? 0 : Math.round(record.getFloatValue("total"));
                    full += ((JSONObject) o).getIntValue("full");
                }
                Homework.finish(server, call.student, attempt, s.getIntValue("symbol_id"), "Phonetic symbols: /" + s.getString("symbol") + "/", 8, total, full);
                return "\u7ec3\u4e60\u5df2\u5b8c\u6210";
            }
            JSONArray exercise = call.params.getJSONArray("exercise");
            for (Object o : exercise == null ? new JSONArray() : exercise) {
                JSONObject e = (JSONObject) o, record = new JSONObject(true);
                record.put("total", e.getFloatValue("total"));
                record.put("url", e.getString("url"));
                records(attempt).put(e.getString("sort"), record);
            }
            return "\u63d0\u4ea4\u6210\u529f";
        });

        // the teacher's score pages (stubs/server/pages): what one attempt recorded, item by item
        server.route("/api/homework/v1/practice/records", call -> {
            JSONObject attempt = byScore(call, call.params.getIntValue("score_id"));
            if (attempt == null) {
                throw new StandInServer.Refusal(400, "\u6ca1\u6709\u8fd9\u6b21\u7ec3\u4e60\u8bb0\u5f55");
            }
            return records(attempt);
        });
        server.route("/api/paper/v1/video/list", call -> {
            JSONArray list = new JSONArray();
            for (Object o : data.getJSONArray("videos")) {
                JSONObject v = (JSONObject) o, item = new JSONObject(true);
                item.put("name", v.getString("name"));
                item.put("live", server.media(v.getString("live")));
                item.put("locked", locked(call.student, v));
                list.add(item);
            }
            return list;
        });
    }

    private static boolean locked(JSONObject student, JSONObject item) {
        String course = item.getString("course");
        return course != null && (student.getJSONArray("courses") == null || !student.getJSONArray("courses").contains(course));
    }

    /** An item opened for a homework must be set for the student and open (it then counts as begun); else its course must be bought. */
    private static void refuseLocked(StandInServer server, StandInServer.Call call, JSONObject item, int id) throws StandInServer.Refusal {
        JSONObject work = call.params.getIntValue("homework_id") > 0 ? Homework.begin(server, call.student, call.params.getIntValue("homework_id")) : null;
        if ((work == null || work.getIntValue("paper_id") != id) && locked(call.student, item)) {
            throw new StandInServer.Refusal(400, "\u8bf7\u5148\u5f00\u901a\u8bfe\u7a0b");
        }
    }

    private static JSONObject records(JSONObject attempt) {
        return attempt.getJSONObject("records");
    }

    /** The student's latest attempt at an item, or a new one when asked to start over or there is none. */
    private static JSONObject attempt(StandInServer.Call call, String kind, int id, boolean fresh) {
        JSONObject attempt = latestOrNull(call, kind, id);
        if (fresh || attempt == null) {
            attempt = new JSONObject();
            attempt.put("student_id", call.student.getIntValue("id"));
            attempt.put("kind", kind);
            attempt.put("id", id);
            attempt.put("homework_id", call.params.getIntValue("homework_id"));
            attempt.put("records", new JSONObject(true));
            attempt.put("time_start", Homework.format(System.currentTimeMillis()));
            synchronized (ATTEMPTS) {
                attempt.put("score_id", FIRST_SCORE + ATTEMPTS.size());
                ATTEMPTS.add(attempt);
            }
        }
        return attempt;
    }

    private static void followRecorded(StandInServer server, StandInServer.Call call, JSONObject follow, JSONObject attempt) throws StandInServer.Refusal {
        JSONObject served = followServed(server, call, follow, attempt);
        Homework.finish(server, call.student, attempt, follow.getIntValue("follow_id"), follow.getString("name"), follow.getIntValue("cat"),
                served.getDoubleValue("total"), served.getDoubleValue("full"));
    }

    private static JSONObject latestOrNull(StandInServer.Call call, String kind, int id) {
        synchronized (ATTEMPTS) {
            for (int i = ATTEMPTS.size() - 1; i >= 0; i--) {
                JSONObject a = ATTEMPTS.get(i);
                if (a.getIntValue("student_id") == call.student.getIntValue("id") && kind.equals(a.getString("kind"))
                        && a.getIntValue("id") == id && a.getIntValue("homework_id") == call.params.getIntValue("homework_id")) {
                    return a;
                }
            }
        }
        return null;
    }

    private static JSONObject latest(StandInServer.Call call, String kind, int id) throws StandInServer.Refusal {
        JSONObject attempt = latestOrNull(call, kind, id);
        if (attempt == null) {
            throw new StandInServer.Refusal(400, "\u8bf7\u5148\u5f00\u59cb\u7b54\u9898");
        }
        return attempt;
    }

    /** This area's attempt with that score id, if the student's; null for another area's ids. */
    private static JSONObject byScore(StandInServer.Call call, int scoreId) {
        synchronized (ATTEMPTS) {
            int i = scoreId - FIRST_SCORE;
            if (i < 0 || i >= ATTEMPTS.size() || ATTEMPTS.get(i).getIntValue("student_id") != call.student.getIntValue("id")) {
                return null;
            }
            return ATTEMPTS.get(i);
        }
    }

    /** An item as a list shows it, with the student's latest attempt. */
    private static JSONObject listed(StandInServer server, JSONObject student, int id, JSONObject item, String kind) {
        JSONObject attempt = null;
        synchronized (ATTEMPTS) {
            for (JSONObject a : ATTEMPTS) {
                if (a.getIntValue("student_id") == student.getIntValue("id") && kind.equals(a.getString("kind"))
                        && a.getIntValue("id") == id && a.getIntValue("homework_id") == 0) {
                    attempt = a;
                }
            }
        }
        int count = 0;
        if ("paper".equals(kind)) {
            for (Object q : item.getJSONArray("questions")) {
                count += ((JSONObject) q).getJSONArray("infos").size();
            }
        } else {
            count = sentences(item).size();
        }
        JSONObject row = new JSONObject(true);
        row.put("id", id);
        row.put("name", item.getString("name"));
        row.put("status", attempt != null && attempt.getBooleanValue("finished") ? 1 : 0);
        row.put("completion", attempt == null ? 0 : attempt.getBooleanValue("finished") || count == 0 ? 100
                : Math.min(100, records(attempt).size() * 100 / count));
        row.put("locked", locked(student, item));
        row.put("has_score", attempt != null);
        row.put("score_id", attempt == null ? 0 : attempt.getIntValue("score_id"));
        row.put("vip_url", item.containsKey("course") ? server.media("picture.png") : "");
        return row;
    }

    /** A copy with media names made into addresses, each also put in urls when urls is given. */
    private static JSONObject served(StandInServer server, Object node, JSONArray urls) {
        JSONObject copy = JSON.parseObject(JSON.toJSONString(node));
        media(server, copy, urls);
        return copy;
    }

    private static void media(StandInServer server, Object node, JSONArray urls) {
        if (node instanceof JSONObject) {
            for (Map.Entry<String, Object> e : ((JSONObject) node).entrySet()) {
                if (e.getValue() instanceof String && ((String) e.getValue()).matches("[\\w-]+\\.(wav|png|mp4)")) {
                    e.setValue(server.media((String) e.getValue()));
                    if (urls != null && !urls.contains(e.getValue())) {
                        urls.add(e.getValue());
                    }
                } else {
                    media(server, e.getValue(), urls);
                }
            }
        } else if (node instanceof JSONArray) {
            for (Object o : (JSONArray) node) {
                media(server, o, urls);
            }
        }
    }

    private static JSONObject paperServed(StandInServer server, JSONObject paper) {
        JSONArray urls = new JSONArray();
        JSONObject copy = served(server, paper, urls);
        JSONObject out = new JSONObject(true);
        out.put("paper_id", copy.getIntValue("id"));
        out.put("paper_name", copy.getString("name"));
        out.put("cat", copy.getIntValue("cat"));
        out.put("expired", false);
        out.put("expired_tip", "");
        out.put("right_prompt_tone", copy.getString("right_prompt_tone"));
        out.put("false_prompt_tone", copy.getString("false_prompt_tone"));
        out.put("url_list", urls);
        out.put("questions", copy.getJSONArray("questions"));
        return out;
    }

    private static JSONObject info(JSONObject paper, int sortQuestion, int sortInfo) {
        for (Object q : paper.getJSONArray("questions")) {
            if (((JSONObject) q).getIntValue("sort") == sortQuestion) {
                return find(((JSONObject) q).getJSONArray("infos"), "sort", sortInfo);
            }
        }
        return null;
    }

    private static String key(JSONObject question, JSONObject info) {
        return question.getIntValue("sort") + "." + info.getIntValue("sort");
    }

    private static long points(JSONObject sound) {
        return Math.round(sound.getDoubleValue("score") * INFO_FULL / 100);
    }

    /** The answers against the key: a word paper's by practice type, a text's by its spoken scores. */
    private static JSONObject detail(StandInServer server, JSONObject paper, JSONObject attempt) {
        JSONObject shown = paperServed(server, paper);
        boolean words = "5".equals(paper.getString("cat"));
        int total = 0, full = 0;
        for (Object q : shown.getJSONArray("questions")) {
            JSONObject question = (JSONObject) q;
            int sort = question.getIntValue("sort"), qTotal = 0;
            JSONArray infos = question.getJSONArray("infos");
            for (Object i : infos) {
                JSONObject info = (JSONObject) i;
                JSONArray given = records(attempt).getJSONArray(key(question, info));
                JSONObject answer = given == null || given.isEmpty() ? new JSONObject() : given.getJSONObject(0);
                JSONObject sound = answer.getJSONObject("sound");
                JSONArray chosen = answer.getJSONArray("answers");
                JSONObject choice = chosen == null || chosen.isEmpty() ? new JSONObject() : chosen.getJSONObject(0);
                int points;
                if (!words || sort == 1) {
                    points = sound == null ? 0 : (int) points(sound);
                } else if (sort == 4) {
                    points = info.getString("keyword").equalsIgnoreCase(String.valueOf(choice.getString("answer")).trim()) ? INFO_FULL : 0;
                } else {
                    JSONObject key = find(info.getJSONArray("items").getJSONObject(0).getJSONArray("answers"), "answer_id", choice.getIntValue("answer_id"));
                    points = key != null && key.getBooleanValue("is_right") ? INFO_FULL : 0;
                }
                JSONObject record = new JSONObject(true);
                record.put("had_do", given != null);
                record.put("total", points);
                record.put("sound_url", sound == null ? "" : sound.getString("sound_url"));
                record.put("use_answer", choice.getString("answer") == null ? "" : choice.getString("answer"));
                record.put("is_right", points == INFO_FULL);
                if (words && sort != 2 && sort != 3) {
                    info.put("record", record);
                } else {
                    JSONObject item = info.getJSONArray("items").getJSONObject(0);
                    JSONArray picked = new JSONArray();
                    if (chosen != null && !chosen.isEmpty()) {
                        JSONObject r = new JSONObject(true);
                        r.put("answer_id", choice.getIntValue("answer_id"));
                        r.put("content", choice.getString("content"));
                        r.put("is_right", record.getBooleanValue("is_right"));
                        picked.add(r);
                    }
                    item.put("record", picked);
                    item.put("score", INFO_FULL);
                    item.put("total", points);
                    item.put("full", INFO_FULL);
                    item.put("had_do", given != null);
                    item.put("sound", sound);
                    // a text's answer row shows the reference text read
                    item.put("sound_parm", info.get("sound_parm"));
                }
                qTotal += points;
            }
            question.put("total", qTotal);
            question.put("full", INFO_FULL * infos.size());
            total += qTotal;
            full += INFO_FULL * infos.size();
        }
        JSONObject detail = new JSONObject(true);
        detail.put("total", total);
        detail.put("full", full);
        detail.put("cat", paper.getIntValue("cat"));
        detail.put("percentage", percent(total, full));
        detail.put("redo", attempt.getIntValue("homework_id") == 0);
        detail.put("is_hide", false);
        detail.put("data", shown);
        return detail;
    }

    private static JSONArray sentences(JSONObject follow) {
        JSONArray all = new JSONArray();
        for (Object p : follow.getJSONArray("paragraphs")) {
            all.addAll(((JSONObject) p).getJSONArray("sentences"));
        }
        return all;
    }

    /** A follow-up item with the attempt's records, its resume point and its scores. */
    private static JSONObject followServed(StandInServer server, StandInServer.Call call, JSONObject follow, JSONObject attempt) {
        JSONArray urls = new JSONArray();
        JSONObject copy = served(server, follow, urls);
        int paragraphIndex = -1, sentenceIndex = 0, full = 0;
        double total = 0, pron = 0, fluency = 0, integrity = 0;
        JSONArray paragraphs = copy.getJSONArray("paragraphs");
        for (int p = 0; p < paragraphs.size(); p++) {
            JSONArray sentences = paragraphs.getJSONObject(p).getJSONArray("sentences");
            for (int s = 0; s < sentences.size(); s++) {
                JSONObject sentence = sentences.getJSONObject(s);
                JSONObject record = records(attempt).getJSONObject(paragraphs.getJSONObject(p).getIntValue("sort") + "." + sentence.getIntValue("sort"));
                sentence.put("had_do", record != null);
                sentence.put("record", record == null ? new JSONObject() : record);
                sentence.put("expired", false);
                sentence.put("expired_tip", "");
                if (record == null && paragraphIndex < 0) {
                    paragraphIndex = p;
                    sentenceIndex = s;
                }
                if (record != null) {
                    total += record.getDoubleValue("total");
                    pron += record.getDoubleValue("pron");
                    fluency += record.getDoubleValue("fluency");
                    integrity += record.getDoubleValue("integrity");
                }
                full += sentence.getIntValue("full");
            }
        }
        int n = Math.max(1, sentences(follow).size());
        JSONObject inner = new JSONObject(true);
        for (String k : new String[] {"follow_id", "cat", "difficulty", "estimated_time", "color1", "color2", "color3", "middle", "low", "paragraphs"}) {
            inner.put(k, copy.get(k));
        }
        inner.put("follow_name", copy.getString("name"));
        inner.put("full", full);
        inner.put("item_num", sentences(follow).size());
        inner.put("info_num", paragraphs.size());
        inner.put("expired", false);
        inner.put("expired_tip", "");
        inner.put("url_list", urls);
        JSONObject reply = new JSONObject(true);
        reply.put("score_id", attempt.getIntValue("score_id"));
        reply.put("homework_id", attempt.getIntValue("homework_id"));
        reply.put("paragraph_index", Math.max(paragraphIndex, 0));
        reply.put("sentence_index", sentenceIndex);
        reply.put("follow_id", follow.getIntValue("follow_id"));
        reply.put("follow_name", follow.getString("name"));
        reply.put("cat", follow.getIntValue("cat"));
        reply.put("full", full);
        reply.put("total", Math.round(total));
        reply.put("percentage", percent(total, full));
        reply.put("total_pron", Math.round(pron / n));
        reply.put("total_fluency", Math.round(fluency / n));
        reply.put("total_integrity", Math.round(integrity / n));
        reply.put("redo", attempt.getIntValue("homework_id") == 0);
        reply.put("has_finish", attempt.getBooleanValue("finished"));
        reply.put("sound_url", attempt.getString("sound_url") == null ? "" : attempt.getString("sound_url"));
        reply.put("student_name", call.student.getString("name"));
        reply.put("time_end", "");
        reply.put("data", inner);
        return reply;
    }

    /** The sentence with each word in the colour of its share of the full mark: color3 below low, color2 below middle, else color1. */
    private static String colour(JSONObject follow, JSONObject sentence) {
        JSONArray details = sentence.getJSONArray("details");
        StringBuilder html = new StringBuilder();
        for (Object o : details == null ? new JSONArray() : details) {
            JSONObject word = (JSONObject) o;
            double rate = word.getDoubleValue("score") / Math.max(1, sentence.getDoubleValue("full"));
            String colour = follow.getString(rate < follow.getDoubleValue("low") ? "color3" : rate < follow.getDoubleValue("middle") ? "color2" : "color1");
            html.append(html.length() == 0 ? "" : " ").append("<font color='").append(colour).append("'>").append(word.getString("char")).append("</font>");
        }
        return html.toString();
    }

    /** The entry of list whose name is value, made (with an empty list under child) if missing; returns that list. */
    private static JSONArray group(JSONArray list, String name, String value, String child) {
        for (Object o : list) {
            if (value.equals(((JSONObject) o).getString(name))) {
                return ((JSONObject) o).getJSONArray(child);
            }
        }
        JSONObject entry = new JSONObject(true);
        entry.put(name, value);
        entry.put(child, new JSONArray());
        list.add(entry);
        return entry.getJSONArray(child);
    }

    private static JSONObject find(JSONArray list, String name, int value) {
        for (Object o : list) {
            if (o instanceof JSONObject && ((JSONObject) o).getIntValue(name) == value) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static double percent(double total, double full) {
        return full == 0 ? 0 : Math.round(total * 1000 / full) / 10.0;
    }
}

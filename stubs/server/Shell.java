// Stand-in server: the app shell: home and paper pages, app update, scanning.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.Predicate;

final class Shell {
    private Shell() {
    }

    /** A download: the file's name and text, or a refusal the app reads from the HTTP status. */
    private interface Download {
        String[] handle(StandInServer.Call call) throws StandInServer.Refusal;
    }

    static void register(StandInServer server) {
        JSONObject data = server.data("shell");
        // an original paper of the paper page; each download uses one of the e-paper membership's
        download(server, "/api/paper/v1/e-paper/download", call -> {
            JSONObject paper = find(data.getJSONArray("e_papers"), call, "id");
            JSONObject held = call.student.getJSONObject("e_vip");
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            if (held == null || held.getString("end_time").compareTo(now) <= 0) {
                throw new StandInServer.Refusal(400, "\u8bf7\u5148\u5f00\u901a\u7535\u5b50\u8bd5\u5377\u4f1a\u5458");
            }
            synchronized (held) {
                if (held.getIntValue("num") <= 0) {
                    throw new StandInServer.Refusal(400, "\u4e0b\u8f7d\u6b21\u6570\u5df2\u7528\u5b8c");
                }
                held.put("num", held.getIntValue("num") - 1);
            }
            return file(paper.getString("name") + ".docx", paper);
        });
        // a classroom paper of one knowledge point of the student's course
        download(server, "/api/classroom/v1/classpaper/student/download", call -> {
            if (call.params.getIntValue("course_id") != call.student.getIntValue("manager_id")) {
                throw new StandInServer.Refusal(400, "\u8bf7\u5148\u6dfb\u52a0\u8be5\u8bfe\u7a0b");
            }
            JSONObject paper = find(data.getJSONArray("classroom_papers"), call, "course_id", "catalog_id", "kpoint_id");
            return file(call.text("name") + ".pdf", paper);
        });
        // the wrong questions the page previews, printed: the name comes with the file
        download(server, "/api/pigai/v1/wrong/download", call -> {
            if (call.text("url").isEmpty()) {
                throw new StandInServer.Refusal(400, "\u8bf7\u9009\u62e9\u9519\u9898");
            }
            JSONObject printed = new JSONObject(true);
            printed.put("name", call.student.getString("name"));
            // the paper page's print link names its e-paper, whose questions are printed
            String id = call.text("url").replaceAll(".*[?&]e_paper=(\\d+).*", "$1");
            JSONArray questions = new JSONArray().fluentAdd(call.text("url"));
            for (Object o : data.getJSONArray("e_papers")) {
                if (((JSONObject) o).getString("id").equals(id)) {
                    questions = ((JSONObject) o).getJSONArray("questions");
                }
            }
            printed.put("questions", questions);
            return file(call.student.getString("name") + " " + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + ".pdf", printed);
        });
        // the paper page: the e-papers of a grade and the classroom papers of the student's course
        server.route("/api/paper/v1/e-paper/list", call -> {
            JSONObject list = new JSONObject(true);
            list.put("e_papers", withoutQuestions(data.getJSONArray("e_papers"), p -> p.getString("grade").equals(call.text("grade"))));
            list.put("classroom_papers", withoutQuestions(data.getJSONArray("classroom_papers"),
                    p -> p.getIntValue("course_id") == call.student.getIntValue("manager_id")));
            return list;
        });
        // the paper a scanned code names, with the student's latest attempt at it
        server.route("/api/paper/v1/paper/information", call -> {
            JSONObject paper = Papers.paper(server.data("papers"), call.params.getIntValue("paper_id"));
            JSONObject information = Papers.listed(server, call.student, paper);
            JSONArray questions = new JSONArray();
            for (Object o : paper.getJSONArray("questions")) {
                JSONObject question = new JSONObject(true);
                question.put("sort", ((JSONObject) o).getIntValue("sort"));
                question.put("content", ((JSONObject) o).getString("content"));
                questions.add(question);
            }
            information.put("questions", questions);
            return information;
        });
    }

    private static JSONObject find(JSONArray list, StandInServer.Call call, String... keys) throws StandInServer.Refusal {
        for (Object o : list) {
            boolean all = true;
            for (String key : keys) {
                all &= ((JSONObject) o).getString(key).equals(call.text(key));
            }
            if (all) {
                return (JSONObject) o;
            }
        }
        throw new StandInServer.Refusal(400, "\u6ca1\u6709\u8fd9\u4efd\u8bd5\u5377");
    }

    /** The papers this keeps, listed without their questions. */
    private static JSONArray withoutQuestions(JSONArray papers, Predicate<JSONObject> keep) {
        JSONArray list = new JSONArray();
        for (Object o : papers) {
            if (keep.test((JSONObject) o)) {
                JSONObject paper = (JSONObject) ((JSONObject) o).clone();
                paper.remove("questions");
                list.add(paper);
            }
        }
        return list;
    }

    /** The paper's text, as the file the app saves. */
    private static String[] file(String name, JSONObject paper) {
        StringBuilder text = new StringBuilder(paper.getString("name")).append('\n');
        for (Object question : paper.getJSONArray("questions")) {
            text.append(question).append('\n');
        }
        return new String[] {name, text.toString()};
    }

    /**
     * A file path answered outside the envelope: the session comes in the header or, from the
     * page, as the token parameter; a refusal is the HTTP status with its text as the body.
     */
    private static void download(StandInServer server, String path, Download route) {
        server.raw(path, exchange -> {
            StandInServer.Call call = new StandInServer.Call(exchange.getRequestMethod(), path);
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    call.params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            String token = exchange.getRequestHeaders().getFirst("authorization");
            call.student = server.sessions.get(token == null || token.isEmpty() ? call.text("token") : token);
            try {
                if (call.student == null) {
                    throw new StandInServer.Refusal(401, "\u767b\u5f55\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
                }
                String[] file = route.handle(call);
                exchange.getResponseHeaders().add("Content-Disposition", "attachment; filename=\"" + URLEncoder.encode(file[0], "UTF-8") + "\"");
                StandInServer.send(exchange, 200, null, file[1].getBytes(StandardCharsets.UTF_8));
            } catch (StandInServer.Refusal refusal) {
                StandInServer.send(exchange, refusal.code, null, refusal.getMessage().getBytes(StandardCharsets.UTF_8));
            }
        });
    }
}

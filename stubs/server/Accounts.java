// Stand-in server: sign-in, the student's details and the app version check.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Collections;

final class Accounts {
    /** The courses on sale and the students' courses (data/commerce.json), whose stage and class a student's details name. */
    private static JSONObject commerce;

    private Accounts() {
    }

    static void register(StandInServer server) {
        commerce = server.data("commerce");
        server.open("/api/edu/v1/login/entrance/list", call -> server.seeded("entrances"));
        server.open("/api/edu/v1/student/login", call -> {
            JSONObject student = find(server, call.text("phone"));
            if (student == null || !student.getString("password").equals(call.text("password"))) {
                throw new StandInServer.Refusal(400, "\u8d26\u53f7\u6216\u5bc6\u7801\u9519\u8bef");
            }
            // a chosen login entrance must be the student's school
            if (call.params.containsKey("school_id") && call.params.getIntValue("school_id") != student.getIntValue("school_id")) {
                throw new StandInServer.Refusal(400, "\u8be5\u8d26\u53f7\u4e0d\u5c5e\u4e8e\u6240\u9009\u5b66\u6821");
            }
            JSONObject session = new JSONObject();
            session.put("authorization", server.signIn(student));
            session.put("student_id", student.getIntValue("id"));
            return session;
        });
        // the captcha page's ticket, asked for when the student passes it
        server.open("/api/edu/v1/captcha/ticket", call -> JSON.parseObject(server.captcha()));
        server.open("/api/edu/v1/code/get", call -> {
            // only a ticket the captcha page got from this server passes, once
            if (call.text("randstr").isEmpty() || !call.text("randstr").equals(server.captchaTickets.remove(call.text("ticket")))) {
                throw new StandInServer.Refusal(400, "\u8bf7\u5148\u5b8c\u6210\u9a8c\u8bc1");
            }
            // the text message is an outside service: the code is only kept here, for a test to read
            server.smsCodes.put(call.text("phone"), String.format("%06d", server.random.nextInt(1000000)));
            return "\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001";
        });
        server.open("/api/edu/v1/student/register", call -> {
            checkCode(server, call);
            if (find(server, call.text("phone")) != null) {
                throw new StandInServer.Refusal(400, "\u8be5\u624b\u673a\u53f7\u5df2\u6ce8\u518c");
            }
            JSONObject student = new JSONObject(true);
            student.put("id", 1001 + server.seeded("students").size());
            student.put("name", call.text("name"));
            student.put("phone", call.text("phone"));
            student.put("password", call.text("password"));
            student.put("manager_status", 0);
            // tag2: the add-course screen offers buying a course online (在线购买), as courses are on sale
            student.put("tag2", true);
            server.seeded("students").add(student);
            JSONObject session = new JSONObject();
            session.put("authorization", server.signIn(student));
            session.put("student_id", student.getIntValue("id"));
            return session;
        });
        server.open("/api/djc/v1/passwd/forget", call -> {
            checkCode(server, call);
            JSONObject student = find(server, call.text("phone"));
            if (student == null) {
                throw new StandInServer.Refusal(400, "\u8be5\u624b\u673a\u53f7\u672a\u6ce8\u518c");
            }
            student.put("password", call.text("password"));
            return "\u5bc6\u7801\u5df2\u91cd\u7f6e";
        });
        server.open("/api/app/v1/version/update", call -> {
            JSONObject latest = server.seed.getJSONObject("version");
            JSONObject update = new JSONObject();
            update.put("is_update", compare(latest.getString("version"), call.text("version")) > 0);
            update.put("force", latest.getBooleanValue("force"));
            update.put("message", latest.getString("message"));
            update.put("url", latest.getString("url"));
            return update;
        });

        // settings: the signed-in student changes the password, or moves the account to a new phone
        server.route("/api/djc/v1/student/passwd/edit", call -> {
            if (!call.student.getString("password").equals(call.text("old_password"))) {
                throw new StandInServer.Refusal(400, "\u539f\u5bc6\u7801\u9519\u8bef");
            }
            if (call.text("password").isEmpty()) {
                throw new StandInServer.Refusal(400, "\u8bf7\u8f93\u5165\u65b0\u5bc6\u7801");
            }
            call.student.put("password", call.text("password"));
            return "\u5bc6\u7801\u4fee\u6539\u6210\u529f";
        });
        server.route("/api/edu/v1/phone/bind/reset", call -> {
            checkCode(server, call);
            if (find(server, call.text("phone")) != null) {
                throw new StandInServer.Refusal(400, "\u8be5\u624b\u673a\u53f7\u5df2\u6ce8\u518c");
            }
            call.student.put("phone", call.text("phone"));
            return "\u624b\u673a\u53f7\u5df2\u66f4\u6362";
        });
    }

    /** The text-message code sent to the phone is used once. */
    private static void checkCode(StandInServer server, StandInServer.Call call) throws StandInServer.Refusal {
        String sent = server.smsCodes.get(call.text("phone"));
        if (sent == null || !sent.equals(call.text("code"))) {
            throw new StandInServer.Refusal(400, "\u9a8c\u8bc1\u7801\u9519\u8bef");
        }
        server.smsCodes.remove(call.text("phone"));
    }

    static JSONObject find(StandInServer server, String phone) {
        for (Object o : server.seeded("students")) {
            JSONObject student = (JSONObject) o;
            if (student.getString("phone").equals(phone)) {
                return student;
            }
        }
        return null;
    }

    /** The student as the app sees it: everything but the password, with the course's stage and class. */
    static JSONObject detail(JSONObject student) {
        JSONObject detail = new JSONObject(true);
        detail.putAll(student);
        detail.remove("password");
        // the study tab searches a class's teacher by this level, a school stage (small, middle,
        // high) as the course list gives it: the stage of the course in use, not the grade's name
        JSONObject course = Commerce.product(commerce, "manager_id", student.getIntValue("manager_id"));
        if (course != null) {
            detail.put("level", course.getString("level"));
        }
        // the class of the course in use, as a list of its name; not joined: null
        JSONObject klass = Commerce.classInUse(commerce, student);
        detail.put("classes", klass == null ? null : new JSONArray(Collections.singletonList(klass.getString("class_name"))));
        return detail;
    }

    /** Compares dotted version names number by number. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

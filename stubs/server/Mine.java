// Stand-in server: the Mine tab, settings, feedback and reports.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

final class Mine {
    private Mine() {
    }

    static void register(StandInServer server) {
        server.route("/api/edu/v1/student/avatar", call -> {
            JSONObject photo = new JSONObject();
            String avatar = call.student.getString("avatar");
            photo.put("avatar", avatar == null || avatar.isEmpty() ? "" : server.media(avatar));
            return photo;
        });
        server.route("/api/order/v1/e-vip/message", call -> {
            JSONObject info = new JSONObject();
            info.put("vip", membership(call.student.getJSONObject("vip")));
            info.put("eVip", membership(call.student.getJSONObject("e_vip")));
            return info;
        });
        JSONArray feedback = new JSONArray();
        server.route("/api/edu/v1/student/feedback/create", call -> {
            if (call.text("content").isEmpty()) {
                throw new StandInServer.Refusal(400, "\u8bf7\u8f93\u5165\u53cd\u9988\u5185\u5bb9");
            }
            JSONObject entry = new JSONObject(true);
            entry.put("student_id", call.student.getIntValue("id"));
            entry.put("content", call.text("content"));
            synchronized (feedback) {
                entry.put("id", feedback.size() + 1);
                feedback.add(entry);
            }
            return entry;
        });
    }

    /**
     * A membership as the app reads it. The student's "vip" (listening and speaking) or "e_vip"
     * (papers, with downloads left) is {product_name, end_time "yyyy-MM-dd HH:mm:ss", num}; it is
     * active until its end time.
     */
    private static JSONObject membership(JSONObject held) {
        JSONObject vip = new JSONObject(true);
        String end = held == null ? "" : held.getString("end_time");
        vip.put("VIP", !end.isEmpty() && end.compareTo(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())) > 0);
        vip.put("productName", held == null ? "" : held.getString("product_name"));
        vip.put("endTime", end);
        vip.put("num", held == null ? 0 : held.getIntValue("num"));
        return vip;
    }

    /** Gives a student a membership ("vip" or "e_vip"), or takes it away when the product is null. */
    static void grant(JSONObject student, String kind, String product, String endTime, int num) {
        if (product == null) {
            student.remove(kind);
            return;
        }
        JSONObject held = new JSONObject(true);
        held.put("product_name", product);
        held.put("end_time", endTime);
        held.put("num", num);
        student.put(kind, held);
    }
}

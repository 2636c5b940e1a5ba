// Stand-in server: courses, classes, activation codes, orders and payment, answer machines, photographed homework.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Base64;
import java.util.UUID;

final class Commerce {
    private static final String REFUSED_CODE = "\u6fc0\u6d3b\u7801\u65e0\u6548";
    private static final String CDN = "https://cdn.example/";

    private Commerce() {
    }

    static void register(StandInServer server) {
        JSONObject d = server.data("commerce");
        // courses: my courses, switching, unconfirmed orders
        server.route("/api/edu/v1/manager/list", call -> {
            JSONArray list = new JSONArray();
            for (Object o : courses(d, call.student)) {
                list.add(courseView(d, call.student, (JSONObject) o));
            }
            return list;
        });
        server.route("/api/edu/v1/manager/set", call -> {
            JSONObject course = course(d, call.student, call.params.getIntValue("manager_id"));
            if (!courseView(d, call.student, course).getBooleanValue("effect")) {
                throw new StandInServer.Refusal(400, "\u8be5\u8bfe\u7a0b\u5df2\u8fc7\u671f");
            }
            call.student.put("manager_id", course.getIntValue("manager_id"));
            return "\u5207\u6362\u6210\u529f";
        });
        server.route("/api/order/v1/order/confirmation/list", call -> {
            JSONArray list = new JSONArray();
            for (Object o : orders(d)) {
                JSONObject order = (JSONObject) o;
                if (mine(order, call.student) && order.getBooleanValue("paid") && !order.getBooleanValue("confirmed")) {
                    JSONObject item = new JSONObject();
                    item.put("order_id", order.getIntValue("order_id"));
                    list.add(item);
                }
            }
            return list;
        });
        server.route("/api/order/v1/user/confirmed", call -> {
            for (Object o : orders(d)) {
                JSONObject order = (JSONObject) o;
                if (mine(order, call.student) && order.getIntValue("order_id") == call.params.getIntValue("order_id") && order.getBooleanValue("paid")) {
                    order.put("confirmed", true);
                    return "\u5df2\u786e\u8ba4";
                }
            }
            throw new StandInServer.Refusal(400, "\u8ba2\u5355\u4e0d\u5b58\u5728");
        });
        // classes: find a teacher, join, leave
        server.route("/api/edu/v1/student/teacher/class/list", call -> {
            for (Object o : d.getJSONArray("teachers")) {
                JSONObject teacher = (JSONObject) o;
                String key = call.text("phone_or_number");
                if (key.equals(teacher.getString("phone")) || key.equals(teacher.getString("number"))) {
                    if (!teacher.getString("level").equals(call.text("level"))) {
                        throw new StandInServer.Refusal(400, "\u8be5\u6559\u5e08\u4e0d\u5c5e\u4e8e\u6b64\u5b66\u6bb5");
                    }
                    JSONObject reply = new JSONObject();
                    reply.put("avatar", teacher.getString("avatar"));
                    reply.put("teacher_name", teacher.getString("name"));
                    reply.put("classes", teacher.getJSONArray("classes"));
                    return reply;
                }
            }
            throw new StandInServer.Refusal(400, "\u672a\u627e\u5230\u8be5\u6559\u5e08");
        });
        server.route("/api/edu/v1/student/class/add", call -> {
            JSONObject course = course(d, call.student, call.params.getIntValue("manager_id"));
            JSONObject klass = klass(d, call.params.getIntValue("class_id"));
            if (klass == null || !klass.getBooleanValue("status") || klass.getIntValue("graduation_status") == 2) {
                throw new StandInServer.Refusal(400, "\u8be5\u73ed\u7ea7\u4e0d\u53ef\u52a0\u5165");
            }
            if (course.getIntValue("class_id") != 0) {
                throw new StandInServer.Refusal(400, "\u5df2\u52a0\u5165\u73ed\u7ea7\uff0c\u8bf7\u5148\u9000\u51fa");
            }
            if (call.text("name").isEmpty() || call.text("number").isEmpty()) {
                throw new StandInServer.Refusal(400, "\u8bf7\u586b\u5199\u5ea7\u53f7\u548c\u59d3\u540d");
            }
            course.put("class_id", klass.getIntValue("class_id"));
            return "\u52a0\u5165\u73ed\u7ea7\u6210\u529f";
        });
        server.route("/api/edu/v1/student/class/del", call -> {
            int classId = call.params.getIntValue("class_id");
            for (Object o : courses(d, call.student)) {
                JSONObject course = (JSONObject) o;
                if (classId != 0 && course.getIntValue("class_id") == classId) {
                    JSONObject klass = klass(d, classId);
                    if (!klass.getBooleanValue("status") || klass.getIntValue("graduation_status") == 2) {
                        throw new StandInServer.Refusal(400, "\u8be5\u73ed\u7ea7\u4e0d\u53ef\u9000\u51fa");
                    }
                    course.put("class_id", 0);
                    return "\u9000\u51fa\u73ed\u7ea7\u6210\u529f";
                }
            }
            throw new StandInServer.Refusal(400, "\u672a\u52a0\u5165\u8be5\u73ed\u7ea7");
        });
        // licence checks: every activation, upgrade and special-edition code is refused
        StandInServer.Route refuse = call -> {
            throw new StandInServer.Refusal(400, REFUSED_CODE);
        };
        server.route("/api/order/v1/code/checking", refuse);
        server.route("/api/order/v1/code/activation", refuse);
        server.route("/api/order/v1/code/e_activation", refuse);
        server.route("/api/order/v1/product/code", call -> {
            throw new StandInServer.Refusal(400, "\u9080\u8bf7\u7801\u9519\u8bef");
        });
        // regions, schools, products and prices (shared by buying and binding)
        server.route("/api/djc/v1/province/list/", call -> d.getJSONArray("provinces"));
        StandInServer.Route cities = call -> group(d.getJSONObject("cities"), call);
        server.route("/api/djc/v1/city/list/", cities);
        server.route("/api/edu/v1/city/list/", cities);
        StandInServer.Route areas = call -> group(d.getJSONObject("areas"), call);
        server.route("/api/djc/v1/area/list/", areas);
        server.route("/api/edu/v1/area/list/", areas);
        server.route("/api/djc/v1/school/list/", call -> {
            JSONArray list = new JSONArray();
            for (Object o : d.getJSONArray("schools")) {
                JSONObject school = (JSONObject) o;
                if (school.getIntValue("area_id") == last(call) && (call.text("level").isEmpty()
                        || school.getJSONArray("levels").contains(call.text("level")))) {
                    JSONObject item = new JSONObject(true);
                    item.put("id", school.getIntValue("id"));
                    item.put("name", school.getString("name"));
                    list.add(item);
                }
            }
            return list;
        });
        // the school page after registering: every school the server knows, and the student's choice
        server.route("/api/edu/v1/student/school/list", call -> {
            JSONArray list = new JSONArray();
            for (Object o : d.getJSONArray("schools")) {
                JSONObject item = new JSONObject(true);
                item.put("id", ((JSONObject) o).getIntValue("id"));
                item.put("name", ((JSONObject) o).getString("name"));
                item.put("chosen", item.getIntValue("id") == call.student.getIntValue("school_id"));
                list.add(item);
            }
            return list;
        });
        server.route("/api/edu/v1/student/school/set", call -> {
            JSONObject school = school(d, call.params.getIntValue("school_id"));
            if (school == null) {
                throw new StandInServer.Refusal(400, "\u8bf7\u9009\u62e9\u5b66\u6821");
            }
            call.student.put("school_id", school.getIntValue("id"));
            call.student.put("school", school.getString("name"));
            return "\u5df2\u9009\u62e9\u5b66\u6821";
        });
        server.route("/api/order/v1/product/list/", call -> {
            // all/<city>/0 lists a city's products; current/0/0 those of the active course's city
            String[] parts = call.path.split("/");
            JSONObject using = product(d, "manager_id", call.student.getIntValue("manager_id"));
            int city = !parts[parts.length - 3].equals("current") ? Integer.parseInt(parts[parts.length - 2])
                    : using == null ? -1 : using.getIntValue("city_id");
            JSONArray list = new JSONArray();
            for (Object o : d.getJSONArray("products")) {
                JSONObject product = (JSONObject) o;
                if (product.getIntValue("city_id") == city) {
                    JSONObject item = new JSONObject(true);
                    for (String key : new String[]{"id", "city_id", "level", "has_code", "name"}) {
                        item.put(key, product.get(key));
                    }
                    list.add(item);
                }
            }
            return list;
        });
        server.route("/api/order/v1/product/price/", call -> {
            JSONObject product = product(d, "id", last(call));
            if (product == null) {
                throw new StandInServer.Refusal(400, "\u4ea7\u54c1\u4e0d\u5b58\u5728");
            }
            JSONObject reply = new JSONObject(true);
            reply.put("name", product.getString("name"));
            reply.put("price_list", product.getJSONArray("price_list"));
            return reply;
        });
        // the memberships on sale (home and recharge pages)
        server.route("/api/order/v1/vip/price/list", call -> d.getJSONArray("vip_prices"));
        // the purchase link a parent opens, without a session: student/school/grade/class/price
        server.open("/api/order/v1/purchase/detail", call -> {
            JSONObject price = price(d, call.params.getIntValue("price_id"));
            JSONObject school = school(d, call.params.getIntValue("school_id"));
            int grade = call.params.getIntValue("grade_id");
            boolean gradeKnown = grade >= 1 && grade <= d.getJSONArray("grades").size();
            boolean student = false;
            for (Object o : server.seeded("students")) {
                student |= ((JSONObject) o).getIntValue("id") == call.params.getIntValue("student_id");
            }
            if (price == null || !student || price.containsKey("manager_id") && (school == null || !gradeKnown
                    || call.text("class_name").isEmpty())) {
                throw new StandInServer.Refusal(400, "\u8d2d\u4e70\u94fe\u63a5\u65e0\u6548");
            }
            JSONObject order = new JSONObject(true);
            order.put("version_name", price.containsKey("version_name") ? price.getString("version_name") : "VIP");
            order.put("name", price.getString("name"));
            order.put("price", price.getDoubleValue("price"));
            order.put("days", price.getIntValue("days"));
            order.put("school", school == null ? "" : school.getString("name"));
            order.put("grade", gradeKnown ? d.getJSONArray("grades").getString(grade - 1) : "");
            order.put("class_name", call.text("class_name"));
            order.put("paid", false);
            return order;
        });
        // orders: created unpaid; only a test's own call (StandInServer.payLatestOrder) pays one
        server.route("/api/order/v1/pay", call -> {
            if (!"wechat".equals(call.text("pay_method"))) {
                throw new StandInServer.Refusal(400, "\u4e0d\u652f\u6301\u7684\u652f\u4ed8\u65b9\u5f0f");
            }
            JSONObject order = order(d, call.student, call.params);
            JSONObject pay = new JSONObject(true);
            pay.put("order_no", order.getString("order_no"));
            pay.put("appid", "standin-app");
            pay.put("partnerid", "standin-partner");
            pay.put("prepayid", "prepay-" + order.getString("order_no"));
            pay.put("package", "Sign=WXPay");
            pay.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign is a hash of this reply's JSON text, not the signature WeChat Pay computes
            // over the sorted fields with the merchant key.
            pay.put("sign", Integer.toHexString(pay.toJSONString().hashCode()));
            return pay;
        });
        server.route("/wechat_check", call -> {
            for (Object o : orders(d)) {
                JSONObject order = (JSONObject) o;
                if (mine(order, call.student) && order.getString("order_no").equals(call.text("order_no"))) {
                    if (!order.getBooleanValue("paid")) {
                        throw new StandInServer.Refusal(400, "\u8ba2\u5355\u672a\u652f\u4ed8");
                    }
                    order.put("confirmed", true);
                    return "\u652f\u4ed8\u6210\u529f";
                }
            }
            throw new StandInServer.Refusal(400, "\u8ba2\u5355\u4e0d\u5b58\u5728");
        });
        // answer machines
        server.route("/api/edu/v1/student/apparatu/check", call -> {
            JSONObject bound = call.student.getJSONObject("apparatu");
            if (bound == null) {
                throw new StandInServer.Refusal(400, "\u672a\u7ed1\u5b9a\u7b54\u9898\u5668");
            }
            return bound;
        });
        server.route("/api/edu/v1/student/apparatu/connect", call -> {
            String number = call.text("number");
            JSONObject school = null;
            for (Object o : d.getJSONArray("schools")) {
                if (((JSONObject) o).getIntValue("id") == call.params.getIntValue("school_id")) {
                    school = (JSONObject) o;
                }
            }
            int grade = call.params.getIntValue("grade");
            if (school == null || grade < 1 || grade > 16 || call.text("class_name").isEmpty()) {
                throw new StandInServer.Refusal(400, "\u8bf7\u5b8c\u6574\u586b\u5199\u5b66\u6821\u3001\u5e74\u7ea7\u548c\u73ed\u7ea7");
            }
            if (!d.getJSONArray("machines").contains(number)) {
                throw new StandInServer.Refusal(400, "\u7b54\u9898\u5668SN\u53f7\u4e0d\u5b58\u5728");
            }
            for (Object o : server.seeded("students")) {
                JSONObject other = ((JSONObject) o).getJSONObject("apparatu");
                if (other != null && number.equals(other.getString("number"))) {
                    throw new StandInServer.Refusal(400, "\u8be5\u7b54\u9898\u5668\u5df2\u88ab\u7ed1\u5b9a");
                }
            }
            JSONObject bound = new JSONObject(true);
            bound.put("level", grade <= 6 ? 1 : grade <= 12 ? 2 : 3);
            bound.put("name", school.getString("name"));
            bound.put("grade_name", d.getJSONArray("grades").getString(grade - 1));
            bound.put("class_name", call.text("class_name"));
            bound.put("number", number);
            call.student.put("apparatu", bound);
            call.student.put("apparatu_status", true);
            return "\u7ed1\u5b9a\u6210\u529f";
        });
        server.route("/api/edu/v1/student/apparatu/disconnect", call -> {
            if (call.student.remove("apparatu") == null) {
                throw new StandInServer.Refusal(400, "\u672a\u7ed1\u5b9a\u7b54\u9898\u5668");
            }
            call.student.put("apparatu_status", false);
            return "\u89e3\u7ed1\u6210\u529f";
        });
        // photographed homework: an upload token, the upload itself, then marking
        JSONObject tokens = new JSONObject();
        JSONObject uploads = new JSONObject();
        server.route("/api/app/v1/qiniu/token", call -> {
            String key = call.text("file_name");
            if (!key.startsWith("pigai/") || key.length() <= 6 || call.text("message").isEmpty() || call.text("time").isEmpty()) {
                throw new StandInServer.Refusal(400, "\u53c2\u6570\u9519\u8bef");
            }
            String policy = "{\"scope\":\"homework:" + key + "\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
            // The middle part is a random UUID, not the HMAC-SHA1 sign of the policy that a Qiniu
            // upload token carries, so the upload checks the token only by looking it up in
            // tokens.
            String token = "standin:" + UUID.randomUUID() + ":"
                    + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
            tokens.put(token, key);
            JSONObject reply = new JSONObject();
            reply.put("token", token);
            return reply;
        });
        server.raw("/qiniu/upload", exchange -> upload(exchange, tokens, uploads));
        server.route("/api/pigai/v1/correction/detail", call -> {
            JSONArray urls = call.params.getJSONArray("urls");
            if (urls == null || urls.isEmpty()) {
                throw new StandInServer.Refusal(400, "\u8bf7\u4e0a\u4f20\u56fe\u7247");
            }
            for (Object url : urls) {
                String key = String.valueOf(url).startsWith(CDN) ? String.valueOf(url).substring(CDN.length()) : "";
                byte[] picture = (byte[]) uploads.get(key);
                if (picture == null) {
                    throw new StandInServer.Refusal(202, "\u56fe\u7247\u8bc6\u522b\u5931\u8d25");
                }
                // a file that is no JPEG or PNG picture cannot be read
                boolean image = picture.length > 4 && ((picture[0] & 0xff) == 0xff && (picture[1] & 0xff) == 0xd8
                        || (picture[0] & 0xff) == 0x89 && picture[1] == 'P');
                if (!image) {
                    throw new StandInServer.Refusal(201, "\u56fe\u7247\u4e0d\u6e05\u6670");
                }
            }
            JSONArray marked = d.getJSONArray("corrections");
            if (marked == null) {
                d.put("corrections", marked = new JSONArray());
            }
            JSONObject correction = new JSONObject(true);
            correction.put("id", marked.size() + 1);
            correction.put("student", call.student.getIntValue("id"));
            correction.put("urls", urls);
            marked.add(correction);
            JSONObject reply = new JSONObject();
            reply.put("id", correction.getIntValue("id"));
            return reply;
        });
    }

    /** The Qiniu upload stand-in: a multipart form with token, key and file; answers {key, hash}. */
    private static void upload(HttpExchange exchange, JSONObject tokens, JSONObject uploads) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String token = null, key = null;
        byte[] file = null;
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String value = part.substring(head + 4, part.length() - 2);
            if (part.contains("name=\"token\"")) {
                token = value;
            } else if (part.contains("name=\"key\"")) {
                key = value;
            } else if (part.contains("name=\"file\"")) {
                file = value.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        int status = 200;
        JSONObject reply = new JSONObject(true);
        if (token == null || !tokens.containsKey(token) || file == null || (key != null && !key.equals(tokens.getString(token)))) {
            status = 401;
            reply.put("error", "invalid upload token");
        } else {
            key = tokens.getString(token);
            uploads.put(key, file);
            reply.put("key", key);
            // The hash is Arrays.hashCode in hex, not the SHA-1-based etag that Qiniu gives for a
            // file.
            reply.put("hash", Integer.toHexString(java.util.Arrays.hashCode(file)));
        }
        byte[] bytes = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The number after the path's last slash. */
    private static int last(StandInServer.Call call) {
        return Integer.parseInt(call.path.substring(call.path.lastIndexOf('/') + 1));
    }

    private static Object group(JSONObject groups, StandInServer.Call call) {
        JSONArray list = groups.getJSONArray(String.valueOf(last(call)));
        return list == null ? new JSONArray() : list;
    }

    static JSONArray courses(JSONObject d, JSONObject student) {
        JSONObject all = d.getJSONObject("courses");
        String id = String.valueOf(student.getIntValue("id"));
        if (!all.containsKey(id)) {
            all.put(id, new JSONArray());
        }
        return all.getJSONArray(id);
    }

    private static JSONObject course(JSONObject d, JSONObject student, int managerId) throws StandInServer.Refusal {
        for (Object o : courses(d, student)) {
            if (((JSONObject) o).getIntValue("manager_id") == managerId) {
                return (JSONObject) o;
            }
        }
        throw new StandInServer.Refusal(400, "\u672a\u62e5\u6709\u8be5\u8bfe\u7a0b");
    }

    static JSONObject product(JSONObject d, String field, int value) {
        for (Object o : d.getJSONArray("products")) {
            if (((JSONObject) o).getIntValue(field) == value) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static JSONObject school(JSONObject d, int schoolId) {
        for (Object o : d.getJSONArray("schools")) {
            if (((JSONObject) o).getIntValue("id") == schoolId) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static JSONObject klass(JSONObject d, int classId) {
        for (Object t : d.getJSONArray("teachers")) {
            for (Object o : ((JSONObject) t).getJSONArray("classes")) {
                if (((JSONObject) o).getIntValue("class_id") == classId) {
                    JSONObject klass = new JSONObject(true);
                    klass.putAll((JSONObject) o);
                    klass.put("teacher_name", ((JSONObject) t).getString("name"));
                    return klass;
                }
            }
        }
        return null;
    }

    /** The class of the student's course in use, the one class the student studies in; null when none. */
    static JSONObject classInUse(JSONObject d, JSONObject student) {
        for (Object o : courses(d, student)) {
            if (((JSONObject) o).getIntValue("manager_id") == student.getIntValue("manager_id")) {
                return klass(d, ((JSONObject) o).getIntValue("class_id"));
            }
        }
        return null;
    }

    /** A course as the app lists it: dates from the versions' day offsets, class from the teachers. */
    private static JSONObject courseView(JSONObject d, JSONObject student, JSONObject course) {
        JSONObject product = product(d, "manager_id", course.getIntValue("manager_id"));
        JSONObject view = new JSONObject(true);
        view.put("manager_id", course.getIntValue("manager_id"));
        view.put("manager_name", product.getString("manager_name"));
        view.put("level", product.getString("level"));
        view.put("city_name", cityName(d, product.getIntValue("city_id")));
        view.put("using", student.getIntValue("manager_id") == course.getIntValue("manager_id"));
        LocalDate today = LocalDate.now();
        JSONArray versions = new JSONArray();
        boolean effect = false;
        for (Object o : course.getJSONArray("versions")) {
            JSONObject version = (JSONObject) o;
            JSONObject item = new JSONObject(true);
            item.put("version_name", version.getString("version_name"));
            item.put("start_time", today.plusDays(version.getIntValue("from")).toString());
            item.put("end_time", today.plusDays(version.getIntValue("to")).toString());
            item.put("overdue", version.getIntValue("to") < 0);
            effect |= version.getIntValue("to") >= 0;
            versions.add(item);
        }
        view.put("version_name", versions);
        view.put("effect", effect);
        JSONObject klass = klass(d, course.getIntValue("class_id"));
        view.put("classes_id", klass == null ? 0 : klass.getIntValue("class_id"));
        view.put("classes_name", klass == null ? null : klass.getString("class_name"));
        view.put("teacher_name", klass == null ? null : klass.getString("teacher_name"));
        view.put("status", klass != null && klass.getBooleanValue("status"));
        view.put("graduation_status", klass == null ? 0 : klass.getIntValue("graduation_status"));
        return view;
    }

    private static String cityName(JSONObject d, int cityId) {
        for (Object groups : d.getJSONObject("cities").values()) {
            for (Object group : (JSONArray) groups) {
                for (Object o : (JSONArray) group) {
                    if (((JSONObject) o).getIntValue("id") == cityId) {
                        return ((JSONObject) o).getString("name");
                    }
                }
            }
        }
        return "";
    }

    private static JSONArray orders(JSONObject d) {
        if (!d.containsKey("orders")) {
            d.put("orders", new JSONArray());
        }
        return d.getJSONArray("orders");
    }

    private static boolean mine(JSONObject order, JSONObject student) {
        return order.getIntValue("student") == student.getIntValue("id");
    }

    /** A price of a course product or of VIP. */
    private static JSONObject price(JSONObject d, int priceId) {
        for (Object p : d.getJSONArray("products")) {
            for (Object o : ((JSONObject) p).getJSONArray("price_list")) {
                if (((JSONObject) o).getIntValue("price_id") == priceId) {
                    JSONObject price = new JSONObject(true);
                    price.putAll((JSONObject) o);
                    price.put("manager_id", ((JSONObject) p).getIntValue("manager_id"));
                    price.put("version_name", ((JSONObject) p).getString("name"));
                    return price;
                }
            }
        }
        for (Object o : d.getJSONArray("vip_prices")) {
            if (((JSONObject) o).getIntValue("price_id") == priceId) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** A new unpaid order; a course order names its school, grade and class. */
    private static synchronized JSONObject order(JSONObject d, JSONObject student, JSONObject params) throws StandInServer.Refusal {
        JSONObject price = price(d, params.getIntValue("price_id"));
        if (price == null) {
            throw new StandInServer.Refusal(400, "\u4ef7\u683c\u4e0d\u5b58\u5728");
        }
        if (price.containsKey("manager_id") && (params.getIntValue("school_id") <= 0 || params.getIntValue("grade_id") <= 0
                || params.getString("class_name") == null || params.getString("class_name").trim().isEmpty())) {
            throw new StandInServer.Refusal(400, "\u8bf7\u9009\u62e9\u5b66\u6821\u3001\u5e74\u7ea7\u548c\u73ed\u7ea7");
        }
        JSONArray orders = orders(d);
        JSONObject order = new JSONObject(true);
        order.put("order_id", orders.size() + 1);
        order.put("order_no", String.format("SO%08d", orders.size() + 1));
        order.put("student", student.getIntValue("id"));
        order.put("price_id", price.getIntValue("price_id"));
        order.put("paid", false);
        order.put("confirmed", false);
        orders.add(order);
        return order;
    }

    /** Pays an order: a course order adds its days to the student's course. */
    private static void pay(JSONObject d, JSONObject student, JSONObject order) {
        order.put("paid", true);
        JSONObject price = price(d, order.getIntValue("price_id"));
        if (!price.containsKey("manager_id")) {
            return;
        }
        JSONObject course = null;
        for (Object o : courses(d, student)) {
            if (((JSONObject) o).getIntValue("manager_id") == price.getIntValue("manager_id")) {
                course = (JSONObject) o;
            }
        }
        if (course == null) {
            course = new JSONObject(true);
            course.put("manager_id", price.getIntValue("manager_id"));
            course.put("versions", new JSONArray());
            course.put("class_id", 0);
            courses(d, student).add(course);
        }
        JSONObject version = new JSONObject(true);
        version.put("version_name", price.getString("version_name"));
        version.put("from", 0);
        version.put("to", price.getIntValue("days"));
        course.getJSONArray("versions").add(version);
        if (student.getIntValue("manager_status") == 0) {
            student.put("manager_status", 1);
            student.put("manager_id", price.getIntValue("manager_id"));
        }
    }

    /** A test's own call: WeChat pays the student's latest unpaid order. */
    static synchronized String payLatest(StandInServer server, String phone) {
        JSONObject d = server.data("commerce");
        JSONObject student = Accounts.find(server, phone);
        JSONArray orders = orders(d);
        for (int i = orders.size() - 1; i >= 0; i--) {
            JSONObject order = orders.getJSONObject(i);
            if (mine(order, student) && !order.getBooleanValue("paid")) {
                pay(d, student, order);
                return order.getString("order_no");
            }
        }
        return null;
    }

    /** A test's own call: a parent orders and pays a price through the student's purchase link. */
    static synchronized int parentPays(StandInServer server, String phone, int priceId, int schoolId, int gradeId, String className)
            throws StandInServer.Refusal {
        JSONObject d = server.data("commerce");
        JSONObject student = Accounts.find(server, phone);
        JSONObject params = new JSONObject();
        params.put("price_id", priceId);
        params.put("school_id", schoolId);
        params.put("grade_id", gradeId);
        params.put("class_name", className);
        JSONObject order = order(d, student, params);
        pay(d, student, order);
        return order.getIntValue("order_id");
    }
}

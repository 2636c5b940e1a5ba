/*
 * Pretty-prints JSON with Gson; an instance is created only when Gson is on the class path.
 */
package com.ralviro.app.http.formatter;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

/**
 * JSON 格式化：使用 Gson 缩进输出
 */
class GsonFormatter extends JSONFormatter {

  /** A formatter when Gson is on the class path, else null. */
  static JSONFormatter buildIfSupported() {
    try {
      // Class.forName throws ClassNotFoundException when Gson is absent, and buildIfSupported
      // turns that into null.
      Class.forName("com.google.gson.Gson");
      return new GsonFormatter();
    } catch (ClassNotFoundException e) {
      return null;
    }
  }

  @Override
  String format(String json) {
    // serializeNulls keeps null-valued members, and a new Gson instance is built on every call.
    return new GsonBuilder().setPrettyPrinting().serializeNulls().create().toJson(JsonParser.parseString(json));
  }
}

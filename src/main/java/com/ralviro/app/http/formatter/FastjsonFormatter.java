/*
 * Pretty-prints JSON with Fastjson; an instance is created only after a check that Fastjson is on
 * the class path.
 */
package com.ralviro.app.http.formatter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

/**
 * JSON 格式化：使用 Fastjson 缩进输出
 */
class FastjsonFormatter extends JSONFormatter {

  /** A formatter when Fastjson is on the class path, else null. */
  static JSONFormatter buildIfSupported() {
    try {
      // Looking the class up by name lets buildIfSupported return null instead of failing when
      // Fastjson is absent.
      Class.forName("com.alibaba.fastjson.JSON");
      return new FastjsonFormatter();
    } catch (ClassNotFoundException e) {
      return null;
    }
  }

  @Override
  String format(String json) {
    // WriteMapNullValue keeps keys whose value is null in the indented output.
    return JSON.toJSONString(JSON.parse(json), SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue);
  }
}

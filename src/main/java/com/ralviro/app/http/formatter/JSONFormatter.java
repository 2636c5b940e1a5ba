/*
 * Formats JSON text through one formatter chosen once at class load: the GsonFormatter from
 * buildIfSupported if that returns non-null, else the FastjsonFormatter one, else this base class.
 * formatJSON delegates to that formatter and turns any exception into an empty string.
 */
package com.ralviro.app.http.formatter;

public class JSONFormatter {

  static final JSONFormatter FORMATTER = findJSONFormatter();

  /**
   * 格式化JSON
   * @param json JSON字符串
   */
  public static String formatJSON(String json) {
    try {
      return FORMATTER.format(json);
    } catch (Exception e) {
      return "";
    }
  }

  private static JSONFormatter findJSONFormatter(){
    JSONFormatter formatter = GsonFormatter.buildIfSupported();
    if( formatter != null ){
      return formatter;
    }
    formatter = FastjsonFormatter.buildIfSupported();
    if( formatter != null ){
      return formatter;
    }
    return new JSONFormatter();
  }

  /**
   * 格式化JSON
   * @param json JSON
   * @return 格式化字符串
   */
  String format(String json) {
    // The base fallback returns an empty string for every input.
    return "";
  }
}

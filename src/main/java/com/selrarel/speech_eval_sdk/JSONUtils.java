/*
 * Parses the whole string into a new JSONObject on every call and turns failures into sentinel
 * values rather than exceptions.
 */
package com.selrarel.speech_eval_sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one top-level value from a JSON string.
 */
public class JSONUtils {

    /**
     * A missing key or text that is not JSON gives "".
     */
    public static String getString(String json, String key) {
        try {
            // Android's org.json coerces a value that is not a string, such as the number 5, to
            // its text "5".
            return new JSONObject(json).getString(key);
        } catch (JSONException | NullPointerException e) {
            return "";
        }
    }

    /**
     * A missing key or text that is not JSON gives -1, so it is never read as success (0).
     */
    public static int getInt(String json, String key) {
        try {
            // A numeric string such as "3" is coerced to 3.
            return new JSONObject(json).getInt(key);
        } catch (JSONException | NullPointerException e) {
            return -1;
        }
    }
}

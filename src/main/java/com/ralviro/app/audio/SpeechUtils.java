/*
 * Static helpers with no shared state and no required call order. One reads a text asset into an
 * array of lines. One formats the current date in UTC. One turns a delimited answer string into
 * JSON text with answer, keyword and distractor arrays. One walks a JSON array of words and logs,
 * for each word, a map from phoneme positions to letters, sorted by position.
 */
package com.ralviro.app.audio;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpeechUtils {

    //回传一个文件的所有内容
    public static String[] getAssetsToLists(Context context, String url) {
        // Lines are collected as they are read, so if reading fails partway the lines gathered so
        // far are still returned; a missing asset gives an empty array, not null.
        ArrayList<String> lines = new ArrayList<>();
        try {
            //assets下的文本文件读取
            InputStreamReader isr = new InputStreamReader(context.getResources().getAssets().open(url));
            BufferedReader br = new BufferedReader(isr);
            String line;
            // readLine returns null only at end of stream, which ends the loop; an empty line in
            // the file becomes an empty string element.
            while (null != (line = br.readLine())) {
                lines.add(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String[] result = lines.toArray(new String[0]);

        return result;
    }

    /*
     *  获取当前时间
     */
    private static String getTime() {
        // 获取当前时间戳（毫秒）
        long timestamp = System.currentTimeMillis();
        // UTC 时区的日期格式
        SimpleDateFormat sdfUTC = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // The returned date is taken in UTC, so near midnight it can differ from the local date
        // printed below: in a zone eight hours ahead of UTC, 03:00 local time still falls on the
        // previous UTC day.
        sdfUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = new Date(timestamp);
        // 将时间戳按 yyyy-MM-dd 格式输出（UTC 时区）
        String dateStrUTC = sdfUTC.format(date);
        // 将时间戳按 yyyy-MM-dd HH:mm:ss 格式输出（本地时区）
        SimpleDateFormat sdfLocal = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        sdfLocal.setTimeZone(TimeZone.getDefault());
        String dateStrLocal = sdfLocal.format(date);

        System.out.println("时间戳转换为日期（UTC）: " + dateStrUTC);
        System.out.println("时间戳转换为日期（本地时区）: " + dateStrLocal);
        return dateStrUTC;
    }

    /**
     * Answers are separated by ##. An optional *** splits the answers from a keyword section, and
     * inside that section an optional &&& splits keywords from distractors. Each piece becomes an
     * object with a single text field. For example "a##b***k1##k2&&&d1" gives mode qa, answer [a,
     * b], keyword [k1, k2] and distractor [d1]. Without ***, only mode and answer are written. Any
     * exception, including one from a null argument, yields an empty string.
     */
    public static String getMulAnswerJson(String mulanswer) {
        try {
            //总json对象
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("mode", "qa");

            //所有答案对象  answer studentAnswer
            JSONArray jSONAnswerArray = new JSONArray();
            //所有关键字对象 keyword analyseKeyword和actionKeyword
            JSONArray jSONKeywordArray = new JSONArray();
            //所有干扰词对象 actionDistractor analyseDistractor
            JSONArray jSONDistractorArray = new JSONArray();

            //判断答案是不是多种分开的需要分开的的
            if (mulanswer.indexOf("***") != -1) {
                //标准答案按***分割，拆分成关键字和答案
                String[] arrayWithThird = mulanswer.split("\\*\\*\\*");
                //关键字使用analyseKeyword和actionKeyword
                if (arrayWithThird[0].indexOf("##") == -1) {  //只有一个答案
                    // split takes a regular expression, hence the escaped asterisks; only pieces 0
                    // and 1 are read, so text after a second *** is ignored. A lone answer with no
                    // ## is stored whole.
                    JSONObject object = new JSONObject().put("text", arrayWithThird[0]);
                    jSONAnswerArray.put(object);
                } else {  //有多个答案
                    // split drops trailing empty strings but keeps inner ones, so "a####b" yields
                    // a, an empty text and b.
                    String[] answerarray1 = arrayWithThird[0].split("##");
                    for (int i = 0; i < answerarray1.length; i++) {
                        JSONObject jSONObjectAnswer = new JSONObject();
                        jSONObjectAnswer.put("text", answerarray1[i]);
                        jSONAnswerArray.put(jSONObjectAnswer);
                    }
                }
                //jSONObject添加所有答案
                jSONObject.put("answer", jSONAnswerArray);


                // Piece 1 must exist: with nothing after ***, split drops the trailing empty
                // piece, indexing it throws, and the catch returns an empty string. The &&& test
                // looks only inside the keyword section.
                if (arrayWithThird[1].indexOf("&&&") != -1) {
                    //标准答案按&&&分割，拆分成关键字和干扰词
                    String[] arrayWith9 = arrayWithThird[1].split("&&&");
                    //关键字使用analyseKeyword和actionKeyword
                    if (arrayWith9[0].indexOf("##") == -1) {  //只有一个关键字
                        JSONObject objectTmp = new JSONObject().put("text", arrayWith9[0]);
                        jSONKeywordArray.put(objectTmp);
                    } else {  //有多个关键字
                        String[] array8 = arrayWith9[0].split("##");
                        //关键字使用analyseKeyword和actionKeyword
                        for (int i = 0; i < array8.length; i++) {
                            JSONObject jSONObjectKeyword = new JSONObject();
                            jSONObjectKeyword.put("text", array8[i]);
                            jSONKeywordArray.put(jSONObjectKeyword);
                        }
                    }
                    // The keyword array is added before the distractor piece is read, but if
                    // nothing follows &&& there is no second piece and the resulting exception
                    // discards the whole result.
                    jSONObject.put("keyword", jSONKeywordArray);


                    //干扰词部分
                    if (arrayWith9[1].indexOf("##") == -1) {
                        JSONObject object9 = new JSONObject().put("text", arrayWith9[1]);
                        jSONDistractorArray.put(object9);
                    } else {
                        String[] array9 = arrayWith9[1].split("##");
                        for (int i = 0; i < array9.length; i++) {
                            JSONObject jSONObjectDistractor = new JSONObject();
                            jSONObjectDistractor.put("text", array9[i]);
                            jSONDistractorArray.put(jSONObjectDistractor);
                        }
                    }
                    jSONObject.put("distractor", jSONDistractorArray);

                } else {
                    // Without &&& the whole section counts as keywords and no distractor key is
                    // written.
                    if (arrayWithThird[1].indexOf("##") == -1) {  //只有一个关键字
                        JSONObject object = new JSONObject().put("text", arrayWithThird[1]);
                        jSONKeywordArray.put(object);
                    } else {  //有多个关键字
                        String[] array = arrayWithThird[1].split("##");

                        //关键字使用analyseKeyword和actionKeyword
                        for (int i = 0; i < array.length; i++) {
                            JSONObject jSONObjectKeyword = new JSONObject();
                            jSONObjectKeyword.put("text", array[i]);
                            jSONKeywordArray.put(jSONObjectKeyword);
                        }
                    }
                    jSONObject.put("keyword", jSONKeywordArray);
                }
            } else {      //单一答案
                // No *** means the string holds only answers, so the result has the mode and
                // answer keys alone.
                if (mulanswer.indexOf("##") == -1) {
                    JSONObject object = new JSONObject().put("text", mulanswer);
                    jSONAnswerArray.put(object);
                } else {
                    String[] array = mulanswer.split("##");
                    for (int i = 0; i < array.length; i++) {
                        JSONObject jSONObjectAnswer = new JSONObject();
                        jSONObjectAnswer.put("text", array[i]);
                        jSONAnswerArray.put(jSONObjectAnswer);
                    }
                }
                //jSONObject添加所有答案
                jSONObject.put("answer", jSONAnswerArray);
            }

            return jSONObject.toString();
        } catch (Exception expos) {
            expos.printStackTrace();
        }
        // Reached only after an exception; callers get an empty string rather than null.
        return "";
    }


    /**
     * Expects a JSON array of word objects, each with optional refText and syllables. syllables
     * holds an array of objects whose phonemes entries carry phid, ph2alpha and pron. The method
     * only logs. A JSON error is rethrown unchecked, and a non-numeric phid makes parseInt throw
     * out of the method.
     */
    public static void phidTest(String syllables) {
        try {
            JSONArray jsonArray = new JSONArray(syllables);
            // Declared outside the loop, so an item without refText is logged under the previous
            // item's word, or under an empty string if it is the first.
            String word = "";
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject itemObj = jsonArray.getJSONObject(i);

                if (itemObj != null) {
                    // TreeMap orders keys by integer value, so the log lists positions in
                    // ascending order whatever order the phonemes arrive in; a repeated position
                    // keeps the last letter put.
                    TreeMap phids = new TreeMap();//按照键来排序
                    if (itemObj.has("refText")) {
                        word = itemObj.getString("refText");
                    }
                    Log.e("aaaaa", "word:=======" + word);
                    if (itemObj.has("syllables")) {
                        // The value is read as text and parsed again as a JSON array.
                        String phonemesStr = itemObj.getString("syllables");
                        JSONArray phonemes = new JSONArray(phonemesStr);
                        for (int j = 0; j < phonemes.length(); j++) {
                            JSONArray phoneArray = ((JSONObject) phonemes.get(j)).getJSONArray("phonemes");
                            for (int z = 0; z < phoneArray.length(); z++) {
                                JSONObject phone = (JSONObject) phoneArray.get(z);
                                String phid = phone.getString("phid");
                                String ph2alpha = phone.getString("ph2alpha");
                                String pron = phone.getString("pron");
                                Log.i("aaaaa", "phid:" + phid + "===ph2alpha:" + ph2alpha + "===pron:" + pron);
                                // A phid with an underscore is an inclusive range; each position k
                                // takes character k - start. For example "2_4" with ph2alpha "igh"
                                // maps 2 to i, 3 to g and 4 to h. If ph2alpha is shorter than the
                                // range, charAt throws.
                                if (phid.indexOf("_") != -1) {
                                    String[] split = phid.split("_");
                                    int start = Integer.parseInt(split[0]);
                                    int end = Integer.parseInt(split[1]);
                                    for (int k = start; k <= end; k++) {
                                        phids.put(k, "" + ph2alpha.charAt(k - start));
                                    }
                                } else {
                                    // A single position maps to the whole ph2alpha string, which
                                    // may hold several letters.
                                    phids.put(Integer.parseInt(phid), ph2alpha);
                                }
                            }
                        }
                    }

                    Log.e("aaaaa", word + ":=======" + phids.toString());
                }
            }

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
}

/*
 * Converts between JSON text and Java objects. jsonParse and jsonParse2 turn text into nested
 * HashMaps and ArrayLists: keys are found by scanning the raw text with regex, values are looked
 * up in an org.json JSONObject, and valueEnd moves the scan past each nested value so that inner
 * keys are not read as outer ones. The two methods differ only in leaf values: jsonParse turns
 * them into strings, while jsonParse2 keeps the types JSONObject gives. The rest are thin Gson
 * wrappers, plus mapToJson2, which rewrites three fields of a map before copying it into a
 * JSONObject.
 */
package com.ralviro.app.util;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    /**
     * Shared by GsonToListMaps, GsonToMaps and getObject. It is set at class load, so the null
     * checks below always pass.
     */
    private static  final  Gson gson=new Gson();
    /**
     * Matches a quoted key followed directly by a colon and captures the key. A key that contains
     * a space or a quote never matches, so such keys are left out of the parsed map.
     */
    private final  static  String regex="\"([^\\\" ]+?)\":";

    /**
     * 解析到对象层次
     * @param JsonString
     * @return Map<String,String>||List<String>
     */
    public  static  Object  jsonParse(String JsonString){
        if(JsonString==null)throw  new NullPointerException("JsonString shouldn't be null");

        try {
            // Text that is neither an object nor an array, such as a bare number, falls through
            // and is returned unchanged.
            if(isJsonObjet(JsonString)){
                Matcher matcher=Pattern.compile(regex).matcher(JsonString);
                Map<String,Object>  jsonMap=new HashMap<String, Object>();
                JSONObject jsonObject=new JSONObject(JsonString);
                Object temp=null;
                String  tempStr="";
                String key=null;
                try{
                    while (matcher.find()){
                        key=matcher.group(1);
                        temp=jsonObject.opt(key);
                        // A string value that itself looks like {...} or [...] is also parsed as a
                        // nested value.
                        if(isJsonObjet(temp+"")||isJsonArray(temp+"")){
                            // Without moving the region start to the end of the nested value, the
                            // loop would find the nested value's keys and add them at this level.
                            matcher.region(valueEnd(JsonString,matcher.end()),matcher.regionEnd());
                            jsonMap.put(key,jsonParse(temp + ""));
                        }else{
                            // Leaves become strings: 12 becomes "12", JSON null becomes "null",
                            // and a key the JSONObject lacks also gives "null".
                            tempStr=""+temp;
                            jsonMap.put(key,tempStr);
                        }
                    }
                }catch (Exception e){
                    // Any failure stops the scan, but the keys read so far are still returned.
                    Log.e("object----error", e.getMessage()+"---"+e.getLocalizedMessage());
                }
                return jsonMap;
            }else if (isJsonArray(JsonString)){
                List<Object> jsonList=new ArrayList<Object>();
                try{
                    JSONArray jsonArray=new JSONArray(JsonString);
                    Object o=null;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        o=jsonArray.opt(i);
                        // Each element goes back through jsonParse, so scalar elements come back
                        // in their string form.
                        jsonList.add(jsonParse(o.toString()));
                    }
                }catch (Exception e){
                    Log.e("object----error", e.getMessage()+"---"+e.getLocalizedMessage());
                }
                return  jsonList;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return JsonString;
    }

    /**
     * 解析到对象层次
     * @param JsonString
     * @return Map<String,Object>||List<Object>
     */
    public  static  Object  jsonParse2(String JsonString){
        if(JsonString==null)throw  new NullPointerException("JsonString shouldn't be null");

        try {
            if(isJsonObjet(JsonString)){
                Matcher matcher=Pattern.compile(regex).matcher(JsonString);
                Map<String,Object>  jsonMap=new HashMap<String, Object>();
                JSONObject jsonObject=new JSONObject(JsonString);
                Object temp=null;
                String key=null;
                try{
                    while (matcher.find()){
                        key=matcher.group(1);
                        temp=jsonObject.opt(key);
                        if(isJsonObjet(temp+"")||isJsonArray(temp+"")){
                            matcher.region(valueEnd(JsonString,matcher.end()),matcher.regionEnd());
                            jsonMap.put(key,jsonParse2(temp + ""));
                        }else{
                            // Unlike jsonParse, leaves keep the type that JSONObject.opt returns,
                            // such as Integer, Boolean or String.
                            jsonMap.put(key,temp);
                        }
                    }
                }catch (Exception e){
                    Log.e("object----error", e.getMessage()+"---"+e.getLocalizedMessage());

                }
                return jsonMap;
            }else if (isJsonArray(JsonString)){
                List<Object> jsonList=new ArrayList<Object>();
                try{
                    JSONArray jsonArray=new JSONArray(JsonString);
                    Object o=null;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        o=jsonArray.opt(i);
                        jsonList.add(isJsonObjet(o+"")||isJsonArray(o+"")?jsonParse2(o.toString()):o);
                    }
                }catch (Exception e){
                    Log.e("object----error", e.getMessage()+"---"+e.getLocalizedMessage());
                }
                return  jsonList;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return JsonString;
    }
    /**
     * 判断是否是json结构
     * @param JsonString
     * @return boolean
     */
    private static boolean isJsonObjet(String JsonString){
        if(null==JsonString)return  false;
        // The pattern must cover the whole trimmed text, and . does not match line breaks, so text
        // that contains a newline is not treated as an object.
        String matcherStr="^\\{.*\\}$";
        return Pattern.matches(matcherStr,JsonString.trim());
    }

    private static boolean isJsonArray(String JsonString){
        if(null==JsonString)return  false;
        String matcherStr="^\\[.*\\]$";
        return Pattern.matches(matcherStr,JsonString.trim());
    }

    /**
     * Returns the index just after the value that begins at from, tracking quoted strings
     * (skipping escaped characters) and bracket depth. For s = {"a":{"b":1},"c":2} and from 5, the
     * { at 5 raises depth to 1 and the } at 11 brings it back to 0, so 12 is returned. A string at
     * depth 0 ends at its closing quote, and an unclosed value gives s.length().
     */
    private static int valueEnd(String s, int from){
        int depth=0;
        boolean inStr=false;
        for (int i = from; i < s.length(); i++) {
            char c=s.charAt(i);
            if(inStr){
                if(c=='\\')i++;
                else if(c=='"'){inStr=false;if(depth==0)return i+1;}
            }else if(c=='"')inStr=true;
            else if(c=='{'||c=='[')depth++;
            else if((c=='}'||c==']')&&--depth==0)return i+1;
        }
        return s.length();
    }
    /**
     * 返回一个map列表
     * @param json
     * @param <T>
     * @return
     */

    public static <T> List<Map<String, T>> GsonToListMaps(String json) {
        List<Map<String, T>> list = null;
        if (gson != null) {
            // The anonymous TypeToken subclass keeps the List<Map<String, T>> shape at runtime. T
            // itself is a type variable, so Gson reads the values as plain objects.
            list = gson.fromJson(json, new TypeToken<List<Map<String, T>>>() {
            }.getType());
        }
        return list;
    }

    /**
     * 返回一个map集合
     * @param json
     * @param <T>
     * @return
     */

    public static <T> Map<String, T> GsonToMaps(String json) {
        Map<String, T> map = null;
        if (gson != null) {
            map = gson.fromJson(json, new TypeToken<Map<String, T>>() {
            }.getType());
        }
        return map;

    }

    /**
     * 返回一个列表集合
     * @param jsonArr
     * @param clazz
     * @param <T>
     * @return
     */

    public static  <T> List<T> jsonToList(String jsonArr,Class<T> clazz){

        Gson gson=new Gson();
        List<T> list=new ArrayList<T>();
        // Input that is not a JSON array makes getAsJsonArray throw. Otherwise each element is
        // converted to clazz on its own.
        JsonArray array=new JsonParser().parse(jsonArr).getAsJsonArray();

        for (final JsonElement elem:array){
            list.add(gson.fromJson(elem,clazz));
        }

        return  list;
    }
    /**
     * 解析成对象
     * @param JsonString
     * @param clazz
     * @return 对象
     */
    public static <T> T getObject(String JsonString,Class<T> clazz){
        try {
            // Any parse failure gives null, the same result as the literal text null.
            return gson.fromJson(JsonString, clazz);
        }catch(Exception e){
            return null;

        }

    }

    public static <T> String mapToJson(Map<String, T> map) {

        String jsonStr = new Gson().toJson(map);

        return jsonStr;

    }

    /**
     * attachAudioUrl, rank and precision must be present and numeric, because String.valueOf(null)
     * gives "null" and parsing that throws NumberFormatException. The caller's map is changed in
     * place: evalTime is removed and the three values are replaced by their parsed numbers, so "3"
     * becomes the int 3.
     */
    public static JSONObject mapToJson2(Map<String, Object> map) {
        JSONObject obj = new JSONObject();
        int audioSource = Integer.parseInt(String.valueOf(map.get("attachAudioUrl")));
        float rank = Float.parseFloat(String.valueOf(map.get("rank")));
        double precision = Double.parseDouble(String.valueOf(map.get("precision")));
        if(map.containsKey("evalTime")){
            map.remove("evalTime");
        }
        map.put("attachAudioUrl", audioSource);
        map.put("rank", rank);
        map.put("precision", precision);
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            try {
                // An entry that JSONObject.put rejects is logged and left out, and the loop goes
                // on.
                obj.put((String) key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return obj;
    }
}

/*
 * Stores and reads user and app settings in the private SharedPreferences file myShareData. Each
 * save method reopens the file, writes one key and commits synchronously, which leaves sp set.
 * Each getter opens the file only if sp is still null, then returns the stored value or a fixed
 * default. getSharedPreferences returns the same file for a given name, so every instance sees
 * values saved through any other.
 */
package com.ralviro.app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @function 对存储的封装
 */

public class SetAndGetValue {

    private Context context;
    /**
     * Opened lazily and reassigned by every save; it always refers to myShareData.
     */
    private SharedPreferences sp;

    public SetAndGetValue(Context context) {
        this.context = context;
    }

    /***
     * 保存userId并直接刷新保存数据
     * @param userId
     */
    public void saveUserId(int userId){

        // commit writes to disk before returning, and its boolean result is ignored here and in
        // every other save method.
        sp = context.getSharedPreferences("myShareData",Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();
        editor.putInt("id", userId);
        editor.commit();
    }

    /**
     * 获取userId
     * @return
     */
    public int getUserId(){

        if (sp == null) {

            sp = context.getSharedPreferences("myShareData",Context.MODE_PRIVATE);
        }
        // With no saved id this returns 0.
        return sp.getInt("id", 0);
    }


    /***
     * 保存tooken并直接刷新保存数据
     * @param tooken
     */
    public void saveTooken(String tooken){

        sp = context.getSharedPreferences("myShareData",Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();
        editor.putString("tooken", tooken);
        editor.commit();
    }

    public String getTooken(){

        if (sp == null) {

            sp = context.getSharedPreferences("myShareData",Context.MODE_PRIVATE);
        }

        // A missing token reads as the string "0", not as empty or null, so a check for an absent
        // token must compare against "0".
        return sp.getString("tooken", "0");
    }

    public void savePhone(String phoneNum) {

        sp = context.getSharedPreferences("myShareData",Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();
        editor.putString("phone", phoneNum);
        editor.commit();
    }

    public String getPhone() {

        if (sp == null) {

            sp = context.getSharedPreferences("myShareData",Context.MODE_PRIVATE);
        }
        // A missing phone reads as an empty string.
        return sp.getString("phone", "");
    }

    public void savePwd(String pwd){
        sp = context.getSharedPreferences("myShareData",Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();
        editor.putString("pwd", pwd);
        editor.commit();
    }

    public String getPwd(){

        if (sp == null) {

            sp = context.getSharedPreferences("myShareData",Context.MODE_PRIVATE);
        }
        // A missing password also reads as an empty string.
        return sp.getString("pwd", "");
    }

    public void saveName(String name) {
        sp = context.getSharedPreferences("myShareData",Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();
        editor.putString("name", name);
        editor.commit();
    }

    public String getName() {

        if (sp == null) {

            sp = context.getSharedPreferences("myShareData",Context.MODE_PRIVATE);
        }

        // Unlike phone, a missing name reads as null.
        return sp.getString("name", null);
    }

    public void saveGradle(String gradle) {
        sp = context.getSharedPreferences("myShareData",Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();
        editor.putString("gradle", gradle);
        editor.commit();
    }

    public String getGradle() {

        if (sp == null) {

            sp = context.getSharedPreferences("myShareData",Context.MODE_PRIVATE);
        }

        // A missing gradle value reads as null.
        return sp.getString("gradle", null);
    }

    public void saveDoWordJson(String json) {
        sp = context.getSharedPreferences("myShareData",Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();
        // The JSON is stored as a plain string and is not parsed here.
        editor.putString("doWordJson", json);
        editor.commit();
    }

    public String getDoWordJson() {

        if (sp == null) {

            sp = context.getSharedPreferences("myShareData",Context.MODE_PRIVATE);
        }

        // Returns null when nothing was saved, so callers must handle null before parsing.
        return sp.getString("doWordJson", null);
    }

    public  void saveFontScale(float fontScale) {
        sp = context.getSharedPreferences("myShareData",Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();
        editor.putFloat("fontScale", fontScale);
        editor.commit();
    }
    public float getFontScale() {

        if (sp == null) {

            sp = context.getSharedPreferences("myShareData",Context.MODE_PRIVATE);
        }

        // Defaults to 1.0 when unset.
        return sp.getFloat("fontScale", 1.0F);
    }

    /***
     * 保存schoolID
     * @param schoolId
     */

    public void saveSchoolId(int schoolId) {
        sp = context.getSharedPreferences("myShareData",Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();
        editor.putInt("schoolId", schoolId);
        editor.commit();
    }
    public int getSchoolId() {

        if (sp == null) {

            sp = context.getSharedPreferences("myShareData",Context.MODE_PRIVATE);
        }

        // Defaults to -1 when no school id is stored, which keeps an unset value apart from 0.
        return sp.getInt("schoolId", -1);
    }

    public void saveLoginType(String loginType) {
        sp = context.getSharedPreferences("myShareData",Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();
        // The key is LoginType with a capital L. Keys are case-sensitive, so renaming it would
        // hide values already stored.
        editor.putString("LoginType", loginType);
        editor.commit();
    }
    public String getLoginType() {

        if (sp == null) {

            sp = context.getSharedPreferences("myShareData",Context.MODE_PRIVATE);
        }

        return sp.getString("LoginType", "");
    }

    public void saveIsBind(boolean isBind) {
        sp = context.getSharedPreferences("myShareData",Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isBind", isBind);
        editor.commit();
    }

    public boolean getIsBind() {

        if (sp == null) {

            sp = context.getSharedPreferences("myShareData",Context.MODE_PRIVATE);
        }

        // Defaults to false.
        return sp.getBoolean("isBind", false);
    }
    public void saveFontScaleIndex(int fontScaleIndex) {

        sp = context.getSharedPreferences("myShareData",Context.MODE_PRIVATE);

        final SharedPreferences.Editor editor = sp.edit();

        editor.putInt("fontScaleIndex", fontScaleIndex);

        editor.commit();
    }

    public int getFontScaleIndex() {

        if (sp == null) {

            sp = context.getSharedPreferences("myShareData",Context.MODE_PRIVATE);
        }

        // Defaults to index 1, while getFontScale defaults to 1.0; the two live under separate
        // keys and are not kept in step here.
        return sp.getInt("fontScaleIndex", 1);
    }

    /**
     * 记录主APP 是否开启眼宝宝
     * @param isOpen
     */
    public void saveIsEyeOpen(boolean isOpen) {

        sp = context.getSharedPreferences("myShareData",Context.MODE_PRIVATE);

        final SharedPreferences.Editor editor = sp.edit();

        editor.putBoolean("eyeIsOpen", isOpen);

        editor.commit();
    }

    public boolean getIsEyeOpen() {

        if (sp == null) {

            sp = context.getSharedPreferences("myShareData",Context.MODE_PRIVATE);
        }

        // Defaults to false when never saved.
        return sp.getBoolean("eyeIsOpen", false);
    }

    public void saveLastB(int lastToken) {

        sp = context.getSharedPreferences("myShareData",Context.MODE_PRIVATE);

        final SharedPreferences.Editor editor = sp.edit();

        editor.putInt("lastB", lastToken);

        editor.commit();
    }

    public int getLastB() {

        if (sp == null) {

            sp = context.getSharedPreferences("myShareData",Context.MODE_PRIVATE);
        }

        // Returns 244 when lastB was never saved.
        return sp.getInt("lastB", 244);
    }

    public void  saveStartPermission(String JsonMapString){

        sp = context.getSharedPreferences("myShareData",Context.MODE_PRIVATE);

        final SharedPreferences.Editor editor = sp.edit();

        // The string is stored under isPermission as given, with no check that it is valid JSON.
        editor.putString("isPermission", JsonMapString);

        editor.commit();
    }

    /**
     * 权限状态
     * @return
     */
    public String getStartPermission(){

        if (sp == null) {

            sp = context.getSharedPreferences("myShareData",Context.MODE_PRIVATE);
        }

        // An empty string means nothing was saved.
        return sp.getString("isPermission", "");
    }
}

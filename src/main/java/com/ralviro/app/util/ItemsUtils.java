/*
 * Turns a learner's on-screen answers into lists of nested maps for submission. setSelectItems
 * walks the question views and calls setItemsValue for each answered question; setResponseItems
 * combines a JSON evaluation result with the first item's first answer; setRecordItems reads typed
 * text from each input row. Each public method first opens a loading dialog and then returns a
 * list of maps that share the keys answers, item_id and sort, where answers is itself a list of
 * answer_id/content maps.
 */
package com.ralviro.app.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ralviro.app.R;
import com.ralviro.app.bean.listen_do_json_bean.Answers;
import com.ralviro.app.bean.listen_do_json_bean.Infos;
import com.ralviro.app.bean.listen_do_json_bean.Items;
import com.ralviro.app.bean.ping_ce.PingCeBean;
import com.ralviro.app.bean.ping_ce.PingCeDetails;
import com.ralviro.app.bean.ping_ce.PingCeResult;
import com.ralviro.app.ui.dialog.LoaddingDialog;
import com.ralviro.keyboardlibrary.SecurityEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * @function 作答时的选项参数封装
 */

public class ItemsUtils {
    /**
     * 选择题
     *
     * @param items
     * @param mQuestionBox
     * @return
     */
    public static List<Object> setSelectItems(Context context, List<Items> items, LinearLayout mQuestionBox) {
        LoaddingDialog.createLoadingDialog(context, "正在提交");
        List<Object> itemsObject = new ArrayList<>();
        // Child i of mQuestionBox is paired with items.get(i), so the view order must match the
        // item order and items must hold at least as many entries as there are child views.
        for (int i = 0; i < mQuestionBox.getChildCount(); i++) {
            Log.i("eiiueuoopp", "第" + i + "道题");
            LinearLayout mLinearLayout = (LinearLayout) mQuestionBox.getChildAt(i);//题目的选项布局
            // Each question row must hold its option group as child 1; any other layout fails this
            // cast.
            RadioGroup mRadioGroup = (RadioGroup) mLinearLayout.getChildAt(1);//题目的选项集合
            int item_id = items.get(i).getItem_id();//题目id
            int sort = items.get(i).getSort();//题目序号
            List<Answers> listAnswers = items.get(i).getAnswers();//获取当前题目所有选项
            // A question with no answers is skipped and adds nothing to the result.
            if (listAnswers.size() > 0) {
                String content_source_img = listAnswers.get(0).getContent_source_img();//获取判断当前题目是否为图片的参数
                // The first answer decides the layout for the whole question. An empty, null or
                // literal "null" image source means plain RadioButtons; anything else means image
                // options built from nested layouts.
                if (TextUtils.isEmpty(content_source_img) || content_source_img == null || "null".equals(content_source_img)) {//判断是否是图片
                    //不是图片是文字或音频
                    for (int j = 0; j < mRadioGroup.getChildCount(); j++) {
                        RadioButton mRadioButton = (RadioButton) mRadioGroup.getChildAt(j);//获取选项按钮
                        // Button j is matched to answer j, so the option views must follow the
                        // answers' order. Only the first checked button is recorded, and an
                        // unanswered question adds no entry.
                        if (mRadioButton.isChecked()) {//判断当前按钮是否被选中
                            Log.i("eiiueuoopp", "用户选择了第" + (j + 1) + "个答案");
                            setItemsValue(listAnswers.get(j), item_id, sort, itemsObject);
                            break;
                        }

                    }
                } else {
                    //是图片
                    for (int k = 0; k < mRadioGroup.getChildCount(); k++) {
                        LinearLayout mLinear = (LinearLayout) mRadioGroup.getChildAt(k);
                        LinearLayout mLinearLayout1 = (LinearLayout) mLinear.getChildAt(0);
                        TextView mCheckBox = (TextView) mLinearLayout1.getChildAt(1);//获取选项按钮
                        // Image options use the selected state of the TextView at child 1 of the
                        // inner layout, not a checked state, so whatever marks a choice must call
                        // setSelected on that view.
                        if (mCheckBox.isSelected()) {//判断当前按钮是否被选中
                            Log.i("eiiueuoopp", "用户选择了第" + (k + 1) + "个答案");
                            setItemsValue(listAnswers.get(k), item_id, sort, itemsObject);
                            break;
                        }
                    }
                }
            }
        }
        return itemsObject;
    }

    /**
     * 单选题和选择题的提交参数封装
     *
     * @param answers
     * @param item_id
     * @param sort
     * @param itemsObject
     */
    private static void setItemsValue(Answers answers, int item_id, int sort, List<Object> itemsObject) {
        // Wraps one chosen answer as a one-element answers list. For answer 7 with content "B" on
        // item 3, sort 2, it appends {answers:[{answer_id:7, content:"B"}], item_id:3, sort:2} to
        // itemsObject.
        Map<String, Object> itemsMap = new HashMap<>();
        itemsMap.put("answer_id", answers.getAnswer_id());
        itemsMap.put("content", answers.getContent());
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(itemsMap);
        Map<String, Object> itemMap = new HashMap<>();
        itemMap.put("answers", list);
        itemMap.put("item_id", item_id);
        itemMap.put("sort", sort);
        itemsObject.add(itemMap);
    }

    /**
     * 响应题
     *
     * @param jsonStr
     * @param infos
     * @return
     */
    public static List<Object> setResponseItems(Context context, String jsonStr, Infos infos) {
        LoaddingDialog.createLoadingDialog(context, "正在提交");

        // Both values stay null when jsonStr is empty, and are then written as null under sound
        // and details.
        Map<String, Object> mapOne = null;
        List<PingCeDetails> details = null;
        if (!TextUtils.isEmpty(jsonStr)) {
            // The values read below are copied into mapOne under the submission's own key names;
            // for example, overall goes under score and recordId goes under sound_id.
            PingCeBean ceBean = JSON.parseObject(jsonStr, PingCeBean.class);//解析评测的json串
            String recordId = ceBean.getRecordId();//评测记录id
            String audioUrl = ceBean.getAudioUrl();//评测返回的合成录音地址
            PingCeResult result = ceBean.getResult();//评测的返回总结果
            double overall = result.getOverall();//评测的总体评分,对应字段score
            double pron = result.getPron();//对应字段pron
            double integrity = result.getIntegrity();//发音完整度 对应字段integrity
            double fluency = parseFluencyValue(result.getFluency());//流利度
            details = result.getDetails();//详情
            mapOne = new HashMap<>();
            mapOne.put("score", overall);//评测的总分数
            mapOne.put("sound_url", audioUrl);//合成的录音地址
            mapOne.put("sound_id", recordId);//评测记录id
            mapOne.put("pron", pron);
            mapOne.put("integrity", integrity);//完成度
            mapOne.put("fluency", fluency);//流利度
        }
        List<Object> itemsObject = new ArrayList<>();
        Map<String, Object> itemsMap = new HashMap<>();
        // Only the first item and its first answer are used, so infos must hold at least one item
        // that has one answer.
        itemsMap.put("answer_id", ((Items) infos.getItems().get(0)).getAnswers().get(0).getAnswer_id());//录音的参数
        itemsMap.put("content", ((Items) infos.getItems().get(0)).getAnswers().get(0).getContent());//录音的text参数
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(itemsMap);
        Map<String, Object> mapTwo = new HashMap<>();
        mapTwo.put("answers", list);//录音答案提交点的json中解析来的
        mapTwo.put("details", details);//详情
        mapTwo.put("item_id", ((Items) infos.getItems().get(0)).getItem_id());//item_id
        mapTwo.put("sort", ((Items) infos.getItems().get(0)).getSort());//sort
        mapTwo.put("sound", mapOne);//录音上传后返回参数
        itemsObject.add(mapTwo);
        return itemsObject;
    }

    /**
     * Converts the fluency field to a double by trying, in order, a Number, JSON text with an
     * overall key, and a plain numeric string; null or anything unparseable gives 0. Examples: 82
     * gives 82.0, "{\"overall\":76.5}" gives 76.5, "90" fails as a JSON object and then parses to
     * 90.0, and "abc" gives 0.
     */
    private static double parseFluencyValue(Object fluencyValue) {
        if (fluencyValue == null) {
            return 0D;
        }
        if (fluencyValue instanceof Number) {
            return ((Number) fluencyValue).doubleValue();
        }
        try {
            JSONObject fluencyObject = new JSONObject(fluencyValue.toString());
            // A JSON object without overall yields 0.
            return fluencyObject.optDouble("overall", 0D);
        } catch (Exception e) {
            try {
                return Double.parseDouble(fluencyValue.toString());
            } catch (Exception ex) {
                return 0D;
            }
        }
    }

    /**
     * 录音题
     *
     * @param context
     * @param infos
     * @param mQuestionBox
     * @return
     */
    public static List<Object> setRecordItems(Context context, Infos infos, LinearLayout mQuestionBox) {
        LoaddingDialog.createLoadingDialog(context, "正在提交");

        // Only the first item is read. Its answers list must have at least as many entries as
        // there are input rows, because row i uses answers.get(i).
        Items items = (Items) infos.getItems().get(0);
        int item_id = items.getItem_id();
        int sort = items.getSort();
        List<Answers> answers = items.getAnswers();
        // Child 1 of the question box holds the input rows, and each row must contain a view with
        // id mEditTextView.
        LinearLayout linearLayout = (LinearLayout) mQuestionBox.getChildAt(1);
        List<Object> list1Objec = new ArrayList<>();
        for (int i = 0; i < linearLayout.getChildCount(); i++) {//表格个数
            long answer_id = answers.get(i).getAnswer_id();
            View view = linearLayout.getChildAt(i);
            SecurityEditText mEditTextView = view.findViewById(R.id.mEditTextView);
            String content = mEditTextView.getText().toString();
            // Non-empty input is lowercased, each run of whitespace becomes one space, and the
            // ends are trimmed, so "  Hello   World " becomes "hello world". Empty input is still
            // sent, as an empty string.
            if (!TextUtils.isEmpty(content)) {
                String lower = content.toLowerCase();
                Pattern pattern = Pattern.compile("\\s+");
                Matcher matcher = pattern.matcher(lower);
                content = matcher.replaceAll(" ").trim();
                Log.d("99hdhgag", "*********" + content);
            }
            Map<String, Object> map = new HashMap<>();
            map.put("answer_id", answer_id);
            map.put("content", content);
            list1Objec.add(map);
        }
        // All rows go into one map for the item, which is wrapped in a one-element list to match
        // the shape the other methods return.
        Map<String, Object> list2 = new HashMap<>();
        list2.put("answers", list1Objec);
        list2.put("item_id", item_id);
        list2.put("sort", sort);
        List<Object> list3 = new ArrayList<>();
        list3.add(list2);
        return list3;
    }
}

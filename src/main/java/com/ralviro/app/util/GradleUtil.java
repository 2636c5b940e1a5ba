/*
 * Turns a fixed JSON table of grade entries into lists of GradleBean for a requested group key. On
 * every call, getList parses the table in response with Gson into MineGradleInfo. The branch that
 * matches the key then reads one typed list and copies each entry's name, tip and inuse into a
 * fresh GradleBean. Nothing is cached or shared between calls, so each caller gets its own list to
 * change.
 */
package com.ralviro.app.util;

import com.google.gson.Gson;
import com.ralviro.app.bean.GradleBean;
import com.ralviro.app.bean.function_bean.MineGradleInfo;

import java.util.ArrayList;
import java.util.List;

public class GradleUtil {

    /**
     * Holds seven groups keyed "1", "2", "3", "univ", "high", "middle" and "small", each a list of
     * objects with a numeric tip, a name and inuse. Tips run 1–6 in "1" and "small", 7–12 in "2",
     * 13–16 in "3" and "univ", 10–12 in "high" and 7–9 in "middle", so some groups repeat entries
     * of others. Every inuse is false, so every returned bean has inuse false.
     */
    private static String response = "{\n" +
            "    \"1\":[{\"tip\":1,\"name\":\"一年级\",\"inuse\":false},{\"tip\":2,\"name\":\"二年级\",\"inuse\":false},{\"tip\":3,\"name\":\"三年级\",\"inuse\":false},{\"tip\":4,\"name\":\"四年级\",\"inuse\":false},{\"tip\":5,\"name\":\"五年级\",\"inuse\":false},{\"tip\":6,\"name\":\"六年级\",\"inuse\":false}],\n" +
            "    \"2\":[{\"tip\":7,\"name\":\"七年级\",\"inuse\":false},{\"tip\":8,\"name\":\"八年级\",\"inuse\":false},{\"tip\":9,\"name\":\"九年级\",\"inuse\":false},{\"tip\":10,\"name\":\"高一\",\"inuse\":false},{\"tip\":11,\"name\":\"高二\",\"inuse\":false},{\"tip\":12,\"name\":\"高三\",\"inuse\":false}],\n" +
            "    \"3\":[{\"tip\":13,\"name\":\"大一\",\"inuse\":false},{\"tip\":14,\"name\":\"大二\",\"inuse\":false},{\"tip\":15,\"name\":\"大三\",\"inuse\":false},{\"tip\":16,\"name\":\"大四\",\"inuse\":false}],\n" +
            "    \"univ\":[{\"tip\":13,\"name\":\"大一\",\"inuse\":false},{\"tip\":14,\"name\":\"大二\",\"inuse\":false},{\"tip\":15,\"name\":\"大三\",\"inuse\":false},{\"tip\":16,\"name\":\"大四\",\"inuse\":false}],\n" +
            "    \"high\":[{\"tip\":10,\"name\":\"高一\",\"inuse\":false},{\"tip\":11,\"name\":\"高二\",\"inuse\":false},{\"tip\":12,\"name\":\"高三\",\"inuse\":false}],\n" +
            "    \"middle\":[{\"tip\":7,\"name\":\"七年级\",\"inuse\":false},{\"tip\":8,\"name\":\"八年级\",\"inuse\":false},{\"tip\":9,\"name\":\"九年级\",\"inuse\":false}],\n" +
            "    \"small\":[{\"tip\":1,\"name\":\"一年级\",\"inuse\":false},{\"tip\":2,\"name\":\"二年级\",\"inuse\":false},{\"tip\":3,\"name\":\"三年级\",\"inuse\":false},{\"tip\":4,\"name\":\"四年级\",\"inuse\":false},{\"tip\":5,\"name\":\"五年级\",\"inuse\":false},{\"tip\":6,\"name\":\"六年级\",\"inuse\":false}]\n" +
            "}";

    /**
     * Returns an empty list for null or for any key not present in response, since no branch
     * matches and the list starts empty. For example, getList("middle") yields three beans with
     * tips 7, 8 and 9 in that order, and getList("3") and getList("univ") yield equal content.
     */
    public static  List<GradleBean>  getList(String gradle){
        List<GradleBean> gradleBeans=new ArrayList<>();
        // Parsing runs again on every call; each branch below reads only the list behind its own
        // getter.
        MineGradleInfo mineProductListInfo =new Gson().fromJson(response,MineGradleInfo.class);
        if ("high".equals(gradle)){
            List<MineGradleInfo.HighBean> data_high = mineProductListInfo.getHigh();
            for (int i = 0; i < data_high.size(); i++) {
                // Copies the three fields into a new bean rather than returning the parsed
                // objects, because each group has its own element type; the same copy is repeated
                // in every branch below.
                GradleBean gradleBean=new GradleBean();
                gradleBean.setName(data_high.get(i).getName());
                gradleBean.setTip(data_high.get(i).getTip());
                gradleBean.setInuse(data_high.get(i).isInuse());
                gradleBeans.add(gradleBean);
            }

        }else if ("middle".equals(gradle)){
            List<MineGradleInfo.MiddleBean> data_middle = mineProductListInfo.getMiddle();
            for (int i = 0; i < data_middle.size(); i++) {
                GradleBean gradleBean=new GradleBean();
                gradleBean.setName(data_middle.get(i).getName());
                gradleBean.setTip(data_middle.get(i).getTip());
                gradleBean.setInuse(data_middle.get(i).isInuse());
                gradleBeans.add(gradleBean);
            }
        }else if ("small".equals(gradle)){
            List<MineGradleInfo.SmallBean> data_small = mineProductListInfo.getSmall();
            for (int i = 0; i < data_small.size(); i++) {
                GradleBean gradleBean=new GradleBean();
                gradleBean.setName(data_small.get(i).getName());
                gradleBean.setTip(data_small.get(i).getTip());
                gradleBean.setInuse(data_small.get(i).isInuse());
                gradleBeans.add(gradleBean);
            }
        }else if ("univ".equals(gradle)){
            List<MineGradleInfo.UnivBean> data_univ = mineProductListInfo.getUniv();
            for (int i = 0; i < data_univ.size(); i++) {
                GradleBean gradleBean=new GradleBean();
                gradleBean.setName(data_univ.get(i).getName());
                gradleBean.setTip(data_univ.get(i).getTip());
                gradleBean.setInuse(data_univ.get(i).isInuse());
                gradleBeans.add(gradleBean);
            }
        }else if ("1".equals(gradle)){
            // The numeric keys are read through get_$1, get_$2 and get_$3, and their entries
            // expose the same name, tip and inuse accessors as the named groups.
            List<MineGradleInfo._$1Bean> data_1 = mineProductListInfo.get_$1();
            for (int i = 0; i < data_1.size(); i++) {
                GradleBean gradleBean=new GradleBean();
                gradleBean.setName(data_1.get(i).getName());
                gradleBean.setTip(data_1.get(i).getTip());
                gradleBean.setInuse(data_1.get(i).isInuse());
                gradleBeans.add(gradleBean);
            }
        }else if ("2".equals(gradle)){
            List<MineGradleInfo._$2Bean> data_2 = mineProductListInfo.get_$2();
            for (int i = 0; i < data_2.size(); i++) {
                GradleBean gradleBean=new GradleBean();
                gradleBean.setName(data_2.get(i).getName());
                gradleBean.setTip(data_2.get(i).getTip());
                gradleBean.setInuse(data_2.get(i).isInuse());
                gradleBeans.add(gradleBean);
            }
        }else if ("3".equals(gradle)){
            List<MineGradleInfo._$3Bean> data_3 = mineProductListInfo.get_$3();
            for (int i = 0; i < data_3.size(); i++) {
                GradleBean gradleBean=new GradleBean();
                gradleBean.setName(data_3.get(i).getName());
                gradleBean.setTip(data_3.get(i).getTip());
                gradleBean.setInuse(data_3.get(i).isInuse());
                gradleBeans.add(gradleBean);
            }
        }

        return gradleBeans;
    }
}

/*
 * Builds the optional extra request parameters for submitting, ending or scoring a practice; the
 * only entry is the homework id, and only when it applies.
 */
package com.ralviro.app.util;

import android.content.Context;

import java.util.HashMap;

/**
 * @function 提交、结束、查分请求的公共参数：作业或考试中的练习带上 homework_id
 */

public class AddHomeWorkIdUtil {

    /**
     * Returns the parameters to merge into a request: {"homework_id": id} for work done inside a
     * homework or exam with a valid id, otherwise an empty map (free practice, or -1).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static HashMap addHomeWorkIdParamsMap(boolean isHomeWorkOrExam, int homeWork_id, Context context) {
        HashMap map = new HashMap();
        if (isHomeWorkOrExam && homeWork_id > 0) {
            map.put("homework_id", homeWork_id);
        } else if (isHomeWorkOrExam) {
            EduLog.i("AddHomeWorkIdUtil", "homeWork_id不合法：" + homeWork_id);
        }
        return map;
    }
}

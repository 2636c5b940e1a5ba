/*
 * Maps a grade catalogue onto seven lists, one per JSON key. Each list uses its own empty subclass
 * of GradleBean, so every entry has GradleBean's fields. The class has only getters, so its lists
 * come only from deserialization.
 */
package com.ralviro.app.bean.function_bean;

import com.google.gson.annotations.SerializedName;
import com.ralviro.app.bean.GradleBean;
import java.util.List;

/**
 * The fixed grade catalogue of GradleUtil, read with Gson: keys "1", "2", "3" by stage and small,
 * middle, high, univ; every entry has the shape of GradleBean.
 */
public class MineGradleInfo {

    /**
     * The keys "1", "2" and "3" cannot be Java identifiers, so SerializedName binds each one to a
     * field whose name starts with an underscore. Changing an annotation value stops that key from
     * being read.
     */
    @SerializedName("1")
    private List<_$1Bean> _$1;
    @SerializedName("2")
    private List<_$2Bean> _$2;
    @SerializedName("3")
    private List<_$3Bean> _$3;
    private List<SmallBean> small;
    private List<MiddleBean> middle;
    private List<HighBean> high;
    private List<UnivBean> univ;

    public List<_$1Bean> get_$1() {
        return _$1;
    }

    public List<_$2Bean> get_$2() {
        return _$2;
    }

    public List<_$3Bean> get_$3() {
        return _$3;
    }

    public List<SmallBean> getSmall() {
        return small;
    }

    public List<MiddleBean> getMiddle() {
        return middle;
    }

    public List<HighBean> getHigh() {
        return high;
    }

    public List<UnivBean> getUniv() {
        return univ;
    }

    /**
     * These subclasses add nothing, so an entry from any list can be handled as a plain
     * GradleBean.
     */
    public static class _$1Bean extends GradleBean {
    }

    public static class _$2Bean extends GradleBean {
    }

    public static class _$3Bean extends GradleBean {
    }

    public static class SmallBean extends GradleBean {
    }

    public static class MiddleBean extends GradleBean {
    }

    public static class HighBean extends GradleBean {
    }

    public static class UnivBean extends GradleBean {
    }
}

/*
 * Has only getters: Gson fills the fields through reflection, so there is no way to set them by
 * hand. Callers check code and errors before using data.
 */
package com.ralviro.app.bean.function_bean;

import com.ralviro.app.bean.StudyRecycleViewBean;
import java.util.List;

/**
 * One page of a paper list, read with Gson: status, paging (meta) and the papers.
 */
public class ListenerDataInfo {

    private int code;
    private String errors;
    /**
     * meta may be null if the page arrives without paging, so guard it before reading pages or
     * count.
     */
    private MetaBean meta;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getErrors() {
        return errors;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Paging of the list: number of pages and of papers.
     */
    public static class MetaBean {

        /**
         * pages lets a loader stop requesting once the current page reaches it; count is the
         * number of papers across all pages.
         */
        private int pages;
        private int count;

        public int getPages() {
            return pages;
        }

        public int getCount() {
            return count;
        }
    }

    /**
     * One paper of the page; the same item as bean.StudyRecycleViewBean.
     */
    public static class DataBean extends StudyRecycleViewBean {
    }
}

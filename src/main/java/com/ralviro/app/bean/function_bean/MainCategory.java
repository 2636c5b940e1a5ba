/*
 * Nests three levels: MainCategory holds one Category, and its content lists the items with their
 * names. A name is reached through getCategory1().getContent().get(i).getName(), checking each
 * step for null.
 */
package com.ralviro.app.bean.function_bean;

import java.util.List;

/**
 * Paper categories shown on the study page; also cached as JSON under "categoryInfo".
 */
public class MainCategory {

    private Category category1;

    public Category getCategory1() {
        return category1;
    }

    public void setCategory1(Category category1) {
        this.category1 = category1;
    }

    /**
     * A group of categories.
     */
    public static class Category {

        /**
         * May be null or empty; the list keeps the order in which the categories arrive.
         */
        private List<ContentItem> content;

        public List<ContentItem> getContent() {
            return content;
        }

        public void setContent(List<ContentItem> content) {
            this.content = content;
        }
    }

    /**
     * One category: its display name.
     */
    public static class ContentItem {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

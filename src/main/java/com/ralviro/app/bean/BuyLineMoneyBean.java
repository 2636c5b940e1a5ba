/*
 * Holds one course for sale and its price options. The nested PriceListBean is a separate plain
 * holder for each option, and neither class checks its values.
 */
package com.ralviro.app.bean;

import java.util.List;

/**
 * Course on sale online: its version name and the prices to choose from.
 */
public class BuyLineMoneyBean {

    private String name;
    /**
     * Null when the response has no price list, so check it before iterating.
     */
    private List<PriceListBean> price_list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PriceListBean> getPrice_list() {
        return price_list;
    }

    public void setPrice_list(List<PriceListBean> price_list) {
        this.price_list = price_list;
    }

    /**
     * One price option of the course.
     */
    public static class PriceListBean {

        private int price_id;
        private String name;
        /**
         * Stored as a double, so decimal prices are binary approximations and need formatting
         * before they are shown.
         */
        private double price;

        public int getPrice_id() {
            return price_id;
        }

        public void setPrice_id(int price_id) {
            this.price_id = price_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}

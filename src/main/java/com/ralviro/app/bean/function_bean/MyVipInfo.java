/*
 * Holds two memberships that share one nested type, VipBean, so both read the same fields. Either
 * may be null when the reply leaves it out.
 */
package com.ralviro.app.bean.function_bean;

/**
 * The student's two memberships: vip (listening and speaking) and eVip (papers, with a download
 * count).
 */
public class MyVipInfo {

    private VipBean vip;
    private VipBean eVip;

    public VipBean getVip() {
        return vip;
    }

    public void setVip(VipBean vip) {
        this.vip = vip;
    }

    /**
     * The lower-case e in geteVip and seteVip follows the field name eVip.
     */
    public VipBean geteVip() {
        return eVip;
    }

    public void seteVip(VipBean eVip) {
        this.eVip = eVip;
    }

    /**
     * One membership: whether it is active, its product name, end time ("yyyy-MM-dd HH:mm:ss") and
     * remaining count.
     */
    public static class VipBean {

        private boolean VIP;
        private String productName;
        /**
         * endTime is text, so comparing it with the current time needs it parsed with the pattern
         * given above first.
         */
        private String endTime;
        private int num;

        public boolean getVIP() {
            return VIP;
        }

        public void setVIP(boolean VIP) {
            this.VIP = VIP;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * num reads 0 when the reply leaves it out.
         */
        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}

/*
 * A two-level holder: the outer object keeps the status code and a DataBean, and the token sits
 * one level down in DataBean.
 */
package com.ralviro.app.bean.qi_niu;

/**
 * Response carrying an upload token for the file storage.
 */
public class QiNiuTokenJsonRootBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The upload token.
     */
    public static class DataBean {

        /**
         * Stays null until set, and so does data above, so getData().getToken() needs data to be
         * present first.
         */
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}

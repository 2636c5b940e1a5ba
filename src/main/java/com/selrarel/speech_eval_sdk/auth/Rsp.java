/*
 * Holds the parsed token response as a mutable bean with a nested DataBean; both use their
 * implicit no-argument constructors. Fields stay null, or 0 for the ints, until a setter runs, so
 * getData and getToken return null when the response lacked them.
 */
package com.selrarel.speech_eval_sdk.auth;

/**
 * Token response: {status, message, data:{appId, token, expireTime, currentTime}}.
 */
public class Rsp {
    private String status;
    private String message;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without an enclosing Rsp instance.
     */
    public static class DataBean {
        private String appId;
        private String token;
        private int expireTime;
        private int currentTime;

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setExpireTime(int expireTime) {
            this.expireTime = expireTime;
        }

        public void setCurrentTime(int currentTime) {
            this.currentTime = currentTime;
        }
    }
}

/*
 * Holds six String values for an app (userId, sig, timestamp, connect_id, clientId and
 * applicationId), each with a plain getter and setter.
 */
package com.ralviro.app.bean.sentence_ping_ce;

public class SenApp {

    private String userId;
    private String sig;
    /**
     * timestamp is kept as a String, so no numeric form or range is enforced here; the text is
     * stored exactly as given.
     */
    private String timestamp;
    /**
     * The underscore stays in getConnect_id and setConnect_id, so the bean property is connect_id.
     */
    private String connect_id;
    private String clientId;
    private String applicationId;

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public String getSig() {
        return sig;
    }

    public void setConnect_id(String connect_id) {
        this.connect_id = connect_id;
    }

    public String getConnect_id() {
        return connect_id;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getApplicationId() {
        return applicationId;
    }
}

/*
 * Request settings for the Sen classes (rank, precision, token id, reference text, attachAudioUrl,
 * core type and request id), each with a plain getter and setter.
 */
package com.ralviro.app.bean.sentence_ping_ce;

public class SenRequest {

    /**
     * Here rank is an int and precision is a String, unlike the doubles in PingCeRequest; the
     * String precision is stored as text with no parsing or range check.
     */
    private int rank;
    private String precision;
    private String tokenId;
    private String refText;
    private int attachAudioUrl;
    private String coreType;
    /**
     * The accessor names keep the underscore, so the bean property is request_id.
     */
    private String request_id;

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public String getRequest_id() {
        return request_id;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setPrecision(String precision) {
        this.precision = precision;
    }

    public String getPrecision() {
        return precision;
    }

    public void setAttachAudioUrl(int attachAudioUrl) {
        this.attachAudioUrl = attachAudioUrl;
    }

    public int getAttachAudioUrl() {
        return attachAudioUrl;
    }

    public void setRefText(String refText) {
        this.refText = refText;
    }

    public String getRefText() {
        return refText;
    }

    public void setCoreType(String coreType) {
        this.coreType = coreType;
    }

    public String getCoreType() {
        return coreType;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getRank() {
        return rank;
    }
}

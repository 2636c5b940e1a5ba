/*
 * Request settings (core type, rank, precision, token id, reference text, an int attachAudioUrl
 * and a request id), each with a plain getter and setter.
 */
package com.ralviro.app.bean.ping_ce;

public class PingCeRequest {

    private String coreType;
    /**
     * rank and precision are doubles here, while SenRequest keeps rank as an int and precision as
     * a String, so values cannot be copied between the two classes without conversion.
     */
    private double rank;
    private double precision;
    private String tokenId;
    private String refText;
    /**
     * attachAudioUrl is an int, not a boolean, and it reads 0 until set.
     */
    private int attachAudioUrl;
    private String request_id;

    public double getRank() {
        return rank;
    }

    public void setRank(double rank) {
        this.rank = rank;
    }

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

    public void setRefText(String refText) {
        this.refText = refText;
    }

    public String getRefText() {
        return refText;
    }

    public void setAttachAudioUrl(int attachAudioUrl) {
        this.attachAudioUrl = attachAudioUrl;
    }

    public int getAttachAudioUrl() {
        return attachAudioUrl;
    }

    public void setPrecision(double precision) {
        this.precision = precision;
    }

    public double getPrecision() {
        return precision;
    }

    public void setCoreType(String coreType) {
        this.coreType = coreType;
    }

    public String getCoreType() {
        return coreType;
    }
}

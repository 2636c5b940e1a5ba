/*
 * Top-level record that groups one exchange's identifiers, reference text and audio address with
 * nested PingCeConnect, PingCeParams, PingCeCloud_platform and PingCeResult objects. Every field
 * has a getter and a setter that only assign or return it, so the class keeps no rules of its own
 * and an object can be left partly filled. The nested objects are held by reference: a setter
 * stores the given instance and the getter returns that same instance, so changes made through
 * either are shared.
 */
package com.ralviro.app.bean.ping_ce;

public class PingCeBean {

    /**
     * The accessor names getRequest_id and setRequest_id keep the underscore, so under JavaBeans
     * naming the property is request_id, not requestId.
     */
    private String request_id;
    private String tokenId;
    private String applicationId;
    private String audioUrl;
    private PingCeConnect connect;
    private PingCeParams params;
    private String recordId;
    private String refText;
    private String dtLastResponse;
    private PingCeCloud_platform cloud_platform;
    private PingCeResult result;
    /**
     * This is a plain int whose default is 0, so an eof that was never set cannot be told apart
     * from one set to 0.
     */
    private int eof;

    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public PingCeConnect getConnect() {
        return connect;
    }

    public PingCeParams getParams() {
        return params;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getRefText() {
        return refText;
    }

    public String getDtLastResponse() {
        return dtLastResponse;
    }

    public PingCeCloud_platform getCloud_platform() {
        return cloud_platform;
    }

    public PingCeResult getResult() {
        return result;
    }

    public int getEof() {
        return eof;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setConnect(PingCeConnect connect) {
        this.connect = connect;
    }

    public void setParams(PingCeParams params) {
        this.params = params;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setRefText(String refText) {
        this.refText = refText;
    }

    public void setDtLastResponse(String dtLastResponse) {
        this.dtLastResponse = dtLastResponse;
    }

    public void setCloud_platform(PingCeCloud_platform cloud_platform) {
        this.cloud_platform = cloud_platform;
    }

    public void setResult(PingCeResult result) {
        this.result = result;
    }

    public void setEof(int eof) {
        this.eof = eof;
    }


}

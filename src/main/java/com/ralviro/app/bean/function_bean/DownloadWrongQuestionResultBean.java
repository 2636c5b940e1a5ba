/*
 * Wraps one download result as a public string. The constructor always overwrites the field's null
 * initializer with its argument.
 */
package com.ralviro.app.bean.function_bean;

public class DownloadWrongQuestionResultBean {
        public String downloadResult = null;

        public DownloadWrongQuestionResultBean(String downloadResult) {
                this.downloadResult = downloadResult;
        }
}

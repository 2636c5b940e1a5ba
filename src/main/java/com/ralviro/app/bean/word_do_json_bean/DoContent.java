/*
 * Holds two strings, paraphrase and symbol, each stored and returned as given; both read null
 * until set.
 */
package com.ralviro.app.bean.word_do_json_bean;

public class DoContent {
    private String paraphrase;

    public void setParaphrase(String paraphrase){
        this.paraphrase = paraphrase;
    }
    public String getParaphrase(){
        return this.paraphrase;
    }
    private String symbol;

    public void setSymbol(String symbol){
        this.symbol = symbol;
    }
    public String getSymbol(){
        return this.symbol;
    }
}

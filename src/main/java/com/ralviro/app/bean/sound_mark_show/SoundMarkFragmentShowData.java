/*
 * A Serializable bean for one symbol, so the whole object, Read entries included, can be
 * serialized, but only while Read is Serializable too. The getters return the stored lists, not
 * copies.
 */
package com.ralviro.app.bean.sound_mark_show;

import java.io.Serializable;
import java.util.List;

/**
 * One phonetic symbol to learn: title, symbol, its video, every media address and the word groups
 * to read.
 */
public class SoundMarkFragmentShowData implements Serializable {

    /**
     * An int, so it reads 0 when unset.
     */
    private int symbol_id;
    private String title;
    private String symbol;
    /**
     * url holds the single video address and url_list holds every media address. They are set
     * independently, so nothing keeps url inside url_list.
     */
    private String url;
    private List<String> url_list;
    private List<Read> read;

    public int getSymbol_id() {
        return symbol_id;
    }

    public void setSymbol_id(int symbol_id) {
        this.symbol_id = symbol_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<String> getUrl_list() {
        return url_list;
    }

    public void setUrl_list(List<String> url_list) {
        this.url_list = url_list;
    }

    public List<Read> getRead() {
        return read;
    }

    public void setRead(List<Read> read) {
        this.read = read;
    }
}

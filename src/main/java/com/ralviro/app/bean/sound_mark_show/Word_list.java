/*
 * Serializable holder for one word entry made of word, symbols, translate, url and color_word
 * strings, each with a plain getter and setter that store and return values unchanged. Being
 * Serializable lets it be written inside the ArrayList that Read holds when Read itself is
 * serialized.
 */
package com.ralviro.app.bean.sound_mark_show;

import java.io.Serializable;

public class Word_list  implements Serializable {

    private String word;
    private String symbols;
    private String translate;
    private String url;
    private String color_word;

    public String getColor_word() {
        return color_word;
    }

    public void setColor_word(String color_word) {
        this.color_word = color_word;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getSymbols() {
        return symbols;
    }

    public void setSymbols(String symbols) {
        this.symbols = symbols;
    }

    public String getTranslate() {
        return translate;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

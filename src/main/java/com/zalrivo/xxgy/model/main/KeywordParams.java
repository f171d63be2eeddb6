/*
 * Holds one keyword string, with a getter and setter.
 */
package com.zalrivo.xxgy.model.main;

public class KeywordParams {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}

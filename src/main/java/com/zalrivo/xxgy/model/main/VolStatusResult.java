/*
 * Pairs a display text with an Integer type code; both are null until set, and no type values are
 * checked here.
 */
package com.zalrivo.xxgy.model.main;

public class VolStatusResult {
    private String textout;
    private Integer type;

    public String getTextout() {
        return textout;
    }

    public void setTextout(String textout) {
        this.textout = textout;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}

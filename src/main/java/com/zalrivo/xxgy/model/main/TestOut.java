/*
 * Holds one message string, with a getter and setter.
 */
package com.zalrivo.xxgy.model.main;

public class TestOut {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

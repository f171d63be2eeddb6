/*
 * Holds one code string, with a getter and setter.
 */
package com.zalrivo.xxgy.model.main;

public class WeixinLoginParams {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

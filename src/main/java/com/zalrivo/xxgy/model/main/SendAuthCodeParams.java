/*
 * Holds one phone number string, with a getter and setter.
 */
package com.zalrivo.xxgy.model.main;

public class SendAuthCodeParams {
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}

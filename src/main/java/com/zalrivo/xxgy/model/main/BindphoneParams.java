/*
 * Request body for binding a phone number: the user id, the phone number and the verification
 * code.
 */
package com.zalrivo.xxgy.model.main;

public class BindphoneParams {
    private Integer userId;
    private String phone;
    /**
     * The verification code, kept as text just as it was entered.
     */
    private String authCode;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }
}

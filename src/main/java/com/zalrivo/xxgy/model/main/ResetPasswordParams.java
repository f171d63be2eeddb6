/*
 * Holds a phone, an auth code and a new password, exposed through getters and setters; nothing
 * here validates any of them.
 */
package com.zalrivo.xxgy.model.main;

public class ResetPasswordParams {
    private String phone;
    private String authCode;
    private String password;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

/*
 * Holds the phone, password and auth code of a registration request.
 */
package com.zalrivo.xxgy.model.main;

public class RegisterParams {
    private String phone;
    private String password;
    /**
     * A String that stays null until set; nothing here checks its format or length.
     */
    private String authCode;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }
}

/*
 * Request body for changing a password: the user id with the current and the new password, both
 * kept as plain strings.
 */
package com.zalrivo.xxgy.model.main;

public class ChangePasswordParams {
    private Integer userId;
    /**
     * The current password.
     */
    private String oldPassword;
    private String newPassword;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}

/*
 * Holds a user id with a new nickname and avatar image string.
 */
package com.zalrivo.xxgy.model.main;

public class ResetInfoParams {
    /**
     * A boxed Integer that stays null until set, so callers must check it before unboxing.
     */
    private Integer userId;
    private String nickname;
    private String headimg;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }
}

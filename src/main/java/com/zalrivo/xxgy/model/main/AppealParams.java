/*
 * Request body pairing the user id with the text of an appeal; both fields start as null.
 */
package com.zalrivo.xxgy.model.main;

public class AppealParams {
    private Integer userId;
    private String content;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

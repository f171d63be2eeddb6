/*
 * Holds a string aid, a user id and a text body for a note request.
 */
package com.zalrivo.xxgy.model.main;

public class NoteParams {
    private String aid;
    /**
     * A boxed Integer that stays null until set, so callers must check it before unboxing.
     */
    private Integer userId;
    private String content;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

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

/*
 * Request body pairing an activity id with a user id; userId is a boxed Integer, so it can be left
 * null.
 */
package com.zalrivo.xxgy.model.main;

public class ActivitiesParams {
    private String aid;
    private Integer userId;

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
}

/*
 * Holds one boxed Integer user id, null until set.
 */
package com.zalrivo.xxgy.model.main;

public class VolunteerParams {
    private Integer userId;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}

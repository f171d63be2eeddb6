/*
 * Pairs a string aid and a user id with a list of image URLs, exposed through getters and setters.
 */
package com.zalrivo.xxgy.model.main;

import java.util.List;

public class ImgParams {
    private String aid;
    private Integer userId;
    /**
     * The setter keeps the list it is given and does not copy it, so later changes to that list
     * show up here.
     */
    private List<String> urls;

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

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }
}

/*
 * Pairs an avatar URL with a user name in one object that can be passed around as a single value.
 */
package com.zalrivo.xxgy.model.main;

public class MessageEvent {
    private String headUrl;
    private String username;

    /**
     * Both fields are set here, and the setters below can replace them later.
     */
    public MessageEvent(String headUrl, String username) {
        this.headUrl = headUrl;
        this.username = username;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}

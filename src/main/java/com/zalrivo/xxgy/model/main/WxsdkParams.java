/*
 * Holds a string rid, a user id, a URL, a code and a type, exposed through getters and setters.
 * The two Integer fields stay null until set.
 */
package com.zalrivo.xxgy.model.main;

public class WxsdkParams {
    private String rid;
    private Integer userId;
    private String url;
    private String code;
    /**
     * A boxed Integer, so a missing type is null rather than 0.
     */
    private Integer type;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}

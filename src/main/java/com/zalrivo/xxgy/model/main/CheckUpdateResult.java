/*
 * Holds the reply to an update check: a need-update flag, a force flag, a URL and a description.
 * The boxed Integer flags stay null until set, so callers that unbox them must check for null
 * first.
 */
package com.zalrivo.xxgy.model.main;

public class CheckUpdateResult {
    private Integer needUpdate;
    private Integer force;
    private String url;
    private String desc;

    public Integer getNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(Integer needUpdate) {
        this.needUpdate = needUpdate;
    }

    public Integer getForce() {
        return force;
    }

    public void setForce(Integer force) {
        this.force = force;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}

/*
 * Request body for an update check: the app id and the current version code.
 */
package com.zalrivo.xxgy.model.main;

public class CheckUpdateParams {
    private String appId;
    /**
     * The version code is sent as a String, not as a number.
     */
    private String appVerCode;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppVerCode() {
        return appVerCode;
    }

    public void setAppVerCode(String appVerCode) {
        this.appVerCode = appVerCode;
    }
}

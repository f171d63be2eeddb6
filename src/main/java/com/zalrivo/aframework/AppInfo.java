/*
 * Plain holder of the app version code and name, device id, OS version, device model and app id,
 * filled through setters; only version code, version name and app id have getters, so the device
 * fields can be written here but not read back.
 */
package com.zalrivo.aframework;

/**
 * 应用信息
 */
public class AppInfo {
    private int appVerCode;
    private String appVerName;
    private String deviceId;
    private String osVersion;
    private String deviceModel;
    private String appId;

    public int getAppVerCode() {
        return appVerCode;
    }

    public void setAppVerCode(int appVerCode) {
        this.appVerCode = appVerCode;
    }

    public String getAppVerName() {
        return appVerName;
    }

    public void setAppVerName(String appVerName) {
        this.appVerName = appVerName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}

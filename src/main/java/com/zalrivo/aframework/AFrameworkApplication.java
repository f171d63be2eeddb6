/*
 * Captures the application context in a static field at startup and fills an AppInfo with the
 * package version code and name, plus the device serial, OS release and model, which getAppInfo
 * exposes.
 */
package com.zalrivo.aframework;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

/**
 * 应用基础对象
 */

public class AFrameworkApplication extends Application {

    protected static Context mContext;
    protected AppInfo appInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext returns null until this runs.
        mContext = getApplicationContext();

        appInfo = new AppInfo();
        // If the package lookup throws, appInfo stays a new AppInfo with none of these values set.
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(),
                    0);
            appInfo.setAppVerCode(packageInfo.versionCode);
            appInfo.setAppVerName(packageInfo.versionName);
            appInfo.setDeviceId(Build.SERIAL);
            appInfo.setOsVersion(Build.VERSION.RELEASE);
            appInfo.setDeviceModel(Build.MODEL);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    /**
     * 获取程序上下文
     */
    public static Context getContext() {
        return mContext;
    }

}

/*
 * Application start-up: stores the app id from resources into the inherited appInfo, publishes
 * appInfo through GlobalData and configures the shared YoniClient with base URL, upload URL and
 * that same app id.
 */
package com.zalrivo.xxgy;

import com.zalrivo.aframework.AFrameworkApplication;
import com.zalrivo.aframework.yoni.YoniClient;

/**
 * 应用入口：服务地址与appId取自res/values
 */
public class App extends AFrameworkApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be set before client.setAppId below reads it back from appInfo.
        appInfo.setAppId(getString(R.string.app_id));
        GlobalData.appInfo = appInfo;

        YoniClient client = YoniClient.getInstance();
        client.setBaseUrl(getString(R.string.server_url));
        client.setResourceUrl(getString(R.string.upload_url));
        client.setAppId(appInfo.getAppId());
    }
}

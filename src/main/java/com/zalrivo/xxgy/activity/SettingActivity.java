/*
 * Settings screen that shows the app version name from GlobalData and handles back and log-out
 * with one listener. Every click ends in finish, so log-out also closes this screen after it
 * starts the sign-in screen.
 */
package com.zalrivo.xxgy.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalrivo.xxgy.GlobalData;
import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.activity.base.BaseActivity;
import com.zalrivo.xxgy.model.main.MessageEvent;
import com.zalrivo.xxgy.util.PreferencesUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Settings: the app version and log-out, which goes back to sign-in.
 */
public class SettingActivity extends BaseActivity {

    @Override
    public int getLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.top_bar_title)).setText("设置");
        ((TextView) findViewById(R.id.tv_version)).setText("当前版本：V" + GlobalData.appInfo.getAppVerName());
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back and log-out share this listener; any click other than log-out only closes
                // the screen.
                if (v.getId() == R.id.tv_logout) {
                    // Forgets the stored user, empties Mine's header and leaves only the sign-in
                    // screen.
                    PreferencesUtil.clear();
                    // Posts the event on the default EventBus with both values null.
                    EventBus.getDefault().post(new MessageEvent(null, null));
                    // NEW_TASK together with CLEAR_TASK makes sign-in the root of a fresh task and
                    // removes the existing activities, so back cannot return to signed-in screens.
                    start(new Intent(SettingActivity.this, LoginActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
                // Runs for both views, after the log-out steps when log-out was tapped.
                finish();
            }
        };
        findViewById(R.id.top_bar_back).setOnClickListener(listener);
        findViewById(R.id.tv_logout).setOnClickListener(listener);
    }

    @Override
    public void loadData() {}
}

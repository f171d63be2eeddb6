/*
 * Sign-up screen that shows an activity's title, info and image from the launching intent's extras
 * and, on the enroll button, sends the activity id with the stored user id through
 * NetRequest.rank. Back and enroll share one listener that tells them apart by view id. On success
 * it toasts and closes; only the success path is handled here.
 */
package com.zalrivo.xxgy.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.activity.base.BaseActivity;
import com.zalrivo.xxgy.dao.BaseObserver;
import com.zalrivo.xxgy.dao.NetRequest;
import com.zalrivo.xxgy.model.main.ActivitiesParams;
import com.zalrivo.xxgy.util.GlideUtil;
import com.zalrivo.xxgy.util.PreferencesUtil;
import com.zalrivo.xxgy.util.ToastUtils;

/**
 * Sign-up for an activity (extras aid, title, info, img).
 */
public class ActivityEnrollActivity extends BaseActivity {

    @Override
    public int getLayoutID() {
        return R.layout.activity_activity_enroll;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.top_bar_title)).setText("活动报名");
        ((TextView) findViewById(R.id.tv_title)).setText(intent.getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_info)).setText(intent.getStringExtra("info"));
        GlideUtil.load(this, intent.getStringExtra("img"), (ImageView) findViewById(R.id.iv_img));
        // Every view other than btn_enroll finishes the screen, so this listener belongs only on
        // back and enroll.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_enroll) {
                    enroll();
                } else {
                    finish();
                }
            }
        };
        findViewById(R.id.top_bar_back).setOnClickListener(listener);
        findViewById(R.id.btn_enroll).setOnClickListener(listener);
    }

    @Override
    public void loadData() {}

    private void enroll() {
        // aid is read from the intent again at click time; a missing extra sends null.
        ActivitiesParams params = new ActivitiesParams();
        params.setAid(getIntent().getStringExtra("aid"));
        // User id comes from preferences, as written at sign-in by LoginActivity.storeUser.
        params.setUserId(PreferencesUtil.getInt(PreferencesUtil.USERID));
        // The base screen's shared transformer is applied before subscribing, and pd goes to the
        // observer together with this screen.
        NetRequest.rank(params).compose(mObservableTransformer)
                .subscribe(new BaseObserver<Object>(this, pd) {
                    @Override
                    public void onHandleSuccess(Object o) {
                        ToastUtils.showToast("报名成功");
                        finish();
                    }
                });
    }
}

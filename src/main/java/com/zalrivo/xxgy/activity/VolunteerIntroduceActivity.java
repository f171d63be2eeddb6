/*
 * Volunteer screen: loadData asks for the introduction article with type 1 and puts its HTML
 * content in a WebView; the apply button sends the stored user id as a volunteer registration.
 * Both requests pass through mObservableTransformer and a BaseObserver that is given the shared pd
 * dialog. So a non-success code shows the server's message as a toast and leaves the screen open.
 * A successful application shows a toast and closes the screen.
 */
package com.zalrivo.xxgy.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.activity.base.BaseActivity;
import com.zalrivo.xxgy.dao.BaseObserver;
import com.zalrivo.xxgy.dao.NetRequest;
import com.zalrivo.xxgy.model.main.ArticleResult;
import com.zalrivo.xxgy.model.main.TypeParams;
import com.zalrivo.xxgy.model.main.VolunteerParams;
import com.zalrivo.xxgy.util.PreferencesUtil;
import com.zalrivo.xxgy.util.ToastUtils;

/**
 * Volunteer introduction with the apply button.
 */
public class VolunteerIntroduceActivity extends BaseActivity {

    WebView mWebContent;

    @Override
    public int getLayoutID() {
        return R.layout.activity_volunteer_introduce;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.top_bar_title)).setText("志愿者");
        mWebContent = findViewById(R.id.web_content);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only apply and back have this listener, so the else branch is the back button.
                if (v.getId() == R.id.btn_apply) {
                    apply();
                } else {
                    finish();
                }
            }
        };
        findViewById(R.id.top_bar_back).setOnClickListener(listener);
        findViewById(R.id.btn_apply).setOnClickListener(listener);
    }

    @Override
    public void loadData() {
        TypeParams params = new TypeParams();
        params.setType(1);
        NetRequest.ralvolintro(params).compose(mObservableTransformer)
                .subscribe(new BaseObserver<ArticleResult>(this, pd) {
                    @Override
                    public void onHandleSuccess(ArticleResult result) {
                        // A success with a null result leaves the WebView empty.
                        if (result != null) {
                            // Loads the article content as UTF-8 HTML with a null base URL, so
                            // relative links in it have no base.
                            mWebContent.loadDataWithBaseURL(null, result.getContent(), "text/html", "UTF-8", null);
                        }
                    }
                });
    }

    private void apply() {
        VolunteerParams params = new VolunteerParams();
        // Only the user id from preferences is sent; the request carries nothing else.
        params.setUserId(PreferencesUtil.getInt(PreferencesUtil.USERID));
        NetRequest.zyzreg(params).compose(mObservableTransformer)
                .subscribe(new BaseObserver<Object>(this, pd) {
                    @Override
                    public void onHandleSuccess(Object o) {
                        ToastUtils.showToast("申请已提交");
                        finish();
                    }
                });
    }
}

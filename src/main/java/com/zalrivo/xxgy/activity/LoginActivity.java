/*
 * Sign-in screen: the login button reads phone and password into LoginParams, sends them with
 * NetRequest.login through the base screen's transformer and, on success, marks the user signed
 * in, stores the returned profile, opens MainActivity and finishes. storeUser is shared with
 * PersonalInfoActivity, which calls it after a profile update, so both paths write the same
 * preference keys.
 */
package com.zalrivo.xxgy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.activity.base.BaseActivity;
import com.zalrivo.xxgy.dao.BaseObserver;
import com.zalrivo.xxgy.dao.NetRequest;
import com.zalrivo.xxgy.model.main.LoginParams;
import com.zalrivo.xxgy.model.main.LoginResult;
import com.zalrivo.xxgy.util.PreferencesUtil;

/**
 * Sign-in with phone and password. The answer is stored as the signed-in user, then the main
 * screen opens.
 */
public class LoginActivity extends BaseActivity {

    EditText mEtPhone;
    EditText mEtPassword;

    @Override
    public int getLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.top_bar_title)).setText("登录");
        mEtPhone = findViewById(R.id.et_phone);
        mEtPassword = findViewById(R.id.et_password);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any other clicked view finishes; only back and login get this listener.
                if (v.getId() == R.id.btn_login) {
                    login();
                } else {
                    finish();
                }
            }
        };
        findViewById(R.id.top_bar_back).setOnClickListener(listener);
        findViewById(R.id.btn_login).setOnClickListener(listener);
    }

    @Override
    public void loadData() {}

    private void login() {
        LoginParams params = new LoginParams();
        // The phone is trimmed, but the password goes out exactly as typed, so leading or trailing
        // spaces stay part of it.
        params.setPhone(mEtPhone.getText().toString().trim());
        params.setPassword(mEtPassword.getText().toString());
        NetRequest.login(params)
                .compose(mObservableTransformer)
                .subscribe(new BaseObserver<LoginResult>(this, pd) {
                    @Override
                    public void onHandleSuccess(LoginResult result) {
                        // Set before opening MainActivity, whose initView checks this flag and
                        // would otherwise send the user straight back here.
                        PreferencesUtil.putBoolean(PreferencesUtil.ISLOGIN, true);
                        storeUser(result);
                        start(MainActivity.class);
                        // Finishing removes sign-in from the back stack, so back from the main
                        // screen does not return here.
                        finish();
                    }
                });
    }

    /**
     * Stores an answer of login or resetinfo as the signed-in user. Mine's header shows
     * "username", comments show "nickname": the answer has only the nickname, so it goes under both.
     */
    static void storeUser(LoginResult result) {
        // A null user id keeps the previously stored id instead of overwriting it.
        if (result.getUserId() != null) {
            PreferencesUtil.putInt(PreferencesUtil.USERID, result.getUserId());
        }
        PreferencesUtil.putString("username", result.getNickname());
        PreferencesUtil.putString("nickname", result.getNickname());
        // Stored as given, even null; PersonalInfoActivity loads this key into its avatar and
        // sends it back when no new picture is picked.
        PreferencesUtil.putString("headimg", result.getHeadimg());
    }
}

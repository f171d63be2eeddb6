/*
 * Profile editor: loads the stored avatar and nickname, lets the user pick a new image and saves
 * both. A picked image is copied into the cache dir and its path kept in mHeadPath; on save an
 * Observable yields the avatar URL, either the stored one or one got by uploading that file, and
 * flatMap feeds it into a resetinfo request. A successful answer is stored as the signed-in user,
 * posted on EventBus as a MessageEvent, and the screen closes.
 */
package com.zalrivo.xxgy.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrivo.aframework.yoni.bean.ServiceResult;
import com.zalrivo.aframework.yoni.bean.UploadResult;
import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.activity.base.BaseActivity;
import com.zalrivo.xxgy.dao.BaseObserver;
import com.zalrivo.xxgy.dao.NetRequest;
import com.zalrivo.xxgy.model.main.LoginResult;
import com.zalrivo.xxgy.model.main.MessageEvent;
import com.zalrivo.xxgy.model.main.ResetInfoParams;
import com.zalrivo.xxgy.util.GlideUtil;
import com.zalrivo.xxgy.util.PreferencesUtil;
import com.zalrivo.xxgy.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Personal info: change the nickname and the avatar. A picked avatar is uploaded first, then
 * resetinfo saves both and the answer replaces the stored user.
 */
public class PersonalInfoActivity extends BaseActivity {

    ImageView mProfileImage;
    EditText mEtNickname;
    /**
     * Cache file of the picked avatar; null while none is picked.
     */
    String mHeadPath;

    @Override
    public int getLayoutID() {
        return R.layout.activity_personal_info;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.top_bar_title)).setText("个人信息");
        mProfileImage = findViewById(R.id.profile_image);
        mEtNickname = findViewById(R.id.et_nickname);
        // Starts from the values storeUser wrote, so the form shows the current profile.
        GlideUtil.load(this, PreferencesUtil.getString("headimg"), mProfileImage);
        mEtNickname.setText(PreferencesUtil.getString("nickname"));
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.top_bar_back:
                        finish();
                        break;
                    case R.id.profile_image:
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("image/*");
                        startActivityForResult(intent, 1);
                        break;
                    case R.id.btn_save:
                        save();
                        break;
                }
            }
        };
        findViewById(R.id.top_bar_back).setOnClickListener(listener);
        mProfileImage.setOnClickListener(listener);
        findViewById(R.id.btn_save).setOnClickListener(listener);
    }

    @Override
    public void loadData() {}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel or an empty intent leaves mHeadPath and the shown avatar as they were.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            // On a failed copy path is null and any earlier pick stays in mHeadPath.
            String path = copyToCache(this, data.getData());
            if (path != null) {
                mHeadPath = path;
                GlideUtil.load(this, path, mProfileImage);
            }
        }
    }

    private void save() {
        // Nickname and user id are read once here and captured as finals by the flatMap function,
        // which runs later.
        final String nickname = mEtNickname.getText().toString().trim();
        final int userId = PreferencesUtil.getInt(PreferencesUtil.USERID);
        Observable<String> head;
        if (mHeadPath == null) {
            // No new pick: the stored avatar URL goes out again unchanged.
            head = Observable.just(PreferencesUtil.getString("headimg"));
        } else {
            // The upload runs before resetinfo; mHeadPath is the cache file made by copyToCache.
            head = NetRequest.upload(mHeadPath).map(new Function<UploadResult, String>() {
                @Override
                public String apply(UploadResult result) throws Exception {
                    // An answer without a URL becomes an error, so flatMap never runs, resetinfo
                    // is not sent and the observer gets onError instead.
                    if (TextUtils.isEmpty(result.getUrl())) {
                        throw new Exception("头像上传失败");
                    }
                    return result.getUrl();
                }
            });
        }
        // Chains the two requests: with a pick, upload emits its URL and resetinfo is sent with
        // that URL, userId and nickname; without one, the stored URL is used straight away.
        head.flatMap(new Function<String, ObservableSource<ServiceResult<LoginResult>>>() {
            @Override
            public ObservableSource<ServiceResult<LoginResult>> apply(String url) {
                ResetInfoParams params = new ResetInfoParams();
                params.setUserId(userId);
                params.setNickname(nickname);
                params.setHeadimg(url);
                return NetRequest.resetinfo(params);
            }
        }).compose(mObservableTransformer)
                .subscribe(new BaseObserver<LoginResult>(this, pd) {
                    @Override
                    public void onHandleSuccess(LoginResult result) {
                        // A null answer ends here silently: nothing is stored and the screen stays
                        // open.
                        if (result == null) {
                            return;
                        }
                        // Preferences are written before the event, so screens reading them see
                        // the new values, and the event carries the same avatar and nickname to
                        // any EventBus subscriber.
                        LoginActivity.storeUser(result);
                        MessageEvent event = new MessageEvent(result.getHeadimg(), result.getNickname());
                        EventBus.getDefault().post(event);
                        ToastUtils.showToast("保存成功");
                        finish();
                    }
                });
    }

    /**
     * Copies a picked image into the cache dir, so uploading gets a file path. Null if it cannot
     * be read.
     */
    static String copyToCache(Context context, Uri uri) {
        try {
            // createTempFile gives a new unique name on each call, so repeated picks add files to
            // the cache dir rather than overwriting one.
            File file = File.createTempFile("pick", ".jpg", context.getCacheDir());
            // try-with-resources closes both streams, in reverse order, even when reading fails.
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                // Loops until read returns -1 at end of stream; writing only n bytes keeps a short
                // last read from adding stale bytes from buf.
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            }
            return file.getPath();
        } catch (Exception e) {
            ToastUtils.showToast("图片读取失败");
            return null;
        }
    }
}

/*
 * Lets the user pick images, shows them in a three-column grid, and submits them as the photo wall
 * of the activity named by the "aid" extra. Each pick result goes through add, which copies the
 * image to a local path and appends it to mMedias; the grid then shows that same list. On commit
 * the photos are uploaded one after another, their URLs are gathered into one list, and a single
 * picturewall request sends those URLs with the aid and the stored user id. A failed upload or an
 * empty URL ends the chain before that request is made; success shows a toast and closes the
 * screen.
 */
package com.zalrivo.xxgy.activity;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.zalrivo.aframework.yoni.bean.ServiceResult;
import com.zalrivo.aframework.yoni.bean.UploadResult;
import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.activity.base.BaseActivity;
import com.zalrivo.xxgy.adapter.PictureWallAdapter;
import com.zalrivo.xxgy.dao.BaseObserver;
import com.zalrivo.xxgy.dao.NetRequest;
import com.zalrivo.xxgy.model.main.ImgParams;
import com.zalrivo.xxgy.util.PreferencesUtil;
import com.zalrivo.xxgy.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Photo wall of an activity (extra "aid"): picked photos are uploaded one by one, then their URLs
 * are submitted together.
 */
public class PictureWallActivity extends BaseActivity {

    PictureWallAdapter mAdapter;
    /**
     * Photos in the order they were picked; each pick appends and nothing here clears the list, so
     * picking again adds to earlier picks. The adapter is given this same list, and commit reads
     * it.
     */
    List<LocalMedia> mMedias = new ArrayList<>();

    @Override
    public int getLayoutID() {
        return R.layout.activity_picture_wall;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.top_bar_title)).setText("照片墙");
        RecyclerView rv = findViewById(R.id.rv_picture);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new PictureWallAdapter(this);
        rv.setAdapter(mAdapter);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.top_bar_back:
                        finish();
                        break;
                    case R.id.btn_add:
                        // The system content picker may return several images at once; request
                        // code 1 is not checked in onActivityResult, so any OK result is handled.
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("image/*");
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                        startActivityForResult(intent, 1);
                        break;
                    case R.id.btn_commit:
                        commit();
                        break;
                }
            }
        };
        findViewById(R.id.top_bar_back).setOnClickListener(listener);
        findViewById(R.id.btn_add).setOnClickListener(listener);
        findViewById(R.id.btn_commit).setOnClickListener(listener);
    }

    @Override
    public void loadData() {}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing Intent leaves the list and the grid as they were.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Several photos come as ClipData, a single one as the data Uri.
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            add(data.getData());
        }
        // Hands the adapter the whole list again, earlier picks included, so the grid shows every
        // photo chosen so far.
        mAdapter.setNewData(mMedias);
    }

    /**
     * Copies the picked content to a file path through PersonalInfoActivity.copyToCache. A null
     * path skips the photo without a message, so the grid can end up with fewer photos than were
     * picked.
     */
    private void add(Uri uri) {
        String path = PersonalInfoActivity.copyToCache(this, uri);
        if (path != null) {
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            mMedias.add(media);
        }
    }

    private void commit() {
        // Stops before any request when nothing has been picked.
        if (mMedias.isEmpty()) {
            ToastUtils.showToast("请先选择照片");
            return;
        }
        final String aid = getIntent().getStringExtra("aid");
        // The user id is read from preferences when commit runs, not when the screen opens.
        final int userId = PreferencesUtil.getInt(PreferencesUtil.USERID);
        // Uploads a copy of the list, so photos picked while uploading don't change this batch.
        // concatMap waits for each upload to finish before starting the next, so the URLs keep the
        // pick order: three photos give three uploads in turn, then one list of three URLs.
        Observable.fromIterable(new ArrayList<>(mMedias))
                .concatMap(new Function<LocalMedia, ObservableSource<UploadResult>>() {
                    @Override
                    public ObservableSource<UploadResult> apply(LocalMedia media) {
                        return NetRequest.upload(media.getPath());
                    }
                })
                .map(new Function<UploadResult, String>() {
                    @Override
                    public String apply(UploadResult result) throws Exception {
                        // A null or empty URL throws, which turns the stream into an error; toList
                        // then emits nothing and picturewall is never called.
                        if (TextUtils.isEmpty(result.getUrl())) {
                            throw new Exception("照片上传失败");
                        }
                        return result.getUrl();
                    }
                })
                .toList().toObservable()
                .flatMap(new Function<List<String>, ObservableSource<ServiceResult<Object>>>() {
                    @Override
                    public ObservableSource<ServiceResult<Object>> apply(List<String> urls) {
                        ImgParams params = new ImgParams();
                        params.setAid(aid);
                        params.setUserId(userId);
                        params.setUrls(urls);
                        return NetRequest.picturewall(params);
                    }
                })
                .compose(mObservableTransformer)
                .subscribe(new BaseObserver<Object>(this, pd) {
                    @Override
                    public void onHandleSuccess(Object o) {
                        ToastUtils.showToast("上传成功");
                        finish();
                    }
                });
    }
}

/*
 * Base screen that fixes the start-up order for every subclass. onCreate inflates the subclass
 * layout, binds views, makes the status bar translucent, sets up the toast and preference helpers,
 * asks for permissions, then calls initView, builds the loading dialog and the shared Rx
 * transformer, and finally calls loadData. Subclasses pass their observables through
 * mObservableTransformer. The work then runs on IO threads, the dialog appears when a subscription
 * starts with the network up, and results come back on the main thread.
 */
package com.zalrivo.xxgy.activity.base;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.zalrivo.xxgy.util.NetworkUtil;
import com.zalrivo.xxgy.util.PreferencesUtil;
import com.zalrivo.xxgy.util.ToastUtils;
import com.zalrivo.xxgy.view.LoadingDialog;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseActivity extends AppCompatActivity{

    /**
     * Runs after view binding but before init(), so pd and mObservableTransformer are still null
     * inside it.
     */
    public abstract void initView();

    /**
     * Runs last in onCreate, after init(), so it can already use pd and mObservableTransformer.
     */
    public abstract void loadData();

    /**
     * Layout resource handed to setContentView; it must contain every view that ButterKnife binds.
     */
    public abstract int getLayoutID();

    /**
     * Built in init() and shown by the transformer when a subscription starts.
     */
    public LoadingDialog pd;

    /**
     * Gates whether subscribing through the transformer shows pd; it starts as true.
     */
    private boolean showLoading = true;


    /**
     * Raw-typed transformer, so it can be applied to an observable of any element type; it is null
     * until init() has run.
     */
    public ObservableTransformer mObservableTransformer;


    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.bind, because binding looks up views in the layout inflated
        // here.
        setContentView(getLayoutID());
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);

        // Called only for its side effect; the returned instance is discarded.
        ToastUtils.getInstance(this);

        PreferencesUtil.init(this);

        // The permission request is asynchronous, so initView and loadData run without waiting for
        // the user's answer.
        getPermissions();
        initView();
        init();
        loadData();
    }

    private void init() {
        pd = new LoadingDialog.Builder(this)
                .setMessage("加载中...")
                .create();

        mObservableTransformer = new ObservableTransformer() {

            @Override
            public ObservableSource apply(Observable upstream) {
                // doOnSubscribe sits below subscribeOn, so its callback runs on the thread that
                // calls subscribe, not on IO; the dialog and the toast therefore need that caller
                // to be the main thread.
                return  upstream.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                // Without a network only a toast is shown; the subscription is not
                                // cancelled and the upstream still runs.
                                if (NetworkUtil.isNetworkAvailable(BaseActivity.this)) {
                                    // The isShowing check keeps several streams that subscribe
                                    // together from calling show on one dialog twice.
                                    if (showLoading && pd != null && !pd.isShowing()) {
                                        pd.show();
                                    }
                                } else {
                                    Toast.makeText(BaseActivity.this, "网络连接异常，请检查网络", Toast.LENGTH_LONG).show();

                                }

                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 获取用户权限
     */
    private void getPermissions() {
        //版本判断,只有6.0+的手机才执行权限申请
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            //检查是否有所需权限
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this,
                            Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this,
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                            != PackageManager.PERMISSION_GRANTED){
                //申请所需权限
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE},1001);

            }
        }
    }

    /**
     * Handles only request code 1001 from getPermissions. The results follow the order of the
     * requested array: storage, audio, camera, coarse location, phone state. Every branch is
     * empty, so the user's choice does not change behaviour here.
     */
    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode==1001){
            if (grantResults.length>=1){
                if (grantResults[0]==PackageManager.PERMISSION_GRANTED){ //允许
                }else { //拒绝
                }
                if (grantResults[1]==PackageManager.PERMISSION_GRANTED){ //允许
                }else { //拒绝
                }

                if (grantResults[2]==PackageManager.PERMISSION_GRANTED){ //允许
                }else { //拒绝
                }

                if (grantResults[3]==PackageManager.PERMISSION_GRANTED){ //允许
                }else { //拒绝
                }

                if (grantResults[4]==PackageManager.PERMISSION_GRANTED){ //允许
                }else { //拒绝
                }

            }

        }
    }


    /**
     * Builds an explicit intent aimed at the given activity class, with this screen as the
     * context.
     */
    public void start(Class<?> activity){
        Intent intent = new Intent(this,activity);
        startActivity(intent);
    }

    /**
     * Overload for callers that need extras or flags on the intent before it is launched.
     */
    public void start(Intent intent){
        startActivity(intent);
    }



}

/*
 * Base for the app's fragments: it inflates the layout a subclass names, binds its views and calls
 * loadData only once the view exists and the fragment has been told it is visible. onCreate builds
 * a loading dialog and an Rx transformer that subclasses apply with compose. With it, requests run
 * on the io scheduler, deliver on the main thread, and show the dialog or a network toast when
 * subscribed.
 */
package com.zalrivo.xxgy.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalrivo.xxgy.util.NetworkUtil;
import com.zalrivo.xxgy.util.PreferencesUtil;
import com.zalrivo.xxgy.util.ToastUtils;
import com.zalrivo.xxgy.view.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseFragemt extends Fragment {
    protected Activity mContext;
    Unbinder unbinder;
    /**
     * Set by onViewCreated and read by lazyLoad together with isUIVisible; both flags are cleared
     * after a load and in onDestroyView.
     */
    private boolean isViewCreated;
    private boolean isUIVisible;
    private boolean showLoading = true;
    public ObservableTransformer mObservableTransformer;
    public LoadingDialog pd;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        init();
    }

    /**
     * Runs in onCreate, where getActivity() already returns the host, so mContext and the dialog
     * use that activity; pd and mObservableTransformer exist only after onCreate.
     */
    private void init() {
        pd = new LoadingDialog.Builder(mContext)
                .setMessage("加载中...")
                .create();

        mObservableTransformer = new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                // When offline the chain is not cut: the toast appears and the
                                // upstream is still subscribed. Online, the dialog is shown unless
                                // it is already up or showLoading is false.
                                if (NetworkUtil.isNetworkAvailable(getActivity()))
                                {
                                    if (showLoading && pd != null && !pd.isShowing())
                                    {
                                        pd.show();
                                    }
                                } else {
                                    Toast.makeText(getActivity(), "网络连接异常，请检查网络", Toast.LENGTH_LONG).show();
                                }
                            }})
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    protected abstract int getLayoutID();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutID(), container, false);
        // Binding comes before initViews so subclasses can use their bound fields there; the
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        initViews(rootView);
        // 用于调用showToast方法，得到一个单例类Toast
        ToastUtils.getInstance(mContext);
        PreferencesUtil.init(mContext);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isUIVisible = true;
            lazyLoad();
        } else {
            isUIVisible = false;
        }
    }

    /**
     * Loads once per pairing of a created view with a visible hint. Example:
     * setUserVisibleHint(true) arrives first and does nothing; onViewCreated then finds both flags
     * set, loads and clears them, so a later hint does not reload. Without any
     * setUserVisibleHint(true), loadData never runs.
     */
    private void lazyLoad() {
        if (isViewCreated && isUIVisible) {
            loadData();
            isViewCreated = false;
            isUIVisible = false;
        }
    }

    protected abstract void initViews(View view);

    protected abstract void loadData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the flags cleared, a recreated view loads again only after both onViewCreated and a
        // new visible hint.
        isViewCreated = false;
        isUIVisible = false;
        unbinder.unbind();
    }

    /**
     * 启动指定的Activity
     */
    public void start(Class<?> clazz) {
        startActivity(new Intent(mContext, clazz));
    }

    /**
     * 按给定的Intent启动Activity
     */
    public void start(Intent parm) {
        startActivity(parm);
    }
}

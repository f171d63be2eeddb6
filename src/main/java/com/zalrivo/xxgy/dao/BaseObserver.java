package com.zalrivo.xxgy.dao;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.zalrivo.aframework.yoni.bean.ServiceResult;
import com.zalrivo.xxgy.view.LoadingDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives one ServiceResult. The success code hands its result to onHandleSuccess; any other code
 * or an error shows the message as a toast. The loading dialog is dismissed when the stream ends.
 */
public abstract class BaseObserver<T> implements Observer<ServiceResult<T>> {
    private Context mContext;
    private LoadingDialog mDialog;

    public BaseObserver(Context context, LoadingDialog dialog) {
        this.mContext = context;
        this.mDialog = dialog;
    }

    public abstract void onHandleSuccess(T t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ServiceResult<T> result) {
        if (result.getCode() == ServiceResult.STATUS_SUCCESS) {
            onHandleSuccess(result.getResult());
        } else {
            showMessage(result.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        showMessage(e.getMessage());
    }

    @Override
    public void onComplete() {
        dismiss();
    }

    private void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    private void showMessage(String message) {
        Toast.makeText(mContext, TextUtils.isEmpty(message) ? "请求失败" : message, Toast.LENGTH_SHORT).show();
    }
}

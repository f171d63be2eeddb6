/*
 * Keeps one Toast built on the application context and reuses it for every message, so each call
 * replaces the text instead of creating a new Toast. getInstance must run before either showToast,
 * since both read mToast. destroy cancels the Toast and clears both statics, so a later
 * getInstance can build them again.
 */
package com.zalrivo.xxgy.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    private static ToastUtils mToastUtils;

    private static Toast mToast;

    private ToastUtils(Context context) {
        mToast = Toast.makeText(context.getApplicationContext(), null, Toast.LENGTH_SHORT);
    }

    /**
     * 同步，防止多线程下重复创建
     *
     * @param context
     */
    public static synchronized void getInstance(Context context) {
        if (null == mToastUtils) {
            mToastUtils = new ToastUtils(context);
        }
    }

    public static void showToast(int resId) {
        mToast.setText(resId);
        mToast.show();
    }

    public static void showToast(String text) {
        mToast.setText(text);
        mToast.show();
    }

    public void destroy() {
        if (null != mToast) {
            mToast.cancel();
            mToast = null;
        }

        mToastUtils = null;
    }


}

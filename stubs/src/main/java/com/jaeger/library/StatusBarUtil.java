package com.jaeger.library;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * Stand-in for StatusBarUtil: makes the status bar translucent and keeps the content below it.
 */
public class StatusBarUtil {

    public static void setTranslucent(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
        View root = parent.getChildAt(0);
        if (root != null) {
            root.setFitsSystemWindows(true);
        }
    }
}

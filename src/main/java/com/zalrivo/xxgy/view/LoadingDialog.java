/*
 * Builds a dialog that shows a spinner above one line of text. Builder stores the context and
 * message; create then builds the layout in code and returns a dialog that a touch outside will
 * not close.
 */
package com.zalrivo.xxgy.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框：转圈和一行提示文字
 */
public class LoadingDialog extends Dialog {

    /**
     * The constructor is private, so Builder.create is the only way to get an instance.
     */
    private LoadingDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private String message;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context);
            // The title feature must be requested before setContentView; calling it after the
            // content has been added throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            // The value converts 24dp to pixels; for example, a density of 2.0 gives 48px on each
            // side.
            int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
            layout.setPadding(padding, padding, padding, padding);
            layout.addView(new ProgressBar(context));
            TextView text = new TextView(context);
            // The message is whatever was last passed to setMessage, or null if it was never
            // called.
            text.setText(message);
            layout.addView(text);
            dialog.setContentView(layout);
            // This only stops touches outside from closing the dialog; the dialog is still
            // cancelable, so the back key can still cancel it.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}

/*
 * Builds a dialog with three centered text rows, each wired to one abstract callback that a
 * subclass must supply. The two share rows close the dialog before calling their callback. The
 * cancel row only calls its callback and leaves closing the dialog to the subclass.
 */
package com.zalrivo.xxgy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 分享对话框：微信好友、朋友圈、取消三项。选择微信或朋友圈后对话框关闭，取消交给onCancleClicked处理
 */
public abstract class ShareDialog extends Dialog {

    public ShareDialog(Context context) {
        super(context);
        // The title feature must be requested before setContentView, which is why this comes first
        // in the constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        addEntry(layout, "微信好友", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the callback runs, so a callback that opens another
                // screen does not have this dialog left on top of it.
                dismiss();
                onWxClicked();
            }
        });
        addEntry(layout, "朋友圈", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onPyqClicked();
            }
        });
        addEntry(layout, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This calls dismiss nowhere, so the dialog stays open unless onCancleClicked
                // closes it.
                onCancleClicked();
            }
        });
        setContentView(layout);
    }

    private void addEntry(LinearLayout layout, String text, View.OnClickListener listener) {
        TextView entry = new TextView(getContext());
        entry.setText(text);
        entry.setGravity(Gravity.CENTER);
        // The value converts 16dp to pixels; for example, a density of 3.0 gives 48px.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        entry.setPadding(padding, padding, padding, padding);
        entry.setOnClickListener(listener);
        // MATCH_PARENT width makes the whole row tappable, not just the text.
        layout.addView(entry, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    public abstract void onWxClicked();

    public abstract void onPyqClicked();

    public abstract void onCancleClicked();
}

package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView: a dialog listing the items (by toString);
 * picking one closes it and reports the item's index.
 */
public class OptionsPickerView<T> {

    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private List<T> mItems;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void setPicker(List<T> items) {
        mItems = items;
    }

    public void show() {
        final Dialog dialog = new Dialog(mContext);
        ListView list = new ListView(mContext);
        list.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, mItems));
        // Reports a row as soon as it is tapped, unlike the library's wheel picker, which reports
        // on confirm.
        list.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            mListener.onOptionsSelect(position, 0, 0, view);
        });
        dialog.setContentView(list);
        dialog.show();
    }
}

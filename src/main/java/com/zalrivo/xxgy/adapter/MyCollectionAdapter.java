/*
 * Binds plain string items into item_my_collection rows; only the progress bar is set, and the
 * string itself is never read.
 */
package com.zalrivo.xxgy.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.view.ImageTextProgressBar;

public class MyCollectionAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    private Context mContext;

    public MyCollectionAdapter(Context context) {
        super(R.layout.item_my_collection, null);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageTextProgressBar bar = helper.getView(R.id.itpb);
        // Math.random() lies in [0, 1), so after scaling and truncation the progress is 0 to 99;
        // for example 0.999 gives 99.
        bar.setProgress((int) (Math.random()*100));
    }
}

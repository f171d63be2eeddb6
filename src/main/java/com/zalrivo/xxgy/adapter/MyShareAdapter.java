/*
 * Fills the user's share records into item_my_share with image, title, explanation, and creation
 * time formatted by TimeUtils.
 */
package com.zalrivo.xxgy.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.model.main.MyShareListResult;
import com.zalrivo.xxgy.util.GlideUtil;
import com.zalrivo.xxgy.util.TimeUtils;

public class MyShareAdapter extends BaseQuickAdapter<MyShareListResult.MyShareList, BaseViewHolder> {
    private Context mContext;

    public MyShareAdapter(Context context) {
        // Shares its layout with JuanKuanRecordAdapter; this adapter never touches tv_name, so
        // that view keeps whatever the layout sets.
        super(R.layout.item_my_share, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyShareListResult.MyShareList item) {
        GlideUtil.load(mContext, item.getImgurl(), helper.getView(R.id.iv_imgurl));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_explanation, item.getExplanation());
        helper.setText(R.id.tv_time, TimeUtils.time(item.getCreateTime()));
    }
}

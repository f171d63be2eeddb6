/*
 * Fills item_home_huodong rows from activity list entries: the cover image loaded through
 * GlideUtil, the title, and the start time formatted by TimeUtils.
 */
package com.zalrivo.xxgy.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.model.main.ActivitiesResult;
import com.zalrivo.xxgy.util.GlideUtil;
import com.zalrivo.xxgy.util.TimeUtils;

/**
 * 首页 活动 适配器
 */

public class HomeHuoDongAdapter extends BaseQuickAdapter<ActivitiesResult.ActionListResult,BaseViewHolder> {
    private Context mContext;

    /**
     * Passing null as the data starts the adapter empty; items are supplied later through the
     * adapter's data setters.
     */
    public HomeHuoDongAdapter(Context context) {
        super(R.layout.item_home_huodong, null);
        this.mContext=context;
    }

    /**
     * Called for each bound row, including recycled ones, so every field is reset each time to
     * overwrite the previous item's values.
     */
    @Override
    protected void convert(BaseViewHolder helper, ActivitiesResult.ActionListResult item) {
        GlideUtil.load(mContext,item.getImageUrl(), helper.getView(R.id.img));
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_time,
                TimeUtils.time(item.getStartTime()));
    }
}

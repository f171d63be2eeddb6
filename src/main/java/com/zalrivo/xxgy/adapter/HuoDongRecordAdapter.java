/*
 * Fills item_huodong_record rows from the user's activity records: image, title, and start time
 * formatted through TimeUtils.
 */
package com.zalrivo.xxgy.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.model.main.MyActivitiesResult;
import com.zalrivo.xxgy.util.GlideUtil;
import com.zalrivo.xxgy.util.TimeUtils;

public class HuoDongRecordAdapter extends BaseQuickAdapter<MyActivitiesResult.MyActionListResult,BaseViewHolder> {
    private Context mContext;

    public HuoDongRecordAdapter(Context context) {
        super(R.layout.item_huodong_record, null);
        this.mContext=context;
    }

    /**
     * Every view is set on each call, so a recycled row shows only the current record's data.
     */
    @Override
    protected void convert(BaseViewHolder helper, MyActivitiesResult.MyActionListResult item) {
        GlideUtil.load(mContext,item.getImageUrl(), helper.getView(R.id.iv_imgurl));
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_time, TimeUtils.time(item.getStartTime()));
    }

}

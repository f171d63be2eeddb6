/*
 * Fills comment rows on the activity detail screen with the author's avatar, name, comment time
 * and text, all taken from each NoteResult.
 */
package com.zalrivo.xxgy.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.model.main.ActivitiesResult;
import com.zalrivo.xxgy.util.GlideUtil;
import com.zalrivo.xxgy.util.TimeUtils;

public class HuoDongDetailPingLunAdapter extends BaseQuickAdapter<ActivitiesResult.NoteResult,BaseViewHolder> {

    private Context mContext;

    public HuoDongDetailPingLunAdapter(Context context) {
        super(R.layout.item_huodong_detail_pinglun, null);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivitiesResult.NoteResult item) {
        GlideUtil.load(mContext,item.getHeadimg(), helper.getView(R.id.civ_head));
        helper.setText(R.id.tv_name,item.getUserName());
        // Unlike the other adapters, getCreateTime() here yields an object whose getTime() value
        // is what TimeUtils.time formats. A null creation time throws before formatting.
        helper.setText(R.id.tv_time,TimeUtils.time(item.getCreateTime().getTime()));
        helper.setText(R.id.tv_content,item.getContent());

    }

}

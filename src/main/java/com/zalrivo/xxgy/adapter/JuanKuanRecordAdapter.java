/*
 * Lists the user's donations in the item_my_share layout that MyShareAdapter also uses. It fills
 * the same image, title, explanation and time fields, and also writes the donated amount into
 * tv_name.
 */
package com.zalrivo.xxgy.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.model.main.MyDonationListResult;
import com.zalrivo.xxgy.util.GlideUtil;
import com.zalrivo.xxgy.util.TimeUtils;

public class JuanKuanRecordAdapter extends BaseQuickAdapter<MyDonationListResult.MyDonationList,BaseViewHolder>{

    private Context mContext;

    public JuanKuanRecordAdapter(Context context) {
        // Reuses the share-list layout; only this adapter sets tv_name's colour and text.
        super(R.layout.item_my_share, null);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDonationListResult.MyDonationList item) {
        GlideUtil.load(mContext,item.getImgurl(), helper.getView(R.id.iv_imgurl));
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_explanation,item.getExplanation());
        helper.setText(R.id.tv_time,
                TimeUtils.time(item.getCreateTime()));
        TextView tv = helper.getView(R.id.tv_name);
        // The colour is set on every bind, so recycled rows keep the progressBar colour.
        tv.setTextColor(mContext.getResources().getColor(R.color.progressBar));
        // The amount is joined between a fixed prefix and suffix; an amount of 50 gives "已捐赠50元".
        tv.setText("已捐赠"+item.getDonationAmount()+"元");
    }
}

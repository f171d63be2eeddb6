/*
 * Fills item_home_zhongchou rows from crowdfunding entries: image, title, intro text, and an
 * ImageTextProgressBar showing how much of the target has been reached.
 */
package com.zalrivo.xxgy.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.model.main.RaiseResult;
import com.zalrivo.xxgy.util.GlideUtil;
import com.zalrivo.xxgy.view.ImageTextProgressBar;

/**
 * 首页 众筹 适配器
 */

public class HomeZhongChouAdapter extends BaseQuickAdapter<RaiseResult.RaiseListResult,BaseViewHolder> {
    private Context mContext;

    /**
     * Starts with no data; entries are supplied later through the adapter's setters.
     */
    public HomeZhongChouAdapter(Context context) {
        super(R.layout.item_home_zhongchou, null);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RaiseResult.RaiseListResult item) {
        GlideUtil.load(mContext, item.getImageUrl(), helper.getView(R.id.img));
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_content,item.getIntro());
        // getErcentage is treated as a fraction of one. Math.round on a double returns a long,
        // hence the cast to int before setProgress.
        ImageTextProgressBar bar = helper.getView(R.id.itpb);
        // The percentage is scaled to 0–100 and rounded. For example, 0.456 gives 46, and 1.0
        // gives 100.
        bar.setProgress((int) Math.round(item.getErcentage()*100));
    }
}

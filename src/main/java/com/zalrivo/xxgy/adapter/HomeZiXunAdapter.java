/*
 * Fills item_home_zixun rows from news entries: the image from getImgurl, the title, and the
 * creation time formatted by TimeUtils.
 */
package com.zalrivo.xxgy.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.model.main.NewsResult;
import com.zalrivo.xxgy.util.GlideUtil;
import com.zalrivo.xxgy.util.TimeUtils;

/**
 * 首页 资讯 适配器
 */

public class HomeZiXunAdapter extends BaseQuickAdapter<NewsResult.NewsListResult,BaseViewHolder> {

    private Context mContext;

    public HomeZiXunAdapter(Context context) {
        super(R.layout.item_home_zixun, null);
        this.mContext=context;
    }


    /**
     * Every view is set on each call, so a recycled row never keeps the previous article's image
     * or text.
     */
    @Override
    protected void convert(BaseViewHolder helper, NewsResult.NewsListResult item) {
        GlideUtil.load(mContext,item.getImgurl(), helper.getView(R.id.img));
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_time,
                TimeUtils.time(item.getCreateTime()));
    }


}

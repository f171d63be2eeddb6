/*
 * Adapts the banner's image loader so that each item is loaded through GlideUtil.
 */
package com.zalrivo.xxgy.widget;

import android.content.Context;
import android.widget.ImageView;

import com.zalrivo.xxgy.model.main.BannerResult;
import com.zalrivo.xxgy.util.GlideUtil;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner的图片加载：每项为BannerResult.BigBannerListResult，用Glide加载其图片地址
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Any item that is not a BigBannerListResult causes a ClassCastException here.
        GlideUtil.load(context, ((BannerResult.BigBannerListResult) path).getImgurl(), imageView);
    }
}

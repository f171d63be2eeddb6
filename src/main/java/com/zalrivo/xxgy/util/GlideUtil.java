/*
 * Loads images from a URL into an ImageView through Glide, showing the app logo while loading and
 * when loading fails. Both option sets are built once and shared by every call; loadCenterCrop
 * also crops the image to fill the view.
 */
package com.zalrivo.xxgy.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalrivo.xxgy.R;

public class GlideUtil {
    static RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.logo)
            .error(R.mipmap.logo);

    static RequestOptions centerCropOptions = new RequestOptions()
            .placeholder(R.mipmap.logo)
            .error(R.mipmap.logo)
            .centerCrop();

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadCenterCrop(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(centerCropOptions).into(imageView);
    }
}

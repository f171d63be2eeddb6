package com.zzhoujay.richtext;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for RichText: sets up the cache directory that rich text images are kept in.
 */
public class RichText {

    public static void initCacheDir(Context context) {
        new File(context.getCacheDir(), "richText").mkdirs();
    }
}

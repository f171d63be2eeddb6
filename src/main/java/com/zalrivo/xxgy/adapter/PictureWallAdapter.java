/*
 * Shows images picked as LocalMedia in item_picture_wall rows, loading each from its path through
 * GlideUtil.
 */
package com.zalrivo.xxgy.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.util.GlideUtil;
import com.luck.picture.lib.entity.LocalMedia;

public class PictureWallAdapter extends BaseQuickAdapter<LocalMedia,BaseViewHolder> {

    private Context mContext;

    public PictureWallAdapter(Context context) {
        super(R.layout.item_picture_wall, null);

        this.mContext=context;

    }
    private int[] resid=new int[]{
            R.mipmap.apply,
            R.mipmap.fx_bangdan,
            R.mipmap.main,
    };

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        // getPath() gives the image's location, and GlideUtil loads it straight into the row's
        // ImageView.
        GlideUtil.load(mContext, item.getPath(),
                helper.getView(R.id.img));
    }


}

/*
 * Fills the user's own comment rows. The avatar and nickname come from stored preferences, so they
 * are the same on every row. The comment text, the commented item's title, intro, time and image
 * come from each MyNoteList.
 */
package com.zalrivo.xxgy.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.model.main.MyNoteListResult;
import com.zalrivo.xxgy.util.GlideUtil;
import com.zalrivo.xxgy.util.PreferencesUtil;
import com.zalrivo.xxgy.util.TimeUtils;

public class MyCommentAdapter extends BaseQuickAdapter<MyNoteListResult.MyNoteList, BaseViewHolder> {
    private Context mContext;

    public MyCommentAdapter(Context context) {
        super(R.layout.item_my_comment, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyNoteListResult.MyNoteList item) {
        // PreferencesUtil must already be initialised, as BaseActivity.onCreate does. The values
        // are read again on every bind, not cached.
        GlideUtil.load(mContext, PreferencesUtil.getString("headimg"), helper.getView(R.id.civ));
        helper.setText(R.id.tv_name, PreferencesUtil.getString("nickname"));
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_intro, item.getIntro());
        helper.setText(R.id.tv_time, TimeUtils.time(item.getCreateTime()));
        GlideUtil.load(mContext, item.getImgurl(), helper.getView(R.id.iv_imgurl));
    }

}

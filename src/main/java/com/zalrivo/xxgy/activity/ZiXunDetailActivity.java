/*
 * Loads one news article, chosen by the "id" intent extra, and shows its image, title, source,
 * time and HTML body. initView sets the top-bar title and gives RichText a cache directory;
 * loadData calls NetRequest.newsDetails and, on a non-null result, bindData fills the views.
 * onCreate binds the annotated fields after the base class's onCreate has run. The back button
 * finishes the activity.
 */
package com.zalrivo.xxgy.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.activity.base.BaseActivity;
import com.zalrivo.xxgy.dao.BaseObserver;
import com.zalrivo.xxgy.dao.NetRequest;
import com.zalrivo.xxgy.model.main.ArticleResult;
import com.zalrivo.xxgy.model.main.StringIdParams;
import com.zalrivo.xxgy.util.GlideUtil;
import com.zalrivo.xxgy.util.TimeUtils;
import com.zzhoujay.richtext.RichText;

/**
 * Describe:资讯详情页
 */
public class ZiXunDetailActivity extends BaseActivity {
    @BindView(R.id.web_content)
    WebView webContent;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_from)
    TextView mTvFrom;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.top_bar_title)
    TextView mTopBarTitle;
    @BindView(R.id.iv_img)
    ImageView mIvImg;

    @Override
    public int getLayoutID() {
        return R.layout.activity_zixun_detail;
    }

    @BindView(R.id.top_bar_back)
    LinearLayout topBarBack;
    @BindView(R.id.top_bar_right)
    ImageView topBarRight;

    @Override
    public void initView() {
        mTopBarTitle.setText(R.string.xx_zixun);
        // Passes this context to RichText so the library has a cache directory.
        RichText.initCacheDir(this);
    }

    @Override
    public void loadData() {
        StringIdParams params = new StringIdParams();
        // getStringExtra returns null when the extra is absent, and that null is then sent as the
        // id.
        params.setId(getIntent().getStringExtra("id"));
        NetRequest.newsDetails(params).compose(mObservableTransformer)
                .subscribe(new BaseObserver<ArticleResult>(ZiXunDetailActivity.this, pd) {
                    @Override
                    public void onHandleSuccess(ArticleResult result) {
                        // A null result leaves every view in its layout state.
                        if (result != null) {
                            bindData(result);
                        }
                    }
                });
    }

    private void bindData(ArticleResult result) {
        // GlideUtil.load is given the image URL and the target ImageView.
        GlideUtil.load(this, result.getImgurl(), mIvImg);
        mTvTitle.setText(result.getTitle());
        // Puts a source label in front of the article's origin text.
        mTvFrom.setText("来源："+result.getOrigin());
        // The numeric value from getCreateTime().getTime() goes to TimeUtils.time, which produces
        // the shown text.
        mTvTime.setText(TimeUtils.time(result.getCreateTime().getTime()));

        // The body is passed as an HTML string, not a URL, with UTF-8 encoding and null for both
        // the base and history URLs.
        webContent.loadDataWithBaseURL(null, result.getContent(), "text/html", "UTF-8", null);
    }


    @OnClick(R.id.top_bar_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the onViewClicked handler to the views of the layout that
        // the base class set up.
        ButterKnife.bind(this);

    }


}

/*
 * Shows one fundraising project, chosen by the "rid" extra, and lets the user call for help, share
 * the project to WeChat or go on to pay. loadData fetches the project and stores it in
 * raiseResult. bindData then fills the header views, and initContent builds three tabs whose
 * fragments share the pager and rid. Until that fetch succeeds, the project field stays null and
 * no tabs exist. The percentage starts from the intent and is replaced by the server's value in
 * bindData, so the progress tab and the payment screen see the fetched figure.
 */
package com.zalrivo.xxgy.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.activity.base.BaseActivity;
import com.zalrivo.xxgy.dao.BaseObserver;
import com.zalrivo.xxgy.dao.NetRequest;
import com.zalrivo.xxgy.fragment.DonationListFragment;
import com.zalrivo.xxgy.fragment.ProgressReportFragemt;
import com.zalrivo.xxgy.fragment.ProjectDetailsFragment;
import com.zalrivo.xxgy.model.main.RaiseResult;
import com.zalrivo.xxgy.model.main.StringIdParams;
import com.zalrivo.xxgy.model.main.WxsdkParams;
import com.zalrivo.xxgy.util.GlideUtil;
import com.zalrivo.xxgy.util.PreferencesUtil;
import com.zalrivo.xxgy.view.ImageTextProgressBar;
import com.zalrivo.xxgy.widget.CustomViewpager;
import com.zalrivo.xxgy.widget.dialog.ShareDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZhonChouDetailActivity extends BaseActivity {

    @BindView(R.id.top_bar_title)
    TextView topBarTitle;
    @BindView(R.id.top_bar_right)
    ImageView topBarRight;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.itpb)
    ImageTextProgressBar itpb;
    @BindView(R.id.tv0)
    TextView tv0;
    @BindView(R.id.tv_mubiaojine)
    TextView tvMubiaojine;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_yichoujine)
    TextView tvYichoujine;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_juanzengcishu)
    TextView tvJuanzengcishu;
    @BindView(R.id.img_mian)
    ImageView imgMian;
    @BindView(R.id.tv_mian)
    TextView tvMian;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv_aixinjigou)
    TextView tvAixinjigou;
    @BindView(R.id.rl_jigou)
    RelativeLayout rlJigou;
    @BindView(R.id.collectTablay)
    TabLayout collectTablay;
    @BindView(R.id.collectViewPager)
    CustomViewpager collectViewPager;
    @BindView(R.id.tv_share_jukuan)
    TextView tvShareJukuan;
    @BindView(R.id.tv_jukuan)
    TextView tvJukuan;
    @BindView(R.id.ll_bottom1)
    LinearLayout llBottom1;
    @BindView(R.id.tv_zixun)
    TextView tvZixun;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_canyu)
    TextView tvCanyu;
    @BindView(R.id.ll_bottom2)
    LinearLayout llBottom2;
    /**
     * Created in initContent and serves the fragments already in tabFragments, so it stays null
     * until the project has loaded.
     */
    ContentPagerAdapter contentAdapter;
    /**
     * Tab titles and their fragments are kept as parallel lists: entry i of one belongs to entry i
     * of the other. The adapter takes its page count from the titles, so both lists must change
     * together.
     */
    private List<String> tabIndicators;
    private List<Fragment> tabFragments;
    /**
     * Project id from the launching intent. It is sent in the details request, to the donation and
     * progress tabs, in the share link and in each share report.
     */
    private String rid;
    /**
     * Funding ratio, which bindData scales by 100 for the progress bar. It starts as the intent's
     * "ercentage" extra, or 0 when that is absent, and is then overwritten by the fetched value.
     */
    private double ercentage;
    /**
     * Null until loadData succeeds. The share and participate clicks and initContent all read
     * it, so the two clicks do nothing before then.
     */
    public RaiseResult raiseResult;
    private ProjectDetailsFragment projectDetailsFragment;
    /**
     * Share kind sent in share reports: 1 after shareWX, 2 after sharePYQ, and 0 before either has
     * run.
     */
    int type;


    @Override
    public int getLayoutID() {
        return R.layout.activity_zhongchou_detail;
    }

    @Override
    public void initView() {
        topBarTitle.setText(R.string.xx_zhongchou);
        // loadData sends rid as the request id, so it has to run after this line has read the
        // extra.
        rid = getIntent().getStringExtra("rid");
        ercentage = getIntent().getDoubleExtra("ercentage", 0);
    }

    public void initTab() {
    }

    /**
     * Must run only after raiseResult is set, since the details tab is built from its explanation,
     * patient, patient url and intro. loadData calls it right after bindData.
     */
    public void initContent() {

        tabIndicators = new ArrayList<>();
        tabIndicators.add("项目详情");
        tabIndicators.add("捐赠动态");
        tabIndicators.add("进展汇报");

        tabFragments = new ArrayList<>();

        // The switch turns each title into its fragment, so fragment order follows title order. A
        // title with no matching case would leave the two lists at different lengths.
        for (String indicator : tabIndicators) {
            switch (indicator) {
                case "项目详情":
                    tabFragments.add(ProjectDetailsFragment.newInstance(collectViewPager, raiseResult.getExplanation(),raiseResult.getPatient(),raiseResult.getPatienturl(),raiseResult.getIntro()));
                    break;
                case "捐赠动态":
                    tabFragments.add(DonationListFragment.newInstance(collectViewPager, rid));
                    break;
                case "进展汇报":
                    // Receives ercentage after bindData has replaced the intent value with the
                    // fetched one.
                    tabFragments.add(ProgressReportFragemt.newInstance(collectViewPager, rid, ercentage));
                    break;
            }
        }

        // The pages are held by the support fragment manager, so FragmentPagerAdapter asks getItem
        // only for a position it has not yet added.
        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());

        collectViewPager.setAdapter(contentAdapter);

        // A limit of 2 on each side of the current page covers all three tabs, so none is
        // destroyed while switching. From tab 0, for example, pages 1 and 2 are both kept.
        collectViewPager.setOffscreenPageLimit(2);

        collectViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each newly selected page gets resetHeight with its own position.
                collectViewPager.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        // onPageSelected does not fire for the page shown first, so page 0 is handled here
        // directly.
        collectViewPager.resetHeight(0);

        // The tab labels come from getPageTitle, that is, from tabIndicators.
        collectTablay.setupWithViewPager(collectViewPager);
        // The tabs exist only from here on, so their margins are applied now.
        setIndicator(collectTablay, 20, 20);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Posted, for the tabs already built when the screen starts again; on the first start they
        // come later, in initContent.
        collectTablay.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(collectTablay, 20, 20);
            }
        });
    }

    // Sets the tab margins through TabLayout's internal tab strip, read by reflection
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // Relies on the support TabLayout declaring a private field named mTabStrip that holds
            // the LinearLayout of tab views.
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Dips become pixels through the system display metrics and are truncated. At density 2.0
        // the 20 dip passed in gives 40 pixels; at 1.33 it gives 26.6, stored as 26.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 gives every tab an equal share of the strip. Padding is
            // cleared first, and the margins then sit on each side of every tab.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }


    }

    /**
     * Returns the fragment instances already built in initContent rather than creating new ones
     * for each position.
     */
    class ContentPagerAdapter extends FragmentPagerAdapter {

        public ContentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragments.get(position);
        }

        @Override
        public int getCount() {
            return tabIndicators.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabIndicators.get(position);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void loadData() {
        StringIdParams data = new StringIdParams();
        data.setId(rid);
        NetRequest.raisedetails(data).compose(mObservableTransformer).subscribe(new BaseObserver<RaiseResult>(this, pd) {
            @Override
            public void onHandleSuccess(RaiseResult raiseResult) {
                if (raiseResult != null) {
                    // Assigned before bindData and initContent, because both read the field.
                    ZhonChouDetailActivity.this.raiseResult = raiseResult;
                    bindData();
                    initTab();
                    initContent();
                }
            }
        });
    }

    private void bindData() {
        // Replaces the intent's percentage, so the progress tab built next and the payment screen
        // both use the server's value.
        ercentage = raiseResult.getErcentage();
        // Scaled to a whole percent and rounded. For example, 0.375 becomes 38.
        itpb.setProgress((int) Math.round(ercentage*100));
        GlideUtil.load(this, raiseResult.getImgurl(), ivImg);
        tvTitle.setText(raiseResult.getTitle());
        tvContent.setText(raiseResult.getIntro());
        // Amounts and the donation count are shown exactly as String.valueOf renders them, with no
        // formatting.
        tvMubiaojine.setText(String.valueOf(raiseResult.getTotalAmount()));
        tvYichoujine.setText(String.valueOf(raiseResult.getReadyAmount()));
        tvJuanzengcishu.setText(String.valueOf(raiseResult.getDonateCount()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and wires the click handler from the content view; those
        // fields are null until this runs.
        ButterKnife.bind(this);
        // Sets up the sharing library before shareWX or sharePYQ can call ShareSDK.getPlatform.
        ShareSDK.initSDK(this);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

    }

    @OnClick({R.id.tv_zixun, R.id.tv_share, R.id.tv_canyu, R.id.top_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_bar_back:
                finish();
                break;
            case R.id.tv_zixun:

                final AlertDialog.Builder normalDia = new AlertDialog.Builder(this);
                normalDia.setMessage("客服电话:0000-12345678");
                normalDia.setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_DIAL opens the dialer with the number filled in and leaves
                        // placing the call to the user.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:0000-12345678");
                        intent.setData(data);
                        startActivity(intent);
                    }
                });
                normalDia.setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        normalDia.create().cancel();
                    }
                });
                normalDia.create().show();
                break;
            case R.id.tv_share:
                // The share dialog reads the project's title, intro and image, so it is skipped
                // until loadData has stored the project.
                if (raiseResult == null) {
                    break;
                }
                // Each share choice in the dialog maps to one share method, and both receive the
                // same detail page address built from rid.
                ShareDialog shareDialog = new ShareDialog(this) {
                    @Override
                    public void onWxClicked() {
                        shareWX(raiseResult.getTitle(), raiseResult.getIntro(), raiseResult.getImgurl(), "http://share.example/service/detail.html?id=" + rid);
                    }

                    @Override
                    public void onPyqClicked() {
                        sharePYQ(raiseResult.getTitle(), raiseResult.getIntro(), raiseResult.getImgurl(), "http://share.example/service/detail.html?id=" + rid);
                    }

                    @Override
                    public void onCancleClicked() {
                        dismiss();
                    }
                };
                shareDialog.show();
                break;
            case R.id.tv_canyu:
                // Skipped before the project loads, since every extra below except ercentage comes
                // from it.
                if (raiseResult == null) {
                    break;
                }
                Intent intent = new Intent(this, PaymentActivity.class);
                intent.putExtra("id", raiseResult.getId());
                intent.putExtra("title", raiseResult.getTitle());
                intent.putExtra("info", raiseResult.getIntro());
                intent.putExtra("img", raiseResult.getImgurl());
                intent.putExtra("userid", raiseResult.getUserID());
                // The total amount is passed as a String, made by joining it to an empty string,
                // while ercentage is passed as a double.
                intent.putExtra("totalamount", "" + raiseResult.getTotalAmount());
                intent.putExtra("ercentage", ercentage);
                start(intent);
                break;
        }
    }


    /**
     * Set on the chosen platform before each share, and called back by the sharing library with
     * the outcome.
     */
    public PlatformActionListener mPlatformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            Log.e("onComplete", "分享成功");
            // On success, reports the share for this project and the stored user id, with url and
            // code left null. type is whatever shareWX or sharePYQ last set, and the reply is
            // ignored.
            WxsdkParams data = new WxsdkParams();
            data.setRid(rid);
            data.setUserId(PreferencesUtil.getInt(PreferencesUtil.USERID));
            data.setUrl(null);
            data.setCode(null);
            data.setType(type);
            NetRequest.wxshare(data).compose(mObservableTransformer).subscribe(new BaseObserver<Object>(ZhonChouDetailActivity.this, pd) {
                @Override
                public void onHandleSuccess(Object o) {

                }
            });
        }

        // Failure and cancel are only logged, and nothing is sent to the server.
        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            Log.e("onError", "分享失败" + throwable.toString());
        }

        @Override
        public void onCancel(Platform platform, int i) {
            Log.e("onCancel", "分享取消");
        }
    };

    public void shareWX(String title, String info, String imgurl, String webpageurl) {
        // Sends the project as a web page card to a WeChat chat. The title link and image are set
        // only when present, while the page URL is always set.
        Wechat.ShareParams sp = new Wechat.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(title);
        sp.setText(info);
        if (webpageurl != null)
            sp.setTitleUrl(webpageurl); // 标题的超链接
        if (imgurl != null)
            sp.setImageUrl(imgurl);
        sp.setUrl(webpageurl);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        // The listener is attached before share so that the outcome reaches
        // mPlatformActionListener.
        wechat.setPlatformActionListener(mPlatformActionListener);
        wechat.share(sp);
        // Without waiting for the outcome, sets type to 1 and posts a share report of its own. The
        // listener's report on success is a second, separate request.
        type = 1;
        WxsdkParams data = new WxsdkParams();
        data.setRid(rid);
        data.setUserId(PreferencesUtil.getInt(PreferencesUtil.USERID));
        data.setUrl(null);
        data.setCode(null);
        data.setType(type);
        NetRequest.wxshare(data).compose(mObservableTransformer).subscribe(new BaseObserver<Object>(ZhonChouDetailActivity.this, pd) {
            @Override
            public void onHandleSuccess(Object o) {

            }
        });
    }

    public void sharePYQ(String title, String info, String imgurl, String webpageurl) {
        // Follows the same steps as shareWX but for WeChat Moments, with type 2 in both the direct
        // report and the listener's report.
        WechatMoments.ShareParams sp = new WechatMoments.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(title);
        sp.setText(info);
        if (webpageurl != null)
            sp.setTitleUrl(webpageurl); // 标题的超链接
        if (imgurl != null)
            sp.setImageUrl(imgurl);
        sp.setUrl(webpageurl);
        Platform wechat = ShareSDK.getPlatform(WechatMoments.NAME);
        wechat.setPlatformActionListener(mPlatformActionListener);
        wechat.share(sp);
        type = 2;
        WxsdkParams data = new WxsdkParams();
        data.setRid(rid);
        data.setUserId(PreferencesUtil.getInt(PreferencesUtil.USERID));
        data.setUrl(null);
        data.setCode(null);
        data.setType(type);
        NetRequest.wxshare(data).compose(mObservableTransformer).subscribe(new BaseObserver<Object>(ZhonChouDetailActivity.this, pd) {
            @Override
            public void onHandleSuccess(Object o) {

            }
        });
    }

}

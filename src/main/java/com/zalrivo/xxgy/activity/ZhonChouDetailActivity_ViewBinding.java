/*
 * Connects ZhonChouDetailActivity to its layout. The constructor finds each bound view by id in
 * the source view, checks its class and stores it in the matching activity field. The back button
 * and the three bottom buttons get click listeners that forward to onViewClicked, and those four
 * views are also kept here so unbind can detach them. unbind nulls every activity field and
 * listener, and it works only once per binding.
 */
package com.zalrivo.xxgy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.view.ImageTextProgressBar;
import com.zalrivo.xxgy.widget.CustomViewpager;

public class ZhonChouDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind is detected.
   */
  private ZhonChouDetailActivity target;

  /**
   * Clickable views kept only so that unbind can remove their listeners.
   */
  private View view7f0800cd;

  private View view7f080118;

  private View view7f08012b;

  private View view7f080051;

  @UiThread
  public ZhonChouDetailActivity_ViewBinding(ZhonChouDetailActivity target) {
    // With no source view given, lookups search the activity's whole window, starting from its
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhonChouDetailActivity_ViewBinding(final ZhonChouDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the source or the view is not of the
    // stated class. A layout change that drops one of these ids therefore makes binding fail.
    target.topBarTitle = Utils.findRequiredViewAsType(source, R.id.top_bar_title, "field 'topBarTitle'", TextView.class);
    target.topBarRight = Utils.findRequiredViewAsType(source, R.id.top_bar_right, "field 'topBarRight'", ImageView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.itpb = Utils.findRequiredViewAsType(source, R.id.itpb, "field 'itpb'", ImageTextProgressBar.class);
    target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv0, "field 'tv0'", TextView.class);
    target.tvMubiaojine = Utils.findRequiredViewAsType(source, R.id.tv_mubiaojine, "field 'tvMubiaojine'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvYichoujine = Utils.findRequiredViewAsType(source, R.id.tv_yichoujine, "field 'tvYichoujine'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvJuanzengcishu = Utils.findRequiredViewAsType(source, R.id.tv_juanzengcishu, "field 'tvJuanzengcishu'", TextView.class);
    target.imgMian = Utils.findRequiredViewAsType(source, R.id.img_mian, "field 'imgMian'", ImageView.class);
    target.tvMian = Utils.findRequiredViewAsType(source, R.id.tv_mian, "field 'tvMian'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tvAixinjigou = Utils.findRequiredViewAsType(source, R.id.tv_aixinjigou, "field 'tvAixinjigou'", TextView.class);
    target.rlJigou = Utils.findRequiredViewAsType(source, R.id.rl_jigou, "field 'rlJigou'", RelativeLayout.class);
    target.collectTablay = Utils.findRequiredViewAsType(source, R.id.collectTablay, "field 'collectTablay'", TabLayout.class);
    target.collectViewPager = Utils.findRequiredViewAsType(source, R.id.collectViewPager, "field 'collectViewPager'", CustomViewpager.class);
    target.tvShareJukuan = Utils.findRequiredViewAsType(source, R.id.tv_share_jukuan, "field 'tvShareJukuan'", TextView.class);
    target.tvJukuan = Utils.findRequiredViewAsType(source, R.id.tv_jukuan, "field 'tvJukuan'", TextView.class);
    target.llBottom1 = Utils.findRequiredViewAsType(source, R.id.ll_bottom1, "field 'llBottom1'", LinearLayout.class);
    // A view that is both a field and a click target is looked up once, cast for the field, kept
    // for unbind and then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_zixun, "field 'tvZixun' and method 'onViewClicked'");
    target.tvZixun = Utils.castView(view, R.id.tv_zixun, "field 'tvZixun'", TextView.class);
    view7f080118 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one is
    // re-enabled on the next main-thread turn, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    view7f08012b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_canyu, "field 'tvCanyu' and method 'onViewClicked'");
    target.tvCanyu = Utils.castView(view, R.id.tv_canyu, "field 'tvCanyu'", TextView.class);
    view7f080051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom2 = Utils.findRequiredViewAsType(source, R.id.ll_bottom2, "field 'llBottom2'", LinearLayout.class);
    // The back button has no field in the activity, so it is only looked up and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.top_bar_back, "method 'onViewClicked'");
    view7f0800cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhonChouDetailActivity target = this.target;
    // Guards against a second call, which would otherwise find the fields and views already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarTitle = null;
    target.topBarRight = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.itpb = null;
    target.tv0 = null;
    target.tvMubiaojine = null;
    target.tv1 = null;
    target.tvYichoujine = null;
    target.tv2 = null;
    target.tvJuanzengcishu = null;
    target.imgMian = null;
    target.tvMian = null;
    target.tv3 = null;
    target.tvAixinjigou = null;
    target.rlJigou = null;
    target.collectTablay = null;
    target.collectViewPager = null;
    target.tvShareJukuan = null;
    target.tvJukuan = null;
    target.llBottom1 = null;
    target.tvZixun = null;
    target.tvShare = null;
    target.tvCanyu = null;
    target.llBottom2 = null;

    // Listeners are removed so that the views no longer reach the activity through the anonymous
    // listener classes.
    view7f080118.setOnClickListener(null);
    view7f080118 = null;
    view7f08012b.setOnClickListener(null);
    view7f08012b = null;
    view7f080051.setOnClickListener(null);
    view7f080051 = null;
    view7f0800cd.setOnClickListener(null);
    view7f0800cd = null;
  }
}

/*
 * Copies views from the detail screen's layout into the activity's fields and routes clicks on
 * seven views to the activity's single onViewClicked(View) handler. The constructor searches a
 * root view for each id. It fails at once if a required view is missing or has the wrong type, so
 * a layout change surfaces when the screen opens. Each clickable view is also kept in a field of
 * its own so that unbind can detach its listener. unbind clears every field the constructor set
 * and can run only once per binding.
 */
package com.zalrivo.xxgy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivo.xxgy.R;

public class HuoDongDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it as the flag that tells whether the
   * bindings are still live.
   */
  private HuoDongDetailActivity target;

  /**
   * These seven views are held only so unbind can remove the click listeners that the constructor
   * attached.
   */
  private View topBarRightView;
  private View tvEditView;
  private View topBarBackView;
  private View tvImagesView;
  private View tvSignView;
  private View ivBackView;
  private View btnCommitView;

  @UiThread
  public HuoDongDetailActivity_ViewBinding(HuoDongDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuoDongDetailActivity_ViewBinding(final HuoDongDetailActivity target, View source) {
    this.target = target;

    View view;
    // The string names the member in the error thrown when the id is missing or the view is not a
    // TextView.
    target.mTopBarTitle = Utils.findRequiredViewAsType(source, R.id.top_bar_title, "field 'mTopBarTitle'", TextView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mTvStart'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_detail_content, "field 'mTvDetailContent'", TextView.class);
    target.mIvDetailImg = Utils.findRequiredViewAsType(source, R.id.iv_detail_img, "field 'mIvDetailImg'", ImageView.class);
    target.mBtnMoreDetail = Utils.findRequiredViewAsType(source, R.id.btn_more_detail, "field 'mBtnMoreDetail'", Button.class);
    // A view that is both a field and a click source is found as a plain View first, so the same
    // reference can be cast for the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.top_bar_right, "field 'mTopBarRight' and method 'onViewClicked'");
    target.mTopBarRight = Utils.castView(view, R.id.top_bar_right, "field 'mTopBarRight'", ImageView.class);
    topBarRightView = view;
    // The debouncing listener suppresses rapid repeat clicks, and it passes the clicked view
    // through so the shared handler can tell which control fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The comment list is bound here and filled elsewhere by the activity.
    target.mRvPingLun = Utils.findRequiredViewAsType(source, R.id.rv_pinglun, "field 'mRvPingLun'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onViewClicked'");
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndtime1 = Utils.findRequiredViewAsType(source, R.id.tv_endtime1, "field 'tvEndtime1'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_totalCount, "field 'tvTotalCount'", TextView.class);
    target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_memberCount, "field 'tvMemberCount'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    // This view is not kept in any activity field; it is looked up only to attach the click
    // handler and is held in topBarBackView for later removal.
    view = Utils.findRequiredView(source, R.id.top_bar_back, "method 'onViewClicked'");
    topBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_images, "method 'onViewClicked'");
    tvImagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of the remaining views goes to the same onViewClicked(View), so adding a click target
    // means adding a case to that handler as well.
    view = Utils.findRequiredView(source, R.id.tv_sign, "method 'onViewClicked'");
    tvSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    btnCommitView = view;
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
    HuoDongDetailActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a failure partway through still marks
    // the binding as cleared.
    this.target = null;

    // Clearing these references keeps the activity from holding views after unbind.
    target.mTopBarTitle = null;
    target.mIvImg = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvMoney = null;
    target.mTvStart = null;
    target.mTvTime = null;
    target.mTvAddress = null;
    target.mTvDetailContent = null;
    target.mIvDetailImg = null;
    target.mBtnMoreDetail = null;
    target.mTopBarRight = null;
    target.mRvPingLun = null;
    target.mTvEdit = null;
    target.tvEndtime1 = null;
    target.tvTotalCount = null;
    target.tvMemberCount = null;
    target.ll1 = null;
    target.etContent = null;
    target.ll2 = null;

    // These are non-null here because the constructor either sets all seven or throws before
    // returning a binding.
    topBarRightView.setOnClickListener(null);
    topBarRightView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    topBarBackView.setOnClickListener(null);
    topBarBackView = null;
    tvImagesView.setOnClickListener(null);
    tvImagesView = null;
    tvSignView.setOnClickListener(null);
    tvSignView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}

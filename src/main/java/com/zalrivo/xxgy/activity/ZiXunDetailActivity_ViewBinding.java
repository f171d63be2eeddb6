/*
 * Connects a ZiXunDetailActivity to its eight annotated view fields and its back-button handler,
 * and disconnects them in unbind. The one-argument constructor searches the window's decor view.
 * Each lookup throws if the id is missing or the view has the wrong type; the quoted string names
 * the field or method in that error. unbind throws if it is called a second time.
 */
package com.zalrivo.xxgy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivo.xxgy.R;

public class ZiXunDetailActivity_ViewBinding implements Unbinder {
  private ZiXunDetailActivity target;

  /**
   * Keeps the back-button view so unbind can remove its listener.
   */
  private View view2131231141;

  @UiThread
  public ZiXunDetailActivity_ViewBinding(ZiXunDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZiXunDetailActivity_ViewBinding(final ZiXunDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBarTitle = Utils.findRequiredViewAsType(source, R.id.top_bar_title, "field 'mTopBarTitle'", TextView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'mTvFrom'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // A single lookup serves both the topBarBack field and the click handler, so the description
    // names both.
    view = Utils.findRequiredView(source, R.id.top_bar_back, "field 'topBarBack' and method 'onViewClicked'");
    // castView checks that the view found is a LinearLayout before it is assigned to topBarBack.
    target.topBarBack = Utils.castView(view, R.id.top_bar_back, "field 'topBarBack'", LinearLayout.class);
    view2131231141 = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks and then forwards to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.topBarRight = Utils.findRequiredViewAsType(source, R.id.top_bar_right, "field 'topBarRight'", ImageView.class);
    target.webContent = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZiXunDetailActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so views used after unbind cause a NullPointerException.
    target.mTopBarTitle = null;
    target.mIvImg = null;
    target.mTvTitle = null;
    target.mTvFrom = null;
    target.mTvTime = null;
    target.topBarBack = null;
    target.topBarRight = null;
    target.webContent = null;

    // Detaching the listener drops the listener's hold on the activity.
    view2131231141.setOnClickListener(null);
    view2131231141 = null;
  }
}

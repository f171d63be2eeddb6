/*
 * Copies the title, the grid and the refresh layout from the more-list screen into the activity's
 * fields and routes back-button clicks to its no-argument onViewClicked. Every lookup is required,
 * so a missing id or a wrong type fails when binding starts. unbind clears the fields, detaches
 * the listener, and throws if it is called twice.
 */
package com.zalrivo.xxgy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivo.xxgy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HuoDongMoreListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a null value marks the bindings as already cleared.
   */
  private HuoDongMoreListActivity target;

  private View topBarBackView;

  @UiThread
  public HuoDongMoreListActivity_ViewBinding(HuoDongMoreListActivity target) {
    // The decor view serves as the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuoDongMoreListActivity_ViewBinding(final HuoDongMoreListActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBarTitle = Utils.findRequiredViewAsType(source, R.id.top_bar_title, "field 'mTopBarTitle'", TextView.class);
    target.mRvMore = Utils.findRequiredViewAsType(source, R.id.rv_more, "field 'mRvMore'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The back view has no activity field; it is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.top_bar_back, "method 'onViewClicked'");
    topBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HuoDongMoreListActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit a null topBarBackView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBarTitle = null;
    target.mRvMore = null;
    target.mRefreshLayout = null;

    topBarBackView.setOnClickListener(null);
    topBarBackView = null;
  }
}

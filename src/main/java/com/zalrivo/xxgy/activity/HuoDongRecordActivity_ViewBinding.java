/*
 * Copies the title, the list and the refresh layout of the activity record screen into its fields
 * and connects the back button to its no-argument onViewClicked. Lookups that fail throw during
 * construction. unbind clears the fields and the listener, and may be called only once.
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

public class HuoDongRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor; cleared by unbind, which uses null to reject a repeat call.
   */
  private HuoDongRecordActivity target;

  private View topBarBackView;

  @UiThread
  public HuoDongRecordActivity_ViewBinding(HuoDongRecordActivity target) {
    // Searches the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuoDongRecordActivity_ViewBinding(final HuoDongRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBarTitle = Utils.findRequiredViewAsType(source, R.id.top_bar_title, "field 'mTopBarTitle'", TextView.class);
    target.mRvMore = Utils.findRequiredViewAsType(source, R.id.rv_more, "field 'mRvMore'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The back view is stored here rather than in the activity because only its listener has to be
    // undone later.
    view = Utils.findRequiredView(source, R.id.top_bar_back, "method 'onViewClicked'");
    topBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HuoDongRecordActivity target = this.target;
    // This check must come before the view is touched, because a second pass would find
    // topBarBackView null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBarTitle = null;
    target.mRvMore = null;
    target.mRefreshLayout = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    topBarBackView.setOnClickListener(null);
    topBarBackView = null;
  }
}

/*
 * Connects a ZhonChouMoreListActivity to its layout views and its back-button handler, and
 * disconnects them in unbind. The one-argument constructor searches the window's decor view. Each
 * required lookup throws if the id is missing or of the wrong type, and the quoted string names
 * the field or method in that error.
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

public class ZhonChouMoreListActivity_ViewBinding implements Unbinder {
  private ZhonChouMoreListActivity target;

  /**
   * Holds the back-button view so unbind can remove the listener set on it.
   */
  private View view2131231141;

  @UiThread
  public ZhonChouMoreListActivity_ViewBinding(ZhonChouMoreListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhonChouMoreListActivity_ViewBinding(final ZhonChouMoreListActivity target, View source) {
    this.target = target;

    View view;
    target.mRvMore = Utils.findRequiredViewAsType(source, R.id.rv_more, "field 'mRvMore'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTopBarTitle = Utils.findRequiredViewAsType(source, R.id.top_bar_title, "field 'mTopBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_bar_back, "method 'onViewClicked'");
    view2131231141 = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks and then calls onViewClicked,
    // which finishes the activity.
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
    ZhonChouMoreListActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMore = null;
    target.mRefreshLayout = null;
    target.mTopBarTitle = null;

    // Removing the listener drops the anonymous listener's hold on the activity through target.
    view2131231141.setOnClickListener(null);
    view2131231141 = null;
  }
}

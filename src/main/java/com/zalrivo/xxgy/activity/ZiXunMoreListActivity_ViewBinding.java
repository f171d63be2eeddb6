/*
 * Connects a ZiXunMoreListActivity to its list, refresh layout and title views and wires its back
 * button, then disconnects them in unbind. The one-argument constructor searches the window's
 * decor view. Each required lookup throws if the id is missing or the type does not match.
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

public class ZiXunMoreListActivity_ViewBinding implements Unbinder {
  private ZiXunMoreListActivity target;

  /**
   * Keeps the back-button view so unbind can clear its listener.
   */
  private View view2131231141;

  @UiThread
  public ZiXunMoreListActivity_ViewBinding(ZiXunMoreListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZiXunMoreListActivity_ViewBinding(final ZiXunMoreListActivity target, View source) {
    this.target = target;

    View view;
    target.mRvMore = Utils.findRequiredViewAsType(source, R.id.rv_more, "field 'mRvMore'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTopBarTitle = Utils.findRequiredViewAsType(source, R.id.top_bar_title, "field 'mTopBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_bar_back, "method 'onViewClicked'");
    view2131231141 = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks, then calls onViewClicked.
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
    ZiXunMoreListActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMore = null;
    target.mRefreshLayout = null;
    target.mTopBarTitle = null;

    // Clearing the listener drops the anonymous listener's hold on the activity.
    view2131231141.setOnClickListener(null);
    view2131231141 = null;
  }
}

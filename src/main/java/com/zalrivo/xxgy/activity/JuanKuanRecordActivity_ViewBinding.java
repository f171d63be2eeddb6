/*
 * Binds the donation record screen: the constructor looks up five views in source by id, casts
 * each to its field type and stores it on the target, then hooks the back button to onViewClicked
 * through a debouncing listener. unbind undoes this by clearing the fields and the listener, and
 * may run only once.
 */
package com.zalrivo.xxgy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivo.xxgy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds activity_more_list for the donation record, including the donation total row. Every id
 * is required.
 */
public class JuanKuanRecordActivity_ViewBinding implements Unbinder {
  private JuanKuanRecordActivity target;

  private View topBarBackView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set.
   */
  @UiThread
  public JuanKuanRecordActivity_ViewBinding(JuanKuanRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JuanKuanRecordActivity_ViewBinding(final JuanKuanRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // quoted field in the message.
    target.mRvMore = Utils.findRequiredViewAsType(source, R.id.rv_more, "field 'mRvMore'", RecyclerView.class);
    target.mTopBarTitle = Utils.findRequiredViewAsType(source, R.id.top_bar_title, "field 'mTopBarTitle'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rlLaba = Utils.findRequiredViewAsType(source, R.id.rl_laba, "field 'rlLaba'", RelativeLayout.class);
    target.tvJuankuan = Utils.findRequiredViewAsType(source, R.id.tv_juankuan, "field 'tvJuankuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_bar_back, "method 'onViewClicked'");
    // Kept so unbind can remove the listener; the target has no field for the back button.
    topBarBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a double tap calls onViewClicked once.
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
    JuanKuanRecordActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMore = null;
    target.mTopBarTitle = null;
    target.mRefreshLayout = null;
    target.rlLaba = null;
    target.tvJuankuan = null;

    // Clearing the listener drops the anonymous class that holds the activity, so the view no
    // longer keeps it reachable.
    topBarBackView.setOnClickListener(null);
    topBarBackView = null;
  }
}

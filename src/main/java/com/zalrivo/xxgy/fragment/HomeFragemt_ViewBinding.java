/*
 * Connects HomeFragemt to its inflated layout. The constructor looks up each required view by id,
 * stores five of them in the fragment's fields and hooks four clickable views to the fragment's
 * onViewClicked. unbind undoes this exactly once: it clears the fragment's fields, removes the
 * four click listeners and drops every reference this object held.
 */
package com.zalrivo.xxgy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivo.xxgy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragemt_ViewBinding implements Unbinder {
  private HomeFragemt target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View viewRlZhongchouMore;
  private View viewRlHuodongMore;
  private View viewRlZixunMore;
  private View viewHomeSearch;

  @UiThread
  public HomeFragemt_ViewBinding(final HomeFragemt target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type; the
    // quoted text names the field in that error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mRvZhongchou = Utils.findRequiredViewAsType(source, R.id.rv_zhongchou, "field 'mRvZhongchou'", RecyclerView.class);
    target.mRvHuodong = Utils.findRequiredViewAsType(source, R.id.rv_huodong, "field 'mRvHuodong'", RecyclerView.class);
    target.mRvZixun = Utils.findRequiredViewAsType(source, R.id.rv_zixun, "field 'mRvZixun'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_zhongchou_more, "method 'onViewClicked'");
    viewRlZhongchouMore = view;
    // The debouncing listener ignores clicks that arrive in quick succession before passing the
    // view on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_huodong_more, "method 'onViewClicked'");
    viewRlHuodongMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zixun_more, "method 'onViewClicked'");
    viewRlZixunMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_search, "method 'onViewClicked'");
    viewHomeSearch = view;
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
    HomeFragemt target = this.target;
    // A second call fails fast here instead of dereferencing the views that the first call already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a later call hits the check above.
    this.target = null;

    target.mRefreshLayout = null;
    target.mBanner = null;
    target.mRvZhongchou = null;
    target.mRvHuodong = null;
    target.mRvZixun = null;

    // Removing the listener matters because each one captures the fragment; dropping it releases
    // that reference from the view.
    viewRlZhongchouMore.setOnClickListener(null);
    viewRlZhongchouMore = null;
    viewRlHuodongMore.setOnClickListener(null);
    viewRlHuodongMore = null;
    viewRlZixunMore.setOnClickListener(null);
    viewRlZixunMore = null;
    viewHomeSearch.setOnClickListener(null);
    viewHomeSearch = null;
  }
}

/*
 * Looks up the RecyclerView with id rv_xmxq in the given root view and stores it in the fragment's
 * rvXmxq; unbind clears that field and allows only one call.
 */
package com.zalrivo.xxgy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivo.xxgy.R;

public class DonationListFragment_ViewBinding implements Unbinder {
  private DonationListFragment target;

  @UiThread
  public DonationListFragment_ViewBinding(DonationListFragment target, View source) {
    this.target = target;

    target.rvXmxq = Utils.findRequiredViewAsType(source, R.id.rv_xmxq, "field 'rvXmxq'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DonationListFragment target = this.target;
    // Nulling target first makes a second call fail here instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvXmxq = null;
  }
}

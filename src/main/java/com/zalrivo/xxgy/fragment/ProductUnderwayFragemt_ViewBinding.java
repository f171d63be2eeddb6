/*
 * Connects the three view fields of ProductUnderwayFragemt to views in a given layout and clears
 * them again. The constructor looks each view up by id and expected type. unbind sets the fields
 * to null and drops its own target, so a second unbind call throws IllegalStateException.
 */
package com.zalrivo.xxgy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivo.xxgy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class ProductUnderwayFragemt_ViewBinding implements Unbinder {
  private ProductUnderwayFragemt target;

  @UiThread
  public ProductUnderwayFragemt_ViewBinding(ProductUnderwayFragemt target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // field name is used in that error message.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ClassicsHeader.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.refreshLayoutHome = Utils.findRequiredViewAsType(source, R.id.refreshLayoutHome, "field 'refreshLayoutHome'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductUnderwayFragemt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.rc = null;
    target.refreshLayoutHome = null;
  }
}

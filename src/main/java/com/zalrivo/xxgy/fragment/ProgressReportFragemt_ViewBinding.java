/*
 * Connects the RecyclerView and vertical progress bar fields of ProgressReportFragemt to views in
 * a given layout and clears them again. unbind nulls both fields and its own target, so a second
 * call throws IllegalStateException.
 */
package com.zalrivo.xxgy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.view.VerticalImageTextProgressBar;

public class ProgressReportFragemt_ViewBinding implements Unbinder {
  private ProgressReportFragemt target;

  @UiThread
  public ProgressReportFragemt_ViewBinding(ProgressReportFragemt target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // name is used in the error.
    target.rvJzhb = Utils.findRequiredViewAsType(source, R.id.rv_jzhb, "field 'rvJzhb'", RecyclerView.class);
    target.vitpb = Utils.findRequiredViewAsType(source, R.id.vitpb, "field 'vitpb'", VerticalImageTextProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressReportFragemt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvJzhb = null;
    target.vitpb = null;
  }
}

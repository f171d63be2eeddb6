/*
 * Connects the title TextView, picture RecyclerView and WebView fields of ProjectDetailsFragment
 * to views in a given layout and clears them again. unbind nulls the three fields and its own
 * target, so a second call throws IllegalStateException.
 */
package com.zalrivo.xxgy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivo.xxgy.R;

public class ProjectDetailsFragment_ViewBinding implements Unbinder {
  private ProjectDetailsFragment target;

  @UiThread
  public ProjectDetailsFragment_ViewBinding(ProjectDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // field name is used in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvJzzt = Utils.findRequiredViewAsType(source, R.id.rv_jzzt, "field 'rvJzzt'", RecyclerView.class);
    target.webContent = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvJzzt = null;
    target.webContent = null;
  }
}

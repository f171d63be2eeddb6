/*
 * Connects FindLoveinstitutionActivity to its layout: the constructor looks up each annotated view
 * by id under a source view, stores it in the matching field of the activity, and wires the back
 * button to onViewClicked through a debounced listener. unbind reverses this, dropping the
 * activity reference, nulling every bound field and removing the listener. The two steps are meant
 * to run once each in that order; a second unbind throws because the target has already been
 * cleared.
 */
package com.zalrivo.xxgy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivo.xxgy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FindLoveinstitutionActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private FindLoveinstitutionActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View topBarBackView;

  @UiThread
  public FindLoveinstitutionActivity_ViewBinding(FindLoveinstitutionActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindLoveinstitutionActivity_ViewBinding(final FindLoveinstitutionActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error.
    target.topBarTitle = Utils.findRequiredViewAsType(source, R.id.top_bar_title, "field 'topBarTitle'", TextView.class);
    target.topBarRight = Utils.findRequiredViewAsType(source, R.id.top_bar_right, "field 'topBarRight'", ImageView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Bound as a plain View, so only the view's presence is checked, not its type.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvChoujizonge = Utils.findRequiredViewAsType(source, R.id.tv_choujizonge, "field 'tvChoujizonge'", TextView.class);
    target.tvChoujimoney = Utils.findRequiredViewAsType(source, R.id.tv_choujimoney, "field 'tvChoujimoney'", TextView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.tvChoujirenshu = Utils.findRequiredViewAsType(source, R.id.tv_choujirenshu, "field 'tvChoujirenshu'", TextView.class);
    target.tvChoujinumber = Utils.findRequiredViewAsType(source, R.id.tv_choujinumber, "field 'tvChoujinumber'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvSuozaidi = Utils.findRequiredViewAsType(source, R.id.tv_suozaidi, "field 'tvSuozaidi'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv0, "field 'tv0'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.rcZhengshu = Utils.findRequiredViewAsType(source, R.id.rc_zhengshu, "field 'rcZhengshu'", RecyclerView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.rcTuandui = Utils.findRequiredViewAsType(source, R.id.rc_tuandui, "field 'rcTuandui'", RecyclerView.class);
    target.nsView = Utils.findRequiredViewAsType(source, R.id.ns_view, "field 'nsView'", NestedScrollView.class);
    // The text names the method, since this view is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.top_bar_back, "method 'onViewClicked'");
    topBarBackView = view;
    // The debouncing listener swallows a rapid repeat click, so a quick double tap calls
    // onViewClicked once.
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
    // Read into a local first so the fields can still be cleared after the member reference is set
    // to null.
    FindLoveinstitutionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarTitle = null;
    target.topBarRight = null;
    target.profileImage = null;
    target.tvName = null;
    target.line = null;
    target.tvChoujizonge = null;
    target.tvChoujimoney = null;
    target.line1 = null;
    target.tvChoujirenshu = null;
    target.tvChoujinumber = null;
    target.tvTitle1 = null;
    target.tv1 = null;
    target.tvSuozaidi = null;
    target.tv2 = null;
    target.tvPhone = null;
    target.tv0 = null;
    target.tvAddress = null;
    target.tvContent = null;
    target.tvTitle2 = null;
    target.rcZhengshu = null;
    target.tvTitle3 = null;
    target.rcTuandui = null;
    target.nsView = null;

    // Removing the listener drops the anonymous class's hold on the activity, which it captured as
    // target.
    topBarBackView.setOnClickListener(null);
    topBarBackView = null;
  }
}

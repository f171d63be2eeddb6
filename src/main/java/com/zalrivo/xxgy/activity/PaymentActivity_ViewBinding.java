/*
 * Binds the payment screen's views to PaymentActivity fields and wires its click targets. Plain
 * views are bound with findRequiredViewAsType; each clickable view is found once with
 * findRequiredView, cast into its field where it has one, kept in a private field here and given a
 * debouncing listener that forwards the clicked view. unbind clears every target field, then each
 * kept listener, and may run only once.
 */
package com.zalrivo.xxgy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.view.ImageTextProgressBar;

/**
 * Binds activity_payment. All nine click views call onViewClicked(View), which tells them apart by id.
 */
public class PaymentActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; null after unbind, which is how a second unbind is detected.
   */
  private PaymentActivity target;

  /**
   * Click views are kept here and not read back from the target, because unbind nulls the target
   * fields before it removes the listeners.
   */
  private View tv1View;
  private View tv2View;
  private View tv3View;
  private View tv4View;
  private View tv5View;
  private View tv6View;
  private View tvNimingView;
  private View btnPayView;
  /**
   * The back button is kept only here; PaymentActivity has no field for it.
   */
  private View topBarBackView;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // Searches from the decor view, so the activity's content must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    // Stored first so unbind can later check and clear it.
    this.target = target;

    View view;
    target.mTopBarTitle = Utils.findRequiredViewAsType(source, R.id.top_bar_title, "field 'mTopBarTitle'", TextView.class);
    target.topBarRight = Utils.findRequiredViewAsType(source, R.id.top_bar_right, "field 'topBarRight'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvExplanation = Utils.findRequiredViewAsType(source, R.id.tv_explanation, "field 'tvExplanation'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivImgurl = Utils.findRequiredViewAsType(source, R.id.iv_imgurl, "field 'ivImgurl'", ImageView.class);
    // One lookup serves both the field and the listener; the quoted text names both uses for the
    // error message when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    // castView throws with the field name if tv1 is not a TextView, so a changed view type in the
    // layout fails here at bind time rather than later.
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    // Each listener passes p0, the clicked view, so PaymentActivity.onViewClicked can switch on
    // its id; tv1 to tv6, tv_niming, btn_pay and the back button all reach that same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as tv1; tv2 to tv6 differ only in id and field.
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onViewClicked'");
    target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv5, "field 'tv5' and method 'onViewClicked'");
    target.tv5 = Utils.castView(view, R.id.tv5, "field 'tv5'", TextView.class);
    tv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv6, "field 'tv6' and method 'onViewClicked'");
    target.tv6 = Utils.castView(view, R.id.tv6, "field 'tv6'", TextView.class);
    tv6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The money rows and inputs get no listener; only views found through findRequiredView receive
    // clicks.
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.llMoney1 = Utils.findRequiredViewAsType(source, R.id.ll_money1, "field 'llMoney1'", LinearLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_niming, "field 'tvNiming' and method 'onViewClicked'");
    target.tvNiming = Utils.castView(view, R.id.tv_niming, "field 'tvNiming'", TextView.class);
    tvNimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    // Cast to Button, unlike the other click targets, which are TextViews.
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fails here if the layout's itpb is not an ImageTextProgressBar.
    target.itpb = Utils.findRequiredViewAsType(source, R.id.itpb, "field 'itpb'", ImageTextProgressBar.class);
    // Found only as a listener target: no field on the activity is set for the back button.
    view = Utils.findRequiredView(source, R.id.top_bar_back, "method 'onViewClicked'");
    topBarBackView = view;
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
    PaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binder counts as unbound from here on.
    this.target = null;

    // Once nulled, any later use of these fields in the activity throws NullPointerException, and
    // the views can be collected once the window drops them.
    target.mTopBarTitle = null;
    target.topBarRight = null;
    target.tvTitle = null;
    target.tvExplanation = null;
    target.tvMoney = null;
    target.ivImgurl = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.llMoney = null;
    target.etMoney = null;
    target.llMoney1 = null;
    target.etContent = null;
    target.tvNiming = null;
    target.btnPay = null;
    target.itpb = null;

    // Listeners go through the kept references, since the matching target fields were just set to
    // null and the back button never had one.
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    tv5View.setOnClickListener(null);
    tv5View = null;
    tv6View.setOnClickListener(null);
    tv6View = null;
    tvNimingView.setOnClickListener(null);
    tvNimingView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    topBarBackView.setOnClickListener(null);
    topBarBackView = null;
  }
}

/*
 * Connects FindFragemt to its layout: for each of the eight entries it finds the view by id,
 * checks it is a TextView and stores it in the fragment's field. It also gives each view a click
 * listener that calls onViewClicked. Each view is kept in a private field here so that unbind can
 * clear the fragment's fields, drop the listeners and release the views. A second unbind is
 * refused.
 */
package com.zalrivo.xxgy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivo.xxgy.R;

public class FindFragemt_ViewBinding implements Unbinder {
  private FindFragemt target;

  /**
   * One field per bound view, named as they stand; unbind uses them to detach listeners after the
   * fragment's own fields are already null.
   */
  private View view2131230864;

  private View view2131230861;

  private View view2131230865;

  private View view2131230859;

  private View view2131230862;

  private View view2131230860;

  private View view2131230866;

  private View view2131230863;

  @UiThread
  public FindFragemt_ViewBinding(final FindFragemt target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the quoted text names the
    // field and method in that message; castView then requires the view to be a TextView.
    view = Utils.findRequiredView(source, R.id.find_xyq, "field 'findXyq' and method 'onViewClicked'");
    target.findXyq = Utils.castView(view, R.id.find_xyq, "field 'findXyq'", TextView.class);
    view2131230864 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a fast double tap does not start
    // the same page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining seven entries repeat the same three steps with their own id, field and saved
    // view.
    view = Utils.findRequiredView(source, R.id.find_drb, "field 'findDrb' and method 'onViewClicked'");
    target.findDrb = Utils.castView(view, R.id.find_drb, "field 'findDrb'", TextView.class);
    view2131230861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_zyz, "field 'findZyz' and method 'onViewClicked'");
    target.findZyz = Utils.castView(view, R.id.find_zyz, "field 'findZyz'", TextView.class);
    view2131230865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_axqy, "field 'findAxqy' and method 'onViewClicked'");
    target.findAxqy = Utils.castView(view, R.id.find_axqy, "field 'findAxqy'", TextView.class);
    view2131230859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_hzhb, "field 'findHzhb' and method 'onViewClicked'");
    target.findHzhb = Utils.castView(view, R.id.find_hzhb, "field 'findHzhb'", TextView.class);
    view2131230862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_chts, "field 'findChts' and method 'onViewClicked'");
    target.findChts = Utils.castView(view, R.id.find_chts, "field 'findChts'", TextView.class);
    view2131230860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_zzjg, "field 'findZzjg' and method 'onViewClicked'");
    target.findZzjg = Utils.castView(view, R.id.find_zzjg, "field 'findZzjg'", TextView.class);
    view2131230866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_shop, "field 'findShop' and method 'onViewClicked'");
    target.findShop = Utils.castView(view, R.id.find_shop, "field 'findShop'", TextView.class);
    view2131230863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragemt target = this.target;
    // target is cleared before any other step, so a second call throws here rather than reaching
    // the view fields below, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled so it holds no views after its view is destroyed.
    target.findXyq = null;
    target.findDrb = null;
    target.findZyz = null;
    target.findAxqy = null;
    target.findHzhb = null;
    target.findChts = null;
    target.findZzjg = null;
    target.findShop = null;

    // Each listener is removed before its saved reference is dropped, because the field is the
    // only way left to reach that view.
    view2131230864.setOnClickListener(null);
    view2131230864 = null;
    view2131230861.setOnClickListener(null);
    view2131230861 = null;
    view2131230865.setOnClickListener(null);
    view2131230865 = null;
    view2131230859.setOnClickListener(null);
    view2131230859 = null;
    view2131230862.setOnClickListener(null);
    view2131230862 = null;
    view2131230860.setOnClickListener(null);
    view2131230860 = null;
    view2131230866.setOnClickListener(null);
    view2131230866 = null;
    view2131230863.setOnClickListener(null);
    view2131230863 = null;
  }
}

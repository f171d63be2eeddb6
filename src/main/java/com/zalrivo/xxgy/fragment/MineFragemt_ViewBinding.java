/*
 * Butter Knife view binding for MineFragemt's layout. The constructor finds each required view in
 * source by id and stores it, cast, in a field of the target fragment. For the nine clickable
 * entries it also keeps the view in a field of its own and sets a DebouncingOnClickListener that
 * calls target.onViewClicked. unbind undoes this: it clears the fragment's fields, removes the
 * listeners and drops its own references. It may run only once per binding.
 */
package com.zalrivo.xxgy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivo.xxgy.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds fragment_mine's header, status views and entries; each entry's click goes to
 * onViewClicked(View).
 */
public class MineFragemt_ViewBinding implements Unbinder {
  /**
   * The bound fragment; set to null by unbind, which marks the binding as cleared.
   */
  private MineFragemt target;

  /**
   * Kept apart from the fragment's fields so that unbind can still remove the listeners after
   * those fields are nulled.
   */
  private View myCollectionView;
  private View myShareView;
  private View myCommentView;
  private View settingView;
  private View applyView;
  private View juankuanRecordView;
  private View huodongRecordView;
  private View llInfoView;
  private View myJifenView;

  @UiThread
  public MineFragemt_ViewBinding(final MineFragemt target, View source) {
    this.target = target;

    // Reused for each clickable view in turn, between the lookup and the listener setup.
    View view;
    // Throws when the id is missing or the view has another type; the "field ..." text names the
    // field in that error.
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'mNumber'", TextView.class);
    // Two steps, find then cast, because the plain View is also needed to hold the listener; the
    // message names both the field and the method it binds.
    view = Utils.findRequiredView(source, R.id.my_collection, "field 'myCollection' and method 'onViewClicked'");
    target.myCollection = Utils.castView(view, R.id.my_collection, "field 'myCollection'", TextView.class);
    myCollectionView = view;
    // DebouncingOnClickListener drops a click that comes before an earlier one has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every entry calls the same handler and passes its own view, so the handler can tell the
        // entries apart by that view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_share, "field 'myShare' and method 'onViewClicked'");
    target.myShare = Utils.castView(view, R.id.my_share, "field 'myShare'", TextView.class);
    myShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_comment, "field 'myComment' and method 'onViewClicked'");
    target.myComment = Utils.castView(view, R.id.my_comment, "field 'myComment'", TextView.class);
    myCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onViewClicked'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", TextView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply, "field 'apply' and method 'onViewClicked'");
    target.apply = Utils.castView(view, R.id.apply, "field 'apply'", TextView.class);
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The avatar is bound without a click listener; its row, ll_info, is the one that handles
    // taps.
    target.mProfileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'mProfileImage'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.juankuan_record, "field 'juankuanRecord' and method 'onViewClicked'");
    target.juankuanRecord = Utils.castView(view, R.id.juankuan_record, "field 'juankuanRecord'", TextView.class);
    juankuanRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.huodong_record, "field 'huodongRecord' and method 'onViewClicked'");
    target.huodongRecord = Utils.castView(view, R.id.huodong_record, "field 'huodongRecord'", TextView.class);
    huodongRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a LinearLayout, the header row that holds the avatar and names; tapping anywhere on
    // it reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_info, "field 'llInfo' and method 'onViewClicked'");
    target.llInfo = Utils.castView(view, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    llInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two status images and the status text are display-only: they have no listeners and
    // nothing to remove in unbind.
    target.imgTs = Utils.findRequiredViewAsType(source, R.id.img_ts, "field 'imgTs'", ImageView.class);
    target.imgZyz = Utils.findRequiredViewAsType(source, R.id.img_zyz, "field 'imgZyz'", ImageView.class);
    target.tvZyzState = Utils.findRequiredViewAsType(source, R.id.tv_zyz_state, "field 'tvZyzState'", TextView.class);
    // The last clickable entry; it is wired like the others above.
    view = Utils.findRequiredView(source, R.id.my_jifen, "field 'myJifen' and method 'onViewClicked'");
    target.myJifen = Utils.castView(view, R.id.my_jifen, "field 'myJifen'", TextView.class);
    myJifenView = view;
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
    MineFragemt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so a repeat call fails at the check above and does no more.
    this.target = null;

    // Nulling the fields means the fragment no longer holds views of a layout that is being torn
    // down.
    target.mNickname = null;
    target.mNumber = null;
    target.myCollection = null;
    target.myShare = null;
    target.myComment = null;
    target.setting = null;
    target.apply = null;
    target.mProfileImage = null;
    target.juankuanRecord = null;
    target.huodongRecord = null;
    target.llInfo = null;
    target.imgTs = null;
    target.imgZyz = null;
    target.tvZyzState = null;
    target.myJifen = null;

    // Each listener refers to the target, so it is removed before the view reference is dropped.
    // Without this the views would keep the fragment reachable.
    myCollectionView.setOnClickListener(null);
    myCollectionView = null;
    myShareView.setOnClickListener(null);
    myShareView = null;
    myCommentView.setOnClickListener(null);
    myCommentView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    applyView.setOnClickListener(null);
    applyView = null;
    juankuanRecordView.setOnClickListener(null);
    juankuanRecordView = null;
    huodongRecordView.setOnClickListener(null);
    huodongRecordView = null;
    llInfoView.setOnClickListener(null);
    llInfoView = null;
    myJifenView.setOnClickListener(null);
    myJifenView = null;
  }
}

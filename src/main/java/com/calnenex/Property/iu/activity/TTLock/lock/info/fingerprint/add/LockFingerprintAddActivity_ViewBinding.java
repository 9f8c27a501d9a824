/*
 * Connects the fingerprint-add activity to its layout: each required view is looked up by id and
 * stored in the matching activity field. Seven clickable views get debounced listeners that all
 * forward to onViewClicked, which tells them apart by id. The clickable views are also kept here
 * so unbind can detach their listeners and clear both the activity fields and these references.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.fingerprint.add;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.flyco.tablayout.CommonTabLayout;
import com.calnenex.Property.R;

/**
 * Holds the activity until unbind; a null target marks the bindings as already released.
 */
public class LockFingerprintAddActivity_ViewBinding implements Unbinder {
  private LockFingerprintAddActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity does not store these views
   * except tvRoom.
   */
  private View viewTvRoom;

  private View viewBtnMore;

  private View viewBtnGet;

  private View viewRlStart;

  private View viewRlEnd;

  private View viewBtnAdd;

  private View viewBtnCom;

  /**
   * Uses the window's decor view as the lookup root, so every id must be in the activity's
   * content.
   */
  public LockFingerprintAddActivity_ViewBinding(LockFingerprintAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LockFingerprintAddActivity_ViewBinding(final LockFingerprintAddActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view or one of another type raises an exception here, naming the field in the
    // message.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", CommonTabLayout.class);
    target.llOwner = Utils.findRequiredViewAsType(source, R.id.ll_owner, "field 'llOwner'", LinearLayout.class);
    target.llRemake = Utils.findRequiredViewAsType(source, R.id.ll_remake, "field 'llRemake'", LinearLayout.class);
    // tvRoom is both a field and a click source, so it is looked up once and then cast, sharing
    // one View.
    view = Utils.findRequiredView(source, R.id.tv_room, "field 'tvRoom' and method 'onViewClicked'");
    target.tvRoom = Utils.castView(view, R.id.tv_room, "field 'tvRoom'", TextView.class);
    viewTvRoom = view;
    // The debouncing listener drops very fast repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemake = Utils.findRequiredViewAsType(source, R.id.et_remake, "field 'etRemake'", EditText.class);
    target.llPage1 = Utils.findRequiredViewAsType(source, R.id.ll_page1, "field 'llPage1'", LinearLayout.class);
    target.llPage2 = Utils.findRequiredViewAsType(source, R.id.ll_page2, "field 'llPage2'", LinearLayout.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.llGuid = Utils.findRequiredViewAsType(source, R.id.ll_guid, "field 'llGuid'", LinearLayout.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.lottie = Utils.findRequiredViewAsType(source, R.id.lottie, "field 'lottie'", LottieAnimationView.class);
    // Buttons with no field are bound only for clicks, so their single reference lives here.
    view = Utils.findRequiredView(source, R.id.btn_more, "method 'onViewClicked'");
    viewBtnMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get, "method 'onViewClicked'");
    viewBtnGet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_start, "method 'onViewClicked'");
    viewRlStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end, "method 'onViewClicked'");
    viewRlEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_com, "method 'onViewClicked'");
    viewBtnCom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    LockFingerprintAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.tab = null;
    target.llOwner = null;
    target.llRemake = null;
    target.tvRoom = null;
    target.etRemake = null;
    target.llPage1 = null;
    target.llPage2 = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.llGuid = null;
    target.llAdd = null;
    target.tvNumber = null;
    target.lottie = null;

    // Removing listeners drops the inner classes that refer back to target.
    viewTvRoom.setOnClickListener(null);
    viewTvRoom = null;
    viewBtnMore.setOnClickListener(null);
    viewBtnMore = null;
    viewBtnGet.setOnClickListener(null);
    viewBtnGet = null;
    viewRlStart.setOnClickListener(null);
    viewRlStart = null;
    viewRlEnd.setOnClickListener(null);
    viewRlEnd = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewBtnCom.setOnClickListener(null);
    viewBtnCom = null;
  }
}

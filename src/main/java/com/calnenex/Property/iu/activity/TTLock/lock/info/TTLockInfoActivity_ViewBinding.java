/*
 * Binds TTLockInfoActivity's view fields and its click handler to views found under a root view,
 * and removes those bindings in unbind. The constructor looks up each view by id, stores six of
 * them in the activity's fields and gives ten views a debounced listener that forwards to
 * onViewClicked. It keeps its own reference to each of the ten clicked views, so unbind can detach
 * the listeners even from views that have no field in the activity.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnenex.Property.R;

public class TTLockInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks bindings that are already cleared.
   */
  private TTLockInfoActivity target;

  /**
   * These references exist only so unbind can remove the click listeners.
   */
  private View flLockView;
  private View flLongView;
  private View imRightView;
  private View llKeyView;
  private View llPwdView;
  private View llCardView;
  private View llFingerprintView;
  private View llRecordView;
  private View llBindView;
  private View llSetView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs.
   */
  public TTLockInfoActivity_ViewBinding(TTLockInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TTLockInfoActivity_ViewBinding(TTLockInfoActivity target, View source) {
    this.target = target;

    // ButterKnife throws if the view is missing or has the wrong type, and the description string
    // goes into that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imPowner = Utils.findRequiredViewAsType(source, R.id.im_powner, "field 'imPowner'", ImageView.class);
    target.tvPowner = Utils.findRequiredViewAsType(source, R.id.tv_powner, "field 'tvPowner'", TextView.class);
    // One local variable is reused for each clickable view: look it up, cast it into the activity
    // field when there is one, keep it, then attach the listener.
    View view = Utils.findRequiredView(source, R.id.fl_lock, "field 'flLock' and method 'onViewClicked'");
    target.flLock = Utils.castView(view, R.id.fl_lock, "field 'flLock'", FrameLayout.class);
    flLockView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_long, "field 'flLong' and method 'onViewClicked'");
    target.flLong = Utils.castView(view, R.id.fl_long, "field 'flLong'", FrameLayout.class);
    flLongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_right, "field 'imRight' and method 'onViewClicked'");
    target.imRight = Utils.castView(view, R.id.im_right, "field 'imRight'", ImageView.class);
    imRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ll_ views are bound only for the click method and are not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.ll_key, "method 'onViewClicked'");
    llKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pwd, "method 'onViewClicked'");
    llPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_card, "method 'onViewClicked'");
    llCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fingerprint, "method 'onViewClicked'");
    llFingerprintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_record, "method 'onViewClicked'");
    llRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bind, "method 'onViewClicked'");
    llBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set, "method 'onViewClicked'");
    llSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TTLockInfoActivity target = this.target;
    // A second call to unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a failure in the lines below still leaves the binding marked
    // as cleared.
    this.target = null;

    target.tvName = null;
    target.imPowner = null;
    target.tvPowner = null;
    target.flLock = null;
    target.flLong = null;
    target.imRight = null;

    // Removing each listener drops the view's reference back to the activity through target.
    flLockView.setOnClickListener(null);
    flLockView = null;
    flLongView.setOnClickListener(null);
    flLongView = null;
    imRightView.setOnClickListener(null);
    imRightView = null;
    llKeyView.setOnClickListener(null);
    llKeyView = null;
    llPwdView.setOnClickListener(null);
    llPwdView = null;
    llCardView.setOnClickListener(null);
    llCardView = null;
    llFingerprintView.setOnClickListener(null);
    llFingerprintView = null;
    llRecordView.setOnClickListener(null);
    llRecordView = null;
    llBindView.setOnClickListener(null);
    llBindView = null;
    llSetView.setOnClickListener(null);
    llSetView = null;
  }
}

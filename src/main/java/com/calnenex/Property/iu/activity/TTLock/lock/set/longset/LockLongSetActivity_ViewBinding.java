/*
 * Connects LockLongSetActivity's view fields and its click handler to the layout, and later undoes
 * that link. The constructor finds each required view by id and stores it on the activity. It
 * routes clicks from fourteen views to the activity's single onViewClicked method through
 * debouncing listeners. Those fourteen views are also kept in fields here, so unbind can remove
 * their listeners after it clears the activity's fields. unbind can run only once per binding.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.set.longset;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnenex.Property.R;

public class LockLongSetActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. unbind sets it to null, and that is how a second
   * unbind is detected.
   */
  private LockLongSetActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; the same holds for every View field
   * below.
   */
  private View viewBtnAdd;

  private View viewImVoice;

  private View viewImAuto;

  private View viewRlTime;

  private View viewImOpen;

  private View viewRlAdmin;

  private View viewTvLocal;

  private View viewBtnAuto;

  private View viewLlAll;

  private View viewRlStart;

  private View viewRlEnd;

  private View viewBtnOpen;

  private View viewBtnTime;

  private View viewBtnPower;

  public LockLongSetActivity_ViewBinding(LockLongSetActivity target) {
    // Uses the window's decor view as the root, so every id has to exist somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the root view explicitly, so the lookups search only under source.
   */
  public LockLongSetActivity_ViewBinding(final LockLongSetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is missing
    // under source, and castView fails the same way on a type mismatch. The layout and the
    // activity's field types must therefore stay in step.
    target.llLong = Utils.findRequiredViewAsType(source, R.id.ll_long, "field 'llLong'", LinearLayout.class);
    target.tvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tvMode'", TextView.class);
    // A temporary that is reused for each view needing both a field and a listener, so the
    // listener can be attached after the cast.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    viewBtnAdd = view;
    // Debouncing ignores clicks that come after an accepted one until it re-enables, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the clicked view itself to onViewClicked, so the single handler
        // receives which of the fourteen views fired.
        target.onViewClicked(p0);
      }
    });
    target.llAdmin = Utils.findRequiredViewAsType(source, R.id.ll_admin, "field 'llAdmin'", LinearLayout.class);
    target.tvAdmin = Utils.findRequiredViewAsType(source, R.id.tv_admin, "field 'tvAdmin'", TextView.class);
    target.llVoice = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.im_voice, "field 'imVoice' and method 'onViewClicked'");
    target.imVoice = Utils.castView(view, R.id.im_voice, "field 'imVoice'", ImageView.class);
    viewImVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAuto = Utils.findRequiredViewAsType(source, R.id.ll_auto, "field 'llAuto'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.im_auto, "field 'imAuto' and method 'onViewClicked'");
    target.imAuto = Utils.castView(view, R.id.im_auto, "field 'imAuto'", ImageView.class);
    viewImAuto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAuto = Utils.findRequiredViewAsType(source, R.id.tv_auto, "field 'tvAuto'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onViewClicked'");
    target.rlTime = Utils.castView(view, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    viewRlTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", EditText.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.llOpen = Utils.findRequiredViewAsType(source, R.id.ll_open, "field 'llOpen'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.im_open, "field 'imOpen' and method 'onViewClicked'");
    target.imOpen = Utils.castView(view, R.id.im_open, "field 'imOpen'", ImageView.class);
    viewImOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    // Views such as rlTime2 and imCheck get a field but no listener; they are only looked up here,
    // and any change to them is made by the activity.
    target.rlTime2 = Utils.findRequiredViewAsType(source, R.id.rl_time2, "field 'rlTime2'", RelativeLayout.class);
    target.imCheck = Utils.findRequiredViewAsType(source, R.id.im_check, "field 'imCheck'", ImageView.class);
    target.llRang = Utils.findRequiredViewAsType(source, R.id.ll_rang, "field 'llRang'", LinearLayout.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llInspectionTime = Utils.findRequiredViewAsType(source, R.id.ll_inspection_time, "field 'llInspectionTime'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llPower = Utils.findRequiredViewAsType(source, R.id.ll_power, "field 'llPower'", LinearLayout.class);
    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
    // From here on, views get a listener but no activity field. The description names only the
    // method, so a missing id is reported against the click binding.
    view = Utils.findRequiredView(source, R.id.rl_admin, "method 'onViewClicked'");
    viewRlAdmin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_local, "method 'onViewClicked'");
    viewTvLocal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_auto, "method 'onViewClicked'");
    viewBtnAuto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all, "method 'onViewClicked'");
    viewLlAll = view;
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
    view = Utils.findRequiredView(source, R.id.btn_open, "method 'onViewClicked'");
    viewBtnOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_time, "method 'onViewClicked'");
    viewBtnTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_power, "method 'onViewClicked'");
    viewBtnPower = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before the field is cleared, so the activity's fields can still
    // be reached after this.target is set to null.
    LockLongSetActivity target = this.target;
    // Any call after the first throws here instead of clearing everything a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view references lets the views be released even if the activity
    // object is still referenced elsewhere.
    target.llLong = null;
    target.tvMode = null;
    target.btnAdd = null;
    target.llAdmin = null;
    target.tvAdmin = null;
    target.llVoice = null;
    target.imVoice = null;
    target.llAuto = null;
    target.imAuto = null;
    target.tvAuto = null;
    target.rlTime = null;
    target.etTime = null;
    target.llTime = null;
    target.llOpen = null;
    target.imOpen = null;
    target.llDate = null;
    target.rlTime2 = null;
    target.imCheck = null;
    target.llRang = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.recycler = null;
    target.llInspectionTime = null;
    target.tvTime = null;
    target.llPower = null;
    target.tvPower = null;

    // Each listener holds the activity through target, so removing the listener breaks that link.
    // The view field is nulled only after its listener is removed, because nulling it first would
    // leave no reference to clear.
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewImVoice.setOnClickListener(null);
    viewImVoice = null;
    viewImAuto.setOnClickListener(null);
    viewImAuto = null;
    viewRlTime.setOnClickListener(null);
    viewRlTime = null;
    viewImOpen.setOnClickListener(null);
    viewImOpen = null;
    viewRlAdmin.setOnClickListener(null);
    viewRlAdmin = null;
    viewTvLocal.setOnClickListener(null);
    viewTvLocal = null;
    viewBtnAuto.setOnClickListener(null);
    viewBtnAuto = null;
    viewLlAll.setOnClickListener(null);
    viewLlAll = null;
    viewRlStart.setOnClickListener(null);
    viewRlStart = null;
    viewRlEnd.setOnClickListener(null);
    viewRlEnd = null;
    viewBtnOpen.setOnClickListener(null);
    viewBtnOpen = null;
    viewBtnTime.setOnClickListener(null);
    viewBtnTime = null;
    viewBtnPower.setOnClickListener(null);
    viewBtnPower = null;
  }
}

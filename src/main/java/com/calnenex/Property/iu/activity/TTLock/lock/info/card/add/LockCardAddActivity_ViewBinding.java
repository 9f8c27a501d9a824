/*
 * Wires the activity's annotated fields and click handler. The constructor looks up each required
 * view under a root view, casts it and assigns it to the activity. Clicks on six views are routed
 * to onViewClicked through ButterKnife's debouncing listener. unbind reverses this by clearing the
 * activity's fields, removing the listeners, and marking the binding as used.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.card.add;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.calnenex.Property.R;

public class LockCardAddActivity_ViewBinding implements Unbinder {
  /**
   * A null value means unbind has already run, and a second unbind then throws.
   */
  private LockCardAddActivity target;

  /**
   * These views are kept only so unbind can detach their listeners; except for tvRoom, they are
   * not stored on the activity.
   */
  private View tvRoomView;
  private View btnMoreView;
  private View btnGetView;
  private View rlStartView;
  private View rlEndView;
  private View btnAddView;

  public LockCardAddActivity_ViewBinding(LockCardAddActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public LockCardAddActivity_ViewBinding(final LockCardAddActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw with the quoted field description if the id is absent or the view
    // has another type, instead of leaving the field null.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", CommonTabLayout.class);
    target.llOwner = Utils.findRequiredViewAsType(source, R.id.ll_owner, "field 'llOwner'", LinearLayout.class);
    target.llRemake = Utils.findRequiredViewAsType(source, R.id.ll_remake, "field 'llRemake'", LinearLayout.class);
    // tv_room is both a bound field and a click target, so it is found once, then cast and stored,
    // and also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_room, "field 'tvRoom' and method 'onViewClicked'");
    target.tvRoom = Utils.castView(view, R.id.tv_room, "field 'tvRoom'", TextView.class);
    tvRoomView = view;
    // The debouncing listener ignores repeat clicks that arrive while a click is still being
    // handled, so one tap cannot start the enrollment twice.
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
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    // These five views are click targets only; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.btn_more, "method 'onViewClicked'");
    btnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get, "method 'onViewClicked'");
    btnGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_start, "method 'onViewClicked'");
    rlStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end, "method 'onViewClicked'");
    rlEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LockCardAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so the activity keeps no reference to the destroyed views.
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
    target.img1 = null;
    target.img2 = null;

    // Removing each listener drops the view's reference to the activity before the view field
    // itself is cleared.
    tvRoomView.setOnClickListener(null);
    tvRoomView = null;
    btnMoreView.setOnClickListener(null);
    btnMoreView = null;
    btnGetView.setOnClickListener(null);
    btnGetView = null;
    rlStartView.setOnClickListener(null);
    rlStartView = null;
    rlEndView.setOnClickListener(null);
    rlEndView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}

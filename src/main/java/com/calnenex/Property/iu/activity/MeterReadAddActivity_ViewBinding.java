/*
 * Connects a MeterReadAddActivity to the views in its layout and to its two button clicks. The
 * constructor finds each required view by id, stores it in the matching activity field, and gives
 * the cancel and save buttons debounced click listeners that both call the activity's
 * onViewClicked. unbind reverses this by nulling the activity fields and detaching both listeners.
 * It can run only once: a second call finds target null and throws.
 */
package com.calnenex.Property.iu.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnenex.Property.R;

public class MeterReadAddActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the binding as cleared.
   */
  private MeterReadAddActivity target;

  /**
   * Kept only so unbind can detach the listener. The save button has no activity field, so
   * btnSaveView is the only reference to it.
   */
  private View btnCancelView;

  private View btnSaveView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity window.
   */
  public MeterReadAddActivity_ViewBinding(MeterReadAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeterReadAddActivity_ViewBinding(final MeterReadAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.recyclerHead = Utils.findRequiredViewAsType(source, R.id.recycler_head, "field 'recyclerHead'", RecyclerView.class);
    target.recyclerLeft = Utils.findRequiredViewAsType(source, R.id.recycler_left, "field 'recyclerLeft'", RecyclerView.class);
    target.recyclerRight = Utils.findRequiredViewAsType(source, R.id.recycler_right, "field 'recyclerRight'", RecyclerView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.recyclerPublic = Utils.findRequiredViewAsType(source, R.id.recycler_public, "field 'recyclerPublic'", RecyclerView.class);
    target.linearPublic = Utils.findRequiredViewAsType(source, R.id.linear_public, "field 'linearPublic'", LinearLayout.class);
    target.switchLayout = Utils.findRequiredViewAsType(source, R.id.switch_layout, "field 'switchLayout'", SmartRefreshLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.linearMeter = Utils.findRequiredViewAsType(source, R.id.linear_meter, "field 'linearMeter'", LinearLayout.class);
    // Looked up once, then used both as the btnCancel field (after the cast) and as the click
    // target.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    // Both buttons call the same onViewClicked, which receives the clicked view and so can tell
    // the two apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBill = Utils.findRequiredViewAsType(source, R.id.tv_bill, "field 'tvBill'", TextView.class);
    target.stateLayout2 = Utils.findRequiredViewAsType(source, R.id.state_layout2, "field 'stateLayout2'", StateLayout.class);
    // Save is wired only for clicks and fills no activity field.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeterReadAddActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerHead = null;
    target.recyclerLeft = null;
    target.recyclerRight = null;
    target.viewLine = null;
    target.recyclerPublic = null;
    target.linearPublic = null;
    target.switchLayout = null;
    target.tvTime = null;
    target.stateLayout = null;
    target.linearMeter = null;
    target.btnCancel = null;
    target.tvBill = null;
    target.stateLayout2 = null;

    // Removing the listeners drops the anonymous classes' reference to target.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}

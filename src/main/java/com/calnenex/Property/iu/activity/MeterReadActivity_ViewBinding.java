/*
 * Wires a MeterReadActivity's fields to the views in its layout and sends clicks on three text
 * views and an add button to the activity's onViewClicked handlers. The constructor finds and
 * assigns every view and keeps the clickable ones in its own fields. unbind later nulls the
 * activity's fields and removes those listeners. It may run only once per binding.
 */
package com.calnenex.Property.iu.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnenex.Property.R;

public class MeterReadActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private MeterReadActivity target;

  /**
   * The clickable views are also held here, apart from the activity's fields, so unbind can still
   * detach their listeners after the activity's references are cleared.
   */
  private View viewTvType;

  private View viewTvFeel;

  private View viewTvBill;

  private View viewBtnAdd;

  public MeterReadActivity_ViewBinding(MeterReadActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found. The content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MeterReadActivity_ViewBinding(final MeterReadActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source, and the description string
    // names the field in that error.
    target.tvXiaoquName = Utils.findRequiredViewAsType(source, R.id.tv_xiaoqu_name, "field 'tvXiaoquName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    viewTvType = view;
    // The debouncing listener ignores clicks that arrive before the main thread has run its posted
    // re-enable, and this holds across all such listeners. A rapid double tap therefore reaches
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The three text views share one handler and pass the clicked view, so the activity must
        // tell them apart by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feel, "field 'tvFeel' and method 'onViewClicked'");
    target.tvFeel = Utils.castView(view, R.id.tv_feel, "field 'tvFeel'", TextView.class);
    viewTvFeel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bill, "field 'tvBill' and method 'onViewClicked'");
    target.tvBill = Utils.castView(view, R.id.tv_bill, "field 'tvBill'", TextView.class);
    viewTvBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerHead = Utils.findRequiredViewAsType(source, R.id.recycler_head, "field 'recyclerHead'", RecyclerView.class);
    target.recyclerLeft = Utils.findRequiredViewAsType(source, R.id.recycler_left, "field 'recyclerLeft'", RecyclerView.class);
    target.recyclerRight = Utils.findRequiredViewAsType(source, R.id.recycler_right, "field 'recyclerRight'", RecyclerView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.recyclerPublic = Utils.findRequiredViewAsType(source, R.id.recycler_public, "field 'recyclerPublic'", RecyclerView.class);
    target.linearPublic = Utils.findRequiredViewAsType(source, R.id.linear_public, "field 'linearPublic'", LinearLayout.class);
    target.switchLayout = Utils.findRequiredViewAsType(source, R.id.switch_layout, "field 'switchLayout'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.stateLayout2 = Utils.findRequiredViewAsType(source, R.id.state_layout2, "field 'stateLayout2'", StateLayout.class);
    target.linearMeter = Utils.findRequiredViewAsType(source, R.id.linear_meter, "field 'linearMeter'", LinearLayout.class);
    // The add button has no field on the activity. It is looked up only to attach its listener.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the text views, the button calls the no-argument onViewClicked overload.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MeterReadActivity target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXiaoquName = null;
    target.tvType = null;
    target.tvFeel = null;
    target.tvBill = null;
    target.recyclerHead = null;
    target.recyclerLeft = null;
    target.recyclerRight = null;
    target.viewLine = null;
    target.recyclerPublic = null;
    target.linearPublic = null;
    target.switchLayout = null;
    target.stateLayout = null;
    target.stateLayout2 = null;
    target.linearMeter = null;

    // Clearing the listeners drops the anonymous listeners' hold on target, so the activity can no
    // longer be reached through these views.
    viewTvType.setOnClickListener(null);
    viewTvType = null;
    viewTvFeel.setOnClickListener(null);
    viewTvFeel = null;
    viewTvBill.setOnClickListener(null);
    viewTvBill = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
  }
}

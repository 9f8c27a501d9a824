/*
 * Connects the twelve text-view fields of HouseRepairDetailActivity to views in a layout and
 * disconnects them again. The constructor looks up each id under the given root view and writes
 * the typed result into the activity's field, so that layout must already be in place. unbind
 * later nulls the same fields so the views can be released with the screen. The one-argument
 * constructor uses the window's decor view as that root.
 */
package com.calnenex.Property.iu.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnenex.Property.R;

public class HouseRepairDetailActivity_ViewBinding implements Unbinder {
  private HouseRepairDetailActivity target;

  public HouseRepairDetailActivity_ViewBinding(HouseRepairDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HouseRepairDetailActivity_ViewBinding(HouseRepairDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is not
    // found under source or the view is not a TextView, so a layout change fails here at bind
    // time.
    target.tvNo1 = Utils.findRequiredViewAsType(source, R.id.tv_no1, "field 'tvNo1'", TextView.class);
    target.tvQwTime = Utils.findRequiredViewAsType(source, R.id.tv_qw_time, "field 'tvQwTime'", TextView.class);
    target.tvNo2 = Utils.findRequiredViewAsType(source, R.id.tv_no2, "field 'tvNo2'", TextView.class);
    target.tvPdStates = Utils.findRequiredViewAsType(source, R.id.tv_pd_states, "field 'tvPdStates'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvIsFee = Utils.findRequiredViewAsType(source, R.id.tv_is_fee, "field 'tvIsFee'", TextView.class);
    target.tvPdTime = Utils.findRequiredViewAsType(source, R.id.tv_pd_time, "field 'tvPdTime'", TextView.class);
    target.tvRemake = Utils.findRequiredViewAsType(source, R.id.tv_remake, "field 'tvRemake'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.tvSendName = Utils.findRequiredViewAsType(source, R.id.tv_send_name, "field 'tvSendName'", TextView.class);
  }

  @Override
  public void unbind() {
    HouseRepairDetailActivity target = this.target;
    // A second unbind fails fast with this exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later unbind call on this binder
    // always reaches the exception above.
    this.target = null;

    target.tvNo1 = null;
    target.tvQwTime = null;
    target.tvNo2 = null;
    target.tvPdStates = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvIsFee = null;
    target.tvPdTime = null;
    target.tvRemake = null;
    target.tvContent = null;
    target.tvRoom = null;
    target.tvSendName = null;
  }
}

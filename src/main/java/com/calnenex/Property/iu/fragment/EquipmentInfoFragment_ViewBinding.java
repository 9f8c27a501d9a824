/*
 * Binds the views of EquipmentInfoFragment's layout to its fields and clears them again. The
 * constructor looks up each id in the source view and assigns the result to the matching field
 * with a type check; unbind drops the fragment reference and sets every field back to null. Each
 * instance is meant for one bind and one unbind, and a second unbind throws.
 */
package com.calnenex.Property.iu.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnenex.Property.R;

public class EquipmentInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind; a null value marks the bindings as already
   * cleared.
   */
  private EquipmentInfoFragment target;

  public EquipmentInfoFragment_ViewBinding(EquipmentInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is not found in source or
    // the view is not of the given class; the quoted field description goes into that error
    // message.
    target.tvXiaoqu = Utils.findRequiredViewAsType(source, R.id.tv_xiaoqu, "field 'tvXiaoqu'", TextView.class);
    target.tvGn = Utils.findRequiredViewAsType(source, R.id.tv_gn, "field 'tvGn'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvXinghao = Utils.findRequiredViewAsType(source, R.id.tv_xinghao, "field 'tvXinghao'", TextView.class);
    target.tvZhouqi = Utils.findRequiredViewAsType(source, R.id.tv_zhouqi, "field 'tvZhouqi'", TextView.class);
    target.tvCailiao = Utils.findRequiredViewAsType(source, R.id.tv_cailiao, "field 'tvCailiao'", TextView.class);
    target.tvZhongliang = Utils.findRequiredViewAsType(source, R.id.tv_zhongliang, "field 'tvZhongliang'", TextView.class);
    target.tvChangjia = Utils.findRequiredViewAsType(source, R.id.tv_changjia, "field 'tvChangjia'", TextView.class);
    target.tvDanwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
    target.linearInfo = Utils.findRequiredViewAsType(source, R.id.linear_info, "field 'linearInfo'", LinearLayout.class);
    target.tvAzTime = Utils.findRequiredViewAsType(source, R.id.tv_az_time, "field 'tvAzTime'", TextView.class);
    target.tvBfTime = Utils.findRequiredViewAsType(source, R.id.tv_bf_time, "field 'tvBfTime'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvYve = Utils.findRequiredViewAsType(source, R.id.tv_yve, "field 'tvYve'", TextView.class);
    target.tvNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_number1, "field 'tvNumber1'", TextView.class);
    target.tvNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_number2, "field 'tvNumber2'", TextView.class);
    target.tvNumber3 = Utils.findRequiredViewAsType(source, R.id.tv_number3, "field 'tvNumber3'", TextView.class);
    target.tvNumber4 = Utils.findRequiredViewAsType(source, R.id.tv_number4, "field 'tvNumber4'", TextView.class);
    target.tvNumber5 = Utils.findRequiredViewAsType(source, R.id.tv_number5, "field 'tvNumber5'", TextView.class);
    target.linearUser = Utils.findRequiredViewAsType(source, R.id.linear_user, "field 'linearUser'", LinearLayout.class);
    target.tvDanwei1 = Utils.findRequiredViewAsType(source, R.id.tv_danwei1, "field 'tvDanwei1'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvWxName = Utils.findRequiredViewAsType(source, R.id.tv_wx_name, "field 'tvWxName'", TextView.class);
    // Every field the fragment marks with @BindView is assigned here, so adding a bound view to
    // the fragment means adding a line here and a matching null line in unbind.
    target.linearDanwei = Utils.findRequiredViewAsType(source, R.id.linear_danwei, "field 'linearDanwei'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EquipmentInfoFragment target = this.target;
    // A second call fails at once instead of nulling the fields again, so the fragment must call
    // unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer points at
    // the fragment after unbind returns.
    this.target = null;

    // Nulling each view field leaves the fragment with no references to the old views; fragment
    // code that reads these fields afterwards gets a NullPointerException.
    target.tvXiaoqu = null;
    target.tvGn = null;
    target.tvName = null;
    target.tvType = null;
    target.tvNo = null;
    target.tvXinghao = null;
    target.tvZhouqi = null;
    target.tvCailiao = null;
    target.tvZhongliang = null;
    target.tvChangjia = null;
    target.tvDanwei = null;
    target.linearInfo = null;
    target.tvAzTime = null;
    target.tvBfTime = null;
    target.tvYear = null;
    target.tvYve = null;
    target.tvNumber1 = null;
    target.tvNumber2 = null;
    target.tvNumber3 = null;
    target.tvNumber4 = null;
    target.tvNumber5 = null;
    target.linearUser = null;
    target.tvDanwei1 = null;
    target.tvMobile = null;
    target.tvAddress = null;
    target.tvWxName = null;
    target.linearDanwei = null;
  }
}

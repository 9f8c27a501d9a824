/*
 * Connects the annotated fields of TenantManagerActivity to views in a layout tree and routes
 * clicks on the xiaoqu label to onViewClicked. The one-argument constructor looks the views up in
 * the activity window's decor view. unbind nulls every field and removes the click listener, and
 * calling unbind a second time throws IllegalStateException.
 */
package com.calnenex.Property.iu.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.calnenex.Property.R;
import com.calnenex.Property.widget.NoScrollViewPager;

public class TenantManagerActivity_ViewBinding implements Unbinder {
  private TenantManagerActivity target;

  /**
   * Kept so that unbind can remove the click listener after the target's tvXiaoqu field has been
   * set to null.
   */
  private View tvXiaoquView;

  public TenantManagerActivity_ViewBinding(TenantManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TenantManagerActivity_ViewBinding(final TenantManagerActivity target, View source) {
    this.target = target;

    // Each required lookup fails at bind time if the id is missing or the view has another type,
    // and the error message names the field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoScrollViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_xiaoqu, "field 'tvXiaoqu' and method 'onViewClicked'");
    target.tvXiaoqu = Utils.castView(view, R.id.tv_xiaoqu, "field 'tvXiaoqu'", TextView.class);
    tvXiaoquView = view;
    // DebouncingOnClickListener passes a click on to doClick while filtering out clicks that
    // arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_number1, "field 'tvNumber1'", TextView.class);
    target.tvNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_number2, "field 'tvNumber2'", TextView.class);
    target.tvNumber3 = Utils.findRequiredViewAsType(source, R.id.tv_number3, "field 'tvNumber3'", TextView.class);
    target.tvNumber4 = Utils.findRequiredViewAsType(source, R.id.tv_number4, "field 'tvNumber4'", TextView.class);
  }

  @Override
  public void unbind() {
    TenantManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vp = null;
    target.tvXiaoqu = null;
    target.tvNumber1 = null;
    target.tvNumber2 = null;
    target.tvNumber3 = null;
    target.tvNumber4 = null;

    tvXiaoquView.setOnClickListener(null);
    tvXiaoquView = null;
  }
}

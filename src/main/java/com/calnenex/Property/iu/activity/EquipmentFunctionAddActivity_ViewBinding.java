/*
 * Connects the add activity's views to its fields, looking each one up by id in the given root
 * view. Eight views are wired so that clicks go to onViewClicked, each through a
 * DebouncingOnClickListener. unbind reverses this: it nulls the activity's view fields and removes
 * every listener, and it may run only once per binding.
 */
package com.calnenex.Property.iu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnenex.Property.R;

public class EquipmentFunctionAddActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; it is set to null there, which also marks the
   * binding as used up.
   */
  private EquipmentFunctionAddActivity target;

  /**
   * Clickable views are kept only so unbind can detach their listeners; the activity has no fields
   * for the cancel, save and two look views.
   */
  private View tvSbView;
  private View tvPlanTimeView;
  private View imgPic1View;
  private View imgPic2View;
  private View tvCancleView;
  private View tvSaveView;
  private View tvLook1View;
  private View tvLook2View;

  public EquipmentFunctionAddActivity_ViewBinding(EquipmentFunctionAddActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public EquipmentFunctionAddActivity_ViewBinding(final EquipmentFunctionAddActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout; the description string names
    // the field and method in that failure's message.
    view = Utils.findRequiredView(source, R.id.tv_sb, "field 'tvSb' and method 'onViewClicked'");
    target.tvSb = Utils.castView(view, R.id.tv_sb, "field 'tvSb'", TextView.class);
    tvSbView = view;
    // The debouncing listener drops a repeat click that arrives while a previous one is still
    // being handled, so a fast double tap on save reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plan_time, "field 'tvPlanTime' and method 'onViewClicked'");
    target.tvPlanTime = Utils.castView(view, R.id.tv_plan_time, "field 'tvPlanTime'", TextView.class);
    tvPlanTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three text inputs are bound as fields only, with no click handling.
    target.etFeel = Utils.findRequiredViewAsType(source, R.id.et_feel, "field 'etFeel'", EditText.class);
    target.etPersonName = Utils.findRequiredViewAsType(source, R.id.et_person_name, "field 'etPersonName'", EditText.class);
    target.etGs = Utils.findRequiredViewAsType(source, R.id.et_gs, "field 'etGs'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_pic1, "field 'imgPic1' and method 'onViewClicked'");
    target.imgPic1 = Utils.castView(view, R.id.img_pic1, "field 'imgPic1'", ImageView.class);
    imgPic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pic2, "field 'imgPic2' and method 'onViewClicked'");
    target.imgPic2 = Utils.castView(view, R.id.img_pic2, "field 'imgPic2'", ImageView.class);
    imgPic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etResult = Utils.findRequiredViewAsType(source, R.id.et_result, "field 'etResult'", EditText.class);
    // Bound only for clicks; the view is not stored on the activity, only here for later
    // unbinding.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look1, "method 'onViewClicked'");
    tvLook1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look2, "method 'onViewClicked'");
    tvLook2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EquipmentFunctionAddActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view references stops it from holding views after unbinding.
    target.tvSb = null;
    target.tvPlanTime = null;
    target.etFeel = null;
    target.etPersonName = null;
    target.etGs = null;
    target.imgPic1 = null;
    target.imgPic2 = null;
    target.etName = null;
    target.etContent = null;
    target.etResult = null;

    // Each listener is removed before its reference is dropped, so no view still points back at
    // the activity.
    tvSbView.setOnClickListener(null);
    tvSbView = null;
    tvPlanTimeView.setOnClickListener(null);
    tvPlanTimeView = null;
    imgPic1View.setOnClickListener(null);
    imgPic1View = null;
    imgPic2View.setOnClickListener(null);
    imgPic2View = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvLook1View.setOnClickListener(null);
    tvLook1View = null;
    tvLook2View.setOnClickListener(null);
    tvLook2View = null;
  }
}

/*
 * Wires VisitorIntoAddActivity's view fields and click handler to a layout. The constructor looks
 * up each view by id, stores it in the matching activity field, and attaches a
 * DebouncingOnClickListener that forwards to onViewClicked. Each clicked view is also kept in a
 * field of its own so unbind can detach the listener later. Binding and unbinding pair up once:
 * after unbind clears target, a second call throws.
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

public class VisitorIntoAddActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; null marks the bindings as already released.
   */
  private VisitorIntoAddActivity target;

  /**
   * Each of these View fields holds one view that received a click listener and is kept only so
   * unbind can remove it.
   */
  private View view7f090501;

  private View view7f0904dd;

  private View view7f0904dc;

  private View view7f09018f;

  private View view7f090190;

  private View view7f090493;

  private View view7f090396;

  private View view7f090495;

  private View view7f09041b;

  private View view7f09041d;

  public VisitorIntoAddActivity_ViewBinding(VisitorIntoAddActivity target) {
    // Uses the activity window's decor view as the root, so every id is searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public VisitorIntoAddActivity_ViewBinding(final VisitorIntoAddActivity target, View source) {
    this.target = target;

    View view;
    // Views that are both fields and click targets go through findRequiredView and then castView,
    // while plain fields use findRequiredViewAsType. The description string names the field or
    // method in the error raised when an id is missing.
    view = Utils.findRequiredView(source, R.id.tv_xiaoqu_name, "field 'tvXiaoquName' and method 'onViewClicked'");
    target.tvXiaoquName = Utils.castView(view, R.id.tv_xiaoqu_name, "field 'tvXiaoquName'", TextView.class);
    view7f090501 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks and then calls onViewClicked, which
    // switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text inputs are bound as fields only, with no click listener.
    target.etRealname = Utils.findRequiredViewAsType(source, R.id.et_realname, "field 'etRealname'", EditText.class);
    target.etIcNo = Utils.findRequiredViewAsType(source, R.id.et_ic_no, "field 'etIcNo'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_time_out, "field 'tvTimeOut' and method 'onViewClicked'");
    target.tvTimeOut = Utils.castView(view, R.id.tv_time_out, "field 'tvTimeOut'", TextView.class);
    view7f0904dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemake = Utils.findRequiredViewAsType(source, R.id.et_remake, "field 'etRemake'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_time_in, "field 'tvTimeIn' and method 'onViewClicked'");
    target.tvTimeIn = Utils.castView(view, R.id.tv_time_in, "field 'tvTimeIn'", TextView.class);
    view7f0904dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pic1, "field 'imgPic1' and method 'onViewClicked'");
    target.imgPic1 = Utils.castView(view, R.id.img_pic1, "field 'imgPic1'", ImageView.class);
    view7f09018f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pic2, "field 'imgPic2' and method 'onViewClicked'");
    target.imgPic2 = Utils.castView(view, R.id.img_pic2, "field 'imgPic2'", ImageView.class);
    view7f090190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_room, "field 'tvRoom' and method 'onViewClicked'");
    target.tvRoom = Utils.castView(view, R.id.tv_room, "field 'tvRoom'", TextView.class);
    view7f090493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_cancle, tv_save, tv_look and tv_look2 have no matching field, so only their listener is
    // attached and remembered.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    view7f090396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view7f090495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look, "method 'onViewClicked'");
    view7f09041b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look2, "method 'onViewClicked'");
    view7f09041d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VisitorIntoAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeat call fail at the check above instead of
    // touching fields that are already cleared.
    this.target = null;

    target.tvXiaoquName = null;
    target.etRealname = null;
    target.etIcNo = null;
    target.etMobile = null;
    target.etName = null;
    target.tvTimeOut = null;
    target.etRemake = null;
    target.tvTimeIn = null;
    target.imgPic1 = null;
    target.imgPic2 = null;
    target.tvRoom = null;

    // Removing each listener drops the reference to the activity held by its anonymous class
    // before the stored view is released.
    view7f090501.setOnClickListener(null);
    view7f090501 = null;
    view7f0904dd.setOnClickListener(null);
    view7f0904dd = null;
    view7f0904dc.setOnClickListener(null);
    view7f0904dc = null;
    view7f09018f.setOnClickListener(null);
    view7f09018f = null;
    view7f090190.setOnClickListener(null);
    view7f090190 = null;
    view7f090493.setOnClickListener(null);
    view7f090493 = null;
    view7f090396.setOnClickListener(null);
    view7f090396 = null;
    view7f090495.setOnClickListener(null);
    view7f090495 = null;
    view7f09041b.setOnClickListener(null);
    view7f09041b = null;
    view7f09041d.setOnClickListener(null);
    view7f09041d = null;
  }
}

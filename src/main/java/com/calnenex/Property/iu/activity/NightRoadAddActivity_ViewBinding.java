/*
 * Connects NightRoadAddActivity to its view tree: each required view is looked up by id in the
 * source view, cast to its field type and stored on the target, and four clickable views get
 * DebouncingOnClickListener wrappers that forward to onViewClicked. The constructor must run after
 * the layout is set so the ids can be found. The four click views are also kept in this object so
 * unbind can detach their listeners and drop every reference to the target.
 */
package com.calnenex.Property.iu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnenex.Property.R;
import com.calnenex.Property.widget.SwitchButton;

public class NightRoadAddActivity_ViewBinding implements Unbinder {
  private NightRoadAddActivity target;

  private View tvXiaoquView;
  private View imgAddView;
  private View tvSaveView;
  private View tvCancleView;

  /**
   * Uses the window's decor view as the root to search, so the content layout must already be set.
   */
  public NightRoadAddActivity_ViewBinding(NightRoadAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NightRoadAddActivity_ViewBinding(final NightRoadAddActivity target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etNo = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'etNo'", EditText.class);
    target.etRemake = Utils.findRequiredViewAsType(source, R.id.et_remake, "field 'etRemake'", EditText.class);
    // tv_xiaoqu is both a field and a click target, so it is found once, stored, cast and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_xiaoqu, "field 'tvXiaoqu' and method 'onViewClicked'");
    target.tvXiaoqu = Utils.castView(view, R.id.tv_xiaoqu, "field 'tvXiaoqu'", TextView.class);
    tvXiaoquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sbtn = Utils.findRequiredViewAsType(source, R.id.sbtn, "field 'sbtn'", SwitchButton.class);
    // img_add, tv_save and tv_cancle have no fields on the target; only their click handlers are
    // set up and the views are kept here for unbind.
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
    imgAddView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NightRoadAddActivity target = this.target;
    // Unbind can run only once; target is nulled here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.etName = null;
    target.etNo = null;
    target.etRemake = null;
    target.tvXiaoqu = null;
    target.sbtn = null;

    // Listeners are removed so the views stop holding callbacks into the target.
    tvXiaoquView.setOnClickListener(null);
    tvXiaoquView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
  }
}

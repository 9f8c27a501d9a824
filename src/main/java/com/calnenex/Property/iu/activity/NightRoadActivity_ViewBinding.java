/*
 * Binds NightRoadActivity's views for ButterKnife. It looks up recycler, tvXiaoqu, stateLayout and
 * switchLayout by id and assigns them to the activity's fields. Clicks on tv_xiaoqu, tv_road_add
 * and tv_road_code are routed to onViewClicked. unbind reverses all of this.
 */
package com.calnenex.Property.iu.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnenex.Property.R;

public class NightRoadActivity_ViewBinding implements Unbinder {
  private NightRoadActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View viewTvXiaoqu;

  private View viewTvRoadAdd;

  private View viewTvRoadCode;

  @UiThread
  public NightRoadActivity_ViewBinding(NightRoadActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NightRoadActivity_ViewBinding(final NightRoadActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field, and ButterKnife uses it in the error raised when a
    // required view is missing.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_xiaoqu, "field 'tvXiaoqu' and method 'onViewClicked'");
    target.tvXiaoqu = Utils.castView(view, R.id.tv_xiaoqu, "field 'tvXiaoqu'", TextView.class);
    viewTvXiaoqu = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.switchLayout = Utils.findRequiredViewAsType(source, R.id.switch_layout, "field 'switchLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_road_add, "method 'onViewClicked'");
    viewTvRoadAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_road_code, "method 'onViewClicked'");
    viewTvRoadCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NightRoadActivity target = this.target;
    // A second unbind call fails here because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tvXiaoqu = null;
    target.stateLayout = null;
    target.switchLayout = null;

    // Removing the listeners drops their references to the activity.
    viewTvXiaoqu.setOnClickListener(null);
    viewTvXiaoqu = null;
    viewTvRoadAdd.setOnClickListener(null);
    viewTvRoadAdd = null;
    viewTvRoadCode.setOnClickListener(null);
    viewTvRoadCode = null;
  }
}

/*
 * Connects ChargeDetailFragment's annotated fields and its onViewClicked handler to views in an
 * inflated layout. The constructor looks up each id in the source view and casts it into the
 * fragment's field where one exists. It gives nine views a debounced listener that forwards to
 * onViewClicked, and keeps those nine views so unbind can detach them. unbind clears the
 * fragment's view fields and the listeners, and may run only once.
 */
package com.calnenex.Property.iu.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnenex.Property.R;

public class ChargeDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses that to reject a second call.
   */
  private ChargeDetailFragment target;

  /**
   * Kept only so unbind can remove the listeners set on these views.
   */
  private View tvXiaoquView;
  private View tvRoomView;
  private View tvTypeView;
  private View tvStateView;
  private View tvMenu1View;
  private View tvMenu2View;
  private View tvMenu3View;
  private View tvMenu4View;
  private View tvMenu5View;

  /**
   * ButterKnife.bind in the fragment's onCreateView reaches this constructor, with the inflated
   * root as source.
   */
  public ChargeDetailFragment_ViewBinding(final ChargeDetailFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type. The quoted text
    // names the field in that error.
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.switchLayout = Utils.findRequiredViewAsType(source, R.id.switch_layout, "field 'switchLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_xiaoqu, "field 'tvXiaoqu' and method 'onViewClicked'");
    target.tvXiaoqu = Utils.castView(view, R.id.tv_xiaoqu, "field 'tvXiaoqu'", TextView.class);
    tvXiaoquView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread. A quick double tap therefore reaches onViewClicked once, not twice, so it does not
    // open two popups or two room pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_room, "field 'tvRoom' and method 'onViewClicked'");
    target.tvRoom = Utils.castView(view, R.id.tv_room, "field 'tvRoom'", TextView.class);
    tvRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
    tvStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The menu views have no field in the fragment, so they are looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_menu1, "method 'onViewClicked'");
    tvMenu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu2, "method 'onViewClicked'");
    tvMenu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu3, "method 'onViewClicked'");
    tvMenu3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu4, "method 'onViewClicked'");
    tvMenu4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu5, "method 'onViewClicked'");
    tvMenu5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChargeDetailFragment target = this.target;
    // A second unbind throws here rather than failing later on the nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no views. Any later use of these fields throws
    // NullPointerException.
    target.stateLayout = null;
    target.switchLayout = null;
    target.recycler = null;
    target.tvXiaoqu = null;
    target.tvRoom = null;
    target.tvType = null;
    target.tvState = null;

    // Removing the listeners drops each view's reference back to the fragment.
    tvXiaoquView.setOnClickListener(null);
    tvXiaoquView = null;
    tvRoomView.setOnClickListener(null);
    tvRoomView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvStateView.setOnClickListener(null);
    tvStateView = null;
    tvMenu1View.setOnClickListener(null);
    tvMenu1View = null;
    tvMenu2View.setOnClickListener(null);
    tvMenu2View = null;
    tvMenu3View.setOnClickListener(null);
    tvMenu3View = null;
    tvMenu4View.setOnClickListener(null);
    tvMenu4View = null;
    tvMenu5View.setOnClickListener(null);
    tvMenu5View = null;
  }
}

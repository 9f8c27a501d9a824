/*
 * Connects ChargeAdvancesReceivedFragment to its inflated view. The constructor looks up each
 * required view by id, stores it in the fragment's matching field, and gives each clickable view a
 * debouncing listener that forwards to target.onViewClicked. Each clickable view is also kept in a
 * private field so that unbind can detach its listener. unbind clears the fragment's view fields
 * and all ten listeners. It can run only once, because a second call finds target null and throws.
 */
package com.calnenex.Property.iu.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnenex.Property.R;

public class ChargeAdvancesReceivedFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings. unbind sets it to null, and a null value is how a
   * repeated unbind is detected.
   */
  private ChargeAdvancesReceivedFragment target;

  /**
   * Each view field below holds one clickable view, kept only so that unbind can remove its
   * listener.
   */
  private View view7f090500;

  private View view7f090493;

  private View view7f0904e8;

  private View view7f0904a0;

  private View view7f0902b8;

  private View view7f090423;

  private View view7f090424;

  private View view7f090425;

  private View view7f090426;

  private View view7f090427;

  /**
   * The find and cast helpers throw if an id is missing from source or the view has the wrong
   * type. The quoted text names the field or method in that error.
   */
  public ChargeAdvancesReceivedFragment_ViewBinding(
      final ChargeAdvancesReceivedFragment target, View source) {
    this.target = target;

    View view;
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.switchLayout = Utils.findRequiredViewAsType(source, R.id.switch_layout, "field 'switchLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // tv_xiaoqu is both a bound field and a click source, so it is found once, cast for the field
    // and stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_xiaoqu, "field 'tvXiaoqu' and method 'onViewClicked'");
    target.tvXiaoqu = Utils.castView(view, R.id.tv_xiaoqu, "field 'tvXiaoqu'", TextView.class);
    view7f090500 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its reset runs on the main
    // thread, which limits fast repeated taps on these views.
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
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    view7f0904e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_type, "field 'tvSearchType' and method 'onViewClicked'");
    target.tvSearchType = Utils.castView(view, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    view7f0904a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etSearch gets no listener; onViewClicked reads its text when rel_search is clicked.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // rel_search and the five tv_menu views are click sources only and have no matching field in
    // the fragment.
    view = Utils.findRequiredView(source, R.id.rel_search, "method 'onViewClicked'");
    view7f0902b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu1, "method 'onViewClicked'");
    view7f090423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu2, "method 'onViewClicked'");
    view7f090424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu3, "method 'onViewClicked'");
    view7f090425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu4, "method 'onViewClicked'");
    view7f090426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu5, "method 'onViewClicked'");
    view7f090427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is cleared before anything else so that a repeated call fails at the null check instead
   * of clearing fields twice.
   */
  @Override
  public void unbind() {
    ChargeAdvancesReceivedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from keeping views after the binding is released.
    target.stateLayout = null;
    target.switchLayout = null;
    target.recycler = null;
    target.tvXiaoqu = null;
    target.tvRoom = null;
    target.tvType = null;
    target.tvSearchType = null;
    target.etSearch = null;

    // Removing each listener drops the listener's reference to the fragment, which every doClick
    // above holds through target.
    view7f090500.setOnClickListener(null);
    view7f090500 = null;
    view7f090493.setOnClickListener(null);
    view7f090493 = null;
    view7f0904e8.setOnClickListener(null);
    view7f0904e8 = null;
    view7f0904a0.setOnClickListener(null);
    view7f0904a0 = null;
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
    view7f090423.setOnClickListener(null);
    view7f090423 = null;
    view7f090424.setOnClickListener(null);
    view7f090424 = null;
    view7f090425.setOnClickListener(null);
    view7f090425 = null;
    view7f090426.setOnClickListener(null);
    view7f090426 = null;
    view7f090427.setOnClickListener(null);
    view7f090427 = null;
  }
}

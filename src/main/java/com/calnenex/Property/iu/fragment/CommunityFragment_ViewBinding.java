/*
 * Connects a CommunityFragment to its inflated layout: the constructor looks up each required view
 * by id, stores it in the matching fragment field, and routes clicks on tv_xiaoqu and the five
 * linear_menu views to onViewClicked. The clickable views are also kept here so unbind can detach
 * their listeners. unbind clears the fragment fields and those listeners, and can run only once.
 */
package com.calnenex.Property.iu.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnenex.Property.R;
import com.calnenex.common.widget.SettingBar;

public class CommunityFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private CommunityFragment target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View tvXiaoquView;

  private View linearMenu1View;

  private View linearMenu2View;

  private View linearMenu3View;

  private View linearMenu4View;

  private View linearMenu5View;

  public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the view is missing from the layout or has
    // another type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler1, "field 'recycler1'", RecyclerView.class);
    target.seetbar1 = Utils.findRequiredViewAsType(source, R.id.seetbar1, "field 'seetbar1'", SettingBar.class);
    target.seetbar2 = Utils.findRequiredViewAsType(source, R.id.seetbar2, "field 'seetbar2'", SettingBar.class);
    // tv_xiaoqu is both a field and a click target, so it is looked up once, then cast for the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_xiaoqu, "field 'tvXiaoqu' and method 'onViewClicked'");
    target.tvXiaoqu = Utils.castView(view, R.id.tv_xiaoqu, "field 'tvXiaoqu'", TextView.class);
    tvXiaoquView = view;
    // Debouncing drops a click that arrives while another click is still being handled, so a quick
    // double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerMenu = Utils.findRequiredViewAsType(source, R.id.recycler_menu, "field 'recyclerMenu'", RecyclerView.class);
    // The menu views are click targets only; no fragment field holds them.
    view = Utils.findRequiredView(source, R.id.linear_menu1, "method 'onViewClicked'");
    linearMenu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_menu2, "method 'onViewClicked'");
    linearMenu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_menu3, "method 'onViewClicked'");
    linearMenu3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_menu4, "method 'onViewClicked'");
    linearMenu4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_menu5, "method 'onViewClicked'");
    linearMenu5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityFragment target = this.target;
    // A second call throws, since target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.recycler1 = null;
    target.seetbar1 = null;
    target.seetbar2 = null;
    target.tvXiaoqu = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.recyclerMenu = null;

    // Removing each listener breaks the link from the view back to the fragment, so the views no
    // longer call onViewClicked after unbinding.
    tvXiaoquView.setOnClickListener(null);
    tvXiaoquView = null;
    linearMenu1View.setOnClickListener(null);
    linearMenu1View = null;
    linearMenu2View.setOnClickListener(null);
    linearMenu2View = null;
    linearMenu3View.setOnClickListener(null);
    linearMenu3View = null;
    linearMenu4View.setOnClickListener(null);
    linearMenu4View = null;
    linearMenu5View.setOnClickListener(null);
    linearMenu5View = null;
  }
}

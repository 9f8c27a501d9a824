/*
 * Binds the home screen's views to a HomeFragment and wires its click targets, then undoes both on
 * unbind. The constructor looks up every view by id in the inflated source and assigns it to a
 * field of the target. Five clickable views are kept in private fields so that unbind can later
 * detach their listeners. Each click is routed to one of the target's onViewClicked methods
 * through a debouncing listener. After unbind the target reference is null, so a second unbind
 * throws.
 */
package com.calnenex.Property.iu.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnenex.Property.R;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; set to null in unbind, which marks the bindings as
     * cleared.
     */
    private HomeFragment target;

    /**
     * Views that carry click listeners, held so unbind can detach the listeners; views without
     * listeners need no field here.
     */
    private View viewTvTjMore;
    private View viewVp;
    private View viewImgMine;
    private View viewTvDbsx;
    private View viewLinearXiaoqu;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // Reused scratch reference for each clickable view while it is cast, stored and given a
        // listener.
        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type; the quoted text only names the field in that error.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.switchLayoutHome = Utils.findRequiredViewAsType(source, R.id.switch_layout_home, "field 'switchLayoutHome'", SmartRefreshLayout.class);
        target.tvMm1 = Utils.findRequiredViewAsType(source, R.id.tv_mm1, "field 'tvMm1'", TextView.class);
        target.tvMm2 = Utils.findRequiredViewAsType(source, R.id.tv_mm2, "field 'tvMm2'", TextView.class);
        target.tvMm3 = Utils.findRequiredViewAsType(source, R.id.tv_mm3, "field 'tvMm3'", TextView.class);
        target.tvMm4 = Utils.findRequiredViewAsType(source, R.id.tv_mm4, "field 'tvMm4'", TextView.class);
        target.tvMm5 = Utils.findRequiredViewAsType(source, R.id.tv_mm5, "field 'tvMm5'", TextView.class);
        target.tvMm6 = Utils.findRequiredViewAsType(source, R.id.tv_mm6, "field 'tvMm6'", TextView.class);
        target.linearTj2 = Utils.findRequiredViewAsType(source, R.id.linear_tj2, "field 'linearTj2'", LinearLayout.class);
        // Plain lookup followed by castView, because this view needs both a typed field and a
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_tj_more, "field 'tvTjMore' and method 'onViewClicked'");
        target.tvTjMore = Utils.castView(view, R.id.tv_tj_more, "field 'tvTjMore'", TextView.class);
        viewTvTjMore = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onViewClicked
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vp, "field 'vp' and method 'onViewClicked'");
        target.vp = Utils.castView(view, R.id.vp, "field 'vp'", ViewFlipper.class);
        viewVp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvXiaoqu = Utils.findRequiredViewAsType(source, R.id.tv_xiaoqu, "field 'tvXiaoqu'", TextView.class);
        target.linearDbsx = Utils.findRequiredViewAsType(source, R.id.linear_dbsx, "field 'linearDbsx'", LinearLayout.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
        target.linearMenu = Utils.findRequiredViewAsType(source, R.id.linear_menu, "field 'linearMenu'", LinearLayout.class);
        target.recyclerMenu = Utils.findRequiredViewAsType(source, R.id.recycler_menu, "field 'recyclerMenu'", RecyclerView.class);

        // Only a click handler is bound here; the target gets no field for this view.
        view = Utils.findRequiredView(source, R.id.img_mine, "method 'onViewClicked'");
        viewImgMine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dbsx, "method 'onViewClicked'");
        viewTvDbsx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_xiaoqu, "method 'onViewClicked'");
        viewLinearXiaoqu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the no-argument onViewClicked overload, so the handler is not told which
                // view was clicked.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // Guards against a second unbind: target is read and checked before this.target is nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's view references so they no longer point at the destroyed layout.
        target.recycler = null;
        target.switchLayoutHome = null;
        target.tvMm1 = null;
        target.tvMm2 = null;
        target.tvMm3 = null;
        target.tvMm4 = null;
        target.tvMm5 = null;
        target.tvMm6 = null;
        target.linearTj2 = null;
        target.tvTjMore = null;
        target.vp = null;
        target.tvXiaoqu = null;
        target.linearDbsx = null;
        target.stateLayout = null;
        target.linearMenu = null;
        target.recyclerMenu = null;

        // Clearing each listener removes the anonymous listener that captured target, so these
        // views no longer reach the fragment.
        viewTvTjMore.setOnClickListener(null);
        viewTvTjMore = null;
        viewVp.setOnClickListener(null);
        viewVp = null;
        viewImgMine.setOnClickListener(null);
        viewImgMine = null;
        viewTvDbsx.setOnClickListener(null);
        viewTvDbsx = null;
        viewLinearXiaoqu.setOnClickListener(null);
        viewLinearXiaoqu = null;
    }
}

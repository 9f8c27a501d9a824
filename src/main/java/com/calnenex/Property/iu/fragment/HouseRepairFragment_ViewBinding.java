/*
 * Connects HouseRepairFragment's annotated fields to views in the inflated layout and forwards
 * taps on the state label to onViewClicked; unbind reverses both and may run only once.
 */
package com.calnenex.Property.iu.fragment;

import android.view.View;
import android.widget.LinearLayout;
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

public class HouseRepairFragment_ViewBinding implements Unbinder {
    private HouseRepairFragment target;

    private View tvStateView;

    @UiThread
    public HouseRepairFragment_ViewBinding(final HouseRepairFragment target, View source) {
        this.target = target;

        View view;
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
        target.switchLayout = Utils.findRequiredViewAsType(source, R.id.switch_layout, "field 'switchLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
        target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
        // Kept so unbind can still detach the click listener after the fragment's field is nulled.
        tvStateView = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap opens the popup once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.linearScreen = Utils.findRequiredViewAsType(source, R.id.linear_screen, "field 'linearScreen'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HouseRepairFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.stateLayout = null;
        target.switchLayout = null;
        target.tvState = null;
        target.linearScreen = null;

        tvStateView.setOnClickListener(null);
        tvStateView = null;
    }
}

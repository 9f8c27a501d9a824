/*
 * Binds HouseComplainFragment's list, state layout, refresh layout, state label and filter bar to
 * views in the inflated layout. The state label also gets a debounced click listener that calls
 * the fragment's onViewClicked. unbind clears the fields and that listener. It throws if it runs
 * twice.
 */
package com.calnenex.Property.iu.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnenex.Property.R;

public class HouseComplainFragment_ViewBinding implements Unbinder {
    private HouseComplainFragment target;

    /**
     * Held only so unbind can detach the click listener from the state label.
     */
    private View viewTvState;

    public HouseComplainFragment_ViewBinding(final HouseComplainFragment target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
        target.switchLayout = Utils.findRequiredViewAsType(source, R.id.switch_layout, "field 'switchLayout'", SmartRefreshLayout.class);
        // Looked up untyped and then cast, because this view gets both a field and a click
        // listener.
        View view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
        target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
        viewTvState = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Goes straight to onViewClicked, which opens the state filter popup.
                target.onViewClicked();
            }
        });
        target.linearScreen = Utils.findRequiredViewAsType(source, R.id.linear_screen, "field 'linearScreen'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HouseComplainFragment target = this.target;
        // The target is nulled right after this check, so a repeated unbind fails here and not
        // halfway through clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.stateLayout = null;
        target.switchLayout = null;
        target.tvState = null;
        target.linearScreen = null;

        viewTvState.setOnClickListener(null);
        viewTvState = null;
    }
}

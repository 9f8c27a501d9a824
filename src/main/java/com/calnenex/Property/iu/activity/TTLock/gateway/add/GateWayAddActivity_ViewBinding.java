/*
 * Connects the add button of GateWayAddActivity to its onViewClicked method, and removes that link
 * again in unbind.
 */
package com.calnenex.Property.iu.activity.TTLock.gateway.add;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnenex.Property.R;

public class GateWayAddActivity_ViewBinding implements Unbinder {
    private GateWayAddActivity target;

    private View btnAddView;

    public GateWayAddActivity_ViewBinding(GateWayAddActivity target) {
        // Without an explicit root view, the lookup runs over the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public GateWayAddActivity_ViewBinding(final GateWayAddActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the method if the layout has no btn_add.
        view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
        btnAddView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before it calls
        // target.onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first one sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        btnAddView.setOnClickListener(null);
        btnAddView = null;
    }
}

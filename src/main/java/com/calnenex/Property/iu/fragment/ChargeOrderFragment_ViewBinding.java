/*
 * Connects ChargeOrderFragment's @BindView fields and its onViewClicked method to the inflated
 * layout, and undoes that link on unbind. The constructor looks up each required view by id, casts
 * it where a typed field needs it, and routes clicks on nine views through a debouncing listener
 * to onViewClicked. Each clicked view is also kept in a field of its own, so unbind can detach its
 * listener. unbind clears the fragment's view fields and every listener, and a second call throws.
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

/**
 * Returned to the fragment by ButterKnife.bind and stored there as mUnbinder.
 */
public class ChargeOrderFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; a null value marks the bindings as
     * already released.
     */
    private ChargeOrderFragment target;

    /**
     * Each of these fields holds one clicked view, so that unbind can still remove its listener
     * after the fragment's own fields are cleared.
     */
    private View view7f090500;

    private View view7f090493;

    private View view7f0904e8;

    private View view7f0904c5;

    private View view7f090423;

    private View view7f090424;

    private View view7f090425;

    private View view7f090426;

    private View view7f090427;

    public ChargeOrderFragment_ViewBinding(final ChargeOrderFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or if the view has a
        // different type. A layout without one of these views therefore fails at bind time rather
        // than later.
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
        target.switchLayout = Utils.findRequiredViewAsType(source, R.id.switch_layout, "field 'switchLayout'", SmartRefreshLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        // The description string is used only in the error message raised when the view is
        // missing.
        view = Utils.findRequiredView(source, R.id.tv_xiaoqu, "field 'tvXiaoqu' and method 'onViewClicked'");
        target.tvXiaoqu = Utils.castView(view, R.id.tv_xiaoqu, "field 'tvXiaoqu'", TextView.class);
        view7f090500 = view;
        // The debouncing listener ignores a click that arrives right after an accepted one, so a
        // fast double tap does not open two popups or two screens.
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
        view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
        target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
        view7f0904c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The menu views have no field on the fragment, so the reference kept here is the only one
        // unbind can use to detach their listeners.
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

    @Override
    public void unbind() {
        ChargeOrderFragment target = this.target;
        // A second call throws, which is why the fragment nulls its Unbinder after calling unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the fragment's references to the destroyed view tree. They
        // stay null until the next bind.
        target.stateLayout = null;
        target.switchLayout = null;
        target.recycler = null;
        target.tvXiaoqu = null;
        target.tvRoom = null;
        target.tvType = null;
        target.tvState = null;

        // The listeners are removed as well, because each anonymous listener holds the fragment as
        // its target.
        view7f090500.setOnClickListener(null);
        view7f090500 = null;
        view7f090493.setOnClickListener(null);
        view7f090493 = null;
        view7f0904e8.setOnClickListener(null);
        view7f0904e8 = null;
        view7f0904c5.setOnClickListener(null);
        view7f0904c5 = null;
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

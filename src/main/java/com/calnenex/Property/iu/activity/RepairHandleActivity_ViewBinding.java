/*
 * Connects RepairHandleActivity's annotated fields and click handlers to the views of its layout,
 * in the form ButterKnife generates. The constructor finds each id under the given root, casts it
 * to the field's type and assigns it, then attaches debounced click listeners to the clickable
 * views. Views that get listeners are also kept in this object's own fields so that unbind can
 * detach them after clearing the activity's fields.
 */
package com.calnenex.Property.iu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnenex.Property.R;

public class RepairHandleActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the binding as released.
     */
    private RepairHandleActivity target;

    /**
     * Kept only so unbind can remove their listeners; tv_sure and tv_cancle have no activity
     * field, so these are the only references to them.
     */
    private View tvNoView;
    private View img1View;
    private View img2View;
    private View tvSureView;
    private View tvCancleView;

    public RepairHandleActivity_ViewBinding(RepairHandleActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public RepairHandleActivity_ViewBinding(final RepairHandleActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is missing, and the
        // description string only feeds that message.
        view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
        target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
        tvNoView = view;
        // DebouncingOnClickListener drops clicks on any debounced view until the main thread has
        // run the re-enable step posted by the previous click, so two taps in the same frame make
        // a single call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // tv_no goes to the no-argument onViewClicked, while the other clickable views go
                // to the View overload that switches on the id.
                target.onViewClicked();
            }
        });
        target.tvPdState = Utils.findRequiredViewAsType(source, R.id.tv_pd_state, "field 'tvPdState'", TextView.class);
        target.tvPdName = Utils.findRequiredViewAsType(source, R.id.tv_pd_name, "field 'tvPdName'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
        // castView throws IllegalStateException if the view under this id is not a TextView.
        target.etRemake = Utils.findRequiredViewAsType(source, R.id.et_remake, "field 'etRemake'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onViewClicked'");
        target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
        img1View=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'onViewClicked'");
        target.img2 = Utils.castView(view, R.id.img2, "field 'img2'", ImageView.class);
        img2View=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvHolpTime = Utils.findRequiredViewAsType(source, R.id.tv_holp_time, "field 'tvHolpTime'", TextView.class);
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
        target.tvMobile1 = Utils.findRequiredViewAsType(source, R.id.tv_mobile1, "field 'tvMobile1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        tvSureView = view;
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
        RepairHandleActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, any activity code that reads these fields gets null.
        target.tvNo = null;
        target.tvPdState = null;
        target.tvPdName = null;
        target.tvName = null;
        target.tvMobile = null;
        target.tvRoom = null;
        target.etRemake = null;
        target.img1 = null;
        target.img2 = null;
        target.tvHolpTime = null;
        target.tvName1 = null;
        target.tvMobile1 = null;

        // Removing the listeners drops the references to the activity that each view held through
        // its anonymous listener.
        tvNoView.setOnClickListener(null);
        tvNoView = null;
        img1View.setOnClickListener(null);
        img1View = null;
        img2View.setOnClickListener(null);
        img2View = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
        tvCancleView.setOnClickListener(null);
        tvCancleView = null;

    }
}

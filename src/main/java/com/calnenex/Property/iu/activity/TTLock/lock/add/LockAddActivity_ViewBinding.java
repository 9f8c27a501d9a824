/*
 * Wires LockAddActivity's add button to onViewClicked and later undoes that wiring. The
 * one-argument constructor searches from the window's decor view, findRequiredView looks up the
 * button, and the debouncing listener forwards each accepted click to the target. unbind clears
 * the target first, so a second call throws, then detaches the listener and drops the view.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.add;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnenex.Property.R;

public class LockAddActivity_ViewBinding implements Unbinder {
    private LockAddActivity target;

    private View view7f090087;

    @UiThread
    public LockAddActivity_ViewBinding(LockAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LockAddActivity_ViewBinding(final LockAddActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
        view7f090087 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f090087.setOnClickListener(null);
        view7f090087 = null;
    }
}

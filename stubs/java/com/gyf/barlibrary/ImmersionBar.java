/*
 * Stand-in for ImmersionBar 2.x (package com.gyf.barlibrary, not served here): hands on to the
 * served ImmersionBar 3.x (com.gyf.immersionbar), which has the same with(Activity).init().
 */
package com.gyf.barlibrary;

import android.app.Activity;

public class ImmersionBar {
    private final com.gyf.immersionbar.ImmersionBar bar;

    private ImmersionBar(com.gyf.immersionbar.ImmersionBar bar) {
        this.bar = bar;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(com.gyf.immersionbar.ImmersionBar.with(activity));
    }

    public void init() {
        bar.init();
    }
}

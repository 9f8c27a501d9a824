/*
 * Fills EquipmentSelectActivity's four view fields by looking up their ids in a given root view,
 * or in the window's decor view when only the activity is passed. unbind sets the same fields back
 * to null.
 */
package com.calnenex.Property.iu.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnenex.Property.R;

public class EquipmentSelectActivity_ViewBinding implements Unbinder {
  private EquipmentSelectActivity target;

  public EquipmentSelectActivity_ViewBinding(EquipmentSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EquipmentSelectActivity_ViewBinding(EquipmentSelectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has the wrong type; the
    // quoted field name is used in that error.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'etSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.switchLayout = Utils.findRequiredViewAsType(source, R.id.switch_layout, "field 'switchLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EquipmentSelectActivity target = this.target;
    // unbind may run only once: target is nulled just below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.recyclerView = null;
    target.stateLayout = null;
    target.switchLayout = null;
  }
}

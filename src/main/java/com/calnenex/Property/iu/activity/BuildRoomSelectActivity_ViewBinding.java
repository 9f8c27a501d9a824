/*
 * Assigns the seven annotated views of BuildRoomSelectActivity to its fields from a view tree, and
 * clears them again in unbind; each instance serves one target.
 */
package com.calnenex.Property.iu.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnenex.Property.R;

public class BuildRoomSelectActivity_ViewBinding implements Unbinder {
  private BuildRoomSelectActivity target;

  public BuildRoomSelectActivity_ViewBinding(BuildRoomSelectActivity target) {
    // Searches from the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public BuildRoomSelectActivity_ViewBinding(BuildRoomSelectActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist with the given type; the quoted field text is used only
    // in the error when it does not.
    target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler2, "field 'recycler2'", RecyclerView.class);
    target.recycler3 = Utils.findRequiredViewAsType(source, R.id.recycler3, "field 'recycler3'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler1, "field 'recycler1'", RecyclerView.class);
    target.linear2 = Utils.findRequiredViewAsType(source, R.id.linear_2, "field 'linear2'", LinearLayout.class);
    target.linear3 = Utils.findRequiredViewAsType(source, R.id.linear_3, "field 'linear3'", LinearLayout.class);
  }
  
  @Override
  public void unbind() {
    BuildRoomSelectActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler2 = null;
    target.recycler3 = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.recycler1 = null;
    target.linear2 = null;
    target.linear3 = null;
  }
}

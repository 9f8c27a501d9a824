/*
 * Connects StatisticsOweActivity's three view fields to the views with the matching ids and
 * releases them again. The one-argument constructor searches the activity's window decor view.
 * unbind clears the fields and can run only once.
 */
package com.calnenex.Property.iu.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.calnenex.Property.R;

public class StatisticsOweActivity_ViewBinding implements Unbinder {
  private StatisticsOweActivity target;

  public StatisticsOweActivity_ViewBinding(StatisticsOweActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StatisticsOweActivity_ViewBinding(StatisticsOweActivity target, View source) {
    this.target = target;

    target.tvNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_number1, "field 'tvNumber1'", TextView.class);
    target.tvNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_number2, "field 'tvNumber2'", TextView.class);
    target.chart2 = Utils.findRequiredViewAsType(source, R.id.chart2, "field 'chart2'", HorizontalBarChart.class);
  }

  @Override
  public void unbind() {
    StatisticsOweActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber1 = null;
    target.tvNumber2 = null;
    target.chart2 = null;
  }
}

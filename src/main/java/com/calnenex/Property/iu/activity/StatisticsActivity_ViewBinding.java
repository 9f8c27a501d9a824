/*
 * Connects StatisticsActivity's annotated view fields to the views in its layout and releases them
 * afterwards. The one-argument constructor uses the window's decor view as the search root and
 * passes it to the two-argument constructor. That constructor looks up each id and assigns the
 * typed view to the matching package-private field. unbind releases the target and then nulls
 * every field. Construction and unbind must each happen once, in that order.
 */
package com.calnenex.Property.iu.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnenex.Property.R;
import com.calnenex.common.widget.SettingBar;

public class StatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks that the bindings were
   * already released.
   */
  private StatisticsActivity target;

  public StatisticsActivity_ViewBinding(StatisticsActivity target) {
    // The decor view spans the whole window. Ids are found only once the content layout has been
    // set, so this constructor must run after that.
    this(target, target.getWindow().getDecorView());
  }

  public StatisticsActivity_ViewBinding(StatisticsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted field name is used only in that error message.
    target.setIncome = Utils.findRequiredViewAsType(source, R.id.set_income, "field 'setIncome'", SettingBar.class);
    target.setOwe = Utils.findRequiredViewAsType(source, R.id.set_owe, "field 'setOwe'", SettingBar.class);
    target.setBill = Utils.findRequiredViewAsType(source, R.id.set_bill, "field 'setBill'", SettingBar.class);
    target.setType = Utils.findRequiredViewAsType(source, R.id.set_type, "field 'setType'", SettingBar.class);
    target.setHouse = Utils.findRequiredViewAsType(source, R.id.set_house, "field 'setHouse'", SettingBar.class);
    target.tv_sr_today = Utils.findRequiredViewAsType(source, R.id.tv_sr_today, "field 'tv_sr_today'", TextView.class);
    target.tv_sr_today_online = Utils.findRequiredViewAsType(source, R.id.tv_sr_today_online, "field 'tv_sr_today_online'", TextView.class);
    target.tv_sr_today_offline = Utils.findRequiredViewAsType(source, R.id.tv_sr_today_offline, "field 'tv_sr_today_offline'", TextView.class);
    target.tv_sr_month = Utils.findRequiredViewAsType(source, R.id.tv_sr_month, "field 'tv_sr_month'", TextView.class);
    target.tv_sr_month_online = Utils.findRequiredViewAsType(source, R.id.tv_sr_month_online, "field 'tv_sr_month_online'", TextView.class);
    target.tv_sr_month_offline = Utils.findRequiredViewAsType(source, R.id.tv_sr_month_offline, "field 'tv_sr_month_offline'", TextView.class);
    target.tv_sr_year = Utils.findRequiredViewAsType(source, R.id.tv_sr_year, "field 'tv_sr_year'", TextView.class);
    target.tv_sr_year_online = Utils.findRequiredViewAsType(source, R.id.tv_sr_year_online, "field 'tv_sr_year_online'", TextView.class);
    target.tv_sr_year_offline = Utils.findRequiredViewAsType(source, R.id.tv_sr_year_offline, "field 'tv_sr_year_offline'", TextView.class);
    target.tvOweMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_owe_money1, "field 'tvOweMoney1'", TextView.class);
    target.tvOweMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_owe_money2, "field 'tvOweMoney2'", TextView.class);
    target.tv_year_pay = Utils.findRequiredViewAsType(source, R.id.tv_year_pay, "field 'tv_year_pay'", TextView.class);
    target.tv_year_no_pay = Utils.findRequiredViewAsType(source, R.id.tv_year_no_pay, "field 'tv_year_no_pay'", TextView.class);
    target.tv_year_pay_rate = Utils.findRequiredViewAsType(source, R.id.tv_year_pay_rate, "field 'tv_year_pay_rate'", TextView.class);
    target.tv_year_no_pay_rate = Utils.findRequiredViewAsType(source, R.id.tv_year_no_pay_rate, "field 'tv_year_no_pay_rate'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    // Each lookup is independent, so the order of these assignments does not matter. Only the
    // field-to-id pairing must match the annotations.
    target.tv_house_number = Utils.findRequiredViewAsType(source, R.id.tv_house_number, "field 'tv_house_number'", TextView.class);
    target.tv_owner_number = Utils.findRequiredViewAsType(source, R.id.tv_owner_number, "field 'tv_owner_number'", TextView.class);
    target.tv_cz_number = Utils.findRequiredViewAsType(source, R.id.tv_cz_number, "field 'tv_cz_number'", TextView.class);
    target.tv_zh_number = Utils.findRequiredViewAsType(source, R.id.tv_zh_number, "field 'tv_zh_number'", TextView.class);
  }

  @Override
  public void unbind() {
    StatisticsActivity target = this.target;
    // A second call to unbind fails here instead of silently nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the instance is marked released even if a later
    // step fails.
    this.target = null;

    // Nulling drops the activity's references to its views. Any callback that touches one of these
    // fields after unbind will meet null.
    target.setIncome = null;
    target.setOwe = null;
    target.setBill = null;
    target.setType = null;
    target.setHouse = null;
    target.tv_sr_today = null;
    target.tv_sr_today_online = null;
    target.tv_sr_today_offline = null;
    target.tv_sr_month = null;
    target.tv_sr_month_online = null;
    target.tv_sr_month_offline = null;
    target.tv_sr_year = null;
    target.tv_sr_year_online = null;
    target.tv_sr_year_offline = null;
    target.tvOweMoney1 = null;
    target.tvOweMoney2 = null;
    target.tv_year_pay = null;
    target.tv_year_no_pay = null;
    target.tv_year_pay_rate = null;
    target.tv_year_no_pay_rate = null;
    target.recyclerView = null;
    target.tvNoData = null;
    target.tv_house_number = null;
    target.tv_owner_number = null;
    target.tv_cz_number = null;
    target.tv_zh_number = null;
  }
}

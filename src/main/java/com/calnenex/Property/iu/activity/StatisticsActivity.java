/*
 * Shows a statistics dashboard: yearly paid and unpaid amounts with their rates, income for today,
 * the month and the year split into online and offline, room and owner counts, two owed totals,
 * and a grid of per-fee items. onInit wires the right-hand views of five SettingBar rows to detail
 * screens, sets up the grid, and fires five presenter requests using the XiaoQuId and token held
 * by SharedPreferencesUtil. Results come back through the StatisticsContract.View callbacks. Each
 * callback ignores a null result and writes only into its own views, so the callbacks may arrive
 * in any order. Money values pass through Arith helpers before they are shown.
 */
package com.calnenex.Property.iu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnenex.Property.R;
import com.calnenex.Property.adapter.StatisticsAdapter;
import com.calnenex.Property.contract.StatisticsContract;
import com.calnenex.Property.model.bean.HouseStatisticsEntiy;
import com.calnenex.Property.model.bean.StatistcsOweBean;
import com.calnenex.Property.model.bean.StatisticsTypeBean;
import com.calnenex.Property.model.bean.XiaoQuIncomeEntiy;
import com.calnenex.Property.presenter.StatisticsPresenter;
import com.calnenex.common.utils.Arith;
import com.calnenex.common.utils.TimeUtils;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;
import com.calnenex.common.widget.SettingBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The generic argument ties the presenter used in onInit to StatisticsPresenter, whose results
 * return through the View callbacks implemented here.
 */
public class StatisticsActivity extends XBaseActivity<StatisticsPresenter> implements StatisticsContract.View {
    @BindView(R.id.set_income)
    SettingBar setIncome;
    @BindView(R.id.set_owe)
    SettingBar setOwe;
    @BindView(R.id.set_bill)
    SettingBar setBill;
    @BindView(R.id.set_type)
    SettingBar setType;
    @BindView(R.id.set_house)
    SettingBar setHouse;
    private StatisticsAdapter mAdapter;
    /**
     * Handed to mAdapter in onInit, and the adapter reads this same instance, so rows must be
     * added to it in place; assigning a new list would leave the grid showing the old one.
     */
    private List<StatisticsTypeBean.FeePayedADatasBean> mList;
    @BindView(R.id.tv_sr_today)
    TextView tv_sr_today;
    @BindView(R.id.tv_sr_today_online)
    TextView tv_sr_today_online;
    @BindView(R.id.tv_sr_today_offline)
    TextView tv_sr_today_offline;
    @BindView(R.id.tv_sr_month)
    TextView tv_sr_month;
    @BindView(R.id.tv_sr_month_online)
    TextView tv_sr_month_online;
    @BindView(R.id.tv_sr_month_offline)
    TextView tv_sr_month_offline;
    @BindView(R.id.tv_sr_year)
    TextView tv_sr_year;
    @BindView(R.id.tv_sr_year_online)
    TextView tv_sr_year_online;
    @BindView(R.id.tv_sr_year_offline)
    TextView tv_sr_year_offline;

    @BindView(R.id.tv_zh_number)
    TextView tv_zh_number;
    @BindView(R.id.tv_cz_number)
    TextView tv_cz_number;
    @BindView(R.id.tv_house_number)
    TextView tv_house_number;
    @BindView(R.id.tv_owner_number)
    TextView tv_owner_number;


    @BindView(R.id.tv_owe_money1)
    TextView tvOweMoney1;
    @BindView(R.id.tv_owe_money2)
    TextView tvOweMoney2;
    @BindView(R.id.tv_year_pay)
    TextView tv_year_pay;
    @BindView(R.id.tv_year_no_pay)
    TextView tv_year_no_pay;
    @BindView(R.id.tv_year_pay_rate)
    TextView tv_year_pay_rate;
    @BindView(R.id.tv_year_no_pay_rate)
    TextView tv_year_no_pay_rate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field from the inflated layout; until this runs those fields are
        // null, so any code that touches them must come after it.
        ButterKnife.bind(this);
    }

    @Override
    protected void setTitle(String title) {
        // The argument is ignored; the bar always shows this fixed label whatever title a caller
        // passes.
        super.setTitle("全部数据");
    }

    @Override
    protected int getContentId() {
        // This layout must contain every id bound in this class, or binding fails when the
        // activity is created.
        return R.layout.activity_statistics;
    }

    @Override
    protected void onInit() {
        super.onInit();
        // Only the right-hand view of each SettingBar reacts to taps; each tap starts one detail
        // activity with no extras.
        setIncome.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(aty,StatisticsIncomeActivity.class));
            }
        });
        setOwe.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(aty,StatisticsOweActivity.class));
            }
        });
        setHouse.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(aty,StatisticsHouseActivity.class));
            }
        });
        setBill.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(aty,StatisticsBillActivity.class));
            }
        });
        setType.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(aty,StatisticsTypeActivity.class));
            }
        });
        mList=new ArrayList<>();
        mAdapter=new StatisticsAdapter(R.layout.item_statistcs,mList);
        // Lays the fee items out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(aty,3));
        recyclerView.setAdapter(mAdapter);
        // The current year is passed only to GetYearBillDatas; the other four requests carry no
        // date.
        int year=Integer.parseInt(TimeUtils.getCurrentTimeYY());
        // Each call reads the XiaoQuId and token again from the SharedPreferencesUtil instance
        // instead of caching them.
        presenter.GetYearBillDatas(aty,SharedPreferencesUtil.getInstance().getXiaoQuId(),year,SharedPreferencesUtil.getInstance().getToken());
        presenter.GetTodayBillDatas(aty,SharedPreferencesUtil.getInstance().getXiaoQuId(),SharedPreferencesUtil.getInstance().getToken());
        presenter.GetRoomStateReprot(aty,SharedPreferencesUtil.getInstance().getXiaoQuId(),SharedPreferencesUtil.getInstance().getToken());
        presenter.GetNoPayDataByBuildTotal(aty,SharedPreferencesUtil.getInstance().getXiaoQuId(),SharedPreferencesUtil.getInstance().getToken());
        presenter.GetPayedDayDataByFee(aty,SharedPreferencesUtil.getInstance().getXiaoQuId(),SharedPreferencesUtil.getInstance().getToken());
    }

    @Override
    public void getInCome(XiaoQuIncomeEntiy entiy) {
        if(entiy!=null) {
            // The total is the sum of paid and unpaid, and the rates below are taken against it.
            double tatal = Arith.add(entiy.getPayedAmount(), entiy.getNoPayAmount());
            tv_year_pay.setText(Arith.retainTwoDecimalDown(entiy.getPayedAmount()));
            tv_year_no_pay.setText(Arith.retainTwoDecimalDown(entiy.getNoPayAmount()));
            double payPre,nopayPre;
            // The guard keeps Arith.div from dividing by a zero total. Example: paid 300 and
            // unpaid 100 give total 400, a paid share of 0.75, an unpaid share of 0.25, and labels
            // built from 75 and 25 followed by "%".
            if( tatal!= 0) {
                payPre = Arith.div(entiy.getPayedAmount(), tatal);
                // The unpaid rate is derived as 1 minus the paid rate, so the two always add up to
                // 100.
                nopayPre=Arith.sub(1.0,payPre);
                tv_year_pay_rate.setText(Arith.mul(payPre, 100.0) + "%");
                tv_year_no_pay_rate.setText(Arith.mul(nopayPre, 100.0) + "%");
            } else{
                // With nothing paid and nothing owed, both labels show 0% instead of adding up to
                // 100.
                tv_year_pay_rate.setText("0%");
                tv_year_no_pay_rate.setText("0%");
            }
        }
    }

    @Override
    public void getInComeBill(XiaoQuIncomeEntiy entiy) {
        if(entiy!=null){
            tv_sr_today.setText(Arith.retainTwoDecimalDown(entiy.getTodayPayedMoney()));
            tv_sr_today_online.setText(Arith.retainTwoDecimalDown(entiy.getTodayPayedMoneyLine()));
            tv_sr_today_offline.setText(Arith.retainTwoDecimalDown(entiy.getTodayPayedMoneyOff()));

            tv_sr_month.setText(Arith.retainTwoDecimalDown(entiy.getMonthPayedMoney()));
            tv_sr_month_online.setText(Arith.retainTwoDecimalDown(entiy.getMonthPayedMoneyLine()));
            tv_sr_month_offline.setText(Arith.retainTwoDecimalDown(entiy.getMonthPayedMoneyOff()));

            tv_sr_year.setText(Arith.retainTwoDecimalDown(entiy.getYearPayedMoney()));
            tv_sr_year_online.setText(Arith.retainTwoDecimalDown(entiy.getYearPayedMoneyLine()));
            tv_sr_year_offline.setText(Arith.retainTwoDecimalDown(entiy.getYearPayedMoneyOff()));
        }
    }

    @Override
    public void getHouse(HouseStatisticsEntiy entiy) {
        if(entiy!=null){
            // Each count becomes text before setText, because an int passed to setText is read as
            // a string resource id.
            tv_house_number.setText(entiy.getRoomCount()+"");
            tv_owner_number.setText(entiy.getOwnerCount()+"");
            tv_cz_number.setText(entiy.getLeaseRoomCount()+"");
            tv_zh_number.setText(entiy.getLeaseCount()+"");
        }
    }

    @Override
    public void GetNoPayDataByBuildTotal(StatistcsOweBean entiy) {
        if(entiy!=null){
            // Both owed totals are formatted by Arith.thousandW instead of the two-decimal helper
            // used for income.
            tvOweMoney1.setText(Arith.thousandW(entiy.getTotalNoPayAmountYear()));
            tvOweMoney2.setText(Arith.thousandW(entiy.getTotalNoPayAmountPre()));
        }
    }

    @Override
    public void GetPayedDayDataByFee(List<StatisticsTypeBean.FeePayedADatasBean> entiy) {
        // A null list and an empty list are treated alike: the no-data label is shown and the grid
        // is left as it was.
        if (entiy!=null&&entiy.size()>0){
            tvNoData.setVisibility(View.GONE);
            // New items are appended after any rows already in mList; nothing is cleared first.
            mList.addAll(entiy);
            mAdapter.notifyDataSetChanged();
        } else {
            tvNoData.setVisibility(View.VISIBLE);
        }
    }
}

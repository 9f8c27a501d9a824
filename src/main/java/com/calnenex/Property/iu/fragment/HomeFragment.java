/*
 * Shows a property manager's home screen for one selected community: income figures, notices in a
 * flipper, pending tasks, and a grid of permitted modules with count badges. onInit sets up both
 * lists and asks the presenter for the community list, and getXiaoquList then picks the first
 * community. It saves that community to SharedPreferencesUtil, loads its fee, tasks and notices,
 * and builds the menu from the module list passed in the arguments. The presenter answers through
 * the HomeContract.View callbacks below. Pull-to-refresh, the community picker, returning
 * activities and clickJPush re-issue some of these requests using the shared mXiaoquId.
 */
package com.calnenex.Property.iu.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pribevia.statelayout.StateLayout;
import com.hjq.base.BasePopupWindow;
import com.hjq.base.recyclerview.CommonAdapter;
import com.hjq.base.recyclerview.MultiItemTypeAdapter;
import com.hjq.base.recyclerview.base.ViewHolder;
import com.hjq.dialog.DropPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.calnenex.Property.MainActivity;
import com.calnenex.Property.R;
import com.calnenex.Property.contract.HomeContract;
import com.calnenex.Property.iu.activity.BacklogManagerActivity;
import com.calnenex.Property.iu.activity.BacklogModifyActivity;
import com.calnenex.Property.iu.activity.CommunityDetailActivity;
import com.calnenex.Property.iu.activity.ComplainActivity;
import com.calnenex.Property.iu.activity.NightSignMainActivity;
import com.calnenex.Property.iu.activity.RepairManagerActivity;
import com.calnenex.Property.iu.activity.StatisticsActivity;
import com.calnenex.Property.iu.activity.WorkOrderHandleActivity;
import com.calnenex.Property.model.bean.MessageManagerEntiy;
import com.calnenex.Property.model.bean.ModulelimitEntiy;
import com.calnenex.Property.model.bean.WorkTaskEntiy;
import com.calnenex.Property.model.bean.XiaoQuIncomeEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.HomePresenter;
import com.calnenex.Property.untils.AppConfig;
import com.calnenex.Property.untils.AppMenu;
import com.calnenex.Property.widget.CornerLabelView;
import com.calnenex.common.utils.Arith;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends XBaseFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.tv_mm1)
    TextView tvMm1;

    @BindView(R.id.tv_mm2)
    TextView tvMm2;

    @BindView(R.id.tv_mm3)
    TextView tvMm3;

    @BindView(R.id.tv_tj_more)
    TextView tvTjMore;

    @BindView(R.id.tv_mm4)
    TextView tvMm4;

    @BindView(R.id.tv_mm5)
    TextView tvMm5;

    @BindView(R.id.tv_mm6)
    TextView tvMm6;

    @BindView(R.id.recycler_menu)
    RecyclerView recyclerMenu;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.switch_layout_home)
    SmartRefreshLayout switchLayoutHome;

    @BindView(R.id.linear_tj2)
    LinearLayout linearTj2;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    @BindView(R.id.tv_xiaoqu)
    TextView tvXiaoqu;

    @BindView(R.id.vp)
    ViewFlipper vp;

    @BindView(R.id.linear_dbsx)
    LinearLayout linearDbsx;

    @BindView(R.id.linear_menu)
    LinearLayout linearMenu;


    /**
     * Pending-task adapter; it is backed by mList, which getWorkTask refills in place so the
     * adapter keeps the same list instance.
     */
    CommonAdapter<WorkTaskEntiy> mAdapter;
    /**
     * Menu entries shown in the grid: the argument modules minus those that loadMenu turns into
     * screen sections instead of grid cells.
     */
    List<ModulelimitEntiy> mHomeModulelimitList = new ArrayList<>();
    CommonAdapter<ModulelimitEntiy> mMenuAdapter;

    List<WorkTaskEntiy> mList;

    /**
     * Selected community id; it stays 0 until getXiaoquList or the picker sets it, so a refresh
     * before then requests community 0.
     */
    private int mXiaoquId;
    /**
     * Copy of the last non-empty community list; the picker is built from it and indexes it by
     * click position.
     */
    private List<XiaoquEntiy> mXiaoquList;
    private BasePopupWindow xiaoquPopup;
    private List<MessageManagerEntiy.ListBean> noteList;

    /**
     * Stores the module list under "Module", which loadMenu reads back; the cast means a list that
     * is not Serializable throws ClassCastException here.
     */
    public static HomeFragment getInstance(List<ModulelimitEntiy> modulelimitList) {
        HomeFragment recommendFragment = new HomeFragment();
        Bundle b = new Bundle();
        b.putSerializable("Module", (Serializable) modulelimitList);
        recommendFragment.setArguments(b);
        return recommendFragment;
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void onInit() {
        super.onInit();

        initRecycler();

        // Starts the chain: the reply arrives in getXiaoquList, which issues every other initial
        // request.
        presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());


        //smartrefreshlayout 下拉刷新设置
        switchLayoutHome.setEnableLoadmore(false);
        // A pull reloads the three community-scoped sections; the spinner is stopped by
        // showRefreshComplete when the presenter calls it.
        switchLayoutHome.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.GetXiaoquFee(aty, SharedPreferencesUtil.getInstance().getToken(), mXiaoquId);
                presenter.GetMyDoingList(aty, SharedPreferencesUtil.getInstance().getToken(), mXiaoquId);
                presenter.GetShowNotices(aty, mXiaoquId, SharedPreferencesUtil.getInstance().getToken());
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to the view the base class inflated, so
        // the annotated views resolve against this layout.
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initRecycler() {
        //menu
        if (mHomeModulelimitList.size() > 0) {
            linearMenu.setVisibility(View.VISIBLE);
        } else {
            linearMenu.setVisibility(View.GONE);
        }
        mMenuAdapter = new CommonAdapter<ModulelimitEntiy>(aty, R.layout.item_home_menu, mHomeModulelimitList) {
            @Override
            protected void convert(ViewHolder holder, ModulelimitEntiy s, int position) {
                // The module id picks the AppMenu value, and that value picks the icon.
                AppMenu appMenu = AppMenu.forAppMenu(s.getModuleID());
                holder.setImageResource(R.id.img, AppMenu.forMenuImgLogo(appMenu));
                holder.setText(R.id.tv_name, s.getModuleName());
                if (s.isRed()) {
                    holder.setVisible(R.id.tv_red, true);
                    // Counts above 99 are capped: 150 shows "99" and makes tv_j visible, while 7
                    // shows "7" and hides tv_j.
                    if (s.getNumber() > 99) {
                        holder.setText(R.id.tv_red, "99");
                        holder.setVisible(R.id.tv_j, true);
                    } else {
                        holder.setText(R.id.tv_red, s.getNumber() + "");
                        holder.setVisible(R.id.tv_j, false);
                    }
                } else {
                    holder.setVisible(R.id.tv_red, false);
                    holder.setVisible(R.id.tv_j, false);
                }
            }
        };
        mMenuAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // 单击回调
                AppConfig.startMenu(requireActivity(), mHomeModulelimitList.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // 长按回调
                return false;
            }
        });

        // Four-column grid; nested scrolling is off so the grid scrolls with the page inside the
        // refresh layout.
        recyclerMenu.setLayoutManager(new GridLayoutManager(aty, 4));
        recyclerMenu.setNestedScrollingEnabled(false);
        recyclerMenu.setAdapter(mMenuAdapter);


        //获取代办事项
        mList = new ArrayList<>();
        mAdapter = new CommonAdapter<WorkTaskEntiy>(aty, R.layout.item_home, mList) {
            @Override
            protected void convert(ViewHolder holder, WorkTaskEntiy s, int position) {
                holder.setText(R.id.tv_time, s.getCreateTime());
                holder.setText(R.id.tv_task, s.getContent());
                holder.setText(R.id.tv_person, "指派人：" + s.getWorkUserName());
                CornerLabelView cornerLabelView = holder.getView(R.id.cornerlabelview);
                cornerLabelView.setText(s.getTypeName());
                // Types 1 and 3 share the same button label, and type 2 gets the patrol label; the
                // corner label shows the server's type name.
                switch (s.getType()) {
                    case 1://补单
                        holder.setText(R.id.tv_handle, "去处理");
                        break;
                    case 2://点位
                        holder.setText(R.id.tv_handle, "去巡更");
                        break;
                    case 3://工单
                        holder.setText(R.id.tv_handle, "去处理");
                        break;
                }

                holder.setOnClickListener(R.id.tv_handle, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the task at the position captured when the row was bound, then
                        // opens the screen for its type. All three use request code 100, so a
                        // RESULT_OK return reloads the task list in onActivityResult.
                        WorkTaskEntiy workTaskEntiy = mList.get(position);
                        switch (workTaskEntiy.getType()) {
                            case 1://补单
                                Intent intent = new Intent(aty, BacklogModifyActivity.class);
                                intent.putExtra("taskId", workTaskEntiy.getTaskId());
                                intent.putExtra("name", workTaskEntiy.getWorkUserName());
                                intent.putExtra("isfinish", 0);
                                startActivityForResult(intent, 100);
                                break;
                            case 2://点位
                                startActivityForResult(new Intent(aty, NightSignMainActivity.class)
                                        .putExtra("id", mList.get(position).getBusinessId()), 100);

                                break;
                            case 3://工单
                                startActivityForResult(new Intent(aty, WorkOrderHandleActivity.class)
                                        .putExtra("orderId", workTaskEntiy.getBusinessId()), 100);

                                break;
                        }
                    }
                });
            }
        };
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(mAdapter);
    }

    @OnClick({R.id.img_mine, R.id.tv_dbsx, R.id.tv_tj_more, R.id.vp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_mine:
                ((MainActivity) getActivity()).intoMine();
                break;
            case R.id.tv_dbsx:
                startActivityForResult(new Intent(aty, BacklogManagerActivity.class), 100);
                break;
            case R.id.tv_tj_more:
                startActivity(new Intent(aty, StatisticsActivity.class));
                break;
            case R.id.vp:
                // The displayed child index selects the notice because getNoite adds one flipper
                // child per notice in list order.
                if (noteList != null && noteList.size() > 0) {
                    int currentView = vp.getDisplayedChild();
                    Intent intent = new Intent(aty, CommunityDetailActivity.class);
                    intent.putExtra("data", noteList.get(currentView));
                    intent.putExtra("type", 0);
                    startActivity(intent);
                }


                break;
        }
    }

    @Override
    public void getXiaoquList(List<XiaoquEntiy> mXiaoquList) {
        // An empty or null list means the account manages no community, so the host activity is
        // closed after the toast.
        if (mXiaoquList != null && mXiaoquList.size() > 0) {
            this.mXiaoquList = new ArrayList<>();
            this.mXiaoquList.addAll(mXiaoquList);
            // The first community becomes the selection. Its id, merchant and names are saved
            // before loadMenu runs, because loadMenu's badge requests read the id back from
            // SharedPreferencesUtil.
            XiaoquEntiy xiaoquEntiy = mXiaoquList.get(0);
            mXiaoquId = xiaoquEntiy.getXiaoquId();
            tvXiaoqu.setText(xiaoquEntiy.getXiaoquName());
            SharedPreferencesUtil.getInstance().setXiaoQuId(mXiaoquId);
            SharedPreferencesUtil.getInstance().setMerchantId(xiaoquEntiy.getMerchantId());
            SharedPreferencesUtil.getInstance().setXiaoQuName(xiaoquEntiy.getXiaoquName());
            SharedPreferencesUtil.getInstance().setMerchantName(xiaoquEntiy.getMerchantName());
            presenter.GetXiaoquFee(aty, SharedPreferencesUtil.getInstance().getToken(), mXiaoquId);
            presenter.GetMyDoingList(aty, SharedPreferencesUtil.getInstance().getToken(), mXiaoquId);
            presenter.GetShowNotices(aty, mXiaoquId, SharedPreferencesUtil.getInstance().getToken());
            loadMenu();
        } else {
            //该账号暂无管理的小区
            Toast.show(aty, "该账号暂无管理小区");
            getActivity().finish();
        }

    }

    private void loadMenu() {
        // The removals below work on a copy, so the arguments stay whole for a recreated view.
        List<ModulelimitEntiy> modulelimitList = (List<ModulelimitEntiy>) getArguments().getSerializable("Module");
        if (modulelimitList != null) {
            modulelimitList = new ArrayList<>(modulelimitList);
            //判断是否有待办事项
            linearDbsx.setVisibility(View.GONE);

            // Walks backwards so that remove(i) only shifts entries already visited. For example,
            // with [A, CLSX, B] it removes index 1 and then reads index 0 unchanged.
            for (int i = modulelimitList.size() - 1; i >= 0; i--) {
                ModulelimitEntiy entiy = modulelimitList.get(i);
                AppMenu appMenu = AppMenu.forAppMenu(entiy.getModuleID());
                // The to-do and statistics modules are not grid cells: each one only reveals its
                // own section, and the section stays hidden when the module is absent.
                if (appMenu == AppMenu.CLSX) {
                    //有待办事项
                    linearDbsx.setVisibility(View.VISIBLE);
                    modulelimitList.remove(i);
                }
                if (appMenu == AppMenu.STATISTICS) {
                    //判断是否有统计权限
                    tvTjMore.setVisibility(View.VISIBLE);
                    linearTj2.setVisibility(View.VISIBLE);
                    modulelimitList.remove(i);
                }
                // Repair and complaint modules stay in the grid, and each one requests its first
                // page of five state-1 records to fill its badge through setMaintainNumber or
                // setSuggestNumber.
                if (appMenu == AppMenu.BXJL) {
                    Map<String, String> map = new HashMap<>();
                    map.put("xiaoquId", SharedPreferencesUtil.getInstance().getXiaoQuId() + "");
                    map.put("state", "1");
                    map.put("pageSize", "5");
                    map.put("pageIndex", "1");
                    map.put("token", SharedPreferencesUtil.getInstance().getToken());
                    presenter.GetMaintains(aty, map);
                }
                if (appMenu == AppMenu.TSJY) {
                    Map<String, String> map = new HashMap<>();
                    map.put("xiaoquId", SharedPreferencesUtil.getInstance().getXiaoQuId() + "");
                    map.put("pageIndex", "1");
                    map.put("state", "1");
                    map.put("pageSize", "5");
                    map.put("token", SharedPreferencesUtil.getInstance().getToken());
                    presenter.GetSuggests(aty, map);
                }
            }
            // Appends to the grid list and refreshes the adapter, then shows the menu block only
            // if any entry survived the removals.
            mHomeModulelimitList.addAll(modulelimitList);

            mMenuAdapter.notifyDataSetChanged();
            if (mHomeModulelimitList.size() > 0) {
                linearMenu.setVisibility(View.VISIBLE);
            } else {
                linearMenu.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getWorkTask(List<WorkTaskEntiy> id) {
        // Clears and refills the same list instance that the adapter holds, then switches the
        // state layout between content and the empty view by size.
        mList.clear();
        mList.addAll(id);
        mAdapter.notifyDataSetChanged();
        if (mList.size() > 0) {
            stateLayout.showContentView();
        } else {
            stateLayout.showEmptyView();

        }
    }

    @Override
    public void getNoite(List<MessageManagerEntiy.ListBean> date) {
        //公告显示
        this.noteList = date;
        if (date != null && date.size() > 0) {

            // Rebuilds the flipper from scratch, one inflated row per notice title, so the child
            // indexes match the list indexes.
            vp.removeAllViews();
            for (int i = 0; i < date.size(); i++) {
                View inflate = getLayoutInflater().inflate(R.layout.item_home_flipper, null);
                TextView viewById = inflate.findViewById(R.id.tv_msg);
                viewById.setText(date.get(i).getTitle());
                vp.addView(inflate);
            }
            // Notices rotate every 2000 ms, and flipping runs only when there is more than one
            // notice to cycle through.
            vp.setFlipInterval(2000);
            if (noteList.size() > 1) {
                vp.startFlipping();
            } else {
                vp.stopFlipping();
            }
        }


    }

    @Override
    public void setTopDate(XiaoQuIncomeEntiy entiy) {
        // Each amount from the income entity is passed through Arith.retainTwoDecimalDown before
        // display.
        tvMm1.setText(Arith.retainTwoDecimalDown(entiy.getMonthPayedMoney()));
        tvMm2.setText(Arith.retainTwoDecimalDown(entiy.getMonthPayedMoneyLine()));
        tvMm3.setText(Arith.retainTwoDecimalDown(entiy.getMonthPayedMoneyOff()));
        tvMm4.setText(Arith.retainTwoDecimalDown(entiy.getNoPayMoney()));
        tvMm5.setText(Arith.retainTwoDecimalDown(entiy.getNoPayMoneyYear()));
        tvMm6.setText(Arith.retainTwoDecimalDown(entiy.getNoPayMoneyPre()));
    }

    @Override
    public void showRefreshComplete() {
        switchLayoutHome.finishRefresh();
    }

    @Override
    public void setMaintainNumber(int number) {
        // Updates only the first repair-module entry and then stops. A count of 0 or less hides
        // its badge but still stores the number.
        for (ModulelimitEntiy entiy : mHomeModulelimitList) {
            AppMenu appMenu = AppMenu.forAppMenu(entiy.getModuleID());
            if (appMenu != AppMenu.BXJL) continue;
            if (number > 0) {
                entiy.setRed(true);
                entiy.setNumber(number);
            } else {
                entiy.setRed(false);
                entiy.setNumber(number);
            }
            if (mMenuAdapter != null) {
                mMenuAdapter.notifyDataSetChanged();
            }
            break;
        }

    }

    @Override
    public void setSuggestNumber(int number) {
        // A count of 0 or less clears the complaint badge.
        for (ModulelimitEntiy entiy : mHomeModulelimitList) {
            AppMenu appMenu = AppMenu.forAppMenu(entiy.getModuleID());
            if (appMenu != AppMenu.TSJY) continue;
            entiy.setRed(number > 0);
            entiy.setNumber(number);

            if (mMenuAdapter != null) {
                mMenuAdapter.notifyDataSetChanged();
            }
            break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 reloads the task list only on RESULT_OK. The repair and complaint
        // request codes reload their badge counts whatever the result code is, using the same
        // query as loadMenu.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            presenter.GetMyDoingList(aty, SharedPreferencesUtil.getInstance().getToken(), mXiaoquId);
        } else if (requestCode == RepairManagerActivity.CODE_RESULT_INTO_REPAIRR) {
            Map<String, String> map = new HashMap<>();
            map.put("xiaoquId", SharedPreferencesUtil.getInstance().getXiaoQuId() + "");
            map.put("state", "1");
            map.put("pageSize", "5");
            map.put("pageIndex", "1");
            map.put("token", SharedPreferencesUtil.getInstance().getToken());
            presenter.GetMaintains(aty, map);
        } else if (requestCode == ComplainActivity.CODE_RESULT_INTO_COMPLAIN) {
            Map<String, String> map = new HashMap<>();
            map.put("xiaoquId", SharedPreferencesUtil.getInstance().getXiaoQuId() + "");
            map.put("pageIndex", "1");
            map.put("state", "1");
            map.put("pageSize", "5");
            map.put("token", SharedPreferencesUtil.getInstance().getToken());
            presenter.GetSuggests(aty, map);
        }
    }

    @OnClick(R.id.tv_xiaoqu)
    public void onViewClicked() {
        if (mXiaoquList != null && mXiaoquList.size() > 0) {
            // The popup is built once, on the first click, from the list and the label width at
            // that moment. Later clicks reuse it.
            if (xiaoquPopup == null) {
                xiaoquPopup = new DropPopupWindow.Builder(aty)
                        .setList(mXiaoquList)
                        .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                XiaoquEntiy xiaoquEntiy = mXiaoquList.get(position);
                                tvXiaoqu.setText(xiaoquEntiy.getXiaoquName());
                                mXiaoquId = xiaoquEntiy.getXiaoquId();
                                // Choosing a community saves its id, merchant id, merchant name
                                // and name here (the patrol photo watermark reads the name), then
                                // reloads fee, tasks and notices for it. The menu and badges are
                                // not reloaded.
                                SharedPreferencesUtil.getInstance().setXiaoQuId(mXiaoquId);
                                SharedPreferencesUtil.getInstance().setMerchantId(xiaoquEntiy.getMerchantId());
                                SharedPreferencesUtil.getInstance().setXiaoQuName(xiaoquEntiy.getXiaoquName());
                                SharedPreferencesUtil.getInstance().setMerchantName(xiaoquEntiy.getMerchantName());
                                presenter.GetXiaoquFee(aty, SharedPreferencesUtil.getInstance().getToken(), mXiaoquId);
                                presenter.GetMyDoingList(aty, SharedPreferencesUtil.getInstance().getToken(), mXiaoquId);
                                presenter.GetShowNotices(aty, mXiaoquId, SharedPreferencesUtil.getInstance().getToken());

                            }
                        })
                        .setWidth(tvXiaoqu.getWidth())
                        // 设置弹窗消失监听
                        .setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                // Paired with makeWindowDark after showing, so every dismissal
                                // undoes the darkening.
                                makeWindowLight();
                            }
                        })
                        .create();
            }

            xiaoquPopup.showAsDropDown(tvXiaoqu, 0, 0);

            makeWindowDark();

        } else {
            //重新获取小区列表
            presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());
        }
    }

    public void clickJPush() {
        // Reloads only the pending tasks, for the community currently held in mXiaoquId.
        presenter.GetMyDoingList(aty, SharedPreferencesUtil.getInstance().getToken(), mXiaoquId);
    }
}

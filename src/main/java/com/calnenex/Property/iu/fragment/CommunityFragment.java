/*
 * Shows a community screen whose module shortcut grid drops the entries that map to AppMenu.SQGG
 * or AppMenu.SQZX and instead reveals the two list sections tied to them. onInit reads the module
 * list that getInstance stored in the arguments, builds the three adapters in initRecycler, and
 * asks the presenter for the xiaoqu list. Once getXiaoqus receives a non-empty list, it selects
 * the first entry and requests both sections, whose rows are filled through getMessage and
 * getNoite. mIndexXiaoquId and mMerchantId hold the current selection, which the drop-down in
 * onViewClicked changes and the header links read when they start other activities.
 */
package com.calnenex.Property.iu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.base.recyclerview.CommonAdapter;
import com.hjq.base.recyclerview.MultiItemTypeAdapter;
import com.hjq.base.recyclerview.base.ViewHolder;
import com.hjq.base.utils.decorator.DividerItemDecoration;
import com.hjq.dialog.DropPopupWindow;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.CommunityAdapter;
import com.calnenex.Property.adapter.CommunityMessageAdapter;
import com.calnenex.Property.contract.CommunityFContract;
import com.calnenex.Property.iu.activity.CommunityActivity;
import com.calnenex.Property.iu.activity.CommunityDetailActivity;
import com.calnenex.Property.iu.activity.CommunityNewActivity;
import com.calnenex.Property.iu.activity.ComplainActivity;
import com.calnenex.Property.iu.activity.HouseManagerActivity;
import com.calnenex.Property.iu.activity.OwnerManagerActivity;
import com.calnenex.Property.iu.activity.RepairManagerActivity;
import com.calnenex.Property.iu.activity.TenantManagerActivity;
import com.calnenex.Property.model.bean.MessageManagerEntiy;
import com.calnenex.Property.model.bean.ModulelimitEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.CommunityFPresenter;
import com.calnenex.Property.untils.AppConfig;
import com.calnenex.Property.untils.AppMenu;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;
import com.calnenex.common.widget.SettingBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommunityFragment extends XBaseFragment<CommunityFPresenter> implements CommunityFContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recycler1)
    RecyclerView recycler1;
    @BindView(R.id.seetbar1)
    SettingBar seetbar1;
    @BindView(R.id.seetbar2)
    SettingBar seetbar2;
    @BindView(R.id.tv_xiaoqu)
    TextView tvXiaoqu;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_menu)
    RecyclerView recyclerMenu;
    private CommunityAdapter mAdapter;
    /**
     * Rows shown in recycler by mAdapter; a tapped row opens the detail screen with type 1.
     */
    private List<MessageManagerEntiy.ListBean> mList;
    /**
     * Rows shown in recycler1 by managerAdapter; a tapped row opens the detail screen with type 0.
     */
    private List<MessageManagerEntiy.ListBean> messageList;
    private CommunityMessageAdapter managerAdapter;
    /**
     * Module entries left for the shortcut grid after onInit removes the SQGG and SQZX ones; it is
     * also the list mMenuAdapter displays, so grid positions index it directly.
     */
    List<ModulelimitEntiy> mHomeModulelimitList;
    CommonAdapter<ModulelimitEntiy> mMenuAdapter;
    /**
     * Choices offered by the drop-down under tvXiaoqu, filled from getXiaoqus.
     */
    private List<XiaoquEntiy> mScreenList;
    /**
     * Selected xiaoqu id; stays 0 until getXiaoqus or a drop-down pick sets it, and is sent with
     * every section request and header link.
     */
    private int mIndexXiaoquId;

    private int mMerchantId;//商户号

    /**
     * Keeps the module list in the arguments so it survives fragment recreation; the list must be
     * Serializable (an ArrayList is), otherwise the cast throws ClassCastException.
     */
    public static CommunityFragment getInstance(List<ModulelimitEntiy> mModulelimitList) {
        CommunityFragment homeModuleFragment = new CommunityFragment();
        Bundle args = new Bundle();
        args.putSerializable("Module", (Serializable) mModulelimitList);
        homeModuleFragment.setArguments(args);

        return homeModuleFragment;
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_community;
    }



    @Override
    protected void onInit() {
        super.onInit();
        tvTitle.setText("社区");
        toolbar.setNavigationIcon(null);
        // Unchecked cast of the argument stored by getInstance; a fragment created without those
        // arguments fails here, because getArguments() returns null.
        List<ModulelimitEntiy> modulelimitEntiyList = (List<ModulelimitEntiy>) getArguments().getSerializable("Module");
        // A copy, so the removals below leave the arguments whole for a recreated view.
        mHomeModulelimitList = modulelimitEntiyList == null ? null : new ArrayList<>(modulelimitEntiyList);
        if(modulelimitEntiyList!=null && modulelimitEntiyList.size()>0){


            // With a non-empty module list both sections start hidden and reappear only when a
            // matching module is found below, so a list without SQGG or SQZX shows the grid alone.
            seetbar1.setVisibility(View.GONE);
            recycler1.setVisibility(View.GONE);
            seetbar2.setVisibility(View.GONE);
            recycler.setVisibility(View.GONE);

            // Walks backwards so that remove(i) does not shift the entries still to be visited.
            for (int i = mHomeModulelimitList.size() - 1; i >=0 ; i--) {
                ModulelimitEntiy modulelimitEntiy = mHomeModulelimitList.get(i);
                AppMenu menu = AppMenu.forAppMenu(modulelimitEntiy.getModuleID());

                // An entry can match at most one of the two checks, so remove(i) runs once per
                // index. Example: modules [A, SQGG, B] leave [A, B] in the grid and show seetbar1
                // with recycler1.
                if (menu == AppMenu.SQGG){
                    seetbar1.setVisibility(View.VISIBLE);
                    recycler1.setVisibility(View.VISIBLE);
                    mHomeModulelimitList.remove(i);
                }
                if (menu == AppMenu.SQZX){
                    seetbar2.setVisibility(View.VISIBLE);
                    recycler.setVisibility(View.VISIBLE);
                    mHomeModulelimitList.remove(i);
                }
            }

        }
        initRecycler();
        // Both header links read mIndexXiaoquId at click time, so they pass whichever xiaoqu is
        // selected at that moment.
        seetbar1.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(aty,CommunityNewActivity.class).putExtra("id",mIndexXiaoquId));
            }
        });
        seetbar2.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(aty,CommunityActivity.class).putExtra("id",mIndexXiaoquId));
            }
        });
        // Requests the xiaoqu list with the stored token; neither section is loaded until
        // getXiaoqus receives a non-empty list.
        presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());
    }
    private void initRecycler() {
        // Without a module list the grid gets no adapter and stays empty, but both section lists
        // are still built below.
        if (mHomeModulelimitList != null) {
            mMenuAdapter = new CommonAdapter<ModulelimitEntiy>(aty, R.layout.item_community_menu, mHomeModulelimitList) {
                @Override
                protected void convert(ViewHolder holder, final ModulelimitEntiy modulelimitEntiy, int position) {
                    AppMenu menu = AppMenu.forAppMenu(modulelimitEntiy.getModuleID());
                    holder.setImageResource(R.id.img, AppMenu.forMenuImgLogo(menu));
                    holder.setText(R.id.tv_name, modulelimitEntiy.getModuleName());
                }

            };
            mMenuAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // position indexes the same list the adapter displays, so it matches the
                    // tapped cell even after the removals in onInit.
                    AppConfig.startMenu(aty,mHomeModulelimitList.get(position) );
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });

            // Five columns; nested scrolling is off so the grid moves with its scrolling parent
            // instead of scrolling on its own.
            recyclerMenu.setLayoutManager(new GridLayoutManager(aty, 5));
            recyclerMenu.setNestedScrollingEnabled(false);
            recyclerMenu.setAdapter(mMenuAdapter);
        }
        // These lists are created once here and afterwards only cleared and refilled, since each
        // adapter keeps a reference to the very list it was given.
        mList = new ArrayList<>();
        mScreenList = new ArrayList<>();
        messageList = new ArrayList<>();
        managerAdapter = new CommunityMessageAdapter(R.layout.item_message_community, messageList);
        managerAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(aty, CommunityDetailActivity.class);
                // Passes the tapped row itself, so ListBean must be Serializable or the cast
                // throws; the type extra 0 marks a row from recycler1, against 1 for recycler.
                intent.putExtra("data", (Serializable) messageList.get(position));
                intent.putExtra("type",0);
                startActivity(intent);
            }
        });
        recycler1.setLayoutManager(new LinearLayoutManager(aty));
        recycler1.setAdapter(managerAdapter);
        mAdapter = new CommunityAdapter(R.layout.item_new_community, mList);
        mAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(aty, CommunityDetailActivity.class);
                intent.putExtra("data", (Serializable) mList.get(position));
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(aty, R.color.gray_eeeeee)));
        recycler.setAdapter(mAdapter);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields and the onViewClicked handlers to the inflated view through
        // CommunityFragment_ViewBinding.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.tv_xiaoqu, R.id.linear_menu1, R.id.linear_menu2, R.id.linear_menu3,R.id.linear_menu4,R.id.linear_menu5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xiaoqu:
                // Lists mScreenList in a drop-down as wide as tvXiaoqu; a pick switches the
                // selected id and merchant id and reloads both sections for it.
                new DropPopupWindow.Builder<>(getActivity())
                        .setList(mScreenList)
                        .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                mIndexXiaoquId = mScreenList.get(position).getXiaoquId();
                                mMerchantId = mScreenList.get(position).getMerchantId();
                                tvXiaoqu.setText(mScreenList.get(position).toString());
                                presenter.GetShowNotices(aty, mIndexXiaoquId, SharedPreferencesUtil.getInstance().getToken());
                                presenter.GetShowInformations(aty, mIndexXiaoquId, SharedPreferencesUtil.getInstance().getToken());
                            }
                        })
                        .setWidth(view.getWidth())
                        .setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                makeWindowLight();
                            }
                        })
                        .create()
                        .showAsDropDown(view, 0, 0);
                // Darkens the window while the drop-down is open; the dismiss listener restores it
                // with makeWindowLight.
                makeWindowDark();
                break;
            case R.id.linear_menu1:
                startActivity(new Intent(aty,OwnerManagerActivity.class));
                break;
            case R.id.linear_menu2:
                Intent intent = new Intent(aty, TenantManagerActivity.class);
                startActivity(intent);
                break;
            case R.id.linear_menu3:
                startActivity(new Intent(aty, HouseManagerActivity.class));
                break;
            case R.id.linear_menu4:
                startActivity(new Intent(aty, RepairManagerActivity.class));
                break;
            case R.id.linear_menu5:
                startActivity(new Intent(aty, ComplainActivity.class));
                break;
        }
    }

    @Override
    public void getXiaoqus(List<XiaoquEntiy> list) {
        // A null or empty list changes nothing: no selection is made and neither section is
        // requested.
        if (list != null && list.size() > 0) {
            // The first entry becomes the default selection, and the whole list, that entry
            // included, is added to mScreenList so the drop-down offers every entry.
            XiaoquEntiy entiy = list.get(0);
            mIndexXiaoquId =entiy.getXiaoquId();
            mMerchantId = entiy.getMerchantId();

            tvXiaoqu.setText(entiy.getXiaoquName());
            mScreenList.addAll(list);
            presenter.GetShowInformations(aty,mIndexXiaoquId,SharedPreferencesUtil.getInstance().getToken());
            presenter.GetShowNotices(aty,mIndexXiaoquId,SharedPreferencesUtil.getInstance().getToken());
        }
    }

    @Override
    public void getMessage(List<MessageManagerEntiy.ListBean> list) {
        // Clears before the null check, so a null result empties the list and its rows.
        messageList.clear();
        if (list != null){
            messageList.addAll(list);
        }
        managerAdapter.notifyDataSetChanged();
    }

    @Override
    public void getNoite(List<MessageManagerEntiy.ListBean> list) {
        // Same clear-then-fill as getMessage, here for mList and mAdapter, so a null result
        // empties this section too.
        mList.clear();
        if (list != null){
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
    }
}

/*
 * Builds a charge screen: a toolbar whose right action opens the charge ledger, a grid of module
 * menu entries, and a ChargeFragment added as a child. The module list arrives in the arguments
 * through getInstance and is read back in onInit. Each grid cell maps its module id through
 * AppMenu to an icon, and tapping a cell hands that module entry to AppConfig.startMenu.
 */
package com.calnenex.Property.iu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.base.recyclerview.CommonAdapter;
import com.hjq.base.recyclerview.MultiItemTypeAdapter;
import com.hjq.base.recyclerview.base.ViewHolder;
import com.calnenex.Property.R;
import com.calnenex.Property.contract.CommonContract;
import com.calnenex.Property.iu.activity.ChargeLedgerActivity;
import com.calnenex.Property.model.bean.ModulelimitEntiy;
import com.calnenex.Property.presenter.CommonPresenter;
import com.calnenex.Property.untils.AppConfig;
import com.calnenex.Property.untils.AppMenu;

import java.io.Serializable;
import java.util.List;

public class FeeManagerFragment extends XBaseFragment<CommonPresenter> implements CommonContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    CommonAdapter<ModulelimitEntiy> mMenuAdapter;
    /**
     * Same list object the adapter renders, so a grid position indexes straight into it on click.
     */
    List<ModulelimitEntiy> mHomeModulelimitList;

    /**
     * The list must be Serializable at runtime, such as an ArrayList, or the cast throws
     * ClassCastException.
     */
    public static FeeManagerFragment getInstance(List<ModulelimitEntiy> list) {
        FeeManagerFragment homeFragment = new FeeManagerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("Module", (Serializable) list);
        homeFragment.setArguments(bundle);
        return homeFragment;
    }


    @Override
    protected int getContentId() {
        return R.layout.fragment_fee_manager;
    }

    @Override
    protected void onInit() {
        super.onInit();
        tvTitle.setText("收费管理");
        toolbar.setNavigationIcon(null);
        // Unchecked cast back from the arguments; the result is null when getInstance was given
        // null.
        mHomeModulelimitList = (List<ModulelimitEntiy>) getArguments().getSerializable("Module");
        // Nothing else starts the charge pages or the charge ledger: the pages sit under the grid,
        // the ledger opens from the bar.
        if (getChildFragmentManager().findFragmentById(R.id.fl_charge) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_charge, ChargeFragment.getInstance()).commit();
        }
        toolbar.findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(aty, ChargeLedgerActivity.class));
            }
        });
        // With no module list, no adapter or layout manager is set, so the grid stays empty while
        // the toolbar and child page still work.
        if (mHomeModulelimitList != null) {
            mMenuAdapter = new CommonAdapter<ModulelimitEntiy>(aty, R.layout.item_return_menu, mHomeModulelimitList) {
                @Override
                protected void convert(ViewHolder holder, ModulelimitEntiy item, int position) {
                    // The module id selects an AppMenu entry, which in turn supplies the icon; the
                    // label comes from the module name as given.
                    AppMenu appMenu = AppMenu.forAppMenu(item.getModuleID());
                    holder.setImageResource(R.id.img, AppMenu.forMenuImgLogo(appMenu));
                    holder.setText(R.id.tv_name, item.getModuleName());
                }
            };
            mMenuAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    ModulelimitEntiy entiy = mHomeModulelimitList.get(position);
                    AppConfig.startMenu(aty, entiy);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long presses unhandled.
                    return false;
                }
            });
            // Four columns per row, so eight modules fill two rows.
            recycler.setLayoutManager(new GridLayoutManager(aty, 4));
            recycler.setAdapter(mMenuAdapter);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The views bound here are used in onInit.
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}

/*
 * Shows a two-level menu of modules: a vertical list where each row holds a module name above a
 * four-column grid of its sub-modules. Tapping a grid cell passes that sub-module to
 * AppConfig.startMenu. getInstance stores the module list in the fragment arguments, and onInit
 * reads it back once; if it is absent, the list gets no adapter.
 */
package com.calnenex.Property.iu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.base.recyclerview.CommonAdapter;
import com.hjq.base.recyclerview.MultiItemTypeAdapter;
import com.hjq.base.recyclerview.base.ViewHolder;
import com.calnenex.Property.R;
import com.calnenex.Property.contract.ReturnContract;
import com.calnenex.Property.model.bean.ModulelimitEntiy;
import com.calnenex.Property.presenter.ReturnPresenter;
import com.calnenex.Property.untils.AppConfig;
import com.calnenex.Property.untils.AppMenu;

import java.io.Serializable;
import java.util.List;

public class ReturnFragment extends XBaseFragment<ReturnPresenter> implements ReturnContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    CommonAdapter<ModulelimitEntiy> mMenuAdapter;

    /**
     * Stores the list under the "Module" key. The cast to Serializable throws ClassCastException
     * if the given List implementation is not serializable, so callers must pass something like an
     * ArrayList.
     */
    public static ReturnFragment getInstance(List<ModulelimitEntiy> list) {
        ReturnFragment returnFragment = new ReturnFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("Module", (Serializable) list);
        returnFragment.setArguments(bundle);
        return returnFragment;
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_return;
    }

    @Override
    protected void onInit() {
        super.onInit();

        tvTitle.setText("管理");
        // Clearing the navigation icon leaves the toolbar with the title only and no back arrow.
        toolbar.setNavigationIcon(null);

        // Reads the key written by getInstance. Without getInstance, getArguments() may be null
        // and this line would throw.
        List<ModulelimitEntiy> mModulelimitList = (List<ModulelimitEntiy>) getArguments().getSerializable("Module");
        // A null list skips all adapter setup, so the screen shows an empty recycler instead of
        // failing.
        if (mModulelimitList != null) {
            mMenuAdapter = new CommonAdapter<ModulelimitEntiy>(aty, R.layout.item_mananger, mModulelimitList) {
                @Override
                protected void convert(ViewHolder holder, ModulelimitEntiy modulelimitEntiy, int position) {
                    holder.setText(R.id.tv_menu, modulelimitEntiy.getModuleName());
                    RecyclerView view = holder.getView(R.id.recycler3);
                    // Each outer row builds a fresh inner adapter over that module's
                    // getSubsetList() every time the row is bound.
                    CommonAdapter<ModulelimitEntiy> mMenuAdapter2 = new CommonAdapter<ModulelimitEntiy>(aty, R.layout.item_return_menu, modulelimitEntiy.getSubsetList()) {
                        @Override
                        protected void convert(ViewHolder holder, ModulelimitEntiy item, int position) {
                            // The module ID selects an AppMenu entry, and that entry chooses the
                            // cell's icon.
                            AppMenu appMenu = AppMenu.forAppMenu(item.getModuleID());
                            holder.setImageResource(R.id.img, AppMenu.forMenuImgLogo(appMenu));
                            holder.setText(R.id.tv_name, item.getModuleName());
                        }
                    };
                    mMenuAdapter2.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int pos) {
                            // pos is resolved against the captured module's subset list, the same
                            // list the inner adapter displays.
                            AppConfig.startMenu(aty, modulelimitEntiy.getSubsetList().get(pos));
                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                            return false;
                        }
                    });
                    // Example: a module with 6 sub-modules fills one row of 4 and two cells of a
                    // second row.
                    view.setLayoutManager(new GridLayoutManager(aty, 4));
                    // The inner grid moves with the outer list instead of scrolling by itself.
                    view.setNestedScrollingEnabled(false);
                    view.setAdapter(mMenuAdapter2);

                }
            };
            recycler.setLayoutManager(new LinearLayoutManager(aty));
            recycler.setAdapter(mMenuAdapter);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The @BindView fields stay null until they are bound to the view returned by the base
        // class.
        ButterKnife.bind(this, rootView);


        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}

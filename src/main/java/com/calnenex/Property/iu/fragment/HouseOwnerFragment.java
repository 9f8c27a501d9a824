/*
 * Shows one owner's details in an editable form and saves changes through the presenter. Data is
 * loaded by owner id when no property id is given, and by room otherwise; the presenter returns it
 * through getOwner, which fills the form and stores the bean. Saving only works after that bean is
 * set, because the owner and community ids come from it. The modify button's visibility depends on
 * a separate module-permission request made when the fragment is initialised.
 */
package com.calnenex.Property.iu.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calnenex.Property.R;
import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.HouseOwnerContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;
import com.calnenex.Property.model.bean.ModulelimitEntiy;
import com.calnenex.Property.model.bean.OwnerInfoBean;
import com.calnenex.Property.presenter.HouseOwnerPresenter;
import com.calnenex.Property.untils.AppMenu;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseOwnerFragment extends XBaseVpFragment<HouseOwnerPresenter> implements HouseOwnerContract.View {
    @BindView(R.id.et_bair_day)
    TextView etBairDay;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_minzu)
    EditText etMinzu;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_work)
    EditText etWork;
    @BindView(R.id.et_remake)
    EditText etRemake;
    @BindView(R.id.tv_modify)
    TextView tvModify;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_study)
    TextView tvStudy;
    @BindView(R.id.et_address)
    EditText etAddress;
    /**
     * When non-empty, loadData fetches the owner by room and ignores mOwnerId.
     */
    private String mPropertyId;
    private int mOwnerId;
    /**
     * Last owner returned by the presenter; the save handler does nothing while this is null.
     */
    private OwnerInfoBean mOwnerBean;
    /**
     * Kept from ButterKnife.bind so onDestroyView can release the view references.
     */
    private Unbinder unbinder;

    /**
     * Unlike HouseComplainFragment, which uses "Id", this class stores the owner id under
     * "ownerId"; onInit reads the same key.
     */
    public static HouseOwnerFragment getInstance(String propertyId, int ownerId) {
        HouseOwnerFragment ownerFragment = new HouseOwnerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("propertyId", propertyId);
        bundle.putInt("ownerId", ownerId);
        ownerFragment.setArguments(bundle);
        return ownerFragment;
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_house_owner;
    }

    @Override
    protected void onInit() {
        super.onInit();
        // Defaults to 0 if no owner id was passed.
        mOwnerId = getArguments().getInt("ownerId", 0);
        mPropertyId = getArguments().getString("propertyId");
        // Runs alongside the owner load; it can only make tvModify visible and never hides it.
        getModulelimits();
        tvModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before the owner has loaded, or after a null result, are ignored.
                if (null != mOwnerBean) {
                    String name = etName.getText().toString();
                    // Name and mobile are required; an empty value shows a toast and stops the
                    // save before any request is built.
                    if (TextUtils.isEmpty(name)) {
                        Toast.show(aty, "请输入业主姓名");
                        return;
                    }
                    String mobile = etMobile.getText().toString();
                    if (TextUtils.isEmpty(mobile)) {
                        Toast.show(aty, "请输入业主电话");
                        return;
                    }
                    // Sends the loaded OwnerId and XiaoquId together with name, mobile, ID card,
                    // address and remark. Birthday, nationality, work, sex and education are
                    // displayed but not sent. Empty optional fields go out as empty strings.
                    Map<String, String> map = new HashMap<>();
                    map.put("OwnerId", "" + mOwnerBean.getOwnerId());
                    map.put("XiaoquId", "" + mOwnerBean.getXiaoquId());
                    map.put("OwnerName", name);
                    map.put("Mobile", mobile);
                    map.put("IdCardNumber", TextUtils.isEmpty(etIdCard.getText().toString()) ? "" : etIdCard.getText().toString());
                    map.put("Address", TextUtils.isEmpty(etAddress.getText().toString()) ? "" : etAddress.getText().toString());
                    map.put("Remark", !TextUtils.isEmpty(etRemake.getText().toString()) ? etRemake.getText().toString() : "");
                    map.put("token", SharedPreferencesUtil.getInstance().getToken());
                    presenter.SaveOwner(aty, map);
                }
            }
        });
    }

    private void getModulelimits() {
        // Result is scheduled by rxSchedulerHelper and unwrapped by handleResult before it reaches
        // onSuccess. The subscription is handed to addSubscribe.
        addSubscribe(RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetModulelimits(SharedPreferencesUtil.getInstance().getToken())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<ModulelimitEntiy>>(aty) {
                    @Override
                    protected void onSuccess(List<ModulelimitEntiy> modulelimits) {
                        if (null != modulelimits && modulelimits.size() > 0) {
                            for (ModulelimitEntiy modulelimitEntiy : modulelimits) {
                                // Each module id is converted to an AppMenu; if any one of them is
                                // YZXG, the modify button is shown.
                                AppMenu appMenu = AppMenu.forAppMenu(modulelimitEntiy.getModuleID());
                                if (appMenu == AppMenu.YZXG) {
                                    tvModify.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                })
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    protected void loadData() {
        if (TextUtils.isEmpty(mPropertyId)) {
            presenter.GetOwner(aty, mOwnerId, SharedPreferencesUtil.getInstance().getToken());
        } else {
            presenter.GetOwnerByRoom(aty, mPropertyId, SharedPreferencesUtil.getInstance().getToken());
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset mean unbind runs at most once per binding, so a repeated
        // destroy cannot trigger the "Bindings already cleared" error.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void getOwner(OwnerInfoBean entiy) {
        // Stored before the null check, so a null response clears any earlier bean and disables
        // saving.
        mOwnerBean = entiy;
        if (null != entiy) {
            etBairDay.setText(entiy.getBirthDays());
            etAddress.setText(entiy.getAddress());
            etIdCard.setText(entiy.getIdCardNumber());
            etMinzu.setText(entiy.getNationality());
            etMobile.setText(entiy.getMobile());
            etWork.setText(entiy.getWorkCompany());
            etName.setText(entiy.getOwnerName());
            etRemake.setText(entiy.getRemark());
            tvSex.setText(entiy.getSexs());
            tvStudy.setText(entiy.getEducationName());
        }
    }
}

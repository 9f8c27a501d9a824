/*
 * Loads one owner's record by the id passed in the arguments and shows it in a set of text views.
 * onInit sends a single request with the stored token, and the presenter calls getOwner with the
 * result. getOwner then copies each field into its view.
 */
package com.calnenex.Property.iu.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnenex.Property.R;
import com.calnenex.Property.contract.TenantPersonDataContract;
import com.calnenex.Property.model.bean.OwnerInfoBean;
import com.calnenex.Property.presenter.TenantPersonDataPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

public class TenantPersonDataFragment extends XBaseFragment<TenantPersonDataPresenter> implements TenantPersonDataContract.View {
    /**
     * The id is stored under "ownerId", which is the key onInit reads back.
     */
    public static TenantPersonDataFragment getInstance(int ownerId) {
        TenantPersonDataFragment mainFragment = new TenantPersonDataFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ownerId", ownerId);
        mainFragment.setArguments(bundle);
        return mainFragment;
    }

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_ying_type)
    TextView tvYingType;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.et_rooms)
    TextView etRooms;
    @BindView(R.id.et_Address)
    TextView etAddress;
    @BindView(R.id.et_f_name)
    TextView etFName;
    @BindView(R.id.et_id_card)
    TextView etIdCard;
    @BindView(R.id.et_mobile)
    TextView etMobile;
    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.et_name2)
    TextView etName2;
    @BindView(R.id.et_remake)
    TextView etRemake;
    @BindView(R.id.et_tel)
    TextView etTel;

    /**
     * Owner id read back from the arguments in onInit.
     */
    private int mOwnerId;

    @Override
    protected int getContentId() {
        return R.layout.fragment_tenant_person_data;
    }


    @Override
    protected void onInit() {
        super.onInit();
        mOwnerId = getArguments().getInt("ownerId");
        // The base onCreateView calls onInit, so this request runs once each time the view is
        // created.
        presenter.GetOwner(aty,mOwnerId, SharedPreferencesUtil.getInstance().getToken());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @OnClick({2131297512, 2131297544, 2131297429, 2131297166})
    public void onViewClicked(View view) {
        view.getId();
    }

    @Override
    public void getOwner(OwnerInfoBean entiy) {
        if(entiy!=null){
            tvType.setText(entiy.getLeaseTypeName());
            tvYingType.setText(entiy.getProductTypeName());
            tvNo.setText(entiy.getCode());
            etAddress.setText(TextUtils.isEmpty(entiy.getAddress())?"":entiy.getAddress());
            etFName.setText(TextUtils.isEmpty(entiy.getDutyUser())?"":entiy.getDutyUser());
            etIdCard.setText(TextUtils.isEmpty(entiy.getIdCardNumber())?"":entiy.getIdCardNumber());
            etMobile.setText(TextUtils.isEmpty(entiy.getMobile())?"":entiy.getMobile());
            etName.setText(TextUtils.isEmpty(entiy.getOwnerName())?"":entiy.getOwnerName());
            etName2.setText(TextUtils.isEmpty(entiy.getLinkman())?"":entiy.getLinkman());
            // The check is written the other way around here but has the same effect: an empty or
            // null remark becomes "".
            etRemake.setText(!TextUtils.isEmpty(entiy.getRemark())?entiy.getRemark():"");
        }
    }
}

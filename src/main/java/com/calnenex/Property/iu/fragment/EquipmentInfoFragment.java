/*
 * Shows one of three detail sections for a single equipment item, chosen by the type argument: 0
 * reveals linearInfo, 1 linearUser and 2 linearDanwei. onInit makes that section visible and
 * requests the equipment by id; setEquipmentInfo then fills the same section, and for types 0 and
 * 2 it asks the presenter for the factor by factor id, whose reply reaches setEquipmentKeep. mType
 * is read once in onInit and drives both switches, so their cases must stay aligned.
 */
package com.calnenex.Property.iu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calnenex.Property.R;
import com.calnenex.Property.contract.EquipmentInfoFContract;
import com.calnenex.Property.model.bean.EquipmentEntiy;
import com.calnenex.Property.model.bean.EquipmentKeepEntiy;
import com.calnenex.Property.presenter.EquipmentInfoFPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

public class EquipmentInfoFragment extends XBaseFragment<EquipmentInfoFPresenter> implements EquipmentInfoFContract.View {

    @BindView(R.id.tv_xiaoqu)
    TextView tvXiaoqu;
    @BindView(R.id.tv_gn)
    TextView tvGn;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_xinghao)
    TextView tvXinghao;
    @BindView(R.id.tv_zhouqi)
    TextView tvZhouqi;
    @BindView(R.id.tv_cailiao)
    TextView tvCailiao;
    @BindView(R.id.tv_zhongliang)
    TextView tvZhongliang;
    @BindView(R.id.tv_changjia)
    TextView tvChangjia;
    @BindView(R.id.tv_danwei)
    TextView tvDanwei;
    @BindView(R.id.linear_info)
    LinearLayout linearInfo;
    @BindView(R.id.tv_az_time)
    TextView tvAzTime;
    @BindView(R.id.tv_bf_time)
    TextView tvBfTime;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_yve)
    TextView tvYve;
    @BindView(R.id.tv_number1)
    TextView tvNumber1;
    @BindView(R.id.tv_number2)
    TextView tvNumber2;
    @BindView(R.id.tv_number3)
    TextView tvNumber3;
    @BindView(R.id.tv_number4)
    TextView tvNumber4;
    @BindView(R.id.tv_number5)
    TextView tvNumber5;
    @BindView(R.id.linear_user)
    LinearLayout linearUser;
    @BindView(R.id.tv_danwei1)
    TextView tvDanwei1;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_wx_name)
    TextView tvWxName;
    @BindView(R.id.linear_danwei)
    LinearLayout linearDanwei;
    Unbinder unbinder;
    /**
     * Both values come from the arguments Bundle written by getInstance and are read once in
     * onInit.
     */
    private String mId;
    private int mType;

    /**
     * onInit calls getArguments() without a null check, so instances must come from this factory;
     * a missing type reads as 0 and selects the linearInfo section.
     */
    public static EquipmentInfoFragment getInstance(int type, String id) {
        EquipmentInfoFragment fragment = new EquipmentInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_equipment_info;
    }

    @Override
    protected void onInit() {
        super.onInit();

        mType = getArguments().getInt("type");
        mId = getArguments().getString("id");

        // Only the matching section is set visible here; any other type value changes no
        // visibility, but the equipment request below still runs.
        switch (mType) {
            case 0:
                linearInfo.setVisibility(View.VISIBLE);
                break;
            case 1:
                linearUser.setVisibility(View.VISIBLE);
                break;
            case 2:
                linearDanwei.setVisibility(View.VISIBLE);
                break;
        }

        // The reply comes back through setEquipmentInfo, which needs mType already set by the
        // lines above.
        presenter.GetEquipment(aty, mId, SharedPreferencesUtil.getInstance().getToken());

    }

    @Override
    public void setEquipmentInfo(EquipmentEntiy.ListBean listBean) {

        // A null bean leaves every field unchanged and triggers no factor request.
        if (listBean != null) {
            switch (mType) {
                case 0:
                    tvXiaoqu.setText(listBean.getXiaoquName());
                    tvGn.setText(listBean.getLocation());
                    tvName.setText(listBean.getName());
                    tvType.setText(listBean.getTypeName());
                    tvNo.setText(listBean.getCode());
                    tvXinghao.setText(listBean.getModel());
                    // Concatenating with "" turns the value into a String, so it is not passed to
                    // setText(int), which would read it as a resource id; a null boxed value would
                    // show as the text "null".
                    tvZhouqi.setText("" + listBean.getKeepCycle());
                    tvCailiao.setText(listBean.getMaterial());
                    tvZhongliang.setText("" + listBean.getWeight());
                    tvChangjia.setText(listBean.getFactorName());
                    // tvDanwei is not filled from this bean; it is set later from the factor reply
                    // in setEquipmentKeep.
                    presenter.GetFactor(aty, listBean.getFactorId(), SharedPreferencesUtil.getInstance().getToken());
                    break;
                case 1:

                    tvAzTime.setText(listBean.getInstallDate());
                    tvBfTime.setText(listBean.getScrapDate());
                    tvYear.setText("" + listBean.getServiceLife());
                    tvYve.setText("" + listBean.getUsedMonths());
                    tvNumber1.setText("" + listBean.getMaintainCount());
                    tvNumber2.setText("" + listBean.getKeepCount());
                    tvNumber3.setText("" + listBean.getValues());
                    tvNumber4.setText("" + listBean.getOldValue());
                    tvNumber5.setText("" + listBean.getNewValue());
                    break;
                case 2:
                    // This section shows only data from the factor record, so nothing from this
                    // bean is displayed.
                    presenter.GetFactor(aty, listBean.getFactorId(), SharedPreferencesUtil.getInstance().getToken());
                    break;
            }
        }

    }

    /**
     * Fills both the tvDanwei field in the info section and the unit-section fields. Only the unit
     * section and the info section trigger this call here.
     */
    @Override
    public void setEquipmentKeep(EquipmentKeepEntiy equipmentKeep) {
        // A null factor reply leaves all these views as they were.
        if (equipmentKeep != null) {
            tvDanwei.setText(equipmentKeep.getName());
            tvDanwei1.setText(equipmentKeep.getName());
            tvMobile.setText(equipmentKeep.getMobile());
            tvAddress.setText(equipmentKeep.getAddress());
            tvWxName.setText(equipmentKeep.getDutyUsrName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The @BindView fields are filled here; onInit and both callbacks use them, so they must
        // not run before this binding.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the view fields and throws if called a second time for the same binding.
        unbinder.unbind();
    }
}

/*
 * Creates or edits one night-patrol point and its list of check items (notices). When the intent
 * carries an "id", presenter.GetPoint loads the point, and getPointDetail fills the form and
 * appends the stored notices to mList. A bottom popup adds notices to mList, each with an optional
 * piece of equipment picked from options that presenter.GetSelectEquipments loads once and
 * getAddressPoint caches. The code field is filled from the scanner activity's result under
 * request code 110, and the NFC field from a tag delivered to onNewIntent while foreground
 * dispatch is on. Saving checks code and name, then sends a PostNightPointBean with the stored
 * community id, token and the live mList to presenter.SavePoint.
 */
package com.calnenex.Property.iu.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.base.BasePopupWindow;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.NightAddressAddAdapter;
import com.calnenex.Property.contract.NightRoadAddressAddContract;
import com.calnenex.Property.model.bean.PostNightPointBean;
import com.calnenex.Property.model.bean.ValuesEntiy;
import com.calnenex.Property.presenter.NightRoadAddressAddPresenter;
import com.calnenex.Property.untils.NfcUtils;
import com.calnenex.Property.widget.NFCDiscernDialog;
import com.calnenex.Property.widget.SwitchButton;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;
import com.calnenex.common.widget.IOSOneBDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> 夜巡/新增编辑巡更点
 */

public class NightRoadAddressAddActivity extends XBaseActivity<NightRoadAddressAddPresenter>
        implements NightRoadAddressAddContract.View {


    /**
     * Point name of the main form; the popup's etName uses the same id, but it is looked up in the
     * popup layout, so the two never clash.
     */
    @BindView(R.id.et_name)
    EditText etTitle;
    @BindView(R.id.et_nfc)
    EditText etNfc;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_no)
    EditText etNo;
    @BindView(R.id.et_remake)
    EditText etRemake;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Notices shared by the adapter, the popup's add, the row delete, getPointDetail and the save
     * request; the adapter holds this same list, so every change must be followed by
     * notifyDataSetChanged.
     */
    List<PostNightPointBean.PointNoticesBean> mList;
    NightAddressAddAdapter mAdapter;
    /**
     * Empty means create mode; otherwise the point is loaded on start and its id is put on the
     * saved bean.
     */
    private String pointId;

    /**
     * These popup views stay null until addSelectAddress builds the popup for the first time.
     */
    private EditText etName;
    private BasePopupWindow roadDialog;
    private TextView tvAddress;
    private SwitchButton sbtnPic;
    /**
     * Equipment options; stays null until getAddressPoint gets a non-empty list, and after that
     * taps reuse it without another request.
     */
    private List<ValuesEntiy> mPointList;
    private OptionsPickerView optionsPickerView;

    /**
     * Equipment id picked in the picker; reset to "" after each notice is added, so the next
     * notice starts with no equipment.
     */
    private String mPointId;
    private NfcUtils nfcUtils;
    private NFCDiscernDialog nfcDiscernDialog;
    /**
     * Last tag received in onNewIntent.
     */
    public Tag tag;

    @Override
    protected int getContentId() {
        return R.layout.activity_night_road_address_add;
    }

    @Override
    protected void onInit() {
        super.onInit();
        pointId = getIntent().getStringExtra("id");
        // The list must exist before the detail request, because getPointDetail appends to it.
        mList = new ArrayList<>();
        if (!TextUtils.isEmpty(pointId)) {
            presenter.GetPoint(aty, pointId, SharedPreferencesUtil.getInstance().getToken());
        }
        mAdapter = new NightAddressAddAdapter(R.layout.item_night_road_address_add, mList);
        // Only the delete icon is registered, so the switch below sees only that id.
        mAdapter.addChildClickViewIds(R.id.img_delete);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_delete:
                        // Removes by adapter position; the full refresh rebinds the remaining rows
                        // so later positions match mList again.
                        mList.remove(position);
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setAdapter(mAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Opens the add-notice popup for the view bound by this annotation.
     */
    @OnClick(2131296639)
    public void onViewClicked() {
        addSelectAddress();
    }

    @Override
    protected void setTitle(String title) {
        // Ignores the passed title and always shows "新增巡更点", even in edit mode.
        super.setTitle("新增巡更点");
    }


    /**
     * 新增 选择点位
     */
    private void addSelectAddress() {
        // The popup is built once and then reused, so text in etName stays between showings; after
        // a save only the equipment choice is cleared.
        if (roadDialog == null) {
            View view = View.inflate(aty, R.layout.ppp_night_road_address_add, null);
            etName = view.findViewById(R.id.et_name);
            view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String content = etName.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        Toast.show(aty, "请输入检查内容！");
                        return;
                    }
                    // With the switch on, an equipment pick is required; for example, switch on
                    // and nothing picked gives "请选择设备！" and adds nothing.
                    boolean isPicture = sbtnPic.isChecked();
                    if (isPicture && TextUtils.isEmpty(mPointId)) {
                        Toast.show(aty, "请选择设备！");
                        return;
                    }
                    PostNightPointBean.PointNoticesBean model = new PostNightPointBean.PointNoticesBean();
                    model.setIsCheckEquipment(sbtnPic.isChecked());
                    model.setContent(content);

                    if (isPicture) {
                        model.setEquipmentName(tvAddress.getText().toString());
                        model.setEquipmentId(mPointId);
                    } else {
                        // With the switch off, empty name and id are stored, so no earlier pick
                        // carries over.
                        model.setEquipmentName("");
                        model.setEquipmentId("");
                    }
                    mList.add(model);
                    mAdapter.notifyDataSetChanged();
                    // Clears the pick so the next notice does not inherit it.
                    mPointId = "";
                    tvAddress.setText("");

                    roadDialog.dismiss();
                }
            });
            view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    roadDialog.dismiss();
                }
            });
            tvAddress = view.findViewById(R.id.tv_sb);
            tvAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The first tap starts the load; getAddressPoint then opens the picker itself.
                    if (mPointList != null && mPointList.size() > 0) {
                        showNightPoint();
                    } else {
                        presenter.GetSelectEquipments(aty, SharedPreferencesUtil.getInstance().getXiaoQuId(), SharedPreferencesUtil.getInstance().getToken());
                    }
                }
            });
            sbtnPic = view.findViewById(R.id.sbtn);

            roadDialog = new BasePopupWindow(aty);
            roadDialog.setContentView(view);
            roadDialog.setContentView(view);
            roadDialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            roadDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            roadDialog.setFocusable(true);
            roadDialog.setTouchable(true);
            roadDialog.setOutsideTouchable(true);
            roadDialog.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            roadDialog.setAnimationStyle(R.style.DialogBottomAnim);
        }
        // Shows the popup at the bottom of the activity's content root.
        roadDialog.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    private void showNightPoint() {
        // The picker is built and given its data only once, from mPointList as it stands then.
        if (optionsPickerView == null) {
            optionsPickerView = PickerUtils.initOnePicker(aty,
                    (ViewGroup) roadDialog.getContentView(), new PickerUtils.IOptionsPickerListener() {
                        @Override
                        public void OnOptionsPickerListener(int options1, int option2, int options3) {
                            // options1 indexes mPointList: the label is shown and the value kept
                            // as the equipment id.
                            ValuesEntiy entiy = mPointList.get(options1);
                            tvAddress.setText(entiy.getLabel());
                            mPointId = entiy.getValue();
                        }
                    });
            optionsPickerView.setPicker(mPointList);
        }
        optionsPickerView.show();
    }

    @Override
    public void getAddressPoint(List<ValuesEntiy> mList) {
        // The parameter hides the mList field; a null or empty list leaves mPointList unset and
        // shows nothing, so the next tap requests again.
        if (mList != null && mList.size() > 0) {
            mPointList = new ArrayList<>();
            mPointList.addAll(mList);
            mAdapter.notifyDataSetChanged();
            showNightPoint();
        }
    }

    @Override
    public void getPointDetail(PostNightPointBean entiy) {
        // Notices are appended to mList, not swapped in, so rows already in the list stay.
        if (entiy != null) {
            etTitle.setText(entiy.getName());
            etNfc.setText(entiy.getNfcNo());
            etCode.setText(entiy.getQrcodeNo());
            etNo.setText(entiy.getCode());
            etRemake.setText(entiy.getRemark());
            List<PostNightPointBean.PointNoticesBean> mList = entiy.getPointNotices();
            if (mList != null) {
                this.mList.addAll(mList);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Handles the main form's buttons; the popup's own tv_save and tv_cancle have their own
     * listeners.
     */
    @OnClick({R.id.tv_cancle, R.id.tv_save, R.id.img_code, R.id.img_nfc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:

                String name = etTitle.getText().toString();
                String remake = etRemake.getText().toString();

                String code = etNo.getText().toString();
                String nfc = etNfc.getText().toString();
                String codeNo = etCode.getText().toString();

                // Code is checked before name, so with both empty only "请输入编码！" shows.
                if (TextUtils.isEmpty(code)) {
                    Toast.show(aty, "请输入编码！");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    Toast.show(aty, "请输入名称！");
                    return;
                }
                PostNightPointBean nightAddressDetailEntiy = new PostNightPointBean();
                // The id is set only in edit mode, so a new point is sent without one.
                if (!TextUtils.isEmpty(pointId)) {
                    nightAddressDetailEntiy.setId(pointId);
                }
                // NFC and QR numbers are set only when filled in; the remark is set even when
                // empty.
                if (!TextUtils.isEmpty(nfc)) {
                    nightAddressDetailEntiy.setNfcNo(nfc);
                }
                if (!TextUtils.isEmpty(codeNo)) {
                    nightAddressDetailEntiy.setQrcodeNo(codeNo);
                }
                nightAddressDetailEntiy.setCode(code);
                nightAddressDetailEntiy.setXiaoquId(SharedPreferencesUtil.getInstance().getXiaoQuId());
                nightAddressDetailEntiy.setRemark(remake);
                nightAddressDetailEntiy.setToken(SharedPreferencesUtil.getInstance().getToken());
                nightAddressDetailEntiy.setName(name);
                nightAddressDetailEntiy.setPointNotices(mList);
                presenter.SavePoint(aty, nightAddressDetailEntiy);
                break;
            // 扫码
            case R.id.img_code:
                // The scanner opens only when every requested permission is granted; 110 is the
                // request code that onActivityResult matches.
                XXPermissions.with(this)
                        // 申请相机权限
                        .permission(Permission.CAMERA)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    startActivityForResult(new Intent(aty, ScanerCodeActivity.class), 110);
                                }
                            }
                        });
                break;
            case R.id.img_nfc:
                // A null adapter means the device has no NFC, which shows a dialog; NFC that is
                // present but turned off gives a toast; otherwise the read dialog opens.
                NfcAdapter mNfcAdapter = NfcAdapter.getDefaultAdapter(aty);
                if (mNfcAdapter == null) {
                    new IOSOneBDialog(aty)
                            .builder()
                            .setMsg("当前手机型号无NFC功能，暂不支持该")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).show();
                    return;
                } else {
                    if (!mNfcAdapter.isEnabled()) {
                        Toast.show(this, "请在系统设置中先启用NFC功能！");
                        return;
                    }
                    showNFC();
                }
                break;
            case R.id.tv_cancle:
                finish();
                break;
        }
    }

    /**
     * Turns on foreground dispatch so tag intents come to onNewIntent while the dialog is shown;
     * the dialog's dismiss listener turns dispatch off again.
     */
    private void showNFC() {
        if (nfcUtils == null) {
            nfcUtils = new NfcUtils(aty);
        }
        nfcUtils.mNfcAdapter.enableForegroundDispatch(aty, nfcUtils.mPendingIntent, nfcUtils.mFilters, nfcUtils.mTechLists);

        // The dialog is built once and can't be cancelled, so it closes through its button or
        // through onNewIntent.
        if (nfcDiscernDialog == null) {
            nfcDiscernDialog = new NFCDiscernDialog(aty);
            nfcDiscernDialog.builder()
                    .setCancelable(false)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (nfcUtils != null) {
                                nfcUtils.mNfcAdapter.disableForegroundDispatch(aty);
                            }
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
        }
        // Resets the read state before each showing.
        nfcDiscernDialog.setDiscernState(false);
        nfcDiscernDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once nfcUtils exists, dispatch is turned back on at every resume, because Android
        // requires foreground dispatch to be enabled while resumed and disabled before the
        // activity pauses.
        if (nfcUtils != null) {
            nfcUtils.mNfcAdapter.enableForegroundDispatch(this, nfcUtils.mPendingIntent, nfcUtils.mFilters, nfcUtils.mTechLists);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcUtils != null) {
            nfcUtils.mNfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // 此方法读取tag
        tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        try {
            if (tag != null) {
                // A non-empty read goes into etNfc and counts as success; an empty one is reported
                // as "读取失败".
                String saoma = NfcUtils.readTag(aty, this.tag);
                if (!TextUtils.isEmpty(saoma)) {
                    etNfc.setText(saoma);
                    nfcDiscernDialog.setDiscernState(true);
                    nfcDiscernDialog.dismiss();
                } else {
                    Toast.show(aty, "读取失败");
                    nfcDiscernDialog.setDiscernState(false);
                    nfcDiscernDialog.dismiss();
                }
            } else {
                nfcDiscernDialog.setDiscernState(false);
                nfcDiscernDialog.dismiss();
                Toast.show(aty, "tag标签为空");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.show(aty, "读取失败");
            nfcDiscernDialog.setDiscernState(false);
            nfcDiscernDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results count; an empty or missing "code" leaves etCode as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 110:
                    if (data != null) {
                        String code = data.getStringExtra("code");
                        if (!TextUtils.isEmpty(code)) {
                            etCode.setText(code);
                        }
                    }
                    break;
            }
        }
    }
}

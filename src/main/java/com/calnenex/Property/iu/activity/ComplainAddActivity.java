/*
 * Form for creating a complaint or suggestion in the community passed in as "xiaoquId". The type
 * list is fetched with GetSuggestTypes on the first tap of the type field, then cached and shown
 * in a reused dropdown. The room comes back from BuildRoomSelectActivity as "id" and "name"
 * extras. Save checks type, room, name, phone and content in that order, stops at the first
 * missing one with a toast, and otherwise sends the form map to SuggestSave.
 */
package com.calnenex.Property.iu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.base.BasePopupWindow;
import com.hjq.dialog.DropPopupWindow;
import com.calnenex.Property.R;
import com.calnenex.Property.contract.ComplainAddContract;
import com.calnenex.Property.model.bean.TypesEntiy;
import com.calnenex.Property.presenter.ComplainAddPresenter;
import com.calnenex.common.utils.TimeUtils;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComplainAddActivity extends XBaseActivity<ComplainAddPresenter> implements ComplainAddContract.View {


    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_result)
    EditText etResult;
    private String mRoomId;
    private BasePopupWindow dropPopup;

    @Override
    protected int getContentId() {
        return R.layout.activity_complain_add;
    }

    @Override
    protected void setTitle(String title) {
        super.setTitle("新建");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    List<TypesEntiy> typesEntiyList;
    private int mXiaoquId;
    private int mTypesId;

    @Override
    protected void onInit() {
        super.onInit();

        // Defaults to 0 when the extra is absent. It is passed on to the room picker as "id".
        mXiaoquId = getIntent().getIntExtra("xiaoquId", 0);
    }

    @OnClick({R.id.tv_cancle, R.id.tv_save, R.id.tv_type, R.id.tv_room})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_room:
                // Request code 100 is the one onActivityResult checks before reading the chosen
                // room.
                startActivityForResult(new Intent(aty, BuildRoomSelectActivity.class).putExtra("id", mXiaoquId), 100);
                break;
            case R.id.tv_type:
                // Stays null until a non-empty type list arrives. After an empty response it
                // remains null, so the next tap fetches again.
                if (typesEntiyList == null) {
                    presenter.GetSuggestTypes(aty, SharedPreferencesUtil.getInstance().getToken());
                } else {
                    showTypesPopup();
                }
                break;
            case R.id.tv_save:
                // 0 means no type chosen, so a type whose id is 0 would also be treated as unset.
                if (mTypesId == 0) {
                    Toast.show(aty, "请选择投诉建议类型！");
                    return;
                }
                if (TextUtils.isEmpty(mRoomId)) {
                    Toast.show(aty, "请选择所在的房间！");
                    return;
                }
                String name = etName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    Toast.show(aty, "请输入投诉人姓名！");
                    return;
                }
                String phone = etMobile.getText().toString();
                String content = etResult.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    Toast.show(aty, "请输入投诉人电话！");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    Toast.show(aty, "请输入投诉内容！");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("Type", "" + mTypesId);
                map.put("PropertyId", mRoomId);
                // SuggestTime is the device's current time from TimeUtils, not a value the user
                // enters.
                map.put("SuggestTime", TimeUtils.getCurrentTimeFull());
                map.put("UserName", name);
                map.put("Mobile", phone);
                map.put("Content", content);
                map.put("token", SharedPreferencesUtil.getInstance().getToken());
                presenter.SuggestSave(aty, map);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Room id and display name come from the picker's extras. If data is null, the
                // previous choice is kept.
                mRoomId = data.getStringExtra("id");
                tvRoom.setText(data.getStringExtra("name"));
            }
        }
    }

    @Override
    public void getWorkTask(List<TypesEntiy> typesList) {
        if (typesList != null && typesList.size() > 0) {
            typesEntiyList = new ArrayList<>();
            typesEntiyList.addAll(typesList);
            showTypesPopup();
        } else {
            Toast.show(aty, "暂无投诉建议类型！");
        }
    }

    private void showTypesPopup() {
        // The dropdown is built only once, with the cached list and the type label's width at that
        // moment, and later taps show the same instance. Choosing an item sets both the label and
        // mTypesId.
        if (dropPopup == null) {
            dropPopup = new DropPopupWindow.Builder<TypesEntiy>(this)
                    .setList(typesEntiyList)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            TypesEntiy typesEntiy = typesEntiyList.get(position);
                            tvType.setText(typesEntiy.getParameterText());
                            mTypesId = typesEntiy.getId();
                        }
                    })
                    .setWidth(tvType.getWidth())
                    .create();
            dropPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    makeWindowLight();
                }
            });
        }
        dropPopup.showAsDropDown(tvType, 0, 0);
        makeWindowDark();
    }
}

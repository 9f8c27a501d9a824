/*
 * Builds a new patrol route from a chosen xiaoqu, a name, a code, a remark, an enabled switch and
 * an ordered list of route points, then sends it through the presenter. The xiaoqu list and the
 * location list are loaded lazily: showXiaoqu and the address field call the presenter when their
 * list is empty, and the callbacks getWorkTask and getAddressPoint store the result and reopen the
 * same chooser. Points are added through a bottom popup whose location and sign-type pickers are
 * attached to that popup, so the popup must exist before either picker opens. mList is the one
 * list shared by the adapter, the popup's save handler and the save button.
 */
package com.calnenex.Property.iu.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.base.BasePopupWindow;
import com.hjq.dialog.DropPopupWindow;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.NightRoadAddAdapter;
import com.calnenex.Property.contract.NightRoadAddContract;
import com.calnenex.Property.model.bean.PostNightRoadBean;
import com.calnenex.Property.model.bean.ValuesEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.NightRoadAddPresenter;
import com.calnenex.Property.widget.SwitchButton;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class NightRoadAddActivity extends XBaseActivity<NightRoadAddPresenter> implements NightRoadAddContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.sbtn)
    SwitchButton sbtn;
    @BindView(R.id.tv_xiaoqu)
    TextView tvXiaoqu;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_no)
    EditText etNo;
    @BindView(R.id.et_remake)
    EditText etRemake;

    /**
     * Null until the first successful fetch; showXiaoqu treats null or empty as "fetch first"
     * instead of showing the drop-down.
     */
    List<XiaoquEntiy> mXiaoquList;
    /**
     * Route points in display order; sno is set to the index on add and swapped on move, and the
     * same list object is passed to the adapter and posted on save.
     */
    List<PostNightRoadBean.RoutePointsBean> mList;
    List<ValuesEntiy> mPointList;
    NightRoadAddAdapter mAdapter;
    /**
     * Zero means no xiaoqu chosen yet, and img_add refuses to open the point popup in that state.
     */
    private int mXiaoquId;
    /**
     * Empty or null means no location picked in the current popup; cleared to "" after each point
     * is added because the popup is reused.
     */
    private String mPointId;
    /**
     * Both popups and both pickers are built on first use and kept, so their listeners and lists
     * are fixed from that moment.
     */
    private BasePopupWindow dropPopupWindow;
    private BasePopupWindow popupWindow;
    private OptionsPickerView optionsPickerView;
    private OptionsPickerView optionsPointPickerView;
    /**
     * Zero until a sign type is picked; the picker stores 1 to 3, one more than the chosen index.
     */
    private int signType;
    List<String> ListSign;
    /**
     * Temporary holder for the item being moved during a swap.
     */
    private PostNightRoadBean.RoutePointsBean pointsBean;

    @Override
    protected int getContentId() {
        return R.layout.activity_night_road_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void setTitle(String title) {
        // The passed title is ignored and a fixed title is always set.
        super.setTitle("新增线路");
    }

    @Override
    protected void onInit() {
        super.onInit();
        // mList is created inline so the adapter and the activity share one list; every change
        // below is followed by notifyDataSetChanged to redraw it.
        mAdapter = new NightRoadAddAdapter(R.layout.item_night_road_add, mList = new ArrayList<>());
        // Called from a switch in a row; only a change to the photo flag is written to the point,
        // but the list is refreshed either way.
        mAdapter.setAdapterOnCheckedChangeListener(new NightRoadAddAdapter.swbtnListenter() {
            @Override
            public void AdapterOnCheckedChangeListener(int pos, boolean ischeck, boolean isPic) {
                if (isPic){
                    mList.get(pos).setIsPic(ischeck);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        // Only these child ids are delivered to onItemChildClick below.
        mAdapter.addChildClickViewIds(R.id.img_rome, R.id.img_delete);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Moves a point up one slot by swapping it with its neighbour and swapping
                    // their sno values; with one point nothing happens. Example: [A0, B1, C2] and
                    // a tap on C at position 2 gives C sno 1 and B sno 2, so the list becomes [A,
                    // C, B]. A tap on the first item swaps it with the second.
                    case R.id.img_rome:
                        if (mList.size()>1){
                            if (position == 0) {
                                pointsBean = mList.get(0);
                                pointsBean.setSno(1);
                                PostNightRoadBean.RoutePointsBean object = mList.get(1);
                                object.setSno(0);
                                mList.set(0, object);
                                mList.set(1, pointsBean);
                            } else {
                                pointsBean = mList.get(position);
                                pointsBean.setSno(position-1);
                                PostNightRoadBean.RoutePointsBean object = mList.get(position-1);
                                object.setSno(position);
                                mList.set(position, object);
                                mList.set(position-1, pointsBean);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.img_delete:
                        // Removes the point and renumbers the points after it so sno matches the
                        // index again.
                        mList.remove(position);
                        for (int i = position; i < mList.size(); i++) {
                            mList.get(i).setSno(i);
                        }
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setAdapter(mAdapter);
    }

    @Override
    public void getWorkTask(List<XiaoquEntiy> id) {
        // A null or empty result is ignored, so no drop-down appears and the next tap on the
        // xiaoqu field fetches again.
        if (id != null && id.size() > 0) {
            mXiaoquList = new ArrayList<>();
            mXiaoquList.addAll(id);
            showXiaoqu();
        }
    }

    @Override
    public void getAddressPoint(List<ValuesEntiy> list) {
        if (list != null && list.size() > 0) {
            mPointList = new ArrayList<>();
            mPointList.addAll(list);
            showNightPoint();
        }
    }

    @OnClick({R.id.img_add, R.id.tv_save, R.id.tv_xiaoqu, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add:
                // Points are loaded per xiaoqu id, so a xiaoqu must be chosen before the add popup
                // can open.
                if (mXiaoquId == 0) {
                    Toast.show(aty, "请先选择小区！");
                    return;
                }
                addSelectAddress();
                break;
            case R.id.tv_save:
                String name = etName.getText().toString();
                String no = etNo.getText().toString();
                String remake = etRemake.getText().toString();
                // Name and code are required; the remark may be empty.
                if (TextUtils.isEmpty(name)) {
                    Toast.show(aty, "请输入路线名称！");
                    return;
                }
                if (TextUtils.isEmpty(no)) {
                    Toast.show(aty, "请输入路线编号！");
                    return;
                }
                PostNightRoadBean postNightRoadBean = new PostNightRoadBean();
                postNightRoadBean.setCode(no);
                // The switch state is sent as the route's in-use flag.
                postNightRoadBean.setIsUse(sbtn.isChecked());
                postNightRoadBean.setTaskName(name);
                postNightRoadBean.setRemark(remake);
                postNightRoadBean.setToken(SharedPreferencesUtil.getInstance().getToken());
                postNightRoadBean.setXiaoquId(mXiaoquId);
                // The live list is attached, so the points go in their current on-screen order
                // with their current sno values.
                postNightRoadBean.setRoutePoints(mList);
                presenter.SavePatrolRoute(aty, postNightRoadBean);
                break;
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_xiaoqu:
                showXiaoqu();
                break;
        }
    }

    private void showXiaoqu() {
        if (mXiaoquList != null && mXiaoquList.size() > 0) {
            // Built once; its width is read from tvXiaoqu at that moment and its list is
            // mXiaoquList as it was then.
            if (dropPopupWindow == null) {
                dropPopupWindow = new DropPopupWindow.Builder<XiaoquEntiy>(this)
                        .setList(mXiaoquList)
                        .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                XiaoquEntiy xiaoquEntiy = mXiaoquList.get(position);
                                tvXiaoqu.setText(xiaoquEntiy.getXiaoquName());
                                mXiaoquId = xiaoquEntiy.getXiaoquId();
                                // Picking a xiaoqu empties the route points, because points added
                                // earlier were chosen under the previous mXiaoquId.
                                mList.clear();
                                mAdapter.notifyDataSetChanged();
                                mPointList = null;
                                optionsPointPickerView = null;
                                mPointId = "";
                                if (tvAddress != null) {
                                    tvAddress.setText("");
                                }
                            }
                        }).setWidth(tvXiaoqu.getWidth())
                        .create();
                dropPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        makeWindowLight();
                    }
                });
            }
            dropPopupWindow.showAsDropDown(tvXiaoqu, 0, 0);
            // The window is dimmed while the drop-down is open, and the dismiss listener set above
            // restores it.
            makeWindowDark();
        } else {
            // The response arrives in getWorkTask, which stores the list and calls this method
            // again.
            presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());
        }
    }

    private void addSelectAddress() {
        // The popup view is inflated once; tvAddress, tvSignType and sbtnPic are kept in fields so
        // the handlers and pickers can read and reset them.
        if (popupWindow == null) {
            View inflate = View.inflate(aty, R.layout.ppp_night_road_add, null);
            inflate.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A point needs both a location and a sign type before it can be added.
                    if (TextUtils.isEmpty(mPointId)) {
                        Toast.show(aty, "请选择位置！");
                        return;
                    }
                    if (TextUtils.isEmpty(tvSignType.getText().toString())) {
                        Toast.show(aty, "请选择签到验证类型！");
                        return;
                    }
                    PostNightRoadBean.RoutePointsBean routePointsBean = new PostNightRoadBean.RoutePointsBean();
                    routePointsBean.setCheckType(signType);
                    routePointsBean.setIsPic(sbtnPic.isChecked());
                    routePointsBean.setPointName(tvAddress.getText().toString());
                    routePointsBean.setPointId(mPointId);
                    // Using the current size as sno makes the new point's sno equal its index at
                    // the end of the list.
                    routePointsBean.setSno(mList.size());
                    mList.add(routePointsBean);
                    mAdapter.notifyDataSetChanged();
                    // The popup is reused, so the picked values and labels are reset before it
                    // closes to give the next point a blank form.
                    mPointId = "";
                    signType = 0;
                    tvSignType.setText("");
                    tvAddress.setText("");
                    popupWindow.dismiss();
                }
            });
            inflate.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            tvAddress = (TextView) inflate.findViewById(R.id.tv_address);
            tvAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Locations are fetched for the current mXiaoquId; getAddressPoint then stores
                    // them and opens the picker.
                    if (mPointList != null && mPointList.size() > 0) {
                        showNightPoint();
                    } else {
                        presenter.GetSelectPoints(aty, mXiaoquId, SharedPreferencesUtil.getInstance().getToken());
                    }
                }
            });
            sbtnPic = (SwitchButton) inflate.findViewById(R.id.sbtn_pic);
            tvSignType = (TextView) inflate.findViewById(R.id.tv_sign_type);
            tvSignType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSignType();
                }
            });
            popupWindow = new BasePopupWindow(aty);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    makeWindowLight();
                }
            });
            popupWindow.setContentView(inflate);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setAnimationStyle(R.style.DialogBottomAnim);
        }
        // Shown at the bottom of the activity's content view, then the window behind is dimmed
        // until dismiss.
        popupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        makeWindowDark();
    }

    /**
     * Assigned only inside addSelectAddress, so they are null until the point popup has been
     * opened once.
     */
    private TextView tvAddress;
    private TextView tvSignType;
    private SwitchButton sbtnPic;

    /**
     * Opens the location picker inside the point popup; its items are set from mPointList only
     * when the picker is first built.
     */
    private void showNightPoint() {
        if (optionsPointPickerView == null) {
            optionsPointPickerView = PickerUtils.initOnePicker(aty, (ViewGroup) popupWindow.getContentView(), new PickerUtils.IOptionsPickerListener() {
                @Override
                public void OnOptionsPickerListener(int options1, int options2, int options3) {
                    // options1 is the index into mPointList; the label is shown and the value is
                    // kept as the point id.
                    ValuesEntiy nightRoadPointEntiy = mPointList.get(options1);
                    tvAddress.setText(nightRoadPointEntiy.getLabel());
                    mPointId = nightRoadPointEntiy.getValue();
                }
            });
            optionsPointPickerView.setPicker(mPointList);
        }
        optionsPointPickerView.show();
    }

    /**
     * Opens the sign-type picker inside the point popup, with its three fixed entries built on
     * first use.
     */
    private void showSignType(){
        if (optionsPickerView == null) {
            ListSign = new ArrayList<>();
            ListSign.add("不验证");
            ListSign.add("二维码");
            ListSign.add("NFC");
            optionsPickerView = PickerUtils.initOnePicker(aty, (ViewGroup) popupWindow.getContentView(), new PickerUtils.IOptionsPickerListener() {
                @Override
                public void OnOptionsPickerListener(int options1, int options2, int options3) {
                    // Index plus one is stored, so no pick stays 0. Example: choosing the second
                    // entry, index 1, stores 2 and shows "二维码".
                    signType = options1 + 1;
                    tvSignType.setText(ListSign.get(options1));
                }
            });
            optionsPickerView.setPicker(ListSign);
        }
        optionsPickerView.show();
    }
}

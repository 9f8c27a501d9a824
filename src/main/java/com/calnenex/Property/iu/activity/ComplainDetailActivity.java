/*
 * Shows one complaint, chosen by the SuggestId intent extra, together with the records of how it
 * was handled, and lets staff add a new record. onInit asks the presenter for the complaint and
 * for its records. The presenter answers through GetSuggests and setComplainResult, which fill the
 * header views and the list. The add dialog collects a handler picked from a drop-down, a switch
 * state and a result text, then sends them to SuggestOrderSave. The handler list is fetched only
 * when first needed, through GetCustomers, using the xiaoqu id from the complaint that GetSuggests
 * stored in mEntiy.
 */
package com.calnenex.Property.iu.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pribevia.statelayout.StateLayout;
import com.hjq.base.BasePopupWindow;
import com.hjq.base.utils.decorator.DividerItemDecoration;
import com.hjq.dialog.DropPopupWindow;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.ComplainDetailAdapter;
import com.calnenex.Property.contract.ComplainDetailContract;
import com.calnenex.Property.model.bean.ComplainDetailEntiy;
import com.calnenex.Property.model.bean.ComplainResultEntiy;
import com.calnenex.Property.model.bean.CustomerEntiy;
import com.calnenex.Property.presenter.ComplainDetailPresenter;
import com.calnenex.Property.widget.SwitchButton;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class ComplainDetailActivity extends XBaseActivity<ComplainDetailPresenter> implements ComplainDetailContract.View {
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.tv_complain_name)
    TextView tvComplainName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * The adapter is built on mList, and setComplainResult appends to mList before notifying the
     * adapter.
     */
    ComplainDetailAdapter mAdapter;
    List<ComplainResultEntiy> mList;
    /**
     * Comes from the SuggestId intent extra and is 0 when the extra is absent; every presenter
     * call for this screen is keyed by it.
     */
    private int mSuggestId;

    /**
     * Id of the handler chosen in the drop-down; 0 means none is chosen yet, and the save button
     * refuses to submit while it is 0.
     */
    private int mUserId;
    private ComplainDetailEntiy mEntiy;

    /**
     * Created on the first tap of the add button and then reused, so the handler, switch and
     * result text keep their last values between openings.
     */
    private Dialog roadDialog;
    private TextView tvCustomer;
    private SwitchButton sbtnPic;
    private EditText et_result;
    /**
     * Cache of handlers for the complaint's xiaoqu, filled by GetCustomers; while it is null or
     * empty, tapping the handler field requests it again instead of opening the popup.
     */
    private List<CustomerEntiy>customerList;
    private BasePopupWindow dropCustomerPop;

    @Override
    protected int getContentId() {
        return R.layout.activity_complain_detail;
    }

    @Override
    protected void setTitle(String titleName) {
        // Ignores the argument and always passes the fixed title of this screen.
        super.setTitle("投诉处理");
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void onInit() {
        super.onInit();
        mSuggestId = getIntent().getIntExtra("SuggestId", 0);
        mList = new ArrayList();
        mAdapter = new ComplainDetailAdapter(R.layout.item_complain_detail, (ArrayList) mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(aty, R.color.gray_f1f2f4)));
        recycler.setAdapter(mAdapter);
        // Both requests go out together, and their responses fill different views, so they may
        // arrive in either order.
        presenter.GetSuggests(aty, mSuggestId, SharedPreferencesUtil.getInstance().getToken());
        presenter.GetSuggestOrders(aty, mSuggestId, SharedPreferencesUtil.getInstance().getToken());

    }

    @OnClick({R.id.tv_back, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_add:
                addSelectAddress();
                break;
        }
    }

    private void addSelectAddress() {
        if (roadDialog == null) {
            // Every dialog view is looked up in this one inflated layout, and the listeners are
            // attached before the dialog can be shown, so the fields they use are set by the time
            // a click happens.
            View inflate = View.inflate(aty, R.layout.ppp_complain_add, null);
            et_result = inflate.findViewById(R.id.et_result);
            inflate.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks run in order: the handler first, then a non-empty result text; the
                    // first failure shows a toast and nothing is sent.
                    if (mUserId == 0) {
                        Toast.show(aty, "请选择处理人员！");
                        return;
                    }
                    String content=et_result.getText().toString();
                    if(TextUtils.isEmpty(content)){
                        Toast.show(aty, "请输入处理情况！");
                        return;
                    }
                    // The switch state goes along with the handler and text; sbtnPic is assigned
                    // further down in this same block, before the dialog is first shown.
                    presenter.SuggestOrderSave(aty, mSuggestId, mUserId, sbtnPic.isChecked(), content, SharedPreferencesUtil.getInstance().getToken());
                }
            });
            inflate.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    roadDialog.dismiss();
                }
            });
            tvCustomer = inflate.findViewById(R.id.tv_customer);
            tvCustomer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first tap fetches the handlers, and the response opens the popup through
                    // GetCustomers; later taps open the cached list directly.
                    if(customerList==null||customerList.size()==0){
                        // Reads the xiaoqu id from mEntiy, so nothing is requested until
                        // GetSuggests has stored a complaint.
                        if(mEntiy==null){
                            return;
                        }
                        presenter.GetCustomers(aty,mEntiy.getXiaoquId(),SharedPreferencesUtil.getInstance().getToken());
                    }else{
                        showSelectCustomer();
                    }

                }
            });
            sbtnPic = inflate.findViewById(R.id.sbtn);

            // Sets up a bottom sheet: the window sits at the bottom, slides in with the bottom
            // animation and is only as tall as its content.
            roadDialog = new Dialog(aty, R.style.MyDialog);
            Window window = roadDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.DialogBottomAnim);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            roadDialog.setContentView(inflate);
        }

        roadDialog.show();
    }


    @Override
    public void GetSuggests(ComplainDetailEntiy entiy) {
        // A null response leaves the header views empty or unchanged; mEntiy is only set here.
        if (entiy != null) {
            mEntiy = entiy;
            tvComplainName.setText("类型：" + entiy.getTypeName());
            tvName.setText("投诉人：" + entiy.getUserName());
            tvHouseType.setText(entiy.getRooms());
            tvContent.setText("投诉内容：" + entiy.getContent());
            tvMobile.setText("联系电话：" + entiy.getMobile());
        }
    }

    @Override
    public void setComplainResult(List<ComplainResultEntiy> entiy) {
        // New records are appended, not swapped in; a null or empty result switches the state
        // layout to its empty view.
        if (entiy != null && entiy.size() > 0) {
            stateLayout.showContentView();
            mList.addAll(entiy);
            mAdapter.notifyDataSetChanged();
        } else {
            stateLayout.showEmptyView();
        }
    }

    @Override
    public void GetCustomers(List<CustomerEntiy> customers) {
        if(customers!=null){
            // Replaces the cache with a new list holding the response; a null response is ignored
            // and no popup opens.
            customerList=new ArrayList<>();
            customerList.addAll(customers);
            dropCustomerPop=null;
            showSelectCustomer();
        }
    }
    private void showSelectCustomer() {
        // The popup is built once per fetch, holding the customerList that exists at that moment,
        // with its width set to the handler field's width at that time.
        if (dropCustomerPop == null) {
            dropCustomerPop = new DropPopupWindow.Builder(this)
                    .setList(customerList)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            CustomerEntiy customerEntiy = customerList.get(position);
                            tvCustomer.setText(customerEntiy.toString());
                            // Picking an entry shows its toString text in the field and records
                            // its user id for the save check.
                            mUserId=customerEntiy.getUserId();
                        }
                    })
                    .setWidth(tvCustomer.getWidth())
                    .create();
            dropCustomerPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            makeWindowLight();
                        }
                    });
        }

        // The window is dimmed while the popup is open, and the dismiss listener above brightens
        // it again.
        dropCustomerPop.showAsDropDown(tvCustomer, 0, 0);
        makeWindowDark();
    }

}

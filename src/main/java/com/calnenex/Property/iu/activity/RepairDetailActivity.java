/*
 * Shows one repair request and the work orders raised for it. On init it reads the request id from
 * the intent, sets up the order list and sends two presenter requests with the stored token. One
 * fetches the request itself and is answered through getRepairList; the other fetches its orders
 * and is answered through getHandler. The request fills the header with its fields, a state colour
 * and any photos, and tapping an order row opens another screen depending on its state and
 * assignee. Coming back from the accept screen with request code 130 resets the page counter and
 * repeats both requests.
 */
package com.calnenex.Property.iu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.base.utils.decorator.DividerItemDecoration;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.RepairDetailAdaper;
import com.calnenex.Property.api.UriConstant;
import com.calnenex.Property.contract.RepairDetailContract;
import com.calnenex.Property.model.bean.DeliverHanlerEntiy;
import com.calnenex.Property.model.bean.RepairSaveInfoEntiy;
import com.calnenex.Property.presenter.RepairDetailPresenter;
import com.calnenex.common.utils.ImageLoaderUtil;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class RepairDetailActivity extends XBaseActivity<RepairDetailPresenter> implements RepairDetailContract.View {


    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_send_name)
    TextView tvSendName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_qw_time)
    TextView tvQwTime;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.linear_img)
    LinearLayout linearImg;
    @BindView(R.id.img_pic1)
    ImageView imgPic1;
    @BindView(R.id.img_pic2)
    ImageView imgPic2;

    @BindView(R.id.recycler)
    RecyclerView recycler;


    /**
     * Built over mList itself, so changes made to that list show up once notifyDataSetChanged is
     * called.
     */
    private RepairDetailAdaper mAdapter;

    /**
     * Owned by this activity and handed to the adapter; getHandler changes it in place instead of
     * replacing it, so the adapter keeps reading the same instance.
     */
    private List<DeliverHanlerEntiy.ListBean> mList;
    /**
     * Request id from the "id" extra, 0 when the extra is absent; both presenter requests use it.
     */
    private int mOrderId;
    /**
     * Next page to request. getHandler clears the list only while this is 1 and moves it on after
     * each non-empty page, so 1 means replace and any higher value means append.
     */
    private int mPageIndex=1;

    @Override
    protected int getContentId() {
        return R.layout.activity_repair_detail;
    }

    @Override
    protected void setTitle(String title) {
        // The passed title is ignored, so the screen always shows this fixed title.
        super.setTitle("报修详情");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onInit() {
        super.onInit();
        mOrderId=getIntent().getIntExtra("id",0);
        mList=new ArrayList<>();
        mAdapter=new RepairDetailAdaper(R.layout.item_deliver_staff,mList);
        // BaseQuickAdapter only delivers child clicks for ids registered here, so the tv_detail
        // listener below depends on this call.
        mAdapter.addChildClickViewIds(R.id.tv_detail);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId()==R.id.tv_detail){
                    startActivity(new Intent(aty,WorkOrderHandleActivity.class).putExtra("orderId",mList.get(position).getOrderId()));
                }
            }
        });
        // Tapping an order row: its assignee accepts a new order (受理, RepairHandleActivity, which
        // answers RESULT_OK once started); any other row opens the read-only WorkOrderDetailActivity.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DeliverHanlerEntiy.ListBean order = mList.get(position);
                if (order.getState() == 1 && order.getDoUserId() == SharedPreferencesUtil.getInstance().getId()) {
                    // Request code 130 is the value onActivityResult matches to trigger the
                    // reload.
                    startActivityForResult(new Intent(aty, RepairHandleActivity.class).putExtra("id", order.getOrderId()), 130);
                } else {
                    startActivity(new Intent(aty, WorkOrderDetailActivity.class).putExtra("orderId", order.getOrderId()));
                }
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(aty, R.color.gray_f1f2f4)));
        recycler.setAdapter(mAdapter);


        // The two requests are independent and their answers arrive separately in getRepairList
        // and getHandler, so the header and the list may fill in either order.
        presenter.GetMaintain(aty,mOrderId, SharedPreferencesUtil.getInstance().getToken());
        // A page size of 9999 lets one page carry the orders; with mPageIndex at 1 the answer
        // replaces the list.
        presenter.GetMaintainOrdersByMaintain(aty,mOrderId,mPageIndex,9999, SharedPreferencesUtil.getInstance().getToken());
    }

    /**
     * Last request received, kept so the photo click handler can build its image list; null until
     * the first answer.
     */
    private RepairSaveInfoEntiy diverEntiy;
    @Override
    public void getRepairList(final RepairSaveInfoEntiy entiy) {
        this.diverEntiy=entiy;
        if (diverEntiy!=null){
            tvNo.setText("单号："+entiy.getOrderId());
            tvSendName.setText("报修人："+entiy.getContact());
            tvContent.setText("报修内容："+entiy.getDesc());
            tvRoom.setText(entiy.getTypeName()+"："+entiy.getRooms());
            tvMobile.setText("联系电话："+entiy.getContactMobile());
            tvCreateTime.setText("报修时间："+entiy.getApplyTime());
            tvQwTime.setText("期望处理时间："+entiy.getHopeDoTime());
            tvState.setText(diverEntiy.getStates());
            // States 1, 2 and 3 map to grey, orange and green; any other value leaves the text
            // colour as it was.
            switch (diverEntiy.getState()) {
                case 1:
                    tvState.setTextColor(ContextCompat.getColor(aty, R.color.gray_666666));
                    break;
                case 2:
                    tvState.setTextColor(ContextCompat.getColor(aty, R.color.yellow_FF9966));
                    break;
                case 3:
                    tvState.setTextColor(ContextCompat.getColor(aty, R.color.green_61EC8F));
                    break;
            }
            // The photo row is hidden only when both images are empty; if just one is set, the
            // other ImageView stays in the layout without a load.
            if (TextUtils.isEmpty(entiy.getImage1())&&TextUtils.isEmpty(entiy.getImage2())){
                linearImg.setVisibility(View.GONE);
            }else {
                linearImg.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(entiy.getImage1())) {
                    // Image values are relative and are joined to UriConstant.PHOTOURL for
                    // loading.
                    ImageLoaderUtil.getInstance().loadImage(aty, UriConstant.PHOTOURL + entiy.getImage1(), imgPic1);
                }
                if (!TextUtils.isEmpty(entiy.getImage2())) {
                    ImageLoaderUtil.getInstance().loadImage(aty, UriConstant.PHOTOURL + entiy.getImage2(), imgPic2);
                }
            }
        }
    }

    @Override
    public void getHandler(List<DeliverHanlerEntiy.ListBean> id) {
        if (mPageIndex==1){
            mList.clear();
        }
        if (id!=null&&id.size()>0){
            mList.addAll(id);
            mPageIndex++;
        }
        mAdapter.notifyDataSetChanged();
    }


    @OnClick({R.id.img_pic1, R.id.img_pic2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_pic1:
            case R.id.img_pic2:
                if (diverEntiy!=null){
                    ArrayList<String> files=new ArrayList<>();
                    if (!TextUtils.isEmpty(diverEntiy.getImage1())){
                        files.add(diverEntiy.getImage1());
                    }
                    if (!TextUtils.isEmpty(diverEntiy.getImage2())){
                        files.add(diverEntiy.getImage2());
                    }
                    if (files.size()>0){
                        startActivity(new Intent(aty,PhotoViewActivity.class).putStringArrayListExtra("imgs",files));
                    }
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An order accepted from RepairHandleActivity: reload the request and its orders.
        if (requestCode == 130 && resultCode == RESULT_OK) {
            // Reset first so getHandler clears the old rows instead of appending the reloaded ones
            // after them.
            mPageIndex = 1;
            presenter.GetMaintain(aty, mOrderId, SharedPreferencesUtil.getInstance().getToken());
            presenter.GetMaintainOrdersByMaintain(aty, mOrderId, mPageIndex, 9999, SharedPreferencesUtil.getInstance().getToken());
        }
    }
}

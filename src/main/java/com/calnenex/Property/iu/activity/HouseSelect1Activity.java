/*
 * Lets the user drill down through one xiaoqu's buildings, floors and rooms, with the xiaoqu id
 * taken from the launching Intent. onInit wires three lists to their adapters and asks the
 * presenter for the buildings and the xiaoqu summary. Each level's callback marks its first entry
 * as selected and requests the next level, so getBuild leads to GetFloor and GetFloor to GetRooms.
 * Tapping a building or floor moves the selection and restarts the chain from that level.
 * mBuildIndex and mFloorIndex are the state shared by these steps, and tapping a room opens
 * HouseChildrenDetailActivity for it.
 */
package com.calnenex.Property.iu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.HouseBuildAdapter;
import com.calnenex.Property.adapter.HouseFloorAdapter;
import com.calnenex.Property.adapter.HouseRoomAdapter;
import com.calnenex.Property.contract.HouseSelect1Contract;
import com.calnenex.Property.model.bean.HouseBuildEntiy;
import com.calnenex.Property.model.bean.HouseFloorEntiy;
import com.calnenex.Property.model.bean.HouseRoomEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.HouseSelect1Presenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HouseSelect1Activity extends XBaseActivity<HouseSelect1Presenter> implements HouseSelect1Contract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_head)
    RecyclerView recyclerHead;
    @BindView(R.id.recycler_left)
    RecyclerView recyclerLeft;
    @BindView(R.id.recycler_right)
    RecyclerView recyclerRight;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    /**
     * Stays 0 when the Intent has no "Id" extra, and it is sent with the building, xiaoqu and room
     * requests.
     */
    private int mXiaoquId;
    /**
     * Position of the selected entry in mBuildList; it only points at a real entry while that list
     * is non-empty.
     */
    private int mBuildIndex;
    private int mFloorIndex;
    /**
     * The adapters hold these same list objects, so the lists are only cleared and refilled in
     * place and then followed by a notify call; assigning a new list here would leave an adapter
     * drawing the old one.
     */
    private List<HouseBuildEntiy> mBuildList;
    private List<HouseFloorEntiy> mFloorList;
    private HouseBuildAdapter mBuildAdapter;
    private HouseFloorAdapter mFloorAdapter;
    private List<HouseRoomEntiy.ListBean> mList;
    private HouseRoomAdapter mAdapter;

    @Override
    protected int getContentId() {
        return R.layout.activity_house_select1;
    }

    @Override
    protected void onInit() {
        super.onInit();

        tvRight.setText("切换模式");

        mXiaoquId = getIntent().getIntExtra("Id", 0);

        mBuildList = new ArrayList<>();
        mFloorList = new ArrayList<>();
        mList = new ArrayList<>();

        mBuildAdapter = new HouseBuildAdapter(R.layout.item_house_head, mBuildList);
        recyclerHead.setLayoutManager(new LinearLayoutManager(aty, LinearLayoutManager.HORIZONTAL, false));
        recyclerHead.setAdapter(mBuildAdapter);
        mBuildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The old entry is unflagged before the index moves, so exactly one building stays
                // marked: with index 0 selected, tapping position 2 clears item 0 and flags item
                // 2.
                mBuildList.get(mBuildIndex).setSelect(false);
                mBuildIndex = position;
                mBuildList.get(mBuildIndex).setSelect(true);
                mBuildAdapter.notifyDataSetChanged();

                // Only the floors are requested here; the rooms follow once GetFloor selects the
                // first floor of the new building.
                presenter.GetFloors(aty, mBuildList.get(mBuildIndex).getBuildId(), SharedPreferencesUtil.getInstance().getToken());

            }
        });
        mFloorAdapter = new HouseFloorAdapter(R.layout.item_house_left, mFloorList);
        mFloorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                // The same single-selection swap as for buildings, applied to mFloorList.
                mFloorList.get(mFloorIndex).setSelect(false);
                mFloorIndex = position;
                mFloorList.get(mFloorIndex).setSelect(true);
                mFloorAdapter.notifyDataSetChanged();

                // A room request needs three keys: the xiaoqu id, the selected building's id and
                // the selected floor's id.
                presenter.GetRooms(aty, mXiaoquId, mBuildList.get(mBuildIndex).getBuildId(), mFloorList.get(mFloorIndex).getFloorId(), SharedPreferencesUtil.getInstance().getToken());

            }
        });
        recyclerLeft.setLayoutManager(new LinearLayoutManager(aty));
        recyclerLeft.setAdapter(mFloorAdapter);

        mAdapter = new HouseRoomAdapter(R.layout.item_house_right, mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The room bean travels as a Serializable extra, so the cast throws a
                // ClassCastException at runtime unless ListBean implements Serializable.
                startActivity(new Intent(aty, HouseChildrenDetailActivity.class).putExtra("data", (Serializable) mList.get(position)));
            }
        });
        // Rooms are laid out three per row.
        recyclerRight.setLayoutManager(new GridLayoutManager(aty, 3));
        recyclerRight.setAdapter(mAdapter);

        // The building request starts the building, floor and room chain, while the xiaoqu request
        // only fills the summary texts through getWorkTask.
        presenter.GetBuilds(aty, mXiaoquId, SharedPreferencesUtil.getInstance().getToken());

        presenter.GetXiaoquInfo(aty, mXiaoquId,SharedPreferencesUtil.getInstance().getToken());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.tv_right)
    public void onViewClicked() {
        // The other mode is opened with the same xiaoqu id under the same "Id" key this screen
        // reads.
        startActivity(new Intent(aty, HouseSelect2Activity.class).putExtra("Id", mXiaoquId));
    }

    @Override
    public void getBuild(List<HouseBuildEntiy> list) {

        // Resetting both indices makes the first building, and later its first floor, the
        // selection.
        mFloorIndex = 0;
        mBuildIndex = 0;

        if (list != null)
            mBuildList.addAll(list);
        // With no buildings, the floor and room lists are emptied so that no rows from an earlier
        // load stay on screen.
        if (mBuildList.size() > 0) {
            mBuildList.get(mBuildIndex).setSelect(true);
            presenter.GetFloors(aty, mBuildList.get(mBuildIndex).getBuildId(), SharedPreferencesUtil.getInstance().getToken());
        } else {
            mFloorList.clear();
            mFloorAdapter.notifyDataSetChanged();
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        mBuildAdapter.notifyDataSetChanged();

    }

    @Override
    public void GetFloor(List<HouseFloorEntiy> list) {
        mFloorIndex = 0;

        // Floors are replaced rather than appended, so switching buildings never mixes two floor
        // lists.
        mFloorList.clear();
        if (list != null)
            mFloorList.addAll(list);
        if (mFloorList.size() > 0) {
            mFloorList.get(mFloorIndex).setSelect(true);
            // mBuildIndex is whatever getBuild or the last building tap set, so the requested
            // rooms belong to the building shown as selected.
            presenter.GetRooms(aty, mXiaoquId, mBuildList.get(mBuildIndex).getBuildId(), mFloorList.get(mFloorIndex).getFloorId(), SharedPreferencesUtil.getInstance().getToken());
        } else {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        mFloorAdapter.notifyDataSetChanged();


    }

    @Override
    public void GetRooms(HouseRoomEntiy list) {
        mList.clear();
        // A null result, a null inner list and an empty list all end in an empty room grid.
        if (list != null && list.getList() != null && list.getList().size() > 0) {
            mList.addAll(list.getList());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getWorkTask(XiaoquEntiy id) {
        if (id != null) {
            // The xiaoqu name goes to both the title bar and the name field, and the area gets a
            // square-metre suffix.
            tvArea.setText("建筑面积：" + id.getArea() + "㎡");
            tvType.setText("小区编码：" + id.getCode());
            tvNumber.setText("总户数：" + id.getRoomCount());
            tvName.setText(id.getXiaoquName());
            tvTitle.setText(id.getXiaoquName());
        }
    }
}

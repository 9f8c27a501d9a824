/*
 * Lets the user pick a building, then a floor, then a room of the estate given by the "id" extra,
 * and hands the choice back to the caller through setResult. Three stacked panels each hold a
 * RecyclerView over one list. getBuild fills the first panel, a building tap calls getFloors for
 * the second, and a floor tap calls getRooms for the third, each through ApiService with the
 * stored token. mIndex records the deepest open panel and decides whether a tap selects or
 * collapses. mModel decides at which level the pick ends and which extras come back.
 */
package com.calnenex.Property.iu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.base.utils.decorator.DividerItemDecoration;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.BuildRoomSelect2Adapter;
import com.calnenex.Property.adapter.BuildRoomSelect3Adapter;
import com.calnenex.Property.adapter.BuildRoomSelectAdapter;
import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;
import com.calnenex.Property.model.bean.HouseBuildEntiy;
import com.calnenex.Property.model.bean.HouseFloorEntiy;
import com.calnenex.Property.model.bean.HouseRoomEntiy;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 楼 层 房间 选择页面
 */
public class BuildRoomSelectActivity extends BaseActivity {
    @BindView(R.id.recycler2)
    RecyclerView recycler2;
    @BindView(R.id.recycler3)
    RecyclerView recycler3;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler1)
    RecyclerView recycler1;
    @BindView(R.id.linear_2)
    LinearLayout linear2;
    @BindView(R.id.linear_3)
    LinearLayout linear3;

    /**
     * Backing lists of the three panels; each adapter is built over one of them, and the code
     * changes them in place and then calls notifyDataSetChanged.
     */
    List<HouseBuildEntiy> mList1;
    List<HouseFloorEntiy> mList2;
    List<HouseRoomEntiy.ListBean> mList3;
    BuildRoomSelectAdapter adapter1;
    BuildRoomSelect2Adapter adapter2;
    BuildRoomSelect3Adapter adapter3;

    /**
     * Estate id from the "id" extra, 0 when absent; sent to GetBuilds and as the xiaoquId room
     * query parameter.
     */
    private int mXiaoquId;

    /**
     * When true and mModel is not 3, getBuild puts a "房间不限" entry with id "-1" at the top of the
     * building list.
     */
    private boolean isNorestrictions;

    /**
     * 楼栋id
     **/
    private String mBuildId;

    /**
     * 入口模式
     **/
    private int mModel;

    /**
     * 1 为楼栋层级 2 楼层层级 3房间层级
     **/
    private int mIndex = 1;
    /**
     * Position in mList1 of the selected building, 0 until a tap or the mode 3 match sets it;
     * getFloors checks responses against it, and getRooms and the mode 1 result read the building
     * from it.
     */
    private int mBuildIndex;
    /**
     * Position in mList2 of the selected floor, used only to clear the previous highlight.
     */
    private int mFloorIndex;

    @Override
    protected int getContentId() {
        return R.layout.activity_build_room_select;
    }

    @Override
    protected void onInit() {
        // Mode values used below: 0 goes building, floor, room and returns the room; 1 ends at a
        // floor and also returns its building; 2 ends at a building; 3 starts on the building
        // given by "buildId" and ends at a floor.
        mXiaoquId = getIntent().getIntExtra("id", 0);
        isNorestrictions = getIntent().getBooleanExtra("isNorestrictions", false);
        mBuildId = getIntent().getStringExtra("buildId");
        mModel = getIntent().getIntExtra("model", 0);
        tvTitle.setText("选择房间");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuildRoomSelectActivity.this.finish();
            }
        });
        mList1 = new ArrayList<>();
        mList2 = new ArrayList<>();
        mList3 = new ArrayList<>();
        adapter1 = new BuildRoomSelectAdapter(R.layout.item_build_room_select, mList1);
        adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Mode 2 ends at the first level: the tapped building's id and name go back as
                // "buildId" and "buildName".
                HouseBuildEntiy entiy = mList1.get(position);
                if (mModel == 2) {
                    Intent intent = new Intent();
                    intent.putExtra("buildId", entiy.getBuildId());
                    intent.putExtra("buildName", entiy.getBuildName());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    //房间不限
                    if (entiy.getBuildId().equals("-1")) {
                        // The "-1" entry returns RESULT_OK with no Intent, so the caller gets no
                        // building, floor or room extras.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        //选择楼栋
                        if (mIndex == 1) {
                            // Clears the old highlight; the size check keeps the stored index
                            // inside the list before it is used.
                            if (mList1.size() > mBuildIndex) {
                                mList1.get(mBuildIndex).setSelect(false);
                            }
                            mBuildIndex = position;
                            mList1.get(mBuildIndex).setSelect(true);
                            adapter1.notifyDataSetChanged();
                            getFloors(mList1.get(position).getBuildId());
                            // Clearing here empties the panel at once, so floors from the
                            // previous building are not shown while the new request runs.
                            mList2.clear();
                            adapter2.notifyDataSetChanged();
                        } else {
                            // With a deeper panel open, a building tap only collapses back to
                            // level 1 and does not select the tapped building. For example, with
                            // rooms shown (mIndex 3) the room panel is hidden at once and the
                            // floor panel slides out; a second tap then selects.
                            if (mIndex == 3) {
                                linear3.setVisibility(View.GONE);
                                tranVisOut(linear2);
                            } else {
                                tranVisOut(linear2);
                            }
                            mIndex = 1;
                        }
                    }
                }
            }
        });
        recycler1.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(this, R.color.gray_f1f2f4)));
        recycler1.setLayoutManager(new LinearLayoutManager(this));
        recycler1.setAdapter(adapter1);
        adapter2 = new BuildRoomSelect2Adapter(R.layout.item_build_room_select, mList2);
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only mode 0 goes on to rooms; any other mode ends here with the tapped floor.
                if (mModel == 0) {
                    // At level 2 a tap selects the floor: the highlight moves, and the room list
                    // is emptied before the request so old rooms never mix with new ones. getRooms
                    // then gets the building at mBuildIndex together with this floor.
                    if (mIndex == 2) {
                        if (mList2.size() > mFloorIndex) {
                            mList2.get(mFloorIndex).setSelect(false);
                        }
                        mFloorIndex = position;
                        mList2.get(mFloorIndex).setSelect(true);
                        adapter2.notifyDataSetChanged();
                        mList3.clear();
                        adapter3.notifyDataSetChanged();
                        getRooms(mList1.get(mBuildIndex).getBuildId(),
                                mList2.get(position).getFloorId());
                    } else {
                        // With the room panel open, tapping a floor only slides that panel out and
                        // returns to level 2; the tap does not load rooms.
                        if (mIndex == 3) {
                            tranVisOut(linear3);
                        }
                        mIndex = 2;
                    }
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("floorId", mList2.get(position).getFloorId());
                    intent.putExtra("floorName", mList2.get(position).getFloorName());
                    // Mode 1 also returns the selected building; other non-zero modes return the
                    // floor alone.
                    if (mModel == 1) {
                        intent.putExtra("buildId", mList1.get(mBuildIndex).getBuildId());
                        intent.putExtra("buildName", mList1.get(mBuildIndex).getBuildName());
                    }
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });
        recycler2.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(this, R.color.gray_f1f2f4)));
        recycler2.setLayoutManager(new LinearLayoutManager(this));
        recycler2.setAdapter(adapter2);
        adapter3 = new BuildRoomSelect3Adapter(R.layout.item_build_room_select, mList3);
        adapter3.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A room returns its name as "name" and its property id as "id".
                Intent intent = new Intent();
                intent.putExtra("name", mList3.get(position).getRoomName());
                intent.putExtra("id", mList3.get(position).getPropertyId());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        recycler3.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(this, R.color.gray_f1f2f4)));
        recycler3.setLayoutManager(new LinearLayoutManager(this));
        recycler3.setAdapter(adapter3);
        // Mode 3 needs a building id: without one it shows a message and finishes. Otherwise
        // building taps are disabled and the floor panel is shown at once, because getBuild loads
        // that building's floors itself.
        if (mModel == 3) {
            if (TextUtils.isEmpty(mBuildId)) {
                Toast.show(aty, "楼房Id不存在！");
                finish();
            }
            adapter1.setOnItemClickListener(null);
            linear2.setVisibility(View.VISIBLE);
        }

        // Starts the chain; each deeper level is requested only from a tap or, in mode 3, from
        // getBuild.
        getBuild();
    }

    /**
     * 移动动画
     */
    private void tranVisIn(final View view) {
        // Plays the slide-in animation with a listener that does nothing; the callers make the
        // panel visible before calling this.
        Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_recyclerview_in);
        hyperspaceJumpAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(hyperspaceJumpAnimation);
    }

    /**
     * 移置动画
     */
    private void tranVisOut(final View view) {
        Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_recyclerview_out);
        hyperspaceJumpAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding only when the animation ends keeps the panel on screen while it slides
                // out.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(hyperspaceJumpAnimation);
    }

    /**
     * 获取楼栋
     */
    private void getBuild() {
        // Requests the estate's buildings; the list arrives in onSuccess.
        RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetBuilds(mXiaoquId, SharedPreferencesUtil.getInstance().getToken())
                .compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<HouseBuildEntiy>>(this) {
                    @Override
                    protected void onSuccess(List<HouseBuildEntiy> o) {
                        // A null or empty list means there is nothing to choose, so a message is
                        // shown and the screen closes.
                        if (o != null && o.size() > 0) {
                            mList1.addAll(o);
                            // In mode 3 the building matching mBuildId is highlighted and stored
                            // in mBuildIndex before its floors are requested, so the check in
                            // getFloors passes. If no building matches, no floors are loaded.
                            if (mModel == 3) {
                                for (int i = 0; i < mList1.size(); i++) {
                                    HouseBuildEntiy entiy = mList1.get(i);
                                    if (TextUtils.equals(entiy.getBuildId(), mBuildId)) {
                                        entiy.setSelect(true);
                                        mBuildIndex = i;
                                        getFloors(mBuildId);
                                        break;
                                    }
                                }
                            } else {
                                // The entry is inserted at position 0 after the server list, so
                                // every server building shifts down by one; mBuildIndex is still 0
                                // here and is set again by the next tap.
                                if (isNorestrictions) {
                                    HouseBuildEntiy entiy = new HouseBuildEntiy();
                                    entiy.setBuildName("房间不限");
                                    entiy.setBuildId("-1");
                                    mList1.add(0, entiy);
                                }
                            }
                            adapter1.notifyDataSetChanged();
                        } else {
                            Toast.show(BuildRoomSelectActivity.this, "暂无楼房");
                            finish();
                        }
                    }
                });
    }


    /**
     * 获取楼层
     */
    private void getFloors(String build) {
        RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetFloors(build, SharedPreferencesUtil.getInstance().getToken())
                .compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<HouseFloorEntiy>>(this) {
                    @Override
                    protected void onSuccess(List<HouseFloorEntiy> o) {
                        // Drops a response for a building that is no longer selected. If building
                        // A is tapped and then B, A's floors arriving late fail this check because
                        // mBuildIndex now points at B.
                        if (!TextUtils.equals(build, mList1.get(mBuildIndex).getBuildId())) {
                            return;
                        }
                        if (o != null && o.size() > 0) {
                            linear2.setVisibility(View.VISIBLE);
                            // Replacing rather than appending keeps one copy of the floors when
                            // two responses for the same building arrive, for example after two
                            // taps on it.
                            mList2.clear();
                            mList2.addAll(o);
                            adapter2.notifyDataSetChanged();
                            // The floor panel is now the deepest one, so later floor taps select
                            // rather than collapse.
                            mIndex = 2;
                            tranVisIn(linear2);
                        } else {
                            Toast.show(BuildRoomSelectActivity.this, "暂无楼层信息");
                        }
                    }
                });
    }

    /**
     * 获取房间
     */
    private void getRooms(String build, String floor) {
        // The room query is sent as a map of string parameters; the estate id becomes a string by
        // concatenation.
        Map<String, String> map = new HashMap<>();
        map.put("xiaoquId", "" + mXiaoquId);
        map.put("build", build);
        map.put("floorId", floor);
        map.put("token", SharedPreferencesUtil.getInstance().getToken());
        RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetRooms(map).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<HouseRoomEntiy>(this) {
                    @Override
                    protected void onSuccess(HouseRoomEntiy houseRoomEntiy) {
                        if (houseRoomEntiy != null && houseRoomEntiy.getList() != null &&
                                houseRoomEntiy.getList().size() > 0) {
                            linear3.setVisibility(View.VISIBLE);
                            // Appends, relying on the floor tap having emptied mList3 before the
                            // request.
                            mList3.addAll(houseRoomEntiy.getList());
                            adapter3.notifyDataSetChanged();
                            mIndex = 3;
                            tranVisIn(linear3);
                        } else {
                            Toast.show(BuildRoomSelectActivity.this, "暂无房间信息");
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound after the base onCreate; the @BindView fields stay null until this call.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}

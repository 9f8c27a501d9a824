/*
 * Supplies the lists for picking a room: buildings of a xiaoqu, floors of a building, and rooms
 * for a xiaoqu, building and floor combination. It also fetches the xiaoqu's own details. Each
 * request runs through the model with a BaseObserver bound to the activity and delivers its result
 * to a matching view callback. The presenter keeps no selection state, so the caller must pass the
 * chosen building and floor back in on each call.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.HouseSelect1Contract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.HouseSelect1Model;
import com.calnenex.Property.model.bean.HouseBuildEntiy;
import com.calnenex.Property.model.bean.HouseFloorEntiy;
import com.calnenex.Property.model.bean.HouseRoomEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseSelect1Presenter extends XBasePresenter<HouseSelect1Contract.View, HouseSelect1Model>
        implements HouseSelect1Contract.Presenter {
    @Override
    public void GetBuilds(final Activity activity, int xiaoquId, String token) {
        addSubscribe(model.GetBuilds(xiaoquId, token, new BaseObserver<List<HouseBuildEntiy>>(activity) {
            @Override
            protected void onSuccess(List<HouseBuildEntiy> bean) {
                view.getBuild(bean);
            }
        }));
    }

    @Override
    public void GetFloors(final Activity activity, final String building, String token) {
        addSubscribe(model.GetFloors( building, token, new BaseObserver<List<HouseFloorEntiy>>(activity) {
            @Override
            protected void onSuccess(List<HouseFloorEntiy> bean) {
                view.GetFloor(bean);
            }
        }));
    }

    @Override
    public void GetRooms(final Activity activity, int xiaoquId, String build, String floor, String token) {
        // The room query is sent as a string map. The int id becomes text (xiaoquId 12 becomes
        // "12"), the floor parameter goes under the key "floorId", and the token travels inside
        // the map rather than as its own argument.
        Map<String, String> map=new HashMap<>();
        map.put("xiaoquId", xiaoquId + "");
        map.put("build", build);
        map.put("floorId", floor);
        map.put("token",token);
        addSubscribe(model.GetRooms(map, new BaseObserver<HouseRoomEntiy>(activity) {
            @Override
            protected void onSuccess(HouseRoomEntiy bean) {
                view.GetRooms(bean);
            }
        }));
    }

    @Override
    public void GetXiaoquInfo(final Activity activity, int xiaoquId, String token) {
        addSubscribe(model.GetXiaoquInfo(xiaoquId,token,new BaseObserver<XiaoquEntiy>(activity){

            @Override
            protected void onSuccess(XiaoquEntiy bean) {
                // Xiaoqu details go to the view's getWorkTask callback.
                view.getWorkTask(bean);
            }
        }));
    }


}

/*
 * Covers a drill-down picker: a xiaoqu lookup leads to builds, builds to floors, and a parameter
 * map to rooms. GetBuilds takes a xiaoquId and GetFloors takes a buildId, so each level is keyed
 * by an id from the one above. Each Model call takes a BaseObserver for its reply. The View has
 * one callback per level, so a screen can fill each list as its reply arrives.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.HouseBuildEntiy;
import com.calnenex.Property.model.bean.HouseFloorEntiy;
import com.calnenex.Property.model.bean.HouseRoomEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;
import java.util.Map;

public interface HouseSelect1Contract {
    interface Model extends XContract.Model {
        BaseObserver GetXiaoquInfo(int HouseId, String keyWords, BaseObserver observer);

        BaseObserver GetBuilds(int HouseId, String xiaoquId, BaseObserver observer);

        BaseObserver GetFloors(String HouseId, String buildId, BaseObserver observer);

        /**
         * Unlike the other three calls, room queries pass every filter in one map of string keys
         * to string values.
         */
        BaseObserver GetRooms( Map<String,String> parmas, BaseObserver observer);
    }

    interface View extends XContract.View {
        void getWorkTask(XiaoquEntiy xiaoqu);

        void getBuild(List<HouseBuildEntiy> builds);

        void GetFloor(List<HouseFloorEntiy> floors);
        void GetRooms(HouseRoomEntiy entiy);
    }

    interface Presenter extends XContract.Presenter {
        void GetXiaoquInfo(Activity activity, int HouseId, String keyWords);

        void GetBuilds(Activity activity, int isbind, String keyWords);

        void GetFloors(Activity activity, String isbind, String keyWords);

        /**
         * Takes four separate values beside the Activity, while the Model's GetRooms takes a
         * single map.
         */
        void GetRooms(Activity activity, int isbind, String keyWords,String parentid, String keyWords1);
    }
}

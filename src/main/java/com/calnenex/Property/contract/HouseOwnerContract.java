/*
 * Reads and saves a room's owner. The owner can be fetched by xiaoquId and roomId or by name and
 * roomId, and the View has a single getOwner callback taking an OwnerInfoBean. Edits go back as a
 * string map through SaveOwner. Every Model method here also takes the Activity.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.OwnerInfoBean;

import java.util.Map;

public interface HouseOwnerContract {
    interface Model extends XContract.Model {
        BaseObserver GetOwner(Activity context, int xiaoquId, String roomId, BaseObserver mBaseObserver);

        BaseObserver GetOwnerByRoom(Activity context, String name, String roomId, BaseObserver mBaseObserver);

        BaseObserver SaveOwner(Activity context, Map<String, String> map, BaseObserver mBaseObserver);
    }

    interface View extends XContract.View {
        void getOwner(OwnerInfoBean task);

    }

    interface Presenter extends XContract.Presenter {
        void GetOwner(Activity context, int xiaoquId, String roomId);

        void GetOwnerByRoom(Activity context, String name, String roomId);

        void SaveOwner(Activity context, Map<String, String> map);

    }
}

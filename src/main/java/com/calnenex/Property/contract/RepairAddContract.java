/*
 * Declares view, model and presenter roles for creating a maintenance request: loading trade types
 * and equipment to choose from, uploading an image as Base64 text, and saving the request. The
 * view gets types as a ValuesEntiy list, equipment as one EquipmentEntiy and a String through
 * saveImage.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.EquipmentEntiy;
import com.calnenex.Property.model.bean.ValuesEntiy;

import java.util.List;
import java.util.Map;

public interface RepairAddContract {

    interface View extends XContract.View{
        void saveImage(String image);
        void setType(List<ValuesEntiy> repairListBeans);
        void setEquipment(EquipmentEntiy equipmentEntiies);
    }

    interface Model extends XContract.Model{
         /**
          * Fourteen values are passed by position, eleven of them Strings, so a swapped pair such
          * as linkMan and linkPhone still compiles. requireDate, startTime and endTime are
          * Strings, not date types.
          */
         BaseObserver SaveMaintain(int id,int room,int type,String linkMan,String linkPhone,String address,String title,String content,String requireDate,String startTime,String endTime,String image,String remark,String ownerTip,BaseObserver observer);
         BaseObserver GetTradeTypes(String userId,String keyword,BaseObserver observer);
         BaseObserver SaveImageBase64(String recordId,String imageBase64,BaseObserver observer);
         /**
          * Equipment filters travel as a String map whose keys the caller chooses.
          */
         BaseObserver GetEquipments(Map<String, String> map,BaseObserver observer);

    }

    interface Presenter extends XContract.Presenter{
         /**
          * Same order as the model's SaveMaintain, with an Activity first and no observer.
          */
         void SaveMaintain(Activity activity,int id,int room,int type,String linkMan,String linkPhone,String address,String title,String content,String requireDate,String startTime,String endTime,String image,String remark,String ownerTip);
         void GetTradeTypes(Activity activity,String userId,String keyword);
        void  SaveImageBase64(Activity activity,String recordId,String imageBase64);
        void  GetEquipments(Activity activity, Map<String, String> map);

    }

}

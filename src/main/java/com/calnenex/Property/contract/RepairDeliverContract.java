/*
 * Declares view, model and presenter roles for handing over a maintenance order. It covers loading
 * the order, its levels, customers, fees and clean or green check data, and saving the order in
 * general, clean or green form. Model methods take request values and a BaseObserver and return a
 * BaseObserver, while presenter methods take an Activity and the same values. Five view callbacks
 * receive results as entity objects or lists.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.CustomerEntiy;
import com.calnenex.Property.model.bean.FeelEntiy;
import com.calnenex.Property.model.bean.GreenCheckInfoEntiy;
import com.calnenex.Property.model.bean.PostRepairDeliverBean;
import com.calnenex.Property.model.bean.RepairSaveInfoEntiy;
import com.calnenex.Property.model.bean.ValuesEntiy;

import java.util.List;

public interface RepairDeliverContract {

    interface View extends XContract.View{

        void getRepairList(RepairSaveInfoEntiy repairSaveInfoEntiy);
        void getLevels(List<ValuesEntiy> valuesEntiys);
        void getFeels(List<FeelEntiy> feelEntiyList);
        void GetCustomers(List<CustomerEntiy> customerEntiys);
        void getGreenCheckInfo(GreenCheckInfoEntiy greenCheckInfoEntiy);


    }

    interface Model extends XContract.Model{
         /**
          * Takes a PostRepairDeliverBean under the parameter name repairEntiy; the presenter names
          * the same argument postRepairDeliverBean.
          */
         BaseObserver SaveMaintainOrder(PostRepairDeliverBean repairEntiy,BaseObserver observer);
         /**
          * orderId is an int here, while the user is a String.
          */
         BaseObserver GetOrderLevels(int orderId,String user,BaseObserver observer);

         BaseObserver GetCustomers(int Status, String Keyword,BaseObserver observer);
        /**
         * roomId is an int, but ownerId and regionId travel as Strings.
         */
        BaseObserver GetPropertyFees(int roomId,String ownerId,String regionId,BaseObserver observer);
        BaseObserver GetMaintain(int orderId,String user,BaseObserver observer);
        /**
         * SaveMaintainOrderByClean and SaveMaintainOrderByGreen share the same parameter list
         * (orderId, rate, name, ownerName, remark), so they differ only by name. Two of these are
         * also in the same spot: name and ownerName are adjacent Strings that can be swapped
         * silently.
         */
        BaseObserver SaveMaintainOrderByClean(int orderId,int rate, String name,String ownerName,String remark,BaseObserver observer);
        /**
         * The clean and green check lookups both take an int orderId and a String regionId.
         */
        BaseObserver GetClearCheckInfo(int orderId,String regionId,BaseObserver observer);
        BaseObserver GetGreenCheckInfo(int orderId,String regionId, BaseObserver observer);
        BaseObserver SaveMaintainOrderByGreen(int orderId, int rate, String name,String ownerName,String remark, BaseObserver observer);




    }

    interface Presenter extends XContract.Presenter{
        /**
         * Presenter methods follow the model's parameter order with an Activity in front and the
         * observer dropped.
         */
        void SaveMaintainOrder(Activity activity, PostRepairDeliverBean postRepairDeliverBean);
        void GetOrderLevels(Activity activity,int orderId,String user);
        void  GetCustomers(Activity activity,int Status, String Keyword);
        void GetPropertyFees(Activity activity, int roomId, String ownerId, String regionId);
        void GetMaintain(Activity activity, int orderId,String user);
        void SaveMaintainOrderByClean(Activity activity, int orderId, int rate, String name, String ownerName, String remark);
        void GetClearCheckInfo(Activity activity,int orderId,String regionId);
        void GetGreenCheckInfo(Activity activity,int orderId,String regionId);
        void SaveMaintainOrderByGreen(Activity activity, int orderId, int rate, String name,String ownerName,String remark);


    }



}

/*
 * Declares three calls for adding a visitor record: a xiaoqu lookup by name, a save that sends its
 * fields as a String map, and an image upload given as a filename plus base64 text. Results reach
 * the View as a XiaoquEntiy list through getWorkTask and as a String path through saveImage.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;
import java.util.Map;

/**
 * @Description: 来访登记 接口类
 */
public interface VisitorIntoAddContract {
   interface View extends XContract.View {
       void getWorkTask(List<XiaoquEntiy> xiaoquEntiys);
       /**
        * The uploaded image comes back as a plain String path here, whereas the work order
        * handling contract returns an UploadImageBean.
        */
       void saveImage(String imgPath);
   }

   interface Presenter extends XContract.Presenter {
       void GetXiaoqus(Activity context, String name);
       void SaveVisitorRegistration(Activity context, Map<String, String> map);
       /**
        * The image content travels as one base64 String, so the whole encoded file is held in
        * memory as text.
        */
       void SaveImageBase64(Activity context, String filename, String base64);
   }

   interface Model extends XContract.Model {
       BaseObserver GetXiaoqus(String name, BaseObserver observer);
       /**
        * The Model takes the same map the Presenter receives, unlike the visitor manager contract,
        * where the Presenter takes separate arguments.
        */
       BaseObserver SaveVisitorRegistration(Map<String, String> map, BaseObserver observer);
       BaseObserver SaveImageBase64(String filename, String base64, BaseObserver observer);
   }
}

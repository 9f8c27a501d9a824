/*
 * Declares the three sides of submitting a complaint as a String-to-String map and looking up its
 * types by keyword. The type lookup's results reach the View as a List of TypesEntiy through
 * getWorkTask.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.TypesEntiy;

import java.util.List;
import java.util.Map;

//意见投诉添加页面契约类
public interface ComplainAddContract {
    interface Model extends XContract.Model {
        /**
         * The whole submission is one String map, so its field names are not checked by the
         * compiler.
         */
        BaseObserver SuggestSave(Map<String,String> map, BaseObserver observer);
        BaseObserver GetSuggestTypes(String keyword, BaseObserver observer);

    }
    interface View extends XContract.View {
        void getWorkTask(List<TypesEntiy> boards);
    }
    interface Presenter extends XContract.Presenter {
        /**
         * The save request has no dedicated View callback here; only the type lookup does.
         */
        void SuggestSave(Activity activity ,Map<String,String> map);
        void GetSuggestTypes(Activity activity,String keyword);
    }
}

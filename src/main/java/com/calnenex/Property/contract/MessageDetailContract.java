/*
 * Loads one notice by id and switches it with Line or Off, each taking the same id and keyword
 * pair. Only the load has a View callback; the View declares nothing of its own for Line or Off,
 * so their results have no dedicated method here.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.MessageManagerEntiy;

public interface MessageDetailContract {
    interface Model extends XContract.Model {
        BaseObserver GetInfo(int id, String keyWords, BaseObserver observer);
        BaseObserver Line(int id, String keyWords, BaseObserver observer);
        BaseObserver Off(int id, String keyWords, BaseObserver observer);
    }

    interface View extends XContract.View {
        void getMessage(MessageManagerEntiy.ListBean entiy);
    }

    interface Presenter extends XContract.Presenter {
        void GetInfo(Activity activity, int id, String keyWords);
        void Line(Activity activity, int id, String keyWords);
        void Off(Activity activity, int id, String keyWords);
    }
}

/*
 * Declares empty view, model and presenter roles that add nothing to XContract.
 */
package com.calnenex.Property.contract;

public interface ReturnContract {

    interface View extends XContract.View{



    }

    interface Model extends XContract.Model{

    }

    interface Presenter extends XContract.Presenter{

    }



}

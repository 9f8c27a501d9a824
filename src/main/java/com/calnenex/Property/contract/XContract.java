/*
 * Empty View, Presenter and Model interfaces that the roles of each contract in this package
 * extend, giving them common supertypes without adding any methods.
 */
package com.calnenex.Property.contract;

/**
 * @Description: 接口方法(约束方法)
 */
public interface XContract {

    interface View {

    }

    interface Presenter {

    }

    interface Model {

    }

}

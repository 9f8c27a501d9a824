/*
 * Empty model for the nearby-gateway screen; it holds no state.
 */
package com.calnenex.Property.iu.activity.TTLock.gateway.near;

public class GateWayNearModel implements GateWayNearContract.Model {

    public GateWayNearModel() {

    }
}

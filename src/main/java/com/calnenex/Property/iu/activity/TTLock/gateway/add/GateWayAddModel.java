/*
 * Model for the add-gateway screen; it adds nothing to the contract.
 */
package com.calnenex.Property.iu.activity.TTLock.gateway.add;

public class GateWayAddModel implements GateWayAddContract.Model {
}

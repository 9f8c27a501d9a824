package com.calnenex.Property.model;

import com.calnenex.Property.contract.EquipmentDetailContract;

/**
 * Implements the equipment detail Model but declares no methods or state.
 */
public class EquipmentDetailModel implements EquipmentDetailContract.Model {
}

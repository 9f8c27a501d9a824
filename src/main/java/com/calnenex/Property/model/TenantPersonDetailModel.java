/*
 * Implements the contract's Model with no members, so that interface declares no abstract methods
 * to implement.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.contract.TenantPersonDetailContract;

public class TenantPersonDetailModel implements TenantPersonDetailContract.Model {
}

/*
 * Implements the OwnerInfo contract's model without members, issuing no requests.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.contract.OwnerInfoContract;

public class OwnerInfoModel implements  OwnerInfoContract.Model  {

}

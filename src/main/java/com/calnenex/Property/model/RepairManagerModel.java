/*
 * Implements the RepairManager contract's model without members, issuing no requests.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.contract.RepairManagerContract;

public class RepairManagerModel  implements RepairManagerContract.Model {

}

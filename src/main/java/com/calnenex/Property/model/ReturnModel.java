/*
 * Implements the Return contract's model without members, issuing no requests.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.contract.ReturnContract;

public class ReturnModel   implements ReturnContract.Model {
}

/*
 * Implements the NightTask contract's model without members, issuing no requests.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.contract.NightTaskContract;

public class NightTaskModel implements NightTaskContract.Model {
}

/*
 * Implements CommonContract.Model with an empty body, adding no members of its own.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.contract.CommonContract;

public class CommonModel implements CommonContract.Model {

}

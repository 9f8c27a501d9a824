/*
 * Extends the JPush JCommonService with no overrides, so the inherited SDK behaviour runs
 * unchanged.
 */
package com.calnenex.Property.serivce;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}

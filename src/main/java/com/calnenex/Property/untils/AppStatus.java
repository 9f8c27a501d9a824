/*
 * Shared integer status codes; 1 and -1 are the only values defined.
 */
package com.calnenex.Property.untils;

public class AppStatus {

    public final static int STATUS_NORMAL=1;//正常
    public final static int STATUS_RECYCLE=-1;//回收站
}

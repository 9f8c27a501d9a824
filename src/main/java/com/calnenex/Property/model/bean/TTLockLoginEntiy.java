package com.calnenex.Property.model.bean;

/**
 * The TTLock cloud account of a community (GetPassword): uid and password are stored in the
 * preferences and used by the lock and gateway SDK calls (ConfigureGatewayInfo takes an int uid).
 * Public fields, read directly by LockManagerActivity; the keys are lower-case like the lock SDK's.
 */
public class TTLockLoginEntiy {

    public int uid;
    public String password;
}

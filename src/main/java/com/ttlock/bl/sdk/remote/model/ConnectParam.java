/*
 * Plain holder for a lock's MAC address, AES key and lock key, all stored as strings, with getters
 * and setters and no validation.
 */
package com.ttlock.bl.sdk.remote.model;

public class ConnectParam {
	private String lockmac;
	private String aesKey;	
	private String lockKey;
	
	public String getAesKey() {
		return aesKey;
	}
	public String getLockKey() {
		return lockKey;
	}
	public String getLockmac() {
		return lockmac;
	}
	public void setAesKey(String aesKey) {
		this.aesKey = aesKey;
	}
	public void setLockKey(String lockKey) {
		this.lockKey = lockKey;
	}
	public void setLockmac(String lockmac) {
		this.lockmac = lockmac;
	}	
}

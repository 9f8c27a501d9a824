package com.ttlock.bl.sdk.remote.model;

/**
 * Pairs numeric remote-operation result codes with English descriptions.
 */
public enum RemoteError {
	
	SUCCESS(0, "success"),
	FAILED(1, "failed"),
	NO_RESPONSE(0x200, "no response"),
	CONNECT_FAIL(0x400, "device connect time out"),
	Device_IS_BUSY(0x401, "only one command can be proceed at a time"),
	DATA_FORMAT_ERROR(0x403, "parameter format or content is incorrect"),
	;
	private  int errorCode;
	private String description;
	
	private RemoteError(int errorCode, String description) {
		this.errorCode = errorCode;
		this.description = description;
	}
	
	/**
	 * Only code 0 maps to SUCCESS, and every other code maps to FAILED. Example: 0x400 returns
	 * FAILED, not CONNECT_FAIL.
	 */
	public static RemoteError getInstance(int errorCode) {
		switch (errorCode) {
		case 0:
			return RemoteError.SUCCESS;
		default:
			return RemoteError.FAILED;
		}
	}
	
	/**
	 * The description text is the second constructor argument of each constant.
	 */
	public String getDescription() {
		return description;
	}
}

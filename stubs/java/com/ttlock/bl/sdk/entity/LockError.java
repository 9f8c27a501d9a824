// Stand-in for the TTLock SDK (a Bluetooth lock device), not the real SDK: it is not served here.
// Why the lock refused a command or could not be reached.
package com.ttlock.bl.sdk.entity;

public enum LockError {
    FAILED(0x01, "failed"),
    LOCK_IS_IN_NO_SETTING_MODE(0x15, "lock is not in setting mode"),
    LOCK_PASSWORD_EXIST(0x0B, "passcode already exists"),
    LOCK_NOT_SUPPORT(0x0D, "the lock does not support this function"),
    DATA_FORMAT_ERROR(0x403, "parameter format or content is incorrect"),
    LOCK_DATA_INVALID(0x404, "lock data is empty or invalid"),
    BLE_SERVER_NOT_INIT(0x405, "bluetooth service is not prepared"),
    ;

    private final int errorCode;
    private final String description;

    LockError(int errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}

// Stand-in for the TTLock SDK (a Bluetooth lock device), not the real SDK: it is not served here.
// It answers as a lock in reach would: a scan finds one simulated lock in setting mode, initLock
// turns it into a lock with its own lockData, and every later command works on the in-memory lock
// that lockData names (see SimulatedLock). Callbacks arrive on the main thread.
package com.ttlock.bl.sdk.api;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.ttlock.bl.sdk.callback.AddFingerprintCallback;
import com.ttlock.bl.sdk.callback.AddICCardCallback;
import com.ttlock.bl.sdk.callback.ClearAllFingerprintCallback;
import com.ttlock.bl.sdk.callback.ClearAllICCardCallback;
import com.ttlock.bl.sdk.callback.ClearPassageModeCallback;
import com.ttlock.bl.sdk.callback.ControlLockCallback;
import com.ttlock.bl.sdk.callback.CreateCustomPasscodeCallback;
import com.ttlock.bl.sdk.callback.DeleteFingerprintCallback;
import com.ttlock.bl.sdk.callback.DeleteICCardCallback;
import com.ttlock.bl.sdk.callback.DeletePasscodeCallback;
import com.ttlock.bl.sdk.callback.GetAdminPasscodeCallback;
import com.ttlock.bl.sdk.callback.GetAllValidPasscodeCallback;
import com.ttlock.bl.sdk.callback.GetBatteryLevelCallback;
import com.ttlock.bl.sdk.callback.GetLockMuteModeStateCallback;
import com.ttlock.bl.sdk.callback.GetLockTimeCallback;
import com.ttlock.bl.sdk.callback.GetRemoteUnlockStateCallback;
import com.ttlock.bl.sdk.callback.InitLockCallback;
import com.ttlock.bl.sdk.callback.LockCallback;
import com.ttlock.bl.sdk.callback.ModifyAdminPasscodeCallback;
import com.ttlock.bl.sdk.callback.ModifyFingerprintPeriodCallback;
import com.ttlock.bl.sdk.callback.ModifyICCardPeriodCallback;
import com.ttlock.bl.sdk.callback.ResetLockCallback;
import com.ttlock.bl.sdk.callback.ResetPasscodeCallback;
import com.ttlock.bl.sdk.callback.ScanLockCallback;
import com.ttlock.bl.sdk.callback.SetAutoLockingPeriodCallback;
import com.ttlock.bl.sdk.callback.SetLockMuteModeCallback;
import com.ttlock.bl.sdk.callback.SetLockTimeCallback;
import com.ttlock.bl.sdk.callback.SetNBServerCallback;
import com.ttlock.bl.sdk.callback.SetPassageModeCallback;
import com.ttlock.bl.sdk.callback.SetRemoteUnlockSwitchCallback;
import com.ttlock.bl.sdk.entity.ControlLockResult;
import com.ttlock.bl.sdk.entity.LockError;
import com.ttlock.bl.sdk.entity.PassageModeConfig;
import com.ttlock.bl.sdk.entity.PassageModeType;
import com.ttlock.bl.sdk.util.GsonUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TTLockClient {

    /** Request code of the "turn Bluetooth on" system dialog. */
    public static final int REQUEST_ENABLE_BT = 1;

    /** Unlock and lock actions of controlLock. */
    public static final int UNLOCK = 3;
    public static final int LOCK = 6;

    /** Delay between the steps a person performs at the lock (finger presses, card swipe). */
    private static final long STEP_DELAY_MS = 800;

    private static final TTLockClient INSTANCE = new TTLockClient();

    private Context context;
    private Handler scanHandler;
    private Runnable scanRunnable;

    public static TTLockClient getDefault() {
        return INSTANCE;
    }

    private static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public void prepareBTService(Context context) {
        this.context = context.getApplicationContext();
    }

    public void stopBTService() {
        stopScanLock();
        context = null;
    }

    /** The simulated radio is always on, so the locks answer without asking the user. */
    public boolean isBLEEnabled(Context context) {
        // In this stub the check always returns true and ignores both its argument and the phone's
        // real Bluetooth state, unlike the SDK, which reports whether the Bluetooth adapter is
        // switched on.
        return true;
    }

    public void requestBleEnable(Activity activity) {
        try {
            activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
        } catch (ActivityNotFoundException | SecurityException ignored) {
            // No system dialog to ask with: the simulated radio is on anyway.
        }
    }

    // ----- scanning and set-up -----

    /** Reports, once, the simulated lock that is in setting mode and can be added. */
    public void startScanLock(final ScanLockCallback callback) {
        stopScanLock();
        scanHandler = mainHandler();
        // In this stub the runnable clears itself and posts a single device with a fixed RSSI of
        // -58 and setting mode true, so each startScanLock call yields exactly one
        // onScanLockSuccess. The SDK instead keeps scanning and reports each advertising lock,
        // often more than once, until stopScanLock is called. The device is the first slot not yet
        // initialised, so after initLock a fresh scan reports the next MAC, for example slot 2
        // once slot 1 is taken.
        scanRunnable = () -> {
            scanRunnable = null;
            String mac = SimulatedLock.macForSlot(SimulatedLock.firstFreeSlot());
            String name = "S202_" + mac.substring(mac.length() - 5).replace(":", "");
            callback.onScanLockSuccess(new ExtendedBluetoothDevice(name, mac, -58, true));
        };
        scanHandler.post(scanRunnable);
    }

    public void stopScanLock() {
        if (scanHandler != null && scanRunnable != null) {
            scanHandler.removeCallbacks(scanRunnable);
        }
        scanRunnable = null;
    }

    public void initLock(final ExtendedBluetoothDevice device, final InitLockCallback callback) {
        mainHandler().post(() -> {
            if (device == null || TextUtils.isEmpty(device.getAddress())) {
                callback.onFail(LockError.DATA_FORMAT_ERROR);
            } else if (SimulatedLock.isInitialised(device.getAddress())) {
                callback.onFail(LockError.LOCK_IS_IN_NO_SETTING_MODE);
            } else {
                callback.onInitLockSuccess(SimulatedLock.initialise(device.getAddress(), device.getName()).lockData());
            }
        });
    }

    /** Returns the lock to setting mode; all its data is dropped. */
    public void resetLock(String lockData, String lockMac, final ResetLockCallback callback) {
        send(lockData, lockMac, callback, lock -> {
            lock.reset();
            callback.onResetLockSuccess();
            return null;
        });
    }

    public void setNBServerInfo(final short port, final String address, String lockData, final SetNBServerCallback callback) {
        send(lockData, null, callback, lock -> {
            // Bit 16 is not among the stub's feature bits, so for lockData this stub produced the
            // call always fails with LOCK_NOT_SUPPORT. Under the SDK, an NB-IoT lock accepts the
            // server address.
            if (!lock.supports(16)) {
                return LockError.LOCK_NOT_SUPPORT;
            }
            if (TextUtils.isEmpty(address) || port <= 0) {
                return LockError.DATA_FORMAT_ERROR;
            }
            lock.nbServerAddress = address;
            lock.nbServerPort = port;
            callback.onSetNBServerSuccess(lock.record.electricQuantity);
            return null;
        });
    }

    // ----- opening -----

    public void controlLock(final int action, String lockData, String lockMac, final ControlLockCallback callback) {
        send(lockData, lockMac, callback, lock -> {
            if (action != UNLOCK && action != LOCK) {
                return LockError.DATA_FORMAT_ERROR;
            }
            lock.locked = action == LOCK;
            callback.onControlLockSuccess(new ControlLockResult(action, lock.record.electricQuantity,
                    lock.operations, lock.lockTime()));
            return null;
        });
    }

    public void getRemoteUnlockSwitchState(String lockData, String lockMac, final GetRemoteUnlockStateCallback callback) {
        send(lockData, lockMac, callback, lock -> {
            if (!lock.supports(10)) {
                return LockError.LOCK_NOT_SUPPORT;
            }
            callback.onGetRemoteUnlockSwitchStateSuccess(lock.record.remoteUnlockSwitch);
            return null;
        });
    }

    /** The switch is part of lockData, so the new lockData is handed back. */
    public void setRemoteUnlockSwitchState(final boolean on, String lockData, String lockMac, final SetRemoteUnlockSwitchCallback callback) {
        send(lockData, lockMac, callback, lock -> {
            if (!lock.supports(10)) {
                return LockError.LOCK_NOT_SUPPORT;
            }
            lock.record.remoteUnlockSwitch = on;
            callback.onSetRemoteUnlockSwitchSuccess(lock.lockData());
            return null;
        });
    }

    // ----- settings -----

    public void getAdminPasscode(String lockData, String lockMac, final GetAdminPasscodeCallback callback) {
        send(lockData, lockMac, callback, lock -> {
            if (!lock.supports(18)) {
                return LockError.LOCK_NOT_SUPPORT;
            }
            callback.onGetAdminPasscodeSuccess(lock.record.adminPwd);
            return null;
        });
    }

    public void modifyAdminPasscode(final String passcode, String lockData, String lockMac, final ModifyAdminPasscodeCallback callback) {
        send(lockData, lockMac, callback, lock -> {
            if (!SimulatedLock.isDigits(passcode, 4, 9)) {
                return LockError.DATA_FORMAT_ERROR;
            }
            if (lock.passcodes.containsKey(passcode)) {
                return LockError.LOCK_PASSWORD_EXIST;
            }
            lock.record.adminPwd = passcode;
            callback.onModifyAdminPasscodeSuccess(passcode);
            return null;
        });
    }

    public void getBatteryLevel(String lockData, String lockMac, final GetBatteryLevelCallback callback) {
        send(lockData, lockMac, callback, lock -> {
            callback.onGetBatteryLevelSuccess(lock.record.electricQuantity);
            return null;
        });
    }

    public void getLockTime(String lockData, String lockMac, final GetLockTimeCallback callback) {
        send(lockData, lockMac, callback, lock -> {
            callback.onGetLockTimeSuccess(lock.lockTime());
            return null;
        });
    }

    public void setLockTime(final long timestamp, String lockData, String lockMac, final SetLockTimeCallback callback) {
        send(lockData, lockMac, callback, lock -> {
            if (timestamp <= 0) {
                return LockError.DATA_FORMAT_ERROR;
            }
            lock.clockOffset = timestamp - System.currentTimeMillis();
            callback.onSetTimeSuccess();
            return null;
        });
    }

    public void getMuteModeState(String lockData, String lockMac, final GetLockMuteModeStateCallback callback) {
        send(lockData, lockMac, callback, lock -> {
            if (!lock.supports(15)) {
                return LockError.LOCK_NOT_SUPPORT;
            }
            callback.onGetMuteModeStateSuccess(lock.muteMode);
            return null;
        });
    }

    /** enable true turns the lock's sounds off. */
    public void setMuteMode(final boolean enable, String lockData, String lockMac, final SetLockMuteModeCallback callback) {
        send(lockData, lockMac, callback, lock -> {
            if (!lock.supports(15)) {
                return LockError.LOCK_NOT_SUPPORT;
            }
            lock.muteMode = enable;
            callback.onSetMuteModeSuccess(enable);
            return null;
        });
    }

    /** seconds 0 turns auto-locking off; otherwise 1 to 900 seconds. */
    public void setAutomaticLockingPeriod(final int seconds, String lockData, String lockMac, final SetAutoLockingPeriodCallback callback) {
        send(lockData, lockMac, callback, lock -> {
            if (!lock.supports(4)) {
                return LockError.LOCK_NOT_SUPPORT;
            }
            if (seconds < 0 || seconds > 900) {
                return LockError.DATA_FORMAT_ERROR;
            }
            lock.autoLockSeconds = seconds;
            callback.onSetAutoLockingPeriodSuccess();
            return null;
        });
    }

    public void setPassageMode(final PassageModeConfig config, String lockData, String lockMac, final SetPassageModeCallback callback) {
        send(lockData, lockMac, callback, lock -> {
            if (!isValid(config)) {
                return LockError.DATA_FORMAT_ERROR;
            }
            lock.passageModes.add(config);
            callback.onSetPassageModeSuccess();
            return null;
        });
    }

    public void clearPassageMode(String lockData, String lockMac, final ClearPassageModeCallback callback) {
        send(lockData, lockMac, callback, lock -> {
            lock.passageModes.clear();
            callback.onClearPassageModeSuccess();
            return null;
        });
    }

    private static boolean isValid(PassageModeConfig config) {
        if (config == null || config.getModeType() == null
                || config.getStartDate() < 0 || config.getEndDate() > 24 * 60 || config.getEndDate() < config.getStartDate()) {
            return false;
        }
        int[] days;
        try {
            days = GsonUtil.fromJson(config.getRepeatWeekOrDays(), int[].class);
        } catch (JsonSyntaxException e) {
            return false;
        }
        if (days == null) {
            return false;
        }
        int max = config.getModeType() == PassageModeType.Weekly ? 7 : 31;
        for (int day : days) {
            if (day < 1 || day > max) {
                return false;
            }
        }
        return true;
    }

    // ----- passcodes -----

    public void createCustomPasscode(final String passcode, final long startDate, final long endDate,
                                     String lockData, String lockMac, final CreateCustomPasscodeCallback callback) {
        send(lockData, lockMac, callback, lock -> {
            if (!SimulatedLock.isDigits(passcode, 4, 9) || endDate <= startDate) {
                return LockError.DATA_FORMAT_ERROR;
            }
            if (lock.passcodes.containsKey(passcode) || passcode.equals(lock.record.adminPwd)) {
                return LockError.LOCK_PASSWORD_EXIST;
            }
            lock.passcodes.put(passcode, new SimulatedLock.Credential(passcode, startDate, endDate));
            callback.onCreateCustomPasscodeSuccess(passcode);
            return null;
        });
    }

    /** Deleting a passcode the lock does not hold (any more) also succeeds. */
    public void deletePasscode(final String passcode, String lockData, String lockMac, final DeletePasscodeCallback callback) {
        send(lockData, lockMac, callback, lock -> {
            if (TextUtils.isEmpty(passcode)) {
                return LockError.DATA_FORMAT_ERROR;
            }
            lock.passcodes.remove(passcode);
            callback.onDeletePasscodeSuccess();
            return null;
        });
    }

    /** Drops every passcode; the passcode version in lockData changes, so new lockData comes back. */
    public void resetPasscode(String lockData, String lockMac, final ResetPasscodeCallback callback) {
        send(lockData, lockMac, callback, lock -> {
            lock.passcodes.clear();
            lock.record.pwdInfoVersion++;
            callback.onResetPasscodeSuccess(lock.lockData());
            return null;
        });
    }

    /** The passcodes valid now or later, as a JSON array of {keyboardPwd, startDate, endDate}. */
    public void getAllValidPasscodes(String lockData, String lockMac, final GetAllValidPasscodeCallback callback) {
        send(lockData, lockMac, callback, lock -> {
            long now = lock.lockTime();
            List<Map<String, Object>> list = new ArrayList<>();
            for (SimulatedLock.Credential c : lock.passcodes.values()) {
                if (c.endDate > now) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("keyboardPwd", c.value);
                    item.put("startDate", c.startDate);
                    item.put("endDate", c.endDate);
                    list.add(item);
                }
            }
            callback.onGetAllValidPasscodeSuccess(GsonUtil.toJson(list));
            return null;
        });
    }

    // ----- fingerprints -----

    /** Enters add mode, then the finger is pressed four times; the lock then reports its number. */
    public void addFingerprint(final long startDate, final long endDate, String lockData, String lockMac,
                               final AddFingerprintCallback callback) {
        send(lockData, lockMac, callback, lock -> {
            if (!lock.supports(2)) {
                return LockError.LOCK_NOT_SUPPORT;
            }
            if (endDate <= startDate) {
                return LockError.DATA_FORMAT_ERROR;
            }
            final int presses = 4;
            // In this stub the number of presses is fixed at four and the presses arrive on an 800
            // ms timer. The SDK instead gets the count from the lock and reports a press only when
            // a finger is actually read.
            callback.onEnterAddMode(presses);
            Handler handler = mainHandler();
            for (int i = 1; i < presses; i++) {
                final int count = i;
                handler.postDelayed(() -> callback.onCollectFingerprint(count), STEP_DELAY_MS * i);
            }
            handler.postDelayed(() -> {
                long number = SimulatedLock.newNumber(lock.fingerprints, 100000000000L);
                lock.fingerprints.put(String.valueOf(number),
                        new SimulatedLock.Credential(String.valueOf(number), startDate, endDate));
                callback.onAddFingerpintFinished(number);
            }, STEP_DELAY_MS * presses);
            return null;
        });
    }

    public void deleteFingerprint(final String fingerprintNumber, String lockData, String lockMac, final DeleteFingerprintCallback callback) {
        send(lockData, lockMac, callback, lock -> {
            if (TextUtils.isEmpty(fingerprintNumber)) {
                return LockError.DATA_FORMAT_ERROR;
            }
            lock.fingerprints.remove(fingerprintNumber);
            callback.onDeleteFingerprintSuccess();
            return null;
        });
    }

    public void clearAllFingerprints(String lockData, String lockMac, final ClearAllFingerprintCallback callback) {
        send(lockData, lockMac, callback, lock -> {
            lock.fingerprints.clear();
            callback.onClearAllFingerprintSuccess();
            return null;
        });
    }

    public void modifyFingerprintValidityPeriod(final long startDate, final long endDate, final String fingerprintNumber,
                                                String lockData, String lockMac, final ModifyFingerprintPeriodCallback callback) {
        send(lockData, lockMac, callback, lock -> {
            if (TextUtils.isEmpty(fingerprintNumber) || endDate <= startDate) {
                return LockError.DATA_FORMAT_ERROR;
            }
            lock.fingerprints.put(fingerprintNumber, new SimulatedLock.Credential(fingerprintNumber, startDate, endDate));
            callback.onModifyPeriodSuccess();
            return null;
        });
    }

    // ----- IC cards -----

    /** Enters add mode, then a card is held to the lock; the lock then reports its number. */
    public void addICCard(final long startDate, final long endDate, String lockData, String lockMac,
                          final AddICCardCallback callback) {
        send(lockData, lockMac, callback, lock -> {
            if (!lock.supports(1)) {
                return LockError.LOCK_NOT_SUPPORT;
            }
            if (endDate <= startDate) {
                return LockError.DATA_FORMAT_ERROR;
            }
            callback.onEnterAddMode();
            mainHandler().postDelayed(() -> {
                long number = SimulatedLock.newNumber(lock.cards, 1000000000L);
                lock.cards.put(String.valueOf(number), new SimulatedLock.Credential(String.valueOf(number), startDate, endDate));
                callback.onAddICCardSuccess(number);
            }, STEP_DELAY_MS * 2);
            return null;
        });
    }

    public void deleteICCard(final String cardNumber, String lockData, String lockMac, final DeleteICCardCallback callback) {
        send(lockData, lockMac, callback, lock -> {
            if (TextUtils.isEmpty(cardNumber)) {
                return LockError.DATA_FORMAT_ERROR;
            }
            lock.cards.remove(cardNumber);
            callback.onDeleteICCardSuccess();
            return null;
        });
    }

    public void clearAllICCard(String lockData, String lockMac, final ClearAllICCardCallback callback) {
        send(lockData, lockMac, callback, lock -> {
            lock.cards.clear();
            callback.onClearAllICCardSuccess();
            return null;
        });
    }

    public void modifyICCardValidityPeriod(final long startDate, final long endDate, final String cardNumber,
                                           String lockData, String lockMac, final ModifyICCardPeriodCallback callback) {
        send(lockData, lockMac, callback, lock -> {
            if (TextUtils.isEmpty(cardNumber) || endDate <= startDate) {
                return LockError.DATA_FORMAT_ERROR;
            }
            lock.cards.put(cardNumber, new SimulatedLock.Credential(cardNumber, startDate, endDate));
            callback.onModifyICCardPeriodSuccess();
            return null;
        });
    }

    // ----- plumbing -----

    /** A command run by the lock; it calls the success callback itself, or returns the error. */
    private interface Command {
        LockError run(SimulatedLock lock);
    }

    /** Delivers the command to the lock named by lockData, on the main thread. */
    private void send(final String lockData, final String lockMac, final LockCallback callback, final Command command) {
        // In this stub a command succeeds or fails on the next main-thread turn without any
        // Bluetooth connection, so the connection and timeout failures the SDK can report never
        // happen here, and any non-empty lockData names a lock in reach. The battery is charged
        // before the command runs, so a call that then returns an error still counts toward the
        // 50-operation drain.
        mainHandler().post(() -> {
            if (TextUtils.isEmpty(lockData)) {
                callback.onFail(LockError.LOCK_DATA_INVALID);
                return;
            }
            SimulatedLock lock = SimulatedLock.inReach(lockData, lockMac);
            lock.useBattery();
            LockError error = command.run(lock);
            if (error != null) {
                callback.onFail(error);
            }
        });
    }
}

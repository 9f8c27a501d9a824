// Stand-in for the TTLock SDK (a Bluetooth lock device), not the real SDK: it is not served here.
// This class is the simulated lock itself: one in-memory lock per MAC address, and the lockData
// string that the app stores on the server and passes back on every later call.
package com.ttlock.bl.sdk.api;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.ttlock.bl.sdk.entity.PassageModeConfig;
import com.ttlock.bl.sdk.util.GsonUtil;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SimulatedLock {

    /** Feature bits the simulated lock has (passcode, IC card, fingerprint, auto lock, delete
     *  passcode, remote unlock, audio management, admin passcode). It is no NB-IoT lock (bit 16). */
    static final int[] FEATURES = {0, 1, 2, 4, 5, 10, 15, 18};

    /** The record serialised into lockData. */
    static class LockDataRecord {
        String lockMac;
        String lockName;
        String adminPwd;
        int electricQuantity;
        String featureValue;
        int pwdInfoVersion;
        boolean remoteUnlockSwitch;
        long initTime;
    }

    /** A passcode, IC card or fingerprint kept in the lock, with its validity window. */
    static class Credential {
        String value;
        long startDate;
        long endDate;

        Credential(String value, long startDate, long endDate) {
            this.value = value;
            this.startDate = startDate;
            this.endDate = endDate;
        }
    }

    private static final Map<String, SimulatedLock> LOCKS = new HashMap<>();
    private static final Random RANDOM = new Random();

    final LockDataRecord record;
    final Map<String, Credential> passcodes = new LinkedHashMap<>();
    final Map<String, Credential> cards = new LinkedHashMap<>();
    final Map<String, Credential> fingerprints = new LinkedHashMap<>();
    final List<PassageModeConfig> passageModes = new ArrayList<>();
    long clockOffset;
    boolean muteMode;
    int autoLockSeconds;
    boolean locked = true;
    int operations;
    String nbServerAddress;
    short nbServerPort;

    private SimulatedLock(LockDataRecord record) {
        this.record = record;
    }

    /** MAC of the simulated lock reported by the n-th scan slot. */
    static String macForSlot(int slot) {
        return String.format("C0:2F:5A:00:%02X:%02X", (slot >> 8) & 0xFF, slot & 0xFF);
    }

    static synchronized boolean isInitialised(String mac) {
        return mac != null && LOCKS.containsKey(mac.toUpperCase());
    }

    /** The first scan slot whose lock is still in setting mode (not initialised). */
    static synchronized int firstFreeSlot() {
        int slot = 1;
        while (LOCKS.containsKey(macForSlot(slot))) {
            slot++;
        }
        return slot;
    }

    /** Initialises the lock with this MAC: a fresh admin passcode, full key set, no credentials. */
    static synchronized SimulatedLock initialise(String mac, String name) {
        LockDataRecord r = new LockDataRecord();
        r.lockMac = mac.toUpperCase();
        r.lockName = name;
        r.adminPwd = String.valueOf(1000000 + RANDOM.nextInt(9000000));
        r.electricQuantity = 80 + RANDOM.nextInt(21);
        r.featureValue = featureHex();
        r.initTime = System.currentTimeMillis();
        SimulatedLock lock = new SimulatedLock(r);
        LOCKS.put(r.lockMac, lock);
        return lock;
    }

    /** Removes the lock from the initialised set, so it shows up in setting mode again. */
    synchronized void reset() {
        LOCKS.remove(record.lockMac);
    }

    /**
     * The lock a lockData string belongs to. A lock initialised in an earlier run (lockData known
     * only to the server) is taken as in reach and rebuilt from its lockData; data that is no
     * record of this stand-in becomes a lock keyed by the given MAC, or by the data itself.
     */
    static synchronized SimulatedLock inReach(String lockData, String lockMac) {
        LockDataRecord r = parse(lockData);
        if (r == null || TextUtils.isEmpty(r.lockMac)) {
            r = new LockDataRecord();
            r.lockMac = !TextUtils.isEmpty(lockMac) ? lockMac.toUpperCase() : "DATA:" + lockData.hashCode();
            r.lockName = "Lock_" + r.lockMac.replace(":", "");
            r.adminPwd = "1234567";
            r.electricQuantity = 90;
            r.featureValue = featureHex();
            r.initTime = System.currentTimeMillis();
        } else {
            r.lockMac = r.lockMac.toUpperCase();
        }
        SimulatedLock lock = LOCKS.get(r.lockMac);
        if (lock == null) {
            lock = new SimulatedLock(r);
            LOCKS.put(r.lockMac, lock);
        }
        return lock;
    }

    static LockDataRecord parse(String lockData) {
        if (TextUtils.isEmpty(lockData) || !lockData.trim().startsWith("{")) {
            return null;
        }
        try {
            return GsonUtil.fromJson(lockData, LockDataRecord.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /** Whether the lock described by lockData has the feature bit; unknown data counts as a
     *  simulated lock with the default feature set. */
    public static boolean hasFeature(String lockData, int feature) {
        LockDataRecord r = parse(lockData);
        String hex = (r == null || TextUtils.isEmpty(r.featureValue)) ? featureHex() : r.featureValue;
        try {
            return new BigInteger(hex, 16).testBit(feature);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String featureHex() {
        BigInteger value = BigInteger.ZERO;
        for (int bit : FEATURES) {
            value = value.setBit(bit);
        }
        return value.toString(16).toUpperCase();
    }

    boolean supports(int feature) {
        return hasFeature(lockData(), feature);
    }

    String lockData() {
        return GsonUtil.toJson(record);
    }

    long lockTime() {
        return System.currentTimeMillis() + clockOffset;
    }

    /** Each operation costs a little battery: one percent every 50 operations, down to 5. */
    void useBattery() {
        operations++;
        if (operations % 50 == 0 && record.electricQuantity > 5) {
            record.electricQuantity--;
        }
    }

    static boolean isDigits(String s, int min, int max) {
        return s != null && s.length() >= min && s.length() <= max && s.matches("[0-9]+");
    }

    /** A new, unused IC card or fingerprint number. */
    static long newNumber(Map<String, Credential> used, long base) {
        long n;
        do {
            n = base + RANDOM.nextInt(900000000);
        } while (used.containsKey(String.valueOf(n)));
        return n;
    }
}

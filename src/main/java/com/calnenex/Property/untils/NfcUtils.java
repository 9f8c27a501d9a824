package com.calnenex.Property.untils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.MifareUltralight;
import android.nfc.tech.Ndef;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcB;
import android.nfc.tech.NfcF;
import android.nfc.tech.NfcV;
import android.os.Build;

/**
 * NFC 标签读取：构造时准备前台分发所需的适配器、PendingIntent、过滤器和技术列表（静态保存，
 * 由调用方在 onResume/onPause 中 enable/disableForegroundDispatch），readTag 把标签的 ID
 * 读成大写十六进制字符串，作为巡更点的 NFC 编号。
 */
public class NfcUtils {

    // NFC 适配器（设备无 NFC 时为 null）
    public static NfcAdapter mNfcAdapter;
    // 标签被识别后回到当前 Activity（singleTop，走 onNewIntent）
    public static PendingIntent mPendingIntent;
    public static IntentFilter[] mFilters;
    public static String[][] mTechLists;

    public NfcUtils(Activity activity) {
        mNfcAdapter = NfcAdapter.getDefaultAdapter(activity);
        Intent intent = new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The NFC service adds the tag extras to this intent, so from Android 12 it must be mutable.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
        mPendingIntent = PendingIntent.getActivity(activity, 0, intent, flags);

        IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        try {
            ndef.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            e.printStackTrace();
        }
        mFilters = new IntentFilter[]{
                ndef,
                new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED),
                new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED)
        };
        // Each inner list is one alternative, so a tag with any of these technologies matches.
        mTechLists = new String[][]{
                {NfcA.class.getName()},
                {NfcB.class.getName()},
                {NfcF.class.getName()},
                {NfcV.class.getName()},
                {IsoDep.class.getName()},
                {MifareClassic.class.getName()},
                {MifareUltralight.class.getName()},
                {Ndef.class.getName()}
        };
    }

    /**
     * 读取标签 ID（大写十六进制，如 "04A1B2C3"）；标签为空或无 ID 时返回 null
     */
    public static String readTag(Context context, Tag tag) {
        if (tag == null) {
            return null;
        }
        byte[] id = tag.getId();
        if (id == null || id.length == 0) {
            return null;
        }
        return bytesToHex(id);
    }

    private static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.toUpperCase(Character.forDigit((b >> 4) & 0x0F, 16)));
            sb.append(Character.toUpperCase(Character.forDigit(b & 0x0F, 16)));
        }
        return sb.toString();
    }
}

/*
 * Static helpers for app-level actions: reading the installed package's version, handing a
 * downloaded APK to the system installer, opening the dialer, checking for one fixed package, and
 * turning a menu record into a screen launch. startMenu is the main path. It resolves the record's
 * module ID to an AppMenu constant and picks the activity for it. It then either launches
 * directly, launches for a result, or waits for location permission before launching. install
 * calls chmod before it builds its view intent. No state is kept between calls, and each method
 * works only on its arguments.
 */
package com.calnenex.Property.untils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.calnenex.Property.iu.activity.BacklogManagerActivity;
import com.calnenex.Property.iu.activity.ClearCheckActivity;
import com.calnenex.Property.iu.activity.ComplainActivity;
import com.calnenex.Property.iu.activity.EquipmentArchivesActivity;
import com.calnenex.Property.iu.activity.EquipmentFunctionActivity;
import com.calnenex.Property.iu.activity.EquipmentInspectActivity;
import com.calnenex.Property.iu.activity.EquipmentMaintainActivity;
import com.calnenex.Property.iu.activity.FeeBillQueryActivity;
import com.calnenex.Property.iu.activity.FeeDailyReportActivity;
import com.calnenex.Property.iu.activity.FeeOrderQueryActivity;
import com.calnenex.Property.iu.activity.FeePayCodeActivity;
import com.calnenex.Property.iu.activity.FeeStandingBookActivity;
import com.calnenex.Property.iu.activity.GoodIntoManagerActivity;
import com.calnenex.Property.iu.activity.GreenCheckActivity;
import com.calnenex.Property.iu.activity.HouseManagerActivity;
import com.calnenex.Property.iu.activity.MessageManagerActivity;
import com.calnenex.Property.iu.activity.MeterReadActivity;
import com.calnenex.Property.iu.activity.NewManagerActivity;
import com.calnenex.Property.iu.activity.NightPlanActivity;
import com.calnenex.Property.iu.activity.NightTaskActivity;
import com.calnenex.Property.iu.activity.OwnerManagerActivity;
import com.calnenex.Property.iu.activity.RepairManagerActivity;
import com.calnenex.Property.iu.activity.SafeEventManagerActivity;
import com.calnenex.Property.iu.activity.SchedulManagerActivity;
import com.calnenex.Property.iu.activity.StatisticsActivity;
import com.calnenex.Property.iu.activity.TTLock.LockManagerActivity;
import com.calnenex.Property.iu.activity.TenantManagerActivity;
import com.calnenex.Property.iu.activity.VisitorIntoManagerActivity;
import com.calnenex.Property.iu.activity.WrokOrderManagerActivity;
import com.calnenex.Property.model.bean.ModulelimitEntiy;
import com.calnenex.common.utils.Toast;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class AppConfig {

    /**
     * 得到应用程序的版本名称
     */
    public static String getVerName(Context context) {
        // Falls back to "1.0" if the package lookup throws; the catch takes any Exception and
        // swallows it.
        String verName = "1.0";
        try {
            verName = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        return verName;
    }


    /**
     * 得到应用程序的版本号
     */
    public static int getVerCode(Context context) {
        // -1 marks a failed lookup; only NameNotFoundException is caught here, unlike the broader
        // catch in getVerName.
        int verCode = -1;
        try {
            verCode = context.getPackageManager().getPackageInfo(

                    context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return verCode;

    }

    /**
     * 安装app
     */
    public static void install(Activity context, String filepath) {
        File file = new File(filepath);
        // A missing file returns silently: no installer opens and the caller gets no error.
        if (!file.exists()) return;
        // Sets owner read-write and group/other read on the APK so the installer process can read
        // it; the string is passed straight to chmod, so "644" is octal mode bits.
        chmod("644", filepath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri apkUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            apkUri = FileProvider.getUriForFile(context, "com.calnenex.Property.fileprovider", file);
            // Gives the installer that receives the intent temporary read access to the content
            // URI; without this grant it cannot open the file.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        // The calling activity gets request code 1000 back in onActivityResult when the installer
        // screen returns.
        context.startActivityForResult(intent, 1000);
    }

    /**
     * @param permission 权限
     * @param path       文件路径
     */
    public static void chmod(String permission, String path) {
        try {
            // For example, permission "644" and path "/data/app.apk" give the command "chmod 644
            // /data/app.apk".
            String command = "chmod " + permission + " " + path;
            Runtime runtime = Runtime.getRuntime();
            // Only an IOException from starting the process is caught; the command's own exit
            // status is never checked.
            runtime.exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void call(Context c, final String phone) {
        // A null or empty number does nothing: no permission request and no dialer.
        if (TextUtils.isEmpty(phone)) return;

        //判断是否有电话权限
        if (ContextCompat.checkSelfPermission(c, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // If CALL_PHONE is not held yet, the dial intent is sent only from this callback,
            // after the user answers the request.
            XXPermissions.with(c).permission(Permission.CALL_PHONE).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // Only CALL_PHONE is requested, so all is true exactly when that permission
                    // was granted.
                    if (all) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        // NEW_TASK lets a plain non-Activity Context start the dialer activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        c.startActivity(intent);
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // A denial, whether one-time or permanent (never true), only shows a toast and
                    // dials nothing.
                    Toast.show(c, "请开启电话权限！");
                }
            });


        } else {
            // This is the same dial intent as the callback path, used when the permission is
            // already held.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            c.startActivity(intent);
        }


    }

    /**
     * Opens the screen for one module record. Several constants share a screen: XGJL and XGJL3
     * both open NightPlanActivity, and FCGL and FC both open HouseManagerActivity. Every exception
     * in this method, including one from the launch itself, is caught and printed, so failures
     * never reach the caller.
     */
    public static void startMenu(Activity c, ModulelimitEntiy modulelimitEntiy) {
        try {
            // A null record or empty ID returns here, before forAppMenu, which would throw on a
            // null string.
            if (modulelimitEntiy == null || TextUtils.isEmpty(modulelimitEntiy.getModuleID())) return;
            AppMenu appMenu = AppMenu.forAppMenu(modulelimitEntiy.getModuleID());

            // Declared final because the ZNSGL permission callback captures it and sets its class
            // later.
            final Intent in = new Intent();
            // Constants with no case here, such as DEFAULT (any unknown ID), Main or MINE, leave
            // the Intent without a class. They fall through to the plain launch at the end.
            switch (appMenu) {
                case XGJL:
                case XGJL3:
                    in.setClass(c, NightPlanActivity.class);
                    break;
                case LFRY:
                case LFRY3:
                    in.setClass(c, VisitorIntoManagerActivity.class);
                    break;
                case FCGL:
                case FC:
                    in.setClass(c, HouseManagerActivity.class);
                    break;
                case YZGL:
                case YZ:
                    in.setClass(c, OwnerManagerActivity.class);
                    break;
                case GDGL:
                    in.setClass(c, WrokOrderManagerActivity.class);
                    break;
                case BXJL:
                case BX:
                    in.setClass(c, RepairManagerActivity.class);
                    // The repair and complaint screens start for a result, using request codes
                    // defined by those activities. Each case returns so the plain launch below
                    // does not start the screen a second time.
                    c.startActivityForResult(in, RepairManagerActivity.CODE_RESULT_INTO_REPAIRR);
                    return;
                case TSJY:
                case TS:
                    in.setClass(c, ComplainActivity.class);
                    c.startActivityForResult(in, ComplainActivity.CODE_RESULT_INTO_COMPLAIN);
                    return;
                case JTCB:
                    in.setClass(c, MeterReadActivity.class);
                    break;
                case PBGL:
                case PBGL3:
                    in.setClass(c, SchedulManagerActivity.class);
                    break;
                case ZH:
                    in.setClass(c, TenantManagerActivity.class);
                    break;
                case SQGG3:
                    in.setClass(c, MessageManagerActivity.class);
                    break;
                case DBSX:
                    in.setClass(c, BacklogManagerActivity.class);
                    break;
                case ZXGL:
                    in.setClass(c, NewManagerActivity.class);
                    break;
                case XGGL:
                    in.setClass(c, NightTaskActivity.class);
                    break;
                case WPJC:
                    in.setClass(c, GoodIntoManagerActivity.class);
                    break;
                case AFSJL:
                    in.setClass(c, SafeEventManagerActivity.class);
                    break;
                case SBDA:
                    in.setClass(c, EquipmentArchivesActivity.class);
                    break;
                case SBBY:
                    in.setClass(c, EquipmentMaintainActivity.class);
                    break;
                case SBYW:
                    in.setClass(c, EquipmentFunctionActivity.class);
                    break;
                case SBXJ:
                    in.setClass(c, EquipmentInspectActivity.class);
                    break;
                case GREEN:
                    in.setClass(c, GreenCheckActivity.class);
                    break;
                case CLEAR:
                    in.setClass(c, ClearCheckActivity.class);
                    break;
                case STATISTICS:
                    in.setClass(c, StatisticsActivity.class);
                    break;
                case ZDCX:
                    in.setClass(c, FeeBillQueryActivity.class);
                    break;
                case DDCX:
                    in.setClass(c, FeeOrderQueryActivity.class);
                    break;
                case RSRBB:
                    in.setClass(c, FeeDailyReportActivity.class);
                    break;
                case JFEWM:
                    in.setClass(c, FeePayCodeActivity.class);
                    break;
                case SZTZ:
                    in.setClass(c, FeeStandingBookActivity.class);
                    break;
                // Asks for fine and coarse location first; the lock screen opens only after both
                // are granted.
                case ZNSGL:
                    // 权限回调可能异步返回，页面在授权后启动
                    XXPermissions.with(c).permission(Permission.ACCESS_FINE_LOCATION).permission(Permission.ACCESS_COARSE_LOCATION).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // A partial grant, with only one of the two location permissions,
                            // counts as failure and shows the same toast as a denial.
                            if (all) {
                                in.setClass(c, LockManagerActivity.class);
                                c.startActivity(in);
                            } else {
                                Toast.show(c, "请打开定位权限");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            Toast.show(c, "请打开定位权限");
                        }
                    });
                    // The return is needed because the class is set only inside the callback.
                    // Falling through would run the launch below on an Intent that has no class
                    // yet, before the user has answered.
                    return;
            }

            // Reached only by the cases that end with break, plus constants that have no case at
            // all.
            c.startActivity(in);

        } catch (Exception e) {
            // Exceptions are printed and swallowed; the caller gets no signal that no screen
            // opened.
            e.printStackTrace();
        }

    }

    /**
     * 判断微信是否安装
     *
     * @return true 已安装 false 未安装
     */
    public static boolean isWxInstall(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                // The match is exact and case-sensitive. The first hit returns true without
                // scanning the rest, and a null list or no match gives false.
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }
}

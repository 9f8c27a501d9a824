package com.calnenex.common.utils.sharepreferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.calnenex.common.BaseApplication;

/**
 * The app's saved settings: login, the chosen community, the welcome image and the lock account.
 * Everything lives in one SharedPreferences file of the application context, so values survive a
 * restart. Getters give "" for an unset text, 0 for an unset number and false for an unset flag,
 * except getfirstIntoApp, which is true until the first start has been recorded.
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "property_config";

    private static final String KEY_TOKEN = "token";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_LOGIN = "login";
    private static final String KEY_ID = "id";
    private static final String KEY_ALIAS = "alias";
    private static final String KEY_FIRST_INTO_APP = "firstIntoApp";
    private static final String KEY_XIAOQU_ID = "xiaoQuId";
    private static final String KEY_XIAOQU_NAME = "xiaoQuName";
    private static final String KEY_MERCHANT_ID = "merchantId";
    private static final String KEY_MERCHANT_NAME = "merchantName";
    private static final String KEY_WELCOME_URL = "welcomeUrl";
    private static final String KEY_WELCOME_NAME = "welcomeName";
    private static final String KEY_LOCK_PWD = "lockPwd";
    private static final String KEY_LOCK_UID = "lockUid";

    private static SharedPreferencesUtil instance;

    private SharedPreferencesUtil() {
    }

    public static synchronized SharedPreferencesUtil getInstance() {
        if (instance == null) {
            instance = new SharedPreferencesUtil();
        }
        return instance;
    }

    /**
     * Looked up on each call, so the file always belongs to the current application object.
     */
    private SharedPreferences sp() {
        return BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private String getString(String key) {
        return sp().getString(key, "");
    }

    private void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    private int getInt(String key) {
        return sp().getInt(key, 0);
    }

    private void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    /** Token sent with every request. */
    public String getToken() {
        return getString(KEY_TOKEN);
    }

    public void setToken(String token) {
        putString(KEY_TOKEN, token);
    }

    /** Phone number last used to log in. */
    public String getPhone() {
        return getString(KEY_PHONE);
    }

    public void setPhone(String phone) {
        putString(KEY_PHONE, phone);
    }

    /** Remembered password; "" when the user chose not to keep it. */
    public String getPassword() {
        return getString(KEY_PASSWORD);
    }

    public void setPassword(String password) {
        putString(KEY_PASSWORD, password);
    }

    /** Whether the user is logged in. */
    public boolean getLogin() {
        return sp().getBoolean(KEY_LOGIN, false);
    }

    public void setLogin(boolean login) {
        sp().edit().putBoolean(KEY_LOGIN, login).apply();
    }

    /** The logged-in user's id. */
    public int getId() {
        return getInt(KEY_ID);
    }

    public void setId(int id) {
        putInt(KEY_ID, id);
    }

    /** Push alias registered for this device. */
    public String getAlias() {
        return getString(KEY_ALIAS);
    }

    public void setAlias(String alias) {
        putString(KEY_ALIAS, alias);
    }

    /** True until setfirstIntoApp(false) records that the app has been started once. */
    public boolean getfirstIntoApp() {
        return sp().getBoolean(KEY_FIRST_INTO_APP, true);
    }

    public void setfirstIntoApp(boolean first) {
        sp().edit().putBoolean(KEY_FIRST_INTO_APP, first).apply();
    }

    /** Id of the community (小区) the lists are for. */
    public int getXiaoQuId() {
        return getInt(KEY_XIAOQU_ID);
    }

    public void setXiaoQuId(int xiaoQuId) {
        putInt(KEY_XIAOQU_ID, xiaoQuId);
    }

    public String getXiaoQuName() {
        return getString(KEY_XIAOQU_NAME);
    }

    public void setXiaoQuName(String xiaoQuName) {
        putString(KEY_XIAOQU_NAME, xiaoQuName);
    }

    /** Id of the property company of the chosen community. */
    public int getMerchantId() {
        return getInt(KEY_MERCHANT_ID);
    }

    public void setMerchantId(int merchantId) {
        putInt(KEY_MERCHANT_ID, merchantId);
    }

    public String getMerchantName() {
        return getString(KEY_MERCHANT_NAME);
    }

    public void setMerchantName(String merchantName) {
        putString(KEY_MERCHANT_NAME, merchantName);
    }

    /** Local path of the cached welcome image. */
    public String getWelcomeUrl() {
        return getString(KEY_WELCOME_URL);
    }

    public void setWelcomeUrl(String welcomeUrl) {
        putString(KEY_WELCOME_URL, welcomeUrl);
    }

    /** Address the cached welcome image was downloaded from. */
    public String getWelcomeName() {
        return getString(KEY_WELCOME_NAME);
    }

    public void setWelcomeName(String welcomeName) {
        putString(KEY_WELCOME_NAME, welcomeName);
    }

    /** Password of the smart-lock account. */
    public String getLockPwd() {
        return getString(KEY_LOCK_PWD);
    }

    public void setLockPwd(String lockPwd) {
        putString(KEY_LOCK_PWD, lockPwd);
    }

    /** User id of the smart-lock account. */
    public int getLockUid() {
        return getInt(KEY_LOCK_UID);
    }

    public void setLockUid(int lockUid) {
        putInt(KEY_LOCK_UID, lockUid);
    }
}

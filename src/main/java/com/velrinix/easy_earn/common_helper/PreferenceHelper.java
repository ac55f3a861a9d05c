/*
 * Wraps one SharedPreferences file in typed getters and setters, one pair per key constant. Each
 * instance opens the file from the given context, so separate instances read and write the same
 * values. RetrofitModule's interceptor, for example, makes a new instance on every request just to
 * read the token. Writes go through apply(), so a read right after a set already sees the new
 * value. clearAllPreference wipes every key, including the login flag and the token, and
 * DefaultHelper.forceLogout relies on that to end the session.
 */
package com.velrinix.easy_earn.common_helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The values kept between launches, in the SharedPreferences file ConstantHelper.preferenceName.
 * Text values read as "" until they are stored; values that come from the server are stored as
 * received (some still encrypted, such as the wallet amount).
 */
public class PreferenceHelper {
    /**
     * These strings are the names inside the file; changing one leaves values stored earlier
     * unreachable under the new name.
     */
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_CITY = "city";
    private static final String KEY_LOGGED_IN = "logged_in";
    private static final String KEY_JWT_TOKEN = "jwt_token";
    private static final String KEY_WALLET_AMOUNT = "wallet_amount";
    private static final String KEY_FCM_TOKEN = "fcm_token";
    private static final String KEY_IP_ADDRESS = "ip_address";
    private static final String KEY_STATE = "state";
    private static final String KEY_STATE_CODE = "state_code";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_FIRST_NAME = "first_name";
    private static final String KEY_LAST_NAME = "last_name";
    private static final String KEY_MOBILE_NUMBER = "mobile_number";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_USER_GENDER = "user_gender";
    private static final String KEY_USER_DOB = "user_dob";
    private static final String KEY_PROFILE_PIC = "profile_pic";
    private static final String KEY_REFERRAL = "referral";
    private static final String KEY_INVITE_CODE = "invite_code";
    private static final String KEY_EMAIL_VERIFY_STATUS = "email_verify_status";

    /**
     * getSharedPreferences hands back one shared object per file name within a process, so all
     * instances see each other's writes at once.
     */
    private final SharedPreferences preferences;

    public PreferenceHelper(Context context) {
        preferences = context.getSharedPreferences(ConstantHelper.preferenceName, Context.MODE_PRIVATE);
    }

    /**
     * The default "" makes a key that was never set and a key set to "" read the same, so callers
     * cannot tell them apart.
     */
    private String getString(String key) {
        return preferences.getString(key, "");
    }

    /**
     * apply() returns without waiting for the disk write and reports no failure; a null value
     * removes the key, so later reads give "".
     */
    private void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** Removes every stored value; used when the session ends. */
    public void clearAllPreference() {
        // Also removes the language, so getLanguage falls back to "en" and isLoggedIn to false.
        preferences.edit().clear().apply();
    }

    /** The chosen language code; "en" until one is chosen. */
    public String getLanguage() {
        return preferences.getString(KEY_LANGUAGE, "en");
    }

    public void setLanguage(String language) {
        // A null language removes the key, so getLanguage returns to "en".
        putString(KEY_LANGUAGE, language);
    }

    public boolean isLoggedIn() {
        // false until setLoggedIn(true) is called, and false again after clearAllPreference.
        return preferences.getBoolean(KEY_LOGGED_IN, false);
    }

    public void setLoggedIn(boolean loggedIn) {
        // Stored as a real boolean rather than through putString, so it must be read with
        // getBoolean.
        preferences.edit().putBoolean(KEY_LOGGED_IN, loggedIn).apply();
    }

    public String getCity() {
        return getString(KEY_CITY);
    }

    public void setCity(String city) {
        putString(KEY_CITY, city);
    }

    /** The token for the Authorization header, stored with its "Bearer " prefix. */
    public String getJwtToken() {
        // RetrofitModule's interceptor reads this on every request and adds no Authorization
        // header while it is "".
        return getString(KEY_JWT_TOKEN);
    }

    public void setJwtToken(String jwtToken) {
        putString(KEY_JWT_TOKEN, jwtToken);
    }

    public String getWalletAmount() {
        // The stored text may still be encrypted; DefaultHelper.decrypt turns it into plain text
        // and hands back text that is not cipher text unchanged, e.g. "" stays "".
        return getString(KEY_WALLET_AMOUNT);
    }

    public void setWalletAmount(String walletAmount) {
        putString(KEY_WALLET_AMOUNT, walletAmount);
    }

    public String getFcmToken() {
        return getString(KEY_FCM_TOKEN);
    }

    public void setFcmToken(String fcmToken) {
        putString(KEY_FCM_TOKEN, fcmToken);
    }

    public String getIpAddress() {
        return getString(KEY_IP_ADDRESS);
    }

    public void setIpAddress(String ipAddress) {
        putString(KEY_IP_ADDRESS, ipAddress);
    }

    public String getState() {
        return getString(KEY_STATE);
    }

    public void setState(String state) {
        putString(KEY_STATE, state);
    }

    public String getStateCode() {
        return getString(KEY_STATE_CODE);
    }

    public void setStateCode(String stateCode) {
        putString(KEY_STATE_CODE, stateCode);
    }

    public String getUserId() {
        return getString(KEY_USER_ID);
    }

    public void setUserId(String userId) {
        putString(KEY_USER_ID, userId);
    }

    public String getFirstName() {
        return getString(KEY_FIRST_NAME);
    }

    public void setFirstName(String firstName) {
        putString(KEY_FIRST_NAME, firstName);
    }

    public String getLastName() {
        return getString(KEY_LAST_NAME);
    }

    public void setLastName(String lastName) {
        putString(KEY_LAST_NAME, lastName);
    }

    public String getMobileNumber() {
        return getString(KEY_MOBILE_NUMBER);
    }

    public void setMobileNumber(String mobileNumber) {
        putString(KEY_MOBILE_NUMBER, mobileNumber);
    }

    public String getEmail() {
        return getString(KEY_EMAIL);
    }

    public void setEmail(String email) {
        putString(KEY_EMAIL, email);
    }

    public String getUserGender() {
        return getString(KEY_USER_GENDER);
    }

    public void setUserGender(String userGender) {
        putString(KEY_USER_GENDER, userGender);
    }

    public String getUserDob() {
        return getString(KEY_USER_DOB);
    }

    public void setUserDob(String userDob) {
        putString(KEY_USER_DOB, userDob);
    }

    public String getProfilePic() {
        return getString(KEY_PROFILE_PIC);
    }

    public void setProfilePic(String profilePic) {
        putString(KEY_PROFILE_PIC, profilePic);
    }

    public String getReferral() {
        return getString(KEY_REFERRAL);
    }

    public void setReferral(String referral) {
        putString(KEY_REFERRAL, referral);
    }

    public String getInviteCode() {
        return getString(KEY_INVITE_CODE);
    }

    public void setInviteCode(String inviteCode) {
        putString(KEY_INVITE_CODE, inviteCode);
    }

    public String getEmailVerifyStatus() {
        return getString(KEY_EMAIL_VERIFY_STATUS);
    }

    public void setEmailVerifyStatus(String emailVerifyStatus) {
        putString(KEY_EMAIL_VERIFY_STATUS, emailVerifyStatus);
    }
}

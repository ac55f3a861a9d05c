/*
 * Collects every parameter the app's requests can carry in one mutable holder of Strings, all null
 * until set. A caller sets just the fields its request needs and hands the object over to be
 * serialized. Gson takes each JSON key from the field name, so renaming a field changes the key
 * the server receives. The accessors only read and write their own field, with no checks, trimming
 * or encryption, so any encoding such as DefaultHelper.encrypt has to happen before a value is
 * set.
 */
package com.velrinix.easy_earn.common_helper;

/**
 * The JSON body of the app's POST requests: Gson writes each field under its own name and leaves
 * out the fields a request does not set.
 */
public class InputParams {
    private String mobile;
    /**
     * From here to device_model the fields line up with DefaultHelper's device getters, e.g. cpu
     * with getCpu, which joins Build.SUPPORTED_ABIS with commas, and device_type with
     * getDeviceType, which is always "Android".
     */
    private String package_id;
    private String carrier_name;
    private String device_id;
    private String android_version;
    private String cpu;
    private String version_name;
    /**
     * Text like every field here; DefaultHelper.getVersionCode gives the versionCode as a string,
     * and "0" when the package lookup fails.
     */
    private String version_code;
    private String device_type;
    private String display;
    private String device_manufacturer;
    private String device_brand;
    private String device_model;
    private String user_click_ip;
    /**
     * otp and invite_code stay plain text, so an OTP such as "0421" keeps its leading zero because
     * nothing converts it to a number.
     */
    private String otp;
    private String invite_code;
    private String login_type;
    /**
     * state, state_code and city share their names with keys PreferenceHelper stores, and those
     * read as "" until saved.
     */
    private String state;
    private String state_code;
    private String city;
    private String fcm_key;
    /**
     * Paging values are Strings too, so a limit of 10 goes out as the JSON string "10", not the
     * number 10.
     */
    private String scroll_limit;
    private String scroll_offset;
    private String category_id;
    private String offer_id;
    private String beneficiary_phone_no;
    /**
     * Held as text and never parsed here, so a value like "50.5" is sent exactly as it was set.
     */
    private String amount;
    private String email;
    /**
     * PreferenceHelper.getLanguage gives "en" until the user picks a language.
     */
    private String language_code;

    public String getMobile() {
        return mobile;
    }

    /**
     * Passing null takes the key out of the next serialization again, while "" is sent as an empty
     * string.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public String getCarrier_name() {
        return carrier_name;
    }

    public void setCarrier_name(String carrier_name) {
        this.carrier_name = carrier_name;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getAndroid_version() {
        return android_version;
    }

    public void setAndroid_version(String android_version) {
        this.android_version = android_version;
    }

    public String getCpu() {
        return cpu;
    }

    public void setCpu(String cpu) {
        this.cpu = cpu;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public String getVersion_code() {
        return version_code;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getDevice_manufacturer() {
        return device_manufacturer;
    }

    public void setDevice_manufacturer(String device_manufacturer) {
        this.device_manufacturer = device_manufacturer;
    }

    public String getDevice_brand() {
        return device_brand;
    }

    public void setDevice_brand(String device_brand) {
        this.device_brand = device_brand;
    }

    public String getDevice_model() {
        return device_model;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public String getUser_click_ip() {
        return user_click_ip;
    }

    public void setUser_click_ip(String user_click_ip) {
        this.user_click_ip = user_click_ip;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getLogin_type() {
        return login_type;
    }

    public void setLogin_type(String login_type) {
        this.login_type = login_type;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState_code() {
        return state_code;
    }

    public void setState_code(String state_code) {
        this.state_code = state_code;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getFcm_key() {
        return fcm_key;
    }

    public void setFcm_key(String fcm_key) {
        this.fcm_key = fcm_key;
    }

    public String getScroll_limit() {
        return scroll_limit;
    }

    public void setScroll_limit(String scroll_limit) {
        this.scroll_limit = scroll_limit;
    }

    public String getScroll_offset() {
        return scroll_offset;
    }

    public void setScroll_offset(String scroll_offset) {
        this.scroll_offset = scroll_offset;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getOffer_id() {
        return offer_id;
    }

    public void setOffer_id(String offer_id) {
        this.offer_id = offer_id;
    }

    public String getBeneficiary_phone_no() {
        return beneficiary_phone_no;
    }

    public void setBeneficiary_phone_no(String beneficiary_phone_no) {
        this.beneficiary_phone_no = beneficiary_phone_no;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLanguage_code() {
        return language_code;
    }

    public void setLanguage_code(String language_code) {
        this.language_code = language_code;
    }
}

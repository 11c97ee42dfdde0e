/*
 * Holds static String fields read across the app. ConfigResponseListener sets them by reflection
 * with Constants.class.getField(key), so each field's exact public name is its config key.
 * Renaming a field cuts it off from the config, and the copy logs the key as unknown. Every field
 * is a String because the copy assigns values taken with getString.
 */
package com.fakevideocall.app.components.util;

/**
 * App-wide settings. The defaults below are used until the remote config replaces them; each
 * config key of the same name overwrites its field.
 */
public class Constants {

    /**
     * The callers' list of the data file that the listing shows: "male" or "female".
     */
    public static String selectedGender = "female";

    /**
     * Kept as text, here "yes", because the config copy only assigns String values.
     */
    public static String showPlayCard = "yes";
    public static String playUrl = "https://play.google.com/store/apps/details?id=com.global.fake.videocallandchat";
    /**
     * These image defaults are android.resource URIs for a drawable bundled in the app, so a
     * picture is available without the config.
     */
    public static String bannerImageUrl = "android.resource://com.global.fake.videocallandchat/drawable/banner";
    public static String exitImageUrl = "android.resource://com.global.fake.videocallandchat/drawable/banner";
    public static String queraImageUrl = "android.resource://com.global.fake.videocallandchat/drawable/banner";
    public static String queraLinkUrl = "https://quiz.example/";

    /**
     * Interstitial and app-open ad unit names used until the config supplies values of the same
     * names.
     */
    public static String interstitialAdId = "interstitial_first";
    public static String secondInterstitialAdId = "interstitial_second";
    public static String admobInterstitialId = "admob_interstitial";
    public static String appOpenAdId = "admob_app_open";

    public static String nativeAdId = "native";
    public static String nativeBannerAdId = "native_banner";
    public static String startAdId = "native_banner_start";
    public static String startAdFallbackId = "native_banner_start_fallback";
    public static String startNativeAdCode = "native_start";
    public static String defaultNativeAdCode = "native_default";
    public static String listNativeAdCode = "native_list";
    public static String extraNativeAdCode = "native_extra";
    public static String backupNativeAdCode = "native_backup";
    public static String nativeAdSlotCommon = "native_common";
    public static String nativeAdSlotGender = "native_gender";
    public static String nativeAdSlotMain = "native_main";
    public static String nativeBannerSlotCommon = "native_banner_common";
    public static String nativeBannerSlotGender = "native_banner_gender";
}

/*
 * Shared constants for flavors, asset paths and suffixes, pack image sizes, splash timing, ad and
 * store identifiers, file provider authorities, file names and intent or bundle keys. Implementing
 * or referencing the interface gives access to them, and FILE_PROVIDER is computed once by
 * fileProviderAuthority when the interface is initialised.
 */
package com.fenvevo.blackstories.utils;

public interface ConstUtils {

    String FLAVOR_CLASSIC = "classic";
    String FLAVOR_PREMIUM = "premium";

    /**
     * Fallback language that LocaleUtils uses when neither a stored nor a supported device
     * language applies.
     */
    String DEFAULT_LANGUAGE = "de";
    String BACKGROUND_IM_STORY_LIST = "_story_list";
    String BACKGROUND_IM_STORY = "_story";
    String BACKGROUND_IM_PACK = "_pack";
    String BACKGROUND_IM_PACK_MEDIUM = "_pack_medium";
    /**
     * Joined with a key and JSON_EXTENSION, key "1" gives json/bs_pack_1.json.
     */
    String JSON_PACK = "json/bs_pack_";
    String JSON_EXTENSION = ".json";
    String JSON_ALL_PACKS = "json/story_packs.json";
    String IM_PREFIX = "im_";
    /**
     * Medium and big pack sizes keep the same proportions; big is exactly twice medium in both
     * dimensions, 256 by 356 against 128 by 178.
     */
    int PACK_SIZE_MEDIUM_WIDTH = 128;
    int PACK_SIZE_MEDIUM_HEIGHT = 178;
    int PACK_SIZE_BIG_WIDTH = 256;
    int PACK_SIZE_BIG_HEIGHT = 356;

    /**
     * SPLASH_TIMER is three times SPLASH_TIMER_INTERVAL, giving three ticks.
     */
    long SPLASH_TIMER = 3000;
    long SPLASH_TIMER_INTERVAL = 1000;

    String GOOGLE_PLAY_LINK = "market://details?id=com.fenvevo.blackstories_full";
    String GOOGLE_ADMOB_ID = "YOUR_ADMOB_APP_ID";
    String GOOGLE_ADMOB_INTERSTITIAL_ID_STORY = "YOUR_ADMOB_INTERSTITIAL_ID_STORY";
    String GOOGLE_ADMOB_INTERSTITIAL_ID_SETTINGS = "YOUR_ADMOB_INTERSTITIAL_ID_SETTINGS";
    String GOOGLE_ADMOB_BANNER_ID_STORY_LIST = "YOUR_ADMOB_BANNER_ID_STORY_LIST";
    String GOOGLE_ADMOB_BANNER_ID_STORY = "YOUR_ADMOB_BANNER_ID_STORY";
    String GOOGLE_RSA = "YOUR_GOOGLE_PLAY_LICENSE_KEY";

    String FILE_PROVIDER_CLASSIC = "com.fenvevo.blackstories.fileprovider";
    String FILE_PROVIDER_PREMIUM = "com.fenvevo.blackstories_full.fileprovider";
    /**
     * Fixed at interface initialisation; because fileProviderAuthority returns the classic
     * authority, FILE_PROVIDER equals FILE_PROVIDER_CLASSIC.
     */
    String FILE_PROVIDER = fileProviderAuthority();
    /**
     * Subfolder of the cache directory that AssetUtils.getPrivacyAsset creates and writes
     * FILE_PRIVACY into.
     */
    String FILE_PRIVACY_PATH = "privacy";
    String FILE_PRIVACY = "privacy_policy.html";

    String FILE_IMG_PATH = "images";
    String FILE_IMG = "image.png";

    String DIALOG_TAG = "DIALOG_TAG";

    String OBJECT_STORY = "OBJECT_STORY";
    String OBJECT_PACK = "OBJECT_PACK";
    String OBJECT_BACKGROUND_NAME = "OBJECT_BACKGROUND_NAME";
    String LIST_POSITION = "LIST_POSITION";

    static String fileProviderAuthority() {
        return FILE_PROVIDER_CLASSIC;
    }
}

package com.ew.unity.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Android Meta data 工具类
 */
public class MetaDataUtils {
    /**
     * Meta data as String.
     *
     * @param context context
     * @param key     key
     * @return String
     */
    public static String getMetaString(Context context, String key) {
        // Defaults to "" rather than null when the key is missing.
        return getMetaString(context, key, "");
    }


    /**
     * get Meta data object value.
     *
     * @param context context
     * @param key     key
     * @return Object
     */
    public static Object getMetaValue(Context context, String key) {
        // Null when the key is absent, the app has no meta-data bundle, or the package lookup
        // fails; every exception is swallowed.
        try {
            Bundle metaDataBundle = getMetaDataBundle(context);
            return metaDataBundle.get(key);
        } catch (Exception e) {
            return null;
        }

    }


    /**
     * Meta data as String.
     *
     * @param context  context
     * @param key      key
     * @param defValue defValue
     * @return String
     */
    public static String getMetaString(Context context, String key, String defValue) {
        // Non-string values go through String.valueOf, so an integer entry comes back as its
        // decimal text.
        String value = defValue;
        try {
            Object object = getMetaValue(context, key);
            if (object != null) {
                value = String.valueOf(object);
            }
        } catch (Exception e) {
            // catch exception
        }
        return value;
    }

    /**
     * Meta data as int.
     *
     * @param context  context
     * @param key      key
     * @param defValue defValue
     * @return int
     */
    public static int getMetaInt(Context context, String key, int defValue) {
        try {
            // Parses the text of whatever was stored. A missing key throws inside and returns
            // defValue, and so does a float entry such as "1.5".
            return Integer.parseInt(getMetaValue(context, key).toString());
        } catch (Exception e) {
            // catch exception
        }
        return defValue;
    }

    /**
     * Meta data as long.
     *
     * @param context  context
     * @param key      key
     * @param defValue defValue
     * @return long
     */
    public static long getMetaLong(Context context, String key, long defValue) {
        try {
            return Long.parseLong(getMetaValue(context, key).toString());
        } catch (Exception e) {
            // catch exception
        }
        return defValue;
    }

    /**
     * Meta data as float.
     *
     * @param context  context
     * @param key      key
     * @param defValue defValue
     * @return float
     */
    public static float getMetaFloat(Context context, String key, float defValue) {
        try {
            return Float.parseFloat(getMetaValue(context, key).toString());
        } catch (Exception e) {
            // catch exception
        }
        return defValue;
    }

    /**
     * Meta data as boolean.
     *
     * @param context  context
     * @param key      key
     * @param defValue defValue
     * @return Boolean
     */
    public static boolean getMetaBoolean(Context context, String key, boolean defValue) {
        try {
            Bundle metaDataBundle = getMetaDataBundle(context);
            // Bundle.getBoolean returns defValue when the entry is not a Boolean, so a stored
            // string "true" does not count.
            return metaDataBundle.getBoolean(key, defValue);
        } catch (Exception e) {
            // catch exception
        }
        return defValue;
    }

    /**
     * Get @{AndroidManifest.xml} MetaDate bundle.
     *
     * @param context context
     * @return Bundle
     * @throws Exception Exception
     */
    private static Bundle getMetaDataBundle(Context context) throws Exception {

        // metaData is null when the manifest declares none; callers rely on the resulting
        // exception being caught.
        ApplicationInfo appInfo = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        return appInfo.metaData;
    }
}

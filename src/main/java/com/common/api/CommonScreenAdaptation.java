/*
 * Answers screen questions for CommonApi: the pixel size as text, and whether a notch is found on
 * a device of a given maker type. IsPhoneTypeAndHasNotch first matches Build.MANUFACTURER against
 * the type's substrings, and only then asks ScreenAdaptation.getSafeArea about the activity.
 */
package com.common.api;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * The screen's size and the makers' notch checks that CommonApi hands to Unity.
 */
public class CommonScreenAdaptation {

    /**
     * Each maker as ScreenAdaptation tells it apart: a substring of the upper-cased maker.
     */
    public enum AndroidPhoneType {
        /**
         * A constant may carry more than one substring. The first takes two, so either one matches
         * it, as makerNotchChecks shows with a lower-case maker string. Matching uses contains, so
         * any maker string that holds a substring counts.
         */
        OPPO("OPPO", "REALME"), HuaWei("HUAWEI"), XiaoMi("XIAOMI"), VIVO("VIVO");

        private final String[] makers;

        AndroidPhoneType(String... makers) {
            this.makers = makers;
        }

        boolean isMaker(String manufacturer) {
            // Locale.ROOT keeps the upper-casing independent of the device language, which matters
            // for letters such as i under a Turkish locale.
            String upper = manufacturer.toUpperCase(Locale.ROOT);
            for (String maker : makers) {
                if (upper.contains(maker)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * The screen's size in pixels, "width*height".
     */
    public static String getScreenValue() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // These are the system resources, so no Context is needed.
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }

    /**
     * True where the device's maker is the given type and ScreenAdaptation's check for that maker
     * finds a notch.
     */
    public static boolean IsPhoneTypeAndHasNotch(Activity activity, AndroidPhoneType type) {
        // The maker check short-circuits, so getSafeArea only runs for a matching maker; any
        // positive safe area counts as a notch.
        return type.isMaker(Build.MANUFACTURER) && ScreenAdaptation.getSafeArea(activity) > 0;
    }
}

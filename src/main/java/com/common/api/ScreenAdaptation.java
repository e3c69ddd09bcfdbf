/*
 * Returns the top safe-area inset of an activity's window in pixels, or 0 when none is found. On
 * API 28 and later it reads the safe top inset from the decor view's root window insets. When
 * those insets or their cutout are missing, or on older versions, it falls back to a probe picked
 * by matching the uppercased Build.MANUFACTURER string. Each probe uses a system dimension
 * resource, a package-manager feature flag or hidden classes reached through reflection, and
 * returns 0 when it finds nothing.
 */
package com.common.api;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import java.lang.reflect.Method;

public class ScreenAdaptation {
    private static final String TAG = "R8 Game";

    public static int getSafeArea(Activity activity) {
        Log.d(TAG, "Android Version is "+ Build.VERSION.SDK_INT);

        // Only a non-null cutout ends the method here; null insets (for example before the view is
        // attached) or a missing cutout fall through to the manufacturer checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            View decorView = activity.getWindow().getDecorView();

            WindowInsets windowInsets = decorView.getRootWindowInsets();

            if (windowInsets != null) {
                DisplayCutout displayCutout = windowInsets.getDisplayCutout();

                if (displayCutout != null) {
                    return displayCutout.getSafeInsetTop();
                }
            }

        }

        String manufacturer = Build.MANUFACTURER;
        // Matching is by substring on the uppercased name, so the first matching branch below wins
        // and any other manufacturer gets 0.
        manufacturer = manufacturer.toUpperCase();
        Log.d(TAG, "Phone Manufacturer is "+manufacturer);
        // xiaomi
        if (manufacturer.contains("XIAOMI")) {
            return getXiaoMiSafeArea(activity);
        } else if (manufacturer.contains("OPPO") || manufacturer.contains("REALME")) {
            return getOppoSafeArea(activity);
        } else if (manufacturer.contains("VIVO")) {
            return getVivoSafeArea(activity);
        } else if(manufacturer.contains("HUAWEI")) {
            return getHuaweiSafeArea(activity);
        }else {
            return 0;
        }
    }

    private static int getXiaoMiSafeArea(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("notch_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, and that maps to an inset of 0
        // here.
        if (resourceId > 0) {
            return activity.getResources().getDimensionPixelSize(resourceId);
        } else {
            return 0;
        }
    }

    private static int getOppoSafeArea(Activity activity) {
        if (!activity.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism")) {
            return 0;
        }
        // A fixed pixel value, not scaled by screen density.
        return 80;
    }

    /**
     * Converts 32 dp to pixels using the display density, so a density of 3.0 gives 96 pixels.
     */
    private static int getVivoSafeArea(Activity activity) {
        if (!hasNotchAtVivo()) {
            return 0;
        }
        // dp to px
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, activity.getResources().getDisplayMetrics());
    }

    private static boolean hasNotchAtVivo() {
        boolean isNotch = false;
        try {
            Class<?> ftFeature = Class.forName("android.util.FtFeature");
            Method method = ftFeature.getMethod("isFeatureSupport", Integer.TYPE);
            // Any reflection failure is logged and leaves isNotch false.
            isNotch = (boolean) method.invoke(ftFeature, 0x00000020);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isNotch;
    }

    private static int getHuaweiSafeArea(Activity activity) {
        if (!hasNotchAtHuawei(activity)) {
            return 0;
        }
        ClassLoader cl = activity.getResources().getClass().getClassLoader();
        try {
            Class<?> hwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = hwNotchSizeUtil.getMethod("getNotchSize");
            int[] notchSize = (int[]) get.invoke(hwNotchSizeUtil);
            // Returns the second element of the array read through reflection; any exception,
            // including an array that is too short, gives 0.
            return notchSize[1];
        } catch (Exception e) {
            return 0;
        }
    }

    private static boolean hasNotchAtHuawei(Activity activity) {
        boolean ret = false;
        try {
            ClassLoader cl = activity.getResources().getClass().getClassLoader();
            Class<?> hwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = hwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (boolean) get.invoke(hwNotchSizeUtil);
        } catch (Exception e) {
        }
        return ret;
    }
}

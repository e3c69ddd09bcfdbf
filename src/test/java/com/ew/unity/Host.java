/*
 * Shared by the tests and examples. main builds the launcher intent limited to this app's package,
 * launchers resolves that intent against the package manager built from the manifest, and logs
 * reads ShadowLog by tag.
 */
package com.ew.unity;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * What the Android host shows the tests: the manifest's launcher activities, found as a home
 * screen finds them, and the messages logged under a tag.
 */
public final class Host {

    private Host() {
    }

    public static Intent main() {
        // setPackage keeps the query to this app's own activities.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    public static List<String> launchers() {
        List<String> names = new ArrayList<>();
        // Names come in the package manager's resolution order; an empty list means no launcher is
        // declared.
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main(), 0)) {
            names.add(info.activityInfo.name);
        }
        return names;
    }

    public static List<String> logs(String tag) {
        List<String> msgs = new ArrayList<>();
        // Only the messages are kept, not level or throwable, and the list holds everything logged
        // since the last ShadowLog.clear.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            msgs.add(item.msg);
        }
        return msgs;
    }
}

package com.ad.channel.open;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ad platform, which is not rebuilt here. It has the one ad type that the app
 * knows, no TT channel, and logs what initOfApp was given.
 */
public class AdPlatform {

    private static final String TAG = "AdPlatform";
    private static final AdPlatform instance = new AdPlatform();

    public static AdPlatform getInstance() {
        return instance;
    }

    public String getAdType() {
        return "TT";
    }

    public Map<String, String> getTTConfig(Context context) {
        return new HashMap<>();
    }

    public void initOfApp(Context context, String appId, String appKey, String channel, boolean openLog) {
        Log.i(TAG, "initOfApp: appId=" + appId + ", appKey=" + appKey + ", channel=" + channel
                + ", openLog=" + openLog);
    }
}

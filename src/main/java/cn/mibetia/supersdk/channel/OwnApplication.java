/*
 * Reads ad settings from the app's manifest meta-data when the application starts and starts the
 * ad platform when both an app id and key are present. The results go into static fields (context,
 * channel name, log flag, init flag) for other code to read once onCreate has run.
 */
package cn.mibetia.supersdk.channel;

import android.content.Context;
import android.util.Log;

import com.ad.channel.open.AdPlatform;
import com.ew.unity.open.EwUnityApp;
import com.ew.unity.utils.MetaDataUtils;
import com.ew.unity.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class OwnApplication extends EwUnityApp {

    public static String TAG = OwnApplication.class.getSimpleName();

    /**
     * Null until onCreate assigns it, so it must not be read earlier.
     */
    public static Context ctx;

    public static boolean isAdInited = false;
    public static boolean isOpenAdLog = false; // 是否打开广告日志
    public static String adChannelName = "";

    @Override
    public void onCreate() {
        Log.i(TAG, "OwnApplication onCreate--- ");
        super.onCreate();
        ctx = this;
        ////////////// ----------- 广告 ------------ ////////////
        // 获取广告渠道信息
        String channelName = MetaDataUtils.getMetaString(ctx, "AD_CHANNEL_NAME");
        if (!StringUtils.isEmpty(channelName)) {
            adChannelName = channelName;
        }

        // 获取广告信息
        String adid = MetaDataUtils.getMetaString(ctx, "AD_APPID");
        String adappkey = MetaDataUtils.getMetaString(ctx, "AD_APPKEY");
        String openAdLog = MetaDataUtils.getMetaString(ctx, "OPEN_AD_LOG");
        String ttChannelNumber = "";
        Map<String, String> ttMap = new HashMap<String, String>();
        // The TT config is fetched only when the ad type is "TT"; its channel id is only logged.
        if (AdPlatform.getInstance().getAdType().equals("TT")) {
            Log.i(TAG, "getTTConfig map is not null");
            ttMap = AdPlatform.getInstance().getTTConfig(ctx);
            ttChannelNumber = ttMap.get("tt_channel_id");
        }
        if (StringUtils.isEmpty(openAdLog)) {
            Log.i(TAG, "openAdLog or oid is null");
            openAdLog = "false";
        }
        if (!StringUtils.isEmpty(ttChannelNumber)) {
            Log.i(TAG, "application ttChannelNumber:" + ttChannelNumber);
        }
        // The match is exact and case-sensitive, so "TRUE" leaves logging off.
        if (!StringUtils.isEmpty(openAdLog) && openAdLog.equals("true")) {
            Log.i(TAG, "open log");
            isOpenAdLog = true;
        }

        // isAdInited is set before initOfApp runs, not after it returns.
        if (!StringUtils.isEmpty(adid) && !StringUtils.isEmpty(adappkey)) {
            Log.i(TAG, "start AD init");
            isAdInited = true;
            AdPlatform.getInstance().initOfApp(ctx, adid, adappkey, "sampleagent", isOpenAdLog);
        }
    }
}

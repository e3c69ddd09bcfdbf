/*
 * Checks how the application reads ad settings from its manifest meta-data at start and sets
 * OwnApplication's static fields. Each test edits the package manager's meta-data Bundle. restart
 * then resets the static flags and the log and runs onCreate again, so each run is judged on its
 * own.
 */
package cn.mibetia.supersdk.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.ew.unity.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/**
 * The application class as the manifest names it, and the meta-data rules of its ad init.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnApplicationTest {

    private OwnApplication app;
    private Bundle metaData;

    @Before
    public void setUp() {
        // Robolectric has already created the application from the manifest and run its onCreate
        // before each test, which the first test relies on.
        app = (OwnApplication) RuntimeEnvironment.getApplication();
        // Editing this Bundle changes what the next onCreate reads, and the other tests rely on
        // that.
        metaData = shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
    }

    private static List<String> adInits() {
        return Host.logs("AdPlatform");
    }

    /** Starts the application again on the changed meta-data. */
    private void restart() {
        // The flags are static and outlive onCreate, so they are reset first; otherwise a value
        // left by an earlier run could pass for this one.
        OwnApplication.isAdInited = false;
        OwnApplication.isOpenAdLog = false;
        // Clearing the log makes adInits show only this run's init line.
        ShadowLog.clear();
        app.onCreate();
    }

    @Test
    public void appStartInitialisesTheAdsFromTheManifest() {
        assertTrue(OwnApplication.isAdInited);
        assertFalse(OwnApplication.isOpenAdLog);
        assertEquals("TT", OwnApplication.adChannelName);
        assertEquals(app, OwnApplication.ctx);
        // EwUnityApp installed MultiDex before onCreate
        assertTrue(Host.logs("MultiDex").contains("Installing application"));
        List<String> inits = adInits();
        assertEquals(1, inits.size());
        assertEquals("initOfApp: appId=10000, appKey=YOUR_AD_APP_KEY, channel=sampleagent, openLog=false", inits.get(0));
    }

    @Test
    public void noIdOrNoKeyMeansNoAdInit() {
        // Either key missing is enough to skip the ad init. The second half restores the key and
        // drops the id to prove the other side.
        metaData.remove("AD_APPKEY");
        restart();
        assertFalse(OwnApplication.isAdInited);
        assertTrue(adInits().isEmpty());

        metaData.putString("AD_APPKEY", "key");
        metaData.remove("AD_APPID");
        restart();
        assertFalse(OwnApplication.isAdInited);
        assertTrue(adInits().isEmpty());
    }

    @Test
    public void adLogOnlyForExactlyTrue() {
        metaData.putBoolean("OPEN_AD_LOG", true);
        restart();
        assertTrue(OwnApplication.isOpenAdLog);
        assertTrue(adInits().get(0), adInits().get(0).endsWith("openLog=true"));

        // The string "TRUE" is not the boolean set above, so the log stays off; only a boolean
        // true turns it on.
        metaData.putString("OPEN_AD_LOG", "TRUE");
        restart();
        assertFalse(OwnApplication.isOpenAdLog);

        metaData.remove("OPEN_AD_LOG");
        restart();
        assertFalse(OwnApplication.isOpenAdLog);
        // Without OPEN_AD_LOG the ad init still runs; that value only switches the log.
        assertTrue(OwnApplication.isAdInited);
    }
}

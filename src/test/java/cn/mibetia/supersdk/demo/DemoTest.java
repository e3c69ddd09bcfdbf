/*
 * Drives the demo's WelcomeActivity and OwnActivity through Robolectric as a user would: clicking
 * views, running the main looper, then checking the extras, toasts, dialogs and the lines logged
 * under SDKManager. WelcomeActivity fills the init fields and starts OwnActivity with them as
 * extras. openOwn builds OwnActivity straight from such extras, and loggedIn adds the login click
 * and the one-second wait, so later tests start from the logged-in screen.
 */
package cn.mibetia.supersdk.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.mibetia.supersdk.channel.MD5;
import cn.mibetia.supersdk.demo.wxapi.WXEntryActivity;
import cn.mibetia.supersdk.openapi.SDKManager;

import com.ew.unity.Host;
import com.zfcb1.ewan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

/**
 * The channel SDK's demo screens, opened as the manifest declares them.
 */
@RunWith(RobolectricTestRunner.class)
public class DemoTest {

    private static String text(android.app.Activity activity, int id) {
        // Works for any TextView, EditText included, so fields and labels are read the same way.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shown(android.app.Activity activity, int id) {
        // Only VISIBLE counts; INVISIBLE and GONE both read as not shown.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static List<String> sdkLogs() {
        return Host.logs("SDKManager");
    }

    private static OwnActivity openOwn(String appId) {
        // These are the same five extras WelcomeActivity sends, with the app id chosen by the
        // test. Debug mode is 0 here, while formal mode in the welcome test gives 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OwnActivity.class)
                .putExtra(OwnActivity.KEY_APP_ID, appId)
                .putExtra(OwnActivity.KEY_SIGN_KEY, "sign")
                .putExtra(OwnActivity.KEY_PACKET_ID, "20")
                .putExtra(OwnActivity.KEY_APP_KEY, "10000")
                .putExtra(OwnActivity.KEY_DEBUG_MODE, 0);
        // setup runs create, start and resume, so the init toast is already there when this
        // returns.
        return Robolectric.buildActivity(OwnActivity.class, intent).setup().get();
    }

    private static OwnActivity loggedIn() {
        OwnActivity own = openOwn("10000");
        own.findViewById(R.id.login_btn).performClick();
        // The role data loads after a delay; one second of main-looper time is enough for the
        // container to show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return own;
    }

    private static File initTxt(String... lines) throws Exception {
        // This is the file the welcome screen's custom mode reads, one value per line: app id,
        // sign key, packet id.
        File file = new File(Environment.getExternalStorageDirectory(), "supersdk/test/init.txt");
        file.getParentFile().mkdirs();
        // The lines are joined with newlines and the file is overwritten, so each call replaces
        // the previous contents.
        Files.write(file.toPath(), String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void welcomeFillsModesAndEntersTheDemo() throws Exception {
        // The assertion message prints the launchers that were found, so a failure shows what the
        // manifest declares.
        assertTrue(Host.launchers().toString(), Host.launchers().contains(WelcomeActivity.class.getName()));
        // Host.main() is the launcher intent, so the activity starts as it would from the home
        // screen.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, Host.main()).setup().get();
        assertEquals("10000", text(welcome, R.id.app_id_et));
        assertEquals("YOUR_SIGN_KEY", text(welcome, R.id.sign_key_et));
        assertEquals("10000", text(welcome, R.id.packet_id_et));
        // The default mode fills fixed values and locks the app id field; portrait is the default
        // choice in init_params_rg.
        assertFalse(welcome.findViewById(R.id.app_id_et).isEnabled());
        assertEquals(R.id.portrait_rb, ((RadioGroup) welcome.findViewById(R.id.init_params_rg)).getCheckedRadioButtonId());

        // Custom mode reads the three lines written here and unlocks the app id field.
        initTxt("2001", "key-2", "30");
        welcome.findViewById(R.id.custom_rb).performClick();
        assertTrue(welcome.findViewById(R.id.app_id_et).isEnabled());
        assertEquals("2001", text(welcome, R.id.app_id_et));
        assertEquals("key-2", text(welcome, R.id.sign_key_et));
        assertEquals("30", text(welcome, R.id.packet_id_et));

        // Formal mode keeps the custom values in the fields and is what gives debug mode 1 below.
        welcome.findViewById(R.id.formal_rb).performClick();
        // Back is ignored on this screen; only entering finishes it.
        welcome.onBackPressed();
        assertFalse(welcome.isFinishing());

        // Enter sends the fields as extras, with the app key fixed at 10000, then finishes the
        // welcome screen.
        welcome.findViewById(R.id.enter_btn).performClick();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(OwnActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2001", next.getStringExtra(OwnActivity.KEY_APP_ID));
        assertEquals("key-2", next.getStringExtra(OwnActivity.KEY_SIGN_KEY));
        assertEquals("30", next.getStringExtra(OwnActivity.KEY_PACKET_ID));
        assertEquals("10000", next.getStringExtra(OwnActivity.KEY_APP_KEY));
        assertEquals(1, next.getIntExtra(OwnActivity.KEY_DEBUG_MODE, -1));
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void customModeWithInitTxtMissingOrShort() throws Exception {
        // Built without the launcher intent, since this test only needs the screen.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // No init.txt is written yet, so custom mode unlocks the app id but the defaults stay.
        welcome.findViewById(R.id.landscape_rb).performClick();
        welcome.findViewById(R.id.custom_rb).performClick();
        assertTrue(welcome.findViewById(R.id.app_id_et).isEnabled());
        assertEquals("YOUR_SIGN_KEY", text(welcome, R.id.sign_key_et));

        initTxt("3001");
        // Clicking another mode first makes the next custom click count as a change, so the file
        // is read again.
        welcome.findViewById(R.id.portrait_rb).performClick();
        welcome.findViewById(R.id.custom_rb).performClick();
        // A one-line file sets only the app id; the lines it lacks keep their defaults.
        assertEquals("3001", text(welcome, R.id.app_id_et));
        assertEquals("YOUR_SIGN_KEY", text(welcome, R.id.sign_key_et));
        assertEquals("10000", text(welcome, R.id.packet_id_et));

        // An empty first line keeps the default app id, and the key comes from line two.
        initTxt("", "key-4");
        welcome.findViewById(R.id.portrait_rb).performClick();
        welcome.findViewById(R.id.custom_rb).performClick();
        assertEquals("10000", text(welcome, R.id.app_id_et));
        assertEquals("key-4", text(welcome, R.id.sign_key_et));
    }

    @Test
    public void initThenLoginShowsTheUser() {
        OwnActivity own = openOwn("10000");
        // The toast reports a successful init with the app id taken from the extras.
        assertEquals("Demo:初始化成功！AppId: 10000", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(own, R.id.login_btn));
        assertFalse(shown(own, R.id.container));

        own.findViewById(R.id.login_btn).performClick();
        // Login shows the loading view at once; the role info appears only after the delayed load.
        assertEquals("Demo:登入成功\n加载数据角色！", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(own, R.id.loading_view));
        assertEquals("模拟加载数据角色中，请稍候...", text(own, R.id.title_tv));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(shown(own, R.id.loading_view));
        assertTrue(shown(own, R.id.container));
        // The info text names the SDK's unique id as OpenId; the assertion message prints the
        // whole text on failure.
        assertTrue(text(own, R.id.info_tv), text(own, R.id.info_tv).contains(
                "OpenId: " + SDKManager.getInstance().getSdkUniqueId()));
        assertTrue(text(own, R.id.info_tv).contains("TpUid: 20\nMode: 0"));
    }

    @Test
    public void emptyAppIdFailsInit() {
        OwnActivity own = openOwn("");
        // An empty app id fails init, so the login button never shows.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Demo:初始化失败: "));
        assertFalse(shown(own, R.id.login_btn));
    }

    @Test
    public void paySendsASignedOrder() {
        OwnActivity own = loggedIn();
        ((EditText) own.findViewById(R.id.price_et)).setText("6");
        // Clearing here makes the order the first SDKManager line.
        ShadowLog.clear();
        own.findViewById(R.id.pay_btn).performClick();
        // The expected sign is hashed the same way from a pipe-joined string: the amount times 100
        // (6 gives 600), the unique id, the fixed order number, product id 1 and the trailing
        // 10000.
        String sign = MD5.toMD5("600|" + SDKManager.getInstance().getSdkUniqueId() + "|20130412191122-001-001|1|10000");
        String order = sdkLogs().get(0);
        assertTrue(order, order.contains("amount=6, orderNo=20130412191122-001-001, productId=1, productName=元宝, sign=" + sign + ","));
        // The order carries the logged-in role.
        assertTrue(order, order.contains("roleInfo=RoleInfo{roleId=12000"));
        // The order is logged even though the payment then reports failure.
        assertEquals("Demo:支付失败！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payRefusesEmptyZeroOrNonNumericAmounts() {
        OwnActivity own = loggedIn();
        // The amount must be a whole number above zero. Empty, zero, negative, text and decimal
        // amounts all stop before the SDK with the same toast.
        for (String amount : new String[]{"", "0", "-3", "abc", "1.5"}) {
            ((EditText) own.findViewById(R.id.price_et)).setText(amount);
            ShadowLog.clear();
            own.findViewById(R.id.pay_btn).performClick();
            assertEquals(amount, "支付金额", ShadowToast.getTextOfLatestToast());
            assertTrue(amount, sdkLogs().isEmpty());
        }
        // Known MD5 results pin toMD5 to lower-case hex.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5.toMD5("abc"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5.toMD5(""));
    }

    @Test
    public void reportsLogoutAndUserCenter() {
        OwnActivity own = loggedIn();
        // The four report buttons send event types 1 to 4 in order, each with the logged-in role.
        int[] reports = {R.id.report_1_btn, R.id.report_2_btn, R.id.report_3_btn, R.id.report_4_btn};
        for (int i = 0; i < reports.length; i++) {
            ShadowLog.clear();
            own.findViewById(reports[i]).performClick();
            assertTrue(sdkLogs().get(0), sdkLogs().get(0).startsWith(
                    "reportGameInfo: GameInfo{eventType=" + (i + 1) + ", roleInfo=RoleInfo{roleId=12000"));
        }
        ShadowLog.clear();
        own.findViewById(R.id.user_center_btn).performClick();
        // The user center gets the same role that the reports use.
        assertTrue(sdkLogs().get(0).startsWith("enterUserCenter: RoleInfo{roleId=12000, roleName=superSdkDemo测试"));

        // Logout returns to the login screen and hides both the container and the user info.
        own.findViewById(R.id.logout_btn).performClick();
        assertEquals("Demo:游戏弹出登入页面", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(own, R.id.login_btn));
        assertFalse(shown(own, R.id.container));
        assertFalse(shown(own, R.id.info_tv));
    }

    @Test
    public void uuidAndOaidDialogs() {
        OwnActivity own = openOwn("10000");
        own.findViewById(R.id.uuid_btn).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("UUID", shadowOf(dialog).getTitle().toString());
        assertEquals(SDKManager.getInstance().getSdkUniqueId(), shadowOf(dialog).getMessage().toString());
        // The one-button dialog closes once its button is clicked and the looper runs.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        own.findViewById(R.id.oaid_btn).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("OAID", shadowOf(dialog).getTitle().toString());
        assertEquals(SDKManager.getInstance().getOAID(), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void exitShowsTheGamesDialogThenReleasesAndEnds() {
        OwnActivity own = loggedIn();
        // Back on the logged-in screen shows the game's own exit dialog; its negative button only
        // closes it, and the activity stays.
        own.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("游戏自带退出框", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(own.isFinishing());

        // The exit button opens a dialog. The log is cleared after that, so only the lines from
        // confirming are checked.
        own.findViewById(R.id.exit_btn).performClick();
        ShadowLog.clear();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming releases the SDK, finishes the activity and kills the process.
        assertTrue(sdkLogs().contains("releaseSDK"));
        assertTrue(own.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        ShadowProcess.clearKilledProcesses();
    }

    @Test
    public void weChatEntryIsDeclaredAndOpens() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ActivityInfo info = pm.getActivityInfo(
                new ComponentName(RuntimeEnvironment.getApplication(), WXEntryActivity.class), 0);
        // The entry activity must be exported so that other apps can start it, and opening it must
        // not finish it at once.
        assertTrue(info.exported);
        assertFalse(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
    }
}

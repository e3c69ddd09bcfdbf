/*
 * Runs the demo game screen on top of the SDKManager singleton. It takes the app id, sign key,
 * packet id, app key and debug mode from the launching Intent or from saved state, sends every
 * button to onClick, and passes each Activity lifecycle, result and permission callback on to
 * SDKManager. Initialization starts in onCreate, and its success callback shows the login button.
 * A login or account switch then moves the screen through a one-second loading view to the action
 * panel. Payment builds an OrderInfo whose sign is an MD5 over the amount in fen, the stored
 * user's openId and mAppKey, so it relies on login having set mUserData. Exit goes through
 * SDKManager.exit, which always releases the SDK before exitGame.
 */
package cn.mibetia.supersdk.demo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.mibetia.supersdk.channel.MD5;
import cn.mibetia.supersdk.channel.MathUtil;
import cn.mibetia.supersdk.demo.utils.BaseActivity;
import cn.mibetia.supersdk.openapi.ErrorInfo;
import cn.mibetia.supersdk.openapi.ExitCallback;
import cn.mibetia.supersdk.openapi.GameInfo;
import cn.mibetia.supersdk.openapi.InitCallback;
import cn.mibetia.supersdk.openapi.InitConfig;
import cn.mibetia.supersdk.openapi.InitData;
import cn.mibetia.supersdk.openapi.LoginCallback;
import cn.mibetia.supersdk.openapi.OrderInfo;
import cn.mibetia.supersdk.openapi.PaymentCallback;
import cn.mibetia.supersdk.openapi.RoleInfo;
import cn.mibetia.supersdk.openapi.SDKManager;
import cn.mibetia.supersdk.openapi.UserData;

import com.zfcb1.ewan.R;

/**
 * 自定义主界面
 */
public class OwnActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Keys shared by the Intent extras and the saved-state Bundle. WelcomeActivity puts these same
     * keys on the Intent that starts this screen, and initData and onSaveInstanceState read and
     * write them, so renaming one breaks the hand-off.
     */
    public final static String KEY_PACKET_ID = "PACKET_ID";
    public final static String KEY_APP_ID = "APP_ID";
    public final static String KEY_SIGN_KEY = "SIGN_KEY";
    public final static String KEY_APP_KEY = "APP_KEY";
    public final static String KEY_DEBUG_MODE = "DEBUG_MODE";

    private static final String TAG = "Ewan_Demo_OwnActivity";
    private String mPacketId;
    private String mAppId;
    private String mSignKey;
    private String mAppKey;
    /**
     * Becomes 1 when neither the Intent nor the saved state carries the key. It is only shown in
     * the info text and is never put into InitConfig.
     */
    private int mDebugMode;// 0测试，1正式
    private TextView infoTv;

    /**
     * Set by the login and account-switch callbacks. getMockPaySign reads its openId and uses an
     * empty string while it is still null.
     */
    private UserData mUserData;
    /**
     * Built by getInfoContent on login or switch and set to null on logout. showInfoView copies
     * whatever it holds into infoTv when its runnable runs.
     */
    private String mInfo;
    private Button loginBtn;
    private EditText priceEt;
    /**
     * showLoginViews and showUserView toggle loginBtn, loadingView and containerView so that
     * exactly one of the three is visible at a time. titleTv carries the loading message.
     */
    private View containerView;
    private View loadingView;
    private TextView titleTv;

    /**
     * Activity声明周期方法：页面第一次加载的时候会被调用，在该方法中执行初始化操作。
     *
     * @param savedInstanceState Bundle 上一个Activity在销毁前保存的数据，参数只是之前Activity被销毁时保存的数据；如果Activity不是被系统销毁的，则savedInstanceState为null。
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_own);
        // initData must run before initEvents, because doSDKInit passes mAppId, mSignKey and
        // mPacketId straight into InitConfig.
        initData(savedInstanceState);
        initViews();
        initEvents();
    }

    private void initData(Bundle savedInstanceState) {
        // Saved state takes priority over the Intent, so a recreated Activity keeps its
        // parameters. On either path a missing string comes back as null and a missing debug mode
        // becomes 1.
        if (savedInstanceState != null) {
            mAppId = savedInstanceState.getString(KEY_APP_ID);
            mSignKey = savedInstanceState.getString(KEY_SIGN_KEY);
            mPacketId = savedInstanceState.getString(KEY_PACKET_ID);
            mAppKey = savedInstanceState.getString(KEY_APP_KEY);
            mDebugMode = savedInstanceState.getInt(KEY_DEBUG_MODE, 1);
        } else {
            mAppId = getIntent().getStringExtra(KEY_APP_ID);
            mSignKey = getIntent().getStringExtra(KEY_SIGN_KEY);
            mPacketId = getIntent().getStringExtra(KEY_PACKET_ID);
            mAppKey = getIntent().getStringExtra(KEY_APP_KEY);
            mDebugMode = getIntent().getIntExtra(KEY_DEBUG_MODE, 1);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Writes the same five keys that initData reads, so recreation initializes the SDK again
        // with identical values.
        outState.putString(KEY_APP_ID, mAppId);
        outState.putString(KEY_SIGN_KEY, mSignKey);
        outState.putString(KEY_PACKET_ID, mPacketId);
        outState.putString(KEY_APP_KEY, mAppKey);
        outState.putInt(KEY_DEBUG_MODE, mDebugMode);
        super.onSaveInstanceState(outState);
    }

    /**
     * 初始化View对象
     */
    private void initViews() {
        containerView = findViewById(R.id.container);
        loadingView = findViewById(R.id.loading_view);
        titleTv = (TextView) findViewById(R.id.title_tv);
        infoTv = (TextView) findViewById(R.id.info_tv);

        // 设置 TextView 的可滚动方式
        infoTv.setMovementMethod(ScrollingMovementMethod.getInstance());

        // Claims the touch stream for the scrolling text while a finger is down or moving, so a
        // parent that scrolls does not intercept the gesture. Interception is allowed again on
        // ACTION_UP.
        infoTv.setOnTouchListener(new View.OnTouchListener() {
            // Setting on Touch Listener for handling the touch inside ScrollView
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Disallow the touch request for parent scroll on touch of child view
                if (event.getAction() == MotionEvent.ACTION_DOWN ||
                        event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false leaves the event unconsumed, so ScrollingMovementMethod still
                // receives it and scrolls the text.
                return false;
            }
        });
        // 登录按钮
        loginBtn = (Button) findViewById(R.id.login_btn);
        // 充值金额文本框
        priceEt = (EditText) findViewById(R.id.price_et);
        // 点击事件
        loginBtn.setOnClickListener(this);
        // Every button shares this Activity as its listener, and onClick tells them apart by view
        // id.
        findViewById(R.id.user_center_btn).setOnClickListener(this);
        findViewById(R.id.logout_btn).setOnClickListener(this);
        findViewById(R.id.pay_btn).setOnClickListener(this);
        findViewById(R.id.report_2_btn).setOnClickListener(this);
        findViewById(R.id.report_1_btn).setOnClickListener(this);
        findViewById(R.id.report_3_btn).setOnClickListener(this);
        findViewById(R.id.report_4_btn).setOnClickListener(this);
        findViewById(R.id.bind_btn).setOnClickListener(this);
        findViewById(R.id.verify_btn).setOnClickListener(this);
        findViewById(R.id.exit_btn).setOnClickListener(this);
        findViewById(R.id.uuid_btn).setOnClickListener(this);
        findViewById(R.id.oaid_btn).setOnClickListener(this);
    }

    /**
     * 初始化数据、配置SDK
     */
    private void initEvents() {
        // SDKManager.onCreate is called with the Activity before init. The later lifecycle
        // overrides keep forwarding to the same singleton.
        SDKManager.getInstance().onCreate(this);

        // 初始化SDK
        doSDKInit();
    }

    /**
     * SDK初始化接口调用
     */
    private void doSDKInit() {
        Log.d("super", "mAppId="+mAppId);
        // Only appId, signKey and packetId go into the SDK config. mAppKey is used later for the
        // pay sign.
        InitConfig initConfig = new InitConfig(mAppId, mSignKey, mPacketId);
        SDKManager.getInstance().init(this, initConfig, new InitCallback() {

            @Override
            public void onInitSuccess(InitData data) {
                showToast("Demo:初始化成功！AppId: " + SDKManager.getInstance().getAppId());

                // Login only becomes visible after init succeeds. On failure only a toast is
                // shown.
                showLoginViews();
            }

            @Override
            public void onInitFailed(ErrorInfo info) {
                showToast("Demo:初始化失败: " + info);
            }
        });
    }

    /**
     * SDK登录接口调用
     */
    protected void doSDKLogin() {
        // 调用SDKManager的登录接口，参数为监听器，用于处理登录过程中和用户交互的行为以及验证结果的通知处理。
        SDKManager.getInstance().login(this, new LoginCallback() {

            @Override
            public void onLoginSuccess(UserData userData) {
                // 获得用户信息
                mUserData = userData;

                // Takes a snapshot of the SDK and user fields at login time. It is rebuilt only by
                // the next login or account switch.
                mInfo = getInfoContent(mUserData);

                // 显示用户信息
                showToast("Demo:登入成功\n加载数据角色！");

                // 显示加载数据视图
                showUserView(false);
            }

            @Override
            public void onLoinFailed(ErrorInfo info) {
                showToast("Demo:登入失败 msg = " + info);
            }

            @Override
            public void onLoginCancel() {
                showToast("Demo:取消登入");
            }

            @Override
            public void onLogout() {
                // Clearing mInfo leaves the next showInfoView with no text until a new login
                // rebuilds it.
                mInfo = null;
                showToast("Demo:游戏弹出登入页面");

                // 重新显示登录视图
                showLoginViews();
            }

            @Override
            public void onSwitchAccountSuccess(UserData userData) {
                // 获得用户信息
                mUserData = userData;

                // Same steps as login success, except that showUserView(true) picks the reloading
                // title.
                mInfo = getInfoContent(mUserData);

                // 显示用户信息
                showToast("切换帐号成功\n先释放旧角色，再重新加载游戏角色！");

                // 显示切换帐号加载角色视图
                showUserView(true);
            }

        });
    }

    /**
     * Reads the amount from priceEt as whole yuan, rejects it with a toast unless it is a positive
     * integer, then builds the order and hands it to SDKManager.pay. The three result callbacks
     * only show toasts.
     */
    private void doSDKPay() {
        // 要支付的金额
        String amount = "0";
        try {
            amount = priceEt.getText().toString();
        } catch (Exception ex) {
            amount = "0";
        }

        int nAmount;
        try {
            // Decimal input such as 6.5 fails parseInt and becomes 0, so only whole positive
            // amounts go on. The original text, not nAmount, is what goes into the order.
            nAmount = Integer.parseInt(amount);
        } catch (NumberFormatException ex) {
            nAmount = 0;
        }
        // Zero, negative, empty or non-numeric input ends here, and nothing reaches the SDK.
        if (nAmount <= 0) {
            showToast("支付金额");
            return;
        }

        // 构造支付订单
        OrderInfo info = getOrderInfo(amount);

        // 调用SDKManager的支付接口，参数为支付订单信息，以及支付结果的监听器。
        SDKManager.getInstance().pay(this, info, new PaymentCallback() {

            @Override
            public void onPaymentCompleted() {
                showToast("Demo:支付完成！");
            }

            @Override
            public void onPaymentCanceled() {
                showToast("Demo:取消支付！");
            }

            @Override
            public void onPaymentFailed(ErrorInfo info) {
                showToast("Demo:支付失败！");
            }
        });

    }

    /**
     * 构建订单信息
     */
    private OrderInfo getOrderInfo(String amount) {
        // The order number, extend value and product id are the same literals that getMockPaySign
        // hashes as trade and productid. Changing them on one side only puts the order and its
        // sign out of step.
        OrderInfo info = new OrderInfo();
        info.setAmount(amount);// 订单金额（单位：元）
        info.setOrderNo("20130412191122-001-001");// 游戏订单号
        info.setProductId("1");// 商品Id,唯一性
        info.setProductName("元宝");// 商品的名字
        info.setSign(getMockPaySign(amount));// 计算SIGN
        info.setExtend("20130412191122-001-001");//扩展字段
        info.setProductCount(1L);//商品数量
        info.setRoleInfo(getRoleInfo());//角色信息
        return info;
    }

    /**
     * 构建游戏行为信息
     */
    private GameInfo getGameInfo(int eventType) {
        // eventType is the code from 1 to 4 that onClick picks from the report button pressed.
        GameInfo info = new GameInfo();
        info.setEventType(eventType);// 游戏客户端上报数据类型
        info.setRoleInfo(getRoleInfo());
        return info;
    }

    /**
     * 构建角色信息
     */
    private RoleInfo getRoleInfo() {
        // Builds a new RoleInfo on every call with fixed values. Only the creation time varies,
        // taken as System.currentTimeMillis() in milliseconds, so each order, report and
        // user-center call carries a fresh timestamp.
        RoleInfo role = new RoleInfo();
        role.setRoleId("12000");                // 角色id
        role.setRoleName("superSdkDemo测试");    // 角色名称
        role.setServerId("1");                  // 服务器id
        role.setServerName("益玩测试服");          // 服务器名称
        role.setRoleLevel("0");          // 角色等级
        role.setRoleCreateTime(String.valueOf(System.currentTimeMillis()));//角色创建时间
        role.setRoleVipLevel("3");      //角色VIP等级
        return role;
    }

    /**
     * 游戏产生签名，这里mock签名
     */
    private String getMockPaySign(String amount) {
        // 金额由元转换为分
        String money_fen = TextUtils.isEmpty(amount) ? "0" : amount;
        // Multiplies the yuan amount by 100 through MathUtil.multiply. For example, an amount of 6
        // gives the fen value 600, and an empty amount is replaced by 0 first.
        money_fen = MathUtil.multiply(money_fen, "100", 0).toString();

        // Before any login the openId field is empty, so the joined text has two pipes in a row
        // after the fen value.
        String openid = mUserData == null ? "" : mUserData.getOpenId();
        String trade = "20130412191122-001-001";
        String productid = "1";
        String[] paras = new String[]{money_fen, openid, trade, productid, mAppKey};
        // Joins the five fields with a pipe in this fixed order, for example
        // 600|openId|trade|1|appKey. It then lowercases the MD5.toMD5 result of that text. A null
        // mAppKey is appended by TextUtils.join as the text null.
        String paySign = TextUtils.join("|", paras);
        paySign = MD5.toMD5(paySign).toLowerCase();

        return paySign;
    }

    /**
     * 点击事件
     *
     * @param v View
     */
    @Override
    public void onClick(View v) {
        // Dispatches by view id. The four report buttons share one branch, and the inner switch
        // maps them to event codes 1 to 4.
        switch (v.getId()) {
            case R.id.login_btn:
                doSDKLogin();
                break;
            case R.id.pay_btn:
                doSDKPay();
                break;
            case R.id.report_1_btn:
            case R.id.report_2_btn:
            case R.id.report_3_btn:
            case R.id.report_4_btn:
                // The starting value is always replaced, because the outer cases let only these
                // four ids reach the inner switch.
                int code = 1;
                switch (v.getId()) {
                    case R.id.report_1_btn:
                        code = 1;
                        break;
                    case R.id.report_2_btn:
                        code = 2;
                        break;
                    case R.id.report_3_btn:
                        code = 3;
                        break;
                    case R.id.report_4_btn:
                        code = 4;
                        break;
                }
                // 上报游戏角色信息
                SDKManager.getInstance().reportGameInfo(OwnActivity.this, getGameInfo(code));
                break;
            case R.id.bind_btn://绑定
                doSDKBindReward();
                break;
            case R.id.verify_btn://校验
                doSDKVerifyReward();
                break;
            case R.id.exit_btn://退出
                showExitDialog();
                break;
            case R.id.logout_btn://注销
                SDKManager.getInstance().logout(OwnActivity.this);
                break;
            case R.id.user_center_btn://用户中心
                SDKManager.getInstance().enterUserCenter(this, getRoleInfo());
                break;
            case R.id.uuid_btn://UUID
                //获取UUID
                final String uuid = SDKManager.getInstance().getSdkUniqueId();
                showOneBtnDialog("UUID", uuid, "确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.oaid_btn://OAID
                //获取OAID
                final String oaid = SDKManager.getInstance().getOAID();
                showOneBtnDialog("OAID", oaid, "确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                break;
            default:
                break;
        }
    }

    private void doSDKVerifyReward() {

    }

    private void doSDKBindReward() {
    }

    /**
     * Activity声明周期方法：页面重新可见的时候会被调用。
     */
    @Override
    protected void onStart() {
        // Each lifecycle override calls super first and then forwards the same event to SDKManager
        // with this Activity, so the SDK sees events in the order the Activity receives them.
        super.onStart();
        SDKManager.getInstance().onStart(this);
    }

    /**
     * Activity声明周期方法：页面重新激活会被调用。
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        SDKManager.getInstance().onRestart(this);
    }

    /**
     * Activity声明周期方法：页面获得窗口焦点。
     */
    @Override
    protected void onResume() {
        super.onResume();
        SDKManager.getInstance().onResume(this);
    }

    /**
     * Activity声明周期方法：页面失去窗口焦点。
     */
    @Override
    protected void onPause() {
        super.onPause();
        SDKManager.getInstance().onPause(this);
    }

    /**
     * Activity声明周期方法：页面即将消失。
     */
    @Override
    protected void onStop() {
        super.onStop();
        SDKManager.getInstance().onStop(this);
    }

    /**
     * Activity声明周期方法：页面完全消失，相当于 finish()。
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SDKManager.getInstance().onDestroy(this);
    }

    /**
     * Activity生命周期方法：调用startActivityForResult()打开的Activity关闭时该方法会被调用。
     *
     * @param requestCode int 请求码。
     * @param resultCode  int 下一个Activity返回的结果状态码，ex: RESULT_OK,RESULT_CANCEL, others.
     * @param data        Intent 需要下一个Activity返回的数据。
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever its requestCode, because this Activity handles none
        // itself.
        SDKManager.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * Activity生命周期方法：当调用startActivity()想要打开该Activity时回调此方法。
     *
     * @param intent Intent 调用startActivity() 方法的时候携带的Intent。
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKManager.getInstance().onNewIntent(this, intent);
    }

    /**
     * 获得最新权限申请的结果。
     *
     * @param requestCode  请求码。
     * @param permissions  请求的权限。
     * @param grantResults 权限申请结果。
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed on in full, because this Activity requests none of its
        // own.
        SDKManager.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * 窗口焦点变化回调方法。
     *
     * @param hasFocus boolean 取值为 true 表示获得窗口焦点。
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        SDKManager.getInstance().onWindowFocusChanged(this, hasFocus);
    }

    /**
     * 返回按键事件，拦截返回键并显示退出对话框。
     */
    @Override
    public void onBackPressed() {
        // Back never finishes the Activity directly. It starts the same SDK exit flow as the exit
        // button.
        showExitDialog();
    }

    /**
     * 显示退出对话框。
     */
    public void showExitDialog() {


        // SDKManager.exit calls back one of two ways. onShowExitDialog has the game show its own
        // confirmation, and onExitGame exits at once. Both paths call releaseSDK before exitGame.
        SDKManager.getInstance().exit(this, new ExitCallback() {
            @Override
            public void onShowExitDialog() {
                // 退出回调，需要在这个回调中显示游戏自带的退出框，并在最后执行SDKManager.releaseSDK(Context context)方法。
                new AlertDialog.Builder(OwnActivity.this).setTitle("游戏自带退出框").setCancelable(false).setMessage("您确定要退出游戏吗?").setPositiveButton("确定", new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // releaseSDK comes before exitGame on this path, as it does in onExitGame.
                        // Cancel only dismisses the dialog and leaves the SDK running.
                        SDKManager.getInstance().releaseSDK(OwnActivity.this);
                        exitGame();
                    }
                }).setNegativeButton("取消", new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
            }

            @Override
            public void onExitGame() {
                // 退出回调，需要在这个回调中执行SDKManager.releaseSDK(Context context)方法。
                SDKManager.getInstance().releaseSDK(OwnActivity.this);
                exitGame();
            }
        });
    }

    // 显示登录视图
    private void showLoginViews() {
        // View changes are posted through runOnUiThread, so the SDK callbacks that call this
        // method can use it from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loginBtn.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                containerView.setVisibility(View.GONE);
                //隐藏用户信息
                hideInfoView();
            }
        });
    }

    // 显示用户视图
    private void showUserView(final boolean isSwitchAccount) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loginBtn.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                containerView.setVisibility(View.GONE);

                if (isSwitchAccount) {
                    titleTv.setText("模拟重新加载数据角色中，请稍候...");
                } else {
                    titleTv.setText("模拟加载数据角色中，请稍候...");
                }

                // After a fixed 1000 ms on the main looper, the loading view gives way to the
                // action container and the info text. The delay only imitates role loading.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        loginBtn.setVisibility(View.GONE);
                        loadingView.setVisibility(View.GONE);
                        containerView.setVisibility(View.VISIBLE);
                        //显示用户信息
                        showInfoView();
                    }
                }, 1000L);
            }
        });

    }

    /**
     * 获得用户信息
     *
     * @param userData 用户数据
     * @return 用户信息文本
     */
    private String getInfoContent(UserData userData) {
        // Returns an empty string for null userData. Otherwise it builds one line per field,
        // mixing SDK-wide values (OAID, UUID, AppId, and the channel id labelled TpUid) with the
        // user's own fields and the debug mode.
        String info = "";
        if (userData == null) {
            return info;
        }
        info = "OAID: " + SDKManager.getInstance().getOAID() +
                "\nUUID: " + SDKManager.getInstance().getSdkUniqueId() +
                "\nAppId: " + SDKManager.getInstance().getAppId() +
                "\nTpUid: " + SDKManager.getInstance().getChannelId() +
                "\nMode: " + mDebugMode+
                "\nOpenId: " + userData.getOpenId() +
                "\nAreaId: " + userData.getAreaId() +
                "\nisAuth: " + userData.isAuth() +
                "\nBirthday: " + userData.getBirthday();
        return info;
    }

    /**
     * 显示用户信息
     */
    private void showInfoView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // mInfo is read when the runnable runs, not when it is posted.
                infoTv.setText(mInfo);
                infoTv.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 隐藏用户信息
     */
    private void hideInfoView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                infoTv.setText("");
                infoTv.setVisibility(View.GONE);
            }
        });
    }
}

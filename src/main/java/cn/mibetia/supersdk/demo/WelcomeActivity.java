/*
 * Lets the tester choose init parameters before opening OwnActivity. The orientation choice fills
 * the app id, sign key and packet id fields with fixed values. The custom choice unlocks the
 * fields and may prefill them from a text file on external storage, and the environment choice
 * sets the debug mode. The enter button copies the trimmed fields, the fixed APP_KEY and the debug
 * mode into the extras OwnActivity reads, then finishes this screen so it is no longer on the back
 * stack.
 */
package cn.mibetia.supersdk.demo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import cn.mibetia.supersdk.demo.utils.BaseActivity;
import cn.mibetia.supersdk.demo.utils.FileUtils;
import com.ew.unity.utils.StringUtils;

import com.zfcb1.ewan.R;

import java.io.File;
import java.util.List;

/**
 * 初始化渠道参数
 */
public class WelcomeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Sent to OwnActivity as KEY_DEBUG_MODE. The values match the meaning noted on
     * OwnActivity.mDebugMode.
     */
    private static final int DEBUG_MODE_TEST = 0;// 接入测试
    private static final int DEBUG_MODE_FORMAL = 1;// 正式发布

    //======测试包信息=======
    private static final String APP_ID_PORT = "10000";// 测试
    private static final String SIGN_KEY_PORT = "YOUR_SIGN_KEY";
    private static final String PACKET_ID = "10000"; // 测试包id

    private static final String APP_ID_LAND = "10000";// 测试
    private static final String SIGN_KEY_LAND = "YOUR_SIGN_KEY";
    /**
     * Never shown in an editable field and always sent as KEY_APP_KEY. OwnActivity uses it only
     * when signing payments.
     */
    private static final String APP_KEY = "10000";// 测试

    private RadioGroup initParamsRg;// 横屏还是竖屏
    private RadioGroup environmentRg;// 测试环境还是正式环境
    private EditText appIdEt;
    private EditText signKeyEt;
    private EditText packetIdEt;
    private Button enterBtn;
    private Button logBtn;

    /**
     * Set only by the environment choices. initEvents checks test_rb, so it holds DEBUG_MODE_TEST
     * unless the tester switches.
     */
    private int debugMode;

    /**
     * Activity声明周期方法：页面第一次加载的时候会被调用，在该方法中执行初始化操作。
     *
     * @param savedInstanceState Bundle 上一个Activity在销毁前保存的数据，参数只是之前Activity被销毁时保存的数据；如果Activity不是被系统销毁的，则savedInstanceState为null。
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        // 初始化控件
        initViews();

        // 初始化数据
        initEvents();
    }

    /**
     * 初始化控件。
     */
    private void initViews() {
        appIdEt = (EditText) findViewById(R.id.app_id_et);
        signKeyEt = (EditText) findViewById(R.id.sign_key_et);
        packetIdEt = (EditText) findViewById(R.id.packet_id_et);
        initParamsRg = (RadioGroup) findViewById(R.id.init_params_rg);
        environmentRg = (RadioGroup) findViewById(R.id.environment_rg);
        enterBtn = (Button) findViewById(R.id.enter_btn);
        logBtn = (Button) findViewById(R.id.log_btn);

        initParamsRg.setOnCheckedChangeListener(this);
        environmentRg.setOnCheckedChangeListener(this);
        enterBtn.setOnClickListener(this);
        logBtn.setOnClickListener(this);
    }

    private void initEvents() {
        // The listeners are attached in initViews before this, so checking a button here already
        // calls onCheckedChanged and fills the fields.
        initParamsRg.check(isPortrait() ? R.id.portrait_rb : R.id.landscape_rb);
        environmentRg.check(R.id.test_rb);
        // With false, setEtEnable locks the fields and returns before looking for the file.
        setEtEnable(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // 拦截返回按钮
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both radio groups share this listener, so ids from either one arrive here. Orientation
        // and custom choices change the fields, while environment choices only change debugMode.
        switch (checkedId) {
            case R.id.portrait_rb://竖屏
                // Choosing an orientation after custom locks the fields again and overwrites any
                // edited or file-loaded values.
                setEtEnable(false);
                setParams(APP_ID_PORT, SIGN_KEY_PORT, PACKET_ID);
                break;
            case R.id.landscape_rb://横屏
                setEtEnable(false);
                setParams(APP_ID_LAND, SIGN_KEY_LAND, PACKET_ID);
                break;
            case R.id.test_rb://测试模式
                debugMode = DEBUG_MODE_TEST;
                break;
            case R.id.formal_rb://正式模式
                debugMode = DEBUG_MODE_FORMAL;
                break;
            case R.id.custom_rb:
                setEtEnable(true);
                break;
            default:
                break;
        }
    }

    /**
     * 设置值
     *
     * @param appId    应用id
     * @param signKey  签名key
     * @param packetId 包id
     */
    private void setParams(String appId, String signKey, String packetId) {
        appIdEt.setText(appId);
        signKeyEt.setText(signKey);
        packetIdEt.setText(packetId);
    }

    /**
     * 设置输入框是否可编辑，可编辑时从外部存储的配置文件读取参数
     *
     * @param enable 是否可编辑
     */
    private void setEtEnable(boolean enable) {
        appIdEt.setEnabled(enable);
        signKeyEt.setEnabled(enable);
        packetIdEt.setEnabled(enable);

        if (!enable) {
            return;
        }

        // The file is read only when the fields become editable. Its first line fills the app id,
        // its second the sign key and its third the packet id, and a missing or empty line leaves
        // that field's current text.
        final String WHOLE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/supersdk/test/init.txt";
        File file = new File(WHOLE_PATH);
        if (!file.exists()) {
            return;
        }

        List<String> list = FileUtils.readFileToList(file.getAbsolutePath(), "UTF-8");
        // A null or empty list, or a missing file above, leaves all three fields as they are but
        // editable.
        if (list != null && !list.isEmpty()) {
            if (!StringUtils.isEmpty(list.get(0))) {
                appIdEt.setText(list.get(0));
            }
            if (list.size() >= 2 && !StringUtils.isEmpty(list.get(1))) {
                signKeyEt.setText(list.get(1));
            }
            if (list.size() >= 3 && !StringUtils.isEmpty(list.get(2))) {
                packetIdEt.setText(list.get(2));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each field is trimmed so stray spaces from typing or from the file never reach
        // InitConfig.
        if (v.equals(enterBtn)) {
                Intent intent = new Intent(WelcomeActivity.this, OwnActivity.class);

                intent.putExtra(OwnActivity.KEY_APP_ID, appIdEt.getText().toString().trim());
                intent.putExtra(OwnActivity.KEY_SIGN_KEY, signKeyEt.getText().toString().trim());
                intent.putExtra(OwnActivity.KEY_PACKET_ID, packetIdEt.getText().toString().trim());
                intent.putExtra(OwnActivity.KEY_APP_KEY, APP_KEY);
                intent.putExtra(OwnActivity.KEY_DEBUG_MODE, debugMode);
                startActivity(intent);
                // Finishing here means back on OwnActivity cannot return to this screen.
                finish();
        } else if (v.equals(logBtn)) {
            // 日志按钮无操作
        }
    }

}

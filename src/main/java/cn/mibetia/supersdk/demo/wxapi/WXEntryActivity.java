/*
 * Adds nothing of its own; all behavior comes from BaseWxActivity.
 */
package cn.mibetia.supersdk.demo.wxapi;

import com.ixsator.core.activity.BaseWxActivity;

public class WXEntryActivity extends BaseWxActivity {
}

package com.ixsator.core.activity;

import android.app.Activity;

/**
 * Stand-in for the sign-in SDK's WeChat entry activity, which is not rebuilt here: a plain
 * Activity.
 */
public class BaseWxActivity extends Activity {
}

/*
 * Application that installs MultiDex as soon as its base context attaches, ahead of
 * Application.onCreate.
 */
package com.ew.unity.open;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

public class EwUnityApp extends Application {
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		MultiDex.install(this);
	}
}

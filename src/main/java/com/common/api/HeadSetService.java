/*
 * Listens for wired headset plugs and for Bluetooth headset connection and audio changes, and
 * reports each one to Unity as a JSON message naming a callback, sent through CommonApi. The
 * receiver is registered on the context CommonApi holds, so that context must be set before
 * StartService. StopService, also reached through Destroy, unregisters it. A flag keeps
 * registering and unregistering paired.
 */
package com.common.api;

import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

public class HeadSetService {

    private CommonApi mApi = null;

    public HeadSetService(CommonApi api){
        mApi = api;
    }

    /**
     * Set only after registering and cleared only after unregistering, so repeated StartService or
     * StopService calls do nothing.
     */
    private boolean mRegistered = false;

    public void StartService(){
        Log.d("HeadSetService", "StartService");
        if (mRegistered)
            return;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        intentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        intentFilter.addAction(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED);
        // Registers on the stored context itself rather than its application context, so the
        // registration is tied to that context.
        mApi.GetContext().registerReceiver(mReceiver,intentFilter);
        mRegistered = true;
    }
    public void StopService(){
        Log.d("HeadSetService", "StopService");
        if (!mRegistered)
            return;
        mApi.GetContext().unregisterReceiver(mReceiver);
        mRegistered = false;
    }
    public void Destroy(){
        Log.d("HeadSetService", "Destroy");
        StopService();
    }
    /**
     * These are no-op hooks; CommonApi's lifecycle callback calls them on every activity resume
     * and pause.
     */
    public void OnResume(){
    }
    public void OnPause(){
    }

    /**
     * Built once per service when its fields are set up, so the same instance is both registered
     * and unregistered.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
                // Connecting, disconnecting and the -1 missing-extra default send nothing.
                int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
                Log.d("BluetoothHeadset_1", "connection state changed to: " + state);
                if(state == BluetoothProfile.STATE_DISCONNECTED) {
                    JsonData jsondata = mApi.StructureJsonData(UnityFuncName.Unity_callBluetoothDisconnected);
                    mApi.sendMessageToUnity(jsondata.toString(), "");
                }
                else  if (BluetoothProfile.STATE_CONNECTED == state) {
                    JsonData jsondata = mApi.StructureJsonData(UnityFuncName.Unity_callBluetoothConnected);
                    mApi.sendMessageToUnity(jsondata.toString(),"");
                }
            }
            else if (BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED.equals(action)) {

                // As above, a missing extra gives -1, which matches neither audio state.
                int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
                Log.d("BluetoothHeadset_2", "audio state changed to: " + state);

               // The headset audio disconnected and connected states send the same message, so
               // Unity cannot tell them apart.
               if (BluetoothHeadset.STATE_AUDIO_DISCONNECTED == state) {

                   JsonData jsondata2 = mApi.StructureJsonData(UnityFuncName.Unity_callBluetoothStateChanged);
                   mApi.sendMessageToUnity(jsondata2.toString(),"");
                }
                else if (BluetoothHeadset.STATE_AUDIO_CONNECTED == state) {

                   JsonData jsondata2 = mApi.StructureJsonData(UnityFuncName.Unity_callBluetoothStateChanged);
                   mApi.sendMessageToUnity(jsondata2.toString(),"");
               }
           }
            else if(Intent.ACTION_HEADSET_PLUG.equals(action))
            {
                // Checked first because getIntExtra would otherwise return the default 0, which
                // would be taken as an unplug.
                if(intent.hasExtra("state")) {
                    // Only 1 and 0 send a message; any other value is logged and dropped.
                    int state = intent.getIntExtra("state", 0);
                    Log.d("HeadSetService 2", "state changed to: " + state);
                    if (state == 1) {   // on
                        JsonData jsondata = mApi.StructureJsonData(UnityFuncName.Unity_callHeadSetConnected);
                        mApi.sendMessageToUnity(jsondata.toString(),"");

                    } else if (state == 0) {
                        JsonData jsondata = mApi.StructureJsonData(UnityFuncName.Unity_callHeadSetDisconnected);
                        mApi.sendMessageToUnity(jsondata.toString(),"");
                    }
                }
            }
        }
    };
}

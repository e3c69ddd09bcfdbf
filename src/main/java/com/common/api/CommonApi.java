/*
 * Acts as one shared bridge between Android and Unity. Once InitContext stores a context, it
 * starts HeadSetService, whose receiver turns headset events into JSON messages sent through
 * sendMessageToUnity. It also hooks the activity lifecycle to pass resume, pause and destroy on to
 * that service. The other methods answer device queries as strings. Every context-based query and
 * the service read the stored context, so InitContext must run first, and the casts to Activity
 * need that context to be an Activity.
 */
package com.common.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.util.Locale;

public class CommonApi {
    private Context mContext = null;
    private HeadSetService mHeadSetService = null;
    /**
     * Created when the class loads; the private constructor makes this the only instance, and the
     * HeadSetService it builds holds a reference back to it.
     */
    public static CommonApi instance = new CommonApi();
    private CommonApi(){
        mHeadSetService = new HeadSetService(this);
    }

    /**
     * Order matters: the context must be stored before StartService registers the receiver on it
     * and before the lifecycle hook reads its application context. A second call registers another
     * lifecycle callback, but StartService returns early because the receiver is already
     * registered.
     */
    public void InitContext(Context con) {
        Log.d("CommonApi", "InitContext");
        mContext = con;

        InitServices();

        RegisterActivityLifeCycle();
    }
    public Context GetContext(){
        return mContext;
    }

    private void InitServices(){
        mHeadSetService.StartService();
    }

    private void RegisterActivityLifeCycle() {
        Log.d("CommonApi", "RegisterActivityLifeCycle");
        Application app = (Application) mContext.getApplicationContext();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            // Runs for every activity of the application; only the one given to InitContext
            // unregisters the headset receiver.
            public void onActivityDestroyed(Activity activity) {
                if (activity == mContext) mHeadSetService.Destroy();
            }

            public void onActivityPaused(Activity activity) {
                Log.d("CommonApi", "onPause");
                mHeadSetService.OnPause();
            }

            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            public void onActivityResumed(Activity activity) {
                Log.d("CommonApi", "onResume");
                mHeadSetService.OnResume();
            }

            public void onActivityStarted(Activity activity) {

            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            public void onActivityStopped(Activity activity) {

            }
        });
    }

    /**
     * Returns a new object holding only the key func, e.g. {"func":"X"}; more keys can be added
     * with setData.
     */
    public JsonData StructureJsonData(String func){
        JsonData result = new JsonData();
        result.setData("func",func);
        return result;
    }

    public void sendMessageToUnity(String action,String funcName){
        String unityGameObjectName = "ToolsObj";//Unity接受消息的物体
        String unityFuncName = UnityFuncName.Unity_callCommonCallBack; //Untiy接受消息的方法
        // An empty funcName keeps the default method "ToolsCallUntiy".
        if (!"".equals(funcName)){
            unityFuncName = funcName;
        }
        UnityPlayer.UnitySendMessage(unityGameObjectName,unityFuncName,action);//android调用unity的代码
    }

    /**
     * Joins language and country, e.g. en and US give en-US, or en- when the country is empty. For
     * zh the tag decides: zh-Hans-HK gives zh-CN, zh with CN and no Hant gives zh-CN, and zh-TW or
     * zh-Hant-CN give zh-TW.
     */
    public String GetDeviceLanguage(){
        Locale locale;
        String s;
        // From API 24 the first locale of the resource configuration is used; otherwise the JVM
        // default locale is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) locale = mContext.getResources().getConfiguration().getLocales().get(0);
        else locale = Locale.getDefault();
        String language = locale.getLanguage();
        String country = locale.getCountry();
        String lan = language+"-"+country;
        if(language.equals("zh")){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                // If reading the tag throws, the language-country pair built above is kept.
                try {
                    s = locale.toLanguageTag();
                    if(s.contains("Hans") || (!s.contains("Hant")&&country.equals("CN")))lan = "zh-CN"; else lan = "zh-TW";
                }catch (Exception e){
                }
            }
        }
        return lan;
    }

    public String GetBuildModel(){
        Log.d(" Login", "GetBuildModel: " + Build.MODEL);

        return Build.MODEL;
    }

    public String GetScreenValue(){
        String s = CommonScreenAdaptation.getScreenValue();
        Log.d(" Login", "GetScreenValue: " + s);
        return s;
    }

    public String GetSafeAreaHeight(){
        // Requires the stored context to be an Activity; the safe area number is returned as a
        // decimal string.
        return String.valueOf(ScreenAdaptation.getSafeArea((Activity)mContext));
    }

    public String IsUnNormalScreen(){
        Log.d(" Login", "IsUnNormalScreen VERSION：" + Build.VERSION.SDK_INT);
        // From API 28 the cutout is read from the decor view's root insets. Below that, the four
        // vendor checks run in order, and the first match returns "1".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            Log.d(" Login", "IsUnNormalScreen Build.VERSION.SDK_INT >= Build.VERSION_CODES.P：");

            if(((Activity)mContext).getWindow().getDecorView().getRootWindowInsets().getDisplayCutout() != null){
                return "1";//异形屏
            }
            else{
                Log.d(" Login", "IsUnNormalScreen return 0!!!!!!!!!");
                return "0";
            }
        }
        else {
            Log.d(" Login", "IsUnNormalScreen 22222------");
            if(CommonScreenAdaptation.IsPhoneTypeAndHasNotch((Activity)mContext, CommonScreenAdaptation.AndroidPhoneType.OPPO))
            {
                Log.d(" Login", "IsUnNormalScreen ---------OPPO!  VERSION：" + Build.VERSION.SDK_INT);
                return "1";
            }
            else if(CommonScreenAdaptation.IsPhoneTypeAndHasNotch((Activity)mContext, CommonScreenAdaptation.AndroidPhoneType.HuaWei))
            {
                Log.d(" Login", "IsUnNormalScreen ---------HuaWei!  VERSION：" + Build.VERSION.SDK_INT);
                return "1";
            }
            else if(CommonScreenAdaptation.IsPhoneTypeAndHasNotch((Activity)mContext, CommonScreenAdaptation.AndroidPhoneType.XiaoMi))
            {
                Log.d(" Login", "IsUnNormalScreen ---------XiaoMi!  VERSION：" + Build.VERSION.SDK_INT);
                return "1";
            }
            else if(CommonScreenAdaptation.IsPhoneTypeAndHasNotch((Activity)mContext, CommonScreenAdaptation.AndroidPhoneType.VIVO))
            {
                Log.d(" Login", "IsUnNormalScreen ---------VIVO!  VERSION：" + Build.VERSION.SDK_INT);
                return "1";
            }
            else{
                Log.d(" Login", "IsUnNormalScreen return 0!!!!!!!!!");
                return "0";
            }
        }
    }
}

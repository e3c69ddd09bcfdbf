/*
 * Gives the demo's screens shared helpers. Only showToast may be called from any thread; the
 * dialog and orientation helpers work on the activity directly and need the UI thread.
 */
package cn.mibetia.supersdk.demo.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Process;
import android.widget.Toast;

/**
 * The demo's base activity: toasts, a one-button dialog, exit and the orientation.
 */
public class BaseActivity extends Activity {

    /**
     * SDK callbacks may come from another thread, so the toast is shown on the UI thread.
     */
    public void showToast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showOneBtnDialog(String title, String message, String btnText,
                                 DialogInterface.OnClickListener listener) {
        // Pressing the single button runs the listener and closes the dialog. The dialog has no
        // other button.
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(btnText, listener).create().show();
    }

    /**
     * Ends the app: its activities, then its process.
     */
    public void exitGame() {
        // Both steps are needed: finishAffinity only finishes this task's activities, and
        // killProcess then ends the process, static state included; the demo's exit test checks
        // both.
        finishAffinity();
        Process.killProcess(Process.myPid());
    }

    public boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}

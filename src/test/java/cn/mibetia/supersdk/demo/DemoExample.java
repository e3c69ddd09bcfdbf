/*
 * Prints the welcome screen's view tree as an example. open looks for WelcomeActivity among the
 * launchers and builds it with the launcher intent. print then walks down from the content view,
 * one line per visible view, indenting two more spaces per level.
 */
package cn.mibetia.supersdk.demo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ew.unity.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The demo app's start: it opens WelcomeActivity from the manifest and prints what its screen
 * shows. Run: mvn -B -ntp test -Dtest=DemoExample
 */
@RunWith(RobolectricTestRunner.class)
public class DemoExample {

    private static void print(View view, String indent) {
        // A view that is INVISIBLE or GONE is skipped together with all its children, so the print
        // shows only what is drawn.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = indent + view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            // Only views with an id get a name; getResourceEntryName gives the id's name without
            // its package or type.
            line += " #" + view.getResources().getResourceEntryName(view.getId());
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text prints its hint instead, as an empty field looks on screen.
            line += " \"" + text.getText() + "\"" + (text.getText().length() == 0 ? " hint \"" + text.getHint() + "\"" : "");
            line += view.isEnabled() ? "" : " (disabled)";
        }
        if (view instanceof CompoundButton && ((CompoundButton) view).isChecked()) {
            line += " (checked)";
        }
        System.out.println(line);
        // The recursion is depth-first, so children follow their parent in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    @Test
    public void open() throws Exception {
        // If WelcomeActivity is no longer declared as a launcher, the example prints nothing and
        // still passes.
        if (Host.launchers().contains(WelcomeActivity.class.getName())) {
            Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, Host.main()).setup().get();
            System.out.println("demo launcher: " + WelcomeActivity.class.getName() + ", title \"" + welcome.getTitle() + "\"");
            print(welcome.findViewById(android.R.id.content), "  ");
        }
    }
}

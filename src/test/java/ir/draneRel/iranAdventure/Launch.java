/*
 * Starts whichever activity the manifest marks as the launcher and reads its list back as text;
 * AppTest reuses these helpers. start asks the package manager for the launch intent, loads that
 * class by name and takes it through create, start and resume. list then finds the ListView on
 * screen, and rows renders each adapter row.
 */
package ir.draneRel.iranAdventure;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's part, as a device's launcher does it: starts the manifest's MAIN/LAUNCHER activity
 * under Robolectric and prints what its screen lists, one row a line.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    static Activity start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    static ListView list(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        // A depth-first search in child order returns the first ListView found. A view that is not
        // a ViewGroup ends the loop at once, and null means the tree holds no ListView.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = list(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /** Each row's texts, joined by " | ". */
    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built with no recycled view and must be a ViewGroup whose direct
            // children are all TextViews, or the casts throw ClassCastException.
            ViewGroup row = (ViewGroup) list.getAdapter().getView(i, null, list);
            List<String> texts = new ArrayList<String>();
            for (int j = 0; j < row.getChildCount(); j++) {
                texts.add(((TextView) row.getChildAt(j)).getText().toString());
            }
            rows.add(String.join(" | ", texts));
        }
        return rows;
    }

    @Test
    public void run() throws Exception {
        for (String row : rows(list(start().getWindow().getDecorView()))) {
            System.out.println(row);
        }
    }
}

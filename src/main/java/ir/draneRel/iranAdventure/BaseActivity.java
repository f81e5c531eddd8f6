/*
 * Loads one typeface from the app assets when the activity is created and applies it to every text
 * view in any layout set by resource id, so subclasses get the font without code for each view.
 * onCreate must run before setContentView, because overrideFont reads defaultFont, which stays
 * null until then.
 */
package ir.draneRel.iranAdventure;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class BaseActivity extends Activity {

    protected Typeface defaultFont;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shared with subclasses, which pass it to their list adapters because rows inflated there
        // never go through overrideFont.
        defaultFont = Typeface.createFromAsset(this.getAssets(), "font/bkoodak.ttf");
    }

    @Override
    public void setContentView(int layoutResID) {
        // With a null root, the layout_* attributes on the layout's top view are not applied.
        View v = LayoutInflater.from(this).inflate(layoutResID, null,
                false);
        overrideFont(v);
        super.setContentView(v);
    }

    private void overrideFont(View v) {

        // Recurses depth-first through the whole tree, so only leaf views are styled and groups
        // just pass the call down.
        if (v instanceof ViewGroup) // parent view
        {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++)
                overrideFont(vg.getChildAt(i));
        } else {
            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                tv.setTypeface(defaultFont);
            }
            if (v instanceof EditText) {
                EditText tv = (EditText) v;
                tv.setTypeface(defaultFont);
            }
            if (v instanceof Button) {
                Button tv = (Button) v;
                tv.setTypeface(defaultFont);
            }
        }
    }
}

/*
 * Shows a list of BimariObject records loaded through DBHelper: every record, or only bookmarked
 * ones when started with the isBookmarkMode extra. Tapping a row opens ShowActivity with that
 * record. Each change in the search field queries the database again and swaps in a new adapter.
 * The array field is shared by the click listener and the search watcher, so a tap always picks
 * from the list currently shown.
 */
package ir.draneRel.iranAdventure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import ir.draneRel.iranAdventure.adapters.ListAdapterSick;
import ir.draneRel.iranAdventure.database.DBHelper;
import ir.draneRel.iranAdventure.objects.BimariObject;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {

    private DBHelper db;
    private Context context;
    private ListView listSick;
    private EditText txtSearch;
    private ArrayList<BimariObject> array;
    private ListAdapterSick adapterSick;
    /**
     * Fixed at creation from the intent and read by both the initial load and every search.
     */
    private Boolean isBookmarkMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        context = this;

        // Defaults to false, so a plain launch lists everything; ShowActivity's bookmark-list
        // button passes true.
        isBookmarkMode = getIntent().getBooleanExtra("isBookmarkMode", false);

        txtSearch = findViewById(R.id.txtSearch);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        listSick = findViewById(R.id.listSick);
        db = new DBHelper(context);

        if (isBookmarkMode) {
            array = db.ConvertBimaryCursorToArray(db.getAllBookMarked());
        } else {
            array = db.ConvertBimaryCursorToArray(db.getAllItem());
        }


        // The helper is closed after the first load; the search watcher reopens it with
        // openDataBase before each query.
        db.close();

        adapterSick = new ListAdapterSick(context, array, defaultFont);
        listSick.setAdapter(adapterSick);

        listSick.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent(context, ShowActivity.class);
                // The position indexes array, which is replaced together with the adapter on each
                // search, so both hold the same records in the same order.
                data.putExtra("object", array.get(position));
                // If a ShowActivity is already in the task, it and every activity above it are
                // closed before the record opens.
                data.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(data);
            }
        });

        txtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Runs on every keystroke: open, query, close. In bookmark mode both the search and
                // the list that clearing the field reloads keep to the bookmarked items.
                db.openDataBase();
                // Clearing the field, for example deleting the last letter, restores the full list
                // for the current mode instead of searching for an empty string.
                if (TextUtils.isEmpty(s)) {
                    array = db.ConvertBimaryCursorToArray(isBookmarkMode ? db.getAllBookMarked() : db.getAllItem());
                } else {

                    array = db.ConvertBimaryCursorToArray(db.searchSickFa(s.toString(), isBookmarkMode));
                }
                db.close();
                // A new adapter is set on each keystroke, so adapterSick keeps the list from
                // onCreate.
                listSick.setAdapter(new ListAdapterSick(context, array, defaultFont));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}

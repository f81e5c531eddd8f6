/*
 * Shows one BimariObject, received as the serialized "object" extra, as a list of labelled rows.
 * Lets the user toggle its bookmark in the database and in the local copy, or open MainActivity
 * showing only bookmarked records. Rows are matched to labels by index, so the order of the
 * addNotEmptyToArray calls must follow the order of R.array.items.
 */
package ir.draneRel.iranAdventure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import ir.draneRel.iranAdventure.adapters.ListAdapterShow;
import ir.draneRel.iranAdventure.database.DBHelper;
import ir.draneRel.iranAdventure.objects.BimariObject;

import java.util.ArrayList;

public class ShowActivity extends BaseActivity {

    private ListView list;
    private DBHelper db;
    private Context context;
    private BimariObject bimariObject;
    private ArrayList<String> array;
    private ImageView imgBookmark, imgListBookmark;
    private ListAdapterShow adapterShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show);

        context = this;
        db = new DBHelper(context);

        list = findViewById(R.id.listShow);
        imgListBookmark = findViewById(R.id.imgBookmarkList);

        bimariObject = (BimariObject) getIntent().getSerializableExtra("object");

        imgBookmark = findViewById(R.id.imgBookmark);
        setBookmarkImage();

        // The capacity of 14 matches the fourteen add calls below.
        array = new ArrayList<String>(14);
        // Every field adds exactly one entry, even when empty, so position n always holds the same
        // field and lines up with label n.
        addNotEmptyToArray(bimariObject.getNameFa());
        addNotEmptyToArray(bimariObject.getNameEn());
        addNotEmptyToArray(bimariObject.getRejim());
        addNotEmptyToArray(bimariObject.getSharayet());
        addNotEmptyToArray(bimariObject.getFaaliat());
        addNotEmptyToArray(bimariObject.getDaroo());
        addNotEmptyToArray(bimariObject.getOsool());
        addNotEmptyToArray(bimariObject.getAvarez());
        addNotEmptyToArray(bimariObject.getAvagheb());
        addNotEmptyToArray(bimariObject.getPishgiri());
        addNotEmptyToArray(bimariObject.getAvamel());
        addNotEmptyToArray(bimariObject.getElat());
        addNotEmptyToArray(bimariObject.getAlayem());
        addNotEmptyToArray(bimariObject.getTozih());


        // R.array.items supplies the row titles and needs at least fourteen entries, one per row.
        adapterShow = new ListAdapterShow(context, array, getResources().getStringArray(R.array.items), defaultFont);
        list.setAdapter(adapterShow);

        imgBookmark.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The database gets the negated flag first, then the local copy is flipped to the
                // same value. For example, false becomes editIsBook(id, true), then
                // setIsBook(true), and the icon changes to bookmark_ok.
                db.editIsBook(bimariObject.getId(), !bimariObject.isBook());
                bimariObject.setIsBook(!bimariObject.isBook());
                setBookmarkImage();
            }
        });

        imgListBookmark.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // No flags are set, so a new MainActivity in bookmark mode is pushed on top of
                // this screen.
                Intent intent = new Intent(ShowActivity.this, MainActivity.class);
                intent.putExtra("isBookmarkMode", true);
                startActivity(intent);
            }
        });
    }

    /**
     * Reads the local flag, so it must be called after every change to isBook to keep the icon in
     * step.
     */
    private void setBookmarkImage() {
        imgBookmark.setImageResource(bimariObject.isBook() ? R.drawable.bookmark_ok : R.drawable.bookmark);
    }

    private void addNotEmptyToArray(String text) {

        // A null field and an empty field both become "", so the adapter never receives null.
        if (text == null || TextUtils.isEmpty(text)) {
            array.add("");
        } else {
            array.add(text);
        }
    }
}

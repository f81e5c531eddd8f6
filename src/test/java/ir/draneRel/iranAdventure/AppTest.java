/*
 * Robolectric tests that drive the app as a user would: they start the launcher activity through
 * Launch, read what its list shows, type into the search field, and tap rows and bookmark icons.
 * They expect the bundled database to hold three items, and they check the results both on screen
 * and directly through DBHelper. Each test assumes it starts with no bookmarks set.
 */
package ir.draneRel.iranAdventure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import ir.draneRel.iranAdventure.database.DBHelper;
import ir.draneRel.iranAdventure.objects.BimariObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static ListView list(Activity activity) {
        return Launch.list(activity.getWindow().getDecorView());
    }

    private static List<Long> ids(ListView list) {
        List<Long> ids = new ArrayList<Long>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // The cast requires the adapter's items to be BimariObject instances.
            ids.add(((BimariObject) list.getAdapter().getItem(i)).getId());
        }
        return ids;
    }

    /** Taps the main list's row at position and starts the ShowActivity that the tap asks for. */
    private static Activity tapRow(Activity main, int position) {
        ListView list = list(main);
        // The row view is built anew for the click, and the position is also passed as the id,
        // which matches ListAdapterSick.getItemId.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Robolectric only records started activities, so the test builds ShowActivity itself from
        // the recorded intent, which keeps the intent's extras.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ShowActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ShowActivity.class, intent).setup().get();
    }

    /**
     * The assertions that follow each call expect the list to be refreshed by the time setText
     * returns.
     */
    private static void search(Activity main, String text) {
        ((EditText) main.findViewById(R.id.txtSearch)).setText(text);
    }

    @Test
    public void launcherListsEveryRowOfTheDatabase() throws Exception {
        Activity main = Launch.start();
        assertTrue(main instanceof MainActivity);
        DBHelper db = new DBHelper(main);
        List<Long> all = new ArrayList<Long>();
        for (BimariObject item : db.ConvertBimaryCursorToArray(db.getAllItem())) {
            all.add(item.getId());
        }
        // Three is the number of rows in the bundled data, and the list must show them in the same
        // id order that getAllItem returns.
        assertEquals(3, all.size());
        assertEquals(all, ids(list(main)));
    }

    @Test
    public void rowsShowBothNamesAndTapOpensTheItemsFields() throws Exception {
        Activity main = Launch.start();
        assertEquals(Arrays.asList("دیابت | Diabetes", "فشار خون بالا | Hypertension", "آسم | Asthma"),
                Launch.rows(list(main)));

        // Position 2 is the third row, Asthma, per the order asserted just above.
        Activity show = tapRow(main, 2);
        assertEquals("Asthma", ((BimariObject) show.getIntent().getSerializableExtra("object")).getNameEn());
        List<String> rows = Launch.rows(list(show));
        assertEquals(14, rows.size());
        assertEquals("نام فارسی | آسم", rows.get(0));
        assertEquals("نام انگلیسی | Asthma", rows.get(1));
        // A field with no text still gets its own row, which ends in the separator followed by an
        // empty value.
        assertEquals("رژیم غذایی | ", rows.get(2));
        assertEquals("علت | التهاب راه هوایی", rows.get(11));
        assertEquals("علائم | تنگی نفس", rows.get(12));
    }

    @Test
    public void searchListsOnlyMatchingPersianNames() throws Exception {
        Activity main = Launch.start();
        search(main, "خون");
        assertEquals(Arrays.asList("فشار خون بالا | Hypertension"), Launch.rows(list(main)));
        // Only Persian names are searched, so an English query matches nothing.
        search(main, "Asthma");
        assertEquals(0, list(main).getAdapter().getCount());
        // Quotes are matched literally because searchSickFa binds the text as a parameter, so this
        // string finds no Persian name.
        search(main, "آسم' OR '1'='1");
        assertEquals(0, list(main).getAdapter().getCount());
        search(main, "");
        assertEquals(3, list(main).getAdapter().getCount());
    }

    @Test
    public void bookmarkTapStoresTheFlagAndChangesTheImage() throws Exception {
        // Row 0 must start unbookmarked, so the first tap sets the flag and the second tap clears
        // it.
        Activity show = tapRow(Launch.start(), 0);
        ImageView bookmark = show.findViewById(R.id.imgBookmark);
        assertEquals(R.drawable.bookmark, shadowOf(bookmark.getDrawable()).getCreatedFromResId());

        bookmark.performClick();
        assertEquals(R.drawable.bookmark_ok, shadowOf(bookmark.getDrawable()).getCreatedFromResId());
        DBHelper db = new DBHelper(show);
        List<BimariObject> marked = db.ConvertBimaryCursorToArray(db.getAllBookMarked());
        assertEquals(1, marked.size());
        assertEquals("Diabetes", marked.get(0).getNameEn());
        assertTrue(marked.get(0).isBook());

        bookmark.performClick();
        assertEquals(R.drawable.bookmark, shadowOf(bookmark.getDrawable()).getCreatedFromResId());
        assertEquals(0, db.ConvertBimaryCursorToArray(db.getAllBookMarked()).size());
    }

    @Test
    public void bookmarkListStaysBookmarkedWhileSearchingAndAfterTheSearchIsCleared() throws Exception {
        Activity show = tapRow(Launch.start(), 1);
        show.findViewById(R.id.imgBookmark).performClick();
        show.findViewById(R.id.imgBookmarkList).performClick();
        Intent intent = shadowOf(show).getNextStartedActivity();
        Activity bookmarks = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        List<String> only = Arrays.asList("فشار خون بالا | Hypertension");
        assertEquals(only, Launch.rows(list(bookmarks)));

        // Searching the bookmark list filters only bookmarked items, so a letter found in several
        // names still leaves just the one bookmarked row, and clearing the search keeps the list
        // restricted.
        search(bookmarks, "ا");
        assertEquals(only, Launch.rows(list(bookmarks)));
        search(bookmarks, "");
        assertEquals(only, Launch.rows(list(bookmarks)));
    }
}

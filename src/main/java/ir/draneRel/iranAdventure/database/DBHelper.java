/*
 * Owns the bimari SQLite table. When the database is first created, it runs the SQL script from
 * assets to build and fill the table, and afterwards it serves queries and bookmark updates
 * through one writable handle opened in the constructor. The query methods return raw cursors
 * ordered by id, and ConvertBimaryCursorToArray turns any of them into a BimariObject list and
 * closes the cursor, so each cursor is passed there once. editIsBook writes the same 1/0 flag that
 * getAllBookMarked and the bookmarked search filter on.
 */
package ir.draneRel.iranAdventure.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import ir.draneRel.iranAdventure.objects.BimariObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The items table, created and filled on first open from assets/database.sql.
 */
public class DBHelper extends SQLiteOpenHelper {

    private static final String TABLE = "bimari";
    private final Context context;
    private SQLiteDatabase database;

    public DBHelper(Context context) {
        super(context, "bimari.db", null, 1);
        this.context = context;
        // Opening the database here makes the first construction run onCreate, so an unreadable
        // script fails when the helper is built rather than at the first query.
        openDataBase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try (InputStream in = context.getAssets().open("database.sql")) {
            // The script is split wherever a semicolon is followed by optional whitespace and a
            // newline, so each statement must end its line with ';'. A final statement with no
            // trailing newline keeps its semicolon, which SQLite accepts.
            for (String sql : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";\\s*\n")) {
                // Blank pieces, such as whitespace after the last separator, are skipped.
                if (!sql.trim().isEmpty()) {
                    db.execSQL(sql);
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Opens the database again after close(). */
    public void openDataBase() {
        database = getWritableDatabase();
    }

    public Cursor getAllItem() {
        return database.query(TABLE, null, null, null, null, null, "id");
    }

    public Cursor getAllBookMarked() {
        return database.query(TABLE, null, "isBook = ?", new String[]{"1"}, null, null, "id");
    }

    /** Items whose Persian name contains text; only the bookmarked ones if onlyBookmarked. */
    public Cursor searchSickFa(String text, boolean onlyBookmarked) {
        // The text is bound as a parameter, so quotes in it match literally. instr gives the
        // 1-based position of a case-sensitive substring: for example, text "b" in "abc" gives 2
        // and matches, while text absent from nameFa gives 0 and does not match.
        return database.query(TABLE, null, "instr(nameFa, ?) > 0" + (onlyBookmarked ? " AND isBook = 1" : ""),
                new String[]{text}, null, null, "id");
    }

    public void editIsBook(long id, boolean isBook) {
        ContentValues values = new ContentValues();
        values.put("isBook", isBook ? 1 : 0);
        database.update(TABLE, values, "id = ?", new String[]{String.valueOf(id)});
    }

    /** Reads every row of cursor into a BimariObject, then closes the cursor. */
    public ArrayList<BimariObject> ConvertBimaryCursorToArray(Cursor cursor) {
        ArrayList<BimariObject> array = new ArrayList<BimariObject>();
        while (cursor.moveToNext()) {
            // Any isBook value other than 1 reads as not bookmarked, and a missing column makes
            // getColumnIndexOrThrow throw.
            array.add(new BimariObject()
                    .setId(cursor.getLong(cursor.getColumnIndexOrThrow("id")))
                    .setNameEn(cursor.getString(cursor.getColumnIndexOrThrow("nameEn")))
                    .setNameFa(cursor.getString(cursor.getColumnIndexOrThrow("nameFa")))
                    .setSharayet(cursor.getString(cursor.getColumnIndexOrThrow("sharayet")))
                    .setRejim(cursor.getString(cursor.getColumnIndexOrThrow("rejim")))
                    .setFaaliat(cursor.getString(cursor.getColumnIndexOrThrow("faaliat")))
                    .setDaroo(cursor.getString(cursor.getColumnIndexOrThrow("daroo")))
                    .setOsool(cursor.getString(cursor.getColumnIndexOrThrow("osool")))
                    .setAvarez(cursor.getString(cursor.getColumnIndexOrThrow("avarez")))
                    .setAvagheb(cursor.getString(cursor.getColumnIndexOrThrow("avagheb")))
                    .setPishgiri(cursor.getString(cursor.getColumnIndexOrThrow("pishgiri")))
                    .setAvamel(cursor.getString(cursor.getColumnIndexOrThrow("avamel")))
                    .setElat(cursor.getString(cursor.getColumnIndexOrThrow("elat")))
                    .setAlayem(cursor.getString(cursor.getColumnIndexOrThrow("alayem")))
                    .setTozih(cursor.getString(cursor.getColumnIndexOrThrow("tozih")))
                    .setIsBook(cursor.getInt(cursor.getColumnIndexOrThrow("isBook")) == 1));
        }
        cursor.close();
        return array;
    }
}

/*
 * SQLite storage of entries in one table named entry, in the database file entries.db. Writes go
 * through insert and delete. Reads build FroodyEntry objects through one query helper, either by
 * id or for all entries still within their lifetime. The column order in the CREATE statement is
 * the order in which query reads by index and insert writes by position.
 */
package io.github.ralvonex.model;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FroodyEntryStore extends SQLiteOpenHelper {
  public FroodyEntryStore(Context context) {
    // Uses schema version 1 with the default cursor factory.
    super(context, "entries.db", null, 1);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE entry (_id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER, description TEXT,"
        + " contact TEXT, distribution INTEGER, certification INTEGER, latitude REAL, longitude REAL,"
        + " address TEXT, published INTEGER)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }

  public void insert(FroodyEntry e) {
    // NULL for _id lets AUTOINCREMENT assign the id; the nine placeholders follow the table's
    // column order.
    getWritableDatabase().execSQL("INSERT INTO entry VALUES (NULL, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{e.type, e.description,
        e.contact, e.distribution, e.certification, e.latitude, e.longitude, e.address, e.published});
  }

  public void delete(long id) {
    getWritableDatabase().delete("entry", "_id = ?", new String[]{String.valueOf(id)});
  }

  public FroodyEntry get(long id) {
    List<FroodyEntry> entries = query("_id = ?", id);
    // Returns null when no row has this id. get ignores the lifetime, so expired entries are still
    // found.
    return entries.isEmpty() ? null : entries.get(0);
  }

  public List<FroodyEntry> getAll() {
    // Keeps rows published strictly after now minus seven days: an entry 7 days and 1 second old
    // is dropped, and one 6.5 days old is kept.
    return query("published > ?", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(FroodyEntry.LIFETIME_DAYS));
  }

  private List<FroodyEntry> query(String selection, long arg) {
    List<FroodyEntry> entries = new ArrayList<>();
    // The selection argument is bound as text, all columns come back sorted by _id ascending, and
    // try-with-resources closes the cursor.
    try (Cursor c = getReadableDatabase().query("entry", null, selection, new String[]{String.valueOf(arg)}, null, null, "_id")) {
      while (c.moveToNext()) {
        FroodyEntry e = new FroodyEntry();
        // Indexes 0 to 9 match the column order of the CREATE TABLE statement.
        e.id = c.getLong(0);
        e.type = c.getInt(1);
        e.description = c.getString(2);
        e.contact = c.getString(3);
        e.distribution = c.getInt(4);
        e.certification = c.getInt(5);
        e.latitude = c.getDouble(6);
        e.longitude = c.getDouble(7);
        e.address = c.getString(8);
        e.published = c.getLong(9);
        entries.add(e);
      }
    }
    return entries;
  }
}

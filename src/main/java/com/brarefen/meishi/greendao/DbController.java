/*
 * Single SQLite helper for meishi.db. It creates the zhuanti and video tables on first open and
 * fills them from assets/data.json. Query methods turn rows into topic and video lists.
 * setCollected writes one topic's flag back by id. getInstance holds the application context, so
 * the one instance is not tied to an activity.
 */
package com.brarefen.meishi.greendao;

import android.content.*;
import android.database.Cursor;
import android.database.sqlite.*;

import com.brarefen.meishi.entity.*;

import org.json.*;

import java.io.InputStream;
import java.util.*;

public class DbController extends SQLiteOpenHelper {
	private static DbController instance;
	private final Context context;

	private DbController(Context context) {
		super(context, "meishi.db", null, 1);
		this.context = context;
	}

	public static synchronized DbController getInstance(Context context) {
		if (instance == null)
			instance = new DbController(context.getApplicationContext());
		return instance;
	}

	/** Fills the tables from assets/data.json. */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// onCreate runs only when the database file does not exist yet. The version stays 1 and
		// onUpgrade is empty, so later edits to data.json never reach an existing database.
		db.execSQL("CREATE TABLE zhuanti (id INTEGER PRIMARY KEY, title TEXT, content TEXT, collected INTEGER DEFAULT 0)");
		db.execSQL("CREATE TABLE video (title TEXT, xhz_video_url TEXT, type TEXT)");
		try (InputStream in = context.getAssets().open("data.json")) {
			// The "\\A" delimiter reads the whole stream as one token. An empty file makes next()
			// throw, and the catch below handles that.
			JSONObject data = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
			for (String table : new String[]{"zhuanti", "video"}) {
				JSONArray rows = data.getJSONArray(table);
				for (int i = 0; i < rows.length(); i++) {
					JSONObject row = rows.getJSONObject(i);
					ContentValues values = new ContentValues();
					for (int j = 0; j < row.names().length(); j++) {
						// Every JSON key becomes a column of the same name, and every value is
						// stored as text. For example, {"id":3} stores "3", which SQLite's INTEGER
						// affinity turns back into 3.
						values.put(row.names().getString(j), row.getString(row.names().getString(j)));
					}
					// A duplicate id or an unknown column throws. onCreate runs inside the
					// helper's transaction, so the failed creation is rolled back rather than left
					// half-filled.
					db.insertOrThrow(table, null, values);
				}
			}
		} catch (Exception e) {
			// Bad JSON, a missing table array and an I/O failure all end up here.
			throw new IllegalStateException("cannot read assets/data.json", e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public List<ZhuanTiEntity> getZhuanTiEntitys() {
		// The WHERE clause "1" matches every row.
		return queryZhuanTi("1");
	}

	public List<ZhuanTiEntity> getCollectedZhuanTiEntitys() {
		return queryZhuanTi("collected = 1");
	}

	public boolean isCollected(long id) {
		// Returns true only if the row exists and its flag is 1. An unknown id gives false.
		return !queryZhuanTi("collected = 1 AND id = ?", String.valueOf(id)).isEmpty();
	}

	public void setCollected(ZhuanTiEntity zhuanTiEntity) {
		// Stores the entity's current flag as 1 or 0.
		getWritableDatabase().execSQL("UPDATE zhuanti SET collected = ? WHERE id = ?",
				new Object[]{zhuanTiEntity.isCollected() ? 1 : 0, zhuanTiEntity.getId()});
	}

	private List<ZhuanTiEntity> queryZhuanTi(String where, String... args) {
		List<ZhuanTiEntity> list = new ArrayList<>();
		// The WHERE text is joined into the SQL as written, while values go through the bound
		// args. ORDER BY id keeps positions stable between calls.
		try (Cursor c = getReadableDatabase().rawQuery("SELECT id, title, content, collected FROM zhuanti WHERE " + where + " ORDER BY id", args)) {
			while (c.moveToNext())
				list.add(new ZhuanTiEntity(c.getLong(0), c.getString(1), c.getString(2), c.getInt(3) == 1));
		}
		return list;
	}

	/** The videos of a type, or all where type is null. */
	public ArrayList<VideoEntity> getVideoEntitys(String type) {
		ArrayList<VideoEntity> list = new ArrayList<>();
		// The number of args must match the placeholders: none for null, one otherwise.
		String[] args = type == null ? new String[0] : new String[]{type};
		// Has no ORDER BY, so rows come in whatever order SQLite returns.
		try (Cursor c = getReadableDatabase().rawQuery("SELECT title, xhz_video_url, type FROM video" + (type == null ? "" : " WHERE type = ?"), args)) {
			while (c.moveToNext())
				list.add(new VideoEntity(c.getString(0), c.getString(1), c.getString(2)));
		}
		return list;
	}
}

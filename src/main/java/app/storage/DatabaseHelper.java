/*
 * Creates and seeds an SQLite database with a Figure table of typed image and audio integer pairs
 * and a Settings table of named integer values, then reads and writes them. The constructor opens
 * one writable connection and stores it in a field, which every query helper and saveSetting use.
 * The read methods lock on the helper while their cursor is open and close it in a finally block.
 * Figures come back as arrays built row by row; a setting comes back as a flag that is true only
 * for a stored 1. An upgrade drops both tables and reseeds them.
 */
package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {
	/**
	 * The one writable connection, opened in the constructor; queries and writes go through it
	 * rather than through the db argument of the open-helper callbacks.
	 */
	private SQLiteDatabase database;
	/**
	 * Version handed to SQLiteOpenHelper, read at construction time, so a new value must be set
	 * before the constructor runs for it to take effect.
	 */
	public static int dbVersion =10;

	public DatabaseHelper(Context context) {
		super(context, "aslamericansignlanguage_writing", null, dbVersion);
		// Opening here creates or upgrades the database file right away, so onCreate or onUpgrade
		// run during construction instead of on the first query.
		database = getWritableDatabase();
		try {
			// Locking is switched off and then, in the finally block, back on, so the connection
			// leaves the constructor with locking enabled.
			database.setLockingEnabled(false);
		} finally {
			database.setLockingEnabled(true);
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// id is assigned by AUTOINCREMENT in insertion order; type groups the rows, and
		// getFiguresByType filters on it.
		db.execSQL("CREATE TABLE Figure( id INTEGER PRIMARY KEY AUTOINCREMENT, " +
				" type INTEGER, " +
				" image INTEGER, " +
				" audio INTEGER " +
				"); "
		);
		// id is set explicitly for the seeded rows 1 to 10; a row added later by saveSetting gets
		// the next rowid from SQLite.
		db.execSQL("CREATE TABLE Settings( id INTEGER PRIMARY KEY, name VARCHAR(30), " +
				" value INTEGER " +
				");"
		);
		// Flag settings store 1 for on and 0 for off, matching getSettingFlag; volume stores 5,
		// which getSettingFlag would report as false.
		db.execSQL("INSERT INTO Settings VALUES(1,'lowercase',1);");
		db.execSQL("INSERT INTO Settings VALUES(2,'uppercase',1);");
		db.execSQL("INSERT INTO Settings VALUES(3,'numbers',1);");
		db.execSQL("INSERT INTO Settings VALUES(4,'shapes',1);");
		db.execSQL("INSERT INTO Settings VALUES(5,'sound',1);");
		db.execSQL("INSERT INTO Settings VALUES(6,'volume',5);");
		db.execSQL("INSERT INTO Settings VALUES(7,'shake',1);");
		db.execSQL("INSERT INTO Settings VALUES(8,'automatic',0);");
		db.execSQL("INSERT INTO Settings VALUES(9,'autoplay',1);");
		db.execSQL("INSERT INTO Settings VALUES(10,'show_reverse',0);");

		// figure rows: type, drawable resource id, raw audio resource id
		db.execSQL("INSERT INTO Figure VALUES(null,1,2131165789,2131755010);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2131165790,2131755012);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2131165791,2131755018);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2131165792,2131755020);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2131165793,2131755023);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2131165794,2131755036);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2131165795,2131755039);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2131165796,2131755043);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2131165797,2131755046);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2131165798,2131755048);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2131165799,2131755050);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2131165800,2131755052);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2131165801,2131755054);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2131165802,2131755057);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2131165803,2131755060);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2131165804,2131755063);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2131165805,2131755067);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2131165806,2131755069);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2131165807,2131755072);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2131165808,2131755078);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2131165809,2131755082);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2131165810,2131755084);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2131165811,2131755086);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2131165812,2131755088);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2131165813,2131755090);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2131165814,2131755094);");

		// Type 2 rows follow the 26 type 1 rows, so they receive ids 27 to 52.
		db.execSQL("INSERT INTO Figure VALUES(null,2,2131165815,2131755011);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2131165816,2131755016);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2131165817,2131755019);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2131165818,2131755022);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2131165819,2131755025);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2131165820,2131755038);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2131165821,2131755040);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2131165822,2131755045);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2131165823,2131755047);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2131165824,2131755049);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2131165825,2131755051);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2131165826,2131755053);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2131165827,2131755055);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2131165828,2131755058);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2131165829,2131755062);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2131165830,2131755064);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2131165831,2131755068);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2131165832,2131755071);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2131165833,2131755074);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2131165834,2131755081);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2131165835,2131755083);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2131165836,2131755085);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2131165837,2131755087);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2131165838,2131755089);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2131165839,2131755091);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2131165840,2131755095);");

		// Type 3 takes ids 53 to 68; its first six rows carry higher image values than the ten
		// after them, and with no ORDER BY in the queries, row order is left to SQLite.
		db.execSQL("INSERT INTO Figure VALUES(null,3,2131165851,2131755017);");
		db.execSQL("INSERT INTO Figure VALUES(null,3,2131165852,2131755042);");
		db.execSQL("INSERT INTO Figure VALUES(null,3,2131165853,2131755061);");
		db.execSQL("INSERT INTO Figure VALUES(null,3,2131165854,2131755066);");
		db.execSQL("INSERT INTO Figure VALUES(null,3,2131165855,2131755070);");
		db.execSQL("INSERT INTO Figure VALUES(null,3,2131165856,2131755092);");
		db.execSQL("INSERT INTO Figure VALUES(null,3,2131165842,2131755026);");
		db.execSQL("INSERT INTO Figure VALUES(null,3,2131165843,2131755027);");
		db.execSQL("INSERT INTO Figure VALUES(null,3,2131165844,2131755028);");
		db.execSQL("INSERT INTO Figure VALUES(null,3,2131165845,2131755029);");
		db.execSQL("INSERT INTO Figure VALUES(null,3,2131165846,2131755030);");
		db.execSQL("INSERT INTO Figure VALUES(null,3,2131165847,2131755031);");
		db.execSQL("INSERT INTO Figure VALUES(null,3,2131165848,2131755032);");
		db.execSQL("INSERT INTO Figure VALUES(null,3,2131165849,2131755033);");
		db.execSQL("INSERT INTO Figure VALUES(null,3,2131165850,2131755034);");
		db.execSQL("INSERT INTO Figure VALUES(null,3,2131165841,2131755035);");

		// Type 4 takes ids 69 to 86, so a fresh database holds 86 figures in all.
		db.execSQL("INSERT INTO Figure VALUES(null,4,2131165857,2131755013);");
		db.execSQL("INSERT INTO Figure VALUES(null,4,2131165858,2131755014);");
		db.execSQL("INSERT INTO Figure VALUES(null,4,2131165859,2131755015);");
		db.execSQL("INSERT INTO Figure VALUES(null,4,2131165860,2131755021);");
		db.execSQL("INSERT INTO Figure VALUES(null,4,2131165861,2131755024);");
		db.execSQL("INSERT INTO Figure VALUES(null,4,2131165862,2131755037);");
		db.execSQL("INSERT INTO Figure VALUES(null,4,2131165863,2131755041);");
		db.execSQL("INSERT INTO Figure VALUES(null,4,2131165864,2131755044);");
		db.execSQL("INSERT INTO Figure VALUES(null,4,2131165865,2131755056);");
		db.execSQL("INSERT INTO Figure VALUES(null,4,2131165866,2131755059);");
		db.execSQL("INSERT INTO Figure VALUES(null,4,2131165867,2131755065);");
		db.execSQL("INSERT INTO Figure VALUES(null,4,2131165868,2131755073);");
		db.execSQL("INSERT INTO Figure VALUES(null,4,2131165869,2131755075);");
		db.execSQL("INSERT INTO Figure VALUES(null,4,2131165870,2131755076);");
		db.execSQL("INSERT INTO Figure VALUES(null,4,2131165871,2131755077);");
		db.execSQL("INSERT INTO Figure VALUES(null,4,2131165872,2131755079);");
		db.execSQL("INSERT INTO Figure VALUES(null,4,2131165873,2131755080);");
		db.execSQL("INSERT INTO Figure VALUES(null,4,2131165874,2131755093);");
	}

	/**
	 * SQLiteOpenHelper calls this when the stored version is lower than dbVersion; user-saved
	 * settings are lost, because Settings is dropped and reseeded with its defaults.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS Figure;");
		db.execSQL("DROP TABLE IF EXISTS Settings;");
		// Reusing onCreate on the same connection recreates both tables and inserts the same seed
		// rows as a fresh install.
		onCreate(db);
	}
	
	
	/// QUERYS 
	//////////////////
	private Cursor queryFiguresByType(String type) {
		// type is placed directly inside the IN list, so callers pass one type or a
		// comma-separated list, e.g. "1,2" selects the 52 rows of types 1 and 2.
		return database.query(
				"Figure", 		// The table to query
            new String[] { "*" },   // The columns to return
            "type IN ("+type+") ",     // The columns for the WHERE clause
            null,                   // The values for the WHERE clause
            null,                   // don't group the rows
            null,                   // don't filter by row groups
            null  // sort order
	    );  		
	}
	
	/**
	 * No selection, grouping or ordering, so every Figure row comes back with all columns.
	 */
	private Cursor queryAllFigures() {
		return database.query(
				"Figure", 		// The table to query
            new String[] { "*" },   // The columns to return
            null,     // The columns for the WHERE clause
            null,                   // The values for the WHERE clause
            null,                   // don't group the rows
            null,                   // don't filter by row groups
            null  				// sort order
	    );  		
	}
	
	/**
	 * sqlEscapeString wraps the key in single quotes and doubles any quote inside it, e.g. sound
	 * becomes 'sound'; only the value column is fetched.
	 */
	private Cursor querySetting(String key) {
		return database.query(
				"Settings", 		// The table to query
            new String[] { "value" },   // The columns to return
            "name = " + DatabaseUtils.sqlEscapeString(key),     // The columns for the WHERE clause
            null,                   // The values for the WHERE clause
            null,                   // don't group the rows
            null,                   // don't filter by row groups
            null  				// sort order
	    );  		
	}
	
	
	/**
	 * Returns null, not an empty array, when the table has no rows.
	 */
	public Figure[] getAllFigures() {
		return queryFigures(null);
	}
	
	
	/**
	 * Same format as queryFiguresByType expects; null here falls through to returning all figures.
	 */
	public Figure[] getFiguresByType(String type) {
		return queryFigures(type);
	}
	
	
	public boolean getSettingFlag(String key) {
		// Locking on the helper keeps this cursor read from interleaving with queryFigures on the
		// shared connection.
		synchronized (this) {
			Cursor c = querySetting(key);
			// True only when a row exists and its value is exactly 1, e.g. sound (1) gives true,
			// volume (5) gives false, and an unknown key has no row and gives false.
			try {
				if (c.moveToFirst())
					return c.getInt(c.getColumnIndex("value")) == 1;
			} finally {
				// The cursor is closed even when returning from inside the try block.
				if (c != null)
					c.close();
			}
		}
		return false;
	}
	
	
	// Returns all figures (type null) or those whose type is in the given list; null when none
	private Figure[] queryFigures(String type) {
		synchronized (this) {
			Cursor c = null;
			// A null type means no filter; any other string goes into the IN clause.
			if(type==null){
				c = queryAllFigures();
			}else{
				c = queryFiguresByType(type);
			}
			try {
				// moveToFirst is false for an empty result, skipping straight to the final return
				// of null.
				if (c.moveToFirst()) {
					List<Figure> listFigures = new ArrayList<Figure>();
					do {
						
						// Columns are looked up by name on each row, and a NULL column becomes 0,
						// e.g. a row with no audio value yields audio 0.
						listFigures.add(
									new Figure(
										(c.isNull(c.getColumnIndex("id"))? 0 :  c.getInt(c.getColumnIndex("id")))
										, (c.isNull(c.getColumnIndex("type"))? 0 : c.getInt(c.getColumnIndex("type")))
										, (c.isNull(c.getColumnIndex("image"))? 0 : c.getInt(c.getColumnIndex("image")))
										, (c.isNull(c.getColumnIndex("audio"))? 0 : c.getInt(c.getColumnIndex("audio")))
									));
					} while (c.moveToNext());
					// The do-while always adds the first row before testing moveToNext, so the
					// list is never empty at this point.
					if (listFigures.size() != 0)
						return listFigures.toArray(new Figure[listFigures.size()]);
				}
			} finally {
				if (c != null)
					c.close();
			}
		}
		// Reached only when no row matched, so callers must handle null rather than an empty
		// array.
		return null;
	}
	
	
	///  Saves an element
	/////////////////////////////////	
	public boolean saveSetting(String key, int value) {
		// The existence check decides between updating the row in place and inserting a new one,
		// so each name keeps a single row.
		boolean exist=false;
		Cursor c=null;
		try {
			c = querySetting( key);
			if (c.moveToFirst())
				exist = true;
		} finally {
			if (c != null)
				c.close(); 
		}	
 
		// name is written on update too, with the same value the row already has; on insert id is
		// left unset, so SQLite assigns the next rowid, e.g. 11 after the ten seeded rows.
		ContentValues v = new ContentValues();
		v.put("name", key);
		v.put("value", value); 
		 
		// update returns the number of rows changed and insert returns -1 on failure, so both
		// branches report true only when a row was written.
		if (exist) 
			return database.update("Settings", v, "name = " + DatabaseUtils.sqlEscapeString(key), null) > 0;
		else
			return database.insert("Settings", null, v) != -1;
	}
 
	
}

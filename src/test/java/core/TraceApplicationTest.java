/*
 * Robolectric tests of how TraceApplication starts its database. The first test shows that the
 * start leaves the seeded file on disk under its name and that getDatabase reads it. The second
 * test runs onCreate again by hand, first with the DBVersion stored in the AppInfo preferences
 * unchanged and then raised to 11. It then checks that only the raised version resets the tables
 * to their seeded content.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.storage.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TraceApplicationTest {

    @Test
    public void startOpensTheSeededDatabase() {
        TraceApplication app = (TraceApplication) RuntimeEnvironment.getApplication();
        DatabaseHelper database = TraceApplication.getDatabase();

        assertEquals("aslamericansignlanguage_writing", database.getDatabaseName());
        // The database is a real file under the app's database path, not only an in-memory helper.
        assertTrue(app.getDatabasePath("aslamericansignlanguage_writing").isFile());
        assertEquals(86, database.getAllFigures().length);
        assertTrue(database.getSettingFlag("lowercase"));
    }

    @Test
    public void higherDbVersionAtStartResetsTheTables() {
        TraceApplication app = (TraceApplication) RuntimeEnvironment.getApplication();
        // One seeded flag is changed and one new row is added, so a reset shows up as both being
        // undone.
        TraceApplication.getDatabase().saveSetting("lowercase", 0);
        TraceApplication.getDatabase().saveSetting("added", 1);

        // a start with the same DBVersion keeps what was saved
        TraceApplication.getDatabase().close();
        // The old helper is closed before onCreate runs again, so the new start opens the file
        // afresh.
        app.onCreate();
        assertFalse(TraceApplication.getDatabase().getSettingFlag("lowercase"));
        assertTrue(TraceApplication.getDatabase().getSettingFlag("added"));

        // commit writes synchronously, so the raised DBVersion is stored before onCreate reads it.
        app.getSharedPreferences("AppInfo", Context.MODE_PRIVATE).edit().putInt("DBVersion", 11).commit();
        TraceApplication.getDatabase().close();
        app.onCreate();
        DatabaseHelper upgraded = TraceApplication.getDatabase();
        // After the reset the database reports version 11, the seeded lowercase flag is back, the
        // added row is gone, and all 86 figures remain.
        assertEquals(11, upgraded.getReadableDatabase().getVersion());
        assertTrue(upgraded.getSettingFlag("lowercase"));
        assertFalse(upgraded.getSettingFlag("added"));
        assertEquals(86, upgraded.getAllFigures().length);
    }
}

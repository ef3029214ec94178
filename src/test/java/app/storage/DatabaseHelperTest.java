/*
 * Robolectric tests of DatabaseHelper as returned by TraceApplication.getDatabase(), checked
 * against the seeded rows. Every test expects the seeded values, including the one that sets sound
 * to 0, so the tests rely on Robolectric giving each test a fresh application and files.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;

import core.TraceApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void figuresAreReadAsSeeded() {
        DatabaseHelper database = TraceApplication.getDatabase();
        Figure[] all = database.getAllFigures();
        // Types run from 1 to 4, so slot 0 stays unused; the four counts add up to 86 rows.
        int[] perType = new int[5];
        for (Figure figure : all) perType[figure.type]++;
        assertEquals(26, perType[1]);
        assertEquals(26, perType[2]);
        assertEquals(16, perType[3]);
        assertEquals(18, perType[4]);
        Figure first = all[0];
        assertEquals(1, first.id);
        assertEquals(2131165789, first.image);
        assertEquals(2131755010, first.audio);

        // The argument is a comma-separated list of types, and 42 is 26 of type 1 plus 16 of type
        // 3.
        Figure[] lettersAndNumbers = database.getFiguresByType("1,3");
        assertEquals(42, lettersAndNumbers.length);
        for (Figure figure : lettersAndNumbers) assertTrue(figure.type == 1 || figure.type == 3);
        // A type with no rows gives null rather than an empty array.
        assertNull(database.getFiguresByType("5"));
    }

    @Test
    public void flagIsTrueOnlyForAStoredOne() {
        DatabaseHelper database = TraceApplication.getDatabase();
        assertTrue(database.getSettingFlag("sound"));
        // A stored setting whose value is not a true flag gives false, as does a name with no row.
        assertFalse(database.getSettingFlag("automatic"));
        assertFalse(database.getSettingFlag("volume"));
        assertFalse(database.getSettingFlag("no_such_setting"));
    }

    @Test
    public void saveSettingUpdatesAnExistingNameAndInsertsANewOne() {
        DatabaseHelper database = TraceApplication.getDatabase();
        assertTrue(database.saveSetting("sound", 0));
        assertFalse(database.getSettingFlag("sound"));
        // Exactly one sound row after saving shows that an existing name is updated rather than
        // inserted again.
        assertEquals(1, DatabaseUtils.queryNumEntries(database.getReadableDatabase(), "Settings", "name = ?",
                new String[] { "sound" }));

        // A name containing an apostrophe is inserted and read back, so quoting inside names does
        // not break the statement.
        assertTrue(database.saveSetting("it's new", 1));
        assertTrue(database.getSettingFlag("it's new"));
    }
}

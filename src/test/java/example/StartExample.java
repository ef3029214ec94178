/*
 * Runs the main calls in order, printing each result instead of asserting it: database name and
 * figure counts, a setting before and after saving, the sizes of the two theme catalogs, and
 * finally saving and listing an image. The saved setting changes this run's database, so the
 * second sound line reads the value just written.
 */
package example;

import android.app.Activity;

import app.sharing.ImageSaverHelper;
import app.storage.DatabaseHelper;
import app.storage.ThemeCatalogA;
import app.storage.ThemeCatalogB;
import core.TraceApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;

/**
 * Starts the app under Robolectric and prints what a few of its calls return. The test command
 * does not run it; the README shows how.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        // Prints the Application class that Robolectric created for this run.
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        DatabaseHelper database = TraceApplication.getDatabase();
        System.out.println("database: " + database.getDatabaseName());
        System.out.println("figures: " + database.getAllFigures().length
                + ", of types 1,3: " + database.getFiguresByType("1,3").length);
        System.out.println("sound on: " + database.getSettingFlag("sound"));
        database.saveSetting("sound", 0);
        // Saving 0 makes getSettingFlag read false, the same rule DatabaseHelperTest checks.
        System.out.println("sound on after saving 0: " + database.getSettingFlag("sound"));
        System.out.println("themes: " + ThemeCatalogA.buildThemes().length + " and " + ThemeCatalogB.buildThemes().length);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageSaverHelper images = new ImageSaverHelper(activity);
        // An empty stream is passed, so any file written holds no image bytes; the listing goes by
        // name and file kind, as ImageSaverHelperTest shows.
        images.saveImage("example.png", new ByteArrayOutputStream());
        System.out.println("saved images: " + images.listImages());
    }
}

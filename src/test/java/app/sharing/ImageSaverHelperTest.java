/*
 * Robolectric tests of ImageSaverHelper that check its results against files on disk. Each test
 * gets a fresh activity and helper from setUp, plus the private folder named by
 * AppConstants.imagesFolderName, so whatever the helper saves, lists, finds or deletes there can
 * be checked directly. The listing test mixes names and file kinds to show that listImages filters
 * by a case-insensitive .png ending and by regular file. The last test follows sharing end to end:
 * the bitmap is written to the cache, wrapped in a chooser intent, and read back through the
 * content Uri.
 */
package app.sharing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import app.storage.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageSaverHelperTest {
    private Activity activity;
    private ImageSaverHelper helper;
    private File imagesFolder;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        helper = new ImageSaverHelper(activity);
        // Context.getDir creates this folder if it is missing, and it is the same folder the
        // helper writes into.
        imagesFolder = activity.getDir(AppConstants.imagesFolderName, Context.MODE_PRIVATE);
    }

    /**
     * Writes the bytes of a blank 4 by 4 PNG under any name, so notes.txt holds PNG data too; only
     * the name decides whether it is listed.
     */
    private void save(String name) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        helper.saveImage(name, png);
    }

    @Test
    public void savedImagesAreListedFoundAndDeleted() throws Exception {
        save("first.png");

        File saved = new File(imagesFolder, "first.png");
        // A width of 4 after decoding shows the stream's bytes reached the file intact.
        assertEquals(4, BitmapFactory.decodeFile(saved.getPath()).getWidth());
        // ArrayList equality means the folder must hold exactly this one file and nothing else.
        assertEquals(new ArrayList<>(Arrays.asList(saved)), helper.listImages());
        assertEquals(saved, helper.getImageFile("first.png"));

        helper.deleteFile("first.png");
        assertFalse(saved.exists());
        assertTrue(helper.listImages().isEmpty());
    }

    @Test
    public void listKeepsPngFilesOnlyAndMissingNamesGiveNull() throws Exception {
        save("lower.png");
        save("UPPER.PNG");
        // notes.txt holds PNG bytes but has another extension, and folder.png is a directory with
        // an image name; both must be left out of the listing.
        save("notes.txt");
        assertTrue(new File(imagesFolder, "folder.png").mkdir());

        ArrayList listed = helper.listImages();
        // The 2 entries are lower.png and UPPER.PNG, which shows the extension match ignores case.
        assertEquals(2, listed.size());
        assertTrue(listed.contains(new File(imagesFolder, "lower.png")));
        assertTrue(listed.contains(new File(imagesFolder, "UPPER.PNG")));

        assertNull(helper.getImageFile("missing.png"));
        // A directory with an image name gives null, the same as a name with no file.
        assertNull(helper.getImageFile("folder.png"));
        // Deleting an absent name does not throw and leaves the two saved images in place.
        helper.deleteFile("missing.png");
        assertEquals(2, helper.listImages().size());
    }

    @Test
    public void drawViewToBitmapHasTheAskedSizeAndTheViewsBackground() {
        View red = new View(activity);
        red.setBackgroundColor(Color.RED);
        red.layout(0, 0, 40, 20);
        // The view is 40 wide and 20 high, and the call passes 20 then 40, so the first size
        // argument is the height; pixel (39, 19) is the bottom-right corner.
        Bitmap drawn = helper.drawViewToBitmap(red, 20, 40);
        assertEquals(40, drawn.getWidth());
        assertEquals(20, drawn.getHeight());
        assertEquals(Color.RED, drawn.getPixel(39, 19));

        View plain = new View(activity);
        plain.layout(0, 0, 40, 20);
        // A view with no background still reads white, so the helper fills the bitmap white before
        // drawing the view.
        assertEquals(Color.WHITE, helper.drawViewToBitmap(plain, 20, 40).getPixel(10, 10));
    }

    @Test
    public void shareImageStartsChooserWithProviderStream() throws Exception {
        Bitmap blue = Bitmap.createBitmap(10, 6, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        helper.saveSharedImage(blue, activity);
        // saveSharedImage writes under cacheDir/images/SHAREDIMG.png; pixel (5, 3) lies inside the
        // 10 by 6 image.
        File shared = new File(activity.getCacheDir(), "images/SHAREDIMG.png");
        assertEquals(Color.BLUE, BitmapFactory.decodeFile(shared.getPath()).getPixel(5, 3));

        helper.shareImage(activity);

        // shareImage wraps the send intent in a chooser, so the started intent is the chooser and
        // the send intent is its EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=app.tracing"));
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The stream is a content Uri under the app.tracing.provider authority, not a file path.
        assertEquals("app.tracing.provider", stream.getAuthority());
        // Reading through the ContentResolver returns the same bytes as the cache file, so the Uri
        // resolves back to that exact file.
        try (InputStream in = activity.getContentResolver().openInputStream(stream)) {
            assertTrue(Arrays.equals(Files.readAllBytes(shared.toPath()), in.readAllBytes()));
        }
    }
}

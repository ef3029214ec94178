package app.sharing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import app.storage.AppConstants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Keeps saved PNGs in a private app folder named by AppConstants.imagesFolderName, plus one share
 * image in the cache folder.
 */
public class ImageSaverHelper {
    private final Activity activity;

    public ImageSaverHelper(Activity activity) {
        this.activity = activity;
    }

    // method used to delete a stored image file based on it's name
    public void deleteFile(String fileName) {
        ContextWrapper cw = new ContextWrapper(activity.getApplicationContext());
        // getDir creates the folder when absent, so the path always exists; a missing file is
        // simply ignored.
        File directory = cw.getDir(AppConstants.imagesFolderName, Context.MODE_PRIVATE);
        File file = new File(directory, fileName);
        if (file.exists()) {
            file.delete();
        }
    }

    // method used to get the list of stored image files
    public ArrayList listImages() {
        ArrayList result = new ArrayList();
        ContextWrapper cw = new ContextWrapper(activity.getApplicationContext());
        File directory = cw.getDir(AppConstants.imagesFolderName, Context.MODE_PRIVATE);

        if (directory.exists() && directory.isDirectory()) {
            // listFiles returns null on an I/O error, so this guard leaves the result empty
            // instead of throwing.
            File[] files = directory.listFiles();
            if (files != null) {
                for (File file : files) {
                    // Only plain files ending in .png, in any letter case, are kept; subfolders
                    // and other files are skipped.
                    if (file.isFile() && file.getName().toLowerCase().endsWith(".png")) {
                        result.add(file);
                    }
                }
            }
        }

        return result;
    }


    // method used to convert a view to a bitmap image
    public Bitmap drawViewToBitmap(View view, int height, int width) {
        // The parameters arrive as (height, width) but createBitmap takes width first, so callers
        // must pass them in this method's order.
        Bitmap returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        // The background is drawn first so the view paints over it; a view without one gets white,
        // so the PNG has no transparent areas.
        if (bgDrawable != null) bgDrawable.draw(canvas);
        else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return returnedBitmap;
    }


    // method used to get a stored image file by it's name
    public File getImageFile(String fileName) {
        ContextWrapper cw = new ContextWrapper(activity.getApplicationContext());
        File directory = cw.getDir(AppConstants.imagesFolderName, Context.MODE_PRIVATE);
        File file = new File(directory, fileName);
        // Returns null when the name is missing or names a folder.
        if (file.exists() && file.isFile()) return file;
        else return null;
    }

    // method used to save a finished image file
    public void saveImage(String imageName, ByteArrayOutputStream imageStream) {
        ContextWrapper cw = new ContextWrapper(activity.getApplicationContext());
        File directory = cw.getDir(AppConstants.imagesFolderName, Context.MODE_PRIVATE);
        // A file with the same name is overwritten; failures are only logged, so callers cannot
        // tell whether the save worked.
        File file = new File(directory, imageName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // write the encoded image bytes to the file
            imageStream.writeTo(fos);
            Log.d("ImageSaverHelper", "saveImageToInternalStorage: saved image successfully");
        } catch (Exception e) {
            Log.d("ImageSaverHelper", "saveImageToInternalStorage: " + e.getMessage());
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                Log.d("ImageSaverHelper", "saveImageToInternalStorage: " + e.getMessage());
            }
        }
    }

    // method used to save a share-image file
    public void saveSharedImage(Bitmap bitmap, Activity activity) {
        // get the directory for caching image
        File imagePath = new File(activity.getCacheDir(), "images");
        FileOutputStream fos;
        try {
            imagePath.mkdirs();
            // The fixed name means each call replaces the previous share image, and shareImage
            // reads this same path.
            fos = new FileOutputStream(imagePath + "/SHAREDIMG.png");
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
        } catch (IOException e) {
            Log.d("ImageSaverHelper", "setListeners: " + e.getMessage());
        }
    }

    // method used to share an image (generated from a rendered view)
    public void shareImage(Activity activity) {
        // get the directory of cached image
        File imagePath = new File(activity.getCacheDir(), "images");
        File newFile = new File(imagePath, "SHAREDIMG.png");
        // getUriForFile throws IllegalArgumentException unless this authority names a FileProvider
        // whose paths cover the cache images folder.
        Uri contentUri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".provider", newFile);

        if (contentUri != null) {
            String shareMsg = "Made with: ASL American Sign Language by SampleLearning.example\n\n" +
                    "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // temp permission for receiving app

            // The MIME type comes from the provider, based on the file's extension.
            shareIntent.setDataAndType(contentUri, activity.getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMsg);
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            activity.startActivity(Intent.createChooser(shareIntent, "Share your drawing using: "));
        }
    }
}

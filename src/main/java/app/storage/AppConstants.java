/*
 * Holds shared folder names and a flag as mutable public static fields; imagesFolderName is the
 * directory name ImageSaverHelper passes to getDir for its private image folder.
 */
package app.storage;

public abstract class AppConstants {
  public static String ownFolder="";
  public static String sharedFolder="";
  public static String tempFolder="";
  public static String imagesFolderName=".tpsaslamericansignlanguage"; //images folder name
  public static String templateFolderName=".TracingAppTemplate"; //templates folder name
  public static String outlineFolderName=".TracingAppOutline"; //contours outline folder name
  public static String scratchFolder="";
  public static String backupFolder ="";
  public static boolean enabled=false;
}

/*
 * Builds one shared DatabaseHelper when the process starts and exposes it through static
 * accessors. The version is read from the AppInfo preferences (default 10) before the helper is
 * built, because the helper reads dbVersion in its constructor.
 */
package core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.storage.DatabaseHelper;

public class TraceApplication extends Application {
    private static DatabaseHelper database;
    private static Context appContext;

    public static DatabaseHelper getDatabase() {
        return database;
    }

    public static void setDatabase(DatabaseHelper database) {
        TraceApplication.database = database;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        SharedPreferences preferences = appContext.getSharedPreferences("AppInfo", Context.MODE_PRIVATE);
        DatabaseHelper.dbVersion=preferences.getInt("DBVersion",10);
        database=new DatabaseHelper(this);
    }
}

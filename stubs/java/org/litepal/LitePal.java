// Replacement for org.litepal.LitePal (LitePal ORM; org.litepal.guolindev:core and older coordinates are not
// served). Working, small, on Android's SQLite: database "litepal.db", one table per model class (named after the
// class), one column per plain field (numbers, boolean, char, String, Date); other fields are not stored. The row
// key is the column "litepal_id", so model fields named id or _id stay ordinary columns.
package org.litepal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LitePal {
    static final String DB_NAME = "litepal.db";
    @SuppressLint("StaticFieldLeak")
    private static Context sContext;
    private static SQLiteOpenHelper sHelper;
    @SuppressLint("StaticFieldLeak")
    private static Context sHelperContext;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    /** where("name = ? and age > ?", "Tom", "3"): the first argument is the SQL condition. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static synchronized SQLiteDatabase getDatabase() {
        Context context = currentApplication();
        if (context == null) context = sContext;
        if (context == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
        if (sHelper == null || sHelperContext != context) {
            // A new application (a new process, or a new test) gets its own database file.
            sHelperContext = context;
            sHelper = new SQLiteOpenHelper(context, DB_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return sHelper.getWritableDatabase();
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}

// Replacement for org.litepal.FluentQuery (LitePal ORM: not served). See LitePal.
package org.litepal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.ModelTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private final String[] mConditions;

    FluentQuery(String[] conditions) {
        mConditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        SQLiteDatabase db = LitePal.getDatabase();
        ModelTable.ensureTable(db, modelClass);
        String selection = mConditions != null && mConditions.length > 0 ? mConditions[0] : null;
        String[] args = mConditions != null && mConditions.length > 1
                ? Arrays.copyOfRange(mConditions, 1, mConditions.length) : null;
        List<T> result = new ArrayList<>();
        // Rows come back ordered by the row key column, whereas LitePal's own find applies no
        // order unless order() was called.
        try (Cursor cursor = db.query(ModelTable.tableName(modelClass), null, selection, args, null, null,
                ModelTable.KEY_COLUMN)) {
            while (cursor.moveToNext()) {
                result.add(ModelTable.fromCursor(cursor, modelClass));
            }
        }
        return result;
    }
}

// Replacement for org.litepal.crud.LitePalSupport (LitePal ORM: not served). See org.litepal.LitePal.
// save() inserts the object's row the first time and updates that row afterwards.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.util.Date;

public class LitePalSupport {
    transient long baseObjId;

    public boolean save() {
        try {
            SQLiteDatabase db = LitePal.getDatabase();
            ModelTable.ensureTable(db, getClass());
            ContentValues values = new ContentValues();
            for (Field f : ModelTable.columns(getClass())) {
                Object v = f.get(this);
                if (v == null) values.putNull(f.getName());
                else if (v instanceof Boolean) values.put(f.getName(), (Boolean) v ? 1 : 0);
                else if (v instanceof Date) values.put(f.getName(), ((Date) v).getTime());
                else if (v instanceof Double || v instanceof Float) values.put(f.getName(), ((Number) v).doubleValue());
                else if (v instanceof Number) values.put(f.getName(), ((Number) v).longValue());
                else values.put(f.getName(), v.toString());
            }
            String table = ModelTable.tableName(getClass());
            if (baseObjId > 0 && db.update(table, values, ModelTable.KEY_COLUMN + " = ?", new String[]{String.valueOf(baseObjId)}) > 0) {
                return true;
            }
            baseObjId = db.insert(table, null, values);
            return baseObjId > 0;
        } catch (IllegalAccessException e) {
            return false;
        }
    }
}

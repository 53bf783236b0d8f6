/*
 * Part of the LitePal replacement (org.litepal.guolindev:core 3.2.3), which no registry serves: maps
 * record classes onto SQLite tables. A table is named after the class, with an INTEGER PRIMARY KEY
 * id and a column for each of the class's String, number and boolean fields; columns a class gains
 * later are added. All values go to SQLite as parameters.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Creates a record class's table the first time that class is used after initialize, where LitePal
 * builds its tables from the classes listed in litepal.xml. Columns are only ever added, never
 * dropped or retyped, and Date, byte[], char and associated-model fields are not stored, although
 * LitePal maps them. save() updates the row with the record's id (its id field, else baseObjId)
 * only when that row exists. Otherwise it inserts with a fresh autoincrement id, so a record
 * carrying id 5 with no row 5 gets a new id written back, not 5.
 */
public final class Records {
    private static final String DB_NAME = "litepal.db";

    private static Context context;
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> checkedTables = new HashSet<>();

    private Records() {
    }

    public static synchronized void initialize(Context appContext) {
        Context applicationContext = appContext.getApplicationContext();
        Context newContext = applicationContext != null ? applicationContext : appContext;
        if (newContext != context) {  // a new application: open its own database
            if (helper != null) helper.close();
            helper = null;
            checkedTables.clear();
        }
        context = newContext;
    }

    private static synchronized SQLiteDatabase database(Class<?> modelClass) {
        if (context == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
        if (helper == null) {
            helper = new SQLiteOpenHelper(context, DB_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        if (checkedTables.add(modelClass)) ensureTable(db, modelClass);
        return db;
    }

    private static String table(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    private static boolean isColumnType(Class<?> type) {
        return type == String.class || type == int.class || type == Integer.class || type == long.class
                || type == Long.class || type == short.class || type == Short.class || type == float.class
                || type == Float.class || type == double.class || type == Double.class || type == boolean.class
                || type == Boolean.class;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) return "TEXT";
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) return "REAL";
        return "INTEGER";
    }

    /** The stored fields of the class and its superclasses up to LitePalSupport, the id left out. */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) continue;
                if (field.getName().equalsIgnoreCase("id") || !isColumnType(field.getType())) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Field idField(Class<?> modelClass) {
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equalsIgnoreCase("id") && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    private static void ensureTable(SQLiteDatabase db, Class<?> modelClass) {
        String table = table(modelClass);
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
        Set<String> existing = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) existing.add(cursor.getString(nameIndex).toLowerCase());
        }
        for (Field field : columns(modelClass)) {
            if (!existing.contains(field.getName().toLowerCase())) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + field.getName() + " " + sqlType(field.getType()));
            }
        }
    }

    static void save(LitePalSupport record) {
        Class<?> modelClass = record.getClass();
        SQLiteDatabase db = database(modelClass);
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(modelClass)) {
                Object value = field.get(record);
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else if (value instanceof Number && !(value instanceof Float || value instanceof Double)) {
                    values.put(field.getName(), ((Number) value).longValue());
                } else if (value instanceof Number) {
                    values.put(field.getName(), ((Number) value).doubleValue());
                } else {
                    values.put(field.getName(), value.toString());
                }
            }
            Field idField = idField(modelClass);
            Object ownId = idField != null ? idField.get(record) : null;
            long id = ownId instanceof Number ? ((Number) ownId).longValue() : record.baseObjId;
            if (id > 0 && db.update(table(modelClass), values, "id = ?", new String[]{String.valueOf(id)}) > 0) {
                record.baseObjId = id;
                return;
            }
            id = db.insertOrThrow(table(modelClass), null, values);
            record.baseObjId = id;
            if (idField != null) setNumber(idField, record, id);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setNumber(Field field, Object target, long value) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (type == int.class || type == Integer.class) {
            field.set(target, (int) value);
        } else if (type == long.class || type == Long.class) {
            field.set(target, value);
        } else if (type == short.class || type == Short.class) {
            field.set(target, (short) value);
        } else if (type == String.class) {
            field.set(target, String.valueOf(value));
        }
    }

    private static void setFromCursor(Field field, Object target, Cursor cursor, int index) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (cursor.isNull(index)) {
            if (!type.isPrimitive()) field.set(target, null);
        } else if (type == String.class) {
            field.set(target, cursor.getString(index));
        } else if (type == boolean.class || type == Boolean.class) {
            field.set(target, cursor.getLong(index) != 0);
        } else if (type == float.class || type == Float.class) {
            field.set(target, (float) cursor.getDouble(index));
        } else if (type == double.class || type == Double.class) {
            field.set(target, cursor.getDouble(index));
        } else {
            setNumber(field, target, cursor.getLong(index));
        }
    }

    private static <T> List<T> query(Class<T> modelClass, String where, String[] args) {
        SQLiteDatabase db = database(modelClass);
        List<T> result = new ArrayList<>();
        List<Field> columns = columns(modelClass);
        Field idField = idField(modelClass);
        try (Cursor cursor = db.query(table(modelClass), null, where, args, null, null, "id")) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            int idIndex = cursor.getColumnIndexOrThrow("id");
            while (cursor.moveToNext()) {
                T record = constructor.newInstance();
                for (Field field : columns) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0) setFromCursor(field, record, cursor, index);
                }
                long id = cursor.getLong(idIndex);
                if (record instanceof LitePalSupport) ((LitePalSupport) record).baseObjId = id;
                if (idField != null) setNumber(idField, record, id);
                result.add(record);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make a " + modelClass.getName(), e);
        }
        return result;
    }

    public static <T> List<T> find(Class<T> modelClass, String[] conditions) {
        if (conditions == null || conditions.length == 0) return query(modelClass, null, null);
        String[] args = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, args, 0, args.length);
        return query(modelClass, conditions[0], args.length == 0 ? null : args);
    }

    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) return query(modelClass, null, null);
        StringBuilder where = new StringBuilder("id IN (");
        String[] args = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            where.append(i == 0 ? "?" : ", ?");
            args[i] = String.valueOf(ids[i]);
        }
        return query(modelClass, where.append(')').toString(), args);
    }

    public static int delete(Class<?> modelClass, long id) {
        return database(modelClass).delete(table(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }
}

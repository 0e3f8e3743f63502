/*
 * Maps entity classes to SQLite tables by reflection. Every public method is synchronized and
 * works through db(), which creates a class's table the first time this instance touches that
 * class, and through query() and read(), which turn rows into entities. Reads and writes share a
 * per-class identity map keyed by row id, so a row loaded twice yields the same object until
 * delete() drops that id or refresh() clears the map. An entity class needs a public no-argument
 * constructor, a public Long id field, and public @Property fields of String, boolean, int or long
 * type, boxed or not.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stores entities in SQLite: one table per entity class (named as the class), an "id" row id and a
 * column per @Property field. Values are always bound as parameters. Loaded entities are kept in
 * memory by id until refresh().
 */
public class DaoRepository {
    /**
     * Opened at version 1 with empty create and upgrade hooks; tables are made lazily by db()
     * instead.
     */
    private final SQLiteOpenHelper helper;
    /**
     * Classes whose CREATE TABLE IF NOT EXISTS has already run through this instance; guarded by
     * the instance lock.
     */
    private final Set<Class<?>> tables = new HashSet<>();
    /**
     * Identity map from entity class to a map of row id to the entity loaded or written; guarded
     * by the instance lock and emptied by refresh().
     */
    private final Map<Class<?>, Map<Long, Object>> cache = new HashMap<>();

    public DaoRepository(Context context, String name) {
        helper = new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Wraps a table or column name in double quotes, SQL's identifier quoting, so a name such as
     * key is not read as a keyword.
     */
    private static String quote(String name) {
        return '"' + name + '"';
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> result = new ArrayList<>();
        for (Field field : type.getFields()) {
            if (field.isAnnotationPresent(Property.class) && !Modifier.isStatic(field.getModifiers())) {
                result.add(field);
            }
        }
        return result;
    }

    /**
     * Looks up the public field named id; a class without one fails with IllegalArgumentException,
     * so every entity class must declare it.
     */
    private static Field idField(Class<?> type) {
        try {
            return type.getField("id");
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException(type.getName() + " has no id field", e);
        }
    }

    /**
     * Returns the writable database, first issuing CREATE TABLE IF NOT EXISTS for a class seen for
     * the first time. Example: KeyEntry gives table "KeyEntry" with "id" INTEGER PRIMARY KEY
     * AUTOINCREMENT, action as TEXT, and key, is_long_press, is_default and remoteControlId as
     * INTEGER.
     */
    private SQLiteDatabase db(Class<?> type) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Set.add returns false once the class is recorded, so the statement runs at most once per
        // class per instance.
        if (tables.add(type)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(type.getSimpleName()))
                    .append(" (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(type)) {
                // Only String fields become TEXT; every other type, booleans included, is stored
                // as INTEGER.
                sql.append(", ").append(quote(field.getName())).append(field.getType() == String.class ? " TEXT" : " INTEGER");
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    private static ContentValues values(Object entity) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(entity.getClass())) {
                Object value = field.get(entity);
                String name = field.getName();
                if (value == null) {
                    values.putNull(name);
                } else if (value instanceof Boolean) {
                    values.put(name, (Boolean) value ? 1 : 0);
                } else if (value instanceof String) {
                    values.put(name, (String) value);
                } else {
                    values.put(name, ((Number) value).longValue());
                }
            }
        } catch (IllegalAccessException e) {
            // A reflective access failure surfaces as an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
        return values;
    }

    /**
     * Gets, or creates on first use, the id map of one class.
     */
    private Map<Long, Object> cacheOf(Class<?> type) {
        return cache.computeIfAbsent(type, k -> new HashMap<>());
    }

    /**
     * Turns the cursor's current row into an entity. If the id is already in the identity map,
     * that instance is returned as it is and the row's other columns are ignored, so in-memory
     * state wins over the database until refresh().
     */
    @SuppressWarnings("unchecked")
    private <T> T read(Class<T> type, Cursor cursor) {
        long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
        Map<Long, Object> cached = cacheOf(type);
        if (cached.containsKey(id)) {
            return (T) cached.get(id);
        }
        try {
            // The id is set first, then each @Property column is set by the field's declared type.
            T entity = type.getConstructor().newInstance();
            idField(type).set(entity, id);
            for (Field field : columns(type)) {
                int index = cursor.getColumnIndexOrThrow(field.getName());
                // A NULL column leaves the field as the constructor left it, for example null for
                // a Long or 0 for an int.
                if (cursor.isNull(index)) {
                    continue;
                }
                Class<?> fieldType = field.getType();
                if (fieldType == String.class) {
                    field.set(entity, cursor.getString(index));
                } else if (fieldType == Boolean.class || fieldType == boolean.class) {
                    field.set(entity, cursor.getLong(index) != 0);
                } else if (fieldType == Integer.class || fieldType == int.class) {
                    field.set(entity, cursor.getInt(index));
                } else {
                    field.set(entity, cursor.getLong(index));
                }
            }
            // Only newly built entities are added here, keyed by row id.
            cached.put(id, entity);
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Selects one class's rows, joins the conditions with AND and orders the rows by id. Each
     * condition adds its sql() fragment, and its arg() is bound only when its value is non-null.
     * With no conditions the statement is SELECT * FROM "Type" ORDER BY "id".
     */
    private <T> List<T> query(Class<T> type, WhereCondition... conditions) {
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(quote(type.getSimpleName()));
        List<String> args = new ArrayList<>();
        for (int i = 0; i < conditions.length; i++) {
            sql.append(i == 0 ? " WHERE " : " AND ").append(conditions[i].sql());
            if (conditions[i].value != null) {
                args.add(conditions[i].arg());
            }
        }
        List<T> result = new ArrayList<>();
        // db(type) runs first, so the table exists even for a class never written, and an empty
        // table gives an empty list; try-with-resources closes the cursor.
        try (Cursor cursor = db(type).rawQuery(sql.append(" ORDER BY \"id\"").toString(), args.toArray(new String[0]))) {
            while (cursor.moveToNext()) {
                result.add(read(type, cursor));
            }
        }
        return result;
    }

    public synchronized <T> T load(Class<T> type, Long id) {
        // A null id returns null without touching the database.
        if (id == null) {
            return null;
        }
        List<T> rows = query(type, new WhereCondition("id", id));
        return rows.isEmpty() ? null : rows.get(0);
    }

    public synchronized <T> List<T> loadAll(Class<T> type) {
        return query(type);
    }

    /**
     * The one entity meeting all conditions, or null; more than one is an error.
     */
    public synchronized <T> T queryUnique(Class<T> type, WhereCondition... conditions) {
        List<T> rows = query(type, conditions);
        if (rows.size() > 1) {
            throw new IllegalStateException("Expected unique result, but count was " + rows.size());
        }
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Inserts the entity's row and returns its row id. A preset id is written explicitly;
     * otherwise SQLite assigns one. insertOrThrow throws SQLException on failure, such as a
     * duplicate id. The id is written back into the entity and the entity enters the identity map,
     * so later loads of that id return this same object.
     */
    public synchronized long insert(Object entity) {
        try {
            Field idField = idField(entity.getClass());
            ContentValues values = values(entity);
            if (idField.get(entity) != null) {
                values.put("id", (Long) idField.get(entity));
            }
            long id = db(entity.getClass()).insertOrThrow(quote(entity.getClass().getSimpleName()), null, values);
            idField.set(entity, id);
            cacheOf(entity.getClass()).put(id, entity);
            return id;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized void update(Object entity) {
        try {
            Object id = idField(entity.getClass()).get(entity);
            db(entity.getClass()).update(quote(entity.getClass().getSimpleName()), values(entity), "\"id\" = ?", new String[]{String.valueOf(id)});
            cacheOf(entity.getClass()).put((Long) id, entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Deletes the row and drops its id from the identity map, so an object still held elsewhere is
     * no longer returned by loads.
     */
    public synchronized void delete(Class<?> type, Long id) {
        db(type).delete(quote(type.getSimpleName()), "\"id\" = ?", new String[]{String.valueOf(id)});
        cacheOf(type).remove(id);
    }

    /**
     * Clears the identity maps of every class but keeps the tables set, so tables are not created
     * again.
     */
    public synchronized void refresh() {
        cache.clear();
    }
}

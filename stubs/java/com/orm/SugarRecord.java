/*
 * Stand-in for Sugar ORM's SugarRecord, which no served version has in the form the models call
 * (a type parameter and a Context constructor). Records live in Android's SQLite: a table per
 * record class, made when first needed, with an ID column and one column per field that is
 * neither static nor @Ignore, named in capitals with underscores (videoId is VIDEO_ID).
 */
package com.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.orm.dsl.Ignore;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class SugarRecord<T> {

	private Long id;

	public SugarRecord(Context ctx) {
	}

	/** Inserts the record, or updates its row once it has an id. */
	public void save() {
		ContentValues values = new ContentValues();
		try {
			for (Field f : columns(getClass())) {
				Object value = f.get(this);
				values.put(sqlName(f.getName()), value == null ? null : value.toString());
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		String table = table(getClass());
		if (id == null)
			id = SugarApp.db.insertOrThrow(table, null, values);
		else
			SugarApp.db.update(table, values, "ID = ?", new String[] {id.toString()});
	}

	public static <T extends SugarRecord<?>> List<T> listAll(Class<T> type) {
		return find(type, null);
	}

	public static <T extends SugarRecord<?>> List<T> find(Class<T> type, String whereClause, String... whereArgs) {
		List<T> records = new ArrayList<T>();
		Cursor c = SugarApp.db.query(table(type), null, whereClause, whereArgs, null, null, "ID");
		try {
			while (c.moveToNext()) {
				T record = type.getConstructor(Context.class).newInstance(SugarApp.app);
				((SugarRecord<?>) record).id = c.getLong(c.getColumnIndexOrThrow("ID"));
				for (Field f : columns(type))
					f.set(record, c.getString(c.getColumnIndexOrThrow(sqlName(f.getName()))));
				records.add(record);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			c.close();
		}
		return records;
	}

	public static <T extends SugarRecord<?>> void deleteAll(Class<T> type) {
		deleteAll(type, null);
	}

	public static <T extends SugarRecord<?>> void deleteAll(Class<T> type, String whereClause, String... whereArgs) {
		SugarApp.db.delete(table(type), whereClause, whereArgs);
	}

	private static List<Field> columns(Class<?> type) {
		List<Field> fields = new ArrayList<Field>();
		for (Field f : type.getDeclaredFields())
			if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic() && !f.isAnnotationPresent(Ignore.class))
				fields.add(f);
		return fields;
	}

	private static String table(Class<?> type) {
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + sqlName(type.getSimpleName())
				+ " (ID INTEGER PRIMARY KEY AUTOINCREMENT");
		for (Field f : columns(type))
			sql.append(", ").append(sqlName(f.getName())).append(" TEXT");
		SugarApp.db.execSQL(sql.append(")").toString());
		return sqlName(type.getSimpleName());
	}

	private static String sqlName(String name) {
		return name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toUpperCase();
	}
}

/*
 * Maps Messages objects to the MESSAGES table, whose key is SQLite's integer _id rather than a
 * server id. When the id is null, insert statements leave slot 1 unbound, SQLite assigns the next
 * rowid, and updateKeyAfterInsert writes that number back into the entity. Later updates and
 * deletes then find the row. created_at and is_read are primitives stored in NOT NULL integer
 * columns, with the boolean mapped to 1 or 0.
 */
package com.briverex.wisdom.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table MESSAGES.
 */
public class MessagesDao extends AbstractDao<Messages, Long> {

    public static final String TABLENAME = "MESSAGES";

    /**
     * Properties of entity Messages.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * "_id" matches the column name that Android's CursorAdapter requires as a row key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property Created_at = new Property(3, long.class, "created_at", false, "CREATED_AT");
        public final static Property Is_read = new Property(4, boolean.class, "is_read", false, "IS_READ");
    }

    public MessagesDao(DaoConfig config) {
        super(config);
    }

    public MessagesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // INTEGER PRIMARY KEY makes _id an alias of the rowid, so when NULL is bound on insert the
        // row gets a new number.
        db.execSQL("CREATE TABLE " + constraint + "'MESSAGES' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'TITLE' TEXT," + // 1: title
                "'CONTENT' TEXT," + // 2: content
                "'CREATED_AT' INTEGER NOT NULL ," + // 3: created_at
                "'IS_READ' INTEGER NOT NULL );"); // 4: is_read
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MESSAGES'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Messages entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Only an id that is set gets bound; a new message with a null id leaves this slot
            // NULL.
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        // Primitive fields cannot be null, so both are bound every time, which satisfies their NOT
        // NULL columns.
        stmt.bindLong(4, entity.getCreated_at());
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        stmt.bindLong(5, entity.getIs_read() ? 1L : 0L);
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // Boxes the integer rowid as a Long; a NULL column maps to null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected Messages readEntity(Cursor cursor, int offset) {
        // Any nonzero short reads back as true for is_read, so 1 gives true and 0 gives false;
        // created_at has no null check because its column is NOT NULL.
        Messages entity = new Messages( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
                cursor.getLong(offset + 3), // created_at
                cursor.getShort(offset + 4) != 0 // is_read
        );
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, Messages entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreated_at(cursor.getLong(offset + 3));
        entity.setIs_read(cursor.getShort(offset + 4) != 0);
    }

    @Override
    protected Long updateKeyAfterInsert(Messages entity, long rowId) {
        // If the highest rowid in the table is 7, an insert typically gets rowId 8, and the
        // entity's id becomes 8 so that a later update or delete targets that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(Messages entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets greenDAO copy cursor values into a Messages object it already holds.
        return true;
    }
}

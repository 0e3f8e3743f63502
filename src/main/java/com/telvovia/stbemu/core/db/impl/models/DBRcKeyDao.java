/*
 * Column handles for the key-entry table. Column.eq turns one into a where condition, such as
 * RemoteControlId.eq(id).
 */
package com.telvovia.stbemu.core.db.impl.models;

import unnamed.Column;

/**
 * The columns of the key entries' table.
 */
public class DBRcKeyDao {
    public static class Properties {
        public static final Column Action = new Column("action");
        public static final Column Is_long_press = new Column("is_long_press");
        public static final Column RemoteControlId = new Column("remoteControlId");
    }
}

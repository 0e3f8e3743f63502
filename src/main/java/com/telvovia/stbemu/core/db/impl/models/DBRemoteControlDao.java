package com.telvovia.stbemu.core.db.impl.models;

import unnamed.Column;

/**
 * The columns of the remote controls' table.
 */
public class DBRemoteControlDao {
    public static class Properties {
        public static final Column Name = new Column("name");
    }
}

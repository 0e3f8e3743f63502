package com.telvovia.stbemu.core.db.impl.models;

/**
 * The table access of the settings row.
 */
public class DBSettingsDao {
}

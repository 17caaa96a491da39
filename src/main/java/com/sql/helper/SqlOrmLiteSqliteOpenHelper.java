package com.sql.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.sql.TopOnModel;
import java.sql.SQLException;

/**
 * The local ad store: one table of shown ads ({@link TopOnModel}).
 */
public class SqlOrmLiteSqliteOpenHelper extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = "topon.db";
    /**
     * Raising this runs onUpgrade, which drops the table and every stored ad.
     */
    private static final int DATABASE_VERSION = 1;

    public SqlOrmLiteSqliteOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTableIfNotExists(connectionSource, TopOnModel.class);
        } catch (SQLException e) {
            // Opening fails when the table cannot be created, because the store cannot work
            // without it.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // true ignores errors, so a missing table does not stop the recreate.
            TableUtils.dropTable(connectionSource, TopOnModel.class, true);
            onCreate(database, connectionSource);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }
}

package com.sql;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One shown ad, as stored by {@link TopOnDataSaveUtils#saveTopOnModel}.
 */
@DatabaseTable(tableName = "topon_model")
public class TopOnModel {

    /**
     * Grows with each insert; getTopOnEcpm orders by it to find the newest ads.
     */
    @DatabaseField(generatedId = true)
    public long id;

    /**
     * Indexed for the tag filter in getTopOnEcpm.
     */
    @DatabaseField(index = true)
    public String tag;

    @DatabaseField
    public String placementId;

    @DatabaseField
    public double ecpm;

    @DatabaseField
    public long time;
}

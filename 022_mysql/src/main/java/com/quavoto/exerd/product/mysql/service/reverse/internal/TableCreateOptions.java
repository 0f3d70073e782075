/*
 * Builds a table's create settings from the current row of a ResultSet. Engine, auto-increment,
 * character set and collation come straight from their own columns. The create_options column is
 * split into space-separated key=value tokens, and each known key is converted to a BigDecimal or
 * a model enum. Options absent from the row leave their fields null. Everything is read once in
 * the constructor and only exposed through getters afterwards.
 */
package com.quavoto.exerd.product.mysql.service.reverse.internal;

import com.quavoto.exerd.product.mysql.model.Checksum;
import com.quavoto.exerd.product.mysql.model.DelayKeyWrite;
import com.quavoto.exerd.product.mysql.model.Engine;
import com.quavoto.exerd.product.mysql.model.PackKeys;
import com.quavoto.exerd.product.mysql.model.RowFormat;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class TableCreateOptions {

    private final static String AUTO_INCREMENT = "auto_increment";

    private final static String ENGINE = "engine";

    private final static String CHARACTER_SET = "character_set";

    private final static String COLLATION = "collation";

    private final static String CREATE_OPTIONS = "create_options";

    private final static String MIN_ROWS = "min_rows";

    private final static String MAX_ROWS = "max_rows";

    private final static String AVG_ROW_LENGTH = "avg_row_length";

    private final static String PACK_KEYS = "pack_keys";

    private final static String CHECKSUM = "checksum";

    private final static String DELAY_KEY_WRITE = "delay_key_write";

    private final static String ROW_FORMAT = "row_format";

    private final static String KEY_BLOCK_SIZE = "KEY_BLOCK_SIZE";

    private final static String PARTITIONED = "partitioned";

    private Engine engine;

    private BigDecimal autoIncrement;

    private String characterSet;

    private String collation;

    private BigDecimal minRows;

    private BigDecimal maxRows;

    private BigDecimal avgRowLength;

    private PackKeys packKeys;

    private Checksum checksum;

    private DelayKeyWrite delayKeyWrite;

    private RowFormat rowFormat;

    private BigDecimal keyBlockSize;

    private boolean isPartitioned;

    /**
     * Reads only the row the cursor is already on and never advances it, so the caller must
     * position the ResultSet first.
     */
    public TableCreateOptions(ResultSet rs) throws SQLException {
        createOptions(rs);
    }

    private void createOptions(ResultSet rs) throws SQLException {

        // This column must be non-null, because both the tokenizer and the partitioned check below
        // dereference it.
        String createOptions = rs.getString(CREATE_OPTIONS);
        this.engine = getEngine(rs.getString(ENGINE));

        String internalAutoIncrement = rs.getString(AUTO_INCREMENT);
        // A SQL NULL here leaves autoIncrement null, while non-numeric text makes the BigDecimal
        // constructor throw NumberFormatException.
        if (internalAutoIncrement != null) {
            autoIncrement = new BigDecimal(internalAutoIncrement);
        }

        characterSet = rs.getString(CHARACTER_SET);
        collation = rs.getString(COLLATION);

        // Map lookups are case-sensitive. Each key below must appear in the text exactly as its
        // constant is spelled: lowercase for most, uppercase for KEY_BLOCK_SIZE.
        Map<String, String> createOptionMap = getCreateOptionMap(createOptions);

        String internalMinRows = createOptionMap.get(MIN_ROWS);
        if (internalMinRows != null) {
            minRows = new BigDecimal(internalMinRows);
        }

        String internalMaxRows = createOptionMap.get(MAX_ROWS);
        if (internalMaxRows != null) {
            maxRows = new BigDecimal(internalMaxRows);
        }

        String internalAvgRowLength = createOptionMap.get(AVG_ROW_LENGTH);
        if (internalAvgRowLength != null) {
            avgRowLength = new BigDecimal(internalAvgRowLength);
        }

        // The raw value text goes to the enum's own lookup, and the field stays null when the
        // option is absent.
        String internalPackKeys = createOptionMap.get(PACK_KEYS);
        if (internalPackKeys != null) {
            this.packKeys = PackKeys.get(internalPackKeys);
        }

        String internalChecksum = createOptionMap.get(CHECKSUM);
        if (internalChecksum != null) {
            this.checksum = Checksum.get(internalChecksum);
        }

        String internalDelayKeyWrite = createOptionMap.get(DELAY_KEY_WRITE);
        if (internalDelayKeyWrite != null) {
            this.delayKeyWrite = DelayKeyWrite.get(internalDelayKeyWrite);
        }

        String internalRowFormat = createOptionMap.get(ROW_FORMAT);
        if (internalRowFormat != null) {
            this.rowFormat = RowFormat.get(internalRowFormat);
        }

        String internalKeyBlockSize = createOptionMap.get(KEY_BLOCK_SIZE);
        if (internalKeyBlockSize != null) {
            keyBlockSize = new BigDecimal(internalKeyBlockSize);
        }

        // This is a plain substring test over the whole string, so any token containing
        // "partitioned" sets the flag, with or without '='.
        isPartitioned = createOptions.contains(PARTITIONED);
    }

    /**
     * Returns the first Engine whose literal equals the name ignoring case, or NONE when none
     * matches. A null name throws on toLowerCase.
     */
    private Engine getEngine(String engineName) {

        engineName = engineName.toLowerCase();

        for (Engine engine : Engine.values()) {

            if (engineName.equalsIgnoreCase(engine.getLiteral())) {
                return engine;
            }
        }

        return Engine.NONE;
    }

    /**
     * Example: "max_rows=100 pack_keys=1 partitioned" yields {max_rows=100, pack_keys=1}, and
     * "partitioned" is skipped because it lacks '='. An empty string yields an empty map.
     */
    private Map<String, String> getCreateOptionMap(String createOptions) {

        StringTokenizer tokenizer = new StringTokenizer(createOptions, " ");

        Map<String, String> createOptionMap
                = new HashMap<>();

        while (tokenizer.hasMoreTokens()) {
            String option = tokenizer.nextToken();
            int index = option.indexOf('=');

            // Splitting at the first '=' means "a=b=c" maps key a to "b=c". A repeated key keeps
            // its last value, since put overwrites.
            if (index != -1) {
                String key = option.substring(0, index);
                String value = option.substring(index + 1, option.length());

                key = key != null ? key.trim() : key;
                value = value != null ? value.trim() : value;

                createOptionMap.put(key, value);
            }
        }

        return createOptionMap;
    }

    public Engine getEngine() {
        return engine;
    }

    public BigDecimal getAutoIncrement() {
        return autoIncrement;
    }

    public String getCharacterSet() {
        return characterSet;
    }

    public String getCollation() {
        return collation;
    }

    public BigDecimal getMinRows() {
        return minRows;
    }

    public BigDecimal getMaxRows() {
        return maxRows;
    }

    public BigDecimal getAvgRowLength() {
        return avgRowLength;
    }

    public PackKeys getPackKeys() {
        return packKeys;
    }

    public Checksum getChecksum() {
        return checksum;
    }

    public DelayKeyWrite getDelayKeyWrite() {
        return delayKeyWrite;
    }

    public RowFormat getRowFormat() {
        return rowFormat;
    }

    public BigDecimal getKeyBlockSize() {
        return keyBlockSize;
    }

    @Deprecated
    public boolean isPartitioned() {
        return isPartitioned;
    }
}

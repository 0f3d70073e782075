/*
 * Holds a table's creation options read from the current row of a result set. The constructor
 * parses everything at once, and the getters only return the stored values. Auto increment,
 * character set and collation come straight from their own columns. The other options are parsed
 * out of the space-separated create_options text. Any option that isn't present stays null.
 */
package com.quavoto.exerd.product.cubrid.service.reverse.internal;

import com.quavoto.exerd.product.cubrid.model.Checksum;
import com.quavoto.exerd.product.cubrid.model.DelayKeyWrite;
import com.quavoto.exerd.product.cubrid.model.PackKeys;
import com.quavoto.exerd.product.cubrid.model.RowFormat;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * A value built once from a single row; no field changes after the constructor.
 */
public class TableCreateOptions {

	private static final String AUTO_INCREMENT = "auto_increment"; //$NON-NLS-1$
	private static final String CHARACTER_SET = "character_set"; //$NON-NLS-1$
	private static final String COLLATION = "collation"; //$NON-NLS-1$
	private static final String CREATE_OPTIONS = "create_options";//$NON-NLS-1$
	private static final String MIN_ROWS = "min_rows"; //$NON-NLS-1$
	private static final String MAX_ROWS = "max_rows"; //$NON-NLS-1$
	private static final String AVG_ROW_LENGTH = "avg_row_length"; //$NON-NLS-1$
	private static final String PACK_KEYS = "pack_keys"; //$NON-NLS-1$
	private static final String CHECKSUM = "checksum"; //$NON-NLS-1$
	private static final String DELAY_KEY_WRITE = "delay_key_write"; //$NON-NLS-1$
	private static final String ROW_FORMAT = "row_format"; //$NON-NLS-1$
	/**
	 * Map lookups are case-sensitive, so this key matches only when written in upper case in
	 * create_options.
	 */
	private static final String KEY_BLOCK_SIZE = "KEY_BLOCK_SIZE"; //$NON-NLS-1$
	/**
	 * Found by substring search, not by a key=value entry.
	 */
	private static final String PARTITIONED = "partitioned"; //$NON-NLS-1$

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

	public TableCreateOptions(ResultSet rs) throws SQLException {
		createOptions(rs);
	}

	/**
	 * Expects the cursor already on a row and create_options to be non-null, since that text is
	 * tokenized and searched. A number that won't parse makes the BigDecimal constructor throw
	 * NumberFormatException out of the constructor.
	 */
	private void createOptions(ResultSet rs) throws SQLException {
		String createOptions = rs.getString(CREATE_OPTIONS);

		String internalAutoIncrement = rs.getString(AUTO_INCREMENT);
		if (internalAutoIncrement != null) {
			autoIncrement = new BigDecimal(internalAutoIncrement);
		}

		characterSet = rs.getString(CHARACTER_SET);
		collation = rs.getString(COLLATION);

		// For example, "min_rows=10 max_rows=100 partitioned" gives min_rows 10 and max_rows 100,
		// leaves the other options null, and sets isPartitioned to true.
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

		String internalPackKeys = createOptionMap.get(PACK_KEYS);
		if (internalPackKeys != null) {
			// Enum lookups receive the raw text; any value they don't recognize is whatever get
			// returns for it.
			packKeys = PackKeys.get(internalPackKeys);
		}

		String internalChecksum = createOptionMap.get(CHECKSUM);
		if (internalChecksum != null) {
			checksum = Checksum.get(internalChecksum);
		}

		String internalDelayKeyWrite = createOptionMap.get(DELAY_KEY_WRITE);
		if (internalDelayKeyWrite != null) {
			delayKeyWrite = DelayKeyWrite.get(internalDelayKeyWrite);
		}

		String internalRowFormat = createOptionMap.get(ROW_FORMAT);
		if (internalRowFormat != null) {
			rowFormat = RowFormat.get(internalRowFormat);
		}

		String internalKeyBlockSize = createOptionMap.get(KEY_BLOCK_SIZE);
		if (internalKeyBlockSize != null) {
			keyBlockSize = new BigDecimal(internalKeyBlockSize);
		}
		// Substring search, so any option text containing "partitioned" counts.
		isPartitioned = createOptions.contains(PARTITIONED);
	}

	/**
	 * Splits only on single spaces, so "min_rows = 10" becomes three tokens. The lone "=" token
	 * maps an empty key to an empty value, and the option itself is lost.
	 */
	private Map<String, String> getCreateOptionMap(String createOptions) {
		StringTokenizer tokenizer = new StringTokenizer(createOptions, " "); //$NON-NLS-1$
		Map<String, String> createOptionMap = new HashMap<String, String>();
		while (tokenizer.hasMoreTokens()) {
			String option = tokenizer.nextToken();
			// Splits at the first '=', so "a=b=c" gives key "a" and value "b=c". Tokens with no
			// '=' are dropped.
			int index = option.indexOf('=');
			if (index != -1) {
				String key = option.substring(0, index);
				String value = option.substring(index + 1, option.length());
				key = (key != null) ? key.trim() : key;
				value = (value != null) ? value.trim() : value;
				// A repeated key keeps its last value.
				createOptionMap.put(key, value);
			}
		}
		return createOptionMap;
	}
	
	/**
	 * @return the autoIncrement
	 */
	public BigDecimal getAutoIncrement() {
		return this.autoIncrement;
	}

	/**
	 * @return the characterSet
	 */
	public String getCharacterSet() {
		return this.characterSet;
	}

	/**
	 * @return the collation
	 */
	public String getCollation() {
		return this.collation;
	}

	/**
	 * @return the minRows
	 */
	public BigDecimal getMinRows() {
		return this.minRows;
	}

	/**
	 * @return the maxRows
	 */
	public BigDecimal getMaxRows() {
		return this.maxRows;
	}

	/**
	 * @return the avgRowLength
	 */
	public BigDecimal getAvgRowLength() {
		return this.avgRowLength;
	}

	/**
	 * @return the packKeys
	 */
	public PackKeys getPackKeys() {
		return this.packKeys;
	}

	/**
	 * @return the checksum
	 */
	public Checksum getChecksum() {
		return this.checksum;
	}

	/**
	 * @return the delayKeyWrite
	 */
	public DelayKeyWrite getDelayKeyWrite() {
		return this.delayKeyWrite;
	}

	/**
	 * @return the rowFormat
	 */
	public RowFormat getRowFormat() {
		return this.rowFormat;
	}

	/**
	 * @return the keyBlockSize
	 */
	public BigDecimal getKeyBlockSize() {
		return this.keyBlockSize;
	}

	@Deprecated
	public boolean isPartitioned() {
		return isPartitioned;
	}
}

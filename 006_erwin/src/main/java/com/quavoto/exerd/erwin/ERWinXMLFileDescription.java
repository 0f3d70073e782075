/*
 * Holds what was read about an ERwin XML file (model type, target server code and version, file
 * version and format) and turns the server code and version into a product id. Each setter returns
 * the value it stores. getFormat and getFileFormat read the same field. getMatchingProduct uses
 * only the two target server fields, and ValidateInputJob calls it to decide whether an import can
 * go ahead.
 */
package com.quavoto.exerd.erwin;

import com.google.common.base.Objects;

import org.osgi.framework.Version;

public class ERWinXMLFileDescription {

    /**
     * Model type codes. getModelType returns whatever int was set, and nothing here checks it
     * against these values.
     */
    public static int MODEL_TYPE_LOGICAL = 1;
    public static int MODEL_TYPE_PHYSICAL = 2;
    public static int MODEL_TYPE_LOGICAL_PHYSICAL = 3;

    private int modelType;
    private long targetServerValue;
    /**
     * Compared with fixed versions in getMatchingProduct. For the first server code, any value
     * from 9 to 10 inclusive matches.
     */
    private int targetServerVersionValue;
    /**
     * Kept as an OSGi Version so ValidateInputJob can test it against a VersionRange.
     */
    private Version fileVersion;
    private String fileFormat;

    public int getModelType() {
        return this.modelType;
    }

    public long getTargetServerValue() {
        return this.targetServerValue;
    }

    public int getTargetServerVersionValue() {
        return this.targetServerVersionValue;
    }

    public Version getFileVersion() {
        return this.fileVersion;
    }

    public String getFormat() {
        return this.fileFormat;
    }

    /**
     * Returns the same field as getFormat.
     */
    public String getFileFormat() {
        return this.fileFormat;
    }

    public String setFileFormat(final String fileFormat) {
        return this.fileFormat = fileFormat;
    }

    public int setModelType(final int modelType) {
        return this.modelType = modelType;
    }

    public long setTargetServerValue(final long targetServerValue) {
        return this.targetServerValue = targetServerValue;
    }

    public int setTargetServerVersionValue(final int targetServerVersionValue) {
        return this.targetServerVersionValue = targetServerVersionValue;
    }

    public Version setFileVersion(final Version fileVersion) {
        return this.fileVersion = fileVersion;
    }

    /**
     * Parsed by the OSGi Version constructor, which throws IllegalArgumentException for text that
     * is not a valid version.
     */
    public Version setFileVersion(final String fileVersion) {
        return this.fileVersion = new Version(fileVersion);
    }

    /**
     * Returns a product id only when both the server code and the version match one branch.
     * Otherwise it returns null, including for a known server with an unlisted version. For
     * example, the first code with version 9 or 10 gives "com.quavoto.db.oracle_10g", and with
     * version 11 it gives null.
     */
    public String getMatchingProduct() {
        String _switchResult = null;
        // Objects.equal boxes both longs to Long and compares them by value, so a branch runs only
        // on an exact match with one of the TARGET_SERVER constants.
        long _targetServerValue = this.targetServerValue;
        // Set by the first code that matches, which stops the later branches. A known code with an
        // unlisted version therefore stays null and does not fall through to the next code.
        boolean _matched = false;
        if (Objects.equal(_targetServerValue, TARGET_SERVER_ORACLE)) {
            _matched = true;
            String _xifexpression = null;
            if (9 <= this.targetServerVersionValue && this.targetServerVersionValue <= 10) {
                _xifexpression = "com.quavoto.db.oracle_10g";
            }
            _switchResult = _xifexpression;
        }
        if (!_matched) {
            if (Objects.equal(_targetServerValue, TARGET_SERVER_SQL_SERVER)) {
                _matched = true;
                String _xifexpression_1 = null;
                if (this.targetServerVersionValue == 9) {
                    _xifexpression_1 = "com.quavoto.db.sqlserver_2005";
                }
                _switchResult = _xifexpression_1;
            }
        }
        if (!_matched) {
            if (Objects.equal(_targetServerValue, TARGET_SERVER_DB2)) {
                _matched = true;
                String _xifexpression_2 = null;
                if (this.targetServerVersionValue == 8) {
                    _xifexpression_2 = "com.quavoto.db.db2";
                }
                _switchResult = _xifexpression_2;
            }
        }
        if (!_matched) {
            if (Objects.equal(_targetServerValue, TARGET_SERVER_MYSQL)) {
                _matched = true;
                String _xifexpression_3 = null;
                if (this.targetServerVersionValue == 5) {
                    _xifexpression_3 = "com.quavoto.db.mysql";
                }
                _switchResult = _xifexpression_3;
            }
        }
        // Stays null when the server value equals none of the four codes.
        return _switchResult;
    }


    /**
     * Server codes checked in getMatchingProduct, in this order. Any other value has no product.
     */
    public static long TARGET_SERVER_ORACLE = 1075858979l;
    public static long TARGET_SERVER_SQL_SERVER = 1075859016l;
    public static long TARGET_SERVER_DB2 = 1075858977l;
    public static long TARGET_SERVER_MYSQL = 1075859129l;


}

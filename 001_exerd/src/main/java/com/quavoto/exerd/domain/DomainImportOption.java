/*
 * Mutable settings for a domain import. It holds the source file name, whether the file is Excel
 * and whether it was found valid, the POI sheet to read, the first-row and overwrite flags, and a
 * zero-based column index for each field. The column indices default to 0 through 4 in the order
 * parent domain, domain, data type, default value and comment, the same as the column constants in
 * DomainImportExportConstants. Extra properties such as product id and version are kept in a map
 * that is created lazily.
 */
package com.quavoto.exerd.domain;

import java.util.HashMap;
import java.util.Map;

import org.apache.poi.ss.usermodel.Sheet;

public class DomainImportOption {
    /**
     * Keys under which the product id and version are stored in getExtendedProperties.
     */
    public static final String PRODUCT_ID = "product_id"; //$NON-NLS-1$

    public static final String VERSION = "version"; //$NON-NLS-1$

    /** Imports할 파일 이름 */
    private String filename;

    /** Excel 파일 여부 */
    private boolean isExcelFile;

    /** Excel파일 유효성 여부 */
    private boolean isValid;

    /** Excel파일의 sheet */
    private Sheet sheet; // Excel에서 쓰는 기능

    /** 첫번째 줄을 무시 */
    private boolean isIgnoreFirstRow;

    /** 기존 데이터를 덮어씌우기 */
    private boolean isOverwrite;

    /** 사용자 정의 컬럼 지정 */
    private boolean isCustom = false;

    /**
     * Zero-based sheet column indices. Each can be changed on its own setter or all together
     * through setColumnIndices.
     */
    private int parentDomainCol = 0;

    private int domainCol = 1;

    private int dataTypeCol = 2;

    private int defaultValueCol = 3;

    private int commentCol = 4;

    /** 확장속성들 product_id (String), version (String) */
    private Map<Object, Object> extendedProperties;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public boolean isExcelFile() {
        return isExcelFile;
    }

    public void setExcelFile(boolean isExcelFile) {
        this.isExcelFile = isExcelFile;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean isValid) {
        this.isValid = isValid;
    }

    public Sheet getSheet() {
        return sheet;
    }

    public void setSheet(Sheet sheet) {
        this.sheet = sheet;
    }

    public boolean isIgnoreFirstRow() {
        return isIgnoreFirstRow;
    }

    public void setIgnoreFirstRow(boolean isIgnoreFirstRow) {
        this.isIgnoreFirstRow = isIgnoreFirstRow;
    }

    public boolean isOverwrite() {
        return isOverwrite;
    }

    public void setOverwrite(boolean isOverwrite) {
        this.isOverwrite = isOverwrite;
    }

    public boolean isCustom() {
        return isCustom;
    }

    public void setCustom(boolean isCustom) {
        this.isCustom = isCustom;
    }

    /**
     * Takes the arguments in the fixed order parent, domain, data type, default value, comment.
     * The values are stored as given, including duplicates or negative numbers.
     */
    public void setColumnIndices(int parentDomainCol, int domainCol, int dataTypeCol, int defaultValueCol, int commentCol) {
        this.setParentDomainCol(parentDomainCol);
        this.setDomainCol(domainCol);
        this.setDataTypeCol(dataTypeCol);
        this.setDefaultValueCol(defaultValueCol);
        this.setCommentCol(commentCol);
    }

    public int getParentDomainCol() {
        return parentDomainCol;
    }

    public void setParentDomainCol(int parentDomainCol) {
        this.parentDomainCol = parentDomainCol;
    }

    public int getDomainCol() {
        return domainCol;
    }

    public void setDomainCol(int domainCol) {
        this.domainCol = domainCol;
    }

    public int getDataTypeCol() {
        return dataTypeCol;
    }

    public void setDataTypeCol(int dataTypeCol) {
        this.dataTypeCol = dataTypeCol;
    }

    public int getDefaultValueCol() {
        return defaultValueCol;
    }

    public void setDefaultValueCol(int defaultValueCol) {
        this.defaultValueCol = defaultValueCol;
    }

    public int getCommentCol() {
        return commentCol;
    }

    public void setCommentCol(int commentCol) {
        this.commentCol = commentCol;
    }

    /**
     * Creates the map on the first call and returns that same map on every later call, so callers
     * add entries to it directly. The result is never null.
     */
    public Map<Object, Object> getExtendedProperties() {
        if (extendedProperties == null) {
            extendedProperties = new HashMap<>();
        }
        return extendedProperties;
    }

}

package com.quavoto.exerd.domain;

/**
 * Sheet layout for domain import and export: header in row 0, data from row 1, and columns 0 to 4
 * in the same order as HEADERS.
 */
public interface DomainImportExportConstants {
    /** parent domain column name */
    String LABEL_PARENT_DOMAIN = Messages.DomainImportExportConstants_0;

    /** domain column name */
    String LABEL_DOMAIN = Messages.DomainImportExportConstants_1;

    /** suggested data type column name */
    String LABEL_DATA_TYPE = Messages.DomainImportExportConstants_2;

    /** suggested default value column name */
    String LABEL_DEFAULT_VALUE = Messages.DomainImportExportConstants_3;

    /** comment column */
    String LABEL_COMMENT = Messages.DomainImportExportConstants_4;

    /** Excel default header. */
    String[] HEADERS = { LABEL_PARENT_DOMAIN, LABEL_DOMAIN, LABEL_DATA_TYPE, LABEL_DEFAULT_VALUE, LABEL_COMMENT };

    /** 헤더가 시작되는 row index */
    int ROW_HEADER = 0;

    /** 데이터가 시작되는 row index */
    int ROW_DATA_START_POINT = 1;

    /** parent domain이 지정된 column index */
    int COL_PARENT_DOMAIN = 0;

    /** domain이 지정된 column index */
    int COL_DOMAIN = 1;

    /** 데이터타입이 지정된 column index */
    int COL_DATA_TYPE = 2;

    /** default value가 지정된 column index */
    int COL_DEFAULT = 3;

    /** 주석이 지정된 column index */
    int COL_COMMENT = 4;

    /**
     * ROW_DESCRIPTION has the same index as ROW_HEADER, so these property rows cannot address the
     * same sheet as the domain rows.
     */
    int ROW_DESCRIPTION = 0;

    int ROW_VERSION = 2;

    int ROW_PRODUCT_ID = 3;

    int COL_PROPERTY_NAME = 0;

    int COL_PROPERTY_VALUE = 1;
}

/*
 * String names used to read contributions to the DB product extension point. The
 * EXTENSION__ELEMENT__ constants name child elements of a product contribution, and the
 * EXTENSION__ATTRIBUTE__ constants name attributes read from them. DBProductImpl reads them, and
 * DBProductServiceImpl and DBProductFactoryImpl use the extension point id.
 */
package com.quavoto.exerd.model.service.helper;

/**
 *
 * DB 제품 extension point 를 위한 정보를 모아 놓은 객체
 */
public interface IDBProductConstants {

    /**
     * DBProductServiceImpl collects every contribution under this id, and DBProductFactoryImpl
     * asserts that each element's extension declares it.
     */
    public static final String EXTENSION__PRODUCT = "com.quavoto.exerd.model.ui.product";

    public static final String EXTENSION__ELEMENT__PRODUCT = "product";

    public static final String EXTENSION__ATTRIBUTE__PRODUCT__ID = "id";
    public static final String EXTENSION__ATTRIBUTE__PRODUCT__NAME = "name";
    public static final String EXTENSION__ATTRIBUTE__PHYSICAL_CONTENT_PROVIDER ="physicalContentProvider";
    public static final String EXTENSION__ATTRIBUTE__FEATURE_LABEL_PROVIDER = "featureLabelProvider";
    public static final String EXTENSION__ATTRIBUTE__DDL__GENERATOR = "ddlGenerator";


    /**
     * Used both as a child element name checked under dataTypeDefinition and as the attribute name
     * from which the provider class is created.
     */
    public static final String EXTENSION__ELEMENT__PRODUCT__USER_DEFINE_TYPE_PROVIDER = "userDefineTypeProvider";

    /**
     * DBProductImpl accepts at most one such child, and its file attribute names an XML resource
     * in the contributing bundle.
     */
    public static final String EXTENSION__ELEMENT__PRODUCT__DATA_TYPE_DEFINITION = "dataTypeDefinition";
    public static final String EXTENSION__ATTRIBUTE__PRODUCT__DATA_TYPE_DEFINITION__NAME = "name";
    public static final String EXTENSION__ATTRIBUTE__PRODUCT__DATA_TYPE_DEFINITION__FILE = "file";

    /**
     * At most one such child is accepted; its "from" and "to" attributes name the two map files.
     */
    public static final String EXTENSION__ELEMENT__PRODUCT__DATA_TYPE_MAP = "dataTypeMap";
    public static final String EXTENSION__ATTRIBUTE__PRODUCT__DATA_TYPE_MAP__NAME = "name";
    public static final String EXTENSION__ATTRIBUTE__PRODUCT__DATA_TYPE_MAP__FROM = "from";
    public static final String EXTENSION__ATTRIBUTE__PRODUCT__DATA_TYPE_MAP__TO = "to";

    /**
     * getNameConstrains requires exactly one child with this name.
     */
    public static final String EXTENSION__ELEMENT__NAME_CONSTRAINTS = "name-constraints";
    public static final String EXTENSION__ATTRIBUTE__NAME_CONSTRAINTS_RESERVED_WORDS = "reserved-words";
    public static final String EXTENSION__ATTRIBUTE__NAME_CONSTRAINTS_MAX_LENGTH = "max-length";
    public static final String EXTENSION__ATTRIBUTE__NAME_CONSTRAINTS_NAME_SCOPE_PROVIDER = "name-scope-provider";

    public static final String EXTENSION__ATTRIBUTE__CONNECTION_TEMPLATE ="connectionTemplate";
    public static final String EXTENSION__ATTRIBUTE__EPACKAGE = "ePackage";

}

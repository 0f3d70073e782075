/*
 * Holds the localized UI strings for the PostgreSQL property tabs of this package as public static
 * String fields, filled from a properties bundle when the class loads. The static initializer
 * passes the class to NLS.initializeMessages. That call scans the fields by reflection and assigns
 * each the value of the bundle key with the same name, preferring a locale-specific file when one
 * exists. Callers read the fields directly, as IndexPhysicalPropertyTabForViewer does for its two
 * group titles; the class has no instance state.
 */
package com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution;

import org.eclipse.osgi.util.NLS;

/**
 * Extends NLS only to use its static loader. Each field's name is its lookup key, so renaming a
 * field without renaming the key in the bundle leaves the field holding a placeholder message
 * instead of its text.
 */
public class Messages extends NLS {
    /**
     * Base name resolved on the classpath like a ResourceBundle name: the dots become folders and
     * the file is messages.properties in this package. A file with a locale suffix, such as
     * messages_de.properties, is tried first. The NON-NLS marker keeps string extraction tools
     * from flagging this literal.
     */
    private static final String BUNDLE_NAME = "com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution.messages"; //$NON-NLS-1$
    /**
     * Reading any field triggers class initialization, which runs the static block first, so a
     * caller never sees the unassigned null.
     */
    public static String ColumnAttributesTabForViewer_0;

    /**
     * Fields are grouped by the tab-name prefix. The number after the underscore is only part of
     * the key name, so single fields can be added or removed as long as the bundle is edited to
     * match.
     */
    public static String IndexColumnTabForViewer_0;
    public static String IndexColumnTabForViewer_1;
    public static String IndexColumnTabForViewer_7;
    public static String IndexColumnTabForViewer_9;
    public static String IndexColumnTabForViewer_11;
    public static String IndexColumnTabForViewer_12;
    public static String IndexColumnTabForViewer_14;
    public static String IndexColumnTabForViewer_15;
    public static String IndexColumnTabForViewer_16;
    public static String IndexColumnTabForViewer_17;
    public static String IndexColumnTabForViewer_18;
    public static String IndexColumnTabForViewer_19;
    public static String IndexColumnTabForViewer_20;

    /**
     * Each field must stay public, static and non-final, because NLS assigns it by reflection
     * during class loading; a final field could not receive the bundle value.
     */
    public static String TablespaceDDLPropertyTab_0;
    public static String TablespaceDDLPropertyTab_1;
    public static String TablespaceDDLPropertyTab_2;
    public static String TablespaceDDLPropertyTab_3;
    public static String TablespaceDDLPropertyTab_4;
    public static String TablespaceDDLPropertyTab_5;
    public static String TablespaceDDLPropertyTab_6;
    public static String TablespaceDDLPropertyTab_7;
    public static String TablespaceDDLPropertyTab_8;
    public static String TablespaceDDLPropertyTab_9;
    public static String TablespaceDDLPropertyTab_10;
    public static String TablespaceDDLPropertyTab_11;
    public static String TablespaceDDLPropertyTab_12;
    public static String TablespaceDDLPropertyTab_13;
    public static String TablespaceDDLPropertyTab_14;
    public static String TablespaceDDLPropertyTab_15;
    public static String TablespaceDDLPropertyTab_18;
    public static String TablespaceDDLPropertyTab_19;

    /**
     * Values are read once, at class load. Later edits to the properties file do not reach these
     * fields while the class stays loaded.
     */
    public static String UserDatatypePhysicalPropertyTab_1;
    public static String UserDatatypePhysicalPropertyTab_2;
    public static String ColumnPhysicalPropertyTabForViewer_0;
    public static String SequencePhysicalPropertyTab_0;
    public static String SequencePhysicalPropertyTab_2;
    public static String SequencePhysicalPropertyTab_4;
    public static String SequencePhysicalPropertyTab_6;
    public static String SequencePhysicalPropertyTab_8;
    public static String SequencePhysicalPropertyTab_10;

    /**
     * A bundle key with no matching field here is not assigned anywhere. Deleting a field
     * therefore drops its text from the program without any failure at load time.
     */
    public static String SequenceDDLPropertyTab_0;
    public static String SequenceDDLPropertyTab_1;
    public static String SequenceDDLPropertyTab_2;
    public static String SequenceDDLPropertyTab_3;
    public static String SequenceDDLPropertyTab_4;
    public static String SequenceDDLPropertyTab_5;
    public static String SequenceDDLPropertyTab_6;
    public static String SequenceDDLPropertyTab_7;
    public static String SequenceDDLPropertyTab_8;
    public static String SequenceDDLPropertyTab_9;
    public static String SequenceDDLPropertyTab_10;
    public static String SequenceDDLPropertyTab_11;
    public static String SequenceDDLPropertyTab_12;
    public static String SequenceDDLPropertyTab_13;
    public static String SequenceDDLPropertyTab_14;
    public static String SequenceDDLPropertyTab_15;
    public static String SequenceDDLPropertyTab_18;
    public static String SequenceDDLPropertyTab_19;

    /**
     * The locale is taken from the default locale at load time. A messages file with a matching
     * language suffix supplies its keys, and any key it lacks falls back to the base
     * messages.properties.
     */
    public static String UserDatatypeDDLPropertyTab_0;
    public static String UserDatatypeDDLPropertyTab_1;
    public static String UserDatatypeDDLPropertyTab_2;
    public static String TablespacePhysicalPropertyTab_0;
    public static String SchemaDDLPropertyTab_0;
    public static String SchemaDDLPropertyTab_1;
    public static String SchemaDDLPropertyTab_2;
    public static String SchemaDDLPropertyTab_3;
    public static String SchemaDDLPropertyTab_4;
    public static String SchemaDDLPropertyTab_5;
    public static String SchemaDDLPropertyTab_6;
    public static String SchemaDDLPropertyTab_7;
    public static String SchemaDDLPropertyTab_8;
    public static String SchemaDDLPropertyTab_9;
    public static String SchemaDDLPropertyTab_10;
    public static String SchemaDDLPropertyTab_11;
    public static String SchemaDDLPropertyTab_13;
    public static String SchemaDDLPropertyTab_14;
    public static String SchemaDDLPropertyTab_15;
    public static String SchemaDDLPropertyTab_16;
    public static String SchemaDDLPropertyTab_21;
    public static String SchemaDDLPropertyTab_22;

    /**
     * Each of these holds the bundle text exactly as written; any argument substitution is left to
     * the code that reads the field.
     */
    public static String TableDDLPropertyTab_0;
    public static String TableDDLPropertyTab_1;
    public static String TableDDLPropertyTab_2;
    public static String TableDDLPropertyTab_3;
    public static String TableDDLPropertyTab_4;
    public static String TableDDLPropertyTab_5;
    public static String TableDDLPropertyTab_6;
    public static String TableDDLPropertyTab_7;
    public static String TableDDLPropertyTab_8;
    public static String TableDDLPropertyTab_9;
    public static String TableDDLPropertyTab_10;
    public static String TableDDLPropertyTab_11;
    public static String TableDDLPropertyTab_12;
    public static String TableDDLPropertyTab_13;
    public static String TableDDLPropertyTab_14;
    public static String TableDDLPropertyTab_15;
    public static String TableDDLPropertyTab_16;
    public static String TableDDLPropertyTab_17;
    public static String TableDDLPropertyTab_18;
    public static String TableDDLPropertyTab_19;
    public static String TableDDLPropertyTab_20;
    public static String TableDDLPropertyTab_21;
    public static String TableDDLPropertyTab_22;
    public static String TableDDLPropertyTab_23;
    public static String TableDDLPropertyTab_24;
    public static String TableDDLPropertyTab_25;
    public static String TableDDLPropertyTab_26;
    public static String TableDDLPropertyTab_27;
    public static String TableDDLPropertyTab_28;
    public static String TableDDLPropertyTab_29;
    public static String TableDDLPropertyTab_30;
    public static String TableDDLPropertyTab_31;
    public static String TableDDLPropertyTab_32;
    public static String TableDDLPropertyTab_33;
    public static String TableDDLPropertyTab_34;
    public static String TableDDLPropertyTab_35;
    public static String TableDDLPropertyTab_36;
    public static String TableDDLPropertyTab_39;
    public static String TableDDLPropertyTab_40;

    public static String TablePhysicalPropertyTab_0;

    /**
     * A missing key for any field here produces a placeholder string rather than an exception, so
     * a gap shows up only as odd text in the UI.
     */
    public static String IndexConstraintPropertyTabForViewer_0;
    public static String IndexConstraintPropertyTabForViewer_2;
    public static String IndexConstraintPropertyTabForViewer_4;
    public static String IndexConstraintPropertyTabForViewer_5;
    public static String IndexConstraintPropertyTabForViewer_6;
    public static String IndexConstraintPropertyTabForViewer_8;
    public static String IndexConstraintPropertyTabForViewer_9;
    public static String IndexConstraintPropertyTabForViewer_12;
    public static String IndexConstraintPropertyTabForViewer_14;
    public static String IndexConstraintPropertyTabForViewer_16;
    public static String IndexConstraintPropertyTabForViewer_17;
    public static String IndexConstraintPropertyTabForViewer_18;
    public static String IndexConstraintPropertyTabForViewer_19;
    public static String IndexConstraintPropertyTabForViewer_20;

    /**
     * Read by IndexPhysicalPropertyTabForViewer: _0 titles its condition group, and _1 titles the
     * group with tablespace, access method and fill factor.
     */
    public static String IndexPhysicalPropertyTabForViewer_0;
    public static String IndexPhysicalPropertyTabForViewer_1;

    public static String ForeignKeyPhysicalPropertyTabForViewer_0;
    public static String ForeignKeyPhysicalPropertyTabForViewer_1;

    /**
     * As with the other groups, the field name and the bundle key must match exactly, including
     * letter case.
     */
    public static String FunctionDDLPropertyTab_0;
    public static String FunctionDDLPropertyTab_1;
    public static String FunctionDDLPropertyTab_2;
    public static String FunctionDDLPropertyTab_3;
    public static String FunctionDDLPropertyTab_4;
    public static String FunctionDDLPropertyTab_5;
    public static String FunctionDDLPropertyTab_6;
    public static String FunctionDDLPropertyTab_7;
    public static String FunctionDDLPropertyTab_8;
    public static String FunctionDDLPropertyTab_9;
    public static String FunctionDDLPropertyTab_10;
    public static String FunctionDDLPropertyTab_11;
    public static String FunctionDDLPropertyTab_14;
    public static String FunctionDDLPropertyTab_15;

    public static String ViewDDLPropertyTab_0;
    public static String ViewDDLPropertyTab_1;
    public static String ViewDDLPropertyTab_2;
    public static String ViewDDLPropertyTab_3;
    public static String ViewDDLPropertyTab_4;
    public static String ViewDDLPropertyTab_5;
    public static String ViewDDLPropertyTab_6;
    public static String ViewDDLPropertyTab_7;
    public static String ViewDDLPropertyTab_8;
    public static String ViewDDLPropertyTab_9;
    public static String ViewDDLPropertyTab_10;
    public static String ViewDDLPropertyTab_11;
    public static String ViewDDLPropertyTab_14;
    public static String ViewDDLPropertyTab_15;

    public static String ProcedureDDLPropertyTab_0;
    public static String ProcedureDDLPropertyTab_1;
    public static String ProcedureDDLPropertyTab_2;
    public static String ProcedureDDLPropertyTab_3;
    public static String ProcedureDDLPropertyTab_4;
    public static String ProcedureDDLPropertyTab_5;
    public static String ProcedureDDLPropertyTab_6;
    public static String ProcedureDDLPropertyTab_7;
    public static String ProcedureDDLPropertyTab_8;
    public static String ProcedureDDLPropertyTab_9;
    public static String ProcedureDDLPropertyTab_10;
    public static String ProcedureDDLPropertyTab_11;
    public static String ProcedureDDLPropertyTab_14;
    public static String ProcedureDDLPropertyTab_15;

    /**
     * The bundle key must match this field name exactly as it is spelled here.
     */
    public static String ConstraintPhysicalPorpertyTab_0;

    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * Private constructor, so this holder of static fields is never instantiated.
     */
    private Messages() {
    }
}

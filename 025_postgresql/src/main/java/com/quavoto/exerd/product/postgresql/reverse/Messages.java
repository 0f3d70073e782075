/*
 * Holds localized message strings for the reverse-engineering steps. When the class is first
 * loaded, its static initializer calls NLS.initializeMessages. That call reads the messages
 * properties bundle in this package and gives each public static String field the value whose key
 * equals the field's name. Callers then read the fields directly, for example
 * Messages.TableIndexReverseEngineer_5. A field with no matching key gets a missing-message text
 * from NLS instead of a real message.
 */
package com.quavoto.exerd.product.postgresql.reverse;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle, without the .properties extension. NLS looks for
	 * locale-suffixed variants of it before falling back to the default file.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.postgresql.reverse.messages"; //$NON-NLS-1$
	/**
	 * Field names are the lookup keys. Renaming a field requires renaming its key in the
	 * properties file, or the field gets the missing-message text. The fields must stay public,
	 * static and non-final so that NLS can assign them.
	 */
	public static String DatabaseReverseEngineer_0;
	public static String DatabaseReverseEngineer_1;
	public static String DatabaseReverseEngineer_2;
	public static String DatabaseReverseEngineer_3;
	public static String DatatypeReverseEngineer_0;
	public static String DatatypeReverseEngineer_1;
	public static String DatatypeReverseEngineer_2;
	public static String DatatypeReverseEngineer_3;
	/**
	 * The number after the underscore is just part of the key. Gaps in a sequence have no effect
	 * on loading.
	 */
	public static String ReverseEngineeringProcessor_0;
	public static String RoutineReverseEngineer_0;
	public static String RoutineReverseEngineer_1;
	public static String RoutineReverseEngineer_10;
	public static String RoutineReverseEngineer_11;
	public static String RoutineReverseEngineer_12;
	public static String RoutineReverseEngineer_2;
	public static String RoutineReverseEngineer_3;
	public static String RoutineReverseEngineer_4;
	public static String RoutineReverseEngineer_5;
	public static String RoutineReverseEngineer_6;
	/**
	 * Loading happens during class initialization, so the JVM guarantees that every thread sees
	 * the filled values on its first access to any field.
	 */
	public static String SchemaReverseEngineer_0;
	public static String SchemaReverseEngineer_1;
	public static String SchemaReverseEngineer_2;
	public static String SchemaReverseEngineer_5;
	public static String SequenceReverseEngineer_10;
	public static String SequenceReverseEngineer_11;
	public static String SequenceReverseEngineer_7;
	public static String SequenceReverseEngineer_8;
	public static String TableColumnReverseEngineer_10;
	public static String TableColumnReverseEngineer_11;
	public static String TableColumnReverseEngineer_12;
	public static String TableColumnReverseEngineer_6;
	public static String TableColumnReverseEngineer_7;
	public static String TableColumnReverseEngineer_8;
	public static String TableColumnReverseEngineer_9;
	public static String TableConstraintReverseEngineer_14;
	public static String TableConstraintReverseEngineer_15;
	public static String TableConstraintReverseEngineer_16;
	public static String TableConstraintReverseEngineer_17;
	public static String TableConstraintReverseEngineer_18;
	public static String TableConstraintReverseEngineer_19;
	public static String TableConstraintReverseEngineer_23;
	public static String TableConstraintReverseEngineer_24;
	public static String TableConstraintReverseEngineer_26;
	public static String TableConstraintReverseEngineer_27;
	public static String TableConstraintReverseEngineer_28;
	public static String TableConstraintReverseEngineer_29;
	public static String TableConstraintReverseEngineer_30;
	public static String TableConstraintReverseEngineer_31;
	public static String TableConstraintReverseEngineer_32;
	public static String TableConstraintReverseEngineer_33;
	public static String TableConstraintReverseEngineer_34;
	public static String TableConstraintReverseEngineer_35;
	public static String TableConstraintReverseEngineer_36;
	public static String TableConstraintReverseEngineer_37;
	public static String TableConstraintReverseEngineer_38;
	public static String TableConstraintReverseEngineer_39;
	public static String TableConstraintReverseEngineer_40;
	public static String TableConstraintReverseEngineer_41;
	public static String TableConstraintReverseEngineer_42;
	public static String TableIndexReverseEngineer_10;
	public static String TableIndexReverseEngineer_15;
	public static String TableIndexReverseEngineer_16;
	public static String TableIndexReverseEngineer_17;
	public static String TableIndexReverseEngineer_18;
	public static String TableIndexReverseEngineer_20;
	public static String TableIndexReverseEngineer_21;
	public static String TableIndexReverseEngineer_22;
	public static String TableIndexReverseEngineer_23;
	public static String TableIndexReverseEngineer_24;
	public static String TableIndexReverseEngineer_5;
	public static String TableIndexReverseEngineer_6;
	public static String TableIndexReverseEngineer_7;
	public static String TableIndexReverseEngineer_8;
	public static String TableIndexReverseEngineer_9;
	public static String TablespaceReverseEngineer_3;
	public static String TablespaceReverseEngineer_4;
	public static String TablespaceReverseEngineer_5;
	public static String TablespaceReverseEngineer_6;
	public static String TriggerReverseEngineer_0;
	public static String TriggerReverseEngineer_1;
	public static String TriggerReverseEngineer_2;
	public static String TriggerReverseEngineer_3;
	public static String TriggerReverseEngineer_4;
	public static String TriggerReverseEngineer_6;
	public static String ViewReverseEngineer_0;
	public static String ViewReverseEngineer_1;
	public static String ViewReverseEngineer_2;
	public static String ViewReverseEngineer_3;
	public static String ViewReverseEngineer_8;
	/**
	 * To add a message, add a field here and a key with the same name to the bundle. Field order
	 * does not matter for loading.
	 */
	public static String ViewReverseEngineer_9;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so the class is never instantiated. It only holds static strings.
	 */
	private Messages() {
	}
}

/*
 * Builds the objects and enum values of this database model for EMF, keyed by the classifier IDs
 * declared in PostgreSQLPackage. init hands out the factory already registered under the package
 * namespace URI, or a new instance if the lookup finds none or fails. create maps an EClass to a
 * new implementation object. createFromString and convertToString move the model's enum data types
 * to and from their literal text through the per-type helpers further down. All three dispatchers
 * raise IllegalArgumentException for a classifier ID they do not list.
 */
package com.quavoto.exerd.product.postgresql.model.impl;

import com.quavoto.exerd.product.postgresql.model.CharTypes;
import com.quavoto.exerd.product.postgresql.model.CheckConstraintProperties;
import com.quavoto.exerd.product.postgresql.model.Collation;
import com.quavoto.exerd.product.postgresql.model.ColumnProperties;
import com.quavoto.exerd.product.postgresql.model.CommonVacuum;
import com.quavoto.exerd.product.postgresql.model.ConstraintProperties;
import com.quavoto.exerd.product.postgresql.model.DatabaseProperties;
import com.quavoto.exerd.product.postgresql.model.DeleteRule;
import com.quavoto.exerd.product.postgresql.model.ExclusionConstraint;
import com.quavoto.exerd.product.postgresql.model.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.postgresql.model.IndexMethodKind;
import com.quavoto.exerd.product.postgresql.model.IndexProperties;
import com.quavoto.exerd.product.postgresql.model.IndexableMembershipProperties;
import com.quavoto.exerd.product.postgresql.model.Match;
import com.quavoto.exerd.product.postgresql.model.NumericTypes;
import com.quavoto.exerd.product.postgresql.model.Operation;
import com.quavoto.exerd.product.postgresql.model.OperationClass;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLFactory;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.product.postgresql.model.PrimaryKeyConstraintProperties;
import com.quavoto.exerd.product.postgresql.model.SchemaProperties;
import com.quavoto.exerd.product.postgresql.model.Sequence;
import com.quavoto.exerd.product.postgresql.model.SequenceGroup;
import com.quavoto.exerd.product.postgresql.model.TableProperties;
import com.quavoto.exerd.product.postgresql.model.TableVacuum;
import com.quavoto.exerd.product.postgresql.model.Tablespace;
import com.quavoto.exerd.product.postgresql.model.TablespaceGroup;
import com.quavoto.exerd.product.postgresql.model.TimeTypes;
import com.quavoto.exerd.product.postgresql.model.ToastVacuum;
import com.quavoto.exerd.product.postgresql.model.UniqueConstraintProperties;
import com.quavoto.exerd.product.postgresql.model.UpdateRule;
import com.quavoto.exerd.product.postgresql.model.UserDatatype;
import com.quavoto.exerd.product.postgresql.model.UserDatatypeGroup;
import com.quavoto.exerd.product.postgresql.model.Vacuum;
import com.quavoto.exerd.product.postgresql.model.ViewProperties;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class PostgreSQLFactoryImpl extends EFactoryImpl implements PostgreSQLFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static PostgreSQLFactory init() {
		try {
			// The lookup is by namespace URI, and a factory found there is returned, so repeated
			// calls to init share it once it is registered. The cast throws ClassCastException if
			// the registered factory has another type, and the catch below handles that.
			PostgreSQLFactory thePostgreSQLFactory = (PostgreSQLFactory)EPackage.Registry.INSTANCE.getEFactory(PostgreSQLPackage.eNS_URI);
			if (thePostgreSQLFactory != null) {
				return thePostgreSQLFactory;
			}
		}
		catch (Exception exception) {
			// Any failure in the lookup, including a failed cast, is logged through the Ecore
			// plugin instead of being thrown, and control falls through to building a new factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing is registered or the lookup failed. This instance is returned but
		// is not put into the registry here.
		return new PostgreSQLFactoryImpl();
	}

	/**
	 * Sets no fields of its own. Everything the factory does afterwards depends on the classifier
	 * IDs passed to the dispatch methods and on getEPackage.
	 */
	public PostgreSQLFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// The switch looks only at the integer classifier ID, not at the package the EClass comes
		// from. So eClass must belong to PostgreSQLPackage for the ID to select the intended
		// implementation.
		switch (eClass.getClassifierID()) {
			case PostgreSQLPackage.CONSTRAINT_PROPERTIES: return createConstraintProperties();
			case PostgreSQLPackage.CHECK_CONSTRAINT_PROPERTIES: return createCheckConstraintProperties();
			case PostgreSQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES: return createForeignKeyConstraintProperties();
			case PostgreSQLPackage.UNIQUE_CONSTRAINT_PROPERTIES: return createUniqueConstraintProperties();
			case PostgreSQLPackage.PRIMARY_KEY_CONSTRAINT_PROPERTIES: return createPrimaryKeyConstraintProperties();
			case PostgreSQLPackage.INDEX_PROPERTIES: return createIndexProperties();
			case PostgreSQLPackage.COLUMN_PROPERTIES: return createColumnProperties();
			case PostgreSQLPackage.TABLE_PROPERTIES: return createTableProperties();
			case PostgreSQLPackage.VIEW_PROPERTIES: return createViewProperties();
			case PostgreSQLPackage.DATABASE_PROPERTIES: return createDatabaseProperties();
			case PostgreSQLPackage.TABLESPACE_GROUP: return createTablespaceGroup();
			case PostgreSQLPackage.SCHEMA_PROPERTIES: return createSchemaProperties();
			case PostgreSQLPackage.SEQUENCE_GROUP: return createSequenceGroup();
			case PostgreSQLPackage.USER_DATATYPE_GROUP: return createUserDatatypeGroup();
			case PostgreSQLPackage.SEQUENCE: return createSequence();
			case PostgreSQLPackage.TABLESPACE: return createTablespace();
			case PostgreSQLPackage.EXCLUSION_CONSTRAINT: return createExclusionConstraint();
			case PostgreSQLPackage.INDEXABLE_MEMBERSHIP_PROPERTIES: return createIndexableMembershipProperties();
			case PostgreSQLPackage.COMMON_VACUUM: return createCommonVacuum();
			case PostgreSQLPackage.TABLE_VACUUM: return createTableVacuum();
			case PostgreSQLPackage.TOAST_VACUUM: return createToastVacuum();
			case PostgreSQLPackage.USER_DATATYPE: return createUserDatatype();
			default:
				// Any ID not listed, such as that of a data type or of an EClass without a
				// concrete case here, ends in this exception, which carries the class name.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Uses the same classifier-ID dispatch as create, but over the enum data types. Each
		// branch parses initialValue and throws if the text names no enumerator of that type.
		switch (eDataType.getClassifierID()) {
			case PostgreSQLPackage.DELETE_RULE:
				return createDeleteRuleFromString(eDataType, initialValue);
			case PostgreSQLPackage.UPDATE_RULE:
				return createUpdateRuleFromString(eDataType, initialValue);
			case PostgreSQLPackage.NUMERIC_TYPES:
				return createNumericTypesFromString(eDataType, initialValue);
			case PostgreSQLPackage.CHAR_TYPES:
				return createCharTypesFromString(eDataType, initialValue);
			case PostgreSQLPackage.TIME_TYPES:
				return createTimeTypesFromString(eDataType, initialValue);
			case PostgreSQLPackage.INDEX_METHOD_KIND:
				return createIndexMethodKindFromString(eDataType, initialValue);
			case PostgreSQLPackage.COLLATION:
				return createCollationFromString(eDataType, initialValue);
			case PostgreSQLPackage.OPERATION_CLASS:
				return createOperationClassFromString(eDataType, initialValue);
			case PostgreSQLPackage.OPERATION:
				return createOperationFromString(eDataType, initialValue);
			case PostgreSQLPackage.MATCH:
				return createMatchFromString(eDataType, initialValue);
			case PostgreSQLPackage.VACUUM:
				return createVacuumFromString(eDataType, initialValue);
			default:
				// Reached for a data type ID this switch does not list, for example an EClass
				// passed in place of an EDataType.
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Mirrors createFromString case by case, so every data type that can be parsed can also be
		// written back. For Match, FULL is written as "FULL", and parsing "FULL" gives FULL again.
		switch (eDataType.getClassifierID()) {
			case PostgreSQLPackage.DELETE_RULE:
				return convertDeleteRuleToString(eDataType, instanceValue);
			case PostgreSQLPackage.UPDATE_RULE:
				return convertUpdateRuleToString(eDataType, instanceValue);
			case PostgreSQLPackage.NUMERIC_TYPES:
				return convertNumericTypesToString(eDataType, instanceValue);
			case PostgreSQLPackage.CHAR_TYPES:
				return convertCharTypesToString(eDataType, instanceValue);
			case PostgreSQLPackage.TIME_TYPES:
				return convertTimeTypesToString(eDataType, instanceValue);
			case PostgreSQLPackage.INDEX_METHOD_KIND:
				return convertIndexMethodKindToString(eDataType, instanceValue);
			case PostgreSQLPackage.COLLATION:
				return convertCollationToString(eDataType, instanceValue);
			case PostgreSQLPackage.OPERATION_CLASS:
				return convertOperationClassToString(eDataType, instanceValue);
			case PostgreSQLPackage.OPERATION:
				return convertOperationToString(eDataType, instanceValue);
			case PostgreSQLPackage.MATCH:
				return convertMatchToString(eDataType, instanceValue);
			case PostgreSQLPackage.VACUUM:
				return convertVacuumToString(eDataType, instanceValue);
			default:
				// Same failure as in createFromString, so an unlisted data type fails in both
				// directions.
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ConstraintProperties createConstraintProperties() {
		// Each create method returns a new instance that is attached to no container. The factory
		// can call these implementation constructors because it shares their package, even where a
		// constructor is protected, as in PrimaryKeyConstraintPropertiesImpl.
		ConstraintPropertiesImpl constraintProperties = new ConstraintPropertiesImpl();
		return constraintProperties;
	}

	@Override
	public CheckConstraintProperties createCheckConstraintProperties() {
		CheckConstraintPropertiesImpl checkConstraintProperties = new CheckConstraintPropertiesImpl();
		return checkConstraintProperties;
	}

	@Override
	public ForeignKeyConstraintProperties createForeignKeyConstraintProperties() {
		ForeignKeyConstraintPropertiesImpl foreignKeyConstraintProperties = new ForeignKeyConstraintPropertiesImpl();
		return foreignKeyConstraintProperties;
	}

	@Override
	public UniqueConstraintProperties createUniqueConstraintProperties() {
		UniqueConstraintPropertiesImpl uniqueConstraintProperties = new UniqueConstraintPropertiesImpl();
		return uniqueConstraintProperties;
	}

	@Override
	public PrimaryKeyConstraintProperties createPrimaryKeyConstraintProperties() {
		// This is the only way shown to obtain a PrimaryKeyConstraintPropertiesImpl from outside
		// its package, because its constructor is protected. Its deferrable and deferred flags
		// start at false.
		PrimaryKeyConstraintPropertiesImpl primaryKeyConstraintProperties = new PrimaryKeyConstraintPropertiesImpl();
		return primaryKeyConstraintProperties;
	}

	@Override
	public IndexProperties createIndexProperties() {
		IndexPropertiesImpl indexProperties = new IndexPropertiesImpl();
		return indexProperties;
	}

	@Override
	public ColumnProperties createColumnProperties() {
		ColumnPropertiesImpl columnProperties = new ColumnPropertiesImpl();
		return columnProperties;
	}

	@Override
	public TableProperties createTableProperties() {
		TablePropertiesImpl tableProperties = new TablePropertiesImpl();
		return tableProperties;
	}

	@Override
	public ViewProperties createViewProperties() {
		ViewPropertiesImpl viewProperties = new ViewPropertiesImpl();
		return viewProperties;
	}

	@Override
	public DatabaseProperties createDatabaseProperties() {
		DatabasePropertiesImpl databaseProperties = new DatabasePropertiesImpl();
		return databaseProperties;
	}

	@Override
	public TablespaceGroup createTablespaceGroup() {
		TablespaceGroupImpl tablespaceGroup = new TablespaceGroupImpl();
		return tablespaceGroup;
	}

	@Override
	public SchemaProperties createSchemaProperties() {
		SchemaPropertiesImpl schemaProperties = new SchemaPropertiesImpl();
		return schemaProperties;
	}

	@Override
	public SequenceGroup createSequenceGroup() {
		SequenceGroupImpl sequenceGroup = new SequenceGroupImpl();
		return sequenceGroup;
	}

	@Override
	public UserDatatypeGroup createUserDatatypeGroup() {
		UserDatatypeGroupImpl userDatatypeGroup = new UserDatatypeGroupImpl();
		return userDatatypeGroup;
	}

	@Override
	public Sequence createSequence() {
		SequenceImpl sequence = new SequenceImpl();
		return sequence;
	}

	@Override
	public Tablespace createTablespace() {
		TablespaceImpl tablespace = new TablespaceImpl();
		return tablespace;
	}

	@Override
	public ExclusionConstraint createExclusionConstraint() {
		ExclusionConstraintImpl exclusionConstraint = new ExclusionConstraintImpl();
		return exclusionConstraint;
	}

	@Override
	public IndexableMembershipProperties createIndexableMembershipProperties() {
		IndexableMembershipPropertiesImpl indexableMembershipProperties = new IndexableMembershipPropertiesImpl();
		return indexableMembershipProperties;
	}

	@Override
	public CommonVacuum createCommonVacuum() {
		CommonVacuumImpl commonVacuum = new CommonVacuumImpl();
		return commonVacuum;
	}

	@Override
	public TableVacuum createTableVacuum() {
		TableVacuumImpl tableVacuum = new TableVacuumImpl();
		return tableVacuum;
	}

	@Override
	public ToastVacuum createToastVacuum() {
		ToastVacuumImpl toastVacuum = new ToastVacuumImpl();
		return toastVacuum;
	}

	@Override
	public UserDatatype createUserDatatype() {
		UserDatatypeImpl userDatatype = new UserDatatypeImpl();
		return userDatatype;
	}

	public DeleteRule createDeleteRuleFromString(EDataType eDataType, String initialValue) {
		// The text is resolved by DeleteRule.get. When that returns null, the failure becomes an
		// IllegalArgumentException that names both the rejected value and the data type, instead
		// of being stored as a null attribute value.
		DeleteRule result = DeleteRule.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDeleteRuleToString(EDataType eDataType, Object instanceValue) {
		// A null value converts to null rather than to the string "null". Any other value is
		// written through its toString.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public UpdateRule createUpdateRuleFromString(EDataType eDataType, String initialValue) {
		// Follows the same rule as the delete rule: a text that UpdateRule.get cannot resolve is
		// rejected here and never reaches the model.
		UpdateRule result = UpdateRule.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertUpdateRuleToString(EDataType eDataType, Object instanceValue) {
		// Returns null for null. Otherwise the enumerator's toString is the stored text.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public NumericTypes createNumericTypesFromString(EDataType eDataType, String initialValue) {
		// NumericTypes.get compares with equals, which is case sensitive. So "DECIMAL" parses to
		// DECIMAL, while "decimal" or null find no match and throw here.
		NumericTypes result = NumericTypes.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertNumericTypesToString(EDataType eDataType, Object instanceValue) {
		// NumericTypes.toString returns the literal, so NUMERIC is written as "NUMERIC", which is
		// exactly the text createNumericTypesFromString accepts.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public CharTypes createCharTypesFromString(EDataType eDataType, String initialValue) {
		// CharTypes.get decides which texts are accepted. A null result from it is always turned
		// into the exception below.
		CharTypes result = CharTypes.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertCharTypesToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public TimeTypes createTimeTypesFromString(EDataType eDataType, String initialValue) {
		// A null result from TimeTypes.get raises the same IllegalArgumentException, so no unknown
		// time type text is stored.
		TimeTypes result = TimeTypes.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertTimeTypesToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public IndexMethodKind createIndexMethodKindFromString(EDataType eDataType, String initialValue) {
		// IndexMethodKind.get resolves the text, and this method adds only the null check and the
		// exception.
		IndexMethodKind result = IndexMethodKind.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertIndexMethodKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Collation createCollationFromString(EDataType eDataType, String initialValue) {
		// The collation text is resolved by Collation.get and rejected with an
		// IllegalArgumentException when no enumerator matches it.
		Collation result = Collation.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertCollationToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public OperationClass createOperationClassFromString(EDataType eDataType, String initialValue) {
		// The same pattern applies to operation classes: resolve through OperationClass.get, then
		// throw on a null result.
		OperationClass result = OperationClass.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertOperationClassToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Operation createOperationFromString(EDataType eDataType, String initialValue) {
		// Operation.get resolves the text, and an unresolved value is reported together with the
		// data type name.
		Operation result = Operation.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertOperationToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Match createMatchFromString(EDataType eDataType, String initialValue) {
		// Match.get compares against toString, which is the literal. So "PARTIAL" gives PARTIAL,
		// and an unknown text such as "NONE", or null, throws.
		Match result = Match.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertMatchToString(EDataType eDataType, Object instanceValue) {
		// Match.toString returns the literal, so SIMPLE is written as "SIMPLE". Together with
		// createMatchFromString this makes the round trip exact.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Vacuum createVacuumFromString(EDataType eDataType, String initialValue) {
		// Vacuum.get resolves the text, and a null result raises the same IllegalArgumentException
		// as for the other enums.
		Vacuum result = Vacuum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertVacuumToString(EDataType eDataType, Object instanceValue) {
		// Returns null for null, and the enumerator's toString otherwise.
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public PostgreSQLPackage getPostgreSQLPackage() {
		// The cast assumes getEPackage returns this model's package. It throws ClassCastException
		// if the factory is attached to another package.
		return (PostgreSQLPackage)getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static PostgreSQLPackage getPackage() {
		// Returns the static package singleton directly, without going through any factory
		// instance. getPostgreSQLPackage is the route through an instance.
		return PostgreSQLPackage.eINSTANCE;
	}

} // PostgreSQLFactoryImpl

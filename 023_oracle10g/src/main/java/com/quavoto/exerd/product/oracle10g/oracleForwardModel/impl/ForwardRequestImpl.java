/*
 * Holds the settings of one forward request as an EMF model object: boolean switches that all
 * default to false, two option enums that default to NONE, a contained document model, a contained
 * sequence list, several non-contained lists of ForwardModel references, and a unique list of
 * CommentOption values. Typed getters and setters read and write the fields directly, and each
 * setter sends an EMF SET notification when adapters are listening. The reflective methods eGet,
 * eSet, eUnset and eIsSet map a feature ID from OracleForwardPackage onto those same accessors or
 * fields, so reflective and typed access share one state. Lists are created on first access rather
 * than at construction, and eIsSet reads the fields directly so that checking a feature never
 * creates a list.
 */
package com.quavoto.exerd.product.oracle10g.oracleForwardModel.impl;

import com.quavoto.exerd.product.oracle10g.oracleForwardModel.CommentOption;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.DescriptionOption;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardModel;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.OracleForwardPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Extends EObjectImpl, so adapter lists, container tracking and proxy handling come from the EMF
 * base class; this class supplies the storage for each feature and the switch tables keyed by the
 * FORWARD_REQUEST__ constants of OracleForwardPackage.
 */
public class ForwardRequestImpl extends EObjectImpl implements ForwardRequest {
	/**
	 * Each boolean feature is a pair: a static default and an instance field initialised from it.
	 * eUnset writes the default back and eIsSet compares the field against it, so changing a
	 * default changes what a fresh request holds, what unsetting restores, and what counts as set.
	 */
	protected static final boolean USE_OWNER_PREFIX_EDEFAULT = false;
	protected boolean useOwnerPrefix = USE_OWNER_PREFIX_EDEFAULT;
	protected static final boolean USE_QUOTE_FOR_NAME_EDEFAULT = false;
	protected boolean useQuoteForName = USE_QUOTE_FOR_NAME_EDEFAULT;
	/**
	 * All the tablespace, sequence, view, trigger, table, function and procedure flags below
	 * follow the same default-and-field pattern, and every default is false.
	 */
	protected static final boolean CREATE_TABLESPACE_EDEFAULT = false;
	protected boolean createTablespace = CREATE_TABLESPACE_EDEFAULT;

	protected static final boolean DROP_TABLESPACE_EDEFAULT = false;
	protected boolean dropTablespace = DROP_TABLESPACE_EDEFAULT;

	protected static final boolean CREATE_SEQUENCE_EDEFAULT = false;
	protected boolean createSequence = CREATE_SEQUENCE_EDEFAULT;

	protected static final boolean DROP_SEQUENCE_EDEFAULT = false;
	protected boolean dropSequence = DROP_SEQUENCE_EDEFAULT;

	protected static final boolean CREATE_VIEW_EDEFAULT = false;
	protected boolean createView = CREATE_VIEW_EDEFAULT;

	protected static final boolean DROP_VIEW_EDEFAULT = false;
	protected boolean dropView = DROP_VIEW_EDEFAULT;

	/**
	 * The view physical-properties flag sits between the view and trigger flags here, and eGet,
	 * eSet, eUnset, eIsSet and toString visit it in that same position.
	 */
	protected static final boolean USE_VIEW_PHYSICAL_PROPERTIES_EDEFAULT = false;
	protected boolean useViewPhysicalProperties = USE_VIEW_PHYSICAL_PROPERTIES_EDEFAULT;

	protected static final boolean CREATE_TRIGGER_EDEFAULT = false;
	protected boolean createTrigger = CREATE_TRIGGER_EDEFAULT;

	protected static final boolean DROP_TRIGGER_EDEFAULT = false;
	protected boolean dropTrigger = DROP_TRIGGER_EDEFAULT;

	protected static final boolean CREATE_TABLE_EDEFAULT = false;
	protected boolean createTable = CREATE_TABLE_EDEFAULT;

	protected static final boolean DROP_TABLE_EDEFAULT = false;
	protected boolean dropTable = DROP_TABLE_EDEFAULT;

	protected static final boolean CREATE_FUNCTION_EDEFAULT = false;
	protected boolean createFunction = CREATE_FUNCTION_EDEFAULT;

	protected static final boolean DROP_FUNCTION_EDEFAULT = false;
	protected boolean dropFunction = DROP_FUNCTION_EDEFAULT;

	protected static final boolean CREATE_PROCEDURE_EDEFAULT = false;
	protected boolean createProcedure = CREATE_PROCEDURE_EDEFAULT;

	protected static final boolean DROP_PROCEDURE_EDEFAULT = false;
	protected boolean dropProcedure = DROP_PROCEDURE_EDEFAULT;

	/**
	 * The table physical-property flag and the constraint flags that follow are plain booleans
	 * with no link between them; nothing in this class prevents an add flag and its matching drop
	 * flag from both being true.
	 */
	protected static final boolean USE_TABLE_PHYSICAL_PROPERTY_EDEFAULT = false;
	protected boolean useTablePhysicalProperty = USE_TABLE_PHYSICAL_PROPERTY_EDEFAULT;

	protected static final boolean ADD_PRIMARY_KEY_CONSTRAINT_EDEFAULT = false;
	protected boolean addPrimaryKeyConstraint = ADD_PRIMARY_KEY_CONSTRAINT_EDEFAULT;

	protected static final boolean DROP_PRIMARY_KEY_CONSTRAINT_EDEFAULT = false;
	protected boolean dropPrimaryKeyConstraint = DROP_PRIMARY_KEY_CONSTRAINT_EDEFAULT;

	protected static final boolean ADD_FOREIGN_KEY_CONSTRAINT_EDEFAULT = false;
	protected boolean addForeignKeyConstraint = ADD_FOREIGN_KEY_CONSTRAINT_EDEFAULT;

	protected static final boolean DROP_FOREIGN_KEY_CONSTRAINT_EDEFAULT = false;
	protected boolean dropForeignKeyConstraint = DROP_FOREIGN_KEY_CONSTRAINT_EDEFAULT;

	protected static final boolean ADD_UNIQUE_CONSTRAINT_EDEFAULT = false;
	protected boolean addUniqueConstraint = ADD_UNIQUE_CONSTRAINT_EDEFAULT;

	protected static final boolean DROP_UNIQUE_CONSTRAINT_EDEFAULT = false;
	protected boolean dropUniqueConstraint = DROP_UNIQUE_CONSTRAINT_EDEFAULT;

	protected static final boolean ADD_CHECK_CONSTRAINT_EDEFAULT = false;
	protected boolean addCheckConstraint = ADD_CHECK_CONSTRAINT_EDEFAULT;

	protected static final boolean DROP_CHECK_CONSTRAINT_EDEFAULT = false;
	protected boolean dropCheckConstraint = DROP_CHECK_CONSTRAINT_EDEFAULT;

	/**
	 * The constraint-state flag follows the constraint add and drop flags in declaration, in the
	 * switches and in the toString output.
	 */
	protected static final boolean USE_CONSTRAINT_STATE_EDEFAULT = false;
	protected boolean useConstraintState = USE_CONSTRAINT_STATE_EDEFAULT;

	protected static final boolean CREATE_PRIMARY_KEY_INDEX_EDEFAULT = false;
	protected boolean createPrimaryKeyIndex = CREATE_PRIMARY_KEY_INDEX_EDEFAULT;

	protected static final boolean DROP_PRIMARY_KEY_INDEX_EDEFAULT = false;
	protected boolean dropPrimaryKeyIndex = DROP_PRIMARY_KEY_INDEX_EDEFAULT;

	protected static final boolean CREATE_UNIQUE_INDEX_EDEFAULT = false;
	protected boolean createUniqueIndex = CREATE_UNIQUE_INDEX_EDEFAULT;

	protected static final boolean DROP_UNIQUE_INDEX_EDEFAULT = false;
	protected boolean dropUniqueIndex = DROP_UNIQUE_INDEX_EDEFAULT;

	protected static final boolean CREATE_NON_UNIQUE_INDEX_EDEFAULT = false;
	protected boolean createNonUniqueIndex = CREATE_NON_UNIQUE_INDEX_EDEFAULT;

	protected static final boolean DROP_NON_UNIQUE_INDEX_EDEFAULT = false;
	protected boolean dropNonUniqueIndex = DROP_NON_UNIQUE_INDEX_EDEFAULT;

	/**
	 * The last of the index flags declared before the option enums; the foreign-key index flags
	 * are declared further down after the reference fields.
	 */
	protected static final boolean USE_INDEX_PHYSICAL_PROPERTY_EDEFAULT = false;
	protected boolean useIndexPhysicalProperty = USE_INDEX_PHYSICAL_PROPERTY_EDEFAULT;

	/**
	 * Unlike the boolean flags, the enum default is an object; setUseComment maps null to it, so
	 * useComment is never null and eIsSet can compare it by reference.
	 */
	protected static final CommentOption USE_COMMENT_EDEFAULT = CommentOption.NONE;
	protected CommentOption useComment = USE_COMMENT_EDEFAULT;
	/**
	 * Same rule as useComment: setUseDescription stores DescriptionOption.NONE in place of null,
	 * so this field always holds an enum constant.
	 */
	protected static final DescriptionOption USE_DESCRIPTION_EDEFAULT = DescriptionOption.NONE;
	protected DescriptionOption useDescription = USE_DESCRIPTION_EDEFAULT;
	/**
	 * Single ForwardModel held as a contained child; setDocument keeps the other object informed
	 * of the link, while basicSetDocument only swaps the field and queues a notification.
	 */
	protected ForwardModel document;
	/**
	 * Non-containment reference list, null until getTablespace first runs; its members are only
	 * referenced, so their container is not changed by adding them here.
	 */
	protected EList<ForwardModel> tablespace;
	/**
	 * Referenced, not owned, like tablespace; also null until its getter is called.
	 */
	protected EList<ForwardModel> table;
	/**
	 * The foreign-key index flags are declared after the reference fields but follow the same
	 * pattern as the other booleans, with false as the default.
	 */
	protected static final boolean CREATE_FOREIGN_KEY_INDEX_EDEFAULT = false;
	protected boolean createForeignKeyIndex = CREATE_FOREIGN_KEY_INDEX_EDEFAULT;

	protected static final boolean DROP_FOREIGN_KEY_INDEX_EDEFAULT = false;
	protected boolean dropForeignKeyIndex = DROP_FOREIGN_KEY_INDEX_EDEFAULT;

	/**
	 * A list of enum values, separate from the single useComment value; it rejects duplicates and
	 * is null until getCommentOptions is called.
	 */
	protected EList<CommentOption> commentOptions;
	/**
	 * views, functions and procedures are non-containment lists of ForwardModel, each created
	 * lazily by its getter.
	 */
	protected EList<ForwardModel> views;
	protected EList<ForwardModel> functions;
	protected EList<ForwardModel> procedures;
	/**
	 * The only list that owns its members: it is built as a containment list, so a ForwardModel
	 * added here leaves any previous container, and eInverseRemove drops it from this list when it
	 * is moved elsewhere.
	 */
	protected EList<ForwardModel> sequence;

	/**
	 * Protected, so only subclasses and classes in this package can construct it; every field
	 * starts at its default and every list field stays null.
	 */
	protected ForwardRequestImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Returns the FORWARD_REQUEST metaclass literal from OracleForwardPackage; the feature IDs
		// used by the switches below are the ones that package defines for this class.
		return OracleForwardPackage.Literals.FORWARD_REQUEST;
	}


	@Override
	public boolean isUseOwnerPrefix() {
		return useOwnerPrefix;
	}


	@Override
	public void setUseOwnerPrefix(boolean newUseOwnerPrefix) {
		// The old value is captured before the assignment so the notification can carry both
		// values; a SET notification is sent even when the new value equals the old one, for
		// example false to false.
		boolean oldUseOwnerPrefix = useOwnerPrefix;
		useOwnerPrefix = newUseOwnerPrefix;
		// eNotificationRequired is checked first so no ENotificationImpl is allocated when no
		// adapter is listening; the field is assigned either way.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__USE_OWNER_PREFIX, oldUseOwnerPrefix, useOwnerPrefix));
	}


	@Override
	public boolean isUseQuoteForName() {
		return useQuoteForName;
	}


	@Override
	public void setUseQuoteForName(boolean newUseQuoteForName) {
		// Same pattern as setUseOwnerPrefix: only the notification depends on listeners, and eSet
		// and eUnset for FORWARD_REQUEST__USE_QUOTE_FOR_NAME both end up here.
		boolean oldUseQuoteForName = useQuoteForName;
		useQuoteForName = newUseQuoteForName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__USE_QUOTE_FOR_NAME, oldUseQuoteForName, useQuoteForName));
	}



	@Override
	public boolean isCreateTablespace() {
		return createTablespace;
	}


	@Override
	public void setCreateTablespace(boolean newCreateTablespace) {
		// Listeners receive the old and new booleans with FORWARD_REQUEST__CREATE_TABLESPACE
		// naming the feature; if that constant pointed at another feature, the change would be
		// reported under that other feature.
		boolean oldCreateTablespace = createTablespace;
		createTablespace = newCreateTablespace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__CREATE_TABLESPACE, oldCreateTablespace, createTablespace));
	}



	@Override
	public boolean isDropTablespace() {
		return dropTablespace;
	}


	@Override
	public void setDropTablespace(boolean newDropTablespace) {
		// eUnset for this feature calls this setter with DROP_TABLESPACE_EDEFAULT, so unsetting
		// also notifies listeners.
		boolean oldDropTablespace = dropTablespace;
		dropTablespace = newDropTablespace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__DROP_TABLESPACE, oldDropTablespace, dropTablespace));
	}



	@Override
	public boolean isCreateSequence() {
		return createSequence;
	}


	@Override
	public void setCreateSequence(boolean newCreateSequence) {
		// After this assignment, eIsSet for FORWARD_REQUEST__CREATE_SEQUENCE reports true exactly
		// when the new value is true, because the default is false.
		boolean oldCreateSequence = createSequence;
		createSequence = newCreateSequence;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__CREATE_SEQUENCE, oldCreateSequence, createSequence));
	}



	@Override
	public boolean isDropSequence() {
		return dropSequence;
	}


	@Override
	public void setDropSequence(boolean newDropSequence) {
		// The flag is independent of the sequence list; setting it neither creates nor changes the
		// list returned by getSequence.
		boolean oldDropSequence = dropSequence;
		dropSequence = newDropSequence;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__DROP_SEQUENCE, oldDropSequence, dropSequence));
	}



	@Override
	public boolean isCreateTable() {
		return createTable;
	}


	@Override
	public void setCreateTable(boolean newCreateTable) {
		// Writes the field directly; a call with the current value still produces a notification
		// whose old and new values are equal.
		boolean oldCreateTable = createTable;
		createTable = newCreateTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__CREATE_TABLE, oldCreateTable, createTable));
	}



	@Override
	public boolean isDropTable() {
		return dropTable;
	}



	@Override
	public void setDropTable(boolean newDropTable) {
		// No check ties this to createTable: both flags may be true at the same time.
		boolean oldDropTable = dropTable;
		dropTable = newDropTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__DROP_TABLE, oldDropTable, dropTable));
	}



	@Override
	public boolean isCreateFunction() {
		return createFunction;
	}



	@Override
	public void setCreateFunction(boolean newCreateFunction) {
		// The notification carries Boolean-convertible primitive values; ENotificationImpl keeps
		// them as booleans for getOldBooleanValue and getNewBooleanValue.
		boolean oldCreateFunction = createFunction;
		createFunction = newCreateFunction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__CREATE_FUNCTION, oldCreateFunction, createFunction));
	}



	@Override
	public boolean isDropFunction() {
		return dropFunction;
	}



	@Override
	public void setDropFunction(boolean newDropFunction) {
		// eSet reaches this setter with an unboxed Boolean, so a reflective call passes through
		// the same notification path as a direct one.
		boolean oldDropFunction = dropFunction;
		dropFunction = newDropFunction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__DROP_FUNCTION, oldDropFunction, dropFunction));
	}



	@Override
	public boolean isCreateProcedure() {
		return createProcedure;
	}



	@Override
	public void setCreateProcedure(boolean newCreateProcedure) {
		// Like the other flags, the value is stored as given with no validation beyond the boolean
		// type.
		boolean oldCreateProcedure = createProcedure;
		createProcedure = newCreateProcedure;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__CREATE_PROCEDURE, oldCreateProcedure, createProcedure));
	}



	@Override
	public boolean isDropProcedure() {
		return dropProcedure;
	}



	@Override
	public void setDropProcedure(boolean newDropProcedure) {
		// After this call toString shows the new value under the dropProcedure label.
		boolean oldDropProcedure = dropProcedure;
		dropProcedure = newDropProcedure;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__DROP_PROCEDURE, oldDropProcedure, dropProcedure));
	}



	@Override
	public boolean isUseTablePhysicalProperty() {
		return useTablePhysicalProperty;
	}



	@Override
	public void setUseTablePhysicalProperty(boolean newUseTablePhysicalProperty) {
		// The field name is singular (property) while the view counterpart is plural (properties);
		// the accessor names and the feature constant follow the same spelling as the field.
		boolean oldUseTablePhysicalProperty = useTablePhysicalProperty;
		useTablePhysicalProperty = newUseTablePhysicalProperty;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__USE_TABLE_PHYSICAL_PROPERTY, oldUseTablePhysicalProperty, useTablePhysicalProperty));
	}



	@Override
	public boolean isDropPrimaryKeyIndex() {
		return dropPrimaryKeyIndex;
	}



	@Override
	public void setDropPrimaryKeyIndex(boolean newDropPrimaryKeyIndex) {
		// The primary-key index flags are declared in create-then-drop order but their setters
		// appear here in the opposite order; the order of methods has no effect on behaviour.
		boolean oldDropPrimaryKeyIndex = dropPrimaryKeyIndex;
		dropPrimaryKeyIndex = newDropPrimaryKeyIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__DROP_PRIMARY_KEY_INDEX, oldDropPrimaryKeyIndex, dropPrimaryKeyIndex));
	}



	@Override
	public boolean isCreateUniqueIndex() {
		return createUniqueIndex;
	}



	@Override
	public void setCreateUniqueIndex(boolean newCreateUniqueIndex) {
		// The unique-index flag is independent of the unique-constraint flags; each has its own
		// feature ID and field.
		boolean oldCreateUniqueIndex = createUniqueIndex;
		createUniqueIndex = newCreateUniqueIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__CREATE_UNIQUE_INDEX, oldCreateUniqueIndex, createUniqueIndex));
	}



	@Override
	public boolean isDropUniqueIndex() {
		return dropUniqueIndex;
	}



	@Override
	public void setDropUniqueIndex(boolean newDropUniqueIndex) {
		// The drop flag for unique indexes; eIsSet reports it set only when it is true.
		boolean oldDropUniqueIndex = dropUniqueIndex;
		dropUniqueIndex = newDropUniqueIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__DROP_UNIQUE_INDEX, oldDropUniqueIndex, dropUniqueIndex));
	}



	@Override
	public boolean isCreateNonUniqueIndex() {
		return createNonUniqueIndex;
	}



	@Override
	public void setCreateNonUniqueIndex(boolean newCreateNonUniqueIndex) {
		// The non-unique index flag is stored separately from the unique one, so both can be
		// enabled together.
		boolean oldCreateNonUniqueIndex = createNonUniqueIndex;
		createNonUniqueIndex = newCreateNonUniqueIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__CREATE_NON_UNIQUE_INDEX, oldCreateNonUniqueIndex, createNonUniqueIndex));
	}



	@Override
	public boolean isDropNonUniqueIndex() {
		return dropNonUniqueIndex;
	}



	@Override
	public void setDropNonUniqueIndex(boolean newDropNonUniqueIndex) {
		// Same old-value capture and guarded notification as the other boolean setters.
		boolean oldDropNonUniqueIndex = dropNonUniqueIndex;
		dropNonUniqueIndex = newDropNonUniqueIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__DROP_NON_UNIQUE_INDEX, oldDropNonUniqueIndex, dropNonUniqueIndex));
	}



	@Override
	public boolean isUseIndexPhysicalProperty() {
		return useIndexPhysicalProperty;
	}



	@Override
	public void setUseIndexPhysicalProperty(boolean newUseIndexPhysicalProperty) {
		// eUnset for FORWARD_REQUEST__USE_INDEX_PHYSICAL_PROPERTY restores false through this
		// method.
		boolean oldUseIndexPhysicalProperty = useIndexPhysicalProperty;
		useIndexPhysicalProperty = newUseIndexPhysicalProperty;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__USE_INDEX_PHYSICAL_PROPERTY, oldUseIndexPhysicalProperty, useIndexPhysicalProperty));
	}



	@Override
	public boolean isAddPrimaryKeyConstraint() {
		return addPrimaryKeyConstraint;
	}



	@Override
	public void setAddPrimaryKeyConstraint(boolean newAddPrimaryKeyConstraint) {
		// The constraint flags carry no link to the index flags; for example, adding a primary-key
		// constraint does not change createPrimaryKeyIndex.
		boolean oldAddPrimaryKeyConstraint = addPrimaryKeyConstraint;
		addPrimaryKeyConstraint = newAddPrimaryKeyConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__ADD_PRIMARY_KEY_CONSTRAINT, oldAddPrimaryKeyConstraint, addPrimaryKeyConstraint));
	}



	@Override
	public boolean isDropPrimaryKeyConstraint() {
		return dropPrimaryKeyConstraint;
	}



	@Override
	public void setDropPrimaryKeyConstraint(boolean newDropPrimaryKeyConstraint) {
		// Feature FORWARD_REQUEST__DROP_PRIMARY_KEY_CONSTRAINT identifies this change for
		// listeners and for the reflective switches.
		boolean oldDropPrimaryKeyConstraint = dropPrimaryKeyConstraint;
		dropPrimaryKeyConstraint = newDropPrimaryKeyConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__DROP_PRIMARY_KEY_CONSTRAINT, oldDropPrimaryKeyConstraint, dropPrimaryKeyConstraint));
	}



	@Override
	public boolean isAddForeignKeyConstraint() {
		return addForeignKeyConstraint;
	}



	@Override
	public void setAddForeignKeyConstraint(boolean newAddForeignKeyConstraint) {
		// Independent of createForeignKeyIndex and dropForeignKeyIndex, which are separate
		// features declared later.
		boolean oldAddForeignKeyConstraint = addForeignKeyConstraint;
		addForeignKeyConstraint = newAddForeignKeyConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__ADD_FOREIGN_KEY_CONSTRAINT, oldAddForeignKeyConstraint, addForeignKeyConstraint));
	}



	@Override
	public boolean isDropForeignKeyConstraint() {
		return dropForeignKeyConstraint;
	}



	@Override
	public void setDropForeignKeyConstraint(boolean newDropForeignKeyConstraint) {
		// Stores the value as given; reflective and typed writes converge on this assignment.
		boolean oldDropForeignKeyConstraint = dropForeignKeyConstraint;
		dropForeignKeyConstraint = newDropForeignKeyConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__DROP_FOREIGN_KEY_CONSTRAINT, oldDropForeignKeyConstraint, dropForeignKeyConstraint));
	}



	@Override
	public boolean isAddUniqueConstraint() {
		return addUniqueConstraint;
	}



	@Override
	public void setAddUniqueConstraint(boolean newAddUniqueConstraint) {
		// Same guarded-notification pattern; only an attached adapter causes an ENotificationImpl
		// to be built.
		boolean oldAddUniqueConstraint = addUniqueConstraint;
		addUniqueConstraint = newAddUniqueConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__ADD_UNIQUE_CONSTRAINT, oldAddUniqueConstraint, addUniqueConstraint));
	}



	@Override
	public boolean isDropUniqueConstraint() {
		return dropUniqueConstraint;
	}



	@Override
	public void setDropUniqueConstraint(boolean newDropUniqueConstraint) {
		// A fresh request has false here, and eIsSet reports false until this setter stores true.
		boolean oldDropUniqueConstraint = dropUniqueConstraint;
		dropUniqueConstraint = newDropUniqueConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__DROP_UNIQUE_CONSTRAINT, oldDropUniqueConstraint, dropUniqueConstraint));
	}



	@Override
	public boolean isAddCheckConstraint() {
		return addCheckConstraint;
	}



	@Override
	public void setAddCheckConstraint(boolean newAddCheckConstraint) {
		// The check-constraint pair follows the unique-constraint pair in every switch and in
		// toString.
		boolean oldAddCheckConstraint = addCheckConstraint;
		addCheckConstraint = newAddCheckConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__ADD_CHECK_CONSTRAINT, oldAddCheckConstraint, addCheckConstraint));
	}



	@Override
	public boolean isDropCheckConstraint() {
		return dropCheckConstraint;
	}



	@Override
	public void setDropCheckConstraint(boolean newDropCheckConstraint) {
		// Storing false after true notifies listeners and makes eIsSet report false again.
		boolean oldDropCheckConstraint = dropCheckConstraint;
		dropCheckConstraint = newDropCheckConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__DROP_CHECK_CONSTRAINT, oldDropCheckConstraint, dropCheckConstraint));
	}



	@Override
	public boolean isUseConstraintState() {
		return useConstraintState;
	}



	@Override
	public void setUseConstraintState(boolean newUseConstraintState) {
		// After this, toString prints the value under useConstraintState, between
		// dropCheckConstraint and createPrimaryKeyIndex.
		boolean oldUseConstraintState = useConstraintState;
		useConstraintState = newUseConstraintState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__USE_CONSTRAINT_STATE, oldUseConstraintState, useConstraintState));
	}



	@Override
	public boolean isCreatePrimaryKeyIndex() {
		return createPrimaryKeyIndex;
	}



	@Override
	public void setCreatePrimaryKeyIndex(boolean newCreatePrimaryKeyIndex) {
		// The create flag for primary-key indexes; its drop counterpart is handled by
		// setDropPrimaryKeyIndex above.
		boolean oldCreatePrimaryKeyIndex = createPrimaryKeyIndex;
		createPrimaryKeyIndex = newCreatePrimaryKeyIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__CREATE_PRIMARY_KEY_INDEX, oldCreatePrimaryKeyIndex, createPrimaryKeyIndex));
	}



	@Override
	public CommentOption getUseComment() {
		return useComment;
	}



	@Override
	public void setUseComment(CommentOption newUseComment) {
		CommentOption oldUseComment = useComment;
		// A null argument is replaced by USE_COMMENT_EDEFAULT (NONE), so setUseComment(null) and
		// eUnset both leave NONE in place and eIsSet then reports false; the notification carries
		// the stored value, not the null that was passed.
		useComment = newUseComment == null ? USE_COMMENT_EDEFAULT : newUseComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__USE_COMMENT, oldUseComment, useComment));
	}



	@Override
	public DescriptionOption getUseDescription() {
		return useDescription;
	}



	@Override
	public void setUseDescription(DescriptionOption newUseDescription) {
		DescriptionOption oldUseDescription = useDescription;
		// Same null-to-default rule as setUseComment: for example, a request holding some other
		// option, given null, ends with DescriptionOption.NONE and notifies that option as old and
		// NONE as new.
		useDescription = newUseDescription == null ? USE_DESCRIPTION_EDEFAULT : newUseDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__USE_DESCRIPTION, oldUseDescription, useDescription));
	}



	@Override
	public ForwardModel getDocument() {
		return document;
	}



	/**
	 * Swaps the document field and records the change without contacting the other object;
	 * setDocument and eInverseRemove, which handle the other side themselves, pass their chain in
	 * and dispatch what comes back.
	 */
	public NotificationChain basicSetDocument(ForwardModel newDocument, NotificationChain msgs) {
		ForwardModel oldDocument = document;
		document = newDocument;
		if (eNotificationRequired()) {
			// Built only when adapters listen; otherwise msgs is returned unchanged, which may be
			// null.
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__DOCUMENT, oldDocument, newDocument);
			// When no chain was passed in, this notification becomes the chain; otherwise it is
			// appended, so that everything queued by the caller is dispatched together.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		// Nothing is sent from here; the caller decides when to dispatch the returned chain.
		return msgs;
	}



	@Override
	public void setDocument(ForwardModel newDocument) {
		// Identity comparison: passing the current document skips the release and adopt steps
		// entirely and only the else-branch notification, with equal old and new values, is sent.
		if (newDocument != document) {
			NotificationChain msgs = null;
			// The old document is told first that this request no longer holds it; the
			// EOPPOSITE_FEATURE_BASE offset marks that the link is named by this object's document
			// feature rather than by a feature on ForwardModel.
			if (document != null)
				msgs = ((InternalEObject)document).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OracleForwardPackage.FORWARD_REQUEST__DOCUMENT, null, msgs);
			// Then the new document is told that this request now holds it, which moves it out of
			// any container it had before.
			if (newDocument != null)
				msgs = ((InternalEObject)newDocument).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OracleForwardPackage.FORWARD_REQUEST__DOCUMENT, null, msgs);
			// The field is assigned only after both objects have been told, and the collected
			// notifications go out in a single dispatch, so listeners that read the request see
			// the new document already in place.
			msgs = basicSetDocument(newDocument, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__DOCUMENT, newDocument, newDocument));
	}



	@Override
	public EList<ForwardModel> getTablespace() {
		// Created on first call and kept; EObjectResolvingEList resolves proxies as elements are
		// read and does not own its members, so adding a ForwardModel here leaves its container
		// unchanged.
		if (tablespace == null) {
			tablespace = new EObjectResolvingEList<ForwardModel>(ForwardModel.class, this, OracleForwardPackage.FORWARD_REQUEST__TABLESPACE);
		}
		return tablespace;
	}



	@Override
	public EList<ForwardModel> getTable() {
		// Same lazy creation as getTablespace; once created, eIsSet still reports the feature
		// unset until the list has at least one element.
		if (table == null) {
			table = new EObjectResolvingEList<ForwardModel>(ForwardModel.class, this, OracleForwardPackage.FORWARD_REQUEST__TABLE);
		}
		return table;
	}



	@Override
	public boolean isCreateForeignKeyIndex() {
		return createForeignKeyIndex;
	}



	@Override
	public void setCreateForeignKeyIndex(boolean newCreateForeignKeyIndex) {
		boolean oldCreateForeignKeyIndex = createForeignKeyIndex;
		createForeignKeyIndex = newCreateForeignKeyIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__CREATE_FOREIGN_KEY_INDEX, oldCreateForeignKeyIndex, createForeignKeyIndex));
	}



	@Override
	public boolean isDropForeignKeyIndex() {
		return dropForeignKeyIndex;
	}



	@Override
	public void setDropForeignKeyIndex(boolean newDropForeignKeyIndex) {
		boolean oldDropForeignKeyIndex = dropForeignKeyIndex;
		dropForeignKeyIndex = newDropForeignKeyIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__DROP_FOREIGN_KEY_INDEX, oldDropForeignKeyIndex, dropForeignKeyIndex));
	}



	@Override
	public EList<CommentOption> getCommentOptions() {
		if (commentOptions == null) {
			// EDataTypeUniqueEList rejects duplicates: adding NONE twice leaves one entry, and the
			// eSet path with a collection [NONE, NONE] yields a list of size 1.
			commentOptions = new EDataTypeUniqueEList<CommentOption>(CommentOption.class, this, OracleForwardPackage.FORWARD_REQUEST__COMMENT_OPTIONS);
		}
		return commentOptions;
	}



	@Override
	public EList<ForwardModel> getViews() {
		if (views == null) {
			// Views are referenced rather than owned; the list is shared by every caller, so
			// elements added through one reference are seen through eGet as well.
			views = new EObjectResolvingEList<ForwardModel>(ForwardModel.class, this, OracleForwardPackage.FORWARD_REQUEST__VIEWS);
		}
		return views;
	}



	@Override
	public EList<ForwardModel> getFunctions() {
		if (functions == null) {
			// Created once with FORWARD_REQUEST__FUNCTIONS as its feature ID, which the list uses
			// when it sends add and remove notifications on this request's behalf.
			functions = new EObjectResolvingEList<ForwardModel>(ForwardModel.class, this, OracleForwardPackage.FORWARD_REQUEST__FUNCTIONS);
		}
		return functions;
	}



	@Override
	public EList<ForwardModel> getProcedures() {
		if (procedures == null) {
			// Procedures follow the same non-containment, lazily created pattern as views and
			// functions.
			procedures = new EObjectResolvingEList<ForwardModel>(ForwardModel.class, this, OracleForwardPackage.FORWARD_REQUEST__PROCEDURES);
		}
		return procedures;
	}



	@Override
	public EList<ForwardModel> getSequence() {
		if (sequence == null) {
			// Built as EObjectContainmentEList, unlike every other ForwardModel list here, so this
			// request becomes the container of each added element, and eInverseRemove below
			// removes an element from this list when it is moved to another container.
			sequence = new EObjectContainmentEList<ForwardModel>(ForwardModel.class, this, OracleForwardPackage.FORWARD_REQUEST__SEQUENCE);
		}
		return sequence;
	}



	@Override
	public boolean isCreateView() {
		return createView;
	}



	@Override
	public void setCreateView(boolean newCreateView) {
		boolean oldCreateView = createView;
		createView = newCreateView;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__CREATE_VIEW, oldCreateView, createView));
	}



	@Override
	public boolean isDropView() {
		return dropView;
	}



	@Override
	public void setDropView(boolean newDropView) {
		boolean oldDropView = dropView;
		dropView = newDropView;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__DROP_VIEW, oldDropView, dropView));
	}



	@Override
	public boolean isUseViewPhysicalProperties() {
		return useViewPhysicalProperties;
	}



	@Override
	public void setUseViewPhysicalProperties(boolean newUseViewPhysicalProperties) {
		boolean oldUseViewPhysicalProperties = useViewPhysicalProperties;
		useViewPhysicalProperties = newUseViewPhysicalProperties;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__USE_VIEW_PHYSICAL_PROPERTIES, oldUseViewPhysicalProperties, useViewPhysicalProperties));
	}



	@Override
	public boolean isCreateTrigger() {
		return createTrigger;
	}



	@Override
	public void setCreateTrigger(boolean newCreateTrigger) {
		boolean oldCreateTrigger = createTrigger;
		createTrigger = newCreateTrigger;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__CREATE_TRIGGER, oldCreateTrigger, createTrigger));
	}



	@Override
	public boolean isDropTrigger() {
		return dropTrigger;
	}



	@Override
	public void setDropTrigger(boolean newDropTrigger) {
		boolean oldDropTrigger = dropTrigger;
		dropTrigger = newDropTrigger;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_REQUEST__DROP_TRIGGER, oldDropTrigger, dropTrigger));
	}



	/**
	 * Called when a contained object leaves this request from the other side, for example when the
	 * document or a sequence element is added to another container; it updates only this side and
	 * returns the chain for the caller to dispatch.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OracleForwardPackage.FORWARD_REQUEST__DOCUMENT:
				// basicSetDocument, not setDocument, because the other object is already detaching
				// itself; setDocument would call eInverseRemove back on it.
				return basicSetDocument(null, msgs);
			case OracleForwardPackage.FORWARD_REQUEST__SEQUENCE:
				// basicRemove drops the element from the containment list without sending an
				// inverse call back to it.
				return ((InternalEList<?>)getSequence()).basicRemove(otherEnd, msgs);
		}
		// Feature IDs not handled here, including every non-containment list, fall through to
		// EObjectImpl.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}



	/**
	 * resolve and coreType are not consulted for any feature handled here; the list features
	 * return the live lists, so changes made through the result change this request.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OracleForwardPackage.FORWARD_REQUEST__USE_OWNER_PREFIX:
				// Boolean features are boxed to the shared Boolean.TRUE or Boolean.FALSE constants
				// rather than new Boolean objects.
				return isUseOwnerPrefix() ? Boolean.TRUE : Boolean.FALSE;
			case OracleForwardPackage.FORWARD_REQUEST__USE_QUOTE_FOR_NAME:
				return isUseQuoteForName() ? Boolean.TRUE : Boolean.FALSE;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_TABLESPACE:
				return isCreateTablespace() ? Boolean.TRUE : Boolean.FALSE;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_TABLESPACE:
				return isDropTablespace() ? Boolean.TRUE : Boolean.FALSE;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_SEQUENCE:
				return isCreateSequence() ? Boolean.TRUE : Boolean.FALSE;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_SEQUENCE:
				return isDropSequence() ? Boolean.TRUE : Boolean.FALSE;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_VIEW:
				return isCreateView() ? Boolean.TRUE : Boolean.FALSE;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_VIEW:
				return isDropView() ? Boolean.TRUE : Boolean.FALSE;
			case OracleForwardPackage.FORWARD_REQUEST__USE_VIEW_PHYSICAL_PROPERTIES:
				return isUseViewPhysicalProperties() ? Boolean.TRUE : Boolean.FALSE;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_TRIGGER:
				return isCreateTrigger() ? Boolean.TRUE : Boolean.FALSE;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_TRIGGER:
				return isDropTrigger() ? Boolean.TRUE : Boolean.FALSE;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_TABLE:
				return isCreateTable() ? Boolean.TRUE : Boolean.FALSE;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_TABLE:
				return isDropTable() ? Boolean.TRUE : Boolean.FALSE;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_FUNCTION:
				return isCreateFunction() ? Boolean.TRUE : Boolean.FALSE;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_FUNCTION:
				return isDropFunction() ? Boolean.TRUE : Boolean.FALSE;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_PROCEDURE:
				return isCreateProcedure() ? Boolean.TRUE : Boolean.FALSE;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_PROCEDURE:
				return isDropProcedure() ? Boolean.TRUE : Boolean.FALSE;
			case OracleForwardPackage.FORWARD_REQUEST__USE_TABLE_PHYSICAL_PROPERTY:
				return isUseTablePhysicalProperty() ? Boolean.TRUE : Boolean.FALSE;
			case OracleForwardPackage.FORWARD_REQUEST__ADD_PRIMARY_KEY_CONSTRAINT:
				return isAddPrimaryKeyConstraint() ? Boolean.TRUE : Boolean.FALSE;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_PRIMARY_KEY_CONSTRAINT:
				return isDropPrimaryKeyConstraint() ? Boolean.TRUE : Boolean.FALSE;
			case OracleForwardPackage.FORWARD_REQUEST__ADD_FOREIGN_KEY_CONSTRAINT:
				return isAddForeignKeyConstraint() ? Boolean.TRUE : Boolean.FALSE;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_FOREIGN_KEY_CONSTRAINT:
				return isDropForeignKeyConstraint() ? Boolean.TRUE : Boolean.FALSE;
			case OracleForwardPackage.FORWARD_REQUEST__ADD_UNIQUE_CONSTRAINT:
				return isAddUniqueConstraint() ? Boolean.TRUE : Boolean.FALSE;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_UNIQUE_CONSTRAINT:
				return isDropUniqueConstraint() ? Boolean.TRUE : Boolean.FALSE;
			case OracleForwardPackage.FORWARD_REQUEST__ADD_CHECK_CONSTRAINT:
				return isAddCheckConstraint() ? Boolean.TRUE : Boolean.FALSE;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_CHECK_CONSTRAINT:
				return isDropCheckConstraint() ? Boolean.TRUE : Boolean.FALSE;
			case OracleForwardPackage.FORWARD_REQUEST__USE_CONSTRAINT_STATE:
				return isUseConstraintState() ? Boolean.TRUE : Boolean.FALSE;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_PRIMARY_KEY_INDEX:
				return isCreatePrimaryKeyIndex() ? Boolean.TRUE : Boolean.FALSE;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_PRIMARY_KEY_INDEX:
				return isDropPrimaryKeyIndex() ? Boolean.TRUE : Boolean.FALSE;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_UNIQUE_INDEX:
				return isCreateUniqueIndex() ? Boolean.TRUE : Boolean.FALSE;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_UNIQUE_INDEX:
				return isDropUniqueIndex() ? Boolean.TRUE : Boolean.FALSE;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_NON_UNIQUE_INDEX:
				return isCreateNonUniqueIndex() ? Boolean.TRUE : Boolean.FALSE;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_NON_UNIQUE_INDEX:
				return isDropNonUniqueIndex() ? Boolean.TRUE : Boolean.FALSE;
			case OracleForwardPackage.FORWARD_REQUEST__USE_INDEX_PHYSICAL_PROPERTY:
				return isUseIndexPhysicalProperty() ? Boolean.TRUE : Boolean.FALSE;
			case OracleForwardPackage.FORWARD_REQUEST__USE_COMMENT:
				// The enum features return their stored values, which the setters keep non-null.
				return getUseComment();
			case OracleForwardPackage.FORWARD_REQUEST__USE_DESCRIPTION:
				return getUseDescription();
			case OracleForwardPackage.FORWARD_REQUEST__DOCUMENT:
				// Returns null when no document has been set or after it was unset.
				return getDocument();
			case OracleForwardPackage.FORWARD_REQUEST__TABLESPACE:
				// Unlike eIsSet, asking eGet for a list feature creates the list if it did not
				// exist yet.
				return getTablespace();
			case OracleForwardPackage.FORWARD_REQUEST__TABLE:
				return getTable();
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_FOREIGN_KEY_INDEX:
				return isCreateForeignKeyIndex() ? Boolean.TRUE : Boolean.FALSE;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_FOREIGN_KEY_INDEX:
				return isDropForeignKeyIndex() ? Boolean.TRUE : Boolean.FALSE;
			case OracleForwardPackage.FORWARD_REQUEST__COMMENT_OPTIONS:
				// Returns the unique enum list itself, not a copy.
				return getCommentOptions();
			case OracleForwardPackage.FORWARD_REQUEST__VIEWS:
				return getViews();
			case OracleForwardPackage.FORWARD_REQUEST__FUNCTIONS:
				return getFunctions();
			case OracleForwardPackage.FORWARD_REQUEST__PROCEDURES:
				return getProcedures();
			case OracleForwardPackage.FORWARD_REQUEST__SEQUENCE:
				// The sequence result is the containment list, so adding to it through eGet moves
				// elements into this request.
				return getSequence();
		}
		// IDs outside this class's features are answered by the EMF base class.
		return super.eGet(featureID, resolve, coreType);
	}



	/**
	 * The unchecked warning comes from casting the incoming Object to typed collections for the
	 * list features below.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OracleForwardPackage.FORWARD_REQUEST__USE_OWNER_PREFIX:
				// The cast to Boolean is unboxed for the setter, so a boolean feature needs a
				// non-null Boolean value; null throws NullPointerException and any other type a
				// ClassCastException.
				setUseOwnerPrefix((Boolean)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__USE_QUOTE_FOR_NAME:
				setUseQuoteForName((Boolean)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_TABLESPACE:
				setCreateTablespace((Boolean)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_TABLESPACE:
				setDropTablespace((Boolean)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_SEQUENCE:
				setCreateSequence((Boolean)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_SEQUENCE:
				setDropSequence((Boolean)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_VIEW:
				setCreateView((Boolean)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_VIEW:
				setDropView((Boolean)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__USE_VIEW_PHYSICAL_PROPERTIES:
				setUseViewPhysicalProperties((Boolean)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_TRIGGER:
				setCreateTrigger((Boolean)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_TRIGGER:
				setDropTrigger((Boolean)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_TABLE:
				setCreateTable((Boolean)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_TABLE:
				setDropTable((Boolean)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_FUNCTION:
				setCreateFunction((Boolean)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_FUNCTION:
				setDropFunction((Boolean)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_PROCEDURE:
				setCreateProcedure((Boolean)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_PROCEDURE:
				setDropProcedure((Boolean)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__USE_TABLE_PHYSICAL_PROPERTY:
				setUseTablePhysicalProperty((Boolean)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__ADD_PRIMARY_KEY_CONSTRAINT:
				setAddPrimaryKeyConstraint((Boolean)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_PRIMARY_KEY_CONSTRAINT:
				setDropPrimaryKeyConstraint((Boolean)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__ADD_FOREIGN_KEY_CONSTRAINT:
				setAddForeignKeyConstraint((Boolean)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_FOREIGN_KEY_CONSTRAINT:
				setDropForeignKeyConstraint((Boolean)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__ADD_UNIQUE_CONSTRAINT:
				setAddUniqueConstraint((Boolean)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_UNIQUE_CONSTRAINT:
				setDropUniqueConstraint((Boolean)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__ADD_CHECK_CONSTRAINT:
				setAddCheckConstraint((Boolean)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_CHECK_CONSTRAINT:
				setDropCheckConstraint((Boolean)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__USE_CONSTRAINT_STATE:
				setUseConstraintState((Boolean)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_PRIMARY_KEY_INDEX:
				setCreatePrimaryKeyIndex((Boolean)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_PRIMARY_KEY_INDEX:
				setDropPrimaryKeyIndex((Boolean)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_UNIQUE_INDEX:
				setCreateUniqueIndex((Boolean)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_UNIQUE_INDEX:
				setDropUniqueIndex((Boolean)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_NON_UNIQUE_INDEX:
				setCreateNonUniqueIndex((Boolean)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_NON_UNIQUE_INDEX:
				setDropNonUniqueIndex((Boolean)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__USE_INDEX_PHYSICAL_PROPERTY:
				setUseIndexPhysicalProperty((Boolean)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__USE_COMMENT:
				// A null CommentOption is accepted here and stored as NONE by setUseComment.
				setUseComment((CommentOption)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__USE_DESCRIPTION:
				setUseDescription((DescriptionOption)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__DOCUMENT:
				// Goes through setDocument, so the release and adopt calls and the notification
				// chain run exactly as for a direct call.
				setDocument((ForwardModel)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__TABLESPACE:
				// List features are replaced, not merged: the list is cleared and then refilled
				// from the collection. Example: tablespace holding [a, b] given [b, c] ends as [b,
				// c], with b removed and added again.
				getTablespace().clear();
				getTablespace().addAll((Collection<? extends ForwardModel>)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__TABLE:
				getTable().clear();
				getTable().addAll((Collection<? extends ForwardModel>)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_FOREIGN_KEY_INDEX:
				setCreateForeignKeyIndex((Boolean)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_FOREIGN_KEY_INDEX:
				setDropForeignKeyIndex((Boolean)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__COMMENT_OPTIONS:
				getCommentOptions().clear();
				// The uniqueness rule applies during addAll, so a collection [NONE, NONE] ends as
				// [NONE].
				getCommentOptions().addAll((Collection<? extends CommentOption>)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__VIEWS:
				getViews().clear();
				getViews().addAll((Collection<? extends ForwardModel>)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__FUNCTIONS:
				getFunctions().clear();
				getFunctions().addAll((Collection<? extends ForwardModel>)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__PROCEDURES:
				getProcedures().clear();
				getProcedures().addAll((Collection<? extends ForwardModel>)newValue);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__SEQUENCE:
				// Clearing the containment list releases the current elements from this request
				// before the new ones are adopted; an element present in both old and new values
				// is released and then adopted again.
				getSequence().clear();
				getSequence().addAll((Collection<? extends ForwardModel>)newValue);
				return;
		}
		// Unknown IDs are passed to the base class.
		super.eSet(featureID, newValue);
	}



	/**
	 * Returns each feature to its default through the ordinary setters or list operations, so
	 * unsetting notifies listeners like any other change.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OracleForwardPackage.FORWARD_REQUEST__USE_OWNER_PREFIX:
				// Writes the _EDEFAULT constant, false for every boolean feature, so afterwards
				// eIsSet reports false for it.
				setUseOwnerPrefix(USE_OWNER_PREFIX_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__USE_QUOTE_FOR_NAME:
				setUseQuoteForName(USE_QUOTE_FOR_NAME_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_TABLESPACE:
				setCreateTablespace(CREATE_TABLESPACE_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_TABLESPACE:
				setDropTablespace(DROP_TABLESPACE_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_SEQUENCE:
				setCreateSequence(CREATE_SEQUENCE_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_SEQUENCE:
				setDropSequence(DROP_SEQUENCE_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_VIEW:
				setCreateView(CREATE_VIEW_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_VIEW:
				setDropView(DROP_VIEW_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__USE_VIEW_PHYSICAL_PROPERTIES:
				setUseViewPhysicalProperties(USE_VIEW_PHYSICAL_PROPERTIES_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_TRIGGER:
				setCreateTrigger(CREATE_TRIGGER_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_TRIGGER:
				setDropTrigger(DROP_TRIGGER_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_TABLE:
				setCreateTable(CREATE_TABLE_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_TABLE:
				setDropTable(DROP_TABLE_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_FUNCTION:
				setCreateFunction(CREATE_FUNCTION_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_FUNCTION:
				setDropFunction(DROP_FUNCTION_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_PROCEDURE:
				setCreateProcedure(CREATE_PROCEDURE_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_PROCEDURE:
				setDropProcedure(DROP_PROCEDURE_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__USE_TABLE_PHYSICAL_PROPERTY:
				setUseTablePhysicalProperty(USE_TABLE_PHYSICAL_PROPERTY_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__ADD_PRIMARY_KEY_CONSTRAINT:
				setAddPrimaryKeyConstraint(ADD_PRIMARY_KEY_CONSTRAINT_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_PRIMARY_KEY_CONSTRAINT:
				setDropPrimaryKeyConstraint(DROP_PRIMARY_KEY_CONSTRAINT_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__ADD_FOREIGN_KEY_CONSTRAINT:
				setAddForeignKeyConstraint(ADD_FOREIGN_KEY_CONSTRAINT_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_FOREIGN_KEY_CONSTRAINT:
				setDropForeignKeyConstraint(DROP_FOREIGN_KEY_CONSTRAINT_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__ADD_UNIQUE_CONSTRAINT:
				setAddUniqueConstraint(ADD_UNIQUE_CONSTRAINT_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_UNIQUE_CONSTRAINT:
				setDropUniqueConstraint(DROP_UNIQUE_CONSTRAINT_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__ADD_CHECK_CONSTRAINT:
				setAddCheckConstraint(ADD_CHECK_CONSTRAINT_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_CHECK_CONSTRAINT:
				setDropCheckConstraint(DROP_CHECK_CONSTRAINT_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__USE_CONSTRAINT_STATE:
				setUseConstraintState(USE_CONSTRAINT_STATE_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_PRIMARY_KEY_INDEX:
				setCreatePrimaryKeyIndex(CREATE_PRIMARY_KEY_INDEX_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_PRIMARY_KEY_INDEX:
				setDropPrimaryKeyIndex(DROP_PRIMARY_KEY_INDEX_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_UNIQUE_INDEX:
				setCreateUniqueIndex(CREATE_UNIQUE_INDEX_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_UNIQUE_INDEX:
				setDropUniqueIndex(DROP_UNIQUE_INDEX_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_NON_UNIQUE_INDEX:
				setCreateNonUniqueIndex(CREATE_NON_UNIQUE_INDEX_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_NON_UNIQUE_INDEX:
				setDropNonUniqueIndex(DROP_NON_UNIQUE_INDEX_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__USE_INDEX_PHYSICAL_PROPERTY:
				setUseIndexPhysicalProperty(USE_INDEX_PHYSICAL_PROPERTY_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__USE_COMMENT:
				// Restores NONE, which setUseComment stores as given since it is non-null.
				setUseComment(USE_COMMENT_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__USE_DESCRIPTION:
				setUseDescription(USE_DESCRIPTION_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__DOCUMENT:
				// The cast selects setDocument(ForwardModel) for the null literal; the current
				// document, if any, is told it is released.
				setDocument((ForwardModel)null);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__TABLESPACE:
				// Lists are cleared rather than set to null, so after unset the list object still
				// exists but eIsSet reports false because it is empty.
				getTablespace().clear();
				return;
			case OracleForwardPackage.FORWARD_REQUEST__TABLE:
				getTable().clear();
				return;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_FOREIGN_KEY_INDEX:
				setCreateForeignKeyIndex(CREATE_FOREIGN_KEY_INDEX_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_FOREIGN_KEY_INDEX:
				setDropForeignKeyIndex(DROP_FOREIGN_KEY_INDEX_EDEFAULT);
				return;
			case OracleForwardPackage.FORWARD_REQUEST__COMMENT_OPTIONS:
				// Clearing the unique enum list removes every option; useComment is a separate
				// feature and keeps its value.
				getCommentOptions().clear();
				return;
			case OracleForwardPackage.FORWARD_REQUEST__VIEWS:
				getViews().clear();
				return;
			case OracleForwardPackage.FORWARD_REQUEST__FUNCTIONS:
				getFunctions().clear();
				return;
			case OracleForwardPackage.FORWARD_REQUEST__PROCEDURES:
				getProcedures().clear();
				return;
			case OracleForwardPackage.FORWARD_REQUEST__SEQUENCE:
				// Clearing sequence releases every contained element from this request.
				getSequence().clear();
				return;
		}
		// Other IDs are left to EObjectImpl.
		super.eUnset(featureID);
	}



	/**
	 * Reads fields directly rather than through the getters, so checking a list feature never
	 * creates it.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OracleForwardPackage.FORWARD_REQUEST__USE_OWNER_PREFIX:
				// With a default of false, set simply means true: a flag explicitly set to false
				// reports the same as one never touched.
				return useOwnerPrefix != USE_OWNER_PREFIX_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__USE_QUOTE_FOR_NAME:
				return useQuoteForName != USE_QUOTE_FOR_NAME_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_TABLESPACE:
				return createTablespace != CREATE_TABLESPACE_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_TABLESPACE:
				return dropTablespace != DROP_TABLESPACE_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_SEQUENCE:
				return createSequence != CREATE_SEQUENCE_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_SEQUENCE:
				return dropSequence != DROP_SEQUENCE_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_VIEW:
				return createView != CREATE_VIEW_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_VIEW:
				return dropView != DROP_VIEW_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__USE_VIEW_PHYSICAL_PROPERTIES:
				return useViewPhysicalProperties != USE_VIEW_PHYSICAL_PROPERTIES_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_TRIGGER:
				return createTrigger != CREATE_TRIGGER_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_TRIGGER:
				return dropTrigger != DROP_TRIGGER_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_TABLE:
				return createTable != CREATE_TABLE_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_TABLE:
				return dropTable != DROP_TABLE_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_FUNCTION:
				return createFunction != CREATE_FUNCTION_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_FUNCTION:
				return dropFunction != DROP_FUNCTION_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_PROCEDURE:
				return createProcedure != CREATE_PROCEDURE_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_PROCEDURE:
				return dropProcedure != DROP_PROCEDURE_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__USE_TABLE_PHYSICAL_PROPERTY:
				return useTablePhysicalProperty != USE_TABLE_PHYSICAL_PROPERTY_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__ADD_PRIMARY_KEY_CONSTRAINT:
				return addPrimaryKeyConstraint != ADD_PRIMARY_KEY_CONSTRAINT_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_PRIMARY_KEY_CONSTRAINT:
				return dropPrimaryKeyConstraint != DROP_PRIMARY_KEY_CONSTRAINT_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__ADD_FOREIGN_KEY_CONSTRAINT:
				return addForeignKeyConstraint != ADD_FOREIGN_KEY_CONSTRAINT_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_FOREIGN_KEY_CONSTRAINT:
				return dropForeignKeyConstraint != DROP_FOREIGN_KEY_CONSTRAINT_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__ADD_UNIQUE_CONSTRAINT:
				return addUniqueConstraint != ADD_UNIQUE_CONSTRAINT_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_UNIQUE_CONSTRAINT:
				return dropUniqueConstraint != DROP_UNIQUE_CONSTRAINT_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__ADD_CHECK_CONSTRAINT:
				return addCheckConstraint != ADD_CHECK_CONSTRAINT_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_CHECK_CONSTRAINT:
				return dropCheckConstraint != DROP_CHECK_CONSTRAINT_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__USE_CONSTRAINT_STATE:
				return useConstraintState != USE_CONSTRAINT_STATE_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_PRIMARY_KEY_INDEX:
				return createPrimaryKeyIndex != CREATE_PRIMARY_KEY_INDEX_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_PRIMARY_KEY_INDEX:
				return dropPrimaryKeyIndex != DROP_PRIMARY_KEY_INDEX_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_UNIQUE_INDEX:
				return createUniqueIndex != CREATE_UNIQUE_INDEX_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_UNIQUE_INDEX:
				return dropUniqueIndex != DROP_UNIQUE_INDEX_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_NON_UNIQUE_INDEX:
				return createNonUniqueIndex != CREATE_NON_UNIQUE_INDEX_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_NON_UNIQUE_INDEX:
				return dropNonUniqueIndex != DROP_NON_UNIQUE_INDEX_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__USE_INDEX_PHYSICAL_PROPERTY:
				return useIndexPhysicalProperty != USE_INDEX_PHYSICAL_PROPERTY_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__USE_COMMENT:
				// Reference comparison against NONE works because enum constants are single
				// instances and the setters never store null.
				return useComment != USE_COMMENT_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__USE_DESCRIPTION:
				return useDescription != USE_DESCRIPTION_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__DOCUMENT:
				// The document counts as set whenever the field is non-null.
				return document != null;
			case OracleForwardPackage.FORWARD_REQUEST__TABLESPACE:
				// A list counts as set only if it exists and has at least one element; an empty
				// list created by getTablespace reports false.
				return tablespace != null && !tablespace.isEmpty();
			case OracleForwardPackage.FORWARD_REQUEST__TABLE:
				return table != null && !table.isEmpty();
			case OracleForwardPackage.FORWARD_REQUEST__CREATE_FOREIGN_KEY_INDEX:
				return createForeignKeyIndex != CREATE_FOREIGN_KEY_INDEX_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__DROP_FOREIGN_KEY_INDEX:
				return dropForeignKeyIndex != DROP_FOREIGN_KEY_INDEX_EDEFAULT;
			case OracleForwardPackage.FORWARD_REQUEST__COMMENT_OPTIONS:
				// Same existence-and-non-empty test for the enum list.
				return commentOptions != null && !commentOptions.isEmpty();
			case OracleForwardPackage.FORWARD_REQUEST__VIEWS:
				return views != null && !views.isEmpty();
			case OracleForwardPackage.FORWARD_REQUEST__FUNCTIONS:
				return functions != null && !functions.isEmpty();
			case OracleForwardPackage.FORWARD_REQUEST__PROCEDURES:
				return procedures != null && !procedures.isEmpty();
			case OracleForwardPackage.FORWARD_REQUEST__SEQUENCE:
				// Same test for the containment list; eUnset's clear brings it back to false.
				return sequence != null && !sequence.isEmpty();
		}
		// Remaining IDs are checked by the base class.
		return super.eIsSet(featureID);
	}



	/**
	 * Prints only attribute values; the document and the ForwardModel lists do not appear, while
	 * commentOptions does.
	 */
	@Override
	public String toString() {
		// A proxy object is printed in the base form only, without the field values.
		if (eIsProxy()) return super.toString();

		// Starts from EObjectImpl.toString and appends a parenthesised list; for a fresh request
		// the text continues with " (useOwnerPrefix: false, useQuoteForName: false" and every
		// other flag also false.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (useOwnerPrefix: ");
		result.append(useOwnerPrefix);
		result.append(", useQuoteForName: ");
		result.append(useQuoteForName);
		result.append(", createTablespace: ");
		result.append(createTablespace);
		result.append(", dropTablespace: ");
		result.append(dropTablespace);
		result.append(", createSequence: ");
		result.append(createSequence);
		result.append(", dropSequence: ");
		result.append(dropSequence);
		result.append(", createView: ");
		result.append(createView);
		result.append(", dropView: ");
		result.append(dropView);
		result.append(", useViewPhysicalProperties: ");
		result.append(useViewPhysicalProperties);
		result.append(", createTrigger: ");
		result.append(createTrigger);
		result.append(", dropTrigger: ");
		result.append(dropTrigger);
		result.append(", createTable: ");
		result.append(createTable);
		result.append(", dropTable: ");
		result.append(dropTable);
		result.append(", createFunction: ");
		result.append(createFunction);
		result.append(", dropFunction: ");
		result.append(dropFunction);
		result.append(", createProcedure: ");
		result.append(createProcedure);
		result.append(", dropProcedure: ");
		result.append(dropProcedure);
		result.append(", useTablePhysicalProperty: ");
		result.append(useTablePhysicalProperty);
		result.append(", addPrimaryKeyConstraint: ");
		result.append(addPrimaryKeyConstraint);
		result.append(", dropPrimaryKeyConstraint: ");
		result.append(dropPrimaryKeyConstraint);
		result.append(", addForeignKeyConstraint: ");
		result.append(addForeignKeyConstraint);
		result.append(", dropForeignKeyConstraint: ");
		result.append(dropForeignKeyConstraint);
		result.append(", addUniqueConstraint: ");
		result.append(addUniqueConstraint);
		result.append(", dropUniqueConstraint: ");
		result.append(dropUniqueConstraint);
		result.append(", addCheckConstraint: ");
		result.append(addCheckConstraint);
		result.append(", dropCheckConstraint: ");
		result.append(dropCheckConstraint);
		result.append(", useConstraintState: ");
		result.append(useConstraintState);
		result.append(", createPrimaryKeyIndex: ");
		result.append(createPrimaryKeyIndex);
		result.append(", dropPrimaryKeyIndex: ");
		result.append(dropPrimaryKeyIndex);
		result.append(", createUniqueIndex: ");
		result.append(createUniqueIndex);
		result.append(", dropUniqueIndex: ");
		result.append(dropUniqueIndex);
		result.append(", createNonUniqueIndex: ");
		result.append(createNonUniqueIndex);
		result.append(", dropNonUniqueIndex: ");
		result.append(dropNonUniqueIndex);
		result.append(", useIndexPhysicalProperty: ");
		result.append(useIndexPhysicalProperty);
		result.append(", useComment: ");
		// The enum values are appended through their own toString.
		result.append(useComment);
		result.append(", useDescription: ");
		result.append(useDescription);
		result.append(", createForeignKeyIndex: ");
		result.append(createForeignKeyIndex);
		result.append(", dropForeignKeyIndex: ");
		result.append(dropForeignKeyIndex);
		result.append(", commentOptions: ");
		// commentOptions is appended through its own toString; if getCommentOptions has never been
		// called, the field is null and StringBuffer appends the text null.
		result.append(commentOptions);
		// Closes the parenthesised list opened before useOwnerPrefix.
		result.append(')');
		return result.toString();
	}

}

/*
 * Holds a named set of forward options: on/off flags for creating or dropping tablespaces,
 * sequences, triggers, functions, procedures, views, tables, the four kinds of index and the four
 * kinds of constraint, plus a few naming and storage switches and one int comment mode. Each
 * getter carries an annotation that gives the XML attribute name for its value. Each setter reads
 * the old value, stores the new one and fires a PropertyChangeEvent under the same constant, so
 * registered listeners can follow every change. getCopy rebuilds an independent instance through
 * those setters, while equals, hashCode and compareTo look only at the name.
 */
package com.quavoto.exerd.product.oracle10g.service.forward;

import com.quavoto.exerd.product.oracle10g.forward.IForwardConfig;
import com.quavoto.exerd.product.oracle10g.forward.xmlparser.annotation.ExerdXmlAttribute;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class Oracle10gForwardConfig implements IForwardConfig {
	
	/**
	 * Keeps the listener list and dispatches events with this config as the source. With
	 * firePropertyChange(PropertyChangeEvent), an event whose old and new values are equal and
	 * non-null is not delivered, so setting a property to the value it already holds notifies
	 * nobody.
	 */
	private final PropertyChangeSupport pcs = new PropertyChangeSupport(this);

	/**
	 * Each constant does two jobs: it is the property name on change events and the XML attribute
	 * name in the getter annotations. Changing a constant's text therefore changes both the event
	 * name that listeners match on and the attribute name used in XML.
	 */
	public static final String NAME = "name";
	public static final String CREATE_TABLESPACE = "createTablespace";
	public static final String DROP_TABLESPACE = "dropTablespace";
	private static final String CREATE_SEQUENCE = "createSequence";
	private static final String DROP_SEQUENCE = "dropSequence";
	public static final String CREATE_VIEW = "createView";
	public static final String DROP_VIEW = "dropView";
	public static final String CREATE_TRIGGER = "createTrigger";
	public static final String DROP_TRIGGER = "dropTrigger";
	public static final String CREATE_FUNCTION = "createFunction";
	public static final String DROP_FUNCTION = "dropFunction";
	public static final String CREATE_PROCEDURE = "createProcedure";
	public static final String DROP_PROCEDURE = "dropProcedure";
	public static final String CREATE_TABLE = "createTable";
	public static final String DROP_TABLE = "dropTable";
	public static final String TABLE_PHYSICAL_STORAGE = "tablePhysicalStorage";
	
	public static final String CREATE_PRIMARY_KEY_INDEX = "createPrimaryKeyIndex";
	public static final String DROP_PRIMARY_KEY_INDEX = "dropPrimaryKeyIndex";
	public static final String CREATE_FOREIGN_KEY_INDEX = "createForeignKeyIndex";
	public static final String DROP_FOREIGN_KEY_INDEX = "dropForeignKeyIndex";
	public static final String CREATE_UNIQUE_INDEX = "createUniqueIndex";
	public static final String DROP_UNIQUE_INDEX = "dropUniqueIndex";
	public static final String CREATE_NON_UNIQUE_INDEX = "createNonUniqueIndex";
	public static final String DROP_NON_UNIQUE_INDEX = "dropNonUniqueIndex";
	public static final String INDEX_PHYSICAL_STORAGE = "indexPhysicalStorage";
	public static final String ADD_PRIMARY_KEY_CONSTRAINT = "addPrimaryKeyConstraint";
	
	public static final String DROP_PRIMARY_KEY_CONSTRAINT = "dropPrimaryKeyConstraint";
	public static final String ADD_FOREIGN_KEY_CONSTRAINT = "addForeignKeyConstraint";
	public static final String DROP_FOREIGN_KEY_CONSTRAINT = "dropForeignKeyConstraint";
	public static final String ADD_UNIQUE_CONSTRAINT = "addUniqueConstraint";
	public static final String DROP_UNIQUE_CONSTRAINT = "dropUniqueConstraint";
	public static final String ADD_CHECK_CONSTRAINT = "addCheckConstraint";
	public static final String DROP_CHECK_CONSTRAINT = "dropCheckConstraint";
	public static final String CONSTRAINT_STATE = "constraintState";
	public static final String USE_SYSTEM_GENERATED_CONSTRAINT_NAME = "useSystemGeneratedConstraintName";
	public static final String COMMENT = "comment";
	public static final String QUOTE_NAME = "quoteName";
	public static final String OWNER = "owner";
	
	/**
	 * Starts null, but both constructors pass through setName, so a config built with the
	 * no-argument constructor holds the empty name rather than null.
	 */
	private String name;
	/**
	 * Object defaults: among these flags only createTable starts true; tablespaces, sequences,
	 * triggers, functions, procedures and views are off, and every drop in this group is off.
	 */
	private boolean createTablespace = false;
	private boolean dropTablespace = false;
	private boolean createSequence = false;
	private boolean dropSequence = false;
	private boolean createTrigger = false;
	private boolean dropTrigger = false;
	private boolean createFunction = false;
	private boolean dropFunction = false;
	private boolean createProcedure = false;
	private boolean dropProcedure = false;
	private boolean createView = false;
	private boolean dropView = false;
	private boolean createTable = true;
	private boolean dropTable = false;
	private boolean tablePhysicalStorage = false;
	
	/**
	 * Index defaults: all four index kinds are created and none are dropped; physical storage for
	 * indexes is off.
	 */
	private boolean createPrimaryKeyIndex = true;
	private boolean dropPrimaryKeyIndex = false;
	private boolean createForeignKeyIndex = true;
	private boolean dropForeignKeyIndex = false;
	private boolean createUniqueIndex = true;
	private boolean dropUniqueIndex = false;
	private boolean createNonUniqueIndex = true;
	private boolean dropNonUniqueIndex = false;
	private boolean indexPhysicalStorage = false;
	
	/**
	 * Constraint defaults: every add and every drop is on, constraint state is off, and system
	 * generated constraint names are used.
	 */
	private boolean addPrimaryKeyConstraint = true;
	private boolean dropPrimaryKeyConstraint = true;
	private boolean addForeignKeyConstraint = true;
	private boolean dropForeignKeyConstraint = true;
	private boolean addUniqueConstraint = true;
	private boolean dropUniqueConstraint = true;
	private boolean addCheckConstraint = true;
	private boolean dropCheckConstraint = true;
	private boolean constraintState = false;
	private boolean useSystemGeneratedConstraintName = true;
	/**
	 * Comment mode, meant to hold one of the NONE to FORCE_COMMENT values declared below; it
	 * starts at 0, which is NONE.
	 */
	private int comment = 0;
	private boolean quoteName = false;
	private boolean owner = true;
	
	/**
	 * Named values for the comment field. setComment does no range check, so a value outside 0 to
	 * 3 is stored and passed to listeners as given.
	 */
	public static final int NONE = 0;
	public static final int LOGICAL_NAME_TO_COMMENT = 1;
	public static final int COMMENT_ONLY = 2;
	public static final int FORCE_COMMENT = 3;
	
	/**
	 * Delegates with an empty name; getCopy builds on this and then overwrites the name and every
	 * flag.
	 */
	public Oracle10gForwardConfig() {
		this("");
	}
	
	/**
	 * setName runs before anyone can register a listener, so the event it fires during
	 * construction reaches no one.
	 */
	public Oracle10gForwardConfig(String name) {
		setName(name);
	}
	
	/**
	 * Listeners added here receive the events of every later setter call, keyed by the constants
	 * above. A copy from getCopy has its own support object and does not receive these listeners.
	 */
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		pcs.addPropertyChangeListener(listener);
	}
	
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		pcs.removePropertyChangeListener(listener);		
	}
	
	/**
	 * The only attribute whose annotation is marked required; every other getter uses the
	 * annotation default.
	 */
	@Override
	@ExerdXmlAttribute(name=NAME, required=true)
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		String oldValue = this.name;
		this.name = name;
		// PropertyChangeSupport suppresses an event only when both values are non-null and equal.
		// So setName("a") twice fires once, but setName(null) on a null name still fires with both
		// values null.
		pcs.firePropertyChange(new PropertyChangeEvent(this, NAME, oldValue, this.name));
	}

	@ExerdXmlAttribute(name=CREATE_TABLESPACE)
	public boolean isCreateTablespace() {
		return createTablespace;
	}

	/**
	 * The pattern shared by every boolean setter below: read the old value, store the new one,
	 * then fire. The booleans are autoboxed for the event, so setting true when the flag is
	 * already true fires nothing, while false to true reaches listeners with old false and new
	 * true.
	 */
	public void setCreateTablespace(boolean createTablespace) {
		boolean oldValue = this.createTablespace;
		this.createTablespace = createTablespace;
		pcs.firePropertyChange(new PropertyChangeEvent(this, CREATE_TABLESPACE, oldValue, this.createTablespace));

	}

	@ExerdXmlAttribute(name=DROP_TABLESPACE)
	public boolean isDropTablespace() {
		return dropTablespace;
	}

	public void setDropTablespace(boolean dropTablespace) {
		boolean oldValue = this.dropTablespace;
		this.dropTablespace = dropTablespace;
		pcs.firePropertyChange(new PropertyChangeEvent(this, DROP_TABLESPACE, oldValue, this.dropTablespace));
	}

	@ExerdXmlAttribute(name=CREATE_SEQUENCE)
	public boolean isCreateSequence() {
		return createSequence;
	}

	/**
	 * The event is named with the private CREATE_SEQUENCE constant, so listeners see
	 * "createSequence" in the same way as the public names, though code outside the class must
	 * spell the string itself.
	 */
	public void setCreateSequence(boolean createSequence) {
		boolean oldValue = this.createSequence;
		this.createSequence = createSequence;
		pcs.firePropertyChange(new PropertyChangeEvent(this, CREATE_SEQUENCE, oldValue, this.createSequence));
	}

	@ExerdXmlAttribute(name=DROP_SEQUENCE)
	public boolean isDropSequence() {
		return dropSequence;
	}

	public void setDropSequence(boolean dropSequence) {
		boolean oldValue = this.dropSequence;
		this.dropSequence = dropSequence;
		pcs.firePropertyChange(new PropertyChangeEvent(this, DROP_SEQUENCE, oldValue, this.dropSequence));
	}

	@ExerdXmlAttribute(name=CREATE_TRIGGER)
	public boolean isCreateTrigger() {
		return createTrigger;
	}

	public void setCreateTrigger(boolean createTrigger) {
		boolean oldValue = this.createTrigger;
		this.createTrigger = createTrigger;
		pcs.firePropertyChange(new PropertyChangeEvent(this, CREATE_TRIGGER, oldValue, this.createTrigger));

	}

	@ExerdXmlAttribute(name=DROP_TRIGGER)
	public boolean isDropTrigger() {
		return dropTrigger;
	}

	public void setDropTrigger(boolean dropTrigger) {
		boolean oldValue = this.dropTrigger;
		this.dropTrigger = dropTrigger;
		pcs.firePropertyChange(new PropertyChangeEvent(this, DROP_TRIGGER, oldValue, this.dropTrigger));
	}

	@ExerdXmlAttribute(name=CREATE_FUNCTION)
	public boolean isCreateFunction() {
		return createFunction;
	}

	public void setCreateFunction(boolean createFunction) {
		boolean oldValue = this.createFunction;
		this.createFunction = createFunction;
		pcs.firePropertyChange(new PropertyChangeEvent(this, CREATE_FUNCTION, oldValue, this.createFunction));
	}

	@ExerdXmlAttribute(name=DROP_FUNCTION)
	public boolean isDropFunction() {
		return dropFunction;
	}

	public void setDropFunction(boolean dropFunction) {
		boolean oldValue = this.dropFunction;
		this.dropFunction = dropFunction;
		pcs.firePropertyChange(new PropertyChangeEvent(this, DROP_FUNCTION, oldValue, this.dropFunction));
	}
	@ExerdXmlAttribute(name=CREATE_PROCEDURE)
	public boolean isCreateProcedure() {
		return createProcedure;
	}

	public void setCreateProcedure(boolean createProcedure) {
		boolean oldValue = this.createProcedure;
		this.createProcedure = createProcedure;
		pcs.firePropertyChange(new PropertyChangeEvent(this, CREATE_PROCEDURE, oldValue, this.createProcedure));
	}

	@ExerdXmlAttribute(name=DROP_PROCEDURE)
	public boolean isDropProcedure() {
		return dropProcedure;
	}

	public void setDropProcedure(boolean dropProcedure) {
		boolean oldValue = this.dropProcedure;
		this.dropProcedure = dropProcedure;
		pcs.firePropertyChange(new PropertyChangeEvent(this, DROP_PROCEDURE, oldValue, this.dropProcedure));
	}

	@ExerdXmlAttribute(name=CREATE_VIEW)
	public boolean isCreateView() {
		return createView;
	}

	public void setCreateView(boolean createView) {
		boolean oldValue = this.createView;
		this.createView = createView;
		pcs.firePropertyChange(new PropertyChangeEvent(this, CREATE_VIEW, oldValue, this.createView));
	}

	@ExerdXmlAttribute(name=DROP_VIEW)
	public boolean isDropView() {
		return dropView;
	}

	public void setDropView(boolean dropView) {
		boolean oldValue = this.dropView;
		this.dropView = dropView;
		pcs.firePropertyChange(new PropertyChangeEvent(this, DROP_VIEW, oldValue, this.dropView));
	}
	/**
	 * The only object flag that defaults to true, so a fresh config creates tables and none of the
	 * other objects in this group.
	 */
	@ExerdXmlAttribute(name=CREATE_TABLE)
	public boolean isCreateTable() {
		return createTable;
	}

	public void setCreateTable(boolean createTable) {
		boolean oldValue = this.createTable;
		this.createTable = createTable;
		pcs.firePropertyChange(new PropertyChangeEvent(this, CREATE_TABLE, oldValue, this.createTable));
	}

	@ExerdXmlAttribute(name=DROP_TABLE)
	public boolean isDropTable() {
		return dropTable;
	}

	public void setDropTable(boolean dropTable) {
		boolean oldValue = this.dropTable;
		this.dropTable = dropTable;
		pcs.firePropertyChange(new PropertyChangeEvent(this, DROP_TABLE, oldValue, this.dropTable));
	}

	@ExerdXmlAttribute(name=TABLE_PHYSICAL_STORAGE)
	public boolean isTablePhysicalStorage() {
		return tablePhysicalStorage;
	}

	public void setTablePhysicalStorage(boolean tablePhysicalStorage) {
		boolean oldValue = this.tablePhysicalStorage;
		this.tablePhysicalStorage = tablePhysicalStorage;
		pcs.firePropertyChange(new PropertyChangeEvent(this, TABLE_PHYSICAL_STORAGE, oldValue, this.tablePhysicalStorage));
	}

	@ExerdXmlAttribute(name=CREATE_PRIMARY_KEY_INDEX)
	public boolean isCreatePrimaryKeyIndex() {
		return createPrimaryKeyIndex;
	}

	public void setCreatePrimaryKeyIndex(boolean createPrimaryKeyIndex) {
		boolean oldValue = this.createPrimaryKeyIndex;
		this.createPrimaryKeyIndex = createPrimaryKeyIndex;
		pcs.firePropertyChange(new PropertyChangeEvent(this, CREATE_PRIMARY_KEY_INDEX, oldValue, this.createPrimaryKeyIndex));
	}

	/**
	 * Index drops default to false, while the constraint drops further down default to true.
	 */
	@ExerdXmlAttribute(name=DROP_PRIMARY_KEY_INDEX)
	public boolean isDropPrimaryKeyIndex() {
		return dropPrimaryKeyIndex;
	}

	public void setDropPrimaryKeyIndex(boolean dropPrimaryKeyIndex) {
		boolean oldValue = this.dropPrimaryKeyIndex;
		this.dropPrimaryKeyIndex = dropPrimaryKeyIndex;
		pcs.firePropertyChange(new PropertyChangeEvent(this, DROP_PRIMARY_KEY_INDEX, oldValue, this.dropPrimaryKeyIndex));
	}

	@ExerdXmlAttribute(name=CREATE_FOREIGN_KEY_INDEX)
	public boolean isCreateForeignKeyIndex() {
		return createForeignKeyIndex;
	}

	public void setCreateForeignKeyIndex(boolean createForeignKeyIndex) {
		boolean oldValue = this.createForeignKeyIndex;
		this.createForeignKeyIndex = createForeignKeyIndex;
		pcs.firePropertyChange(new PropertyChangeEvent(this, CREATE_FOREIGN_KEY_INDEX, oldValue, this.createForeignKeyIndex));
	}

	@ExerdXmlAttribute(name=DROP_FOREIGN_KEY_INDEX)
	public boolean isDropForeignKeyIndex() {
		return dropForeignKeyIndex;
	}

	public void setDropForeignKeyIndex(boolean dropForeignKeyIndex) {
		boolean oldValue = this.dropForeignKeyIndex;
		this.dropForeignKeyIndex = dropForeignKeyIndex;
		pcs.firePropertyChange(new PropertyChangeEvent(this, DROP_FOREIGN_KEY_INDEX, oldValue, this.dropForeignKeyIndex));
	}

	@ExerdXmlAttribute(name=CREATE_UNIQUE_INDEX)
	public boolean isCreateUniqueIndex() {
		return createUniqueIndex;
	}

	public void setCreateUniqueIndex(boolean createUniqueIndex) {
		boolean oldValue = this.createUniqueIndex;
		this.createUniqueIndex = createUniqueIndex;
		pcs.firePropertyChange(new PropertyChangeEvent(this, CREATE_UNIQUE_INDEX, oldValue, this.createUniqueIndex));
	}

	@ExerdXmlAttribute(name=DROP_UNIQUE_INDEX)
	public boolean isDropUniqueIndex() {
		return dropUniqueIndex;
	}

	public void setDropUniqueIndex(boolean dropUniqueIndex) {
		boolean oldValue = this.dropUniqueIndex;
		this.dropUniqueIndex = dropUniqueIndex;
		pcs.firePropertyChange(new PropertyChangeEvent(this, DROP_UNIQUE_INDEX, oldValue, this.dropUniqueIndex));
	}

	@ExerdXmlAttribute(name=CREATE_NON_UNIQUE_INDEX)
	public boolean isCreateNonUniqueIndex() {
		return createNonUniqueIndex;
	}

	public void setCreateNonUniqueIndex(boolean createNonUniqueIndex) {
		boolean oldValue = this.createNonUniqueIndex;
		this.createNonUniqueIndex = createNonUniqueIndex;
		pcs.firePropertyChange(new PropertyChangeEvent(this, CREATE_NON_UNIQUE_INDEX, oldValue, this.createNonUniqueIndex));
	}

	@ExerdXmlAttribute(name=DROP_NON_UNIQUE_INDEX)
	public boolean isDropNonUniqueIndex() {
		return dropNonUniqueIndex;
	}

	public void setDropNonUniqueIndex(boolean dropNonUniqueIndex) {
		boolean oldValue = this.dropNonUniqueIndex;
		this.dropNonUniqueIndex = dropNonUniqueIndex;
		pcs.firePropertyChange(new PropertyChangeEvent(this, DROP_NON_UNIQUE_INDEX, oldValue, this.dropNonUniqueIndex));
	}

	@ExerdXmlAttribute(name=INDEX_PHYSICAL_STORAGE)
	public boolean isIndexPhysicalStorage() {
		return indexPhysicalStorage;
	}

	public void setIndexPhysicalStorage(boolean indexPhysicalStorage) {
		boolean oldValue = this.indexPhysicalStorage;
		this.indexPhysicalStorage = indexPhysicalStorage;
		pcs.firePropertyChange(new PropertyChangeEvent(this, INDEX_PHYSICAL_STORAGE, oldValue, this.indexPhysicalStorage));
	}

	@ExerdXmlAttribute(name=ADD_PRIMARY_KEY_CONSTRAINT)
	public boolean isAddPrimaryKeyConstraint() {
		return addPrimaryKeyConstraint;
	}

	public void setAddPrimaryKeyConstraint(boolean addPrimaryKeyConstraint) {
		boolean oldValue = this.addPrimaryKeyConstraint;
		this.addPrimaryKeyConstraint = addPrimaryKeyConstraint;
		pcs.firePropertyChange(new PropertyChangeEvent(this, ADD_PRIMARY_KEY_CONSTRAINT, oldValue, this.addPrimaryKeyConstraint));
	}

	@ExerdXmlAttribute(name=DROP_PRIMARY_KEY_CONSTRAINT)
	public boolean isDropPrimaryKeyConstraint() {
		return dropPrimaryKeyConstraint;
	}

	/**
	 * Defaults to true like every constraint drop. A fresh config therefore drops and re-adds
	 * constraints but leaves indexes in place.
	 */
	public void setDropPrimaryKeyConstraint(boolean dropPrimaryKeyConstraint) {
		boolean oldValue = this.dropPrimaryKeyConstraint;
		this.dropPrimaryKeyConstraint = dropPrimaryKeyConstraint;
		pcs.firePropertyChange(new PropertyChangeEvent(this, DROP_PRIMARY_KEY_CONSTRAINT, oldValue, this.dropPrimaryKeyConstraint));
	}

	@ExerdXmlAttribute(name=ADD_FOREIGN_KEY_CONSTRAINT)
	public boolean isAddForeignKeyConstraint() {
		return addForeignKeyConstraint;
	}

	public void setAddForeignKeyConstraint(boolean addForeignKeyConstraint) {
		boolean oldValue = this.addForeignKeyConstraint;
		this.addForeignKeyConstraint = addForeignKeyConstraint;
		pcs.firePropertyChange(new PropertyChangeEvent(this, ADD_FOREIGN_KEY_CONSTRAINT, oldValue, this.addForeignKeyConstraint));
	}

	@ExerdXmlAttribute(name=DROP_FOREIGN_KEY_CONSTRAINT)
	public boolean isDropForeignKeyConstraint() {
		return dropForeignKeyConstraint;
	}

	public void setDropForeignKeyConstraint(boolean dropForeignKeyConstraint) {
		boolean oldValue = this.dropForeignKeyConstraint;
		this.dropForeignKeyConstraint = dropForeignKeyConstraint;
		pcs.firePropertyChange(new PropertyChangeEvent(this, DROP_FOREIGN_KEY_CONSTRAINT, oldValue, this.dropForeignKeyConstraint));
	}

	@ExerdXmlAttribute(name=ADD_UNIQUE_CONSTRAINT)
	public boolean isAddUniqueConstraint() {
		return addUniqueConstraint;
	}

	public void setAddUniqueConstraint(boolean addUniqueConstraint) {
		boolean oldValue = this.addUniqueConstraint;
		this.addUniqueConstraint = addUniqueConstraint;
		pcs.firePropertyChange(new PropertyChangeEvent(this, ADD_UNIQUE_CONSTRAINT, oldValue, this.addUniqueConstraint));
	}

	@ExerdXmlAttribute(name=DROP_UNIQUE_CONSTRAINT)
	public boolean isDropUniqueConstraint() {
		return dropUniqueConstraint;
	}

	public void setDropUniqueConstraint(boolean dropUniqueConstraint) {
		boolean oldValue = this.dropUniqueConstraint;
		this.dropUniqueConstraint = dropUniqueConstraint;
		pcs.firePropertyChange(new PropertyChangeEvent(this, DROP_UNIQUE_CONSTRAINT, oldValue, this.dropUniqueConstraint));
	}

	@ExerdXmlAttribute(name=ADD_CHECK_CONSTRAINT)
	public boolean isAddCheckConstraint() {
		return addCheckConstraint;
	}

	public void setAddCheckConstraint(boolean addCheckConstraint) {
		boolean oldValue = this.addCheckConstraint;
		this.addCheckConstraint = addCheckConstraint;
		pcs.firePropertyChange(new PropertyChangeEvent(this, ADD_CHECK_CONSTRAINT, oldValue, this.addCheckConstraint));

	}

	@ExerdXmlAttribute(name=DROP_CHECK_CONSTRAINT)
	public boolean isDropCheckConstraint() {
		return dropCheckConstraint;
	}

	public void setDropCheckConstraint(boolean dropCheckConstraint) {
		boolean oldValue = this.dropCheckConstraint;
		this.dropCheckConstraint = dropCheckConstraint;
		pcs.firePropertyChange(new PropertyChangeEvent(this, DROP_CHECK_CONSTRAINT, oldValue, this.dropCheckConstraint));
	}

	@ExerdXmlAttribute(name=CONSTRAINT_STATE)
	public boolean isConstraintState() {
		return constraintState;
	}

	public void setConstraintState(boolean constraintState) {
		boolean oldValue = this.constraintState;
		this.constraintState = constraintState;
		pcs.firePropertyChange(new PropertyChangeEvent(this, CONSTRAINT_STATE, oldValue, this.constraintState));
	}

	@ExerdXmlAttribute(name=USE_SYSTEM_GENERATED_CONSTRAINT_NAME)
	public boolean isUseSystemGeneratedConstraintName() {
		return useSystemGeneratedConstraintName;
	}

	public void setUseSystemGeneratedConstraintName(boolean useSystemGeneratedConstraintName) {
		boolean oldValue = this.useSystemGeneratedConstraintName;
		this.useSystemGeneratedConstraintName = useSystemGeneratedConstraintName;
		pcs.firePropertyChange(new PropertyChangeEvent(this, USE_SYSTEM_GENERATED_CONSTRAINT_NAME, oldValue, this.useSystemGeneratedConstraintName));
	}

	/**
	 * Returns the raw stored int, for example 2 after setComment(COMMENT_ONLY).
	 */
	@ExerdXmlAttribute(name=COMMENT)
	public int getComment() {
		return comment;
	}

	/**
	 * The int is boxed to Integer for the event, so setting 1 when the mode is already 1 fires
	 * nothing, while changing 1 to 3 fires with old 1 and new 3.
	 */
	public void setComment(int comment) {
		int oldValue = this.comment;
		this.comment = comment;
		pcs.firePropertyChange(new PropertyChangeEvent(this, COMMENT, oldValue, this.comment));
	}

	@ExerdXmlAttribute(name=QUOTE_NAME)
	public boolean isQuoteName() {
		return quoteName;
	}

	public void setQuoteName(boolean quoteName) {
		boolean oldValue = this.quoteName;
		this.quoteName = quoteName;
		pcs.firePropertyChange(new PropertyChangeEvent(this, QUOTE_NAME, oldValue, this.quoteName));
	}

	@ExerdXmlAttribute(name=OWNER)
	public boolean isOwner() {
		return owner;
	}

	public void setOwner(boolean owner) {
		boolean oldValue = this.owner;
		this.owner = owner;
		pcs.firePropertyChange(new PropertyChangeEvent(this, OWNER, oldValue, this.owner));
	}

	/**
	 * The copy is built through the public setters, so each value is set explicitly instead of
	 * being left at its field default. The copy starts with no listeners, so these calls notify no
	 * one, and later changes to either instance never reach the other's listeners. Any property
	 * added to the class has to be added here as well, or copies keep that field's default.
	 */
	@Override
	public IForwardConfig getCopy() {
		Oracle10gForwardConfig copy = new Oracle10gForwardConfig();
		// The name String is shared by the copy and the original, which is harmless because
		// Strings are immutable. This sharing is also why compareTo's reference check matches a
		// copy against its source.
		copy.setName(getName());
		copy.setCreateTablespace(isCreateTablespace());
		copy.setDropTablespace(isDropTablespace());
		copy.setCreateSequence(isCreateSequence());
		copy.setDropSequence(isDropSequence());
		copy.setCreateTrigger(isCreateTrigger());
		copy.setDropTrigger(isDropTrigger());
		copy.setCreateFunction(isCreateFunction());
		copy.setDropFunction(isDropFunction());
		copy.setCreateProcedure(isCreateProcedure());
		copy.setDropProcedure(isDropProcedure());
		copy.setCreateView(isCreateView());
		copy.setDropView(isDropView());
		copy.setCreateTable(isCreateTable());
		copy.setDropTable(isDropTable());
		copy.setTablePhysicalStorage(isTablePhysicalStorage());
		copy.setCreatePrimaryKeyIndex(isCreatePrimaryKeyIndex());
		copy.setDropPrimaryKeyIndex(isDropPrimaryKeyIndex());
		copy.setCreateUniqueIndex(isCreateUniqueIndex());
		copy.setDropUniqueIndex(isDropUniqueIndex());
		copy.setCreateForeignKeyIndex(isCreateForeignKeyIndex());
		copy.setDropForeignKeyIndex(isDropForeignKeyIndex());
		copy.setCreateNonUniqueIndex(isCreateNonUniqueIndex());
		copy.setDropNonUniqueIndex(isDropNonUniqueIndex());
		copy.setIndexPhysicalStorage(isIndexPhysicalStorage());
		copy.setAddPrimaryKeyConstraint(isAddPrimaryKeyConstraint());
		copy.setAddForeignKeyConstraint(isAddForeignKeyConstraint());
		copy.setAddUniqueConstraint(isAddUniqueConstraint());
		copy.setAddCheckConstraint(isAddCheckConstraint());
		copy.setDropPrimaryKeyConstraint(isDropPrimaryKeyConstraint());
		copy.setDropForeignKeyConstraint(isDropForeignKeyConstraint());
		copy.setDropUniqueConstraint(isDropUniqueConstraint());
		copy.setDropCheckConstraint(isDropCheckConstraint());
		copy.setConstraintState(isConstraintState());
		copy.setUseSystemGeneratedConstraintName(isUseSystemGeneratedConstraintName());
		copy.setComment(getComment());
		copy.setQuoteName(isQuoteName());
		copy.setOwner(isOwner());
		return copy;
	}
	
	/**
	 * Orders configs by name in String's natural order. For example, "alpha" against "beta" gives
	 * a negative number, so a sorted list of configs runs alphabetically by name.
	 */
	@Override
	public int compareTo(IForwardConfig config) {
		// A null argument, or an argument without a name, compares as equal to this config
		// whatever this config's name is.
		if(config == null || config.getName() == null) return 0;
		// Reached when the argument has a name and this config does not; the unnamed config sorts
		// after the named one.
		if(getName() == null) return 1;
		// The reference check catches the same String object, and equals catches distinct strings
		// with the same text; both give 0 before the general comparison is needed.
		if(getName() == config.getName() || getName().equals(config.getName())) {
			return 0;
		}
		else {
			return getName().compareTo(config.getName());
		}
	}

	@Override
	public boolean equals(Object obj) {
		// Equality is decided by name alone, so two configs with the same name are equal whatever
		// their flags. An argument that is not an IForwardConfig is never equal.
		if(!(obj instanceof IForwardConfig)) return false;
		IForwardConfig that = (IForwardConfig) obj;
		if(that == null)  return false;
		// Two unnamed configs are equal to each other.
		if(getName() == null && that.getName() == null) return true;
		// With this name set, the result is plain String equality, so a named config never equals
		// an unnamed one.
		if(getName() != null) {
			return getName().equals(that.getName());
		}
		if(that.getName() != null) {
			that.getName().equals(getName());
		}
		// Reached only when this name is null and the other's is not; Object.equals then compares
		// identity, which gives false for two distinct objects.
		return super.equals(obj);
	}

	/**
	 * A null name hashes to 0, so unnamed configs, which equal each other, also share a hash code.
	 */
	@Override
	public int hashCode() {
		// Based on the name alone, matching equals.
		return getName() == null ? 0 : getName().hashCode();
	}

	/**
	 * Shows only the name in brackets, for example "[default]". A null name prints as "[null]" and
	 * the empty name from the no-argument constructor prints as "[]".
	 */
	@Override
	public String toString() {
		return new StringBuilder("[").append(getName()).append("]").toString();
	}

}

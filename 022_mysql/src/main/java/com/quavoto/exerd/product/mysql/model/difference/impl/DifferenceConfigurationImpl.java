/*
 * Stores one MySQL difference configuration as an EMF object: a name, several boolean switches for
 * owner prefixing and for table create, alter and drop handling, an identifier-delimiting mode, a
 * unique list of user-defined property values and a statement separator. Each typed setter writes
 * its field and sends a SET notification with the old and new value, but only when
 * eNotificationRequired() reports listeners. The reflective eGet, eSet, eUnset and eIsSet methods
 * switch on the feature IDs from MySQLDifferencePackage and route through those same accessors, so
 * a change made either way notifies observers alike. The _EDEFAULT constants seed the fields and
 * also define what eUnset restores and what eIsSet treats as unset.
 */
package com.quavoto.exerd.product.mysql.model.difference.impl;

import com.quavoto.exerd.product.mysql.model.difference.MySQLDifferencePackage;
import com.quavoto.exerd.product.mysql.model.difference.DelimitedIdentifier;
import com.quavoto.exerd.product.mysql.model.difference.DifferenceConfiguration;
import com.quavoto.exerd.product.mysql.model.difference.UserDefineProperties;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

public class DifferenceConfigurationImpl extends EObjectImpl implements DifferenceConfiguration {
	/**
	 * A null default means eIsSet on the name reports set exactly when name is non-null, and
	 * eUnset puts null back.
	 */
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final boolean USE_OWNER_PREFIX_EDEFAULT = false;

	protected boolean useOwnerPrefix = USE_OWNER_PREFIX_EDEFAULT;

	/**
	 * This default is also what setDelimitedIdentifier stores for a null argument, so the
	 * delimitedIdentifier field never holds null.
	 */
	protected static final DelimitedIdentifier DELIMITED_IDENTIFIER_EDEFAULT = DelimitedIdentifier.NONE;

	protected DelimitedIdentifier delimitedIdentifier = DELIMITED_IDENTIFIER_EDEFAULT;

	protected static final boolean CREATE_TABLE_EDEFAULT = false;

	protected boolean createTable = CREATE_TABLE_EDEFAULT;

	protected static final boolean ALTER_TABLE_EDEFAULT = false;

	protected boolean alterTable = ALTER_TABLE_EDEFAULT;

	protected static final boolean DROP_TABLE_EDEFAULT = false;

	protected boolean dropTable = DROP_TABLE_EDEFAULT;

	/**
	 * Stays null until getUserDefineProperties first builds it. eIsSet and toString read this
	 * field directly and see that null.
	 */
	protected EList<UserDefineProperties> userDefineProperties;

	protected static final boolean SHOW_LOGICAL_NAME_TO_DESCRIPTION_EDEFAULT = false;

	protected boolean showLogicalNameToDescription = SHOW_LOGICAL_NAME_TO_DESCRIPTION_EDEFAULT;

	/**
	 * Unlike the other defaults this one is non-null, so eIsSet compares with equals. A separator
	 * of ";" counts as unset, while null or any other string counts as set.
	 */
	protected static final String STATEMENT_SEPARATOR_EDEFAULT = ";";

	protected String statementSeparator = STATEMENT_SEPARATOR_EDEFAULT;

	/**
	 * Protected, so only subclasses and code in this package can construct instances.
	 */
	protected DifferenceConfigurationImpl() {
		super();
	}

	/**
	 * Returns the metaclass that EMF's reflective machinery uses to look up this object's features
	 * and their IDs.
	 */
	@Override
	protected EClass eStaticClass() {
		return MySQLDifferencePackage.Literals.DIFFERENCE_CONFIGURATION;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		// The old value is captured before the assignment so the notification can report both
		// values. When no adapter is listening, the field is simply overwritten. Null is accepted
		// and makes eIsSet return false.
		String oldName = name;
		name = newName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__NAME, oldName, name));
		}
	}

	@Override
	public boolean isUseOwnerPrefix() {
		return useOwnerPrefix;
	}

	@Override
	public void setUseOwnerPrefix(boolean newUseOwnerPrefix) {
		boolean oldUseOwnerPrefix = useOwnerPrefix;
		useOwnerPrefix = newUseOwnerPrefix;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__USE_OWNER_PREFIX, oldUseOwnerPrefix, useOwnerPrefix));
		}
	}

	@Override
	public DelimitedIdentifier getDelimitedIdentifier() {
		return delimitedIdentifier;
	}

	@Override
	public void setDelimitedIdentifier(DelimitedIdentifier newDelimitedIdentifier) {
		DelimitedIdentifier oldDelimitedIdentifier = delimitedIdentifier;
		// A null argument is replaced by NONE. For example, setDelimitedIdentifier(null) stores
		// NONE, notifies with NONE as the new value, and afterwards eIsSet reports the feature
		// unset.
		delimitedIdentifier = newDelimitedIdentifier == null ? DELIMITED_IDENTIFIER_EDEFAULT : newDelimitedIdentifier;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__DELIMITED_IDENTIFIER, oldDelimitedIdentifier, delimitedIdentifier));
		}
	}

	@Override
	public boolean isCreateTable() {
		return createTable;
	}

	@Override
	public void setCreateTable(boolean newCreateTable) {
		boolean oldCreateTable = createTable;
		createTable = newCreateTable;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__CREATE_TABLE, oldCreateTable, createTable));
		}
	}

	@Override
	public boolean isAlterTable() {
		return alterTable;
	}

	@Override
	public void setAlterTable(boolean newAlterTable) {
		boolean oldAlterTable = alterTable;
		alterTable = newAlterTable;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__ALTER_TABLE, oldAlterTable, alterTable));
		}
	}

	@Override
	public boolean isDropTable() {
		return dropTable;
	}

	@Override
	public void setDropTable(boolean newDropTable) {
		boolean oldDropTable = dropTable;
		dropTable = newDropTable;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__DROP_TABLE, oldDropTable, dropTable));
		}
	}

	@Override
	public EList<UserDefineProperties> getUserDefineProperties() {
		// Builds the list on first use. It holds data-type values rather than objects, rejects
		// duplicates, and fires its own add and remove notifications under this object's feature
		// ID, so callers change it directly instead of through a setter.
		if (userDefineProperties == null) {
			userDefineProperties = new EDataTypeUniqueEList<UserDefineProperties>(UserDefineProperties.class, this, MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__USER_DEFINE_PROPERTIES);
		}
		return userDefineProperties;
	}

	@Override
	public boolean isShowLogicalNameToDescription() {
		return showLogicalNameToDescription;
	}

	@Override
	public void setShowLogicalNameToDescription(boolean newShowLogicalNameToDescription) {
		boolean oldShowLogicalNameToDescription = showLogicalNameToDescription;
		showLogicalNameToDescription = newShowLogicalNameToDescription;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__SHOW_LOGICAL_NAME_TO_DESCRIPTION, oldShowLogicalNameToDescription, showLogicalNameToDescription));
		}
	}

	@Override
	public String getStatementSeparator() {
		return statementSeparator;
	}

	@Override
	public void setStatementSeparator(String newStatementSeparator) {
		String oldStatementSeparator = statementSeparator;
		// There is no null substitution here, unlike setDelimitedIdentifier: null is stored as
		// given and then counts as set.
		statementSeparator = newStatementSeparator;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__STATEMENT_SEPARATOR, oldStatementSeparator, statementSeparator));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__NAME:
				return getName();
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__USE_OWNER_PREFIX:
				return isUseOwnerPrefix() ? Boolean.TRUE : Boolean.FALSE;
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__DELIMITED_IDENTIFIER:
				return getDelimitedIdentifier();
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__CREATE_TABLE:
				return isCreateTable() ? Boolean.TRUE : Boolean.FALSE;
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__ALTER_TABLE:
				return isAlterTable() ? Boolean.TRUE : Boolean.FALSE;
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__DROP_TABLE:
				return isDropTable() ? Boolean.TRUE : Boolean.FALSE;
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__USER_DEFINE_PROPERTIES:
				return getUserDefineProperties();
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__SHOW_LOGICAL_NAME_TO_DESCRIPTION:
				return isShowLogicalNameToDescription() ? Boolean.TRUE : Boolean.FALSE;
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__STATEMENT_SEPARATOR:
				return getStatementSeparator();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__NAME:
				setName((String)newValue);
				return;
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__USE_OWNER_PREFIX:
				setUseOwnerPrefix(((Boolean)newValue).booleanValue());
				return;
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__DELIMITED_IDENTIFIER:
				setDelimitedIdentifier((DelimitedIdentifier)newValue);
				return;
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__CREATE_TABLE:
				setCreateTable(((Boolean)newValue).booleanValue());
				return;
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__ALTER_TABLE:
				setAlterTable(((Boolean)newValue).booleanValue());
				return;
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__DROP_TABLE:
				setDropTable(((Boolean)newValue).booleanValue());
				return;
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__USER_DEFINE_PROPERTIES:
				// The list is replaced wholesale: it is cleared first, then the given collection
				// of UserDefineProperties values is added. Because the list is unique, a value
				// repeated in the collection is kept only once.
				getUserDefineProperties().clear();
				getUserDefineProperties().addAll((Collection<? extends UserDefineProperties>)newValue);
				return;
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__SHOW_LOGICAL_NAME_TO_DESCRIPTION:
				setShowLogicalNameToDescription(((Boolean)newValue).booleanValue());
				return;
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__STATEMENT_SEPARATOR:
				setStatementSeparator((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__NAME:
				setName(NAME_EDEFAULT);
				return;
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__USE_OWNER_PREFIX:
				setUseOwnerPrefix(USE_OWNER_PREFIX_EDEFAULT);
				return;
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__DELIMITED_IDENTIFIER:
				setDelimitedIdentifier(DELIMITED_IDENTIFIER_EDEFAULT);
				return;
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__CREATE_TABLE:
				setCreateTable(CREATE_TABLE_EDEFAULT);
				return;
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__ALTER_TABLE:
				setAlterTable(ALTER_TABLE_EDEFAULT);
				return;
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__DROP_TABLE:
				setDropTable(DROP_TABLE_EDEFAULT);
				return;
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__USER_DEFINE_PROPERTIES:
				getUserDefineProperties().clear();
				return;
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__SHOW_LOGICAL_NAME_TO_DESCRIPTION:
				setShowLogicalNameToDescription(SHOW_LOGICAL_NAME_TO_DESCRIPTION_EDEFAULT);
				return;
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__STATEMENT_SEPARATOR:
				setStatementSeparator(STATEMENT_SEPARATOR_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__USE_OWNER_PREFIX:
				return useOwnerPrefix != USE_OWNER_PREFIX_EDEFAULT;
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__DELIMITED_IDENTIFIER:
				return delimitedIdentifier != DELIMITED_IDENTIFIER_EDEFAULT;
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__CREATE_TABLE:
				return createTable != CREATE_TABLE_EDEFAULT;
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__ALTER_TABLE:
				return alterTable != ALTER_TABLE_EDEFAULT;
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__DROP_TABLE:
				return dropTable != DROP_TABLE_EDEFAULT;
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__USER_DEFINE_PROPERTIES:
				return userDefineProperties != null && !userDefineProperties.isEmpty();
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__SHOW_LOGICAL_NAME_TO_DESCRIPTION:
				return showLogicalNameToDescription != SHOW_LOGICAL_NAME_TO_DESCRIPTION_EDEFAULT;
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION__STATEMENT_SEPARATOR:
				return STATEMENT_SEPARATOR_EDEFAULT == null ? statementSeparator != null : !STATEMENT_SEPARATOR_EDEFAULT.equals(statementSeparator);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without reading any attribute.
		if (eIsProxy()) return super.toString();

		// Fields are read directly rather than through getters, so a user property list that was
		// never fetched prints as null rather than [].
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", useOwnerPrefix: ");
		result.append(useOwnerPrefix);
		result.append(", delimitedIdentifier: ");
		result.append(delimitedIdentifier);
		result.append(", createTable: ");
		result.append(createTable);
		result.append(", alterTable: ");
		result.append(alterTable);
		result.append(", dropTable: ");
		result.append(dropTable);
		result.append(", userDefineProperties: ");
		result.append(userDefineProperties);
		result.append(", showLogicalNameToDescription: ");
		result.append(showLogicalNameToDescription);
		result.append(", statementSeparator: ");
		result.append(statementSeparator);
		result.append(')');
		return result.toString();
	}

}

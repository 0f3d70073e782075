/*
 * Builds the DB2 model objects and converts the three enum data types to and from strings for
 * EMF's generic creation, loading and saving. init prefers the factory already registered for the
 * package's namespace and falls back to a new instance. create, createFromString and
 * convertToString dispatch on the classifier ID to the typed methods below, and each typed creator
 * simply constructs the matching Impl class, so a new model class needs both a case and a creator
 * here. Enum parsing rejects unknown text with IllegalArgumentException, while conversion maps
 * null to null and anything else to its toString text.
 */
package com.quavoto.exerd.product.db2.model.core.impl;

import com.quavoto.exerd.product.db2.model.core.ConstraintProperties;
import com.quavoto.exerd.product.db2.model.core.DB2Factory;
import com.quavoto.exerd.product.db2.model.core.DB2Package;
import com.quavoto.exerd.product.db2.model.core.DatabaseProperties;
import com.quavoto.exerd.product.db2.model.core.DeleteRule;
import com.quavoto.exerd.product.db2.model.core.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.db2.model.core.TableProperties;
import com.quavoto.exerd.product.db2.model.core.Tablespace;
import com.quavoto.exerd.product.db2.model.core.TablespaceType;
import com.quavoto.exerd.product.db2.model.core.UpdateRule;
import com.quavoto.exerd.product.db2.model.core.ViewProperties;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class DB2FactoryImpl extends EFactoryImpl implements DB2Factory
{
	/**
	 * Creates the default factory implementation.
	 */
	public static DB2Factory init()
	{
		// Any failure during the registry lookup, for example a registered factory of another type
		// failing the cast, is logged instead of thrown, so the caller still receives a usable
		// factory.
		try
		{
			DB2Factory theDB2Factory = (DB2Factory) EPackage.Registry.INSTANCE
					.getEFactory("http://exerd.quavoto.com/db2/model");
			// A null result means no factory is registered for this namespace yet; falling through
			// creates a fresh one.
			if (theDB2Factory != null)
			{
				return theDB2Factory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DB2FactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public DB2FactoryImpl()
	{
		super();
	}

	@Override
	public EObject create(EClass eClass)
	{
		// The classifier ID selects the creator; any ID without a case ends in an
		// IllegalArgumentException naming the class.
		switch (eClass.getClassifierID())
		{
			case DB2Package.CONSTRAINT_PROPERTIES:
				return createConstraintProperties();
			case DB2Package.FOREIGN_KEY_CONSTRAINT_PROPERTIES:
				return createForeignKeyConstraintProperties();
			case DB2Package.TABLE_PROPERTIES:
				return createTableProperties();
			case DB2Package.VIEW_PROPERTIES:
				return createViewProperties();
			case DB2Package.DATABASE_PROPERTIES:
				return createDatabaseProperties();
			case DB2Package.TABLESPACE:
				return createTablespace();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName()
						+ "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue)
	{
		// Only the three enum data types can be parsed; for instance a DELETE_RULE data type with
		// the text of one of its literals yields that DeleteRule, and any other data type throws.
		switch (eDataType.getClassifierID())
		{
			case DB2Package.DELETE_RULE:
				return createDeleteRuleFromString(eDataType, initialValue);
			case DB2Package.UPDATE_RULE:
				return createUpdateRuleFromString(eDataType, initialValue);
			case DB2Package.TABLESPACE_TYPE:
				return createTablespaceTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName()
						+ "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue)
	{
		// Counterpart of createFromString for writing values out; the same three data types are
		// accepted and all others throw.
		switch (eDataType.getClassifierID())
		{
			case DB2Package.DELETE_RULE:
				return convertDeleteRuleToString(eDataType, instanceValue);
			case DB2Package.UPDATE_RULE:
				return convertUpdateRuleToString(eDataType, instanceValue);
			case DB2Package.TABLESPACE_TYPE:
				return convertTablespaceTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName()
						+ "' is not a valid classifier");
		}
	}

	@Override
	public ConstraintProperties createConstraintProperties()
	{
		ConstraintPropertiesImpl constraintProperties = new ConstraintPropertiesImpl();
		return constraintProperties;
	}

	@Override
	public ForeignKeyConstraintProperties createForeignKeyConstraintProperties()
	{
		ForeignKeyConstraintPropertiesImpl foreignKeyConstraintProperties =
				new ForeignKeyConstraintPropertiesImpl();
		return foreignKeyConstraintProperties;
	}

	@Override
	public TableProperties createTableProperties()
	{
		TablePropertiesImpl tableProperties = new TablePropertiesImpl();
		return tableProperties;
	}

	@Override
	public ViewProperties createViewProperties()
	{
		ViewPropertiesImpl viewProperties = new ViewPropertiesImpl();
		return viewProperties;
	}

	@Override
	public DatabaseProperties createDatabaseProperties()
	{
		DatabasePropertiesImpl databaseProperties = new DatabasePropertiesImpl();
		return databaseProperties;
	}

	@Override
	public Tablespace createTablespace()
	{
		TablespaceImpl tablespace = new TablespaceImpl();
		return tablespace;
	}

	public DeleteRule createDeleteRuleFromString(EDataType eDataType, String initialValue)
	{
		// get returns null when the text matches no literal, and that becomes an exception naming
		// both the bad text and the data type, so an invalid stored value fails instead of loading
		// as null.
		DeleteRule result = DeleteRule.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '"
							+ eDataType.getName() + "'");
		return result;
	}

	public String convertDeleteRuleToString(EDataType eDataType, Object instanceValue)
	{
		// Null stays null so an absent value is written as absent; otherwise the enumerator's
		// toString text is used, and reading it back depends on DeleteRule.get accepting that same
		// text.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public UpdateRule createUpdateRuleFromString(EDataType eDataType, String initialValue)
	{
		// Same validation as for delete rules, checked against the UpdateRule literals.
		UpdateRule result = UpdateRule.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '"
							+ eDataType.getName() + "'");
		return result;
	}

	public String convertUpdateRuleToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	public TablespaceType createTablespaceTypeFromString(EDataType eDataType, String initialValue)
	{
		// Same validation again, against the TablespaceType literals.
		TablespaceType result = TablespaceType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '"
							+ eDataType.getName() + "'");
		return result;
	}

	public String convertTablespaceTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public DB2Package getDB2Package()
	{
		// Returns the package this factory is attached to, cast to the DB2 type; the cast throws
		// if the factory is attached to some other package.
		return (DB2Package) getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static DB2Package getPackage()
	{
		// Static route to the package singleton for callers without a factory instance;
		// getDB2Package is the instance route.
		return DB2Package.eINSTANCE;
	}

} // DB2FactoryImpl

/*
 * Creates the PostgreSQL-specific physical property object for a model element, chosen by the
 * element's runtime type and built through the PostgreSQL EMF factory. Database, schema and table
 * properties come with their nested groups already attached. The other types get a bare properties
 * object. An owner of an unlisted type gets null, and getPhysicalModelPackage exposes the EMF
 * package that defines these classes.
 */
package com.quavoto.exerd.product.postgresql.service;

import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.IndexableColumnGroup;
import com.quavoto.exerd.model.exerd.IndexableMembership;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.PhysicalPropertyOwner;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.UniqueConstraint;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.model.exerd.util.IPhysicalPropertyProvider;
import com.quavoto.exerd.product.postgresql.model.CheckConstraintProperties;
import com.quavoto.exerd.product.postgresql.model.ColumnProperties;
import com.quavoto.exerd.product.postgresql.model.DatabaseProperties;
import com.quavoto.exerd.product.postgresql.model.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.postgresql.model.IndexProperties;
import com.quavoto.exerd.product.postgresql.model.IndexableMembershipProperties;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLFactory;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.product.postgresql.model.PrimaryKeyConstraintProperties;
import com.quavoto.exerd.product.postgresql.model.SchemaProperties;
import com.quavoto.exerd.product.postgresql.model.SequenceGroup;
import com.quavoto.exerd.product.postgresql.model.TableProperties;
import com.quavoto.exerd.product.postgresql.model.TableVacuum;
import com.quavoto.exerd.product.postgresql.model.TablespaceGroup;
import com.quavoto.exerd.product.postgresql.model.ToastVacuum;
import com.quavoto.exerd.product.postgresql.model.UniqueConstraintProperties;
import com.quavoto.exerd.product.postgresql.model.UserDatatypeGroup;
import com.quavoto.exerd.product.postgresql.model.ViewProperties;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.EPackage;

/**
 * Stateless, so each call returns a new object and one instance can serve any number of owners.
 */
public class PostgreSQLPropertyProvider implements IPhysicalPropertyProvider {

	/**
	 * {@inheritDoc}
	 */
	public PhysicalProperties getPhysicalPropertiesFor(PhysicalPropertyOwner owner) {
		// A null owner fails this assertion instead of returning null.
		Assert.isNotNull(owner);

		PhysicalProperties physicalProperties = null;

		// The first matching instanceof branch wins, so an owner of several listed types gets the
		// properties of the earliest one.
		if (owner instanceof DatabaseModel) {

			DatabaseProperties ptgDatabaseProperties = PostgreSQLFactory.eINSTANCE.createDatabaseProperties();

			/*** Property for tablespace ***/
			TablespaceGroup tablespaceGroup = PostgreSQLFactory.eINSTANCE.createTablespaceGroup();
			// The tablespace group is attached at creation, so it exists on every new database
			// properties object.
			ptgDatabaseProperties.setTablespaceGroup(tablespaceGroup);

			physicalProperties = ptgDatabaseProperties;

		} else if (owner instanceof Schema) {

			SchemaProperties ptgSchemaProperties = PostgreSQLFactory.eINSTANCE.createSchemaProperties();

			/*** Property for sequence ***/
			SequenceGroup sequenceGroup = PostgreSQLFactory.eINSTANCE.createSequenceGroup();
			// The sequence and user datatype groups are both attached up front to each new schema
			// properties object.
			ptgSchemaProperties.setSequenceGroup(sequenceGroup);

			/*** Property for user_datatype ***/
			UserDatatypeGroup userDatatypeGroup = PostgreSQLFactory.eINSTANCE.createUserDatatypeGroup();
			ptgSchemaProperties.setUserDatatypeGroup(userDatatypeGroup);

			physicalProperties = ptgSchemaProperties;

		} else if (owner instanceof Table) {

			TableProperties properties = PostgreSQLFactory.eINSTANCE.createTableProperties();

			/*** Property for pg_autovacuum ***/
			TableVacuum tableVacuum = PostgreSQLFactory.eINSTANCE.createTableVacuum();
			ToastVacuum toastVacuum = PostgreSQLFactory.eINSTANCE.createToastVacuum();

			// Table properties carry two vacuum settings, one for the table and one for its TOAST
			// storage, both created fresh here.
			properties.setTableVacuum(tableVacuum);
			properties.setToastVacuum(toastVacuum);

			physicalProperties = properties;

		} else if (owner instanceof IndexableMembership) {

			// Index memberships, columns, indexes and constraints get a properties object with
			// nothing nested attached.
			IndexableMembershipProperties properties = PostgreSQLFactory.eINSTANCE.createIndexableMembershipProperties();

			physicalProperties = properties;

		} else if (owner instanceof Column) {

			ColumnProperties ptgColumnProperties = PostgreSQLFactory.eINSTANCE.createColumnProperties();

			physicalProperties = ptgColumnProperties;

		} else if (owner instanceof IndexableColumnGroup) {

			IndexProperties ptgIndexProperties = PostgreSQLFactory.eINSTANCE.createIndexProperties();

			physicalProperties = ptgIndexProperties;

		} else if (owner instanceof PrimaryKeyConstraint) {

			PrimaryKeyConstraintProperties pkcProperties = PostgreSQLFactory.eINSTANCE.createPrimaryKeyConstraintProperties();

			physicalProperties = pkcProperties;

		} else if (owner instanceof UniqueConstraint) {

			UniqueConstraintProperties uniqueSCProperties = PostgreSQLFactory.eINSTANCE.createUniqueConstraintProperties();

			physicalProperties = uniqueSCProperties;

		} else if (owner instanceof ForeignKeyConstraint) {

			ForeignKeyConstraintProperties fkcProperties = PostgreSQLFactory.eINSTANCE.createForeignKeyConstraintProperties();

			physicalProperties = fkcProperties;

		} else if (owner instanceof CheckConstraint) {

			CheckConstraintProperties checkSCProperties = PostgreSQLFactory.eINSTANCE.createCheckConstraintProperties();

			physicalProperties = checkSCProperties;

		} else if (owner instanceof CheckConstraint) {
			CheckConstraintProperties checkSCProperties = PostgreSQLFactory.eINSTANCE.createCheckConstraintProperties();

			physicalProperties = checkSCProperties;

		} else if (owner instanceof View) {
			ViewProperties ptgViewProperties = PostgreSQLFactory.eINSTANCE.createViewProperties();

			physicalProperties = ptgViewProperties;
		}

		// Null when the owner matches none of the listed types.
		return physicalProperties;
	}

	/**
	 * {@inheritDoc}
	 */
	public EPackage getPhysicalModelPackage() {
		// The EMF package that describes the property classes created above.
		return PostgreSQLPackage.eINSTANCE;
	}
}

/*
 * Builds a fresh set of default SQL Server physical properties for a model element and reports the
 * EMF package those property classes belong to. The concrete properties type is picked by the
 * element's runtime type in a single instanceof chain. Database models get a default file group,
 * columns get an attached XML data type detail, and the four key and index column-group kinds each
 * get index properties carrying a relational index option. Domains and any unlisted owner type get
 * null.
 */
package com.quavoto.exerd.product.sqlserver.core.service;

import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.PhysicalPropertyOwner;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.UniqueConstraint;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.model.exerd.util.IPhysicalPropertyProvider;
import com.quavoto.exerd.product.sqlserver.model.core.ColumnProperties;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;
import com.quavoto.exerd.product.sqlserver.model.core.IndexProperties;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerFactory;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.model.core.XmlDataTypeDetail;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.EPackage;

public class SQLServerPropertyProvider implements IPhysicalPropertyProvider {

  /**
   * Checks run top to bottom and the first match wins, so an owner that is an instance of several
   * listed types takes the earliest branch. A null owner fails the Eclipse assertion before any
   * check runs. The result is null for Domain and for any type not listed, so callers must handle
   * a null return.
   */
  @Override
  public PhysicalProperties getPhysicalPropertiesFor(PhysicalPropertyOwner owner) {
    Assert.isNotNull(owner);

    PhysicalProperties properties = null;

    if (owner instanceof DatabaseModel) {
      // A new database's properties start with exactly one file group, whose physical name is
      // PRIMARY and which is flagged as the default. Other model objects therefore always have a
      // default file group to refer to.
      DatabaseProperties dbp = SqlServerFactory.eINSTANCE.createDatabaseProperties();

      FileGroup primary = SqlServerFactory.eINSTANCE.createFileGroup();
      primary.setLogicalName(Messages.SQLServerPropertyProvider_0, false);
      primary.setPhysicalName("PRIMARY", false); //$NON-NLS-1$
      primary.setDefault(true);
      dbp.getFileGroups().add(primary);

      properties = dbp;
    } else if (owner instanceof Schema) {
      properties = SqlServerFactory.eINSTANCE.createSchemaProperties();
    } else if (owner instanceof Table) {
      properties = SqlServerFactory.eINSTANCE.createTableProperties();
    } else if (owner instanceof Column) {
      ColumnProperties cp = SqlServerFactory.eINSTANCE.createColumnProperties();

      // Column properties are created with an XML data type detail already set, so the detail
      // exists from the moment the column's properties are created.
      XmlDataTypeDetail xdtd = SqlServerFactory.eINSTANCE.createXmlDataTypeDetail();
      cp.setXmlDataTypeDetail(xdtd);

      properties = cp;
    } else if (owner instanceof PrimaryKeyColumnGroup) {
      // The four column-group branches build the same shape: index properties with a newly created
      // relational index option. Each call creates new instances, so no option object is shared
      // between owners.
      IndexProperties ip = SqlServerFactory.eINSTANCE.createIndexProperties();
      ip.setRelationalIndexOption(SqlServerFactory.eINSTANCE.createRelationalIndexOption());
      properties = ip;
    } else if (owner instanceof AlternateKeyColumnGroup) {
      IndexProperties ip = SqlServerFactory.eINSTANCE.createIndexProperties();
      ip.setRelationalIndexOption(SqlServerFactory.eINSTANCE.createRelationalIndexOption());
      properties = ip;
    } else if (owner instanceof ForeignKeyColumnGroup) {
      IndexProperties ip = SqlServerFactory.eINSTANCE.createIndexProperties();
      ip.setRelationalIndexOption(SqlServerFactory.eINSTANCE.createRelationalIndexOption());
      properties = ip;
    } else if (owner instanceof InversionEntryColumnGroup) {
      IndexProperties ip = SqlServerFactory.eINSTANCE.createIndexProperties();
      ip.setRelationalIndexOption(SqlServerFactory.eINSTANCE.createRelationalIndexOption());
      properties = ip;
    } else if (owner instanceof PrimaryKeyConstraint) {
      properties = SqlServerFactory.eINSTANCE.createPrimaryKeyConstraintProperties();
    } else if (owner instanceof UniqueConstraint) {
      properties = SqlServerFactory.eINSTANCE.createUniqueConstraintProperties();
    } else if (owner instanceof ForeignKeyConstraint) {
      properties = SqlServerFactory.eINSTANCE.createForeignKeyConstraintProperties();
    } else if (owner instanceof CheckConstraint) {
      properties = SqlServerFactory.eINSTANCE.createCheckConstraintProperties();
    } else if (owner instanceof Domain) {
      // Domains get no SQL Server physical properties; the null here matches the result for an
      // owner type that no branch handles.
      properties = null;
    } else if (owner instanceof View) {
      properties = SqlServerFactory.eINSTANCE.createViewProperties();
    }

    return properties;
  }

  /**
   * The package returned is the SQL Server EMF package singleton, which holds the property classes
   * that the factory above creates.
   */
  @Override
  public EPackage getPhysicalModelPackage() {
    return SqlServerPackage.eINSTANCE;
  }
}

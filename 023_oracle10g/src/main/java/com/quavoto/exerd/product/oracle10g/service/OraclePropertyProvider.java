/*
 * Builds default Oracle physical-property objects for model elements, and names the EMF package
 * those objects belong to. getPhysicalPropertiesFor picks a branch by the owner's runtime type and
 * creates a new object through the Oracle10g factory singleton. For data dictionaries, schemas,
 * tables and the four column-group kinds, it also attaches the nested parts: a tablespace group, a
 * sequence group, or storage attributes wrapping a storage detail. Owners of any other type get
 * null.
 */
package com.quavoto.exerd.product.oracle10g.service;

import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.DatabaseModel;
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
import com.quavoto.exerd.product.oracle10g.physicalModel.DataDictionary;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gFactory;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.PhysicalStorageAttributes;
import com.quavoto.exerd.product.oracle10g.physicalModel.SchemaProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.TableProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.UniqueStatusEnum;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.EPackage;

public class OraclePropertyProvider implements IPhysicalPropertyProvider {

	/*
	 * (non-Javadoc)
	 * @see com.quavoto.exerd.model.exerd.util.IPhysicalPropertyProvider#getPhysicalPropertiesFor(com.quavoto.exerd.model.exerd.PhysicalPropertyOwner)
	 */
	public PhysicalProperties getPhysicalPropertiesFor(
			PhysicalPropertyOwner owner) {
		// Eclipse's Assert throws an AssertionFailedException here for a null owner, so no branch
		// ever sees null.
		Assert.isNotNull(owner);
		// Stays null when the owner matches none of the types below, and that null is what the
		// caller receives.
		PhysicalProperties newProperties = null;
		// Types are tested in this order and the first match wins, so an owner implementing two of
		// these types gets the earlier branch's properties.
		if(owner instanceof DatabaseModel){
			DataDictionary dataDictionary = Oracle10gFactory.eINSTANCE.createDataDictionary();
			// The data dictionary starts with an empty tablespace group; DdlModelContentProvider
			// later casts to DataDictionary and reads this group without a null check.
			dataDictionary.setTablespaceGroup(Oracle10gFactory.eINSTANCE.createTablespaceGroup());
			newProperties = dataDictionary;
		}else if(owner instanceof Schema){
			SchemaProperties schemaProperties = Oracle10gFactory.eINSTANCE.createSchemaProperties();
			// Schema properties start with an empty sequence group, which DdlModelContentProvider
			// reads for the schema's sequences.
			schemaProperties.setSequenceGroup(Oracle10gFactory.eINSTANCE.createSequenceGroup());
			newProperties = schemaProperties;
		}else if(owner instanceof Table){
			TableProperties tp = Oracle10gFactory.eINSTANCE.createTableProperties();
			PhysicalStorageAttributes psa = Oracle10gFactory.eINSTANCE.createPhysicalStorageAttributes();
			// Table storage is two levels deep: the storage attributes object holds a storage
			// detail, and both are created here so neither starts unset.
			psa.setStorage(Oracle10gFactory.eINSTANCE.createStorageDetail());
			tp.setStorageAttributes(psa);
			newProperties = tp;
		}else if(owner instanceof Column){
			newProperties = Oracle10gFactory.eINSTANCE.createColumnProperties();
		}else if(owner instanceof PrimaryKeyColumnGroup){
			IndexProperties indexProperties = Oracle10gFactory.eINSTANCE.createIndexProperties();
			// Primary and alternate key groups get UNIQUE indexes, while foreign key and inversion
			// entry groups get NONUNIQUE ones. Apart from that, the four index branches build the
			// same storage structure.
			indexProperties.setUniqueness(UniqueStatusEnum.UNIQUE);
			PhysicalStorageAttributes psa = Oracle10gFactory.eINSTANCE.createPhysicalStorageAttributes();
			psa.setStorage(Oracle10gFactory.eINSTANCE.createStorageDetail());
			indexProperties.setStorageAttributes(psa);
			newProperties = indexProperties;
		}else if(owner instanceof AlternateKeyColumnGroup){
			IndexProperties indexProperties = Oracle10gFactory.eINSTANCE.createIndexProperties();
			indexProperties.setUniqueness(UniqueStatusEnum.UNIQUE);
			PhysicalStorageAttributes psa = Oracle10gFactory.eINSTANCE.createPhysicalStorageAttributes();
			psa.setStorage(Oracle10gFactory.eINSTANCE.createStorageDetail());
			indexProperties.setStorageAttributes(psa);
			newProperties = indexProperties;
		}else if(owner instanceof ForeignKeyColumnGroup){
			IndexProperties indexProperties = Oracle10gFactory.eINSTANCE.createIndexProperties();
			// Foreign key columns may repeat across rows, so the index is non-unique.
			indexProperties.setUniqueness(UniqueStatusEnum.NONUNIQUE);
			PhysicalStorageAttributes psa = Oracle10gFactory.eINSTANCE.createPhysicalStorageAttributes();
			psa.setStorage(Oracle10gFactory.eINSTANCE.createStorageDetail());
			indexProperties.setStorageAttributes(psa);
			newProperties = indexProperties;
		}else if(owner instanceof InversionEntryColumnGroup){
			IndexProperties indexProperties = Oracle10gFactory.eINSTANCE.createIndexProperties();
			indexProperties.setUniqueness(UniqueStatusEnum.NONUNIQUE);
			PhysicalStorageAttributes psa = Oracle10gFactory.eINSTANCE.createPhysicalStorageAttributes();
			psa.setStorage(Oracle10gFactory.eINSTANCE.createStorageDetail());
			indexProperties.setStorageAttributes(psa);
			newProperties = indexProperties;
		}else if(owner instanceof PrimaryKeyConstraint){
			// The constraint and view branches create bare property objects with no nested parts.
			newProperties = Oracle10gFactory.eINSTANCE.createPrimaryKeyConstraintProperties();
		}else if(owner instanceof UniqueConstraint){
			newProperties = Oracle10gFactory.eINSTANCE.createUniqueConstraintProperties();
		}else if(owner instanceof ForeignKeyConstraint){
			newProperties = Oracle10gFactory.eINSTANCE.createForeignKeyConstraintProperties();
		}else if(owner instanceof CheckConstraint){
			newProperties = Oracle10gFactory.eINSTANCE.createCheckConstraintProperties();
		}else if(owner instanceof View){
			newProperties = Oracle10gFactory.eINSTANCE.createViewProperties();
		}
		return newProperties;
	}

	/*
	 * (non-Javadoc)
	 * @see com.quavoto.exerd.model.exerd.util.IPhysicalPropertyProvider#getPhysicalModelPackage()
	 */
	public EPackage getPhysicalModelPackage() {
		// Returns the package singleton that defines every property class created above.
		return Oracle10gPackage.eINSTANCE;
	}
}

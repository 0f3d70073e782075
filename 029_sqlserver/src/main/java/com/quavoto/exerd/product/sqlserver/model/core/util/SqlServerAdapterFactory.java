/*
 * Creates EMF adapters for objects of the SQL Server model package by dispatching on each object's
 * class. When EMF asks for an adapter, createAdapter passes the target to modelSwitch. The
 * switch's case for that type calls the create method named after it. Every create method here
 * returns null, so the factory attaches nothing by itself; a subclass adds adapters by overriding
 * the create methods it needs. modelPackage is shared by all instances and is set by the first
 * constructor call, and isFactoryForType depends on it for its identity checks.
 */
package com.quavoto.exerd.product.sqlserver.model.core.util;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.UUIDOwner;
import com.quavoto.exerd.product.sqlserver.model.core.Assembly;
import com.quavoto.exerd.product.sqlserver.model.core.Boundary;
import com.quavoto.exerd.product.sqlserver.model.core.CheckConstraintProperties;
import com.quavoto.exerd.product.sqlserver.model.core.ColumnProperties;
import com.quavoto.exerd.product.sqlserver.model.core.ComputedColumnDetail;
import com.quavoto.exerd.product.sqlserver.model.core.ConstraintProperties;
import com.quavoto.exerd.product.sqlserver.model.core.DataSpace;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseFile;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseUser;
import com.quavoto.exerd.product.sqlserver.model.core.DefaultValueConstraint;
import com.quavoto.exerd.product.sqlserver.model.core.DomainProperties;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroupReference;
import com.quavoto.exerd.product.sqlserver.model.core.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.sqlserver.model.core.FullTextIndex;
import com.quavoto.exerd.product.sqlserver.model.core.Identity;
import com.quavoto.exerd.product.sqlserver.model.core.IndexProperties;
import com.quavoto.exerd.product.sqlserver.model.core.Manifest;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionFunction;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionSchema;
import com.quavoto.exerd.product.sqlserver.model.core.PrimaryKeyConstraintProperties;
import com.quavoto.exerd.product.sqlserver.model.core.RelationalIndexOption;
import com.quavoto.exerd.product.sqlserver.model.core.SchemaProperties;
import com.quavoto.exerd.product.sqlserver.model.core.Sequence;
import com.quavoto.exerd.product.sqlserver.model.core.SpatialIndex;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.model.core.TableProperties;
import com.quavoto.exerd.product.sqlserver.model.core.UniqueConstraintProperties;
import com.quavoto.exerd.product.sqlserver.model.core.ViewProperties;
import com.quavoto.exerd.product.sqlserver.model.core.XmlDataTypeDetail;
import com.quavoto.exerd.product.sqlserver.model.core.XmlIndex;
import com.quavoto.exerd.product.sqlserver.model.core.XmlIndexOption;
import com.quavoto.exerd.product.sqlserver.model.core.XmlSchemaCollection;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * Holds no state about any target, so one instance can answer adapter requests for many notifiers;
 * only modelSwitch and the shared package reference are kept.
 */
public class SqlServerAdapterFactory extends AdapterFactoryImpl {

	/**
	 * Static, so every instance compares against the same package singleton; it is filled by the
	 * constructor, not when the class loads.
	 */
	protected static SqlServerPackage modelPackage;

	public SqlServerAdapterFactory() {
		// The null check means the field is assigned only once, and later instances reuse it;
		// reading SqlServerPackage.eINSTANCE here brings the package into use before any type
		// check runs.
		if (modelPackage == null) {
			modelPackage = SqlServerPackage.eINSTANCE;
		}
	}

	/**
	 * Answers true for two kinds of key: the package object itself, or an EObject whose EClass is
	 * declared in this package. A null argument, a plain Java object, or an EObject from another
	 * package all fall through to false.
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		// Identity comparison is enough because the package is a singleton; an equal but distinct
		// package object would not match.
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			// Only the package that declares the object's own class counts, so an EObject whose
			// class is declared elsewhere fails here even though the switch has cases for such
			// types.
			if (((EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * Each case ignores its argument and returns the result of the create method for its type.
	 * Overriding that create method in a subclass is therefore the way to give objects of that
	 * type an adapter; the switch itself never needs changing.
	 */
	protected SqlServerSwitch<Adapter> modelSwitch =
		new SqlServerSwitch<Adapter>() {
			@Override
			public Adapter caseDatabaseProperties(DatabaseProperties object) {
				return createDatabasePropertiesAdapter();
			}
			@Override
			public Adapter caseDataSpace(DataSpace object) {
				return createDataSpaceAdapter();
			}
			@Override
			public Adapter caseFileGroup(FileGroup object) {
				return createFileGroupAdapter();
			}
			@Override
			public Adapter caseSchemaProperties(SchemaProperties object) {
				return createSchemaPropertiesAdapter();
			}
			@Override
			public Adapter caseDatabaseFile(DatabaseFile object) {
				return createDatabaseFileAdapter();
			}
			@Override
			public Adapter casePartitionFunction(PartitionFunction object) {
				return createPartitionFunctionAdapter();
			}
			@Override
			public Adapter casePartitionSchema(PartitionSchema object) {
				return createPartitionSchemaAdapter();
			}
			@Override
			public Adapter caseXmlSchemaCollection(XmlSchemaCollection object) {
				return createXmlSchemaCollectionAdapter();
			}
			@Override
			public Adapter caseTableProperties(TableProperties object) {
				return createTablePropertiesAdapter();
			}
			@Override
			public Adapter caseViewProperties(ViewProperties object) {
				return createViewPropertiesAdapter();
			}
			@Override
			public Adapter caseColumnProperties(ColumnProperties object) {
				return createColumnPropertiesAdapter();
			}
			@Override
			public Adapter caseDefaultValueConstraint(DefaultValueConstraint object) {
				return createDefaultValueConstraintAdapter();
			}
			@Override
			public Adapter caseComputedColumnDetail(ComputedColumnDetail object) {
				return createComputedColumnDetailAdapter();
			}
			@Override
			public Adapter caseXmlDataTypeDetail(XmlDataTypeDetail object) {
				return createXmlDataTypeDetailAdapter();
			}
			@Override
			public Adapter caseDomainProperties(DomainProperties object) {
				return createDomainPropertiesAdapter();
			}
			@Override
			public Adapter caseAssembly(Assembly object) {
				return createAssemblyAdapter();
			}
			@Override
			public Adapter caseConstraintProperties(ConstraintProperties object) {
				return createConstraintPropertiesAdapter();
			}
			@Override
			public Adapter caseCheckConstraintProperties(CheckConstraintProperties object) {
				return createCheckConstraintPropertiesAdapter();
			}
			@Override
			public Adapter casePrimaryKeyConstraintProperties(PrimaryKeyConstraintProperties object) {
				return createPrimaryKeyConstraintPropertiesAdapter();
			}
			@Override
			public Adapter caseUniqueConstraintProperties(UniqueConstraintProperties object) {
				return createUniqueConstraintPropertiesAdapter();
			}
			@Override
			public Adapter caseForeignKeyConstraintProperties(ForeignKeyConstraintProperties object) {
				return createForeignKeyConstraintPropertiesAdapter();
			}
			@Override
			public Adapter caseIndexProperties(IndexProperties object) {
				return createIndexPropertiesAdapter();
			}
			@Override
			public Adapter caseRelationalIndexOption(RelationalIndexOption object) {
				return createRelationalIndexOptionAdapter();
			}
			@Override
			public Adapter caseDatabaseUser(DatabaseUser object) {
				return createDatabaseUserAdapter();
			}
			@Override
			public Adapter caseXmlIndex(XmlIndex object) {
				return createXmlIndexAdapter();
			}
			@Override
			public Adapter caseXmlIndexOption(XmlIndexOption object) {
				return createXmlIndexOptionAdapter();
			}
			@Override
			public Adapter caseSpatialIndex(SpatialIndex object) {
				return createSpatialIndexAdapter();
			}
			@Override
			public Adapter caseFullTextIndex(FullTextIndex object) {
				return createFullTextIndexAdapter();
			}
			@Override
			public Adapter caseBoundary(Boundary object) {
				return createBoundaryAdapter();
			}
			@Override
			public Adapter caseManifest(Manifest object) {
				return createManifestAdapter();
			}
			@Override
			public Adapter caseFileGroupReference(FileGroupReference object) {
				return createFileGroupReferenceAdapter();
			}
			@Override
			public Adapter caseIdentity(Identity object) {
				return createIdentityAdapter();
			}
			@Override
			public Adapter caseSequence(Sequence object) {
				return createSequenceAdapter();
			}
			// These cases cover interfaces from the exerd model package, so a subclass can adapt
			// objects by a shared base type such as NameOwner, not only by their concrete SQL
			// Server type.
			@Override
			public Adapter caseExerdModel(ExerdModel object) {
				return createExerdModelAdapter();
			}
			@Override
			public Adapter caseUUIDOwner(UUIDOwner object) {
				return createUUIDOwnerAdapter();
			}
			@Override
			public Adapter casePhysicalProperties(PhysicalProperties object) {
				return createPhysicalPropertiesAdapter();
			}
			@Override
			public Adapter caseCommentOwner(CommentOwner object) {
				return createCommentOwnerAdapter();
			}
			@Override
			public Adapter caseNameOwner(NameOwner object) {
				return createNameOwnerAdapter();
			}
			@Override
			public Adapter caseEditableNameOwner(EditableNameOwner object) {
				return createEditableNameOwnerAdapter();
			}
			// Fallback for an object that no earlier case answered; it delegates to
			// createEObjectAdapter, which also returns null in this class.
			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * AdapterFactoryImpl calls this when the target has no adapter of the requested type yet; a
	 * null result means nothing is added to the target's adapters. The cast requires an EObject:
	 * any other Notifier throws ClassCastException before the switch runs.
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Hook for DatabaseProperties objects; returning null leaves them unadapted, and a subclass
	 * returns a new Adapter here to observe them.
	 */
	public Adapter createDatabasePropertiesAdapter() {
		return null;
	}

	public Adapter createDataSpaceAdapter() {
		return null;
	}

	public Adapter createFileGroupAdapter() {
		return null;
	}

	public Adapter createSchemaPropertiesAdapter() {
		return null;
	}

	public Adapter createDatabaseFileAdapter() {
		return null;
	}

	public Adapter createPartitionFunctionAdapter() {
		return null;
	}

	public Adapter createPartitionSchemaAdapter() {
		return null;
	}

	public Adapter createXmlSchemaCollectionAdapter() {
		return null;
	}

	public Adapter createTablePropertiesAdapter() {
		return null;
	}

	public Adapter createViewPropertiesAdapter() {
		return null;
	}

	/**
	 * Hook for ColumnProperties objects; as with the other hooks, any adapter returned here is
	 * attached to the target by the library, so returning a shared instance shares it among all
	 * columns.
	 */
	public Adapter createColumnPropertiesAdapter() {
		return null;
	}

	public Adapter createDefaultValueConstraintAdapter() {
		return null;
	}

	public Adapter createComputedColumnDetailAdapter() {
		return null;
	}

	public Adapter createXmlDataTypeDetailAdapter() {
		return null;
	}

	public Adapter createDomainPropertiesAdapter() {
		return null;
	}

	public Adapter createAssemblyAdapter() {
		return null;
	}

	/**
	 * Hook for ConstraintProperties; the more specific constraint kinds each have their own case
	 * and hook below, so overriding only this one affects exactly the objects the switch routes
	 * here.
	 */
	public Adapter createConstraintPropertiesAdapter() {
		return null;
	}

	public Adapter createCheckConstraintPropertiesAdapter() {
		return null;
	}

	public Adapter createPrimaryKeyConstraintPropertiesAdapter() {
		return null;
	}

	public Adapter createUniqueConstraintPropertiesAdapter() {
		return null;
	}

	public Adapter createForeignKeyConstraintPropertiesAdapter() {
		return null;
	}

	public Adapter createIndexPropertiesAdapter() {
		return null;
	}

	public Adapter createRelationalIndexOptionAdapter() {
		return null;
	}

	public Adapter createDatabaseUserAdapter() {
		return null;
	}

	public Adapter createXmlIndexAdapter() {
		return null;
	}

	public Adapter createXmlIndexOptionAdapter() {
		return null;
	}

	public Adapter createSpatialIndexAdapter() {
		return null;
	}

	public Adapter createFullTextIndexAdapter() {
		return null;
	}

	public Adapter createBoundaryAdapter() {
		return null;
	}

	public Adapter createManifestAdapter() {
		return null;
	}

	public Adapter createFileGroupReferenceAdapter() {
		return null;
	}

	public Adapter createIdentityAdapter() {
		return null;
	}

	public Adapter createSequenceAdapter() {
		return null;
	}

	/**
	 * Hook for ExerdModel instances; because it returns null, an adapt call on such an object
	 * returns null and attaches nothing.
	 */
	public Adapter createExerdModelAdapter() {
		return null;
	}

	public Adapter createPhysicalPropertiesAdapter() {
		return null;
	}

	public Adapter createNameOwnerAdapter() {
		return null;
	}

	public Adapter createEditableNameOwnerAdapter() {
		return null;
	}

	public Adapter createCommentOwnerAdapter() {
		return null;
	}

	/**
	 * Hook for UUIDOwner objects; overriding it lets one adapter handle every object the switch
	 * routes through its UUIDOwner case.
	 */
	public Adapter createUUIDOwnerAdapter() {
		return null;
	}

	/**
	 * Last resort used by defaultCase; returning null keeps objects of unmatched classes
	 * unadapted, while overriding it gives every such object the same kind of adapter.
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}

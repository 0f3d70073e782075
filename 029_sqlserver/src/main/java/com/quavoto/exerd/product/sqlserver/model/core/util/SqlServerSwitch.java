/*
 * Dispatches a model object to a type-specific handler chosen from the SqlServer package's classes
 * and returns whatever that handler computes. A caller subclasses the switch, overrides the case
 * methods it needs and calls doSwitch. The object's class is resolved to a classifier ID,
 * following first supertypes when the class belongs to another package. For each ID the most
 * specific case method is tried first, then the cases for its supertypes in a fixed order. The
 * first non-null result wins, and defaultCase is the last resort. Every case method here returns
 * null, so a switch with no overrides yields null.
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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * T is the result type of every case. A null from any case means "not handled" and moves dispatch
 * to the next candidate, so null cannot serve as a real answer.
 */
public class SqlServerSwitch<T> {
	/**
	 * Static, so one package reference is shared by every instance and subclass. doSwitch compares
	 * class containers against it by identity, so it must be the same package object the SqlServer
	 * classes are contained in.
	 */
	protected static SqlServerPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 */
	public SqlServerSwitch() {
		// Set on the first construction only; later constructors see it non-null and skip the
		// assignment, and nothing in this class reassigns it.
		if (modelPackage == null) {
			modelPackage = SqlServerPackage.eINSTANCE;
		}
	}

	/**
	 * Public entry point that resolves the object's own EClass and delegates to the class-based
	 * overload. A null argument fails with a NullPointerException on the eClass call before any
	 * case runs.
	 */
	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Climbs the inheritance chain until it reaches a class owned by this package, then dispatches
	 * by that class's ID.
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// Only classes contained in this package have IDs that match the case labels below.
		// Classifier IDs are numbered per package, so an ID taken from another package's class
		// could select an unrelated case.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			// For a class from another package, only the first supertype is followed. For example,
			// a class whose first supertype is FileGroup dispatches as FILE_GROUP. Any later
			// supertypes are ignored, even ones that belong to this package.
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			// A class that has no supertypes and was never matched ends at defaultCase. Otherwise
			// the recursion moves one level up the hierarchy on each call.
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	// Case labels are the classifier IDs of the SqlServer package.
	protected T doSwitch(int classifierID, EObject theEObject) {
		// Each case casts the object to the interface for its ID, then tries case methods from
		// most to least specific and stops at the first non-null result. The cast holds because
		// the ID came from the object's own class or its supertype chain.
		switch (classifierID) {
			// Falls back through PhysicalProperties, CommentOwner, UUIDOwner and ExerdModel. If an
			// override of caseDatabaseProperties returns null, an override of
			// casePhysicalProperties gets the same object next.
			case SqlServerPackage.DATABASE_PROPERTIES: {
				DatabaseProperties databaseProperties = (DatabaseProperties)theEObject;
				T result = caseDatabaseProperties(databaseProperties);
				if (result == null) result = casePhysicalProperties(databaseProperties);
				if (result == null) result = caseCommentOwner(databaseProperties);
				if (result == null) result = caseUUIDOwner(databaseProperties);
				if (result == null) result = caseExerdModel(databaseProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// EditableNameOwner is tried before NameOwner, so when both are overridden and both
			// return values, the editable-name handler wins for data spaces.
			case SqlServerPackage.DATA_SPACE: {
				DataSpace dataSpace = (DataSpace)theEObject;
				T result = caseDataSpace(dataSpace);
				if (result == null) result = caseEditableNameOwner(dataSpace);
				if (result == null) result = caseCommentOwner(dataSpace);
				if (result == null) result = caseNameOwner(dataSpace);
				if (result == null) result = caseUUIDOwner(dataSpace);
				if (result == null) result = caseExerdModel(dataSpace);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Worked example: with caseFileGroup left returning null and caseDataSpace overridden
			// to return "ds", a FileGroup yields "ds". The name, comment and UUID cases are then
			// never called.
			case SqlServerPackage.FILE_GROUP: {
				FileGroup fileGroup = (FileGroup)theEObject;
				T result = caseFileGroup(fileGroup);
				if (result == null) result = caseDataSpace(fileGroup);
				if (result == null) result = caseEditableNameOwner(fileGroup);
				if (result == null) result = caseCommentOwner(fileGroup);
				if (result == null) result = caseNameOwner(fileGroup);
				if (result == null) result = caseUUIDOwner(fileGroup);
				if (result == null) result = caseExerdModel(fileGroup);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Uses the same fallback order as DatabaseProperties, including the CommentOwner step
			// that the table, view, column and domain cases leave out.
			case SqlServerPackage.SCHEMA_PROPERTIES: {
				SchemaProperties schemaProperties = (SchemaProperties)theEObject;
				T result = caseSchemaProperties(schemaProperties);
				if (result == null) result = casePhysicalProperties(schemaProperties);
				if (result == null) result = caseCommentOwner(schemaProperties);
				if (result == null) result = caseUUIDOwner(schemaProperties);
				if (result == null) result = caseExerdModel(schemaProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Unlike FileGroup, this case has no DataSpace step, so a caseDataSpace override never
			// sees database files.
			case SqlServerPackage.DATABASE_FILE: {
				DatabaseFile databaseFile = (DatabaseFile)theEObject;
				T result = caseDatabaseFile(databaseFile);
				if (result == null) result = caseEditableNameOwner(databaseFile);
				if (result == null) result = caseCommentOwner(databaseFile);
				if (result == null) result = caseNameOwner(databaseFile);
				if (result == null) result = caseUUIDOwner(databaseFile);
				if (result == null) result = caseExerdModel(databaseFile);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Uses the named-object order shared by assemblies, users and the XML, spatial and
			// full-text index cases: editable name, comment, name, UUID, then model.
			case SqlServerPackage.PARTITION_FUNCTION: {
				PartitionFunction partitionFunction = (PartitionFunction)theEObject;
				T result = casePartitionFunction(partitionFunction);
				if (result == null) result = caseEditableNameOwner(partitionFunction);
				if (result == null) result = caseCommentOwner(partitionFunction);
				if (result == null) result = caseNameOwner(partitionFunction);
				if (result == null) result = caseUUIDOwner(partitionFunction);
				if (result == null) result = caseExerdModel(partitionFunction);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Shares the DataSpace fallback with FileGroup, so a single caseDataSpace override can
			// handle both kinds of data space.
			case SqlServerPackage.PARTITION_SCHEMA: {
				PartitionSchema partitionSchema = (PartitionSchema)theEObject;
				T result = casePartitionSchema(partitionSchema);
				if (result == null) result = caseDataSpace(partitionSchema);
				if (result == null) result = caseEditableNameOwner(partitionSchema);
				if (result == null) result = caseCommentOwner(partitionSchema);
				if (result == null) result = caseNameOwner(partitionSchema);
				if (result == null) result = caseUUIDOwner(partitionSchema);
				if (result == null) result = caseExerdModel(partitionSchema);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// caseCommentOwner is reached before caseNameOwner here, so if both return values, the
			// comment handler answers first.
			case SqlServerPackage.XML_SCHEMA_COLLECTION: {
				XmlSchemaCollection xmlSchemaCollection = (XmlSchemaCollection)theEObject;
				T result = caseXmlSchemaCollection(xmlSchemaCollection);
				if (result == null) result = caseEditableNameOwner(xmlSchemaCollection);
				if (result == null) result = caseCommentOwner(xmlSchemaCollection);
				if (result == null) result = caseNameOwner(xmlSchemaCollection);
				if (result == null) result = caseUUIDOwner(xmlSchemaCollection);
				if (result == null) result = caseExerdModel(xmlSchemaCollection);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Has no CommentOwner step, so table properties drop straight from PhysicalProperties
			// to UUIDOwner.
			case SqlServerPackage.TABLE_PROPERTIES: {
				TableProperties tableProperties = (TableProperties)theEObject;
				T result = caseTableProperties(tableProperties);
				if (result == null) result = casePhysicalProperties(tableProperties);
				if (result == null) result = caseUUIDOwner(tableProperties);
				if (result == null) result = caseExerdModel(tableProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Has the same three fallbacks as TableProperties, so a casePhysicalProperties
			// override treats views and tables alike.
			case SqlServerPackage.VIEW_PROPERTIES: {
				ViewProperties viewProperties = (ViewProperties)theEObject;
				T result = caseViewProperties(viewProperties);
				if (result == null) result = casePhysicalProperties(viewProperties);
				if (result == null) result = caseUUIDOwner(viewProperties);
				if (result == null) result = caseExerdModel(viewProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SqlServerPackage.COLUMN_PROPERTIES: {
				ColumnProperties columnProperties = (ColumnProperties)theEObject;
				T result = caseColumnProperties(columnProperties);
				if (result == null) result = casePhysicalProperties(columnProperties);
				if (result == null) result = caseUUIDOwner(columnProperties);
				if (result == null) result = caseExerdModel(columnProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// This is the only constraint whose editable-name step runs before
			// ConstraintProperties, and it tries NameOwner before PhysicalProperties. Reordering
			// these lines changes which override wins when several return values.
			case SqlServerPackage.DEFAULT_VALUE_CONSTRAINT: {
				DefaultValueConstraint defaultValueConstraint = (DefaultValueConstraint)theEObject;
				T result = caseDefaultValueConstraint(defaultValueConstraint);
				if (result == null) result = caseEditableNameOwner(defaultValueConstraint);
				if (result == null) result = caseConstraintProperties(defaultValueConstraint);
				if (result == null) result = caseNameOwner(defaultValueConstraint);
				if (result == null) result = casePhysicalProperties(defaultValueConstraint);
				if (result == null) result = caseUUIDOwner(defaultValueConstraint);
				if (result == null) result = caseExerdModel(defaultValueConstraint);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Detail and option types like this one fall back only to UUIDOwner and ExerdModel
			// before defaultCase.
			case SqlServerPackage.COMPUTED_COLUMN_DETAIL: {
				ComputedColumnDetail computedColumnDetail = (ComputedColumnDetail)theEObject;
				T result = caseComputedColumnDetail(computedColumnDetail);
				if (result == null) result = caseUUIDOwner(computedColumnDetail);
				if (result == null) result = caseExerdModel(computedColumnDetail);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SqlServerPackage.XML_DATA_TYPE_DETAIL: {
				XmlDataTypeDetail xmlDataTypeDetail = (XmlDataTypeDetail)theEObject;
				T result = caseXmlDataTypeDetail(xmlDataTypeDetail);
				if (result == null) result = caseUUIDOwner(xmlDataTypeDetail);
				if (result == null) result = caseExerdModel(xmlDataTypeDetail);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SqlServerPackage.DOMAIN_PROPERTIES: {
				DomainProperties domainProperties = (DomainProperties)theEObject;
				T result = caseDomainProperties(domainProperties);
				if (result == null) result = casePhysicalProperties(domainProperties);
				if (result == null) result = caseUUIDOwner(domainProperties);
				if (result == null) result = caseExerdModel(domainProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Assemblies take the same named-object chain as partition functions, so a
			// caseEditableNameOwner override answers for them unless caseAssembly returns first.
			case SqlServerPackage.ASSEMBLY: {
				Assembly assembly = (Assembly)theEObject;
				T result = caseAssembly(assembly);
				if (result == null) result = caseEditableNameOwner(assembly);
				if (result == null) result = caseCommentOwner(assembly);
				if (result == null) result = caseNameOwner(assembly);
				if (result == null) result = caseUUIDOwner(assembly);
				if (result == null) result = caseExerdModel(assembly);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Reached directly for a plain constraint object. It is also the second step for the
			// check, primary key, unique and foreign key cases, and the third for default value
			// constraints. One override here covers all of them unless a more specific case
			// returns first.
			case SqlServerPackage.CONSTRAINT_PROPERTIES: {
				ConstraintProperties constraintProperties = (ConstraintProperties)theEObject;
				T result = caseConstraintProperties(constraintProperties);
				if (result == null) result = casePhysicalProperties(constraintProperties);
				if (result == null) result = caseUUIDOwner(constraintProperties);
				if (result == null) result = caseExerdModel(constraintProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SqlServerPackage.CHECK_CONSTRAINT_PROPERTIES: {
				CheckConstraintProperties checkConstraintProperties = (CheckConstraintProperties)theEObject;
				T result = caseCheckConstraintProperties(checkConstraintProperties);
				if (result == null) result = caseConstraintProperties(checkConstraintProperties);
				if (result == null) result = casePhysicalProperties(checkConstraintProperties);
				if (result == null) result = caseUUIDOwner(checkConstraintProperties);
				if (result == null) result = caseExerdModel(checkConstraintProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SqlServerPackage.PRIMARY_KEY_CONSTRAINT_PROPERTIES: {
				PrimaryKeyConstraintProperties primaryKeyConstraintProperties = (PrimaryKeyConstraintProperties)theEObject;
				T result = casePrimaryKeyConstraintProperties(primaryKeyConstraintProperties);
				if (result == null) result = caseConstraintProperties(primaryKeyConstraintProperties);
				if (result == null) result = casePhysicalProperties(primaryKeyConstraintProperties);
				if (result == null) result = caseUUIDOwner(primaryKeyConstraintProperties);
				if (result == null) result = caseExerdModel(primaryKeyConstraintProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SqlServerPackage.UNIQUE_CONSTRAINT_PROPERTIES: {
				UniqueConstraintProperties uniqueConstraintProperties = (UniqueConstraintProperties)theEObject;
				T result = caseUniqueConstraintProperties(uniqueConstraintProperties);
				if (result == null) result = caseConstraintProperties(uniqueConstraintProperties);
				if (result == null) result = casePhysicalProperties(uniqueConstraintProperties);
				if (result == null) result = caseUUIDOwner(uniqueConstraintProperties);
				if (result == null) result = caseExerdModel(uniqueConstraintProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SqlServerPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES: {
				ForeignKeyConstraintProperties foreignKeyConstraintProperties = (ForeignKeyConstraintProperties)theEObject;
				T result = caseForeignKeyConstraintProperties(foreignKeyConstraintProperties);
				if (result == null) result = caseConstraintProperties(foreignKeyConstraintProperties);
				if (result == null) result = casePhysicalProperties(foreignKeyConstraintProperties);
				if (result == null) result = caseUUIDOwner(foreignKeyConstraintProperties);
				if (result == null) result = caseExerdModel(foreignKeyConstraintProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// IndexProperties is not a fallback for XmlIndex, SpatialIndex or FullTextIndex; those
			// cases go through the name-owner chain instead.
			case SqlServerPackage.INDEX_PROPERTIES: {
				IndexProperties indexProperties = (IndexProperties)theEObject;
				T result = caseIndexProperties(indexProperties);
				if (result == null) result = casePhysicalProperties(indexProperties);
				if (result == null) result = caseUUIDOwner(indexProperties);
				if (result == null) result = caseExerdModel(indexProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SqlServerPackage.RELATIONAL_INDEX_OPTION: {
				RelationalIndexOption relationalIndexOption = (RelationalIndexOption)theEObject;
				T result = caseRelationalIndexOption(relationalIndexOption);
				if (result == null) result = caseUUIDOwner(relationalIndexOption);
				if (result == null) result = caseExerdModel(relationalIndexOption);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Database users use the named-object chain, so caseCommentOwner is tried before
			// caseNameOwner.
			case SqlServerPackage.DATABASE_USER: {
				DatabaseUser databaseUser = (DatabaseUser)theEObject;
				T result = caseDatabaseUser(databaseUser);
				if (result == null) result = caseEditableNameOwner(databaseUser);
				if (result == null) result = caseCommentOwner(databaseUser);
				if (result == null) result = caseNameOwner(databaseUser);
				if (result == null) result = caseUUIDOwner(databaseUser);
				if (result == null) result = caseExerdModel(databaseUser);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SqlServerPackage.XML_INDEX: {
				XmlIndex xmlIndex = (XmlIndex)theEObject;
				T result = caseXmlIndex(xmlIndex);
				if (result == null) result = caseEditableNameOwner(xmlIndex);
				if (result == null) result = caseCommentOwner(xmlIndex);
				if (result == null) result = caseNameOwner(xmlIndex);
				if (result == null) result = caseUUIDOwner(xmlIndex);
				if (result == null) result = caseExerdModel(xmlIndex);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SqlServerPackage.XML_INDEX_OPTION: {
				XmlIndexOption xmlIndexOption = (XmlIndexOption)theEObject;
				T result = caseXmlIndexOption(xmlIndexOption);
				if (result == null) result = caseUUIDOwner(xmlIndexOption);
				if (result == null) result = caseExerdModel(xmlIndexOption);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SqlServerPackage.SPATIAL_INDEX: {
				SpatialIndex spatialIndex = (SpatialIndex)theEObject;
				T result = caseSpatialIndex(spatialIndex);
				if (result == null) result = caseEditableNameOwner(spatialIndex);
				if (result == null) result = caseCommentOwner(spatialIndex);
				if (result == null) result = caseNameOwner(spatialIndex);
				if (result == null) result = caseUUIDOwner(spatialIndex);
				if (result == null) result = caseExerdModel(spatialIndex);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SqlServerPackage.FULL_TEXT_INDEX: {
				FullTextIndex fullTextIndex = (FullTextIndex)theEObject;
				T result = caseFullTextIndex(fullTextIndex);
				if (result == null) result = caseEditableNameOwner(fullTextIndex);
				if (result == null) result = caseCommentOwner(fullTextIndex);
				if (result == null) result = caseNameOwner(fullTextIndex);
				if (result == null) result = caseUUIDOwner(fullTextIndex);
				if (result == null) result = caseExerdModel(fullTextIndex);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Boundary, Manifest, FileGroupReference and Identity each fall back only to
			// UUIDOwner, then ExerdModel.
			case SqlServerPackage.BOUNDARY: {
				Boundary boundary = (Boundary)theEObject;
				T result = caseBoundary(boundary);
				if (result == null) result = caseUUIDOwner(boundary);
				if (result == null) result = caseExerdModel(boundary);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SqlServerPackage.MANIFEST: {
				Manifest manifest = (Manifest)theEObject;
				T result = caseManifest(manifest);
				if (result == null) result = caseUUIDOwner(manifest);
				if (result == null) result = caseExerdModel(manifest);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SqlServerPackage.FILE_GROUP_REFERENCE: {
				FileGroupReference fileGroupReference = (FileGroupReference)theEObject;
				T result = caseFileGroupReference(fileGroupReference);
				if (result == null) result = caseUUIDOwner(fileGroupReference);
				if (result == null) result = caseExerdModel(fileGroupReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SqlServerPackage.IDENTITY: {
				Identity identity = (Identity)theEObject;
				T result = caseIdentity(identity);
				if (result == null) result = caseUUIDOwner(identity);
				if (result == null) result = caseExerdModel(identity);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Combines both chains: EditableNameOwner first, then PhysicalProperties, then
			// CommentOwner and NameOwner, before the shared UUID and model steps.
			case SqlServerPackage.SEQUENCE: {
				Sequence sequence = (Sequence)theEObject;
				T result = caseSequence(sequence);
				if (result == null) result = caseEditableNameOwner(sequence);
				if (result == null) result = casePhysicalProperties(sequence);
				if (result == null) result = caseCommentOwner(sequence);
				if (result == null) result = caseNameOwner(sequence);
				if (result == null) result = caseUUIDOwner(sequence);
				if (result == null) result = caseExerdModel(sequence);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An ID with no label goes straight to defaultCase and skips the shared supertype
			// cases such as caseUUIDOwner.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Each case method below returns null by default. That tells doSwitch the object was not
	 * handled and lets it try the next, more general case. Override a method to return a non-null
	 * result.
	 */
	public T caseDatabaseProperties(DatabaseProperties object) {
		return null;
	}

	/**
	 * Called for DataSpace objects, and as the first fallback for FileGroup and PartitionSchema.
	 */
	public T caseDataSpace(DataSpace object) {
		return null;
	}

	public T caseFileGroup(FileGroup object) {
		return null;
	}

	public T caseSchemaProperties(SchemaProperties object) {
		return null;
	}

	public T caseDatabaseFile(DatabaseFile object) {
		return null;
	}

	public T casePartitionFunction(PartitionFunction object) {
		return null;
	}

	public T casePartitionSchema(PartitionSchema object) {
		return null;
	}

	public T caseXmlSchemaCollection(XmlSchemaCollection object) {
		return null;
	}

	public T caseTableProperties(TableProperties object) {
		return null;
	}

	public T caseViewProperties(ViewProperties object) {
		return null;
	}

	public T caseColumnProperties(ColumnProperties object) {
		return null;
	}

	public T caseDefaultValueConstraint(DefaultValueConstraint object) {
		return null;
	}

	public T caseComputedColumnDetail(ComputedColumnDetail object) {
		return null;
	}

	public T caseXmlDataTypeDetail(XmlDataTypeDetail object) {
		return null;
	}

	public T caseDomainProperties(DomainProperties object) {
		return null;
	}

	public T caseAssembly(Assembly object) {
		return null;
	}

	/**
	 * Called for ConstraintProperties, and as a fallback for the check, primary key, unique,
	 * foreign key and default value constraint cases.
	 */
	public T caseConstraintProperties(ConstraintProperties object) {
		return null;
	}

	public T caseCheckConstraintProperties(CheckConstraintProperties object) {
		return null;
	}

	public T casePrimaryKeyConstraintProperties(PrimaryKeyConstraintProperties object) {
		return null;
	}

	public T caseUniqueConstraintProperties(UniqueConstraintProperties object) {
		return null;
	}

	public T caseForeignKeyConstraintProperties(ForeignKeyConstraintProperties object) {
		return null;
	}

	public T caseIndexProperties(IndexProperties object) {
		return null;
	}

	public T caseRelationalIndexOption(RelationalIndexOption object) {
		return null;
	}

	public T caseDatabaseUser(DatabaseUser object) {
		return null;
	}

	public T caseXmlIndex(XmlIndex object) {
		return null;
	}

	public T caseXmlIndexOption(XmlIndexOption object) {
		return null;
	}

	public T caseSpatialIndex(SpatialIndex object) {
		return null;
	}

	public T caseFullTextIndex(FullTextIndex object) {
		return null;
	}

	public T caseBoundary(Boundary object) {
		return null;
	}

	public T caseManifest(Manifest object) {
		return null;
	}

	public T caseFileGroupReference(FileGroupReference object) {
		return null;
	}

	public T caseIdentity(Identity object) {
		return null;
	}

	public T caseSequence(Sequence object) {
		return null;
	}

	/**
	 * The last typed fallback in every case block of the switch, reached only after all more
	 * specific cases returned null.
	 */
	public T caseExerdModel(ExerdModel object) {
		return null;
	}

	/**
	 * Reached from the database, schema, table, view, column, domain, constraint, index and
	 * sequence cases, but never from the named-object or detail cases.
	 */
	public T casePhysicalProperties(PhysicalProperties object) {
		return null;
	}

	/**
	 * In every case that calls both, this runs after caseEditableNameOwner, so it sees the object
	 * only when the editable-name handler returned null.
	 */
	public T caseNameOwner(NameOwner object) {
		return null;
	}

	public T caseEditableNameOwner(EditableNameOwner object) {
		return null;
	}

	public T caseCommentOwner(CommentOwner object) {
		return null;
	}

	/**
	 * Tried in every case block, always just before caseExerdModel.
	 */
	public T caseUUIDOwner(UUIDOwner object) {
		return null;
	}

	/**
	 * The final fallback. It is reached when every case for an ID returns null, when the ID has no
	 * label, or when a class outside the package has no supertypes. Its return value becomes
	 * doSwitch's result, so null here makes doSwitch return null.
	 */
	public T defaultCase(EObject object) {
		return null;
	}

}

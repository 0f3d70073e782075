package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.library.java.Base64Coder;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.AlternateKeyMembership;
import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Cardinality;
import com.quavoto.exerd.model.exerd.CardinalityType;
import com.quavoto.exerd.model.exerd.CellType;
import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.Clip;
import com.quavoto.exerd.model.exerd.ClipKind;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnFilter;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.Configuration;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.DynamicGroup;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.FileLocationType;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.Icon;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IdentifiableKeyMembership;
import com.quavoto.exerd.model.exerd.IndexableColumnGroup;
import com.quavoto.exerd.model.exerd.IndexableMembership;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.InversionEntryMembership;
import com.quavoto.exerd.model.exerd.LogicalColumnGroup;
import com.quavoto.exerd.model.exerd.ModelType;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Note;
import com.quavoto.exerd.model.exerd.ObjectAttribute;
import com.quavoto.exerd.model.exerd.PaperKind;
import com.quavoto.exerd.model.exerd.PaperOrientation;
import com.quavoto.exerd.model.exerd.PhysicalPropertyOwner;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.PrimaryKeyMembership;
import com.quavoto.exerd.model.exerd.PrintSettings;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.RelationManager;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.SharedIcons;
import com.quavoto.exerd.model.exerd.SortType;
import com.quavoto.exerd.model.exerd.StaticNameOwner;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.UUIDOwner;
import com.quavoto.exerd.model.exerd.UniqueConstraint;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.model.exerd.ViewSettings;
import com.quavoto.exerd.model.exerd.theme.TableTheme;
import com.quavoto.exerd.model.exerd.util.ExerdModelWalker;
import com.quavoto.exerd.model.exerd.util.IPhysicalPropertyProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.graphics.RGB;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Factory</b>. <!--
 * end-user-doc -->
 * @generated
 */
@SuppressWarnings("deprecation")
public class ExerdFactoryImpl extends EFactoryImpl implements ExerdFactory {
	/**
	 * @deprecated Use ExerdPackage.eINSTANCE instead
	 */
	@Deprecated
	public static ExerdPackage getPackage() {
		return ExerdPackage.eINSTANCE;
	}

	/**
	 * @generated
	 */
	public static ExerdFactory init() {
		try {
			ExerdFactory theExerdFactory = (ExerdFactory) EPackage.Registry.INSTANCE.getEFactory("http://exerd.quavoto.com/model");
			if (theExerdFactory != null) {
				return theExerdFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ExerdFactoryImpl();
	}

	/**
	 * @generated
	 */
	public String convertCardinalityTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated
	 */
	public String convertCellTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated
	 */
	public String convertColumnFilterToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated
	 */
	public String convertFileLocationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated NOT
	 */
	public String convertImageDataToString(EDataType eDataType, Object instanceValue) {
		ImageData imageData = (ImageData) instanceValue;
		ImageLoader iL = new ImageLoader();
		iL.data = new ImageData[] { imageData };
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		iL.save(baos, SWT.IMAGE_PNG);
		byte[] byA = baos.toByteArray();
		char[] ch = Base64Coder.encode(byA);
		return new String(ch);
	}

	/**
	 * @generated
	 */
	public ExerdModelWalker createExerdModelWalkerFromString(EDataType eDataType, String initialValue) {
		return (ExerdModelWalker) super.createFromString(eDataType, initialValue);
	}

	/**
	 * @generated
	 */
	public String convertExerdModelWalkerToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * @generated
	 */
	public IPhysicalPropertyProvider createIPhysicalPropertyProviderFromString(EDataType eDataType, String initialValue) {
		return (IPhysicalPropertyProvider) super.createFromString(eDataType, initialValue);
	}

	/**
	 * @generated
	 */
	public String convertIPhysicalPropertyProviderToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * @generated
	 */
	public String convertInteractionModeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated
	 */
	public String convertModelTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated
	 */
	public String convertPaperKindToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * @generated
	 */
	public String convertPaperOrientationToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated NOT
	 */
	public ClipKind createClipKindFromString(EDataType eDataType, String initialValue) {
		ClipKind result = ClipKind.get(initialValue);
		
        if (result == null)
        {
            throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        }
        return result;
	}

	/**
	 * @generated
	 */
	public String convertClipKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated
	 */
	public SortType createSortTypeFromString(EDataType eDataType, String initialValue) {
		SortType result = SortType.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		}
		return result;
	}

	/**
	 * @generated
	 */
	public String convertSortTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated
	 */
	public BooleanEnum createBooleanEnumFromString(EDataType eDataType, String initialValue) {
		BooleanEnum result = BooleanEnum.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		}
		return result;
	}

	/**
	 * @generated
	 */
	public String convertBooleanEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated
	 */
	public String convertPointToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * @generated NOT
	 */
	public Dimension createDimensionFromString(EDataType eDataType, String initialValue) {
		Scanner scan = new Scanner(initialValue);
		scan.useLocale(Locale.ENGLISH);
		scan.useDelimiter("Dimension\\(|,\\s*|\\)");

		try {
			int x = (int) scan.nextDouble();
			int y = (int) scan.nextDouble();
			return new Dimension(x, y);

		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		} finally {
			scan.close();
		}
	}

	/**
	 * @generated
	 */
	public String convertDimensionToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * @generated
	 */
	public String convertRGBToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * @generated NOT
	 */
	public String convertTableThemeToString(EDataType eDataType, Object instanceValue) {
		TableTheme ta = (TableTheme) instanceValue;
		return ta.getLiteral();
	}

	/**
	 * @generated NOT
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case ExerdPackage.CELL_TYPE:
			return convertCellTypeToString(eDataType, instanceValue);
		case ExerdPackage.INTERACTION_MODE:
			return convertInteractionModeToString(eDataType, instanceValue);
		case ExerdPackage.MODEL_TYPE:
			return convertModelTypeToString(eDataType, instanceValue);
		case ExerdPackage.FILE_LOCATION_TYPE:
			return convertFileLocationTypeToString(eDataType, instanceValue);
		case ExerdPackage.CARDINALITY_TYPE:
			return convertCardinalityTypeToString(eDataType, instanceValue);
		case ExerdPackage.COLUMN_FILTER:
			return convertColumnFilterToString(eDataType, instanceValue);
		case ExerdPackage.PAPER_ORIENTATION:
			return convertPaperOrientationToString(eDataType, instanceValue);
		case ExerdPackage.CLIP_KIND:
			return convertClipKindToString(eDataType, instanceValue);
		case ExerdPackage.SORT_TYPE:
			return convertSortTypeToString(eDataType, instanceValue);
		case ExerdPackage.BOOLEAN_ENUM:
			return convertBooleanEnumToString(eDataType, instanceValue);
		case ExerdPackage.RGB:
			return convertRGBToString(eDataType, instanceValue);
		case ExerdPackage.POINT:
			return convertPointToString(eDataType, instanceValue);
		case ExerdPackage.DIMENSION:
			return convertDimensionToString(eDataType, instanceValue);
		case ExerdPackage.PAPER_KIND:
			return convertPaperKindToString(eDataType, instanceValue);
		case ExerdPackage.TABLE_THEME:
			return convertTableThemeToString(eDataType, instanceValue);
		case ExerdPackage.IMAGE_DATA:
			return convertImageDataToString(eDataType, instanceValue);
		case ExerdPackage.EXERD_MODEL_WALKER:
			return convertExerdModelWalkerToString(eDataType, instanceValue);
		case ExerdPackage.IPHYSICAL_PROPERTY_PROVIDER:
			return convertIPhysicalPropertyProviderToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	public ExerdModel createExerdModel() {
		ExerdModelImpl exerdModel = new ExerdModelImpl();
		return exerdModel;
	}

	/**
	 * @generated
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case ExerdPackage.EXERD_MODEL:
			return createExerdModel();
		case ExerdPackage.DOCUMENT:
			return createDocument();
		case ExerdPackage.CONFIGURATION:
			return createConfiguration();
		case ExerdPackage.DATABASE_MODEL:
			return createDatabaseModel();
		case ExerdPackage.BUSINESS_AREA:
			return createBusinessArea();
		case ExerdPackage.VIEW_SETTINGS:
			return createViewSettings();
		case ExerdPackage.SCHEMA:
			return createSchema();
		case ExerdPackage.DIAGRAM:
			return createDiagram();
		case ExerdPackage.SHARED_ICONS:
			return createSharedIcons();
		case ExerdPackage.ICON:
			return createIcon();
		case ExerdPackage.PRINT_SETTINGS:
			return createPrintSettings();
		case ExerdPackage.NAME_OWNER:
			return createNameOwner();
		case ExerdPackage.EDITABLE_NAME_OWNER:
			return createEditableNameOwner();
		case ExerdPackage.STATIC_NAME_OWNER:
			return createStaticNameOwner();
		case ExerdPackage.TABLE:
			return createTable();
		case ExerdPackage.VIEW:
			return createView();
		case ExerdPackage.FUNCTION:
			return createFunction();
		case ExerdPackage.PROCEDURE:
			return createProcedure();
		case ExerdPackage.TRIGGER:
			return createTrigger();
		case ExerdPackage.COLUMN:
			return createColumn();
		case ExerdPackage.COLUMN_GROUP:
			return createColumnGroup();
		case ExerdPackage.LOGICAL_COLUMN_GROUP:
			return createLogicalColumnGroup();
		case ExerdPackage.GROUP_MEMBERSHIP:
			return createGroupMembership();
		case ExerdPackage.FOREIGN_KEY_COLUMN_GROUP:
			return createForeignKeyColumnGroup();
		case ExerdPackage.PRIMARY_KEY_COLUMN_GROUP:
			return createPrimaryKeyColumnGroup();
		case ExerdPackage.PRIMARY_KEY_MEMBERSHIP:
			return createPrimaryKeyMembership();
		case ExerdPackage.COLUMN_REFERENCE:
			return createColumnReference();
		case ExerdPackage.DIAGRAM_ENTRY:
			return createDiagramEntry();
		case ExerdPackage.TABLE_DIAGRAM:
			return createTableDiagram();
		case ExerdPackage.NOTE:
			return createNote();
		case ExerdPackage.RELATION:
			return createRelation();
		case ExerdPackage.RELATION_MANAGER:
			return createRelationManager();
		case ExerdPackage.RELATION_ENTRY:
			return (EObject) createRelationEntry();
		case ExerdPackage.CARDINALITY:
			return createCardinality();
		case ExerdPackage.MEMBERSHIP_ENTRY:
			return (EObject) createMembershipEntry();
		case ExerdPackage.DOMAIN:
			return createDomain();
		case ExerdPackage.DOMAIN_DEFINITION:
			return createDomainDefinition();
		case ExerdPackage.OBJECT_ATTRIBUTE:
			return createObjectAttribute();
		case ExerdPackage.DERIVED_GROUP:
			return createDerivedGroup();
		case ExerdPackage.DYNAMIC_GROUP:
			return createDynamicGroup();
		case ExerdPackage.PHYSICAL_PROPERTY_OWNER:
			return createPhysicalPropertyOwner();
		case ExerdPackage.STRING_TO_STRING_ENTRY:
			return (EObject) createStringToStringEntry();
		case ExerdPackage.CLIP:
			return createClip();
		case ExerdPackage.IDENTIFIABLE_KEY_COLUMN_GROUP:
			return createIdentifiableKeyColumnGroup();
		case ExerdPackage.ALTERNATE_KEY_COLUMN_GROUP:
			return createAlternateKeyColumnGroup();
		case ExerdPackage.INVERSION_ENTRY_COLUMN_GROUP:
			return createInversionEntryColumnGroup();
		case ExerdPackage.IDENTIFIABLE_KEY_MEMBERSHIP:
			return createIdentifiableKeyMembership();
		case ExerdPackage.ALTERNATE_KEY_MEMBERSHIP:
			return createAlternateKeyMembership();
		case ExerdPackage.INVERSION_ENTRY_MEMBERSHIP:
			return createInversionEntryMembership();
		case ExerdPackage.INDEXABLE_MEMBERSHIP:
			return createIndexableMembership();
		case ExerdPackage.CONSTRAINT:
			return createConstraint();
		case ExerdPackage.PRIMARY_KEY_CONSTRAINT:
			return createPrimaryKeyConstraint();
		case ExerdPackage.UNIQUE_CONSTRAINT:
			return createUniqueConstraint();
		case ExerdPackage.FOREIGN_KEY_CONSTRAINT:
			return createForeignKeyConstraint();
		case ExerdPackage.CHECK_CONSTRAINT:
			return createCheckConstraint();
		case ExerdPackage.INDEXABLE_COLUMN_GROUP:
			return createIndexableColumnGroup();
		case ExerdPackage.PROPERTY_ENTRY:
			return (EObject) createPropertyEntry();
		case ExerdPackage.UUID_OWNER:
			return createUUIDOwner();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated NOT
	 */
	public Cardinality createCardinality() {
		CardinalityImpl cardinality = new CardinalityImpl();
		return cardinality;
	}

	/**
	 * @generated
	 */
	public CardinalityType createCardinalityTypeFromString(EDataType eDataType, String initialValue) {
		CardinalityType result = CardinalityType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public CellType createCellTypeFromString(EDataType eDataType, String initialValue) {
		CellType result = CellType.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		}
		return result;
	}

	/**
	 * @generated NOT
	 */
	public Column createColumn() {
		ColumnImpl column = new ColumnImpl();
		return column;
	}

	/**
	 * @generated
	 */
	public ColumnFilter createColumnFilterFromString(EDataType eDataType, String initialValue) {
		ColumnFilter result = ColumnFilter.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		}
		return result;
	}

	/**
	 * @generated
	 */
	public ColumnGroup createColumnGroup() {
		ColumnGroupImpl columnGroup = new ColumnGroupImpl();
		return columnGroup;
	}

	/**
	 * @generated
	 */
	public ColumnReference createColumnReference() {
		ColumnReferenceImpl columnReference = new ColumnReferenceImpl();
		return columnReference;
	}

	/**
	 * @generated NOT
	 */
	public Configuration createConfiguration() {
		ConfigurationImpl configuration = new ConfigurationImpl();
		configuration.setInteractionMode(InteractionMode.LOGICAL);
		return configuration;
	}

	/**
	 * @generated
	 */
	public DatabaseModel createDatabaseModel() {
		DatabaseModelImpl databaseModel = new DatabaseModelImpl();
		return databaseModel;
	}

	/**
	 * @generated
	 */
	public BusinessArea createBusinessArea() {
		BusinessAreaImpl businessArea = new BusinessAreaImpl();
		return businessArea;
	}

	/**
	 * @generated NOT
	 */
	public PrintSettings createDefaultPrintSettings() {
		PrintSettings result = new PrintSettingsImpl();
		// Initial values
		result.setPaperKind(PaperKind.A4);
		result.setPaperOrientation(PaperOrientation.LANDSCAPE);
		result.setMarginBottom(10);
		result.setMarginTop(10);
		result.setMarginRight(10);
		result.setMarginLeft(10);
		result.setScale(1.0);
		result.setHeader("${FILE} - ${DIAGRAM} - ${PAGENUM} / ${FULLPAGE}");
		result.setFootter("${YEAR}-${MONTH}-${DAY} ${HOUR}:${MINUTE}");

		return result;
	}

	@Override
	public ViewSettings createDefaultViewSettings() {
		ViewSettings viewSettings = new ViewSettingsImpl();
		viewSettings.setShowAltTableName(false);
		viewSettings.getCellsToShow().add(CellType.NAME);
		viewSettings.getCellsToShow().add(CellType.DOMAIN);
		viewSettings.getCellsToShow().add(CellType.DATA_TYPE);
		return viewSettings;
	}

	/**
	 * @generated
	 */
	public <T> DerivedGroup<T> createDerivedGroup() {
		DerivedGroupImpl<T> derivedGroup = new DerivedGroupImpl<>();
		return derivedGroup;
	}

	/**
	 * @generated NOT
	 */
	public Diagram createDiagram() {
		DiagramImpl diagram = new DiagramImpl();
		diagram.setPrintSettings(createDefaultPrintSettings());
		return diagram;
	}

	/**
	 * @generated
	 */
	public DiagramEntry createDiagramEntry() {
		DiagramEntryImpl diagramEntry = new DiagramEntryImpl();
		return diagramEntry;
	}

	/**
	 * @generated NOT
	 */
	public Document createDocument() {
		DocumentImpl document = new DocumentImpl();
		document.setSharedIcons(createSharedIcons());
		return document;
	}

	/**
	 * @generated
	 */
	public Domain createDomain() {
		DomainImpl domain = new DomainImpl();
		return domain;
	}

	/**
	 * @generated
	 */
	public DomainDefinition createDomainDefinition() {
		DomainDefinitionImpl domainDefinition = new DomainDefinitionImpl();
		return domainDefinition;
	}

	/**
	 * @generated
	 */
	public <T> DynamicGroup<T> createDynamicGroup() {
		DynamicGroupImpl<T> dynamicGroup = new DynamicGroupImpl<>();
		return dynamicGroup;
	}

	/**
	 * @generated
	 */
	public EditableNameOwner createEditableNameOwner() {
		EditableNameOwnerImpl nameOwner = new EditableNameOwnerImpl();
		return nameOwner;
	}

	/**
	 * @generated NOT
	 */
	public GroupMembership createEmptyMembership(ColumnGroup group) {
		GroupMembership result = createGroupMembership();
		result.setGroup(group);

		return result;
	}

	/**
	 * @generated
	 */
	public FileLocationType createFileLocationTypeFromString(EDataType eDataType, String initialValue) {
		FileLocationType result = FileLocationType.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		}
		return result;
	}

	/**
	 * @generated NOT
	 */
	public ForeignKeyColumnGroup createForeignKeyColumnGroup() {
		ForeignKeyColumnGroupImpl foreignKeyColumnGroup = new ForeignKeyColumnGroupImpl();

		foreignKeyColumnGroup.setForeignKeyConstraint(new ForeignKeyConstraintImpl());

		return foreignKeyColumnGroup;
	}

	/**
	 * @generated NOT
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case ExerdPackage.CELL_TYPE:
			return createCellTypeFromString(eDataType, initialValue);
		case ExerdPackage.INTERACTION_MODE:
			return createInteractionModeFromString(eDataType, initialValue);
		case ExerdPackage.MODEL_TYPE:
			return createModelTypeFromString(eDataType, initialValue);
		case ExerdPackage.FILE_LOCATION_TYPE:
			return createFileLocationTypeFromString(eDataType, initialValue);
		case ExerdPackage.CARDINALITY_TYPE:
			return createCardinalityTypeFromString(eDataType, initialValue);
		case ExerdPackage.COLUMN_FILTER:
			return createColumnFilterFromString(eDataType, initialValue);
		case ExerdPackage.PAPER_ORIENTATION:
			return createPaperOrientationFromString(eDataType, initialValue);
		case ExerdPackage.CLIP_KIND:
			return createClipKindFromString(eDataType, initialValue);
		case ExerdPackage.SORT_TYPE:
			return createSortTypeFromString(eDataType, initialValue);
		case ExerdPackage.BOOLEAN_ENUM:
			return createBooleanEnumFromString(eDataType, initialValue);
		case ExerdPackage.RGB:
			return createRGBFromString(eDataType, initialValue);
		case ExerdPackage.POINT:
			return createPointFromString(eDataType, initialValue);
		case ExerdPackage.DIMENSION:
			return createDimensionFromString(eDataType, initialValue);
		case ExerdPackage.PAPER_KIND:
			return createPaperKindFromString(eDataType, initialValue);
		case ExerdPackage.TABLE_THEME:
			return createTableThemeFromString(eDataType, initialValue);
		case ExerdPackage.IMAGE_DATA:
			return createImageDataFromString(eDataType, initialValue);
		case ExerdPackage.EXERD_MODEL_WALKER:
			return createExerdModelWalkerFromString(eDataType, initialValue);
		case ExerdPackage.IPHYSICAL_PROPERTY_PROVIDER:
			return createIPhysicalPropertyProviderFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	public GroupMembership createGroupMembership() {
		GroupMembershipImpl groupMembership = new GroupMembershipImpl();
		return groupMembership;
	}

	/**
	 * @generated
	 */
	public Icon createIcon() {
		IconImpl icon = new IconImpl();
		return icon;
	}

	/**
	 * @generated NOT
	 */
	public ImageData createImageDataFromString(EDataType eDataType, String initialValue) {
		byte[] decode = Base64Coder.decode(initialValue);
		ByteArrayInputStream in = new ByteArrayInputStream(decode);
		return new ImageData(in);
	}

	/**
	 * @generated
	 */
	public InteractionMode createInteractionModeFromString(EDataType eDataType, String initialValue) {
		InteractionMode result = InteractionMode.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		}
		return result;
	}

	/**
	 * @generated
	 */
	public LogicalColumnGroup createLogicalColumnGroup() {
		LogicalColumnGroupImpl logicalColumnGroup = new LogicalColumnGroupImpl();
		return logicalColumnGroup;
	}

	/**
	 * @generated
	 */
	public Map.Entry<ColumnGroup, GroupMembership> createMembershipEntry() {
		MembershipEntryImpl membershipEntry = new MembershipEntryImpl();
		return membershipEntry;
	}

	/**
	 * @generated
	 */
	public ModelType createModelTypeFromString(EDataType eDataType, String initialValue) {
		ModelType result = ModelType.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		}
		return result;
	}

	/**
	 * @generated NOT
	 */
	public NameOwner createNameOwner() {
		NameOwnerImpl nameOwner = new NameOwnerImpl();
		return nameOwner;
	}

	/**
	 * @generated NOT
	 */
	public Note createNote() {
		NoteImpl note = new NoteImpl();
		note.setBaloonPoint(new Point(99, 99));
		return note;
	}

	/**
	 * @generated
	 */
	public <T> ObjectAttribute<T> createObjectAttribute() {
		ObjectAttributeImpl<T> objectAttribute = new ObjectAttributeImpl<>();
		return objectAttribute;
	}

	/**
	 * @generated NOT
	 */
	public PaperKind createPaperKindFromString(EDataType eDataType, String initialValue) {
		return (PaperKind) super.createFromString(eDataType, initialValue);
	}

	/**
	 * @generated
	 */
	public PaperOrientation createPaperOrientationFromString(EDataType eDataType, String initialValue) {
		PaperOrientation result = PaperOrientation.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		}
		return result;
	}

	/**
	 * @generated
	 */
	public PhysicalPropertyOwner createPhysicalPropertyOwner() {
		PhysicalPropertyOwnerImpl physicalPropertyOwner = new PhysicalPropertyOwnerImpl();
		return physicalPropertyOwner;
	}

	/**
	 * @generated NOT
	 */
	public Point createPointFromString(EDataType eDataType, String initialValue) {
		Scanner scan = new Scanner(initialValue);
		scan.useLocale(Locale.ENGLISH);
		scan.useDelimiter("Point\\(|\\)|\\,\\s+");
		double x = scan.nextDouble();
		double y = scan.nextDouble();
		scan.close();
		return new Point((int) x, (int) y);
	}

	/**
	 * @generated
	 */
	public PrimaryKeyColumnGroup createPrimaryKeyColumnGroup() {
		PrimaryKeyColumnGroupImpl primaryKeyColumnGroup = new PrimaryKeyColumnGroupImpl();
		primaryKeyColumnGroup.setPrimaryKeyConstraint(new PrimaryKeyConstraintImpl());

		return primaryKeyColumnGroup;
	}

	/**
	 * @generated
	 */
	public PrimaryKeyMembership createPrimaryKeyMembership() {
		PrimaryKeyMembershipImpl primaryKeyMembership = new PrimaryKeyMembershipImpl();
		return primaryKeyMembership;
	}

	/**
	 * @generated NOT
	 */
	public PrimaryKeyMembership createPrimaryKeyMembership(ColumnGroup belongingGroup) {
		PrimaryKeyMembership result = createPrimaryKeyMembership();
		result.setGroup(belongingGroup);

		return result;
	}

	/**
	 * @generated
	 */
	public PrintSettings createPrintSettings() {
		PrintSettingsImpl printSettings = new PrintSettingsImpl();
		return printSettings;
	}

	/**
	 * @generated
	 */
	public Relation createRelation() {
		RelationImpl relation = new RelationImpl();
		return relation;
	}

	/**
	 * @generated
	 */
	public Map.Entry<ForeignKeyColumnGroup, Relation> createRelationEntry() {
		RelationEntryImpl relationEntry = new RelationEntryImpl();
		return relationEntry;
	}

	/**
	 * @generated
	 */
	public RelationManager createRelationManager() {
		RelationManager relationManager = new RelationManagerImpl2();
		return relationManager;
	}

	/**
	 * @generated NOT
	 */
	public RGB createRGBFromString(EDataType eDataType, String initialValue) {
		if (null == initialValue) {
			return null;
		}
		Scanner scan = new Scanner(initialValue);
		scan.useLocale(Locale.ENGLISH);
		scan.useDelimiter("RGB \\{|\\}|\\,\\s+");
		int red = scan.nextInt();
		int green = scan.nextInt();
		int blue = scan.nextInt();
		scan.close();
		return new RGB(red, green, blue);
	}

	/**
	 * @generated
	 */
	public Schema createSchema() {
		SchemaImpl schema = new SchemaImpl();
		return schema;
	}

	/**
	 * @generated
	 */
	public SharedIcons createSharedIcons() {
		SharedIconsImpl sharedIcons = new SharedIconsImpl();
		return sharedIcons;
	}

	/**
	 * @generated
	 */
	public StaticNameOwner createStaticNameOwner() {
		StaticNameOwnerImpl staticNameOwner = new StaticNameOwnerImpl();
		return staticNameOwner;
	}

	/**
	 * @generated
	 */
	public Map.Entry<String, String> createStringToStringEntry() {
		StringToStringEntryImpl stringToStringEntry = new StringToStringEntryImpl();
		return stringToStringEntry;
	}

	/**
	 * @generated
	 */
	public Clip createClip() {
		ClipImpl clip = new ClipImpl();
		return clip;
	}

	/**
	 * @generated
	 */
	public IdentifiableKeyColumnGroup createIdentifiableKeyColumnGroup() {
		IdentifiableKeyColumnGroupImpl identifiableKeyColumnGroup = new IdentifiableKeyColumnGroupImpl();
		return identifiableKeyColumnGroup;
	}

	/**
	 * @generated
	 */
	public AlternateKeyColumnGroup createAlternateKeyColumnGroup() {
		AlternateKeyColumnGroupImpl alternateKeyColumnGroup = new AlternateKeyColumnGroupImpl();
		return alternateKeyColumnGroup;
	}

	/**
	 * @generated
	 */
	public InversionEntryColumnGroup createInversionEntryColumnGroup() {
		InversionEntryColumnGroupImpl inversionEntryColumnGroup = new InversionEntryColumnGroupImpl();
		return inversionEntryColumnGroup;
	}

	/**
	 * @generated
	 */
	public IdentifiableKeyMembership createIdentifiableKeyMembership() {
		IdentifiableKeyMembershipImpl identifiableKeyMembership = new IdentifiableKeyMembershipImpl();
		return identifiableKeyMembership;
	}

	/**
	 * @generated
	 */
	public AlternateKeyMembership createAlternateKeyMembership() {
		AlternateKeyMembershipImpl alternateKeyMembership = new AlternateKeyMembershipImpl();
		return alternateKeyMembership;
	}

	/**
	 * @generated
	 */
	public InversionEntryMembership createInversionEntryMembership() {
		InversionEntryMembershipImpl inversionEntryMembership = new InversionEntryMembershipImpl();
		return inversionEntryMembership;
	}

	/**
	 * @generated
	 */
	public IndexableMembership createIndexableMembership() {
		IndexableMembershipImpl indexableMembership = new IndexableMembershipImpl();
		return indexableMembership;
	}

	/**
	 * @generated
	 */
	public Constraint createConstraint() {
		ConstraintImpl constraint = new ConstraintImpl();
		return constraint;
	}

	/**
	 * @generated
	 */
	public PrimaryKeyConstraint createPrimaryKeyConstraint() {
		PrimaryKeyConstraintImpl primaryKeyConstraint = new PrimaryKeyConstraintImpl();
		return primaryKeyConstraint;
	}

	/**
	 * @generated
	 */
	public UniqueConstraint createUniqueConstraint() {
		UniqueConstraintImpl uniqueConstraint = new UniqueConstraintImpl();
		return uniqueConstraint;
	}

	/**
	 * @generated
	 */
	public ForeignKeyConstraint createForeignKeyConstraint() {
		ForeignKeyConstraintImpl foreignKeyConstraint = new ForeignKeyConstraintImpl();
		return foreignKeyConstraint;
	}

	/**
	 * @generated
	 */
	public CheckConstraint createCheckConstraint() {
		CheckConstraintImpl checkConstraint = new CheckConstraintImpl();
		return checkConstraint;
	}

	/**
	 * @generated
	 */
	public IndexableColumnGroup createIndexableColumnGroup() {
		IndexableColumnGroupImpl indexableColumnGroup = new IndexableColumnGroupImpl();
		return indexableColumnGroup;
	}

	/**
	 * @generated
	 */
	public Map.Entry<String, String> createPropertyEntry() {
		PropertyEntryImpl propertyEntry = new PropertyEntryImpl();
		return propertyEntry;
	}

	/**
	 * @generated
	 */
	public UUIDOwner createUUIDOwner() {
		UUIDOwnerImpl uuidOwner = new UUIDOwnerImpl();
		return uuidOwner;
	}

	/**
	 * @generated
	 */
	public Table createTable() {
		TableImpl table = new TableImpl();
		return table;
	}

	/**
	 * @generated
	 */
	public View createView() {
		ViewImpl view = new ViewImpl();
		return view;
	}

	/**
	 * @generated
	 */
	public Function createFunction() {
		FunctionImpl function = new FunctionImpl();
		return function;
	}

	/**
	 * @generated
	 */
	public Procedure createProcedure() {
		ProcedureImpl procedure = new ProcedureImpl();
		return procedure;
	}

	/**
	 * @generated
	 */
	public Trigger createTrigger() {
		TriggerImpl trigger = new TriggerImpl();
		return trigger;
	}

	/**
	 * @generated
	 */
	public TableDiagram createTableDiagram() {
		TableDiagramImpl tableDiagram = new TableDiagramImpl();
		return tableDiagram;
	}

	/**
	 * @generated NOT
	 */
	public TableTheme createTableThemeFromString(EDataType eDataType, String initialValue) {
		TableTheme ta = TableTheme.get(initialValue);

		// Unknown literals fall back to the default theme
		if (ta == null) {
			ta = TableTheme.DEFAULT;
		}

		return ta;

	}

	/**
	 * @generated
	 */
	public ViewSettings createViewSettings() {
		ViewSettingsImpl viewSettings = new ViewSettingsImpl();
		return viewSettings;
	}

	@Override
	public ExerdPackage getExerdPackage() {
		return (ExerdPackage) getEPackage();
	}

	@Override
	public <T> ObjectAttribute<T> createObjectAttribute(ExerdModel model, EStructuralFeature feature) {
		ObjectAttribute<T> result = createObjectAttribute();
		result.setOwner(model);
		result.setFeature(feature);
		
		return result;
		
	}

} // ExerdFactoryImpl

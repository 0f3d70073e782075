/*
 * Builds the model objects a document starts with, all through ExerdFactory.eINSTANCE.
 * createNewDocument assembles a document for a database product id: a configuration with an empty
 * domain definition and four built-in view presets, a relation manager, a database model holding
 * one schema, one business area holding one diagram that is also opened, and the model version
 * string. EMPTY_DOCUMENT is that result for a null product id. createErrorModel builds a smaller
 * document whose one diagram shows a failure in two notes. createDomainPreset loads the built-in
 * domain definition and converts its data types for one product.
 */
package com.quavoto.exerd.models;

import com.quavoto.exerd.conversion.DataTypeConverter;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.ExerdBuiltInResourceFactory;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.CellType;
import com.quavoto.exerd.model.exerd.ColumnFilter;
import com.quavoto.exerd.model.exerd.Configuration;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Note;
import com.quavoto.exerd.model.exerd.RelationManager;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.ViewSettings;
import com.quavoto.exerd.model.exerd.util.IPhysicalPropertyProvider;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.model.transform.TransformConfiguration;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.graphics.RGB;

/**
 * ドキュメントの種類ごとに初期コンテンツモデルを作成するファクトリクラスです。<br>
 * Creates an initial Document object.
 */
public class DefaultDocumentFactory {
	
	//empty
	static public final Document EMPTY_DOCUMENT = createNewDocument(null);
	

    /**
     * ビルトインの画面コントロール情報を作成します。
     */
    private static List<ViewSettings> createBuiltInViewSettings(){
    	// Returns four presets in a fixed order (erdDefault, entityMode, summaryMode, fullMode),
    	// and callers add them to the preset list in that order. Flags a preset does not set keep
    	// whatever ExerdFactory gives a new ViewSettings.
    	ArrayList<ViewSettings> result = new ArrayList<>();
    	
    	ViewSettings erdDefault = ExerdFactory.eINSTANCE.createViewSettings();
    	erdDefault.setName(Messages.DefaultDocumentFactory_0);
    	erdDefault.setShowAltTableName(false);
    	erdDefault.setShowTableComment(false);
    	erdDefault.getCellsToShow().add(CellType.NAME);
    	erdDefault.getCellsToShow().add(CellType.DOMAIN);
    	erdDefault.getCellsToShow().add(CellType.DATA_TYPE);
    	result.add(erdDefault);
    	
    	ViewSettings entityMode = ExerdFactory.eINSTANCE.createViewSettings();
    	entityMode.setName(Messages.DefaultDocumentFactory_1);
    	// Differs from erdDefault by hiding the column header and dropping the data type cell.
    	entityMode.setShowColumnHeader(false);
    	entityMode.setShowAltTableName(false);
    	entityMode.setShowTableComment(false);
    	entityMode.getCellsToShow().add(CellType.NAME);
    	entityMode.getCellsToShow().add(CellType.DOMAIN);
    	result.add(entityMode);

    	ViewSettings summaryMode = ExerdFactory.eINSTANCE.createViewSettings();
    	summaryMode.setName(Messages.DefaultDocumentFactory_2);
    	// TABLE_ONLY filter with the alternate table name and table comment switched on; the cell
    	// list is the same as in erdDefault.
    	summaryMode.setColumnFilter(ColumnFilter.TABLE_ONLY);
    	summaryMode.setShowColumnHeader(false);
    	summaryMode.setShowAltTableName(true);
    	summaryMode.setShowTableComment(true);
    	summaryMode.getCellsToShow().add(CellType.NAME);
    	summaryMode.getCellsToShow().add(CellType.DOMAIN);
    	summaryMode.getCellsToShow().add(CellType.DATA_TYPE);
    	result.add(summaryMode);
    	
    	// The widest preset: column header and alternate table name are on, with five cells that
    	// include the opposite-mode name and nullability.
    	ViewSettings fullMode = ExerdFactory.eINSTANCE.createViewSettings();
    	fullMode.setName(Messages.DefaultDocumentFactory_3);
    	fullMode.setShowColumnHeader(true);
    	fullMode.setShowAltTableName(true);
    	fullMode.setShowTableComment(false);
    	fullMode.getCellsToShow().add(CellType.NAME);
    	fullMode.getCellsToShow().add(CellType.OPPOSITE_MODE_NAME);
    	fullMode.getCellsToShow().add(CellType.DOMAIN);
    	fullMode.getCellsToShow().add(CellType.DATA_TYPE);
    	fullMode.getCellsToShow().add(CellType.NULLABLE);
    	result.add(fullMode);
    	
    	return result;
    }
    
    
    /**
     * A single fallback preset named by message 4, with name, domain and data type cells; in this
     * document only createErrorModel uses it.
     */
    private static ViewSettings createDefaultViewSettings(){
    	ViewSettings defaultSetting = ExerdFactory.eINSTANCE.createViewSettings();
    	defaultSetting.setName(Messages.DefaultDocumentFactory_4);
    	defaultSetting.getCellsToShow().add(CellType.NAME);
    	defaultSetting.getCellsToShow().add(CellType.DOMAIN);
    	defaultSetting.getCellsToShow().add(CellType.DATA_TYPE);
    	return defaultSetting;
    }
    
    /*
     * Creates an initial Document object.
     */
    public static Document createNewDocument(String productId){
        Document document = ExerdFactory.eINSTANCE.createDocument();
        // productId may be null, as it is for EMPTY_DOCUMENT; the same id selects the physical
        // property provider below.
        document.setProductId(productId);
        
        // グローバルな情報の保持設定（汎用オブジェクト）。
        IPhysicalPropertyProvider physicalPropertyProvider = DBProductHelper.getPhysicalPropertyProvider(productId);
        document.setPhysicalPropertyProvider(physicalPropertyProvider);

        // 設定の作成。
        Configuration config = ExerdFactory.eINSTANCE.createConfiguration();
        // The configuration is attached before the domain definition and presets are put into it.
        document.setConfiguration(config);
        
        // ドメイン定義のセット。
        DomainDefinition domainDefinition = ExerdFactory.eINSTANCE.createDomainDefinition();
        config.setDomainDefinition(domainDefinition);
        
        // デフォルトコントロールの作成。
        config.getViewSettingsPreset().addAll(createBuiltInViewSettings());
        
        RelationManager relationManager = ExerdFactory.eINSTANCE.createRelationManager();
        document.setRelationManager(relationManager);

        // Modelの生成。
        DatabaseModel dbModel = ExerdFactory.eINSTANCE.createDatabaseModel();
        ((NameOwner) dbModel).setLogicalName(Messages.DefaultDocumentFactory_5, false);
        ((NameOwner) dbModel).setPhysicalName(Messages.DefaultDocumentFactory_6, false);
        // This must be set before the schema is added, because that step reaches the model through
        // document.getDatabaseModel().
        document.setDatabaseModel(dbModel);
        
        // スキーマの作成。
        Schema schema = ExerdFactory.eINSTANCE.createSchema();
        schema.setLogicalName(Messages.DefaultDocumentFactory_7, false);
        schema.setPhysicalName(Messages.DefaultDocumentFactory_8, false);
        
        //ビジネスエリアの作成
        BusinessArea businessArea = ExerdFactory.eINSTANCE.createBusinessArea();
        businessArea.setLogicalName(Messages.DefaultDocumentFactory_14, false);
        businessArea.setPhysicalName(Messages.DefaultDocumentFactory_15, false);
        document.getBusinessAreas().add(businessArea);
        // The business area is added and made active before the diagram is added, since the
        // diagram is placed through getActiveBusinessArea().
        document.setActiveBusinessArea(businessArea);
        
        // 情報の追加
        document.getDatabaseModel().getSchema().add(schema);
        document.setActiveSchema(schema);
        
        // Model情報の保持。
        Object object = TransformConfiguration.INSTANCE.getModelVersion();
        // Stores the transform configuration's current model version as a string.
        document.setVersion(object.toString());
        
        
        // デフォルトのダイアグラム作成。
        Diagram diagram = ExerdFactory.eINSTANCE.createDiagram();
        diagram.setLogicalName(Messages.DefaultDocumentFactory_9, false);
        diagram.setPhysicalName(Messages.DefaultDocumentFactory_10, false);
        // Uses the factory's createDefaultViewSettings, not this class's private method of the
        // same name.
        diagram.setViewSettings(ExerdFactory.eINSTANCE.createDefaultViewSettings());
        
        document.getActiveBusinessArea().getDiagrams().add(diagram);
        // The same diagram object is owned by the business area and is also listed as opened.
        document.getOpenedDiagrams().add(diagram);

        // Called last, once the schema belongs to the document's database model and every other
        // part is set.
        schema.onAdapt(document);

        return document;
    }
    
    /**
     * 組み込みのドメイン定義を読み込み、指定された製品の物理データ型に変換して返します。
     */
    public static DomainDefinition createDomainPreset(IDBProduct product){
        // domains stays null only if loading throws IOException; in that case the stack trace is
        // printed and Assert.isTrue(false) is called before conversion.
        DomainDefinition domains = null;
        try {
			domains = ExerdBuiltInResourceFactory.createDefaultDomainDefinition();
		} catch (IOException e) {
			e.printStackTrace();
			Assert.isTrue(false);
		}
        
		DataTypeConverter converter = new DataTypeConverter(product);
		// Converts the loaded definition's logical data types to the product's physical ones. Any
		// return value is ignored, and the same domains object is returned.
		converter.convertLogicalDataTypeToPhysicalDataType(domains);
        
		return domains;
    }
    

    /**
     * エラー表示用Modelを作成します。
     */
    public static Document createErrorModel(Exception e){
        // Unwraps to the innermost cause, following InvocationTargetException through
        // getTargetException and anything else through getCause until neither applies. Example: an
        // InvocationTargetException wrapping a RuntimeException caused by an IOException stops at
        // the IOException, and its trace is printed.
        Throwable t = e;
        while(t.getCause() != null || t instanceof InvocationTargetException){
        	if(t instanceof InvocationTargetException){
        		t = ((InvocationTargetException)t).getTargetException();
        	}else{
        		t = t.getCause();
        	}
        }
        t.printStackTrace();

        Document doc = ExerdFactory.eINSTANCE.createDocument();
        Configuration config = ExerdFactory.eINSTANCE.createConfiguration();
        doc.setConfiguration(config);
        DatabaseModel databaseModel = ExerdFactory.eINSTANCE.createDatabaseModel();
        doc.setDatabaseModel(databaseModel);
        
        // Adds one preset from createDefaultViewSettings instead of the four built-in ones.
        config.getViewSettingsPreset().add(createDefaultViewSettings());
        
        RelationManager relationManager = ExerdFactory.eINSTANCE.createRelationManager();
        doc.setRelationManager(relationManager);
        
        BusinessArea businessArea = ExerdFactory.eINSTANCE.createBusinessArea();
        doc.getBusinessAreas().add(businessArea);
        doc.setActiveBusinessArea(businessArea);
        
        Schema schema = ExerdFactory.eINSTANCE.createSchema();
        // Here the schema is made active before it is added to the model. Unlike in
        // createNewDocument, no names, product id or version are set.
        doc.setActiveSchema(schema);
        doc.getDatabaseModel().getSchema().add(schema);
        
        Diagram diagram = ExerdFactory.eINSTANCE.createDiagram();
        diagram.setName(Messages.DefaultDocumentFactory_11, false);
        // The error diagram is added to the active business area but not to the opened diagrams
        // list.
        doc.getActiveBusinessArea().getDiagrams().add(diagram);
        
        
        Note note = ExerdFactory.eINSTANCE.createNote();
        note.setLocation(new Point(40, 40));
        note.setText(Messages.DefaultDocumentFactory_12);
        // SWT's float RGB constructor takes hue, saturation and brightness, while the int
        // constructor on the next line takes red, green and blue.
        note.setBackgroundColor(new RGB(0.3f,0.8f,0.8f));
        note.setTextColor(new RGB(255,255,255));
        note.setBaloonPoint(new Point(50, 110));
        
        diagram.setViewSettings(ExerdFactory.eINSTANCE.createDefaultViewSettings());
        Note stackNote = ExerdFactory.eINSTANCE.createNote();
        // stackNote is added before note, so it comes first in the diagram's entries.
        diagram.getDiagramEntry().add(stackNote);
        diagram.getDiagramEntry().add(note);
        
        stackNote.setBackgroundColor(new RGB(255,255,255));
        StringBuffer buffer = new StringBuffer();
        buffer.append(Messages.DefaultDocumentFactory_13);
        buffer.append(System.getProperty("line.separator")); //$NON-NLS-1$
        // The message comes from the exception passed in, not from the unwrapped cause printed
        // above. The text is message 13, then the platform line separator, then that message.
        buffer.append(e.getMessage());
        stackNote.setLocation(new Point(40, 80));
        stackNote.setText(buffer.toString());
        
        
        DomainDefinition def = ExerdFactory.eINSTANCE.createDomainDefinition();
        // An empty domain definition is attached last, through doc.getConfiguration().
        doc.getConfiguration().setDomainDefinition(def);
        
        return doc;
    }
    
    
}

/*
 * Converts an ERwin XML model file into an exerd Document held in root, with run driving the work.
 * run parses the file into a JDOM tree and an id-to-element map, builds an empty document with
 * defaults, then fills it with domains, with tables and their columns, key groups and relations,
 * and with diagrams. It may then fold domains into columns and auto-place diagram entries.
 * builderExtensions links each created model object to the XML element it came from, and later
 * steps resolve references through those links, so the steps rely on running in the order run
 * uses. Progress goes to one monitor split into sub-monitors, and the loops check for
 * cancellation.
 */
package com.quavoto.exerd.erwin.internal;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.quavoto.exerd.erwin.ERWinXMLFileDescriber;
import com.quavoto.exerd.erwin.ExerdFactoryExtensions;
import com.quavoto.exerd.library.eclipse.SubProgressMonitor;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.AlternateKeyMembership;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.CardinalityType;
import com.quavoto.exerd.model.exerd.CellType;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.Configuration;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IdentifiableKeyMembership;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.InversionEntryMembership;
import com.quavoto.exerd.model.exerd.Note;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.PrimaryKeyMembership;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.SortType;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.model.exerd.UniqueConstraint;
import com.quavoto.exerd.model.exerd.ViewSettings;
import com.quavoto.exerd.model.exerd.database.DataTypeConverter;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.InputOutput;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.IteratorExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;
import org.jdom.Document;
import org.jdom.Element;

@SuppressWarnings("all")
public class BuildDocumentTask_7_3 extends AbstractBuildDocumentTask {
  /**
   * Creates every model object built here; its package accessor is also used to test which column
   * features are set.
   */
  @Extension
  private ExerdFactory exerdFactory = ExerdFactory.eINSTANCE;
  
  /**
   * Assigned only by parseInput, from the id map the parser collected. Every XML selection, id
   * lookup and element-to-model association goes through it, so no other step can run before
   * parseInput.
   */
  @Extension
  private BuilderExtensions builderExtensions;
  
  /**
   * Its init applies a configuring closure to a fresh model object and returns that object, which
   * is how each object here is built before being added to its container.
   */
  @Extension
  private ExerdFactoryExtensions exerdFactoryExtensions = new ExerdFactoryExtensions();
  
  /**
   * Supplies toInt, which turns the space-separated coordinate strings of diagram entries into
   * integers.
   */
  @Extension
  private StringExtensions stringExtensions = new StringExtensions();
  
  /**
   * Parsed ERwin file, assigned by parseInput and queried by erModelRoot and createEntities.
   */
  private Document input;
  
  /**
   * Document under construction; createDefaults replaces it with a fresh instance, and getResult
   * hands it out.
   */
  private com.quavoto.exerd.model.exerd.Document root;
  
  /**
   * Selects the model element at a fixed path below the document root of input, the base for the
   * domain and diagram queries. It needs parseInput to have set both input and builderExtensions.
   */
  public Element erModelRoot() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("default:ERwin/EMX:Model");
    Element _selectSingleElement = this.builderExtensions.selectSingleElement(this.input, _builder);
    return _selectSingleElement;
  }
  
  public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
    // Pauses the calling thread for 200 ms before any work; an interrupt during the pause surfaces
    // as the declared InterruptedException.
    Thread.sleep(200);
    IProgressMonitor pm = monitor;
    // A null monitor is replaced so that every step below can report progress and check
    // cancellation without null tests.
    if ((pm == null)) {
      NullProgressMonitor _nullProgressMonitor = new NullProgressMonitor();
      pm = _nullProgressMonitor;
    }
    // parseInput, createDomains, createEntities, createDiagrams and the domain removal step each
    // get 100 units, which makes 500; auto allocation adds 200 for 700 in all. When the domain
    // handle method is neither 1 nor 2, the last 100 units are never handed out, and pm.done
    // closes the task.
    int totalWork = 500;
    boolean _isAutoAllocate = this.getRequest().isAutoAllocate();
    if (_isAutoAllocate) {
      totalWork = (totalWork + 200);
    }
    pm.beginTask(Messages.IMPORT_ERWIN, totalWork);
    SubProgressMonitor _subProgressMonitor = new SubProgressMonitor(pm, 100);
    this.parseInput(_subProgressMonitor);
    System.gc();
    // Must precede createDomains: domains are attached to the configuration's domain definition,
    // and getConverter reads the product id, and both exist only once this has run.
    this.createDefaults();
    SubProgressMonitor _subProgressMonitor_1 = new SubProgressMonitor(pm, 100);
    this.createDomains(_subProgressMonitor_1);
    System.gc();
    SubProgressMonitor _subProgressMonitor_2 = new SubProgressMonitor(pm, 100);
    // Entities come after domains because columns resolve Parent_Domain_Ref to domains created in
    // createDomains. Diagrams come after entities because their table entries resolve
    // Model_Object_Ref to the tables created here.
    this.createEntities(_subProgressMonitor_2);
    System.gc();
    SubProgressMonitor _subProgressMonitor_3 = new SubProgressMonitor(pm, 100);
    this.createDiagrams(_subProgressMonitor_3);
    // Method 1 folds only the domain named "<default>" into its columns, method 2 folds every
    // domain, and any other value keeps the domains as imported.
    int _domainHandleMethod = this.getRequest().getDomainHandleMethod();
    boolean _equals = (_domainHandleMethod == 1);
    if (_equals) {
      SubProgressMonitor _subProgressMonitor_4 = new SubProgressMonitor(pm, 100);
      this.removeDefaultDomain(_subProgressMonitor_4);
    } else {
      int _domainHandleMethod_1 = this.getRequest().getDomainHandleMethod();
      boolean _equals_1 = (_domainHandleMethod_1 == 2);
      if (_equals_1) {
        SubProgressMonitor _subProgressMonitor_5 = new SubProgressMonitor(pm, 100);
        this.removeAllDomains(_subProgressMonitor_5);
      }
    }
    boolean _isAutoAllocate_1 = this.getRequest().isAutoAllocate();
    if (_isAutoAllocate_1) {
      AutoAllocateAllDiagramJob _autoAllocateAllDiagramJob = new AutoAllocateAllDiagramJob(this.root);
      // The allocation job reports to the task's progress monitor and takes the 200 units added to
      // totalWork above.
      SubProgressMonitor _subProgressMonitor_6 = new SubProgressMonitor(pm, 200);
      _autoAllocateAllDiagramJob.run(_subProgressMonitor_6);
    }
    pm.done();
  }
  
  /**
   * Builds the JDOM tree with ERwinSaxBuilder and keeps the builder's id map for later id lookups.
   * It reports 20 units once the builder exists and 70 after parsing, and done closes the
   * remaining 10. Any exception, checked ones included, is rethrown unchanged through sneakyThrow
   * without being declared.
   */
  public void parseInput(final IProgressMonitor pm) {
    try {
      pm.beginTask(Messages.INSPECT_STRUCTURE, 100);
      ERwinSaxBuilder _eRwinSaxBuilder = new ERwinSaxBuilder();
      ERwinSaxBuilder builder = _eRwinSaxBuilder;
      pm.worked(20);
      Document _build = builder.build(this.getFile());
      this.input = _build;
      pm.worked(70);
      // Read after build, so the map holds the ids gathered while parsing; each parse creates a
      // new BuilderExtensions around it.
      final Map<String, Element> idMap = builder.getIdMap();
      BuilderExtensions _builderExtensions = new BuilderExtensions(idMap);
      this.builderExtensions = _builderExtensions;
      pm.done();
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  /**
   * Returns root as it stands: null before createDefaults, and partly built while run is still
   * working.
   */
  @Override
  public com.quavoto.exerd.model.exerd.Document getResult() {
    return this.root;
  }
  
  /**
   * Gives one DataTypeConverter per task instance. The cache key is always an empty list, so the
   * first call creates a converter for the document's product id and every later call returns that
   * same object. The check and the insert share the cache's lock, so concurrent first calls still
   * create only one. root and its product id must be set before the first call, and a later change
   * of product id is not picked up.
   */
  public DataTypeConverter getConverter() {
    final ArrayList<Object> cacheKey = CollectionLiterals.<Object>newArrayList();
    final DataTypeConverter it;
    synchronized (this.createCacheGetConverter) {
      if (this.createCacheGetConverter.containsKey(cacheKey)) {
        return this.createCacheGetConverter.get(cacheKey);
      }
      IDBProduct _dBProduct = DBProductHelper.getDBProduct(this.root.getProductId());
      it = new DataTypeConverter(_dBProduct);
      this.createCacheGetConverter.put(cacheKey, it);
    }
    // Runs only for a newly created converter and outside the lock; its body is empty.
    this.initGetConverter(it);
    return it;
  }
  
  /**
   * Keyed by argument list; getConverter takes no arguments, so this map holds at most one entry.
   */
  private final HashMap<ArrayList<?>, DataTypeConverter> createCacheGetConverter = CollectionLiterals.<ArrayList<?>, DataTypeConverter>newHashMap();
  
  private void initGetConverter(final DataTypeConverter it) {
  }
  
  /**
   * Replaces root with a new document that carries a relation manager and the product id that
   * ERWinXMLFileDescriber reports for the input file. It also gets a configuration with an empty
   * domain definition and three view presets, one business area, and a database model with one
   * schema. root is assigned before init runs the closures because the area and schema closures
   * make themselves root's active area and schema, which later steps fill with tables and
   * diagrams.
   */
  public void createDefaults() {
    this.root = this.exerdFactory.createDocument();
    final Procedure1<com.quavoto.exerd.model.exerd.Document> _function = new Procedure1<com.quavoto.exerd.model.exerd.Document>() {
      @Override
      public void apply(final com.quavoto.exerd.model.exerd.Document it) {
        it.setRelationManager(BuildDocumentTask_7_3.this.exerdFactory.createRelationManager());
        // The product id drives getConverter's data type conversion, so it is set here before any
        // domain or column is converted.
        it.setProductId(new ERWinXMLFileDescriber().describe(BuildDocumentTask_7_3.this.getFile()).getMatchingProduct());
        final Procedure1<Configuration> _function = new Procedure1<Configuration>() {
          @Override
          public void apply(final Configuration it) {
            it.setDomainDefinition(BuildDocumentTask_7_3.this.exerdFactory.createDomainDefinition());
            // Three presets are added in order: names only; name, domain and data type with a
            // column header; and name, the opposite mode name and data type with a column header.
            EList<ViewSettings> _viewSettingsPreset = it.getViewSettingsPreset();
            final Procedure1<ViewSettings> _function = new Procedure1<ViewSettings>() {
              @Override
              public void apply(final ViewSettings it) {
                EList<CellType> _cellsToShow = it.getCellsToShow();
                _cellsToShow.add(CellType.NAME);
                it.setShowAltTableName(false);
                it.setName("ERwin");
              }
            };
            ViewSettings _init = BuildDocumentTask_7_3.this.exerdFactoryExtensions.<ViewSettings>init(BuildDocumentTask_7_3.this.exerdFactory.createViewSettings(), _function);
            _viewSettingsPreset.add(_init);
            EList<ViewSettings> _viewSettingsPreset_1 = it.getViewSettingsPreset();
            final Procedure1<ViewSettings> _function_1 = new Procedure1<ViewSettings>() {
              @Override
              public void apply(final ViewSettings it) {
                EList<CellType> _cellsToShow = it.getCellsToShow();
                _cellsToShow.add(CellType.NAME);
                EList<CellType> _cellsToShow_1 = it.getCellsToShow();
                _cellsToShow_1.add(CellType.DOMAIN);
                EList<CellType> _cellsToShow_2 = it.getCellsToShow();
                _cellsToShow_2.add(CellType.DATA_TYPE);
                it.setShowAltTableName(false);
                it.setName(Messages.EXERD_GIBON);
                it.setShowColumnHeader(true);
              }
            };
            ViewSettings _init_1 = BuildDocumentTask_7_3.this.exerdFactoryExtensions.<ViewSettings>init(BuildDocumentTask_7_3.this.exerdFactory.createViewSettings(), _function_1);
            _viewSettingsPreset_1.add(_init_1);
            EList<ViewSettings> _viewSettingsPreset_2 = it.getViewSettingsPreset();
            final Procedure1<ViewSettings> _function_2 = new Procedure1<ViewSettings>() {
              @Override
              public void apply(final ViewSettings it) {
                EList<CellType> _cellsToShow = it.getCellsToShow();
                _cellsToShow.add(CellType.NAME);
                EList<CellType> _cellsToShow_1 = it.getCellsToShow();
                _cellsToShow_1.add(CellType.OPPOSITE_MODE_NAME);
                EList<CellType> _cellsToShow_2 = it.getCellsToShow();
                _cellsToShow_2.add(CellType.DATA_TYPE);
                it.setShowAltTableName(false);
                it.setName(Messages.NOLLI_MULLI);
                it.setShowColumnHeader(true);
              }
            };
            ViewSettings _init_2 = BuildDocumentTask_7_3.this.exerdFactoryExtensions.<ViewSettings>init(BuildDocumentTask_7_3.this.exerdFactory.createViewSettings(), _function_2);
            _viewSettingsPreset_2.add(_init_2);
          }
        };
        Configuration _init = BuildDocumentTask_7_3.this.exerdFactoryExtensions.<Configuration>init(BuildDocumentTask_7_3.this.exerdFactory.createConfiguration(), _function);
        // The configuration is complete, with all three presets, before it is attached to the
        // document.
        it.setConfiguration(_init);
        EList<BusinessArea> _businessAreas = it.getBusinessAreas();
        final Procedure1<BusinessArea> _function_1 = new Procedure1<BusinessArea>() {
          @Override
          public void apply(final BusinessArea it) {
            it.setLogicalName(Messages.GIBON_UPMUYOUNGYEOK);
            it.setPhysicalName("DEFAULT_AREA");
            // Here it is the new business area, made active before it is added to the business
            // area list below.
            BuildDocumentTask_7_3.this.root.setActiveBusinessArea(it);
          }
        };
        BusinessArea _init_1 = BuildDocumentTask_7_3.this.exerdFactoryExtensions.<BusinessArea>init(BuildDocumentTask_7_3.this.exerdFactory.createBusinessArea(), _function_1);
        _businessAreas.add(_init_1);
        final Procedure1<DatabaseModel> _function_2 = new Procedure1<DatabaseModel>() {
          @Override
          public void apply(final DatabaseModel it) {
            it.setLogicalName(Messages.ERWIN_ESEO_GAJYEOOM);
            // The physical name is fixed, while the logical name comes from Messages.
            it.setPhysicalName("Imported from ERwin");
            EList<Schema> _schema = it.getSchema();
            final Procedure1<Schema> _function = new Procedure1<Schema>() {
              @Override
              public void apply(final Schema it) {
                it.setLogicalName(Messages.GIBON_SEUKIMA);
                it.setPhysicalName("DEFAULT_SCHEMA");
                // The active schema receives every table that createEntities imports.
                BuildDocumentTask_7_3.this.root.setActiveSchema(it);
              }
            };
            Schema _init = BuildDocumentTask_7_3.this.exerdFactoryExtensions.<Schema>init(BuildDocumentTask_7_3.this.exerdFactory.createSchema(), _function);
            _schema.add(_init);
          }
        };
        DatabaseModel _init_3 = BuildDocumentTask_7_3.this.exerdFactoryExtensions.<DatabaseModel>init(BuildDocumentTask_7_3.this.exerdFactory.createDatabaseModel(), _function_2);
        // The database model is the container that removeAllDomains and removeDefaultDomain later
        // walk to find columns.
        it.setDatabaseModel(_init_3);
      }
    };
    this.exerdFactoryExtensions.<com.quavoto.exerd.model.exerd.Document>init(this.root, _function);
  }
  
  /**
   * Creates one Domain for each Domain_Groups/Domain element except the one named "<root>", then
   * nests the domains. The first loop fills each domain's name, suggested data type and comment
   * and associates the domain with its element. The second loop runs only once every domain
   * exists, so a Parent_Domain that appears later in the file has already been created. Each loop
   * reports one unit per domain, so 5 domains give a task of 10 units.
   */
  public void createDomains(final IProgressMonitor pm) {
    final Function1<Element, Boolean> _function = new Function1<Element, Boolean>() {
      @Override
      public Boolean apply(final Element it) {
        String _value = BuildDocumentTask_7_3.this.builderExtensions.getValue(it, "@name");
        return Boolean.valueOf((!Objects.equal(_value, "<root>")));
      }
    };
    // The filtered iterable is lazy: size below and the loop each run the selection and the
    // "<root>" test again over the same elements.
    Iterable<Element> _filter = IterableExtensions.<Element>filter(this.builderExtensions.selectElements(this.erModelRoot(), "Domain_Groups/Domain"), _function);
    final Iterable<Element> domainElements = _filter;
    int _size = IterableExtensions.size(domainElements);
    int _multiply = (_size * 2);
    pm.beginTask(Messages.DOMEIN_GUSEONG, _multiply);
    final ArrayList<Domain> domainList = new ArrayList<Domain>();
    for (final Element d : domainElements) {
      {
        // Checked once per domain, so a cancel stops the import between domains.
        this.checkCancel(pm);
        final Procedure1<Domain> _function_1 = new Procedure1<Domain>() {
          @Override
          public void apply(final Domain it) {
            String _value = BuildDocumentTask_7_3.this.builderExtensions.getValue(d, "@name");
            it.setName(_value);
            String _value_1 = BuildDocumentTask_7_3.this.builderExtensions.getValue(BuildDocumentTask_7_3.this.builderExtensions.getPropsElement(d), "Physical_Data_Type");
            final String explictDataType = _value_1;
            // A non-empty Physical_Data_Type wins. Only when it is null or empty is
            // Logical_Data_Type converted through the product's converter, and when neither is
            // present the suggested type stays unset.
            boolean _isNullOrEmpty = org.eclipse.xtext.xbase.lib.StringExtensions.isNullOrEmpty(explictDataType);
            boolean _not = (!_isNullOrEmpty);
            if (_not) {
              it.setSuggestedDataType(explictDataType);
            } else {
              String _value_2 = BuildDocumentTask_7_3.this.builderExtensions.getValue(BuildDocumentTask_7_3.this.builderExtensions.getPropsElement(d), "Logical_Data_Type");
              final String logicalDataType = _value_2;
              boolean _notEquals = (!Objects.equal(logicalDataType, null));
              if (_notEquals) {
                DataTypeConverter _converter = BuildDocumentTask_7_3.this.getConverter();
                String _convertLogicalDataTypeToPhysicalDataType = _converter.convertLogicalDataTypeToPhysicalDataType(logicalDataType);
                it.setSuggestedDataType(_convertLogicalDataTypeToPhysicalDataType);
              }
            }
            // Comment is set as read, so a missing value leaves whatever getValue returns for it.
            String _value_3 = BuildDocumentTask_7_3.this.builderExtensions.getValue(BuildDocumentTask_7_3.this.builderExtensions.getPropsElement(d), "Comment");
            it.setComment(_value_3);
            // Links the domain with its element so that the second loop can get its props again
            // through getAssociatedElement.
            BuildDocumentTask_7_3.this.builderExtensions.associate(it, d);
          }
        };
        Domain _init = this.exerdFactoryExtensions.<Domain>init(this.exerdFactory.createDomain(), _function_1);
        final Domain domain = _init;
        domainList.add(domain);
        pm.worked(1);
      }
    }
    for (final Domain eachDomain : domainList) {
      {
        this.checkCancel(pm);
        // The Parent_Domain reference inside the domain's props is resolved to a model object and
        // cast to Domain.
        ExerdModel _referencingExerdModel = this.builderExtensions.getReferencingExerdModel(this.builderExtensions.getPropsElement(this.builderExtensions.getAssociatedElement(eachDomain)), "Parent_Domain");
        final Domain parentDomain = ((Domain) _referencingExerdModel);
        boolean _notEquals = (!Objects.equal(parentDomain, null));
        if (_notEquals) {
          EList<Domain> _domain = parentDomain.getDomain();
          _domain.add(eachDomain);
        } else {
          // With no resolved parent, the domain goes to the top level of the configuration's
          // domain definition.
          EList<Domain> _domain_1 = this.root.getConfiguration().getDomainDefinition().getDomain();
          _domain_1.add(eachDomain);
        }
        pm.worked(1);
      }
    }
    pm.done();
  }
  
  /**
   * Creates one diagram in the active business area for each Stored_Display element anywhere below
   * the model. Each diagram gets a table entry per drawn entity, a note per drawn rectangle and
   * its own name-only view settings. After each diagram is added, the area's diagrams are added to
   * root's opened diagrams. Progress is one unit per display.
   */
  public void createDiagrams(final IProgressMonitor pm) {
    List<Element> _selectElements = this.builderExtensions.selectElements(this.erModelRoot(), ".//Stored_Display");
    final List<Element> displayElements = _selectElements;
    int _size = displayElements.size();
    pm.beginTask(Messages.DAIEOGEURAEM_SAENGSEONG, _size);
    for (final Element display : displayElements) {
      {
        // Cancellation is checked per display here and again per drawn entity and rectangle
        // inside.
        this.checkCancel(pm);
        EList<Diagram> _diagrams = this.root.getActiveBusinessArea().getDiagrams();
        final Procedure1<Diagram> _function = new Procedure1<Diagram>() {
          @Override
          public void apply(final Diagram it) {
            Element _parentElement = display.getParentElement();
            // The subject area is the display's grandparent. A display in "<Main Subject Area>"
            // keeps its own name, for example "Main", while others get the subject name in front,
            // as in "Sales/Main". A missing name falls back to the DAIEOGEURAEM message.
            final Element subjectArea = _parentElement.getParentElement();
            String _value = BuildDocumentTask_7_3.this.builderExtensions.getValue(subjectArea, "@name");
            final String subjectName = _value;
            boolean _equals = Objects.equal(subjectName, "<Main Subject Area>");
            if (_equals) {
              StringConcatenation _builder = new StringConcatenation();
              String _value_1 = BuildDocumentTask_7_3.this.builderExtensions.getValue(display, "@name", Messages.DAIEOGEURAEM);
              _builder.append(_value_1);
              it.setLogicalName(_builder.toString());
            } else {
              StringConcatenation _builder_1 = new StringConcatenation();
              String _value_2 = BuildDocumentTask_7_3.this.builderExtensions.getValue(subjectArea, "@name", Messages.DAIEOGEURAEM);
              _builder_1.append(_value_2);
              _builder_1.append("/");
              String _value_3 = BuildDocumentTask_7_3.this.builderExtensions.getValue(display, "@name", Messages.DAIEOGEURAEM);
              _builder_1.append(_value_3);
              it.setLogicalName(_builder_1.toString());
            }
            String _logicalName = it.getLogicalName();
            // The physical name is copied from the finished logical name.
            it.setPhysicalName(_logicalName);
            List<Element> _selectElements = BuildDocumentTask_7_3.this.builderExtensions.selectElements(display, "Drawing_Object_Entity_Groups/Drawing_Object_Entity");
            final List<Element> enitityObjects = _selectElements;
            for (final Element eachDrawing : enitityObjects) {
              {
                BuildDocumentTask_7_3.this.checkCancel(pm);
                EList<DiagramEntry> _diagramEntry = it.getDiagramEntry();
                final Procedure1<TableDiagram> _function = new Procedure1<TableDiagram>() {
                  @Override
                  public void apply(final TableDiagram it) {
                    // Model_Object_Ref is resolved to the Table created in createEntities, and the
                    // cast expects it to point at an entity.
                    ExerdModel _referencingExerdModel = BuildDocumentTask_7_3.this.builderExtensions.getReferencingExerdModel(eachDrawing, "Drawing_Object_EntityProps/Model_Object_Ref");
                    it.setTable(((Table) _referencingExerdModel));
                    // Anchor_Point holds "x y" and falls back to "0 0". For "120 40" the entry is
                    // placed at (120, 40).
                    String _value = BuildDocumentTask_7_3.this.builderExtensions.getValue(eachDrawing, "Drawing_Object_EntityProps/Anchor_Point", "0 0");
                    final String anchorExp = _value;
                    final String[] position = anchorExp.split(" ");
                    int _int = BuildDocumentTask_7_3.this.stringExtensions.toInt(position[0]);
                    int _int_1 = BuildDocumentTask_7_3.this.stringExtensions.toInt(position[1]);
                    Point _point = new Point(_int, _int_1);
                    it.setLocation(_point);
                  }
                };
                TableDiagram _init = BuildDocumentTask_7_3.this.exerdFactoryExtensions.<TableDiagram>init(BuildDocumentTask_7_3.this.exerdFactory.createTableDiagram(), _function);
                _diagramEntry.add(_init);
              }
            }
            List<Element> _selectElements_1 = BuildDocumentTask_7_3.this.builderExtensions.selectElements(display, "Drawing_Object_Rectangle_Groups/Drawing_Object_Rectangle");
            final List<Element> rectObjects = _selectElements_1;
            for (final Element eachRect : rectObjects) {
              {
                BuildDocumentTask_7_3.this.checkCancel(pm);
                EList<DiagramEntry> _diagramEntry_1 = it.getDiagramEntry();
                final Procedure1<Note> _function_1 = new Procedure1<Note>() {
                  @Override
                  public void apply(final Note it) {
                    // A missing note text becomes the empty string.
                    String _value = BuildDocumentTask_7_3.this.builderExtensions.getValue(BuildDocumentTask_7_3.this.builderExtensions.getPropsElement(eachRect), "Text", "");
                    it.setText(_value);
                    // Location holds "left top right bottom". The first pair becomes the location
                    // and the differences give the size, so "10 20 110 70" yields location (10,
                    // 20) and size 100 x 50, and the fallback "0 0 50 50" yields (0, 0) and 50 x
                    // 50.
                    String _value_1 = BuildDocumentTask_7_3.this.builderExtensions.getValue(BuildDocumentTask_7_3.this.builderExtensions.getPropsElement(eachRect), "Location", "0 0 50 50");
                    final String anchorExp = _value_1;
                    final String[] position = anchorExp.split(" ");
                    int _int = BuildDocumentTask_7_3.this.stringExtensions.toInt(position[0]);
                    int _int_1 = BuildDocumentTask_7_3.this.stringExtensions.toInt(position[1]);
                    Point _point = new Point(_int, _int_1);
                    it.setLocation(_point);
                    int _int_2 = BuildDocumentTask_7_3.this.stringExtensions.toInt(position[2]);
                    int _int_3 = BuildDocumentTask_7_3.this.stringExtensions.toInt(position[0]);
                    int _minus = (_int_2 - _int_3);
                    int _int_4 = BuildDocumentTask_7_3.this.stringExtensions.toInt(position[3]);
                    int _int_5 = BuildDocumentTask_7_3.this.stringExtensions.toInt(position[1]);
                    int _minus_1 = (_int_4 - _int_5);
                    Dimension _dimension = new Dimension(_minus, _minus_1);
                    it.setManualSize(_dimension);
                  }
                };
                Note _init = BuildDocumentTask_7_3.this.exerdFactoryExtensions.<Note>init(BuildDocumentTask_7_3.this.exerdFactory.createNote(), _function_1);
                _diagramEntry_1.add(_init);
              }
            }
            // Each diagram gets its own view settings showing names only, without the alternate
            // table name.
            final Procedure1<ViewSettings> _function_2 = new Procedure1<ViewSettings>() {
              @Override
              public void apply(final ViewSettings it) {
                EList<CellType> _cellsToShow = it.getCellsToShow();
                _cellsToShow.add(CellType.NAME);
                it.setShowAltTableName(false);
              }
            };
            ViewSettings _init_1 = BuildDocumentTask_7_3.this.exerdFactoryExtensions.<ViewSettings>init(BuildDocumentTask_7_3.this.exerdFactory.createViewSettings(), _function_2);
            it.setViewSettings(_init_1);
          }
        };
        Diagram _init = this.exerdFactoryExtensions.<Diagram>init(this.exerdFactory.createDiagram(), _function);
        _diagrams.add(_init);
        EList<Diagram> _openedDiagrams = this.root.getOpenedDiagrams();
        EList<Diagram> _diagrams_1 = this.root.getActiveBusinessArea().getDiagrams();
        // Adds the whole diagram list of the active area to the opened diagrams.
        Iterables.<Diagram>addAll(_openedDiagrams, _diagrams_1);
        pm.worked(1);
      }
    }
    pm.done();
  }
  
  /**
   * Builds one Table for each EMX:Entity element anywhere in the file. Two further passes over all
   * entities then add the identifying and the non-identifying key groups, and each table's columns
   * are sorted at the end. Each pass reports one unit per entity, so the task is three times the
   * entity count: 4 entities give 12 units. The passes are kept apart because foreign key members
   * look up the key group members of other tables, and those must exist for every entity before
   * any foreign key is processed.
   */
  public void createEntities(final IProgressMonitor monitor) {
    List<Element> _selectElements = this.builderExtensions.selectElements(this.input, "//EMX:Entity");
    final List<Element> entityElements = _selectElements;
    int _size = entityElements.size();
    int _multiply = (_size * 3);
    monitor.beginTask(Messages.ENTITI_SAENGSEONGJUNG, _multiply);
    for (final Element eachEntity : entityElements) {
      {
        this.checkCancel(monitor);
        EList<Table> _tables = this.root.getActiveSchema().getTables();
        final Procedure1<Table> _function = new Procedure1<Table>() {
          @Override
          public void apply(final Table it) {
            // Associating first lets the later passes get from the entity element back to this
            // table through getAssociatedModel.
            BuildDocumentTask_7_3.this.builderExtensions.associate(it, eachEntity);
            Element _selectSingleElement = BuildDocumentTask_7_3.this.builderExtensions.selectSingleElement(eachEntity, "EntityProps");
            final Element props = _selectSingleElement;
            String _attributeValue = eachEntity.getAttributeValue("name");
            it.setLogicalName(_attributeValue);
            // Physical_Name falls back to the logical name. The placeholder "%EntityName()" in it
            // is replaced by the logical name, so "TB_%EntityName()" for entity "Order" becomes
            // "TB_Order".
            String _value = BuildDocumentTask_7_3.this.builderExtensions.getValue(props, "Physical_Name", it.getLogicalName());
            it.setPhysicalName(_value);
            String _physicalName = it.getPhysicalName();
            boolean _contains = false;
            if (_physicalName != null) {
              _contains = _physicalName.contains("%EntityName()");
            }
            if (_contains) {
              String _replace = _physicalName.replace("%EntityName()", it.getLogicalName());
              it.setPhysicalName(_replace);
            }
            String _value_1 = BuildDocumentTask_7_3.this.builderExtensions.getValue(props, "Comment", null);
            it.setComment(_value_1);
            // Columns are built while the table is still being configured, before the table is
            // added to the schema.
            BuildDocumentTask_7_3.this.populateColumns(it, eachEntity);
            String _logicalName = it.getLogicalName();
            String _plus = (Messages.ENTITI_SAENGSEONGJUNG_ + _logicalName);
            // The sub-task text names the entity being built, with the ENTITI_SAENGSEONGJUNG_
            // message in front.
            monitor.subTask(_plus);
            monitor.worked(1);
          }
        };
        Table _init = this.exerdFactoryExtensions.<Table>init(this.exerdFactory.createTable(), _function);
        _tables.add(_init);
      }
    }
    // Every table of the active schema is also listed in the active business area.
    EList<Table> _tables = this.root.getActiveBusinessArea().getTables();
    EList<Table> _tables_1 = this.root.getActiveSchema().getTables();
    Iterables.<Table>addAll(_tables, _tables_1);
    monitor.subTask(Messages.SIKBYEOL_GEURUP_GUSEONGJUNG);
    for (final Element eachEntity_1 : entityElements) {
      {
        this.checkCancel(monitor);
        // Primary and alternate key groups for all entities are built here, before any foreign key
        // group in the next pass.
        this.createIdentifiableGroups(eachEntity_1);
        monitor.worked(1);
      }
    }
    monitor.subTask(Messages.BISIKBYEOL_GEURUP_GUSEONGJUNG);
    for (final Element eachEntity_2 : entityElements) {
      {
        this.checkCancel(monitor);
        // Inversion entry and foreign key groups come last, so their members can find the key
        // memberships made in the previous pass.
        this.createNonIdentifiableGroups(eachEntity_2);
        monitor.worked(1);
      }
    }
    monitor.subTask(Messages.KEOLLEOM_JEONGNYEOLJUNG);
    final Procedure1<Table> _function_1 = new Procedure1<Table>() {
      @Override
      public void apply(final Table it) {
        BuildDocumentTask_7_3.this.checkCancel(monitor);
        // primary key columns first, then by the original column order
        final Comparator<Column> _function = new Comparator<Column>() {
          @Override
          public int compare(final Column a, final Column b) {
            int _xifexpression = 0;
            if (((a.isPrimaryKeyColumn() == true) && ((b.isPrimaryKeyColumn() == true) == false))) {
              _xifexpression = (-1);
            } else {
              int _xifexpression_1 = 0;
              if ((((a.isPrimaryKeyColumn() == true) == false) && (b.isPrimaryKeyColumn() == true))) {
                _xifexpression_1 = 1;
              } else {
                // Between two key columns or two non-key columns, the stored Column_Order values
                // are subtracted. Orders 5 and 2 give 3, so the column with order 2 comes first,
                // and a column without an order counts as 0.
                Integer _tempOrder = BuildDocumentTask_7_3.this.getTempOrder(a);
                Integer _tempOrder_1 = BuildDocumentTask_7_3.this.getTempOrder(b);
                _xifexpression_1 = ((_tempOrder).intValue() - (_tempOrder_1).intValue());
              }
              _xifexpression = _xifexpression_1;
            }
            return _xifexpression;
          }
        };
        // ECollections.sort reorders the table's EList in place.
        ECollections.<Column>sort(it.getColumns(), _function);
      }
    };
    EList<Table> _tables_2 = this.root.getActiveSchema().getTables();
    IterableExtensions.<Table>forEach(_tables_2, _function_1);
    monitor.done();
  }
  
  /**
   * Creates a Column for each attribute of the entity element, in two passes. The first pass sets
   * names, domain, data type, comment, Column_Order and not-null, associates the column with its
   * attribute element, and adds it to the table only when builderExtensions reports it as a lead
   * column. The second pass runs once every attribute of this entity has its column and takes the
   * physical name, domain and data type from the Parent_Attribute_Ref column, each only where the
   * column lacks it. When there is no parent, an empty physical name falls back to the logical
   * name.
   */
  public void populateColumns(final Table table, final Element tableElement) {
    List<Element> _selectElements = this.builderExtensions.selectElements(tableElement, "EMX:Attribute_Groups/EMX:Attribute");
    final List<Element> attributes = _selectElements;
    for (final Element eachAttr : attributes) {
      {
        Element _selectSingleElement = this.builderExtensions.selectSingleElement(eachAttr, "EMX:AttributeProps");
        final Element props = _selectSingleElement;
        final Procedure1<Column> _function = new Procedure1<Column>() {
          @Override
          public void apply(final Column it) {
            BuildDocumentTask_7_3.this.builderExtensions.associate(it, eachAttr);
            Element _propsElement = BuildDocumentTask_7_3.this.builderExtensions.getPropsElement(eachAttr);
            // An attribute whose Physical_Lead_Attribute_Ref names a different attribute id is
            // recorded as led by that id. An attribute whose reference names itself, or that has
            // none, is not given a lead id.
            String _value = BuildDocumentTask_7_3.this.builderExtensions.getValue(_propsElement, "Physical_Lead_Attribute_Ref");
            final String leadId = _value;
            boolean _isNullOrEmpty = org.eclipse.xtext.xbase.lib.StringExtensions.isNullOrEmpty(leadId);
            boolean _not = (!_isNullOrEmpty);
            if (_not) {
              String _value_1 = BuildDocumentTask_7_3.this.builderExtensions.getValue(eachAttr, "@id");
              final String id = _value_1;
              boolean _notEquals = (!Objects.equal(leadId, id));
              if (_notEquals) {
                BuildDocumentTask_7_3.this.builderExtensions.setLeadColumnId(it, leadId);
              }
            }
            String _value_2 = BuildDocumentTask_7_3.this.builderExtensions.getValue(eachAttr, "@name");
            it.setLogicalName(_value_2);
            Element _propsElement_1 = BuildDocumentTask_7_3.this.builderExtensions.getPropsElement(eachAttr);
            // Unlike the entity name, a missing physical name stays null here, and the second pass
            // fills it.
            String _value_3 = BuildDocumentTask_7_3.this.builderExtensions.getValue(_propsElement_1, "Physical_Name", null);
            it.setPhysicalName(_value_3);
            // "%AttrName" is tried first and "%AttName" only when the first is absent, so
            // "COL_%AttrName" for attribute "price" gives "COL_price".
            String _physicalName = it.getPhysicalName();
            boolean _contains = false;
            if (_physicalName != null) {
              _contains = _physicalName.contains("%AttrName");
            }
            if (_contains) {
              String _replace = _physicalName.replace("%AttrName", it.getLogicalName());
              it.setPhysicalName(_replace);
            } else {
              String _physicalName_1 = it.getPhysicalName();
              boolean _contains_1 = false;
              if (_physicalName_1 != null) {
                _contains_1 = _physicalName_1.contains("%AttName");
              }
              if (_contains_1) {
                String _replace_1 = _physicalName_1.replace("%AttName", it.getLogicalName());
                it.setPhysicalName(_replace_1);
              }
            }
            // Parent_Domain_Ref is resolved to a model object and cast to Domain. The domains come
            // from createDomains, which runs before this.
            ExerdModel _referencingExerdModel = BuildDocumentTask_7_3.this.builderExtensions.getReferencingExerdModel(props, "Parent_Domain_Ref");
            it.setDomain(((Domain) _referencingExerdModel));
            String _value_4 = BuildDocumentTask_7_3.this.builderExtensions.getValue(props, "Logical_Data_Type", null);
            final String logicalDataType = _value_4;
            boolean _booleanValue = BuildDocumentTask_7_3.this.builderExtensions.getBooleanValue(props, "Logical_Data_Type/@Derived");
            final boolean isDerivedLogicalDataType = _booleanValue;
            String _value_5 = BuildDocumentTask_7_3.this.builderExtensions.getValue(props, "Physical_Data_Type", null);
            final String physicalDataType = _value_5;
            boolean _booleanValue_1 = BuildDocumentTask_7_3.this.builderExtensions.getBooleanValue(props, "Physical_Data_Type/@Derived");
            final boolean isDerivedPhysicalDataType = _booleanValue_1;
            // When Physical_Data_Type is present, the column ends with that value. A non-derived
            // value is set directly, a derived one is set when it differs from the converted
            // logical type, and when it is equal the column already holds it. A converted
            // Logical_Data_Type therefore survives only when no physical type is given and the
            // logical one is not derived, and a derived logical type alone leaves the data type
            // unset.
            if (((logicalDataType != null) && (isDerivedLogicalDataType == false))) {
              DataTypeConverter _converter = BuildDocumentTask_7_3.this.getConverter();
              String _convertLogicalDataTypeToPhysicalDataType = _converter.convertLogicalDataTypeToPhysicalDataType(logicalDataType);
              it.setDataType(_convertLogicalDataTypeToPhysicalDataType);
            }
            if (((physicalDataType != null) && ((isDerivedPhysicalDataType == false) || (Objects.equal(it.getDataType(), physicalDataType) == false)))) {
              it.setDataType(physicalDataType);
            }
            String _value_6 = BuildDocumentTask_7_3.this.builderExtensions.getValue(props, "Comment", null);
            it.setComment(_value_6);
            // Column_Order is kept as a temporary property for the sort at the end of
            // createEntities.
            int _intValue = BuildDocumentTask_7_3.this.builderExtensions.getIntValue(props, "Column_Order");
            BuildDocumentTask_7_3.this.setTempOrder(it, _intValue);
            // Only value 1 sets not-null. Otherwise the feature stays unset, which lets transiteTo
            // later copy a domain's suggested not-null.
            int _intValue_1 = BuildDocumentTask_7_3.this.builderExtensions.getIntValue(props, "Null_Option_Type");
            boolean _equals = (_intValue_1 == 1);
            if (_equals) {
              it.setNotNull(true);
            }
          }
        };
        Column _init = this.exerdFactoryExtensions.<Column>init(this.exerdFactory.createColumn(), _function);
        final Column col = _init;
        // Columns that are not lead columns are still created and associated with their attribute
        // element, but they never enter the table's column list.
        boolean _isLeadColumn = this.builderExtensions.isLeadColumn(col);
        if (_isLeadColumn) {
          EList<Column> _columns = table.getColumns();
          _columns.add(col);
        }
      }
    }
    for (final Element eachAttr_1 : attributes) {
      {
        Element _selectSingleElement_1 = this.builderExtensions.selectSingleElement(eachAttr_1, "EMX:AttributeProps");
        final Element props = _selectSingleElement_1;
        // The column is found through the association made in the first pass, which covers
        // non-lead columns too.
        ExerdModel _associatedModel = this.builderExtensions.getAssociatedModel(eachAttr_1);
        final Column col_1 = ((Column) _associatedModel);
        ExerdModel _referencingExerdModel = this.builderExtensions.getReferencingExerdModel(props, "Parent_Attribute_Ref");
        final Column parentColumn = ((Column) _referencingExerdModel);
        boolean _notEquals = (!Objects.equal(parentColumn, null));
        if (_notEquals) {
          String _physicalName = col_1.getPhysicalName();
          boolean _isNullOrEmpty = org.eclipse.xtext.xbase.lib.StringExtensions.isNullOrEmpty(_physicalName);
          if (_isNullOrEmpty) {
            String _physicalName_1 = parentColumn.getPhysicalName();
            col_1.setPhysicalName(_physicalName_1, true);
          }
          Domain _domain = col_1.getDomain();
          boolean _equals = Objects.equal(_domain, null);
          if (_equals) {
            Domain _domain_1 = parentColumn.getDomain();
            col_1.setDomain(_domain_1);
          }
          // eIsSet is used rather than a null test, so the data type is copied only when the
          // column never had one set and the parent did.
          boolean _isSet = col_1.eIsSet(ExerdPackage.eINSTANCE.getColumn_DataType());
          boolean _not = (!_isSet);
          if (_not) {
            if (parentColumn.eIsSet(ExerdPackage.eINSTANCE.getColumn_DataType())) {
              String _dataType = parentColumn.getDataType();
              col_1.setDataType(_dataType);
            }
          }
        } else {
          // With no parent column, an empty or null physical name falls back to the logical name.
          String _physicalName_2 = col_1.getPhysicalName();
          boolean _isNullOrEmpty_1 = org.eclipse.xtext.xbase.lib.StringExtensions.isNullOrEmpty(_physicalName_2);
          if (_isNullOrEmpty_1) {
            String _logicalName = col_1.getLogicalName();
            col_1.setPhysicalName(_logicalName);
          }
        }
      }
    }
  }
  
  /**
   * Adds the primary key group and the alternate key groups of one entity to its table.
   * Key_Group_Type elements are matched, PK exactly and AK by prefix so that values such as AK1
   * and AK2 all qualify. Each match is mapped to its grandparent, the Key_Group element. Each
   * group is associated with that element, named, given a constraint from Constraint_Name and then
   * filled with memberships by populateGroupMember.
   */
  public void createIdentifiableGroups(final Element tableElement) {
    ExerdModel _associatedModel = this.builderExtensions.getAssociatedModel(tableElement);
    // The table comes from the association made in createEntities, so it must already exist for
    // tableElement.
    final Table table = ((Table) _associatedModel);
    final Function1<Element, Element> _function = new Function1<Element, Element>() {
      @Override
      public Element apply(final Element it) {
        Element _parentElement = it.getParentElement();
        return _parentElement.getParentElement();
      }
    };
    List<Element> _selectElements = this.builderExtensions.selectElements(tableElement, "Key_Group_Groups/Key_Group/Key_GroupProps/Key_Group_Type[.='PK']");
    List<Element> _map = ListExtensions.<Element, Element>map(_selectElements, _function);
    final List<Element> pkcgElements = _map;
    for (final Element k : pkcgElements) {
      {
        final Element pe = this.builderExtensions.selectSingleElement(k, "Key_GroupProps");
        final Procedure1<PrimaryKeyColumnGroup> _function_1 = new Procedure1<PrimaryKeyColumnGroup>() {
          @Override
          public void apply(final PrimaryKeyColumnGroup it) {
            BuildDocumentTask_7_3.this.builderExtensions.associate(it, k);
            String _value = BuildDocumentTask_7_3.this.builderExtensions.getValue(k, "@name");
            it.setLogicalName(_value);
            // Physical_Name falls back to the logical name, and "%KeyName" in it becomes the
            // logical name. "PK_%KeyName" for key "KEY1" gives "PK_KEY1".
            String _value_1 = BuildDocumentTask_7_3.this.builderExtensions.getValue(pe, "Physical_Name", it.getLogicalName());
            it.setPhysicalName(_value_1);
            String _physicalName = it.getPhysicalName();
            boolean _contains = false;
            if (_physicalName != null) {
              _contains = _physicalName.contains("%KeyName");
            }
            if (_contains) {
              String _replace = _physicalName.replace("%KeyName", it.getLogicalName());
              it.setPhysicalName(_replace);
            }
            final Procedure1<PrimaryKeyConstraint> _function = new Procedure1<PrimaryKeyConstraint>() {
              @Override
              public void apply(final PrimaryKeyConstraint it) {
                // Both names of the constraint come from Constraint_Name.
                String _value = BuildDocumentTask_7_3.this.builderExtensions.getValue(pe, "Constraint_Name");
                it.setLogicalName(_value);
                String _value_1 = BuildDocumentTask_7_3.this.builderExtensions.getValue(pe, "Constraint_Name");
                it.setPhysicalName(_value_1);
              }
            };
            PrimaryKeyConstraint _init = BuildDocumentTask_7_3.this.exerdFactoryExtensions.<PrimaryKeyConstraint>init(BuildDocumentTask_7_3.this.exerdFactory.createPrimaryKeyConstraint(), _function);
            it.setPrimaryKeyConstraint(_init);
          }
        };
        PrimaryKeyColumnGroup _init = this.exerdFactoryExtensions.<PrimaryKeyColumnGroup>init(this.exerdFactory.createPrimaryKeyColumnGroup(), _function_1);
        final PrimaryKeyColumnGroup pkcg = _init;
        EList<ColumnGroup> _columnGroups = table.getColumnGroups();
        _columnGroups.add(pkcg);
        // Memberships are added after the group has joined the table's column groups.
        this.populateGroupMember(pkcg, k);
      }
    }
    final Function1<Element, Element> _function_1 = new Function1<Element, Element>() {
      @Override
      public Element apply(final Element it) {
        Element _parentElement = it.getParentElement();
        return _parentElement.getParentElement();
      }
    };
    // The AK prefix test also matches longer type codes that begin with AK.
    List<Element> _selectElements_1 = this.builderExtensions.selectElements(tableElement, "EMX:Key_Group_Groups/EMX:Key_Group/EMX:Key_GroupProps/EMX:Key_Group_Type[starts-with(., \'AK\')]");
    List<Element> _map_1 = ListExtensions.<Element, Element>map(_selectElements_1, _function_1);
    final List<Element> pkcgElements_1 = _map_1;
    for (final Element k_1 : pkcgElements_1) {
      {
        final Element pe = this.builderExtensions.selectSingleElement(k_1, "EMX:Key_GroupProps");
        final Procedure1<AlternateKeyColumnGroup> _function_2 = new Procedure1<AlternateKeyColumnGroup>() {
          @Override
          public void apply(final AlternateKeyColumnGroup it) {
            BuildDocumentTask_7_3.this.builderExtensions.associate(it, k_1);
            String _value = BuildDocumentTask_7_3.this.builderExtensions.getValue(k_1, "@name");
            it.setLogicalName(_value);
            String _value_1 = BuildDocumentTask_7_3.this.builderExtensions.getValue(pe, "Physical_Name", it.getLogicalName());
            it.setPhysicalName(_value_1);
            String _physicalName = it.getPhysicalName();
            boolean _contains = false;
            if (_physicalName != null) {
              _contains = _physicalName.contains("%KeyName");
            }
            if (_contains) {
              String _replace = _physicalName.replace("%KeyName", it.getLogicalName());
              it.setPhysicalName(_replace);
            }
            final Procedure1<UniqueConstraint> _function = new Procedure1<UniqueConstraint>() {
              @Override
              public void apply(final UniqueConstraint it) {
                String _value = BuildDocumentTask_7_3.this.builderExtensions.getValue(pe, "Constraint_Name");
                it.setLogicalName(_value);
                String _value_1 = BuildDocumentTask_7_3.this.builderExtensions.getValue(pe, "Constraint_Name");
                it.setPhysicalName(_value_1);
              }
            };
            UniqueConstraint _init = BuildDocumentTask_7_3.this.exerdFactoryExtensions.<UniqueConstraint>init(BuildDocumentTask_7_3.this.exerdFactory.createUniqueConstraint(), _function);
            it.setUniqueConstraint(_init);
          }
        };
        AlternateKeyColumnGroup _init_1 = this.exerdFactoryExtensions.<AlternateKeyColumnGroup>init(this.exerdFactory.createAlternateKeyColumnGroup(), _function_2);
        final AlternateKeyColumnGroup ukcg = _init_1;
        EList<ColumnGroup> _columnGroups_1 = table.getColumnGroups();
        _columnGroups_1.add(ukcg);
        this.populateGroupMember(ukcg, k_1);
      }
    }
  }
  
  /**
   * Adds the inversion entry groups (type prefix IE) and foreign key groups (prefix IF) of one
   * entity to its table. Each foreign key group gets a constraint named after its relationship
   * element, gets its members through populateGroupMember, and gets a Relation registered in the
   * relation manager under the group. This must follow createIdentifiableGroups for every entity,
   * since foreign key members look up primary and alternate key memberships.
   */
  public void createNonIdentifiableGroups(final Element tableElement) {
    ExerdModel _associatedModel = this.builderExtensions.getAssociatedModel(tableElement);
    final Table table = ((Table) _associatedModel);
    final Function1<Element, Element> _function = new Function1<Element, Element>() {
      @Override
      public Element apply(final Element it) {
        Element _parentElement = it.getParentElement();
        return _parentElement.getParentElement();
      }
    };
    List<Element> _selectElements = this.builderExtensions.selectElements(tableElement, "EMX:Key_Group_Groups/EMX:Key_Group/EMX:Key_GroupProps/EMX:Key_Group_Type[starts-with(., \'IE\')]");
    List<Element> _map = ListExtensions.<Element, Element>map(_selectElements, _function);
    final List<Element> iecgElements = _map;
    for (final Element e : iecgElements) {
      {
        final Element pe = this.builderExtensions.selectSingleElement(e, "EMX:Key_GroupProps");
        final Procedure1<InversionEntryColumnGroup> _function_1 = new Procedure1<InversionEntryColumnGroup>() {
          @Override
          public void apply(final InversionEntryColumnGroup it) {
            BuildDocumentTask_7_3.this.builderExtensions.associate(it, e);
            String _value = BuildDocumentTask_7_3.this.builderExtensions.getValue(e, "@name");
            it.setLogicalName(_value);
            // Physical naming follows the same fallback and "%KeyName" substitution as the key
            // groups.
            String _value_1 = BuildDocumentTask_7_3.this.builderExtensions.getValue(pe, "Physical_Name", it.getLogicalName());
            it.setPhysicalName(_value_1);
            String _physicalName = it.getPhysicalName();
            boolean _contains = false;
            if (_physicalName != null) {
              _contains = _physicalName.contains("%KeyName");
            }
            if (_contains) {
              String _replace = _physicalName.replace("%KeyName", it.getLogicalName());
              it.setPhysicalName(_replace);
            }
          }
        };
        InversionEntryColumnGroup _init = this.exerdFactoryExtensions.<InversionEntryColumnGroup>init(this.exerdFactory.createInversionEntryColumnGroup(), _function_1);
        final InversionEntryColumnGroup iecg = _init;
        EList<ColumnGroup> _columnGroups = table.getColumnGroups();
        _columnGroups.add(iecg);
        this.populateGroupMember(iecg, e);
      }
    }
    final Function1<Element, Element> _function_1 = new Function1<Element, Element>() {
      @Override
      public Element apply(final Element it) {
        Element _parentElement = it.getParentElement();
        return _parentElement.getParentElement();
      }
    };
    List<Element> _selectElements_1 = this.builderExtensions.selectElements(tableElement, 
      "Key_Group_Groups/Key_Group/Key_GroupProps/Key_Group_Type[starts-with(., \'IF\')]");
    List<Element> _map_1 = ListExtensions.<Element, Element>map(_selectElements_1, _function_1);
    final List<Element> fkGroups = _map_1;
    for (final Element eachFKGroup : fkGroups) {
      {
        final Procedure1<ForeignKeyColumnGroup> _function_2 = new Procedure1<ForeignKeyColumnGroup>() {
          @Override
          public void apply(final ForeignKeyColumnGroup it) {
            BuildDocumentTask_7_3.this.builderExtensions.associate(it, eachFKGroup);
            String _value = BuildDocumentTask_7_3.this.builderExtensions.getValue(eachFKGroup, "@name");
            it.setLogicalName(_value);
            // Physical_Name falls back to the logical name; unlike the other groups, no
            // placeholder is replaced here.
            String _value_1 = BuildDocumentTask_7_3.this.builderExtensions.getValue(BuildDocumentTask_7_3.this.builderExtensions.getPropsElement(eachFKGroup), "Physical_Name", it.getLogicalName());
            it.setPhysicalName(_value_1);
            // Relationship_Ref holds an id, which is resolved to the relationship element through
            // the id map built by parseInput.
            String _value_2 = BuildDocumentTask_7_3.this.builderExtensions.getValue(BuildDocumentTask_7_3.this.builderExtensions.getPropsElement(eachFKGroup), "Relationship_Ref");
            final Element relElement = BuildDocumentTask_7_3.this.builderExtensions.getElementById(_value_2);
            final Procedure1<ForeignKeyConstraint> _function = new Procedure1<ForeignKeyConstraint>() {
              @Override
              public void apply(final ForeignKeyConstraint it) {
                // Both constraint names come from the relationship element's name attribute.
                String _value = BuildDocumentTask_7_3.this.builderExtensions.getValue(relElement, "@name");
                it.setLogicalName(_value);
                String _value_1 = BuildDocumentTask_7_3.this.builderExtensions.getValue(relElement, "@name");
                it.setPhysicalName(_value_1);
              }
            };
            ForeignKeyConstraint _init = BuildDocumentTask_7_3.this.exerdFactoryExtensions.<ForeignKeyConstraint>init(BuildDocumentTask_7_3.this.exerdFactory.createForeignKeyConstraint(), _function);
            it.setForeignKeyConstraint(_init);
            // Read from the key group element itself rather than from its props element.
            boolean _booleanValue = BuildDocumentTask_7_3.this.builderExtensions.getBooleanValue(eachFKGroup, "Generate_As_Constraint");
            it.setUseIndexing(_booleanValue);
          }
        };
        ForeignKeyColumnGroup _init_2 = this.exerdFactoryExtensions.<ForeignKeyColumnGroup>init(this.exerdFactory.createForeignKeyColumnGroup(), _function_2);
        final ForeignKeyColumnGroup fkcg = _init_2;
        EList<ColumnGroup> _columnGroups_1 = table.getColumnGroups();
        _columnGroups_1.add(fkcg);
        this.populateGroupMember(fkcg, eachFKGroup);
        final Procedure1<Relation> _function_3 = new Procedure1<Relation>() {
          @Override
          public void apply(final Relation it) {
            // Built after populateGroupMember, so the group already has its members and its parent
            // group when isIdentifyingRelation examines it.
            boolean _isIdentifyingRelation = RelationUtil.isIdentifyingRelation(fkcg);
            it.setIdentifying(_isIdentifyingRelation);
            String _value = BuildDocumentTask_7_3.this.builderExtensions.getValue(BuildDocumentTask_7_3.this.builderExtensions.getPropsElement(eachFKGroup), "Relationship_Ref");
            final Element relElement = BuildDocumentTask_7_3.this.builderExtensions.getElementById(_value);
            it.setForeignKeyColumnGroup(fkcg);
            // ERwin relationship type and cardinality codes mapped to cardinality types
            String _value_1 = BuildDocumentTask_7_3.this.builderExtensions.getValue(BuildDocumentTask_7_3.this.builderExtensions.getPropsElement(relElement), "Type");
            String _trim = _value_1.trim();
            boolean matched = false;
            if (!matched) {
              if (Objects.equal(_trim,"7")) {
                matched=true;
                it.setParentCardinalityType(CardinalityType.ZERO_OR_ONE);
                String _value_2 = BuildDocumentTask_7_3.this.builderExtensions.getValue(BuildDocumentTask_7_3.this.builderExtensions.getPropsElement(relElement), "Cardinality");
                // Under Type 7, Cardinality 1, -2, -3 and -1 map to exactly one, one-or-more,
                // zero-or-one and zero-or-more. Other values leave the child side unset.
                String _trim_1 = _value_2.trim();
                boolean matched_1 = false;
                if (!matched_1) {
                  if (Objects.equal(_trim_1,"1")) {
                    matched_1=true;
                    it.setChildCardinalityType(CardinalityType.EXACTLY_ONE);
                  }
                }
                if (!matched_1) {
                  if (Objects.equal(_trim_1,"-2")) {
                    matched_1=true;
                    it.setChildCardinalityType(CardinalityType.ONE_OR_MORE);
                  }
                }
                if (!matched_1) {
                  if (Objects.equal(_trim_1,"-3")) {
                    matched_1=true;
                    it.setChildCardinalityType(CardinalityType.ZERO_OR_ONE);
                  }
                }
                if (!matched_1) {
                  if (Objects.equal(_trim_1,"-1")) {
                    matched_1=true;
                    it.setChildCardinalityType(CardinalityType.ZERO_OR_MORE);
                  }
                }
              }
            }
            if (!matched) {
              if (Objects.equal(_trim,"2")) {
                matched=true;
                it.setParentCardinalityType(CardinalityType.EXACTLY_ONE);
                String _value_3 = BuildDocumentTask_7_3.this.builderExtensions.getValue(BuildDocumentTask_7_3.this.builderExtensions.getPropsElement(relElement), "Cardinality");
                // Under Type 2 only 1, -2 and -1 are recognised, mapped as under Type 7; -3
                // leaves the child side unset.
                String _trim_2 = _value_3.trim();
                boolean matched_2 = false;
                if (!matched_2) {
                  if (Objects.equal(_trim_2,"1")) {
                    matched_2=true;
                    it.setChildCardinalityType(CardinalityType.EXACTLY_ONE);
                  }
                }
                if (!matched_2) {
                  if (Objects.equal(_trim_2,"-2")) {
                    matched_2=true;
                    it.setChildCardinalityType(CardinalityType.ONE_OR_MORE);
                  }
                }
                if (!matched_2) {
                  if (Objects.equal(_trim_2,"-1")) {
                    matched_2=true;
                    it.setChildCardinalityType(CardinalityType.ZERO_OR_MORE);
                  }
                }
              }
            }
            // Type 4 sets both sides to one-or-more. Any Type other than 7, 2 or 4 leaves both
            // cardinalities unset.
            if (!matched) {
              if (Objects.equal(_trim,"4")) {
                matched=true;
                it.setParentCardinalityType(CardinalityType.ONE_OR_MORE);
                it.setChildCardinalityType(CardinalityType.ONE_OR_MORE);
              }
            }
          }
        };
        Relation _init_3 = this.exerdFactoryExtensions.<Relation>init(this.exerdFactory.createRelation(), _function_3);
        final Relation rel = _init_3;
        // The relation manager maps each foreign key group to its relation.
        this.root.getRelationManager().getRelation().put(fkcg, rel);
      }
    }
  }
  
  /**
   * For every Key_Group_MemberProps below the key group, the Attribute_Ref id is resolved to a
   * lead column, and a PrimaryKeyMembership is added to that column. Members whose column cannot
   * be resolved are skipped. The membership is associated with the member element, the parent of
   * the props, which is what foreign key members later reach through Parent_Key_Group_Member_Ref.
   */
  public void populateGroupMember(final PrimaryKeyColumnGroup pkGroup, final Element pke) {
    List<Element> _selectElements = this.builderExtensions.selectElements(pke, ".//EMX:Key_Group_MemberProps");
    final List<Element> mes = _selectElements;
    for (final Element m : mes) {
      String _value = this.builderExtensions.getValue(m, "Attribute_Ref");
      Column _actualLeadColumnById = this.builderExtensions.getActualLeadColumnById(_value);
      final Column col = _actualLeadColumnById;
      boolean _notEquals = (!Objects.equal(col, null));
      if (_notEquals) {
        final Procedure1<PrimaryKeyMembership> _function = new Procedure1<PrimaryKeyMembership>() {
          @Override
          public void apply(final PrimaryKeyMembership it) {
            it.setGroup(pkGroup);
            // Index_Member_Order gives the member's position within the key.
            int _intValue = BuildDocumentTask_7_3.this.builderExtensions.getIntValue(m, "EMX:Index_Member_Order");
            it.setEntryIndex(_intValue);
            String _value = BuildDocumentTask_7_3.this.builderExtensions.getValue(m, "EMX:Key_Group_Sort_Order");
            {
              // "ASC" and "DESC" map to their sort types. Any other value, a missing one included,
              // gives NONE.
              SortType sortType = null;
              boolean matched = false;
              if (!matched) {
                if (Objects.equal(_value,"ASC")) {
                  matched=true;
                  sortType = SortType.ASC;
                }
              }
              if (!matched) {
                if (Objects.equal(_value,"DESC")) {
                  matched=true;
                  sortType = SortType.DESC;
                }
              }
              if (!matched) {
                sortType = SortType.NONE;
              }
              it.setSortType(sortType);
            }
            // The association key is the member element, not its props element.
            BuildDocumentTask_7_3.this.builderExtensions.associate(it, m.getParentElement());
          }
        };
        PrimaryKeyMembership _init = this.exerdFactoryExtensions.<PrimaryKeyMembership>init(this.exerdFactory.createPrimaryKeyMembership(), _function);
        final PrimaryKeyMembership pkm = _init;
        col.addMembership(pkm);
      }
    }
  }
  
  /**
   * Builds InversionEntryMemberships from each member's Attribute_Ref, order and sort order, in
   * the same way as the primary key variant. Members without a resolvable lead column are skipped.
   */
  public void populateGroupMember(final InversionEntryColumnGroup ieGroup, final Element iee) {
    List<Element> _selectElements = this.builderExtensions.selectElements(iee, ".//EMX:Key_Group_MemberProps");
    final List<Element> mes = _selectElements;
    for (final Element m : mes) {
      String _value = this.builderExtensions.getValue(m, "Attribute_Ref");
      Column _actualLeadColumnById = this.builderExtensions.getActualLeadColumnById(_value);
      final Column col = _actualLeadColumnById;
      boolean _notEquals = (!Objects.equal(col, null));
      if (_notEquals) {
        final Procedure1<InversionEntryMembership> _function = new Procedure1<InversionEntryMembership>() {
          @Override
          public void apply(final InversionEntryMembership it) {
            it.setGroup(ieGroup);
            int _intValue = BuildDocumentTask_7_3.this.builderExtensions.getIntValue(m, "EMX:Index_Member_Order");
            it.setEntryIndex(_intValue);
            String _value = BuildDocumentTask_7_3.this.builderExtensions.getValue(m, "EMX:Key_Group_Sort_Order");
            {
              SortType sortType = null;
              boolean matched = false;
              if (!matched) {
                if (Objects.equal(_value,"ASC")) {
                  matched=true;
                  sortType = SortType.ASC;
                }
              }
              if (!matched) {
                if (Objects.equal(_value,"DESC")) {
                  matched=true;
                  sortType = SortType.DESC;
                }
              }
              if (!matched) {
                sortType = SortType.NONE;
              }
              it.setSortType(sortType);
            }
            BuildDocumentTask_7_3.this.builderExtensions.associate(it, m.getParentElement());
          }
        };
        InversionEntryMembership _init = this.exerdFactoryExtensions.<InversionEntryMembership>init(this.exerdFactory.createInversionEntryMembership(), _function);
        final InversionEntryMembership iem = _init;
        boolean _notEquals_1 = (!Objects.equal(col, null));
        if (_notEquals_1) {
          col.addMembership(iem);
        }
      }
    }
  }
  
  /**
   * Builds AlternateKeyMemberships in the same way. Associating each one with its member element
   * lets foreign key members that point at an alternate key member find it.
   */
  public void populateGroupMember(final AlternateKeyColumnGroup akGroup, final Element akElement) {
    List<Element> _selectElements = this.builderExtensions.selectElements(akElement, ".//EMX:Key_Group_MemberProps");
    final List<Element> mes = _selectElements;
    for (final Element m : mes) {
      String _value = this.builderExtensions.getValue(m, "Attribute_Ref");
      Column _actualLeadColumnById = this.builderExtensions.getActualLeadColumnById(_value);
      final Column col = _actualLeadColumnById;
      boolean _notEquals = (!Objects.equal(col, null));
      if (_notEquals) {
        final Procedure1<AlternateKeyMembership> _function = new Procedure1<AlternateKeyMembership>() {
          @Override
          public void apply(final AlternateKeyMembership it) {
            it.setGroup(akGroup);
            int _intValue = BuildDocumentTask_7_3.this.builderExtensions.getIntValue(m, "EMX:Index_Member_Order");
            it.setEntryIndex(_intValue);
            String _value = BuildDocumentTask_7_3.this.builderExtensions.getValue(m, "EMX:Key_Group_Sort_Order");
            {
              SortType sortType = null;
              boolean matched = false;
              if (!matched) {
                if (Objects.equal(_value,"ASC")) {
                  matched=true;
                  sortType = SortType.ASC;
                }
              }
              if (!matched) {
                if (Objects.equal(_value,"DESC")) {
                  matched=true;
                  sortType = SortType.DESC;
                }
              }
              if (!matched) {
                sortType = SortType.NONE;
              }
              it.setSortType(sortType);
            }
            BuildDocumentTask_7_3.this.builderExtensions.associate(it, m.getParentElement());
          }
        };
        AlternateKeyMembership _init = this.exerdFactoryExtensions.<AlternateKeyMembership>init(this.exerdFactory.createAlternateKeyMembership(), _function);
        final AlternateKeyMembership akm = _init;
        boolean _notEquals_1 = (!Objects.equal(col, null));
        if (_notEquals_1) {
          col.addMembership(akm);
        }
      }
    }
  }
  
  /**
   * For each member with a resolvable column, adds a ColumnReference that records the group, its
   * order and its sort type. Parent_Key_Group_Member_Ref is resolved to the referenced key member
   * element. That element's associated membership gives the parent key group of the whole foreign
   * key group, and its Attribute_Ref gives the parent column. When no membership is found, two
   * lines naming the reference and the member's full path go to standard output, and that member
   * does not change the group's parent.
   */
  public void populateGroupMember(final ForeignKeyColumnGroup fkGroup, final Element fke) {
    List<Element> _selectElements = this.builderExtensions.selectElements(fke, ".//EMX:Key_Group_MemberProps");
    final List<Element> mes = _selectElements;
    for (final Element m : mes) {
      String _value = this.builderExtensions.getValue(m, "Attribute_Ref");
      Column _actualLeadColumnById = this.builderExtensions.getActualLeadColumnById(_value);
      final Column col = _actualLeadColumnById;
      boolean _notEquals = (!Objects.equal(col, null));
      if (_notEquals) {
        final Procedure1<ColumnReference> _function = new Procedure1<ColumnReference>() {
          @Override
          public void apply(final ColumnReference it) {
            Element _parentElement = m.getParentElement();
            BuildDocumentTask_7_3.this.builderExtensions.associate(it, _parentElement);
            it.setGroup(fkGroup);
            int _intValue = BuildDocumentTask_7_3.this.builderExtensions.getIntValue(m, "EMX:Index_Member_Order");
            it.setEntryIndex(_intValue);
            String _value = BuildDocumentTask_7_3.this.builderExtensions.getValue(m, "EMX:Key_Group_Sort_Order");
            {
              SortType sortType = null;
              boolean matched = false;
              if (!matched) {
                if (Objects.equal(_value,"ASC")) {
                  matched=true;
                  sortType = SortType.ASC;
                }
              }
              if (!matched) {
                if (Objects.equal(_value,"DESC")) {
                  matched=true;
                  sortType = SortType.DESC;
                }
              }
              if (!matched) {
                sortType = SortType.NONE;
              }
              it.setSortType(sortType);
            }
            String _value_1 = BuildDocumentTask_7_3.this.builderExtensions.getValue(m, "EMX:Parent_Key_Group_Member_Ref");
            final Element pkGroupMemberElement = BuildDocumentTask_7_3.this.builderExtensions.getElementById(_value_1);
            ExerdModel _associatedModel = BuildDocumentTask_7_3.this.builderExtensions.getAssociatedModel(pkGroupMemberElement);
            // The cast accepts both primary and alternate key memberships, since both were
            // associated with their member elements.
            final IdentifiableKeyMembership pkm = ((IdentifiableKeyMembership) _associatedModel);
            boolean _equals = Objects.equal(pkm, null);
            if (_equals) {
              StringConcatenation _builder = new StringConcatenation();
              String _value_2 = BuildDocumentTask_7_3.this.builderExtensions.getValue(m, "EMX:Parent_Key_Group_Member_Ref");
              _builder.append(_value_2);
              _builder.append(" \ubd80\ubaa8 \uceec\ub7fc\uc744 \ucc3e\uc9c0 \ubabb\ud5a4\uc5b4\uc694");
              InputOutput.<String>println(_builder.toString());
              String _fullPath = BuildDocumentTask_7_3.this.builderExtensions.getFullPath(m);
              String _plus = ("\uc704\uce58:" + _fullPath);
              InputOutput.<String>println(_plus);
            } else {
              ColumnGroup _group = pkm.getGroup();
              // Every member assigns the group's parent, so with several members the last one
              // whose membership was found decides it.
              fkGroup.setParentColumnGroup(((IdentifiableKeyColumnGroup) _group));
            }
            // The parent column is read from the member element's own props, whether or not its
            // membership was found.
            String _value_3 = BuildDocumentTask_7_3.this.builderExtensions.getValue(pkGroupMemberElement, "EMX:Key_Group_MemberProps/EMX:Attribute_Ref");
            Column _actualLeadColumnById_1 = BuildDocumentTask_7_3.this.builderExtensions.getActualLeadColumnById(_value_3);
            it.setParentColumn(_actualLeadColumnById_1);
          }
        };
        ColumnReference _init = this.exerdFactoryExtensions.<ColumnReference>init(this.exerdFactory.createColumnReference(), _function);
        final ColumnReference colRef = _init;
        boolean _notEquals_1 = (!Objects.equal(col, null));
        if (_notEquals_1) {
          col.addMembership(colRef);
        }
      }
    }
  }
  
  /**
   * Stores the order under "temp-order" in the model's temporary properties, where getTempOrder
   * reads it back.
   */
  public void setTempOrder(final ExerdModel model, final int value) {
    model.getTemporaryProperties().put("temp-order", Integer.valueOf(value));
  }
  
  /**
   * Returns the stored order, or 0 when the key is missing or holds something other than an
   * Integer.
   */
  public Integer getTempOrder(final ExerdModel model) {
    Object _get = model.getTemporaryProperties().get("temp-order");
    int result = 0;
    boolean _instanceOf = false;
    if (_get instanceof Integer) {
      _instanceOf=true;
      Object _get_1 = model.getTemporaryProperties().get("temp-order");
      result = ((Integer) _get_1).intValue();
    }
    if (!_instanceOf) {
      result = 0;
    }
    return Integer.valueOf(result);
  }
  
  /**
   * Folds every domain into its columns. Each column with a domain receives the domain's data
   * type, default value and not-null where it has none set, and then loses its domain. Afterwards
   * the top level of the domain definition is emptied. Columns are found by walking all contents
   * of the database model into a list, and progress is one unit per such column.
   */
  public void removeAllDomains(final IProgressMonitor pm) {
    final Function1<Column, Boolean> _function = new Function1<Column, Boolean>() {
      @Override
      public Boolean apply(final Column it) {
        Domain _domain = it.getDomain();
        return Boolean.valueOf((!Objects.equal(_domain, null)));
      }
    };
    Iterator<Column> _filter = Iterators.<Column>filter(this.getResult().getDatabaseModel().eAllContents(), Column.class);
    Iterator<Column> _filter_1 = IteratorExtensions.<Column>filter(_filter, _function);
    List<Column> _list = IteratorExtensions.<Column>toList(_filter_1);
    final List<Column> _targets = _list;
    int _size = _targets.size();
    pm.beginTask(Messages.DOMEIN_JEONGBO_DADEUMGI, _size);
    final Procedure1<Column> _function_1 = new Procedure1<Column>() {
      @Override
      public void apply(final Column it) {
        BuildDocumentTask_7_3.this.checkCancel(pm);
        Domain _domain = it.getDomain();
        boolean _equals = Objects.equal(_domain, null);
        if (_equals) {
          return;
        }
        Domain _domain_1 = it.getDomain();
        // transiteTo runs before the domain is cleared, since it reads the domain's suggested
        // values.
        BuildDocumentTask_7_3.this.transiteTo(_domain_1, it);
        it.setDomain(null);
        pm.worked(1);
      }
    };
    IterableExtensions.<Column>forEach(_targets, _function_1);
    EList<Domain> _domain = this.getResult().getConfiguration().getDomainDefinition().getDomain();
    _domain.clear();
  }
  
  /**
   * Folds only the domain named "<default>". Its child domains move up to the top level of the
   * domain definition. Each column that uses that domain directly gets its values through
   * transiteTo and loses the domain, and finally the domain itself is removed. Columns that use
   * one of its children keep their domain.
   */
  public void removeDefaultDomain(final IProgressMonitor pm) {
    final Function1<Domain, Boolean> _function = new Function1<Domain, Boolean>() {
      @Override
      public Boolean apply(final Domain it) {
        String _name = it.getName();
        return Boolean.valueOf(Objects.equal(_name, "<default>"));
      }
    };
    EList<Domain> _domain = this.getResult().getConfiguration().getDomainDefinition().getDomain();
    Iterable<Domain> _filter = IterableExtensions.<Domain>filter(_domain, _function);
    final Domain rootDomain = IterableExtensions.<Domain>head(_filter);
    EList<Domain> _domain_1 = this.getResult().getConfiguration().getDomainDefinition().getDomain();
    EList<Domain> _domain_2 = rootDomain.getDomain();
    // Adding contained domains to another containment list moves them there, so the children leave
    // rootDomain before it is removed.
    Iterables.<Domain>addAll(_domain_1, _domain_2);
    final Function1<Column, Boolean> _function_1 = new Function1<Column, Boolean>() {
      @Override
      public Boolean apply(final Column it) {
        Domain _domain = it.getDomain();
        // Compares with the folded domain itself, so columns that use one of its former children
        // are not selected.
        return Boolean.valueOf(Objects.equal(_domain, rootDomain));
      }
    };
    Iterator<Column> _filter_1 = Iterators.<Column>filter(this.getResult().getDatabaseModel().eAllContents(), Column.class);
    Iterator<Column> _filter_2 = IteratorExtensions.<Column>filter(_filter_1, _function_1);
    List<Column> _list = IteratorExtensions.<Column>toList(_filter_2);
    final List<Column> _targets = _list;
    int _size = _targets.size();
    pm.beginTask(Messages.DOMEIN_JEONGBO_DADEUMGI, _size);
    final Procedure1<Column> _function_2 = new Procedure1<Column>() {
      @Override
      public void apply(final Column it) {
        BuildDocumentTask_7_3.this.checkCancel(pm);
        BuildDocumentTask_7_3.this.transiteTo(rootDomain, it);
        it.setDomain(null);
        pm.worked(1);
      }
    };
    IterableExtensions.<Column>forEach(_targets, _function_2);
    InputOutput.<String>println(Messages.JEONGNI_HAENNEUNDI);
    EList<Domain> _domain_3 = this.getResult().getConfiguration().getDomainDefinition().getDomain();
    // Removal comes last, after every column that used the domain has taken its values.
    _domain_3.remove(rootDomain);
    pm.done();
  }
  
  /**
   * Copies the domain's suggested data type, default value and not-null onto the column, each only
   * where the column's own feature is not set, so values read from the file are kept. A column
   * with a data type set but no not-null keeps its type and takes the domain's suggested not-null.
   */
  public void transiteTo(final Domain rootDomain, final Column column) {
    boolean _isSet = column.eIsSet(this.exerdFactory.getExerdPackage().getColumn_DataType());
    boolean _not = (!_isSet);
    if (_not) {
      String _suggestedDataType = rootDomain.getSuggestedDataType();
      column.setDataType(_suggestedDataType);
    }
    boolean _isSet_1 = column.eIsSet(this.exerdFactory.getExerdPackage().getColumn_DefaultValue());
    boolean _not_1 = (!_isSet_1);
    if (_not_1) {
      column.setDefaultValue(rootDomain.getSuggestedDefaultValue());
    }
    boolean _isSet_2 = column.eIsSet(this.exerdFactory.getExerdPackage().getColumn_NotNull());
    boolean _not_2 = (!_isSet_2);
    if (_not_2) {
      column.setNotNull(rootDomain.getSuggestedNotNull());
    }
  }
  
  /**
   * Turns a cancel request into a CancellationException. It is unchecked, so it leaves the loops
   * and run itself without being declared, and the document stays partly built.
   */
  public void checkCancel(final IProgressMonitor pm) {
    boolean _isCanceled = pm.isCanceled();
    if (_isCanceled) {
      throw new CancellationException(Messages.SAYONGJAGA_JUNGDANHAM);
    }
  }
}

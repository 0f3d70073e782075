/*
 * Turns an ERwin XML model file into a new exerd Document. run parses the file into a JDOM tree
 * with an id index, builds a default document skeleton, and then creates domains, tables with
 * their columns and key groups, and diagrams. Afterwards it can strip domains and auto-lay out the
 * diagrams. The steps share state through the fields input, root and builderExtensions, and
 * through builderExtensions' associations between XML elements and the model objects made from
 * them, which later steps use to resolve id references. That makes call order matter: parseInput
 * first, createDefaults before anything writes into root, domains before the columns that point at
 * them, tables before diagrams, and every table's primary and alternate keys before any foreign
 * key group. Long steps report to their own sub-monitor and call checkCancel, so a user cancel
 * leaves run as a CancellationException.
 */
package com.quavoto.exerd.erwin.internal;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.quavoto.exerd.erwin.ERWinXMLFileDescriber;
import com.quavoto.exerd.erwin.ExerdFactoryExtensions;
import com.quavoto.exerd.library.eclipse.SubProgressMonitor;
import com.quavoto.exerd.library.java.ObjectWrap;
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
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.InputOutput;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.IteratorExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;
import org.jdom.Document;
import org.jdom.Element;

@SuppressWarnings("all")
public class BuildDocumentTask_7_2 extends AbstractBuildDocumentTask {
  /**
   * Single shared EMF factory instance; every model object this task builds is created through it.
   */
  @Extension
  private ExerdFactory exerdFactory = ExerdFactory.eINSTANCE;
  
  /**
   * Stays null until parseInput has run. It holds the id-to-element map and the element-to-model
   * associations, so every later step that resolves a reference depends on it.
   */
  @Extension
  private BuilderExtensions builderExtensions;
  
  /**
   * Used as init(object, procedure): the procedure configures a freshly created object, and the
   * object comes back ready to be added to a list or set on a parent.
   */
  @Extension
  private ExerdFactoryExtensions exerdFactoryExtensions = new ExerdFactoryExtensions();
  
  /**
   * Supplies toInt, which turns the space-separated coordinate tokens of diagram objects into
   * ints.
   */
  @Extension
  private StringExtensions stringExtensions = new StringExtensions();
  
  /**
   * The parsed ERwin file. It is set only by parseInput and read by every create step.
   */
  private Document input;
  
  /**
   * The document being built. createDefaults creates it, the create steps fill it, and getResult
   * hands it out.
   */
  private com.quavoto.exerd.model.exerd.Document root;
  
  /**
   * Looks up the ERwin model element under the document root on every call rather than caching it;
   * createDomains and createDiagrams search beneath it, while createEntities searches the whole
   * input.
   */
  public Element erModelRoot() {
    Element _xblockexpression = null;
    {
      StringConcatenation builder = new StringConcatenation();
      builder.append("default:ERwin/EMX:Model");
      _xblockexpression = this.builderExtensions.selectSingleElement(this.input, builder);
    }
    return _xblockexpression;
  }
  
  /**
   * Drives the whole import. Each step gets a SubProgressMonitor carved from one parent budget,
   * and the steps run in a fixed order because each one reads what the previous ones put into root
   * and into the element associations.
   */
  public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
    Thread.sleep(200);
    // A null monitor is replaced so that every step can report progress and check for cancellation
    // without null checks.
    IProgressMonitor pm = monitor;
    boolean _equals = (pm == null);
    if (_equals) {
      NullProgressMonitor nullMonitor = new NullProgressMonitor();
      pm = nullMonitor;
    }
    // The base budget of 500 covers five slices of 100: parse, domains, entities, diagrams and one
    // domain-removal step. The removal slice is handed out only when the domain handle method is 1
    // or 2. Auto allocation adds its own 200, so with it on the total is 700.
    int totalWork = 500;
    boolean _isAutoAllocate = this.getRequest().isAutoAllocate();
    if (_isAutoAllocate) {
      totalWork += 200;
    }
    final int totalWork1 = totalWork;
    pm.beginTask(Messages.IMPORT_ERWIN, totalWork1);
    SubProgressMonitor _subProgressMonitor = new SubProgressMonitor(pm, 100);
    final SubProgressMonitor parseMonitor = _subProgressMonitor;
    // Must come first: it sets input and builderExtensions, which every later step dereferences.
    this.parseInput(parseMonitor);
    System.gc();
    // Takes no monitor and no share of the budget. It creates root and sets its product id, which
    // getConverter in createDomains reads.
    this.createDefaults();
    SubProgressMonitor _subProgressMonitor_1 = new SubProgressMonitor(pm, 100);
    final SubProgressMonitor domainMonitor = _subProgressMonitor_1;
    this.createDomains(domainMonitor);
    System.gc();
    SubProgressMonitor _subProgressMonitor_2 = new SubProgressMonitor(pm, 100);
    final SubProgressMonitor entityMonitor = _subProgressMonitor_2;
    // Runs after createDomains so that column Parent_Domain references can reach domains that
    // createDomains has already associated with their elements.
    this.createEntities(entityMonitor);
    System.gc();
    SubProgressMonitor _subProgressMonitor_3 = new SubProgressMonitor(pm, 100);
    final SubProgressMonitor diagramMonitor = _subProgressMonitor_3;
    // Runs after createEntities because each diagram entry casts its Model_Object_Ref lookup to
    // Table, and tables are associated with their entity elements only in createEntities.
    this.createDiagrams(diagramMonitor);
    // Method 1 removes only the domain named <default>, and method 2 removes every domain. In both
    // cases the domain values are copied into columns first. Any other value keeps the domains as
    // imported.
    int _domainHandleMethod = this.getRequest().getDomainHandleMethod();
    boolean _equals_1 = (_domainHandleMethod == 1);
    if (_equals_1) {
      SubProgressMonitor _subProgressMonitor_4 = new SubProgressMonitor(pm, 100);
      final SubProgressMonitor removeDefaultMonitor = _subProgressMonitor_4;
      this.removeDefaultDomain(removeDefaultMonitor);
    } else {
      int _domainHandleMethod_1 = this.getRequest().getDomainHandleMethod();
      boolean _equals_2 = (_domainHandleMethod_1 == 2);
      if (_equals_2) {
        SubProgressMonitor _subProgressMonitor_5 = new SubProgressMonitor(pm, 100);
        final SubProgressMonitor removeAllMonitor = _subProgressMonitor_5;
        this.removeAllDomains(removeAllMonitor);
      }
    }
    boolean _isAutoAllocate_1 = this.getRequest().isAutoAllocate();
    if (_isAutoAllocate_1) {
      // Auto layout works on the finished root, so it runs last, after all diagrams and entries
      // exist.
      AutoAllocateAllDiagramJob _autoAllocateAllDiagramJob = new AutoAllocateAllDiagramJob(this.root);
      final AutoAllocateAllDiagramJob autoAllocateAllDiagramJob = _autoAllocateAllDiagramJob;
      SubProgressMonitor _subProgressMonitor_6 = new SubProgressMonitor(pm, 200);
      final SubProgressMonitor autoAllocateMonitor = _subProgressMonitor_6;
      autoAllocateAllDiagramJob.run(autoAllocateMonitor);
    }
    pm.done();
  }
  
  /**
   * Builds the JDOM document and, from the id map collected while parsing, the BuilderExtensions
   * that resolves id references for the rest of the import.
   */
  public void parseInput(final IProgressMonitor pm) {
    try {
      pm.beginTask(Messages.INSPECT_STRUCTURE, 100);
      ERwinSaxBuilder _eRwinSaxBuilder = new ERwinSaxBuilder();
      final ERwinSaxBuilder builder = _eRwinSaxBuilder;
      // Reports 20 of 100 before the parse and 70 after it; done accounts for the remaining 10.
      pm.worked(20);
      this.input = builder.build(this.getFile());
      pm.worked(70);
      // The id map comes from the same builder that parsed the file, so it must be read after
      // build returns.
      Map<String, Element> _idMap = builder.getIdMap();
      BuilderExtensions _builderExtensions = new BuilderExtensions(_idMap);
      this.builderExtensions = _builderExtensions;
      pm.done();
    } catch (Throwable _e) {
      // Any exception, checked or not, is rethrown unchanged without being declared, so a parse
      // failure aborts run.
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  @Override
  public com.quavoto.exerd.model.exerd.Document getResult() {
    return this.root;
  }
  
  /**
   * Returns the data type converter for the product id stored on root, so it must not be called
   * before createDefaults has set that id.
   */
  public DataTypeConverter getConverter() {
    // The cache key is a new empty list on every call. Empty lists are equal, so all calls share
    // one cache entry, and one converter is built per task instance.
    final ArrayList<?> cacheKey = CollectionLiterals.<Object>newArrayList();
    final DataTypeConverter result;
    // The check and the insert happen under one lock, so concurrent callers cannot both build a
    // converter.
    synchronized (this.converterCache) {
      if (this.converterCache.containsKey(cacheKey)) {
        // On a cache hit the converter is returned directly, and initGetConverter runs only for a
        // newly built one.
        return this.converterCache.get(cacheKey);
      }
      // The product is chosen by the id that ERWinXMLFileDescriber matched for the input file in
      // createDefaults.
      IDBProduct _dBProduct = DBProductHelper.getDBProduct(this.root.getProductId());
      DataTypeConverter _dataTypeConverter = new DataTypeConverter(_dBProduct);
      result = _dataTypeConverter;
      this.converterCache.put(cacheKey, result);
    }
    this.initGetConverter(result);
    return result;
  }
  
  /**
   * Holds at most the one entry described at the key creation in getConverter.
   */
  private final HashMap<ArrayList<?>, DataTypeConverter> converterCache = CollectionLiterals.<ArrayList<?>, DataTypeConverter>newHashMap();
  
  private void initGetConverter(final DataTypeConverter it) {
  }
  
  /**
   * Builds the empty document skeleton: a relation manager, the product id, a configuration with
   * an empty domain definition and three view-setting presets, and one business area and one
   * schema, both made active. Later steps add all tables and diagrams to these active containers.
   */
  public void createDefaults() {
    com.quavoto.exerd.model.exerd.Document _createDocument = this.exerdFactory.createDocument();
    // root is assigned before the init below so that the nested procedures can call
    // this.root.setActive… on it.
    this.root = _createDocument;
    final Procedures.Procedure1<com.quavoto.exerd.model.exerd.Document> _function = (com.quavoto.exerd.model.exerd.Document it) -> {
      it.setRelationManager(this.exerdFactory.createRelationManager());
      ERWinXMLFileDescriber _eRWinXMLFileDescriber = new ERWinXMLFileDescriber();
      // The product id is derived from the input file itself, not from the parsed tree, so this
      // does not depend on parseInput.
      it.setProductId(_eRWinXMLFileDescriber.describe(this.getFile()).getMatchingProduct());
      Configuration _createConfiguration = this.exerdFactory.createConfiguration();
      final Procedures.Procedure1<Configuration> _function_1 = (Configuration it_1) -> {
        // The domain definition's list is where createDomains puts top-level domains and where the
        // removal steps look for them.
        it_1.setDomainDefinition(this.exerdFactory.createDomainDefinition());
        // The presets differ in the cells they show. The first shows only names, and the other two
        // add the domain or the opposite-mode name together with the data type and show a column
        // header.
        EList<ViewSettings> _viewSettingsPreset = it_1.getViewSettingsPreset();
        ViewSettings _createViewSettings = this.exerdFactory.createViewSettings();
        final Procedures.Procedure1<ViewSettings> _function_2 = (ViewSettings it_2) -> {
          EList<CellType> _cellsToShow = it_2.getCellsToShow();
          _cellsToShow.add(CellType.NAME);
          it_2.setShowAltTableName(false);
          it_2.setName("ERwin");
        };
        ViewSettings _init = this.exerdFactoryExtensions.<ViewSettings>init(_createViewSettings, _function_2);
        _viewSettingsPreset.add(_init);
        EList<ViewSettings> _viewSettingsPreset_1 = it_1.getViewSettingsPreset();
        ViewSettings _createViewSettings_1 = this.exerdFactory.createViewSettings();
        final Procedures.Procedure1<ViewSettings> _function_3 = (ViewSettings it_2) -> {
          EList<CellType> _cellsToShow = it_2.getCellsToShow();
          _cellsToShow.add(CellType.NAME);
          EList<CellType> _cellsToShow_1 = it_2.getCellsToShow();
          _cellsToShow_1.add(CellType.DOMAIN);
          EList<CellType> _cellsToShow_2 = it_2.getCellsToShow();
          _cellsToShow_2.add(CellType.DATA_TYPE);
          it_2.setShowAltTableName(false);
          it_2.setName(Messages.EXERD_GIBON);
          it_2.setShowColumnHeader(true);
        };
        ViewSettings _init_1 = this.exerdFactoryExtensions.<ViewSettings>init(_createViewSettings_1, _function_3);
        _viewSettingsPreset_1.add(_init_1);
        EList<ViewSettings> _viewSettingsPreset_2 = it_1.getViewSettingsPreset();
        ViewSettings _createViewSettings_2 = this.exerdFactory.createViewSettings();
        final Procedures.Procedure1<ViewSettings> _function_4 = (ViewSettings it_2) -> {
          EList<CellType> _cellsToShow = it_2.getCellsToShow();
          _cellsToShow.add(CellType.NAME);
          EList<CellType> _cellsToShow_1 = it_2.getCellsToShow();
          _cellsToShow_1.add(CellType.OPPOSITE_MODE_NAME);
          EList<CellType> _cellsToShow_2 = it_2.getCellsToShow();
          _cellsToShow_2.add(CellType.DATA_TYPE);
          it_2.setShowAltTableName(false);
          it_2.setName(Messages.NOLLI_MULLI);
          it_2.setShowColumnHeader(true);
        };
        ViewSettings _init_2 = this.exerdFactoryExtensions.<ViewSettings>init(_createViewSettings_2, _function_4);
        _viewSettingsPreset_2.add(_init_2);
      };
      Configuration _init = this.exerdFactoryExtensions.<Configuration>init(_createConfiguration, _function_1);
      it.setConfiguration(_init);
      EList<BusinessArea> _businessAreas = it.getBusinessAreas();
      BusinessArea _createBusinessArea = this.exerdFactory.createBusinessArea();
      final Procedures.Procedure1<BusinessArea> _function_2 = (BusinessArea it_1) -> {
        it_1.setLogicalName(Messages.GIBON_UPMUYOUNGYEOK);
        it_1.setPhysicalName("DEFAULT_AREA");
        // Makes this the business area whose diagrams and tables createDiagrams and createEntities
        // fill.
        this.root.setActiveBusinessArea(it_1);
      };
      BusinessArea _init_1 = this.exerdFactoryExtensions.<BusinessArea>init(_createBusinessArea, _function_2);
      _businessAreas.add(_init_1);
      DatabaseModel _createDatabaseModel = this.exerdFactory.createDatabaseModel();
      final Procedures.Procedure1<DatabaseModel> _function_3 = (DatabaseModel it_1) -> {
        it_1.setLogicalName(Messages.ERWIN_ESEO_GAJYEOOM);
        it_1.setPhysicalName("Imported from ERwin");
        EList<Schema> _schema = it_1.getSchema();
        Schema _createSchema = this.exerdFactory.createSchema();
        final Procedures.Procedure1<Schema> _function_4 = (Schema it_2) -> {
          it_2.setLogicalName(Messages.GIBON_SEUKIMA);
          it_2.setPhysicalName("DEFAULT_SCHEMA");
          // Makes this the schema into which createEntities puts every table.
          this.root.setActiveSchema(it_2);
        };
        Schema _init_2 = this.exerdFactoryExtensions.<Schema>init(_createSchema, _function_4);
        _schema.add(_init_2);
      };
      DatabaseModel _init_2 = this.exerdFactoryExtensions.<DatabaseModel>init(_createDatabaseModel, _function_3);
      it.setDatabaseModel(_init_2);
    };
    // Applies the whole configuration to the root assigned above; the Document returned by init is
    // not needed because root already refers to it.
    this.exerdFactoryExtensions.<com.quavoto.exerd.model.exerd.Document>init(this.root, _function);
  }
  
  /**
   * Builds domains in two passes. The first pass creates and associates one domain per Domain
   * element. The second pass nests each domain under its Parent_Domain or makes it top level. Two
   * passes are needed because a parent can appear after its child in the file.
   */
  public void createDomains(final IProgressMonitor pm) {
    Element _erModelRoot = this.erModelRoot();
    Iterable<Element> _selectElements = this.builderExtensions.selectElements(_erModelRoot, "Domain_Groups/Domain");
    // Domains named <root> are skipped. Any domain whose Parent_Domain refers to such an element
    // gets no resolved parent object from this task.
    final Functions.Function1<Element, Boolean> _function = (Element el) -> {
      String _value = this.builderExtensions.getValue(el, "@name");
      boolean _equals = Objects.equal(_value, "<root>");
      return Boolean.valueOf((!_equals));
    };
    Iterable<Element> _filter = IterableExtensions.<Element>filter(_selectElements, _function);
    final Iterable<Element> domainElements = _filter;
    // Two progress units per domain, one in each pass; for example, 5 domains give a total of 10.
    int _size = IterableExtensions.size(domainElements);
    int _multiply = (_size * 2);
    final int totalWork = _multiply;
    pm.beginTask(Messages.DOMEIN_GUSEONG, totalWork);
    ArrayList<Domain> _arrayList = new ArrayList<Domain>();
    final List<Domain> domainList = _arrayList;
    for (final Element domainElement : domainElements) {
      {
        this.checkCancel(pm);
        Domain _createDomain = this.exerdFactory.createDomain();
        final Procedures.Procedure1<Domain> _function_1 = (Domain it) -> {
          String _value = this.builderExtensions.getValue(domainElement, "@name");
          it.setName(_value);
          Element _propsElement = this.builderExtensions.getPropsElement(domainElement);
          // An explicit physical data type wins. Only when it is null or empty is the logical type
          // converted through the product's converter, and when both are missing no suggested type
          // is set.
          final String explictDataType = this.builderExtensions.getValue(_propsElement, "Physical_Datatype");
          boolean _isNullOrEmpty = org.eclipse.xtext.xbase.lib.StringExtensions.isNullOrEmpty(explictDataType);
          boolean _not = (!_isNullOrEmpty);
          if (_not) {
            it.setSuggestedDataType(explictDataType);
          } else {
            Element _propsElement_1 = this.builderExtensions.getPropsElement(domainElement);
            String _value_1 = this.builderExtensions.getValue(_propsElement_1, "Logical_Datatype");
            final String logicalDataType = _value_1;
            boolean _notEquals = (logicalDataType != null);
            if (_notEquals) {
              it.setSuggestedDataType(this.getConverter().convertLogicalDataTypeToPhysicalDataType(logicalDataType));
            }
          }
          Element _propsElement_2 = this.builderExtensions.getPropsElement(domainElement);
          String _value_2 = this.builderExtensions.getValue(_propsElement_2, "Comment");
          it.setComment(_value_2);
          // The association is what lets the second pass and the column Parent_Domain lookups find
          // this domain from its XML element.
          this.builderExtensions.associate(it, domainElement);
        };
        Domain _init = this.exerdFactoryExtensions.<Domain>init(_createDomain, _function_1);
        domainList.add(_init);
        pm.worked(1);
      }
    }
    // By now every domain exists and is associated, so parent references resolve regardless of the
    // order of elements in the file.
    for (final Domain eachDomain : domainList) {
      {
        this.checkCancel(pm);
        final Element domainWrap = this.builderExtensions.getAssociatedElement(eachDomain);
        Element _propsElement = this.builderExtensions.getPropsElement(domainWrap);
        // The cast assumes that a Parent_Domain reference resolves to a Domain model object or to
        // null.
        ExerdModel _referencingExerdModel = this.builderExtensions.getReferencingExerdModel(_propsElement, "Parent_Domain");
        final Domain parentDomain = ((Domain) _referencingExerdModel);
        boolean _notEquals = (parentDomain != null);
        if (_notEquals) {
          EList<Domain> _domain = parentDomain.getDomain();
          _domain.add(eachDomain);
        } else {
          // Domains without a resolvable parent become top level in the configuration's domain
          // definition.
          EList<Domain> _domain_1 = this.root.getConfiguration().getDomainDefinition().getDomain();
          _domain_1.add(eachDomain);
        }
        pm.worked(1);
      }
    }
    pm.done();
  }
  
  /**
   * Creates one diagram per Stored_Display anywhere under the model element and puts every diagram
   * into the active business area. Each diagram gets one table entry per drawn entity and one note
   * per drawn rectangle, and then all diagrams are marked as opened.
   */
  public void createDiagrams(final IProgressMonitor pm) {
    Element _erModelRoot = this.erModelRoot();
    List<Element> _selectElements = this.builderExtensions.selectElements(_erModelRoot, ".//Stored_Display");
    final List<Element> displayElements = _selectElements;
    int _size = displayElements.size();
    // One progress unit per display. The inner loops also call checkCancel but do not report
    // progress.
    pm.beginTask(Messages.DAIEOGEURAEM_SAENGSEONG, _size);
    for (final Element display : displayElements) {
      {
        this.checkCancel(pm);
        EList<Diagram> _diagrams = this.root.getActiveBusinessArea().getDiagrams();
        Diagram _createDiagram = this.exerdFactory.createDiagram();
        final Procedures.Procedure1<Diagram> _function = (Diagram it) -> {
          // The subject area is taken as the display's grandparent element, skipping the grouping
          // element in between.
          Element _parentElement = display.getParentElement();
          Element _parentElement_1 = _parentElement.getParentElement();
          final Element subjectArea = _parentElement_1;
          final String subjectName = this.builderExtensions.getValue(subjectArea, "@name");
          // The main subject area contributes no prefix. For a subject area Sales and a display
          // Display1 the name is Sales/Display1, and the main area alone gives Display1. Missing
          // names fall back to a message text.
          boolean _equals = Objects.equal(subjectName, "<Main Subject Area>");
          if (_equals) {
            StringConcatenation builder = new StringConcatenation();
            String _value = this.builderExtensions.getValue(display, "@name", Messages.DAIEOGEURAEM);
            builder.append(_value);
            it.setLogicalName(builder.toString());
          } else {
            StringConcatenation builder_1 = new StringConcatenation();
            String _value_1 = this.builderExtensions.getValue(subjectArea, "@name", Messages.DAIEOGEURAEM);
            builder_1.append(_value_1);
            builder_1.append("/");
            String _value_2 = this.builderExtensions.getValue(display, "@name", Messages.DAIEOGEURAEM);
            builder_1.append(_value_2);
            it.setLogicalName(builder_1.toString());
          }
          // The physical name simply mirrors the logical name, because ERwin displays have only
          // one name.
          String _logicalName = it.getLogicalName();
          it.setPhysicalName(_logicalName);
          List<Element> _selectElements_1 = this.builderExtensions.selectElements(display, "Drawing_Object_Entity_Groups/Drawing_Object_Entity");
          final List<Element> entityObjects = _selectElements_1;
          for (final Element entityObject : entityObjects) {
            {
              this.checkCancel(pm);
              EList<DiagramEntry> _diagramEntry = it.getDiagramEntry();
              TableDiagram _createTableDiagram = this.exerdFactory.createTableDiagram();
              final Procedures.Procedure1<TableDiagram> _function_1 = (TableDiagram it_1) -> {
                // The table is found by resolving the entity's Model_Object_Ref to the Table that
                // createEntities associated with that entity element.
                ExerdModel _referencingExerdModel = this.builderExtensions.getReferencingExerdModel(entityObject, "Drawing_Object_EntityProps/Model_Object_Ref");
                it_1.setTable(((Table) _referencingExerdModel));
                // Anchor_Point holds "x y", and a missing value defaults to "0 0". The value is
                // split on single spaces, so the first two tokens become the location.
                String _value_3 = this.builderExtensions.getValue(entityObject, "Drawing_Object_EntityProps/Anchor_Point", "0 0");
                final String anchorExp = _value_3;
                final String[] position = anchorExp.split(" ");
                final int x = this.stringExtensions.toInt(position[0]);
                final int y = this.stringExtensions.toInt(position[1]);
                Point _point = new Point(x, y);
                it_1.setLocation(_point);
              };
              final TableDiagram tableDiagram = this.exerdFactoryExtensions.<TableDiagram>init(_createTableDiagram, _function_1);
              _diagramEntry.add(tableDiagram);
            }
          }
          List<Element> _selectElements_2 = this.builderExtensions.selectElements(display, "Drawing_Object_Rectangle_Groups/Drawing_Object_Rectangle");
          final List<Element> rectObjects = _selectElements_2;
          for (final Element rectObject : rectObjects) {
            {
              this.checkCancel(pm);
              EList<DiagramEntry> _diagramEntry_1 = it.getDiagramEntry();
              Note _createNote = this.exerdFactory.createNote();
              final Procedures.Procedure1<Note> _function_2 = (Note it_1) -> {
                Element _propsElement = this.builderExtensions.getPropsElement(rectObject);
                // A rectangle without Text becomes a note with empty text.
                String _value_3 = this.builderExtensions.getValue(_propsElement, "Text", "");
                it_1.setText(_value_3);
                Element _propsElement_1 = this.builderExtensions.getPropsElement(rectObject);
                // Location holds "x1 y1 x2 y2", two corners, and defaults to "0 0 50 50". The note
                // is placed at the first corner.
                String _value_4 = this.builderExtensions.getValue(_propsElement_1, "Location", "0 0 50 50");
                final String anchorExp = _value_4;
                final String[] position = anchorExp.split(" ");
                final int x = this.stringExtensions.toInt(position[0]);
                final int y = this.stringExtensions.toInt(position[1]);
                Point _point = new Point(x, y);
                it_1.setLocation(_point);
                int _int = this.stringExtensions.toInt(position[2]);
                int _int_1 = this.stringExtensions.toInt(position[0]);
                // The size is the difference between the corners. For example, "10 20 110 70"
                // gives location (10, 20) and size (100, 50), and the default gives a 50 by 50
                // note at the origin.
                int _minus = (_int - _int_1);
                int _int_2 = this.stringExtensions.toInt(position[3]);
                int _int_3 = this.stringExtensions.toInt(position[1]);
                int _minus_1 = (_int_2 - _int_3);
                Dimension _dimension = new Dimension(_minus, _minus_1);
                it_1.setManualSize(_dimension);
              };
              Note _init = this.exerdFactoryExtensions.<Note>init(_createNote, _function_2);
              _diagramEntry_1.add(_init);
            }
          }
          // Each diagram gets its own view settings showing only names, independent of the presets
          // in the configuration.
          ViewSettings _createViewSettings = this.exerdFactory.createViewSettings();
          final Procedures.Procedure1<ViewSettings> _function_3 = (ViewSettings it_1) -> {
            EList<CellType> _cellsToShow = it_1.getCellsToShow();
            _cellsToShow.add(CellType.NAME);
            it_1.setShowAltTableName(false);
          };
          ViewSettings _init_1 = this.exerdFactoryExtensions.<ViewSettings>init(_createViewSettings, _function_3);
          it.setViewSettings(_init_1);
        };
        Diagram _init = this.exerdFactoryExtensions.<Diagram>init(_createDiagram, _function);
        _diagrams.add(_init);
        pm.worked(1);
      }
    }
    // Every diagram in the active business area, which here means every imported one, is added to
    // the opened list.
    EList<Diagram> _openedDiagrams = this.root.getOpenedDiagrams();
    EList<Diagram> _diagrams_1 = this.root.getActiveBusinessArea().getDiagrams();
    Iterables.<Diagram>addAll(_openedDiagrams, _diagrams_1);
    pm.done();
  }
  
  /**
   * Creates one table per entity in three progress units per entity. The first loop creates the
   * table and its columns, the second adds primary and alternate key groups for every entity, and
   * the third adds inversion-entry and foreign-key groups with their relations. Finally each
   * table's columns are sorted.
   */
  public void createEntities(final IProgressMonitor monitor) {
    // Entities are searched for across the whole input, not only under erModelRoot.
    List<Element> _selectElements = this.builderExtensions.selectElements(this.input, "//EMX:Entity");
    final List<Element> entityElements = _selectElements;
    int _size = entityElements.size();
    // Three units per entity, one for each loop below; for example, 4 entities give 12.
    int _multiply = (_size * 3);
    final int totalWork = _multiply;
    monitor.beginTask(Messages.ENTITI_SAENGSEONGJUNG, totalWork);
    for (final Element entityElement : entityElements) {
      {
        this.checkCancel(monitor);
        EList<Table> _tables = this.root.getActiveSchema().getTables();
        Table _createTable = this.exerdFactory.createTable();
        final Procedures.Procedure1<Table> _function = (Table it) -> {
          // The association is made first so that later lookups from the entity element, in the
          // key-group passes and in createDiagrams, find this table.
          this.builderExtensions.associate(it, entityElement);
          Element _selectSingleElement = this.builderExtensions.selectSingleElement(entityElement, "EntityProps");
          final Element props = _selectSingleElement;
          String _attributeValue = entityElement.getAttributeValue("name");
          it.setLogicalName(_attributeValue);
          String _logicalName = it.getLogicalName();
          // A missing Physical_Name falls back to the logical name.
          String _value = this.builderExtensions.getValue(props, "Physical_Name", _logicalName);
          it.setPhysicalName(_value);
          String _physicalName = it.getPhysicalName();
          boolean _contains = false;
          if (_physicalName!=null) {
            _contains=_physicalName.contains("%EntityName()");
          }
          // The placeholder %EntityName() is replaced by the logical name, so T_%EntityName() with
          // the logical name Order becomes T_Order.
          if (_contains) {
            String _physicalName_1 = it.getPhysicalName();
            String _logicalName_1 = it.getLogicalName();
            String _replace = _physicalName_1.replace("%EntityName()", _logicalName_1);
            it.setPhysicalName(_replace);
          }
          String _value_1 = this.builderExtensions.getValue(props, "Comment", null);
          it.setComment(_value_1);
          // Columns are filled in while the table is being initialised, before the table is added
          // to the schema.
          this.populateColumns(it, entityElement);
          String _logicalName_2 = it.getLogicalName();
          String _plus = (Messages.ENTITI_SAENGSEONGJUNG_ + _logicalName_2);
          monitor.subTask(_plus);
          monitor.worked(1);
        };
        Table _init = this.exerdFactoryExtensions.<Table>init(_createTable, _function);
        _tables.add(_init);
      }
    }
    // The business area gets every table in the active schema; here that is every imported table,
    // because all of them went into that one schema.
    EList<Table> _tables_1 = this.root.getActiveBusinessArea().getTables();
    EList<Table> _tables_2 = this.root.getActiveSchema().getTables();
    Iterables.<Table>addAll(_tables_1, _tables_2);
    monitor.subTask(Messages.SIKBYEOL_GEURUP_GUSEONGJUNG);
    // All primary and alternate keys of all tables are built before any foreign key group, because
    // foreign key members resolve their parent key memberships through associations created in
    // this pass, possibly in another table.
    for (final Element entityElement_1 : entityElements) {
      {
        this.checkCancel(monitor);
        this.createIdentifiableGroups(entityElement_1);
        monitor.worked(1);
      }
    }
    monitor.subTask(Messages.BISIKBYEOL_GEURUP_GUSEONGJUNG);
    for (final Element entityElement_2 : entityElements) {
      {
        this.checkCancel(monitor);
        this.createNonIdentifiableGroups(entityElement_2);
        monitor.worked(1);
      }
    }
    monitor.subTask(Messages.KEOLLEOM_JEONGNYEOLJUNG);
    // Column order is fixed only now, after the key groups have set which columns belong to
    // primary keys.
    EList<Table> _tables_3 = this.root.getActiveSchema().getTables();
    final Procedures.Procedure1<Table> _function_1 = (Table it) -> {
      this.checkCancel(monitor);
      EList<Column> _columns = it.getColumns();
      // primary key columns first, then by the original column order
      final Comparator<Column> _function_2 = (Column a, Column b) -> {
        // When both columns are key columns or both are not, they are ordered by their
        // Column_Order temp value. For example, orders 3 and 1 compare as 3 - 1 = 2, so the column
        // with order 1 comes first. Columns without a stored order count as 0.
        if ((a.isPrimaryKeyColumn() && (!b.isPrimaryKeyColumn()))) {
          return (-1);
        } else {
          if (((!a.isPrimaryKeyColumn()) && b.isPrimaryKeyColumn())) {
            return 1;
          } else {
            Integer _tempOrder = this.getTempOrder(a);
            Integer _tempOrder_1 = this.getTempOrder(b);
            return (_tempOrder - _tempOrder_1);
          }
        }
      };
      // Sorts the table's EList in place with the comparator above.
      ECollections.<Column>sort(_columns, _function_2);
    };
    IterableExtensions.<Table>forEach(_tables_3, _function_1);
    monitor.done();
  }
  
  /**
   * Builds the table's columns from its attributes in two passes. The first creates and associates
   * a column for every attribute but adds only lead columns to the table. The second fills gaps in
   * each column from its Parent_Attribute_Ref column, or otherwise gives it its logical name as
   * the physical name.
   */
  public void populateColumns(final Table table, final Element tableElement) {
    List<Element> _selectElements = this.builderExtensions.selectElements(tableElement, "EMX:Attribute_Groups/EMX:Attribute");
    final List<Element> attributes = _selectElements;
    for (final Element attribute : attributes) {
      {
        Element _selectSingleElement = this.builderExtensions.selectSingleElement(attribute, "EMX:AttributeProps");
        final Element props = _selectSingleElement;
        Column _createColumn = this.exerdFactory.createColumn();
        final Procedures.Procedure1<Column> _function = (Column it) -> {
          // Every attribute is associated with a column, including non-lead ones that never join
          // the table, so that the second pass and later id lookups can reach them.
          this.builderExtensions.associate(it, attribute);
          Element _propsElement = this.builderExtensions.getPropsElement(attribute);
          // A lead reference is recorded only when it is non-empty and points to a different
          // attribute; an attribute that names itself as lead is treated as having no lead.
          final String leadId = this.builderExtensions.getValue(_propsElement, "Physical_Lead_Attribute_Ref");
          boolean _isNullOrEmpty = org.eclipse.xtext.xbase.lib.StringExtensions.isNullOrEmpty(leadId);
          boolean _not = (!_isNullOrEmpty);
          if (_not) {
            final String id = this.builderExtensions.getValue(attribute, "@id");
            boolean _equals = Objects.equal(leadId, id);
            boolean _not_1 = (!_equals);
            if (_not_1) {
              this.builderExtensions.setLeadColumnId(it, leadId);
            }
          }
          String _value = this.builderExtensions.getValue(attribute, "@name");
          it.setLogicalName(_value);
          Element _propsElement_1 = this.builderExtensions.getPropsElement(attribute);
          // Unlike for tables, a missing Physical_Name stays null here; the second pass fills it
          // in.
          String _value_1 = this.builderExtensions.getValue(_propsElement_1, "Physical_Name", null);
          it.setPhysicalName(_value_1);
          String _physicalName = it.getPhysicalName();
          boolean _contains = false;
          if (_physicalName!=null) {
            _contains=_physicalName.contains("%AttrName");
          }
          // Only one placeholder is replaced: %AttrName, and %AttName only if %AttrName is absent.
          // For example, %AttrName_CD with the logical name STATUS becomes STATUS_CD.
          if (_contains) {
            String _physicalName_1 = it.getPhysicalName();
            String _logicalName = it.getLogicalName();
            String _replace = _physicalName_1.replace("%AttrName", _logicalName);
            it.setPhysicalName(_replace);
          } else {
            String _physicalName_2 = it.getPhysicalName();
            boolean _contains_1 = false;
            if (_physicalName_2!=null) {
              _contains_1=_physicalName_2.contains("%AttName");
            }
            if (_contains_1) {
              String _physicalName_3 = it.getPhysicalName();
              String _logicalName_1 = it.getLogicalName();
              String _replace_1 = _physicalName_3.replace("%AttName", _logicalName_1);
              it.setPhysicalName(_replace_1);
            }
          }
          // The cast assumes that Parent_Domain resolves to a Domain or to null; it resolves only
          // to domains that createDomains has associated.
          ExerdModel _referencingExerdModel = this.builderExtensions.getReferencingExerdModel(props, "Parent_Domain");
          it.setDomain(((Domain) _referencingExerdModel));
          // A data type flagged as Derived is not copied, so the column's data type stays unset
          // and can be inherited in the second pass or from a domain in transiteTo.
          boolean _value_2 = this.builderExtensions.getBooleanValue(props, "Datatype/@Derived");
          boolean _not_2 = (!_value_2);
          if (_not_2) {
            String _value_3 = this.builderExtensions.getValue(props, "Datatype", null);
            it.setDataType(_value_3);
          }
          String _value_4 = this.builderExtensions.getValue(props, "Comment", null);
          it.setComment(_value_4);
          // Column_Order is kept only as a temporary property for the column sort at the end of
          // createEntities.
          int _intValue = this.builderExtensions.getIntValue(props, "Column_Order");
          this.setTempOrder(it, _intValue);
          // Only the value 1 turns on NOT NULL; any other value leaves the default.
          int _intValue_1 = this.builderExtensions.getIntValue(props, "Null_Option");
          boolean _equals = (_intValue_1 == 1);
          if (_equals) {
            it.setNotNull(true);
          }
        };
        final Column col = this.exerdFactoryExtensions.<Column>init(_createColumn, _function);
        // Non-lead columns are built and associated but not added to the table.
        boolean _isLeadColumn = this.builderExtensions.isLeadColumn(col);
        if (_isLeadColumn) {
          EList<Column> _columns = table.getColumns();
          _columns.add(col);
        }
      }
    }
    for (final Element attribute_1 : attributes) {
      {
        Element _selectSingleElement = this.builderExtensions.selectSingleElement(attribute_1, "EMX:AttributeProps");
        final Element props = _selectSingleElement;
        // The column comes back through the association made in the first pass, which covers
        // non-lead columns as well.
        ExerdModel _associatedModel = this.builderExtensions.getAssociatedModel(attribute_1);
        final Column col = ((Column) _associatedModel);
        ExerdModel _referencingExerdModel = this.builderExtensions.getReferencingExerdModel(props, "Parent_Attribute_Ref");
        final Column parentColumn = ((Column) _referencingExerdModel);
        boolean _notEquals = (parentColumn != null);
        if (_notEquals) {
          // Each value is inherited only when the column lacks it: a null or empty physical name,
          // a null domain, or an unset data type that the parent has set.
          String _physicalName = col.getPhysicalName();
          boolean _isNullOrEmpty_1 = org.eclipse.xtext.xbase.lib.StringExtensions.isNullOrEmpty(_physicalName);
          if (_isNullOrEmpty_1) {
            String _physicalName_1 = parentColumn.getPhysicalName();
            col.setPhysicalName(_physicalName_1, true);
          }
          Domain _domain = col.getDomain();
          boolean _tripleEquals = (_domain == null);
          if (_tripleEquals) {
            Domain _domain_1 = parentColumn.getDomain();
            col.setDomain(_domain_1);
          }
          // The data type counts as missing when the EMF feature is not set, not when its value is
          // empty.
          boolean _isSet = col.eIsSet(ExerdPackage.eINSTANCE.getColumn_DataType());
          boolean _not = (!_isSet);
          if (_not) {
            boolean _isSet_1 = parentColumn.eIsSet(ExerdPackage.eINSTANCE.getColumn_DataType());
            if (_isSet_1) {
              String _dataType = parentColumn.getDataType();
              col.setDataType(_dataType);
            }
          }
        } else {
          // Without a parent column, an empty physical name falls back to the logical name, so
          // after this pass every column without a parent has a non-empty physical name whenever
          // its logical name is non-empty.
          String _physicalName_2 = col.getPhysicalName();
          boolean _isNullOrEmpty_2 = org.eclipse.xtext.xbase.lib.StringExtensions.isNullOrEmpty(_physicalName_2);
          if (_isNullOrEmpty_2) {
            String _logicalName = col.getLogicalName();
            col.setPhysicalName(_logicalName);
          }
        }
      }
    }
  }
  
  /**
   * Adds the entity's primary-key groups (type PK) and alternate-key groups (types starting with
   * AK, such as AK1) to its table. Each group is associated with its Key_Group element, given a
   * constraint named by Constraint_Name, and then filled with memberships.
   */
  public void createIdentifiableGroups(final Element tableElement) {
    ExerdModel _associatedModel = this.builderExtensions.getAssociatedModel(tableElement);
    final Table table = ((Table) _associatedModel);
    // The query matches the type element itself, so each match is mapped two levels up, through
    // the props element, to the Key_Group element.
    List<Element> _selectElements = this.builderExtensions.selectElements(tableElement, "Key_Group_Groups/Key_Group/Key_GroupProps/Key_Group_Type[.=\'PK\']");
    final Functions.Function1<Element, Element> _function = (Element it) -> {
      Element _parentElement = it.getParentElement();
      Element _parentElement_1 = _parentElement.getParentElement();
      return _parentElement_1;
    };
    final List<Element> pkcgElements = ListExtensions.<Element, Element>map(_selectElements, _function);
    for (final Element pkKey : pkcgElements) {
      {
        final Element pkProps = this.builderExtensions.selectSingleElement(pkKey, "Key_GroupProps");
        PrimaryKeyColumnGroup _createPrimaryKeyColumnGroup = this.exerdFactory.createPrimaryKeyColumnGroup();
        final Procedures.Procedure1<PrimaryKeyColumnGroup> _function_1 = (PrimaryKeyColumnGroup it) -> {
          this.builderExtensions.associate(it, pkKey);
          String _value = this.builderExtensions.getValue(pkKey, "@name");
          it.setLogicalName(_value);
          String _logicalName = it.getLogicalName();
          // A missing Physical_Name falls back to the key group's name, and %KeyName inside it is
          // replaced by that name; for example, %KeyName_PK with the name XPKOrder gives
          // XPKOrder_PK.
          String _value_1 = this.builderExtensions.getValue(pkProps, "Physical_Name", _logicalName);
          it.setPhysicalName(_value_1);
          String _physicalName = it.getPhysicalName();
          boolean _contains = false;
          if (_physicalName!=null) {
            _contains=_physicalName.contains("%KeyName");
          }
          if (_contains) {
            String _physicalName_1 = it.getPhysicalName();
            String _logicalName_1 = it.getLogicalName();
            String _replace = _physicalName_1.replace("%KeyName", _logicalName_1);
            it.setPhysicalName(_replace);
          }
          // The constraint's logical and physical names are both the Constraint_Name value.
          PrimaryKeyConstraint _createPrimaryKeyConstraint = this.exerdFactory.createPrimaryKeyConstraint();
          final Procedures.Procedure1<PrimaryKeyConstraint> _function_2 = (PrimaryKeyConstraint it_1) -> {
            String _value_2 = this.builderExtensions.getValue(pkProps, "Constraint_Name");
            it_1.setLogicalName(_value_2);
            String _value_3 = this.builderExtensions.getValue(pkProps, "Constraint_Name");
            it_1.setPhysicalName(_value_3);
          };
          PrimaryKeyConstraint _init = this.exerdFactoryExtensions.<PrimaryKeyConstraint>init(_createPrimaryKeyConstraint, _function_2);
          it.setPrimaryKeyConstraint(_init);
        };
        final PrimaryKeyColumnGroup pkcg = this.exerdFactoryExtensions.<PrimaryKeyColumnGroup>init(_createPrimaryKeyColumnGroup, _function_1);
        // The group is added to the table before populateGroupMember, so the memberships attach to
        // a group that already belongs to the table.
        EList<ColumnGroup> _columnGroups = table.getColumnGroups();
        _columnGroups.add(pkcg);
        this.populateGroupMember(pkcg, pkKey);
      }
    }
    // Starts-with matching picks up every numbered alternate key of the entity.
    List<Element> _selectElements_1 = this.builderExtensions.selectElements(tableElement, "EMX:Key_Group_Groups/EMX:Key_Group/EMX:Key_GroupProps/EMX:Key_Group_Type[starts-with(., \'AK\')]");
    final Functions.Function1<Element, Element> _function_1 = (Element it) -> {
      Element _parentElement = it.getParentElement();
      Element _parentElement_1 = _parentElement.getParentElement();
      return _parentElement_1;
    };
    final List<Element> akcgElements = ListExtensions.<Element, Element>map(_selectElements_1, _function_1);
    for (final Element akKey : akcgElements) {
      {
        final Element akProps = this.builderExtensions.selectSingleElement(akKey, "EMX:Key_GroupProps");
        AlternateKeyColumnGroup _createAlternateKeyColumnGroup = this.exerdFactory.createAlternateKeyColumnGroup();
        final Procedures.Procedure1<AlternateKeyColumnGroup> _function_2 = (AlternateKeyColumnGroup it) -> {
          this.builderExtensions.associate(it, akKey);
          String _value = this.builderExtensions.getValue(akKey, "@name");
          it.setLogicalName(_value);
          String _logicalName = it.getLogicalName();
          String _value_1 = this.builderExtensions.getValue(akProps, "Physical_Name", _logicalName);
          it.setPhysicalName(_value_1);
          String _physicalName = it.getPhysicalName();
          boolean _contains = false;
          if (_physicalName!=null) {
            _contains=_physicalName.contains("%KeyName");
          }
          if (_contains) {
            String _physicalName_1 = it.getPhysicalName();
            String _logicalName_1 = it.getLogicalName();
            String _replace = _physicalName_1.replace("%KeyName", _logicalName_1);
            it.setPhysicalName(_replace);
          }
          UniqueConstraint _createUniqueConstraint = this.exerdFactory.createUniqueConstraint();
          final Procedures.Procedure1<UniqueConstraint> _function_3 = (UniqueConstraint it_1) -> {
            String _value_2 = this.builderExtensions.getValue(akProps, "Constraint_Name");
            it_1.setLogicalName(_value_2);
            String _value_3 = this.builderExtensions.getValue(akProps, "Constraint_Name");
            it_1.setPhysicalName(_value_3);
          };
          UniqueConstraint _init = this.exerdFactoryExtensions.<UniqueConstraint>init(_createUniqueConstraint, _function_3);
          it.setUniqueConstraint(_init);
        };
        final AlternateKeyColumnGroup ukcg = this.exerdFactoryExtensions.<AlternateKeyColumnGroup>init(_createAlternateKeyColumnGroup, _function_2);
        EList<ColumnGroup> _columnGroups_1 = table.getColumnGroups();
        _columnGroups_1.add(ukcg);
        this.populateGroupMember(ukcg, akKey);
      }
    }
  }
  
  /**
   * Adds the entity's inversion-entry groups (types starting with IE) and foreign-key groups
   * (types starting with IF) to its table. Each foreign-key group also gets a Relation, registered
   * in the document's relation manager, whose identifying flag and cardinalities come from the
   * referenced relationship element.
   */
  public void createNonIdentifiableGroups(final Element tableElement) {
    ExerdModel _associatedModel = this.builderExtensions.getAssociatedModel(tableElement);
    final Table table = ((Table) _associatedModel);
    List<Element> _selectElements = this.builderExtensions.selectElements(tableElement, "EMX:Key_Group_Groups/EMX:Key_Group/EMX:Key_GroupProps/EMX:Key_Group_Type[starts-with(., \'IE\')]");
    final Functions.Function1<Element, Element> _function = (Element it) -> {
      Element _parentElement = it.getParentElement();
      Element _parentElement_1 = _parentElement.getParentElement();
      return _parentElement_1;
    };
    final List<Element> iecgElements = ListExtensions.<Element, Element>map(_selectElements, _function);
    for (final Element ieElement : iecgElements) {
      {
        final Element ieProps = this.builderExtensions.selectSingleElement(ieElement, "EMX:Key_GroupProps");
        InversionEntryColumnGroup _createInversionEntryColumnGroup = this.exerdFactory.createInversionEntryColumnGroup();
        final Procedures.Procedure1<InversionEntryColumnGroup> _function_1 = (InversionEntryColumnGroup it) -> {
          this.builderExtensions.associate(it, ieElement);
          String _value = this.builderExtensions.getValue(ieElement, "@name");
          it.setLogicalName(_value);
          String _logicalName = it.getLogicalName();
          String _value_1 = this.builderExtensions.getValue(ieProps, "Physical_Name", _logicalName);
          it.setPhysicalName(_value_1);
          String _physicalName = it.getPhysicalName();
          boolean _contains = false;
          if (_physicalName!=null) {
            _contains=_physicalName.contains("%KeyName");
          }
          if (_contains) {
            String _physicalName_1 = it.getPhysicalName();
            String _logicalName_1 = it.getLogicalName();
            String _replace = _physicalName_1.replace("%KeyName", _logicalName_1);
            it.setPhysicalName(_replace);
          }
        };
        final InversionEntryColumnGroup inversionGroup = this.exerdFactoryExtensions.<InversionEntryColumnGroup>init(_createInversionEntryColumnGroup, _function_1);
        EList<ColumnGroup> _columnGroups = table.getColumnGroups();
        _columnGroups.add(inversionGroup);
        this.populateGroupMember(inversionGroup, ieElement);
      }
    }
    // Foreign-key groups are recognised by the IF type prefix; their members are resolved against
    // parent key memberships built in createIdentifiableGroups.
    List<Element> _selectElements_1 = this.builderExtensions.selectElements(tableElement, "Key_Group_Groups/Key_Group/Key_GroupProps/Key_Group_Type[starts-with(., \'IF\')]");
    final Functions.Function1<Element, Element> _function_1 = (Element it) -> {
      Element _parentElement = it.getParentElement();
      Element _parentElement_1 = _parentElement.getParentElement();
      return _parentElement_1;
    };
    final List<Element> fkGroups = ListExtensions.<Element, Element>map(_selectElements_1, _function_1);
    for (final Element eachFKGroup : fkGroups) {
      {
        ForeignKeyColumnGroup _createForeignKeyColumnGroup = this.exerdFactory.createForeignKeyColumnGroup();
        final Procedures.Procedure1<ForeignKeyColumnGroup> _function_2 = (ForeignKeyColumnGroup it) -> {
          this.builderExtensions.associate(it, eachFKGroup);
          String _value = this.builderExtensions.getValue(eachFKGroup, "@name");
          it.setLogicalName(_value);
          Element _propsElement = this.builderExtensions.getPropsElement(eachFKGroup);
          String _logicalName = it.getLogicalName();
          String _value_1 = this.builderExtensions.getValue(_propsElement, "Physical_Name", _logicalName);
          it.setPhysicalName(_value_1);
          Element _propsElement_1 = this.builderExtensions.getPropsElement(eachFKGroup);
          // Relationship_Ref is an id, resolved through the parse-time id map to the relationship
          // element whose name is used for the constraint.
          String _value_2 = this.builderExtensions.getValue(_propsElement_1, "Relationship_Ref");
          final Element relElement = this.builderExtensions.getElementById(_value_2);
          ForeignKeyConstraint _createForeignKeyConstraint = this.exerdFactory.createForeignKeyConstraint();
          final Procedures.Procedure1<ForeignKeyConstraint> _function_3 = (ForeignKeyConstraint it_1) -> {
            String _value_3 = this.builderExtensions.getValue(relElement, "@name");
            it_1.setLogicalName(_value_3);
            String _value_4 = this.builderExtensions.getValue(relElement, "@name");
            it_1.setPhysicalName(_value_4);
          };
          ForeignKeyConstraint _init = this.exerdFactoryExtensions.<ForeignKeyConstraint>init(_createForeignKeyConstraint, _function_3);
          it.setForeignKeyConstraint(_init);
          // Generate_As_Constraint is read from the key group element itself, not from its props
          // element.
          boolean _booleanValue = this.builderExtensions.getBooleanValue(eachFKGroup, "Generate_As_Constraint");
          it.setUseIndexing(_booleanValue);
        };
        final ForeignKeyColumnGroup fkcg = this.exerdFactoryExtensions.<ForeignKeyColumnGroup>init(_createForeignKeyColumnGroup, _function_2);
        EList<ColumnGroup> _columnGroups = table.getColumnGroups();
        _columnGroups.add(fkcg);
        // Members are populated before the Relation is built, so RelationUtil sees the group's
        // column references and the parent group they set.
        this.populateGroupMember(fkcg, eachFKGroup);
        Relation _createRelation = this.exerdFactory.createRelation();
        final Procedures.Procedure1<Relation> _function_3 = (Relation it) -> {
          boolean _isIdentifyingRelation = RelationUtil.isIdentifyingRelation(fkcg);
          it.setIdentifying(_isIdentifyingRelation);
          Element _propsElement = this.builderExtensions.getPropsElement(eachFKGroup);
          String _value = this.builderExtensions.getValue(_propsElement, "Relationship_Ref");
          final Element relElement = this.builderExtensions.getElementById(_value);
          it.setForeignKeyColumnGroup(fkcg);
          Element _propsElement_1 = this.builderExtensions.getPropsElement(relElement);
          String _value_1 = this.builderExtensions.getValue(_propsElement_1, "Type");
          // The relationship Type is compared after trimming; for example, " 2 " is treated as
          // "2".
          final String type = _value_1.trim();
          // Type 7 makes the parent side ZERO_OR_ONE.
          boolean _equals = Objects.equal(type, "7");
          if (_equals) {
            it.setParentCardinalityType(CardinalityType.ZERO_OR_ONE);
            Element _propsElement_2 = this.builderExtensions.getPropsElement(relElement);
            String _value_2 = this.builderExtensions.getValue(_propsElement_2, "Cardinality");
            // Child side for type "7": "1" gives EXACTLY_ONE, "-2" ONE_OR_MORE, "-3" ZERO_OR_ONE
            // and "-1" ZERO_OR_MORE. Other values leave it unset.
            final String cardinality = _value_2.trim();
            boolean _equals_1 = Objects.equal(cardinality, "1");
            if (_equals_1) {
              it.setChildCardinalityType(CardinalityType.EXACTLY_ONE);
            }
            if ((!_equals_1)) {
              if ((_equals_1 ? _equals_1 : Objects.equal(cardinality, "-2"))) {
                it.setChildCardinalityType(CardinalityType.ONE_OR_MORE);
              }
            }
            if ((!_equals_1)) {
              if ((_equals_1 ? _equals_1 : Objects.equal(cardinality, "-3"))) {
                it.setChildCardinalityType(CardinalityType.ZERO_OR_ONE);
              }
            }
            if ((!_equals_1)) {
              if ((_equals_1 ? _equals_1 : Objects.equal(cardinality, "-1"))) {
                it.setChildCardinalityType(CardinalityType.ZERO_OR_MORE);
              }
            }
          }
          // Inside the guard, the conditional always evaluates the equality check, so each later
          // branch fires only for its own type value, and a type of 7 skips them all.
          if ((!_equals)) {
            if ((_equals ? _equals : Objects.equal(type, "2"))) {
              // Type 2 makes the parent side EXACTLY_ONE.
              it.setParentCardinalityType(CardinalityType.EXACTLY_ONE);
              Element _propsElement_2 = this.builderExtensions.getPropsElement(relElement);
              String _value_2 = this.builderExtensions.getValue(_propsElement_2, "Cardinality");
              // Child side for type "2" is mapped as for type "7", except that "-3" leaves it
              // unset.
              final String cardinality = _value_2.trim();
              boolean _equals_1 = Objects.equal(cardinality, "1");
              if (_equals_1) {
                it.setChildCardinalityType(CardinalityType.EXACTLY_ONE);
              }
              if ((!_equals_1)) {
                if ((_equals_1 ? _equals_1 : Objects.equal(cardinality, "-2"))) {
                  it.setChildCardinalityType(CardinalityType.ONE_OR_MORE);
                }
              }
              if ((!_equals_1)) {
                if ((_equals_1 ? _equals_1 : Objects.equal(cardinality, "-1"))) {
                  it.setChildCardinalityType(CardinalityType.ZERO_OR_MORE);
                }
              }
            }
          }
          if ((!_equals)) {
            // Type 4 sets both sides to ONE_OR_MORE without reading Cardinality. Any other type
            // leaves both cardinalities unset.
            if ((_equals ? _equals : Objects.equal(type, "4"))) {
              it.setParentCardinalityType(CardinalityType.ONE_OR_MORE);
              it.setChildCardinalityType(CardinalityType.ONE_OR_MORE);
            }
          }
        };
        final Relation rel = this.exerdFactoryExtensions.<Relation>init(_createRelation, _function_3);
        // The relation is keyed by its foreign-key group in the relation manager's map.
        this.root.getRelationManager().getRelation().put(fkcg, rel);
      }
    }
  }
  
  /**
   * Turns each member of a primary-key group into a membership on its lead column. Members whose
   * Attribute_Ref does not resolve to a column are skipped.
   */
  public void populateGroupMember(final PrimaryKeyColumnGroup pkGroup, final Element pke) {
    // The descendant search finds member props at any depth below the key group element.
    List<Element> _selectElements = this.builderExtensions.selectElements(pke, ".//EMX:Key_Group_MemberProps");
    final List<Element> memberElements = _selectElements;
    for (final Element member : memberElements) {
      {
        String _value = this.builderExtensions.getValue(member, "Attribute_Ref");
        // The reference is resolved to the actual lead column, so a member naming a non-lead
        // attribute attaches to the column that stands in the table for it.
        final Column col = this.builderExtensions.getActualLeadColumnById(_value);
        boolean _notEquals = (col != null);
        if (_notEquals) {
          PrimaryKeyMembership _createPrimaryKeyMembership = this.exerdFactory.createPrimaryKeyMembership();
          final Procedures.Procedure1<PrimaryKeyMembership> _function = (PrimaryKeyMembership it) -> {
            it.setGroup(pkGroup);
            int _intValue = this.builderExtensions.getIntValue(member, "EMX:Index_Member_Order");
            it.setEntryIndex(_intValue);
            SortType _switchResult = null;
            // Only the exact texts ASC and DESC map to a sort type; anything else, including a
            // missing value, gives NONE.
            String _value_1 = this.builderExtensions.getValue(member, "EMX:Key_Group_Sort_Order");
            final String sortOrder = _value_1;
            boolean _matched = false;
            if (!_matched) {
              if (Objects.equal(sortOrder, "ASC")) {
                _matched=true;
                _switchResult = SortType.ASC;
              }
            }
            if (!_matched) {
              if (Objects.equal(sortOrder, "DESC")) {
                _matched=true;
                _switchResult = SortType.DESC;
              }
            }
            if (!_matched) {
              _switchResult = SortType.NONE;
            }
            it.setSortType(_switchResult);
            Element _parentElement = member.getParentElement();
            // The membership is associated with the member element, the parent of the props
            // element, which is the element that foreign-key members name in
            // Parent_Key_Group_Member_Ref.
            this.builderExtensions.associate(it, _parentElement);
          };
          final PrimaryKeyMembership pkm = this.exerdFactoryExtensions.<PrimaryKeyMembership>init(_createPrimaryKeyMembership, _function);
          // Adding the membership to the column is what makes the column part of the group.
          col.addMembership(pkm);
        }
      }
    }
  }
  
  /**
   * Same as the primary-key variant, but for an inversion-entry group.
   */
  public void populateGroupMember(final InversionEntryColumnGroup ieGroup, final Element iee) {
    List<Element> _selectElements = this.builderExtensions.selectElements(iee, ".//EMX:Key_Group_MemberProps");
    final List<Element> memberElements = _selectElements;
    for (final Element member : memberElements) {
      {
        String _value = this.builderExtensions.getValue(member, "Attribute_Ref");
        final Column col = this.builderExtensions.getActualLeadColumnById(_value);
        boolean _notEquals = (col != null);
        if (_notEquals) {
          InversionEntryMembership _createInversionEntryMembership = this.exerdFactory.createInversionEntryMembership();
          final Procedures.Procedure1<InversionEntryMembership> _function = (InversionEntryMembership it) -> {
            it.setGroup(ieGroup);
            int _intValue = this.builderExtensions.getIntValue(member, "EMX:Index_Member_Order");
            it.setEntryIndex(_intValue);
            SortType _switchResult = null;
            String _value_1 = this.builderExtensions.getValue(member, "EMX:Key_Group_Sort_Order");
            final String sortOrder = _value_1;
            boolean _matched = false;
            if (!_matched) {
              if (Objects.equal(sortOrder, "ASC")) {
                _matched=true;
                _switchResult = SortType.ASC;
              }
            }
            if (!_matched) {
              if (Objects.equal(sortOrder, "DESC")) {
                _matched=true;
                _switchResult = SortType.DESC;
              }
            }
            if (!_matched) {
              _switchResult = SortType.NONE;
            }
            it.setSortType(_switchResult);
            Element _parentElement = member.getParentElement();
            this.builderExtensions.associate(it, _parentElement);
          };
          final InversionEntryMembership iem = this.exerdFactoryExtensions.<InversionEntryMembership>init(_createInversionEntryMembership, _function);
          if (col!=null) {
            col.addMembership(iem);
          }
        }
      }
    }
  }
  
  /**
   * Same as the primary-key variant, but for an alternate-key group; its memberships are also
   * associated for foreign-key lookups.
   */
  public void populateGroupMember(final AlternateKeyColumnGroup akGroup, final Element akElement) {
    List<Element> _selectElements = this.builderExtensions.selectElements(akElement, ".//EMX:Key_Group_MemberProps");
    final List<Element> memberElements = _selectElements;
    for (final Element member : memberElements) {
      {
        String _value = this.builderExtensions.getValue(member, "Attribute_Ref");
        final Column col = this.builderExtensions.getActualLeadColumnById(_value);
        boolean _notEquals = (col != null);
        if (_notEquals) {
          AlternateKeyMembership _createAlternateKeyMembership = this.exerdFactory.createAlternateKeyMembership();
          final Procedures.Procedure1<AlternateKeyMembership> _function = (AlternateKeyMembership it) -> {
            it.setGroup(akGroup);
            int _intValue = this.builderExtensions.getIntValue(member, "EMX:Index_Member_Order");
            it.setEntryIndex(_intValue);
            SortType _switchResult = null;
            String _value_1 = this.builderExtensions.getValue(member, "EMX:Key_Group_Sort_Order");
            final String sortOrder = _value_1;
            boolean _matched = false;
            if (!_matched) {
              if (Objects.equal(sortOrder, "ASC")) {
                _matched=true;
                _switchResult = SortType.ASC;
              }
            }
            if (!_matched) {
              if (Objects.equal(sortOrder, "DESC")) {
                _matched=true;
                _switchResult = SortType.DESC;
              }
            }
            if (!_matched) {
              _switchResult = SortType.NONE;
            }
            it.setSortType(_switchResult);
            Element _parentElement = member.getParentElement();
            this.builderExtensions.associate(it, _parentElement);
          };
          final AlternateKeyMembership akm = this.exerdFactoryExtensions.<AlternateKeyMembership>init(_createAlternateKeyMembership, _function);
          if (col!=null) {
            col.addMembership(akm);
          }
        }
      }
    }
  }
  
  /**
   * Turns each foreign-key member into a column reference. It links the reference to the parent
   * key membership named by Parent_Key_Group_Member_Ref, sets the group's parent column group and
   * adds the reference to the member's lead column only when that resolution succeeds.
   */
  public void populateGroupMember(final ForeignKeyColumnGroup fkGroup, final Element fke) {
    List<Element> _selectElements = this.builderExtensions.selectElements(fke, ".//EMX:Key_Group_MemberProps");
    final List<Element> memberElements = _selectElements;
    for (final Element member : memberElements) {
      {
        String _value = this.builderExtensions.getValue(member, "Attribute_Ref");
        final Column col = this.builderExtensions.getActualLeadColumnById(_value);
        boolean _notEquals = (col != null);
        if (_notEquals) {
          // The lambda cannot assign a local variable, so a mutable wrapper carries the success
          // flag out of the init procedure.
          final ObjectWrap<Boolean> succeed = new ObjectWrap<Boolean>(Boolean.valueOf(true));
          ColumnReference _createColumnReference = this.exerdFactory.createColumnReference();
          final Procedures.Procedure1<ColumnReference> _function = (ColumnReference it) -> {
            Element _parentElement = member.getParentElement();
            // The reference is associated and configured before the parent checks, so a reference
            // that later fails is still associated with its element even though no column gets it.
            this.builderExtensions.associate(it, _parentElement);
            it.setGroup(fkGroup);
            int _intValue = this.builderExtensions.getIntValue(member, "EMX:Index_Member_Order");
            it.setEntryIndex(_intValue);
            SortType _switchResult = null;
            String _value_1 = this.builderExtensions.getValue(member, "EMX:Key_Group_Sort_Order");
            final String sortOrder = _value_1;
            boolean _matched = false;
            if (!_matched) {
              if (Objects.equal(sortOrder, "ASC")) {
                _matched=true;
                _switchResult = SortType.ASC;
              }
            }
            if (!_matched) {
              if (Objects.equal(sortOrder, "DESC")) {
                _matched=true;
                _switchResult = SortType.DESC;
              }
            }
            if (!_matched) {
              _switchResult = SortType.NONE;
            }
            it.setSortType(_switchResult);
            String _value_2 = this.builderExtensions.getValue(member, "EMX:Parent_Key_Group_Member_Ref");
            // An unresolvable parent member id is a silent failure; the reference is not attached.
            final Element parentMemberElement = this.builderExtensions.getElementById(_value_2);
            boolean _tripleEquals = (parentMemberElement == null);
            if (_tripleEquals) {
              succeed.setValue(Boolean.valueOf(false));
              return;
            }
            ExerdModel _associatedModel = this.builderExtensions.getAssociatedModel(parentMemberElement);
            // The parent member's model object is expected to be a primary- or alternate-key
            // membership made in the identifying pass. When nothing is associated, a message with
            // the reference and the member's path is printed and the reference is dropped.
            IdentifiableKeyMembership pkm = ((IdentifiableKeyMembership) _associatedModel);
            boolean _tripleEquals_1 = (pkm == null);
            if (_tripleEquals_1) {
              StringConcatenation builder = new StringConcatenation();
              String _value_3 = this.builderExtensions.getValue(member, "EMX:Parent_Key_Group_Member_Ref");
              builder.append(_value_3);
              builder.append(" 부모 컬럼을 찾지 못헤어요");
              InputOutput.<String>println(builder.toString());
              String _fullPath = this.builderExtensions.getFullPath(member);
              String _plus = ("위치:" + _fullPath);
              InputOutput.<String>println(_plus);
              succeed.setValue(Boolean.valueOf(false));
              return;
            }
            ColumnGroup _group = pkm.getGroup();
            // Every successful member sets the group's parent column group again, so with several
            // members the last one decides.
            fkGroup.setParentColumnGroup(((IdentifiableKeyColumnGroup) _group));
            // The parent column is resolved from the parent member's Attribute_Ref to its lead
            // column, as for this group's own members.
            String _value_4 = this.builderExtensions.getValue(parentMemberElement, "EMX:Key_Group_MemberProps/EMX:Attribute_Ref");
            final String parentAttrId = _value_4;
            Column _actualLeadColumnById = this.builderExtensions.getActualLeadColumnById(parentAttrId);
            it.setParentColumn(_actualLeadColumnById);
          };
          final ColumnReference colRef = this.exerdFactoryExtensions.<ColumnReference>init(_createColumnReference, _function);
          Boolean _value_1 = succeed.getValue();
          boolean _booleanValue = (_value_1).booleanValue();
          // Only successfully linked references join a column's memberships.
          if ((_booleanValue && (col != null))) {
            col.addMembership(colRef);
          }
        }
      }
    }
  }
  
  /**
   * Stores an ordering value in the model's temporary properties under temp-order, which
   * getTempOrder reads back.
   */
  public void setTempOrder(final ExerdModel model, final int value) {
    model.getTemporaryProperties().put("temp-order", Integer.valueOf(value));
  }
  
  /**
   * A missing or non-Integer value reads as 0, so columns without a Column_Order sort as 0.
   */
  public Integer getTempOrder(final ExerdModel model) {
    final Object result = model.getTemporaryProperties().get("temp-order");
    if ((result instanceof Integer)) {
      return ((Integer)result);
    } else {
      return Integer.valueOf(0);
    }
  }
  
  /**
   * Removes domains from the model. Every column that has a domain first gets the domain's
   * suggested values for its unset fields and then loses the domain, after which all domain
   * definitions are cleared.
   */
  public void removeAllDomains(final IProgressMonitor pm) {
    Iterator<Column> _filter = Iterators.<Column>filter(this.getResult().getDatabaseModel().eAllContents(), Column.class);
    final Functions.Function1<Column, Boolean> _function = (Column column) -> {
      Domain _domain = column.getDomain();
      return Boolean.valueOf((_domain != null));
    };
    Iterator<Column> _filter_1 = IteratorExtensions.<Column>filter(_filter, _function);
    // The matching columns are collected into a list before any is changed, so clearing domains
    // does not disturb the tree iteration.
    final List<Column> targets = IteratorExtensions.<Column>toList(_filter_1);
    int _size = targets.size();
    pm.beginTask(Messages.DOMEIN_JEONGBO_DADEUMGI, _size);
    final Procedures.Procedure1<Column> _function_1 = (Column column) -> {
      {
        this.checkCancel(pm);
        Domain _domain = column.getDomain();
        boolean _tripleEquals = (_domain == null);
        if (_tripleEquals) {
          return;
        }
        Domain _domain_1 = column.getDomain();
        // Values are copied before the domain is cleared, because transiteTo reads them from the
        // domain.
        this.transiteTo(_domain_1, column);
        column.setDomain(null);
        pm.worked(1);
      }
    };
    IterableExtensions.<Column>forEach(targets, _function_1);
    // Clearing the top-level list takes the nested domains with it, because they hang below the
    // top-level ones.
    this.getResult().getConfiguration().getDomainDefinition().getDomain().clear();
  }
  
  /**
   * Dissolves the domain named <default>. Its child domains are added to the top level, columns
   * using it directly receive its suggested values, and it is then removed. Columns that use its
   * child domains keep them.
   */
  public void removeDefaultDomain(final IProgressMonitor pm) {
    EList<Domain> _domain = this.getResult().getConfiguration().getDomainDefinition().getDomain();
    final Functions.Function1<Domain, Boolean> _function = (Domain domain) -> {
      String _name = domain.getName();
      return Boolean.valueOf(Objects.equal(_name, "<default>"));
    };
    Iterable<Domain> _filter = IterableExtensions.<Domain>filter(_domain, _function);
    // Only top-level domains are searched, and the first one named <default> is used. When none
    // exists the method returns without starting its progress task.
    final Domain rootDomain = IterableExtensions.<Domain>head(_filter);
    boolean _tripleEquals = (rootDomain == null);
    if (_tripleEquals) {
      return;
    }
    EList<Domain> _domain_1 = this.getResult().getConfiguration().getDomainDefinition().getDomain();
    EList<Domain> _domain_2 = rootDomain.getDomain();
    // The children are added to the top level before the default domain is removed, so they are
    // not removed along with it.
    Iterables.<Domain>addAll(_domain_1, _domain_2);
    Iterator<Column> _filter_1 = Iterators.<Column>filter(this.getResult().getDatabaseModel().eAllContents(), Column.class);
    final Functions.Function1<Column, Boolean> _function_1 = (Column column) -> {
      Domain _domain_3 = column.getDomain();
      return Boolean.valueOf(Objects.equal(_domain_3, rootDomain));
    };
    Iterator<Column> _filter_2 = IteratorExtensions.<Column>filter(_filter_1, _function_1);
    // Only columns whose domain is exactly the default domain are changed.
    final List<Column> targets = IteratorExtensions.<Column>toList(_filter_2);
    int _size = targets.size();
    pm.beginTask(Messages.DOMEIN_JEONGBO_DADEUMGI, _size);
    final Procedures.Procedure1<Column> _function_2 = (Column column) -> {
      {
        this.checkCancel(pm);
        this.transiteTo(rootDomain, column);
        column.setDomain(null);
        pm.worked(1);
      }
    };
    IterableExtensions.<Column>forEach(targets, _function_2);
    InputOutput.<String>println(Messages.JEONGNI_HAENNEUNDI);
    // Removes the default domain only after no column refers to it any more.
    this.getResult().getConfiguration().getDomainDefinition().getDomain().remove(rootDomain);
    pm.done();
  }
  
  /**
   * Copies the domain's suggested data type, default value and NOT NULL flag into the column, but
   * only into features the column has not set. For example, a column with an explicit data type
   * and no default keeps its type and takes the domain's suggested default.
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
      String _suggestedDefaultValue = rootDomain.getSuggestedDefaultValue();
      column.setDefaultValue(_suggestedDefaultValue);
    }
    boolean _isSet_2 = column.eIsSet(this.exerdFactory.getExerdPackage().getColumn_NotNull());
    boolean _not_2 = (!_isSet_2);
    if (_not_2) {
      column.setNotNull(rootDomain.getSuggestedNotNull());
    }
  }
  
  /**
   * Called at the top of each loop step. A cancel raises a CancellationException that unwinds run,
   * and root keeps whatever was built up to that point.
   */
  public void checkCancel(final IProgressMonitor pm) {
    boolean _isCanceled = pm.isCanceled();
    if (_isCanceled) {
      throw new CancellationException(Messages.SAYONGJAGA_JUNGDANHAM);
    }
  }
}

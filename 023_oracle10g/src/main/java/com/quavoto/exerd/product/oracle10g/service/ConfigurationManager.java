/*
 * Loads, saves and builds this product's forward configuration set as XML. The no-argument load
 * and save resolve the file through getConfigFile, under the plugin's state location, and then
 * call the overloads that take a path. Loading parses with SAX into ForwardConfigSetToXMLHandler
 * and falls back to getDefaultConfigSet when the file does not exist. Saving accepts only
 * Oracle10gForwardConfigSet. It builds a fresh DOM document whose root carries the product id,
 * adds one child per config with attributes read by reflection from annotated accessors, and
 * writes it with a JAXP transformer. The default set holds six presets, each starting from
 * createInitializedConfig with every flag off.
 */
package com.quavoto.exerd.product.oracle10g.service;

import com.quavoto.exerd.product.Oracle10gPlugin;
import com.quavoto.exerd.product.oracle10g.forward.IForwardConfigSet;
import com.quavoto.exerd.product.oracle10g.forward.xmlparser.annotation.ExerdXmlAttribute;
import com.quavoto.exerd.product.oracle10g.forward.xmlparser.handler.ForwardConfigSetToXMLHandler;
import com.quavoto.exerd.product.oracle10g.service.forward.Oracle10gForwardConfig;
import com.quavoto.exerd.product.oracle10g.service.forward.Oracle10gForwardConfigSet;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.core.runtime.IPath;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

@SuppressWarnings("all")
public class ConfigurationManager {
  /**
   * File name that getConfigFile appends to the state location directory.
   */
  private static final String CONFIG_SET_FILE = "configSet.xml";
  
  /**
   * Name of the single root element that saveToConfigFile writes.
   */
  private final String FORWARD_CONFIG_SET = "forwardConfigSet";
  
  private final String PRODUCT_ID = "productId";
  
  /**
   * Value written to the root's productId attribute. It is the same id string that Tester matches
   * products against.
   */
  private final String PRODUCT_NAME = "com.quavoto.db.oracle_10g";
  
  /**
   * Element name used for each config, one per entry in the set, nested under the root.
   */
  private final String FORWARD_CONFIG = "forwardConfig";
  
  /**
   * Accessor-name prefix stripped in saveToConfigFile to form attribute names; for example,
   * isOwner becomes owner.
   */
  @SuppressWarnings("unused")
  private final String IS = "is";
  
  /**
   * Accessor-name prefix stripped in the same way; for example, getComment becomes comment.
   */
  @SuppressWarnings("unused")
  private final String GET = "get";
  
  /**
   * Delegates to the path overload with getConfigFile's path. It therefore returns whatever that
   * overload returns, including the default set or null.
   */
  public IForwardConfigSet loadForwardConfigSet() throws FileNotFoundException {
    IForwardConfigSet _xblockexpression = null;
    {
      String _configFile = this.getConfigFile();
      _xblockexpression = this.loadForwardConfigSet(_configFile);
    }
    return _xblockexpression;
  }
  
  /**
   * 전방향 설정 셋을 읽어들인다. 파일이 없으면 기본 설정 셋을, 읽어들이는 데 실패할 경우 <code>null</code>을 반환한다.
   */
  public IForwardConfigSet loadForwardConfigSet(final String configFile) {
    SAXParser parser = null;
    // A new handler is made on each call, so no configs carry over from an earlier load.
    ForwardConfigSetToXMLHandler handler = new ForwardConfigSetToXMLHandler();
    try {
      SAXParserFactory _newInstance = SAXParserFactory.newInstance();
      // External general and parameter entities are turned off on the factory before the parser is
      // built from it, so the parser does not fetch outside entities.
      _newInstance.setFeature("http://xml.org/sax/features/external-general-entities", false);
      _newInstance.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      SAXParser _newSAXParser = _newInstance.newSAXParser();
      parser = _newSAXParser;
      // parse treats the string as a URI. The handler builds the set while parsing, and
      // getForwardConfigSetList returns it afterwards.
      parser.parse(configFile, handler);
      return handler.getForwardConfigSetList();
    } catch (final Throwable _t) {
      // A missing file gives a newly built default set rather than null. That default is not
      // written to disk here.
      if (_t instanceof FileNotFoundException) {
        return this.getDefaultConfigSet();
      } else if (_t instanceof ParserConfigurationException) {
        final ParserConfigurationException p = (ParserConfigurationException)_t;
        p.printStackTrace();
      } else if (_t instanceof SAXException) {
        final SAXException s = (SAXException)_t;
        s.printStackTrace();
      } else if (_t instanceof Exception) {
        final Exception e = (Exception)_t;
        e.printStackTrace();
      } else {
        // Throwables that are not Exceptions are rethrown unchanged through sneakyThrow rather
        // than swallowed.
        throw Exceptions.sneakyThrow(_t);
      }
    }
    return null;
  }
  
  /**
   * Saves to the same state-location file that the no-argument load reads, so a save followed by a
   * load goes through one file.
   */
  public void saveForwardConfigSet(final IForwardConfigSet configSet) throws IOException {
    String _configFile = this.getConfigFile();
    this.saveForwardConfigSet(_configFile, configSet);
  }
  
  /**
   * 전방향 설정 셋을 저장한다.
   */
  public void saveForwardConfigSet(final String filename, final IForwardConfigSet configSet) throws IOException {
    // Only Oracle10gForwardConfigSet is accepted. Any other implementation, null included, gets a
    // RuntimeException before any document or file is created.
    boolean _instanceOf = (configSet instanceof Oracle10gForwardConfigSet);
    boolean _equals = Boolean.valueOf(_instanceOf).equals(Boolean.valueOf(false));
    if (_equals) {
      throw new RuntimeException(Messages.ConfigurationManager_Oracle10g_제품에서_사용_할_수_있는_설정_셋이_아닙니다);
    }
    // A new document is built on each save because a DOM document can hold only one root element,
    // and saveToConfigFile appends that root.
    final Document document = this.createDocument();
    this.saveToConfigFile(document, configSet, filename);
  }
  
  /**
   * Creates an empty DOM document marked standalone. A parser configuration failure is rethrown
   * unchecked through sneakyThrow.
   */
  private Document createDocument() {
    try {
      DocumentBuilderFactory _newInstance = DocumentBuilderFactory.newInstance();
      DocumentBuilder _newDocumentBuilder = _newInstance.newDocumentBuilder();
      Document _newDocument = _newDocumentBuilder.newDocument();
      // operator_doubleArrow applies this procedure to the new document and returns that same
      // document.
      final Procedures.Procedure1<Document> _function = new Procedures.Procedure1<Document>() {
        public void apply(final Document it) {
          it.setXmlStandalone(true);
        }
      };
      return ObjectExtensions.<Document>operator_doubleArrow(_newDocument, _function);
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  /**
   * Fills the document and writes it to filename. Checked exceptions from reflection, DOM and I/O
   * are rethrown unchanged through sneakyThrow, so they reach the caller even where no throws
   * clause names them.
   */
  private void saveToConfigFile(final Document document, final IForwardConfigSet configSet, final String filename) {
    try {
      List<Oracle10gForwardConfig> _forwardConfigs = configSet.getForwardConfigs();
      List<Oracle10gForwardConfig> forwardConfigSetList = _forwardConfigs;
      Element _createElement = document.createElement(this.FORWARD_CONFIG_SET);
      final Procedures.Procedure1<Element> _function = new Procedures.Procedure1<Element>() {
        public void apply(final Element it) {
          it.setAttribute(ConfigurationManager.this.PRODUCT_ID, ConfigurationManager.this.PRODUCT_NAME);
        }
      };
      // The root gets its productId attribute and is attached to the document before any children,
      // so each config tag nests under it.
      final Element forwardConfigSetElement = ObjectExtensions.<Element>operator_doubleArrow(_createElement, _function);
      document.appendChild(forwardConfigSetElement);
      // Configs are written in list order. An empty list yields a root with no children.
      for (final Oracle10gForwardConfig forwardConfig : forwardConfigSetList) {
        {
          final Element forwardConfigTag = document.createElement(this.FORWARD_CONFIG);
          forwardConfigSetElement.appendChild(forwardConfigTag);
          Class<? extends Oracle10gForwardConfig> _class = forwardConfig.getClass();
          // getMethods returns public methods, inherited ones included, in no fixed order, so the
          // order of attributes within a tag is not guaranteed.
          Method[] _methods = _class.getMethods();
          final Functions.Function1<Method, Boolean> _function_1 = new Functions.Function1<Method, Boolean>() {
            public Boolean apply(final Method it) {
              ExerdXmlAttribute _annotation = it.<ExerdXmlAttribute>getAnnotation(ExerdXmlAttribute.class);
              return Boolean.valueOf((_annotation != null));
            }
          };
          // Only methods carrying ExerdXmlAttribute become attributes. The array is wrapped as an
          // Iterable for filtering, and unwrapArray turns the result back into an array.
          Iterable<Method> _filter = IterableExtensions.<Method>filter(((Iterable<Method>)Conversions.doWrapArray(_methods)), _function_1);
          final Method[] methods = ((Method[])Conversions.unwrapArray(_filter, Method.class));
          for (final Method method : methods) {
            {
              String name = method.getName();
              // Each annotated method is invoked with no arguments, so it must take none. Its
              // return value becomes the attribute value.
              Object value = method.invoke(forwardConfig);
              boolean _startsWith = name.startsWith(this.IS);
              // For example, isOwner loses its prefix to give Owner, and its first letter is then
              // lower-cased to give owner. A get prefix is handled the same way, and any other
              // name is kept as it is.
              if (_startsWith) {
                String _replace = name.replace(this.IS, "");
                name = _replace;
                String _substring = name.substring(0, 1);
                String _lowerCase = _substring.toLowerCase();
                String _substring_1 = name.substring(1);
                String _plus = (_lowerCase + _substring_1);
                name = _plus;
              } else {
                boolean _startsWith_1 = name.startsWith(this.GET);
                if (_startsWith_1) {
                  String _replace_1 = name.replace(this.GET, "");
                  name = _replace_1;
                  String _substring_2 = name.substring(0, 1);
                  String _lowerCase_1 = _substring_2.toLowerCase();
                  String _substring_3 = name.substring(1);
                  String _plus_1 = (_lowerCase_1 + _substring_3);
                  name = _plus_1;
                }
              }
              // Booleans become true or false, and Integers become their decimal text, so 3
              // becomes "3". Any other value must already be a String for the cast below to
              // succeed.
              if ((value instanceof Boolean)) {
                String _valueOf = String.valueOf(value);
                value = _valueOf;
              } else {
                if ((value instanceof Integer)) {
                  String _string = Integer.toString((((Integer) value)).intValue());
                  value = _string;
                }
              }
              forwardConfigTag.setAttribute(name, ((String) value));
            }
          }
        }
      }
      // The file is written once, after every config has been added.
      try {
        // The transformer created without a stylesheet copies the DOM to its output as XML without
        // changing it.
        final Transformer transformer = TransformerFactory.newInstance().newTransformer();
        StringWriter _stringWriter = new StringWriter();
        final StringWriter writer = _stringWriter;
        final DOMSource source = new DOMSource(document);
        // The output path is the given filename.
        FileOutputStream _fileOutputStream = new FileOutputStream(filename);
        final StreamResult result = new StreamResult(_fileOutputStream);
        final DOMSource _dOMSource = new DOMSource(document);
        final StreamResult _streamResult = new StreamResult(writer);
        transformer.transform(_dOMSource, _streamResult);
        // The file stream is closed in finally, so it is released even when the transform fails.
        try {
          transformer.transform(source, result);
        } finally {
          _fileOutputStream.close();
        }
      } catch (final Throwable _t) {
        // Write failures are rethrown through the outer catch, so the caller learns the save failed.
        if (_t instanceof Exception) {
          final Exception e = (Exception)_t;
          // Exceptions are rethrown unchanged here and again by the outer catch.
          throw e;
        } else {
          throw Exceptions.sneakyThrow(_t);
        }
      }
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  /**
   * Builds the config path from the plugin's state location and adds a slash only when one is
   * missing. For example, state becomes state/configSet.xml, while state/ gets no second slash.
   */
  private String getConfigFile() {
    String _xblockexpression = null;
    {
      IPath _stateLocation = Oracle10gPlugin.getDefault().getStateLocation();
      String filename = _stateLocation.toString();
      boolean _endsWith = filename.endsWith("/");
      boolean _equals = Boolean.valueOf(_endsWith).equals(Boolean.valueOf(false));
      if (_equals) {
        StringConcatenation _builder = new StringConcatenation();
        _builder.append(filename);
        _builder.append("/");
        String _string = _builder.toString();
        filename = _string;
      }
      String _filename = filename;
      filename = (_filename + ConfigurationManager.CONFIG_SET_FILE);
      _xblockexpression = (filename);
    }
    return _xblockexpression;
  }
  
  /**
   * Builds a new set on each call with six presets in a fixed order: create, drop, create with
   * physical attributes, drop with physical attributes, all and nothing. Because the objects are
   * new, changes to a returned set do not affect later defaults.
   */
  public IForwardConfigSet getDefaultConfigSet() {
    Oracle10gForwardConfigSet _oracle10gForwardConfigSet = new Oracle10gForwardConfigSet();
    final Oracle10gForwardConfigSet configSet = _oracle10gForwardConfigSet;
    List<Oracle10gForwardConfig> _forwardConfigs = configSet.getForwardConfigs();
    Oracle10gForwardConfig _default = this.getDefault();
    _forwardConfigs.add(_default);
    List<Oracle10gForwardConfig> _forwardConfigs_1 = configSet.getForwardConfigs();
    Oracle10gForwardConfig _drop = this.getDrop();
    _forwardConfigs_1.add(_drop);
    List<Oracle10gForwardConfig> _forwardConfigs_2 = configSet.getForwardConfigs();
    Oracle10gForwardConfig _createWithPhysicalAttributes = this.getCreateWithPhysicalAttributes();
    _forwardConfigs_2.add(_createWithPhysicalAttributes);
    List<Oracle10gForwardConfig> _forwardConfigs_3 = configSet.getForwardConfigs();
    Oracle10gForwardConfig _dropWithPhysicalAttributes = this.getDropWithPhysicalAttributes();
    _forwardConfigs_3.add(_dropWithPhysicalAttributes);
    List<Oracle10gForwardConfig> _forwardConfigs_4 = configSet.getForwardConfigs();
    Oracle10gForwardConfig _all = this.getAll();
    _forwardConfigs_4.add(_all);
    List<Oracle10gForwardConfig> _forwardConfigs_5 = configSet.getForwardConfigs();
    Oracle10gForwardConfig _nothing = this.getNothing();
    _forwardConfigs_5.add(_nothing);
    return configSet;
  }
  
  /**
   * Create preset: owner; triggers, functions, procedures, views and tables; all four index kinds;
   * the four add-constraint flags; and forced comments. Drops, tablespaces, quoting and physical
   * storage stay off.
   */
  private Oracle10gForwardConfig getDefault() {
    Oracle10gForwardConfig _xblockexpression = null;
    {
      Oracle10gForwardConfig _createInitializedConfig = this.createInitializedConfig(Messages.ConfigurationManager_생성__기본_설정_);
      final Oracle10gForwardConfig config = _createInitializedConfig;
      config.setOwner(true);
      config.setCreateTrigger(true);
      config.setCreateFunction(true);
      config.setCreateProcedure(true);
      config.setCreateView(true);
      config.setCreateTable(true);
      config.setCreatePrimaryKeyIndex(true);
      config.setCreateForeignKeyIndex(true);
      config.setCreateUniqueIndex(true);
      config.setCreateNonUniqueIndex(true);
      config.setAddPrimaryKeyConstraint(true);
      config.setAddForeignKeyConstraint(true);
      config.setAddUniqueConstraint(true);
      config.setAddCheckConstraint(true);
      config.setComment(Oracle10gForwardConfig.FORCE_COMMENT);
      _xblockexpression = (config);
    }
    return _xblockexpression;
  }
  
  /**
   * Base for every preset. It names the config and clears each flag, so presets list only what
   * they turn on. The comment setting is not touched here, so it stays as the constructor leaves
   * it unless a preset sets FORCE_COMMENT.
   */
  private Oracle10gForwardConfig createInitializedConfig(final String name) {
    Oracle10gForwardConfig _xblockexpression = null;
    {
      Oracle10gForwardConfig _oracle10gForwardConfig = new Oracle10gForwardConfig(name);
      final Oracle10gForwardConfig config = _oracle10gForwardConfig;
      config.setOwner(false);
      config.setQuoteName(false);
      config.setCreateTablespace(false);
      config.setDropTablespace(false);
      config.setCreateTrigger(false);
      config.setDropTrigger(false);
      config.setCreateFunction(false);
      config.setDropFunction(false);
      config.setCreateProcedure(false);
      config.setDropProcedure(false);
      config.setCreateView(false);
      config.setDropView(false);
      config.setCreateTable(false);
      config.setDropTable(false);
      config.setTablePhysicalStorage(false);
      config.setCreatePrimaryKeyIndex(false);
      config.setCreateForeignKeyIndex(false);
      config.setCreateUniqueIndex(false);
      config.setCreateNonUniqueIndex(false);
      config.setDropPrimaryKeyIndex(false);
      config.setDropForeignKeyIndex(false);
      config.setDropUniqueIndex(false);
      config.setDropNonUniqueIndex(false);
      config.setIndexPhysicalStorage(false);
      config.setAddPrimaryKeyConstraint(false);
      config.setAddForeignKeyConstraint(false);
      config.setAddUniqueConstraint(false);
      config.setAddCheckConstraint(false);
      config.setDropPrimaryKeyConstraint(false);
      config.setDropUniqueConstraint(false);
      config.setDropCheckConstraint(false);
      config.setDropForeignKeyConstraint(false);
      config.setConstraintState(false);
      _xblockexpression = (config);
    }
    return _xblockexpression;
  }
  
  /**
   * Drop preset: owner; tablespace, view and table drops; foreign-key and non-unique index drops;
   * all four drop-constraint flags; and forced comments. Primary-key and unique index drops stay
   * off, as do trigger, function and procedure drops.
   */
  private Oracle10gForwardConfig getDrop() {
    Oracle10gForwardConfig _xblockexpression = null;
    {
      Oracle10gForwardConfig _createInitializedConfig = this.createInitializedConfig(Messages.ConfigurationManager_삭제);
      final Oracle10gForwardConfig config = _createInitializedConfig;
      config.setOwner(true);
      config.setDropTablespace(true);
      config.setDropView(true);
      config.setDropTable(true);
      config.setDropForeignKeyIndex(true);
      config.setDropNonUniqueIndex(true);
      config.setDropPrimaryKeyConstraint(true);
      config.setDropUniqueConstraint(true);
      config.setDropCheckConstraint(true);
      config.setDropForeignKeyConstraint(true);
      config.setComment(Oracle10gForwardConfig.FORCE_COMMENT);
      _xblockexpression = (config);
    }
    return _xblockexpression;
  }
  
  /**
   * Like the create preset but without triggers, functions, procedures or forced comments. It adds
   * table and index physical storage and constraint state.
   */
  private Oracle10gForwardConfig getCreateWithPhysicalAttributes() {
    Oracle10gForwardConfig _xblockexpression = null;
    {
      Oracle10gForwardConfig _createInitializedConfig = this.createInitializedConfig(Messages.ConfigurationManager_생성__물리속성_포함_);
      final Oracle10gForwardConfig config = _createInitializedConfig;
      config.setOwner(true);
      config.setCreateView(true);
      config.setCreateTable(true);
      config.setTablePhysicalStorage(true);
      config.setCreatePrimaryKeyIndex(true);
      config.setCreateForeignKeyIndex(true);
      config.setCreateUniqueIndex(true);
      config.setCreateNonUniqueIndex(true);
      config.setIndexPhysicalStorage(true);
      config.setAddPrimaryKeyConstraint(true);
      config.setAddForeignKeyConstraint(true);
      config.setAddUniqueConstraint(true);
      config.setAddCheckConstraint(true);
      config.setConstraintState(true);
      _xblockexpression = (config);
    }
    return _xblockexpression;
  }
  
  /**
   * A narrower drop preset covering views, tables, foreign-key and non-unique indexes, and check
   * and foreign-key constraints. Unlike getDrop, it leaves primary-key and unique constraints and
   * tablespaces alone and sets no comment mode.
   */
  private Oracle10gForwardConfig getDropWithPhysicalAttributes() {
    Oracle10gForwardConfig _xblockexpression = null;
    {
      Oracle10gForwardConfig _createInitializedConfig = this.createInitializedConfig(Messages.ConfigurationManager_삭제__기본_키___고유_키_제외_);
      final Oracle10gForwardConfig config = _createInitializedConfig;
      config.setOwner(true);
      config.setDropView(true);
      config.setDropTable(true);
      config.setDropForeignKeyIndex(true);
      config.setDropNonUniqueIndex(true);
      config.setDropCheckConstraint(true);
      config.setDropForeignKeyConstraint(true);
      _xblockexpression = (config);
    }
    return _xblockexpression;
  }
  
  /**
   * Turns on each flag that createInitializedConfig clears, and forces comments.
   */
  private Oracle10gForwardConfig getAll() {
    Oracle10gForwardConfig _xblockexpression = null;
    {
      Oracle10gForwardConfig _createInitializedConfig = this.createInitializedConfig(Messages.ConfigurationManager_모두_선택);
      final Oracle10gForwardConfig config = _createInitializedConfig;
      config.setOwner(true);
      config.setQuoteName(true);
      config.setCreateTablespace(true);
      config.setDropTablespace(true);
      config.setCreateTrigger(true);
      config.setDropTrigger(true);
      config.setCreateFunction(true);
      config.setDropFunction(true);
      config.setCreateProcedure(true);
      config.setDropProcedure(true);
      config.setCreateView(true);
      config.setDropView(true);
      config.setCreateTable(true);
      config.setDropTable(true);
      config.setTablePhysicalStorage(true);
      config.setCreatePrimaryKeyIndex(true);
      config.setCreateForeignKeyIndex(true);
      config.setCreateUniqueIndex(true);
      config.setCreateNonUniqueIndex(true);
      config.setDropPrimaryKeyIndex(true);
      config.setDropForeignKeyIndex(true);
      config.setDropUniqueIndex(true);
      config.setDropNonUniqueIndex(true);
      config.setIndexPhysicalStorage(true);
      config.setAddPrimaryKeyConstraint(true);
      config.setAddForeignKeyConstraint(true);
      config.setAddUniqueConstraint(true);
      config.setAddCheckConstraint(true);
      config.setDropPrimaryKeyConstraint(true);
      config.setDropForeignKeyConstraint(true);
      config.setDropUniqueConstraint(true);
      config.setDropCheckConstraint(true);
      config.setConstraintState(true);
      config.setComment(Oracle10gForwardConfig.FORCE_COMMENT);
      _xblockexpression = (config);
    }
    return _xblockexpression;
  }
  
  /**
   * Returns the base config unchanged, so every flag is off and the comment setting is the one the
   * constructor leaves.
   */
  private Oracle10gForwardConfig getNothing() {
    Oracle10gForwardConfig _xblockexpression = null;
    {
      Oracle10gForwardConfig _createInitializedConfig = this.createInitializedConfig(Messages.ConfigurationManager_모두_해제);
      final Oracle10gForwardConfig config = _createInitializedConfig;
      _xblockexpression = (config);
    }
    return _xblockexpression;
  }
}

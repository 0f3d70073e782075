/*
 * Renders one HTML help page, returned as a single string, for an annotated type seen during
 * annotation processing. Each section is written once in Korean and once in English, under lang-ko
 * and lang-en classes. The constructor fixes the type and the Elements utility. generate then
 * pulls, in order, the page name, a header of attribute type and read-only flag, links for
 * supported types, and the Javadoc body with its getter and setter blocks. Annotations are read
 * straight from the type, except the attribute type, which comes from its annotation mirror.
 * Javadoc is reparsed by JavaDocParser on every lookup, so nothing is cached between calls.
 */
package com.quavoto.exerd.annotations.apt;

import com.google.common.base.Objects;
import com.quavoto.exerd.annotations.Attribute;
import com.quavoto.exerd.annotations.AttributeType;
import com.quavoto.exerd.annotations.ReadOnly;
import com.quavoto.exerd.annotations.SupportedTypes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.Name;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.util.Elements;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

@SuppressWarnings("all")
public class AttrAPI {
  /**
   * Type whose page is built; generate, generateSetterBlock and getName read it directly, while
   * the other helpers take the element as an argument.
   */
  private TypeElement attrType;
  
  private ProcessingEnvironment pEnv;
  
  /**
   * Language selector for Korean text; together with LANG_EN these are the only values the helpers
   * compare against, so any other number matches neither branch.
   */
  private final int LANG_KO = 0;
  
  /**
   * Language selector for English text, compared against in the same places as LANG_KO.
   */
  private final int LANG_EN = 1;
  
  /**
   * Element utilities from the processing environment, used only to fetch the raw doc comment of
   * an element.
   */
  @Extension
  private Elements elementsExtension;
  
  /**
   * Keeps the type and environment and takes the Elements utility once, so every later doc lookup
   * goes through the same instance.
   */
  public AttrAPI(final TypeElement attrElement, final ProcessingEnvironment env) {
    this.attrType = attrElement;
    this.pEnv = env;
    this.elementsExtension = env.getElementUtils();
  }
  
  /**
   * Builds the page top to bottom in one StringConcatenation; the stylesheet and script links are
   * relative paths, resolved from wherever the page is written. The header and setter come from
   * language-specific calls, while the getter text is emitted identically in both language divs.
   */
  public String generate() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<html>");
    _builder.newLine();
    _builder.append("<head>");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("<link type=\"text/css\" rel=\"stylesheet\" href=\"../../../../help.css\" />");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("<link href=\"../../sh/prettify.css\" type=\"text/css\" rel=\"stylesheet\">");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("<script type=\"text/javascript\" src=\"../../sh/prettify.js\"></script>");
    _builder.newLine();
    _builder.append("</head>");
    _builder.newLine();
    _builder.append("<body onLoad=\"prettyPrint()\">");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("<h2>");
    String _name = this.getName();
    // Passing an indentation makes StringConcatenation indent any later lines of a multi-line
    // value to the same depth, keeping nested markup aligned.
    _builder.append(_name, "\t");
    _builder.append("</h2>");
    // newLineIfNotEmpty breaks the line only when it holds more than whitespace, so an empty value
    // leaves no blank line behind.
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("<p class=\"lang lang-ko\">");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("<b>");
    // Korean header first, then the English one, each wrapped in a paragraph tagged with its
    // language class.
    String _attrHeader = this.getAttrHeader(this.attrType, this.LANG_KO);
    _builder.append(_attrHeader, "\t\t");
    _builder.append("</b>");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("</p>");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("<p class=\"lang lang-en\">");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("<b>");
    String _attrHeader_1 = this.getAttrHeader(this.attrType, this.LANG_EN);
    _builder.append(_attrHeader_1, "\t\t");
    _builder.append("</b>");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("</p>");
    _builder.newLine();
    {
      // The supported-types paragraphs appear only when at least one name is listed;
      // getSupportedTypes returns an empty array rather than null, so a missing annotation skips
      // them too.
      String[] _supportedTypes = this.getSupportedTypes(this.attrType);
      int _size = ((List<String>)Conversions.doWrapArray(_supportedTypes)).size();
      boolean _greaterThan = (_size > 0);
      if (_greaterThan) {
        _builder.append("\t");
        _builder.append("<p class=\"lang lang-ko\">");
        _builder.newLine();
        _builder.append("\t");
        _builder.append("\t");
        _builder.append("<b>지원 타입 : </b><span>");
        String[] _supportedTypes_1 = this.getSupportedTypes(this.attrType);
        // Turns each name into a link to its types page, using the name verbatim in the href; for
        // Integer and String the join gives links to ../types/Integer.html and
        // ../types/String.html separated by a comma and a space.
        final Functions.Function1<String,String> _function = new Functions.Function1<String,String>() {
          public String apply(final String it) {
            StringConcatenation _builder = new StringConcatenation();
            _builder.append("<a href=\"../types/");
            _builder.append(it, "");
            _builder.append(".html\">");
            _builder.append(it, "");
            _builder.append("</a>");
            return _builder.toString();
          }
        };
        String _join = IterableExtensions.join(((Iterable<String>)Conversions.doWrapArray(_supportedTypes_1)), ", ", _function);
        _builder.append(_join, "\t\t");
        _builder.append("</span>");
        _builder.newLineIfNotEmpty();
        _builder.append("\t");
        _builder.append("</p>");
        _builder.newLine();
        _builder.append("\t");
        _builder.append("<p class=\"lang lang-en\">");
        _builder.newLine();
        _builder.append("\t");
        _builder.append("\t");
        _builder.append("<b>Supported Type : </b><span>");
        String[] _supportedTypes_2 = this.getSupportedTypes(this.attrType);
        // Same link mapping as in the Korean paragraph, rebuilt for the English one.
        final Functions.Function1<String,String> _function_1 = new Functions.Function1<String,String>() {
          public String apply(final String it) {
            StringConcatenation _builder = new StringConcatenation();
            _builder.append("<a href=\"../types/");
            _builder.append(it, "");
            _builder.append(".html\">");
            _builder.append(it, "");
            _builder.append("</a>");
            return _builder.toString();
          }
        };
        String _join_1 = IterableExtensions.join(((Iterable<String>)Conversions.doWrapArray(_supportedTypes_2)), ", ", _function_1);
        _builder.append(_join_1, "\t\t");
        _builder.append("</span>");
        _builder.newLineIfNotEmpty();
        _builder.append("\t");
        _builder.append("</p>");
        _builder.newLine();
      }
    }
    // The Javadoc body is shared by both languages and appended once with no indentation;
    // nullSafeString turns a null body into an empty string so nothing is printed for it.
    String _bodyDoc = this.getBodyDoc(this.attrType);
    String _nullSafeString = this.nullSafeString(_bodyDoc);
    _builder.append(_nullSafeString, "");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("<h3 class=\"title lang-ko\">값 얻기</h3>");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("<h3 class=\"title lang-en\">Getter</h3>");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("<div class=\"getter lang-ko\">");
    _builder.newLine();
    _builder.append("\t\t");
    // The same getter block, looked up by name in the parsed Javadoc, fills both the Korean and
    // the English div.
    String _docBlock = this.getDocBlock(this.attrType, "getter");
    _builder.append(_docBlock, "\t\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("<div class=\"getter lang-en\">");
    _builder.newLine();
    _builder.append("\t\t");
    String _docBlock_1 = this.getDocBlock(this.attrType, "getter");
    _builder.append(_docBlock_1, "\t\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("<h3 class=\"title lang-ko\">값 지정</h3>");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("<h3 class=\"title lang-en\">Setter</h3>");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("<div class=\"setter lang-ko\">");
    _builder.newLine();
    _builder.append("\t\t");
    // Setter text differs by language only for a read-only type; otherwise both divs receive the
    // same Javadoc setter block.
    String _generateSetterBlock = this.generateSetterBlock(this.LANG_KO);
    _builder.append(_generateSetterBlock, "\t\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("<div class=\"setter lang-en\">");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("\t");
    String _generateSetterBlock_1 = this.generateSetterBlock(this.LANG_EN);
    _builder.append(_generateSetterBlock_1, "\t\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("</body>");
    _builder.newLine();
    return _builder.toString();
  }
  
  /**
   * For a type carrying ReadOnly, returns a fixed notice in the requested language. Otherwise it
   * returns the Javadoc setter block, which is null when the parsed blocks hold no setter entry. A
   * read-only type asked for a language other than LANG_KO or LANG_EN also falls through to that
   * block.
   */
  public String generateSetterBlock(final int lang) {
    ReadOnly _annotation = this.attrType.<ReadOnly>getAnnotation(ReadOnly.class);
    boolean _notEquals = (!Objects.equal(_annotation, null));
    boolean _and = false;
    if (!_notEquals) {
      _and = false;
    } else {
      boolean _equals = (lang == this.LANG_KO);
      _and = (_notEquals && _equals);
    }
    if (_and) {
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("이 속성은 읽기 전용으로 값을 지정할 수 없습니다.");
      return _builder.toString();
    }
    ReadOnly _annotation_1 = this.attrType.<ReadOnly>getAnnotation(ReadOnly.class);
    boolean _notEquals_1 = (!Objects.equal(_annotation_1, null));
    boolean _and_1 = false;
    if (!_notEquals_1) {
      _and_1 = false;
    } else {
      boolean _equals_1 = (lang == this.LANG_EN);
      _and_1 = (_notEquals_1 && _equals_1);
    }
    if (_and_1) {
      StringConcatenation _builder_1 = new StringConcatenation();
      _builder_1.append("This attribute is read-only, and you cannot specify a value.");
      return _builder_1.toString();
    }
    return this.getDocBlock(this.attrType, "setter");
  }
  
  /**
   * Collects up to two parts in the requested language, the attribute type and then a read-only
   * tag, and joins them with a comma and a space. With neither annotation present, or with an
   * unknown language, the result is an empty string. For a read-only type without AttributeType in
   * LANG_EN, the result is just ReadOnly.
   */
  public String getAttrHeader(final Element attrType, final int lang) {
    ArrayList<String> _arrayList = new ArrayList<String>();
    final ArrayList<String> result = _arrayList;
    // The mirror lookup is repeated in each branch; it gives null when the element has no
    // AttributeType, which skips the type part.
    boolean _notEquals = (!Objects.equal(this.getAttrTypeAnnoMirror(attrType), null));
    boolean _and = false;
    if (!_notEquals) {
      _and = false;
    } else {
      boolean _equals = (lang == this.LANG_KO);
      _and = (_notEquals && _equals);
    }
    if (_and) {
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("속성 타입 : ");
      // getElementValues holds only the values written explicitly in the annotation; the text of
      // the first one is split on dots and its last segment is kept as the shown type name.
      Map<? extends ExecutableElement, ? extends AnnotationValue> _elementValues = this.getAttrTypeAnnoMirror(attrType).getElementValues();
      Collection<? extends AnnotationValue> _values = _elementValues.values();
      AnnotationValue _head = IterableExtensions.head(_values);
      String _string = _head.toString();
      // split takes a regular expression, so the dot must be escaped; an unescaped dot matches
      // every character and would leave nothing.
      String[] _split = _string.split("\\.");
      String _last = IterableExtensions.<String>last(((Iterable<String>)Conversions.doWrapArray(_split)));
      _builder.append(_last, "");
      String _string_1 = _builder.toString();
      result.add(_string_1);
    } else {
      boolean _notEquals_1 = (!Objects.equal(this.getAttrTypeAnnoMirror(attrType), null));
      boolean _and_1 = false;
      if (!_notEquals_1) {
        _and_1 = false;
      } else {
        boolean _equals_1 = (lang == this.LANG_EN);
        _and_1 = (_notEquals_1 && _equals_1);
      }
      if (_and_1) {
        StringConcatenation _builder_1 = new StringConcatenation();
        _builder_1.append("Attribute Type : ");
        Map<? extends ExecutableElement, ? extends AnnotationValue> _elementValues_1 = this.getAttrTypeAnnoMirror(attrType).getElementValues();
        Collection<? extends AnnotationValue> _values_1 = _elementValues_1.values();
        AnnotationValue _head_1 = IterableExtensions.head(_values_1);
        String _string_2 = _head_1.toString();
        String[] _split_1 = _string_2.split("\\.");
        String _last_1 = IterableExtensions.<String>last(((Iterable<String>)Conversions.doWrapArray(_split_1)));
        _builder_1.append(_last_1, "");
        String _string_3 = _builder_1.toString();
        result.add(_string_3);
      }
    }
    // The read-only tag is added after the type part, so it follows it whenever both are present.
    ReadOnly _annotation = attrType.<ReadOnly>getAnnotation(ReadOnly.class);
    boolean _notEquals_2 = (!Objects.equal(_annotation, null));
    boolean _and_2 = false;
    if (!_notEquals_2) {
      _and_2 = false;
    } else {
      boolean _equals_2 = (lang == this.LANG_KO);
      _and_2 = (_notEquals_2 && _equals_2);
    }
    if (_and_2) {
      result.add("읽기 전용");
    } else {
      ReadOnly _annotation_1 = attrType.<ReadOnly>getAnnotation(ReadOnly.class);
      boolean _notEquals_3 = (!Objects.equal(_annotation_1, null));
      boolean _and_3 = false;
      if (!_notEquals_3) {
        _and_3 = false;
      } else {
        boolean _equals_3 = (lang == this.LANG_EN);
        _and_3 = (_notEquals_3 && _equals_3);
      }
      if (_and_3) {
        result.add("ReadOnly");
      }
    }
    // Joining an empty list yields an empty string, so the bold header element is still written,
    // just with no text.
    return IterableExtensions.join(result, ", ");
  }
  
  /**
   * Returns the listed type names, or an empty array when the element has no SupportedTypes, so
   * callers can test the length without a null check.
   */
  public String[] getSupportedTypes(final Element attrType) {
    String[] _blockValue = null;
    SupportedTypes sAnno = attrType.<SupportedTypes>getAnnotation(SupportedTypes.class);
    String[] _ifValue = null;
    boolean _equals = Objects.equal(sAnno, null);
    if (_equals) {
      _ifValue = ((String[])Conversions.unwrapArray(CollectionLiterals.<String>emptyList(), String.class));
    } else {
      _ifValue = sAnno.value();
    }
    _blockValue = _ifValue;
    return _blockValue;
  }
  
  /**
   * Finds the AttributeType mirror by comparing the text of each annotation's type element with
   * the canonical name of AttributeType; findFirst returns null when none matches. A mirror is
   * needed because a Class value cannot be read directly from the annotation instance during
   * processing.
   */
  public AnnotationMirror getAttrTypeAnnoMirror(final Element attrType) {
    List<? extends AnnotationMirror> _annotationMirrors = attrType.getAnnotationMirrors();
    final Functions.Function1<AnnotationMirror,Boolean> _function = new Functions.Function1<AnnotationMirror,Boolean>() {
      public Boolean apply(final AnnotationMirror it) {
        DeclaredType _annotationType = it.getAnnotationType();
        Element _asElement = _annotationType.asElement();
        String _string = _asElement.toString();
        String _canonicalName = AttributeType.class.getCanonicalName();
        boolean _equals = Objects.equal(_string, _canonicalName);
        return Boolean.valueOf(_equals);
      }
    };
    AnnotationMirror _findFirst = IterableExtensions.findFirst(_annotationMirrors, _function);
    return _findFirst;
  }
  
  /**
   * Reads the element's doc comment, parses it with JavaDocParser and returns the parsed body;
   * getDocComment returns null for an element that has no doc comment. Any exception, checked ones
   * included, is rethrown through sneakyThrow, so a parse failure aborts generate instead of being
   * handled here.
   */
  private String getBodyDoc(final Element e) {
    try {
      String _blockValue = null;
      String _docComment = this.elementsExtension.getDocComment(e);
      final JavaDocParser javaDocParser = new JavaDocParser(_docComment);
      final JavaDoc doc = javaDocParser.parse();
      String _body = doc.getBody();
      _blockValue = _body;
      return _blockValue;
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  /**
   * Works like getBodyDoc but returns the named block, such as getter or setter, from the parsed
   * blocks map, giving null when that name is absent; the comment is parsed anew on every call.
   */
  private String getDocBlock(final Element e, final String block) {
    try {
      String _blockValue = null;
      String _docComment = this.elementsExtension.getDocComment(e);
      final JavaDocParser javaDocParser = new JavaDocParser(_docComment);
      final JavaDoc doc = javaDocParser.parse();
      Map<String,String> _blocks = doc.getBlocks();
      String _get = _blocks.get(block);
      _blockValue = _get;
      return _blockValue;
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  /**
   * Maps null to an empty string and returns any other value unchanged.
   */
  public String nullSafeString(final String string) {
    String _ifValue = null;
    boolean _equals = Objects.equal(string, null);
    if (_equals) {
      _ifValue = "";
    } else {
      _ifValue = string;
    }
    return _ifValue;
  }
  
  /**
   * Page name is the simple name lowercased with the default locale, so FontSize becomes fontsize;
   * an Attribute annotation replaces it with its value exactly as written, without lowercasing.
   */
  public String getName() {
    Name _simpleName = this.attrType.getSimpleName();
    String _string = _simpleName.toString();
    String _lowerCase = _string.toLowerCase();
    String result = _lowerCase;
    final Attribute anno = this.attrType.<Attribute>getAnnotation(Attribute.class);
    boolean _tripleNotEquals = (anno != null);
    if (_tripleNotEquals) {
      String _value = anno.value();
      result = _value;
    }
    return result;
  }
}

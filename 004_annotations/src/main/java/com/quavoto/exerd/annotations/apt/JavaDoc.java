/*
 * Holds a parsed Javadoc comment as a body, a map of parameter entries and a map of other block
 * tags. It renders either a debug dump or the body's first sentence in one of two languages. The
 * maps start empty and the setters can replace them outright; the getters return the live maps, so
 * callers share and mutate the same objects.
 */
package com.quavoto.exerd.annotations.apt;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.eclipse.xtend.lib.Property;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Pure;

@SuppressWarnings("all")
public class JavaDoc {
  @Property
  private String body;
  
  @Property
  private Map<String, String> paramBlock = new HashMap<String, String>();
  
  @Property
  private Map<String, String> blocks = new HashMap<String, String>();
  
  /**
   * Only this value selects the leading-text rule in firstSentence; every other lang value takes
   * the second branch.
   */
  private final int LANG_KO = 0;
  
  /**
   * Entries print in HashMap iteration order, which need not match insertion order.
   */
  public String toString() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Body:");
    _builder.newLine();
    _builder.append("\t");
    String _body = this.getBody();
    _builder.append(_body, "\t");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("Parameters:");
    _builder.newLine();
    Set<String> _keySet = this.getParamBlock().keySet();
    for (final String param : _keySet) {
      _builder.append("\t");
      _builder.append("\'");
      _builder.append(param, "\t");
      _builder.append("\' : ");
      String _get = this.getParamBlock().get(param);
      _builder.append(_get, "\t");
      _builder.newLineIfNotEmpty();
    }
    _builder.append("\t");
    _builder.newLine();
    _builder.append("Blocks:");
    _builder.newLine();
    Set<String> _keySet_1 = this.getBlocks().keySet();
    for (final String block : _keySet_1) {
      _builder.append("\t");
      _builder.append("\'");
      _builder.append(block, "\t");
      _builder.append("\' : ");
      String _get_1 = this.getBlocks().get(block);
      _builder.append(_get_1, "\t");
      _builder.newLineIfNotEmpty();
    }
    return _builder.toString();
  }
  
  /**
   * A null body yields "". For LANG_KO the result runs up to and including the first "."; with no
   * "." indexOf gives -1, end becomes 0, and the result is empty. Otherwise the search starts at
   * the first "<" at index 3 or later, which skips a tag at the very start, and the body must
   * contain one. E.g. "<div>Ko text.</div><div>En text. More</div>" finds "<" at 13 and returns
   * "</div><div>En text." plus "</div>".
   */
  public String firstSentence(final int lang) {
    String _xifexpression = null;
    String _body = this.getBody();
    boolean _equals = (_body == null);
    if (_equals) {
      _xifexpression = "";
    } else {
      String _xifexpression_1 = null;
      if ((lang == this.LANG_KO)) {
        String _xblockexpression = null;
        {
          int _indexOf = this.getBody().indexOf(".");
          final int end = (_indexOf + 1);
          _xblockexpression = this.getBody().substring(0, end);
        }
        _xifexpression_1 = _xblockexpression;
      } else {
        String _xblockexpression_1 = null;
        {
          final String enString = this.getBody().substring(this.getBody().indexOf("<", 3));
          String _xifexpression_2 = null;
          if (((enString != null) && (!enString.isEmpty()))) {
            String _xblockexpression_2 = null;
            {
              int _indexOf_1 = enString.indexOf(".");
              final int end_1 = (_indexOf_1 + 1);
              final String substring = enString.substring(0, end_1);
              _xblockexpression_2 = (substring + "</div>");
            }
            _xifexpression_2 = _xblockexpression_2;
          } else {
            _xifexpression_2 = "";
          }
          _xblockexpression_1 = _xifexpression_2;
        }
        _xifexpression_1 = _xblockexpression_1;
      }
      _xifexpression = _xifexpression_1;
    }
    return _xifexpression;
  }
  
  @Pure
  public String getBody() {
    return this.body;
  }
  
  public void setBody(final String body) {
    this.body = body;
  }
  
  @Pure
  public Map<String, String> getParamBlock() {
    return this.paramBlock;
  }
  
  public void setParamBlock(final Map<String, String> paramBlock) {
    this.paramBlock = paramBlock;
  }
  
  @Pure
  public Map<String, String> getBlocks() {
    return this.blocks;
  }
  
  public void setBlocks(final Map<String, String> blocks) {
    this.blocks = blocks;
  }
}

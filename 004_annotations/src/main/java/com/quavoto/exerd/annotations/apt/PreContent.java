/*
 * Extracts the text inside the first pre element of an HTML string and re-emits it with the common
 * leading indent removed, keeping the original opening and closing tags. The constructor splits
 * the inner text into lines. getReindented shifts those lines by the value getMinimumIndent
 * computes, with indent widths measured by Indent.
 */
package com.quavoto.exerd.annotations.apt;

import com.quavoto.exerd.annotations.Indent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

@SuppressWarnings("all")
public class PreContent {
  private String head;
  
  private String tail;
  
  private List<String> lines;
  
  public PreContent(final String content) {
    // The opening tag may carry attributes with double-quoted values. Only the first opening and
    // first closing tag are used, and any text outside them is discarded.
    final Pattern openPattern = Pattern.compile("<(pre|PRE)(\\s+([a-zA-Z-0-9_]+\\s*=\\\"([^\\\"]*\\\"))*)*>");
    final Matcher openMatcher = openPattern.matcher(content);
    final Pattern closePattern = Pattern.compile("</(pre|PRE)>");
    final Matcher closeMather = closePattern.matcher(content);
    // If either tag is missing, the constructor rejects the content with IllegalArgumentException.
    if (((openMatcher.find() && closeMather.find()))) {
      this.head = openMatcher.group();
      this.tail = closeMather.group();
      // Lines split on CRLF, LFCR, LF or CR. String.split drops trailing empty strings, so blank
      // lines at the end vanish.
      this.lines = (List) Conversions.doWrapArray(content.substring(openMatcher.end(), closeMather.start()).split("\\r\\n|\\n\\r|\\n|\\r"));
    } else {
      throw new IllegalArgumentException();
    }
  }
  
  /**
   * Blank or whitespace-only lines are ignored. If every line is blank, the result is 0 rather
   * than -1.
   */
  private int getMinimumIndent() {
    int result = (-1);
    for (final String e : this.lines) {
      boolean _isEmpty = e.trim().isEmpty();
      boolean _not = (!_isEmpty);
      if (_not) {
        if (((result < 0) || (Indent.getIndentSize(e) < result))) {
          result = Indent.getIndentSize(e);
        }
      }
    }
    if ((result < 0)) {
      result = 0;
    }
    return result;
  }
  
  /**
   * Blank lines become empty, and every other line keeps its indent minus the minimum; e.g. indent
   * sizes 4 and 6 become 0 and 2. Lines are joined with the platform line separator, so the
   * output's newline style can differ from the input's.
   */
  public String getReindented() {
    String _xblockexpression = null;
    {
      final ArrayList<String> result = new ArrayList<String>();
      final int minSize = this.getMinimumIndent();
      for (final String e : this.lines) {
        boolean _isEmpty = e.trim().isEmpty();
        if (_isEmpty) {
          result.add("");
        } else {
          int _indentSize = Indent.getIndentSize(e);
          int _minus = (_indentSize - minSize);
          String _generateIndent = Indent.generateIndent(_minus);
          String _contentWithoutIndent = Indent.getContentWithoutIndent(e);
          String _plus = (_generateIndent + _contentWithoutIndent);
          result.add(_plus);
        }
      }
      String joined = IterableExtensions.<String>join(result, System.getProperties().get("line.separator").toString());
      String _joined = (this.head + joined);
      _xblockexpression = (_joined + this.tail);
    }
    return _xblockexpression;
  }
}

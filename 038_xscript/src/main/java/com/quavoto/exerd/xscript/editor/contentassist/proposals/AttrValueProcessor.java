/*
 * Offers value completions inside a `.set("attr", "` call or after a `.get("attr")` comparison
 * with `==`, `!=`, `===` or `!==`. The attribute name captured from the text selects the value
 * source: table theme names for `theme`, TypeAttr type names with HTML documentation for `type`,
 * and `#` plus named colors for `tag-color`. Any other attribute name yields an empty array.
 * `getDoc` loads the per-type HTML help that the `type` branch shows next to each proposal.
 */
package com.quavoto.exerd.xscript.editor.contentassist.proposals;

import com.google.common.base.Objects;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.ui.graphics.NamedColors;
import com.quavoto.exerd.model.exerd.theme.TableTheme;
import com.quavoto.exerd.xscript.context.attribute.TypeAttr;
import com.quavoto.exerd.xscript.editor.HTMLKit;
import com.quavoto.exerd.xscript.editor.contentassist.CompletionProposal;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.text.contentassist.IContextInformationValidator;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

@SuppressWarnings("all")
public class AttrValueProcessor extends AbstractCAProcessor {
  @Extension
  private PrefixExtensions prefixExtensions = new PrefixExtensions();
  
  /**
   * Group 1 captures the attribute name. After the value's opening quote, only letters, hyphens,
   * Hangul syllables and whitespace may follow up to the end.
   */
  private final String setterExp = "\\.set\\(\"([a-zA-Z-]+)\"\\s*,\\s*\"[a-zA-Z-가-힣\\s]*$";
  
  /**
   * Here group 1 is again the attribute name and group 2 the comparison operator.
   */
  private final String compareExp = "\\.get\\(\"([a-zA-Z-]+)\"\\)\\s*(==|!=|===|!==)\\s*\"[a-zA-Z-가-힣\\s]*$";
  
  @Override
  public ICompletionProposal[] computeCompletionProposals(final ITextViewer viewer, final int offset) {
    try {
      final ArrayList<ICompletionProposal> result = new ArrayList<ICompletionProposal>();
      final String prefix = this.getPrefix(viewer, offset);
      final String dotPrefix = this.prefixExtensions.getPrefixWithDot(viewer, offset);
      String exp = null;
      // The setter form is tried first and the comparison form only when it fails; `exp` keeps
      // whichever expression matched. For `.set("theme", "Da`, the setter form matches and group 1
      // is `theme`.
      final boolean matchesSetter = dotPrefix.matches("\\.set\\(\"([a-zA-Z-]+)\"\\s*,\\s*\"[a-zA-Z-가-힣\\s]*$");
      if (matchesSetter) {
        exp = "\\.set\\(\"([a-zA-Z-]+)\"\\s*,\\s*\"[a-zA-Z-가-힣\\s]*$";
      } else {
        final boolean matchesCompare = dotPrefix.matches("\\.get\\(\"([a-zA-Z-]+)\"\\)\\s*(==|!=|===|!==)\\s*\"[a-zA-Z-가-힣\\s]*$");
        if (matchesCompare) {
          exp = "\\.get\\(\"([a-zA-Z-]+)\"\\)\\s*(==|!=|===|!==)\\s*\"[a-zA-Z-가-힣\\s]*$";
        }
      }
      // If neither form matched, the empty list becomes an empty array.
      boolean _equals = Objects.equal(exp, null);
      if (_equals) {
        return ((ICompletionProposal[])Conversions.unwrapArray(result, ICompletionProposal.class));
      }
      final Pattern pattern = Pattern.compile(exp);
      final Matcher matcher = pattern.matcher(dotPrefix);
      // The result of `find` is not checked. The same expression has just matched the whole of
      // `dotPrefix`, so `find` succeeds and group 1 is set.
      matcher.find();
      final String attr = matcher.group(1);
      // The `matched` flag makes the following `if` blocks behave like a switch: only the first
      // branch whose attribute name equals `attr` runs.
      boolean matched = false;
      boolean _equals_1 = Objects.equal(attr, "theme");
      if (_equals_1) {
        matched = true;
        List<TableTheme> _vALUES = TableTheme.VALUES;
        for (final TableTheme e : _vALUES) {
          {
            // Theme names are compared case-sensitively against the prefix.
            final boolean startsWith = e.getName().startsWith(prefix);
            if (startsWith) {
              CompletionProposal _completionProposal = new CompletionProposal();
              final Procedures.Procedure1<CompletionProposal> _function = new Procedures.Procedure1<CompletionProposal>() {
                public void apply(final CompletionProposal it) {
                  int _length = prefix.length();
                  int _minus = (offset - _length);
                  // As in every branch, the typed value fragment from `offset - prefix.length()`
                  // up to `offset` is replaced, and the cursor ends after the inserted text.
                  it.setReplacementOff(_minus);
                  it.setReplacementLength(prefix.length());
                  it.setReplacementString(e.getName());
                  it.setDisplayString(e.getName());
                  it.setCursorPosition(e.getName().length());
                }
              };
              CompletionProposal _doubleArrow = ObjectExtensions.<CompletionProposal>operator_doubleArrow(_completionProposal, _function);
              result.add(_doubleArrow);
            }
          }
        }
      }
      if ((!matched)) {
        boolean _equals_2 = Objects.equal(attr, "type");
        if (_equals_2) {
          matched = true;
          final TypeAttr typeattr = new TypeAttr();
          final List<String> list = typeattr.getAvailableTypeNames();
          // hides the documentation parts written in the other language
          String cssFilter = "";
          // The language decides which `lang-*` class is hidden: `en` hides `.lang-ko` and `ko`
          // hides `.lang-en`. Any other language leaves `cssFilter` empty, so both are shown. The
          // CSS is built once, before the loop.
          boolean _equals_3 = Messages.LANGUAGE.equals("en");
          if (_equals_3) {
            StringConcatenation _builder = new StringConcatenation();
            _builder.append("\t ");
            _builder.newLine();
            _builder.append(".lang-ko{");
            _builder.newLine();
            _builder.append("\t");
            _builder.append("display:none;");
            _builder.newLine();
            _builder.append("}");
            _builder.newLine();
            cssFilter = (cssFilter + _builder);
          } else {
            boolean _equals_4 = Messages.LANGUAGE.equals("ko");
            if (_equals_4) {
              StringConcatenation _builder_1 = new StringConcatenation();
              _builder_1.append(" ");
              _builder_1.newLine();
              _builder_1.append(".lang-en{");
              _builder_1.newLine();
              _builder_1.append("\t");
              _builder_1.append("display:none;");
              _builder_1.newLine();
              _builder_1.append("}");
              _builder_1.newLine();
              cssFilter = (cssFilter + _builder_1);
            }
          }
          for (final String name : list) {
            {
              final boolean startsWith = name.startsWith(prefix);
              if (startsWith) {
                // The help file is read for every type name that matches the prefix, on each
                // completion request.
                String _doc = this.getDoc(name);
                // The HTML returned by `HTMLKit.insertCSS` for the doc and the language filter
                // becomes the proposal's additional info.
                final String content = HTMLKit.insertCSS(_doc, cssFilter);
                CompletionProposal _completionProposal = new CompletionProposal();
                final Procedures.Procedure1<CompletionProposal> _function = new Procedures.Procedure1<CompletionProposal>() {
                  public void apply(final CompletionProposal it) {
                    int _length = prefix.length();
                    int _minus = (offset - _length);
                    it.setReplacementOff(_minus);
                    it.setReplacementLength(prefix.length());
                    it.setReplacementString(name);
                    it.setDisplayString(name);
                    it.setCursorPosition(name.length());
                    it.setAdditionalProposalInfo(content);
                  }
                };
                CompletionProposal _doubleArrow = ObjectExtensions.<CompletionProposal>operator_doubleArrow(_completionProposal, _function);
                result.add(_doubleArrow);
              }
            }
          }
        }
      }
      if ((!matched)) {
        boolean _equals_5 = Objects.equal(attr, "tag-color");
        if (_equals_5) {
          matched = true;
          int _length = prefix.length();
          boolean _equals_6 = (_length == 0);
          // `#` is offered only when nothing has been typed yet. It is inserted at the cursor,
          // with the cursor placed just after it, so a hex color can be typed next.
          if (_equals_6) {
            CompletionProposal _completionProposal = new CompletionProposal();
            final Procedures.Procedure1<CompletionProposal> _function = new Procedures.Procedure1<CompletionProposal>() {
              public void apply(final CompletionProposal it) {
                it.setReplacementOff(offset);
                it.setReplacementString("#");
                it.setDisplayString("#");
                it.setCursorPosition(1);
              }
            };
            CompletionProposal _doubleArrow = ObjectExtensions.<CompletionProposal>operator_doubleArrow(_completionProposal, _function);
            result.add(_doubleArrow);
          }
          final List<String> namedColors = NamedColors.getNamedColors();
          for (final String color : namedColors) {
            {
              // Unlike themes and types, color names match case-insensitively, so a prefix of `Re`
              // still matches a lowercase `red`.
              final boolean startsWith = color.toLowerCase().startsWith(prefix.toLowerCase());
              if (startsWith) {
                CompletionProposal _completionProposal = new CompletionProposal();
                final Procedures.Procedure1<CompletionProposal> _function = new Procedures.Procedure1<CompletionProposal>() {
                  public void apply(final CompletionProposal it) {
                    int _length = prefix.length();
                    int _minus = (offset - _length);
                    it.setReplacementOff(_minus);
                    it.setReplacementLength(prefix.length());
                    it.setReplacementString(color);
                    it.setDisplayString(color);
                    it.setCursorPosition(color.length());
                  }
                };
                CompletionProposal _doubleArrow = ObjectExtensions.<CompletionProposal>operator_doubleArrow(_completionProposal, _function);
                result.add(_doubleArrow);
              }
            }
          }
        }
      }
      return ((ICompletionProposal[])Conversions.unwrapArray(result, ICompletionProposal.class));
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  /**
   * Resolves `html/features/xscript/gen/types/<typeName>.html` through the inherited
   * `getHelpResource` and reads it as UTF-8 text. When no resource is found, it returns the string
   * `N/A` instead of throwing, so a type without help still gets a proposal.
   */
  public String getDoc(final String typeName) {
    try {
      String _xblockexpression = null;
      {
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("html/features/xscript/gen/types/");
        _builder.append(typeName);
        _builder.append(".html");
        final URL resource = this.getHelpResource(_builder.toString());
        final boolean _equals = Objects.equal(resource, null);
        if (_equals) {
          return "N/A";
        }
        String _read = StringUtil.read(resource.openStream(), "UTF-8");
        _xblockexpression = _read;
      }
      return _xblockexpression;
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  @Override
  public IContextInformation[] computeContextInformation(final ITextViewer viewer, final int offset) {
    return null;
  }
  
  public char[] getCompletionProposalAutoActivationCharacters() {
    return null;
  }
  
  public char[] getContextInformationAutoActivationCharacters() {
    return null;
  }
  
  public IContextInformationValidator getContextInformationValidator() {
    return null;
  }
  
  public String getErrorMessage() {
    return null;
  }
}

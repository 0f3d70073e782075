/*
 * Offers completions for the methods that bindings flagged 'introduce' expose, each shown with its
 * parameter and return types and an HTML help page. getIntroducedMethods collects these methods
 * once from the bindings of a new XScriptBindingConfig through Introducer and caches them in
 * introducedMethods. computeCompletionProposals skips member-access positions and matches the
 * typed prefix against method names by camel case. It builds one proposal per match, and each
 * proposal's additional info comes from generateDoc. generateDoc loads the declaring class's help
 * page and adds CSS so that only this method's section shows. introduceAnnotation looks up a
 * method's Introduce annotation.
 */
package com.quavoto.exerd.xscript.editor.contentassist.proposals;

import com.google.common.base.Objects;
import com.quavoto.exerd.annotations.Introduce;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.xscript.SharedImages;
import com.quavoto.exerd.xscript.editor.HTMLKit;
import com.quavoto.exerd.xscript.editor.contentassist.CompletionProposal;
import com.quavoto.exerd.xscript.editor.contentassist.proposals.internal.CamelCaseExtensions;
import com.quavoto.exerd.xscript.engine.Introducer;
import com.quavoto.exerd.xscript.engine.binding.Binding;
import com.quavoto.exerd.xscript.engine.binding.ObjectBinding;
import com.quavoto.exerd.xscript.engine.binding.TypeBinding;
import com.quavoto.exerd.xscript.engine.binding.XScriptBindingConfig;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.text.contentassist.IContextInformationValidator;
import org.eclipse.swt.graphics.Image;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

@SuppressWarnings("all")
public class IntroducedMethodProposalProcessor extends AbstractCAProcessor {
  @Extension
  private CamelCaseExtensions camelCaseExtensions = new CamelCaseExtensions();
  
  /**
   * Null until the first getIntroducedMethods call; after that it holds the list that every later
   * call returns.
   */
  private List<Method> introducedMethods;
  
  /**
   * Returns 'N/A' when no help page is found. Otherwise it returns the result of HTMLKit.insertCSS
   * on the page text and the CSS filter built below.
   */
  public String generateDoc(final Method method) {
    try {
      String _xblockexpression = null;
      {
        StringConcatenation _builder = new StringConcatenation();
        // There is one page per declaring class: a method declared in a class with simple name
        // StringLib is looked up as html/features/xscript/gen/introduced/StringLib.html, so all
        // methods of that class share the page.
        _builder.append("html/features/xscript/gen/introduced/");
        String _simpleName = method.getDeclaringClass().getSimpleName();
        _builder.append(_simpleName, "");
        _builder.append(".html");
        final String filePath = _builder.toString();
        // getHelpResource yields null when the page is absent, and that case ends here with 'N/A'
        // rather than an error.
        final URL doc = this.getHelpResource(filePath);
        boolean _equals = Objects.equal(doc, null);
        if (_equals) {
          return "N/A";
        }
        final String content = StringUtil.read(doc.openStream(), "UTF-8");
        StringConcatenation _builder_1 = new StringConcatenation();
        _builder_1.append("	");
        _builder_1.append("#title{");
        _builder_1.newLine();
        _builder_1.append("\t\t");
        _builder_1.append("display: none;");
        _builder_1.newLine();
        _builder_1.append("	");
        _builder_1.append("}");
        _builder_1.newLine();
        _builder_1.append("	");
        _builder_1.newLine();
        _builder_1.append("	");
        _builder_1.append("#header{");
        _builder_1.newLine();
        _builder_1.append("\t\t");
        _builder_1.append("display: none;");
        _builder_1.newLine();
        _builder_1.append("	");
        _builder_1.append("}");
        _builder_1.newLine();
        _builder_1.newLine();
        _builder_1.append("	");
        _builder_1.append(".method{");
        _builder_1.newLine();
        _builder_1.append("\t\t");
        _builder_1.append("display: none;");
        _builder_1.newLine();
        _builder_1.append("	");
        _builder_1.append("}");
        _builder_1.newLine();
        _builder_1.append("	");
        _builder_1.newLine();
        _builder_1.append("	");
        // For print(String, int) this rule reads '#print-2{ display: block; }'. An id selector
        // outranks a class selector, so this rule wins over the .method rule for an element that
        // carries both. Overloads with the same parameter count map to the same id.
        _builder_1.append("#");
        String _name = method.getName();
        _builder_1.append(_name, "	");
        _builder_1.append("-");
        Class<?>[] _parameterTypes = method.getParameterTypes();
        int _size = ((List<Class<?>>)Conversions.doWrapArray(_parameterTypes)).size();
        _builder_1.append(_size, "	");
        _builder_1.append("{");
        _builder_1.newLineIfNotEmpty();
        _builder_1.append("\t\t");
        _builder_1.append("display: block;");
        _builder_1.newLine();
        _builder_1.append("	");
        _builder_1.append("}");
        _builder_1.newLine();
        String cssFilter = _builder_1.toString();
        // English hides .lang-ko content and Korean hides .lang-en content. Any other LANGUAGE
        // value adds no rule, so both stay visible.
        boolean _equals_1 = Messages.LANGUAGE.equals("en");
        if (_equals_1) {
          StringConcatenation _builder_2 = new StringConcatenation();
          _builder_2.append("	 ");
          _builder_2.newLine();
          _builder_2.append(".lang-ko{");
          _builder_2.newLine();
          _builder_2.append("	");
          _builder_2.append("display:none;");
          _builder_2.newLine();
          _builder_2.append("}");
          _builder_2.newLine();
          String _plus = (cssFilter + _builder_2);
          cssFilter = _plus;
        } else {
          boolean _equals_2 = Messages.LANGUAGE.equals("ko");
          if (_equals_2) {
            StringConcatenation _builder_3 = new StringConcatenation();
            _builder_3.append(" ");
            _builder_3.newLine();
            _builder_3.append(".lang-en{");
            _builder_3.newLine();
            _builder_3.append("	");
            _builder_3.append("display:none;");
            _builder_3.newLine();
            _builder_3.append("}");
            _builder_3.newLine();
            String _plus_1 = (cssFilter + _builder_3);
            cssFilter = _plus_1;
          }
        }
        String _insertCSS = HTMLKit.insertCSS(content, cssFilter);
        _xblockexpression = (_insertCSS);
      }
      return _xblockexpression;
    } catch (Throwable _e) {
      // sneakyThrow rethrows checked exceptions, such as an IOException from opening or reading
      // the page, without declaring them.
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  /**
   * Returns the first annotation on the method whose type is Introduce, or null when the method
   * has none.
   */
  public Introduce introduceAnnotation(final Method method) {
    final Function1<Annotation, Boolean> _function = new Function1<Annotation, Boolean>() {
      public Boolean apply(final Annotation it) {
        Class<? extends Annotation> _annotationType = it.annotationType();
        return Objects.equal(_annotationType, Introduce.class);
      }
    };
    Annotation _findFirst = IterableExtensions.findFirst(((Iterable<Annotation>)Conversions.doWrapArray(method.getAnnotations())), _function);
    return ((Introduce) _findFirst);
  }
  
  /**
   * The list is built on the first call only; later calls return the same list object without
   * reading the bindings again.
   */
  public List<Method> getIntroducedMethods() {
    boolean _equals = Objects.equal(this.introducedMethods, null);
    if (_equals) {
      ArrayList<Method> _newArrayList = CollectionLiterals.<Method>newArrayList();
      this.introducedMethods = _newArrayList;
      XScriptBindingConfig _xScriptBindingConfig = new XScriptBindingConfig();
      final XScriptBindingConfig config = _xScriptBindingConfig;
      Introducer _introducer = new Introducer();
      final Introducer introducer = _introducer;
      Collection<Binding> _bindings = config.getBindings();
      // Only bindings whose introduce flag is set contribute. A TypeBinding supplies its declared
      // type, an ObjectBinding supplies the runtime class of its object, and any other binding
      // kind is skipped. Results are not deduplicated across bindings.
      for (final Binding each : _bindings) {
        boolean _isIntroduce = each.introduce;
        if (_isIntroduce) {
          if ((each instanceof TypeBinding)) {
            this.introducedMethods.addAll(introducer.getIntroduceTarget(((TypeBinding)each).type));
          } else {
            if ((each instanceof ObjectBinding)) {
              this.introducedMethods.addAll(introducer.getIntroduceTarget(((ObjectBinding)each).object.getClass()));
            }
          }
        }
      }
    }
    return this.introducedMethods;
  }
  
  public ICompletionProposal[] computeCompletionProposals(final ITextViewer viewer, final int offset) {
    try {
      ArrayList<ICompletionProposal> _newArrayList = CollectionLiterals.<ICompletionProposal>newArrayList();
      final ArrayList<ICompletionProposal> result = _newArrayList;
      final String prefix = this.getPrefix(viewer, offset);
      {
        // A '.' right before the prefix means a member access, where introduced methods are not proposed
        boolean _xtrycatchfinallyexpression = false;
        try {
          final IDocument document = viewer.getDocument();
          String _prefix = prefix;
          int _length = _prefix.length();
          int _minus = (offset - _length);
          int _minus_1 = (_minus - 1);
          // Reads index offset minus prefix length minus 1. At the start of the document that
          // index is out of range, and the catch below treats it as no dot.
          char _char = document.getChar(_minus_1);
          char _charAt = ".".charAt(0);
          boolean _equals = (_char == _charAt);
          _xtrycatchfinallyexpression = _equals;
        } catch (final Throwable _t) {
          if (_t instanceof Exception) {
            _xtrycatchfinallyexpression = false;
          } else {
            throw Exceptions.sneakyThrow(_t);
          }
        }
        boolean _isMethodContext = _xtrycatchfinallyexpression;
        if (_isMethodContext) {
          List<ICompletionProposal> _emptyList = CollectionLiterals.<ICompletionProposal>emptyList();
          return ((ICompletionProposal[])Conversions.unwrapArray(_emptyList, ICompletionProposal.class));
        }
      }
      // Proposals come out in the order of the cached list, which follows the order of the
      // bindings.
      final List<Method> methods = this.getIntroducedMethods();
      for (final Method each : methods) {
        // Matching uses startsWithCamelCase on the method name rather than a plain startsWith.
        boolean _startsWithCamelCase = this.camelCaseExtensions.startsWithCamelCase(each.getName(), prefix);
        if (_startsWithCamelCase) {
          StringConcatenation _builder = new StringConcatenation();
          String _name = each.getName();
          _builder.append(_name, "");
          _builder.append("()");
          int _length = prefix.length();
          int _minus = (offset - _length);
          int _length_1 = prefix.length();
          int _length_2 = each.getName().length();
          int _plus = (_length_2 + 1);
          // The replacement is 'name()' over the typed prefix. Cursor position name length + 1
          // puts the caret between the parentheses, e.g. 6 for 'print()'.
          final CompletionProposal proposal = new CompletionProposal(_builder.toString(), _minus, _length_1, _plus, null, null, null, "");
          Class<?>[] _parameterTypes = each.getParameterTypes();
          int _size = ((List<Class<?>>)Conversions.doWrapArray(_parameterTypes)).size();
          boolean _greaterThan = (_size > 0);
          // For methods with parameters, the display string lists the parameters' simple type
          // names, e.g. 'print(String, int)'. Otherwise the display string stays as the
          // constructor set it.
          if (_greaterThan) {
            final Procedure1<CompletionProposal> _function = new Procedure1<CompletionProposal>() {
              public void apply(final CompletionProposal it) {
                StringConcatenation _builder = new StringConcatenation();
                String _name = each.getName();
                _builder.append(_name, "");
                _builder.append("(");
                final Function1<Class<?>, CharSequence> _function = new Function1<Class<?>, CharSequence>() {
                  public CharSequence apply(final Class<?> it) {
                    String _simpleName = it.getSimpleName();
                    return _simpleName;
                  }
                };
                String _join = IterableExtensions.<Class<?>>join(((Iterable<Class<?>>)Conversions.doWrapArray(each.getParameterTypes())), ", ", _function);
                _builder.append(_join, "");
                _builder.append(")");
                it.setDisplayString(_builder.toString());
              }
            };
            ObjectExtensions.<CompletionProposal>operator_doubleArrow(proposal, _function);
          }
          // Appends the return type's simple name, giving e.g. 'print(String, int) : void'.
          String _displayString = proposal.getDisplayString();
          StringConcatenation _builder_1 = new StringConcatenation();
          _builder_1.append(" ");
          _builder_1.append(": ");
          Class<?> _returnType = each.getReturnType();
          String _simpleName = _returnType.getSimpleName();
          _builder_1.append(_simpleName, " ");
          String _plus_1 = (_displayString + _builder_1);
          proposal.setDisplayString(_plus_1);
          // The help page is read and filtered while the proposal list is built, once for each
          // matching method, not when a proposal is selected.
          final Procedure1<CompletionProposal> _function_1 = new Procedure1<CompletionProposal>() {
            public void apply(final CompletionProposal it) {
              String _generateDoc = IntroducedMethodProposalProcessor.this.generateDoc(each);
              it.setAdditionalProposalInfo(_generateDoc);
            }
          };
          ObjectExtensions.<CompletionProposal>operator_doubleArrow(proposal, _function_1);
          Class<?>[] _parameterTypes_1 = each.getParameterTypes();
          int _size_1 = ((List<Class<?>>)Conversions.doWrapArray(_parameterTypes_1)).size();
          boolean _equals = (_size_1 == 0);
          // With no parameters the caret goes past both parentheses: for 'now()' the position is 3
          // + 2 = 5, the end of the text.
          if (_equals) {
            int _length_3 = each.getName().length();
            int _plus_2 = (_length_3 + 2);
            proposal.setCursorPosition(_plus_2);
          }
          Image _image = SharedImages.getImage("icons/static-public-method.gif");
          proposal.setImage(_image);
          result.add(proposal);
        }
      }
      return ((ICompletionProposal[])Conversions.unwrapArray(result, ICompletionProposal.class));
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  /**
   * Context information and auto-activation are not offered; these callbacks return null.
   */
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

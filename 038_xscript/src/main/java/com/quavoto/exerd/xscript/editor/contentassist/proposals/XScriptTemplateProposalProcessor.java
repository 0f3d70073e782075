/*
 * Supplies code-template proposals for the script editor through the JFace template completion
 * framework. Before delegating to the base class, computeCompletionProposals asks a type inferrer
 * what the caret is attached to and stores the answer in enclosedType. The base class then calls
 * back into extractPrefix, getContextType and getTemplates while building proposals. getTemplates
 * reads the stored type and returns member templates for ModelContext, statement templates when no
 * type was inferred, and nothing for any other type. The fields therefore carry per-request state
 * from the entry call to these callbacks, which only holds when each request runs through
 * computeCompletionProposals.
 */
package com.quavoto.exerd.xscript.editor.contentassist.proposals;

import com.google.common.base.Objects;
import com.quavoto.exerd.xscript.SharedImages;
import com.quavoto.exerd.xscript.context.ModelContext;
import com.quavoto.exerd.xscript.editor.contentassist.proposals.template.AttrResolver;
import com.quavoto.exerd.xscript.editor.contentassist.proposals.template.IndentResolver;
import com.quavoto.exerd.xscript.editor.contentassist.proposals.template.TypeResolver;
import com.quavoto.exerd.xscript.editor.contentassist.proposals.template.VarResolver;
import com.quavoto.exerd.xscript.editor.contentassist.proposals.template.WritableAttrResolver;
import com.quavoto.exerd.xscript.editor.contentassist.proposals.template.XTemplate;

import java.util.ArrayList;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.templates.GlobalTemplateVariables;
import org.eclipse.jface.text.templates.Template;
import org.eclipse.jface.text.templates.TemplateCompletionProcessor;
import org.eclipse.jface.text.templates.TemplateContextType;
import org.eclipse.swt.graphics.Image;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

@SuppressWarnings("all")
public class XScriptTemplateProposalProcessor extends TemplateCompletionProcessor {
  /**
   * Infers the type of the expression the caret follows; its result decides which template set is
   * offered.
   */
  @Extension
  private TypeInferrer typeInferrer = new TypeInferrer();
  
  /**
   * Prefix computed by the base class during the current request, kept so the dot check can
   * measure back from it.
   */
  private String prefix;
  
  /**
   * True when the character right before the prefix is a dot. It is recomputed on every
   * extractPrefix call.
   */
  private boolean isMethodContext;
  
  /**
   * Type inferred for the current request: ModelContext.class selects member templates, null
   * selects statement templates, and any other value yields no templates.
   */
  private Class<?> enclosedType;
  
  /**
   * Builds a new context type on every call, with a fixed id and name. The id is passed back to
   * getTemplates, which does not use it.
   */
  protected TemplateContextType getContextType(final ITextViewer viewer, final IRegion region) {
    final TemplateContextType ctx = new TemplateContextType("com.quavoto.exerd.core.xscript", "XScript");
    // Standard JFace resolvers for ${cursor}, the final caret position, and for ${date}.
    GlobalTemplateVariables.Cursor _cursor = new GlobalTemplateVariables.Cursor();
    ctx.addResolver(_cursor);
    GlobalTemplateVariables.Date _date = new GlobalTemplateVariables.Date();
    ctx.addResolver(_date);
    // Custom resolvers for the typed variables that the patterns below use, such as newVar,
    // writableAttribute, type and var. A pattern variable type with no matching resolver here gets
    // no computed value.
    AttrResolver _attrResolver = new AttrResolver();
    ctx.addResolver(_attrResolver);
    VarResolver _varResolver = new VarResolver();
    ctx.addResolver(_varResolver);
    WritableAttrResolver _writableAttrResolver = new WritableAttrResolver();
    ctx.addResolver(_writableAttrResolver);
    TypeResolver _typeResolver = new TypeResolver();
    ctx.addResolver(_typeResolver);
    IndentResolver _indentResolver = new IndentResolver();
    ctx.addResolver(_indentResolver);
    return ctx;
  }
  
  /**
   * The order is required: enclosedType must be set before super runs, because the base class
   * calls getTemplates during that call.
   */
  public ICompletionProposal[] computeCompletionProposals(final ITextViewer viewer, final int offset) {
    ICompletionProposal[] proposals = null;
    Class<?> _inferType = this.typeInferrer.inferType(viewer, offset);
    this.enclosedType = _inferType;
    proposals = super.computeCompletionProposals(viewer, offset);
    return proposals;
  }
  
  protected String extractPrefix(final ITextViewer viewer, final int offset) {
    // The base class takes the run of identifier characters right before the offset as the prefix.
    String _extractPrefix = super.extractPrefix(viewer, offset);
    this.prefix = _extractPrefix;
    try {
      final IDocument document = viewer.getDocument();
      int _length = this.prefix.length();
      int _minus = (offset - _length);
      int _minus_1 = (_minus - 1);
      // Same check as the variable processor: the character before the prefix. A prefix at
      // document start gives index -1, which throws and is handled below.
      char _char = document.getChar(_minus_1);
      char _charAt = ".".charAt(0);
      boolean _equals = (_char == _charAt);
      this.isMethodContext = _equals;
    } catch (final Throwable _t) {
      // Exceptions, including a bad document location, mean "not after a dot"; Errors are
      // rethrown.
      if (_t instanceof Exception) {
        this.isMethodContext = false;
      } else {
        throw Exceptions.sneakyThrow(_t);
      }
    }
    return this.prefix;
  }
  
  /**
   * Every template shows the same icon, whatever its content.
   */
  protected Image getImage(final Template template) {
    return SharedImages.getImage("icons/template.gif");
  }
  
  /**
   * The context type id is ignored; the template set depends only on the type inferred for this
   * request.
   */
  protected Template[] getTemplates(final String contextTypeId) {
    final ArrayList<Template> result = new ArrayList<Template>();
    boolean matched = false;
    // A match-once chain: the first branch whose type test passes sets matched, so later branches
    // are skipped.
    if ((!matched)) {
      if (Objects.equal(this.enclosedType, ModelContext.class)) {
        matched=true;
        XTemplate _xTemplate = new XTemplate();
        final Procedures.Procedure1<XTemplate> _function = new Procedures.Procedure1<XTemplate>() {
          public void apply(final XTemplate it) {
            it.setName("set(String, Object)");
            it.setDescription(Messages.SOKSEONG_JIJEONG);
            StringConcatenation _builder = new StringConcatenation();
            // ${name:writableAttribute} is the first editable field and ${value} the second. The
            // caret ends after the semicolon.
            _builder.append("set(\"${name:writableAttribute}\", ${value});${cursor}");
            it.setPattern(_builder.toString());
          }
        };
        final XTemplate setProposal = ObjectExtensions.<XTemplate>operator_doubleArrow(_xTemplate, _function);
        result.add(setProposal);
        XTemplate _xTemplate_1 = new XTemplate();
        final Procedures.Procedure1<XTemplate> _function_1 = new Procedures.Procedure1<XTemplate>() {
          public void apply(final XTemplate it) {
            it.setName(Messages.SELECT_KEULLOJYEO_);
            it.setDescription(Messages.HAWI_MODEL_GEOMSAEK);
            StringConcatenation _builder = new StringConcatenation();
            // ${indent} starts each continuation line so the inserted block lines up with the line
            // the template is inserted on. The tab after it indents the body one level deeper.
            _builder.append("select(function(${it:newVar}){");
            _builder.newLine();
            _builder.append("${indent}	return ${cursor}");
            _builder.newLine();
            _builder.append("${indent}});");
            it.setPattern(_builder.toString());
          }
        };
        final XTemplate selectProposal = ObjectExtensions.<XTemplate>operator_doubleArrow(_xTemplate_1, _function_1);
        result.add(selectProposal);
        XTemplate _xTemplate_2 = new XTemplate();
        final Procedures.Procedure1<XTemplate> _function_2 = new Procedures.Procedure1<XTemplate>() {
          public void apply(final XTemplate it) {
            it.setName("each");
            it.setDescription("for-each");
            StringConcatenation _builder = new StringConcatenation();
            _builder.append("each(function(${it:newVar}){");
            _builder.newLine();
            _builder.append("${indent}	${cursor}");
            _builder.newLine();
            _builder.append("${indent}});");
            it.setPattern(_builder.toString());
          }
        };
        final XTemplate eachProposal = ObjectExtensions.<XTemplate>operator_doubleArrow(_xTemplate_2, _function_2);
        result.add(eachProposal);
        XTemplate _xTemplate_3 = new XTemplate();
        final Procedures.Procedure1<XTemplate> _function_3 = new Procedures.Procedure1<XTemplate>() {
          public void apply(final XTemplate it) {
            it.setName("filter");
            it.setDescription(Messages.JOGEONEUL_MANJOKHANEUN_MODELMAN_NAMGIMNIDA);
            StringConcatenation _builder = new StringConcatenation();
            _builder.append("filter(function(${it:newVar}){");
            _builder.newLine();
            _builder.append("${indent}	return ${cursor}");
            _builder.newLine();
            _builder.append("${indent}});");
            it.setPattern(_builder.toString());
          }
        };
        final XTemplate filterProposal = ObjectExtensions.<XTemplate>operator_doubleArrow(_xTemplate_3, _function_3);
        result.add(filterProposal);
        XTemplate _xTemplate_4 = new XTemplate();
        final Procedures.Procedure1<XTemplate> _function_4 = new Procedures.Procedure1<XTemplate>() {
          public void apply(final XTemplate it) {
            it.setName("map");
            it.setDescription(Messages.MODEREUL_BYEONHWANHAMNIDA);
            StringConcatenation _builder = new StringConcatenation();
            _builder.append("map(function(${it:newVar}){");
            _builder.newLine();
            _builder.append("${indent}	return ${cursor}");
            _builder.newLine();
            _builder.append("${indent}});");
            it.setPattern(_builder.toString());
          }
        };
        final XTemplate mapProposal = ObjectExtensions.<XTemplate>operator_doubleArrow(_xTemplate_4, _function_4);
        result.add(mapProposal);
        XTemplate _xTemplate_5 = new XTemplate();
        final Procedures.Procedure1<XTemplate> _function_5 = new Procedures.Procedure1<XTemplate>() {
          public void apply(final XTemplate it) {
            it.setName("mapAndPack");
            it.setDescription(Messages.MODEREUL_BYEONHWANHAGO_JUNGBOKDOEN_YOSOREUL_JEGEOHAMNIDA);
            StringConcatenation _builder = new StringConcatenation();
            _builder.append("mapAndPack(function(${it:newVar}){");
            _builder.newLine();
            _builder.append("${indent}	return ${cursor}");
            _builder.newLine();
            _builder.append("${indent}});");
            it.setPattern(_builder.toString());
          }
        };
        final XTemplate mapAndPackProposal = ObjectExtensions.<XTemplate>operator_doubleArrow(_xTemplate_5, _function_5);
        result.add(mapAndPackProposal);
      }
    }
    if ((!matched)) {
      // No inferred type means the caret is not after a recognised expression, so statement-level
      // templates are offered.
      if (Objects.equal(this.enclosedType, null)) {
        matched=true;
        XTemplate _xTemplate = new XTemplate();
        final Procedures.Procedure1<XTemplate> _function = new Procedures.Procedure1<XTemplate>() {
          public void apply(final XTemplate it) {
            it.setName("select");
            it.setDescription(Messages.MODEL_GEOMSAEK);
            StringConcatenation _builder = new StringConcatenation();
            _builder.append("select(function(${it:newVar}){");
            _builder.newLine();
            _builder.append("${indent}	return ${cursor}");
            _builder.newLine();
            _builder.append("${indent}});");
            it.setPattern(_builder.toString());
          }
        };
        final XTemplate selectProposal = ObjectExtensions.<XTemplate>operator_doubleArrow(_xTemplate, _function);
        result.add(selectProposal);
        XTemplate _xTemplate_1 = new XTemplate();
        final Procedures.Procedure1<XTemplate> _function_1 = new Procedures.Procedure1<XTemplate>() {
          public void apply(final XTemplate it) {
            // A second template named "select", told apart from the first by its description. It
            // filters models by a type string and then chains each over the result.
            it.setName("select");
            it.setDescription(Messages.TAIP_GEOMSAEK_MIT_DONGJAK);
            StringConcatenation _builder = new StringConcatenation();
            _builder.append("select(function(it){");
            _builder.newLine();
            // ${expected:type} fills in the type string that the it.get("type") comparison checks.
            _builder.append("${indent}	return it.get(\"type\") == \"${expected:type}\";");
            _builder.newLine();
            _builder.append("${indent}}).each(function(it){");
            _builder.newLine();
            _builder.append("${indent}	${cursor}");
            _builder.newLine();
            _builder.append("${indent}});");
            it.setPattern(_builder.toString());
          }
        };
        final XTemplate selectEachProposal = ObjectExtensions.<XTemplate>operator_doubleArrow(_xTemplate_1, _function_1);
        result.add(selectEachProposal);
        XTemplate _xTemplate_2 = new XTemplate();
        final Procedures.Procedure1<XTemplate> _function_2 = new Procedures.Procedure1<XTemplate>() {
          public void apply(final XTemplate it) {
            it.setName("for");
            it.setDescription("for-in");
            StringConcatenation _builder = new StringConcatenation();
            // ${list} and ${i} appear again in the body. JFace links variables of the same name,
            // so editing one occurrence updates the others. ${each} has no type and starts as its
            // own name.
            _builder.append("for(${i:newVar} in ${list:var}){");
            _builder.newLine();
            _builder.append("${indent}	var ${each} = ${list}[${i}];");
            _builder.newLine();
            _builder.append("${indent}	${cursor}");
            _builder.newLine();
            _builder.append("${indent}}");
            it.setPattern(_builder.toString());
          }
        };
        final XTemplate forInProposal = ObjectExtensions.<XTemplate>operator_doubleArrow(_xTemplate_2, _function_2);
        result.add(forInProposal);
        XTemplate _xTemplate_3 = new XTemplate();
        final Procedures.Procedure1<XTemplate> _function_3 = new Procedures.Procedure1<XTemplate>() {
          public void apply(final XTemplate it) {
            it.setName("for");
            it.setDescription("for-loop");
            StringConcatenation _builder = new StringConcatenation();
            // ${i} occurs four times and all occurrences stay linked. ${min} and ${max} are plain
            // untyped fields.
            _builder.append("for(var ${i} = ${min}; ${i} < ${max}; ${i}++){");
            _builder.newLine();
            _builder.append("${indent}	${cursor}");
            _builder.newLine();
            _builder.append("${indent}}");
            it.setPattern(_builder.toString());
          }
        };
        final XTemplate forLoopProposal = ObjectExtensions.<XTemplate>operator_doubleArrow(_xTemplate_3, _function_3);
        result.add(forLoopProposal);
        XTemplate _xTemplate_4 = new XTemplate();
        final Procedures.Procedure1<XTemplate> _function_4 = new Procedures.Procedure1<XTemplate>() {
          public void apply(final XTemplate it) {
            // The display name holds the placeholder text literally and is shown in the list as
            // written.
            it.setName("function(${it:newVar})");
            it.setDescription(Messages.KEULLOJYEO);
            StringConcatenation _builder = new StringConcatenation();
            _builder.append("function(${it:newVar}){");
            _builder.newLine();
            _builder.append("${indent}	${cursor}");
            _builder.newLine();
            _builder.append("${indent}}");
            it.setPattern(_builder.toString());
          }
        };
        final XTemplate functionProposal = ObjectExtensions.<XTemplate>operator_doubleArrow(_xTemplate_4, _function_4);
        result.add(functionProposal);
      }
    }
    // The array is empty when enclosedType is neither ModelContext nor null.
    return ((Template[])Conversions.unwrapArray(result, Template.class));
  }
}

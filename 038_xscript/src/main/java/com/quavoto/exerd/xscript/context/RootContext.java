/*
 * Script-facing entry point that queries and extends the model held by the injected edit domain,
 * wrapping results in ModelContext objects built by the injected engine. select walks the elements
 * of the model document and, when one exists, the term dictionary, keeping those for which a
 * script rule returns true. The two newDomain overloads create a named Domain, either under a
 * domain taken from a given context or at the top level of the document's domain definition.
 */
package com.quavoto.exerd.xscript.context;

import com.google.inject.Inject;
import com.quavoto.exerd.annotations.Documented;
import com.quavoto.exerd.annotations.Introduce;
import com.quavoto.exerd.annotations.UserFriendlyName;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.term.model.TermModel;
import com.quavoto.exerd.xscript.context.internal.ChainedIterator;
import com.quavoto.exerd.xscript.engine.XScriptEngine;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Functions;

@Documented
@UserFriendlyName(ko_value = "루트 컨텍스트", value = "Root Context")
@SuppressWarnings("all")
public class RootContext {
  /**
   * Both fields are filled by Guice injection, so an instance built with plain new has null fields
   * and every method here would fail with NullPointerException.
   */
  @Inject
  private XScriptEngine engine;
  
  @Inject
  private ExerdEditDomain editDomain;
  
  /**
   * Each element is wrapped in its own single-element ModelContext before being passed to rule.
   * The matches go back together in one ModelContext in the order they were visited, and with no
   * match that context wraps an empty list.
   */
  @Introduce
  public ModelContext select(final Functions.Function1<Object, Boolean> rule) {
    ArrayList<EObject> result = new ArrayList<EObject>();
    ChainedIterator<EObject> iter = new ChainedIterator<EObject>();
    iter.add(this.editDomain.getDocument().eAllContents());
    // The term document is optional; without it only the model document's contents are searched.
    boolean _tripleNotEquals = (this.editDomain.getTermDocument() != null);
    if (_tripleNotEquals) {
      iter.add(this.editDomain.getTermDocument().getTermDictionary().eAllContents());
    }
    while (iter.hasNext()) {
      {
        EObject next = iter.next();
        Boolean evaluate = null;
        try {
          ModelContext _createModelContext = this.createModelContext(next);
          Object _apply = rule.apply(_createModelContext);
          // The rule must yield a Boolean. A non-Boolean result fails the cast here and is
          // rethrown below with a localized message, while a null result throws
          // NullPointerException and takes the general Exception branch.
          evaluate = ((Boolean) _apply).booleanValue();
          if ((next instanceof TermModel)) {
          }
        } catch (final Throwable _t) {
          if (_t instanceof ClassCastException) {
            final ClassCastException e = (ClassCastException)_t;
            throw new ClassCastException(Messages.RootContext_select__사용된_함수는_반드시_true나_false를_리턴해야_합니다);
          } else if (_t instanceof Exception) {
            final Exception e_1 = (Exception)_t;
            e_1.printStackTrace();
            // Other exceptions are printed and rethrown as a RuntimeException that carries only
            // the message, so the original type and cause are not kept.
            throw new RuntimeException(e_1.getMessage());
          } else {
            // Errors and other throwables that are not Exceptions are rethrown unchanged.
            throw Exceptions.sneakyThrow(_t);
          }
        }
        if ((evaluate).booleanValue()) {
          result.add(next);
        }
      }
    }
    return this.createModelContext(result);
  }
  
  /**
   * Only the first element of the selection is used as the parent. An empty selection or a
   * non-Domain ExerdModel throws IllegalArgumentException, while a first element that is not an
   * ExerdModel returns null and leaves the model unchanged.
   */
  @Introduce
  public ModelContext newDomain(final ModelContext parentDomainCtx, final String name) {
    final ModelContext domainCtx = parentDomainCtx;
    boolean _isEmpty = domainCtx.getSelection().isEmpty();
    if (_isEmpty) {
      throw new IllegalArgumentException(Messages.RootContext_부모_도메인이_존재하지_않습니다);
    }
    final EObject obj = domainCtx.getSelection().get(0);
    if ((!(obj instanceof ExerdModel))) {
      return null;
    }
    final ExerdModel model = ((ExerdModel) obj);
    if ((!(model instanceof Domain))) {
      throw new IllegalArgumentException(Messages.RootContext_부모_컨텍스트에_도메인이_들어있지_않습니다);
    }
    final Domain parentDomain = ((Domain) model);
    final Domain newDomain = ExerdFactory.eINSTANCE.createDomain();
    newDomain.setName(name);
    // Adding the domain to the parent's getDomain() list is what attaches it to the model, and the
    // returned context wraps only the new domain.
    parentDomain.getDomain().add(newDomain);
    return this.createModelContext(newDomain);
  }
  
  /**
   * Same as above, but the new domain is attached at the top level, in the domain definition of
   * the document's configuration.
   */
  @Introduce
  public ModelContext newDomain(final String name) {
    final Domain newDomain = ExerdFactory.eINSTANCE.createDomain();
    newDomain.setName(name);
    this.editDomain.getDocument().getConfiguration().getDomainDefinition().getDomain().add(newDomain);
    return this.createModelContext(newDomain);
  }
  
  /**
   * Both overloads delegate to the injected engine, so every ModelContext this class returns comes
   * from that one engine.
   */
  public ModelContext createModelContext(final List<EObject> models) {
    return this.engine.createModelContext(models);
  }
  
  public ModelContext createModelContext(final EObject model) {
    return this.engine.createModelContext(model);
  }
}

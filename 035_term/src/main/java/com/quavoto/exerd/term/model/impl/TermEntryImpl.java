/*
 * Abstract base that TermImpl and TermDelimiterImpl extend; it adds no fields and only reports
 * TERM_ENTRY as its static EMF class.
 */
package com.quavoto.exerd.term.model.impl;

import com.quavoto.exerd.term.model.TermEntry;
import com.quavoto.exerd.term.model.TermModelPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Term
 * Entry</b></em>'.
 */
public abstract class TermEntryImpl extends TermModelImpl implements TermEntry {
  protected TermEntryImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return TermModelPackage.Literals.TERM_ENTRY;
  }
} //TermEntryImpl

/*
 * Plain EMF copier subclass, adding only a serial version UID.
 */
package com.quavoto.exerd.diff.merge.model;

import org.eclipse.emf.ecore.util.EcoreUtil;

@SuppressWarnings("all")
public class CopierStub extends EcoreUtil.Copier {
  private static final long serialVersionUID = 392270826378894328L;
}

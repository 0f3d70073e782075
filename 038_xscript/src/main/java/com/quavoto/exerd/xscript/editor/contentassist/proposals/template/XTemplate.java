/*
 * A template that matches whenever its name starts with the typed prefix, whatever the context
 * type id.
 */
package com.quavoto.exerd.xscript.editor.contentassist.proposals.template;

import org.eclipse.jface.text.templates.Template;

@SuppressWarnings("all")
public class XTemplate extends Template {
  /**
   * prefix지원
   */
  public boolean matches(final String prefix, final String contextTypeId) {
    String _name = this.getName();
    return _name.startsWith(prefix);
  }
}

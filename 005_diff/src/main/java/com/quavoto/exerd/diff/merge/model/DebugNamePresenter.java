/*
 * Turns model objects into short readable labels for debugging. debugName picks an overload by
 * explicit instanceof checks: columns get name, class simple name and PK or FK markers, features
 * their name, named elements name and class, and any other object its class simple name.
 */
package com.quavoto.exerd.diff.merge.model;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.NameOwner;

import java.util.Arrays;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtend2.lib.StringConcatenation;

@SuppressWarnings("all")
public class DebugNamePresenter {
  public static DebugNamePresenter INSTANCE = new DebugNamePresenter();
  
  protected String _debugName(final EObject model) {
    return model.getClass().getSimpleName();
  }
  
  protected String _debugName(final NameOwner m) {
    StringConcatenation _builder = new StringConcatenation();
    String _name = m.getName();
    _builder.append(_name);
    _builder.append("(");
    String _simpleName = m.getClass().getSimpleName();
    _builder.append(_simpleName);
    _builder.append(")");
    return _builder.toString();
  }
  
  /**
   * A column named ID that is both key kinds yields ID(<class simple name>) - PK - FK; PK always
   * comes before FK.
   */
  protected String _debugName(final Column m) {
    StringConcatenation _builder = new StringConcatenation();
    String _name = m.getName();
    _builder.append(_name);
    _builder.append("(");
    String _simpleName = m.getClass().getSimpleName();
    _builder.append(_simpleName);
    _builder.append(")");
    {
      boolean _isPrimaryKeyColumn = m.isPrimaryKeyColumn();
      if (_isPrimaryKeyColumn) {
        _builder.append(" - PK");
      }
    }
    {
      boolean _isForeignKeyColumn = m.isForeignKeyColumn();
      if (_isForeignKeyColumn) {
        _builder.append(" - FK");
      }
    }
    return _builder.toString();
  }
  
  protected String _debugName(final EStructuralFeature f) {
    return f.getName();
  }
  
  public String debugName(final EObject m) {
    // Column is tested before NameOwner so a column gets its own format should it also be a
    // NameOwner.
    if (m instanceof Column) {
      return _debugName((Column)m);
    } else if (m instanceof EStructuralFeature) {
      return _debugName((EStructuralFeature)m);
    } else if (m instanceof NameOwner) {
      return _debugName((NameOwner)m);
    } else if (m != null) {
      return _debugName(m);
    } else {
      // Null is the only input reaching here.
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(m).toString());
    }
  }
}

/*
 * Turns merge failure reasons into display text for a JFace viewer. getText casts each element to
 * FailReason and calls getLabel, which picks a dispatchLabel overload by runtime type.
 * BrokenParent and BrokenReference are checked before the plain FailReason case, which shows the
 * reason's own description. The two specific cases fill a message from Messages through
 * KoreanMessageFormat. The placeholders get the getDisplayName text of the model elements involved
 * and, for references, a feature name from the shared label service.
 */
package com.quavoto.exerd.diff.merge.ui;

import com.quavoto.exerd.diff.merge.model.BrokenParent;
import com.quavoto.exerd.diff.merge.model.BrokenReference;
import com.quavoto.exerd.diff.merge.model.FailReason;
import com.quavoto.exerd.library.ecore.identity.EIdentity;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.ui.ILabelService;

import java.util.Arrays;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;

@SuppressWarnings("all")
public class FailReasonLabelProvider extends LabelProvider {
  /**
   * Shared label service that supplies type names for getDisplayName and feature names for
   * reference messages.
   */
  @Extension
  private ILabelService labelService = ILabelService.INSTANCE;
  
  @Override
  public String getText(final Object element) {
    String _xblockexpression = null;
    {
      // Any element that is not a FailReason fails this cast with ClassCastException.
      final FailReason reason = ((FailReason) element);
      CharSequence _label = this.getLabel(reason);
      _xblockexpression = _label.toString();
    }
    return _xblockexpression;
  }
  
  /**
   * Fallback for reasons that match neither specific type: the description is shown unchanged.
   */
  protected CharSequence dispatchLabel(final FailReason r) {
    return r.getDescription();
  }
  
  protected CharSequence dispatchLabel(final BrokenParent r) {
    CharSequence _switchResult = null;
    // Only operation 0 yields text, with {0} the child and {1} the suspected parent; any other
    // operation value returns null.
    int _operation = r.getOperation();
    switch (_operation) {
      case 0:
        StringConcatenation _builder = new StringConcatenation();
        EIdentity _child = r.getChild();
        CharSequence _displayName = this.getDisplayName(_child);
        EIdentity _suspectedParent = r.getSuspectedParent();
        CharSequence _displayName_1 = this.getDisplayName(_suspectedParent);
        Object[] _newArrayList = { _displayName, _displayName_1 };
        String _format = KoreanMessageFormat.format(Messages._0__EUL_CHUGAHARYEOMYEON_MEONJEO_BUMOIN__1_I_CHUGADOEEOYA_HAMNIDA, _newArrayList);
        _builder.append(_format);
        _switchResult = _builder;
    }
    return _switchResult;
  }
  
  protected CharSequence dispatchLabel(final BrokenReference r) {
    CharSequence _switchResult = null;
    int _operation = r.getOperation();
    // Operation 0 passes owner, feature and referee as {0}..{2}. Operation 1 passes referee, feature
    // and owner in that order. Any other value returns null.
    switch (_operation) {
      case 0:
        StringConcatenation _builder = new StringConcatenation();
        EIdentity _referenceOwner = r.getReferenceInfo().getReferenceOwner();
        CharSequence _displayName = this.getDisplayName(_referenceOwner);
        // The feature goes through the label service, while both identities are rendered with
        // getDisplayName.
        String _featureName = this.labelService.getFeatureName(r.getReferenceInfo().getReferingFeature());
        EIdentity _referee = r.getReferenceInfo().getReferee();
        CharSequence _displayName_1 = this.getDisplayName(_referee);
        Object[] _newArrayList = { _displayName, _featureName, _displayName_1 };
        String _format = KoreanMessageFormat.format(Messages._0_I_CHUGADOERYEOMYEON_MEONJEO__1_IN__2_I_CHUGADOEEOYA_HAMNIDA, _newArrayList);
        _builder.append(_format);
        _switchResult = _builder;
        break;
      case 1:
        StringConcatenation _builder_1 = new StringConcatenation();
        EIdentity _referee_1 = r.getReferenceInfo().getReferee();
        CharSequence _displayName_2 = this.getDisplayName(_referee_1);
        EIdentity _referenceOwner_1 = r.getReferenceInfo().getReferenceOwner();
        CharSequence _displayName_3 = this.getDisplayName(_referenceOwner_1);
        String _featureName_1 = this.labelService.getFeatureName(r.getReferenceInfo().getReferingFeature());
        Object[] _newArrayList_1 = { _displayName_2, _featureName_1, _displayName_3 };
        String _format_1 = KoreanMessageFormat.format(Messages._0_I_SAKJE_DOERYEOMYEON__1_EURO_CHAMJOJUNGIN__2_I_MEONJEO_JEGEODOEYA_HAMNIDA, _newArrayList_1);
        _builder_1.append(_format_1);
        _switchResult = _builder_1;
    }
    return _switchResult;
  }
  
  /**
   * Shows the identity's value as its name followed by its type name in parentheses when it is a
   * NameOwner, and as the bare type name otherwise. Example: a NameOwner named ORDERS whose
   * getTypeName result is T gives ORDERS(T). The value must be an ExerdModel, or the cast throws
   * ClassCastException.
   */
  public CharSequence getDisplayName(final EIdentity identity) {
    CharSequence _xblockexpression = null;
    {
      final ExerdModel model = (ExerdModel) identity.getValue();
      CharSequence _xifexpression = null;
      if ((model instanceof NameOwner)) {
        StringConcatenation _builder = new StringConcatenation();
        String _name = ((NameOwner)model).getName();
        _builder.append(_name);
        _builder.append("(");
        String _typeName = this.labelService.getTypeName(model);
        _builder.append(_typeName);
        _builder.append(")");
        _xifexpression = _builder;
      } else {
        StringConcatenation _builder_1 = new StringConcatenation();
        String _typeName_1 = this.labelService.getTypeName(model);
        _builder_1.append(_typeName_1);
        _xifexpression = _builder_1;
      }
      _xblockexpression = (_xifexpression);
    }
    return _xblockexpression;
  }
  
  /**
   * Subtypes are tested before the generic case, so each reason reaches its most specific
   * overload. A null reason matches no branch and raises IllegalArgumentException.
   */
  public CharSequence getLabel(final FailReason r) {
    if (r instanceof BrokenParent) {
      return dispatchLabel((BrokenParent)r);
    } else if (r instanceof BrokenReference) {
      return dispatchLabel((BrokenReference)r);
    } else if (r != null) {
      return dispatchLabel(r);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(r).toString());
    }
  }
}

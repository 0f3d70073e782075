/*
 * Builds short bracketed text labels for EMF model objects, for use when a selection is printed.
 * getLabel checks the object's runtime type and passes it to the matching _getLabel overload. It
 * checks TableDiagram first, then NameOwner, then any other non-null object, and sends null to the
 * Void overload, which returns "[null]". getSelectionString labels each element this way and joins
 * the labels.
 */
package com.quavoto.exerd.xscript.context;

import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.term.model.TermModel;

import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

public 	class LabelPresenter  {
	protected CharSequence _getLabel(EObject obj) {
		
		// Only ExerdModel and TermModel get a label here. ExerdModel is wrapped in brackets and
		// TermModel is not. Any other object gets null.
		if (obj instanceof ExerdModel) {
			ExerdModel model = (ExerdModel) obj;
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("[");
			String _name = model.eClass().getName();
			_builder.append(_name);
			_builder.append("]");
			return _builder;
		}else if (obj instanceof TermModel) {
			TermModel model = (TermModel) obj;
			StringConcatenation _builder = new StringConcatenation();
			String _name = model.eClass().getName();
			_builder.append(_name);
			return _builder;
		}
	
		return null;
	}
	 
	/**
	 * For eClass name "E", logical name "L" and physical name "P", this gives "[E, LogicalName=L,
	 * PhysicalName = P]".
	 */
	protected CharSequence _getLabel(NameOwner nameOwner) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("[");
		String _name = nameOwner.eClass().getName();
		_builder.append(_name);
		_builder.append(", LogicalName=");
		String _logicalName = nameOwner.getLogicalName();
		_builder.append(_logicalName);
		_builder.append(", PhysicalName = ");
		String _physicalName = nameOwner.getPhysicalName();
		_builder.append(_physicalName);
		_builder.append("]");
		return _builder;
	}
	
	protected CharSequence _getLabel(TableDiagram diagram) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("[");
		String _name = diagram.eClass().getName();
		_builder.append(_name);
		_builder.append(", Table = ");
		// The table's label goes back through getLabel, so it is built by its own type's overload,
		// and a null table shows as "[null]".
		CharSequence _label = this.getLabel(diagram.getTable());
		_builder.append(_label);
		_builder.append("]");
		return _builder;
	}
	
	protected CharSequence _getLabel(final Void nullObject) {
		return "[null]";
	}
	
	@SuppressWarnings("unchecked")
	public String getSelectionString(final List<EObject> ms) {
		String _xblockexpression = null;
		{
			final Functions.Function1<EObject, CharSequence> _function = new Functions.Function1<EObject, CharSequence>() {
				@Override
				public CharSequence apply(final EObject it) {
					return getLabel(it);
				}
			};
			// Each element is labelled through getLabel and the labels are separated by ", ", for
			// example "[A], [B]".
			String _join = IterableExtensions.join(((Iterable<EObject>)ms), ", ", _function);
			_xblockexpression = (_join);
		}
		return _xblockexpression;
	}
	
	public CharSequence getLabel(final EObject diagram) {
		// TableDiagram is tested before NameOwner, so an object that is both gets the diagram
		// label.
		if (diagram instanceof TableDiagram) {
			return _getLabel((TableDiagram)diagram);
		} else if (diagram instanceof NameOwner) {
			return _getLabel((NameOwner)diagram);
		} else if (diagram != null) {
			return _getLabel(diagram);
		} else if (diagram == null) {
			return _getLabel((Void)null);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(diagram).toString());
		}
	}
}

/*
 * Collects extra ExerdModel items related to a given object into a list supplied by the caller.
 * expand picks a handler by runtime type: a ForeignKeyColumnGroup adds its members and then its
 * computed column references. A plain ColumnGroup adds only its members, and any other object adds
 * nothing. ModelContext.select calls this so that rules also see these items.
 */
package com.quavoto.exerd.xscript.context;

import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;

import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public  class ModelSearchExpander  {

	protected void _expand(EObject model, List<ExerdModel> receiver) {
		// Nothing To Do
		return;
	}
	
	protected void _expand(ColumnGroup columnGroup, List<ExerdModel> receiver) {
		receiver.addAll(columnGroup.getMember());
	}
	
	protected void _expand(ForeignKeyColumnGroup columnGroup, List<ExerdModel> receiver) {
		receiver.addAll(columnGroup.getMember());
		receiver.addAll(columnGroup.computeColumnReferences());
	}
	/**
	 * ForeignKeyColumnGroup is tested before ColumnGroup so its handler takes priority. The
	 * receiver is only appended to and never cleared, and a null object raises
	 * IllegalArgumentException.
	 */
	public void expand(EObject columnGroup, List<ExerdModel> receiver) {
		if (columnGroup instanceof ForeignKeyColumnGroup) {
			_expand((ForeignKeyColumnGroup)columnGroup, receiver);
		} else if (columnGroup instanceof ColumnGroup) {
			_expand((ColumnGroup)columnGroup, receiver);
		} else if (columnGroup != null) {
			_expand(columnGroup, receiver);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(columnGroup, receiver).toString());
		}
	}
}

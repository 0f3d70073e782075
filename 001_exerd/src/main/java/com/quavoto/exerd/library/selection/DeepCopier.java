/*
 * Copies Exerd models through one shared EMF copier, choosing a case by model type so that a table
 * diagram is copied together with its table. Callers copy one or more models with copy, then call
 * finishSession so that references among everything copied in that session are resolved.
 */
package com.quavoto.exerd.library.selection;

import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.model.exerd.util.ExerdModelCopier;
import com.quavoto.exerd.model.exerd.util.ExerdSwitch;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class DeepCopier extends ExerdSwitch<ExerdModel> {
	
	private EcoreUtil.Copier copier;

	public DeepCopier() {
		copier = new ExerdModelCopier();
	}
	
	public ExerdModel caseTableDiagram(TableDiagram object) {
		TableDiagram copiedTableDiagram = (TableDiagram) copier.copy(object);
		Table copiedTable = (Table) copier.copy(object.getTable());
		// Points the copied diagram at the copied table rather than at the source table.
		copiedTableDiagram.setTable(copiedTable);
		return copiedTableDiagram;
	}

	
	public ExerdModel copy(ExerdModel model) {
		return doSwitch(model);
	}

	public ExerdModel defaultCase(EObject object) {
		return (ExerdModel) copier.copy(object);
	}
	
	public void finishSession() {
		copier.copyReferences();
	}

}

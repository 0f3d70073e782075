/*
 * Hides relations on the current diagram, based on the selected edit parts. findRelations maps a
 * relation part to its own model, a table diagram part to every relation with its table as source
 * or target, and any other part to nothing. The results are collected in a HashSet, so a relation
 * reached from two selected tables is hidden once. Each relation becomes an AddIntoListCommand on
 * the diagram's filtered-relations list, all inside one compound command.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.library.selection.ExerdEditPartSelection;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.part.DiagramEditPart;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.RelationEditPart;
import com.quavoto.exerd.part.TableDiagramEditPart;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.gef.commands.Command;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

@SuppressWarnings("all")
public class HideRelationHandler extends ExerdHandler {
	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		
		final HashSet<Relation> relationToHide = new HashSet<Relation>();
		ExerdEditPartSelection editPartSelection = getEditPartSelection();

		Iterator iterator = editPartSelection.iterator();
		while (iterator.hasNext()) {
			// Every selected edit part is expected to be an ICommonEditPart; the cast assumes it.
			ICommonEditPart e = (ICommonEditPart) iterator.next();
			relationToHide.addAll(this.findRelations(e));
		}
		
		final CCompoundCommand command = 
				new CCompoundCommand(Messages.HIDE_RELATION);
		
		Procedures.Procedure1<Relation> _function = 
				new Procedures.Procedure1<Relation>() {
			
			public void apply(Relation it) {
				
				Diagram _currentDiagram = HideRelationHandler.this
						.getEditDomain().getCurrentDiagram();
				
				EReference _diagram_FilteredRelations = 
						ExerdPackage.eINSTANCE.getDiagram_FilteredRelations();
				
				AddIntoListCommand _addIntoListCommand = 
						new AddIntoListCommand(_currentDiagram, 
								_diagram_FilteredRelations, it);
				
				HideRelationHandler.this.operator_add(command, 
						_addIntoListCommand);
			}
		};
		
		IterableExtensions.forEach(relationToHide, _function);
		boolean _canExecute = command.canExecute();
		
		// The compound is executed only when it reports that it can run; otherwise the diagram and
		// the command stack stay unchanged.
		if (_canExecute) {
			getEditDomain().getCommandStack().execute(command);
		}
		
		return null;
	}
	
	protected Collection<? extends Relation> _findRelations(
			ICommonEditPart part) {
		
		return CollectionLiterals.<Relation>emptyList();
	}
	
	protected Collection<? extends Relation> _findRelations(
			RelationEditPart part) {
		
		return CollectionLiterals.<Relation>newArrayList(part.getCastModel());
	}
	
	protected Collection<? extends Relation> _findRelations(
			TableDiagramEditPart part) {
		
		HashSet<Relation> result = new HashSet<Relation>();
		
		// Relations are looked up through the current diagram's edit part, which the registry
		// holds under the Diagram model object. The source and target queries cover both ends of
		// each relation, and the set merges a relation found from both sides.
		Object _cast = 
				getGraphicalViewer().getEditPartRegistry().get(
						getEditDomain().getCurrentDiagram());
		DiagramEditPart diagramEditPart = (DiagramEditPart) _cast;
		
		result.addAll(diagramEditPart.getSourceRelation(part.getCastModel()));
		result.addAll(diagramEditPart.getTargetRelation(part.getCastModel()));
		
		return result;
	}
	
	
	
	/**
	 * Adds child to mother and returns mother, so calls can be chained.
	 */
	public CCompoundCommand operator_add(
			CCompoundCommand mother, Command child) {
		
		mother.add(child);
		return mother;
	}
	
	/**
	 * Dispatches on the runtime type, most specific first: RelationEditPart, then
	 * TableDiagramEditPart, then any other non-null part. A null part throws
	 * IllegalArgumentException.
	 */
	public Collection<? extends Relation> findRelations(ICommonEditPart part) {
		
		if(part instanceof RelationEditPart) {
			return _findRelations((RelationEditPart) part);
			
		}else if(part instanceof TableDiagramEditPart) {
			return _findRelations((TableDiagramEditPart)part);
			
		}else if(part != null) {
			return _findRelations(part);
			
		} else {
			throw new IllegalArgumentException(
					"Unhandled parameter types: " +
					Arrays.<Object>asList(part).toString());
		
		}
	}
}

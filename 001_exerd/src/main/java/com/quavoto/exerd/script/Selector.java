/*
 * Base of a chainable scripting API that walks an ERD model. Each selector holds a shared
 * SelectorContext and a mutable ExerdModelSelection. Navigation methods (schema and the logical,
 * physical and plain name accessors) build a new deduplicated selection from matching elements and
 * wrap it in the next selector type. filter narrows the current selection in place through a
 * ConditionRule and returns the same object, so each conditional overload is navigation followed
 * by filtering. Subclasses change the model through commands that go through simulatePreExecute
 * before execute.
 */
package com.quavoto.exerd.script;

import com.quavoto.exerd.command.IExerdCommand;
import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.console.ErdConsolePrintStream;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.script.internal.ConditionRule;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CommandStackEvent;

public class Selector {
	/**
	 * Shared by every selector derived from this one, since navigation passes the same context
	 * object along.
	 */
	protected SelectorContext selectorContext;
	
	protected ExerdModelSelection elements;
	
	public Selector(SelectorContext selectorContext, ExerdModel model) {
		this.selectorContext = selectorContext;
		this.elements = new ExerdModelSelection();
		elements.add(model);
	}
	
	public Selector(SelectorContext selectorContext, ExerdModelSelection elements) {
		this.selectorContext = selectorContext;
		this.elements = elements;
	}
	
	/**
	 * Mutates this selector's own selection instead of copying it: three tables filtered by a
	 * condition matching one leave one. Any other holder of the same ExerdModelSelection sees that
	 * change too.
	 */
	public Selector filter(Condition condition) {
		elements.filter(new ConditionRule(condition));
		return this;
	}
	
	protected ExerdModelSelection getElements() {
		return elements;
	}
	
	/**
	 * Collects the logical-name attribute object of each NameOwner, not the string, so
	 * NameSelector can write back through owner and feature. Elements that are not NameOwner are
	 * dropped.
	 */
	public NameSelector logicalName() {
		ExerdModelSelection newElements = new ExerdModelSelection();
		for (ExerdModel each : getElements()) {
			if (each instanceof NameOwner) {
				NameOwner nameOwner = (NameOwner) each;
				newElements.add(nameOwner.getObjectAttribute(ExerdPackage.eINSTANCE.getNameOwner_LogicalName()));
			}
		}
		
		newElements.removeDuplication();
		return new NameSelector(selectorContext, newElements); 
	}
	
	public NameSelector logicalName(Condition condition) {
		NameSelector logicalName = logicalName();
		return (NameSelector) logicalName.filter(condition);
	}
	
	public NameSelector physicalName() {
		ExerdModelSelection newElements = new ExerdModelSelection();
		for (ExerdModel each : getElements()) {
			if (each instanceof NameOwner) {
				NameOwner nameOwner = (NameOwner) each;
				newElements.add(nameOwner.getObjectAttribute(ExerdPackage.eINSTANCE.getNameOwner_PhysicalName()));
			}
		}
		
		newElements.removeDuplication();
		return new NameSelector(selectorContext, newElements); 
	}

	public NameSelector name() {
		ExerdModelSelection newElements = new ExerdModelSelection();
		for (ExerdModel each : getElements()) {
			if (each instanceof NameOwner) {
				NameOwner nameOwner = (NameOwner) each;
				newElements.add(nameOwner.getObjectAttribute(ExerdPackage.eINSTANCE.getNameOwner_Name()));
			}
		}
		
		newElements.removeDuplication();
		return new NameSelector(selectorContext, newElements); 
	}
		
	public NameSelector physicalName(Condition condition) {
		NameSelector physicalName = physicalName();
		return (NameSelector) physicalName.filter(condition);
	}
	
	/**
	 * Writes to the console's normal stream, whereas NameSelector logs its changes to the info
	 * stream.
	 */
	public void println(Object o) {
		ErdConsolePrintStream normalStream = ErdConsole.getSingleton().getNormalStream();
		normalStream.println(o);
	}
	
	/**
	 * DatabaseModel elements add their schemas directly and Document elements add those of their
	 * database model, so a script can start from either; other element types add nothing.
	 */
	public SchemaSelector schema() {
		ExerdModelSelection newElements = new ExerdModelSelection();
		for (ExerdModel each : elements) {
			if (each instanceof DatabaseModel) {
				DatabaseModel databaseModel = (DatabaseModel) each;
				newElements.addAll(databaseModel.getSchema());
			} else if (each instanceof Document) {
				Document document = (Document) each;
				newElements.addAll(document.getDatabaseModel().getSchema());
			}
		}
		
		newElements.removeDuplication();
		return new SchemaSelector(selectorContext, newElements);
	}
	
	public SchemaSelector schema(Condition condition) {
		SchemaSelector schema = schema();	
		return (SchemaSelector) schema.filter(condition);
	}
	
	protected void setElements(ExerdModelSelection elements) {
		this.elements = elements;
	}
	
	/**
	 * Attaches the script's command session, then delivers a PRE_EXECUTE event to the command as
	 * if the edit domain's command stack were about to run it. Callers invoke execute themselves
	 * afterwards.
	 */
	protected void simulatePreExecute(IExerdCommand command) {
		command.setSession(selectorContext.commandSession);
		// The cast requires every IExerdCommand passed here to also be a GEF Command, or a
		// ClassCastException is thrown.
		CommandStackEvent e = new CommandStackEvent(selectorContext.editDomain.getCommandStack(), (Command)command, CommandStack.PRE_EXECUTE);
		command.stackChanged(e, selectorContext.editDomain);
	}
	
	public Object[] toArray() {
		return elements.toArray();
	}
	
	/**
	 * Starts a fresh plain Selector over the given objects, ignoring the current selection but
	 * keeping the same context.
	 */
	public Selector within(Object[] array) {
		return new Selector(selectorContext, new ExerdModelSelection(array));
	}
}

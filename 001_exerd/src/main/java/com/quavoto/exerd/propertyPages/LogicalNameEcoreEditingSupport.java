/*
 * Checks a logical name typed into a property-sheet text field before it is applied.
 * getSetValueCommand asks getNameConflictChecker to walk the name scope that the document's
 * database product assigns to the owner. It returns a DSetNameCommand in LOGICAL mode when no
 * conflict turns up or when the check could not run at all. On a conflict it builds a title and a
 * message from getKind and getName, hands them to setErrorMessage, and returns null, so no command
 * is produced.
 */
package com.quavoto.exerd.propertyPages;

import com.quavoto.exerd.command.DSetNameCommand;
import com.quavoto.exerd.library.ecoreFieldEditor.TextEcoreEditingSupport;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.database.INameConstraints;
import com.quavoto.exerd.model.exerd.database.NameScope;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.model.walker.NewNameConflictChecker;

import java.text.MessageFormat;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;

/**
 * PropertySheetPage에서 논리 이름 Text 편집
 */
public class LogicalNameEcoreEditingSupport extends TextEcoreEditingSupport {
    /**
     * isEmptyToNull is passed straight to the superclass; this class does not read it again.
     */
    public LogicalNameEcoreEditingSupport(boolean isEmptyToNull) {
    	super(isEmptyToNull);
    }
    
	@Override
	public org.eclipse.gef.commands.Command getSetValueCommand(final EObject owner, EStructuralFeature feature, final Object value) {
		// Assert.isLegal throws IllegalArgumentException for any other owner type, so the cast on
		// the next line cannot fail.
		Assert.isLegal(owner instanceof EditableNameOwner);
		final EditableNameOwner nameOwner = (EditableNameOwner)owner;
		final NewNameConflictChecker nameConflictChecker;	
		// The editor's value must be a String; anything else fails here with ClassCastException.
		final String newName = (String)value;
		
		nameConflictChecker = getNameConflictChecker(nameOwner.getDocument(), nameOwner, newName);
		
		// A null checker means the lookup or the walk threw. In that case the rename is allowed
		// rather than blocked.
		if(nameConflictChecker == null || !nameConflictChecker.isConflict()) {
	        return new DSetNameCommand(nameOwner, InteractionMode.LOGICAL, newName, false);
	    }else{
	    	String kind = getKind(nameOwner);
			// Argument 0 is the kind label and argument 1 is the conflicting owner, formatted by
			// getName.
			String message = KoreanMessageFormat.format(Messages.LogicalNameEcoreEditingSupport_0, 
					new Object[]{kind, getName(nameConflictChecker.getConflictedNameOwner())});
			setErrorMessage(MessageFormat.format(Messages.LogicalNameEcoreEditingSupport_1, kind), message);
			return null;
	    }
	}
	
	/**
	 * Formats both names of an owner, for example logical "Customer" and physical "CUST" give
	 * "Customer (CUST)". A null name is printed by MessageFormat as the text "null".
	 */
	protected String getName(NameOwner nameOwner) {
		return MessageFormat.format("{0} ({1})", nameOwner.getLogicalName(), nameOwner.getPhysicalName()); //$NON-NLS-1$ 
	}
	    
	/**
	 * Any exception from the product lookup, the name-scope lookup or the walk is swallowed, and
	 * the method returns null. Callers must treat null as "not checked", not as "no conflict".
	 */
	private NewNameConflictChecker getNameConflictChecker(Document document, NameOwner nameOwner, String newName) {
		NewNameConflictChecker nameConflictChecker;
		
		try {
			IDBProduct product = DBProductHelper.getDBProduct(document.getProductId());
			INameConstraints nameConstrains = product.getNameConstrains();
			NameScope nameScope = nameConstrains.getNameScopeProvider().getNameScope(nameOwner);
			
	        nameConflictChecker = new NewNameConflictChecker(nameScope, newName, InteractionMode.LOGICAL, false);
	        // The checker must visit the whole scope before it is returned, because isConflict is
	        // read only after this walk.
	        nameScope.getRoot().accept(nameConflictChecker, false);
	        
	        return nameConflictChecker;
		}catch(Exception e) {
			// 검사할 수 없으면 null 반환
		}
		
		return null;
	 }
    
    /**
     * The first instanceof test that matches wins, so the order of these checks decides the label
     * for a type that implements more than one interface. Unmatched types fall back to their
     * simple class name.
     */
    protected String getKind(NameOwner nameOwner) {
    	if(nameOwner instanceof BusinessArea) return Messages.LogicalNameEcoreEditingSupport_8;
    	if(nameOwner instanceof Schema) return Messages.LogicalNameEcoreEditingSupport_3;
    	if(nameOwner instanceof Table) return Messages.LogicalNameEcoreEditingSupport_4;
    	if(nameOwner instanceof Column) return Messages.LogicalNameEcoreEditingSupport_5;
    	if(nameOwner instanceof ColumnGroup) return Messages.LogicalNameEcoreEditingSupport_6;
    	if(nameOwner instanceof Constraint) return Messages.LogicalNameEcoreEditingSupport_7;
    	return nameOwner.getClass().getSimpleName();
    }
}

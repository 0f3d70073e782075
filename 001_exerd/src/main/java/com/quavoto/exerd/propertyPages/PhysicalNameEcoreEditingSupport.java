/*
 * Checks a physical name typed into a property-sheet text field before it is applied.
 * getSetValueCommand runs a conflict walk over the name scope that the document's database product
 * gives the owner, in PHYSICAL mode. If nothing conflicts, or the walk could not be done, it
 * returns a DSetNameCommand that sets the physical name. On a conflict it reports a title and a
 * message through setErrorMessage and returns null instead of a command.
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
 * PropertySheetPage에서 물리 이름 Text 편집
 */
public class PhysicalNameEcoreEditingSupport extends TextEcoreEditingSupport {
    /**
     * The empty-to-null flag is handed to the superclass unchanged.
     */
    public PhysicalNameEcoreEditingSupport(boolean isEmptyToNull) {
    	super(isEmptyToNull);
    }

	@Override
	public org.eclipse.gef.commands.Command getSetValueCommand(final EObject owner, EStructuralFeature feature, final Object value) {
		// Rejects owners that cannot be renamed with IllegalArgumentException before the cast
		// below.
		Assert.isLegal(owner instanceof EditableNameOwner);
		final EditableNameOwner nameOwner = (EditableNameOwner)owner;
		final NewNameConflictChecker nameConflictChecker;	
		// The value must be a String or the cast throws ClassCastException.
		final String newName = (String)value;
		
		nameConflictChecker = getNameConflictChecker(nameOwner.getDocument(), nameOwner, newName);
	    
		// The check is skipped when the checker is null, so a failed lookup still lets the new
		// physical name through.
		if(nameConflictChecker == null || !nameConflictChecker.isConflict()) {
	        return new DSetNameCommand(nameOwner, InteractionMode.PHYSICAL, newName, false);
	    }else{
	    	String kind = getKind(nameOwner);
			// The kind label fills argument 0, and the conflicting owner, formatted as "logical
			// (physical)", fills argument 1.
			String message = KoreanMessageFormat.format(Messages.PhysicalNameEcoreEditingSupport_0, 
					new Object[]{kind, getName(nameConflictChecker.getConflictedNameOwner())});
			// The title only takes the kind. After the error is recorded, null is returned so that
			// no rename happens.
			setErrorMessage(MessageFormat.format(Messages.PhysicalNameEcoreEditingSupport_1, kind), message);
			return null;
	    }
	}
	
	/**
	 * Shows both names of the owner that already holds the name, for example "Customer (CUST)". A
	 * null part appears as "null".
	 */
	protected String getName(NameOwner nameOwner) {
		return MessageFormat.format("{0} ({1})", nameOwner.getLogicalName(), nameOwner.getPhysicalName()); //$NON-NLS-1$ 
	}
	    
	/**
	 * Any failure in the product lookup, the scope lookup or the walk is caught, and null is
	 * returned in place of a checker.
	 */
	private NewNameConflictChecker getNameConflictChecker(Document document, NameOwner nameOwner, String newName) {
		NewNameConflictChecker nameConflictChecker;
		
		try {
			IDBProduct product = DBProductHelper.getDBProduct(document.getProductId());
			INameConstraints nameConstrains = product.getNameConstrains();
			NameScope nameScope = nameConstrains.getNameScopeProvider().getNameScope(nameOwner);
			
	        // PHYSICAL mode restricts the comparison to physical names within the product-defined
	        // scope.
	        nameConflictChecker = new NewNameConflictChecker(nameScope, newName, InteractionMode.PHYSICAL, false);
	        // The walk starts at the scope root and must finish before isConflict is consulted.
	        nameScope.getRoot().accept(nameConflictChecker, false);
	        
	        return nameConflictChecker;
		}catch(Exception e) {
			// 검사할 수 없으면 null 반환
		}
		
		return null;
	 }
 
    /**
     * Checks run in a fixed order and the first match decides the label. Unknown types get their
     * simple class name.
     */
    protected String getKind(NameOwner nameOwner) {
    	if(nameOwner instanceof BusinessArea) return Messages.PhysicalNameEcoreEditingSupport_8;
    	if(nameOwner instanceof Schema) return Messages.PhysicalNameEcoreEditingSupport_3;
    	if(nameOwner instanceof Table) return Messages.PhysicalNameEcoreEditingSupport_4;
    	if(nameOwner instanceof Column) return Messages.PhysicalNameEcoreEditingSupport_5;
    	if(nameOwner instanceof ColumnGroup) return Messages.PhysicalNameEcoreEditingSupport_6;
    	if(nameOwner instanceof Constraint) return Messages.PhysicalNameEcoreEditingSupport_7;
    	return nameOwner.getClass().getSimpleName();
    }
}

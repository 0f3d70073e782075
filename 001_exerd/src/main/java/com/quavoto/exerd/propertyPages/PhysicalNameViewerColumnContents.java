/*
 * Supplies text and editing for a viewer column showing physical names. getText returns the
 * physical name of a NameOwner and defers to a decorating workbench label provider for other
 * elements. getImage draws nothing unless useImage is overridden to return true. Edits pass
 * through canEdit, which admits only EditableNameOwner, and then through getSetValueCommand. That
 * method checks the new name for conflicts in PHYSICAL mode and either returns a DSetNameCommand
 * or queues an error dialog and returns null. The label provider is made in the constructor and
 * disposed with the column.
 */
package com.quavoto.exerd.propertyPages;

import com.quavoto.exerd.command.DSetNameCommand;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.library.java.StringUtil;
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

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * Viewer 컬럼에서 물리 이름 편집
 */
public class PhysicalNameViewerColumnContents  extends PropertyViewerColumn {
	/**
	 * Owned by this column. It serves the text of non-NameOwner elements and, when useImage
	 * allows, their images.
	 */
	private final ILabelProvider labelProvider;
	
	public PhysicalNameViewerColumnContents() {
		labelProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
	}
	
	@Override
	public void dispose() {
		// The provider is released first, and the column must not be asked for labels after this
		// call.
		labelProvider.dispose();
		super.dispose();
	}
	
	/**
	 * A hook for subclasses. With the default false, getImage returns null for every element.
	 */
	protected boolean useImage() {
		return false;
	}
	
	@Override
	public Image getImage(Object element) {
		if(useImage()) {
			return labelProvider.getImage(element);
		}else{
			return null;
		}
	}

	@Override
	public String getText(Object element) {
		if(element instanceof NameOwner) {
			final NameOwner nameOwner = (NameOwner)element;
			
			// A missing physical name shows as an empty string.
			return StringUtil.nullToEmpty(nameOwner.getPhysicalName());
		}else{
			return labelProvider.getText(element);
		}
	}

	@Override
	protected boolean canEdit(Object element) {
		return element instanceof EditableNameOwner;
	}

	@Override
	protected Command getSetValueCommand(Object element, final Object value) {
		// Safe only because canEdit restricts editing to EditableNameOwner elements.
		final EditableNameOwner nameOwner = (EditableNameOwner)element;
		final String newName = (String)value;
		
		// Final so the Runnable below can read the conflicting owner after this method has
		// returned.
		final NewNameConflictChecker nameConflictChecker = getNameConflictChecker(nameOwner.getDocument(), nameOwner, newName);
		
		if(nameConflictChecker != null && nameConflictChecker.isConflict()) {
			// The dialog is deferred with asyncExec, so this method returns null right away and
			// the message opens on a later turn of the UI event loop.
			Display.getDefault().asyncExec(new Runnable(){
				public void run() {
					String kind = getKind(nameOwner);
					String message = KoreanMessageFormat.format(Messages.PhysicalNameViewerColumnContents_0, 
							new Object[]{kind, getName(nameConflictChecker.getConflictedNameOwner())});
					// The viewer's control must still be alive when the runnable runs, because the
					// shell is fetched then.
					MessageDialog.openError(getViewer().getControl().getShell(), 
							MessageFormat.format(Messages.PhysicalNameViewerColumnContents_1, kind), message);
				}

			});
	    	return null;
	    }else{
	    	// Covers both a clean check and a check that threw and returned a null checker.
	    	return new DSetNameCommand(nameOwner, InteractionMode.PHYSICAL, newName, false);
	    }
	}

	/**
	 * Formats the conflicting owner as "logical (physical)", for example "Order (ORD)".
	 */
	protected String getName(NameOwner nameOwner) {
		return MessageFormat.format("{0} ({1})", nameOwner.getLogicalName(), nameOwner.getPhysicalName()); //$NON-NLS-1$ 
	}
	    
	/**
	 * Returns null instead of propagating any exception raised while resolving the product, the
	 * scope or the walk.
	 */
	private NewNameConflictChecker getNameConflictChecker(Document document, NameOwner nameOwner, String newName) {
		NewNameConflictChecker nameConflictChecker;
		
		try {
			IDBProduct product = DBProductHelper.getDBProduct(document.getProductId());
			INameConstraints nameConstrains = product.getNameConstrains();
			NameScope nameScope = nameConstrains.getNameScopeProvider().getNameScope(nameOwner);
			
	        nameConflictChecker = new NewNameConflictChecker(nameScope, newName, InteractionMode.PHYSICAL, false);
	        // The whole scope from its root is visited before the checker is handed back for
	        // isConflict.
	        nameScope.getRoot().accept(nameConflictChecker, false);
	        
	        return nameConflictChecker;
		}catch(Exception e) {
			// 검사할 수 없으면 null 반환
		}
		
		return null;
	 }
 
	 /**
	  * The first matching type test decides the label. Other types are shown by their simple class
	  * name.
	  */
	 protected String getKind(NameOwner nameOwner) {
	    	if(nameOwner instanceof BusinessArea) return Messages.PhysicalNameViewerColumnContents_8;
	    	if(nameOwner instanceof Schema) return Messages.PhysicalNameViewerColumnContents_3;
	    	if(nameOwner instanceof Table) return Messages.PhysicalNameViewerColumnContents_4;
	    	if(nameOwner instanceof Column) return Messages.PhysicalNameViewerColumnContents_5;
	    	if(nameOwner instanceof ColumnGroup) return Messages.PhysicalNameViewerColumnContents_6;
	    	if(nameOwner instanceof Constraint) return Messages.PhysicalNameViewerColumnContents_7;
	    	return nameOwner.getClass().getSimpleName();
    }
}

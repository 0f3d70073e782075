/*
 * Supplies text, images and editing for a viewer column that shows logical names. getText shows
 * the logical name of a NameOwner and defers to a decorating workbench label provider for any
 * other element. canEdit admits only EditableNameOwner elements. getSetValueCommand runs the same
 * scope-based conflict check as the property-sheet editor. On a conflict it queues an error dialog
 * on the UI thread and returns null; otherwise it returns a DSetNameCommand in LOGICAL mode. The
 * label provider is created in the constructor and released in dispose, so this column owns it for
 * its whole lifetime.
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
 * Viewer 컬럼에서 논리 이름 편집
 */
public class LogicalNameViewerColumnContents  extends PropertyViewerColumn {
	/**
	 * Created once per column and disposed with it. It supplies every image and the text of
	 * elements that are not NameOwner.
	 */
	private final ILabelProvider labelProvider;
	
	public LogicalNameViewerColumnContents() {
		labelProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
	}
	
	@Override
	public void dispose() {
		// The provider is released before the superclass tears down, so nothing may call getImage
		// or getText after dispose.
		labelProvider.dispose();
		super.dispose();
	}
	
	@Override
	public Image getImage(Object element) {
		return labelProvider.getImage(element);
	}

	@Override
	public String getText(Object element) {
		if(element instanceof NameOwner) {
			final NameOwner nameOwner = (NameOwner)element;
			
			// A null logical name is shown as an empty cell instead of failing.
			return StringUtil.nullToEmpty(nameOwner.getLogicalName());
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
		// The unchecked cast relies on canEdit having admitted only EditableNameOwner elements.
		final EditableNameOwner nameOwner = (EditableNameOwner)element;
		final String newName = (String)value;
		
		// Declared final so the anonymous Runnable below can capture it along with nameOwner.
		final NewNameConflictChecker nameConflictChecker = getNameConflictChecker(nameOwner.getDocument(), nameOwner, newName);
		
		if(nameConflictChecker != null && nameConflictChecker.isConflict()) {
			// asyncExec runs the dialog later on the display thread, after the current edit
			// handling has finished. This method therefore returns null at once, and the dialog
			// appears afterwards.
			Display.getDefault().asyncExec(new Runnable(){
				public void run() {
					String kind = getKind(nameOwner);
					String message = KoreanMessageFormat.format(Messages.LogicalNameViewerColumnContents_0, 
							new Object[]{kind, getName(nameConflictChecker.getConflictedNameOwner())});
					// The shell is looked up when the runnable runs, so the viewer's control must
					// still exist at that point.
					MessageDialog.openError(getViewer().getControl().getShell(), 
							MessageFormat.format(Messages.LogicalNameViewerColumnContents_1, kind), message);
				}

			});
	    	return null;
	    }else{
	    	// Reached both when there is no conflict and when the checker is null because the
	    	// check threw.
	    	return new DSetNameCommand(nameOwner, InteractionMode.LOGICAL, newName, false);
	    }
	}
	
	/**
	 * Gives "logical (physical)", for example "Order (ORD)", to identify the element already using
	 * the name.
	 */
	protected String getName(NameOwner nameOwner) {
		return MessageFormat.format("{0} ({1})", nameOwner.getLogicalName(), nameOwner.getPhysicalName()); //$NON-NLS-1$ 
	}
	
	/**
	 * Exceptions are swallowed and null is returned; getSetValueCommand then applies the name
	 * unchecked.
	 */
	private NewNameConflictChecker getNameConflictChecker(Document document, NameOwner nameOwner, String newName) {
		NewNameConflictChecker nameConflictChecker;
		
		try {
			IDBProduct product = DBProductHelper.getDBProduct(document.getProductId());
			INameConstraints nameConstrains = product.getNameConstrains();
			NameScope nameScope = nameConstrains.getNameScopeProvider().getNameScope(nameOwner);
			
	        // LOGICAL mode makes the checker compare logical names only, within the scope chosen
	        // by the product's name constraints.
	        nameConflictChecker = new NewNameConflictChecker(nameScope, newName, InteractionMode.LOGICAL, false);
	        nameScope.getRoot().accept(nameConflictChecker, false);
	        
	        return nameConflictChecker;
		}catch(Exception e) {
			// 검사할 수 없으면 null 반환
		}
		
		return null;
	 }

	 /**
	  * The first matching instanceof test wins. Any type outside these six falls back to its
	  * simple class name.
	  */
	 protected String getKind(NameOwner nameOwner) {
	    	if(nameOwner instanceof BusinessArea) return Messages.LogicalNameViewerColumnContents_8;
	    	if(nameOwner instanceof Schema) return Messages.LogicalNameViewerColumnContents_3;
	    	if(nameOwner instanceof Table) return Messages.LogicalNameViewerColumnContents_4;
	    	if(nameOwner instanceof Column) return Messages.LogicalNameViewerColumnContents_5;
	    	if(nameOwner instanceof ColumnGroup) return Messages.LogicalNameViewerColumnContents_6;
	    	if(nameOwner instanceof Constraint) return Messages.LogicalNameViewerColumnContents_7;
	    	return nameOwner.getClass().getSimpleName();
    }
}

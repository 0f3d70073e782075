/*
 * Provides a property-table column that shows and edits a Column's data type as text. Editing uses
 * a content-assist cell editor. getText and getValue feed display and editing, with a placeholder
 * or an empty string when no type is set. getSetValueCommand turns the edited text into a
 * DSetDataType command, and getForeground colours the cell by whether the domain and data type
 * features are set.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.command.DSetDataType;
import com.quavoto.exerd.command.DynamicCommand;
import com.quavoto.exerd.library.CContentAssistCommandAdapter;
import com.quavoto.exerd.library.NavigatableCellEditorFactory;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.part.helper.ContentAssistableTextCellEditor;
import com.quavoto.exerd.part.helper.DataTypeContentProposalProvider;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.core.runtime.Assert;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.fieldassist.ContentProposalAdapter;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

public class DataTypeViewerColumnContents extends PropertyViewerColumn {
	
	// Constants
	private static final String CONTENT_ASSIST_TRIGGERS =
			"abcdefghijklmnopqrstuvwxyz\u3131\u3134\u3137\u313b\u3144\u3147\u3148\u314a\u314b\u314c\u314d\ud558\u3151\u3153\u3155\u3157\u315b\u315c\u3160\u3161\u3163\u3150\u3154";
	
	/**
	 * The standard Eclipse command id for content-assist proposals, so the usual key binding opens
	 * the popup.
	 */
	private static final String COMMAND_ID_CONTENT_ASSIST = "org.eclipse.ui.edit.text.contentAssist.proposals";
	
	private static final String EMPTY_STRING = "";

	// Attributes
	private ContentAssistableTextCellEditor cellEditor;

	
	// Methods
	@Override
	protected boolean canEdit(Object element) {
		return element instanceof Column;
	}
	
	@Override
	protected CellEditor getCellEditor(Object element) {
		// The editor is created once and reused. Its proposal provider keeps the product and
		// column of the element passed on this first call.
		if (cellEditor == null) {
			cellEditor = (ContentAssistableTextCellEditor) NavigatableCellEditorFactory
					.create4WayNavigatableCellEditor(
							getViewer(),
							ContentAssistableTextCellEditor.class,
							SWT.BORDER);
			
			Column column = (Column) element;
			// Proposals depend on the database product id stored on the column's document.
			IDBProduct product = DBProductHelper.getDBProduct(column.getDocument().getProductId());
			
			CContentAssistCommandAdapter adapter = new CContentAssistCommandAdapter(
					cellEditor.getControl(), 
					new TextContentAdapter(), 
					new DataTypeContentProposalProvider(product, column),
					COMMAND_ID_CONTENT_ASSIST, 
					CONTENT_ASSIST_TRIGGERS.toCharArray());
			adapter.setEnabled(true);
			// Typing any character of the trigger string opens proposals after the 20 ms delay set
			// below.
			adapter.setAutoActivationCharacters(CONTENT_ASSIST_TRIGGERS.toCharArray());
			// Keystrokes typed while the popup is open still reach the text control.
			adapter.setPropagateKeys(true);
			// An accepted proposal replaces the whole cell text instead of being inserted at the
			// caret.
			adapter.setProposalAcceptanceStyle(ContentProposalAdapter.PROPOSAL_REPLACE);
			adapter.setAutoActivationDelay(20);
			
			cellEditor.setProposalAdapter(adapter);
			
		}
		return cellEditor;
	}
	
	@Override
	public Color getForeground(Object element) {
		Assert.isTrue(element instanceof Column);
		Column column = (Column) element;
		
		// Gray marks a column with no data type.
		if (column.getDataType() == null) {
			return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
		} else {
			boolean isDomainSetted = 
					column.eIsSet(ExerdPackage.eINSTANCE.getColumn_Domain());
			boolean isLogicalTypeSetted =
					column.eIsSet(ExerdPackage.eINSTANCE.getColumn_DataType());
			
			// Red when both domain and data type are explicitly set. Blue when a domain is set and
			// getDataType returns a value although the data type feature is not set. Otherwise
			// null, meaning the default colour.
			if (isDomainSetted && isLogicalTypeSetted) {
				return Display.getDefault().getSystemColor(SWT.COLOR_RED);
			} else if (isDomainSetted && !isLogicalTypeSetted) {
				return Display.getDefault().getSystemColor(SWT.COLOR_BLUE);
			}
		}
		
		return null;
	}
	
	@Override
	public int getWidth() {
		return 100;
	}
	
	@Override
	protected Command getSetValueCommand(Object element, Object value) {
		Assert.isTrue(element instanceof Column);
		String stringValue = (String)value;
		Column column = (Column) element;
		
		// Returning null when the text is unchanged means no command is executed.
		if (((Object)value).equals(column.getDataType())) {
			return null;
		} else {
			DynamicCommand command = null;
			// Blank input such as "  " produces DSetDataType(column, null), which clears the type.
			if (stringValue != null && !stringValue.trim().isEmpty()) {
				command = new DSetDataType(column, stringValue);
			} else {
				/*
				 * Users can delete data types just by clearing the content.
				 */
				command = new DSetDataType(column, null);
			}
			return command;
		}
	}
	
	
	@Override
	public String getText(Object element) {
		Assert.isTrue(element instanceof Column);
		Column column = (Column)element;
		// The placeholder is only for display; getValue gives the editor an empty string instead.
		return (column.getDataType() == null
				? Messages.DataTypeViewerColumnContents_NO_DATA_TYPE
				: column.getDataType());
	}
	
	@Override
	protected Object getValue(Object element) {
		Assert.isTrue(element instanceof Column);
		Column column = (Column)element;
		return (column.getDataType() == null ? EMPTY_STRING : column.getDataType());
	}
	
}

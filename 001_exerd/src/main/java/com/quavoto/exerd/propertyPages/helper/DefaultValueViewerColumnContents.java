/*
 * Provides a property-table column that shows and edits a Column's default value. It follows the
 * same pattern as the data type column but issues DSetDefaultValue commands. Display shows a
 * placeholder and editing uses an empty string when there is no value. Cleared text removes the
 * default value.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.command.DSetDefaultValue;
import com.quavoto.exerd.command.DynamicCommand;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.core.runtime.Assert;
import org.eclipse.gef.commands.Command;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

public class DefaultValueViewerColumnContents
	extends PropertyViewerColumn {
	
	// Constants
	private static final String EMPTY_STRING = "";

	
	// Methods
	@Override
	protected boolean canEdit(Object element) {
		return element instanceof Column;
	}
	
	@Override
	public Color getForeground(Object element) {
		Assert.isTrue(element instanceof Column);
		Column column = (Column) element;
		
		// Gray when there is no default value. Red when both domain and default value are set.
		// Blue when a domain is set and getDefaultValue returns a value although that feature is
		// not set. Otherwise null, meaning the default colour.
		if (column.getDefaultValue() == null) {
			return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
		} else {
			boolean isDomainSetted = 
					column.eIsSet(ExerdPackage.eINSTANCE.getColumn_Domain());
			boolean isLogicalTypeSetted =
					column.eIsSet(ExerdPackage.eINSTANCE.getColumn_DefaultValue());
			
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
        
        // Unchanged text returns null, so no command is run.
        if (value.equals(column.getDefaultValue())) {
            return null;
        } else {
            DynamicCommand command = null;
            // Whitespace-only input is treated as empty and clears the default value.
            if (stringValue != null && !stringValue.trim().isEmpty()) {
                command = new DSetDefaultValue(column, stringValue);
            } else {
                /*
                 * Users can delete default values just by clearing the content.
                 */
                command = new DSetDefaultValue(column, null);
            }
            return command;
        }
    }
    
    
    @Override
    public String getText(Object element) {
        
        Assert.isTrue(element instanceof Column);
        
        Column column = (Column)element;
        
        // The placeholder is for display only; getValue hands the editor an empty string instead.
        return (column.getDefaultValue() == null
                ? Messages.DefaultValueViewerColumnContents_NO_DEFAULT_VALUE
                : column.getDefaultValue());
    }
    

    @Override
    protected Object getValue(Object element) {
        Assert.isTrue(element instanceof Column);
        Column column = (Column)element;
        return (column.getDefaultValue() == null
                ? EMPTY_STRING
                : column.getDefaultValue());
    }
	
}

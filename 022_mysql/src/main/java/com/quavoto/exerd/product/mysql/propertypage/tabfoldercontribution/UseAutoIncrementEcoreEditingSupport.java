/*
 * Supplies the read and write logic for a column's auto-increment flag in the MySQL column
 * properties. It keeps at most one auto-increment column per table by building a compound command.
 * When the flag is turned on, that command clears the flag on every other flagged column in the
 * same table and then sets it on this one. When the flag is turned off, it only clears the flag
 * here.
 */
package com.quavoto.exerd.product.mysql.propertypage.tabfoldercontribution;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.command.UnSetCommand;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.mysql.model.ColumnProperties;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;

public class UseAutoIncrementEcoreEditingSupport extends AbstractEcoreEditingSupport
{
	@Override
	public Object getValue(EObject owner, EStructuralFeature feature) 
	{
		// Owners that are not ColumnProperties read as false rather than failing.
		boolean ownerNotColumnProperties = (owner instanceof ColumnProperties) == false;
		if(ownerNotColumnProperties)
		{
			return false;
		}
		
		ColumnProperties columnProperties = (ColumnProperties)owner;
		return columnProperties.isAutoIncrement();
	}

	@Override
	public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) 
	{
		// Returning null here means no command is produced for owners that are not
		// ColumnProperties.
		boolean ownerNotColumnProperties = (owner instanceof ColumnProperties) == false;
		if(ownerNotColumnProperties)
		{
			return null;
		}
		
		// The value must be a non-null Boolean; a null would fail when unboxed in the if below.
		Boolean booleanValue = (Boolean)value;
		ColumnProperties columnProperties =  (ColumnProperties)owner;
		
		CCompoundCommand commands = new CCompoundCommand(Messages.자동_증가_설정);
		// 해당 컬럼의 테이블에서 자동 증가가 설정된 다른 컬럼이 있다면 해제한다.
		Table table = columnProperties.findContainer(Table.class);
		if(booleanValue)
		{
			EList<Column> columns = table.getColumns();
			for(Column eachColumn : columns)
			{
				// Assumes every column's physical properties are ColumnProperties; another type
				// makes this cast throw.
				ColumnProperties eachColumnProperties = (ColumnProperties)eachColumn.getPhysicalProperties();
				boolean isAutoIncrement = eachColumnProperties.isAutoIncrement();
				// This also matches the edited column itself if it is already flagged, which is
				// harmless because the set command is added after all the unsets.
				if(isAutoIncrement)
				{
					EAttribute autoIncrementFeature = MySQLPackage.eINSTANCE.getColumnProperties_AutoIncrement();
					UnSetCommand unSetCommand = new UnSetCommand(eachColumnProperties, autoIncrementFeature);
					commands.add(unSetCommand);
				}
			}
			
			// 자동 증가 설정
			EAttribute autoIncrementFeature = MySQLPackage.eINSTANCE.getColumnProperties_AutoIncrement();
			// Added last so that, after an unset of this same column earlier in the compound, the
			// final state still has the flag set.
			SetCommand setCommand = new SetCommand(columnProperties, autoIncrementFeature, true);
			commands.add(setCommand);
			
			return commands;
		}
		else
		{
			// AutoIncrement 기능을 unset 시킨다.
			EAttribute autoIncrementFeatureToUnset = MySQLPackage.eINSTANCE.getColumnProperties_AutoIncrement();
			// Disabling only clears this column; other columns are left as they are.
			UnSetCommand unSetCommand = new UnSetCommand(columnProperties, autoIncrementFeatureToUnset);
			commands.add(unSetCommand);
		}
		return commands;
	}
}

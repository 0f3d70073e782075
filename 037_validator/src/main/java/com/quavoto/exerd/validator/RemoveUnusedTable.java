/*
 * Offers a "remove table" assist for results of the unused-table check. getAvliableAsssit returns
 * a list holding one new Assist for any result it receives. The Assist's doAssist builds one
 * compound command that deletes each table behind the result and marks the matching results
 * resolved with a message that names the table.
 */
package com.quavoto.exerd.validator;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DRemoveTableCommand;
import com.quavoto.exerd.command.ResolveCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.validate.AbstractValidationResultAssist;
import com.quavoto.exerd.validate.ITypedValidationResultAssistProvider;
import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidationResultAssist;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.gef.commands.Command;

/**
 * Provides the assist that removes unused tables.
 * 
 *
 */
public class RemoveUnusedTable implements ITypedValidationResultAssistProvider{

	public List<IValidationResultAssist> getAvliableAsssit(
			ExerdEditDomain editDomain, IValidationResult validationResult,
			IProgressMonitor monitor) {
		ArrayList<IValidationResultAssist> result	= new ArrayList<IValidationResultAssist>();
		result.add(new Assist());
		
		return result;
	}

	/**
	 * Assistance instance to remove unused table.
	 * 
	 */
	public class Assist extends AbstractValidationResultAssist{
		public Assist() {
			super(Messages.테이블_제거);
			
			setDescription(Messages.어느_다이어그램에도_표시되지_않는_테이블을_제거합니다__이_테이블이_불필요한_경우에만_선택하십시오);
			setIcon(ExerdImages3.getImageDescriptor("icon/common/remove.gif")); //$NON-NLS-1$
		}
		
		public Command doAssist(IProgressMonitor monitor,
				ExerdEditDomain editDomain, IValidationResult validationResult) {
		
			CCompoundCommand 	command	= new CCompoundCommand();
			
			// compound validation result ? 
			if(validationResult.getChildren().size() > 0){
				for(IValidationResult each : validationResult.getChildren()){
					// Children that are already resolved are skipped, so their tables are not
					// removed again. If every child is resolved, the command holds only the
					// group's own resolve step.
					if(each.isResolved()) // already resolved ? 
						continue;
					
					Table table	= (Table) each.getLocation();
					
					command.add(new DRemoveTableCommand(table));
					command.add(new ResolveCommand(each, 
							MessageFormat.format(Messages._0__테이블을_제거하였습니다, table.getName())
						));
				}
				
				command.add(new ResolveCommand(validationResult, Messages.TABLE_BATCH_REMOVE));
				return command;
			}
			
			// The cast assumes the location is a Table, as InvisibleTableValidator sets it. Any
			// other location throws ClassCastException.
			Table	table	= (Table) validationResult.getLocation();
			
			command.add(new DRemoveTableCommand(table));
			command.add(new ResolveCommand(validationResult, 
					MessageFormat.format(Messages._0__테이블을_제거하였습니다, table.getName())
				));
			
			return command;
		}
	}
}

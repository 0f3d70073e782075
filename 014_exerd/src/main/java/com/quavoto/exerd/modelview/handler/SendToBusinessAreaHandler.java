/*
 * Moves the selected tables into the business area named by the command parameter. Each table that
 * is not already there gets one DSendToBusinessAreaCommand, all grouped under one label and
 * executed only when at least one table needs to move.
 */
package com.quavoto.exerd.modelview.handler;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DSendToBusinessAreaCommand;
import com.quavoto.exerd.handler.ExerdHandler;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.selection.ExerdSelection;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Table;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.Assert;

public class SendToBusinessAreaHandler extends ExerdHandler {
	public static final String COMMAND_ID = "com.quavoto.exerd.core.command.sendToBusinessArea"; //$NON-NLS-1$
	public static final String PARAM_BUSINESS_AREA_NAME = "businessAreaName"; //$NON-NLS-1$

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		ExerdSelection<Table> tables = this.getExerdModelSelection().toExerdSelection();
		String businessAreaName = event.getParameter(PARAM_BUSINESS_AREA_NAME);
		Assert.isNotNull(businessAreaName);
		
		BusinessArea target = null;
		// The first business area whose name matches, as compared by StringUtil.areSame, becomes
		// the target; no match fails the assertion below.
		for (BusinessArea each : this.getEditDomain().getDocument().getBusinessAreas()) {
			if (StringUtil.areSame(each.getName(), businessAreaName)) {
				target = each;
				break;
			}
		}
		Assert.isNotNull(target);
		
		CCompoundCommand command = new CCompoundCommand();
		command.setLabel(Messages.SendToBusinessAreaHandler_테이블_업무영역_이동);
		for (Table each : tables) {
			if (target.getTables().contains(each)) continue;
			
			BusinessArea oldBusinessArea = null;
			// The current owner is found by scanning every business area's table list; if none
			// holds the table, null is passed to the command.
			for (BusinessArea eachBusinessArea : this.getEditDomain().getDocument().getBusinessAreas()) {
				if (eachBusinessArea.getTables().contains(each)) {
					oldBusinessArea = eachBusinessArea;
					break;
				}
			}
			
			command.add(new DSendToBusinessAreaCommand(oldBusinessArea, target, each));
			
		}
		// Skipping an empty command keeps the stack unchanged when every selected table already
		// sits in the target.
		if (command.size() > 0) {
			this.ensureCommandStack().execute(command);
		}

		return null;
	}
	
	
	
}

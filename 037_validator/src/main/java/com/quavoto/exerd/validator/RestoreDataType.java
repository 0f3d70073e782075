/*
 * Provides one assist that clears the data type of flagged columns by setting it to null and marks
 * each fixed result resolved. For a grouped result it works through the children; otherwise it
 * treats the result itself as one column.
 */
package com.quavoto.exerd.validator;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DSetDataType;
import com.quavoto.exerd.command.ResolveCommand;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.Column;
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
 * 테이터 타입이 없는 경우 NULL로 셋팅
 * 
 */
public class RestoreDataType implements ITypedValidationResultAssistProvider {

	@Override
	public List<IValidationResultAssist> getAvliableAsssit(ExerdEditDomain editDomain, IValidationResult validationResult, IProgressMonitor monitor) {
		ArrayList<IValidationResultAssist> result = new ArrayList<IValidationResultAssist>();
		// The same single assist is offered for any result, whatever it contains.
		result.add(new Assist());
		return result;
	}

	public class Assist extends AbstractValidationResultAssist {

		/**
		 * 명시적인 생성자 추가
		 */
		public Assist() {
			super(Messages.RestoreDataType_0);
			setDescription(Messages.RestoreDataType_1);
		}

		@Override
		public Command doAssist(IProgressMonitor monitor, ExerdEditDomain editDomain, IValidationResult validationResult) {
			CCompoundCommand command = new CCompoundCommand();

			// 다중 선택
			if (validationResult.getChildren().size() > 0) {
				// getChildren must not be null here, since its size is read directly. For the
				// undefined-data-type root over three columns, each unresolved child column has
				// its data type cleared and is resolved. The parent, whose own location is never
				// read, is then resolved with the batch message.
				for (IValidationResult each : validationResult.getChildren()) {
					if (each.isResolved() == true) {
						continue;
					}
					Column location = (Column)each.getLocation();

					command.add(new DSetDataType(location, null));
					command.add(new ResolveCommand(each, MessageFormat.format(Messages.RestoreDataType_2, location.getName())));
				}
				command.add(new ResolveCommand(validationResult, Messages.TABLE_BATCH_REMOVE));
				return command;
			}

			// 단일 선택
			Column location = (Column)validationResult.getLocation();
			// Without children, the result's own location must be a Column.
			command.add(new DSetDataType(location, null));
			command.add(new ResolveCommand(validationResult, MessageFormat.format(Messages.RestoreDataType_2, location.getName())));
			return command;
		}
	}
}

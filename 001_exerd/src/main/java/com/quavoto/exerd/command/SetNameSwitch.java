package com.quavoto.exerd.command;

import com.quavoto.exerd.command.helper.DSetColumnLogicalNameCommand;
import com.quavoto.exerd.command.helper.DSetColumnNameCommand;
import com.quavoto.exerd.command.helper.DSetColumnPhysicalNameCommand;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;

import org.eclipse.emf.ecore.EObject;

/**
 * 변경할 이름의 대상이 {@link Column}일때 분기를 태우기 위해 사용한다.
 *
 */
public class SetNameSwitch extends SetNameDeligateBase {

	/**
	 * 생성자
	 * @param modelToRename 이름을 변경할 대상
	 * @param interactionMode 대화형태
	 * @param newName 새로운 이름
	 * @param isDerivedName 파생된 이름에 의한 변경인지 여부
	 */
	public SetNameSwitch(NameOwner modelToRename, InteractionMode interactionMode, String newName, boolean isDerivedName) {
		super(modelToRename, interactionMode, newName, isDerivedName);
	}

	@Override
	public ExerdCommand caseColumn(Column object) {
		// Uses the raw mode without the configuration fallback, so a null mode selects
		// DSetColumnNameCommand.
		InteractionMode mode = getInteractionMode();
		if (mode == InteractionMode.LOGICAL) {
			return new DSetColumnLogicalNameCommand(object, getNewName(), isDerivedName());
		} else if (mode == InteractionMode.PHYSICAL) {
			return new DSetColumnPhysicalNameCommand(object, getNewName(), isDerivedName());
		} else {
			return new DSetColumnNameCommand(object, getNewName(), isDerivedName());
		}
	}

	public ExerdCommand defaultCase(EObject object) {
		// Every non-column model gets SimpleSetNameCommand with the same raw mode, name and
		// derived flag.
		return new SimpleSetNameCommand(getModelToRename(), getInteractionMode(), getNewName(), isDerivedName());
	}

}

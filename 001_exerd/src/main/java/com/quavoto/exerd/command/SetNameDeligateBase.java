package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.util.ExerdSwitch;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * 모델 타입에 따라 이름 설정 커맨드를 만드는 스위치의 기반 클래스
 *
 */
public class SetNameDeligateBase extends ExerdSwitch<ExerdCommand> {

	/**
	 * toFeature maps the interaction modes onto these three features.
	 */
	public static final EStructuralFeature IMPLICT_NAME_FEATURE = ExerdPackage.eINSTANCE.getNameOwner_Name();
	public static final EStructuralFeature LOGICAL_NAME_FEATURE = ExerdPackage.eINSTANCE.getNameOwner_LogicalName();
	public static final EStructuralFeature PHYSICAL_NAME_FEATURE = ExerdPackage.eINSTANCE.getNameOwner_PhysicalName();

	private String newName;

	private NameOwner modelToRename;

	private InteractionMode interactionMode;

	private boolean isDerivedName;

	public SetNameDeligateBase(NameOwner modelToRename, InteractionMode interactionMode, String newName, boolean isDerivedName) {
		this.modelToRename = modelToRename;
		this.interactionMode = interactionMode;
		this.newName = newName;
		this.isDerivedName = isDerivedName;
	}

	public ExerdCommand doSwitch(EObject theEObject) {
		ExerdCommand result = super.doSwitch(theEObject);
		return result;
	}

	protected InteractionMode getExplictInteractionMode() {
		// A null mode falls back to the interaction mode in the document configuration.
		return interactionMode != null ? interactionMode : modelToRename.getDocument().getConfiguration().getInteractionMode();
	}

	/**
	 * 사용자가 명시적으로 지정한 이름 특징을 돌려준다. <code>null</code>로 지정한 경우는 설정값을 사용한다.
	 * 
	 * @return 이름 특징
	 */
	protected EStructuralFeature getExplictNameFeature() {
		return toFeature(getExplictInteractionMode());
	}

	/**
	 * 지정한 대화형태의 이름 특징을 돌려준다. <code>null</code>로 지정한 경우는 암시적 이름 특징을 사용한다.
	 * 
	 * @return 이름 특징
	 */
	protected EStructuralFeature getImplictNameFeature() {
		// Here a null mode is not resolved from the configuration.
		return toFeature(interactionMode);
	}

	protected InteractionMode getInteractionMode() {
		return interactionMode;
	}

	/**
	 * 이름을 변경할 대상을 반환한다.
	 * 
	 * @return 이름을 변경할 대상
	 */
	protected NameOwner getModelToRename() {
		return modelToRename;
	}

	/**
	 * 새로운 이름을 반환한다.
	 * 
	 * @return 새로운 이름
	 */
	protected String getNewName() {
		return newName;
	}

	public boolean isDerivedName() {
		return isDerivedName;
	}

	/**
	 * 파생된 이름에 의한 변경인지 여부를 설정한다.
	 * 
	 * @param isDerivedName
	 *            파생된 이름에 의한 변경인지 여부
	 */
	public void setDerivedName(boolean isDerivedName) {
		this.isDerivedName = isDerivedName;
	}

	/**
	 * 대화형태를 기준으로 이름 특징을 돌려준다.
	 * 
	 * @param mode
	 *            대화형태
	 * @return 대화형태에 맞는 이름 특징
	 */
	private EStructuralFeature toFeature(InteractionMode mode) {
		// Any other mode, including null, gives the implicit name feature.
		if (mode == InteractionMode.LOGICAL) {
			return LOGICAL_NAME_FEATURE;
		} else if (mode == InteractionMode.PHYSICAL) {
			return PHYSICAL_NAME_FEATURE;
		} else {
			return IMPLICT_NAME_FEATURE;
		}
	}
}

/*
 * Sets one feature of a model object and restores it on undo. execute records whether the feature
 * was set and its old value, then delegates to redo. Undo writes the old value back, or unsets the
 * feature if it had not been set, so it returns to its unset state rather than to an explicit
 * default. Undo and redo show a pop animation on the owner's edit part, and the first execution
 * shows none.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.figure.decoration.PopAnimation;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.model.ui.ILabelService;
import com.quavoto.exerd.part.DiagramEditPart;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.LayerConstants;

import org.eclipse.core.runtime.Assert;
import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.commands.CommandStackEvent;

/**
 * Set 계열의 커맨드를 표현한다. 
 * 시각적인 효과를 위해 다음의 메소드를 제어할 수 있다.
 * <ul>
 * <li>{@link #showPostUndoFeedback(GraphicalViewer, ExerdEditDomain, CommandStackEvent)} {@link PopAnimation}이 보여진다.</li>
 * <li>{@link #showPostRedoFeedback(GraphicalViewer, ExerdEditDomain, CommandStackEvent)} {@link PopAnimation}이 보여진다.</li>
 *  </ul> 
 *
 */
public class SetCommand extends ExerdModelCommand {

	private EObject owner;

	private EStructuralFeature featureToSet;

	private Object newValue;

	private Object oldValue;

	/**
	 * False when eIsSet was false at execute; undo then calls eUnset instead of eSet with an
	 * unused oldValue.
	 */
	private boolean wasSet;

	/**
	 * 기본 생성자
	 * @param owner 소유자 
	 * @param featureToSet 설정할 대상
	 * @param newValue 설정할 값
	 */
	public SetCommand(ExerdModel owner, EStructuralFeature featureToSet, Object newValue) {
		super(owner, featureToSet);
		this.owner = owner;
		this.featureToSet = featureToSet;
		setNewValue(newValue);
		// 이름 특징은 DSetName 커맨드를 대신 사용하도록 검증한다.
		Assert.isLegal(featureToSet != ExerdPackage.eINSTANCE.getNameOwner_LogicalName(), "DSetName 커맨드를 사용하세요."); //$NON-NLS-1$
		// Assert.isLegal throws IllegalArgumentException, so constructing this command for any of
		// the three name features fails.
		Assert.isLegal(featureToSet != ExerdPackage.eINSTANCE.getNameOwner_PhysicalName(), "DSetName 커맨드를 사용하세요."); //$NON-NLS-1$
		Assert.isLegal(featureToSet != ExerdPackage.eINSTANCE.getNameOwner_Name(), "DSetName 커맨드를 사용하세요."); //$NON-NLS-1$
	}

	@Override
	public void execute() {
		// 실행시점의 이전값을 등록한다.
		if (owner.eIsSet(featureToSet)) {
			oldValue = owner.eGet(featureToSet);
			wasSet = true;
		} else {
			wasSet = false;
		}
		// The old state is captured before redo writes, so undo depends on execute having run
		// first.
		redo();
	}

	@Override
	public String getLabel() {
		if (super.getLabel() == null) {
			// Used only when no label was set, so subclasses that call setLabel skip it; the
			// message is filled with the feature's display name.
			return KoreanMessageFormat.format(Messages.SetCommand_0, new Object[] { ILabelService.INSTANCE.getFeatureName(featureToSet) });
		} else {
			return super.getLabel();
		}
	}

	/**
	 * 설정할 신규 값을 리턴한다.
	 * @return 신규값
	 */
	public Object getNewValue() {
		return newValue;
	}

	/**
	 * 원본값을 백업해놓은 정보를 돌려준다.
	 * @return 원본값
	 */
	public Object getOldValue() {
		return oldValue;
	}

	@Override
	public void redo() {
		try {
			owner.eSet(featureToSet, newValue);
		} catch (Exception e) {
			// A failing eSet is only printed, and execute and redo still return normally.
			e.printStackTrace();
		}
	}

	private ICommonEditPart resolvePart(ExerdEditDomain exerdEditDomain) {
		ExerdModel model = getOwner();
		// A table is drawn through its TableDiagram entry, so the owner is swapped for the entry
		// whose table it is; with several matches, the last one wins.
		if (model instanceof Table) {
			DiagramEditPart part = exerdEditDomain.getPrimaryViewer().getContents();
			for (DiagramEntry each : part.getCastModel().getDiagramEntry()) {
				if (each instanceof TableDiagram) {
					if (((TableDiagram) each).getTable() == model) {
						model = each;
					}
				}
			}
		}

		// Null when the model has no edit part in the primary viewer, which both feedback methods
		// treat as nothing to show.
		ICommonEditPart part = (ICommonEditPart) exerdEditDomain.getPrimaryViewer().getEditPartRegistry().get(model);
		return part;
	}

	/**
	 * 설정할 신규 값을 설정한다.
	 * @param newValue 신규 값
	 */
	public void setNewValue(Object newValue) {
		this.newValue = newValue;
	}

	@Override
	protected void showPostExecutionFeedback(GraphicalViewer viewer, ExerdEditDomain exerdEditDomain, CommandStackEvent event) {
		// post execution에서는 PopAnimation 데코레이션을 보여주지 않는다.
	}

	@Override
	protected void showPostRedoFeedback(GraphicalViewer viewer, ExerdEditDomain exerdEditDomain, CommandStackEvent event) {
		ICommonEditPart part = resolvePart(exerdEditDomain);
		if (part == null) {
			return;
		}
		IFigure figure = part.getFigure();
		// Dimension.isEmpty is true when width or height is zero or less, e.g. a 0x40 figure, so
		// no animation is added to a figure with no area.
		if (figure.getSize().isEmpty()) {
			return;
		}
		part.addDecoration(LayerConstants.HOVER_DECORATION, new PopAnimation());
	}

	@Override
	protected void showPostUndoFeedback(GraphicalViewer viewer, ExerdEditDomain exerdEditDomain, CommandStackEvent event) {
		ICommonEditPart part = resolvePart(exerdEditDomain);
		if (part == null) {
			return;
		}
		IFigure figure = part.getFigure();
		if (figure.getSize().isEmpty()) {
			return;
		}
		part.addDecoration(LayerConstants.HOVER_DECORATION, new PopAnimation());
	}

	public String toString() {
		return getLabel();
	}

	@Override
	public void undo() {
		if (wasSet) {
			owner.eSet(featureToSet, oldValue);
		} else {
			owner.eUnset(featureToSet);
		}
	}
}

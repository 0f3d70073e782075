package com.quavoto.exerd.command;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.figure.CFigure;
import com.quavoto.exerd.figure.decoration.DisposeAnimation;
import com.quavoto.exerd.figure.decoration.TwoSecondIndicatorDecoration;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.LayerConstants;

import java.text.MessageFormat;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.commands.CommandStackEvent;

/**
 * 리스트로부터 엘리먼트를 삭제하는 커맨드이다. 시각적인 효과를 주위해 다음의 메소드를 제어할 수 있다.
 * <ul>
 * <li>{@link #showPreExecutionFeedback(GraphicalViewer, ExerdEditDomain, CommandStackEvent)} 
 * 		삭제하려는 객체가 Figure타입이면서 면적이 50000미만일때 {@link DisposeAnimation}을 보여준다.</li>
 * <li>{@link #showPostUndoFeedback(GraphicalViewer, ExerdEditDomain, CommandStackEvent)} 삭제하려는 객체가 
 * 		Figure 타입일떄 {@link TwoSecondIndicatorDecoration}을 보여준다.</li>
 * 	</ul>
 * 
 *
 */
public class RemoveFromListCommand extends ExerdModelCommand {

	private ExerdModel child;

	/**
	 * Stays -1 until redo records the child's position.
	 */
	private int index = -1;

	/**
	 * 생성자 
	 * @param owner 컴포짓션 객체
	 * @param feture 세트해야하는 특징
	 * @param child 삭제할 오브젝트
	 */
	public RemoveFromListCommand(ExerdModel owner, EStructuralFeature feture, ExerdModel child) {
		super(owner, feture);
		this.child = child;
	}

	/**
	 * Delegates to redo, so the index is captured again on every execution.
	 */
	public void execute() {
		redo();
	}

	/**
	 * 제거할 오브젝트를 리턴한다. 
	 * @return 제거할 오브젝트
	 */
	public ExerdModel getChild() {
		return child;
	}

	/**
	 * 삭제하려는 객체의 인덱스를 돌려준다.
	 * @return 인덱스
	 */
	public int getIndex() {
		return index;
	}

	/**
	 * Without an explicit label, the child is named by its name if it is a NameOwner, otherwise by
	 * its EClass name.
	 */
	public String getLabel() {
		if (super.getLabel() == null) {
			if (child instanceof NameOwner) {
				return MessageFormat.format(Messages.RemoveFromListCommand_REMOVE_FROM_LIST, getDebugName(getOwner()), getFeature().getName(), ((NameOwner) child).getName());
			} else {
				return MessageFormat.format(Messages.RemoveFromListCommand_REMOVE_FROM_LIST, getDebugName(getOwner()), getFeature().getName(), child.eClass().getName());
			}
		} else {
			return super.getLabel();
		}
	}

	/**
	 * 삭제하려는 리스트 정보를 돌려준다.
	 * 
	 * @return 리스트 특징
	 */
	@SuppressWarnings("unchecked")
	private EList<EObject> getList() {
		EList<EObject> list = (EList<EObject>) getOwner().eGet(getFeature());
		return list;
	}

	public void redo() {
		EList<EObject> list = getList();
		// The position is read before removal so undo can reinsert at the same place. A child not
		// in the list gives -1 and the remove changes nothing.
		this.index = list.indexOf(child);

		list.remove(child);
	}

	/**
	 * 삭제 대상을 변경한다.
	 * @param child 삭제 대상
	 */
	public void setChild(ExerdModel child) {
		this.child = child;
	}

	@Override
	protected void showPostUndoFeedback(GraphicalViewer viewer, ExerdEditDomain exerdEditDomain, CommandStackEvent event) {
		// 포함 관계가 아닌 참조에서 삭제된 경우는 skip한다.
		EStructuralFeature feature = getFeature();
		if (feature instanceof EReference) {
			if (((EReference) feature).isContainment() == false) {
				return;
			}
		}

		// The edit part is found by the model object. A child with no part, or whose figure is not
		// a CFigure, gets no decoration.
		ICommonEditPart part = (ICommonEditPart) viewer.getEditPartRegistry().get(child);
		if (part == null) {
			return;
		}
		if (part.getFigure() instanceof CFigure == false) {
			return;
		}
		part.addDecoration(LayerConstants.HOVER_DECORATION, new TwoSecondIndicatorDecoration());
	}

	@Override
	protected void showPreExecutionFeedback(GraphicalViewer viewer, ExerdEditDomain exerdEditDomain, CommandStackEvent event) {
		// 포함 관계가 아닌 참조에서 삭제된 경우는 skip한다.
		EStructuralFeature feature = getFeature();
		if (feature instanceof EReference) {
			if (((EReference) feature).isContainment() == false) {
				return;
			}
		}

		ICommonEditPart part = (ICommonEditPart) viewer.getEditPartRegistry().get(child);
		if (part == null) {
			return;
		}
		if (part.getFigure() instanceof CFigure == false) {
			return;
		}
		IFigure figure = part.getFigure();
		Dimension size = figure.getSize();
		// For example, 200 x 200 gives 40000 and animates, while 300 x 200 gives 60000 and does
		// not.
		int area = size.width * size.height;

		if (area < 50000) {
			part.addDecoration(LayerConstants.HOVER_DECORATION, new DisposeAnimation());
		}
	}

	public String toString() {
		return getLabel();
	}

	@Override
	public void undo() {
		// Reinserts at the index from the last redo, which restores the original list order.
		if (index >= 0) {
			getList().add(index, child);
		}
	}
}

/*
 * Toggles a column's NOT NULL setting when its nullable indicator is pressed or when a direct-edit
 * request is performed. Activation attaches a first-button mouse listener and a hand cursor to the
 * host figure. Both paths end in handlePressed, which refuses primary-key columns with an error.
 * It acts only when the selection tool is active and the column is the primary selection. It then
 * runs a SetCommand on the command stack with the next state from computeNextState, which cycles
 * through TRUE, FALSE and NONE based on the column's domain suggestion.
 */
package com.quavoto.exerd.policy;

import com.quavoto.exerd.command.CCommandStack;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.part.ColumnEditPart;
import com.quavoto.exerd.part.ColumnNullableElementEditPart;
import com.quavoto.exerd.policy.helper.IPerformableEditPolicy;

import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;
import org.eclipse.gef.tools.SelectionTool;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;

public class ColumnNullableDirectEditPolicy extends AbstractEditPolicy implements IPerformableEditPolicy {

	public void activate() {
		getCastHost().getFigure().addMouseListener(new MouseListener.Stub() {
			public void mousePressed(MouseEvent me) {
				// Only the first mouse button toggles the value.
				if (me.button == 1) {
					handlePressed();
				}
			}
		});
		getCastHost().getFigure().setCursor(Display.getDefault().getSystemCursor(SWT.CURSOR_HAND));
	}


	public boolean canPerform(Request req) {
	    // Only direct-edit requests are claimed, and perform handles the same type.
	    if (req.getType() == RequestConstants.REQ_DIRECT_EDIT) {
	      return true;
	    }
	    return false;
	}

	private ColumnNullableElementEditPart getCastHost() {
		// The host must be a ColumnNullableElementEditPart whose parent is a ColumnEditPart, or
		// these casts throw.
		return (ColumnNullableElementEditPart)getHost();
	}
	private ColumnEditPart getColumnEditPart() {
		return (ColumnEditPart)getHost().getParent();
	}

	protected void handlePressed() {
		// PK는 NOT NULL 속성을 변경할 수 없음.
		boolean isPK = getColumnEditPart().getCastModel().isPrimaryKeyColumn();
		// The primary-key check comes before the tool and selection checks, so the error appears
		// even on a column that is not selected.
		if (isPK) {
			getCastHost().getCastViewer().getCastEditDomain().showErrorMessage(Messages.ColumnNullableDirectEditPolicy_0);
			return;
		}

		ColumnEditPart columnEditPart = getColumnEditPart();
		Column column = (Column)columnEditPart.getCastModel();
	    ExerdEditDomain domain = columnEditPart.getCastViewer().getCastEditDomain();
		// Toggling needs both the selection tool and this column as the primary selection;
		// otherwise the press changes nothing.
		if (domain.getActiveTool() instanceof SelectionTool
		  && columnEditPart.getSelected() == EditPart.SELECTED_PRIMARY) {

			CCommandStack stack = columnEditPart.getCastViewer().getCastEditDomain().getCastCommandStack();
			Command command = null;

			Domain connectedDomain = column.getDomain();
			// A column without a domain counts as having no suggestion. An unset NotNull feature
			// is read as NONE, which keeps "unset" apart from an explicit FALSE.
			BooleanEnum domainState = connectedDomain != null ? connectedDomain.getSuggestedNotNull() : BooleanEnum.NONE;
			BooleanEnum columnState = BooleanEnum.NONE;
			if (column.eIsSet(ExerdPackage.eINSTANCE.getColumn_NotNull())) {
				columnState = column.getNotNull();
			}
			// The change goes through the edit domain's command stack rather than being set on the
			// model directly.
			command = new SetCommand(column,
						ExerdPackage.eINSTANCE.getColumn_NotNull(),
						computeNextState(domainState, columnState));

			if (command != null) {
				stack.execute(command);
			}
		}
	}

	/**
	 * 도메인의 권장 NOT NULL 값과 컬럼의 현재 값으로 다음 NOT NULL 상태를 계산한다.
	 */
	private BooleanEnum computeNextState(BooleanEnum domainNN, BooleanEnum columnNN) {
		// With no domain suggestion, the column flips between TRUE and FALSE, and an unset value
		// goes to TRUE. With a TRUE suggestion the cycle is NONE to FALSE to TRUE to NONE; any
		// other suggestion cycles NONE to TRUE to FALSE to NONE. For example, with domain TRUE and
		// the column unset, successive presses store FALSE, then TRUE, then NONE.
		if (domainNN == BooleanEnum.NONE) {
			switch (columnNN) {
				case NONE:
				case FALSE:
					return BooleanEnum.TRUE;
				case TRUE:
					return BooleanEnum.FALSE;
			}
		} else if (domainNN == BooleanEnum.TRUE) {
			switch (columnNN) {
				case NONE:
					return BooleanEnum.FALSE;
				case TRUE:
					return BooleanEnum.NONE;
				case FALSE:
					return BooleanEnum.TRUE;
			}
		} else {
			switch (columnNN) {
				case NONE:
					return BooleanEnum.TRUE;
				case TRUE:
					return BooleanEnum.FALSE;
				case FALSE:
					return BooleanEnum.NONE;
			}
		}
		return null;
	}

	public void perform(Request req) {
		// A direct-edit request takes the same path as a mouse press, including the primary-key
		// and selection checks.
		if (req.getType() == RequestConstants.REQ_DIRECT_EDIT) {
			handlePressed();
		}
	  }

}

package com.quavoto.exerd.handler;

import com.google.inject.Inject;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.selection.ExerdEditPartSelection;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.library.selection.ExerdSelectionRule;
import com.quavoto.exerd.model.exerd.ColumnFilter;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.TableDiagramEditPart;

import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.IHandler;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.commands.IElementUpdater;
import org.eclipse.ui.menus.UIElement;

/**
 * Sets the column filter of the selected table diagrams. updateElement shows whether the menu
 * item's filter is the one they share.
 */
public class FilterTableHandler extends InjectiveHandler implements IHandler, IElementUpdater {

	public static final String COMMAND_ID = "com.quavoto.exerd.core.command.filterTable"; //$NON-NLS-1$

	@Inject
	ExerdEditPartSelection selection;

	@Inject
	ExerdEditDomain editDomain;

	@Override
	public Object doExecute(ExecutionEvent e) {
		// The "filter" parameter holds the ColumnFilter literal; updateElement reads the same key.
		String filterLiteral = e.getParameter("filter"); //$NON-NLS-1$
		ColumnFilter filter = ColumnFilter.get(filterLiteral);

		CCompoundCommand result = new CCompoundCommand(Messages.FilterTableHandler_2);
		// Edit parts other than table diagrams are skipped. All changes go into one compound
		// command.
		for (ICommonEditPart each : selection) {
			if (each instanceof TableDiagramEditPart == false) {
				continue;
			}
			TableDiagram tableDiagram = (TableDiagram) each.getModel();
			SetCommand setCommand = new SetCommand(tableDiagram, ExerdPackage.eINSTANCE.getTableDiagram_ColumnFilter(),
					filter);
			result.add(setCommand);
		}

		// With no table diagram selected, nothing is executed and the command stack is left
		// untouched.
		if (result.isEmpty() == false) {
			this.editDomain.getCommandStack().execute(result);
		}
		return null;
	}

	public void updateElement(UIElement element, Map parameters) {
		IWorkbenchPartSite site = (IWorkbenchPartSite) parameters.get("org.eclipse.ui.part.IWorkbenchPartSite"); //$NON-NLS-1$
		// Without a site in the parameters, the checked state is left unchanged.
		if (site == null) {
			return;
		}

		// context selection 가져오기
		ExerdEditPartSelection selection = new ExerdEditPartSelection((ISelection) site.getSelectionProvider()
				.getSelection());
		ExerdModelSelection modelSelection = selection.toModelSelection();

		/*
		 * Checked state 갱신 여부 확인 이 핸들러 클래스는 column filter 에 대해서만 상태 전환 작업을 처리한다.
		 * 따라서, 컨텍스트 셀렉션 중에 TableDiagram 이 없는 경우에는 State 를 갱신하지 않는다.
		 */
		if (!modelSelection.containsAnyInstanceOf(TableDiagram.class)) {
			return;
		}

		// 컨텍스트에서 TableDiagram 의 객체 가져오기
		modelSelection.filter(new ExerdSelectionRule<ExerdModel>() {
			@Override
			public boolean matches(ExerdModel element) {
				return element instanceof TableDiagram;
			}
		});

		TableDiagram[] tableDiagrams = modelSelection.toArray(new TableDiagram[modelSelection.size()]);

		/*
		 * 모든 TableDiagram 이 같은 Filter 를 갖고 있다면 checked 시킨다. 1개라도 다른 Filter 가 있다면 checked 시키지
		 * 않는다.
		 */
		ColumnFilter common = null;
		// The first diagram's filter becomes the reference, and filters are compared with ==. For
		// filters A, A, B the item is unchecked at once; for A, A it is checked only if the
		// parameter resolves to A.
		for (TableDiagram each : tableDiagrams) {
			if (common == null) {
				common = each.getColumnFilter(); // 비교 유무 없이 항상 Master 지정한다.
			} else if (common != each.getColumnFilter()) {
				element.setChecked(false);
				return;
			}
		}

		// 모든 객체가 Filter 값이 다 같으므로, checked 시킨다.
		ColumnFilter parameterFilter = ColumnFilter.get((String) parameters.get("filter")); //$NON-NLS-1$
		element.setChecked(parameterFilter == common);
	}

}

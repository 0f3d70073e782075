/*
 * Opens a quick name-edit dialog for the selected model element, or for the current diagram when
 * the command's "target" parameter is "diagram", and places the dialog near where that element is
 * shown. doExecute works out which element to edit. computeGuide finds a screen point from either
 * the diagram editor's figure or the tree item in a tree-based part, and an open diagram tab's
 * position overrides that point. Any command the dialog yields is handed to the command stack on a
 * later turn of the UI event loop.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.command.CCommandStack;
import com.quavoto.exerd.editor.AbstractDiagramEditor;
import com.quavoto.exerd.library.QuickEditDialog;
import com.quavoto.exerd.library.selection.ExerdEditPartSelection;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.library.selection.RelationToFKConstraintTransform;
import com.quavoto.exerd.library.selection.TableDiagramToTableTransform;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.model.exerd.ExerdModel;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * 모델 요소의 이름을 정하는 핸들러
 */
public class SetNameHandler extends ExerdHandler {
    /**
     * 커맨드 ID
     */
    public static final String COMMAND_ID = "com.quavoto.exerd.core.ui.command.setName";

    /**
     * 편집 창을 띄울 위치 계산
     * @return 편집 창 위치
     */
    private Point computeGuide() {
        // Stays null when the active part is neither a diagram editor nor adapts to a TreeViewer,
        // and the dialog then gets a null guide point.
        Point guide = null;

        IWorkbenchPart activePart = HandlerUtil.getActivePart(getCurrentEvent());
        if (activePart instanceof AbstractDiagramEditor) {
            ExerdEditPartSelection parts = getEditPartSelection();
            // Takes the top-left of the last selected edit part's figure bounds, which are
            // relative to the figure. It converts them to absolute canvas coordinates and then to
            // display coordinates through the viewer's control.
            org.eclipse.draw2d.geometry.Point loc = parts.getLastElement().getFigure().getBounds()
                    .getTopLeft();
            parts.getLastElement().getFigure().translateToAbsolute(loc);
            guide = parts.getLastElement().getViewer().getControl().toDisplay(loc.x, loc.y);
        } else if (activePart.getAdapter(TreeViewer.class) != null) {
            TreeViewer treeViewer = (TreeViewer) activePart.getAdapter(TreeViewer.class);
            ExerdModel lastElement = getExerdModelSelection().getLastElement();
            // Finds the tree item that renders the last selected model element; its bounds are
            // relative to the tree control, hence the toDisplay conversion.
            TreeItem item = (TreeItem) treeViewer.testFindItem(lastElement);
            Rectangle bounds = item.getBounds();
            guide = treeViewer.getControl().toDisplay(bounds.x, bounds.y);
        }

        return guide;
    }

    /**
     * Handler 와 연결된 Command 가 실행됐을 때 어떻게 할 지 결정합니다.
     * @param event {@link ExecutionEvent}
     * @return 반환값
     * @throws ExecutionException 실행중 에러가 발생했을 때 던지는 예외
     */
    @Override
    protected Object doExecute(final ExecutionEvent event) throws ExecutionException {
        EditableNameOwner input = null;
        // With no "target" parameter the selection is edited, and "diagram" edits the current
        // diagram. Any other value leaves input null, so the method returns before opening a
        // dialog.
        String target = event.getParameter("target");
        Point guide = null;

        if (target == null) {
            ExerdModelSelection modelSelection = this.getExerdModelSelection();
            // The selection is transformed in place before its last element is read, so the
            // nameability check below sees the transformed element.
            modelSelection.transform(new TableDiagramToTableTransform());
            modelSelection.transform(new RelationToFKConstraintTransform());

            Object model = modelSelection.getLastElement();
            if (model instanceof EditableNameOwner) {
                input = (EditableNameOwner) model;
            } else {
                // A selection that cannot be named shows a message and stops without opening the
                // dialog.
                getEditDomain().showImportantMessage(Messages.SetNameHandler_2);
                return null;
            }
            guide = this.computeGuide();
        } else if (target.equals("diagram")) {
            input = this.getEditDomain().getCurrentDiagram();
        }

        // For any diagram input, including one reached through the selection, an open tab's
        // position replaces the guide computed above. With no tab, the earlier guide is kept.
        if (input instanceof Diagram) {
            CTabItem tabitem = this.getDiagramEditor().findCTabItemFor((Diagram) input);
            if (tabitem != null) {
                Rectangle b = tabitem.getBounds();
                guide = tabitem.getControl().toDisplay(b.x, b.y);
            }
        }

        if (input == null) {
            return null;
        }

        QuickEditDialog dialog = new QuickEditDialog(HandlerUtil.getActiveShell(event));
        dialog.setGuidePoint(guide);
        dialog.setInput(input);
        dialog.open();

        // Both the stack and the commit command are held as final locals so the runnable can still
        // use them after this method returns.
        final CCommandStack ensureCommandStack = this.ensureCommandStack();

        final Command commitCommand = dialog.getCommitCommand();

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ensureCommandStack.execute(commitCommand);
            }
        };


        // A null commit command means there is nothing to apply. Otherwise it runs on the command
        // stack on a later pass of the UI event loop, after doExecute has returned.
        if (commitCommand != null) {
            Display.getDefault().asyncExec(runnable);
        }

        return null;
    }
}

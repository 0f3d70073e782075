/*
 * Toggles which cell types the current diagram's view settings show. With a "cellType" parameter,
 * getCommand returns a command that removes the type if it is shown and adds it otherwise. Without
 * that parameter, it runs a customization dialog inside a custom command-stack session and returns
 * an unexecutable command. updateElement checks or unchecks menu items by whether their cell type
 * is shown in the active diagram editor's current diagram.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.command.ProgrammableCommand;
import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.handler.Helper.CustomizeCellDialog;
import com.quavoto.exerd.model.exerd.CellType;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ViewSettings;

import java.text.MessageFormat;
import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.UnexecutableCommand;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.IElementUpdater;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.menus.UIElement;

/**
 * 테이블의 정보창 중 어떤 것을 보여줄 지 결정하는 핸들러
 */
public class ToggleColumnVisibilityHandler extends AbstractModelHandler implements IElementUpdater {
    /**
     * 커맨드 ID
     */
    public static final String COMMAND_ID = "com.quavoto.exerd.core.ui.command.toogleColumnVisible";

    /**
     * 사용자 정의 설정 대화상자 수행
     */
    private void doCustomSetting() {
        ExerdEditDomain editDomain = this.getDiagramEditor().getCastEditDomain();

        // While the command stack is locked, the dialog is not opened at all.
        if (editDomain.getCastCommandStack().isLocked()) {
            return;
        }

        // Edits made through the dialog are grouped in a custom session. The session is ended on
        // OK and cancelled otherwise, so both paths close it.
        editDomain.getCastCommandStack().startCustomSession(Messages.ToggleColumnVisibilityHandler_1);

        Diagram diagram = editDomain.getCurrentDiagram();
        CustomizeCellDialog dialog = new CustomizeCellDialog(
                HandlerUtil.getActiveShell(this.getCurrentEvent()), diagram);

        if (dialog.open() == Window.OK) {
            ViewSettings choosedPreset = dialog.getChoosedPreset();
            // When the chosen preset is the diagram's own settings object, there is nothing to
            // copy. Any other preset is copied field by field into the existing settings object
            // rather than replacing it.
            if (choosedPreset != diagram.getViewSettings()) {
                ViewSettings viewSettings = diagram.getViewSettings();
                viewSettings.setShowColumnHeader(choosedPreset.isShowColumnHeader());
                // The list is cleared and then refilled, so it ends up equal to the preset's list
                // and in the same order.
                viewSettings.getCellsToShow().clear();
                viewSettings.getCellsToShow().addAll(choosedPreset.getCellsToShow());
                viewSettings.setShowAltTableName(choosedPreset.isShowAltTableName());
                viewSettings.setColumnFilter(choosedPreset.getColumnFilter());
            }
            editDomain.getCastCommandStack().endCustomSession();
        } else {
            editDomain.getCastCommandStack().cancelCustomSession();
        }
        // Runs after either dialog outcome and refreshes the UI elements of another command.
        refreshCommandUIElement("com.quavoto.exerd.core.ui.command.changeInteractionMode", null);
    }

    /**
     * 실행하고자 하는 커맨드를 반환합니다.
     * @param event {@link ExecutionEvent}
     * @return 사용하고자 하는 {@link Command}
     * @throws ExecutionException 실행중 에러가 발생했을 때 던지는 예외
     */
    @Override
    public Command getCommand(final ExecutionEvent event) throws ExecutionException {
        String cellTypeLiteral = event.getParameter("cellType");

        if (cellTypeLiteral == null) {
            this.doCustomSetting();
            // The dialog has already done its work, and UnexecutableCommand reports that it cannot
            // execute, so nothing more is run.
            return UnexecutableCommand.INSTANCE;
        }

        final CellType cellType = CellType.get(cellTypeLiteral);

        Document document = (Document) this.getDiagramEditor().getAdapter(Document.class);
        final Diagram diagram = this.getEditDomain().getCurrentDiagram();

        // Current membership fixes the direction when the command is built. For example, if the
        // diagram shows {A, B}, toggling B yields a remove command and toggling C yields an add
        // command.
        if (diagram.getViewSettings().getCellsToShow().contains(cellType)) {
            // Each command captures the diagram and cell type, is created on the document, and
            // uses the cell type's literal in its label.
            return new ProgrammableCommand(document) {
                @Override
                protected void doExecute() {
                    diagram.getViewSettings().getCellsToShow().remove(cellType);
                }

                @Override
                public String getLabel() {
                    return MessageFormat.format(Messages.ToggleColumnVisibilityHandler_0, cellType.getLiteral());
                }
            };
        } else {
            return new ProgrammableCommand(document) {
                @Override
                protected void doExecute() {
                    diagram.getViewSettings().getCellsToShow().add(cellType);
                }

                @Override
                public String getLabel() {
                    return MessageFormat.format(Messages.ToggleColumnVisibilityHandler_2, cellType.getLiteral());
                }
            };
        }
    }

    /**
     * 연결된 Element 를 Update
     * @param element UI-Element
     * @param parameters 파라미터
     */
    @Override
    public void updateElement(final UIElement element, final Map parameters) {
        IEditorPart activeEditor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
                .getActiveEditor();

        // With no diagram editor active, or no current diagram, the element is left unchanged.
        if (!(activeEditor instanceof DiagramEditor)) {
            return;
        }

        DiagramEditor diagramEditor = (DiagramEditor) activeEditor;

        Diagram currentDiagram = diagramEditor.getCastEditDomain().getCurrentDiagram();

        if (currentDiagram == null) {
            return;
        }

        EList<CellType> cellsToShow = currentDiagram.getViewSettings().getCellsToShow();

        String cellTypeLiteral = (String) parameters.get("cellType");
        // Items without a cellType parameter keep their current check state.
        if (cellTypeLiteral == null) {
            return;
        }

        CellType cellType = CellType.get(cellTypeLiteral);
        // The item is checked exactly when the current diagram's shown cells contain its type.
        boolean isShowing = cellsToShow.contains(cellType);
        element.setChecked(isShowing);
    }
}

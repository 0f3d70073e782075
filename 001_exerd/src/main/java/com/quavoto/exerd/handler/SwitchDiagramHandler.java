package com.quavoto.exerd.handler;

import com.quavoto.exerd.model.exerd.Diagram;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * 다이어그램을 선택해서 해당 다이어그램 탭으로 넘어가는 핸들러
 */
public class SwitchDiagramHandler extends ExerdHandler {
    /**
     * 커맨드 ID
     */
    public static final String COMMAND_ID = "com.quavoto.exerd.core.command.switchDiagram";

    /**
     * 수행
     * @param event {@link ExecutionEvent}
     * @return 실행 결과
     * @throws ExecutionException 실행중 에러가 발생했을 때 던지는 예외
     */
    @Override
    protected Object doExecute(final ExecutionEvent event) throws ExecutionException {
        DiagramSelectDialog dialog = new DiagramSelectDialog(HandlerUtil.getActiveShell(event));
        // Read before the dialog opens, so the choice is compared with the diagram shown at that
        // time.
        Diagram currentDiagram = this.getEditDomain().getCurrentDiagram();
        dialog.setInput(this.getEditDomain().getDocument());

        // Cancelling the dialog leaves the current tab unchanged.
        if (dialog.open() == Window.OK) {
            Diagram result = (Diagram) dialog.getResult();
            // Choosing the diagram already shown does not reopen its tab.
            if (currentDiagram != result) {
                this.getDiagramEditor().openDiagramTab(result);
            }
        }

        return null;
    }
}

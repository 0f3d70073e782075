/*
 * Provides a check-box toolbar action that shows and flips the current diagram's column-header
 * visibility. update copies the setting into the check state and runs on the edit domain's
 * document-changing topic and when ExerdToolbar calls it. run negates the setting through a
 * SetCommand on the diagram's view settings.
 */
package com.quavoto.exerd.editor.toolbar;

import com.google.inject.Inject;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.editor.action.ExerdAction;
import com.quavoto.exerd.library.java.event.Event;
import com.quavoto.exerd.library.java.event.EventListener;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.ExerdPackage;

public class ToggleColumnHeaderVisibleAction extends ExerdAction {

    @Inject
    public ToggleColumnHeaderVisibleAction(ExerdEditDomain editDomain) {
        super(editDomain, Messages.ToggleColumnHeaderVisibleAction_0, AS_CHECK_BOX);
        setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/table_column_header.gif"));

        // sent when the document or the current diagram changes
        editDomain.addListener(ExerdEditDomain.TOPIC_DOCUMENT_CHANING, new EventListener() {
            @Override
            public void handleEvent(Event e) {
                update();
            }
        });
    }

    @Override
    public void update() {
        Diagram currentDiagram = getEditDomain().getCurrentDiagram();
        // With no current diagram, the check state is left as it was.
        if (currentDiagram == null) {
            return;
        }
        setChecked(currentDiagram.getViewSettings().isShowColumnHeader());
    }

    @Override
    public void run() {
        // The new value is the inverse of the value read here; for example true becomes a command
        // that sets false.
        boolean current = getEditDomain().getCurrentDiagram().getViewSettings().isShowColumnHeader();
        SetCommand command = new SetCommand(getEditDomain().getCurrentDiagram().getViewSettings(), ExerdPackage.eINSTANCE
            .getViewSettings_ShowColumnHeader(), !current);
        command.setLabel(Messages.ToggleColumnHeaderVisibleAction_1);
        execute(command);
    }

    @Override
    public void dispose() {
    }
}

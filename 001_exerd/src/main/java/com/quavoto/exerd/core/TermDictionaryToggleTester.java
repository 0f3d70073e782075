/*
 * Property tester that, when the receiver is a diagram editor, asks that editor's command service
 * to refresh the UI elements of the term dictionary toggle command, then reports true for every
 * receiver.
 */
package com.quavoto.exerd.core;

import com.quavoto.exerd.editor.DiagramEditor;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.ui.commands.ICommandService;

public class TermDictionaryToggleTester extends PropertyTester {
    public static final String COMMAND_ID = "com.quavoto.exerd.core.command.toggleTermDictionary";

    @Override
    public boolean test(final Object receiver, final String property, final Object[] args, final Object expectedValue) {
        if (receiver instanceof DiagramEditor) {
            final DiagramEditor diagramEditor = ((DiagramEditor) receiver);
            final ICommandService service = diagramEditor.getEditDomain().getEditorPart().getSite().getService(ICommandService.class);
            service.refreshElements(COMMAND_ID, null);
        }
        // The test result never depends on the receiver or the expected value.
        return true;
    }

}

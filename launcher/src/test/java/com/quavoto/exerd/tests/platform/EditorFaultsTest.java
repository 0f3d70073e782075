/*
 * Opens a new model in the diagram editor, shows the model view, fires the Show event on its
 * tree's context menu and counts the items labelled "New Schema", expecting exactly one. The
 * editor is closed unsaved before the assertion, so a wrong count still leaves no editor open.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;

import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.modelview.ModelView;

import java.util.Arrays;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Tree;
import org.junit.Test;

/** The model view's context menu lists each of its items once, from its first showing. */
public class EditorFaultsTest
{
    @Test
    public void modelViewContextMenuListsItsItemsOnce() throws Exception
    {
        DiagramEditor editor = DiagramEditorTest.openNewModel("editorFaultsTest");
        long count = Ui.sync(() -> {
            ModelView view = (ModelView)Ui.window().getActivePage().showView(ModelView.ID);
            Menu menu = ((Tree)view.getCurrentPage().getControl()).getMenu();
            // Firing Show runs the menu's show listeners as on its first showing, so any item they
            // add twice is counted here.
            menu.notifyListeners(SWT.Show, new Event());
            return Arrays.stream(menu.getItems()).map(MenuItem::getText).filter("New Schema"::equals).count();
        });
        Ui.sync(() -> editor.getSite().getPage().closeEditor(editor, false));
        assertEquals(1, count);
    }
}

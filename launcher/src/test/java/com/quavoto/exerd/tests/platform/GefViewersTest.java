/*
 * Drives the GEF list and tree viewers on a plain shell, always on the UI thread through Ui.sync.
 * The list test sets rows and selections through the viewer. It then checks the viewer's edit
 * parts, the selected row's focus border and the viewer's refusal of any other edit part factory.
 * The tree test feeds a fixed map through a content provider and selects a deep node, which must
 * create parts along its path. It then collapses the root with animation and polls from the test
 * thread until the figure's jobs are gone. Each test assigns the shell field, and the @After
 * method disposes of it.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quavoto.exerd.gefviewers.listviewer.GEFListViewer;
import com.quavoto.exerd.gefviewers.listviewer.ListItemEditPart;
import com.quavoto.exerd.gefviewers.treeviewer.GEFTreeViewer;
import com.quavoto.exerd.gefviewers.treeviewer.figure.FocusBorder;
import com.quavoto.exerd.gefviewers.treeviewer.figure.TreeItemFigure;

import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Shell;
import org.junit.After;
import org.junit.Test;

/**
 * The GEF list and tree viewers the term editor and the navigators are built on: selections go
 * in and out as model objects, tree children load when a node first expands, and the collapse
 * animation runs to its end on the UI thread.
 */
public class GefViewersTest
{
    /**
     * Parent-to-children map: root has a and b, and a has a1 and a2; any other node is a leaf.
     */
    private static final Map<String, List<String>> TREE = Map.of("root", List.of("a", "b"), "a", List.of("a1", "a2"));

    private Shell shell;

    @After
    public void closeShell() throws Exception
    {
        Ui.sync(() -> {
            shell.dispose();
            return null;
        });
    }

    @Test
    public void listViewerExchangesModelsAndMarksTheSelectedRow() throws Exception
    {
        GEFListViewer<Object> rows = Ui.sync(() -> {
            shell = new Shell();
            GEFListViewer<Object> v = new GEFListViewer<Object>();
            v.setContentProvider(ArrayContentProvider.getInstance());
            v.setLabelProvider(new LabelProvider());
            v.createControl(shell);
            v.setInput(List.of("a", "b", "c"));
            // "not a row" is not among the inputs, so it is dropped and only b stays selected.
            v.setSelection(new StructuredSelection(List.of("b", "not a row")));
            return v;
        });
        Ui.sync(() -> {
            // One child part per input element: 3.
            assertEquals(3, rows.getListEditPart().getChildren().size());
            assertEquals(List.of("b"), ((StructuredSelection)rows.getSelection()).toList());
            ListItemEditPart<Object> b = rows.getSelectedEditParts().get(0);
            assertEquals("b", b.getFigure().getText());
            // The selected row is marked by a FocusBorder on its figure; clearing the selection
            // removes the border, which becomes null.
            assertTrue(b.getFigure().getBorder() instanceof FocusBorder);
            rows.setSelection(StructuredSelection.EMPTY);
            assertNull(b.getFigure().getBorder());
            try
            {
                // Any other factory must be refused with UnsupportedOperationException; fail() is
                // reached only if the call returns normally.
                rows.setEditPartFactory(new org.eclipse.gef.EditPartFactory()
                {
                    public EditPart createEditPart(EditPart context, Object model)
                    {
                        return null;
                    }
                });
                fail();
            }
            catch(UnsupportedOperationException e)
            {
                assertEquals("Only com.quavoto.exerd.gefviewers.listviewer.ListViewerEditPartFactory can be used.", e.getMessage());
            }
            return null;
        });
    }

    @Test
    public void treeLoadsChildrenOnFirstExpandAndCollapseAnimationEnds() throws Exception
    {
        GEFTreeViewer<String> viewer = Ui.sync(() -> {
            shell = new Shell();
            // The shell is sized and opened before contents are set, so the tree figures live in a
            // shown window.
            shell.setSize(300, 300);
            GEFTreeViewer<String> v = new GEFTreeViewer<String>();
            v.setContentProvider(new ITreeContentProvider()
            {
                public Object[] getElements(Object input)
                {
                    // The input's top-level elements are its children in the map, so "root" shows
                    // a and b.
                    return getChildren(input);
                }

                public Object[] getChildren(Object parent)
                {
                    // Leaves map to an empty list, so getChildren never returns null.
                    return TREE.getOrDefault(parent, List.of()).toArray();
                }

                public Object getParent(Object element)
                {
                    return null;
                }

                public boolean hasChildren(Object element)
                {
                    // Only keys of the map, root and a, report children; b, a1 and a2 are leaves.
                    return TREE.containsKey(element);
                }

                public void dispose()
                {
                }

                public void inputChanged(Viewer v, Object oldInput, Object newInput)
                {
                }
            });
            v.setLabelProvider(new LabelProvider());
            v.createControl(shell);
            shell.open();
            v.setContents("root");
            return v;
        });
        TreeItemFigure rootFigure = Ui.sync(() -> {
            // nothing below the root has a part before it expands
            assertNull(viewer.getEditPartRegistry().get("a"));
            // selecting a model deep down expands its ancestors and selects its part
            viewer.setSelection(new StructuredSelection("a2"));
            assertEquals(List.of("a2"), ((StructuredSelection)viewer.getSelection()).toList());
            // Expanding root to reach a2 also made a part for a2's sibling branch b.
            assertNotNull(viewer.getEditPartRegistry().get("b"));
            // a3 is not in the map, so no part is ever registered for it.
            assertNull(viewer.getEditPartRegistry().get("a3"));
            GraphicalEditPart a = (GraphicalEditPart)viewer.getEditPartRegistry().get("a");
            assertEquals(2, ((AbstractGraphicalEditPart)a).getChildren().size());
            assertEquals("a", ((TreeItemFigure)a.getFigure()).getLabel().getText());
            TreeItemFigure root = viewer.getContents().getFigure();
            // While expanded, the root figure holds its own child container.
            assertSame(root, root.getChildContainer().getParent());
            // Collapses with animation; the animation runs as jobs that can be found by the root
            // figure.
            root.setExpanded(false, true);
            return root;
        });
        // Polls from the test thread for at most 10 seconds, sleeping 20 ms between checks, which
        // leaves the UI thread free to run the animation.
        long end = System.currentTimeMillis() + 10_000;
        while(Job.getJobManager().find(rootFigure).length > 0 && System.currentTimeMillis() < end)
        {
            Thread.sleep(20);
        }
        Ui.sync(() -> {
            // If the deadline passed with the jobs still running, this assertion fails.
            assertEquals(0, Job.getJobManager().find(rootFigure).length);
            // the collapse animation detaches the children when it ends
            assertNull(rootFigure.getChildContainer().getParent());
            assertTrue(!rootFigure.getChildContainer().isVisible());
            return null;
        });
    }
}

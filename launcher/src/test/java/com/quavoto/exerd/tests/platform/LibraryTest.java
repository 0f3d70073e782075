/*
 * Checks the two library bundles, the core library and the UI library. The tests cover startup,
 * message classes, images, a decorator, widgets, sounds, a cell editor, a path expression, the
 * new-file dialog and the parallel jobs. UI work runs inside Ui.sync. Workspace projects made for
 * a test are deleted at its end. The tree helper finds the dialog's tree by walking the widget
 * hierarchy.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.library.NavigatableCellEditorFactory3;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.sound.PlayThread;
import com.quavoto.exerd.library.ui.eclipse.WorkspaceExtensions;
import com.quavoto.exerd.library.ui.jface.NewFileSelectionDialog;
import com.quavoto.exerd.library.ui.swt.SWTExtensions;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.IDecoratorManager;
import org.eclipse.ui.PlatformUI;
import org.junit.Test;
import org.osgi.framework.Bundle;

public class LibraryTest
{
    /**
     * Message classes of both libraries; a name containing ".library.ui." is loaded through the UI
     * bundle, any other through the core bundle.
     */
    private static final String[] MESSAGES = {
        "com.quavoto.exerd.library.draw2d.Messages", "com.quavoto.exerd.library.eclipse.Messages",
        "com.quavoto.exerd.library.eclipse.parallel.Messages", "com.quavoto.exerd.library.eclipse.parallel.internal.Messages",
        "com.quavoto.exerd.library.ecore.Messages", "com.quavoto.exerd.library.java.Messages",
        "com.quavoto.exerd.library.jface.Messages", "com.quavoto.exerd.library.ui.draw2d.Messages",
        "com.quavoto.exerd.library.ui.eclipse.Messages", "com.quavoto.exerd.library.ui.eclipse.parallel.Messages",
        "com.quavoto.exerd.library.ui.eclipse.parallel.internal.Messages", "com.quavoto.exerd.library.ui.jface.Messages",
        "com.quavoto.exerd.library.ui.jface.bindview.internal.Messages", "com.quavoto.exerd.library.ui.jface.chainedjob.Messages",
        "com.quavoto.exerd.library.ui.jface.chainedjob.internal.Messages", "com.quavoto.exerd.library.ui.jface.tabfolder.Messages",
        "com.quavoto.exerd.library.ui.swt.Messages" };

    @Test
    public void bothLibraryBundlesStartWithTheirActivators() throws Exception
    {
        // These calls touch a class from each library before the bundle states are read.
        assertTrue(StringUtil.areSame("a", "a"));
        assertNotNull(SWTExtensions.INSTANCE.display());
        assertEquals(Bundle.ACTIVE, Platform.getBundle("com.quavoto.exerd.library").getState());
        assertEquals(Bundle.ACTIVE, Platform.getBundle("com.quavoto.exerd.library.ui").getState());
        assertNotNull(com.quavoto.exerd.library.Activator.getDefault());
        assertNotNull(com.quavoto.exerd.library.ui.Activator.getDefault());

        for(String name : MESSAGES)
        {
            // Loaded with initialization on, so the class's static message fields are filled from
            // its properties file before they are read.
            Class<?> messages = Class.forName(name, true, name.contains(".library.ui.")
                ? com.quavoto.exerd.library.ui.Activator.class.getClassLoader()
                : com.quavoto.exerd.library.Activator.class.getClassLoader());
            for(Field f : messages.getFields())
            {
                if(Modifier.isStatic(f.getModifiers()) && f.getType() == String.class)
                {
                    // The platform's message loader puts a text starting "NLS missing message"
                    // into a field that has no entry, so any such field names a gap in a
                    // properties file.
                    assertFalse(name + "." + f.getName(), String.valueOf(f.get(null)).startsWith("NLS missing message"));
                }
            }
        }
        // Image data is requested at 100 percent zoom; the UI library's diagram icon must be 16
        // pixels wide.
        ImageData banner = com.quavoto.exerd.library.ui.SharedImages.getImageDescriptor("icon/table_diagram.gif").getImageData(100);
        assertEquals(16, banner.width);
        assertNotNull(com.quavoto.exerd.library.SharedImages.getImageDescriptor("icon/table_diagram.gif").getImageData(100));
    }

    @Test
    public void fileLocationDecoratorAppendsTheProjectRelativePath() throws Exception
    {
        IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("libraryTest");
        // Reuses the project if an earlier run left it behind.
        if(!project.exists())
        {
            project.create(null);
        }
        project.open(null);
        // Only a handle; the file is not created, since the decorator is given the resource
        // without reading it.
        org.eclipse.core.resources.IFile file = project.getFolder("src").getFile("a.txt");
        String decorated = Ui.sync(() -> {
            IDecoratorManager manager = PlatformUI.getWorkbench().getDecoratorManager();
            // Enabled just for this one call and disabled right after, so the decorator does not
            // stay on for later tests.
            manager.setEnabled("com.quavoto.exerd.library.ui.fileLocationDecorator", true);
            ILabelDecorator decorator = manager.getLabelDecorator("com.quavoto.exerd.library.ui.fileLocationDecorator");
            String text = decorator.decorateText("a.txt", file);
            manager.setEnabled("com.quavoto.exerd.library.ui.fileLocationDecorator", false);
            return text;
        });
        project.delete(true, null);
        // The decorator appends " - " and the path relative to the project: src/a.txt.
        assertEquals("a.txt - src/a.txt", decorated);
    }

    @Test
    public void widgetsFindTheirImages() throws Exception
    {
        Ui.sync(() -> {
            Shell shell = new Shell();
            try
            {
                // Making these widgets loads their images; a missing image would fail here.
                new com.quavoto.exerd.library.ui.swt.CProgressBar(shell);
                new com.quavoto.exerd.library.ui.swt.PromptTextField(shell, SWT.NONE);
                assertEquals(16, com.quavoto.exerd.library.swt.CProgressBar.DEFAULT_ACTIVE_IMAGE.getBounds().height);
            }
            finally
            {
                shell.dispose();
            }
            return null;
        });
        // The lock panel's sounds: played where there is a sound device, skipped quietly where not.
        for(String sound : new String[] { "lock.wav", "unlock.aif" })
        {
            // Each sound is read from the LockPanel class's resources and played as a job; join
            // waits for it to finish before its result is read.
            PlayThread play = new PlayThread(com.quavoto.exerd.library.ui.jface.LockPanel.class.getResourceAsStream(sound));
            play.schedule();
            play.join();
            assertTrue(sound, play.getResult().isOK());
        }
    }

    /** A text cell editor of the four-way navigating factory takes the letters typed into it. */
    @Test
    public void aNavigatingTextCellEditorTakesTypedLetters() throws Exception
    {
        Ui.sync(() -> {
            Shell shell = new Shell();
            try
            {
                CellEditor editor = NavigatableCellEditorFactory3.create4WayNavigatableCellEditor(new TableViewer(shell), TextCellEditor.class);
                Event key = new Event();
                key.character = 'a';
                // Both character and keyCode are set, so a listener reading either one sees the
                // letter.
                key.keyCode = 'a';
                editor.getControl().notifyListeners(SWT.KeyDown, key);
                // doit still true means no key listener vetoed the letter.
                assertTrue("the typed letter is not cancelled", key.doit);
            }
            finally
            {
                shell.dispose();
            }
            return null;
        });
    }

    @Test
    public void aNewFileInTheWorkspaceFolderKeepsItsPathAsExpression() throws Exception
    {
        // The path is in the workspace root folder itself, outside any project, and its expression
        // must be its portable path string unchanged.
        IPath path = ResourcesPlugin.getWorkspace().getRoot().getLocation().append("new.erd");
        assertEquals(path.toPortableString(), new WorkspaceExtensions().getExpression(path));
    }

    @Test
    public void newFileDialogStaysOpenWhenAFolderIsOpenedOnAnExistingFile() throws Exception
    {
        IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("libraryTestNewFile");
        if(!project.exists())
        {
            project.create(null);
        }
        project.open(null);
        IFile file = project.getFile("a.txt");
        // An empty file that the dialog starts on, so the existing-file case is hit.
        file.create(new ByteArrayInputStream(new byte[0]), true, null);
        try
        {
            boolean closed = Ui.sync(() -> {
                NewFileSelectionDialog dialog = new NewFileSelectionDialog(Ui.window().getShell());
                dialog.setInitialSelection(file);
                dialog.setBlockOnOpen(false);
                dialog.open();
                // Pending events are drained, so the dialog is laid out and its tree is filled
                // before the event below.
                while(Display.getCurrent().readAndDispatch())
                {
                }
                // overwrite is unchecked, so opening the folder must not choose the existing file
                tree(dialog.getShell()).notifyListeners(SWT.DefaultSelection, new Event());
                // A closed dialog has no shell, so null here means the dialog chose the file and
                // closed.
                boolean result = dialog.getShell() == null;
                dialog.close();
                return result;
            });
            assertFalse(closed);
        }
        finally
        {
            project.delete(true, null);
        }
    }

    /** Once a parallel job of either library has run, no thread is left forwarding its progress. */
    @Test
    public void aFinishedParallelJobLeavesNoProgressThreadRunning() throws Exception
    {
        // Each job has one work item and does nothing with it, so only the job's own threads take
        // part.
        new com.quavoto.exerd.library.eclipse.parallel.ParallelJob<String>("a", Arrays.asList("x")) {
            @Override
            protected void doWork(com.quavoto.exerd.library.eclipse.parallel.IThreadContext context, String work)
            {
            }
        }.toRunnableWithProgress().run(new NullProgressMonitor());
        new com.quavoto.exerd.library.ui.eclipse.parallel.ParallelJob<String>("b", Arrays.asList("y")) {
            @Override
            protected void doWork(com.quavoto.exerd.library.ui.eclipse.parallel.IThreadContext context, String work)
            {
            }
        }.toRunnableWithProgress().run(new NullProgressMonitor());
        // Gives threads that are still finishing time to end before the stacks are read.
        Thread.sleep(500);
        for(StackTraceElement[] stack : Thread.getAllStackTraces().values())
        {
            for(StackTraceElement frame : stack)
            {
                // A frame of either library's DeferredProgressMonitor in any live thread means a
                // progress thread outlived its job.
                assertFalse(frame.getClassName(), frame.getClassName().endsWith(".parallel.internal.DeferredProgressMonitor"));
            }
        }
    }

    /**
     * Depth-first search that returns the first Tree under parent, or null when there is none.
     */
    private static Tree tree(Composite parent)
    {
        for(Control each : parent.getChildren())
        {
            Tree found = each instanceof Tree ? (Tree)each : each instanceof Composite ? tree((Composite)each) : null;
            if(found != null)
            {
                return found;
            }
        }
        return null;
    }
}

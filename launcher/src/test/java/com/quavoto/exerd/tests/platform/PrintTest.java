/*
 * Exercises printing and image export of a diagram, plus the paint canvas and the page setup
 * dialog. Once per class, a new model is opened in a DiagramEditor, one table is put on its
 * diagram through a command, and a fresh temporary directory is made. Both are shared in static
 * fields by every test. UI work runs through Ui.sync, which hands back the lambda's value. Jobs
 * are started on the edit domain, and their output files are polled with DomainViewTest.waitUntil
 * until they have content. Tests that change print settings restore them in finally blocks, and
 * the editor is closed unsaved after all tests.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.handlers.IHandlerService;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.PrintSettings;
import com.quavoto.exerd.part.RootPart;
import com.quavoto.exerd.print.ExportImageJob;
import com.quavoto.exerd.print.ExportImageLayout;
import com.quavoto.exerd.print.PrintingJob;
import com.quavoto.exerd.print.SWTPaintCanvas;

/**
 * Printing and image export of a diagram holding one table: the printing job prints to the GTK
 * print-to-file printer (the printer this machine has), the image job writes a PNG whose pixels are
 * not all alike.
 */
public class PrintTest
{
    /**
     * Shared by all tests. It is opened in diagramWithATable and closed in closeTheEditorUnsaved.
     */
    private static DiagramEditor editor;
    private static File dir;

    @BeforeClass
    public static void diagramWithATable() throws Exception
    {
        // Focus goes to the editor first because the table is created through the handler service
        // of the editor's site.
        editor = DomainViewTest.openNewModel("printtest");
        Ui.sync(() -> {
            editor.setFocus();
            editor.getSite().getService(IHandlerService.class).executeCommand("com.quavoto.exerd.core.command.createTableOnDiagram", null);
            return null;
        });
        // A nanoTime suffix keeps the output files of separate runs apart.
        dir = new File(System.getProperty("java.io.tmpdir"), "printtest-" + System.nanoTime());
        dir.mkdirs();
    }

    @Test
    public void theDiagramPrintsToAFile() throws Exception
    {
        File pdf = new File(dir, "diagram.pdf");
        Ui.sync(() -> {
            PrinterData data = null;
            for(PrinterData each : Printer.getPrinterList())
            {
                // The first printer is kept unless a later one has "file" in its name,
                // case-insensitive. For printers A, "Print to File" and B, data becomes A, then
                // "Print to File", and stays there because B lacks "file".
                data = data == null || each.name.toLowerCase().contains("file") ? each : data;
            }
            assertTrue("a printer (GTK's print to file at least)", data != null);
            // Printing to a file sends the job's output to the PDF path, so no physical printer is
            // used.
            data.printToFile = true;
            data.fileName = pdf.getAbsolutePath();
            ExerdEditDomain domain = editor.getCastEditDomain();
            domain.run(new PrintingJob("print", domain, data));
            return null;
        });
        // The test passes only when the PDF grows past zero bytes. Its content is not inspected.
        DomainViewTest.waitUntil(() -> pdf.length() > 0);
    }

    @Test
    public void theDiagramIsExportedAsAPng() throws Exception
    {
        ImageData image = export("diagram.png");
        assertTrue(image.width > 20 && image.height > 20);
        // Scans every row, so any pixel unlike the top-left one counts as content.
        assertTrue("the image is not blank", differs(image, 0, image.height));
    }

    /** Without a valid serial the image carries the trial notice in a band of its own above the diagram (here with no header), inside a blank margin. */
    @Test
    public void anUnlicensedImageCarriesTheTrialNotice() throws Exception
    {
        // The current header is kept so the finally block can put it back.
        PrintSettings settings = Ui.sync(() -> editor.getCastEditDomain().getCurrentDiagram().getPrintSettings());
        String header = settings.getHeader();
        Ui.sync(() -> {
            // With no header there is no header band, so the space above the diagram holds only
            // the notice.
            settings.setHeader("");
            return null;
        });
        try
        {
            ImageData image = export("unlicensed.png");
            // band is the distance from the layout's top to the content's top. For layout y 0 and
            // content y 40, rows 10 to 39 must show the notice.
            int band = Ui.sync(() -> {
                ExportImageLayout layout = new ExportImageLayout(editor.getCastEditDomain(), (RootPart)editor.getGraphicalViewer().getRootEditPart());
                return layout.getContentBounds().y - layout.getLayoutBounds().y;
            });
            // Rows 0 to 9 must all match pixel (0,0), which is the blank margin.
            assertFalse("the top margin is blank", differs(image, 0, 10));
            assertTrue("the notice stands above the diagram", differs(image, 10, band));
        }
        finally
        {
            Ui.sync(() -> {
                settings.setHeader(header);
                return null;
            });
        }
    }

    /** An empty diagram (a new model's) is exported as an image too. */
    @Test
    public void anEmptyDiagramIsExportedAsAPng() throws Exception
    {
        // Opens a second, new model whose diagram has no table. It is closed unsaved in finally,
        // so the shared editor is untouched.
        DiagramEditor empty = DomainViewTest.openNewModel("printtest-empty");
        try
        {
            File png = new File(dir, "empty.png");
            Ui.sync(() -> {
                empty.getCastEditDomain().run(new ExportImageJob(empty, png.getAbsolutePath()));
                return null;
            });
            DomainViewTest.waitUntil(() -> png.length() > 0);
        }
        finally
        {
            Ui.sync(() -> empty.getSite().getPage().closeEditor(empty, false));
        }
    }

    /** The colour canvas leaves its parent when disposed, with its colour or without one. */
    @Test
    public void aPaintCanvasLeavesItsParentWhenDisposed() throws Exception
    {
        Ui.sync(() -> {
            Shell shell = new Shell();
            try
            {
                // After the coloured canvas is disposed, the shell must have no children left. The
                // plain canvas is only checked for isDisposed.
                SWTPaintCanvas coloured = new SWTPaintCanvas(shell, SWT.NONE, new Color(shell.getDisplay(), 255, 0, 0));
                coloured.dispose();
                assertEquals(0, shell.getChildren().length);
                SWTPaintCanvas plain = new SWTPaintCanvas(shell, SWT.NONE);
                plain.dispose();
                assertTrue(plain.isDisposed());
            }
            finally
            {
                shell.dispose();
            }
            return null;
        });
    }

    /** The colour canvas paints before a colour is set. */
    @Test
    public void aPaintCanvasWithNoColourPaints() throws Exception
    {
        Ui.sync(() -> {
            Shell shell = new Shell();
            try
            {
                SWTPaintCanvas plain = new SWTPaintCanvas(shell, SWT.NONE);
                plain.setSize(10, 10);
                Event paint = new Event();
                // The GC is drawn on the canvas and disposed in the inner finally, after the
                // listeners have run.
                paint.gc = new GC(plain);
                // a listener's exception goes to the display's handler, which logs it
                Consumer<RuntimeException> handler = shell.getDisplay().getRuntimeExceptionHandler();
                List<RuntimeException> thrown = new ArrayList<>();
                // Collecting exceptions into a list makes a failing paint listener show up in the
                // assertion instead of only being logged. The old handler is restored before the
                // assertion, so later tests keep it.
                shell.getDisplay().setRuntimeExceptionHandler(thrown::add);
                try
                {
                    plain.notifyListeners(SWT.Paint, paint);
                }
                finally
                {
                    shell.getDisplay().setRuntimeExceptionHandler(handler);
                    paint.gc.dispose();
                }
                assertEquals(List.of(), thrown);
            }
            finally
            {
                shell.dispose();
            }
            return null;
        });
    }

    /**
     * The export job writes asynchronously. A non-zero length can appear before writing ends, so
     * the method pauses 500 ms before loading. Only the first frame is returned.
     */
    private static ImageData export(String name) throws Exception
    {
        File png = new File(dir, name);
        Ui.sync(() -> {
            editor.getCastEditDomain().run(new ExportImageJob(editor, png.getAbsolutePath()));
            return null;
        });
        DomainViewTest.waitUntil(() -> png.length() > 0);
        Thread.sleep(500);
        try(FileInputStream in = new FileInputStream(png))
        {
            return new ImageLoader().load(in)[0];
        }
    }

    /** Whether a pixel of the rows from..to differs from the image's first pixel. */
    private static boolean differs(ImageData image, int from, int to)
    {
        // Pixel (0,0) is the reference colour. Rows run from from, inclusive, to to, exclusive, so
        // to must not exceed the height. differs(image, 0, 10) scans rows 0 to 9.
        int first = image.getPixel(0, 0);
        for(int y = from; y < to; y++)
        {
            for(int x = 0; x < image.width; x++)
            {
                if(image.getPixel(x, y) != first)
                {
                    return true;
                }
            }
        }
        return false;
    }

    /** The page setup command opens the print settings dialog with its preview; OK closes it. */
    @Test
    public void pageSetupShowsThePreview() throws Exception
    {
        com.quavoto.exerd.print.PrintSettingsEditorDialog dialog = openPageSetup();
        // The preview is taken to be any Canvas inside the dialog's shell, found depth-first.
        assertTrue("the dialog holds the preview", Ui.sync(() -> find(dialog.getShell(), org.eclipse.swt.widgets.Canvas.class)));
        Ui.sync(() -> dialog.close());
    }

    /** A print scale of 29% set on the slider and confirmed still reads 29% when page setup opens again. */
    @Test
    public void theScaleIsKeptWhenPageSetupOpensAgain() throws Exception
    {
        com.quavoto.exerd.print.PrintSettingsEditorDialog dialog = openPageSetup();
        Ui.sync(() -> {
            // setSelection fires no event, so Selection is sent by hand for the dialog to read 29.
            // Sending Selection to the default button then confirms the dialog.
            org.eclipse.swt.widgets.Scale slider = first(dialog.getShell(), org.eclipse.swt.widgets.Scale.class);
            slider.setSelection(29);
            slider.notifyListeners(org.eclipse.swt.SWT.Selection, new org.eclipse.swt.widgets.Event());
            dialog.getShell().getDefaultButton().notifyListeners(org.eclipse.swt.SWT.Selection, new org.eclipse.swt.widgets.Event());
            return null;
        });
        com.quavoto.exerd.print.PrintSettingsEditorDialog again = openPageSetup();
        try
        {
            assertEquals(29, (int)Ui.sync(() -> first(again.getShell(), org.eclipse.swt.widgets.Scale.class).getSelection()));
            // The settings hold the scale as a fraction, so a slider value of 29 must read exactly
            // 0.29.
            assertEquals(0.29, Ui.sync(() -> editor.getCastEditDomain().getCurrentDiagram().getPrintSettings().getScale()), 0.0);
        }
        finally
        {
            Ui.sync(() -> again.close());
        }
    }

    /**
     * The command is run with asyncExec so the test thread is not held while it runs. A checked
     * exception is wrapped because Runnable cannot throw one. Visible shells are then polled until
     * one carries the dialog as its data. The one-element array carries the result out of the
     * lambda, which may only capture effectively final locals.
     */
    private static com.quavoto.exerd.print.PrintSettingsEditorDialog openPageSetup() throws Exception
    {
        Ui.sync(() -> {
            editor.setFocus();
            return null;
        });
        org.eclipse.swt.widgets.Display.getDefault().asyncExec(() -> {
            try
            {
                editor.getSite().getService(IHandlerService.class).executeCommand("com.quavoto.exerd.core.command.configPrintSettings", null);
            }
            catch(Exception e)
            {
                throw new IllegalStateException(e);
            }
        });
        com.quavoto.exerd.print.PrintSettingsEditorDialog[] dialog = new com.quavoto.exerd.print.PrintSettingsEditorDialog[1];
        DomainViewTest.waitUntil(() -> {
            for(org.eclipse.swt.widgets.Shell shell : org.eclipse.swt.widgets.Display.getDefault().getShells())
            {
                if(shell.getData() instanceof com.quavoto.exerd.print.PrintSettingsEditorDialog && shell.isVisible())
                {
                    dialog[0] = (com.quavoto.exerd.print.PrintSettingsEditorDialog)shell.getData();
                }
            }
            return dialog[0] != null;
        });
        return dialog[0];
    }

    /**
     * Returns true when the control itself or any descendant is an instance of type.
     */
    static boolean find(org.eclipse.swt.widgets.Control control, Class<?> type)
    {
        return first(control, type) != null;
    }

    /**
     * Searches pre-order, checking the control before its children in getChildren order. It
     * returns the first match or null.
     */
    static <T> T first(org.eclipse.swt.widgets.Control control, Class<T> type)
    {
        if(type.isInstance(control))
        {
            return type.cast(control);
        }
        if(control instanceof org.eclipse.swt.widgets.Composite)
        {
            for(org.eclipse.swt.widgets.Control each : ((org.eclipse.swt.widgets.Composite)control).getChildren())
            {
                T found = first(each, type);
                if(found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    @AfterClass
    public static void closeTheEditorUnsaved() throws Exception
    {
        // Closing with save false discards the test's table and settings without a save prompt.
        Ui.sync(() -> editor.getSite().getPage().closeEditor(editor, false));
    }
}

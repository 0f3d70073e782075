/*
 * Runs a long job on a background thread while the calling thread keeps pumping SWT events, so it
 * must be called on the UI thread. During the run the editor is disabled and a progress panel
 * floats centered over the tab area. The panel appears only after 300 ms, and its cancel button
 * and its disposal both feed into the progress monitor. The method returns the exception the job
 * threw, a CancellationException if the panel was disposed before the job ended, or null on
 * success.
 */
package com.quavoto.exerd.editor.helper;

import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.ObjectWrap;
import com.quavoto.exerd.library.ui.jface.BasicProgressMonitor;
import com.quavoto.exerd.model.exerd.theme.TableTheme;

import java.util.concurrent.CancellationException;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Decorations;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ProgressBar;

public class Runner {
  
  private ExerdEditDomain editDomain;
  
  public Runner(ExerdEditDomain editDomain) {
    this.editDomain = editDomain;
  }
  
  public Exception run(final IRunnableWithProgress job) {
    final DiagramEditor editor = (DiagramEditor) editDomain.getCastEditorPart();
    // Disabling the editor keeps user input from changing the model while the job runs; it is
    // re-enabled once the wait loop exits.
    editor.setEnabled(false);
    final Composite tabParent = editor.getTabParent();
    // A tool-style Decorations child of the tab parent lets the panel float over the diagram tabs
    // instead of being laid out among them.
    final Decorations viewer = new Decorations(tabParent, SWT.TOOL);
    {
      GridLayout g;
      viewer.setLayout(g = new GridLayout(1, false));
      g.marginHeight = g.marginWidth = 0;
    }
    CLabel title;
    
    (title = new CLabel(viewer, SWT.NONE)).setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    title.setText(Messages.Runner_0);
    title.setBackgroundImage(TableTheme.NIGHT_SKY.getLabelBackgroundImage());
    title.setForeground(ColorConstants.white);
    title.setImage(ExerdImages3.getImage("icon/dark-background/hourglass.gif"));
    
    Composite barContainer;
    (barContainer = new Composite(viewer, SWT.NONE)).setLayoutData(new GridData(
        GridData.FILL_HORIZONTAL));
    {
      GridLayout g;
      barContainer.setLayout(g = new GridLayout(2, false));
      // Both columns of the bar area get 15 px margins, with the progress bar and the cancel
      // button sharing a row.
      g.marginHeight = g.marginWidth = 15;
    }
    CLabel label;
    (label = new CLabel(barContainer, SWT.NONE)).setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));
    ProgressBar progressBar;
    (progressBar = new ProgressBar(barContainer, SWT.NONE)).setLayoutData(new GridData(
        GridData.FILL_HORIZONTAL));
    Button cancelButton;
    (cancelButton = new Button(barContainer, SWT.PUSH)).setText(Messages.Runner_1);
    Label label2;
    (label2 = new Label(barContainer, SWT.NONE)).setText(Messages.Runner_2);
    label2.setLayoutData(new GridData(SWT.END, SWT.FILL, true, false, 2, 1));
    // The monitor updates the bar and label on behalf of the job, and the cancel button is wired
    // to its cancel flag.
    final BasicProgressMonitor monitor = new BasicProgressMonitor(progressBar, label);
    monitor.setCancelButton(cancelButton);
    // keeps the progress panel centered in the tab area
    Listener resizer = new Listener() {
      public void handleEvent(Event event) {
        // The panel has a fixed 500x140 size. With a 1000x600 parent it lands at x=250, y=230;
        // with a parent smaller than the panel, the offsets go negative.
        Point size = new Point(500, 140);
        Point parentSize;
        parentSize = tabParent.getSize();
        Rectangle bounds = new Rectangle(0, 0, size.x, size.y);
        bounds.x = ((parentSize.x - size.x) / 2);
        bounds.y = ((parentSize.y - size.y) / 2);
        viewer.setBounds(bounds);
      }
    };
    
    // The panel starts hidden, is raised above its siblings, and is positioned once by hand,
    // because no resize event has fired yet.
    viewer.setVisible(false);
    viewer.moveAbove(null);
    resizer.handleEvent(null);
    
    tabParent.addListener(SWT.Resize, resizer);
    final ObjectWrap<Boolean> isFinished = new ObjectWrap<Boolean>(false);
    final ObjectWrap<Exception> exceptionWrap = new ObjectWrap<Exception>();
    Thread t;
    (t = new Thread() {
      public void run() {
        try {
          job.run(monitor);
        }
        catch (Exception e) {
          // Any Exception from the job is stored for the caller, which also ends the wait loop.
          exceptionWrap.setValue(e);
          isFinished.setValue(true);
          e.printStackTrace();
        }
        isFinished.setValue(true);
        // Waking the display makes the waiting loop recheck the flags immediately instead of
        // sleeping until the next event.
        Display.getDefault().wake();
      }
    }).start();
    
    viewer.addDisposeListener(new DisposeListener() {
      public void widgetDisposed(DisposeEvent e) {
        // Disposal before the job finishes counts as cancellation: the recorded
        // CancellationException ends the wait loop, and the monitor tells the job to stop.
        if (!isFinished.getValue()) {
          exceptionWrap.setValue(new CancellationException());
          monitor.setCanceled(true);
        }
      }
    });
    
    // show the panel only if the job takes noticeable time
    (t = new Thread() {
      public void run() {
        try {
          // A 300 ms delay means short jobs finish without the panel ever flashing on screen.
          sleep(300L);
          Display.getDefault().asyncExec(new Runnable() {
            public void run() {
              // Runs on the UI thread later, when the job may already have finished and the panel
              // been disposed.
              if ((viewer != null) && (!viewer.isDisposed())) viewer.setVisible(true);
            }
          });
        }
        catch (InterruptedException e) {
          e.printStackTrace();
        }
      }
    }).start();
    Display display = Display.getDefault();
    // Nested event loop: the UI stays responsive until the job finishes or an exception, including
    // cancellation, is recorded.
    while ((!isFinished.getValue()) && (exceptionWrap.getValue() == null)) {
      if (!display.readAndDispatch()) display.sleep();
    }
    // Once the job has finished, disposal records no cancellation, because isFinished is already
    // true.
    viewer.dispose();
    if ((tabParent != null) && (!tabParent.isDisposed())) tabParent
        .removeListener(SWT.Resize, resizer);
    editor.setEnabled(true);
    return exceptionWrap.getValue();
  }
}

/*
 * Shows a floating 500 by 240 panel, centred over the edit domain's tab parent, that lists the
 * edit domain's job queue between a title bar and an info label. show() builds the panel hidden
 * and at the bottom of the sibling order, then schedules ShowJob to run 250 ms later on the UI
 * thread, where the panel is raised and made visible. hide() cancels that pending job and disposes
 * the panel on the UI thread. Disposal removes the resize listener that keeps the panel centred,
 * and a later show() builds a fresh panel.
 */
package com.quavoto.exerd.editor;

import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.library.ui.jface.chainedjob.LightweightJobQueueViewer;
import com.quavoto.exerd.model.exerd.theme.TableTheme;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.progress.UIJob;

public class ExerdInternalJobViewer {
	
	//------------------------------------------------------------------------------
	// Inner classes
	//------------------------------------------------------------------------------

	private class ShowJob extends UIJob {
		public ShowJob() {
			super( Messages.ExerdInternalJobViewer_0 );
			// A system job is kept out of the progress views, so the delayed show does not appear
			// as a job of its own.
			setSystem( true );
		}
		public IStatus runInUIThread(IProgressMonitor monitor)
		{
			// After the edit domain is disposed, the job ends with OK without building or showing
			// anything.
			if( editDomain.isDisposed()) return Status.OK_STATUS;
			if( (control == null) || control.isDisposed() )
			{
				createUI( editDomain.getCastEditorPart().getTabParent() );
			}
			// createUI placed the panel at the bottom of its siblings, so moveAbove(null) must
			// raise it to the top or the editor content would cover it.
			control.moveAbove( null );
			control.setVisible( true );
			return Status.OK_STATUS;
		}
	}

	//------------------------------------------------------------------------------
	// Fields
	//------------------------------------------------------------------------------

	private CLabel title;
	private LightweightJobQueueViewer jobQueueViewer;
	private Composite control;
	private final ExerdEditDomain editDomain;
	
	/**
	 * One shared listener instance, so dispose() can remove exactly the object that createUI added
	 * to the tab parent's Resize events.
	 */
	private Listener resizer = new Listener() {
		public void handleEvent(Event event) {
			reallocate();
		}
	};
	/**
	 * A single ShowJob is reused so hide() can cancel whichever delayed show is still pending.
	 */
	private ShowJob showJob = new ShowJob();

	//------------------------------------------------------------------------------
	// Constructors
	//------------------------------------------------------------------------------
	
	public ExerdInternalJobViewer( ExerdEditDomain editDomain ) {
		this.editDomain = editDomain;
	}
	
	//------------------------------------------------------------------------------
	// Instance Methods
	//------------------------------------------------------------------------------

	private void createUI(Composite parent)
	{
		control = new Composite(parent, SWT.NONE);
		// The black background shows through the 1-pixel layout margins and forms a border around
		// baseContainer.
		control.setBackground( parent.getDisplay().getSystemColor(SWT.COLOR_BLACK) );
		control.setVisible( false );
		
		// Starts hidden, at the bottom of the sibling order and with zero size; reallocate() sets
		// the real bounds and ShowJob later raises and shows it.
		control.moveBelow( null );
		
		control.setSize( 0, 0 );
		GridLayout layout = new GridLayout(1, false);
		layout.marginHeight = 1;
		layout.marginWidth = 1;
		layout.verticalSpacing = 0;
		control.setLayout( layout );
		
		Composite baseContainer = new Composite( control, SWT.NONE );
		baseContainer.setBackground( parent.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND) );
		GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		gridLayout.verticalSpacing = 0;
		baseContainer.setLayout( gridLayout );
		baseContainer.setLayoutData( new GridData( GridData.FILL_BOTH ) );
		
		title = new CLabel( baseContainer, SWT.NONE );
		title.setLayoutData( new GridData( GridData.FILL_HORIZONTAL ) );
		title.setText( Messages.ExerdInternalJobViewer_1 );
		title.setBackgroundImage( TableTheme.NIGHT_SKY.getLabelBackgroundImage() );
		title.setForeground( ColorConstants.white );
		title.setImage( ExerdImages3.getImage( "icon/dark-background/hourglass.gif" ) );	//$NON-NLS-1$

		// The viewer fills the space between the title and the info label and takes the edit
		// domain's job queue as input.
		jobQueueViewer = new LightweightJobQueueViewer(baseContainer, SWT.NONE) ;
		jobQueueViewer.getControl().setLayoutData( new GridData( GridData.FILL_BOTH ) );
		jobQueueViewer.setInput( editDomain.getJobQueue() );
		
		CLabel infoLabel = new CLabel( baseContainer, SWT.NONE );
		infoLabel.setText( Messages.ExerdInternalJobViewer_2 );
		infoLabel.setLayoutData( new GridData( GridData.FILL_HORIZONTAL ) );
		// Disposing the panel, whether from hide() or together with its parent, unregisters the
		// resize listener.
		control.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				dispose();
			}
		});
		
		parent.addListener(SWT.Resize, resizer );
		
		reallocate();
	}

	protected void dispose() {
		Composite container = editDomain.getCastEditorPart().getTabParent();
		// Removing a listener from an already disposed widget raises an SWT error, so the tab
		// parent is checked first.
		if( container.isDisposed() == false )
		{
			container.removeListener(SWT.Resize, resizer );
		}
	}

	public Control getControl() {
		return control;
	}

	public LightweightJobQueueViewer getJobQueueViewer() {
		return jobQueueViewer;
	}

	public void hide()
	{
		// Cancelled first, on any thread, so a pending delayed show cannot bring the panel back
		// after it is hidden.
		showJob.cancel();
		
		// Off the UI thread, hide() reruns itself through syncExec, which blocks the caller until
		// the panel is disposed.
		if( Display.getDefault().getThread() != Thread.currentThread() )
		{
			Display.getDefault().syncExec(new Runnable() {
				public void run()
				{
					hide();
				}
			});
			return;
		}
		if( (control != null ) && (control.isDisposed() == false) )
		{
			control.dispose();
		}		
	}
	private void reallocate() {
		// Centres a fixed 500x240 panel in the tab parent: a 1000x600 parent gives x = 250, y =
		// 180; a 400-wide parent gives x = -50, so the panel overhangs both sides equally.
		Point size = new Point( 500, 240 );
		
		Composite parent = editDomain.getCastEditorPart().getTabParent();
		Point parentSize = parent.getSize();
		Rectangle bounds = new Rectangle( 0, 0, size.x, size.y );
		bounds.x = (parentSize.x - size.x) / 2;
		bounds.y = (parentSize.y  - size.y) / 2;
		control.setBounds( bounds );		
	}

	public void show()
	{
		// Building widgets here needs the UI thread; only raising and showing the panel is
		// deferred by 250 ms.
		if( (control == null) || control.isDisposed() )
		{
			createUI( editDomain.getCastEditorPart().getTabParent() );
		}
		
		showJob.schedule(250);
	}
	
}

/*
 * Builds SWT layouts and widgets in single expressions, and wires listeners, UI jobs and
 * widget-tree walks around them. Every factory creates the object, passes it through init to run
 * the optional initializer, and returns it. Every setOnXXX method goes through on, which adds a
 * listener that calls the handler with the widget. schedule and newUIJob wrap work in system
 * UIJobs bound to the default display. getAllContents walks widgets using the child lists the
 * helper supplies.
 */
package com.quavoto.exerd.library.ui.swt;

import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.AbstractTreeIterator;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.progress.UIJob;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure0;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

/**
 * Extension methods that build SWT widgets and layouts in one expression: each newXXX creates the
 * widget in the parent, hands it to the initializer and returns it; each setOnXXX adds a listener
 * that hands the widget to the handler.
 */
public class SWTExtensions {

	/**
	 * A shared instance for callers that use these methods without extending the class.
	 */
	public static final SWTExtensions INSTANCE = new SWTExtensions();

	/**
	 * Supplies the child lists that getAllContents walks.
	 */
	private final SWTExtensionHelper helper = new SWTExtensionHelper();

	public Display display() {
		return Display.getDefault();
	}

	/**
	 * A null initializer is allowed, and the object is then returned as it is. Because init
	 * returns its argument, each factory is a single return of init(new X(...), initializer).
	 */
	public <T> T init(T object, Procedure1<? super T> initializer) {
		if (initializer != null) {
			initializer.apply(object);
		}
		return object;
	}

	/**
	 * Bitwise OR of two ints, such as SWT style bits: 4 | 2 gives 6.
	 */
	public int operator_or(int a, int b) {
		return a | b;
	}

	/**
	 * Bitwise AND, for example to test a style bit: 6 & 2 gives 2, and 4 & 2 gives 0.
	 */
	public int operator_and(int a, int b) {
		return a & b;
	}

	// ---------------------------------------------------------------- layouts

	public GridData FILL_HORIZONTAL() {
		// Uses GridData.FILL_HORIZONTAL, so the cell fills and grabs extra horizontal space only.
		return new GridData(GridData.FILL_HORIZONTAL);
	}

	public GridData FILL_HORIZONTAL(Procedure1<? super GridData> initializer) {
		return init(FILL_HORIZONTAL(), initializer);
	}

	public GridData FILL_BOTH() {
		// Uses GridData.FILL_BOTH, so the cell fills and grabs extra space in both directions.
		return new GridData(GridData.FILL_BOTH);
	}

	public GridData FILL_BOTH(Procedure1<? super GridData> initializer) {
		return init(FILL_BOTH(), initializer);
	}

	public GridData newGridData(Procedure1<? super GridData> initializer) {
		return init(new GridData(), initializer);
	}

	public GridLayout newGridLayout() {
		return new GridLayout();
	}

	public GridLayout newGridLayout(Procedure1<? super GridLayout> initializer) {
		return init(new GridLayout(), initializer);
	}

	public FillLayout newFillLayout(Procedure1<? super FillLayout> initializer) {
		return init(new FillLayout(), initializer);
	}

	// ---------------------------------------------------------------- widgets

	public Composite newComposite(Composite parent, Procedure1<? super Composite> initializer) {
		return init(new Composite(parent, SWT.NONE), initializer);
	}

	public Group newGroup(Composite parent, Procedure1<? super Group> initializer) {
		return init(new Group(parent, SWT.NONE), initializer);
	}

	public Label newLabel(Composite parent, Procedure1<? super Label> initializer) {
		return init(new Label(parent, SWT.NONE), initializer);
	}

	public Label newSeparator(Composite parent, Procedure1<? super Label> initializer) {
		// newSeparator and newHorizontalSeperator build the same widget: a Label with
		// SWT.SEPARATOR | SWT.HORIZONTAL.
		return newHorizontalSeperator(parent, initializer);
	}

	public Label newHorizontalSeperator(Composite parent, Procedure1<? super Label> initializer) {
		return init(new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL), initializer);
	}

	public Link newLink(Composite parent, Procedure1<? super Link> initializer) {
		return init(new Link(parent, SWT.NONE), initializer);
	}

	public Button newPushButton(Composite parent, Procedure1<? super Button> initializer) {
		return init(new Button(parent, SWT.PUSH), initializer);
	}

	public Button newCheckbox(Composite parent, Procedure1<? super Button> initializer) {
		return init(new Button(parent, SWT.CHECK), initializer);
	}

	public Button newRadioButton(Composite parent, Procedure1<? super Button> initializer) {
		return init(new Button(parent, SWT.RADIO), initializer);
	}

	public Text newTextField(Composite parent, Procedure1<? super Text> initializer) {
		return newTextField(parent, SWT.BORDER, initializer);
	}

	/**
	 * The style given here replaces the default border rather than adding to it. Pass SWT.BORDER
	 * yourself to keep a border.
	 */
	public Text newTextField(Composite parent, int style, Procedure1<? super Text> initializer) {
		return init(new Text(parent, style), initializer);
	}

	public Text newReadOnlyTextField(Composite parent, Procedure1<? super Text> initializer) {
		return newTextField(parent, SWT.BORDER | SWT.READ_ONLY, initializer);
	}

	public Text newSearchField(Composite parent, Procedure1<? super Text> initializer) {
		// Adds SWT's search-field style to the border, with search and cancel icon bits.
		return newTextField(parent, SWT.BORDER | SWT.SEARCH | SWT.ICON_SEARCH | SWT.ICON_CANCEL, initializer);
	}

	// ---------------------------------------------------------------- listeners

	public <T extends Widget> T setOnClick(T widget, Procedure1<? super T> handler) {
		// setOnClick and setOnSelection both listen for SWT.Selection, so they behave the same.
		return on(widget, SWT.Selection, handler);
	}

	public <T extends Widget> T setOnSelection(T widget, Procedure1<? super T> handler) {
		return on(widget, SWT.Selection, handler);
	}

	public <T extends Control> T setOnModified(T control, Procedure1<? super T> handler) {
		return on(control, SWT.Modify, handler);
	}

	public <T extends Control> T setOnFocusOut(T control, Procedure1<? super T> handler) {
		return on(control, SWT.FocusOut, handler);
	}

	/**
	 * The listener ignores the SWT event and passes the captured widget to the handler. The
	 * handler must be non-null, because it is called without a check each time the event fires.
	 * Returning the widget lets calls be chained inside an initializer.
	 */
	protected <T extends Widget> T on(final T widget, int eventType, final Procedure1<? super T> handler) {
		widget.addListener(eventType, new Listener() {
			@Override
			public void handleEvent(Event event) {
				handler.apply(widget);
			}
		});
		return widget;
	}

	// ---------------------------------------------------------------- jobs

	/**
	 * Runs the work later on the UI thread.
	 */
	public UIJob schedule(Procedure1<? super Display> work) {
		// Takes its job name from Messages. Use the two-argument form to give the job its own
		// name.
		return schedule(Messages.OldSWTExtension_SWT_Extensions_스케쥴, work);
	}

	public UIJob schedule(String name, final Procedure1<? super Display> work) {
		// The job is bound to the default display and hands that display to the work. It always
		// reports OK, so a failure shows up only as an exception thrown from the work.
		UIJob job = new UIJob(display(), name) {
			@Override
			public IStatus runInUIThread(IProgressMonitor monitor) {
				work.apply(getDisplay());
				return Status.OK_STATUS;
			}
		};
		// Marked as a system job and scheduled at once with no delay. The returned job can be
		// cancelled or scheduled again.
		job.setSystem(true);
		job.schedule();
		return job;
	}

	/**
	 * A system UI job that runs the work each time it is scheduled.
	 */
	public UIJob newUIJob(final Procedure0 work) {
		UIJob job = new UIJob(display(), Messages.OldSWTExtension_SWT_Extensions_스케쥴) {
			@Override
			public IStatus runInUIThread(IProgressMonitor monitor) {
				work.apply();
				return Status.OK_STATUS;
			}
		};
		// Unlike schedule, this returns the job unscheduled. The caller must call schedule, and
		// each call runs the work again.
		job.setSystem(true);
		return job;
	}

	// ---------------------------------------------------------------- navigation

	/**
	 * The widget and everything under it, parents before children.
	 */
	public TreeIterator<Widget> getAllContents(Widget root) {
		// AbstractTreeIterator with includeRoot true returns the root first. It then descends
		// depth-first in the order the helper lists the children.
		return new AbstractTreeIterator<Widget>(root, true) {
			private static final long serialVersionUID = 1L;

			@SuppressWarnings("unchecked")
			@Override
			protected Iterator<? extends Widget> getChildren(Object object) {
				// The helper's result is treated as a list of widgets through an unchecked cast.
				return ((List<Widget>) helper.getChildren((Widget) object)).iterator();
			}
		};
	}

	/**
	 * The control that follows the given one in its parent, or null when it is the last.
	 */
	public Control getNextSibiling(Control control) {
		Control[] siblings = control.getParent().getChildren();
		// The loop stops before the last index, so a control that comes last, or is not found,
		// gives null. For children [a, b, c], b gives c and c gives null.
		for (int i = 0; i < siblings.length - 1; i++) {
			if (siblings[i] == control) {
				return siblings[i + 1];
			}
		}
		return null;
	}
}

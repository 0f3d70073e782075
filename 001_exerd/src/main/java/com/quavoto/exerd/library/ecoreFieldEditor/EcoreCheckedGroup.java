/*
 * Wraps a panel of controls in a rounded frame whose top edge has a check box set into it, like a
 * titled group box. The constructor first builds an outer container in a static helper, puts the
 * check box in it, and then makes this composite the container's second child. The container draws
 * the frame in its paint listener, using the check box's position to leave a gap in the top line.
 * When auto activation is on, ticking or clearing the check box enables or disables this composite
 * and every control nested in it.
 */
package com.quavoto.exerd.library.ecoreFieldEditor;

import org.eclipse.gef.commands.CommandStack;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;

public class EcoreCheckedGroup extends Composite implements PaintListener {

	/**
	 * Assigned in the constructor after super() returns. createContainer runs before that, when
	 * instance fields cannot yet be assigned, so it hands the button over in a static field.
	 */
	private Composite container;
	private EcoreButtonFieldEditor enableButton;
	/**
	 * Set by createGroupButton and cleared by the constructor right after it is copied, so it
	 * holds a button only between those two steps.
	 */
	private static EcoreButtonFieldEditor createdButton;

	/**
	 * Starts false, so ticking the box changes nothing until setAutoActivation(true) is called.
	 */
	private boolean isAutoActivation = false;

	public boolean isAutoActivation() {
		return isAutoActivation;
	}

	public void setAutoActivation(boolean isAutoActivation) {
		// Returning early on an unchanged value keeps the listener from being added twice or
		// removed when it was never added.
		if (this.isAutoActivation == isAutoActivation)
			return;
		this.isAutoActivation = isAutoActivation;
		if (isAutoActivation) {
			enableButton.addSelectionListener(getAutoActivator());
		} else {
			enableButton.removeSelectionListener(getAutoActivator());
		}
	}

	private SelectionAdapter autoActivator;

	/**
	 * Built once and reused, so removeSelectionListener gets the same object that
	 * addSelectionListener registered.
	 */
	private SelectionListener getAutoActivator() {
		if (autoActivator == null) {
			autoActivator = new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// Checks the flag again, so an adapter that is still registered after the flag
					// is cleared does nothing.
					if (!isAutoActivation)
						return;
					if (!(e.getSource() instanceof Button))
						return;
					Button button = (Button) e.getSource();
					// The check state is applied to this composite, not to the button, so clearing
					// the box disables the inner panel while the box itself stays usable.
					setEnabledControls(EcoreCheckedGroup.this, button.getSelection());
				}
			};
		}
		return autoActivator;
	}

	/**
	 * Walks the tree depth first, setting each control and then its children, so a disabled
	 * composite also shows disabled children.
	 */
	protected void setEnabledControls(Control control, boolean enabled) {
		control.setEnabled(enabled);
		if (control instanceof Composite) {
			Composite composite = (Composite) control;
			for (Control c : composite.getChildren()) {
				setEnabledControls(c, enabled);
			}
			// TODO ButtonField나 Table등도 Control Traverse를 해야 하나..?
		}
	}

	public EcoreCheckedGroup(Composite parent, int style, CommandStack commandStack) {
		// createContainer runs before super(), so the new container becomes this composite's
		// parent; the button was added first, so it takes the first row of the container's
		// one-column GridLayout and this panel takes the second.
		super(createContainer(parent, style, commandStack), SWT.NONE);
		container = getParent();
		enableButton = createdButton;
		createdButton = null;
		container.addPaintListener(this);

		GridData layoutData = new GridData(GridData.FILL_BOTH);
		// Calls super directly because the override below sends layout data to the container
		// instead.
		super.setLayoutData(layoutData);
	}

	private static Composite createContainer(Composite parent, int style, CommandStack commandStack) {
		Composite container = new Composite(parent, style);

		createGroupButton(container, commandStack);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 10;
		layout.marginBottom = 5;
		container.setLayout(layout);

		return container;
	}

	@Override
	public void setLayoutData(Object layoutData) {
		// Callers lay out the whole framed group, since the container, not this composite, is the
		// child of their parent.
		container.setLayoutData(layoutData);
	}

	private static void createGroupButton(Composite parent, CommandStack commandStack) {
		EcoreButtonFieldEditor enableButton = new EcoreButtonFieldEditor(parent, SWT.CHECK, commandStack);
		GridData layoutData = new GridData();
		layoutData.horizontalIndent = 10;
		enableButton.setLayoutData(layoutData);
		createdButton = enableButton;
	}

	public EcoreButtonFieldEditor getCheckButton() {
		return enableButton;
	}

	@Override
	public void paintControl(PaintEvent e) {
		if (enableButton == null)
			return;
		e.gc.setForeground(Display.getDefault().getSystemColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND));

		// The frame's top edge runs through the middle of the button; for a button at y 4 and 20
		// pixels high it lies at y 14.
		int buttonMiddleLocation = enableButton.getControl().getSize().y / 2 + enableButton.getControl().getLocation().y;
		int gap = 6;
		int arcGap = gap / 2;

		// (x1, y) ~ (x2, y)

		// 상단 수평선
		e.gc.drawLine(gap + arcGap, buttonMiddleLocation, enableButton.getControl().getLocation().x - gap, buttonMiddleLocation);
		// Right-hand piece of the top edge, from 6 pixels past the button's right side to 9 pixels
		// before the container's right side, which leaves room for the corner arc.
		e.gc.drawLine(enableButton.getControl().getLocation().x + enableButton.getControl().getSize().x + gap, buttonMiddleLocation, container.getSize().x - gap
				- arcGap, buttonMiddleLocation);

		// 좌우 수직선
		e.gc.drawLine(gap, buttonMiddleLocation + arcGap, gap, container.getSize().y - gap - arcGap);
		e.gc.drawLine(container.getSize().x - gap, buttonMiddleLocation + arcGap, container.getSize().x - gap, container.getSize().y - gap - arcGap);

		// 하단 수평선
		e.gc.drawLine(gap + arcGap, container.getSize().y - gap, container.getSize().x - gap - arcGap, container.getSize().y - gap);

		// 모퉁이
		// 왼쪽 위
		e.gc.drawArc(gap, buttonMiddleLocation, gap, gap, 90, 90);
		// 오른쪽 위
		e.gc.drawArc(container.getSize().x - gap - gap, buttonMiddleLocation, gap, gap, 360, 90);
		// 왼쪽 아래
		e.gc.drawArc(gap, container.getSize().y - gap - gap, gap, gap, 180, 90);
		// 오른쪽 아래
		e.gc.drawArc(container.getSize().x - gap - gap, container.getSize().y - gap - gap, gap, gap, 270, 90);

		// Draws a second copy after the first, so it is painted over the frame.
		test(e);
	}

	/**
	 * Draws the same lines again in the highlight-shadow colour, mostly one pixel lower or further
	 * in than the first pass, which gives the frame an etched look; no corner arcs are drawn here.
	 */
	private void test(PaintEvent e) {
		e.gc.setForeground(Display.getDefault().getSystemColor(SWT.COLOR_WIDGET_HIGHLIGHT_SHADOW));

		int buttonMiddleLocation = enableButton.getControl().getSize().y / 2 + enableButton.getControl().getLocation().y + 1;
		int gap = 6;
		int arcGap = gap / 2;

		// (x1, y) ~ (x2, y)

		// 상단 수평선
		e.gc.drawLine(gap + arcGap, buttonMiddleLocation, enableButton.getControl().getLocation().x - gap, buttonMiddleLocation);
		e.gc.drawLine(enableButton.getControl().getLocation().x + enableButton.getControl().getSize().x + gap, buttonMiddleLocation, container.getSize().x - gap
				- arcGap, buttonMiddleLocation);

		// 좌우 수직선
		e.gc.drawLine(gap + 1, buttonMiddleLocation + arcGap + 1, gap + 1, container.getSize().y - gap - arcGap + 1);
		e.gc.drawLine(container.getSize().x - gap - 1, buttonMiddleLocation + arcGap, container.getSize().x - gap - 1, container.getSize().y - gap - arcGap + 1);

		// 하단 수평선
		e.gc.drawLine(gap + arcGap, container.getSize().y - gap + 1, container.getSize().x - gap - arcGap, container.getSize().y - gap + 1);
	}

}

/*
 * Builds a settings group that edits one ViewSettings in place: a checkbox for the column-header
 * flag, and two lists that split the CellType values into hidden (left) and shown (right).
 * Transfer buttons sit between the lists, and up/down buttons reorder the shown list. Both lists
 * read straight from the same ViewSettings, so each handler edits its cellsToShow list and then
 * calls refresh to redraw both lists and recompute which buttons are enabled. create must run
 * before setInput, because setInput and refresh use the viewers and buttons that create builds.
 */
package com.quavoto.exerd.handler.Helper;

import com.quavoto.exerd.model.exerd.CellType;
import com.quavoto.exerd.model.exerd.ViewSettings;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

public class CellToShowEditor {
	private class CellTypeLabelProvider extends LabelProvider {
		@Override
		public String getText(Object element) {
			CellType type = (CellType) element;
			// The label is looked up by the type's position in CellType.VALUES, so the names array
			// must stay in the same order as VALUES.
			int index = CellType.VALUES.indexOf(type);
			
			final String[] names = {
				Messages.CellToShowEditor_0,
				Messages.CellToShowEditor_1,
				Messages.CellToShowEditor_2,
				Messages.CellToShowEditor_3,
				Messages.CellToShowEditor_4,
				Messages.CellToShowEditor_5,
				Messages.CellToShowEditor_6,
				Messages.CellToShowEditor_7
			};
			
			return names[index];
		}
	}
	/**
	 * The settings being edited, stored by reference, so every handler changes the caller's object
	 * directly; it is null until setInput.
	 */
	private ViewSettings input;
	private ListViewer leftViewer;
	private ListViewer rightViewer;
	private Button right;
	private Button left;
	private Button useHeaderButton;
	private Button up;
	private Button down;
	/**
	 * Lays out the header checkbox, a caption and a four-column grid holding the hidden list, the
	 * transfer buttons, the shown list and the order buttons.
	 */
	public void create(Composite parent) {
		
		Group composite = new Group(parent, SWT.NONE);
		composite.setText(Messages.CellToShowEditor_8);
		GridLayout layout = new GridLayout();
		composite.setLayout(layout);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		useHeaderButton = new Button(composite, SWT.CHECK);
		useHeaderButton.setText(Messages.CellToShowEditor_9);
		useHeaderButton.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		// The flag is written to the model as soon as the box is toggled, with no separate apply
		// step.
		useHeaderButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleToggleColumnHeader();
			}
		});
		
		Label separator = new Label(composite, SWT.NONE);
		separator.setText(Messages.CellToShowEditor_10);
		
		Composite wrap = new Composite(composite, SWT.NONE);
		GridData wrapLD = new GridData(GridData.FILL_BOTH);
		wrapLD.horizontalIndent = 16;
		wrap.setLayoutData(wrapLD);
		GridLayout wrapLayout = new GridLayout(4, false);
		wrapLayout.marginHeight = 0;
		wrapLayout.marginWidth = 0;
		wrap.setLayout(wrapLayout);
		
		// Children of wrap fill its four columns in creation order, so this row of four labels
		// heads the columns, with empty labels over the two button columns.
		new Label(wrap, SWT.NONE).setText(Messages.CellToShowEditor_11);
		new Label(wrap, SWT.NONE).setText(""); //$NON-NLS-1$
		new Label(wrap, SWT.NONE).setText(Messages.CellToShowEditor_13);
		new Label(wrap, SWT.NONE).setText(""); //$NON-NLS-1$
		
		leftViewer = new ListViewer(wrap);
		leftViewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		leftViewer.setLabelProvider(new CellTypeLabelProvider());
		leftViewer.setContentProvider(new IStructuredContentProvider() {
			
			@Override
			public void dispose() {
				
			}
			
			@Override
			public Object[] getElements(Object inputElement) {
				ViewSettings preset = (ViewSettings) inputElement;
				
				ArrayList<CellType> result = new ArrayList<>();
				// Hidden list = every CellType minus those already shown, so with one input a type
				// is never in both lists and moving it right cannot add a duplicate.
				result.addAll(CellType.VALUES);
				result.removeAll(preset.getCellsToShow());
				return result.toArray();
			}
			
			@Override
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
				
			}
		});
		leftViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				updateEnablementState();
			}
		});
		// The handlers ignore their event argument, so null is passed; double-clicking a hidden
		// item moves the selection right.
		leftViewer.addDoubleClickListener(new IDoubleClickListener() {
			@Override
			public void doubleClick(DoubleClickEvent event) {
				// double click scroos left and right
				handleRightButton(null);
			}
		});
		
		// LOGICAL_NAME and PHYSICAL_NAME are filtered only from the hidden list. They cannot be
		// added, but if already in cellsToShow they still appear on the right and can be moved
		// out, after which they show in neither list.
		final Set<CellType> depricated = new HashSet<>();
		depricated.add(CellType.LOGICAL_NAME);
		depricated.add(CellType.PHYSICAL_NAME);
		
		ViewerFilter filter = new ViewerFilter() {
			@Override
			public boolean select(Viewer viewer, Object parentElement, Object element) {
				return !depricated.contains(element);
			}
		};
		leftViewer.setFilters(new ViewerFilter[] { filter });
		
		// Created between the two lists so that it lands in the second grid column.
		Composite transferComp = new Composite(wrap, SWT.NONE);
		fillTransferButtons(transferComp);
		transferComp.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		rightViewer = new ListViewer(wrap);
		rightViewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		rightViewer.setLabelProvider(new CellTypeLabelProvider());
		rightViewer.setContentProvider(new IStructuredContentProvider() {
			@Override
			public void dispose() {
				
			}
			
			@Override
			public Object[] getElements(Object inputElement) {
				ViewSettings settings = (ViewSettings) inputElement;
				// The shown list mirrors cellsToShow exactly, so its order is the order the
				// up/down buttons change.
				return settings.getCellsToShow().toArray();
			}
			
			@Override
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
				
			}
		});
		rightViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				updateEnablementState();
			}
		});
		rightViewer.addDoubleClickListener(new IDoubleClickListener() {
			@Override
			public void doubleClick(DoubleClickEvent event) {
				// double click scroos left and right
				handleLeftButton(null);
			}
		});
		
		// Created last so that it takes the fourth grid column.
		Composite orderComp = new Composite(wrap, SWT.NONE);
		fillOrderButtons(orderComp);
		orderComp.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		Label label = new Label(composite, SWT.NONE);
		label.setText(Messages.CellToShowEditor_15);
		label.setForeground(ColorConstants.darkGray);
		label.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 4, 1));
	}
	
	private void fillOrderButtons(Composite orderComp) {
		orderComp.setLayout(new GridLayout());
		
		up = new Button(orderComp, SWT.PUSH);
		up.setText(Messages.CellToShowEditor_16);
		up.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		up.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleUpButton(e);
			}
		});
		
		down = new Button(orderComp, SWT.PUSH);
		down.setText(Messages.CellToShowEditor_17);
		down.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		down.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleDownButton(e);
			}
		});
	}

	private void fillTransferButtons(Composite transferComp) {
		transferComp.setLayout(new GridLayout());
		
		right = new Button(transferComp, SWT.PUSH);
		right.setText(">>"); //$NON-NLS-1$
		right.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleRightButton(e);
			}
		});
		
		left = new Button(transferComp, SWT.PUSH);
		left.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleLeftButton(e);
			}
		});
		left.setText("<<"); //$NON-NLS-1$
	}
	
	/**
	 * Moves only the first selected item, which is why down is enabled only for a single
	 * selection. Example: with shown [A, B, C] and B selected at index 1, move(2, B) gives [A, C,
	 * B]; with C selected, index 2 equals size − 1 and nothing changes.
	 */
	private void handleDownButton(SelectionEvent e) {
		IStructuredSelection rightSelection = (IStructuredSelection) rightViewer.getSelection();
		
		if (rightSelection.isEmpty()) return;
		
		CellType typeToMove = (CellType) rightSelection.getFirstElement();
		int index = input.getCellsToShow().indexOf(typeToMove);
		
		if (index == input.getCellsToShow().size() - 1) return;
		
		input.getCellsToShow().move(index+1, typeToMove);
		refresh();
	}
	
	/**
	 * Removes every selected shown type, refreshes so that they reappear in the hidden list, then
	 * reselects them there so they can be sent back at once. The refresh must come first, because
	 * the left viewer only shows, and so can only select, items it has loaded.
	 */
	private void handleLeftButton(SelectionEvent e) {
		IStructuredSelection rightSelection = (IStructuredSelection) rightViewer.getSelection();
		
		if (rightSelection.isEmpty()) return;
		
		input.getCellsToShow().removeAll(rightSelection.toList());
		
		refresh();
		leftViewer.setSelection(rightSelection);
	}
	/**
	 * Appends the selected hidden types to the end of the shown list in selection order, then
	 * refreshes and reselects them on the right.
	 */
	private void handleRightButton(SelectionEvent e) {
		IStructuredSelection leftSelection = (IStructuredSelection) leftViewer.getSelection();
		
		if (leftSelection.isEmpty()) return;
		
		@SuppressWarnings("unchecked")
		List<CellType> cells = leftSelection.toList();
		
		input.getCellsToShow().addAll(cells);
		
		refresh();
		rightViewer.setSelection(leftSelection);
	}
	
	private void handleToggleColumnHeader() {
		input.setShowColumnHeader(useHeaderButton.getSelection());
	}
	
	/**
	 * Example: with shown [A, B, C] and B at index 1, move(0, B) gives [B, A, C]; an item already
	 * at index 0 returns early.
	 */
	private void handleUpButton(SelectionEvent e) {
		IStructuredSelection rightSelection = (IStructuredSelection) rightViewer.getSelection();
		
		if (rightSelection.isEmpty()) return;
		
		CellType typeToMove = (CellType) rightSelection.getFirstElement();
		int index = input.getCellsToShow().indexOf(typeToMove);
		
		if (index == 0) return;
		
		input.getCellsToShow().move(index-1, typeToMove);
		refresh();
		
	}
	
	/**
	 * Reloads the checkbox from the model so it follows a newly set input, then redraws both lists
	 * and updates button enablement.
	 */
	public void refresh() {
		useHeaderButton.setSelection(input.isShowColumnHeader());
		leftViewer.refresh();
		rightViewer.refresh();
		updateEnablementState();
	}
	
	/**
	 * Both viewers get the same object; their content providers split it into hidden and shown
	 * types.
	 */
	public void setInput(ViewSettings input) {
		this.input = input;
		leftViewer.setInput(input);
		rightViewer.setInput(input);
		refresh();
	}
	
	/**
	 * A transfer button needs some selection on its source side. Up and down need exactly one
	 * shown item, because their handlers move only the first selected element.
	 */
	protected void updateEnablementState() {
		IStructuredSelection leftSelection = (IStructuredSelection) leftViewer.getSelection();
		IStructuredSelection rightSelection = (IStructuredSelection) rightViewer.getSelection();
		
		right.setEnabled(!leftSelection.isEmpty());
		left.setEnabled(!rightSelection.isEmpty());
		up.setEnabled(rightSelection.toList().size()==1);
		down.setEnabled(rightSelection.toList().size()==1);
	}
}

/*
 * Builds a tool-style job panel inside a Decorations. The panel has a top row with a label, a
 * progress bar and a button, and below it a group holding a bordered table with full-row
 * selection. Only the table is kept in a field; the other widgets exist only as locals inside
 * create.
 */
package com.quavoto.exerd.jobs;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Decorations;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Table;

public class JobViewer {

    private Table table;

    public void create(Composite parent, int style) {

        Decorations composite = new Decorations(parent, SWT.TOOL);
        composite.setLayout(new GridLayout(1, false));

        Composite composite_1 = new Composite(composite, SWT.NONE);
        // Two columns: the text label and an empty spacer label fill the first row, then the
        // progress bar and the button share the second row, with the bar taking the extra width.
        composite_1.setLayout(new GridLayout(2, false));
        composite_1.setLayoutData(new GridData(
                SWT.FILL, SWT.CENTER, true, false, 1, 1));

        Label lblNewLabel = new Label(composite_1, SWT.NONE);
        lblNewLabel.setText(Messages.JobViewer_0);

        new Label(composite_1, SWT.NONE);

        ProgressBar progressBar = new ProgressBar(composite_1, SWT.NONE);
        progressBar.setLayoutData(new GridData(
                SWT.FILL, SWT.CENTER, true, false, 1, 1));

        Button btnNewButton = new Button(composite_1, SWT.NONE);
        btnNewButton.setText(Messages.JobViewer_1);

        Group group = new Group(composite, SWT.NONE);
        group.setText(Messages.JobViewer_2);
        group.setLayout(new GridLayout(1, false));
        // The group grabs space in both directions, and the table inside it does the same, so the
        // table grows with the panel.
        group.setLayoutData(new GridData(
                SWT.FILL, SWT.FILL, true, true, 1, 1));

        TableViewer tableViewer = new TableViewer(group,
                SWT.BORDER | SWT.FULL_SELECTION);
        table = tableViewer.getTable();
        table.setLayoutData(new GridData(
                SWT.FILL, SWT.FILL, true, true, 1, 1));

    }

}

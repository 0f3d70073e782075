/*
 * Shows four check boxes, each bound to one boolean feature of an IndexSearchRequest: primary key,
 * foreign key, unique and non-unique indexes. The constructor builds the boxes and attaches their
 * listeners. setInput then stores a request and copies its four flags into the boxes. Each later
 * click writes the box state back to whichever request setInput stored last.
 */
package com.quavoto.exerd.search2.ui;

import com.quavoto.exerd.search2.model.search.IndexSearchRequest;
import com.quavoto.exerd.search2.model.search.SearchPackage;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

public class IndexSearchRquestEditor implements SubEditor<IndexSearchRequest> {

    private Composite control;
    private IndexSearchRequest input;

    private Button btnIncludePKIndex;
    private Button btnIncludeFKIndex;
    private Button btnIncludeUniqueIndex;
    private Button btnIncludeNonUniqueIndex;

    public IndexSearchRquestEditor(Composite parent, int style) {
        create(parent, style);
    }

    private void create(Composite parent, int style) {

        control = new Composite(parent, style);
        // Four columns, not of equal width, so the four check boxes sit side by side in a single
        // row.
        control.setLayout(new GridLayout(4, false));

        btnIncludePKIndex = new Button(control, SWT.CHECK);
        btnIncludePKIndex.setText(Messages.IndexSearchRquestEditor_0);

        btnIncludeFKIndex = new Button(control, SWT.CHECK);
        btnIncludeFKIndex.setText(Messages.IndexSearchRquestEditor_1);

        btnIncludeUniqueIndex = new Button(control, SWT.CHECK);
        btnIncludeUniqueIndex.setText(Messages.IndexSearchRquestEditor_2);

        btnIncludeNonUniqueIndex = new Button(control, SWT.CHECK);
        btnIncludeNonUniqueIndex.setText(Messages.IndexSearchRquestEditor_3);

        // Runs only after all four buttons exist, because each button is passed to hookToogle
        // here.
        hook();
    }

    private void hook() {
        hookToogle(btnIncludeFKIndex, SearchPackage.eINSTANCE.getIndexSearchRequest_IncludeFKIndex());
        hookToogle(btnIncludeNonUniqueIndex, SearchPackage.eINSTANCE.getIndexSearchRequest_IncludeNonUniqueIndex());
        hookToogle(btnIncludePKIndex, SearchPackage.eINSTANCE.getIndexSearchRequest_IncludePKIndex());
        hookToogle(btnIncludeUniqueIndex, SearchPackage.eINSTANCE.getIndexSearchRequest_IncludeUniqueIndex());
    }

    @Override
    public Control getControl() {
        return control;
    }

    @Override
    public void setInput(IndexSearchRequest t) {
        this.input = t;
        // Copies model to widgets only; SWT's setSelection sends no Selection event, so this does
        // not echo back through the eSet listeners.
        update();
    }

    private void update() {

        btnIncludeFKIndex.setSelection(input.isIncludeFKIndex());
        btnIncludeNonUniqueIndex.setSelection(input.isIncludeNonUniqueIndex());
        btnIncludePKIndex.setSelection(input.isIncludePKIndex());
        btnIncludeUniqueIndex.setSelection(input.isIncludeUniqueIndex());

    }

    /**
     * The feature is captured per button, but input is read when the event fires, so after a new
     * setInput the same listener writes to the new request; getSelection's boolean is boxed for
     * eSet.
     */
    private void hookToogle(Button button, final EStructuralFeature feature) {
        button.addListener(SWT.Selection, new Listener() {

            @Override
            public void handleEvent(Event event) {
                input.eSet(feature, button.getSelection());
            }
        });
    }
}

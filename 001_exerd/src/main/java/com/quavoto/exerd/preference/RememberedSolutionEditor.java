/*
 * Edits the remembered solution for one situation as a single row holding a label and a combo. The
 * constructor resolves the situation from its id, builds the row and loads the current choice; the
 * owning page later calls doApply, doLoad or doResetToDefault. The combo lists the ASK_TO_USER
 * sentinel first and then the service's solutions, and choosing the sentinel saves null.
 */
package com.quavoto.exerd.preference;

import com.quavoto.exerd.solution.ISituation;
import com.quavoto.exerd.solution.ISolution;
import com.quavoto.exerd.solution.ISolutionService;

import java.util.ArrayList;
import java.util.Arrays;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

public class RememberedSolutionEditor {
    
    /**
     * Shows a localized text for the sentinel and the title for any other element; every element
     * other than the sentinel must be an ISolution, or the cast fails.
     */
    private class SolutionNameProvider extends LabelProvider {

        @Override
        public String getText(Object element) {
            if (element == ASK_TO_USER) {
                return Messages.RememberedSolutionEditor_0;
            }
            ISolution solution = (ISolution) element;
            return solution.getTitle();
        }
        
    }
    
    private class SolutionProvider implements IStructuredContentProvider {
        
        @Override
        public void dispose() {
        }

        @Override
        public Object[] getElements(Object inputElement) {
            // The input is the situation that fillContent passes to setInput.
            ISituation situation = (ISituation) inputElement;
            ISolution[] solutions = ISolutionService.INSTANCE.getSolutionsFor(situation);
            ArrayList<Object> result = new ArrayList<Object>();
            // The sentinel goes in first, so it is always the top entry, even when the situation
            // has no solutions.
            result.add(ASK_TO_USER);
            result.addAll(Arrays.asList(solutions));
            return result.toArray();
        }

        @Override
        public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
        }
    }
    
    /**
     * Sentinel meaning that no solution is remembered; it is compared by identity, and as a plain
     * Object it can never equal a real solution.
     */
    public final static Object ASK_TO_USER = new Object();
    private ComboViewer viewer;
    private Composite composite;
    private ISituation  situation;
    
    /**
     * Constructor
     * @param parent parent
     * @param id situation id
     */
    public RememberedSolutionEditor(Composite parent, String id) {
        // Must be set before create, because fillContent reads the situation's title and hands it
        // to the viewer as input.
        this.situation = ISolutionService.INSTANCE.getSituation(id);
        create(parent);
    }
    
    public void create(Composite parent) {
        composite = new Composite(parent, SWT.NONE);
        // Uses two columns, label and combo, with zero margins and zero vertical spacing so that
        // rows stack tightly.
        GridLayout layout = new GridLayout(2, false);
        layout.marginHeight = 0;
        layout.marginWidth = 0;
        layout.verticalSpacing = 0;
        composite.setLayout(layout);
        fillContent(composite);
        composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        // Runs last because doLoad needs the viewer that fillContent created.
        init();
    }
    
    public void doApply() {
        // Passes null when the sentinel is chosen or nothing is selected.
        ISolutionService.INSTANCE.setPermanentSolution(situation, getSelectedSolution());
    }
    
    public void doLoad() {
        // A missing stored solution maps to the sentinel, so the combo always shows a selection.
        ISolution solution = ISolutionService.INSTANCE.getPermanentSolution(situation);
        Object selection = ASK_TO_USER;
        if (solution != null) {
            selection = solution;
        }
        viewer.setSelection(new StructuredSelection(selection));
    }

    public void doResetToDefault() {
        // Changes only the combo; nothing is stored until doApply runs.
        viewer.setSelection(new StructuredSelection(ASK_TO_USER));
    }
    
    private void fillContent(Composite parent) {
        Label label = new Label(parent, SWT.NONE);
        label.setText(situation.getTitle()+": "); //$NON-NLS-1$
        
        viewer = new ComboViewer(parent);
        // The content provider is set before setInput so that the input is turned into combo
        // entries immediately.
        viewer.setContentProvider(new SolutionProvider());
        viewer.setLabelProvider(new SolutionNameProvider());
        viewer.setInput(situation);
        viewer.getCombo().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    }
    

    public Control getControl() {
        return composite;
    }

    private ISolution getSelectedSolution() {
        IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
        if (selection.size() == 0) {
            return null;
        }
        // The sentinel is not an ISolution, so choosing it returns null, the same result as an
        // empty selection.
        if (selection.getFirstElement() instanceof ISolution) {
            return (ISolution)selection.getFirstElement();
        }
        return null;
    }
    
    private void init() {
        doLoad();
    }
}

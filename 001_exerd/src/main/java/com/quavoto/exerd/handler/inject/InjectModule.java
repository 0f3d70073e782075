/*
 * Guice module built from one handler ExecutionEvent, whose providers read the active editor or
 * current selection from that event through HandlerUtil each time they are called. The configure
 * method is empty, so every binding comes from the @Provides methods. Several providers build on
 * others: the command stack comes from the edit domain, and the first selection comes from the
 * structured selection.
 */
package com.quavoto.exerd.handler.inject;

import com.google.inject.AbstractModule;
import com.google.inject.Provides;
import com.quavoto.exerd.command.CCommandStack;
import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.handler.Helper.NullEditorPart;
import com.quavoto.exerd.library.selection.ExerdEditPartSelection;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.TableDiagramEditPart;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;

public class InjectModule extends AbstractModule {

    /**
     * The event that every provider queries; it is fixed at construction, so one module answers
     * for one command execution.
     */
    private final ExecutionEvent e;

    public InjectModule(ExecutionEvent e) {
        this.e = e;
    }

    @Override
    protected void configure() {
    }

    /**
     * 選択の一番目の要素を<br>
     * {@link FirstSelection}というannotationでプロバイド<br>
     *
     * @return 選択の1番目の要素
     */
    @Provides
    @FirstSelection
    public Object provideFirstSelection() {
        // provideStructuredSelection never returns null, so this call is safe to chain; on an
        // empty selection getFirstElement yields null.
        return provideStructuredSelection().getFirstElement();
    }

    @Provides
    public ExerdEditDomain provideEditDomain() {
        final IEditorPart activeEditor = HandlerUtil.getActiveEditor(e);

        // Any active editor that is not a DiagramEditor, and no editor at all, both give null; the
        // cast assumes a DiagramEditor's edit domain is an ExerdEditDomain.
        if (activeEditor instanceof DiagramEditor) {
            final ExerdEditDomain editDomain = (ExerdEditDomain) ((DiagramEditor) activeEditor)
                    .getEditDomain();
            return editDomain;

        }
        return null;
    }

    @Provides
    public CCommandStack provideCommandStack() {
        // Reuses provideEditDomain so a null edit domain gives a null command stack instead of
        // failing.
        final ExerdEditDomain editDomain = provideEditDomain();
        if (editDomain != null) {
            return editDomain.getCastCommandStack();
        }
        return null;
    }

    /**
     *
     * @return エディタの選択を含む
     */
    @Provides
    public ExerdEditPartSelection provideExerdEditPartSelection() {
        ExerdEditDomain editdomain = provideEditDomain();
        return editdomain.getPrimaryViewer().getExerdEditPartSelection();
    }

    public ExerdModelSelection provideModelSelection() {
        IStructuredSelection selection = provideStructuredSelection();
        ExerdModelSelection modelSelection = new ExerdModelSelection();
        for (Object each : selection.toArray()) {
            if (each instanceof ExerdModel) {
                modelSelection.add((ExerdModel) each);
            } else if (each instanceof TableDiagramEditPart) {
                modelSelection.add(((TableDiagramEditPart) each).getCastModel().getTable());
            } else if (each instanceof ICommonEditPart) {
                modelSelection.add((ExerdModel) ((ICommonEditPart) each).getModel());
            }

        }

        return modelSelection;
    }

    /**
     * 選択したModelElementをプロバイド.
     *
     * @return 選択したModelのIStructuredSelection
     */
    @Provides
    public IStructuredSelection provideStructuredSelection() {

        // The cast expects the handler's current selection to be structured; a null selection is
        // replaced by an empty StructuredSelection so callers can iterate without a null check.
        IStructuredSelection selection = (IStructuredSelection) HandlerUtil
                .getCurrentSelection(e);
        if (selection == null) {
            selection = new StructuredSelection();
        }
        return selection;
    }

    @Provides
    public TableDiagram provideTableDiagram() {

        IStructuredSelection selection = (IStructuredSelection) HandlerUtil
                .getCurrentSelection(e);
        // Treats the first selected element as a table edit part and returns its diagram model.
        TableDiagramEditPart part = (TableDiagramEditPart) selection.getFirstElement();

        return part.getCastModel();
    }

    @Provides
    public ISelection provideSelection() {
        // Returns the raw selection, which may be null, unlike provideStructuredSelection.
        return HandlerUtil.getCurrentSelection(e);
    }

    @Provides
    @ActiveEditor
    public IEditorPart provideActiveEditor() {
        // Using NullEditorPart.INSTANCE when no editor is active means an injected @ActiveEditor
        // IEditorPart is never null.
        IEditorPart activeEditor = HandlerUtil.getActiveEditor(e);
        if (activeEditor == null) {
            activeEditor = NullEditorPart.INSTANCE;
        }
        return activeEditor;
    }

    @Provides
    @ActiveEditor
    public DiagramEditor provideActiveDiagramEditor() {
        // Same qualifier as the IEditorPart provider but bound by type; returns null unless the
        // active editor is a DiagramEditor.
        IEditorPart activeEditor = HandlerUtil.getActiveEditor(e);
        if (activeEditor instanceof DiagramEditor) {
            return (DiagramEditor) activeEditor;
        }
        return null;
    }

}

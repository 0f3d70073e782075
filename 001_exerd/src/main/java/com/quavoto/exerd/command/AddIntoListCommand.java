/*
 * Inserts one model object into a list-valued feature of an owner model, and undoes that
 * insertion. execute settles the insert position once, then redo does the insert while a change
 * recorder on the child captures any changes the insert causes. undo removes the child and applies
 * that recorded description to reverse those changes. After execution and before undo, the child's
 * edit part in the viewer gets a short hover decoration, but not when the feature is a
 * non-containment reference.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.command.helper.CChangeRecorder;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.figure.CFigure;
import com.quavoto.exerd.figure.decoration.DisposeAnimation;
import com.quavoto.exerd.figure.decoration.TwoSecondIndicatorDecoration;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.LayerConstants;

import java.text.MessageFormat;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.change.ChangeDescription;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.commands.CommandStackEvent;

public class AddIntoListCommand extends ExerdModelCommand {

    /**
     * -1 means "append": execute swaps it for the list size at that moment, so later redos reuse
     * the same position.
     */
    private int index = -1;
    private ExerdModel child;
    /**
     * Written by every redo and applied by undo, so undo depends on a completed redo before it.
     */
    private ChangeDescription onAdaptDescription;
    
    /**
     * index는 자동으로 결정됩니다.
     * @param owner
     * @param listFeature
     */
    public AddIntoListCommand(ExerdModel owner, EStructuralFeature listFeature) {
        super(owner, listFeature);
    }

    public AddIntoListCommand(ExerdModel owner, EStructuralFeature listFeature, ExerdModel child) {
        this(owner, listFeature, -1, child);
    }

    public AddIntoListCommand(ExerdModel owner, EStructuralFeature listFeature, int index, ExerdModel child) {
        super(owner, listFeature);
        // The child must be an instance of the feature's element type.
        Assert.isTrue(listFeature.getEType().isInstance(child));
        Assert.isNotNull(child);

        setChild(child);
        setIndex(index);
    }

    @Override
    public final void execute() {
        // Resolved only once: with 3 items, index becomes 3 and the child is appended; a redo
        // after undo inserts at 3 again rather than at the new end.
        if (index == -1)
            index = getList().size();

        redo();
    }

    public ExerdModel getChild() {
        return child;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String getLabel() {
        // An explicit label set on the command wins; otherwise the label shows the child's name,
        // the table name for a table diagram, or the child's class name.
        if (super.getLabel() == null) {
            if (getChild() instanceof EditableNameOwner)
                return MessageFormat.format(Messages.AddIntoListCommand_ADD,
                        ((EditableNameOwner) getChild()).getName());
            else if (getChild() instanceof TableDiagram) {
                TableDiagram tableDiagram = (TableDiagram) getChild();
                return MessageFormat.format(//
                        Messages.AddIntoListCommand_ADD_TABLE_INTO_DIAGRAM, // 
                        tableDiagram.getTable().getName());
            } else
                return MessageFormat.format(Messages.AddIntoListCommand_ADD,
                        getChild().eClass().getName());
        } else
            return super.getLabel();
    }

    @SuppressWarnings("unchecked")
    private EList<EObject> getList() {
        EList<EObject> list = (EList<EObject>) getOwner().eGet(getFeature());
        return list;
    }

    @Override
    public final void redo() {
        EList<EObject> list = getList();

        // The recorder is started on the child before the insert, so changes made to the child as
        // a side effect of being added end up in onAdaptDescription.
        CChangeRecorder changeRecorder = new CChangeRecorder(child);
        changeRecorder.setName("AddIntoList에서 모델이 추가됨으로 인해 발생하는 유도 변경을 기억하는 어댑터");
        try {
            list.add(index, child);
        } catch (RuntimeException e) {
            Debug.bug(MessageFormat.format("{0}에 {1}을 붙여 넣을 수 없었습니다.", //
                    getOwner().eClass().getName(), child.eClass().getName()));
            changeRecorder.dispose();
            throw e;
        }
        // Recording stops right after the insert and the recorder is disposed, so later edits to
        // the child are not captured.
        onAdaptDescription = changeRecorder.endRecording();
        changeRecorder.dispose();
    }

    public void setChild(ExerdModel child) {
        this.child = child;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    protected void showPostExecutionFeedback(GraphicalViewer viewer, ExerdEditDomain exerdEditDomain, CommandStackEvent event) {
        EStructuralFeature feature = getFeature();

        // Only containment references (or non-reference features) get feedback; a plain
        // cross-reference does not create a new figure to highlight.
        if (feature instanceof EReference && !((EReference) feature).isContainment())
            return; /* 자격이 안된다면 그리지 않습니다. */

        ICommonEditPart part = (ICommonEditPart) viewer.getEditPartRegistry().get(child);
        if (part == null)
            return; /* 표시할 EditPart가 없으면 그리지 않습니다. */
        if (!(part.getFigure() instanceof CFigure))
            return;

        // After execute, the newly shown child is marked with a two-second indicator on the hover
        // layer.
        part.addDecoration(LayerConstants.HOVER_DECORATION, new TwoSecondIndicatorDecoration());
    }

    @Override
    protected void showPreUndoFeedback(GraphicalViewer viewer, ExerdEditDomain exerdEditDomain, CommandStackEvent event) {
        EStructuralFeature feature = getFeature();
        if (feature instanceof EReference && !((EReference) feature).isContainment())
            return; /* 자격이 안된다면 그리지 않습니다. */
        ICommonEditPart part = (ICommonEditPart) viewer.getEditPartRegistry().get(child);

        if (part == null)
            return; /* 지워야할 EditPart가 없네요? */
        if (!(part.getFigure() instanceof CFigure))
            return;

        // Before undo removes the child, a dispose animation is attached to its current figure.
        part.addDecoration(LayerConstants.HOVER_DECORATION, new DisposeAnimation());
    }

    @Override
    public String toString() {
        return getLabel();
    }

    @Override
    public final void undo() {
        // Removal is by object, not by the stored index, so it finds the child even if the list
        // has shifted since the insert.
        getList().remove(child);
        // Applying the recorded description reverses the side changes captured during redo; it
        // runs after the removal.
        onAdaptDescription.apply();
    }

}

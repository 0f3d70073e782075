/*
 * Puts one key/value pair into an EMap feature of an owner model and restores the prior mapping on
 * undo. execute remembers the value already stored under the key, then redo does the put while a
 * change recorder on the new value captures changes the put causes. undo either puts the
 * remembered value back or removes the key, then reverses the recorded side changes. Viewer
 * feedback decorates the value's edit part after execution and before undo.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.command.helper.CChangeRecorder;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.figure.CFigure;
import com.quavoto.exerd.figure.decoration.DisposeAnimation;
import com.quavoto.exerd.figure.decoration.TwoSecondIndicatorDecoration;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.LayerConstants;

import java.text.MessageFormat;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.change.ChangeDescription;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.commands.CommandStackEvent;

/**
 * 모델의 EMap 피쳐에 키와 값을 넣는 커맨드다. 되돌리면 이전 값을 복원하거나 키를 제거한다.
 */
public class AddIntoMapCommand<K, V> extends ExerdModelCommand {
	private K key;
    private V value;
    /**
     * Set only in execute, and only when the key is already present; it stays null for a new key.
     */
    private V originalValue;
    /**
     * Written by each redo and applied by undo.
     */
    private ChangeDescription onAdaptDescription;
    
	public AddIntoMapCommand(ExerdModel owner, EStructuralFeature feature) {
        super(owner, feature);
        // Only this constructor checks that the feature is among the owner's class features. The
        // four-argument constructor does not.
        Assert.isLegal(owner.eClass().getEAllStructuralFeatures().contains(feature), "주어진 피쳐가 owner의 요소가 아닙니다.");
	}

    public AddIntoMapCommand(ExerdModel owner, EStructuralFeature feature, K key, V value) {
        super(owner, feature);
        this.key = key;
        this.value = value;
    }

    @Override
    public void execute() {
        // Read before redo overwrites it. With {a→x}, putting a→y keeps x here so undo can put it
        // back.
        if (getMap().keySet().contains(key))
            originalValue = getMap().get(key);
        redo();
    }

    public K getKey() {
        return key;
    }

    @Override
    public String getLabel() {
        return MessageFormat.format(Messages.AddIntoMapCommand_PUT_VALUE_INTO_MAP, //
                getFeature().getName(), getDebugName(getValue()));
    }

    @SuppressWarnings("unchecked")
    private EMap<K, V> getMap() {
        EMap<K, V> map = (EMap<K, V>) getOwner().eGet(getFeature());
        return map;
    }

    public V getValue() {
        return value;
    }

    @Override
    public void redo() {
        // The value must be an ExerdModel, because the recorder is built on it.
        CChangeRecorder recorder = new CChangeRecorder((ExerdModel) value);
        recorder.setName("AddIntoMap에서 모델이 추가됨으로 인해 발생하는 유도 변경을 기억하는 어댑터");
        // Recording surrounds only this put, so side changes to the value made by inserting it are
        // captured.
        getMap().put(key, value);
        onAdaptDescription = recorder.endRecording();
        recorder.dispose();
    }

    public void setKey(K key) {
        this.key = key;
    }

    public void setValue(V value) {
        this.value = value;
    }

    @Override
    protected void showPostExecutionFeedback(GraphicalViewer viewer, ExerdEditDomain exerdEditDomain, CommandStackEvent event) {
        ICommonEditPart part = (ICommonEditPart) viewer.getEditPartRegistry().get(value);

        if (part == null)
            return; /* 표시할 EditPart가 없으면 그리지 않습니다. */

        part.addDecoration(LayerConstants.HOVER_DECORATION, new TwoSecondIndicatorDecoration());
    }

    @Override
    protected void showPreUndoFeedback(GraphicalViewer viewer, ExerdEditDomain exerdEditDomain, CommandStackEvent event) {
        ICommonEditPart part = (ICommonEditPart) viewer.getEditPartRegistry().get(value);

        if (part == null)
            return;
        if (!(part.getFigure() instanceof CFigure))
            return;

        part.addDecoration(LayerConstants.HOVER_DECORATION, new DisposeAnimation());
    }

    @Override
    public void undo() {
        // With a remembered previous value the old mapping comes back; otherwise the key was new
        // and is removed.
        if (originalValue != null)
            getMap().put(key, originalValue);
        else
            getMap().remove(key);
        // Runs after the map is restored, reversing the changes recorded during redo.
        onAdaptDescription.apply();
    }

}

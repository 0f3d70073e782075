package com.quavoto.exerd.command;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.figure.decoration.DisposeAnimation;
import com.quavoto.exerd.figure.decoration.TwoSecondIndicatorDecoration;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.LayerConstants;

import java.text.MessageFormat;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.commands.CommandStackEvent;

/**
 * 맵에서 원소 하나를 삭제하는 기능을 수행한다.
 * 시각적인 효과를 위해 다음의 메소드를 제어할 수 있다.
 * <ul>
 * <li>{@link #showPreExecutionFeedback(GraphicalViewer, ExerdEditDomain, CommandStackEvent)} 제거하려는 값의 편집 파트가 있을 때 {@link DisposeAnimation} 애니메이션을 보여준다. </li>
 * <li>{@link #showPostUndoFeedback(GraphicalViewer, ExerdEditDomain, CommandStackEvent)} 복원된 값의 편집 파트에 대해 {@link TwoSecondIndicatorDecoration} 데코레션을 보여준다. </li>
 *  </ul> 
 *
 * @param <K> 키 타입
 * @param <V> 값 타입
 */
public class RemoveFromMapCommand<K, V> extends ExerdModelCommand {

	private K key;

	/**
	 * Holds null when the key had no value at execution.
	 */
	private V originalValue;

	/**
	 * 생성자
	 * @param owner 컨테이너 
	 * @param feture 맵 특징
	 */
	public RemoveFromMapCommand(ExerdModel owner, EStructuralFeature feture) {
		super(owner, feture);
		Assert.isNotNull(owner);
		Assert.isNotNull(feture);
	}

	/**
	 * 생성자
	 * @param owner 컨테이너
	 * @param feature 맵 특징
	 * @param key 키 값
	 */
	public RemoveFromMapCommand(ExerdModel owner, EStructuralFeature feature, K key) {
		this(owner, feature);
		Assert.isNotNull(key);
		setKey(key);
	}

	public void execute() {
		Assert.isNotNull(key);
		// The value is read once, before the first removal, so undo can put it back. redo does not
		// read it again.
		originalValue = getMap().get(key);

		redo();
	}

	/**
	 * 삭제된 원소의 키를 돌려준다.
	 * @return 삭제된 원소의 키값
	 */
	public K getKey() {
		return key;
	}

	public String getLabel() {
		return MessageFormat.format(Messages.RemoveFromMapCommand_REMOVE_KEY_FROM_MAP, getDebugName(getOwner()), getFeature().getName(), getDebugName(key));
	}

	/**
	 * 맵 특징
	 * @return 맵 특징
	 */
	@SuppressWarnings("unchecked")
	private EMap<K, V> getMap() {
		return (EMap<K, V>) getOwner().eGet(getFeature());
	}

	/**
	 * 삭제된 원소의 원본 값을 돌려준다.
	 * @return 삭제된 원소의 원본 값
	 */
	public V getOriginalValue() {
		return originalValue;
	}

	@Override
	public void redo() {
		getMap().remove(key);
	}

	/**
	 * 삭제할 원소의 키를 설정한다.
	 * @param key 삭제할 원소의 키
	 */
	public void setKey(K key) {
		this.key = key;
		Assert.isNotNull(key);
	}

	@Override
	protected void showPostUndoFeedback(GraphicalViewer viewer, ExerdEditDomain exerdEditDomain, CommandStackEvent event) {
		// Uses the value saved in execute, since after undo it is back in the map under the key.
		ICommonEditPart part = (ICommonEditPart) viewer.getEditPartRegistry().get(originalValue);
		if (part == null) {
			return;
		}
		part.addDecoration(LayerConstants.HOVER_DECORATION, new TwoSecondIndicatorDecoration());
	}

	@Override
	protected void showPreExecutionFeedback(GraphicalViewer viewer, ExerdEditDomain exerdEditDomain, CommandStackEvent event) {
		// Reads the value still in the map, because this runs before execution removes it.
		ICommonEditPart part = (ICommonEditPart) viewer.getEditPartRegistry().get(getMap().get(key));
		if (part == null) {
			return;
		}
		part.addDecoration(LayerConstants.HOVER_DECORATION, new DisposeAnimation());
	}

	@Override
	public void undo() {
		// If the key was absent at execute, this puts the key with a null value instead of leaving
		// it absent.
		getMap().put(key, originalValue);
	}

}

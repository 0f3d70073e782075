package com.quavoto.exerd.domain.internal;

/**
 * Per activation, beforeCellEditorActivated runs first. afterCellEditorDeactivated runs once the
 * editor is deactivated, and only then may the editor be destroyed.
 */
@Deprecated
public interface ICellEditorActivationListener {

	/**
	 * {@link ColumnViewer} 의 셀 에디터가 활설화 되기 전 해당 메서드가 호출됩니다.
	 * <p>
	 * 해당 메서드가 호출되었을 때 다른 셀 에디터가 존재하는 경우 해당 editor 가 deactive 됩니다. 이 과정에서
	 * deactive된 editor는 다시 저장동작을 수행하게 되고 이러한 경우 editor를 activate 하려는 listener에서는
	 * 저장을 실행하는 listener들 보다 나중에 호출되기 때문에 정상적으로 editor를 activate 할 수 없습니다.<br/>
	 * 따라서 {@link #beforeCellEditorActivated()} 를 통해 deativate 동작 중에 perform dirty 등과 같은
	 * 동작을 추가로 제어하게 하여 정상적으로 다른 셀이 활성화 될 수 있도록 선행조건을 만들어 줄 수 있습니다.
	 */
	void beforeCellEditorActivated();

	/**
	 * {@link ColumnViewer} 에서 셀 에디터가 비활성화 된 후 해당 메서드가 호출됩니다.
	 * <p>
	 * 한번 활성화 되었던 편집기는 PerformDirty 가 수행되기 위해 destroy 되는 데, 이 작업은
	 * Activation Listener 에서 수행되기 때문에 PerformDirty 가 수행되기 이전에 editor를 destroy 할 수 없습니다.
	 * 따라서 이 메서드가 호출되고 나서 실제로 editor를 destroy 할 수 있습니다.
	 */
	void afterCellEditorDeactivated();
}

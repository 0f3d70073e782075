package com.quavoto.exerd.library.ui.jface;

/**
 * 이 리스너 구현체를 LockPanel에 등록하면 자물쇠 잠금 상태가 변경될 때 통보를 받습니다.
 */
public interface ILockPanelListener {
	/**
	 * 자물쇠 잠금 상태를 받습니다.
	 * 
	 * @param isLocked
	 *            자물쇠를 잠근 상태인지, 그렇지 않은 상태인지 식별합니다.
	 */
	public void lockStateChanged(boolean isLocked);
}

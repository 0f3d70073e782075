package com.quavoto.exerd.library.ui.swt;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * 버튼 선택 상태에 따라 연결된 컨트롤을 활성화/비활성화
 *
*/
public class EnableChain {
	private final Button button;
	/**
	 * A set, so adding the same control twice keeps one entry.
	 */
	private Set<Control> chaindControls = new HashSet<Control>();

	public EnableChain(Button button) {
		this.button = button;		
		this.button.addListener(SWT.Selection, new Listener() {			
			@Override
			public void handleEvent(Event event) {			
				updateEnablement();
			}
		});
		
		// after finish init
		button.getDisplay().asyncExec(new Runnable() {			
			@Override
			public void run() {
				// Runs after the caller finishes setup. Calling setSelection from code fires no
				// Selection event, so this picks up the button's initial state.
				updateEnablement();
			}
		});
	}
	
	public void updateEnablement() { // 버튼이 선택되면 하위 버튼 enable로 전환
		for (Control each : chaindControls) {
			each.setEnabled(this.button.getSelection());
		}
	}
	
	/**
	 * Add controls that you want to enable/disable with the button
	 * @param control
	 * @param recursive Determines whether or not to add children of the specified control	 
	 */
	public EnableChain addChainedControl(Control control, boolean recursive) {
		chaindControls.add(control);
		// A disposed button skips the immediate sync.
		if (!button.isDisposed()) {
			control.setEnabled(this.button.getSelection());
		}
		
		// Only the children present at this moment are added, and the recursion goes all the way
		// down.
		if (recursive && control instanceof Composite) {
			for (Control eachChild : ((Composite)control).getChildren()) {
				addChainedControl(eachChild, recursive);
			
			}
			return this;
		} else {
			return this;
		}
		
		
	}
	
	/**
	 * This form never adds children.
	 */
	public EnableChain addChainedControl(Control... controls) {
		for (Control each : controls) {
			addChainedControl(each, false);
		}
		
		return this;
	}

}

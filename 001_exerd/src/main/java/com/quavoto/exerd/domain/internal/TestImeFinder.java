package com.quavoto.exerd.domain.internal;

import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * 해당 클래스의 코드는 활용되지 않습니다.<br/>
 * 단지 코드가 포함하는 레퍼런스를 가지고 있기 위해서 사용합니다.
 * 
 */
@Deprecated
public class TestImeFinder {
	/**
	 * Walks the control and its descendants depth-first. It prints each Canvas and, when the
	 * Canvas has an IME, the IME text.
	 */
	public static void findChildIme(Control control) {

		// Canvas extends Composite, so a Canvas passes this check and its children are searched
		// too.
		if (control instanceof Composite == false)
			return;

		if (control instanceof org.eclipse.swt.widgets.Canvas) {
			org.eclipse.swt.widgets.Canvas canvas = (Canvas) control;
			
			// TODO 해당 구문 범위 코드 Edtior의 TraverseListener에 적용하면 됨.
			System.out.println("Child: " + canvas); //$NON-NLS-1$
			if (canvas.getIME() != null) {
				System.out.println("Child Ime Canvas: " + canvas); //$NON-NLS-1$
				System.out.println(canvas.getIME().getText());
			}
		}
		Composite composite = (Composite) control;

		for (Control child : composite.getChildren()) {
			findChildIme(child);
		}
	}

	/**
	 * Walks up through getParent until it returns null, printing each Canvas and its IME text.
	 */
	public static void findParentIme(Control control) {
		if (control == null) {
			return;
		}

		if (control instanceof org.eclipse.swt.widgets.Canvas) {
			Canvas canvas = (Canvas) control;
			
			// TODO 해당 구문 범위 코드 Edtior의 TraverseListener에 적용하면 됨.
			System.out.println("Parent: " + canvas); //$NON-NLS-1$
			if (canvas.getIME() != null) {
				System.out.println("Parent Ime Canvas: " + canvas); //$NON-NLS-1$
				System.out.println(canvas.getIME().getText());
			}
		}
		
		findParentIme(control.getParent());
	}
}

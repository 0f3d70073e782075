/*
 * Builds a JFace cell editor by reflection and hooks its key handling so arrow keys move editing
 * to a neighbouring cell once the caret can go no further. On KeyDown, the handler for a Text or
 * CCombo decides whether the key should leave the cell. If so, it writes a direction value into
 * the ColumnViewerEditor's private feature field, fires a synthetic Traverse event on the editor
 * control, and then writes the saved original value back. A flag raised only during that synthetic
 * event lets it pass, while a Traverse listener vetoes every other traversal; controls of other
 * kinds simply end editing on Up or Down.
 */
package com.quavoto.exerd.library;

import com.quavoto.exerd.part.helper.ContentAssistableTextCellEditor;

import java.awt.event.KeyEvent;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ColumnViewerEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

public class NavigatableCellEditorFactory3 {

	/**
	 * The viewer's editor; its private feature field is read once in the constructor and rewritten
	 * around each simulated traversal.
	 */
	private final ColumnViewerEditor columnViewerEditor;
	private final Class<? extends CellEditor> cellEditorClass;
	/**
	 * The cell editor's own control; simulated Traverse events are sent to it, and the veto
	 * listener is attached to it.
	 */
	private final Control control;

	/**
	 * The widget that receives keystrokes: the inner text of a DialogTextCellEditor, otherwise the
	 * same object as control.
	 */
	private Control editorControl;

	private CellEditor cellEditor;

	/**
	 * 4방향 네비게이션이 가능한 Cell Editor를 생성한다 <br>
	 * 
	 * @param viewer
	 *            Cell Editor가 붙을 viewer
	 * @param cellEditorClass
	 *            SWT Style 없이 생성할 Cell Editor 클래스
	 * @return 생성된 Cell Editor
	 */
	public static CellEditor create4WayNavigatableCellEditor(ColumnViewer viewer,
			Class<? extends CellEditor> cellEditorClass) {
		// SWT Style이 필요없는 Editor에 대하여만 지원하는 경우
		return create4WayNavigatableCellEditor(viewer, cellEditorClass, -1);
	}

	/**
	 * 4방향 네비게이션이 가능한 Cell Editor를 생성한다<br>
	 * 
	 * @param viewer
	 *            Cell Editor가 붙을 viewer
	 * @param cellEditorClass
	 *            생성할 Cell Editor 클래스
	 * @param style
	 *            SWT Style, 없으면 -1
	 * @return 생성된 Cell Editor
	 */
	public static CellEditor create4WayNavigatableCellEditor(ColumnViewer viewer,
			Class<? extends CellEditor> cellEditorClass, int style) {
		// The Traverse listener is added after construction on the same control that
		// simualteTraversalEvent notifies, so it sees both native and simulated traversals.
		NavigatableCellEditorFactory3 editor = new NavigatableCellEditorFactory3(viewer, cellEditorClass,
				style);
		// 직접 흉내낸 Traverse가 아니면 기본 Traverse를 막는다
		editor.cellEditor.getControl().addListener(SWT.Traverse, new Listener() {

			@Override
			public void handleEvent(Event event) {
				editor.handleNativeTravse(event);
			}
		});
		return editor.cellEditor;
	}

	/**
	 * Clears doit for every Traverse event that arrives while no simulation is running, so native
	 * traversal keys cannot move the editor; only events raised through simualteTraversalEvent are
	 * left untouched.
	 */
	protected void handleNativeTravse(Event event) {
		if (!isSimulating) {
			event.doit = false;
		}
	}

	// 바꾼 feature를 되돌릴 때 쓰는 원래 값
	private int originalFeature = 1;

	/**
	 * {@link #create4WayNavigatableCellEditor(ColumnViewer, Class, int)} 참조
	 */
	private NavigatableCellEditorFactory3(ColumnViewer viewer,
			Class<? extends CellEditor> originalClass, int style) {
		this.columnViewerEditor = viewer.getColumnViewerEditor();
		this.cellEditorClass = originalClass;

		// 원래 feature 값을 저장한다
		try {
			// Reads feature before anything changes it; if the lookup fails, originalFeature keeps
			// 1 and that is what restoreTravasalFeature writes back.
			Field featureField = ColumnViewerEditor.class.getDeclaredField("feature");
			featureField.setAccessible(true);

			originalFeature = ((Integer) featureField.get(columnViewerEditor)).intValue();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}

		// create cell editor
		try {
			Constructor<?> constructor = null;
			// ComboBoxCellEditor is built with an empty item array because its constructors take
			// items; a style of -1 picks the constructor without an int argument, and any other
			// value is passed on as the SWT style.
			if (originalClass == ComboBoxCellEditor.class) {
				// ComboBoxCellEditor 전용
				if (style == -1) {
					constructor = cellEditorClass.getConstructor(Composite.class, String[].class);
					cellEditor = (CellEditor) constructor.newInstance(viewer.getControl(), new String[0]);
				} else {
					constructor = cellEditorClass.getConstructor(Composite.class, String[].class, int.class);
					cellEditor = (CellEditor) constructor.newInstance(viewer.getControl(), new String[0],
							style);
				}
			} else {
				if (style == -1) {
					constructor = cellEditorClass.getConstructor(Composite.class);
					cellEditor = (CellEditor) constructor.newInstance(viewer.getControl());
				} else {
					constructor = cellEditorClass.getConstructor(Composite.class, int.class);
					cellEditor = (CellEditor) constructor.newInstance(viewer.getControl(), style);
				}
			}
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}

		control = this.cellEditor.getControl();

		// For a DialogTextCellEditor the keys are typed into its inner text, so listening there
		// keeps the Text rules below in effect.
		if (cellEditor instanceof DialogTextCellEditor) {
			DialogTextCellEditor dialogTextCellEditor = (DialogTextCellEditor) cellEditor;
			editorControl = dialogTextCellEditor.getTextControl();

		} else {
			editorControl = control;
		}

		// Leaves feature at the vertical value until a key handled by KeyPressedInText or
		// KeyPressedInCombo restores the saved value.
		setTravasalDirectionToVertical();

		hook();
	}

	/**
	 * editorControl의 KeyDown 이벤트에서 방향키 이동을 처리한다.
	 */
	private void hook() {
		Listener listener = new Listener() {

			@Override
			public void handleEvent(Event event) {

				// 처리하는 동안 자동완성 제안을 끈다
				if (cellEditor instanceof ContentAssistableTextCellEditor) {
					// Disables the content proposal adapter while the arrow is handled so its
					// popup does not react to the same key; it is re-enabled after handling.
					ContentAssistableTextCellEditor ce = (ContentAssistableTextCellEditor) cellEditor;
					if (ce.getProposalAdapter() != null)
						ce.getProposalAdapter().setEnabled(false);
				}

				// Text and CCombo decide by caret position; any other control ends editing on Up
				// or Down without a traversal, and Left and Right stay with the control.
				if (editorControl instanceof Text) {
					// Text Type
					// Text Type은 내부 텍스트에 따라서 동작을 다르게 하여야 한다.
					KeyPressedInText(event);
				} else if (editorControl instanceof CCombo) {
					KeyPressedInCombo(event);
				} else if (event.keyCode == SWT.ARROW_UP) {
					// ex> Boolean or enum Type
					cellEditor.deactivate();
				} else if (event.keyCode == SWT.ARROW_DOWN) {
					// ex> Boolean or enum Type
					cellEditor.deactivate();
				}

				// 자동완성 제안을 다시 켠다
				if (cellEditor instanceof ContentAssistableTextCellEditor) {
					ContentAssistableTextCellEditor ce = (ContentAssistableTextCellEditor) cellEditor;
					if (ce.getProposalAdapter() != null)
						ce.getProposalAdapter().setEnabled(true);
				}
			}

		};

		editorControl.addListener(SWT.KeyDown, listener);
	}

	/**
	 * Branch order matters: Up or Down with the list closed traverses vertically, Alt+Down is
	 * swallowed before the plain Down test, and Space on a read-only combo opens the list. Left
	 * and Right always leave a read-only combo; on an editable one Left leaves only at caret 0 and
	 * Right when the selection starts at the text end. Each consumed key gets doit false so the
	 * combo does not act on it as well.
	 */
	private void KeyPressedInCombo(Event e) {
		CCombo combo = (CCombo) editorControl;

		int length = combo.getText().length();
		Point selection = combo.getSelection();

		// With the list open, Up falls through so the combo can move between items.
		if ((e.keyCode == SWT.ARROW_UP) && !combo.getListVisible()) {
			setTravasalDirectionToVertical();
			simualteTraversalEvent(SWT.TRAVERSE_ARROW_PREVIOUS);
			e.doit = false;
		} else if (e.stateMask == SWT.ALT && e.keyCode == SWT.ARROW_DOWN) {
			// Alt+Down은 무시한다
			e.doit = false;
		} else if (e.keyCode == KeyEvent.VK_SPACE && (editorControl.getStyle() & SWT.READ_ONLY) != 0) {
			// Read-Only Combo는 Space로 목록을 연다
			combo.setListVisible(true);
			e.doit = false;
		} else if ((e.keyCode == SWT.ARROW_DOWN) && !combo.getListVisible()) {
			setTravasalDirectionToVertical();
			simualteTraversalEvent(SWT.TRAVERSE_ARROW_NEXT);
			e.doit = false;

		}

		else if (e.keyCode == SWT.ARROW_LEFT && (editorControl.getStyle() & SWT.READ_ONLY) != 0) {
			setTravasalDirectionToHorizontal();
			simualteTraversalEvent(SWT.TRAVERSE_ARROW_PREVIOUS);
			e.doit = false;
		} else if (e.keyCode == SWT.ARROW_LEFT && selection.x == 0 && selection.y == 0) {
			setTravasalDirectionToHorizontal();
			simualteTraversalEvent(SWT.TRAVERSE_ARROW_PREVIOUS);
			e.doit = false;
		} else if (e.keyCode == SWT.ARROW_LEFT && (selection.y - selection.x) == length) {
			// Example: text "abc" fully selected gives selection (0,3) and length 3, so 3 - 0 == 3
			// collapses the caret to 0 instead of leaving; the next Left then meets the caret-at-0
			// branch and moves to the previous cell.
			combo.setSelection(new Point(0, 0)); // 초기화
			e.doit = false;

		} else if (e.keyCode == SWT.ARROW_RIGHT && (editorControl.getStyle() & SWT.READ_ONLY) != 0) {
			setTravasalDirectionToHorizontal();
			simualteTraversalEvent(SWT.TRAVERSE_ARROW_NEXT);
			e.doit = false;
		} else if (e.keyCode == SWT.ARROW_RIGHT && (length == selection.x)) {
			setTravasalDirectionToHorizontal();
			simualteTraversalEvent(SWT.TRAVERSE_ARROW_NEXT);
			e.doit = false;
		}

		// Runs for every key, whether it moved or not, so the changed feature value lasts only for
		// the synthetic event just sent.
		restoreTravasalFeature();

	}

	/*
	 * Text 안의 커서 위치에 따라 방향키로 다른 셀로 이동할지 판단한다.
	 */
	protected void KeyPressedInText(Event event) {
		Text text = (Text) editorControl;
		int length = text.getText().length();
		Point selection = text.getSelection();
		String lineSeparator = System.getProperty("line.separator"); //$NON-NLS-1$

		// Read-Only Text에 대한 처리
		boolean isReadOnly = (editorControl.getStyle() & SWT.READ_ONLY) != 0;
		// 커서가 시작 또는 끝에 있는지
		boolean isStartPoint = selection.x == 0 && selection.y == 0;
		boolean isLastPoint = selection.x == length && selection.y == length;

		// Control이 Multi Text이면서 값을 가진 경우
		boolean isMultiText = ((text.getStyle() & SWT.MULTI) != 0)
				&& text.getText().indexOf(lineSeparator) != -1;

		// Example: with separator "\n" and text "ab\ncd", length is 5, the first line ends at
		// index 2 and the last starts at 3; caret (1,1) lets Up leave, while Down leaves only from
		// a caret between 3 and 5, such as (4,4).
		int startFirstLinePoint = 0;
		int endFirstLinePoint = text.getText().indexOf(lineSeparator);
		int startLastLinePoint = text.getText().lastIndexOf(lineSeparator) + lineSeparator.length();
		int endLastLinePoint = length;

		// These bounds are used only when isMultiText holds; for text without the separator, Up
		// and Down always leave the cell.
		boolean isCursorLocatedFirstLine = selection.x >= startFirstLinePoint
				&& selection.y <= endFirstLinePoint;
		boolean isCursorLocatedLastLine = selection.x >= startLastLinePoint
				&& selection.y <= endLastLinePoint;

		boolean canApplyToValue = false;
		// Pre Condition Test
		if (event.keyCode == SWT.ARROW_UP) {
			canApplyToValue = true;
			if (isMultiText) {
				canApplyToValue &= isCursorLocatedFirstLine;
			}

			// Read-only text leaves on any arrow, whatever the caret position.
			canApplyToValue |= isReadOnly;

			if (canApplyToValue) {
				// to Traverse
				setTravasalDirectionToVertical();
				simualteTraversalEvent(SWT.TRAVERSE_ARROW_PREVIOUS);
				// Clearing doit stops the Text from also moving its caret for this key.
				event.doit = false;
			}

		} else if (event.keyCode == SWT.ARROW_DOWN) {
			canApplyToValue = true;
			if (isMultiText) {
				canApplyToValue &= isCursorLocatedLastLine;
			}

			canApplyToValue |= isReadOnly;
			if (canApplyToValue) {
				setTravasalDirectionToVertical();
				simualteTraversalEvent(SWT.TRAVERSE_ARROW_NEXT);
				event.doit = false;
			}

		} else if (event.keyCode == SWT.ARROW_LEFT) {
			// Left leaves only from an empty selection at 0 and Right only from an empty selection
			// at the end, so highlighted text keeps the key inside the editor.
			canApplyToValue = isStartPoint;

			canApplyToValue |= isReadOnly;
			if (canApplyToValue) {
				setTravasalDirectionToHorizontal();
				simualteTraversalEvent(SWT.TRAVERSE_ARROW_PREVIOUS);
				event.doit = false;
			}
		} else if (event.keyCode == SWT.ARROW_RIGHT) {
			canApplyToValue = isLastPoint;

			canApplyToValue |= isReadOnly;
			if (canApplyToValue) {
				setTravasalDirectionToHorizontal();
				simualteTraversalEvent(SWT.TRAVERSE_ARROW_NEXT);
				event.doit = false;
			}
		}

		restoreTravasalFeature();

	}

	/**
	 * ColumnViewerEditor의 private feature 필드를 리플렉션으로 바꿔 가로 이동을 쓰게 한다.
	 */
	private void setTravasalDirectionToHorizontal() {
		try {
			Field featureField = ColumnViewerEditor.class.getDeclaredField("feature");
			featureField.setAccessible(true);
			// The direction values are fixed constants, 52 here and 42 for vertical, written
			// immediately before each simulated traversal.
			int feature = 52;
			featureField.set(columnViewerEditor, feature);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * ColumnViewerEditor의 private feature 필드를 리플렉션으로 바꿔 세로 이동을 쓰게 한다.
	 */
	private void setTravasalDirectionToVertical() {
		try {
			Field featureField = ColumnViewerEditor.class.getDeclaredField("feature");
			featureField.setAccessible(true);
			int feature = 42;
			featureField.set(columnViewerEditor, feature);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 저장해 둔 원래 feature 값으로 되돌린다.
	 */
	private void restoreTravasalFeature() {
		try {
			Field featureField = ColumnViewerEditor.class.getDeclaredField("feature");
			featureField.setAccessible(true);
			// Writes back the value captured in the constructor.
			featureField.set(columnViewerEditor, originalFeature);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * True only while simualteTraversalEvent is notifying listeners; handleNativeTravse reads it
	 * to let that event through.
	 */
	boolean isSimulating = false;

	/**
	 * By SWT
	 * 
	 * @param detail
	 *            Traverse 이벤트의 detail 값
	 */
	private void simualteTraversalEvent(int detail) {
		try {
			isSimulating = true;
			Event te = new Event();
			te.type = SWT.Traverse;
			te.detail = detail;
			// The event carries CTRL in its stateMask together with the PREVIOUS or NEXT detail,
			// and the feature value written just before decides whether that means a row or a
			// column.
			te.stateMask = SWT.CTRL;
			control.notifyListeners(SWT.Traverse, te);
			isSimulating = false;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}

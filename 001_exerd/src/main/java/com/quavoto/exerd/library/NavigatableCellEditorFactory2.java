package com.quavoto.exerd.library;

import java.awt.AWTException;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ColumnViewerEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

/**
 * 방향키로 4방향 이동이 가능한 Cell Editor를 생성한다.
 */
public class NavigatableCellEditorFactory2 {

	/**
	 * The factory instance is never returned. Its KeyDown listener holds it, so the robot and
	 * these fields live as long as the editor control does.
	 */
	private final ColumnViewerEditor columnViewerEditor;
	private final ColumnViewer viewer;
	private final Class<? extends CellEditor> cellEditorClass;
	private final Robot robot;
	private final Control control;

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
	 * @throws AWTException
	 *             Robot을 생성할 수 없는 경우
	 */
	public static CellEditor create4WayNavigatableCellEditor(ColumnViewer viewer,
			Class<? extends CellEditor> cellEditorClass) throws AWTException {
		// SWT Style이 필요없는 Editor에 대하여만 지원하는 경우
		return create4WayNavigatableCellEditor(viewer, cellEditorClass, -1);
	}

	/**
	 * 4방향 네비게이션이 가능한 Cell Editor를 생성한다 <br>
	 * SWT Style을 사용하게 하려면 이 메소드를 호출해야 한다.<br>
	 * style이 -1이면 Style 없는 생성자를 사용한다.
	 * 
	 * @param viewer
	 *            Cell Editor가 붙을 viewer
	 * @param cellEditorClass
	 *            생성할 Cell Editor 클래스
	 * @param style
	 *            SWT Style, 없으면 -1
	 * @return 생성된 Cell Editor
	 * @throws AWTException
	 *             Robot을 생성할 수 없는 경우
	 */
	public static CellEditor create4WayNavigatableCellEditor(ColumnViewer viewer,
			Class<? extends CellEditor> cellEditorClass, int style) throws AWTException {
		// Construction either throws AWTException or returns with the editor already hooked.
		// Callers only ever get the CellEditor.
		NavigatableCellEditorFactory2 editor = new NavigatableCellEditorFactory2(viewer, cellEditorClass,
				style);
		return editor.cellEditor;
	}

	/**
	 * 
	 * {@link #create4WayNavigatableCellEditor(ColumnViewer, Class, int)} 참조
	 * 
	 * @throws AWTException
	 *             Robot을 생성할 수 없는 경우
	 */
	private NavigatableCellEditorFactory2(ColumnViewer viewer,
			Class<? extends CellEditor> originalClass, int style) throws AWTException {
		this.viewer = viewer;
		this.columnViewerEditor = viewer.getColumnViewerEditor();
		this.cellEditorClass = originalClass;

		// The Robot is created before the editor, so if it cannot be created, no editor control is
		// ever added to the viewer.
		this.robot = new Robot();

		// create cell editor
		try {
			// getConstructor finds only public constructors with exactly these parameter types.
			// Reflection errors are printed, not rethrown.
			Constructor<?> constructor = null;
			// ComboBoxCellEditor is built with an empty item list, so its items have to be
			// supplied afterwards.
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
				// Only -1 selects the constructor without a style argument. Any other value,
				// including 0, is passed on as the SWT style.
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

		// For DialogTextCellEditor, keys are read from its text control, while control keeps what
		// getControl() returned.
		if (cellEditor instanceof DialogTextCellEditor) {
			DialogTextCellEditor dialogTextCellEditor = (DialogTextCellEditor) cellEditor;
			editorControl = dialogTextCellEditor.getTextControl();
		} else {
			editorControl = control;
		}

		// This writes into the viewer's shared ColumnViewerEditor, so every editor on this viewer
		// sees the new feature value. Nothing in this class restores the old value.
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
				// Text controls decide by caret position. Other controls end editing on up or down
				// and leave left, right and other keys untouched.
				if (editorControl instanceof Text) {
					// Text Type
					// Text Type은 내부 텍스트에 따라서 동작을 다르게 하여야 한다.

					// 텍스트인 경우에 멀티라인인지 판단
					KeyPressedInText(event);
				} else if (event.keyCode == SWT.ARROW_UP) {
					// ex> Boolean or enum Type
					cellEditor.deactivate();
				} else if (event.keyCode == SWT.ARROW_DOWN) {
					// ex> Boolean or enum Type
					cellEditor.deactivate();
				}
			}

		};

		editorControl.addListener(SWT.KeyDown, listener);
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

		// Example with a "\n" separator and the text "ab\ncd": length is 5, endFirstLinePoint is 2
		// and startLastLinePoint is 3. A caret at (1,1) counts as first line, and a caret at (4,4)
		// as last line.
		int startFirstLinePoint = 0;
		int endFirstLinePoint = text.getText().indexOf(lineSeparator);
		int startLastLinePoint = text.getText().lastIndexOf(lineSeparator) + lineSeparator.length();
		int endLastLinePoint = length;

		boolean isCursorLocatedFirstLine = selection.x >= startFirstLinePoint
				&& selection.y <= endFirstLinePoint;
		boolean isCursorLocatedLastLine = selection.x >= startLastLinePoint
				&& selection.y <= endLastLinePoint;

		// Up or down leaves any text without a separator. In multi-line text, up leaves only from
		// the first line and down only from the last.
		boolean canApplyToValue = false;
		// Pre Condition Test
		if (event.keyCode == SWT.ARROW_UP) {
			canApplyToValue = true;
			if (isMultiText) {
				canApplyToValue &= isCursorLocatedFirstLine;
			}

		} else if (event.keyCode == SWT.ARROW_DOWN) {
			canApplyToValue = true;
			if (isMultiText) {
				canApplyToValue &= isCursorLocatedLastLine;
			}

		} else if (event.keyCode == SWT.ARROW_LEFT) {
			canApplyToValue = isStartPoint;
		} else if (event.keyCode == SWT.ARROW_RIGHT) {
			canApplyToValue = isLastPoint;
		} else {
			canApplyToValue = false;
		}

		// Read-only text commits on any arrow key, and that arrow key is re-sent afterwards.
		canApplyToValue |= isReadOnly && (event.keyCode == SWT.ARROW_UP || event.keyCode == SWT.ARROW_DOWN
				|| event.keyCode == SWT.ARROW_LEFT || event.keyCode == SWT.ARROW_RIGHT);

		// Robot injects OS-level key events, so they are handled after this listener returns.
		// Enter commits the value, then the same arrow moves the viewer's focus cell.
		if (canApplyToValue) {
			// 1. Enter로 편집을 끝낸다
			robot.keyPress(KeyEvent.VK_ENTER);
			robot.keyRelease(KeyEvent.VK_ENTER);
			// This thread pauses 50 ms between the injected Enter and the arrow.
			robot.delay(50);

			// 2. 같은 방향키를 다시 보내 셀을 이동한다
			if (event.keyCode == SWT.ARROW_LEFT) {
				robot.keyPress(KeyEvent.VK_LEFT);
				robot.keyRelease(KeyEvent.VK_LEFT);
			} else if (event.keyCode == SWT.ARROW_RIGHT) {
				robot.keyPress(KeyEvent.VK_RIGHT);
				robot.keyRelease(KeyEvent.VK_RIGHT);
			} else if (event.keyCode == SWT.ARROW_UP) {
				robot.keyPress(KeyEvent.VK_UP);
				robot.keyRelease(KeyEvent.VK_UP);
			} else if (event.keyCode == SWT.ARROW_DOWN) {
				robot.keyPress(KeyEvent.VK_DOWN);
				robot.keyRelease(KeyEvent.VK_DOWN);
			}
		}

	}

	/*
	 * ColumnViewerEditor의 private feature 필드를 리플렉션으로 바꿔 세로 이동을 쓰게 한다.
	 */
	private void setTravasalDirectionToVertical() {
		try {
			// The private JFace field is looked up by name. If the lookup fails, the error is only
			// printed and the feature stays unchanged.
			Field featureField = ColumnViewerEditor.class.getDeclaredField("feature");
			featureField.setAccessible(true);
			int feature = 42;
			featureField.set(columnViewerEditor, feature);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * 편집을 끝내고 viewer에 키 이벤트를 전달한다.
	 */
	private void simualteHorizontalEvent(Event event) {
		// Editing ends first, then the same event is handed to the viewer control's own KeyDown
		// listeners.
		cellEditor.deactivate();
		viewer.getControl().notifyListeners(SWT.KeyDown, event);

	}

	/**
	 * By SWT
	 * 
	 * @param detail
	 *            Traverse 이벤트의 detail 값
	 */
	private void simualteVerticalEvent(int detail) {
		try {
			Event te = new Event();
			te.type = SWT.Traverse;
			te.detail = detail;
			te.stateMask = SWT.CTRL;
			// The Traverse is dispatched to the editor control with CTRL in stateMask, and editing
			// is ended afterwards.
			control.notifyListeners(SWT.Traverse, te);
		} catch (Exception e) {
			e.printStackTrace();
		}
		cellEditor.deactivate();
	}
}

/*
 * Places an SWT Text over the host part's figure so one value can be edited in place, then turns a
 * valid change into a command on the viewer's command stack. doEdit builds the session in order:
 * it turns off the editor part's context, creates and positions the Text, tracks figure moves,
 * adds a validation decoration and attaches listeners. Losing focus commits and disposes the Text,
 * and disposal undoes the setup. Tab and Return use PartFocusNavigator to reopen an editor on a
 * neighbouring part, and Return on the last term first runs a "create child" command.
 */
package com.quavoto.exerd.term.ui.editor.part;

import com.quavoto.exerd.library.ui.gef.ExtendedCommandStack;
import com.quavoto.exerd.term.ui.editor.TermDicEditor;
import com.quavoto.exerd.term.ui.editor.TermsEditor;

import java.util.HashMap;

import org.eclipse.draw2d.FigureListener;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * DirectEditPolicy는 EditPart에 직접 편집 기능을 추가하는 EditPolicy입니다.
 *
 * - {@link #allocateEditor()}: 편집 그리드의 실제 위치, 크기를 지정합니다.
 *
 * @see #allocateEditor()
 * @see #getHostFigure()
 * @see #getHost()
 * @see #getViewer()
 */
@Deprecated
public abstract class DirectEditPolicy extends AbstractEditPolicy {

	/**
	 * Exists only during an edit session: created in doEdit and set back to null in
	 * editorDisposed.
	 */
	private Text editor;
	private ControlDecoration decoration;
	/**
	 * Loaded from the workbench's shared images when the class initialises, so the workbench must
	 * already be running.
	 */
	public final static Image OK = PlatformUI.getWorkbench().getSharedImages().getImage("IMG_OBJS_INFO_TSK");
	public final static Image ERROR = PlatformUI.getWorkbench().getSharedImages().getImage("IMG_OBJS_ERROR_TSK");
	/**
	 * Result of the last validation; while it is non-null, commit does nothing.
	 */
	private String errorMessage;
	/**
	 * Text shown when the session started; isDirty compares against it after trimming.
	 */
	private String originalValue;

	/**
	 * Read by createEditor, so a change only affects sessions that start later; a MULTI style also
	 * turns off up/down navigation in handleKeyPressed.
	 */
	private int editorStyle = SWT.BORDER;

	protected void allocateEditor() {
		// The bounds are copied because translateToAbsolute changes the rectangle in place, and
		// the figure's own bounds must stay as they are.
		Rectangle bounds = getHostFigure().getBounds().getCopy();
		getHostFigure().translateToAbsolute(bounds);

		editor.setBounds(bounds.x, bounds.y, bounds.width, bounds.height);
	}

	/**
	 * For example, an original "abc" edited to " abc " is not dirty, so no command reaches the
	 * stack.
	 */
	private void commit() {
		if (errorMessage == null && isDirty()) {
			Command command = getCommitCommand(editor.getText());
			getViewer().getEditDomain().getCommandStack().execute(command);
		}
	}

	private void createDecoration() {
		decoration = new ControlDecoration(editor, SWT.LEFT);
		decoration.setShowOnlyOnFocus(true);
		decoration.setImage(OK);
	}

	private void createEditor() {
		// The Text is a child of the viewer control, which is cast to Composite.
		editor = new Text((Composite) getViewer().getControl(), editorStyle);
	}

	private void dehookFigure() {
		getHostFigure().removeFigureListener(figureHook);
	}

	public final void doEdit(Request req) {
		// The flag comes from the request's extended data under a private key, and a missing entry
		// counts as false. Only true is copied, so an earlier true stays until focus is lost.
		Boolean isAutoCreated = (Boolean) req.getExtendedData().get(KEY_AUTO_CREATED);
		if (isAutoCreated == null) {
			isAutoCreated = false;
		}

		if (isAutoCreated) {
			this.isAutoCreated = isAutoCreated;
		}

		TermDicEditor editor = getEditorPart();
		// The context stays off for the whole session and is turned back on in editorDisposed.
		editor.deactivateContext();

		createEditor();

		allocateEditor();

		hookFigure();
		createDecoration();
		this.editor.setFocus();
		this.editor.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				// Leaving the field ends the session: the auto-created mark is cleared, a valid
				// change is committed, and disposing the Text triggers editorDisposed.
				DirectEditPolicy.this.isAutoCreated = false;
				commit();
				DirectEditPolicy.this.editor.dispose();
			}
		});

		this.editor.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				handleKeyPressed(e);
			}
		});

		// Set before the modify listener is added below, so this first value does not run
		// validation.
		originalValue = doGetEditorValue();

		this.editor.setText(originalValue);

		// Selecting all is deferred to a later UI cycle, and the guard covers a session that has
		// already ended by then.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				if (DirectEditPolicy.this.editor == null || DirectEditPolicy.this.editor.isDisposed()) {
					return;
				}
				DirectEditPolicy.this.editor.selectAll();
			}
		});

		// A background thread waits 500 ms and then shows the welcome hover on the UI thread;
		// showWelcomeMessage checks that the session is still open.
		Thread t = new Thread() {
			@Override
			public void run() {
				try {
					sleep(500);
					Display.getDefault().syncExec(new Runnable() {
						@Override
						public void run() {
							showWelcomeMessage();
						}
					});
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		};

		t.start();

		this.editor.addTraverseListener(new TraverseListener() {
			@Override
			public void keyTraversed(TraverseEvent e) {
				if ((e.stateMask & SWT.CTRL) != 0) {
					return;
				}

				// Arrow traversals are cancelled without further action because handleKeyPressed
				// handles arrow keys. Other traversals go to handleTraverse, and doit is cleared
				// so SWT does not move focus itself.
				if (e.detail == SWT.TRAVERSE_ARROW_NEXT || e.detail == SWT.TRAVERSE_ARROW_PREVIOUS) {

				} else {
					handleTraverse(e.stateMask, e.detail);
				}
				e.doit = false;
			}
		});

		this.editor.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				editorDisposed();
			}
		});

		this.editor.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				validate();
			}
		});
	}

	/**
	 * 현재 <tt>EditPart</tt> Model의 값을 <tt>Text</tt>의 값에 사용할 수 있는 값 입니다.
	 * <p>
	 * Null을 반환하면 안됩니다.
	 *
	 * @return <tt>Text</tt>의 초기값
	 */
	public abstract String doGetEditorValue();

	/**
	 * Returning null accepts the text; a subclass returns a message to block commit and show the
	 * error icon.
	 */
	public String doValidate(String currentEditingValue) {
		return null;
	}

	private void editorDisposed() {
		dehookFigure();
		decoration.dispose();
		decoration = null;
		editor = null;

		getEditorPart().activateContext();
	}

	protected abstract Command getCommitCommand(String text);

	public ControlDecoration getDecoration() {
		return decoration;
	}

	public Text getEditor() {
		return editor;
	}

	private TermDicEditor getEditorPart() {
		// Assumes a DefaultEditDomain whose editor part is a TermDicEditor; any other type raises
		// ClassCastException.
		DefaultEditDomain editDomain = (DefaultEditDomain) getHost().getViewer().getEditDomain();
		TermDicEditor editor = (TermDicEditor) editDomain.getEditorPart();
		return editor;
	}

	public int getEditorStyle() {
		return editorStyle;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	@Override
	public CommonTermEditPart getHost() {
		return (CommonTermEditPart) super.getHost();
	}

	/**
	 * @return 이 편집기가 사용될 그래픽 객체(Figure)
	 */
	public IFigure getHostFigure() {
		return getHost().getFigure();
	}

	public TermsEditor getViewer() {
		return getHost().getViewer();
	}

	protected abstract String getWelcomeMessage();

	/**
	 * @param e
	 *            키 입력 이벤트
	 */
	private void handleKeyPressed(KeyEvent e) {
		// Left with the caret at 0 moves to the previous field, and otherwise collapses a
		// selection to its start. Right works the same way: in "abc" a selection of (3,3) moves to
		// the next field.
		if (e.keyCode == SWT.ARROW_LEFT && e.stateMask == SWT.NONE) {
			Point selection = editor.getSelection();
			if (selection.x == 0 && selection.y == 0) {
				handleTraverse(e.stateMask, SWT.TRAVERSE_TAB_PREVIOUS);
			} else if (selection.y > 0) {
				editor.setSelection(selection.x, selection.x);
			}
		} else if (e.keyCode == SWT.ARROW_RIGHT && e.stateMask == SWT.NONE) {
			Point selection = editor.getSelection();
			int length = editor.getText().length();
			if (selection.x == length && selection.y == length) {
				handleTraverse(e.stateMask, SWT.TRAVERSE_TAB_NEXT);
			} else if (selection.y > 0) {
				editor.setSelection(selection.y, selection.y);
			}
		}

		// Navigation forces focus onto the viewer control, which ends the session, so the Text may
		// already be gone at this point.
		if (editor == null || editor.isDisposed()) {
			return;
		}

		if ((editor.getStyle() & SWT.MULTI) != 0) {
			return;
		}

		// handleTraverse in this class has no branch for arrow details, so these calls only take
		// effect in an override.
		if (e.keyCode == SWT.ARROW_UP) {
			handleTraverse(e.stateMask, SWT.TRAVERSE_ARROW_PREVIOUS);
		} else if (e.keyCode == SWT.ARROW_DOWN) {
			handleTraverse(e.stateMask, SWT.TRAVERSE_ARROW_NEXT);
		}
	}

	protected void handleTraverse(int stateMask, int detail) {
		// Escape closes the Text and, for a row added by Return, cancels the last command on the
		// stack.
		if (detail == SWT.TRAVERSE_ESCAPE) {
			decoration.hide();
			editor.dispose();
			removeIfAutoCreated();
			return;
		}

		PartFocusNavigator navigator = PartFocusNavigator.INSTANCE;
		EditPart nextFocus = null;
		if (detail == SWT.TRAVERSE_TAB_NEXT) {
			nextFocus = navigator.next(getHost());
		} else if (detail == SWT.TRAVERSE_TAB_PREVIOUS) {
			nextFocus = navigator.prev(getHost());
		} else if (detail == SWT.TRAVERSE_RETURN) {
			nextFocus = PartFocusNavigator.INSTANCE.newLine(getHost());
			if (nextFocus == null) {
				// Runs when the host's term is the last one. forceFocus first ends the current
				// session, so any commit is stacked before the creation command.
				CreateRequest request = new CreateRequest("create child");
				Command command = getHost().getParent().getParent().getCommand(request);
				if (command != null && command.canExecute()) {
					getViewer().getControl().forceFocus();
					getViewer().getEditDomain().getCommandStack().execute(command);
					nextFocus = PartFocusNavigator.INSTANCE.newLine(getHost());
					if (nextFocus == null) {
						return;
					}

					getViewer().getControl().forceFocus();
					getViewer().select(nextFocus);
					getViewer().reveal(nextFocus);

					// Opening the new row with the auto-created mark lets Escape there cancel the
					// creation command, which is then the last one on the stack.
					Request req = new Request(RequestConstants.REQ_OPEN);
					HashMap<Object, Object> data = new HashMap<Object, Object>();
					data.put(KEY_AUTO_CREATED, Boolean.TRUE);
					req.setExtendedData(data);
					nextFocus.performRequest(req);
					getViewer().reveal(nextFocus.getParent());
				}

				return;
			}
		}

		// A result equal to the host is skipped, so the editor does not reopen on the same part.
		if (nextFocus != null && nextFocus != getHost()) {
			getViewer().getControl().forceFocus();
			getViewer().select(nextFocus);
			getViewer().reveal(nextFocus);
			nextFocus.performRequest(new Request(RequestConstants.REQ_OPEN));
		}
	}

	private void hookFigure() {
		getHostFigure().addFigureListener(figureHook);
	}

	public boolean isDirty() {

		// originalValue must be non-null, as doGetEditorValue requires.
		return !editor.getText().trim().equals(originalValue.trim());
	}

	private void removeIfAutoCreated() {
		if (isAutoCreated) {
			// Requires the edit domain's stack to be an ExtendedCommandStack.
			ExtendedCommandStack commandStack = (ExtendedCommandStack) getViewer().getEditDomain().getCommandStack();
			commandStack.cancelLastCommand();
		}
	}

	public void setEditorStyle(int editorStyle) {
		this.editorStyle = editorStyle;
	}

	public void setErrorMessage(String errorMessage) {
		// Uses decoration directly, so it is only valid while a session is open.
		this.errorMessage = errorMessage;
		if (this.errorMessage != null) {
			decoration.setImage(ERROR);
			decoration.showHoverText(this.errorMessage);
		} else {
			decoration.setImage(OK);
			decoration.hideHover();
		}
	}

	protected final void showWelcomeMessage() {
		if (decoration != null && editor != null && !editor.isDisposed() && getWelcomeMessage() != null) {
			decoration.showHoverText(getWelcomeMessage());
		}
	}

	private final void validate() {
		setErrorMessage(doValidate(editor.getText()));
	}

	/**
	 * A private identity key, so only this class can mark a request as auto-created.
	 */
	private static final Object KEY_AUTO_CREATED = new Object();

	/**
	 * Keeps the Text over the host figure when the figure moves.
	 */
	private FigureListener figureHook = new FigureListener() {
		@Override
		public void figureMoved(IFigure source) {
			allocateEditor();
		}
	};
	private boolean isAutoCreated;

}

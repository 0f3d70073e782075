/*
 * Drives in-place editing for diagram parts. The host policy supplies, positions and fills the
 * cell editor, while this manager turns keys into traversal requests, commits edits as commands
 * and tracks a single active editor. A static field keeps one manager showing at a time, and show
 * brings down the previous one. Committed changes go to the diagram's command stack, merged into
 * an earlier command when one was passed to show(Command). UI jobs keyed on the editor deactivate
 * its UI context on show and reactivate it on bring-down, and an open content-proposal popup
 * suspends traversal.
 */
package com.quavoto.exerd.policy.helper;

import com.quavoto.exerd.command.CCommandStack;
import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.editor.DiagramGraphicalViwer;
import com.quavoto.exerd.library.CContentAssistCommandAdapter;
import com.quavoto.exerd.library.CContentProposalAdapter;
import com.quavoto.exerd.library.CContentProposalListener2;
import com.quavoto.exerd.library.CellEditorAdapter;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.policy.AbstractTraversalDirectEditPolicy;
import com.quavoto.exerd.policy.TraverseRequest;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.gef.tools.CellEditorLocator;
import org.eclipse.gef.tools.DirectEditManager;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxViewerCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.progress.UIJob;

public final class ExerdDirectEditManager extends DirectEditManager implements CellEditorLocator, CContentProposalListener2 {
	
	/**
	 * Set in show and cleared in bringDown only while it still points to this manager, so an older
	 * manager never unregisters a newer one.
	 */
	private static ExerdDirectEditManager ACTIVE_DIRECT_EDIT_MANAGER;
	
	public static ExerdDirectEditManager getActiveDirectEditManager() {
		return ACTIVE_DIRECT_EDIT_MANAGER;
	}
	
	/**
	 * UI job that refocuses the editor and activates its UI context; belongsTo groups jobs by
	 * their editor so the checks below can find sibling jobs.
	 */
	private class ActivateEditorContenxtJob extends UIJob {
		private final DiagramEditor editor;
		
		public ActivateEditorContenxtJob(DiagramEditor editor) {
			super(Messages.ExerdDirectEditManager_0); 
			this.editor = editor; 
			setSystem(true);
			setUser(false);
		}

		public boolean belongsTo(Object family) {
			if (family == editor) {
				return true;
			} else {
				return false;
			}
		}

		@Override
		public IStatus runInUIThread(IProgressMonitor monitor) {
			if (editor != null) {
				editor.setFocus();
				editor.activateUIContext();
			}
			return Status.OK_STATUS;
		}
		
		public boolean shouldRun() {
			// Runs only if the job manager holds no deactivation job in the family of the
			// manager's diagram editor.
			Job[] sibilings = getJobManager().find(getDiagramEditor());
			for (Job each : sibilings) {
				if (each instanceof DeactivateEditorContenxtJob) {
					return false;
				}
			}
			return true;
		}

		/**
		 * Schedules only when no job of either kind is queued for this editor, so several
		 * bring-downs in a row queue a single activation.
		 */
		public boolean shouldSchedule() {
			Job[] sibilings = getJobManager().find(editor);
			if (sibilings.length == 0) {
				return true;
			} else {
				return false;
			}
		}
		
	}
	
	/**
	 * Passes a cell editor cancel on to handleCancelEditing, which may cancel the merge-target
	 * command.
	 */
	private class CancelEditingListener extends CellEditorAdapter {
		public void cancelEditor() {
			handleCancelEditing();
		}
	}
	
	/**
	 * UI job that switches off the editor's UI context during editing; shouldSchedule allows at
	 * most one of these to be queued per editor.
	 */
	private class DeactivateEditorContenxtJob extends UIJob {
		private final DiagramEditor editor;
	
		public DeactivateEditorContenxtJob(DiagramEditor editor) {
			super(Messages.ExerdDirectEditManager_1);
			this.editor = editor;	
			setSystem(true);
			setUser(false);
		}
	
		public boolean belongsTo(Object family) {
			if (family == editor) {
				return true;
			} else {
				return false;
			}
		}
		
		@Override
		public IStatus runInUIThread(IProgressMonitor monitor) {
			editor.deactivateUIContext();
			return Status.OK_STATUS;
		}
	
		public boolean shouldSchedule() {
			Job[] sibilings = getJobManager().find(editor);
			for (Job each : sibilings) {
				if (each instanceof DeactivateEditorContenxtJob) {
					return false;
				}
			}
			return true;
		}
	}

	/**
	 * Guards commit against re-entry while it erases feedback, executes the command and brings the
	 * editor down.
	 */
	private boolean committing;
	/**
	 * The earlier command passed to show(Command). The next commit merges into it instead of
	 * executing a separate command, and then clears it.
	 */
	private Command mergingTargetCommand;
	/**
	 * True between show and bringDown, and both return early on a repeated call.
	 */
	private boolean isShowing;
	private CancelEditingListener cancelEditingListener;
	private CContentAssistCommandAdapter proposalAdapter;
	/**
	 * True while a content-proposal popup is open, so that handleTraverse ignores keys and neither
	 * traverses nor commits.
	 */
	private boolean isProposalShowing;
	
	private AbstractTraversalDirectEditPolicy hostPolicy;

	private boolean isDisposed = false;

	public ExerdDirectEditManager(AbstractTraversalDirectEditPolicy hostPolicy) {
		// No editor type or locator is passed up: the locator is set to this manager straight
		// after, and createCellEditorOn takes the cell editor from the host policy.
		super((GraphicalEditPart) hostPolicy.getHost(), null, null);
		setLocator(this);
		this.hostPolicy = hostPolicy;
	}

	private void activateDiagramEditorContext() {
		new ActivateEditorContenxtJob(getDiagramEditor()).schedule();
	}

	@Override
	protected void bringDown() {
		// Repeated calls return here, so context reactivation and the reset of the static field
		// happen once per showing.
		if (!isShowing) {
			return;
		} else {
			isShowing = false;
		}
		isProposalShowing = false;
		super.bringDown();
		activateDiagramEditorContext();
		mergingTargetCommand = null;
		if (ACTIVE_DIRECT_EDIT_MANAGER == this) {
			ACTIVE_DIRECT_EDIT_MANAGER = null;
		}
	}

	@Override
	protected void commit() {
		if (committing) {// 一些环境修改可能会触发该方法，防止递归
			return;
		}
		committing = true;
		try {
			eraseFeedback();
			commitModelChange();
		}
		finally {
			// bringDown sits in finally, so the editor closes even when executing the command
			// throws.
			bringDown();
			committing = false;
		}
	}
	
	/**
	 * Public so that traversal can commit a change while the editor stays open.
	 */
	public void commitModelChange() {
		if (!isDirty()) {
			return; // 没有修改，不需要执行
		}
		// The flag is cleared before executing, so a re-entrant call finds nothing to commit and
		// cannot run the command a second time.
		setDirty(false);
		CCommandStack stack = getCommandStack();
		DirectEditRequest directEditRequest = getDirectEditRequest();
		Command command = getEditPart().getCommand(directEditRequest);
		// Merging needs something on the undo stack. Without that, or without a merge target, the
		// command runs on its own, and a merge target is used only once.
		if (mergingTargetCommand != null && stack.canUndo()) {
			stack.mergeAndExecute(mergingTargetCommand, command);
			mergingTargetCommand = null;
		} else {
			stack.execute(command);
		}
	}

	@Override
	protected CellEditor createCellEditorOn(final Composite composite) {
		final CellEditor cellEditor = this.hostPolicy.createCellEditorOn(composite);
		// Arrow up and down map to the request's own arrow constants, and every other key keeps
		// its SWT traverse detail.
		cellEditor.getControl().addTraverseListener(new TraverseListener() {

			@Override
			public void keyTraversed(TraverseEvent e) {
				// Arrow up and down are sent as TRAVERSE_ARROW_UP and TRAVERSE_ARROW_DOWN through the policy's
				// modifyTraverse.
				if (e.keyCode == SWT.ARROW_UP) {
					handleTraverse(e, TraverseRequest.TRAVERSE_ARROW_UP); // 向上遍历
				} else if (e.keyCode == SWT.ARROW_DOWN) {
					handleTraverse(e, TraverseRequest.TRAVERSE_ARROW_DOWN); // 向下遍历
				} else {
					handleTraverse(e, e.detail);
				}
				// Tab traversal is consumed so SWT does not move focus, leaving the traversal
				// request to choose the next part.
				if (e.detail == SWT.TRAVERSE_TAB_NEXT || e.detail == SWT.TRAVERSE_TAB_PREVIOUS) {
					e.doit = false;
				}
			}
		});
		
		// Home and End are left to the control, while Page Up and Page Down are turned into page
		// traversals from key presses.
		cellEditor.getControl().addKeyListener(new KeyAdapter() {

			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.HOME || e.keyCode == SWT.END) {
					return;
				}
				if (e.keyCode == SWT.PAGE_UP) {
					handleTraverse(e, SWT.TRAVERSE_PAGE_PREVIOUS);
				} else if (e.keyCode == SWT.PAGE_DOWN) {
					handleTraverse(e, SWT.TRAVERSE_PAGE_NEXT);
				}
			}
			
		});
		return cellEditor;
	}
	
	private void deactivateDiagramEditorContext() {
		new DeactivateEditorContenxtJob(getDiagramEditor()).schedule();
	}

	/**
	 * Only the first call does anything: it detaches from the proposal adapter and drops held
	 * references, and afterwards show, relocate and the proposal callbacks return early.
	 */
	public void dispose() {
		if (isDisposed) {
			return;
		}
		isDisposed = true;
		cancelEditingListener = null;
		mergingTargetCommand = null;
		if (proposalAdapter != null) {
			proposalAdapter.removeContentProposalListener(this);
			proposalAdapter = null;
		}
	}
	
	public CancelEditingListener getCancelEditingListener() {
		if (cancelEditingListener == null) {
			cancelEditingListener = new CancelEditingListener();
		}
		return cancelEditingListener;
	}

	/**
	 * The cast to CCommandStack is needed for mergeAndExecute and cancelLastCommand.
	 */
	private CCommandStack getCommandStack() {
		CCommandStack stack = (CCommandStack) getEditPart().getViewer().getEditDomain().getCommandStack();
		return stack;
	}

	private DiagramEditor getDiagramEditor() {
		DiagramGraphicalViwer viewer = (DiagramGraphicalViwer)getEditPart().getViewer();
		DiagramEditor editor = (DiagramEditor) viewer.getCastEditDomain().getEditorPart();
		return editor;
	}

	public AbstractTraversalDirectEditPolicy getHostPolicy() {
		return hostPolicy;
	}

	protected CellEditorLocator getLocator() {
		return this;
	}

	private void handleCancel() {
		handleCancelEditing();
		bringDown();
	}

	/**
	 * Cancels only when the merge target is still the top undoable command, and does so later on
	 * the UI thread rather than inside the cancel event.
	 */
	public void handleCancelEditing() {
		if (getCommandStack().getUndoCommand() == mergingTargetCommand) {
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					CCommandStack commandStack = getCommandStack();
					commandStack.cancelLastCommand();
				};
			});
		}
	}

	/**
	 * The order matters. The policy may rewrite the detail first, caret checks on a Text control
	 * can veto it, and Escape cancels. Any other key commits the change before the container
	 * performs the request, so the next part is reached only after the model holds this value.
	 */
	private void handleTraverse(KeyEvent e, int detail) {
		if (isProposalShowing) {
			return;
		}
		detail = getHostPolicy().modifyTraverse(detail);
		if (getCellEditor().getControl() instanceof Text) {
			 boolean isValid = isValidTravasalEventForTextWidget((Text) getCellEditor().getControl(), detail);
			 if (!isValid) {
				 return;
			 }
		}
		if (detail == SWT.TRAVERSE_ESCAPE) {
			handleCancel();
			return;
		}
		TraverseRequest traverseRequest = new TraverseRequest();
		traverseRequest.setDetail(detail); 
		traverseRequest.setPartFrom((ICommonEditPart) getHostPolicy().getHost());
		ICommonEditPart parent = getHostPolicy().getTraverseContainer();
		commitModelChange(); // 提交更改
		// Without a traversal container the edit is still committed, but editing does not move to
		// another part.
		if (parent != null) {
			parent.performRequest(traverseRequest);
		} 
	}

	@Override
	protected void initCellEditor() {
		// GEF hooks its own listeners after this; the cancel listener is added here
		getCellEditor().addListener(getCancelEditingListener());
		hostPolicy.updateCellEditor(getCellEditor());
	}
	
	@Override
	protected boolean isDirty() {
		// Combo box editors always report dirty, so every commit from one executes a command even
		// when the value is unchanged.
		if (getCellEditor() instanceof ComboBoxViewerCellEditor) {
			return true;
		} else {
			return super.isDirty();
		}
	}

	/**
	 * Arrow next passes only when selection.x equals the text length, for example 3 for "abc".
	 * Arrow previous passes only with the selection at 0 to 0, and every other detail passes.
	 */
	private boolean isValidTravasalEventForTextWidget(Text control, int detail) {
		Point selection = control.getSelection();
		if (detail == SWT.TRAVERSE_ARROW_NEXT) {
			if (control.getText().length() == selection.x) {
				return true;
			}
			return false;
		} else if (detail == SWT.TRAVERSE_ARROW_PREVIOUS) {
			if (selection.x == 0 && selection.y == 0) {
				return true;
			}
			return false;
		}
		return true; 
	}

	@Override
	public void proposalPopupClosed(CContentProposalAdapter adapter) {
		// Ignored once the editor has been brought down or disposed.
		if (!isShowing || isDisposed ) {
			return;
		}
		isProposalShowing = false;
		// 弹出框关闭后，若焦点不在编辑控件上则取消编辑
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				// The editor may already be brought down by the time this runs.
				if (getCellEditor() == null) {
					return;
				}
				if (Display.getDefault().getFocusControl() != getCellEditor().getControl()) {
					handleCancel();
				}
			};
		});
	}
	
	@Override
	public void proposalPopupOpened(CContentProposalAdapter adapter) {
		isProposalShowing = true;
	}
	
	/**
	 * GEF calls this because the manager is its own locator; placing the editor is left to the
	 * host policy.
	 */
	public void relocate(CellEditor celleditor) {
		if (isDisposed) {
			return; 
		}
		getHostPolicy().loacteCellEditor(celleditor);
	}
	
	public void setContentProposalAdapter(CContentAssistCommandAdapter proposalAdapter) {
		// Setting the same adapter again returns early so the listener is not added twice, and a
		// new adapter takes over from the old one's listener.
		if (this.proposalAdapter == proposalAdapter) {
			return;
		} 
		if (this.proposalAdapter != null) {
			this.proposalAdapter.removeContentProposalListener(this);
		}
		this.proposalAdapter = proposalAdapter;
		proposalAdapter.addContentProposalListener(this);
	}

	@Override
	public void show() {
		if (isDisposed) {
			return;
		}
		// Any other active manager is closed through bringDown, which does not commit its edit.
		ExerdDirectEditManager active = getActiveDirectEditManager();
		if (active != null) {
			active.bringDown();
		}
		if (isShowing) {
			return;
		} else {
			isShowing = true;
		}
		super.show();
		// The editor's UI context is switched off once the cell editor is up.
		deactivateDiagramEditorContext();
		ACTIVE_DIRECT_EDIT_MANAGER = this;
	}

	/**
	 * Stores the merge target before showing, and the target is replaced even if this manager is
	 * already showing.
	 */
	public void show(Command mergingTargetCommand) {
		if (isDisposed) {
			return;
		}
		this.mergingTargetCommand = mergingTargetCommand;
		show();
	}
	
	@Override
	protected void unhookListeners() {
		super.unhookListeners();
		// the cell editor may already be gone at this point
		final CellEditor cellEditor = getCellEditor();
		if (cellEditor != null) {
			cellEditor.removeListener(getCancelEditingListener());
		}
	}

}

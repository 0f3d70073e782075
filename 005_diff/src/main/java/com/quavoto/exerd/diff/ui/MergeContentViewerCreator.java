/*
 * Creates the merge viewer for an eXERD compare and wires its toolbar. It builds an
 * ExerdContentMergeViewer, registers it with ExerdCompareUI and with the configuration, then adds
 * toolbar actions: display and strategy toggles, report generation, change navigation, push left
 * and right, swap, DDL generation and save-as for each side. Dispose listeners free the push
 * actions when the viewer control goes away and release menu contributions when the parent goes
 * away. UndoRedoSupport is created last, so its undo and redo actions reach the same pane's
 * toolbar and are the final global handlers.
 */
package com.quavoto.exerd.diff.ui;

import com.quavoto.exerd.diff.merge.ui.GenerateDDLAction;
import com.quavoto.exerd.diff.merge.ui.PushAction;
import com.quavoto.exerd.diff.merge.ui.SaveAsAction;
import com.quavoto.exerd.diff.merge.ui.SwapLeftAndRightAction;
import com.quavoto.exerd.diff.report.GenerateTextReportAction;
import com.quavoto.exerd.diff.ui.action.ForceUserStrategyAction;
import com.quavoto.exerd.diff.ui.action.ToggleDisplayMode;

import lombok.val;

import org.eclipse.compare.CompareConfiguration;
import org.eclipse.compare.CompareEditorInput;
import org.eclipse.compare.CompareViewerPane;
import org.eclipse.compare.IViewerCreator;
import org.eclipse.compare.NavigationAction;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.menus.IMenuService;

public class MergeContentViewerCreator implements IViewerCreator {

	public MergeContentViewerCreator() {
	}

	/**
	 * Overwritten on each createViewer call, so it holds the most recently created viewer.
	 */
	private ExerdContentMergeViewer cmViewer;

	@Override
	public Viewer createViewer(Composite parent, final CompareConfiguration config) {
		cmViewer = new ExerdContentMergeViewer(parent, config);
		val compareUI = ExerdCompareUI.get(config);
		compareUI.setContentMergeViewer(cmViewer);

		// Kept for the final toolbar update and for releasing menu contributions when the parent
		// is disposed.
		val toolBarManager = CompareViewerPane.getToolBarManager(parent);
		val menuService = PlatformUI.getWorkbench().getService(IMenuService.class);

		CompareViewerPane.getToolBarManager(parent).add(new ToggleDisplayMode(config));
		CompareViewerPane.getToolBarManager(parent).add(new ForceUserStrategyAction(config));
		CompareViewerPane.getToolBarManager(parent).add(new Separator());
		CompareViewerPane.getToolBarManager(parent).add(new GenerateTextReportAction(config));
		// One push action for each side, both bound to the viewer's bind viewer; they are disposed
		// with the viewer control below.
		val leftPushAction = new PushAction(SWT.LEFT, cmViewer.getBindViewer(), config);
		val rightPushAction = new PushAction(SWT.RIGHT, cmViewer.getBindViewer(), config);
		this.cmViewer.getControl().addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				leftPushAction.dispose();
				rightPushAction.dispose();
			}
		});

		// Stored under the viewer class's canonical name, so code that holds only the
		// configuration can find the viewer.
		config.setProperty(ExerdContentMergeViewer.class.getCanonicalName(), cmViewer);
		CompareViewerPane.getToolBarManager(parent).add(new Separator());
		val actionBars = config.getContainer().getActionBars();
		// The right push action is installed as the global UNDO handler here, but UndoRedoSupport,
		// built later, installs its own UndoAction under the same id and replaces it.
		actionBars.setGlobalActionHandler(ActionFactory.UNDO.getId(), rightPushAction);
		actionBars.updateActionBars();

		// The casts require the configuration's container to be a CompareEditorInput; any other
		// container throws ClassCastException.
		val nextAction = new NavigationAction(true);
		val prevAction = new NavigationAction(false);
		nextAction.setCompareEditorInput((CompareEditorInput) config.getContainer());
		prevAction.setCompareEditorInput((CompareEditorInput) config.getContainer());
		CompareViewerPane.getToolBarManager(parent).add(nextAction);
		CompareViewerPane.getToolBarManager(parent).add(prevAction);
		CompareViewerPane.getToolBarManager(parent).update(true);
		CompareViewerPane.getToolBarManager(parent).add(new Separator());
		CompareViewerPane.getToolBarManager(parent).add(leftPushAction);
		CompareViewerPane.getToolBarManager(parent).add(rightPushAction);
		CompareViewerPane.getToolBarManager(parent).add(new SwapLeftAndRightAction(cmViewer.getBindViewer(), config));
		CompareViewerPane.getToolBarManager(parent).add(new GenerateDDLAction(cmViewer.getBindViewer(), config, SWT.LEFT));
		CompareViewerPane.getToolBarManager(parent).add(new GenerateDDLAction(cmViewer.getBindViewer(), config, SWT.RIGHT));
		CompareViewerPane.getToolBarManager(parent)
				.add(new SaveAsAction(this.cmViewer, config, SWT.LEFT));
		CompareViewerPane.getToolBarManager(parent)
				.add(new SaveAsAction(this.cmViewer, config, SWT.RIGHT));

		// Refreshes the toolbar once more so the actions added after the earlier update are shown.
		toolBarManager.update(true);
		parent.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				menuService.releaseContributions(toolBarManager);
			}
		});

		// The object is not stored here; it keeps itself reachable by putting itself in the
		// configuration and listening on the command stack.
		new UndoRedoSupport(config, parent);
		return this.cmViewer;
	}

}

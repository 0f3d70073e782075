/*
 * Builds a CompareStructureViewer for the compare framework and fills the enclosing pane's toolbar
 * with a display-mode toggle, a strategy action, a separator and a text-report action, all bound
 * to the same CompareConfiguration.
 */
package com.quavoto.exerd.diff.ui;

import com.quavoto.exerd.diff.report.GenerateTextReportAction;
import com.quavoto.exerd.diff.ui.action.ForceUserStrategyAction;
import com.quavoto.exerd.diff.ui.action.ToggleDisplayMode;

import org.eclipse.compare.CompareConfiguration;
import org.eclipse.compare.CompareViewerPane;
import org.eclipse.compare.IViewerCreator;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Composite;

public class CompareStructureViewerCreator implements IViewerCreator {

	@Override
	public Viewer createViewer(Composite parent, CompareConfiguration config) {
		CompareStructureViewer compareStructureViewer = new CompareStructureViewer(parent, config);
		CompareViewerPane.getToolBarManager(parent)
		        .add(new ToggleDisplayMode(config));
		CompareViewerPane.getToolBarManager(parent)
		        .add(new ForceUserStrategyAction(config));
		CompareViewerPane.getToolBarManager(parent)
		        .add(new Separator());
		CompareViewerPane.getToolBarManager(parent)
		        .add(new GenerateTextReportAction(config));
		// update(true) forces the toolbar to rebuild, so the items added above become visible.
		CompareViewerPane.getToolBarManager(parent)
		        .update(true);
		return compareStructureViewer;
	}

}

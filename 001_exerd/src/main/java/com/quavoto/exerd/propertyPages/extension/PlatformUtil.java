/*
 * Looks up contributions to the com.quavoto.exerd.core.propertyPages extension point and wraps
 * each one by its element name. Page elements become Page, viewerContribution becomes
 * ViewerContribution, and tabFolderContribution becomes TabFolderContribution. Each wrapper gets
 * the given default variable, which is used later when its expressions are evaluated. getSelection
 * finds the structured selection of the active part by walking from the workbench through window,
 * page and part to the selection provider.
 */
package com.quavoto.exerd.propertyPages.extension;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class PlatformUtil {

	/**
	 * Returns null at the first missing link in that chain, or when the selection is not
	 * structured, for example a text selection.
	 */
	public static IStructuredSelection getSelection() {
		IWorkbench workbench = PlatformUI.getWorkbench();
		if (workbench == null)
			return null;
		IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
		if (window == null)
			return null;
		IWorkbenchPage page = window.getActivePage();
		if (page == null)
			return null;
		IWorkbenchPart part = page.getActivePart();
		if (part == null) {
			return null;
		}
		ISelectionProvider selectionProvider = part.getSite().getSelectionProvider();
		if (selectionProvider == null)
			return null;
		if (!(selectionProvider.getSelection() instanceof IStructuredSelection)) {
			return null;
		}
		return (IStructuredSelection) selectionProvider.getSelection();
	}

	public static Page[] getPages(Object defaultVariable) {
		List<Page> result = new ArrayList<>();
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		// Registry order is kept and elements with other names are skipped. New wrappers are built
		// on every call, so cached attributes are never shared between calls.
		for (IConfigurationElement element : registry.getConfigurationElementsFor("com.quavoto.exerd.core.propertyPages")) {
			if ("page".equals(element.getName())) {
				Page page = new Page(element);
				page.setDefaultVariable(defaultVariable);
				result.add(page);
			}
		}
		// An extension point with no page elements gives an empty array rather than null.
		return result.toArray(new Page[result.size()]);
	}

	public static ViewerContribution[] getViewerContributions(Object defaultVariable) {
		List<ViewerContribution> result = new ArrayList<>();
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		for (IConfigurationElement element : registry.getConfigurationElementsFor("com.quavoto.exerd.core.propertyPages")) {
			if ("viewerContribution".equals(element.getName())) {
				ViewerContribution viewerContribution = new ViewerContribution(element);
				viewerContribution.setDefaultVariable(defaultVariable);
				result.add(viewerContribution);
			}
		}
		return result.toArray(new ViewerContribution[result.size()]);
	}

	public static TabFolderContribution[] getTabFolderContributions(Object defaultVariable) {
		List<TabFolderContribution> result = new ArrayList<>();
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		for (IConfigurationElement element : registry.getConfigurationElementsFor("com.quavoto.exerd.core.propertyPages")) {
			if ("tabFolderContribution".equals(element.getName())) {
				TabFolderContribution tabFolderContribution = new TabFolderContribution(element);
				tabFolderContribution.setDefaultVariable(defaultVariable);
				result.add(tabFolderContribution);
			}
		}
		return result.toArray(new TabFolderContribution[result.size()]);
	}
}

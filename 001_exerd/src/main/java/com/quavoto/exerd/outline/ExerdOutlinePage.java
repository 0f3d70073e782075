/*
 * Builds the editor's outline as a tree of the document's opened diagrams and their entries. The
 * tree is sorted by label and drawn with the theme's default exerd font, with the current diagram
 * in bold. The page listens to the edit domain, its command stack and the workbench theme to keep
 * the tree current. Those listeners are added in createControl and removed in dispose. Opening a
 * model element asks the edit domain to reveal it.
 */
package com.quavoto.exerd.outline;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.editor.ExerdEditDomainListener;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import org.eclipse.gef.commands.CommandStackEvent;
import org.eclipse.gef.commands.CommandStackEventListener;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.part.Page;
import org.eclipse.ui.themes.ITheme;
import org.eclipse.ui.views.contentoutline.IContentOutlinePage;

public class ExerdOutlinePage extends Page implements IContentOutlinePage, ExerdEditDomainListener, CommandStackEventListener, IPropertyChangeListener {
	private final ExerdEditDomain editDomain;
	private TreeViewer treeViewer;
	
	public ExerdOutlinePage(ExerdEditDomain editDomain) {
		this.editDomain = editDomain;
	}
	
	@Override
	public void activeToolChanged(ExerdEditDomain editDomain) {
	}

	@Override
	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		// Selection calls are passed to the tree viewer, so they only work after createControl has
		// created it.
		treeViewer.addSelectionChangedListener(listener);
	}
	
	@Override
	public void createControl(Composite parent) {
		treeViewer = new TreeViewer(parent, 268435968);

		// The tree viewer must already exist here, because updateFont sets the font on its tree.
		getTheme().addPropertyChangeListener(this);
		updateFont();
		
		// The decorator turns the current diagram's label bold on top of the workbench labels.
		final DecoratingLabelProvider labelProvider = new DecoratingLabelProvider(new WorkbenchLabelProvider(),
				new CurrentDiagramDecorator(editDomain));
		treeViewer.setLabelProvider(labelProvider);
		treeViewer.setContentProvider(new BaseWorkbenchContentProvider());
		treeViewer.addOpenListener(new IOpenListener() {
			public void open(OpenEvent event) {
				IStructuredSelection selection = (IStructuredSelection) treeViewer.getSelection();
				handleOpen(selection);
			}
		});
		treeViewer.setSorter(new ViewerSorter() {
			@Override
			public int compare(Viewer viewer, Object e1, Object e2) {
				// Sorting uses the decorated label text. A null label counts as an empty string,
				// so such elements sort first.
				String s1 = labelProvider.getText(e1);
				String s2 = labelProvider.getText(e2);
				return StringUtil.nullToEmpty(s1).compareTo(StringUtil.nullToEmpty(s2));
			}
		});
		treeViewer.setFilters(new ViewerFilter[] { new ViewerFilter() {
			@Override
			public boolean select(Viewer viewer, Object parentElement,
					Object element) {
				// Only diagrams and diagram entries are shown. Every other child the content
				// provider returns is hidden.
				if (element instanceof Diagram) {
					return true;
				} else if (element instanceof DiagramEntry) {
					return true;
				} else {
					return false;
				}
			}
		} });
		
		Document document = editDomain.getDocument();
		if (document != null) {
			// The tree input is the document's derived group of opened diagrams. Without a
			// document the tree stays empty until documentChanged supplies one.
			treeViewer.setInput(document.getDerivedGroup(ExerdPackage.eINSTANCE.getDocument_OpenedDiagrams()));
		}
		// The listeners are registered last, after the viewer is fully set up, because their
		// callbacks use it.
		editDomain.addListener(this);
		editDomain.getCastCommandStack().addCommandStackEventListener(this);
	}

	@Override
	public void diagramChanged(Diagram oldDiagram, Diagram newDiagram) {
		// The old and new diagrams are relabelled so the bold font moves from one to the other.
		if (oldDiagram != null) {
			treeViewer.update(oldDiagram, null);
		}
		if (newDiagram != null) {
			treeViewer.update(newDiagram, null);
		}
	}

	@Override
	public void dispose() {
		super.dispose();
		// These three removals undo the three registrations made in createControl.
		getTheme().removePropertyChangeListener(this);
		editDomain.getCastCommandStack().removeCommandStackEventListener(this);
		editDomain.removeListener(this);
	}
	
	@Override
	public void documentChanged(Document newDocument) {
		// A new document replaces the whole input with its own opened-diagrams group.
		treeViewer.setInput(newDocument.getDerivedGroup(ExerdPackage.eINSTANCE.getDocument_OpenedDiagrams()));
	}

	@Override
	public Control getControl() {
		return treeViewer.getControl();
	}

	@Override
	public ISelection getSelection() {
		return treeViewer.getSelection();
	}
	
	private ITheme getTheme() {
		return PlatformUI.getWorkbench().getThemeManager()
				.getCurrentTheme();
	}

	protected void handleOpen(IStructuredSelection selection) {
		// An empty selection gives null, which fails the instanceof test, so nothing is revealed.
		Object firstElement = selection.getFirstElement();
		if (firstElement instanceof ExerdModel) {
			editDomain.reveal((ExerdModel) firstElement);
		}
	}

	@Override
	public void propertyChange(PropertyChangeEvent event) {
		// Only theme properties under the exerd core prefix trigger a font update. For example, a
		// change to com.quavoto.exerd.core.font.default reapplies the font.
		if (event.getProperty().startsWith("com.quavoto.exerd.core")) {
			updateFont();
		}
	}
	
	@Override
	public void removeSelectionChangedListener(
			ISelectionChangedListener listener) {
		treeViewer.removeSelectionChangedListener(listener);
	}

	@Override
	public void setFocus() {
		treeViewer.getTree().setFocus();
	}

	@Override
	public void setSelection(ISelection selection) {
		treeViewer.setSelection(selection);
	}
	
	@Override
	public void stackChanged(CommandStackEvent event) {
		// Any command stack event rebuilds the whole tree, because a command may have added,
		// removed or renamed elements.
		treeViewer.refresh();
	}
	
	private void updateFont() {
		Font defaultFont = getTheme().getFontRegistry().get("com.quavoto.exerd.core.font.default");
		treeViewer.getTree().setFont(defaultFont);
	}
}

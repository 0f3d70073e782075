/*
 * Adds a dynamic cascade item to a workbench menu that sorts the selected model-tree group in
 * descending name order. Each time the menu is filled, the first element of the current structured
 * selection is read once, its label is chosen by getText, and the same element is captured for the
 * click handler. On click, the handler needs the active DiagramEditor's edit domain. It then sorts
 * the owning EMF list that matches the group's feature, or a DatabaseModel's schemas, between the
 * command stack's custom-session calls. The workbench must call initialize before fill, because
 * the selection service is looked up through the stored service locator.
 */
package com.quavoto.exerd.modelview.actions;

import com.quavoto.exerd.command.CCommandStack;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Schema;

import java.util.Comparator;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.jface.action.ContributionItem;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.menus.IWorkbenchContribution;
import org.eclipse.ui.services.IServiceLocator;

public class SortDescContributionItem extends ContributionItem implements IWorkbenchContribution {

	/**
	 * Reverses String.compareTo so larger names sort first, and treats a null name as the empty
	 * string. For example, "Beta" against "Alpha" gives a positive compareTo, which becomes
	 * negative, so "Beta" comes before "Alpha". A null name ends up after every non-empty name.
	 */
	private Comparator<NameOwner> nameComaparator = new Comparator<NameOwner>() {
		@Override
		public int compare(NameOwner o1, NameOwner o2) {
			String name1 = o1.getName();
			String name2 = o2.getName();
			name1 = (name1 == null) ? "" : name1; //$NON-NLS-1$
			name2 = (name2 == null) ? "" : name2; //$NON-NLS-1$
			return name1.compareTo(name2) * -1;
		}
	};

	/**
	 * Set only by initialize; getSelectionService dereferences it, so it must be set before any
	 * menu fill.
	 */
	private IServiceLocator serviceLocator;

	public SortDescContributionItem() {
	}


	/**
	 * Returns null for a selection that is not structured, and only the first element of a
	 * multi-selection; getText and the click handler both treat null as "no match".
	 */
	private Object getSelection() {
		ISelection sel = getSelectionService().getSelection();
		if (!(sel instanceof IStructuredSelection)) {
			return null;
		}

		IStructuredSelection ss = (IStructuredSelection) sel;
		return ss.getFirstElement();
	}

	@Override
	public void fill(Menu menu, int index) {
		// The element is captured here at fill time, so the click acts on what was selected when
		// the menu was built, not on whatever is selected later.
		final Object element = getSelection();

		final MenuItem subItem = new MenuItem(menu, SWT.CASCADE, index);
		subItem.setText(getText(element));
		subItem.setImage(ExerdImages3.getImage("icon/common/sort_descending.gif"));
		subItem.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				final ExerdEditDomain editDomain = getEditDomain();
				if (editDomain == null) {
					return;
				}
				final CCommandStack commandStack = editDomain.getCastCommandStack();
				// The menu label is passed as the session name. Every list change in the branches
				// below happens between this call and endCustomSession.
				commandStack.startCustomSession(subItem.getText());

				// Each feature check must pick the same owner type as the cast that follows it:
				// Document for business areas, BusinessArea for its five lists, Schema for its
				// four. A group whose feature matches none of these is left unsorted, but the
				// session is still opened and closed.
				if (element instanceof DerivedGroup<?>) {
					DerivedGroup<?> group = (DerivedGroup<?>) element;
					if (group.getFeature() == ExerdPackage.eINSTANCE.getDocument_BusinessAreas()) {
						ECollections.sort(((Document) group.getOwner()).getBusinessAreas(), nameComaparator);
					}
					else if (group.getFeature() == ExerdPackage.eINSTANCE.getBusinessArea_Diagrams()) {
						ECollections.sort(((BusinessArea) group.getOwner()).getDiagrams(), nameComaparator);
					}
					else if (group.getFeature() == ExerdPackage.eINSTANCE.getBusinessArea_Tables()) {
						ECollections.sort(((BusinessArea) group.getOwner()).getTables(), nameComaparator);
					}
					else if (group.getFeature() == ExerdPackage.eINSTANCE.getBusinessArea_Views()) {
						ECollections.sort(((BusinessArea) group.getOwner()).getViews(), nameComaparator);
					}
					else if (group.getFeature() == ExerdPackage.eINSTANCE.getBusinessArea_Functions()) {
						ECollections.sort(((BusinessArea) group.getOwner()).getFunctions(), nameComaparator);
					}
					else if (group.getFeature() == ExerdPackage.eINSTANCE.getBusinessArea_Procedures()) {
						ECollections.sort(((BusinessArea) group.getOwner()).getProcedures(), nameComaparator);
					}
					else if (group.getFeature() == ExerdPackage.eINSTANCE.getSchema_Tables()) {
						ECollections.sort(((Schema) group.getOwner()).getTables(), nameComaparator);
					}
					else if (group.getFeature() == ExerdPackage.eINSTANCE.getSchema_Views()) {
						ECollections.sort(((Schema) group.getOwner()).getViews(), nameComaparator);
					}
					else if (group.getFeature() == ExerdPackage.eINSTANCE.getSchema_Functions()) {
						ECollections.sort(((Schema) group.getOwner()).getFunctions(), nameComaparator);
					}
					else if (group.getFeature() == ExerdPackage.eINSTANCE.getSchema_Procedures()) {
						ECollections.sort(((Schema) group.getOwner()).getProcedures(), nameComaparator);
					}
				} else if (element instanceof DatabaseModel) {
					ECollections.sort(((DatabaseModel) element).getSchema(), nameComaparator);
				}

				commandStack.endCustomSession();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// Treats a default selection, such as a keyboard activation, the same as a normal
				// click.
				widgetSelected(e);
			}
		});
	}

	/**
	 * Walks from the active window to the active page to the active editor. It returns null at the
	 * first missing link, or when the editor is not a DiagramEditor, and in that case the click
	 * does nothing.
	 */
	private ExerdEditDomain getEditDomain() {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (window == null) {
			return null;
		}
		IWorkbenchPage page = window.getActivePage();
		if (page == null) {
			return null;
		}
		IEditorPart part = page.getActiveEditor();
		if (!(part instanceof DiagramEditor)) {
			return null;
		}
		DiagramEditor editor = (DiagramEditor) part;
		return editor.getCastEditDomain();
	}

	/**
	 * The mapping must stay in step with the sort branches in fill. Business-area and schema
	 * groups of the same kind share one label, for example DESC_TABLES for both. Any other
	 * element, including null, gets an empty label.
	 */
	private String getText(Object element) {
		if (element instanceof DerivedGroup<?>) {
			DerivedGroup<?> group = (DerivedGroup<?>) element;
			if (group.getFeature() == ExerdPackage.eINSTANCE.getDocument_BusinessAreas()) {
				return Messages.DESC_BUSINESS_AREAS;
			}
			else if (group.getFeature() == ExerdPackage.eINSTANCE.getBusinessArea_Diagrams()) {
				return Messages.DESC_DIAGRAMS;
			}
			else if (group.getFeature() == ExerdPackage.eINSTANCE.getBusinessArea_Tables()) {
				return Messages.DESC_TABLES;
			}
			else if (group.getFeature() == ExerdPackage.eINSTANCE.getBusinessArea_Views()) {
				return Messages.DESC_VIEWS;
			}
			else if (group.getFeature() == ExerdPackage.eINSTANCE.getBusinessArea_Functions()) {
				return Messages.DESC_FUNCTIONS;
			}
			else if (group.getFeature() == ExerdPackage.eINSTANCE.getBusinessArea_Procedures()) {
				return Messages.DESC_PROCEDURES;
			}
			else if (group.getFeature() == ExerdPackage.eINSTANCE.getSchema_Tables()) {
				return Messages.DESC_TABLES;
			}
			else if (group.getFeature() == ExerdPackage.eINSTANCE.getSchema_Views()) {
				return Messages.DESC_VIEWS;
			}
			else if (group.getFeature() == ExerdPackage.eINSTANCE.getSchema_Functions()) {
				return Messages.DESC_FUNCTIONS;
			}
			else if (group.getFeature() == ExerdPackage.eINSTANCE.getSchema_Procedures()) {
				return Messages.DESC_PROCEDURES;
			} else {
				return "";
			}
		} else if(element instanceof DatabaseModel) {
			return Messages.DESC_SCHEMAS;
		} else {
			return "";
		}

	}

	@Override
	public boolean isDynamic() {
		return true;
	}

	private ISelectionService getSelectionService() {
		return serviceLocator.getService(ISelectionService.class);
	}

	@Override
	public void initialize(IServiceLocator serviceLocator) {
		this.serviceLocator = serviceLocator;
	}

}

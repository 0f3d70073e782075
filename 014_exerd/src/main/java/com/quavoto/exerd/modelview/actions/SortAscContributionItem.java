/*
 * Builds a dynamic menu entry that sorts the selected model list into ascending name order. Each
 * time the menu is filled, it reads the first selected element and labels a new cascade item after
 * the kind of list that element stands for. A click resolves the active diagram editor's edit
 * domain and sorts that list inside a custom command stack session. The selection service comes
 * from the locator passed to initialize, so initialize must run before fill.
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

public class SortAscContributionItem extends ContributionItem implements IWorkbenchContribution  {

	/**
	 * Stored by initialize and used for every selection lookup.
	 */
	private IServiceLocator serviceLocator;

	/**
	 * Default Constructor
	 */
	public SortAscContributionItem() {
	}

	/**
	 * Yields null for a non-structured selection and, through getFirstElement, for an empty one;
	 * getText then returns an empty label.
	 */
	private Object getSelection() {
		ISelection selection = getSelectionService().getSelection();
		if (!(selection instanceof IStructuredSelection)) {
			return null;
		}
		IStructuredSelection structuredSelection = (IStructuredSelection) selection;
		return structuredSelection.getFirstElement();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.action.ContributionItem#fill(org.eclipse.swt.widgets.Menu, int)
	 */
	public void fill(Menu menu, int index) {
		// The element is captured here, so a later click sorts what was selected when the menu was
		// built, not the current selection.
		final Object element = getSelection();
		// Inserted at the given index so the entry appears where the contribution sits in the
		// menu.
		final MenuItem subItem = new MenuItem(menu, SWT.CASCADE, index);
		subItem.setText(getText(element));
		subItem.setImage(ExerdImages3.getImage("icon/common/sort_ascending.gif")); //$NON-NLS-1$

		subItem.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				// Only a DiagramEditor's domain is used; with none active, the click is ignored.
				ExerdEditDomain editDomain = getEditDomain();
				if (editDomain == null) {
					return;
				}
				CCommandStack commandStack = editDomain.getCastCommandStack();
				// The session is named after the item's label. It is opened even when the element
				// matches no branch below, in which case nothing is reordered.
				commandStack.startCustomSession(subItem.getText());
				if (element instanceof DerivedGroup< ? >) {
					@SuppressWarnings("unchecked")
					DerivedGroup<?> group = (DerivedGroup<?>) element;
					// The group's feature identifies which list of its owner to sort. The owner is
					// cast to the type declaring that feature: Document, BusinessArea or Schema.
					if (group.getFeature() == ExerdPackage.eINSTANCE.getDocument_BusinessAreas()) {
						ECollections.sort(((Document)group.getOwner()).getBusinessAreas(), nameComaparator);
					} else if (group.getFeature() == ExerdPackage.eINSTANCE.getBusinessArea_Diagrams()) {
						ECollections.sort(((BusinessArea)group.getOwner()).getDiagrams(), nameComaparator);
					} else if (group.getFeature() == ExerdPackage.eINSTANCE.getBusinessArea_Tables()) {
						ECollections.sort(((BusinessArea)group.getOwner()).getTables(), nameComaparator);
					} else if (group.getFeature() == ExerdPackage.eINSTANCE.getBusinessArea_Views()) {
						ECollections.sort(((BusinessArea)group.getOwner()).getViews(), nameComaparator);
					} else if (group.getFeature() == ExerdPackage.eINSTANCE.getBusinessArea_Functions()) {
						ECollections.sort(((BusinessArea)group.getOwner()).getFunctions(), nameComaparator);
					} else if (group.getFeature() == ExerdPackage.eINSTANCE.getBusinessArea_Procedures()) {
						ECollections.sort(((BusinessArea)group.getOwner()).getProcedures(), nameComaparator);
					} else if (group.getFeature() == ExerdPackage.eINSTANCE.getSchema_Tables()) {
						ECollections.sort(((Schema)group.getOwner()).getTables(), nameComaparator);
					} else if (group.getFeature() == ExerdPackage.eINSTANCE.getSchema_Views()) {
						ECollections.sort(((Schema)group.getOwner()).getViews(), nameComaparator);
					} else if (group.getFeature() == ExerdPackage.eINSTANCE.getSchema_Functions()) {
						ECollections.sort(((Schema)group.getOwner()).getFunctions(), nameComaparator);
					} else if (group.getFeature() == ExerdPackage.eINSTANCE.getSchema_Procedures()) {
						ECollections.sort(((Schema)group.getOwner()).getProcedures(), nameComaparator);
					}

				} else if (element instanceof DatabaseModel) {
					// A selected database model sorts its schemas.
					ECollections.sort(((DatabaseModel)element).getSchema(), nameComaparator);
				}
				commandStack.endCustomSession();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				// Default selection runs the same sort as a normal click.
				widgetSelected(e);
			}
		});

	}

	private ExerdEditDomain getEditDomain() {
		IWorkbenchWindow activeWorkbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (activeWorkbenchWindow == null) {
			return null;
		}
		IWorkbenchPage activePage = activeWorkbenchWindow.getActivePage();
		if (activePage == null) {
			return null;
		}
		IEditorPart activeEditor = activePage.getActiveEditor();
		if (!(activeEditor instanceof DiagramEditor)) {
			return null;
		}
		DiagramEditor diagramEditor = (DiagramEditor) activeEditor;

		return diagramEditor.getCastEditDomain();
	}

	/**
	 * Ascending only. Null names count as empty strings and sort first, then String.compareTo
	 * orders by character code, so "Z" precedes "a".
	 */
	private Comparator<NameOwner> nameComaparator = new Comparator<NameOwner>() {
		public int compare(NameOwner o1, NameOwner o2) {
			String name1 = o1.getName();
			String name2 = o2.getName();

			if (name1 == null) {
				name1 = ""; //$NON-NLS-1$
			}
			if (name2 == null) {
				name2 = ""; //$NON-NLS-1$
			}

			return name1.compareTo(name2);
		};
	};

	/**
	 * Uses the same feature tests as the sort, so BusinessArea and Schema lists of the same kind
	 * share a label; any other element gets an empty string.
	 */
	private String getText(Object element) {
		if (element instanceof DerivedGroup< ? >) {
			@SuppressWarnings("unchecked")
			DerivedGroup<?> group = (DerivedGroup<?>) element;
			if (group.getFeature() == ExerdPackage.eINSTANCE.getDocument_BusinessAreas()) {
				return Messages.ASC_BUSINESS_AREAS;
			} else if (group.getFeature() == ExerdPackage.eINSTANCE.getBusinessArea_Diagrams()) {
				return Messages.ASC_DIAGRAMS;
			} else if (group.getFeature() == ExerdPackage.eINSTANCE.getBusinessArea_Tables()) {
				return Messages.ASC_TABLES;
			} else if (group.getFeature() == ExerdPackage.eINSTANCE.getBusinessArea_Views()) {
				return Messages.ASC_VIEWS;
			} else if (group.getFeature() == ExerdPackage.eINSTANCE.getBusinessArea_Functions()) {
				return Messages.ASC_FUNCTIONS;
			} else if (group.getFeature() == ExerdPackage.eINSTANCE.getBusinessArea_Procedures()) {
				return Messages.ASC_PROCEDURES;
			} else if (group.getFeature() == ExerdPackage.eINSTANCE.getSchema_Tables()) {
				return Messages.ASC_TABLES;
			} else if (group.getFeature() == ExerdPackage.eINSTANCE.getSchema_Views()) {
				return Messages.ASC_VIEWS;
			} else if (group.getFeature() == ExerdPackage.eINSTANCE.getSchema_Functions()) {
				return Messages.ASC_FUNCTIONS;
			} else if (group.getFeature() == ExerdPackage.eINSTANCE.getSchema_Procedures()) {
				return Messages.ASC_PROCEDURES;
			}
		} else if (element instanceof DatabaseModel) {
			return Messages.ASC_SCHEMAS;
		}
		return ""; //$NON-NLS-1$
	}

	private ISelectionService getSelectionService() {
		return serviceLocator.getService(ISelectionService.class);
	}

	public void initialize(IServiceLocator serviceLocator) {
		this.serviceLocator = serviceLocator;
	}

	/**
	 * Returning true makes the menu manager rebuild this item each time the menu is shown, so the
	 * label follows the current selection.
	 */
	@Override
	public boolean isDynamic() {
		return true;
	}

}

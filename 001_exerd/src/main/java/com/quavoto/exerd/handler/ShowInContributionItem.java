/*
 * Builds a dynamic context-menu cascade for the currently selected table, whether it is selected
 * directly, through a table shape, or through that shape's edit part. The cascade always offers to
 * reveal the table in the model view. For each opened diagram that shows the table, it also adds
 * an entry that opens that diagram's tab and selects the shape. fill reads the selection service
 * from the locator stored by initialize, so initialize must run first. The menu callbacks look up
 * the active diagram editor and do nothing when there is none.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.editor.helper.SelectAndRevealJob;
import com.quavoto.exerd.library.selection.ExerdEditPartSelection;
import com.quavoto.exerd.library.ui.eclipse.ISelectionConverter;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.part.ICommonEditPart;

import java.text.MessageFormat;
import java.util.ArrayList;

import org.eclipse.jface.action.ContributionItem;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.menus.IWorkbenchContribution;
import org.eclipse.ui.services.IServiceLocator;

/**
 * 현재 Diagram 에서 동일한 테이블 내용을 포함한 diagram 이 있는 경우 동적으로 열기 Contribute
 */
public class ShowInContributionItem extends ContributionItem implements IWorkbenchContribution {
    /**
     * 현재 선택 테이블을 가져옵니다.
     * @return 해당 테이블
     */
    private Table currentTable() {
        // Only the first element of a structured selection is considered; any other selection
        // gives no table, and fill adds nothing.
        ISelection selection = getSelectionService().getSelection();
        if (!(selection instanceof IStructuredSelection)) {
            return null;
        }
        IStructuredSelection structuredSelection = (IStructuredSelection) selection;

        Object firstElement = structuredSelection.getFirstElement();
        // Edit parts are unwrapped to their model so that diagram and tree selections both reach
        // the same checks below.
        if (firstElement instanceof ICommonEditPart) {
            firstElement = ((ICommonEditPart) firstElement).getModel();
        }

        Table table = null;

        if (firstElement instanceof TableDiagram) {
            table = ((TableDiagram) firstElement).getTable();
        } else if (firstElement instanceof Table) {
            table = (Table) firstElement;
        }

        return table;
    }

    /**
     * ContributionItem 내부의 아이템을 채웁니다.
     * @param menu 메뉴
     * @param index 인덱스
     */
    @Override
    public void fill(final Menu menu, final int index) {
        final Table currentTable = this.currentTable();
        // A table without a document is treated like no table, because the diagram search below
        // walks that document's opened diagrams.
        if (currentTable == null || currentTable.getDocument() == null) {
            return;
        }

        MenuItem subItem = new MenuItem(menu, SWT.CASCADE, index);
        subItem.setText(Messages.ShowInContributionItem_0);

        Menu subMenu = new Menu(menu);
        subItem.setMenu(subMenu);

        MenuItem modelViewItem = new MenuItem(subMenu, SWT.PUSH);
        modelViewItem.setText(Messages.ShowInContributionItem_1);

        // The listener captures currentTable, so the entry acts on the table selected when the
        // menu was built, not on the one selected when it is clicked.
        modelViewItem.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                openInModelView(currentTable);
            }
        });

        ArrayList<TableDiagram> tableDiagrams = new ArrayList<TableDiagram>();
        final Document document = currentTable.getDocument();

        // 다이어그램마다 현재 테이블을 나타내는 첫 번째 엔트리만 모읍니다
        for (final Diagram diagram : document.getOpenedDiagrams()) {
            // The continue skips other tables' shapes and keeps searching. The break stops at the
            // first match, so a diagram that shows the table twice still yields one menu item.
            for (DiagramEntry eachEntry : diagram.getDiagramEntry()) {
                if (eachEntry instanceof TableDiagram) {
                    if (((TableDiagram) eachEntry).getTable() != currentTable) {
                        continue;
                    }
                    tableDiagrams.add((TableDiagram) eachEntry);
                    break;
                }
            }
        }

        // The separator and diagram entries are added only when some opened diagram shows the
        // table; otherwise the cascade holds just the model view entry.
        if (tableDiagrams.size() > 0) {
            new MenuItem(subMenu, 258);
            for (final TableDiagram each : tableDiagrams) {
                // The entry's container is used as its diagram, and that diagram's name fills the
                // message pattern for the item label.
                final Diagram diagram = (Diagram) each.eContainer();
                MenuItem item = new MenuItem(subMenu, SWT.PUSH);
                item.setText(MessageFormat.format(Messages.ShowInContributionItem_2, diagram.getName()));
                item.addSelectionListener(new SelectionAdapter() {
                    @Override
                    public void widgetSelected(SelectionEvent e) {
                        open(diagram, each);
                    }
                });
            }
        }
    }

    /**
     * 등록된 ISelection 서비스를 가져옵니다
     * @return ISelection 서비스
     */
    private ISelectionService getSelectionService() {
        // Depends on initialize having stored the locator before the menu is filled.
        return (ISelectionService) serviceLocator.getService(ISelectionService.class);
    }

    /**
     * Initializing method
     * @param serviceLocator serviceLocator
     */
    @Override
    public void initialize(final IServiceLocator serviceLocator) {
        // Kept for the selection service lookup done each time the menu is filled.
        this.serviceLocator = serviceLocator;
    }

    /**
     * 항상 다이나믹
     * @return true
     */
    @Override
    public boolean isDynamic() {
        // A dynamic item is filled again each time its menu is shown, so the cascade tracks the
        // current selection.
        return true;
    }

    /**
     * 해당 Diagram, EditPart 를 엽니다
     * @param diagram 다이어그램
     * @param eachEntry 엔트리
     */
    protected void open(final Diagram diagram, final TableDiagram eachEntry) {
        IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
        IWorkbenchPage activePage = window.getActivePage();
        // Without an active page or an active diagram editor, the click does nothing.
        if (activePage == null) {
            return;
        }
        IEditorPart activeEditor = activePage.getActiveEditor();
        if (!(activeEditor instanceof DiagramEditor)) {
            return;
        }
        DiagramEditor diagramEditor = (DiagramEditor) activeEditor;
        // Opens the diagram's tab first and then looks up the entry's edit part in the viewer's
        // registry. If no part is registered for the entry, no reveal is scheduled.
        diagramEditor.openDiagramTab(diagram);
        Object part = diagramEditor.getGraphicalViewer().getEditPartRegistry().get(eachEntry);
        if (part != null) {
            // Selecting and revealing are scheduled as a job rather than done inline.
            new SelectAndRevealJob(diagramEditor.getCastEditDomain(), new ExerdEditPartSelection(part)).schedule();
        }
    }

    /**
     * 현재 테이블을 Model View 에서 보여줍니다
     * @param table 선택 테이블
     */
    protected void openInModelView(final Table table) {
        IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
        IWorkbenchPage activePage = window.getActivePage();
        if (activePage == null) {
            return;
        }

        IEditorPart activeEditor = activePage.getActiveEditor();
        if (!(activeEditor instanceof DiagramEditor)) {
            return;
        }

        DiagramEditor diagramEditor = (DiagramEditor) activeEditor;

        try {
            // Shows the model view by its ID and gets a converter from it through an adapter. The
            // converter turns a selection holding just the table into the view's own selection
            // form, which is then set on the view's selection provider.
            IViewPart view = diagramEditor.getSite().getPage().showView("com.quavoto.exerd.modelview3.ModelView3");
            ISelectionConverter convertor = (ISelectionConverter) view.getAdapter(ISelectionConverter.class);

            ISelection newSelection = convertor.convert(new StructuredSelection(table));

            view.getSite().getSelectionProvider().setSelection(newSelection);
        } catch (PartInitException e) {
            e.printStackTrace();
        }
    }

    /** 서비스 로케이터 */
    private IServiceLocator serviceLocator;
}

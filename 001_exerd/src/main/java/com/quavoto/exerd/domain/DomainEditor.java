/*
 * Shows the document's domain definition as an editable tree grid and keeps it in step with model
 * edits. The constructor builds the viewer with its columns, cell editing and drag-and-drop, loads
 * the input, and then registers with the command stack and the edit domain; dispose removes those
 * registrations. After a command stack event, the SelectionComputer connected to the current input
 * lists which entries lost children, gained children or changed. stackChanged refreshes just those
 * entries, keeps the expansion state and restores the selection. Column label providers color and
 * decorate each value by whether it is set on this domain, inherited, or overridden on a nested
 * domain.
 */
package com.quavoto.exerd.domain;

import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.dnd.ExerdDNDTransfer;
import com.quavoto.exerd.domain.helper.DomainContentProvider;
import com.quavoto.exerd.domain.helper.DomainDragSupport;
import com.quavoto.exerd.domain.helper.DomainDropTargetListener;
import com.quavoto.exerd.domain.internal.AbstractColumnViewerDropTargetListener;
import com.quavoto.exerd.domain.internal.ColumnViewerDropTargetSupporter;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.editor.ExerdEditDomainListener;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.ui.ecore.SelectionComputer;
import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.gef.commands.CommandStackEvent;
import org.eclipse.gef.commands.CommandStackEventListener;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.nebula.jface.gridviewer.GridTreeViewer;
import org.eclipse.nebula.jface.gridviewer.GridViewerColumn;
import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.part.IPageSite;
import org.eclipse.ui.progress.UIJob;
import org.eclipse.ui.swt.IFocusService;

/**
 * Implements both listener interfaces so one instance receives command stack events and document
 * switches from the edit domain.
 */
public class DomainEditor implements CommandStackEventListener, ExerdEditDomainListener {
    /** NOT NULL 컬럼을 지원할지 여부. 현재는 지원하지 않음 */
    static final boolean SUPPORT_NOT_NULL = false;

    /**
     * Registered with the workbench focus service in createContents, so the service can report
     * when this grid holds focus.
     */
    public static final String FOCUS_ID = "exerd.domain"; // 포커스 id //$NON-NLS-1$

    /**
     * Column id strings accepted by getColumn; a lookup of an id that is not in the map returns
     * null.
     */
    public static final String COMMENT_COLUMN = "COMMENT_COLUMN"; //$NON-NLS-1$

    public static final String DATA_TYPE_COLUMN = "DATA_TYPE_COLUMN"; //$NON-NLS-1$

    public static final String NAME_COLUMN = "NAME_COLUMN"; //$NON-NLS-1$

    /**
     * Created at the end of createDomainViewer, after every column exists; stackChanged consults
     * it so the selection is not reset while a cell is being edited.
     */
    private DomainCellEditorSupport cellEditorSupport;

    private final Map<String, TreeViewerColumn> columnMap;

    private GridTreeViewer domainViewer;

    /** 소속되어 있는 편집기 domain */
    private final ExerdEditDomain editDomain;

    /**
     * Tracks model changes under the connected DomainDefinition between command stack events.
     * setInput connects and disconnects it, stackChanged reads and then clears its state, and
     * dispose releases it.
     */
    private final SelectionComputer selectionComputer;

    /** 이 도메인이 표시되는 페이지 */
    private final IPageSite site;

    /**
     * Passed to the cell editor support and the source of the page site.
     */
    private final DomainViewPage page;

    /**
     * Order matters: every field, including site and the column map, must be set before
     * createContents. Listeners are hooked only after the viewer exists, because stackChanged
     * dereferences domainViewer and cellEditorSupport.
     */
    public DomainEditor(Composite parent, ExerdEditDomain editDomain, DomainViewPage page) {
        this.editDomain = editDomain;
        this.page = page;
        this.site = page.getSite();
        this.selectionComputer = new SelectionComputer();

        this.columnMap = new HashMap<>();

        createContents(parent);
        hook();
    }

    /**
     * The viewer is built first because updateInput goes through setInput, which reads
     * domainViewer's current input.
     */
    protected Control createContents(Composite parent) {
        // UI 구성
        createDomainViewer(parent);

        updateInput();
        domainViewer.setAutoExpandLevel(2);
        IFocusService service = (IFocusService) site.getService(IFocusService.class);
        // Focus tracking uses the grid control, so the viewer must already exist for getControl to
        // return it.
        service.addFocusTracker(getControl(), FOCUS_ID);
        return domainViewer.getControl();
    }

    /**
     * Walks from the document to its configuration and then to the domain definition. Any
     * exception along that chain, such as a null link, is printed, setInput is not called, and the
     * previously shown input stays.
     */
    private void updateInput() {
        try {
            DomainDefinition domainDefinition = editDomain.getDocument().getConfiguration().getDomainDefinition();
            setInput(domainDefinition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Columns are created in display order: name (the tree column), data type, default value, the
     * optional not-null column, and comment.
     */
    private void createDomainViewer(Composite parent) {
        domainViewer = new GridTreeViewer(parent, 805636866);
        domainViewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
        domainViewer.getGrid().setLinesVisible(true);
        domainViewer.getGrid().setHeaderVisible(true);

        // Hash lookup lets refresh and update find the item for a Domain element directly, and
        // stackChanged calls them once per affected entry.
        domainViewer.setUseHashlookup(true);

        domainViewer.setContentProvider(new DomainContentProvider());
        ColumnViewerToolTipSupport.enableFor(domainViewer);
        createNameColumn();
        createSuggestedDataTypeColumn();
        createSuggestedDefaultValueColumn();

        if (SUPPORT_NOT_NULL)
            createSuggestedNotNullColumn();

        createCommentColumn();
        setDragAndDropFeature(domainViewer);
        // Cell editor support is attached after all columns are in place and needs the page as
        // well as the edit domain.
        cellEditorSupport = new DomainCellEditorSupport(domainViewer, editDomain, page);
    }

    // Affichage de la première colonne
    private void createNameColumn() {
        GridViewerColumn nameColumn = new GridViewerColumn(domainViewer, SWT.NONE);
        nameColumn.getColumn().setWidth(150);
        // Only this column draws the expanders and indentation, so nested domains indent under
        // their parent here.
        nameColumn.getColumn().setTree(true);
        nameColumn.getColumn().setText(Messages.DomainEditor_4);
        nameColumn.getColumn().setMoveable(true);

        nameColumn.setLabelProvider(new ColumnLabelProvider() {
            @Override
            public Color getForeground(Object element) {
                Domain domain = (Domain) element;
                // A domain without a name is drawn in gray, and getText shows it as an empty
                // string rather than null.
                if (domain.getName() == null) {
                    return ColorConstants.gray;
                }
                return null;
            }

            @Override
            public Image getImage(Object element) {
                return ExerdImages3.getImage("icon/model/domain.gif"); //$NON-NLS-1$
            }

            @Override
            public String getText(Object element) {

                return StringUtil.nullToEmpty(((Domain) element).getName());
            }

        });
    }

    private void createSuggestedDataTypeColumn() {
        GridViewerColumn suggestedDataTypeColumn = new GridViewerColumn(domainViewer, SWT.NONE);
        suggestedDataTypeColumn.getColumn().setText(Messages.DomainEditor_5);
        suggestedDataTypeColumn.getColumn().setWidth(150);
        suggestedDataTypeColumn.getColumn().setMoveable(true);

        suggestedDataTypeColumn.setLabelProvider(new ColumnLabelProvider() {
            @Override
            public Color getForeground(Object element) {
                // A top-level domain, one held directly by the DomainDefinition, is black when it
                // sets its own data type and gray otherwise. A nested domain is red when it sets
                // the value itself, and blue when the getter returns a value that is not set on
                // this domain. Example: a child that does not set a data type while its getter
                // returns INT is blue. A child that sets BIGINT itself is red.
                Domain domain = (Domain) element;
                if (domain.eContainer() instanceof DomainDefinition) {
                    // 설정되어 있으면
                    if (domain.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDataType())) {
                        return ColorConstants.black;
                    }
                } else {
                    // override되어 있으면 붉은색
                    if (domain.eContainer() instanceof Domain && domain.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDataType())) {
                        return ColorConstants.red;
                    } else if (domain.getSuggestedDataType() != null
                            && domain.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDataType()) == false) {
                        // 값이 설정되어 있으나, 현재 레벨에 설정되어 있지 않다. inherit
                        return ColorConstants.blue;
                    }
                }
                return ColorConstants.gray;
            }

            @Override
            public String getText(Object element) {
                // A null data type is shown as an empty cell.
                return StringUtil.ifNull(((Domain) element).getSuggestedDataType(), ""); // $NON-NLS-1$
            }

            // The override icon shows only when the value is set on this nested domain and differs
            // in content from the parent's value. Every other case returns the empty
            // placeholder so the column keeps its alignment.
            @Override
            public Image getImage(Object element) {
                Domain domain = (Domain) element;
                if (domain.getSuggestedDataType() != null) {
                    if (domain.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDataType()) == false) {
                        // inherit(empty로 사용)
                        return ExerdImages3.getImage("icon/common/empty16.gif"); //$NON-NLS-1$
                    } else if (domain.eContainer() instanceof Domain) {
                        Domain parentDomain = (Domain) domain.eContainer();
                        // The comparison uses equals, so a child that sets the same text as its
                        // parent gets no icon. Example: parent INT and child INT gives the empty
                        // placeholder, while parent INT and child BIGINT gives the override icon.
                        // A parent with a null value always counts as different.
                        if (!domain.getSuggestedDataType().equals(parentDomain.getSuggestedDataType())) {
                            return ExerdImages3.getImage("icon/common/override.gif"); //$NON-NLS-1$
                        }
                    }
                } else {
                    if (domain.getSuggestedDataType() == null) {
                        return ExerdImages3.getImage("icon/common/empty16.gif"); //$NON-NLS-1$
                    }
                }
                return ExerdImages3.getImage("icon/common/empty16.gif"); //$NON-NLS-1$
            }

        });
    }

    private void createSuggestedNotNullColumn() {
        GridViewerColumn suggestedNotNullColumn = new GridViewerColumn(domainViewer, SWT.NONE);
        suggestedNotNullColumn.getColumn().setText(Messages.DomainEditor_7);
        suggestedNotNullColumn.getColumn().setWidth(100);
        suggestedNotNullColumn.getColumn().setMoveable(true);

        suggestedNotNullColumn.setLabelProvider(new ColumnLabelProvider() {
            @Override
            public Color getForeground(Object element) {
                // Same color scheme, keyed on the not-null enum with BooleanEnum.NONE meaning no
                // value. A nested domain that sets NONE itself stays gray instead of red.
                Domain domain = (Domain) element;
                if (domain.eContainer() instanceof DomainDefinition) {
                    // 설정되어 있으면
                    if (domain.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedNotNull())) {
                        return ColorConstants.black;
                    }
                } else {
                    // override되어 있으면 붉은색
                    if (domain.eContainer() instanceof Domain && domain.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedNotNull())) {
                        if (domain.getSuggestedNotNull() != BooleanEnum.NONE) {
                            return ColorConstants.red;
                        }
                    } else if (domain.getSuggestedNotNull() != BooleanEnum.NONE) {
                        // 값이 설정되어 있으나, 현재 레벨에 설정되어 있지 않다. inherit
                        return ColorConstants.blue;
                    }
                }
                return ColorConstants.gray;
            }

            @Override
            public Image getImage(Object element) {
                // The override icon appears only for a nested domain that sets TRUE or FALSE
                // itself. Every other combination falls through to the empty placeholder.
                Domain domain = (Domain) element;
                if (domain.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedNotNull())) {
                    if (domain.eContainer() instanceof Domain) {
                        if (domain.getSuggestedNotNull() == BooleanEnum.TRUE) {
                            return ExerdImages3.getImage("icon/common/override.gif"); //$NON-NLS-1$
                        } else if (domain.getSuggestedNotNull() == BooleanEnum.FALSE) {
                            return ExerdImages3.getImage("icon/common/override.gif"); //$NON-NLS-1$
                        }
                    } else {
                        if (domain.getSuggestedNotNull() == BooleanEnum.TRUE) {
                        } else if (domain.getSuggestedNotNull() == BooleanEnum.FALSE) {
                        }
                    }
                } else {
                    if (domain.getSuggestedNotNull() == BooleanEnum.TRUE) {
                    } else if (domain.getSuggestedNotNull() == BooleanEnum.FALSE) {
                    }
                }
                return ExerdImages3.getImage("icon/common/empty16.gif"); //$NON-NLS-1$
            }

            @Override
            public String getText(Object element) {
                Domain domain = (Domain) element;
                // NONE shows an empty cell, and TRUE and FALSE show localized labels. Any other
                // enum value falls back to its literal.
                if (domain.getSuggestedNotNull() == BooleanEnum.NONE) {
                    return ""; // $NON-NLS-1$
                } else if (domain.getSuggestedNotNull() == BooleanEnum.TRUE) {
                    return Messages.DomainEditor_9;
                } else if (domain.getSuggestedNotNull() == BooleanEnum.FALSE) {
                    return Messages.DomainEditor_10;
                }
                return ((Domain) element).getSuggestedNotNull().getLiteral();
            }
        });
    }

    private void createSuggestedDefaultValueColumn() {
        GridViewerColumn suggestedDefaultValueColumn = new GridViewerColumn(domainViewer, SWT.NONE);
        suggestedDefaultValueColumn.getColumn().setText(Messages.DomainEditor_11);
        suggestedDefaultValueColumn.getColumn().setWidth(150);
        suggestedDefaultValueColumn.getColumn().setMoveable(true);

        suggestedDefaultValueColumn.setLabelProvider(new ColumnLabelProvider() {

            @Override
            public Color getForeground(Object element) {
                // Same rules as the data type column, applied to the default value feature: black
                // or gray at top level, and red, blue or gray for nested domains.
                Domain domain = (Domain) element;
                if (domain.eContainer() instanceof DomainDefinition) {
                    // 설정되어 있으면
                    if (domain.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDefaultValue())) {
                        return ColorConstants.black;
                    }
                } else {
                    // override되어 있으면 붉은색
                    if (domain.eContainer() instanceof Domain && domain.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDefaultValue())) {
                        return ColorConstants.red;
                    } else if (domain.getSuggestedDefaultValue() != null
                            && domain.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDefaultValue()) == false) {
                        // 값이 설정되어 있으나, 현재 레벨에 설정되어 있지 않다. inherit
                        return ColorConstants.blue;
                    }
                }
                return ColorConstants.gray;
            }

            @Override
            public String getText(Object element) {
                // A null default value is shown as an empty cell.
                return StringUtil.ifNull(((Domain) element).getSuggestedDefaultValue(), ""); // $NON-NLS-1$
            }

            // Same icon rules as the data type column: override only for a locally set value whose
            // content differs from the parent's.
            @Override
            public Image getImage(Object element) {
                Domain domain = (Domain) element;
                if (domain.getSuggestedDefaultValue() != null) {
                    if (domain.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDefaultValue()) == false) {
                        // inherit(empty 취급)
                        return ExerdImages3.getImage("icon/common/empty16.gif"); //$NON-NLS-1$
                    } else if (domain.eContainer() instanceof Domain) {
                        Domain parentDomain = (Domain) domain.eContainer();
                        // Example: a parent default of 0 and a child that sets 0 gives no icon,
                        // while a child that sets 1 gives the override icon.
                        if (!domain.getSuggestedDefaultValue().equals(parentDomain.getSuggestedDefaultValue())) {
                            return ExerdImages3.getImage("icon/common/override.gif"); //$NON-NLS-1$
                        }
                    }
                } else {
                    if (domain.getSuggestedDefaultValue() == null) {
                        return ExerdImages3.getImage("icon/common/empty16.gif"); //$NON-NLS-1$
                    }
                }
                return ExerdImages3.getImage("icon/common/empty16.gif"); //$NON-NLS-1$
            }

        });
    }

    private void createCommentColumn() {
        GridViewerColumn commentColumn = new GridViewerColumn(domainViewer, SWT.NONE);
        commentColumn.getColumn().setText(Messages.DomainEditor_13);
        commentColumn.getColumn().setWidth(200);
        commentColumn.getColumn().setMoveable(true);

        commentColumn.setLabelProvider(new ColumnLabelProvider() {
            @Override
            public Color getForeground(Object element) {
                Domain domain = (Domain) element;
                // A domain without a comment is colored gray and its cell shows an empty string.
                if (domain.getComment() == null) {
                    return ColorConstants.gray;
                }
                return null;
            }

            @Override
            public String getText(Object element) {
                return StringUtil.ifNull(((Domain) element).getComment(), ""); // $NON-NLS-1$
            }

        });
    }

    /**
     * Releases the selection computer and removes both listeners, so command stack events and
     * document switches no longer reach this editor.
     */
    public void dispose() {
        selectionComputer.dispose();
        unhook();
    }

    public DomainCellEditorSupport getCellEditorSupport() {
        return cellEditorSupport;
    }

    public TreeViewerColumn getColumn(String columnId) {
        return columnMap.get(columnId);
    }

    /**
     * Returns null until createDomainViewer has run.
     */
    public Control getControl() {
        if (domainViewer != null) {
            return domainViewer.getControl();
        }
        return null;
    }

    /**
     * The viewer itself serves as the selection provider, so selection listeners see Domain
     * elements.
     */
    public ISelectionProvider getSelectionProvider() {
        return domainViewer;
    }

    public IPageSite getSite() {
        return site;
    }

    public GridTreeViewer getViewer() {
        return domainViewer;
    }

    /**
     * Paired with unhook. The cast command stack is used because addCommandStackEventListener
     * delivers the CommandStackEvent that stackChanged expects.
     */
    private void hook() {
        editDomain.getCastCommandStack().addCommandStackEventListener(this);
        editDomain.addListener(this);
    }

    /**
     * Drags offer copy or move of ExerdDNDTransfer data through DomainDragSupport. Drops go
     * through a ColumnViewerDropTargetSupporter, which hands that transfer type to
     * DomainDropTargetListener, and that listener gets the command stack so drops become undoable
     * commands.
     */
    private void setDragAndDropFeature(GridTreeViewer domainViewer) {
        domainViewer.addDragSupport(DND.DROP_COPY | DND.DROP_MOVE,
                new Transfer[] { ExerdDNDTransfer.getInstance() }, new DomainDragSupport(this));

        ColumnViewerDropTargetSupporter dropSupporer = new ColumnViewerDropTargetSupporter(domainViewer);

        AbstractColumnViewerDropTargetListener dropTargetListener = new DomainDropTargetListener(domainViewer,
                editDomain.getCommandStack());
        dropSupporer.addDropTargetListener(ExerdDNDTransfer.getInstance(), dropTargetListener);

        // drop은 move만 받는다
        domainViewer.addDropSupport(DND.DROP_MOVE, new Transfer[] { ExerdDNDTransfer.getInstance() }, dropSupporer);
    }

    public void setFocus() {
        if (getControl() != null)
            domainViewer.getControl().setFocus();
    }

    /**
     * Setting the same instance again returns early, so the selection computer is never connected
     * twice to one definition. Otherwise it is disconnected from the old definition before the
     * viewer switches and is then connected to the new one. A null input is passed on to both the
     * viewer and the computer.
     */
    public void setInput(DomainDefinition input) {
        DomainDefinition oldInput = (DomainDefinition) domainViewer.getInput();
        if (oldInput == input) {
            return;
        }
        if (oldInput != null) {
            selectionComputer.disconnect(oldInput);
        }

        domainViewer.setInput(input);
        selectionComputer.connect(input);

    }

    /**
     * domain definition 수정
     */
    @Override
    public void stackChanged(CommandStackEvent event) {
        // Returns at once when no tracked change happened since the last clearState.
        if (selectionComputer.isDirty() == false) {
            return;
        }

        // 자식이 사라진 객체를 갱신한다
        for (Object each : selectionComputer.getLostChildEntries()) {
            domainViewer.refresh(each, true);
        }

        // 자식이 추가된 객체를 갱신한다
        for (Object each : selectionComputer.getHaveNewChildEntries()) {
            domainViewer.refresh(each, true);
        }

        // Changed entries only need their labels redrawn, so update is used instead of rebuilding
        // their children.
        for (Object each : selectionComputer.getChangedEntries()) {
            domainViewer.update(each, null);
        }

        domainViewer.refresh(true);

        // 기존 expand 상태를 유지함.
        Set<Object> haveNewChildEntries = selectionComputer.getHaveNewChildEntries();
        if (haveNewChildEntries.size() > 0) {
            List<Object> newExpandState = new ArrayList<>(Arrays.asList(domainViewer.getExpandedElements()));
            newExpandState.addAll(haveNewChildEntries);
            domainViewer.setExpandedElements(newExpandState.toArray());
        }

        // While a cell editor is open, the method returns before the selection is restored so the
        // edit is not disturbed. This return also skips clearState, so the tracked changes remain
        // for the next event.
        if (cellEditorSupport.isEditing()) {
            return;
        }

        // selection을 유지
        final IStructuredSelection newSelection = selectionComputer.computeNewSelection();
        if (newSelection != null) {
            // The selection is applied in a UIJob scheduled on the UI thread, so it runs after
            // this callback and the refreshes above have finished.
            UIJob uiJob = new UIJob(Messages.DomainEditor_15) {
                @Override
                public IStatus runInUIThread(IProgressMonitor monitor) {
                    try {
                        domainViewer.setSelection(newSelection, true);

                        // After selecting, the grid's focus item moves to the first selected row
                        // so keyboard navigation starts there.
                        if (newSelection.isEmpty() == false) {
                            // focusItem을 selection의 첫번째 항목으로 선정
                            Grid grid = domainViewer.getGrid();
                            GridItem[] selection = grid.getSelection();
                            if (selection.length > 0) {
                                grid.setFocusItem(selection[0]);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return Status.OK_STATUS;
                }
            };
            // A system job is not shown in the progress UI.
            uiJob.setSystem(true);
            uiJob.schedule();
        }

        // Clears the tracked changes so the next event sees only new ones. The scheduled job keeps
        // its own reference to newSelection.
        selectionComputer.clearState();
    }

    private void unhook() {
        editDomain.getCastCommandStack().removeCommandStackEventListener(this);
        editDomain.removeListener(this);
    }

    /**
     * 문서가 바뀌면 viewer의 입력을 새 문서의 도메인 정의로 갱신한다.
     */
    @Override
    public void documentChanged(Document newDocument) {
        // setInput ignores the call when the new document's definition is the same instance as the
        // one already shown.
        updateInput();
    }

    @Override
    public void activeToolChanged(ExerdEditDomain domain) {
    }

    @Override
    public void diagramChanged(Diagram oldDiagram, Diagram newDiagram) {
    }

}

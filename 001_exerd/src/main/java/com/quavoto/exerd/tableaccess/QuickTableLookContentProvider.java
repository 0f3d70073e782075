/*
 * Builds a tree of three groups (matching columns, parent tables and child tables) for one Table
 * input, filtered by a query string and optionally sorted. Every setter stores its value and
 * schedules a background system job. The job clears and refills the groups off the UI thread, then
 * posts a refresh, expand-all and first-item selection to the display thread. The groups are
 * filled by the job thread and read by the viewer on the UI thread. For that reason getElements
 * shows an empty root while a run is pending or rebuilding. inputChanged must run first: until a
 * viewer with a live control is set, the job refuses to be scheduled.
 */
package com.quavoto.exerd.tableaccess;

import com.quavoto.exerd.library.java.KoreanLanguageTool;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.DynamicGroup;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.util.NameOwnerComparator;

import java.util.ArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Display;

/**
 * Quick Look : 칼럼 대응 상위테이블 + 하위테이블
 *
 */
public class QuickTableLookContentProvider implements ITreeContentProvider {
    /**
     * One shared zero-length array, returned for leaves and for the root while a rebuild is
     * pending.
     */
    private static Object[] EMPTY = new Object[0];
    /**
     * The sort values are passed unchanged to NameOwnerComparator; this class itself only tests
     * whether sort equals SORT_NONE.
     */
    public static final int SORT_ASC = 1024;
    public static final int SORT_DESC = 128;
    public static final int SORT_NONE = 0;
    private DynamicGroup<Table> childTables;
    private DynamicGroup<Column> columns;
    private DynamicGroup<Table> parentTables;
    private String query;
    private Job refreshJob;
    /**
     * Written by the job thread and read by getElements on the UI thread, so it is volatile to
     * make the change visible across threads.
     */
    private volatile boolean rebuilding;
    private boolean showChildTables;
    private boolean showInheritedColumns = false;
    private boolean showParentTables;
    private int sort = SORT_NONE;
    private Table table;
    private Viewer viewer;
    private boolean groupByTable;

    public QuickTableLookContentProvider() {
        refreshJob = new Job("refreshJob") {
            protected IStatus run(IProgressMonitor monitor) {
                // shouldRun is checked again at run time because the viewer's control may have
                // been disposed between scheduling and running.
                if (!shouldRun()) {
                    return Status.OK_STATUS;
                }

                // The flag is cleared in finally, so an exception inside rebuildContent cannot
                // leave getElements returning an empty root forever.
                rebuilding = true;
                try {
                    rebuildContent();
                } finally {
                    rebuilding = false;
                }
                // Viewer calls must happen on the display thread, so the refresh is posted there;
                // disposal is checked again because the dialog may close before the runnable
                // executes.
                Display.getDefault().asyncExec(new Runnable() {
                    public void run() {
                        if (!viewer.getControl().isDisposed()) {
                            viewer.refresh();
                            ((TreeViewer) viewer).expandAll();
                            updateFirstSelection();
                        }
                    }
                });

                return Status.OK_STATUS;
            }

            public boolean shouldRun() {
                if (viewer != null && !viewer.getControl().isDisposed()) {
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public boolean shouldSchedule() {
                return shouldRun();
            }
        };
        refreshJob.setSystem(true);
        // The groups are created here, before any job can be scheduled, so rebuildContent and
        // getElements never see null groups.
        initializeContent();

    }

    public void dispose() {
        // Cancelling first keeps a pending run from refilling the groups after they are cleared.
        refreshJob.cancel();
        if (parentTables != null) {
            parentTables.getEntries().clear();
        }
        if (childTables != null) {
            childTables.getEntries().clear();
        }
        if (columns != null) {
            columns.getEntries().clear();
        }
    }

    /**
     * DerivedGroup is tested before DynamicGroup; columns, tables and any other element are
     * treated as leaves.
     */
    public Object[] getChildren(Object parentElement) {
        if (parentElement instanceof DerivedGroup<?>) {
            return ((DerivedGroup<?>) parentElement).getElement().toArray();
        }
        if (parentElement instanceof DynamicGroup<?>) {
            return ((DynamicGroup<?>) parentElement).getEntries().toArray();
        }
        return EMPTY;
    }

    public Object[] getElements(Object inputElement) {
        // While the job is scheduled or rebuilding, the groups are being cleared and refilled on
        // another thread, so an empty root is shown instead of partial lists. The refresh posted
        // at the end of the run fills the tree.
        int state = refreshJob.getState();
        // A delayed schedule(50) leaves the job SLEEPING and a plain schedule leaves it WAITING,
        // so both count as pending alongside an active rebuild.
        if (rebuilding || state == Job.WAITING || state == Job.SLEEPING) {
            return EMPTY;
        }

        ArrayList<Object> result = new ArrayList<Object>();
        // The columns group is always the first root; the two table groups appear only when their
        // flags are on, even though the parent list is always filled.
        result.add(columns);
        if (showParentTables) {
            result.add(parentTables);
        }
        if (showChildTables) {
            result.add(childTables);
        }
        return result.toArray();

    }

    private String getMatchingExpression(NameOwner nameOwner) {
        // The query goes through the same serialize, trim and lower-case steps in rebuildContent,
        // so a substring match compares like with like. Because both names are joined, a query
        // that occurs in either name matches.
        return KoreanLanguageTool.serialize((StringUtil.nullToEmpty(nameOwner.getLogicalName()) + StringUtil.nullToEmpty(nameOwner.getPhysicalName()))).toLowerCase().trim();
    }

    public Object getParent(Object element) {
        return null;
    }

    public boolean hasChildren(Object element) {
        // Mirrors getChildren, so a group shows an expander even when its entries are empty.
        return (element instanceof DerivedGroup<?>) || (element instanceof DynamicGroup<?>);
    }

    private void initializeContent() {
        parentTables = ExerdFactory.eINSTANCE.createDynamicGroup();
        parentTables.setLogicalName(Messages.QuickTableLookContentProvider_1, false);
        parentTables.setPhysicalName(Messages.QuickTableLookContentProvider_1, false);
        childTables = ExerdFactory.eINSTANCE.createDynamicGroup();
        childTables.setLogicalName(Messages.QuickTableLookContentProvider_3, false);
        childTables.setPhysicalName(Messages.QuickTableLookContentProvider_3, false);
        columns = ExerdFactory.eINSTANCE.createDynamicGroup();
        columns.setLogicalName(Messages.QuickTableLookContentProvider_5, false);
        columns.setPhysicalName(Messages.QuickTableLookContentProvider_5, false);
    }

    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
        this.viewer = viewer;
        // The input must be a Table or null, otherwise the cast throws; a null table leaves all
        // three groups empty after the rebuild.
        table = (Table) newInput;
        // Scheduled without delay, because a new input needs content at once, unlike the 50 ms
        // delay used by the setters.
        refreshJob.schedule();
    }

    /**
     * @return the showInheritedColumns
     */
    public boolean isShowInheritedColumns() {
        return showInheritedColumns;
    }

    private void rebuildContent() {
        // rebuild Content
        columns.getEntries().clear();
        parentTables.getEntries().clear();
        childTables.getEntries().clear();

        // A null query becomes an empty string, and every string contains the empty string, so
        // with no query all columns and tables match.
        String matchingQuery = StringUtil.nullToEmpty(query);
        matchingQuery = KoreanLanguageTool.serialize(matchingQuery).trim().toLowerCase();

        if (table != null) {
            for (Column column : table.getColumns()) {
                String exp = getMatchingExpression(column);
                if (exp.contains(matchingQuery)) {
                    columns.getEntries().add(column);
                }
            }
            // With grouping on, own columns are sorted here and each parent's block is sorted on
            // its own below. With ascending names, own [y, x] and parent [b, a] give [x, y, a, b].
            // Without grouping, the whole list is sorted once and gives [a, b, x, y].
            if ((sort != SORT_NONE) && groupByTable) {
                ECollections.sort(columns.getEntries(), new NameOwnerComparator(sort));
            }

            // add inherited columns grouped by parent table
            if (showInheritedColumns) {

                for (Relation sr : table.getTargetRelation()) {
                    Table parentTable = sr.getForeignKeyColumnGroup().getParentTable();
                    // A relation from the table to itself is skipped, so its own columns are not
                    // added a second time as inherited ones.
                    if (parentTable != table) {
                        EList<Column> list = new BasicEList<Column>();
                        // filter query
                        for (Column each : parentTable.getColumns()) {
                            String exp = getMatchingExpression(each);
                            if (exp.contains(matchingQuery)) {
                                list.add(each);
                            }
                        }

                        if ((sort != SORT_NONE) && groupByTable) {
                            ECollections.sort(list, new NameOwnerComparator(sort));
                        }
                        columns.getEntries().addAll(list);
                    }
                }
            }
            if ((sort != SORT_NONE) && !groupByTable) {
                // sort columns by name
                ECollections.sort(columns.getEntries(), new NameOwnerComparator(sort));
            }
            // collect parent table
            for (Relation relation : table.getTargetRelation()) {
                Table parentTable = relation.getForeignKeyColumnGroup().getParentTable();
                String exp = getMatchingExpression(parentTable);
                if (exp.contains(matchingQuery)) {
                    parentTables.getEntries().add(parentTable);
                }

                if (sort != SORT_NONE) {
                    ECollections.sort(parentTables.getEntries(), new NameOwnerComparator(sort));
                }
            }

            // collect child table
            if (showChildTables) {
                for (Relation relation : table.getSourceRelation()) {

                    // The child is the table that contains the relation's foreign key column
                    // group, which is why eContainer is cast to Table.
                    Table childTable = (Table) relation.getForeignKeyColumnGroup().eContainer();
                    String exp = getMatchingExpression(childTable);
                    if (exp.contains(matchingQuery)) {
                        childTables.getEntries().add(childTable);
                    }

                }
                if (sort != SORT_NONE) {
                    ECollections.sort(childTables.getEntries(), new NameOwnerComparator(sort));
                }
            }

        }

    }

    public void setQuery(String query) {
        // An unchanged query returns early without rescheduling; calling Job.schedule on a running
        // job makes it run again once it finishes.
        if (query.equals(this.query)) {
            return;
        }
        this.query = query;
        refreshJob.schedule(50);
    }

    /**
     * 하위테이블을 표시할지 여부 결정
     * @param showChildTables the showChildTables to set
     */
    public void setShowChildTables(boolean showChildTables) {
        if (this.showChildTables == showChildTables) {
            return;
        }
        this.showChildTables = showChildTables;
        refreshJob.schedule(50);
    }

    /**
     * 상위에서 상속받은 컬럼 표시
     * @param showInheritedColumns the showInheritedColumns to set
     */
    public void setShowInheritedColumns(boolean showInheritedColumns) {
        this.showInheritedColumns = showInheritedColumns;
        refreshJob.schedule(50);
    }

    /**
     * 상위테이블을 표시할지 여부 결정
     * @param showParentTables the showParentTables to set
     */
    public void setShowParentTables(boolean showParentTables) {

        if (showParentTables == this.showParentTables) {
            return;
        }
        this.showParentTables = showParentTables;
        refreshJob.schedule(50);
    }

    public void setSort(int sort) {
        if (this.sort == sort) {
            return;
        }
        this.sort = sort;
        refreshJob.schedule(50);

    }

    private void updateFirstSelection() {
        // No item is auto-selected until a query has been set at least once.
        if (query == null) {
            return;
        }
        Object newSelection = null;
        // The first match is picked in the order columns, parent tables, child tables, and the
        // selection is revealed in the tree.
        if (columns.getEntries().size() > 0) {
            newSelection = columns.getEntries().get(0);
        } else if (parentTables.getEntries().size() > 0) {
            newSelection = parentTables.getEntries().get(0);
        } else if (childTables.getEntries().size() > 0) {
            newSelection = childTables.getEntries().get(0);
        }

        if (newSelection != null) {
            viewer.setSelection(new StructuredSelection(newSelection), true);
        }
    }

    public void setGroupByTable(boolean groupByTable) {
        if (this.groupByTable == groupByTable) {
            return;
        }
        this.groupByTable = groupByTable;
        refreshJob.schedule(50);

    }

}

/*
 * Dialog that lets the user choose between a new index, unique or not, and turning an existing
 * foreign key group of the table into an index. A unique check box, a foreign key check box and a
 * flat tree of the table's foreign key groups share state: checking foreign key clears and
 * disables the unique box, enables the tree and preselects the first group not yet indexed.
 * checkValid runs after each change, setting the message line and enabling OK only for a usable
 * choice. On OK the widget state is copied into fields, which isUnique, isForeignKey and
 * getForeignKeyColumnGroup return once the dialog has closed.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.table.index.viewercontribution;

import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.walker.ColumnGroupWalker;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;

import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TreeColumn;

/**
 * 인덱스 추가 다이얼로그.
 */
public class AddIndexDialog extends TitleAreaDialog {

    // 고유성 여부.
    private boolean isUnique;

    // 외래키 인덱스 사용 여부.
    private boolean isForeignKey;

    // 선택한 외래키 컬럼 그룹.
    private ForeignKeyColumnGroup fkGroup;

    // 고유성 버튼.
    private Button uniqueButton;

    // 외래키 버튼.
    private Button foreignKeyButton;

    // 외래키 컬럼 그룹 뷰어.
    private TreeViewer foreignKeyColumnGroupViewer;

    /**
     * Table whose foreign key groups feed the tree and the preselection; set once in the
     * constructor.
     */
    private Table table;

    public AddIndexDialog(Shell shell, Table table) {
        super(shell);

        // These defaults match the initial widgets: unique checked and foreign key unchecked.
        isUnique = true;
        isForeignKey = false;

        // Assert throws at once on a null table, so later code can use the table without checks.
        Assert.isNotNull(table);
        this.table = table;
    }

    @Override
    protected Control createDialogArea(Composite parent) {
        // The parent class builds the container below the title area; both sections are added into
        // it.
        Composite container = (Composite) super.createDialogArea(parent);

        container.setLayout(new GridLayout());
        container.setLayoutData(new GridData(GridData.FILL_BOTH));

        createUniquenessSection(container);
        createForeignKeySection(container);

        getShell().setText(Messages.Table_Index_AddIndex);
        setTitle(Messages.Table_Index_SelectTheTypeOfIndexToAdd);
        // The starting message is the same one checkValid shows for a unique index with foreign
        // key off.
        setMessage(Messages.Table_Index_CreateUniqueIndex, IMessageProvider.INFORMATION);

        uniqueButton.setSelection(isUnique);

        return container;
    }

    /**
     * 고유성 버튼 생성.
     */
    private void createUniquenessSection(Composite parent) {

        // 고유성 버튼.
        uniqueButton = new Button(parent, SWT.CHECK);
        uniqueButton.setText(Messages.Table_Index_ViewerContribution_Unique);

        uniqueButton.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                // With foreign key off, toggling unique only swaps the information message; OK
                // stays enabled.
                checkValid();
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
                // A default selection is handled exactly like an ordinary one.
                widgetSelected(e);
            }
        });

        uniqueButton.setSelection(true);
    }

    private void createForeignKeySection(Composite parent) {

        Composite container = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout();
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        container.setLayout(layout);
        container.setLayoutData(new GridData(GridData.FILL_BOTH));

        createForeignKeyButton(container);
        createForeignKeyViewer(container);
    }

    private void createForeignKeyButton(Composite parent) {

        // 외래키 버튼.
        foreignKeyButton = new Button(parent, SWT.CHECK);
        foreignKeyButton.setText(Messages.Table_Index_ViewerContribution_ForeignKey);
        foreignKeyButton.setSelection(false);

        GridData layoutData = new GridData();
        layoutData.verticalIndent = 5;
        foreignKeyButton.setLayoutData(layoutData);

        foreignKeyButton.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {

                // This local shadows the field of the same name; the field itself is set only in
                // okPressed.
                boolean isForeignKey = foreignKeyButton.getSelection();

                // 대체 키 인덱스 버튼 처리.
                uniqueButton.setSelection(false);
                // Each toggle clears unique; turning foreign key off re-enables the box but leaves
                // it unchecked.
                uniqueButton.setEnabled(!isForeignKey);

                // 외래 키 관련 뷰어 영역 처리.
                foreignKeyColumnGroupViewer.getControl().setEnabled(isForeignKey);

                if (isForeignKey) {
                    uniqueButton.setSelection(!isForeignKey);

                    // 하나를 선택한다.
                    Object initialElement = null;

                    ColumnGroupWalker walker = new ColumnGroupWalker();
                    table.accept(walker, false);
                    // The first group whose indexing flag is off is preselected; if every group is
                    // already indexed, no selection is made and checkValid reports the current
                    // one.
                    for (ForeignKeyColumnGroup fkGroup : walker.getForeignKeyColumnGroupList()) {
                        if (!fkGroup.isUseIndexing()) {
                            initialElement = fkGroup;
                            break;
                        }
                    }

                    if (initialElement != null) {
                        ISelection selection = new StructuredSelection(initialElement);
                        // Setting the selection fires the viewer's listener, which also runs
                        // checkValid.
                        foreignKeyColumnGroupViewer.setSelection(selection);
                    }
                }

                // 유효성 검사.
                checkValid();
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
                widgetSelected(e);
            }
        });

    }

    private void createForeignKeyViewer(Composite parent) {

        // SINGLE selection means the first selected element is the only choice okPressed and
        // checkValid need to read.
        foreignKeyColumnGroupViewer = new TreeViewer(parent, SWT.BORDER | SWT.SINGLE | SWT.FULL_SELECTION);

        // 표 콘텐츠 프로바이더 설정.
        foreignKeyColumnGroupViewer.setContentProvider(new ForeignKeyContentProvider());

        // 표 레이블 프로바이더 설정.
        TreeViewerColumn foreignKeyColumn = new TreeViewerColumn(foreignKeyColumnGroupViewer, SWT.BORDER);
        foreignKeyColumn.setLabelProvider(new ForeignKeyLabelProvider());

        // 표 입력값 설정.
        foreignKeyColumnGroupViewer.setInput(table);

        // 레이 아웃 설정.
        foreignKeyColumnGroupViewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));

        // 비활성화.
        foreignKeyColumnGroupViewer.getControl().setEnabled(false);

        // 이벤트 처리.
        foreignKeyColumnGroupViewer.addSelectionChangedListener(new ISelectionChangedListener() {

            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                checkValid();
            }
        });

        // 컬럼 사이즈 설정
        viewerColumnPackIfNeed();
    }

    /**
     * 트리 뷰어의 각 컬럼 사이즈를 설정합니다.
     */
    private void viewerColumnPackIfNeed() {

        ITreeContentProvider contentProvider = (ITreeContentProvider) foreignKeyColumnGroupViewer.getContentProvider();
        Object[] children = contentProvider.getChildren(foreignKeyColumnGroupViewer.getInput());

        // Columns are packed only when the table has at least one foreign key group to measure.
        if (children == null || children.length == 0) {
            return;
        }

        for (TreeColumn treeColumn : foreignKeyColumnGroupViewer.getTree().getColumns()) {
            treeColumn.pack();
        }
    }

    protected void createSeparator(Composite parent) {
        Label separator = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL);
        separator.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    }

    @Override
    protected void okPressed() {

        // Re-validates and keeps the dialog open while OK is disabled.
        checkValid();

        if (!getButton(OK).getEnabled()) {
            return;
        }

        // Values are copied before super.okPressed closes the dialog and disposes the widgets,
        // after which only these fields can be read.
        isUnique = uniqueButton.getSelection();
        isForeignKey = foreignKeyButton.getSelection();

        if (isForeignKey) {
            IStructuredSelection selection = (IStructuredSelection) foreignKeyColumnGroupViewer.getSelection();
            // checkValid has just confirmed a selected group whose indexing flag is off; fkGroup
            // stays null when foreign key is not chosen.
            fkGroup = (ForeignKeyColumnGroup) selection.getFirstElement();
        }


        super.okPressed();
    }

    public boolean isUnique() {
        return isUnique;
    }

    public boolean isForeignKey() {
        return isForeignKey;
    }

    public ForeignKeyColumnGroup getForeignKeyColumnGroup() {
        return fkGroup;
    }

    protected Point getInitialSize() {
        // Opens at 480 by 360 pixels; isResizable lets the user enlarge it.
        return new Point(480, 360);
    }

    protected boolean isResizable() {
        return true;
    }

    /**
     * Sets the message and OK state from the current widgets; it reads getButton(OK), so it relies
     * on the button bar existing, which holds for the user events that call it.
     */
    private void checkValid() {

        Button okButton = getButton(OK);

        if (foreignKeyButton.getSelection()) {

            // 표에 엔트리 선택을 안했다.
            IStructuredSelection selections = (IStructuredSelection) foreignKeyColumnGroupViewer.getSelection();
            ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup) selections.getFirstElement();

            // No selection and an already indexed group both block OK with an error; only a group
            // not yet indexed enables it.
            if (fkGroup == null) {
                setMessage(Messages.Table_Index_ViewerContribution_NoForignKeyConstraintSelected,
                        IMessageProvider.ERROR);
                okButton.setEnabled(false);
            } else if (fkGroup.isUseIndexing()) {
                // The message is formatted with the selected group's logical and physical names.
                String message =
                        KoreanMessageFormat.format(Messages.Table_Index_ViewerContribution_ForeignKeyConstraintAlreadyHasForeignKeyIndex,
                                new Object[] {fkGroup.getLogicalName(), fkGroup.getPhysicalName()});
                setMessage(message, IMessageProvider.ERROR);
                okButton.setEnabled(false);
            } else {
                String message =
                        KoreanMessageFormat.format(Messages.Table_Index_ViewerContribution_CreateIndexForForeignKeyConstraint,
                                new Object[] {fkGroup.getLogicalName(), fkGroup.getPhysicalName()});
                setMessage(message, IMessageProvider.INFORMATION);
                okButton.setEnabled(true);
            }
        } else {
            // With foreign key off any unique setting is valid, so only the information text
            // changes.
            if (uniqueButton.getSelection()) {
                setMessage(Messages.Table_Index_CreateUniqueIndex, IMessageProvider.INFORMATION);
            } else if (!uniqueButton.getSelection()) {
                setMessage(Messages.Table_Index_CreateNonUniqueIndex, IMessageProvider.INFORMATION);
            }
            okButton.setEnabled(true);
        }
    }

    /**
     * 콘텐츠 프로바이더.
     */
    private class ForeignKeyContentProvider implements ITreeContentProvider {

        @Override
        public void dispose() {
        }

        @Override
        public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
        }

        @Override
        public Object[] getElements(Object inputElement) {
            // The root elements are the same foreign key groups that getChildren returns for the
            // Table.
            return getChildren(inputElement);
        }

        @Override
        public Object[] getChildren(Object parentElement) {
            if (parentElement instanceof Table) {
                Table table = (Table) parentElement;

                ColumnGroupWalker columnGroupWalker = new ColumnGroupWalker();
                table.accept(columnGroupWalker, false);

                // All foreign key groups are listed, including indexed ones, which the label
                // provider greys out.
                return columnGroupWalker.getForeignKeyColumnGroupList().toArray();
            }
            // Foreign key groups get no children here, so the tree is a flat list under the table.
            return new Object[] {};
        }

        @Override
        public Object getParent(Object element) {
            if (element instanceof ForeignKeyColumnGroup) {
                ForeignKeyColumnGroup columnGroup = (ForeignKeyColumnGroup) element;
                // The parent is the table that contains the group.
                return columnGroup.findContainer(Table.class);
            }
            return null;
        }

        @Override
        public boolean hasChildren(Object element) {
            // True only for a Table with at least one foreign key group.
            if (getChildren(element).length > 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * 레이블 프로바이더.
     */
    private class ForeignKeyLabelProvider extends ColumnLabelProvider {

        @Override
        public Color getForeground(Object element) {
            if (element instanceof ForeignKeyColumnGroup) {
                ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup) element;
                // Groups already used as indexes are drawn grey to mark them as unavailable.
                if (fkGroup.isUseIndexing()) {
                    return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
                }
            }
            return super.getForeground(element);
        }

        @Override
        public Image getImage(Object element) {

            if (element instanceof ForeignKeyColumnGroup) {
                ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup) element;
                if (fkGroup.isUseIndexing()) {
                    // Indexed groups show a not-available icon; the rest show the constraint icon.
                    return ExerdImages3.getImage("icon/common/not_available.gif");
                }
                return ExerdImages3.getImage("icon/model/foreign_key_constraint.gif");
            }
            // Elements that are not foreign key groups fall back to the plain foreign key icon.
            return ExerdImages3.getImage("icon/model/foreign_key.gif");
        }

        @Override
        public String getText(Object element) {

            // Assert throws for any other element type, since only foreign key groups are expected
            // here.
            Assert.isTrue(element instanceof ForeignKeyColumnGroup);

            ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup) element;
            ForeignKeyConstraint fkConstraint = fkGroup.getForeignKeyConstraint();

            // Shows the group's constraint as logical name followed by physical name in
            // parentheses; String.valueOf turns a null logical name into the text null.
            return new StringBuilder(String.valueOf(fkConstraint.getLogicalName())).append(" (")
                    .append(fkConstraint.getPhysicalName())
                    .append(")")
                    .toString();
        }
    }
}

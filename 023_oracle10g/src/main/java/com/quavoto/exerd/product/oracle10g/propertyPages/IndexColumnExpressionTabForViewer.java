/*
 * Shows and edits the column expressions of an Oracle index inside a property tab. The tab holds a
 * multi-select tree with an expression column and a sort-order column, and add, remove, move-up
 * and move-down buttons sit to the right of the tree. selectionChanged takes the first selected
 * ColumnGroup and reads its physical properties as IndexProperties. It makes them the tree input
 * and attaches one shared content adapter that refreshes the tree on any non-touch model change.
 * Every button edit is run through the command stack, so after an edit the tree is redrawn by that
 * adapter rather than by the button handler. The command stack must be set before the contents are
 * built, because both tree columns copy it when they are installed.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.SortType;
import com.quavoto.exerd.product.oracle10g.command.MoveAboveIndexColumnExpressionCommand;
import com.quavoto.exerd.product.oracle10g.command.MoveBelowIndexColumnExpressionCommand;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexColumnExpression;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gFactory;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.propertyPages.PropertyTab;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationEvent;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TreeColumn;

public class IndexColumnExpressionTabForViewer extends PropertyTab {

    public IndexColumnExpressionTabForViewer() {
        super();
    }

    private TreeViewer indexColumnExpressionViewer;
    /**
     * Created lazily by getRefresher and then reused, so the same instance that was added to one
     * IndexProperties can later be found and removed from it.
     */
    private TracableEContentAdapter refresher;
    /**
     * Model currently shown in the tree; null when the selection holds no ColumnGroup, in which
     * case the add and move handlers return without doing anything.
     */
    private IndexProperties indexProperties;

    private CommandStack commandStack;

    /*
     * (non-Javadoc)
     *
     * @see com.quavoto.exerd.propertyPages.PropertyTab#getCommandStack()
     */
    @Override
    public CommandStack getCommandStack() {
        return commandStack;
    }

    /**
     * @param commandStack
     *            the commandStack to set
     */
    public void setCommandStack(final CommandStack commandStack) {
        // Only reaches the tree columns if called before createContents, since each column takes a
        // copy of the stack when it is installed.
        this.commandStack = commandStack;
    }

    @Override
    public void create(final Composite parent) {
        super.create(parent);
    }

    /**
     * Content를 만든다.
     */
    @Override
    protected void createContents(final Composite parent) {
        final Composite composite = new Composite(parent, SWT.NONE);
        composite.setLayout(new GridLayout(2, false));
        composite.setLayoutData(new GridData(GridData.FILL_BOTH
                | GridData.GRAB_HORIZONTAL));

        // 함수 기반 index로 타이틀을 잡음
        final Label functionBasedLabel = new Label(composite, SWT.NONE);
        functionBasedLabel.setText("FUNCTION-BASED INDEX");
        final GridData layoutData = new GridData();
        // Spans both columns of the two-column grid so the title gets a row of its own above the
        // viewer area.
        layoutData.horizontalSpan = 2;
        functionBasedLabel.setLayoutData(layoutData);
        createViewer(composite);
    }

    /**
     * 표시할 데이터가 있으면 컬럼 너비를 내용에 맞춘다.
     *
     * @param viewer
     */
    private void packIfNeed(final TreeViewer viewer) {
        // The provider set in createIndexColumnExpressionViewer is cast to a tree provider here
        // and used to list the top-level rows of the current input.
        final ITreeContentProvider contentProvider = (ITreeContentProvider) viewer.getContentProvider();
        final Object[] children = contentProvider.getChildren(viewer.getInput());
        // With a null or empty result no column is packed, so column widths stay as they were when
        // there are no rows.
        if (children != null && children.length != 0) {
            for (final TreeColumn treeColumn : viewer.getTree().getColumns()) {
                treeColumn.pack();
            }
        }
    }

    /**
     * 뷰어와 Column Viewer Contnets의 나머지를 합친 contents를 만든다. 뷰어는 테이블 컬럼 뷰를 연상하고
     * 나머지는 Table 오른쪽의 버튼들을 생각한다.
     *
     * @param parent
     */
    private void createViewer(final Composite parent) {

        // 2개 컬럼만들이 그리드
        final Composite composite = new Composite(parent, SWT.NONE);

        // 레이아웃
        final GridLayout layout = new GridLayout(2, false);
        // Zero margins and spacing keep the tree and the button column flush against each other.
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        layout.horizontalSpacing = 0;
        layout.verticalSpacing = 0;
        composite.setLayout(layout);

        // 레이아웃
        final GridData layoutData = new GridData(GridData.FILL_BOTH
                | GridData.GRAB_HORIZONTAL);
        layoutData.horizontalSpan = 2;
        composite.setLayoutData(layoutData);

        // 트리뷰어
        createIndexColumnExpressionViewer(composite);

        // 버튼 컨텐츠
        final Composite buttonComposite = new Composite(composite, SWT.NONE);
        final GridLayout buttonCompositeLayout = new GridLayout(1, true);
        buttonComposite.setLayout(buttonCompositeLayout);
        final GridData buttonCompositeLayoutData = new GridData(
                GridData.FILL_VERTICAL);
        buttonComposite.setLayoutData(buttonCompositeLayoutData);

        // Edit buttons are created before move buttons, which puts add and remove above up and
        // down in the single-column button grid.
        createEditButtons(buttonComposite);
        createMoveButtons(buttonComposite);

    }

    /**
     * 데이터를 수정하는 버튼을 만든다.
     *
     * @param buttonComposite
     */
    private void createEditButtons(final Composite buttonComposite) {

        // 추가 필드를 만들고
        addButton = new Button(buttonComposite, SWT.PUSH);
        // 레이아웃을 설정한다.
        final GridData layoutData1 = new GridData(GridData.FILL_HORIZONTAL);
        addButton.setLayoutData(layoutData1);
        addButton.setImage(ExerdImages3.getImage("icon/common/add.gif")); //$NON-NLS-1$

        addButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                // null인 경우 작업을 수행하지 않는다.
                if (indexProperties == null) {
                    return;
                }

                // 객체를 만들고 트리뷰어에 추가한다.
                final IndexColumnExpression expression = Oracle10gFactory.eINSTANCE
                        .createIndexColumnExpression();
                // Only the sort type is set on the new expression, and it starts as ascending.
                expression.setSortType(SortType.ASC);

                // The new expression is appended through a command so that it can be undone. The
                // tree shows the new row when the refresher attached to indexProperties sees the
                // list change.
                final Command command = new AddIntoListCommand(indexProperties,
                        Oracle10gPackage.eINSTANCE.getIndexProperties_ColumnExpressions(),
                        expression);

                getCommandStack().execute(command);

            }

        });

        // 컬럼 삭제 버튼
        removeButton = new Button(buttonComposite, SWT.PUSH);
        // 레이아웃
        final GridData layoutData2 = new GridData(GridData.FILL_HORIZONTAL);
        removeButton.setLayoutData(layoutData2);
        // 이미지 설정
        removeButton.setImage(ExerdImages3.getImage("icon/common/remove.gif")); //$NON-NLS-1$
        // 선택된 표현식들을 삭제하는 이벤트 추가
        removeButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                // 선택된 객체들을 구한다.
                final IStructuredSelection selections = (IStructuredSelection) indexColumnExpressionViewer
                        .getSelection();

                // All removals are gathered into one compound command, so a single undo restores
                // every expression removed by one click.
                final CCompoundCommand commands = new CCompoundCommand();

                commands.setLabel(Messages.IndexColumnExpressionTabForViewer_인덱스에서_컬럼_제거);
                for (final Object element : selections.toArray()) {
                    // Every selected row must be an expression; anything else fails the assertion
                    // before any command is executed.
                    Assert.isTrue(element instanceof IndexColumnExpression);

                    final IndexColumnExpression expression = (IndexColumnExpression) element;

                    // The owning IndexProperties is looked up from each expression itself rather
                    // than taken from the field. The local variable shadows that field.
                    final IndexProperties indexProperties = expression.findContainer(IndexProperties.class);

                    final Command command = new RemoveFromListCommand(indexProperties,
                            Oracle10gPackage.eINSTANCE.getIndexProperties_ColumnExpressions(),
                            expression);

                    commands.add(command);
                }
                getCommandStack().execute(commands);
            }
        });
    }

    private IndexColumnExpressionOrderColumnViewerContents orderColumn = null;

    /**
     * 트리를 만든다.
     *
     * @param parent
     */
    private void createIndexColumnExpressionViewer(final Composite parent) {
        /*******************************************************************
         * 위젯 생성
         ******************************************************************/
        // 트리뷰어 생성
        indexColumnExpressionViewer = new TreeViewer(parent, SWT.MULTI
                | SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER);

        // 레이아웃 설정
        final GridData gridData = new GridData(GridData.VERTICAL_ALIGN_FILL
                | GridData.FILL_BOTH);
        indexColumnExpressionViewer.getControl().setLayoutData(gridData);

        // 헤더와 그리드 표시
        indexColumnExpressionViewer.getTree().setHeaderVisible(true);
        indexColumnExpressionViewer.getTree().setLinesVisible(true);

        // Editing starts for the listed event type values, and for type 1 only when the key is F2,
        // Enter or keypad Enter; every other event is ignored.
        final ColumnViewerEditorActivationStrategy editorActivationStrategy = new ColumnViewerEditorActivationStrategy(
                indexColumnExpressionViewer) {
            /*
             * (non-Javadoc)
             *
             * @see
             * org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy#isEditorActivationEvent(org.eclipse.jface.viewers.ColumnViewerEditorActivationEvent
             * )
             */
            @Override
            protected boolean isEditorActivationEvent(
                    final ColumnViewerEditorActivationEvent event) {
                // 이벤트 종류는 숫자 값으로 비교한다.
                if (event.eventType == 5
                        || event.eventType == 3
                        || (event.eventType == 1 && (event.keyCode == SWT.F2
                                || event.keyCode == SWT.CR || event.keyCode == SWT.KEYPAD_CR))
                        || event.eventType == 4) {
                    return true;
                }
                return false;
            }
        };

        // Installs cell editing on the tree with the strategy above; the feature value is given as
        // a literal.
        TreeViewerEditor.create(indexColumnExpressionViewer,
                editorActivationStrategy, 58);

         // 컨텐츠 프로바이더 설정
        indexColumnExpressionViewer
                .setContentProvider(new IndexColumnExpressionContentProvider());

        // 트리뷰어에 컬럼 변경자를 설치한다.

        // 표현식 컬럼
        final PropertyViewerColumn nameColumn = new IndexColumnExpressionColumnViewerContents();
        nameColumn.setHeaderText(Messages.IndexColumnExpressionTabForViewer_인덱스_컬럼_표현식);
        // getCommandStack is read at this moment, so whatever stack is set at creation time is the
        // one the expression column uses for its edits.
        nameColumn.setCommandStack(getCommandStack());
        nameColumn.install(indexColumnExpressionViewer);

        // 정렬 방식 컬럼
        orderColumn = new IndexColumnExpressionOrderColumnViewerContents();
        orderColumn.setHeaderText(Messages.IndexColumnExpressionTabForViewer_정렬_방식);
        // The order column is kept in a field, unlike the expression column, but it also copies
        // the stack at install time.
        orderColumn.setCommandStack(getCommandStack());
        orderColumn.install(indexColumnExpressionViewer);
    }

    /**
     * 트리뷰어의 데이터 순서를 바꾸는 버튼들을 만든다.
     *
     * @param parent
     */
    private void createMoveButtons(final Composite parent) {
        // 위로 이동 버튼
        moveAboveButton = new Button(parent, SWT.PUSH);
        // 레이아웃
        final GridData layoutData2 = new GridData(GridData.FILL_HORIZONTAL);
        moveAboveButton.setLayoutData(layoutData2);
        // 이미지 설정
        moveAboveButton.setImage(ExerdImages3.getImage("icon/common/up.gif")); //$NON-NLS-1$
        moveAboveButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {

                if (indexProperties == null) {
                    return;
                }

                final IStructuredSelection selections = (IStructuredSelection) indexColumnExpressionViewer
                        .getSelection();

                // Each selection element is cast one by one, so a non-expression element throws
                // before the move command is built.
                final List<IndexColumnExpression> targetList = new ArrayList<IndexColumnExpression>();

                for (final Object expression : selections.toArray()) {
                    targetList.add((IndexColumnExpression) expression);
                }

                // All selected expressions go into one move command. That command receives them in
                // selection order.
                getCommandStack()
                        .execute(
                                new MoveAboveIndexColumnExpressionCommand(indexProperties, targetList
                                        .toArray(new IndexColumnExpression[targetList
                                                .size()])));
                // The selection captured before the move is applied again, so the same rows stay
                // selected and the button can be clicked repeatedly.
                indexColumnExpressionViewer.setSelection(selections);
            }
        });

        // 아래로 이동 버튼
        moveBelowButton = new Button(parent, SWT.PUSH);
        // 레이아웃
        final GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
        moveBelowButton.setLayoutData(gridData);
        // 이미지 설정
        moveBelowButton.setImage(ExerdImages3.getImage("icon/common/down.gif")); //$NON-NLS-1$
        moveBelowButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                if (indexProperties == null) {
                    return;
                }

                final IStructuredSelection selections = (IStructuredSelection) indexColumnExpressionViewer
                        .getSelection();

                final List<IndexColumnExpression> targetList = new ArrayList<IndexColumnExpression>();

                for (final Object expression : selections.toArray()) {
                    targetList.add((IndexColumnExpression) expression);
                }

                // Mirrors the move-up handler, with the same null check, casts and selection
                // restore, but issues the move-below command.
                getCommandStack()
                        .execute(
                                new MoveBelowIndexColumnExpressionCommand(
                                        indexProperties,
                                        targetList
                                                .toArray(new IndexColumnExpression[targetList
                                                        .size()])));
                indexColumnExpressionViewer.setSelection(selections);
            }
        });
    }

    /**
     * 인덱스 추가 버튼
     */
    private Button addButton;

    /**
     * 인덱스 삭제 버튼
     */
    private Button removeButton;

    private Button moveAboveButton;

    private Button moveBelowButton;

    public void selectionChanged(final SelectionChangedEvent event) {

        // 선택된 객체를 구한다.
        final IStructuredSelection selections = (IStructuredSelection) event.getSelection();

        // Only the first selected element is used. It must be a ColumnGroup or null, otherwise the
        // cast throws.
        final ColumnGroup newColumnGroup = (ColumnGroup) selections.getFirstElement();


        // 기존 인덱스 속성 객체에서 리프레셔를 제거한다.
        if (indexProperties != null
                && indexProperties.eAdapters().contains(getRefresher())) {
            // The refresher is detached before indexProperties is reassigned; otherwise the
            // previously shown model would keep refreshing this tree.
            indexProperties.eAdapters().remove(getRefresher());
        }


        // An empty selection gives a null first element, so all four buttons are disabled and the
        // tree input becomes null.
        final boolean available = (newColumnGroup != null);

        // 인덱스 데이터들에 대한 버튼을 활성 시킨다.
        addButton.setEnabled(available);
        removeButton.setEnabled(available);

        moveAboveButton.setEnabled(available);
        moveBelowButton.setEnabled(available);

        // 새로운 객체와 연결한다.
        indexProperties = available ? (IndexProperties) newColumnGroup.getPhysicalProperties() : null;

        indexColumnExpressionViewer.setInput(indexProperties); // 인덱스 트리뷰에 인덱스 속성 객체를 연결한다.
        // Packing runs after the new input is set, so column widths fit the rows of the newly
        // shown index.
        packIfNeed(indexColumnExpressionViewer);

        // 새로운 객체 리프레셔를 연결한다.
        if (available) {
            // Attached only when there is a model; the contains check above makes a later removal
            // harmless if this step was skipped.
            indexProperties.eAdapters().add(getRefresher());
        }
    }

    /**
     * Refresher를 구한다.
     *
     * @return the refresher
     */
    protected TracableEContentAdapter getRefresher() {
        // One adapter instance serves every model this tab shows, which is why removal can compare
        // against getRefresher().
        if (refresher == null) {
            refresher = new TracableEContentAdapter(Messages.IndexColumnExpressionTabForViewer_속성_대화상자__인덱스___컬럼_탭_갱신자) {
                @Override
                public void notifyChanged(final Notification msg) {
                    // The superclass call runs first for every notification, including touch
                    // notifications that are then ignored here.
                    super.notifyChanged(msg);

                    // Touch notifications report no real value change, so they cause no refresh.
                    if (msg.isTouch()) {
                        return;
                    }

                    // 이벤트 쓰레드에서 실행
                    Display.getDefault().asyncExec(new Runnable() {
                        @Override
                        public void run() {
                            // By the time the posted runnable runs the tab may have been closed,
                            // so a disposed tree is left alone.
                            if (!indexColumnExpressionViewer.getControl().isDisposed()) {
                                indexColumnExpressionViewer.refresh();
                            }
                        }
                    });

                }
            };
        }
        return refresher;
    }

    @Override
    public void dispose() {
        // Detaches the refresher so that a model kept alive after this tab is gone no longer posts
        // refreshes for it.
        if (indexProperties != null
                && indexProperties.eAdapters().contains(getRefresher())) {
            indexProperties.eAdapters().remove(getRefresher());
        }
    }
}

package com.quavoto.exerd.domain;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.CContentAssistCommandAdapter;
import com.quavoto.exerd.library.CContentProposalAdapter;
import com.quavoto.exerd.library.CContentProposalListener2;
import com.quavoto.exerd.library.IContextOwner;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.part.helper.DataTypeContentProposalProvider;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.fieldassist.ContentProposalAdapter;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.nebula.jface.gridviewer.GridTreeViewer;
import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ScrollBar;
import org.eclipse.swt.widgets.Text;

/**
 * This class is responsible for maintenance of the cell editor over the 'Domain
 * Grid Viewer'. It controls the state of the current editor instance. The
 * editor is not intantiated until it is needed.
 * 
 * The current editor is disposed and new one is instantiated when user selects
 * another edited cell.
 * 
 * The instantiation of the editor is triggered by a mouse double click over
 * the cell or by a key press on the selected row.
 * 
 */
public final class DomainCellEditorSupport {
    /**
     * Non-null only while doEdit runs its editing loop; set back to null when the session ends.
     */
    private DomainCellEditor currentEditor;

    /**
     * The {@link ExerdEditDomain} whose command stack executes the changes.
     */
    private ExerdEditDomain editDomain;

    /**
     * The {@link Grid} that is changed when cell editor creates an editor.
     */
    private Grid grid;

    /**
     * The constant for the Name column, located at index 0.
     * 
     * @see #getFeatureForColumn(int)
     */
    private static final int NAME_COL_INDEX = 0;

    /**
     * The constant for the Data Type column, located at index 1.
     * 
     * @see #getFeatureForColumn(int)
     */
    private static final int DATA_TYPE_COL_INDEX = 1;

    /**
     * The constant for the NOT NULL column, located at index 2.
     * 
     * @see #getFeatureForColumn(int)
     */
    private static final int NOT_NULL_COL_INDEX = 2;

    /**
     * The constant for the Default Value column, located at index 3.
     * 
     * @see #getFeatureForColumn(int)
     */
    private static final int DEFAULT_VALUE_COL_INDEX = 3;

    /**
     * The constant for the Comment column, located at index 4.
     * 
     * @see #getFeatureForColumn(int)
     */
    private static final int COMMENT_COL_INDEX = 4;

    /**
     * This context owner is deactivated while a cell editing session runs and
     * activated again when it ends.
     */
    private final IContextOwner contextOwner;

    /**
     * Instantiates a new cell-editor for the Domain Grid Viewer.
     * 
     * @param viewer
     *            The grid viewer containing the data to be edited.
     * @param editDomain
     *            The edit domain whose command stack executes the changes.
     * @param contextOwner
     *            The context owner deactivated while editing.
     */
    public DomainCellEditorSupport(GridTreeViewer viewer,
            ExerdEditDomain editDomain, IContextOwner contextOwner) {
        this.editDomain = editDomain;
        this.contextOwner = contextOwner;
        this.grid = viewer.getGrid();
        // Registered last, once grid is assigned.
        hook();
    }

    /**
     * Called by {@link DomainCellEditor} whenever its text is modified. Does
     * nothing.
     */
    public void cellEditorValueModified(DomainCellEditor cellEditor, String value) {
    }

    /**
     * This method commits the user changes directly to the
     * {@link CommandStack} contained in {@link #editDomain}.
     * 
     * @param domain
     *            The {@link Domain} being edited.
     * @param feature
     *            The {@link EStructuralFeature} of the edited {@link Domain}
     *            that is being edited.
     * @param value
     *            The new value for the edited {@link EStructuralFeature} of the
     *            edited {@link Domain}.
     */
    public void commit(Domain domain, EStructuralFeature feature,
            String value) {
        //
        CommandStack stack = this.editDomain.getCommandStack();
        //
        String oldValue = (String) domain.eGet(feature);
        // An unchanged value executes nothing, so no empty step lands on the undo stack.
        if (StringUtil.areSame(oldValue, value)) {
            return;
        }

        Command command =
                new SetCommand(domain, feature, value);
        // Name edits go through DSetDomainName, which refuses duplicate, null and blank names.
        // value is null here when the field was cleared.
        if (feature == ExerdPackage.eINSTANCE.getDomain_Name()) {
        	command = new DSetDomainName(domain, value);
        }
        stack.execute(command);
    }

    /**
     * <p>
     * This method computes the column index of a column under a horizontal
     * coordinate belonging to both the header and the body of the grid.
     * </p>
     * 
     * @param x
     *            The x coordinate of the mouse.
     * @return The index of the column.
     */
    private int computeColumnIndex(int x) {
        int columnCount = grid.getColumnCount();
        int[] columnOrder = grid.getColumnOrder();
        // Columns are walked in display order, summing their widths. Example: order [2,0,1] where
        // columns 2, 0 and 1 are 100, 80 and 120 wide. For x=150, acc reaches 100 and then 180, so
        // column 0 is returned. An x past the total width gives the last displayed column.
        int acc = 0;
        for (int i = 0; i < columnCount; ++i) {
            acc += grid.getColumn(columnOrder[i]).getWidth();
            if (x < acc) {
                return columnOrder[i];
            }
        }
        return columnOrder[columnCount - 1];
    }

    /**
     * Computes the bounds of the expected editor's window.
     * 
     * @param item
     *            The item to be created.
     * @param col
     *            The column index.
     * @return The rectangle of the expected editor bounds.
     */
    private Rectangle computeEditorBounds(GridItem item, int col) {
        Rectangle rect = item.getBounds(col);

        // Cell indentation
        final boolean isTree = this.grid.getColumn(col).isTree();
        final Image image = item.getImage(col);
        // Worked example: a tree column with a top-level item (level 0) and a 16-px image gives
        // indent 16+4=20 and level 1, so x moves 20+16=36. The same image in a non-tree column
        // gives level 0 and imageWidth 16+4=20, so x moves 20. The width shrinks by the same
        // amount.
        final int CELL_OFFSET = 16;
        final int IMAGE_OFFSET = 4;
        int imageWidth = 0;
        int indentationLevel = 0;

        int indent = CELL_OFFSET;
        if (image != null) {
            imageWidth = image.getImageData().width;
            indent += IMAGE_OFFSET;
        }
        if (isTree) {
            indentationLevel = item.getLevel() + 1;
        }
        if (indentationLevel == 0 && imageWidth > 0) {
            imageWidth += IMAGE_OFFSET;
        }

        // Move bounds according to indentation
        rect.x += indentationLevel * indent;
        rect.width -= indentationLevel * indent;

        // Move and resize bounds according to the image
        rect.x += imageWidth;
        rect.width -= imageWidth;

        return rect;
    }

    /**
     * Computes the position of the next editor that is supposed to be activated
     * during the 'editing session'. The 'editing session' happens when user
     * uses the arrows and Tab to trigger editors for different cells
     * sequentially.
     * 
     * @param position
     *            The position of the current item (coordinates: x = row and y =
     *            column).
     * @param exitCode
     *            The exit code delivered from the editor.
     * @return The position of the next editor to be activated.
     */
    private Point computeNextPosition(Point position, int exitCode) {
        //
        Point result = new Point(position.x, position.y);
        // position.x is a row index and position.y a column index.
        GridItem columnItem = grid.getItem((int) position.x);
        //
        switch (exitCode) {
        case DomainCellEditor.EXIT_CODE_DOWN:
            GridItem currentNextColumnItem =
                    grid.getNextVisibleItem(columnItem);
            // On the last visible row the position stays put, so the same cell reopens.
            if (currentNextColumnItem == null) {
                return result;
            }
            result.x = grid.indexOf(currentNextColumnItem);
            break;
        case DomainCellEditor.EXIT_CODE_UP:
            GridItem currentPreviousColumnItem =
                    grid.getPreviousVisibleItem(columnItem);
            if (currentPreviousColumnItem == null) {
                return result;
            }
            result.x = grid.indexOf(currentPreviousColumnItem);
            break;
        case DomainCellEditor.EXIT_CODE_NEXT:
            // Tab on the last displayed column wraps to the first displayed column one row down,
            // or on the same row if no row follows.
            if (result.y == grid.getColumnOrder()[grid.getColumnCount() - 1]) {
                result.y = grid.getColumnOrder()[0];
                return this.computeNextPosition(result,
                        DomainCellEditor.EXIT_CODE_DOWN);
            }
            // Finds the current column's display slot and takes the next one. For example, with
            // order [0,2,1] it moves from column 2 to column 1.
            int next = 0;
            for (int i = 0; i < grid.getColumnCount(); i++) {
                if (result.y == grid.getColumnOrder()[i]) {
                    next = i;
                    break;
                }
            }
            result.y = grid.getColumnOrder()[next + 1];
            break;
        case DomainCellEditor.EXIT_CODE_PREV:
            if (result.y == grid.getColumnOrder()[0]) {
                result.y = grid.getColumnOrder()[grid.getColumnCount() - 1];
                return this.computeNextPosition(result,
                        DomainCellEditor.EXIT_CODE_UP);
            }
            // Finds the current column's display slot and takes the previous one. For example,
            // with order [0,2,1] it moves from column 1 to column 2.
            int prev = 0;
            for (int i = 0; i < grid.getColumnCount(); i++) {
                if (result.y == grid.getColumnOrder()[i]) {
                    prev = i;
                    break;
                }
            }
            result.y = grid.getColumnOrder()[prev - 1];
            break;
        default:
            // A null position ends the loop in doEdit.
            return null;
        }
        return result;
    }

    /**
     * <p>
     * This method instantiates a new {@link DomainCellEditor} for the feature
     * that belongs to the given column and places it over the cell.
     * </p>
     * 
     * @param item
     *            The row item to be edited.
     * @param col
     *            The column index.
     * @return The cell editor for the row item.
     */
    private DomainCellEditor createEditorFor(final GridItem item, int col) {
        // Find out the properties about the edited item
        EStructuralFeature feature = getFeatureForColumn(col);
        // Every row's data must be a Domain.
        Domain domainToEdit = (Domain) item.getData();
        

        // Instantiate
        final DomainCellEditor cellEditor = new DomainCellEditor(this,
                grid, domainToEdit, feature);
        
		// Compute the editor bounds and configured them
		Rectangle bounds = computeEditorBounds(item, col);
		final Text textWidget = cellEditor.getTextWidget();
		textWidget.setBounds(bounds);
		// Establish listeners that will correct the bounds
		Listener rebounder = new Listener() {
			    	
			@Override
			public void handleEvent(Event event) {
				// Recomputed on each scroll or resize so the editor stays over its cell.
				Rectangle newBounds = computeEditorBounds(item, col);
	        	textWidget.setBounds(newBounds);			
			}
		};
		
		// The listeners are removed with the editor, so a closed editor is never moved; setBounds
		// on a disposed widget would throw.
		textWidget.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				ScrollBar verticalBar = grid.getVerticalBar();
				ScrollBar horizontalBar = grid.getHorizontalBar();
				verticalBar.removeListener(SWT.Selection, rebounder);
				horizontalBar.removeListener(SWT.Selection, rebounder);
				grid.removeListener(SWT.Resize, rebounder);
			}
		});
		grid.getHorizontalBar().addListener(SWT.Selection, rebounder);
		grid.getVerticalBar().addListener(SWT.Selection, rebounder);
		grid.addListener(SWT.Resize, rebounder);
        
        // Only the data type column gets content assist.
        if (feature == ExerdPackage.eINSTANCE.getDomain_SuggestedDataType()) {
        	setUpDataTypeContentAssist(cellEditor);
        }
        return cellEditor;
    }

    /**
     * Performs the editing.
     * 
     * @param domainToBeEdited
     *            The {@link Domain} to be edited.
     * @param col
     *            The column index to be edited.
     */
    public void doEdit(Domain domainToBeEdited, int col) {
        // doEdit blocks until its session ends, so a Domain shown in several rows is edited once
        // per row, in turn.
        for (GridItem eachItem : grid.getItems()) {
            if (eachItem.getData() == domainToBeEdited) {
                doEdit(grid.indexOf(eachItem), col);
            }
        }
    }

    /**
     * Performs the editing.
     * 
     * @param row
     *            The row index to be edited.
     * @param col
     *            The column index to be edited.
     */
    public void doEdit(int row, int col) {
        doEdit(new Point(row, col));
    }

    /**
     * Performs the editing.
     * 
     * @param position
     *            The position of the edited item (coordinates: x = row and y =
     *            column).
     */
    public void doEdit(Point position) {
        // Destroy the current editor
        if (currentEditor != null) {
            // An editor still live here belongs to an outer doEdit that is waiting in open().
            // Committing and then disposing it ends that loop. The commit comes first because it
            // reads the widget's text.
            currentEditor.commit();
            currentEditor.getTextWidget().dispose();
            currentEditor = null;
        }
        
        // Deactivate the context. It will be acitvated at the end.
        this.contextOwner.deactivateContext();
        
        // Propagate the selection and open an editor for each visited cell.
        int exitCode = 0;
        // Each pass selects and reveals the cell, opens an editor and blocks. Tab, Shift-Tab and
        // the arrow keys move on; EXIT_CODE_NONE or a null position stops the loop.
        do {
            GridItem item = grid.getItem(position.x);
            
            // The cell is revealed before the editor is built, so the editor's bounds come from
            // the visible cell.
            grid.setSelection(new GridItem[] { item });
            grid.showItem(item);
            grid.showColumn(grid.getColumn(position.y));
            grid.setFocusItem(item);
            
            currentEditor = createEditorFor(item, position.y);
            
            exitCode = currentEditor.open();
            if (exitCode != DomainCellEditor.EXIT_CODE_NONE) {
                position = computeNextPosition(position, exitCode);
            }
        } while (exitCode != DomainCellEditor.EXIT_CODE_NONE
                && position != null);
        
        // Activate the context that was suspended earlier.
        this.contextOwner.activateContext();
        
        // The editing session is finished.
        currentEditor = null;
    }

    /**
     * Directly edits the {@link Domain#getSuggestedNotNull()} property of the
     * given domain by cycling to its next value.
     * 
     * @param domainToBeEdited
     */
    public void doEditForNotNull(Domain domainToBeEdited) {
        //
        int notNullValue = 0;
        // An unset value counts as 0. (v + 1) % 3 cycles 0, 1, 2, 0, so BooleanEnum.get must
        // accept 0, 1 and 2.
        if (domainToBeEdited.eIsSet(ExerdPackage.eINSTANCE
                .getDomain_SuggestedNotNull())) {
            notNullValue = domainToBeEdited.getSuggestedNotNull().getValue();
        }
        //
        notNullValue = (notNullValue + 1) % 3;
        //
        BooleanEnum nullValue = BooleanEnum.get(notNullValue);
        //
        this.getEditDomain()
                .getCommandStack()
                .execute(new SetCommand(domainToBeEdited, ExerdPackage.eINSTANCE
                        .getDomain_SuggestedNotNull(), nullValue));
    }

    /**
     * Returns the current active editor.
     * 
     * @return The current active editor.
     */
    public DomainCellEditor getCurrentEditor() {
        return currentEditor;
    }

    /**
     * Returns the {@link ExerdEditDomain} instance that is linked with this
     * support class.
     * 
     * @return The {@link ExerdEditDomain} instance that is linked with this
     *         support class.
     */
    public ExerdEditDomain getEditDomain() {
        return this.editDomain;
    }

    /**
     * This method returns the feature that can be modified by the cell editor
     * instantiated for the cell that is in the given column. The features are
     * predefined and mapped to the column indexes known at design time.
     * 
     * @param col
     *            Column index.
     * @return The feature that is modified by the cell editor.
     */
    private EStructuralFeature getFeatureForColumn(int col) {
        // Grid columns from 2 up skip NOT_NULL_COL_INDEX. Grid column 2 maps to the default value,
        // 3 to the comment, and 4 or above to the exception below.
        col = (col >= NOT_NULL_COL_INDEX) ? col + 1 : col;
        switch (col) {
        case NAME_COL_INDEX:
            return ExerdPackage.eINSTANCE.getDomain_Name();
        case DATA_TYPE_COL_INDEX:
            return ExerdPackage.eINSTANCE.getDomain_SuggestedDataType();
        case NOT_NULL_COL_INDEX:
            return ExerdPackage.eINSTANCE.getDomain_SuggestedNotNull();
        case DEFAULT_VALUE_COL_INDEX:
            return ExerdPackage.eINSTANCE.getDomain_SuggestedDefaultValue();
        case COMMENT_COL_INDEX:
            return ExerdPackage.eINSTANCE.getCommentOwner_Comment();
        default:
            throw new IllegalArgumentException(String.valueOf(col)
                    + " is unknown column index.");//$NON-NLS-1$
        }
    }

    /**
     * <p>
     * This method handles a mouse double click event and instantiates the
     * appropriate cell editor for the cell on which event happened.
     * </p>
     */
    private void handleDoubleClick(Event event) {
        //
        int col = computeColumnIndex(event.x);
        Point position = new Point(event.x, event.y);
        // Null when the click lies below the last row or outside the items.
        GridItem item = grid.getItem(position);
        if (item == null) {
            return;
        }
        int row = grid.indexOf(item);
        //
        Point editPosition = new Point(row, col);

        // A column that getFeatureForColumn does not map throws IllegalArgumentException out of
        // this handler.
        if (getFeatureForColumn(col) == ExerdPackage.eINSTANCE
                .getDomain_SuggestedNotNull()) {
            // direct edit
            final Domain domainToEdit = (Domain) item.getData();
            // Toggles the value in place without opening an editor.
            this.doEditForNotNull(domainToEdit);
        } else {
            doEdit(editPosition);
        }
    }

    /**
     * Adds the listeners.
     */
    private void hook() {
        grid.addListener(SWT.MouseDoubleClick, new Listener() {
            public void handleEvent(Event event) {
                handleDoubleClick(event);
            }
        });

        grid.addListener(SWT.KeyDown, new Listener() {
            public void handleEvent(Event event) {
                GridItem[] selected = grid.getSelection();
                // Keys act only on a selected row, and the first selected row is used.
                if (selected.length == 0) {
                    return;
                }
                int row = grid.indexOf(selected[0]);

                switch (event.keyCode) {
                case SWT.F2:
                    // F2 opens the name column, Enter the data type column.
                    doEdit(row, 0);
                    break;
                case SWT.CR:
                    doEdit(row, 1);
                    break;
                default:
                    break;
                }
            }
        });
    }

    /**
     * Returns <code>true</code> if there is currently any cell editor
     * instantiated.
     * 
     * @return <code>true</code> if there is currently any cell editor
     *         instantiated.
     */
    public boolean isEditing() {
        if (currentEditor != null) {
            return true;
        } else {
            return false;
        }
    }

    private void setUpDataTypeContentAssist(final DomainCellEditor cellEditor) {
        // Initialize the adapter and configure it
    	IDBProduct product = DBProductHelper.getDBProduct(editDomain.getDocument().getProductId());
        // Proposals depend on the database product of the edited document.
        DataTypeContentProposalProvider proposalProvider = new DataTypeContentProposalProvider(product);
        final CContentProposalAdapter adapter =
        		new CContentAssistCommandAdapter(
        		                cellEditor.getTextWidget(),
        		                new TextContentAdapter(),
        		                proposalProvider,
        		                "org.eclipse.ui.edit.text.contentAssist.proposals",
        		                new char [] { 'a','b','c','d','e','f','g','h','i','j','k',
        		                        'l','m','n','o','p','q','r','s','t','u','v','w','x','y','z'});
        // An accepted proposal replaces the whole field content.
        adapter.setProposalAcceptanceStyle(ContentProposalAdapter.PROPOSAL_REPLACE);
        adapter.setAutoActivationDelay(10); // shorten the auto activation
                                            // delay period
        adapter.addContentProposalListener(new CContentProposalListener2() {

            // Restores the default key and focus handling. If focus left while the pop-up was
            // open, no FocusOut handling ran, so the editor is disposed here, without a commit.
            public void proposalPopupClosed(CContentProposalAdapter adapter) {
                // makes the Enter key to trigger the commit and editor
                // disposal.
                cellEditor.setCommitWithEnter(true);
                // makes the focus loss to trigger the commit and editor
                // disposal.
                cellEditor.setWatchFocus(true);
                cellEditor.setCancelWithEsc(true);
                
                // Remove the editor if the focus went to the table or some
                // other control outside the editor.
                if (!cellEditor.getTextWidget().isFocusControl()) {
                    cellEditor.getTextWidget().dispose();
                }
                
            }

            // Esc also belongs to the pop-up while it is open.
            public void proposalPopupOpened(CContentProposalAdapter adapter) {
                // make the Enter key not to trigger the commit and editor
                // disposal.
                cellEditor.setCommitWithEnter(false);
                // make the focus loss not to trigger the commit and editor
                // disposal.
                 cellEditor.setWatchFocus(false);
                 cellEditor.setCancelWithEsc(false);
            }

        });
    }

    /**
     * Edits the given column of the first selected row.
     * 
     * @param col
     *            The column index to be edited.
     */
    public void doEdit(int col) {
        final GridItem[] selection = grid.getSelection();
        // Does nothing when no row is selected.
        if (selection.length > 0) {
            this.doEdit(grid.indexOf(selection[0]),col);
        }
    }
}

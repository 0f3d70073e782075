/*
 * Shows a resizable pop-up shell with a filter field, a tree of the input Table's contents and a
 * one-line message label, and returns the element the user picks. open() builds the widgets, looks
 * up the key bound to the quick table access command and runs its own event loop until the shell
 * is disposed; getResult() then gives the chosen element, or null after Escape or loss of focus.
 * Typing in the filter and running the menu actions write to the shared IDialogSettings and
 * schedule one UI job that pushes the query, sort and visibility flags into
 * QuickTableLookContentProvider. Disposing the shell stores its size and releases the label
 * provider, menu and actions.
 */
package com.quavoto.exerd.tableaccess;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.ui.jface.CellStyler;
import com.quavoto.exerd.library.ui.swt.IMEUtil;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Table;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.bindings.Trigger;
import org.eclipse.jface.bindings.TriggerSequence;
import org.eclipse.jface.bindings.keys.KeyStroke;
import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.keys.IBindingService;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.progress.UIJob;

/**
 * テーブル検索ダイアログ
 */
public class QuickTableAccessDialog {

    private static final String ACTION_ID_DESC_SORT = "descSort";
    private static final String SETTINGS_HEIGHT = "height";
    private static final String SETTINGS_WIDTH = "width";
    private static final String RESOURCE_DROP_DOWN_GIF = "drop-down.gif";
    private static final String SETTINGS_GROUP_BY_TABLE = "groupByTable"; //$NON-NLS-1$
    private static final String SETTINGS_SHOW_CHILD_TABLE = "showChildTable"; //$NON-NLS-1$
    private static final String SETTINGS_SHOW_PARENT_TABLE = "showParentTable"; //$NON-NLS-1$
    private static final String ACTION_ID_NONE_SORT = "noneSort";
    private static final String ACTION_ID_SORT = "sort";
    /**
     * The sort setting key is the same string as the ascending-sort action id.
     */
    private static final String SETTINGS_SORT = ACTION_ID_SORT;
    /**
     * Created lazily by getActionRegistry and disposed when the shell closes.
     */
    private ActionRegistry actionRegistry;
    private QuickTableLookContentProvider contentProvider;
    private TableAccessAction descSortAction;
    private IDialogSettings dialogSettings;
    private Text filter;
    private Table input;
    private ToolItem menuButton;
    private MenuManager menuManager;
    private CLabel messageLabel;
    private TableAccessAction nonSort;
    private Shell parentShell;
    /**
     * Element picked by the user: set on every tree selection change, cleared on Escape or
     * deactivation, and read through getResult after open returns.
     */
    private Object result;
    private Shell shell;
    private TableAccessAction sortAction;
    private TreeViewer treeViewer;
    /**
     * Created on the first updateContentProvider call and rescheduled on every later call.
     */
    private UIJob updateContentProviderJob;
    private DecoratingLabelProvider workbenchLabelProvider;
    /**
     * First KeyStroke bound to the quick table access command, found in open(); when it is null,
     * no toggle listener is installed and no hint is shown.
     */
    private KeyStroke toggleInheritedColumnVisibleKey;

    /**
     * parentShell may be null; in that case the IME state is not inherited and the shell is not
     * centred.
     */
    public QuickTableAccessDialog(Shell parentShell) {
        this.parentShell = parentShell;
    }

    /**
     * @param action　アクションを追加します
     */
    private void addAction(TableAccessAction action) {
        // Links the action back to this dialog before registering it under its id, so that a later
        // action with the same id replaces and disposes this one.
        action.setDialog(this);
        getActionRegistry().put(action.getId(), action);
    }

    /**
     * ダイアログを作成します
     */
    private void create() {
        // Actions must exist before createFilter, because createMenu looks them up by id in the
        // registry; the shell must exist before any child widget is made.
        createActions();

        createShell();

        createFilter(shell);

        Label separatorLabel = new Label(shell, SWT.SEPARATOR | SWT.HORIZONTAL);
        separatorLabel
                .setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
                        1, 1));

        // A virtual tree creates its items lazily, and hash lookup lets the viewer find the item
        // for an element without walking the tree.
        treeViewer = new TreeViewer(shell, SWT.VIRTUAL);
        treeViewer.setUseHashlookup(true);
        treeViewer.getTree()
                .setBackground(
                        shell.getDisplay().getSystemColor(SWT.COLOR_INFO_BACKGROUND));
        // When input is set, the tree expands three levels deep.
        treeViewer.setAutoExpandLevel(3);
        treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
            public void selectionChanged(SelectionChangedEvent event) {
                IStructuredSelection selection = (IStructuredSelection) treeViewer
                        .getSelection();
                // Only the first selected element counts; Return and the open listener both close
                // the shell with this value kept.
                result = selection.getFirstElement();
                updateMessage();
            }
        });
        treeViewer.addOpenListener(new IOpenListener() {
            public void open(OpenEvent event) {
                // Opening an element (for example by double-click) closes the dialog and keeps
                // result as the selected element.
                shell.dispose();
            }
        });
        contentProvider = new QuickTableLookContentProvider();
        // This only schedules the UI job, so the provider receives its query and flags on a later
        // UI cycle.
        updateContentProvider();
        treeViewer.setContentProvider(contentProvider);
        workbenchLabelProvider = (DecoratingLabelProvider) WorkbenchLabelProvider
                .getDecoratingWorkbenchLabelProvider();
        treeViewer.setLabelProvider(new StyledCellLabelProvider() {
            @Override
            public void update(ViewerCell cell) {
                // render fills the cell's image, text and style ranges from the element before the
                // superclass update handles the cell.
                render(cell, cell.getElement());
                super.update(cell);
            }
        });

        // setInput may be called before create; in that case it only stores the table, and the
        // table is passed to the viewer here.
        if (input != null) {
            treeViewer.setInput(input);
        }

        Tree tree = treeViewer.getTree();
        tree.setLayoutData(
                new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

        Label bottomSeparatorLabel = new Label(shell,
                SWT.SEPARATOR | SWT.HORIZONTAL);
        bottomSeparatorLabel
                .setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
                        1, 1));

        messageLabel = new CLabel(shell, SWT.NONE);
        messageLabel.setAlignment(SWT.RIGHT);
        messageLabel.setLayoutData(
                new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));

        // 継承カラム表示切替えキー押下時のリスナー設定
        if (toggleInheritedColumnVisibleKey != null) {
            Listener toggleInheritColumnListener = new Listener() {
                @Override
                public void handleEvent(Event event) {
                    // Both keys are upper-cased before comparing, so a lower-case keyCode such as
                    // 't' matches a stroke whose natural key is 'T'.
                    int pressedNaturalKey = Character
                            .toUpperCase((char) event.keyCode);
                    int naturalKey = Character
                            .toUpperCase((char) toggleInheritedColumnVisibleKey
                                    .getNaturalKey());
                    // All of the binding's modifiers must be held, but extra ones are ignored:
                    // with binding CTRL and stateMask CTRL|SHIFT, (CTRL & (CTRL|SHIFT)) == CTRL is
                    // true.
                    boolean matchModifier = (toggleInheritedColumnVisibleKey
                            .getModifierKeys() & event.stateMask) == toggleInheritedColumnVisibleKey
                                    .getModifierKeys();

                    if (matchModifier && pressedNaturalKey == naturalKey) {
                        toggleInheritColumn();
                        // Cancels the key event so the keystroke is not typed into the filter or
                        // handled by the tree.
                        event.doit = false;
                    }
                }
            };
            // The listener is on both the filter and the tree, so the toggle works whichever of
            // them has focus.
            filter.addListener(SWT.KeyDown, toggleInheritColumnListener);
            treeViewer.getTree().addListener(SWT.KeyDown,
                    toggleInheritColumnListener);
        }

    }

    /**
     * アクションを作成します
     */
    private void createActions() {
        // The three toggle actions are keyed by their settings keys, and createMenu fetches them
        // by those same keys.
        addAction(new TogglePropertyAction(Messages.QuickTableAccessDialog_10,
                SETTINGS_SHOW_PARENT_TABLE));
        addAction(new TogglePropertyAction(Messages.QuickTableAccessDialog_11,
                SETTINGS_SHOW_CHILD_TABLE));
        addAction(new TogglePropertyAction(Messages.QuickTableAccessDialog_12,
                SETTINGS_GROUP_BY_TABLE));

        // The three radio sort actions share one setting: ascending stores SWT.DOWN, descending
        // SWT.UP and none SWT.NONE. Each run writes the value, reschedules the content update and
        // refreshes all three checked states, so exactly one of the three reads as checked.
        sortAction = new TableAccessAction(
                Messages.QuickTableAccessDialog_13, SWT.RADIO) {
            @Override
            public void run() {
                getDialogSettings().put(SETTINGS_SORT, SWT.DOWN);
                updateContentProvider();
                sortAction.update();
                descSortAction.update();
                nonSort.update();
            }

            @Override
            public void update() {
                setChecked(getDialogSettings().getInt(SETTINGS_SORT) == SWT.DOWN);
            }
        };
        sortAction.setId(ACTION_ID_SORT);
        sortAction.setImageDescriptor(ExerdImages3
                .getImageDescriptor("icon/common/sort_ascending.gif"));
        addAction(sortAction);

        descSortAction = new TableAccessAction(
                Messages.QuickTableAccessDialog_14, SWT.RADIO) {
            @Override
            public void run() {
                getDialogSettings().put(SETTINGS_SORT, SWT.UP);
                updateContentProvider();
                sortAction.update();
                descSortAction.update();
                nonSort.update();
            }

            @Override
            public void update() {
                setChecked(
                        getDialogSettings().getInt(SETTINGS_SORT) == SWT.UP);
            }
        };
        descSortAction.setId(ACTION_ID_DESC_SORT);
        descSortAction.setImageDescriptor(ExerdImages3
                .getImageDescriptor("icon/common/sort_descending.gif"));
        addAction(descSortAction);

        nonSort = new TableAccessAction(Messages.QuickTableAccessDialog_15,
                SWT.RADIO) {
            @Override
            public void run() {
                getDialogSettings().put(SETTINGS_SORT, SWT.NONE);
                updateContentProvider();
                sortAction.update();
                descSortAction.update();
                nonSort.update();
            }

            @Override
            public void update() {
                setChecked(
                        getDialogSettings().getInt(SETTINGS_SORT) == SWT.NONE);
            }
        };
        nonSort.setId(ACTION_ID_NONE_SORT);
        addAction(nonSort);
    }

    /**
     * フィルタ入力欄とメニューボタンを作成します
     * 
     * @param shell
     */
    private void createFilter(Shell shell) {

        // A two-column row: the filter takes the spare width and the menu tool bar sits at the
        // right.
        Composite composite = new Composite(shell, SWT.NONE);

        GridLayout layout = new GridLayout(2, false);
        layout.marginHeight = 0;
        layout.marginWidth = 0;
        composite.setLayout(layout);

        composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        filter = new Text(composite, SWT.NONE);
        filter.setLayoutData(
                new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
        //         [↑][↓]を押した場合の処理を追加します。
        filter.addListener(SWT.KeyDown, new Listener() {

            @Override
            public void handleEvent(Event event) {

                // Up selects the bottom-most visible row; Down selects the first row only when
                // nothing is selected yet. Focus moves to the tree so that further arrow keys move
                // through the tree.
                if (event.keyCode == SWT.ARROW_UP) {
                    selectLastVisibleItem();
                    treeViewer.getTree().setFocus();
                } else if (event.keyCode == SWT.ARROW_DOWN) {
                    selectFirstVisibleElement();
                    treeViewer.getTree().setFocus();
                }
            }

        });
        filter.addListener(SWT.Modify, new Listener() {
            public void handleEvent(Event event) {
                // Every change to the text reschedules the same job, which reads the text again
                // when it runs.
                updateContentProvider();
            }
        });

        ToolBar toolBar = new ToolBar(composite, SWT.FLAT | SWT.RIGHT);
        menuButton = new ToolItem(toolBar, SWT.NONE);
        final Image image;
        // The image is read from drop-down.gif beside this class, and the stream is closed by
        // try-with-resources; an IOException becomes an IllegalStateException.
        try (InputStream stream = getClass()
                .getResourceAsStream(RESOURCE_DROP_DOWN_GIF)) {
            image = new Image(menuButton.getDisplay(), new ImageData(stream));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        menuButton.setImage(image);
        // The image belongs to this dialog and is released together with the button.
        menuButton.addDisposeListener(new DisposeListener() {

            @Override
            public void widgetDisposed(DisposeEvent e) {
                image.dispose();
            }
        });
        menuButton.addListener(SWT.Selection, new Listener() {
            @Override
            public void handleEvent(Event event) {
                showMenu();
            }
        });

        // The menu is built after the button exists, but its SWT menu is only created on the first
        // click in showMenu.
        createMenu();
    }

    /**
     * メニューを作成します
     */
    private void createMenu() {
        // メニュー
        menuManager = new MenuManager();
        // Menu order: parent and child table toggles, a separator, then no sort, ascending and
        // descending, another separator, and group by table.
        menuManager.add(getActionRegistry().get(SETTINGS_SHOW_PARENT_TABLE));
        menuManager.add(getActionRegistry().get(SETTINGS_SHOW_CHILD_TABLE));
        menuManager.add(new Separator(ACTION_ID_SORT));
        menuManager.add(getActionRegistry().get(ACTION_ID_NONE_SORT));
        menuManager.add(getActionRegistry().get(ACTION_ID_SORT));
        menuManager.add(getActionRegistry().get(ACTION_ID_DESC_SORT));
        menuManager.add(new Separator("other")); //$NON-NLS-1$
        menuManager.add(getActionRegistry().get(SETTINGS_GROUP_BY_TABLE));
    }

    /**
     * シェルを作成します
     */
    private void createShell() {
        // A shell created without a parent, with SWT.RESIZE as its only style bit.
        shell = new Shell(SWT.RESIZE);
        if (parentShell != null) {
            IMEUtil.inheritIME(parentShell, shell);
        }
        shell.setBackground(shell.getDisplay().getSystemColor(SWT.COLOR_INFO_BACKGROUND));
        // INHERIT_FORCE makes every child widget paint the info background as well.
        shell.setBackgroundMode(SWT.INHERIT_FORCE);
        shell.addDisposeListener(new DisposeListener() {

            public void widgetDisposed(DisposeEvent e) {
                // Every way of closing ends in shell disposal, so the size is saved and resources
                // are freed on every path.
                dispose();
            }
        });
        shell.addListener(SWT.Traverse, new Listener() {

            public void handleEvent(Event event) {
                switch (event.detail) {
                // Escape clears the result after closing; Return closes and keeps the current
                // selection as the result.
                case SWT.TRAVERSE_ESCAPE:
                    shell.dispose();
                    result = null;
                    break;
                case SWT.TRAVERSE_RETURN:
                    shell.dispose();
                    break;
                }
            }
        });
        shell.addListener(SWT.Deactivate, new Listener() {

            @Override
            public void handleEvent(Event event) {
                // Closing on deactivation is deferred with asyncExec so that the shell is disposed
                // after the current event has been handled; the result is cleared first.
                shell.getDisplay().asyncExec(new Runnable() {
                    @Override
                    public void run() {
                        result = null;
                        shell.dispose();
                    }
                });
            }
        });
        shell.addListener(SWT.FocusIn, new Listener() {

            @Override
            public void handleEvent(Event event) {
                // Focus arriving at the shell itself is passed on to the filter, so typing goes
                // straight to the filter.
                filter.setFocus();
            }
        });

        IDialogSettings settings = getDialogSettings();
        // The size comes from settings, 350 by 500 by default. Centring example: for a parent at x
        // 100 with width 1000 and a dialog width of 350, x = 100 + (1000 - 350) / 2 = 425.
        Point size = new Point(settings.getInt(SETTINGS_WIDTH),
                settings.getInt(SETTINGS_HEIGHT));
        shell.setSize(size);
        if (parentShell != null) {
            // 親ウィンドウの領域
            Rectangle parentBounds = parentShell.getBounds();
            // 表示位置の設定
            shell.setLocation(
                    parentBounds.x + (parentBounds.width - size.x) / 2,
                    parentBounds.y + (parentBounds.height - size.y) / 2);
        }
        // layoutの設定
        GridLayout layout = new GridLayout();
        // Zero margins and spacing let the separators and the tree run to the edges of the shell.
        layout.marginHeight = 0;
        layout.marginWidth = 0;
        layout.verticalSpacing = 0;

        // layoutの設定
        shell.setLayout(layout);
    }

    /**
     * 終了時の処理を行います
     */
    protected void dispose() {
        // ダイアログの状態を保持します。
        Point size = shell.getSize();
        // The shell is still readable inside its dispose listener; the stored size is used by
        // createShell the next time the dialog opens.
        getDialogSettings().put(SETTINGS_WIDTH, size.x);
        getDialogSettings().put(SETTINGS_HEIGHT, size.y);

        // Obtained in create from WorkbenchLabelProvider and released here.
        workbenchLabelProvider.dispose();
        menuManager.dispose();

        actionRegistry.dispose();
    }

    /**
     * アクションレジストリを取得します
     * 
     * @return
     */
    protected ActionRegistry getActionRegistry() {
        // Created on first use, which happens in createActions.
        if (actionRegistry == null) {
            actionRegistry = new ActionRegistry();
        }
        return actionRegistry;
    }

    /**
     * デフォルトのダイアログ設定を取得します
     * 
     * @return
     */
    private IDialogSettings getDefaultDialogSettings() {
        // The section is named after this class's canonical name, the same key getDialogSettings
        // looks up, so the section added there is found on the next open.
        DialogSettings dialogsettings = new DialogSettings(
                getClass().getCanonicalName());
        dialogsettings.put(SETTINGS_WIDTH, 350);
        dialogsettings.put(SETTINGS_HEIGHT, 500);
        dialogsettings.put(SETTINGS_SHOW_PARENT_TABLE, true);
        dialogsettings.put(SETTINGS_SHOW_CHILD_TABLE, true);
        dialogsettings.put(SETTINGS_SORT, SWT.NONE);
        dialogsettings.put(SETTINGS_GROUP_BY_TABLE, false);
        return dialogsettings;
    }

    /**
     * ダイアログ設定を取得します
     * 
     * @return
     */
    protected IDialogSettings getDialogSettings() {
        if (dialogSettings == null) {
            // When the platform is not running, defaults are used for this instance only and are
            // not stored anywhere.
            if (Platform.isRunning()) {
                dialogSettings = ExerdCore.getDefault().getDialogSettings()
                        .getSection(getClass().getCanonicalName());
                // On first use no section exists yet, so the defaults are added to the plugin's
                // settings so that later changes are kept.
                if (dialogSettings == null) {
                    dialogSettings = getDefaultDialogSettings();
                    ExerdCore.getDefault().getDialogSettings()
                            .addSection(dialogSettings);
                }
            } else {
                dialogSettings = getDefaultDialogSettings();
            }
        }
        return dialogSettings;
    }

    /**
     * @return input
     */
    public Table getInput() {
        return input;
    }

    public Object getResult() {
        return result;
    }

    /**
     * Blocks the caller until the shell is disposed.
     */
    public void open() {
        // キーバインディング取得
        IBindingService bindingService = PlatformUI
                .getWorkbench().getService(IBindingService.class);
        TriggerSequence[] activeBindingsFor = bindingService
                .getActiveBindingsFor("com.quavoto.exerd.core.command.quickTableAccess");
        // The labelled break stops at the first KeyStroke found in any active binding; for a
        // multi-stroke sequence, that is its first stroke. Example: if the command is bound to
        // Ctrl+Shift+T, pressing Ctrl+Shift+T again inside the dialog toggles inherited columns.
        sequences: for (TriggerSequence each : activeBindingsFor) {
            for (Trigger trigger : each.getTriggers()) {
                if (trigger instanceof KeyStroke) {
                    toggleInheritedColumnVisibleKey = (KeyStroke) trigger;
                    break sequences;
                }
            }
        }
        create();

        final Display display = Display.getDefault();

        // 配置
        shell.setFocus();
        shell.open();

        // イベントの待機
        while (!shell.isDisposed()) {
            if (!display.readAndDispatch()) {
                display.sleep();
            }
        }
    }

    /**
     * @param cell
     * @param element
     */
    protected void render(ViewerCell cell, Object element) {
        // The trimmed filter text is passed to the styler as a keyword for every cell. The base
        // style is the workbench provider's font and colour, followed by that provider's label
        // text.
        cell.setImage(workbenchLabelProvider.getImage(element));
        CellStyler styler = new CellStyler(cell);
        styler.addKeyword(filter.getText().trim());
        // エレメントに応じたスタイルを設定
        TextStyle defaultStyle = new TextStyle();
        defaultStyle.font = workbenchLabelProvider.getFont(element);
        defaultStyle.foreground = workbenchLabelProvider.getForeground(element);
        styler.changeStyle(defaultStyle);
        styler.appendText(workbenchLabelProvider.getText(element));

        // 反対モードの名称
        if (element instanceof NameOwner) {
            styler.changeStyle(
                    new TextStyle(null, ColorConstants.gray, null));
            styler.appendText(" - ");
            styler.appendText(((NameOwner) element).getOppositeModeName());
        }

        // 定義元テーブル
        if (element instanceof Column) {
            Column col = (Column) element;
            if (col.eContainer() != input) {
                styler.appendText(" - ");
                styler.changeStyle(
                        new TextStyle(null, ColorConstants.darkGreen, null));
                // The cast requires that the column's container is a Table.
                Table superTable = (Table) col.eContainer();
                styler.appendText(StringUtil.ifNull(superTable.getName(),
                        Messages.QuickTableAccessDialog_20));
            }

        }

        // Applies the collected text and styles to the cell and then releases the styler.
        styler.applyAndDispose();
    }

    /**
     * 選択されていないなら最初の要素を選択します
     */
    private void selectFirstVisibleElement() {
        // Does nothing if a row is already selected; otherwise it selects the first top-level
        // item, if there is one.
        Tree tree = treeViewer.getTree();
        if (tree.getSelectionCount() == 0) {
            TreeItem item = tree.getItemCount() > 0 ? tree.getItem(0) : null;
            if (item != null) {
                treeViewer.setSelection(new StructuredSelection(item.getData()),
                        true);
            }
        }
    }

    /**
     * 最後に表示されている要素を選択にします
     */
    private void selectLastVisibleItem() {
        Tree tree = treeViewer.getTree();
        if (tree.getItemCount() == 0) {
            return;
        }

        // Starts at the last top-level item and keeps descending into the last child of each
        // expanded item. Example: if the last table is expanded with three columns, its third
        // column is selected.
        TreeItem item = tree.getItem(tree.getItemCount() - 1);
        while (item.getExpanded() && item.getItemCount() > 0) {
            item = item.getItem(item.getItemCount() - 1);
        }

        if (item != null) {
            treeViewer.setSelection(new StructuredSelection(item.getData()),
                    true);
        }
    }

    /**
     * 入力を設定します
     * 
     * @param input
     */
    public void setInput(Table input) {
        // Setting the same table again does nothing; before create only the field is set.
        if (this.input == input) {
            return;
        }
        this.input = input;
        if (treeViewer != null && !treeViewer.getTree().isDisposed()) {
            treeViewer.setInput(input);
        }
    }

    /**
     * メニューボタンの下にメニューを表示します
     */
    protected void showMenu() {
        // The menu is created on the first click and created again if it has been disposed.
        Menu menu = menuManager.getMenu();
        if (menu == null || menu.isDisposed()) {
            menu = menuManager.createContextMenu(shell);
        }
        Rectangle mb = menuButton.getBounds();
        // The button's bounds are relative to the tool bar, so they are converted to screen
        // coordinates; adding the button height places the menu's top just below the button.
        Point absLocation = menuButton.getParent().toDisplay(mb.x, mb.y);
        menu.setLocation(absLocation.x, absLocation.y + mb.height);

        menu.setVisible(true);
    }

    /**
     * 継承カラム表示切替えを行います
     */
    protected void toggleInheritColumn() {
        // Flips only the provider's inherited-column flag; the hint in the message label is chosen
        // from this flag in updateMessage.
        contentProvider.setShowInheritedColumns(
                !contentProvider.isShowInheritedColumns());
    }

    /**
     * コンテントプロバイダを更新します
     */
    public void updateContentProvider() {
        // One job is reused for all changes. It reads the filter and settings when it runs, so
        // several changes made before it runs are applied together.
        if (updateContentProviderJob == null) {
            updateContentProviderJob = new UIJob(Messages.QuickTableAccessDialog_21) {
                public IStatus runInUIThread(IProgressMonitor monitor) {
                    if (!shouldRun()) {
                        return Status.OK_STATUS;
                    }
                    contentProvider.setQuery(filter.getText().trim());
                    contentProvider.setShowParentTables(getDialogSettings()
                            .getBoolean(SETTINGS_SHOW_PARENT_TABLE));
                    contentProvider.setShowChildTables(getDialogSettings()
                            .getBoolean(SETTINGS_SHOW_CHILD_TABLE));
                    contentProvider.setSort(getDialogSettings().getInt(
                            SETTINGS_SORT));
                    contentProvider.setGroupByTable(
                            getDialogSettings().getBoolean(
                                    SETTINGS_GROUP_BY_TABLE));

                    return Status.OK_STATUS;
                }

                // Both checks skip the work once the tree is disposed, for example when a change
                // arrives while the dialog is closing.
                public boolean shouldRun() {
                    return shouldSchedule();
                }

                public boolean shouldSchedule() {
                    return !treeViewer.getTree().isDisposed();
                }
            };
            // A system job is not shown in the progress UI.
            updateContentProviderJob.setSystem(true);
        }
        updateContentProviderJob.schedule();
    }

    /**
     * メッセージを更新します
     */
    private void updateMessage() {
        // The message is the first line of the selected element's comment, trimmed. If that is
        // empty and a toggle key is known, one of two hint texts is shown depending on whether
        // inherited columns are visible, with the key's formatted text inserted into it.
        String message = "";
        if (result instanceof CommentOwner) {
            message = StringUtil
                    .nullToEmpty(((CommentOwner) result).getComment());
            message = StringUtil.getFirstLine(message);
        }
        message = message.trim();
        if (message.isEmpty()) {
            if (toggleInheritedColumnVisibleKey != null) {
                if (!contentProvider.isShowInheritedColumns()) {
                    message = MessageFormat.format(
                            Messages.QuickTableAccessDialog_23,
                            toggleInheritedColumnVisibleKey.format());
                } else {
                    message = MessageFormat.format(
                            Messages.QuickTableAccessDialog_24,
                            toggleInheritedColumnVisibleKey.format());
                }
            }
        }
        messageLabel.setText(message);
    }

}

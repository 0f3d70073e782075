package com.quavoto.exerd.domain;

import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.Domain;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

/**
 * The window that wraps text widget and let it be placed over a given cell.
 * The window initializes itself with the data taken from an input object and
 * after user's input it commits the user input to the input object.
 * 
 */
public final class DomainCellEditor {

    /**
     * The field which holds the exit code when user uses 'Tab', 'Shift-Tab',
     * 'Up arrow' or 'Down arrow' during editor session. Exit code is one of
     * {@link #EXIT_CODE_NONE}, {@link #EXIT_CODE_NEXT},
     * {@link #EXIT_CODE_PREV}, {@link #EXIT_CODE_UP} or
     * {@link #EXIT_CODE_DOWN}.
     */
    private int exitCode = 0;

    /**
     * If user finishes editing without moving to another cell (e.g. with
     * 'Enter', 'Esc' or focus loss) then this exit code is used.
     */
    public static final int EXIT_CODE_NONE = 0;

    /**
     * If user finishes editing by pressing 'Tab' key then this exit code is
     * used.
     */
    public static final int EXIT_CODE_NEXT = 1;

    /**
     * If user finishes editing by pressing 'Shift-Tab' key then this exit code
     * is used.
     */
    public static final int EXIT_CODE_PREV = 2;

    /**
     * If user finishes editing by pressing 'Up arrow' key then this exit code
     * is used.
     */
    public static final int EXIT_CODE_UP = 3;

    /**
     * If user finishes editing by pressing 'Down arrow' key then this exit code
     * is used.
     */
    public static final int EXIT_CODE_DOWN = 4;

    /**
     * The text widget which is the editor control.
     */
    private Text textWidget;

    /**
     * The support instance that handles all registered listeners.
     */
    private DomainCellEditorSupport editSupport;

    /**
     * The default value of this field is <code>true</code>. It is set to
     * <code>false</code> if there is another control, for instance a content
     * proposal pop-up, that takes focus ownership when the text widget looses
     * the focus (losing the focus when performing context assist causes the
     * closing of the editor). If the value of this field is <code>true</code>,
     * than when the editor loses the focus ownership, it commits and removes
     * the editor.
     */
    private boolean isWatchFocus = true;

    /**
     * The default value of this field is <code>true</code>. It is set to
     * <code>false</code> if there is another control, for instance a content
     * proposal pop-up, that takes steals the <Enter> key if text widget is
     * currently focused. If the value of this field is <code>true</code>,
     * then when a <Enter> key is pressed, it commits the value typed into the
     * text widget to the input object.
     */
    private boolean isCommitWithEnter = true;

    /**
     * The default value of this field is <code>true</code>. It is set to
     * <code>false</code> if there is another control, for instance a content
     * proposal pop-up, that steals the <Esc> key if the text widget is
     * currently focused. If the value is <code>true</code>, than when the
     * <Esc> key is pressed, it only exits the cell editor but it does not
     * commit the editor's value in any manner.
     */
    private boolean cancelWithEsc = true;

    /**
     * The Grid to which this editor is attached.
     */
    private Grid grid;

    /**
     * The object that guides the editor construction and the value comit.
     */
    private Domain input;

    /**
     * The structural feature of the {@link #input} that is to be observed or
     * changed if user input is committed.
     */
    private EStructuralFeature feature;

    /**
     * Instantiates this editor and creates its text widget.
     * 
     * @param editSupport
     *            The support instance that receives the committed values.
     * @param parent
     *            The grid to which this editor is attached.
     * @param objectToEdit
     *            The object that guides the editor construction and the value
     *            comit.
     * @param feature
     *            The structural feature of the {@link #input} that is to be
     *            observed or changed if user input is committed.
     */
    public DomainCellEditor(DomainCellEditorSupport editSupport,
            final Grid parent, Domain objectToEdit,
            EStructuralFeature feature) {
        // All fields must be set before create(), because the widget is parented to grid and its
        // listeners read editSupport, input and feature.
        this.editSupport = editSupport;
        this.grid = parent;
        this.input = objectToEdit;
        this.feature = feature;
        create();
    }

    /**
     * Called when data should be committed to the input model object.
     */
    protected void commit() {
        // Surrounding blanks are dropped and an empty result becomes null, so clearing the field
        // unsets the feature. For the name column, DSetDomainName then rejects the null.
        String newValue = textWidget.getText().trim();
        if (newValue.length() == 0) {
            newValue = null;
        }
        editSupport.commit(input, feature, newValue);
    }

    /**
     * Creates the text widget and registers its listeners.
     */
    private void create() {
        textWidget = new Text(grid, 2049);
        hook();
    }

    private void dispose() {
    }

    /**
     * Returns the structural feature of {@link #input} that will be observed and
     * changed accordingly to user's input.
     * 
     * @return The structural feature of {@link #input} that is observed and modified
     */
    public EStructuralFeature getFeature() {
        return feature;
    }

    /**
     * Returns the object which is edited in this cell editor.
     * 
     * @return The object which is edited in this cell editor.
     */
    public Domain getInput() {
        return input;
    }

    /**
     * Returns the text control used for the editor.
     * 
     * @return The text control used for the editor.
     */
    public Text getTextWidget() {
        return textWidget;
    }

    /**
     * Handles an event when a key is being depressed.
     * 
     * @param event
     *            The keydown event.
     */
    private void handleKeyDown(Event event) {
        switch (event.keyCode) {
        case SWT.ESC:
            // When false, a content proposal pop-up owns Esc and the editor stays open.
            if (cancelWithEsc) {
                exitCode = EXIT_CODE_NONE;
                // Cancel disposes without a commit; disposal is what ends the loop in open().
                textWidget.dispose();
            }
            // else in case of a pop-up of a content assist consumer -> ignore
            // this event.
            break;
        // Main and keypad Enter are handled alike.
        case SWT.CR:
            // pass through
        case SWT.KEYPAD_CR:
            if (isCommitWithEnter) {
                // commit() reads the widget's text, so it must run before dispose(); after
                // disposal getText() would throw.
                commit();
                exitCode = EXIT_CODE_NONE;
                textWidget.dispose();
            }
            // else in case of a pop-up of a content assist consumer -> ignore
            // this event.
            break;
        case SWT.TAB:
            // Tab and the arrow keys commit regardless of the pop-up flags.
            commit();
            boolean isShiftDown = (event.stateMask & SWT.SHIFT) != 0;
            if (isShiftDown) {
                exitCode = EXIT_CODE_PREV;
            } else {
                exitCode = EXIT_CODE_NEXT;
            }
            textWidget.dispose();
            break;
        case SWT.ARROW_UP:
            commit();
            // The exit code tells doEdit where to open the next editor.
            exitCode = EXIT_CODE_UP;
            textWidget.dispose();
            break;
        case SWT.ARROW_DOWN:
            commit();
            exitCode = EXIT_CODE_DOWN;
            textWidget.dispose();
            break;
        default:
            break;
        }
    }

    /**
     * Registers all listeners to the text widget.
     */
    private void hook() {

        // Suppress traversal so that keys like 'Tab' reach the key listener.
        textWidget.addListener(SWT.Traverse, new Listener() {
            public void handleEvent(Event event) {
                // Every traversal is vetoed, so Esc and Return also stay with the text widget.
                event.doit = false;
            }
        });

        // Add the focus listener. Normally if the focus is lost user input is
        // commited to the input object and the editor is removed.
        // However there are cases when a pop-up of content assist consumer
        // (e.g. content proposal adapter) takes focus from the text widget.
        // If we do the commit and remove we will lose the functionality of
        // content assist. In order to have content assist functionality we turn
        // off this watching. The watching is turned off e.g. from the pop-up
        // listener of CContentProposalListener2.
        textWidget.addListener(SWT.FocusOut, new Listener() {
            public void handleEvent(Event e) {
                if (!isWatchFocus) {
                    return;
                }
                commit();
                textWidget.dispose();
            }
        });

        // Register the key listener. E.g. when <esc> is pressed the editor is
        // closed without changing data.
        textWidget.addListener(SWT.KeyDown, new Listener() {

            public void handleEvent(Event event) {
                handleKeyDown(event);
            }

        });

        // Forward every text modification to the support instance.
        textWidget.addModifyListener(new ModifyListener() {

            public void modifyText(ModifyEvent e) {
                // The value is trimmed as in commit(); the support method does nothing with it.
                editSupport.cellEditorValueModified(DomainCellEditor.this,
                        textWidget.getText().trim());
            }

        });

        // Notify this editor when the text widget is disposed.
        textWidget.addDisposeListener(new DisposeListener() {

            public void widgetDisposed(DisposeEvent e) {
                dispose();
            }

        });

    }

    /**
     * Returns the <code>isCommitWithEnter</code> flag.
     */
    public boolean isCommitWithEnter() {
        return isCommitWithEnter;
    }

    /**
     * Returns the <code>isCancelWithEsc</code> flag.
     */
    public boolean isCancelWithEsc() {
        return cancelWithEsc;
    }

    /**
     * Returns the <code>isWatchFocus</code> flag.
     */
    public boolean isWatchFocus() {
        return isWatchFocus;
    }

    /**
     * Starts the editor that waits for user input.
     */
    public int open() {

        // build the editor if it is suddenly disposed
        if (textWidget == null || textWidget.isDisposed()) {
            // open() may run on an editor whose widget was already disposed, so a new widget with
            // fresh listeners is built.
            create();
        }

        exitCode = EXIT_CODE_NONE;

        // Read the value from the object.
        String value = (String) input.eGet(feature);
        // The feature must hold Strings, because the read above casts without a check.
        textWidget.setText(StringUtil.nullToEmpty(value));
        // Selecting all lets the first keystroke replace the old value.
        textWidget.selectAll();
        textWidget.setFocus();

        // Loop until the control is not disposed by one of the methods.
        Display display = Display.getDefault();
        // This is a nested event loop. open() blocks until Esc, Enter, Tab, an arrow key, focus
        // loss, the pop-up closing or DomainCellEditorSupport.doEdit disposes the widget.
        while (!textWidget.isDisposed()) {
            display.readAndDispatch();
        }
        // Focus loss leaves exitCode as reset above, so the editor then returns EXIT_CODE_NONE.
        return exitCode;
    }

    /**
     * Sets the flag that specifies if the editor will commit when enter is
     * pressed.
     * 
     * @param isCommitWithEnter
     *            The value indicating if enter should commit and exit the
     *            editor.
     */
    public void setCommitWithEnter(boolean isCommitWithEnter) {
        this.isCommitWithEnter = isCommitWithEnter;
    }

    /**
     * Sets the flags that specify if escape cancels the editor (no commit is
     * done).
     * 
     * @param ignoreEscape
     *            The value indicating if escape should cancel and exit the
     *            editor.
     */
    public void setCancelWithEsc(boolean ignoreEscape) {
        // true makes Esc cancel; false leaves Esc to the pop-up.
        this.cancelWithEsc = ignoreEscape;
    }

    /**
     * Sets the flags that specify if focus loss should commit and dispose the
     * editor window.
     * 
     * @param isWatchFocus
     *            The value indicating if focus loss should commit and dispose
     *            the editor.
     */
    public void setWatchFocus(boolean isWatchFocus) {
        this.isWatchFocus = isWatchFocus;
    }

}

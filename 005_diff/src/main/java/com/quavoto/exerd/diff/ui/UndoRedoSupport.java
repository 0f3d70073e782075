/*
 * Gives a compare view undo and redo by recording EMF changes on the left and right documents and
 * pushing them onto a GEF command stack as one RollbackCommand. Calls must be paired:
 * startRecording, then either endRecording or cancelRecording; both end methods need the recorders
 * from startRecording and clear them afterwards. Shared state lives in CompareConfiguration
 * properties: this instance, the command stack and both documents. Command stack events keep the
 * editor input's dirty flag in step with the stack, and the listener is removed when the pane is
 * disposed.
 */
package com.quavoto.exerd.diff.ui;

import com.quavoto.exerd.diff.ui.internal.CompareConfigExtensions;
import com.quavoto.exerd.diff.ui.internal.RedoAction;
import com.quavoto.exerd.diff.ui.internal.RollbackCommand;
import com.quavoto.exerd.diff.ui.internal.UndoAction;
import com.quavoto.exerd.model.exerd.Document;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.compare.CompareConfiguration;
import org.eclipse.compare.CompareViewerPane;
import org.eclipse.compare.ICompareContainer;
import org.eclipse.emf.ecore.change.ChangeDescription;
import org.eclipse.emf.ecore.change.util.ChangeRecorder;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CommandStackEvent;
import org.eclipse.gef.commands.CommandStackEventListener;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Extension;

@SuppressWarnings("all")
public class UndoRedoSupport implements CommandStackEventListener {
  @Extension
  private CompareConfigExtensions _compareConfigExtensions = new CompareConfigExtensions();

  private CompareConfiguration config;

  private Composite pane;

  /**
   * Returns the instance a constructor stored for this configuration, or null if none was built.
   */
  public static UndoRedoSupport get(final CompareConfiguration config) {
    Object _property = config.getProperty("UNDO_REDO_SUPPORT");
    return ((UndoRedoSupport) _property);
  }

  /**
   * Order matters: contributeOn creates the actions, which create the command stack through
   * commandStack(); only then is this instance published and registered as a stack listener.
   */
  public UndoRedoSupport(final CompareConfiguration config, final Composite pane) {
    this.config = config;
    this.pane = pane;
    ICompareContainer _container = config.getContainer();
    IActionBars _actionBars = _container.getActionBars();
    this.contributeOn(_actionBars);
    config.setProperty("UNDO_REDO_SUPPORT", this);
    CommandStack _commandStack = this.commandStack();
    _commandStack.addCommandStackEventListener(this);
    final DisposeListener _function = (DisposeEvent it) -> {
      this.dispose();
    };
    pane.addDisposeListener(_function);
  }

  /**
   * Creates the stack lazily, once per configuration, and stores it, so every caller that uses the
   * same configuration shares one stack.
   */
  public CommandStack commandStack() {
    CommandStack _xblockexpression = null;
    {
      Object _property = this.config.getProperty("COMMAND_STACK");
      CommandStack result = ((CommandStack) _property);
      boolean _operator_equals = result == null;
      if (_operator_equals) {
        CommandStack _commandStack = new CommandStack();
        result = _commandStack;
        this.config.setProperty("COMMAND_STACK", result);
      }
      _xblockexpression = result;
    }
    return _xblockexpression;
  }

  /**
   * Both documents must have been put into the configuration before startRecording, or the
   * recorders start on whatever the property holds.
   */
  public Document leftDocument() {
    Object _property = this.config.getProperty("left-document");
    return ((Document) _property);
  }

  public Document rightDocument() {
    Object _property = this.config.getProperty("right-document");
    return ((Document) _property);
  }

  private ChangeRecorder _leftRecorder;

  private ChangeRecorder _rightRecorder;

  /**
   * Starts one ChangeRecorder on each document, replacing any earlier recorders, and returns the
   * right one.
   */
  public ChangeRecorder startRecording() {
    ChangeRecorder _xblockexpression = null;
    {
      Document _leftDocument = this.leftDocument();
      ChangeRecorder _changeRecorder = new ChangeRecorder(_leftDocument);
      _leftRecorder = _changeRecorder;
      Document _rightDocument = this.rightDocument();
      ChangeRecorder _changeRecorder_1 = new ChangeRecorder(_rightDocument);
      _rightRecorder = _changeRecorder_1;
      _xblockexpression = _rightRecorder;
    }
    return _xblockexpression;
  }

  public ChangeRecorder endRecording() {
    ChangeRecorder _xblockexpression = null;
    {
      final ChangeDescription leftDesc = _leftRecorder.endRecording();
      final ChangeDescription rightDesc = _rightRecorder.endRecording();
      // Counts the contents of both change descriptions; zero on both sides means there is nothing
      // to undo, so no command is pushed, while e.g. left 0 and right 2 gives 2 and pushes one
      // command covering both sides.
      int _size = leftDesc.eContents().size();
      int _size_1 = rightDesc.eContents().size();
      int _plus = (_size + _size_1);
      boolean _greaterThan = (_plus > 0);
      if (_greaterThan) {
        CommandStack _commandStack = this.commandStack();
        // One command holds both sides, so a single undo reverts left and right together;
        // executing it fires the stack events that update the dirty flag.
        RollbackCommand _rollbackCommand = new RollbackCommand(leftDesc, rightDesc);
        _commandStack.execute(_rollbackCommand);
      }
      // Recorders are disposed and cleared whether or not a command was pushed, so the next end or
      // cancel needs a new startRecording.
      _leftRecorder.dispose();
      _rightRecorder.dispose();
      this._leftRecorder = null;
      this._rightRecorder = null;
      _xblockexpression = null;
    }
    return _xblockexpression;
  }

  /**
   * Applying each ChangeDescription reverts its document to its state when recording started, and
   * nothing is put on the command stack.
   */
  public ChangeRecorder cancelRecording() {
    ChangeRecorder _xblockexpression = null;
    {
      ChangeDescription _endRecording = _leftRecorder.endRecording();
      _endRecording.apply();
      ChangeDescription _endRecording_1 = _rightRecorder.endRecording();
      _endRecording_1.apply();
      _leftRecorder.dispose();
      _rightRecorder.dispose();
      this._leftRecorder = null;
      this._rightRecorder = null;
      _xblockexpression = null;
    }
    return _xblockexpression;
  }

  /**
   * Adds the undo and redo actions to this pane's toolbar; creating them also installs the global
   * handlers.
   */
  public void contributeOn(final IActionBars actionBars) {
    ToolBarManager _toolbarManager = this.toolbarManager();
    _toolbarManager.add(this.undoAction());
    ToolBarManager _toolbarManager_1 = this.toolbarManager();
    _toolbarManager_1.add(this.redoAction());
    ToolBarManager _toolbarManager_2 = this.toolbarManager();
    _toolbarManager_2.update(true);
  }

  /**
   * The cache key is always a new empty list, and all empty lists are equal, so the map holds at
   * most one entry and every call after the first returns the same UndoAction.
   */
  public UndoAction undoAction() {
    UndoAction _xblockexpression = null;
    {
      final ArrayList<?> cacheKey = CollectionLiterals.<Object>newArrayList();
      UndoAction result = null;
      synchronized (this.undoActionCache) {
        boolean _containsKey = this.undoActionCache.containsKey(cacheKey);
        if (_containsKey) {
          // Returning from inside the lock skips initUndoAction, so the global handler is
          // installed only when the action is first created.
          return this.undoActionCache.get(cacheKey);
        }
        CommandStack _commandStack = this.commandStack();
        UndoAction _undoAction = new UndoAction(this.config, _commandStack);
        result = _undoAction;
        this.undoActionCache.put(cacheKey, result);
      }
      this.initUndoAction(result);
      _xblockexpression = result;
    }
    return _xblockexpression;
  }

  private final HashMap<ArrayList<?>, UndoAction> undoActionCache = CollectionLiterals.<ArrayList<?>, UndoAction>newHashMap();

  private void initUndoAction(final UndoAction it) {
    ICompareContainer _container = this.config.getContainer();
    IActionBars _actionBars = _container.getActionBars();
    // Installs the action under the UNDO id in the container's action bars, replacing any handler
    // already set there.
    _actionBars.setGlobalActionHandler(ActionFactory.UNDO.getId(), it);
  }

  /**
   * Cached the same way as undoAction: a single RedoAction per instance, installed as the REDO
   * handler only once.
   */
  public RedoAction redoAction() {
    RedoAction _xblockexpression = null;
    {
      final ArrayList<?> cacheKey = CollectionLiterals.<Object>newArrayList();
      RedoAction result = null;
      synchronized (this.redoActionCache) {
        boolean _containsKey = this.redoActionCache.containsKey(cacheKey);
        if (_containsKey) {
          return this.redoActionCache.get(cacheKey);
        }
        CommandStack _commandStack = this.commandStack();
        RedoAction _redoAction = new RedoAction(this.config, _commandStack);
        result = _redoAction;
        this.redoActionCache.put(cacheKey, result);
      }
      this.initRedoAction(result);
      _xblockexpression = result;
    }
    return _xblockexpression;
  }

  private final HashMap<ArrayList<?>, RedoAction> redoActionCache = CollectionLiterals.<ArrayList<?>, RedoAction>newHashMap();

  private void initRedoAction(final RedoAction it) {
    ICompareContainer _container = this.config.getContainer();
    IActionBars _actionBars = _container.getActionBars();
    _actionBars.setGlobalActionHandler(ActionFactory.REDO.getId(), it);
  }

  /**
   * The pane passed to the constructor decides which toolbar receives undo and redo.
   */
  public ToolBarManager toolbarManager() {
    return CompareViewerPane.getToolBarManager(this.pane);
  }

  /**
   * Only post-change events update anything, so the dirty flag is read after the stack has moved.
   */
  public void stackChanged(final CommandStackEvent event) {
    boolean _isPostChangeEvent = event.isPostChangeEvent();
    if (_isPostChangeEvent) {
      CommandStack _commandStack = this.commandStack();
      boolean _isDirty = _commandStack.isDirty();
      this._compareConfigExtensions.getEditorInput(this.config).setDirty(_isDirty);
    }
  }

  /**
   * Called on pane disposal; commandStack() returns the stored stack, or creates one if the
   * property is empty.
   */
  public void dispose() {
    CommandStack _commandStack = this.commandStack();
    _commandStack.removeCommandStackEventListener(this);
  }
}

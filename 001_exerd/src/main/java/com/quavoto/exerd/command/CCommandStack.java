package com.quavoto.exerd.command;

import com.quavoto.exerd.command.helper.CChangeRecorder;
import com.quavoto.exerd.command.session.CommandSession;
import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.solution.ISolutionService;

import java.lang.reflect.Field;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.change.ChangeDescription;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CommandStackEvent;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.services.IEvaluationService;

/**
 * <p>
 * Command stack for exerd.
 * </p>
 */
public class CCommandStack extends CommandStack {

  /**
   * When false, listeners registered with the base stack are not told of stack events, but
   * commands still receive their feedback.
   */
  private boolean notify = true;
  public boolean isNotify() {
    return notify;
  }

  public void setNotify(boolean notify) {
    this.notify = notify;
  }

  /**
   * Holds the diagram and active part captured just before each command ran through execute().
   * When a new command runs, entries for commands on the redo stack are dropped. When commands are
   * merged, the entry moves to the merged command.
   */
  private Map<Command, EditingContext> editingContextMap = new HashMap<Command, EditingContext>();
  private ExerdEditDomain editDomain;
  private boolean isDisposed;
  private boolean isLocked = false;
  /**
   * Filled on first use by getRedoable() with the base class's own stack object, so pushes and
   * pops here act on the stack GEF uses.
   */
  private Stack<Command> redoable;
  private CCompoundCommand scheduledCommands = new CCompoundCommand();
  /**
   * Non-null only while execute() is running; schedulePostExecutionTask relies on this to reject
   * calls made at other times.
   */
  private ArrayList<Runnable> scheduledTasks = null;
  private Stack<Command> undoable;

  protected String customSessionName;
  protected CChangeRecorder customSessionRecorder;

  public CCommandStack(ExerdEditDomain editDomain) {
    super();
    this.editDomain = editDomain;
    this.complexCounter = new CommandComplexityVisitor();
  }

  /**
   * start session부터 여기까지 수행되었던 변경 사항들을 제거한다.
   * 
   * @throws ReadOnlyExeception
   */
  public void cancelCustomSession() throws ReadOnlyExeception {

    Assert.isNotNull(customSessionRecorder,
        "커스텀 세션 커맨드가 진행중이 아닐 때, 취소 할 수 없습니다.");

    if (isLocked)
      throw new ReadOnlyExeception();

    Debug.bug("커맨드 스택 세션 취소");

    // 변경사항을 엔드 해서 누적된 changeDescription 에서 변경사항을 롤백한다.
    ChangeDescription desc = customSessionRecorder.endRecording();
    customSessionRecorder.dispose();
    desc.apply();

    // 인스턴스를 해제한다.
    customSessionRecorder = null;
    customSessionName = null;

    // UI 갱신
    updateUndoRedoUIElementAndEnablement();
  }

  /**
   * 가장 최근에 실행된 명령을 취소한다.
   */
  public void cancelLastCommand() {
    // 만약 undo 명령 수행이 불가능한 상태면 리턴한다.
    if (!canUndo() || isLocked())
      return;

    // undo해야할 command를 가져온다.
    Command undoCommand = getUndoCommand();

    // 스택에서 제거한다.
    getUndoable().remove(undoCommand);

    // undo 전 이벤트를 알린다.
    notifyListeners(undoCommand, CommandStack.PRE_UNDO);
   
    // 작업을 취소한다.
    undoCommand.undo();
    
    // undo 후 이벤트를 알린다.
    notifyListeners(undoCommand, CommandStack.POST_UNDO);

    // UI를 갱신한다.
    updateUndoRedoUIElementAndEnablement();
  }

  /**
   * 실행히 가능한 상태인지 체크한다. redo 가능 상태일 때, > custom session이 기동되지 않았을 때. > lock
   * 상태가 아닐 때, 만 현재 redo 실행 가능으로 인정한다.
   * 
   * {@inheritDoc}
   */
  @Override
  public boolean canRedo() {
    // Undo and redo stay disabled while a custom session is recording, so stack commands never
    // interleave with changes the recorder is still collecting.
    if (super.canRedo() && customSessionRecorder == null && !isLocked)
      return true;
    return false;
  }
  
  /**
   * 실행히 가능한 상태인지 체크한다. undo 가능 상태일 때. > custom session이 기동되지 않았을 때. > lock
   * 상태가 아닐 때, 만 현재 undo 실행 가능으로 인정한다.
   * 
   * {@inheritDoc}
   */
  @Override
  public boolean canUndo() {
    if (super.canUndo() && customSessionRecorder == null && !isLocked)
      return true;
    return false;
  }

  /**
   * 에디트 컨텍스트 스냅샷을 캡춰한다.
   */
  private EditingContext captureEditContext() {
    EditingContext result = new EditingContext();
    // Captured before the command runs, so it reflects what the user was looking at when the edit
    // was made.
    result.diagram = (Diagram) editDomain.getPrimaryViewer().getContents().getModel();
    result.part = editDomain.getCastEditorPart().getSite().getPage().getActivePart();
    // The page can have no active part, as when a script run from the maximized search view's
    // results ends its session: the edit is then made in this editor, which undo brings back.
    if (result.part == null) {
      result.part = editDomain.getCastEditorPart();
    }
    return result;
  }

  /**
   * complexity가 20 이하인 경우에만 feedback을 표시한다.
   */
  private void computeAndApplyFeedbackVisiblity(Command command) {
    int complexity = evaluateComplexity(command);
    // The limit is inclusive: a complexity of 20 still shows feedback, and 21 hides it.
    editDomain.setShowFeedback(complexity <= 20);
  }
  
  /**
   * Feedback을 dispatch한다.
   */
  private void dispatchFeedback(Command command, CommandStackEvent event) {
    // compound인 경우, 하위 커맨드가 하나뿐이면 그 커맨드를 꺼낸다.
    if (command instanceof CompoundCommand)
      command = ((CompoundCommand) command).unwrap();
   
    // CCompoundCommand is not a GEF CompoundCommand, so it is not unwrapped. It is dispatched as a
    // whole and forwards the event to its children itself.
    if (command instanceof IExerdCommand) {
      try {
        ((IExerdCommand) command).stackChanged(event, editDomain);
      } catch (Exception e) {
        // A failure in one command's feedback is only logged, so listener notification still goes
        // ahead.
        e.printStackTrace();
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void dispose() {
    // Repeated dispose calls are ignored.
    if (isDisposed)
      return;
    isDisposed = true;
    super.dispose();
    editDomain = null;
    if (redoable != null) {
      redoable.clear();
      redoable = null;
    }
    editingContextMap.clear();
    editingContextMap = null;
    if (customSessionRecorder != null && customSessionRecorder.isRecording())
      customSessionRecorder.endRecording();
    if (customSessionRecorder != null)
      customSessionRecorder.dispose();
    customSessionRecorder = null;
    if (undoable != null) {
      undoable.clear();
      undoable = null;
    }

    // After this, schedule() and execute() can no longer be used on this stack.
    scheduledCommands.clear();
    scheduledCommands = null;
    complexCounter = null;
  }

  /**
   * {@link #endCustomSession(boolean)} 참조
   * 
   * @return 세션 등록된 모델 변경 없이 종료된 경우 false를 반환한다.
   * @throws ReadOnlyExeception
   */
  public boolean endCustomSession() throws ReadOnlyExeception {
    return endCustomSession(true);
  }
  
  /**
   * 커스텀 세션을 종료하고, 명령 실행을 시작한다.
   * 
   * @param ignoreEmptyChange true인 경우, 커스텀 세션 동안 모델에 실제 변경이 
   * 발생하지 않은 경우에 undo 스택에 등록하지 않는다.
   * @return 세션 등록된 모델 변경 없이 종료된 경우 false를 반환한다.
   * @throws ReadOnlyExeception
   */
  public boolean endCustomSession(boolean ignoreEmptyChange)
      throws ReadOnlyExeception {

    Assert.isNotNull(
        customSessionRecorder,
        "커스텀 세션 커맨드가 진행되지 않고 있는 상태에서 종료할 수 없습니다.");

    if (isLocked())
      throw new ReadOnlyExeception();

    // Sessions may only be ended on the display thread.
    if (Thread.currentThread() != Display.getDefault().getThread())
      throw new RuntimeException(
          Messages.CCommandStack_END_SESSION_INVOKED_IN_INVALID_THREAD);

    if (ignoreEmptyChange) {
      // A summary with no contents means nothing was recorded. The session is cancelled instead,
      // which also clears it, and nothing reaches the undo stack.
      if (customSessionRecorder.summarize().eContents().size() == 0) {
        cancelCustomSession();
        return false;
      }
    }

    // 변경을 끝내고 결과 디스크립션을 만들어서
    ChangeDescription desc = customSessionRecorder.endRecording();
    customSessionRecorder.dispose();

    // 커스텀 세션 커맨드를 만들어서
    SessionCommand command = new SessionCommand(customSessionName, desc);

    // 인스턴스 클리어
    customSessionName = null;
    // The recorder must be cleared before execute(), because execute() ignores commands while a
    // custom session is running.
    customSessionRecorder = null;
    
    // 스택에 올린다.
    execute(command);
    
    return true;

  }

  /**
   * Converting GEF compounds lets their children receive the session and feedback handling that
   * only IExerdCommand types get.
   */
  private Command ensureExerdCommand(Command command) {
    // GEF의 CompoundCommand는 ExerdCommand의 서브타입인 CCompoundCommand로 변경
    if (command instanceof CompoundCommand
        && !(command instanceof CCompoundCommand))
      command = new CCompoundCommand((CompoundCommand) command);
    return command;
  }
  
  //---------- complexity ---------
  private CommandComplexityVisitor complexCounter;
  
  private int evaluateComplexity(Command command) {
    // A single visitor is shared, so it is reset before every evaluation and is not reentrant.
    complexCounter.reset();
    complexCounter.visitCommand(command);
    return complexCounter.getComplexity();
  }

  /**
   * 오퍼레이션이 실행된 이후에, runnable 하나를 UI 스레드에서 비동기로 실행한다.
   * 
   * @param originalCommand
   * @param asyncRunnable runnable
   */
  public void execute(Command originalCommand, Runnable asyncRunnable) {
    execute(originalCommand);
    // Queued after execute() returns. Because asyncExec runs in order, this runs after any
    // post-execution tasks that execute() queued.
    Display.getDefault().asyncExec(asyncRunnable);
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void execute(Command originalCommand) {

    // 락이 걸려 있을 경우 락에 의해 명령이 무시되었음을 통보한다.
    if (isLocked && originalCommand != null)
      getEditDomain().showImportantMessage(MessageFormat.format(Messages.CCommandStack_COMMAND_IGNORED_BY_LOCK,originalCommand.getLabel()));

    // 실행 불가능한 커맨드, 락 상태, 커스텀 세션 진행 중에는 실행하지 않는다.
    if (originalCommand == null || !originalCommand.canExecute() || isLocked()
        || isCustomSessionRunning())
      return;

    // post execution task 스택 생성
    ArrayList<Runnable> outerTasks = scheduledTasks;
    scheduledTasks = new ArrayList<Runnable>();

    // 솔루션 세션 시작
    ISolutionService.INSTANCE.startSession();

    // GEF의 CompoundCommand는 ExerdCommand의 서브타입인 CCompoundCommand로 변경
    Command command = ensureExerdCommand(originalCommand);

    // 복잡도에 따라 feedback 표시 여부를 정한다.
    computeAndApplyFeedbackVisiblity(command);
    
    // 실행 전 에디트 컨텍스트를 보관한다.
    takeEditingContextSnapshot(command);

    try {
        // 커맨드 세션 생성
        CommandSession session = new CommandSession(getEditDomain());

        // redo 스택에 남은 커맨드의 스냅샷을 삭제한다.
        flushRedoEditingContexts();

        // 커맨드 세션 주입
        if (command instanceof IExerdCommand)
          ((IExerdCommand) command).setSession(session);

        // 커맨드 실행.
        super.execute(command);
      
        session.dispose();

        // 커맨드 세션 주입 해제
        if (command instanceof IExerdCommand)
          ((IExerdCommand) command).setSession(null);
        
      } catch (Exception e) {
        if(command!=null) {
          System.err.print(command.getDebugLabel());
        }
        e.printStackTrace();
        editDomain.showErrorMessage(e.getMessage());
        
        // 실패한 경우에도 post execute 이벤트를 알린다.
        notifyListeners(command, CommandStack.POST_EXECUTE);
      }
    

    // 스케줄 된 명령을 실행하고, 기존 명령과 하나의 undo 단위로 병합한다.
    if (scheduledCommands.size() > 0) {
      // The pending compound is swapped for a fresh one before merging, so commands scheduled
      // while the merge runs are collected separately.
      Command scheduled = scheduledCommands;
      scheduledCommands =new CCompoundCommand();        
      mergeAndExecute(command, scheduled);
    }
    updateUndoRedoUIElementAndEnablement();

    // 솔루션 세션 종료
    ISolutionService.INSTANCE.endSession();
    // 세션이 취소되었다면 마지막 명령을 취소한다.
    if (ISolutionService.INSTANCE.isSessionCanceld())
          cancelLastCommand();

    
    // 세션 사이클이 종료된 이후에만 실행되어야 하는 runnable 실행
    for (Runnable each : scheduledTasks) {
      // Tasks are queued only after the whole cycle, including a possible cancel, has finished.
      Display.getDefault().asyncExec(each);
    }

    scheduledTasks = outerTasks;
  }

  /**
   * 세션 사이클이 종료된 이후 UI 스레드에서 비동기로 실행할 runnable을 스케줄한다. 명령 실행 중에만 호출할 수 있다.
   * 
   * @param runnable
   */
  public void schedulePostExecutionTask(Runnable runnable) {
    if (scheduledTasks == null)
      throw new RuntimeException("Command is not executing!");
    scheduledTasks.add(runnable);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void flush() {
    editingContextMap.clear();
    super.flush();
  }

  /**
   * redo 스택에 있는 커맨드의 에디트 컨텍스트 스냅샷을 지운다.
   */
  private void flushRedoEditingContexts() {
    // Only snapshots are removed here; the redo stack itself is cleared by the base class.
    for (Command eachRedoableCommand : this.getRedoable())
      editingContextMap.remove(eachRedoableCommand);
  }

  public ExerdEditDomain getEditDomain() {
    return editDomain;
  }

  public EditingContext getEditingContext(Command command) {
    return editingContextMap.get(command);
  }

  protected Map<Command, EditingContext> getEditingContextMap() {
    return editingContextMap;
  }

  /**
   * 상위 클래스의 private redo 스택을 리플렉션으로 가져온다.
   */
  @SuppressWarnings("unchecked")
  private Stack<Command> getRedoable() {
    if (redoable == null)
      try {
        // Depends on GEF CommandStack keeping a private field with this name. If it is not found,
        // the error is logged and null is returned.
        Field declaredField = CommandStack.class.getDeclaredField("redoable");
        declaredField.setAccessible(true);
        redoable = (Stack<Command>) declaredField.get(this);
      } catch (SecurityException e) {
        e.printStackTrace();
      } catch (NoSuchFieldException e) {
        e.printStackTrace();
      } catch (IllegalArgumentException e) {
        e.printStackTrace();
      } catch (IllegalAccessException e) {
        e.printStackTrace();
      }
    return redoable;
  }

  /**
   * 상위 클래스의 private undo 스택을 리플렉션으로 가져온다.
   */
  @SuppressWarnings("unchecked")
  protected Stack<Command> getUndoable() {
    if (undoable == null)
      try {
        Field declaredField = CommandStack.class.getDeclaredField("undoable");
        declaredField.setAccessible(true);
        undoable = (Stack<Command>) declaredField.get(this);
      } catch (SecurityException e) {
        e.printStackTrace();
      } catch (NoSuchFieldException e) {
        e.printStackTrace();
      } catch (IllegalArgumentException e) {
        e.printStackTrace();
      } catch (IllegalAccessException e) {
        e.printStackTrace();
      }
    return undoable;
  }

  /**
   * 솔루션 세션, 스냅샷, UI 갱신 없이 커맨드를 실행하여 undo 스택에 올린다.
   */
  public void internalExecute(Command originalCommand) {
    // Unlike execute(), this shows no lock message, takes no snapshot, starts no solution session
    // and does not refresh the UI. Scheduled commands are still merged.
    if (originalCommand == null || !originalCommand.canExecute() || isLocked()
        || isCustomSessionRunning())
      return;
    // GEF의 CompoundCommand는 ExerdCommand의 서브타입인 CCompoundCommand로 변경
    Command command = ensureExerdCommand(originalCommand);

    if (command instanceof IExerdCommand)
      ((IExerdCommand) command)
          .setSession(new CommandSession(getEditDomain()));

    super.execute(command);
    if (command instanceof IExerdCommand)
      ((IExerdCommand) command).setSession(null);

    if (scheduledCommands.size() > 0) {
      Command scheduled = scheduledCommands;
      scheduledCommands = new CCompoundCommand();
      mergeAndExecute(command, scheduled);
    }

  }

  private boolean isCustomSessionRunning() {
    if (customSessionRecorder != null)
      return true;
    return false;
  }

  /**
   * 언두 락 여부를 반환한다.
   */
  public boolean isLocked() {
    return isLocked;
  }

  /**
   * scheduledCommand를 실행하고, originalCommand가 undo 스택에 있으면 둘을 하나의 undo 단위로 병합한다.
   */
  public void mergeAndExecute(Command originalCommand, Command scheduledCommand) {
    Stack<Command> undoStack = getUndoable();
    
    // originalCommand가 undo 스택에 있는지 체크한다.
    if (!undoStack.contains(originalCommand)) {
   
      // scheduled 를 새로 실행하고 그것을 undo command로 보관한다.
	  execute(scheduledCommand);
      return;
    }
    
    int sizeBefore = undoStack.size();
    internalExecute(scheduledCommand);
    if (undoStack.size() == sizeBefore)
      return;

    // 방금 실행된 커맨드는 기존 커맨드에 병합되므로 스택에서 꺼낸다.
    undoStack.pop();

    // 기존의 operation과 최신 scheduled operation을 1개의 undo command로 변경한다.
    for (Command undo : undoStack) {

      // Entries are compared by identity, so only the exact command instance is replaced.
      if (originalCommand == undo) {
        int index = undoStack.indexOf(undo);

        // 기존의 커맨드와 스케줄된 커맨드를 합한다.
        CCompoundCommand mergedCommand = new CCompoundCommand();
        // The merged entry keeps the original's label, so undo and redo messages name the user's
        // action.
        mergedCommand.setLabel(originalCommand.getLabel());
        mergedCommand.add(originalCommand);
        mergedCommand.add(scheduledCommand);

        // 기존의 커맨드를 합성 커맨드로 변경한다.
        undoStack.set(index, mergedCommand);

        // 기존 커맨드를 삭제하고, 변경 커맨드의 EditingContext 값에 그대로 포인팅한다.
        EditingContext editingContext = editingContextMap.get(originalCommand);
        editingContextMap.remove(originalCommand);
        // Carrying the snapshot over lets getEditingContext(merged) return the context from before
        // the original ran.
        editingContextMap.put(mergedCommand, editingContext);
      }
    }
  }

  /**
   * 리스너에게 알리고, 이벤트 전/후에 커맨드에게 feedback을 전달한다.
   * 
   * {@inheritDoc}
   */
  @Override
  public void notifyListeners(Command command, int state) {
    notifyListeners(command, state, true);
  }

  /**
   * {@link #notifyListeners(Command, int)} 상동.
   */
  public void notifyListeners(Command command, int state, boolean dispatchFeedback) {
    CommandStackEvent event = new CommandStackEvent(this, command, state);

    // Commands get pre-event feedback before listeners are notified, and post-event feedback after
    // them.
    if (dispatchFeedback && event.isPreChangeEvent())
      dispatchFeedback(command, event); //just for UI
      
    if(notify)
      super.notifyListeners(command, state);
        
    if (dispatchFeedback && event.isPostChangeEvent())
      dispatchFeedback(command, event); // just for UI

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void redo() {

    if (!canRedo())
      return;

    Command redoCommand = getRedoCommand();

    computeAndApplyFeedbackVisiblity(redoCommand);

    redoable.pop();

    try {
      if (redoCommand instanceof IExerdCommand)
        ((IExerdCommand) redoCommand)
            .setSession(new CommandSession(getEditDomain()));
      
      super.redo();
      
      if (redoCommand instanceof IExerdCommand)
        ((IExerdCommand) redoCommand).setSession(null);
   
    } catch (Exception e) {
    	Debug.bug(redoCommand.getDebugLabel());
        e.printStackTrace();
    }

    updateUndoRedoUIElementAndEnablement();

    // NOTE - execute(), undo(), redo() 공통 사항
    editDomain.showImportantMessage(MessageFormat.format(Messages.CCommandStack_REDO, redoCommand.getLabel()));

  }

  /**
   * 중첩 커맨드 스택을 요청한다.
   */
  public NestedCommandStack requestNestedCommandStack() {
    return new NestedCommandStack(this);
  }

  /**
   * 실행 직후 추가적인 명령이 실행 될 필요가 있을 경우
   * 
   * @param command
   */
  public void schedule(Command command) {

    // 스케줄된 명령임을 표시한다.
    if (command instanceof IExerdCommand)
      ((IExerdCommand) command).setDerived(true);

    scheduledCommands.add(command);
  }

  /**
   * 락을 설정한다. 락 상태에서는 undo, redo 및 명령 실행이 차단된다.
   * 
   * @param isLocked
   *            the isUndoLocked to set
   */
  public void setLocked(boolean isLocked) {
    // An unchanged value skips the UI refresh.
    if (isLocked == this.isLocked)
      return;
    this.isLocked = isLocked;
    updateUndoRedoUIElementAndEnablement();
  }

  /** 
   * 커스텀 커맨드 세션을 시작한다. 인스턴스, UI 및 이벤트를 갱신한다.
   * 
   * @param name 커스텀 세션의 레이블.
   * 언두 스택에 등록 시에만 사용된다.
   */
  public void startCustomSession(String name) throws ReadOnlyExeception {

    // Starting a second session cancels the first, which reverts all of its recorded changes.
    if (customSessionRecorder != null) {
      Debug.err(Messages.CCommandStack_CUSTOM_SESSION_ALREADY_STARTED);
      cancelCustomSession();
    }

    if (Thread.currentThread() != Display.getDefault().getThread())
      throw new RuntimeException(
          Messages.CCommandStack_START_SESSION_INVOKED_IN_INVALID_THREAD);

    if (isLocked)
      throw new ReadOnlyExeception();

    // 인스턴스를 생성한다.
    customSessionRecorder = new CChangeRecorder(editDomain.getDocument());    
    customSessionRecorder.setName("커스텀 세션 변경 추적");
    
    // 관계 관리자는 변경 추적에서 제외한다.
    customSessionRecorder.addExclude(editDomain.getDocument()
        .getRelationManager());

    // 이름 저장
    customSessionName = name;

    // UI 갱신
    updateUndoRedoUIElementAndEnablement();
  }

  /**
   * 에디트 컨텍스트 스냅샷을 캡춰한다.
   * 
   * @param command
   */
  private void takeEditingContextSnapshot(Command command) {
    editingContextMap.put(command, captureEditContext());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void undo() {

    Command undoCommand = getUndoCommand();

    computeAndApplyFeedbackVisiblity(undoCommand);


    try {
      redoable.push(undoCommand);

      if (undoCommand instanceof IExerdCommand)
        ((IExerdCommand) undoCommand)
            .setSession(new CommandSession(getEditDomain()));

      super.undo();

      if (undoCommand instanceof IExerdCommand)
        ((IExerdCommand) undoCommand).setSession(null);

      updateUndoRedoUIElementAndEnablement();

    } catch (Exception e) {
      // Only ExerdModelCommand labels are logged; the exception is printed for every command.
      if (undoCommand instanceof ExerdModelCommand)
        Debug.bug(undoCommand.getDebugLabel());
      e.printStackTrace();
    }

    // NOTE - execute(), undo(), redo() 공통사항
    editDomain.showImportantMessage(MessageFormat.format(Messages.CCommandStack_CANCEL, undoCommand.getLabel()));

  }

  /**
   * 키바인딩을 위해 UI를 업데이트 한다.
   */
  private void updateUndoRedoUIElementAndEnablement() {
    // Required because dispose() sets editDomain to null.
    if (isDisposed)
      return;

    DiagramEditor diagramEditor = editDomain.getCastEditorPart();
    
    // UI를 업데이트 한다.
    ICommandService commandService = diagramEditor.getSite().getService(ICommandService.class);
    // Refreshing these command ids updates the undo and redo menu labels and key bindings to match
    // the stack.
    commandService.refreshElements("org.eclipse.ui.edit.undo", null);
    commandService.refreshElements("org.eclipse.ui.edit.redo", null);

    // command enablement를 업데이트한다.
    IEvaluationService service = diagramEditor.getSite().getService(IEvaluationService.class);
    // Re-evaluates expressions that test these properties, so handler enablement follows the lock
    // and session state.
    service.requestEvaluation("com.quavoto.exerd.core.commandStack.canUndo");
    service.requestEvaluation("com.quavoto.exerd.core.commandStack.canRedo");
  }

  /**
   * 빈 커맨드로 post execute 이벤트를 발생시킨다.
   */
  public void simulatePostExecutionEvent() {
    // Lets listeners refresh as if a command had run, without anything being added to the stack.
    notifyListeners(EmptyCommand.INSTANCE, CommandStack.POST_EXECUTE);
  }

}

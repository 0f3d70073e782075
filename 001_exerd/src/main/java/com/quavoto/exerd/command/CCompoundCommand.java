package com.quavoto.exerd.command;

import com.quavoto.exerd.editor.ExerdEditDomain;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStackEvent;
import org.eclipse.gef.commands.CompoundCommand;

/**
 * <p>
 * Command composite for exerd
 * </p>
 */
public class CCompoundCommand extends ExerdCommand implements IListenableCommand {

  /**
   * Notifies this compound's own listeners after execute, undo and redo.
   */
  private CommandListenerSupport cls = new CommandListenerSupport(this);

  private List<Command> commands;

  /**
   * Public, and the same value that isDerived() returns.
   */
  public boolean isDerived = false;

  public CCompoundCommand() {
    super();
    commands = new ArrayList<Command>();
  }

  /**
   * GEF CompoundCommand의 하위 커맨드들을 담아 생성한다.
   */
  public CCompoundCommand(CompoundCommand command) {
    this();
    List<Command> commands = command.getCommands();
    for (Command each : commands)
      add(each);
  }

  public CCompoundCommand(String label) {
    this();
    setLabel(label);
  }

  /**
   * {@inheritDoc}
   */
  public void add(Command command) {
    add(command, false);
  }

  /**
   * 커맨드를 추가한다.
   * 
   * @param command 커맨드
   * @param asDerived 리액션 커맨드 여부.
   */
  public void add(Command command, boolean asDerived) {
    // Null, EmptyCommand and empty compounds are dropped, so a compound of only no-ops stays empty
    // and size() counts real work.
    if (command == null || command instanceof EmptyCommand)
      return;
    if (command instanceof CCompoundCommand
        && ((CCompoundCommand) command).size() == 0)
      return;
    if (command instanceof CompoundCommand
        && ((CompoundCommand) command).size() == 0)
      return;
    if (asDerived && command instanceof IExerdCommand)
      ((IExerdCommand) command).setDerived(true);

    // GEF의 CompoundCommand는 ExerdCommand의 서브타입인 CCompoundCommand로 변경
    if (command instanceof CompoundCommand && !(command instanceof CCompoundCommand)) {
      CCompoundCommand wrapper = new CCompoundCommand((CompoundCommand) command);
      wrapper.setDerived(asDerived);
      commands.add(wrapper);
    } else
      commands.add(command);
  }

  /**
   * {@link #add(Command)} 함수를 컬렉션의 각 커맨드에 대해 수행한다.
   */
  public void addAll(Collection<? extends Command> commands) {
    for (Command each : commands)
      add(each);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addCommandListener(ICommandListener listener) {
    cls.addCommandListener(listener);
  }

  /**
   * 포함하고 있는 커맨드가 구동할 수 있는지 체크한다.
   * 
   * {@inheritDoc}
   */
  @Override
  public boolean canExecute() {
    if (commands == null)
      return false;
    // An empty compound can execute, since no child can veto.
    for (Command each : commands)
      if (!(each.canExecute()))
        return false;
    return true;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean canUndo() {
    return super.canUndo();
  }

  /**
   * 리스트를 비운다.
   */
  public void clear() {
    commands.clear();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void execute() {
    // Iterates over a copy, so commands added to the list during execution do not run in this
    // pass.
    Object[] commandList = commands.toArray();
    for (int i = 0; i < commandList.length; i++) {

      Command cmd = (Command) commandList[i];

      // A child holds this compound's session only for the length of its own call.
      if (cmd instanceof IExerdCommand) {
        ((IExerdCommand) cmd).setSession(getSession());
      }

      cmd.execute();

      if (cmd instanceof IExerdCommand) {
        ((IExerdCommand) cmd).setSession(null);
      }

    }
    cls.fireCommandDidExecute();
  }

  /**
   * 래핑하고 있는 커맨드 목록을 배열 형태로 취득한다.
   * 
   * @return Command...
   */
  public Command[] getChildren() {
    return commands.toArray(new Command[commands.size()]);
  }

  /**
   * 커맨드 리스트를 반환한다.
   * 
   * @return List
   */
  public List<Command> getCommands() {
    // Returns the live list, so changes made through it alter this compound.
    return commands;
  }

  /**
   * 레이블이 없으면 첫번째 커맨드의 레이블을 취득한다.
   * 
   * {@inheritDoc}
   */
  @Override
  public String getLabel() {
    // Falls back to the first child's label; with no label and no children this is null.
    if (super.getLabel() == null && commands.size() > 0)
      return commands.get(0).getLabel();
    else
      return super.getLabel();
  }

  /**
   * 파생 커맨드 인지 여부를 체크한다.
   * 
   * {@inheritDoc}
   */
  @Override
  public boolean isDerived() {
    return isDerived;
  }

  /**
   * 래핑하고 있는 커맨드가 없는지 확인한다.
   * 
   * @return 비어 있는 경우 true
   */
  public boolean isEmpty() {
    return commands.isEmpty();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void redo() {
    // A child that throws stops the rest; undo, by contrast, logs the error and continues.
    for (Command cmd : commands) {

      if (cmd instanceof IExerdCommand) {
        ((IExerdCommand) cmd).setSession(getSession());
      }

      cmd.redo();

      if (cmd instanceof IExerdCommand) {
        ((IExerdCommand) cmd).setSession(null);
      }
    }

    // 추가적으로 이 커맨드가 가진 listener들에게 메시지를 보낸다.
    cls.fireCommandDidRedo();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void removeCommandListener(ICommandListener listener) {
    cls.removeCommandListener(listener);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setDerived(boolean isDerived) {
    this.isDerived = isDerived;
  }

  /**
   * 커맨드 개수를 반환한다.
   * 
   * 
   * @return int
   */
  public int size() {
    return commands.size();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void stackChanged(CommandStackEvent event, ExerdEditDomain exerdEditDomain) {
    // 등록된 서브 커맨드들에게 동일 메시지를 그대로 전달한다.
    for (Command eachChild : commands)
      if (eachChild instanceof IExerdCommand)
        try {
          ((IExerdCommand) eachChild).stackChanged(event, exerdEditDomain);
        } catch (Exception e) {
          e.printStackTrace();
        }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void undo() {
    // Children are undone in reverse order. A failing child is logged and the remaining children
    // are still undone.
    for (int i = commands.size() - 1; i >= 0; i--) {
      Command command = commands.get(i);
      try {

        if (command instanceof IExerdCommand) {
          ((IExerdCommand) command).setSession(getSession());
        }

        command.undo();

        if (command instanceof IExerdCommand) {
          ((IExerdCommand) command).setSession(null);
        }

      } catch (Exception e) {
        System.err.println(command.getDebugLabel());
        e.printStackTrace();
      }
    }
    cls.fireCommandDidUndo();
  }

}

package com.quavoto.exerd.command;

import org.eclipse.gef.commands.Command;

/**
 * 커맨드 복잡도를 측정합니다.
 * 커맨드 복잡도는 커맨드가 할 수 있는 일의 크기입니다. 
 */
public class CommandComplexityVisitor extends CommandVisition {
	private int complexity;

	@Override
	protected void afterVisit(Command command) {
	}

	@Override
	protected void beforeVisit(Command command) {
		// Every visited command adds 1, including compound and resolved dynamic commands.
		++complexity;
	}

	/**
	 * For example, an unresolved DRemoveTableCommand on a table with 5 columns adds 5 here. With
	 * the 1 from beforeVisit, it adds 6 in all.
	 */
	private int estimateComplexity(DynamicCommand command) {
		if (command instanceof DRemoveSchemaCommand) {
			return ((DRemoveSchemaCommand) command).getSchemaToRemove().getTables().size();
		}

		if (command instanceof DRemoveTableCommand) {
			return ((DRemoveTableCommand) command).getTableToDispose().getColumns().size();
		}

		return 1;
	}

	public int getComplexity() {
		return complexity;
	}

	/**
	 * This clears only the complexity. The inherited visit count and derive depth are left
	 * unchanged.
	 */
	public void reset() {
		this.complexity = 0;
	}

	@Override
	protected void visitDynamicCommand(DynamicCommand command) {
		if (command.getResolvedCommand() == null) {
			// 아직 resolve되지 않았기 때문에 커맨드 인스턴스를 기반으로 복잡도를 측정합니다.
			complexity += estimateComplexity(command);
		} else {
			visitCommand(command.getResolvedCommand());
		}
	}
}

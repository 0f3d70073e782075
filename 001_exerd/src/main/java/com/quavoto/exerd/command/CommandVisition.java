/*
 * Walks a GEF command tree. visitCommand counts each call, tracks how many derived commands lie on
 * the current path, and prunes a command once that count passes the limit; otherwise it calls
 * beforeVisit, the type hooks and afterVisit. Compound children and resolved dynamic commands
 * recurse back through visitCommand, so they obey the same counting and limit. The counters live
 * on the instance and carry over between walks until reset; subclasses override the empty hooks.
 */
package com.quavoto.exerd.command;

import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;

public class CommandVisition {
	/**
	 * -1 means no limit; any value of zero or more caps deriveDepth.
	 */
	private int deriveDepthLimit = -1;
	/**
	 * Number of derived commands on the path to the current one, including it.
	 */
	private int deriveDepth;
	private int visitCount;

	protected void afterVisit(Command command) {
	}

	protected void beforeVisit(Command command) {
	}

	private void decreaseDepthIfDerived(Command command) {
		if (command instanceof IExerdCommand) {
			if (((IExerdCommand) command).isDerived()) {
				--deriveDepth;
			}
		}
	}

	public int getCurrentDeriveDepth() {
		return deriveDepth;
	}

	public int getVisitCount() {
		return visitCount;
	}

	/**
	 * Returns whether it incremented, so visitCommand can take the increment back when it prunes.
	 */
	private boolean incraseDepthIfDerived(Command command) {
		if (command instanceof IExerdCommand) {
			if (((IExerdCommand) command).isDerived()) {
				++deriveDepth;
				return true;
			}
		}

		return false;
	}

	public void resetVisitCount() {
		visitCount = 0;
	}

	public void setDeriveDepthLimit(int depthLimit) {
		this.deriveDepthLimit = depthLimit;
	}

	protected void visitAbstractCommand(ExerdModelCommand command) {
	}

	protected void visitAddIntoListCommand(AddIntoListCommand command) {
	}

	protected void visitAddIntoMapCommand(AddIntoMapCommand<?, ?> command) {
	}

	protected void visitAddMembershipCommand(SimpleAddMemberShipCommand addMemberShipCommand) {
	}

	/**
	 * Children are visited in list order, each through visitCommand.
	 */
	protected void visitCCompoundCommand(CCompoundCommand command) {
		CCompoundCommand compCommand = command;

		List<Command> children = compCommand.getCommands();
		for (Command eachChild : children) {
			visitCommand(eachChild);
		}
	}

	public final void visitCommand(Command command) {
		// Counted before the limit check, so pruned commands are also counted.
		++visitCount;
		boolean increased = incraseDepthIfDerived(command);
		if (deriveDepthLimit >= 0) {
			// With a limit of 1, a derived top command reaches depth 1 and is visited; a derived
			// child raises depth to 2, so it and its subtree are skipped and depth is restored to
			// 1. With a limit of 0, every derived command is pruned, while non-derived ones are
			// still visited.
			if (deriveDepthLimit < deriveDepth) {
				if (increased) {
					--deriveDepth;
				}
				return;
			}
		}
		beforeVisit(command);

		// These checks are separate ifs, so a command of several of these types gets each matching
		// hook.
		if (command instanceof DynamicCommand) {
			visitDynamicCommand((DynamicCommand) command);
		}

		if (command instanceof CCompoundCommand) {
			visitCCompoundCommand((CCompoundCommand) command);
		}
		if (command instanceof CompoundCommand) {
			visitCompoundCommand((CompoundCommand) command);
		}

		if (command instanceof ExerdModelCommand) {
			visitAbstractCommand((ExerdModelCommand) command);
		}

		// In this chain only the first matching type gets its hook.
		if (command instanceof SetCommand) {
			visitSetCommand((SetCommand) command);
		} else if (command instanceof UnSetCommand) {
			visitUnSetCommand((UnSetCommand) command);
		} else if (command instanceof AddIntoListCommand) {
			visitAddIntoListCommand((AddIntoListCommand) command);
		} else if (command instanceof RemoveFromListCommand) {
			visitRemoveFromListCommand((RemoveFromListCommand) command);
		} else if (command instanceof AddIntoMapCommand) {
			visitAddIntoMapCommand((AddIntoMapCommand<?, ?>) command);
		} else if (command instanceof RemoveFromMapCommand) {
			visitRemoveFromMapCommand((RemoveFromMapCommand<?, ?>) command);
		} else if (command instanceof SimpleAddMemberShipCommand) {
			visitAddMembershipCommand((SimpleAddMemberShipCommand) command);
		} else if (command instanceof SimpleRemoveMembershipCommand) {
			visitRemoveMembershipCommand((SimpleRemoveMembershipCommand) command);
		} else if (command instanceof MoveCommand) {
			visitMoveCommand((MoveCommand) command);
		} else if (command instanceof SimpleSetNameCommand) {
			visitSimpleSetNameCommand((SimpleSetNameCommand) command);
		}
		afterVisit(command);
		// Decremented after afterVisit, so the hooks see a depth that still includes this command.
		decreaseDepthIfDerived(command);
	}

	protected void visitCompoundCommand(CompoundCommand command) {
		CompoundCommand compCommand = command;

		List<Command> children = compCommand.getCommands();
		for (Command eachChild : children) {
			visitCommand(eachChild);
		}
	}

	protected void visitDynamicCommand(DynamicCommand command) {
		Command resolvedCommand = command.getResolvedCommand();
		// An unresolved dynamic command has nothing to walk and adds only its own visit.
		if (resolvedCommand != null) {
			visitCommand(resolvedCommand);
		}
	}

	protected void visitMoveCommand(MoveCommand command) {
	}

	protected void visitRemoveFromListCommand(RemoveFromListCommand command) {
	}

	protected void visitRemoveFromMapCommand(RemoveFromMapCommand<?, ?> command) {
	}

	protected void visitRemoveMembershipCommand(SimpleRemoveMembershipCommand removeMembershipCommand) {
	}

	protected void visitSetCommand(SetCommand command) {
	}

	protected void visitSimpleSetNameCommand(SimpleSetNameCommand command) {
	}

	protected void visitUnSetCommand(UnSetCommand command) {
	}
}

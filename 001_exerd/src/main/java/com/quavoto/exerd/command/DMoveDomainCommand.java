/*
 * The domain is moved by removing it from its current container and adding it to a target
 * container at a computed index. Bits in feedback choose the target. Bit 1 makes ref itself the
 * parent, and the index stays -1. Otherwise ref's container is the parent, and the domain goes
 * before ref, or after ref when bit 4 is set. When the parent does not change, a move to the same
 * place yields EmptyCommand, and the index is shifted to allow for the removal.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;

/**
 * <code>Domain</code> 의 순서를 변경 한다.
 */
public class DMoveDomainCommand extends DynamicCommand {

	private final Domain ref;
	private final Domain child;
	/**
	 * Bit flags: 1 selects ref as the new parent, and 4 places the domain after ref instead of
	 * before it.
	 */
	private final int feedback;

	public DMoveDomainCommand(Domain ref, Domain child, int feedback) {
		this.ref = ref;
		this.child = child;
		this.feedback = feedback;
	}

	@Override
	public ExerdCommand resolveCommand() {
		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel(Messages.DMoveDomainCommand_ADD_DOMAIN); 

		ExerdModel parent = null;

		int toMoveIndex = getToMoveIndex();
		if (isSelectFeedback()) {
			parent = ref;
		} else {
			parent = (ExerdModel) ref.eContainer();
		}

		// A same-parent move needs special handling because removing child first shifts every
		// later index down by one.
		if (parent == child.eContainer()) {

			// Inserting at the child's own index or the next one leaves the order unchanged. For
			// example, with the child at 2, a target of 2 or 3 is a no-op. When a move does happen
			// and the child sits before the target, the target drops by one: child at 1 and target
			// 4 means an insert at 3 after the removal.
			if ((getIndex() == toMoveIndex) || (getIndex() + 1) == toMoveIndex) {
				return EmptyCommand.INSTANCE;
			}

			//이동하는 원소 때문에 발생하는 인덱스 밀림 현상 보정.
			if (getIndex() < toMoveIndex)
				toMoveIndex--;
		}

		commands.add(new RemoveFromListCommand((ExerdModel) child.eContainer(), ExerdPackage.eINSTANCE.getDomainContainer_Domain(), child));
		commands.add(new AddIntoListCommand(parent, ExerdPackage.eINSTANCE.getDomainContainer_Domain(), toMoveIndex, child));
		return commands;
	}

	private boolean isSelectFeedback() {
		if ((feedback & 1) != 0)
			return true;
		else
			return false;
	}

	private boolean isInsertAfterFeedBack() {
		if ((feedback & 4) != 0)
			return true;
		return false;
	}

	/**
	 * Returns the child's position in its DomainDefinition or parent Domain, or -1 for any other
	 * container.
	 */
	private int getIndex() {
		int index = -1;
		if (child.eContainer() instanceof DomainDefinition) {
			DomainDefinition definition = (DomainDefinition) child.eContainer();
			index = definition.getDomain().indexOf(child);
		} else if (child.eContainer() instanceof Domain) {
			Domain domain = (Domain) child.eContainer();
			index = domain.getDomain().indexOf(child);
		}
		return index;
	}

	/**
	 * Returns -1 under select feedback or when ref's container is neither a DomainDefinition nor a
	 * Domain. Otherwise it returns ref's index, plus one when bit 4 is set.
	 */
	private int getToMoveIndex() {
		int index = -1;
		if (!isSelectFeedback()) {
			if (ref.eContainer() instanceof DomainDefinition) {
				DomainDefinition definition = (DomainDefinition) ref.eContainer();
				index = definition.getDomain().indexOf(ref);
				if (isInsertAfterFeedBack() && (index < definition.getDomain().size())) {
					index++;
				}
			} else if (ref.eContainer() instanceof Domain) {
				Domain domain = (Domain) ref.eContainer();
				index = domain.getDomain().indexOf(ref);
				if (isInsertAfterFeedBack() && (index < domain.getDomain().size())) {
					index++;
				}
			}
		}
		return index;
	}

}

/*
 * Removes each selected data domain together with every Domain nested anywhere beneath it, as one
 * compound command on the command stack. The packed selection is expanded through eAllContents,
 * ordered by ContentOrderComparator and then reversed before one DRemoveDomainCommand per domain
 * is added.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DRemoveDomainCommand;
import com.quavoto.exerd.library.ContentOrderComparator;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.library.selection.ExerdSelection;
import com.quavoto.exerd.model.exerd.Domain;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

/**
 * 
 * <p>한 개 이상의 데이터도메인 및 하위 데이터도메인을 삭제합니다.</p>
 */
public class RemoveDomainHandler extends ExerdHandler {

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		ExerdModelSelection modelSelection = getExerdModelSelection(); 
		modelSelection.pack();
		
		ExerdSelection<Domain> selectedDomains = modelSelection.toExerdSelection();		/* 선택한 데이터도메인입니다. */ 
		ExerdSelection<Domain> domainsToRemove = new ExerdSelection<Domain>();	/* 삭제 대상 데이터도메인입니다. */
		
		for (Domain eachDomain : selectedDomains) {
			domainsToRemove.add(eachDomain);
			
			// eAllContents walks the whole subtree, so nested domains at any depth are collected,
			// not only direct children.
			TreeIterator<EObject> iter = eachDomain.eAllContents();
			while (iter.hasNext()) {
				EObject next = iter.next();
				if (next instanceof Domain)
					domainsToRemove.add((Domain)next);
			}
		}
		
		domainsToRemove.sortByComparator(new ContentOrderComparator<Domain>());
		// Removal commands follow the reverse of ContentOrderComparator's order; for example, if
		// that order lists a parent before its nested child, the child is removed first.
		domainsToRemove.reverse();
		
		/* 실제 삭제하는 작업을 선행합니다. */
		if (domainsToRemove.size() > 0) {
			CCompoundCommand command = new CCompoundCommand(Messages.RemoveDomainHandler_0);
			for (Domain eachDomainToRemove : domainsToRemove)
				command.add(new DRemoveDomainCommand(eachDomainToRemove));
			
			ensureCommandStack().execute(command);
		}
		
		return null;
	}
}

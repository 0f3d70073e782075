/*
 * Repairs a copied column whose domain reference points at a domain outside the new clip document.
 * It walks from that domain up through its enclosing domains, recreates each missing level under
 * the new document's domain definition as a shallow copy, and records each copy in the shared
 * copier. It then has the copier resolve references again, so the column picks up the new domain
 * instead of the original.
 */
package com.quavoto.exerd.clipboard.dangle;

import com.quavoto.devkit.TaskLog;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainContainer;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import java.util.ArrayList;
import java.util.Collections;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class ColDomainDangleHandler implements IDangleHandler {

	public ColDomainDangleHandler() {
	}

	@Override
	public boolean handle(ExerdModel owner, EStructuralFeature feature,
			ExerdModel dangledObject, EcoreUtil.Copier copier) {
		Domain dangledDomain = (Domain) dangledObject;
		// The path runs outermost first: for domain C nested in B nested in A, the loop visits A,
		// then B, then C.
		ArrayList<Domain> path = getDomainPath(dangledDomain);

		DomainContainer currentParent = owner.getDocument().getConfiguration()
				.getDomainDefinition();
		for (Domain eachSegment : path) {
			// A segment already in the copier is reused, so ancestors shared by several dangling
			// domains are created only once. currentParent then steps to that copy, so the next
			// segment is added beneath it.
			if (!copier.containsKey(eachSegment)) {
				Domain copied = lightCopyDomain(eachSegment);
				copier.put(eachSegment, copied);
				currentParent.getDomain().add(copied);

				TaskLog.message("댕글된 도메인을 생성함: " + copied.getName());
			}
			currentParent = (DomainContainer) copier.get(eachSegment);
		}

		// This runs after the copies are added, so references that pointed at the original
		// domains, including this column's, now resolve to the new copies.
		copier.copyReferences();

		return true;
	}

	private Domain lightCopyDomain(Domain each) {
		Domain copied = ExerdFactory.eINSTANCE.createDomain();
		copied.setName(each.getName());
		copied.setComment(each.getComment());
		// The suggested data type is copied only when it is explicitly set, so an unset value
		// stays unset on the copy instead of being written as its default.
		if (each.eIsSet(ExerdPackage.eINSTANCE
				.getDomain_SuggestedDataType())) {
			copied.setSuggestedDataType(each.getSuggestedDataType());
		}

		return copied;
	}

	/**
	 * Collects the domain and each enclosing Domain and stops at the first container that is not a
	 * Domain. It then reverses the list so the outermost domain comes first.
	 */
	private ArrayList<Domain> getDomainPath(EObject finger) {
		ArrayList<Domain> path = new ArrayList<Domain>();
		while (finger instanceof Domain) {
			path.add((Domain) finger);
			finger = finger.eContainer();
		}

		Collections.reverse(path);
		return path;
	}

	@Override
	public boolean shouldHandle(ExerdModel owner, EStructuralFeature feature,
			ExerdModel dangledObject, EcoreUtil.Copier copier) {
		if (owner instanceof Column
				&& feature == ExerdPackage.eINSTANCE.getColumn_Domain()) {
			return true;
		}

		return false;
	}

}

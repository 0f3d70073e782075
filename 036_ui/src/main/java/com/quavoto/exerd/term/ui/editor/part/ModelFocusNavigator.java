/*
 * Works out, on the term model rather than on edit parts, where focus moves from a Term or a
 * TermAttribute. A term is located by its index in the owning TermDictionary's term list. An
 * attribute is built through TermModelFactory from an owner Term and one of four Term features.
 * next and prev walk Name, Description, PhysicalName and PhysicalDescription, then continue into
 * the neighbouring term. up and down keep the feature and change the term. Each step between terms
 * wraps around the list, and any other model gives null.
 */
package com.quavoto.exerd.term.ui.editor.part;

import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermAttribute;
import com.quavoto.exerd.term.model.TermDictionary;
import com.quavoto.exerd.term.model.TermModel;
import com.quavoto.exerd.term.model.TermModelFactory;
import com.quavoto.exerd.term.model.TermModelPackage;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * 방향키 등으로 현재위치에서 각 패턴에 따라 이동할 다음 단계의 위치를 결정합니다.
 * <p>
 * Name → Description → PhysicalName → PhysicalDescription → 다음 Term의 Name
 */
@Deprecated
public class ModelFocusNavigator {
	/**
	 * Single shared instance; the constructor is private.
	 */
	public static final ModelFocusNavigator INSTANCE = new ModelFocusNavigator();

	private ModelFocusNavigator() {
	}

	/**
	 * 현재포컬로 부터 동일한 레벨의 아래쪽 포컬을 구합니다. 마지막 Term 다음은 첫 Term입니다.
	 *
	 * <pre>
	 * Term[1] → Term[2]
	 * Term[1].Name → Term[2].Name
	 * </pre>
	 *
	 * @param model
	 *            현재 포컬
	 * @return 아래쪽 포컬
	 */
	public TermModel down(TermModel model) {
		if (model instanceof Term) {
			// Assumes the term sits in a TermDictionary. With 3 terms, index 2 gives (2+1)%3 = 0,
			// so the last term wraps to the first.
			TermDictionary dic = (TermDictionary) model.eContainer();
			int index = dic.getTerm().indexOf(model);
			int size = dic.getTerm().size();
			index = (index + 1) % size;
			return dic.getTerm().get(index);
		} else if (model instanceof TermAttribute) {
			TermAttribute attribute = (TermAttribute) model;
			Term owner = attribute.getOwner();
			// Moves the owning term down and builds an attribute for the same feature on that
			// term.
			Term nextTerm = (Term) down(owner);
			return TermModelFactory.eINSTANCE.createTermAttribute(nextTerm, attribute.getFeature());
		}
		return null;
	}

	/**
	 * Gives the Name attribute of the term after the model's term; from the last term this wraps
	 * to the first, because next wraps.
	 */
	public TermModel newLine(TermModel model) {
		Term term = null;
		if (model instanceof Term) {
			term = (Term) next(model);
		} else if (model instanceof TermAttribute) {
			term = (Term) next(((TermAttribute) model).getOwner());
		}
		return TermModelFactory.eINSTANCE.createTermAttribute(term, TermModelPackage.eINSTANCE.getTerm_Name());
	}

	public TermModel next(TermModel model) {
		if (model instanceof Term) {
			TermDictionary dic = (TermDictionary) model.eContainer();
			int index = dic.getTerm().indexOf(model);
			int size = dic.getTerm().size();
			index = (index + 1) % size;
			return dic.getTerm().get(index);
		} else if (model instanceof TermAttribute) {
			TermAttribute attribute = (TermAttribute) model;
			Term owner = attribute.getOwner();
			EStructuralFeature feature = attribute.getFeature();

			// Each feature maps to the one after it. After PhysicalDescription the chain moves to
			// the next term's Name, so with only one term it returns to that term's Name. Any
			// other feature falls through to null.
			if (feature == TermModelPackage.eINSTANCE.getTerm_Name()) {
				return TermModelFactory.eINSTANCE.createTermAttribute(owner,
						TermModelPackage.eINSTANCE.getTerm_Description());
			} else if (feature == TermModelPackage.eINSTANCE.getTerm_Description()) {
				return TermModelFactory.eINSTANCE.createTermAttribute(owner,
						TermModelPackage.eINSTANCE.getTerm_PhysicalName());
			} else if (feature == TermModelPackage.eINSTANCE.getTerm_PhysicalName()) {
				return TermModelFactory.eINSTANCE.createTermAttribute(owner,
						TermModelPackage.eINSTANCE.getTerm_PhysicalDescription());
			} else if (feature == TermModelPackage.eINSTANCE.getTerm_PhysicalDescription()) {
				Term nextTerm = (Term) next(owner);
				return TermModelFactory.eINSTANCE.createTermAttribute(nextTerm,
						TermModelPackage.eINSTANCE.getTerm_Name());
			}
		}
		return null;
	}

	/**
	 * Only an attribute has a parent, its owning Term; a Term gives null.
	 */
	public TermModel parent(TermModel currentFocus) {
		if (currentFocus instanceof TermAttribute) {
			TermAttribute attribute = (TermAttribute) currentFocus;
			return attribute.getOwner();
		}
		return null;
	}

	public TermModel prev(TermModel model) {
		if (model instanceof Term) {
			TermDictionary dic = (TermDictionary) model.eContainer();
			// Stepping back from index 0 gives -1, which is replaced by the last index.
			int index = dic.getTerm().indexOf(model) - 1;
			int size = dic.getTerm().size();
			if (index < 0) {
				index = size - 1;
			}
			return dic.getTerm().get(index);
		} else if (model instanceof TermAttribute) {
			TermAttribute attribute = (TermAttribute) model;

			Term owner = attribute.getOwner();
			EStructuralFeature feature = attribute.getFeature();

			if (feature == TermModelPackage.eINSTANCE.getTerm_Name()) {
				// Name is first in the chain, so stepping back reaches the previous term's
				// PhysicalDescription.
				Term prevTerm = (Term) prev(owner);
				return TermModelFactory.eINSTANCE.createTermAttribute(prevTerm,
						TermModelPackage.eINSTANCE.getTerm_PhysicalDescription());
			} else if (feature == TermModelPackage.eINSTANCE.getTerm_Description()) {
				return TermModelFactory.eINSTANCE.createTermAttribute(owner,
						TermModelPackage.eINSTANCE.getTerm_Name());
			} else if (feature == TermModelPackage.eINSTANCE.getTerm_PhysicalName()) {
				return TermModelFactory.eINSTANCE.createTermAttribute(owner,
						TermModelPackage.eINSTANCE.getTerm_Description());
			} else if (feature == TermModelPackage.eINSTANCE.getTerm_PhysicalDescription()) {
				return TermModelFactory.eINSTANCE.createTermAttribute(owner,
						TermModelPackage.eINSTANCE.getTerm_PhysicalName());
			}
		}
		return null;
	}

	/**
	 * 현재포컬로 부터 동일한 레벨의 위쪽 포컬을 구합니다. 첫 Term 이전은 마지막 Term입니다.
	 *
	 * <pre>
	 * Term[2] → Term[1]
	 * Term[2].Name → Term[1].Name
	 * </pre>
	 *
	 * @param model
	 *            현재 포컬
	 * @return 위쪽 포컬
	 */
	public TermModel up(TermModel model) {
		if (model instanceof Term) {
			TermDictionary dic = (TermDictionary) model.eContainer();
			// Wraps the same way as prev: from the first term this gives the last.
			int index = dic.getTerm().indexOf(model) - 1;
			int size = dic.getTerm().size();
			if (index < 0) {
				index = size - 1;
			}
			return dic.getTerm().get(index);
		} else if (model instanceof TermAttribute) {
			TermAttribute attribute = (TermAttribute) model;
			Term owner = attribute.getOwner();
			Term nextTerm = (Term) up(owner);
			return TermModelFactory.eINSTANCE.createTermAttribute(nextTerm, attribute.getFeature());
		}
		return null;
	}
}

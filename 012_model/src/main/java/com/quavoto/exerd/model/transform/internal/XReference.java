/*
 * Records, for one owner element and one EPacks, which elements a named feature points at, and
 * writes those targets back into the owner as IDs. The owner and the targets are held as JDOM
 * elements and turned into wrappers through the document's map on each use, so lookups follow the
 * document's current mapping. XElement creates and stores these objects per EPacks, transiteTo
 * copies one into another EPacks, and writeToElement serializes it using each target's
 * referencable ID.
 */
package com.quavoto.exerd.model.transform.internal;

import com.quavoto.exerd.model.transform.EPacks;
import com.quavoto.exerd.model.transform.IXElement;
import com.quavoto.exerd.model.transform.IXReference;
import com.quavoto.exerd.model.transform.Range;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.jdom.Element;

public class XReference implements IXReference {







	/**
	 * Name of the feature on the owner's type; also the name of the attribute or child element
	 * that is written.
	 */
	protected String featureName;
	protected XDocument document;

	protected Element ownerElement;
	protected EPacks packs;
	/**
	 * Target elements in insertion order. addReferencingXElement skips duplicates, but XElement
	 * and transiteTo append to the list directly.
	 */
	protected ArrayList<Element> referencingXElements;







	/**
	 * Keeps the owner's current element and document, not the owner wrapper itself.
	 */
	public XReference(XElement owner, EPacks packs, String featureName) {
		this.ownerElement = owner.getElement();
		this.document = owner.xDocument;
		this.packs = packs;
		this.featureName = featureName;
		this.referencingXElements = new ArrayList<>();
	}






	/**
	 * Compares by the wrapped element, so two wrappers of one element count as the same target.
	 */
	@Override
	public void addReferencingXElement(IXElement element) {
		if(this.referencingXElements.contains(element.getElement())) {
			return;
		}
		this.referencingXElements.add(element.getElement());
	}






	/**
	 * Looked up through the document on each call, so it reflects any remapping of the owner
	 * element.
	 */
	@Override
	public IXElement getOwner() {
		return this.document.getXElement(this.ownerElement);
	}






	/**
	 * Read from the owner's type in this reference's packs; that type must be a non-null EClass.
	 */
	@Override
	public EStructuralFeature getFeature() {
		EClassifier resoveType = getOwner().resoveType(this.packs);
		if(resoveType == null) {
			System.out.println("슣...");
		}
		Assert.isNotNull(resoveType);
		Assert.isLegal(resoveType instanceof EClass, MessageFormat.format(Messages.XReference_1, resoveType.getName()));
		EClass eType = (EClass) resoveType;
		return eType.getEStructuralFeature(this.featureName);
	}






	@Override
	public String getFeatureName() {
		return this.featureName;
	}






	@Override
	public IXElement getFirstReferencingXElement() {
		// Returns null when there are no targets.
		if (this.referencingXElements == null || this.referencingXElements.isEmpty()) {
			return null;
		}
		return this.document.map.get(this.referencingXElements.get(0));
	}






	@Override
	public EPacks getPacks() {
		return this.packs;
	}






	/**
	 * Targets in stored order; an element missing from the document map yields a null entry.
	 */
	@Override
	public List<IXElement> getReferencingXElements() {
		ArrayList<IXElement> result = new ArrayList<>();
		for (Element each : this.referencingXElements) {
			result.add(this.document.map.get(each));
		}
		return Collections.unmodifiableList(result);
	}






	@Override
	public void removeReferencingXElement(IXElement element) {
		if (element != null) {
			this.referencingXElements.remove(element.getElement());
		}
	}










	/**
	 * 목표 패키지 내의 구조와 패키지 구조를 한번 탐색해보고 같은 것이 있다면 바로 연결해줘 버린다.<br>
	 * 그거 말고 다른 경우에는 null을 돌려준다..
	 */
	public XReference transiteTo(EPacks targetPackages) {
		// The same packs return this object unchanged, not a copy.
		if(this.packs == targetPackages) {
			return this;
		}
		// The owner's type in the target packs is cast to EClass. The feature must exist there and
		// be non-derived, changeable and non-transient; otherwise a message is printed and null is
		// returned.
		EClass targetType = (EClass) getOwner().resoveType(targetPackages);
		EStructuralFeature targetFeature = targetType.getEStructuralFeature(this.featureName);
		if(targetFeature == null || targetFeature.isDerived() || targetFeature.isChangeable() == false || targetFeature.isTransient()) {
			System.out.println(MessageFormat.format("{0}@{1} 관계 자동 전이 실패!", getOwner().getSourceType().getName(), this.featureName));
			return null;
		}
		// The copy has the same owner and feature name and gets its own list holding the same
		// target elements.
		XReference result = new XReference((XElement) getOwner(), targetPackages, this.featureName);
		result.referencingXElements.addAll(this.referencingXElements);
		return result;
	}









	private IXElement toXElement(Element e) {
		return this.document.map.get(e);
	}














	@Override
	public void writeToElement() {
		// A many-valued EReference becomes one space-separated attribute, any other many-valued
		// feature becomes one child element per target, and a single-valued feature becomes one
		// attribute. IDs come from getReferencableId in this reference's packs.
		if(getFeature().isMany()) {
			if (getFeature() instanceof EReference) {
				StringBuffer buffer = new StringBuffer();
				// Targets with IDs x1 and x2 give the attribute value "x1 x2"; no targets give an
				// empty string.
				for (int i = 0; i < this.referencingXElements.size(); i++) {
					if (i > 0) {
						buffer.append(" ");
					}
					String eachId = toXElement(this.referencingXElements.get(i)).getReferencableId(packs);
					buffer.append(eachId);
				}
				// 참조 갯수가 여러 개인 경우 속성 값에 요소 참조 아이디를 나열한다.
				getOwner().getElement().setAttribute(this.featureName, buffer.toString());
			} else {
				// 참조 갯수가 여러 개인 경우 자식 요소 값으로 참조 아이디를 사용한다.
				Range featureRange = getOwner().getFeatureRange(this.packs, this.featureName);
				// The new children replace the feature's current run of children, or go in at the
				// empty range getFeatureRange reports when there is no such run.
				Element[] newContents = new Element[this.referencingXElements.size()];
				for (int i = 0; i < this.referencingXElements.size(); i++) {
					newContents[i] = new Element(this.featureName);
					newContents[i].setText(toXElement(this.referencingXElements.get(i)).getReferencableId(packs));
				}
				getOwner().replaceChildElements(featureRange, newContents);
			}
		} else {
			// 참조가 한 개인 경우 속성 값으로 참조 아이디를 반영한다.
			if(this.referencingXElements.size() > 0) {
				getOwner().getElement().setAttribute(this.featureName, toXElement(this.referencingXElements.get(0)).getReferencableId(packs));
			} else {
				// With no targets, the attribute is removed rather than left empty.
				getOwner().getElement().removeAttribute(this.featureName);
			}
		}
	}

	/**
	 * The element is rewritten from the emptied list before the entry is dropped from the owner's
	 * map, so this feature's attribute or children are cleared first.
	 */
	@Override
	public void remove() {
		this.referencingXElements.clear();
		writeToElement();
		Map<String, XReference> map = ((XElement) getOwner()).refMap.get(this.packs);
		if(map != null) {
			map.remove(this.featureName);
		}
	}
	
}

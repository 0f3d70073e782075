/*
 * Wraps one JDOM element of an XDocument and works out, for each EPacks model set, which EMF type
 * the element stands for and which feature it fills in its parent. The type comes from the root's
 * namespace prefix and name, from an xsi:type attribute, or from the parent's feature, so
 * resolution walks up the tree. Children, the parent and referenced elements are turned back into
 * wrappers through the document's element-to-wrapper map, so every child element must be
 * registered there. Non-containment references are read from attributes into XReference objects
 * kept per EPacks, carried from the source packs to the output packs, and written back as IDs.
 * Types, features and references are cached per EPacks until flush clears them.
 */
package com.quavoto.exerd.model.transform.internal;

import com.quavoto.exerd.model.transform.EPacks;
import com.quavoto.exerd.model.transform.IXDocument;
import com.quavoto.exerd.model.transform.IXElement;
import com.quavoto.exerd.model.transform.IXElementVisitor;
import com.quavoto.exerd.model.transform.IXReference;
import com.quavoto.exerd.model.transform.Range;

import java.io.IOException;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.jdom.Attribute;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * JDom Element를 감싸는 변환용 노드
 *
 */
public class XElement implements IXElement {





	/**
	 * Domxml 객체
	 */
	protected Element element;
	/**
	 * Per EPacks, maps a reference feature name to the XReference holding the elements it points
	 * at; buildXReferenceMap and addReference fill it.
	 */
	protected Map<EPacks, Map<String, XReference>> refMap;
	/**
	 * Owning document; removeFromParent sets it to null, and from then on assertAlive fails for
	 * this wrapper.
	 */
	protected XDocument xDocument;
	/**
	 * Per EPacks cache of the resolved type; a null result is stored but reads back like a miss,
	 * so it is resolved again on the next call.
	 */
	protected Map<EPacks, EClassifier> typeCache;
	/**
	 * Per EPacks cache of the feature this element fills in its parent's type; a null result
	 * behaves the same way as in typeCache.
	 */
	protected Map<EPacks, EStructuralFeature> featureCache;









	/**
	 * The constructor does not put this wrapper into the document's element map; callers must do
	 * that.
	 */
	public XElement(XDocument xDocument, Element element) {
		this.xDocument = xDocument;
		this.element = element;
		this.refMap = new HashMap<EPacks, Map<String, XReference>>();
		this.typeCache = new HashMap<EPacks, EClassifier>();
		this.featureCache = new HashMap<EPacks, EStructuralFeature>();
	}











	/**
	 * 참조 맵과 타입/feature 캐시를 비운다.
	 */
	@Override
	public void flush(boolean recursive) {
		this.refMap.clear();
		this.typeCache.clear();
		this.featureCache.clear();
		// With recursive set, every descendant wrapper reached through getChildren is flushed as
		// well.
		if (recursive) {
			for (IXElement eachChild : getChildren()) {
				eachChild.flush(recursive);
			}
		}
	}







	/**
	 * Returns a new list, so callers can add or remove attributes on the element while walking it;
	 * the Attribute objects themselves are shared with the element.
	 */
	@Override
	public List<Attribute> getAttributesWorkingCopy() {
		ArrayList<Attribute> result = new ArrayList<>();
		result.addAll(this.element.getAttributes());
		return result;
	}









	/**
	 * Each element is renamed to the feature name first, so resoloveFeature later maps it to that
	 * feature. The elements are then placed at afterInsertRange of the feature's current range
	 * through replaceChildElements, which also adopts them into the document.
	 */
	@Override
	public void insertElementAs(EPacks packs, String featureName, Element ...elements) {
		for (Element each : elements) {
			each.setName(featureName);
		}
		Range range = getFeatureRange(packs, featureName);
		replaceChildElements(range.afterInsertRange(), elements);
	}






	/**
	 * Pre-order walk: the visitor sees this element first, and its boolean result decides whether
	 * the children are visited, in document order.
	 */
	@Override
	public void accept(IXElementVisitor visitor) {
		boolean visitChildren = visitor.visit(this);
		if (visitChildren) {
			for (IXElement each : getChildren()) {
				each.accept(visitor);
			}
		}

	}














	/**
	 * The end bound of subList is exclusive, so endIndex() + 1 keeps the child at endIndex(); an
	 * empty range returns an immutable empty list instead.
	 */
	@Override
	public List<IXElement> getRangedChildren(Range range) {
		if (range.isEmpty()) {
			return Collections.emptyList();
		}
		return getChildren().subList(range.startIndex, range.endIndex() + 1);
	}






	/**
	 * Delegates to the Caster singleton to view this wrapper as the requested interface type.
	 */
	@Override
	public <T extends IXElement> T as(Class<T> type) {
		return Caster.getInstance().cast(this, type);
	}






	/**
	 * Guards calls that need the document; the Eclipse Assert throws once removeFromParent has
	 * detached this wrapper.
	 */
	protected void assertAlive() {
		if(this.xDocument == null) {
			System.out.println("싯!");
		}
		Assert.isNotNull(this.xDocument, "생명 주기가 끝난 XElement에 접근했습니다.");
	}






	/**
	 * Needs a parent element. The element is detached from the JDOM tree and orphaned in the
	 * document, and only then is xDocument cleared, which ends this wrapper's life.
	 */
	@Override
	public void removeFromParent() {
		assertAlive();
		Element parentElement = this.element.getParentElement();
		parentElement.removeContent(this.element);
		this.xDocument.orphan(this.element);
		this.xDocument = null;
	}






	/**
	 * Rebuilds the reference map for one EPacks from attributes named after each reference of this
	 * element's EClass that is not containment, transient or derived; a type that is not an EClass
	 * leaves the map untouched.
	 */
	@Override
	public void buildXReferenceMap(EPacks packs, boolean recursive) {
		EClassifier type = resoveType(packs);
		if (!(type instanceof EClass)) {
			return;
		}
		EClass eType = (EClass) type;
		// Any earlier map for these packs is discarded, including references added through
		// addReference.
		this.refMap.remove(packs);
		HashMap<String, XReference> map = new HashMap<>();
		this.refMap.put(packs, map);
		EList<EReference> eReferences = eType.getEAllReferences();
		for (EReference eachRef : eReferences) {
			if (eachRef.isContainment() || eachRef.isTransient() || eachRef.isDerived()) {
				continue;
			}
			XReference xReference = map.get(eachRef.getName());
			if (xReference == null) {
				xReference = new XReference(this, packs, eachRef.getName());
			}
			// Only a present, non-empty attribute creates an entry, so a reference without an
			// attribute gets no XReference.
			String attributeValue = this.element.getAttributeValue(eachRef.getName());
			if (attributeValue != null && !attributeValue.isEmpty()) {
				// A many-valued reference holds space-separated IDs: "t1 t2" yields two lookups,
				// in that order. Each lookup must find an element or the assertion fails.
				if (eachRef.isMany()) {
					StringTokenizer st = new StringTokenizer(attributeValue, " ");
					while (st.hasMoreTokens()) {
						IXElement referencingXElement = this.xDocument.findSourceXElement(eachRef.getEType(), st.nextToken());
						Assert.isNotNull(referencingXElement);
						xReference.referencingXElements.add(referencingXElement.getElement());
					}
				} else {

                    // A single-valued reference uses the whole attribute value as one ID.
                    String refId = attributeValue;
					IXElement referencingXElement = this.xDocument.findSourceXElement(eachRef.getEType(), refId);
					Assert.isNotNull(referencingXElement, MessageFormat.format("{0} 참조 값으로 해당 객체를 찾지 못했습니다.", refId));
					xReference.referencingXElements.add(referencingXElement.getElement());
                }
                map.put(eachRef.getName(), xReference);
			}
		}
		// Children are rebuilt after this element, for the same packs.
		if (recursive) {
			for (IXElement each : getChildren()) {
				each.buildXReferenceMap(packs, true);
			}
		}
	}






	/**
	 * Snapshot of child wrappers in document order, read through the document's element map; an
	 * unregistered child element fails the assertion. The unmodifiable list does not follow later
	 * tree edits.
	 */
	@Override
	public List<IXElement> getChildren() {
		ArrayList<IXElement> result = new ArrayList<>();
		List<Element> childElements = this.element.getChildren();
		for (Element each : childElements) {
			XElement eachXElement = this.xDocument.map.get(each);
			if (eachXElement == null) {
				System.out.println("쓯.");
			}
			Assert.isNotNull(eachXElement);
			result.add(eachXElement);
		}
		return Collections.unmodifiableList(result);
	}






	/**
	 * Keeps only the children whose resolved feature in the given packs has this name; children
	 * with no feature are skipped.
	 */
	@Override
	public List<IXElement> getChildren(EPacks ePacks, String featureName) {
		ArrayList<IXElement> result = new ArrayList<>();
		List<Element> childElements = this.element.getChildren();
		for (Element each : childElements) {
			XElement eachXElement = this.xDocument.map.get(each);
			EStructuralFeature feature = eachXElement.resoloveFeature(ePacks);
			if (feature != null && feature.getName().equals(featureName)) {
				result.add(eachXElement);
			}
		}
		return Collections.unmodifiableList(result);
	}






	@Override
	public Element getElement() {
		return this.element;
	}






	/**
	 * 자식 요소들 중 해당 feature 요소들이 차지하는 연속 구간을 구한다.
	 * */
	@Override
	public Range getFeatureRange(EPacks ePacks, String featureName) {
		EClassifier type = this.resoveType(ePacks);
		Assert.isNotNull(type, MessageFormat.format("{0}의 타입을 알 수 없습니다!", this.element.getName()));
		Assert.isLegal(type instanceof EClass, MessageFormat.format("{0}은 ECalss가 아닙니다!", type.getName()));
		EClass eType = (EClass) type;

		EStructuralFeature targetFeature = eType.getEStructuralFeature(featureName);
		// startIndex counts the children before the first match and length counts the consecutive
		// matches; features are compared by identity.
		Range result = new Range(0, 0);
		List<IXElement> children = getChildren();
		boolean found = false;
		for (int i = 0; i < children.size(); i++) {
			XElement current = (XElement) children.get(i);
			EStructuralFeature currentFeature = current.resoloveFeature(ePacks);
			if(targetFeature == currentFeature) {
				result.length++;
				// 찾았다
				found = true;
				continue;
			}
			// The first non-matching child after a run ends the scan, so only the first contiguous
			// run counts. For example, child features [a, b, b, c, b] searched for b give
			// startIndex 1 and length 2.
			if(found) {
				return result;
			}
			result.startIndex++;
		}

		// With no match, startIndex equals the child count and length is 0: three children give an
		// empty range at index 3. If featureName is not on the type, targetFeature is null and
		// children whose feature is also null count as matches.
		return result;
	}






	/**
	 * The feature this element fills in its parent, resolved with the document's output EPacks.
	 */
	@Override
	public EStructuralFeature getOutputFeature() {
		assertAlive();
		return this.resoloveFeature(this.xDocument.outputEPacks);
	}






	/**
	 * This element's type in the document's output EPacks.
	 */
	@Override
	public EClassifier getOutputType() {
		assertAlive();
		return this.resoveType(this.xDocument.outputEPacks);
	}






	/**
	 * Returns null for a root element; otherwise returns the parent's wrapper from the document
	 * map.
	 */
	@Override
	public XElement getParent() {
		assertAlive();
		Element parentElement = this.element.getParentElement();
		if (parentElement == null) {
			return null;
		}
		return this.xDocument.map.get(parentElement);
	}









	/**
	 * 루트로 부터 본 자신까지의 path의 배열.
	 */
	protected List<Element> getPath() {
		// Built by following parent links and inserting each one at the front, so index 0 is the
		// root and the last entry is this element.
		assertAlive();
		ArrayList<Element> path = new ArrayList<Element>();
		Element finger = this.element;
		while (finger != null) {
			path.add(0, finger);
			finger = finger.getParentElement();
		}
		return path;
	}












	@Override
	public String getReferencableId(EPacks packs) {
		EClassifier type = resoveType(packs);
		if (!(type instanceof EClass)) {
			return null;
		}
		EClass eType = (EClass) type;
		// ID 속성이 있으면 그것을 즉시 반환한다.
		EAttribute idAttr = eType.getEIDAttribute();
		// When the type declares an ID attribute but the element lacks it, the UUID attribute is
		// not consulted and the path form below is used.
		if (idAttr != null) {
			String attributeValue = this.element.getAttributeValue(idAttr.getName());
			if (attributeValue != null) {
				return attributeValue;
			}
		} else if (this.element.getAttributeValue("UUID") != null && this.element.getAttributeValue("UUID").length() > 0) {
			// UUID is used only when the type has no ID attribute and the value is non-empty.
			return this.element.getAttributeValue("UUID");
		}
		// 루트로 부터 본 자신까지의 path를 구한다.
		ArrayList<String> segments = new ArrayList<String>();
		// Walks up through getParent until it reaches an element with no feature, which is the
		// root, and prepends one segment for each level.
		for (XElement finger = this; finger != null; finger = finger.getParent()) {
			EStructuralFeature feature = finger.resoloveFeature(packs);
			if (feature == null) {
				break;
			} else if (feature.isMany()) {
				// Many-valued features get a zero-based position among the parent's children that
				// fill the same feature, so children of other features do not shift the number.
				List<IXElement> sibilings = finger.getParent().getChildren(packs, feature.getName());
				int indexOfSibiling = sibilings.indexOf(finger);
				segments.add(0, String.format("@%s.%d", feature.getName(), indexOfSibiling));
			} else {
				segments.add(0, String.format("@%s", feature.getName()));
			}
		}
		// 경로 문자열 생성
		StringBuffer buffer = new StringBuffer();
		// For example, the second column of the first table under the root gives the segments
		// @tables.0 and @columns.1 and the result "//@tables.0/@columns.1"; the root itself yields
		// "//".
		buffer.append("//");
		for (int i = 0; i < segments.size(); i++) {
			String eachSegment = segments.get(i);
			if (i > 0) {
				buffer.append("/");
			}
			buffer.append(eachSegment);
		}
		return buffer.toString();
	}






	/**
	 * The feature this element fills in its parent, resolved with the document's source EPacks.
	 */
	@Override
	public EStructuralFeature getSourceFeature() {
		assertAlive();
		return this.resoloveFeature(this.xDocument.sourceEPacks);
	}






	/**
	 * This element's type in the document's source EPacks.
	 */
	@Override
	public EClassifier getSourceType() {
		assertAlive();
		return this.resoveType(this.xDocument.sourceEPacks);
	}






	@Override
	public IXDocument getXDocument() {
		return this.xDocument;
	}






	/**
	 * True only when the xsi prefix resolves to a namespace for this element and the element
	 * itself carries a type attribute in that namespace.
	 */
	protected boolean hasTypeAttribute() {
		assertAlive();
		Namespace xsiNamespace = this.element.getNamespace("xsi");
		if (xsiNamespace == null) {
			return false;
		}
		Attribute typeAttr = this.element.getAttribute("type", xsiNamespace);
		if (typeAttr != null) {
			return true;
		}
		return false;
	}






	/**
	 * Works on the live JDOM child list. Removing at startIndex length times drops the whole
	 * range, because each removal shifts the next child into place, and every removed element is
	 * orphaned in the document.
	 */
	@Override
	public void replaceChildElements(Range range, Element ...newContent) {
		List<Element> children = this.element.getChildren();
		for (int i = 0; i < range.length; i++) {
			Element removed = children.remove(range.startIndex);
			this.xDocument.orphan(removed);
		}
		// New elements go in from startIndex onward in array order and are adopted. For example, a
		// range with start 2 and length 3 removes children 2 to 4, and two new elements land at 2
		// and 3. A null array only removes.
		if (newContent != null) {
			for (int i = 0; i < newContent.length; i++) {
				children.add(range.startIndex + i, newContent[i]);
				this.xDocument.adopt(newContent[i]);
			}
		}
	}






	/**
	 * Swaps the wrapped JDOM element and has the document remap this wrapper to it; passing the
	 * current element does nothing. Cached types, features and references are kept.
	 */
	@Override
	public void replaceElement(Element element) {
		assertAlive();
		if (this.element == element) {
			return;
		}
		this.element = element;
		this.xDocument.remap(this, this.element);
	}







	/**
	 * A root element fills no feature and gets null, which is not cached. Otherwise the feature is
	 * looked up by element name in the parent's type for the same packs, which resolves the parent
	 * first; the cast needs that type to be an EClass.
	 */
	protected EStructuralFeature resoloveFeature(EPacks ePacks) {
		assertAlive();
		EStructuralFeature result = this.featureCache.get(ePacks);
		if (result == null) {
			if (this.element.isRootElement()) {
				result = null;
			} else {
				EClass type = (EClass) getParent().resoveType(ePacks);
				if (type == null) {
					com.quavoto.exerd.library.java.Assert.fail("부모 타입을 얻는데 실패함");
				}
				result = type.getEStructuralFeature(this.element.getName());
				this.featureCache.put(ePacks, result);
			}
		}
		return result;
	}






	/**
	 * The type is the declared type of the parent's feature that has the element's name. Returns
	 * null when the parent type or that feature is unknown.
	 */
	protected EClassifier resolveTypeByContainerReference(EPacks ePacks) {
		assertAlive();
		EClass parentType = (EClass) getParent().resoveType(ePacks);
		if (parentType == null) {
			return null;
		}
		String name = this.element.getName();
		EStructuralFeature feature = parentType.getEStructuralFeature(name);
		if (feature == null) {
			return null;
		}

		return feature.getEType();
	}







	/**
	 * Expects a value of the form prefix:name, so "p:Name" becomes getType("p", "Name").
	 */
	protected EClassifier resolveTypeByTypeAttribute(EPacks ePacks) {
		assertAlive();
		Namespace xsiNamespace = this.element.getNamespace("xsi");
		Attribute typeAttr = this.element.getAttribute("type", xsiNamespace);
		Assert.isNotNull(typeAttr);
		String [] typePair = typeAttr.getValue().split(":");
		return ePacks.getType(typePair[0], typePair[1]);
    }





    /**
     * A root element resolves by its namespace prefix and name. A child resolves by its xsi:type
     * attribute when it has one, otherwise through its parent's feature, which first resolves the
     * parent and so climbs toward the root.
     */
    @Override
    public EClassifier resoveType(EPacks ePacks) {
        assertAlive();
        EClassifier result = this.typeCache.get(ePacks);
        if(result == null) {

            if (this.element.isRootElement()) {
                result = ePacks.getType(this.element.getNamespacePrefix(), this.element.getName());


            } else {
                if(hasTypeAttribute()) {
                    result = resolveTypeByTypeAttribute(ePacks);
                } else {
                    result = resolveTypeByContainerReference(ePacks);
                }

            }
            this.typeCache.put(ePacks, result);
        }
        return result;
    }












	@Override
	public String toString() {
		// Pretty-printed XML of the wrapped element and its subtree; on an IOException, the
		// exception message is returned instead.
		XMLOutputter outputter = new XMLOutputter(Format.getPrettyFormat());
		StringWriter writer = new StringWriter();
		try {
			outputter.output(this.element, writer);
			return writer.toString();
		} catch (IOException e) {
			return e.getLocalizedMessage();
		}
	}






	/**
	 * Returns null when no map exists yet for the packs or the feature has no entry; no map is
	 * created here.
	 */
	@Override
	public IXReference getXReference(EPacks packs, String featureName) {
		Map<String, XReference> map = this.refMap.get(packs);
		if (map == null) {
			return null;
		}
		return map.get(featureName);
	}





	/**
	 * 소스 모델의 관계를 대상 모델의 관계로 내용을 신규 이전한다.
	 * 이것이 성공하려면 소스모델과 대상 모델의 사용 Feature와 Type이 동일해야 한다.
	 * (따라서 transient, changeable, derived 재 확인을 해야함)
	 */
	public void transiteSourceReferencesToOutputReferences() {
		// Nothing happens until buildXReferenceMap or addReference has filled the source packs.
		Map<String, XReference> sourceRefs = this.refMap.get(this.xDocument.sourceEPacks);
		if (sourceRefs == null) {
			return;
		}
		Map<String, XReference> outputRefs = this.refMap.get(this.xDocument.outputEPacks);
		if (outputRefs == null) {
			outputRefs = new HashMap<String, XReference>();
			this.refMap.put(this.xDocument.outputEPacks, outputRefs);
		}
		// Each source reference goes through transiteTo. References the output type cannot hold
		// come back null and are dropped, and an existing output entry with the same feature name
		// is overwritten.
		for (XReference eachRef : sourceRefs.values()) {
			XReference outputRef = eachRef.transiteTo(this.xDocument.outputEPacks);
			if (outputRef != null) {
				// 얘가 소스 모델과 대상 모델의 관계에서 사용되는 관계임이 명백함.
				outputRefs.put(outputRef.featureName, outputRef);
			}
		}
	}




	/**
	 * Creates the packs map and the XReference on first use; adding an element this feature
	 * already references has no effect.
	 */
	@Override
	public void addReference(EPacks pacakge, String featureName, IXElement referencingObject) {
		Map<String, XReference> map = this.refMap.get(pacakge);
		if (map == null) {
			map = new HashMap<>();
			this.refMap.put(pacakge, map);
		}
		XReference xReference = map.get(featureName);
		if (xReference == null) {
			xReference = new XReference(this, pacakge, featureName);
			map.put(featureName, xReference);
		}

		xReference.addReferencingXElement(referencingObject);
	}




	/**
	 * Shortcut that records the reference in the document's output EPacks.
	 */
	@Override
	public void addOutputReference(String featureName, IXElement referencingObject) {
		addReference(this.xDocument.outputEPacks, featureName, referencingObject);
	}






	/**
	 * 출력 패키지로 패키지팅 된 경우에만 reference의 내용이 실제 Element에 쓰여진다.
	 */
	public void updateOutputReferneces() {
		Map<String, XReference> targetRefs = this.refMap.get(this.xDocument.outputEPacks);
		if (targetRefs == null) {
			return;
		}

		// A failure in one reference is printed and does not stop the others; the first one is
		// thrown once all references have been written.
		RuntimeException failure = null;
		// Each XReference writes its target IDs into this element's attributes or child elements.
		for (XReference each : targetRefs.values()) {
			try {
				each.writeToElement();
			} catch (Exception e) {
				e.printStackTrace();
				if (failure == null) {
					failure = new IllegalStateException(e);
				}
			}
		}
		if (failure != null) {
			throw failure;
		}
	}






	/**
	 * A child matches when its type in the packs is the given classifier or, for EClasses, a
	 * subtype of it. With recursive set, each child's own matches follow it, which gives document
	 * pre-order; otherwise only direct children are checked.
	 */
	@Override
	public List<IXElement> findChildren(EPacks packs, EClassifier type, boolean recursive) {
		ArrayList<IXElement> result = new ArrayList<>();
		for (IXElement each : getChildren()) {
			EClassifier eachType = each.resoveType(packs);
			if (eachType == type) {
				result.add(each);
			} else if (eachType instanceof EClass
					&& type instanceof EClass
					&& (((EClass) type).isSuperTypeOf((EClass) eachType))) {
				result.add(each);
			}
			if (recursive) {
				result.addAll(each.findChildren(packs, type, recursive));
			}
		}
		return result;
	}






	@Override
	public void removeFeature(EPacks packs, String featureName) {
		// getChildren returns a snapshot, so detaching children inside the loop does not disturb
		// the iteration; each removed wrapper ends its life through removeFromParent.
		List<IXElement> childrenToRemove = getChildren(packs, featureName);
		for (IXElement each : childrenToRemove) {
			each.removeFromParent();
		}
	}



}

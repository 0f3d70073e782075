/*
 * Pairs a JDOM document with source and output package sets and a map from each tracked JDOM
 * element to its XElement wrapper. The constructor adopts the whole tree. adopt and orphan keep
 * the map in step as elements are added or removed, and remap swaps in a new wrapper.
 * buildSourceIdMap indexes elements by their source id for findSourceXElement. TransformService
 * calls it once per root, right after creating the document.
 */
package com.quavoto.exerd.model.transform.internal;

import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.transform.EPacks;
import com.quavoto.exerd.model.transform.IXDatabaseModel;
import com.quavoto.exerd.model.transform.IXDocument;
import com.quavoto.exerd.model.transform.IXElement;
import com.quavoto.exerd.model.transform.IXElementVisitor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.EClassifier;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.xpath.XPath;

/**
 * {@link IXDocument}의 구현.
 *
 */
public class XDocument implements IXDocument {
	protected Document jDomDoc;
	protected EPacks sourceEPacks, outputEPacks;
	/**
	 * Null until buildSourceIdMap runs; keys are ids under the source packages.
	 */
	protected Map<String, Element> idMap;
	protected Map<Element, XElement> map;
	
	public XDocument(Document jDomDoc, EPacks sourcePacks, EPacks outputEPacks) {
		Assert.isNotNull(outputEPacks);
		Assert.isNotNull(sourcePacks);
		Assert.isNotNull(jDomDoc);
		this.jDomDoc = jDomDoc;
		this.sourceEPacks = sourcePacks;
		this.outputEPacks = outputEPacks;
		this.map = new HashMap<Element, XElement>();
		this.adopt(jDomDoc.getRootElement());
	}
	
	@Override
	public void adopt(Element element) {
		XElement xElement = new XElement(this, element);
		map.put(element, xElement);
		List<Element> children = element.getChildren();
		for (Element each : children) {
			adopt(each);
		}
	}

	/**
	 * Depth-first, checking a parent before its children, and returns the first element whose id
	 * under the given packages matches, or null. It walks wrappers rather than the id map, so it
	 * also works before buildSourceIdMap.
	 */
	public IXElement find(IXElement findRoot, EPacks ePacks, String id) {
		Assert.isLegal(findRoot != null);
		if(StringUtil.areSame(findRoot.getReferencableId(ePacks), id)){
			return findRoot;
		}else {
			for (IXElement each : findRoot.getChildren()) {
				IXElement eachResult = find(each, ePacks, id);
				if(eachResult != null) {
					return eachResult;
				}
			}
		}
		
		return null;
	}

	/**
	 * The classifier is not consulted. The lookup goes from id to element through idMap, then from
	 * element to wrapper, so buildSourceIdMap must have run first. An unknown id yields null.
	 */
	protected IXElement findSourceXElement(EClassifier classifier, String id) {
		return map.get(idMap.get(id));
	}

	public Document getjDomDoc() {
		return jDomDoc;
	}

	@Override
	public EPacks getOutputPackages() {
		return this.outputEPacks;
	}

	@Override
	public IXElement getRootXElement() {
		return map.get(jDomDoc.getRootElement());
	}

	@Override
	public EPacks getSourcePackages() {
		return sourceEPacks;
	}

	/**
	 * Any failure is rethrown as a RuntimeException. That includes a root with no databaseModel
	 * child, where the null lookup fails on as().
	 */
	@Override
	public IXDatabaseModel getXDatabaseModel() {
		try {
			XPath path = XPath.newInstance("/e:Document/databaseModel");
			path.addNamespace("e", "http://exerd.quavoto.com/model");
			Element element = (Element) path.selectSingleNode(jDomDoc.getRootElement());
			return map.get(element).as(IXDatabaseModel.class);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	@Override
	public IXElement getXElement(Element element) {
		return map.get(element);
	}

	@Override
	public void orphan(Element element) {
		this.map.remove(element);
		List<Element> children = element.getChildren();
		for (Element each : children) {
			orphan(each);
		}
	}

	/**
	 * Does nothing when the element already maps to this wrapper. Otherwise it drops the old
	 * subtree mappings, binds the element to the new wrapper, and gives its children fresh plain
	 * wrappers.
	 */
	protected void remap(XElement theNew, Element newOne) {
		if(this.map.get(newOne)==theNew)
			return;
		
		this.orphan(newOne);
		this.map.remove(newOne);
		this.map.put(newOne, theNew);
		
		List<Element> children = newOne.getChildren();
		for (Element each : children) {
			adopt(each);
		}
	}
	
	public void setOutputPacakages(EPacks ePacks) {
		this.outputEPacks = ePacks;
	}

	public void setSourcePackages(EPacks ePacks) {
		this.sourceEPacks = ePacks;
	}
	
	public void transiteSourceReferencesToOutputReferences() {
		this.getRootXElement().accept(new IXElementVisitor() {
			@Override
			public boolean visit(IXElement element) {
				((XElement) element).transiteSourceReferencesToOutputReferences();
				return true;
			}
		});
	}
	
	public void updateOutputReferences() {
		this.getRootXElement().accept(new IXElementVisitor() {
			@Override
			public boolean visit(IXElement element) {
				((XElement)element).updateOutputReferneces();
				return true;
			}
		});
	}
	
	/**
	 * Elements without a source id are left out. When two elements share an id, the one the
	 * visitor reaches later replaces the earlier. The elapsed milliseconds are printed to standard
	 * output.
	 */
	public void buildSourceIdMap() {
		System.out.println("소스 ID 맵 구성 시작");
		long start = System.currentTimeMillis();
		this.idMap = new HashMap<>();
		getRootXElement().accept(new IXElementVisitor() {
			@Override
			public boolean visit(IXElement element) {
				String id = element.getReferencableId(sourceEPacks);
				if(id != null) {
					XDocument.this.idMap.put(id, element.getElement());
				}
				return true;
			}
		});
		System.out.println("소스 ID 맵 구성 시간:"+(System.currentTimeMillis()-start));
	}
}

package com.quavoto.exerd.erwin.internal;

import java.util.HashMap;
import java.util.Map;

import org.jdom.Attribute;
import org.jdom.DefaultJDOMFactory;
import org.jdom.Element;

/**
 * JDom 에서의 처리 성능을 일정 수준 확보하기 위해서, Element 객체에 대한 ID cache 작업을 수행합니다.
 * 이렇게 cache 한 id 값으로 빠른 element 객체 resolution 이 가능합니다.
 * 
 * 
 */
public class IdCacheJDomFactory extends DefaultJDOMFactory {

	/**
	 * The large initial capacity suits files with many ids.
	 */
	private Map<String, Element> idMap = new HashMap<String, Element>(20000);

	public Map<String, Element> getIdMap() {
		return idMap;
	}

	@Override
	public void setAttribute(Element parent, Attribute attribute) {
		super.setAttribute(parent, attribute);
		// Matches "id" in any letter case and any namespace. For a repeated id, the element set
		// last is kept.
		if (attribute.getName().toLowerCase().equals("id")) {
			idMap.put(attribute.getValue(), parent);
		}
	}
}

/*
 * Maps identity keys to EIdentity values and also keeps, in keyList, each key in the order it was
 * first inserted, so callers can walk the entries in a predictable order. Replacing the value of
 * an existing key keeps that key's original position in the list. main builds a table held by both
 * a schema and a business area, then prints the feature type, the table's class name and the
 * business-area feature.
 */
package com.quavoto.exerd.diff;

import com.quavoto.exerd.library.ecore.identity.EIdentity;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * 키로 {@link EIdentity}를 찾는 맵. 새로 추가된 키의 순서를 {@link #getKeyList()}로 유지한다.
 */
public class CompareIdentityMap extends BasicEMap<String, EIdentity> {

	/**
	 * 역직렬화 사용할 UID.
	 */
	private static final long serialVersionUID = 5798742663122775565L;

	/**
	 * Only the put override below appends to this list.
	 */
	private List<String> keyList = new ArrayList<String>();

	public List<String> getKeyList() {
		return keyList;
	}

	@Override
	public EIdentity put(String key, EIdentity value) {
		EIdentity old = super.put(key, value);
		// Example: put("A", x) on an empty map returns null, so keyList becomes [A]. A later
		// put("A", y) returns x and leaves keyList unchanged.
		if (old == null)
			keyList.add(key);
		return old;
	}

	public static void main(String[] args) {
		BusinessArea ba = ExerdFactory.eINSTANCE.createBusinessArea();
		Schema schema = ExerdFactory.eINSTANCE.createSchema();
		Table table = ExerdFactory.eINSTANCE.createTable();
		EStructuralFeature baTableFeature = ExerdPackage.eINSTANCE.getBusinessArea_Tables();
		EStructuralFeature schemaTableFeature = ExerdPackage.eINSTANCE.getSchema_Tables();
		((EList) schema.eGet(schemaTableFeature)).add(table);
		((EList) ba.eGet(baTableFeature)).add(table);
		System.out.println(schemaTableFeature.getEType());
		System.out.println(table.eClass().getName());
		System.out.println(baTableFeature);
	}
}

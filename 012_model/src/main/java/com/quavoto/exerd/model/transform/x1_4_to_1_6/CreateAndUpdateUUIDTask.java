/*
 * Gives a UUID attribute to every element whose output type name is in a fixed list, then rewrites
 * path-reference attribute values to hold those UUIDs. doTransform runs two full tree passes in
 * order. The first creates missing UUIDs and records each owner under its path expression. The
 * second rewrites matching attributes from that record, so every owner must be collected before
 * any reference is rewritten, since a reference can point forward in the tree. The document's
 * source id map is rebuilt last.
 */
package com.quavoto.exerd.model.transform.x1_4_to_1_6;

import com.quavoto.exerd.model.exerd.util.ExerdUtil2;
import com.quavoto.exerd.model.transform.AbstractTransformTask;
import com.quavoto.exerd.model.transform.IXElement;
import com.quavoto.exerd.model.transform.internal.XDocument;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.jdom.Attribute;
import org.jdom.Element;
import org.jdom.JDOMException;

public class CreateAndUpdateUUIDTask extends AbstractTransformTask {

	/**
	 * Matched against the exact output type name with contains, so a subtype not named here is not
	 * treated as an owner.
	 */
	private List<String> uuidOwnerClassList = new ArrayList<String>();
	// XElement = EModelElement/UUIDOwner, Value = UUID String
	private Map<IXElement, String> xElementToUuidMap = new HashMap<IXElement, String>();
	// Key = UUID String, XElement = EModelElement/UUIDOwner
	private Map<String, IXElement> uuidToXElementMap = new HashMap<String, IXElement>();

	protected void doTransform(IProgressMonitor monitor) throws Exception {
		createUuidOwnerClassList();
		for (IXElement xElement : getDocument().getRootXElement().getChildren()) {
			collectUuids(xElement);
		}
		for (IXElement xElement : getDocument().getRootXElement().getChildren()) {
			applyUuids(xElement);
		}
		XDocument doc = (XDocument) getDocument();
		doc.buildSourceIdMap();
	}

	private void createUuidOwnerClassList() {
		uuidOwnerClassList.add("Document");
		uuidOwnerClassList.add("DatabaseModel");
		uuidOwnerClassList.add("Schema");
		uuidOwnerClassList.add("Diagram");
		uuidOwnerClassList.add("SharedIcons");
		uuidOwnerClassList.add("Icon");
		uuidOwnerClassList.add("NameOwner");
		uuidOwnerClassList.add("EditableNameOwner");
		uuidOwnerClassList.add("StaticNameOwner");
		uuidOwnerClassList.add("CommentOwner");
		uuidOwnerClassList.add("Table");
		uuidOwnerClassList.add("View");
		uuidOwnerClassList.add("Function");
		uuidOwnerClassList.add("Procedure");
		uuidOwnerClassList.add("Trigger");
		uuidOwnerClassList.add("Column");
		uuidOwnerClassList.add("ColumnGroup");
		uuidOwnerClassList.add("LogicalColumnGroup");
		uuidOwnerClassList.add("GroupMemberships");
		uuidOwnerClassList.add("ForeignKeyColumnGroup");
		uuidOwnerClassList.add("PrimaryKeyColumnGroup");
		uuidOwnerClassList.add("PrimaryKeyMembership");
		uuidOwnerClassList.add("ColumnReference");
		uuidOwnerClassList.add("DiagramEntry");
		uuidOwnerClassList.add("TableDiagram");
		uuidOwnerClassList.add("Note");
		uuidOwnerClassList.add("Cardinality");
		uuidOwnerClassList.add("MembershipEntry");
		uuidOwnerClassList.add("Domain");
		uuidOwnerClassList.add("DomainDefinition");
		uuidOwnerClassList.add("DomainContainer");
		uuidOwnerClassList.add("DerivedGroup");
		uuidOwnerClassList.add("DynamicGroup");
		uuidOwnerClassList.add("PhysicalProperties");
		uuidOwnerClassList.add("PhysicalPropertyOwner");
		uuidOwnerClassList.add("StringToStringEntry");
		uuidOwnerClassList.add("IdentifiableKeyColumnGroup");
		uuidOwnerClassList.add("AlternateKeyColumnGroup");
		uuidOwnerClassList.add("InversionEntryColumnGroup");
		uuidOwnerClassList.add("IdentifiableKeyMembership");
		uuidOwnerClassList.add("AlternateKeyMembership");
		uuidOwnerClassList.add("InversionEntryMembership");
		uuidOwnerClassList.add("IndexableMembership");
		uuidOwnerClassList.add("Constraint");
		uuidOwnerClassList.add("PrimaryKeyConstraint");
		uuidOwnerClassList.add("UniqueConstraint");
		uuidOwnerClassList.add("ForeignKeyConstraint");
		uuidOwnerClassList.add("CheckConstraint");
		uuidOwnerClassList.add("IndexableColumnGroup");
		uuidOwnerClassList.add("PropertyEntry");
		uuidOwnerClassList.add("UUIDOwner");
	}

	private void applyUuids(IXElement xElement) throws JDOMException {
		// Matches one or more space-separated paths such as "//@a.0/@b.2": an optional leading
		// slash, then segments of /@ plus letters plus an optional .index.
		final String uuidPattern = "(\\s?(\\/?(\\/\\@[a-zA-Z]+(\\.\\d+)?)+))+";
		Element element = xElement.getElement();
		String newUUID = "";
		for (Object attributeObject : element.getAttributes()) {
			Attribute attribute = (Attribute) attributeObject;
			String value = attribute.getValue();
			// String.matches needs the whole value to match, so a value with any other text around
			// the paths is left untouched.
			if (value.matches(uuidPattern)) {
				newUUID = "";
				// Each token is looked up by path and replaced with the target's UUID attribute;
				// a token with no known target is kept as it is.
				// Results are joined by single spaces in the original order.
				StringTokenizer stringTokenizer = new StringTokenizer(value, " ");
				while (stringTokenizer.hasMoreTokens()) {
					String uuid = stringTokenizer.nextToken();
					IXElement owner = uuidToXElementMap.get(uuid);
					if (newUUID.length() != 0) {
						newUUID += " ";
					}
					newUUID += owner != null ? owner.getElement().getAttributeValue("UUID") : uuid;
				}
				attribute.setValue(newUUID);
			}
		}
		// Children are visited after the element's own attributes, so the whole subtree is
		// rewritten.
		for (IXElement child : xElement.getChildren()) {
			applyUuids(child);
		}
	}

	private void collectUuids(IXElement xElement) throws JDOMException {
		if (xElement.getOutputType() != null) {
			if (uuidOwnerClassList.contains(xElement.getOutputType().getName())) {
				Element element = xElement.getElement();
				// An existing non-empty UUID is kept; only an absent or empty one is replaced by
				// the shortened class name followed by a generated UUID.
				if (element.getAttributeValue("UUID") == null || "".equals(element.getAttributeValue("UUID"))) {
					String newUUID = ExerdUtil2.getShortEClassName(xElement.getOutputType().getName()) + EcoreUtil.generateUUID();
					element.setAttribute("UUID", newUUID);
				}
				// The key is the element's path computed from its tree position, and it must have
				// the same form as path references in attribute values, or the apply pass finds no
				// owner for them.
				String uuid = createUuid(xElement);
				xElementToUuidMap.put(xElement, uuid);
				uuidToXElementMap.put(uuid, xElement);
			}
		}
		for (IXElement child : xElement.getChildren()) {
			collectUuids(child);
		}
	}

	private String createUuid(IXElement xElement) {
		String indexExp = "";
		String uuid = "";
		while (xElement != xElement.getXDocument().getRootXElement()) {
			indexExp = "";
			if (xElement.getOutputFeature().isMany()) {
				indexExp = ".";
				// The index is the element's position among its parent's children held under the
				// same output feature, looked up in the output packages.
				indexExp += xElement.getParent().getChildren(getOutputPacks(), xElement.getOutputFeature().getName()).indexOf(xElement);
			}
			uuid = "/@" + xElement.getOutputFeature().getName() + indexExp + uuid;
			xElement = xElement.getParent();
		}
		uuid = "/" + uuid;
		return uuid;
	}

}

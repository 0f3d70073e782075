/*
 * Gathers, as the model is walked, each XmlIndex that is listed in its TableProperties' XML
 * indexes, with its logical and physical names in parallel lists. Each name is looked up among
 * earlier names before it is appended, so the duplicate sets hold only the second and later
 * indexes sharing a name. Getters hand out read-only views of the collections, and clear empties
 * all five so the walker can be reused.
 */
package com.quavoto.exerd.product.sqlserver.library.walker;

import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.util.ExerdModelWalker;
import com.quavoto.exerd.product.sqlserver.model.core.TableProperties;
import com.quavoto.exerd.product.sqlserver.model.core.XmlIndex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class XmlIndexWalker implements ExerdModelWalker {

	private List<XmlIndex> xmlIndexList;
	private List<String> xmlIndexLogicalNameList;
	private List<String> xmlIndexPhysicalNameList;
	private Set<XmlIndex> duplicatedLogicalNameXmlIndexSet;
	private Set<XmlIndex> duplicatedPhysicalNameXmlIndexSet;

	public XmlIndexWalker() {
		xmlIndexList = new ArrayList<>();
		xmlIndexLogicalNameList = new ArrayList<>();
		xmlIndexPhysicalNameList = new ArrayList<>();
		duplicatedLogicalNameXmlIndexSet = new HashSet<>();
		duplicatedPhysicalNameXmlIndexSet = new HashSet<>();
	}

	@Override
	public boolean visit(ExerdModel model) {
		// visit returns true on every path.
		if (! (model instanceof XmlIndex)) {
			return true;
		}

		XmlIndex xmlIndex = (XmlIndex)model;
		TableProperties tableProperties = xmlIndex.findContainer(TableProperties.class);
		// An index whose TableProperties does not list it in getXmlIndexes is left out of every
		// list and set.
		if (! tableProperties.getXmlIndexes().contains(xmlIndex)) {
			return true;
		}

		// Example: indexes X1 named N then X2 named N put only X2 in the duplicated set, since N
		// was not yet recorded when X1 was checked; two null names also match, as List.contains
		// accepts null.
		if (xmlIndexLogicalNameList.contains(xmlIndex.getLogicalName())) {
			duplicatedLogicalNameXmlIndexSet.add(xmlIndex);
		}
		if (xmlIndexPhysicalNameList.contains(xmlIndex.getPhysicalName())) {
			duplicatedPhysicalNameXmlIndexSet.add(xmlIndex);
		}

		// Appended after the duplicate checks, so an index is never compared with its own name.
		xmlIndexList.add(xmlIndex);
		xmlIndexLogicalNameList.add(xmlIndex.getLogicalName());
		xmlIndexPhysicalNameList.add(xmlIndex.getPhysicalName());

		return true;
	}

	public void clear() {
		xmlIndexList.clear();
		xmlIndexLogicalNameList.clear();
		xmlIndexPhysicalNameList.clear();
		duplicatedLogicalNameXmlIndexSet.clear();
		duplicatedPhysicalNameXmlIndexSet.clear();
	}

	public List<XmlIndex> getXmlIndexList() {
		return Collections.unmodifiableList(xmlIndexList);
	}

	public List<String> getXmlIndexLogicalNameList() {
		return Collections.unmodifiableList(xmlIndexLogicalNameList);
	}

	public List<String> getXmlIndexPhysicalNameList() {
		return Collections.unmodifiableList(xmlIndexPhysicalNameList);
	}

	public Set<XmlIndex> getDuplicatedLogicalNameXmlIndexSet() {
		return Collections.unmodifiableSet(duplicatedLogicalNameXmlIndexSet);
	}

	public Set<XmlIndex> getDuplicatedPhysicalNameXmlIndexSet() {
		return Collections.unmodifiableSet(duplicatedPhysicalNameXmlIndexSet);
	}

	public List<XmlIndex> getXmlIndexForLogicalName(String logicalName) {
		List<XmlIndex> result = new ArrayList<>();
		for (XmlIndex xmlIndex : xmlIndexList) {
			// Identity covers a null argument matching null names; the equals test after it covers
			// equal strings that are separate objects.
			boolean sameLogicalName = (logicalName == xmlIndex.getLogicalName());
			sameLogicalName |= (logicalName != null && logicalName.equals(xmlIndex.getLogicalName()));
			sameLogicalName |= (xmlIndex.getLogicalName() != null && xmlIndex.equals(logicalName));
			if (sameLogicalName) {
				result.add(xmlIndex);
			}
		}
		return Collections.unmodifiableList(result);
	}

	public List<XmlIndex> getXmlIndexForPhysicalName(String physicalName) {
		List<XmlIndex> result = new ArrayList<>();
		for (XmlIndex xmlIndex : xmlIndexList) {
			boolean samePhysicalName = (physicalName == xmlIndex.getPhysicalName());
			samePhysicalName |= (physicalName != null && physicalName.equals(xmlIndex.getPhysicalName()));
			samePhysicalName |= (xmlIndex.getPhysicalName() != null && xmlIndex.equals(physicalName));
			if (samePhysicalName) {
				result.add(xmlIndex);
			}
		}
		return Collections.unmodifiableList(result);
	}
}

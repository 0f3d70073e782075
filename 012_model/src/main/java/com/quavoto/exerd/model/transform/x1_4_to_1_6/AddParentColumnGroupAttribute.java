/*
 * Finds every column reference in the document and, for each foreign-key group such a reference
 * belongs to, adds a parentColumnGroup output reference. That reference points to the primary-key
 * group of the table holding the referenced parent column. Each group is handled once, at the
 * first of its column references whose group and parent column both resolve. Half the progress
 * goes to the search and half is spread over the column references.
 */
package com.quavoto.exerd.model.transform.x1_4_to_1_6;

import com.quavoto.exerd.library.eclipse.SubProgressMonitor;
import com.quavoto.exerd.model.transform.EPacks;
import com.quavoto.exerd.model.transform.ITransformTask;
import com.quavoto.exerd.model.transform.IXDocument;
import com.quavoto.exerd.model.transform.IXElement;
import com.quavoto.exerd.model.transform.IXReference;

import java.util.HashSet;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EClassifier;

public class AddParentColumnGroupAttribute implements ITransformTask {

	public void transform(IXDocument document, EPacks sourcePacks, EPacks outputPacks, IProgressMonitor monitor) {

		// Several column references share one foreign-key group; this set makes sure the reference
		// is added only for the first of them.
		HashSet<IXElement> processedFKGroup = new HashSet<IXElement>();

		monitor.beginTask("parentColumnGroup 속성 추가할 요소 검색", 100);

		EClassifier colRefType = document.getSourcePackages().getType("e", "ColumnReference");
		EClassifier pkType = sourcePacks.getType("e", "PrimaryKeyColumnGroup");
		List<IXElement> colRefs = document.getRootXElement().findChildren(sourcePacks, colRefType, true);

		monitor.worked(50);

		SubProgressMonitor sm = new SubProgressMonitor(monitor, 50);

		sm.beginTask("parentColumnGroup 속성 추가", colRefs.size());

		for (IXElement each : colRefs) {
			IXReference parentColRef = each.getXReference(sourcePacks, "parentColumn");
			IXReference fkGroupRef = each.getXReference(sourcePacks, "group");

			if (fkGroupRef != null && fkGroupRef.getFirstReferencingXElement() != null) {
				if (parentColRef != null && parentColRef.getFirstReferencingXElement() != null) {
					IXElement fkGroup = fkGroupRef.getFirstReferencingXElement();
					// Work is counted only for references with both links resolved, so the
					// sub-monitor may end short of its full count.
					sm.worked(1);

					if (processedFKGroup.contains(fkGroup)) {
						continue;
					}
					processedFKGroup.add(fkGroup);
					// The element that owns the referenced parent column is taken as the table,
					// and its first primary-key group is used; a table without one leaves the
					// group unchanged.
					IXElement table = parentColRef.getFirstReferencingXElement().getParent();
					List<IXElement> pkGroups = table.findChildren(sourcePacks, pkType, false);
					if (pkGroups.size() > 0) {
						fkGroup.addOutputReference("parentColumnGroup", pkGroups.get(0));
					}
				}
			}
		}
	}
}

/*
 * Collects validation results keyed by physical name, folding repeated reports for the same name
 * into one parent result.
 */
package com.quavoto.exerd.term.ui.validate;

import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidationService;
import com.quavoto.exerd.validate.IValidationType;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class LogicalTermValidationResultReceiver {
	/**
	 * Maps each physical name either to its single result or to a parent that groups all of its
	 * results.
	 */
	private Map<String, IValidationResult> map = new HashMap<String, IValidationResult>();

	/**
	 * Synchronized so concurrent calls do not interleave on the map. Example: the first report for
	 * a name is stored as is; the second creates a parent of the logical-term type, copies the
	 * first result's combinations and location, and adds both as children; the third and later
	 * reports are added to that parent.
	 */
	public synchronized void add(String physicalName, IValidationResult newVR) {
		IValidationResult vr = this.map.get(physicalName);
		if (vr == null) {
			this.map.put(physicalName, newVR);
		} else if (vr != null && vr.getChildren().size() > 0) {
			vr.addChild(newVR);
		} else {
			IValidationResult parent = getValidationType().createInstance();
			parent.putProperty(LogicalTermValidator.PROP_AVALIABLE_COMBINATION,
					vr.getProperty(LogicalTermValidator.PROP_AVALIABLE_COMBINATION));
			parent.setDescription(physicalName + Messages.TermValidationResultReceiver_의_논리명에_문제가_있습니다);
			parent.setLocation(vr.getLocation());
			parent.addChild(vr);
			parent.addChild(newVR);
			map.put(physicalName, parent);
		}
	}

	public List<IValidationResult> getResult() {
		LinkedList<IValidationResult> result = new LinkedList<>(map.values());
		return result;
	}

	private IValidationType getValidationType() {
		IValidationType validationType = IValidationService.INSTANCE
				.getValidationType(LogicalTermValidator.TYPE_ID);
		return validationType;
	}
}

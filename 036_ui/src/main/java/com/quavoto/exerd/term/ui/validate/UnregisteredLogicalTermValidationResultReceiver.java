/*
 * Collects the results from the check for unregistered logical terms, keyed by logical name, from
 * possibly parallel callers. A second result for the same name creates a parent that groups both;
 * later ones are appended to it. Unlike the physical-term receiver, the parent carries no
 * combination property.
 */
package com.quavoto.exerd.term.ui.validate;

import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidationService;
import com.quavoto.exerd.validate.IValidationType;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class UnregisteredLogicalTermValidationResultReceiver {

    private Map<String, IValidationResult> map = new HashMap<String, IValidationResult>();

    /**
     * Synchronized so that concurrent adds cannot both see no entry for a name and overwrite each
     * other.
     */
    public synchronized void add(String logicalName, IValidationResult newVR) {
        IValidationResult vr = map.get(logicalName);

        // 이미 만들어진 validationResult 가 없으면 새로 넣어준다.
        if (vr == null) {
            map.put(logicalName, newVR);
        } else if (vr != null && vr.getChildren().size() > 0) {
            // 기존에 존재하는 것이 children 이 있는 대표격이면 그냥 넣어준다.
            vr.addChild(newVR);
        } else {
            // 기존에 존재하는 것은 그냥 하나짜리이면 부모 밑에 두 개 넣어줌.
            IValidationResult parent = getValidationType().createInstance();

            parent.setDescription(logicalName + Messages.TermValidationResultReceiver_의_논리명에_문제가_있습니다);
            // The parent takes the first child's location, so selecting the group goes to where
            // the name was first reported.
            parent.setLocation(vr.getLocation());
            parent.addChild(vr);
            parent.addChild(newVR);
            map.put(logicalName, parent);
        }
    }

    public List<IValidationResult> getResult() {
        // Returns a copy of the map's values, in hash order.
        LinkedList<IValidationResult> result = new LinkedList<IValidationResult>(map.values());
        return result;
    }

    private IValidationType getValidationType() {
        IValidationType validationType = IValidationService.INSTANCE
                .getValidationType(UnregisteredLogicalTermValidator.TYPE_ID);
        return validationType;
    }

}

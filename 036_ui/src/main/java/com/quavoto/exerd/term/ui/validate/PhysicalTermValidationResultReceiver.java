/*
 * Gathers the physical-term results from parallel validation work, keyed by logical name. Several
 * results for the same name are folded under one parent result, so the user sees one entry per
 * name.
 */
package com.quavoto.exerd.term.ui.validate;

import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidationService;
import com.quavoto.exerd.validate.IValidationType;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class PhysicalTermValidationResultReceiver {

    /**
     * Holds one entry per name: either a single result or a parent whose children are the
     * individual results.
     */
    private Map<String, IValidationResult> map = new HashMap<String, IValidationResult>();
    
    /**
     * This method is synchronized because job threads may report at the same time. For example,
     * three adds for one name work like this: the first is stored, the second replaces it with a
     * parent that holds both, and the third is appended as the parent's third child.
     */
    public synchronized void add(String logicalName, IValidationResult newVR) {
        IValidationResult vr = map.get(logicalName);
        
        // 이미 만들어진 validationResult 가 없으면 새로 넣어준다. 
        if (vr == null) {
            map.put(logicalName, newVR);
        } 
        else if (vr != null && vr.getChildren().size() > 0) { 
            // 기존에 존재하는 것이 children 이 있는 대표격이면 그냥 넣어준다. 
            vr.addChild(newVR);
        }
        else { 
            // 기존에 존재하는 것은 그냥 하나짜리이면 부모 밑에 두 개 넣어줌. 
            IValidationResult parent = getValidationType().createInstance();
            
            // TODO: property Key 들은 중앙 상수화가 필요함. 
            parent.putProperty("avaliableCombination", vr.getProperty("avaliableCombination"));
            parent.setDescription(logicalName + Messages.TermValidationResultReceiver_의_물리명에_문제가_있습니다);
            // The parent takes the first child's location, which PhysicalTermFix casts to
            // EditableNameOwner when it reads the logical name.
            parent.setLocation(vr.getLocation());
            parent.addChild(vr);
            parent.addChild(newVR);
            map.put(logicalName, parent);
        }
    }
    
    public List<IValidationResult> getResult() {
        // Returns a copy, in HashMap order rather than the order the results were added.
        LinkedList<IValidationResult> result = new LinkedList<IValidationResult>(map.values());
        return result;
    }

    private IValidationType getValidationType() {
        IValidationType validationType = IValidationService.INSTANCE.getValidationType(PhysicalTermValidator.TYPE_ID);
        return validationType;
    }
    
    
}

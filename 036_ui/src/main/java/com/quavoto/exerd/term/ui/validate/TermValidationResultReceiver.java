/*
 * Collects validation results from concurrent workers, keyed by logical name, and merges repeats
 * into one group. The first result for a name is stored as it is. A second result replaces it with
 * a new parent that holds both, and any later results are appended to that parent. add is
 * synchronized so that several workers can report at the same time.
 */
package com.quavoto.exerd.term.ui.validate;

import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidationService;
import com.quavoto.exerd.validate.IValidationType;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class TermValidationResultReceiver
{
    /**
     * Guarded by add's lock; getResult takes no lock, and TermValidator2 reads it only after the
     * job has returned.
     */
    private Map<String, IValidationResult> map = new HashMap<String, IValidationResult>();
    
    @SuppressWarnings("nls")
    public synchronized void add(String logicalName, IValidationResult newVR)
    {
        IValidationResult vr = this.map.get(logicalName);
        if(vr == null)
        {
            map.put(logicalName, newVR);
        }
        else if(vr != null && vr.getChildren().size() > 0)
        {
            vr.addChild(newVR);
        }
        else
        {
            // The parent copies the first child's combinations and location, so the fix provider
            // and TermFix can treat the group like a single result.
            final IValidationResult parent = getValidationType().createInstance();
            
            //Term Combination 붙이기
            parent.putProperty("avaliableCombination", vr.getProperty("avaliableCombination"));
            
            parent.setDescription(logicalName + Messages.TermValidationResultReceiver_의_물리명에_문제가_있습니다);
            parent.setLocation(vr.getLocation());
            parent.addChild(vr);
            parent.addChild(newVR);
            
            this.map.put(logicalName, parent);
        }
    }

    public List<IValidationResult> getResult()
    {
        // Copies the values into a new list, giving callers a snapshot with no defined order.
        LinkedList<IValidationResult> result = new LinkedList<IValidationResult>(map.values());
        return result;
    }
    
    
    private IValidationType getValidationType()
    {
        final IValidationType validationType = IValidationService.INSTANCE.getValidationType(ValidateTermJob.TYPE_ID);

        return validationType;
    }
}

/*
 * Checks that physical names follow the term policy by running an injected ValidatePhysicalTermJob
 * synchronously on the caller's monitor, then returning the grouped results its receiver
 * collected. Without a term document it returns an empty list and creates no job.
 */
package com.quavoto.exerd.term.ui.validate;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.module.ExerdInjectiveFactory;
import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidator;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

public class PhysicalTermValidator implements IValidator {
    
    public static final String TYPE_ID = "incorrect-physical-term-policy";
    /**
     * Same literal that the receiver and PhysicalTermFixProvider use as a property key.
     */
    public static final String PROP_AVALIABLE_COMBINATION = "avaliableCombination";
    
    @Override
    public List<IValidationResult> validate(ExerdEditDomain editDomain, IProgressMonitor monitor) {
        ArrayList<IValidationResult> result = new ArrayList<IValidationResult>();
        if (editDomain.getTermDocument() == null) return result;
        
        ValidatePhysicalTermJob job = ExerdInjectiveFactory.create(editDomain, ValidatePhysicalTermJob.class);
        PhysicalTermValidationResultReceiver receiver = new PhysicalTermValidationResultReceiver();
        // The receiver must be attached before run, because the job reports into it while it
        // works.
        job.setReceiver(receiver);

        try {
            job.toRunnableWithProgress().run(monitor);
            
            result.addAll(receiver.getResult());

        } catch (InvocationTargetException e) {
            e.printStackTrace();
            // The cause is unwrapped when present, so callers see the job's own failure rather
            // than the reflective wrapper.
            throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
        } catch (InterruptedException e) {
            e.printStackTrace();
            // The interrupt flag is restored before the interruption is rethrown unchecked as a
            // RuntimeException.
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
        
        return result;
    }

}

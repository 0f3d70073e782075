/*
 * Runs the injected ValidateUnregisteredLogicalTermJob on the caller's monitor and returns what
 * its receiver gathered. Without a term document it returns an empty list and runs no job.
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
import org.eclipse.core.runtime.OperationCanceledException;

public class UnregisteredLogicalTermValidator implements IValidator {
    
    public static final String TYPE_ID = "unregistered-logical-term-policy";
    
    @Override
    public List<IValidationResult> validate(ExerdEditDomain editDomain, IProgressMonitor monitor) {
        ArrayList<IValidationResult> result = new ArrayList<IValidationResult>();
        if (editDomain.getTermDocument() == null) return result;
        
        ValidateUnregisteredLogicalTermJob job = ExerdInjectiveFactory.create(editDomain, ValidateUnregisteredLogicalTermJob.class);
        UnregisteredLogicalTermValidationResultReceiver receiver = new UnregisteredLogicalTermValidationResultReceiver();
        // The receiver must be set before the job runs, because the job adds results to it while
        // working.
        job.setReceiver(receiver);

        try {
            job.toRunnableWithProgress().run(monitor);
            
            result.addAll(receiver.getResult());

        } catch (InvocationTargetException e) {
            // The cause is unwrapped when there is one, so the caller gets the job's own
            // exception.
            throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            // Interruption is reported as a cancellation, after the thread's interrupt flag is
            // restored.
            throw new OperationCanceledException();
        }
        
        return result;
    }

}

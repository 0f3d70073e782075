/*
 * Checks every column's physical name against the term dictionary by running a ValidateTermJob
 * synchronously on the caller's monitor. It returns whatever the job's receiver gathered, or an
 * empty list when there is no term document.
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

/**
 * 컬럼명이 용어 정책 위반인 항목이 있는지 검토하는 <code>TermValidator</code>
 */
public class TermValidator2 implements IValidator
{
    /**
     * Equals ValidateTermJob.TYPE_ID, the type under which the result instances are created.
     */
    @SuppressWarnings("nls")
    public final static String TYPE_ID = "incorrect-term-policy";
    
    public final static String PROP_AVALIABLE_COMBINATION = "avaliableCombination";

    
    public List<IValidationResult> validate(ExerdEditDomain editDomain, IProgressMonitor monitor)
    {
        ArrayList<IValidationResult> result = new ArrayList<IValidationResult>();
        if(editDomain.getTermDocument() == null) return result;
        
        // The factory injects the edit domain, which the job's prepareJob needs in order to list
        // the columns.
        ValidateTermJob job = ExerdInjectiveFactory.create(editDomain, ValidateTermJob.class);
        
        final TermValidationResultReceiver receiver = new TermValidationResultReceiver();
        // The receiver must be set before the run, because doWork reports into it.
        job.setReceiver(receiver);
        
        try
        {
            job.toRunnableWithProgress().run(monitor);
            
            // Results are read only after run returns. If the run fails or is interrupted, the
            // exception is printed and an unchecked exception is thrown.
            result.addAll(receiver.getResult());
        }
        catch (InvocationTargetException e)
        {
            e.printStackTrace();
            throw new RuntimeException(e.getCause());
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
            // Restores the interrupt flag before reporting the run as cancelled.
            Thread.currentThread().interrupt();
            throw new OperationCanceledException();
        }
        
        return result;
    }
}

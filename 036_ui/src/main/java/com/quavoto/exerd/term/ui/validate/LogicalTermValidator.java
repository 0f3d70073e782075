/*
 * Runs the logical-term check as a validator: a ValidateLogicalTermJob built for the edit domain
 * reports into a fresh receiver, and the receiver's grouped results are returned.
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

public class LogicalTermValidator implements IValidator {

    /**
     * The receiver also uses this id to look up the type for the parent results it creates.
     */
    public static final String TYPE_ID = "incorrect-logical-term-policy";

    /**
     * Property key under which results carry their term combinations; the fix provider reads it
     * back.
     */
    public static final String PROP_AVALIABLE_COMBINATION = "avaliableCombination";

    public List<IValidationResult> validate(ExerdEditDomain editDomain, IProgressMonitor monitor) {
        ArrayList<IValidationResult> result = new ArrayList<>();
        // Without a term document there is nothing to compare names against, so the list is
        // returned empty.
        if (editDomain.getTermDocument() == null) {
            return result;
        }

        ValidateLogicalTermJob job = ExerdInjectiveFactory.create(editDomain,
                ValidateLogicalTermJob.class);
        LogicalTermValidationResultReceiver receiver = new LogicalTermValidationResultReceiver();
        job.setReceiver(receiver);

        try {
            // Runs synchronously with the caller's monitor; a failure inside the job is rethrown
            // unchecked with its cause, and an interrupt is restored and turned into a
            // cancellation.
            job.toRunnableWithProgress().run(monitor);
            result.addAll(receiver.getResult());
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getCause());
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
            throw new OperationCanceledException();
        }

        return result;
    }

}

/*
 * Looks up the refactoring policy for a database product, given either as an IDBProduct or by
 * name.
 */
package com.quavoto.exerd.refactoringpolicies;

import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.refactoringpolicies.internal.RefactorServiceImpl;

public interface IRefactorService {

    IRefactorPolicy getPolicyFor(IDBProduct product);

    IRefactorPolicy getPolicyFor(String productName);

    /**
     * Interface fields are implicitly static final, so this one RefactorServiceImpl is shared.
     */
    public static final IRefactorService INSTANCE = new RefactorServiceImpl();

}

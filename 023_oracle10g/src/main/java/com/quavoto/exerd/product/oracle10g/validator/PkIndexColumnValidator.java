/*
 * Deprecated validator that walks every object under the document and picks out IndexProperties
 * entries, skipping any that are already in a set of problem indices. The result list it returns
 * is created empty, and nothing in this method adds to it or to the set, so each call yields an
 * empty list.
 */
package com.quavoto.exerd.product.oracle10g.validator;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexProperties;
import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

@Deprecated
@SuppressWarnings("nls")
public class PkIndexColumnValidator implements IValidator {
    public static final String PK_INDEX = "pk_index";

    public PkIndexColumnValidator() {
    }

    /**
     * {@inheritDoc}
     */
    public List<IValidationResult> validate(ExerdEditDomain domain, IProgressMonitor monitor) {
        List<IValidationResult> resultList = new ArrayList<IValidationResult>();

        Document document = domain.getDocument();
        // Per-call set of indices already flagged; it lets an index be skipped if it is met again
        // during the walk.
        Set<IndexProperties> problemIndices = new HashSet<IndexProperties>();

        for (TreeIterator<EObject> i = document.eAllContents(); i.hasNext(); ) {
            EObject child = i.next();

            if (!(child instanceof IndexProperties)) {
                continue;
            }

            IndexProperties index = (IndexProperties) child;

            if (problemIndices.contains(index)) {
                // 이미 문제 인덱스 목록에 있으면 검증 하지 않음.
                continue;
            }
        }

        return resultList;
    }
}

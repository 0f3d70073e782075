/*
 * Deprecated assist provider tied to primary-key index results; getAvliableAsssit returns null in
 * place of a list of assists.
 */
package com.quavoto.exerd.product.oracle10g.validator;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.validate.ITypedValidationResultAssistProvider;
import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidationResultAssist;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * <p>
 * 작성 목적: pk index 관련 결함들을 수정하는 Assist를 찾아 제공합니다.
 * </p>
 */
@Deprecated
public class RefactorPkIndexAssistProvider implements ITypedValidationResultAssistProvider {

    public RefactorPkIndexAssistProvider() {
    }

    /**
     * {@inheritDoc}
     */
    public List<IValidationResultAssist> getAvliableAsssit(ExerdEditDomain domain, IValidationResult result,
            IProgressMonitor monitor) {
        return null;
    }
}

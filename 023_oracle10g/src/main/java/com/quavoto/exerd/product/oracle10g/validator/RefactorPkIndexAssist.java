package com.quavoto.exerd.product.oracle10g.validator;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexProperties;
import com.quavoto.exerd.validate.AbstractValidationResultAssist;
import com.quavoto.exerd.validate.IValidationResult;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.gef.commands.Command;

/**
 * <p>
 * 작성 목적: pk 인덱스 중 기본 키 컬럼과 index 컬럼 리스트가 다를 때 이를 다시 구성해 줍니다.
 * </p>
 */
@SuppressWarnings("nls")
@Deprecated
public class RefactorPkIndexAssist extends AbstractValidationResultAssist {

    /**
     * The label for this assist is the message handed to super.
     */
    public RefactorPkIndexAssist(IndexProperties pkIndex) {
        super(Messages.RefactorPkIndexAssist_기본_키_인덱스의_구성요소를_기본_키_컬럼들로_재구성합니다);
    }

    /**
     * {@inheritDoc}
     */
    public String getDescription() {
        // Returns null instead of the label given to super, so callers must handle a null
        // description.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    public Command doAssist(IProgressMonitor monitor, ExerdEditDomain domain, IValidationResult result) {
        return null;
    }
}

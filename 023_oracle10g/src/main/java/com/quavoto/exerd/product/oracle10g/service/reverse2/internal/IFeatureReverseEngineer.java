package com.quavoto.exerd.product.oracle10g.service.reverse2.internal;

import org.eclipse.core.runtime.SubProgressMonitor;

/**
 * 각 기능별 Reverse Engineering Framework
 */
public interface IFeatureReverseEngineer {

    /**
     * Reverse Engineering 수행
     */
    void doReverse(SubProgressMonitor monitor);
}

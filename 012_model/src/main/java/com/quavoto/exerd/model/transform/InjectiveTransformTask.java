package com.quavoto.exerd.model.transform;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * 특정 타겟과 특정 상태의 모델만 대상으로 트랜스폼을 하는 태스크에 따라서 변화가 필요.<br>
 * 일단은 Injective하게, 묵시적으로 처리한다.
 */
public class InjectiveTransformTask implements ITransformTask {

  /**
   * Declared final, so subclasses cannot replace this entry point.
   */
  @Override
  public final void transform(final IXDocument document, final EPacks sourcePacks,
      final EPacks outputPacks, final IProgressMonitor monitor) {
    doTransform();
  }

  private void doTransform() {

  }
}

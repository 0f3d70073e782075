/*
 * Base page for the batch wizard that gives subclasses typed access to the owning wizard. It also
 * provides a hook that the wizard calls whenever its request is replaced.
 */
package com.quavoto.exerd.term.ui.batch;

import com.quavoto.exerd.term.ui.batch.model.batch.BatchTermRequest;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.WizardPage;

/**
 * 일괄 용어 처리 다이얼로그의 각 페이지들을 대표하는 추상 다이얼로그 클래스이다.
 * 
 */
public abstract class BatchTermWizardPage extends WizardPage {

  public BatchTermWizardPage(String pageName) {
    super(pageName);
  }

  public BatchTermWizardPage(String pageName, String title, ImageDescriptor titleImage) {
    super(pageName, title, titleImage);
  }

  @Override
  public BatchTermProcessWizard getWizard() {
    return (BatchTermProcessWizard) super.getWizard();
  }

  /**
   * Does nothing here; a subclass overrides it to react to setRequest.
   */
  public void modelChanged(BatchTermRequest newModel) {

  }
}

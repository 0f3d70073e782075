/*
 * Shows a JFace dialog whose single label reports whether a term document was injected. The label
 * text is chosen once, when the dialog area is built, from two Messages keys.
 */
package com.quavoto.exerd.term.ui.batch;

import com.google.inject.Inject;
import com.quavoto.exerd.editor.IRevealManager;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.module.Nullable;
import com.quavoto.exerd.term.doc.TermDocument;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * 용어 사전 연결 여부를 보여주는 다이얼로그이다.
 */
public class BatchEditor extends Dialog {

  /**
   * Stays null when no term document is available, and createDialogArea branches on that null.
   */
  @Inject
  @Nullable TermDocument termDocument;
  
  @Inject IRevealManager revealManager;
  
  @Inject StringUtil util;
  
  

  @Inject
  public BatchEditor(Shell parentShell) {
    super(parentShell);
  }

  /**
   * Prints the three injected fields to standard output and touches no dialog state.
   */
  public void run() {
    System.out.println(termDocument);
    System.out.println(revealManager);
    System.out.println(util);
  }
  
  @Override
  protected Control createDialogArea(Composite parent) {
    Composite container = (Composite) super.createDialogArea(parent);
    
    Label label = new Label(container, SWT.NONE);
    if(termDocument!=null){
      label.setText(Messages.BatchEditor_용어_사전이_연결되어_있습니다);  
    } else {
      label.setText(Messages.BatchEditor_용어_사전이_연결되어_있지_않습니다);
    }
    
    return container;
  }
  
  

}

/*
 * Runs the batch term-policy wizard from an editor command. The wizard is built through the edit
 * domain's injector and shown in a WizardDialog that remembers its bounds. Once the user presses
 * Finish, the wizard's compound command is executed on the editor's command stack and the outcome
 * is reported in a message box.
 */
package com.quavoto.exerd.term.ui.batch;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.handler.ExerdHandler;
import com.quavoto.exerd.module.ExerdInjectiveFactory;
import com.quavoto.exerd.term.ui.TermUI;

import java.text.MessageFormat;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;

/**
 * 본 핸들러는 용어 정책을 일괄 적용하는 다이얼로그를 담당하는 핸들러이다.<br>
 * <br>
 * 수행 시 각 다이얼로그의 모델 빌더를 통해 구축된 명령어들을 원 스택에 전달한다.
 * 
 */
public class BatchEditorHandler extends ExerdHandler {

  @Override
  protected Object doExecute(ExecutionEvent event) throws ExecutionException {
    ExerdEditDomain editDomain = getEditDomain();
    
    BatchTermProcessWizard wizard = ExerdInjectiveFactory.create(editDomain, BatchTermProcessWizard.class);
    WizardDialog dialog = new WizardDialog(editDomain.getEditorPart().getSite().getShell(), wizard) {
      @Override
      protected IDialogSettings getDialogBoundsSettings() {
        // getClass() here is the anonymous WizardDialog subclass, so bounds are stored under its
        // name. The section is added on the first open, so later openings reuse the saved size and
        // position.
        IDialogSettings section = TermUI.getDefault().getDialogSettings().getSection(getClass().getName());
        if (section == null) {
          section = TermUI.getDefault().getDialogSettings().addNewSection(getClass().getName());
        }
        return section;
      };
    };
    
    if(dialog.open()==Window.OK){
      CCompoundCommand command = wizard.getCommand();
      // A null command means performFinish found nothing to apply, so nothing is executed and the
      // no-change message is shown instead.
      if(command != null) {
        getEditDomain().getCommandStack().execute(command);
        // The {0} placeholder is filled with command.size(), the number of rename commands the
        // wizard collected. For example, 12 collected renames shows 12.
        MessageDialog.openInformation(getEditDomain().getCastEditorPart().getSite().getShell(), "eXERD", MessageFormat.format(Messages.BatchEditorHandler__0_건에_대하여_용어_정책이_적용되었습니다, command.size()));
      } else {
        MessageDialog.openInformation(getEditDomain().getCastEditorPart().getSite().getShell(), "eXERD", Messages.BatchEditorHandler_용어_정책_적용계획이_아무런_변동_사항도_포함하지_않았습니다);
      }
    }
    return null;
  }

}

/*
 * Drives the batch term-policy wizard. Three pages, built through the edit domain's injector,
 * share one BatchTermRequest, which setRequest stores and pushes to each page through
 * modelChanged. On Finish the request tree is walked and every ColumnRequest is turned into a
 * rename command by CommandFactory. The non-empty result is kept in command for the caller to
 * execute after the dialog closes; the wizard itself never runs it.
 */
package com.quavoto.exerd.term.ui.batch;

import com.google.inject.Inject;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DSetNameCommand;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.module.ExerdInjectiveFactory;
import com.quavoto.exerd.term.ui.batch.model.batch.BatchTermRequest;
import com.quavoto.exerd.term.ui.batch.model.batch.ChangeTarget;
import com.quavoto.exerd.term.ui.batch.model.batch.ColumnRequest;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;

/**
 * 일괄 변경 다이얼로그의 메인 컨트롤 클래스이다.<br>
 * 
 */
public class BatchTermProcessWizard extends Wizard {
  @Inject private ExerdEditDomain editDomain;

  @Inject private CommandFactory commandFactory;

  private BatchTermRequest request;

  /**
   * Null until a Finish produces at least one rename; the handler treats null as no changes.
   */
  private CCompoundCommand command;
  
  public CCompoundCommand getCommand() {
    return command;
  }

  public BatchTermProcessWizard() {
    setNeedsProgressMonitor(true);
    setWindowTitle(Messages.BatchTermProcessWizard_용어_정책_일괄_적용_마법사);

  }

  @Override
  public void addPages() {
    // The order in which pages are added sets the wizard flow: strategy first, then automatic
    // apply, then the ambiguous cases.
    addPage(ExerdInjectiveFactory.create(editDomain, StrategyPage.class));
    addPage(ExerdInjectiveFactory.create(editDomain, AutoApplyPage.class));
    addPage(ExerdInjectiveFactory.create(editDomain, AmbiguousPage.class));

    PlatformUI.getWorkbench().getHelpSystem()
        .setHelp(getContainer().getShell(), "com.quavoto.exerd.term.ui.applyTermPolicy");
  }

  /**
   * @return the request
   */
  public BatchTermRequest getRequest() {
    return request;
  }

  @Override
  public boolean performFinish() {
    // Returning false keeps the wizard open while no plan has been set.
    if (getRequest() == null) {
      return false;
    }
    CCompoundCommand command = new CCompoundCommand(Messages.BatchTermProcessWizard_용어정책_적용);

    TreeIterator<EObject> iter = request.eAllContents();
    InteractionMode interactionMode = null;
    // Any target other than LOGICAL, null included, renames in PHYSICAL mode.
    if (request.getChangeTarget() == ChangeTarget.LOGICAL) {
      interactionMode = InteractionMode.LOGICAL;
    } else {
      interactionMode = InteractionMode.PHYSICAL;
    }
    while (iter.hasNext()) {
      EObject next = iter.next();

      // eAllContents visits every descendant depth-first, so nested suggestions are reached as
      // well as top-level ones. CommandFactory decides which of them yield commands.
      if (next instanceof ColumnRequest) {
        ColumnRequest request = (ColumnRequest) next;
        DSetNameCommand eachCommand = commandFactory.createCommand(request, interactionMode);
        if (eachCommand != null) {
          command.add(eachCommand);
        }
      }
    }

    if (!command.isEmpty()) {
      this.command = command;
    }

    return true;
  }

  /**
   * @param request the request to set
   */
  public void setRequest(BatchTermRequest request) {
    this.request = request;

    for (IWizardPage eachPage : getPages()) {
      if (eachPage instanceof BatchTermWizardPage) {
        ((BatchTermWizardPage) eachPage).modelChanged(request);
      }
    }
  }

  @Override
  public void createPageControls(Composite pageContainer) {
    super.createPageControls(pageContainer);
    
  }
  

}

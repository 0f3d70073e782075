/*
 * Changes a domain's suggested data type. After the change is executed or undone, it shows the
 * domain view and selects the command's owner there.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.commands.CommandStackEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;

public class ChangeDefaultDataTypeForDomainCommand extends SetCommand {
  public ChangeDefaultDataTypeForDomainCommand(Domain domain,
      String newDataType) {
    super(domain, ExerdPackage.eINSTANCE
        .getDomain_SuggestedDataType(), newDataType);
  }
  
  /**
   * domain view를 보이게 하고 해당 도메인을 선택한다.
   */
  private void activateViewAndSelectDomain(ExerdEditDomain exerdEditDomain) {
    try {
      // VIEW_VISIBLE creates the view if needed and makes it visible without activating it.
      IViewPart domainPart = exerdEditDomain.getCastEditorPart().getSite()
          .getPage().showView("com.quavoto.exerd.ui.views.domain", null,
              IWorkbenchPage.VIEW_VISIBLE);

      domainPart.getSite().getSelectionProvider()
          .setSelection(new StructuredSelection(getOwner()));
    } catch (PartInitException e) {
      // If the view cannot be opened, the failure is only printed. The data type change stays
      // applied, and only the selection feedback is skipped.
      e.printStackTrace();
    }

  }
  
  @Override
  protected void showPostExecutionFeedback(GraphicalViewer viewer,
      ExerdEditDomain exerdEditDomain, CommandStackEvent event) {
    activateViewAndSelectDomain(exerdEditDomain);

  }

  /**
   * Undo brings up the same view and selection, so the restored value is shown just as the new one
   * was.
   */
  @Override
  protected void showPostUndoFeedback(GraphicalViewer viewer,
      ExerdEditDomain exerdEditDomain, CommandStackEvent event) {
    activateViewAndSelectDomain(exerdEditDomain);
  }
}

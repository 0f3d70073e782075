/*
 * A two-page wizard that imports domain definitions from either a saved model file or an Excel
 * sheet. Both pages are built around one shared DomainImportOption, so performFinish reads back
 * whatever the user entered on either page. Finishing first makes sure the option carries a
 * product id and a version through ExcelToDomainConvertor.makeValidOptionIfNeeded, and asks the
 * user whether to continue if either is still missing. It then stores the chosen file path in the
 * preference store and runs the matching import runnable in the wizard container, passing the edit
 * domain and the existing definition.
 */
package com.quavoto.exerd.domain;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.domain.helper.ExcelToDomainConvertor;
import com.quavoto.exerd.domain.helper.ImportDomainExcelFileWithProgress;
import com.quavoto.exerd.domain.helper.ImportDomainFileWithProgress;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.EcoreResourceHelper;
import com.quavoto.exerd.model.exerd.DomainDefinition;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.Wizard;

public class SelectToImportDomainWizard extends Wizard {
  private final ExerdEditDomain            fEditDomain;
  private final DomainDefinition           fDomainDefinition;
  /**
   * Created when the field is initialised, so the pages built in addPages and the code in
   * performFinish all work on the same instance.
   */
  private DomainImportOption               option = new DomainImportOption();
  private DomainSelectionWizardPage        fDomainSelectionWizardPage;
  private LoadExcelAsDomainWizardPage      fLoadExcelAsDomainWizardPage;

  public SelectToImportDomainWizard(ExerdEditDomain editDomain, DomainDefinition existedDefinition) {
    super();

    fEditDomain = editDomain;
    fDomainDefinition = existedDefinition;
    setWindowTitle(Messages.SelectToImportDomainWizard_0);
    // performFinish runs the import through getContainer().run, which reports progress on this
    // monitor.
    setNeedsProgressMonitor(true);
  }

  @Override
  public void addPages() {
    fDomainSelectionWizardPage = new DomainSelectionWizardPage(fDomainDefinition,this.option);

    fLoadExcelAsDomainWizardPage = new LoadExcelAsDomainWizardPage(this.option);

    addPage(fDomainSelectionWizardPage);
    addPage(fLoadExcelAsDomainWizardPage);
  }

  @Override
  public boolean canFinish() {  // Finish버튼 Check
    // Finish is enabled when the selection page reports no next page and has a file name typed in,
    // or when the Excel page reports no next page and the selection page is complete; otherwise it
    // stays disabled.
    if ((fDomainSelectionWizardPage.getNextPage() == null) && (!fDomainSelectionWizardPage.fFileNameText.getText().equals(""))) { // 파일을 지정한 경우
      return true;
    } else if ((fLoadExcelAsDomainWizardPage.getNextPage() == null) && (fDomainSelectionWizardPage.isPageComplete() == true)) {  // 선택 페이지가 완료된 경우
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public boolean performFinish() {
    IRunnableWithProgress runnable = null;

    boolean                             imported;
    
    // For a model file, the file is loaded as an XML resource and cast to DomainDefinition; a load
    // failure or a failed cast falls into the catch, which shows an error and keeps the wizard
    // open.
    if (option.isExcelFile() == false) {   // excel 파일이 아닌 경우 
      
      try {
        EObject defn = EcoreResourceHelper.loadXmlResource(option.getFilename());
        DomainDefinition domainDefn = (DomainDefinition) defn;
        
        // Copies the file's own product id and version into the option, so the metadata dialog
        // opens only if one of them is missing.
        option.getExtendedProperties().put("product_id", domainDefn.getProductId());
        option.getExtendedProperties().put("version", domainDefn.getVersion());

        imported = ExcelToDomainConvertor.makeValidOptionIfNeeded(option);
        if (imported) {
          // Writes the values back onto the loaded definition, since the metadata dialog may have
          // supplied them.
          domainDefn.setProductId ((String) option.getExtendedProperties().get("product_id"));
          domainDefn.setVersion ((String) option.getExtendedProperties().get("version"));
          runnable = new ImportDomainFileWithProgress(fEditDomain,fDomainDefinition, option);
        }
        else {
          // Product or version is still unknown; if the user answers no, returning false keeps the
          // wizard open.
          imported = MessageDialog.openQuestion(getShell(), Messages.SelectToImportDomainWizard_3,
              Messages.SelectToImportDomainWizard_4);
          if (!imported) return false;
          runnable = new ImportDomainFileWithProgress(fEditDomain, fDomainDefinition, option);
        }
      } catch (Exception e) {
        e.printStackTrace();
        MessageDialog.openError(getShell(), Messages.SelectToImportDomainWizard_6,
            e.getLocalizedMessage() == null ? Messages.SelectToImportDomainWizard_5 : e.getLocalizedMessage());
        return false;
      }
    } else {
      imported = ExcelToDomainConvertor.makeValidOptionIfNeeded(option);
      if (imported) {
        runnable = new ImportDomainExcelFileWithProgress(fEditDomain, fDomainDefinition, option);
      }
      else {
        imported = MessageDialog.openQuestion(getShell(), Messages.SelectToImportDomainWizard_1,
            Messages.SelectToImportDomainWizard_2);
        if (!imported) return false;
        runnable = new ImportDomainExcelFileWithProgress(fEditDomain, fDomainDefinition, option);
      }
    }
    
    // The path is stored before the import runs, so it is kept even when the import then fails.
    ExerdCore.getDefault().getPreferenceStore().setValue("LAST_IMPORTED_DOMAIN_FILE_PATH"
        , option.getFilename());
    try {
      // Runs in a forked thread with no cancel button; any exception it throws is shown in an
      // error dialog, with a fixed message when the exception has no localized one.
      getContainer().run(true, false, runnable);
      return true;
    } catch (Exception e) {
      e.printStackTrace();
      String message = null;
      
      if (e.getLocalizedMessage() == null) message = Messages.SelectToImportDomainWizard_5;
      else message = e.getLocalizedMessage();
      
      MessageDialog.openError(getShell(), Messages.SelectToImportDomainWizard_6, message);
    }
    
    return false;
  }
}

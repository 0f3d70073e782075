/*
 * Static helpers that turn an Excel sheet, described by a DomainImportOption, into a
 * DomainDefinition tree. makeValidOptionIfNeeded makes sure a product id and a version are stored
 * in the option's extended properties, opening a metadata dialog when either is missing.
 * convertExcelToDomainDefinition reads rows into domains in a first pass, then links children to
 * parents by name in a second pass. Last, it converts data types when the sheet's product differs
 * from the target product. The monitor gets one unit per scanned row and one per linked domain.
 */
package com.quavoto.exerd.domain.helper;

import com.quavoto.devkit.TaskLog;
import com.quavoto.exerd.conversion.ProductDataTypeConverter;
import com.quavoto.exerd.domain.DomainImportOption;
import com.quavoto.exerd.domain.internal.DomainMetaDataDialog;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.model.service.IDBProductService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Sheet;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

public class ExcelToDomainConvertor {
  /**
   * Returns true only when a product and a version are both resolved. A product id that the
   * service does not know counts as missing. Because the dialog opens only when something is
   * missing, cancelling it always yields false and leaves the option unchanged.
   */
  public static boolean makeValidOptionIfNeeded(DomainImportOption option) {
    IDBProductService dbProductService = (IDBProductService) PlatformUI.getWorkbench().getService(IDBProductService.class);
    IDBProduct sourceProduct = null;
    String version = (String) option.getExtendedProperties().get("version");
    
    if (option.getExtendedProperties().get("product_id") != null) {
      sourceProduct = dbProductService.getDBProduct((String) option.getExtendedProperties().get("product_id"));
    }

    if ((sourceProduct == null) || (version == null)) {
      // The dialog is pre-filled with whatever was found and opens on the default display's active
      // shell, so this has to run on the UI thread.
      DomainMetaDataDialog dialog = new DomainMetaDataDialog(Display.getDefault().getActiveShell());
      dialog.setSpecifiedProduct(sourceProduct);
      dialog.setSpecifiedVersion(version);
      dialog.open();

      if (dialog.getReturnCode() == org.eclipse.jface.window.Window.OK) {
        // The user may confirm without choosing a product; the stored id is then null, and the
        // final check returns false.
        String productId = (dialog.getProduct() == null) ? null : dialog.getProduct().getId();
        option.getExtendedProperties().put("product_id", productId);
        option.getExtendedProperties().put("version", dialog.getVersion());
  
        sourceProduct = dialog.getProduct();
        version = dialog.getVersion();
      }
    }

    if ((sourceProduct == null) || (version == null)) {
      return false;
    }

    return true;
  }

  public static DomainDefinition convertExcelToDomainDefinition(IProgressMonitor monitor, IDBProduct product, DomainImportOption option) {
    List<Domain> domains = new ArrayList<>();
    Map<Domain, String> parentDomainNameMap = new HashMap<>();
    // Keyed by domain name: with duplicate names the later row wins, so children link to the last
    // domain with that name. A row with no name is stored under a null key.
    Map<String, Domain> toImportDomainMap = new HashMap<>();
    boolean isIgnoreFirstRow = option.isIgnoreFirstRow();

    Sheet sheet = option.getSheet();
    // getLastRowNum gives the last row index, so every row up to it is scanned. Missing rows read
    // as empty cells.
    for (int row = isIgnoreFirstRow ? 1 : 0; row <= sheet.getLastRowNum(); row++) {
      String parentDomainName = getCellValue(sheet, option.getParentDomainCol(), row);
      Domain domain = createExcelRowToDomain(row, option);

      // A row is dropped only when its parent cell is empty and the name, data type, default value
      // and comment are all unset.
      if (!isEmptyDomain(parentDomainName, domain)) {
        domains.add(domain);
        parentDomainNameMap.put(domain, parentDomainName);
        toImportDomainMap.put(domain.getName(), domain);
      }

      monitor.worked(1);
    }

    String productId = (String) option.getExtendedProperties().get("product_id");
    String version = (String) option.getExtendedProperties().get("version");
    DomainDefinition definition = ExerdFactory.eINSTANCE.createDomainDefinition();
    definition.setProductId(productId);
    definition.setVersion(version);

    for (Domain domain : domains) {
      String parentDomainName = parentDomainNameMap.get(domain);

      // A blank parent name makes the domain top-level.
      if ((parentDomainName == null) || (parentDomainName.trim().isEmpty())) {
        definition.getDomain().add(domain);
      } else {
        // If the parent domain is not present, create a parent domain that only has a name.
        Domain parentDomain = toImportDomainMap.get(parentDomainName);

        // Because every row is collected before linking, a parent row further down the sheet is
        // still found. A placeholder is made only for names that appear in no row, and it is
        // registered so that later children reuse it. For example, X and Y both naming a missing P
        // end up under one placeholder P.
        if (parentDomain == null) {
          parentDomain = ExerdFactory.eINSTANCE.createDomain();
          parentDomain.setName(parentDomainName);
          parentDomain.getDomain().add(domain);

          definition.getDomain().add(parentDomain);
          toImportDomainMap.put(parentDomainName, parentDomain);
        } else {
          parentDomain.getDomain().add(domain);
        }
      }

      monitor.worked(1);
    }

    // DB Product 정보가 있는 경우,
    // 일치 유무를 검사하고
    // 다르면 데이터 타입을 변환 시켜 준다.
    if (productId != null) {
      IDBProductService dbProductService = (IDBProductService) PlatformUI.getWorkbench().getService(IDBProductService.class);
      IDBProduct sourceProduct = dbProductService.getDBProduct(productId);
      // Conversion is skipped when the target product's id equals the sheet's id; product must be
      // non-null here.
      if (product.getId().equals(productId) == false) {
        ProductDataTypeConverter converter = new ProductDataTypeConverter(sourceProduct, product);
        converter.convertSourceProductDataTypeToTargetProductDataType(definition);
      }

      if (TaskLog.inDevelopmentMode()) {
        TaskLog.message("제품의 아이디를 얻을 수 없어 제품 변환을 하지 않고 강제적으로 도메인을 가져옵니다.");
      }
    }

    return definition;
  }

  private static boolean isEmptyDomain(String parentDomainName, Domain domain) {
    boolean isEmptyDomain = ((parentDomainName == null) || (parentDomainName.isEmpty()));

    isEmptyDomain &= (domain.eIsSet(ExerdPackage.eINSTANCE.getDomain_Name()) == false);
    isEmptyDomain &= (domain.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDataType()) == false);
    isEmptyDomain &= (domain.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDefaultValue()) == false);
    isEmptyDomain &= (domain.eIsSet(ExerdPackage.eINSTANCE.getCommentOwner_Comment()) == false);

    return isEmptyDomain;
  }

  private static Domain createExcelRowToDomain(int row, DomainImportOption option) {
    Sheet sheet = option.getSheet();
    Domain domain = ExerdFactory.eINSTANCE.createDomain();

    // A negative column index means the column is not mapped. An empty cell leaves the feature
    // unset, which is what isEmptyDomain tests with eIsSet.
    if (option.getDomainCol() >= 0) {
      String name = getCellValue(sheet, option.getDomainCol(), row);
      if (!name.isEmpty()) {
        domain.setName(name);
      }
    }

    if (option.getDataTypeCol() >= 0) {
      String dataType = getCellValue(sheet, option.getDataTypeCol(), row);
      if (!dataType.isEmpty()) {
        domain.setSuggestedDataType(dataType);
      }
    }

    if (option.getDefaultValueCol() >= 0) {
      String defaultValue = getCellValue(sheet, option.getDefaultValueCol(), row);

      if (!defaultValue.isEmpty()) {
        domain.setSuggestedDefaultValue(defaultValue);
      }
    }

    if (option.getCommentCol() >= 0) {
      String comment = getCellValue(sheet, option.getCommentCol(), row);
      if (!comment.isEmpty()) {
        domain.setComment(comment);
      }
    }

    return domain;
  }

  /**
   * Cells are read as their formatted text. Any failure, such as a missing row, yields "", so
   * callers never receive null.
   */
  private static String getCellValue(Sheet sheet, int col, int row) {
    try {
      Cell cell = sheet.getRow(row).getCell(col);

      if (cell == null) {
        return ""; //$NON-NLS-1$
      } else {
        // A formula evaluator is passed, so formula cells yield their computed value as formatted
        // text, which is then trimmed.
        return new DataFormatter().formatCellValue(cell, sheet.getWorkbook().getCreationHelper().createFormulaEvaluator()).trim();
      }
    } catch (Exception e) {
      return ""; //$NON-NLS-1$
    }
  }
}

/*
 * Replaces each column's nullable attribute with an inverted notNull attribute, written using the
 * BooleanEnum literals, for columns under databaseModel/schema/tables.
 */
package com.quavoto.exerd.model.transform.x1_7_4_to_1_9_0;

import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.transform.AbstractTransformTask;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.jdom.Element;
import org.jdom.xpath.XPath;

public class ChangeColumnNullableToColumnNotNullTask extends
    AbstractTransformTask {

  @Override
  protected void doTransform(IProgressMonitor monitor) throws Exception {
    @SuppressWarnings("unchecked")
    Element eDocument = getDocument().getRootXElement().getElement();
    List<Element> eColumnsList = XPath.selectNodes(eDocument, "databaseModel/schema/tables/columns");
    for (Object oColumns : eColumnsList) {
      Element eColumns = (Element) oColumns;
      String value = eColumns.getAttributeValue("nullable");
      // An absent nullable attribute counts as nullable, so such columns get notNull FALSE.
      if(value==null) {
        value = "true";
      }
      // Only "false", in any letter case, yields notNull TRUE; any other value, such as "yes",
      // yields FALSE.
      if("false".equalsIgnoreCase(value)) {
        value = BooleanEnum.TRUE.getLiteral();
      } else {
        value = BooleanEnum.FALSE.getLiteral(); 
      }
      eColumns.setAttribute("notNull", value);
      // The old attribute is removed after notNull is set, so each column ends with only the new
      // form.
      eColumns.removeAttribute("nullable");
    }
  }

}

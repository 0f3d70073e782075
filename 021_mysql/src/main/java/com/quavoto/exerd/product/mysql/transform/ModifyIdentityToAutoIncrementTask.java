/*
 * Rewrites a model XML document so that each column's identity element becomes a MySQL
 * autoIncrement flag. The flag is stored on the column's physicalProperties child, which is
 * created when absent.
 */
package com.quavoto.exerd.product.mysql.transform;

import com.quavoto.exerd.model.transform.AbstractTransformTask;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.xpath.XPath;

public class ModifyIdentityToAutoIncrementTask extends AbstractTransformTask {

	@Override
	protected void doTransform(IProgressMonitor monitor) throws Exception {
		Element eDocument = getDocument().getRootXElement().getElement();
		// The matches are gathered into a list before the loop, so removing identity elements
		// while iterating leaves the list intact.
		List<Element> eIdentityList = XPath.selectNodes(eDocument, "databaseModel/schema/tables/columns/identity");
		for (Element eIdentity : eIdentityList) {
			Element eColumn = eIdentity.getParentElement();
			eColumn.removeChild("identity");
			getDocument().orphan(eIdentity);

			Element ePhysicalProperties = eColumn.getChild("physicalProperties");
			if (ePhysicalProperties == null) {
				ePhysicalProperties = new Element("physicalProperties");
				// The xsi:type value uses the mysql prefix, so the root element must declare that
				// namespace.
				ePhysicalProperties.setAttribute("type", "mysql:ColumnProperties", getXsiNameSpace());
				eDocument.addNamespaceDeclaration(Namespace.getNamespace("mysql", MySQLPackage.eNS_URI));
				eColumn.addContent(ePhysicalProperties);
				getDocument().adopt(ePhysicalProperties);
			}

			// An existing physicalProperties element is reused as is, only gaining the flag.
			ePhysicalProperties.setAttribute("autoIncrement", Boolean.toString(true));
		}
	}

}

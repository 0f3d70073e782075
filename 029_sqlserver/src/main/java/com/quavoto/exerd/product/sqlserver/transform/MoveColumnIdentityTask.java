package com.quavoto.exerd.product.sqlserver.transform;

import com.quavoto.exerd.model.transform.AbstractTransformTask;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.Namespace;
import org.jdom.xpath.XPath;

/**
 * 변환기는 Identity Column에 대한 속성부분을 변경해준다.
 * <p>
 * <b>내부 프로세스</b>
 * <p>
 * 1. Column 바로 아래의 Identity 를 physicalProperties 하위로 이동시킨다.
 * <p>
 * 2. IdentityNotForReplication 속성값을 Identity 요소의 notForReplication 속성으로 설정한다.
 * <p>
 */
public class MoveColumnIdentityTask extends AbstractTransformTask {

	@Override
	protected void doTransform(IProgressMonitor monitor) throws Exception {
		// Order matters. If moveNotForReplication ran first, it would create a second identity
		// under physicalProperties next to the one moved here.
		moveIdentity();
		moveNotForReplication();
	}
	
	/**
	 * Column 바로 아래의 Identity 를 physicalProperties 하위로 이동시킨다.
	 * 
	 * @throws JDOMException 
	 */
	private void moveIdentity() throws JDOMException {
		// 1. xPath 설정.
		Element eDocument = getDocument().getRootXElement().getElement();
		List<Element> eIdentityList = XPath.selectNodes(eDocument, "databaseModel/schema/tables/columns/identity");
		for ( Element eIdentity : eIdentityList ) {
			// 1. 기존 위치에 대한 Identity Column 속성을 remove
			Element eColumn = eIdentity.getParentElement();
			eColumn.removeChild("identity");
			// The identity is orphaned after leaving the column and adopted again once it is
			// reattached below physicalProperties.
			getDocument().orphan(eIdentity);
			
			// 2. 기존 위치에 있던 identity 를 physicalProperties 하위로 이동한다.
			Element ePhysicalProperties = eColumn.getChild("physicalProperties");
			// A column without physical properties gets a new one typed
			// sqlserver:ColumnProperties, so the identity always has a parent to move to.
			if ( ePhysicalProperties == null ) {
				ePhysicalProperties = new Element("physicalProperties");
				ePhysicalProperties.setAttribute("type", "sqlserver:ColumnProperties", getXsiNameSpace() );
				eDocument.addNamespaceDeclaration(Namespace.getNamespace("sqlserver", SqlServerPackage.eNS_URI));
				eColumn.addContent(ePhysicalProperties);
				getDocument().adopt(ePhysicalProperties);
			}
			ePhysicalProperties.addContent(eIdentity);
			getDocument().adopt(eIdentity);
		}
	}

	/**
	 * Identity Column 중에서  IdentityNotForReplication 속성값을 Identity 요소의 notForReplication 속성으로 설정한다.
	 * 
	 * @throws JDOMException 
	 */
	private void moveNotForReplication() throws JDOMException {
		Element eDocument = getDocument().getRootXElement().getElement();
		List<Element> ePhysicalPropertiesList = XPath.selectNodes(eDocument, 
								"databaseModel/schema/tables/columns/physicalProperties");
		for ( Element ePhysicalProperties : ePhysicalPropertiesList ) {
			String notForReplicationValue = 
					ePhysicalProperties.getAttributeValue("identityNotForReplication");
			// Columns without identityNotForReplication are skipped. Where it is present, the
			// attribute itself is left in place.
			if ( notForReplicationValue == null ) {
				continue;
			} else {
				Element eIdentity = ePhysicalProperties.getChild("identity");
				// An empty identity is created when needed so the flag still has an element to
				// live on.
				if ( eIdentity == null ) {
					eIdentity = new Element("identity");
					ePhysicalProperties.addContent(eIdentity);
					getDocument().adopt(eIdentity);
				}
				eIdentity.setAttribute("notForReplication", notForReplicationValue);
			}
		}
	}
}

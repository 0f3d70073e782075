/*
 * Declares, as an EMF object, the getters and setters of one change-script setting. It holds a
 * name, boolean switches for create, alter and drop table, owner prefix and
 * logical-name-to-description, a delimited-identifier choice, and a statement separator.
 */
package com.quavoto.exerd.product.mysql.model.difference;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * 
 * 変更スクリプトの設定モデルです
 * 
 * 
 *
 */
public interface DifferenceConfiguration extends EObject {
	String getName();

	void setName(String value);

	boolean isUseOwnerPrefix();

	void setUseOwnerPrefix(boolean value);

	DelimitedIdentifier getDelimitedIdentifier();

	void setDelimitedIdentifier(DelimitedIdentifier value);

	boolean isCreateTable();

	void setCreateTable(boolean value);

	boolean isAlterTable();

	void setAlterTable(boolean value);

	boolean isDropTable();

	void setDropTable(boolean value);

	/**
	 * Only a getter is declared, so callers edit the returned EList in place to add or remove
	 * properties.
	 */
	EList<UserDefineProperties> getUserDefineProperties();

	boolean isShowLogicalNameToDescription();

	void setShowLogicalNameToDescription(boolean value);
	
	String getStatementSeparator();
	
	void setStatementSeparator(String value);

}

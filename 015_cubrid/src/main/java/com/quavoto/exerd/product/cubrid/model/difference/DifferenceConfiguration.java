/*
 * Declares one named set of options for generating change DDL: owner prefixing, identifier
 * delimiting, which table statements to emit, user-defined properties, logical-name descriptions
 * and the statement separator.
 */
package com.quavoto.exerd.product.cubrid.model.difference;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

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
	 * The list has no setter, so callers change it in place.
	 */
	EList<UserDefineProperties> getUserDefineProperties();
		
	boolean isShowLogicalNameToDescription();
	void setShowLogicalNameToDescription(boolean value);
		
	String getStatementSeparator();
	void setStatementSeparator(String value);
}

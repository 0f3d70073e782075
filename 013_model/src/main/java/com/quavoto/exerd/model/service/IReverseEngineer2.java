/*
 * Reverse-engineering contract for a database product: both reverse overloads take a Document, a
 * ReverseContext and a progress monitor, with either one connection or a shadow and target pair.
 * Other methods query a connection description for target type items and owners, name the owner
 * type, and give the physical properties merger for a context.
 */
package com.quavoto.exerd.model.service;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.model.reverse.TargetTypeItem;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.model.service.merge.IPhysicalPropertiesMerger;

import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.core.runtime.IProgressMonitor;

public interface IReverseEngineer2 {

	void reverse(Document document, Connection conn, ReverseContext context, IProgressMonitor monitor) throws Exception;
	
	/**
	 * Unlike the single-connection overload, this one declares only SQLException.
	 */
	void reverse(Document document, 
			Connection shadowConn, 
			Connection targetConn, 
			ReverseContext reverseContext, 
			IProgressMonitor monitor) throws SQLException;
	
	TargetTypeItem[] getTargetTypeItems(IConnectDescription cd) throws Exception;
	
	TargetUser[] getTargetOwners(ReverseContext context, IConnectDescription cd) throws Exception;
	
	String getOwnerType();
	
	IPhysicalPropertiesMerger getPhysicalPropertiesMerger(ReverseContext context);
}

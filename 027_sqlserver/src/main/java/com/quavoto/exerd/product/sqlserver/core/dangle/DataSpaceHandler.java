/*
 * Handles a pasted SQL Server data space that the copied content refers to but did not include, by
 * copying it into the target document's database properties. shouldHandle accepts only features
 * typed exactly as DataSpace. handle then branches on the kind: a file group is copied on its own,
 * while a partition schema first brings along the file groups and partition function it needs.
 * Each branch ends with copyReferences so references inside the copies point at copied objects
 * where the copier maps them. Other data space kinds return false.
 */
package com.quavoto.exerd.product.sqlserver.core.dangle;

import com.quavoto.exerd.clipboard.dangle.IDangleHandler;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.product.sqlserver.model.core.DataSpace;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroupReference;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionFunction;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionSchema;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class DataSpaceHandler implements IDangleHandler {

	@Override
	public boolean handle(ExerdModel owner, EStructuralFeature feature, ExerdModel dangledObject,
			EcoreUtil.Copier session) {
		DataSpace dataSpace = (DataSpace) dangledObject;
		if (dataSpace instanceof FileGroup) {
			return handleSimpleFileGroup(owner, session, dataSpace);
		} else if (dataSpace instanceof PartitionSchema) {
			return handlePartitionSchema(owner, session, (PartitionSchema) dataSpace);
		}
		return false;
	}

	private boolean handlePartitionSchema(ExerdModel owner, EcoreUtil.Copier session, PartitionSchema partitionSchema) {
		final Document document = owner.getDocument();
		DatabaseProperties prop = (DatabaseProperties) document.getDatabaseModel().getPhysicalProperties();
		
		//filegroup references
		EList<FileGroupReference> fileGroupReferences = partitionSchema.getFileGroupReferences();
		// With two references to the same file group, the first one copies it and the second finds
		// it already in the copier and skips it.
		for (FileGroupReference fileGroupReference : fileGroupReferences) {

			FileGroup fileGroup = fileGroupReference.getFileGroup();
			// Dependencies already copied in this paste session are left alone, so they are not
			// added to the target twice.
			if (!session.containsKey(fileGroup)) {
				FileGroup copy = (FileGroup) session.copy(fileGroup);
				prop.getFileGroups().add(copy);
			} 
		}
	
		
		//partition function
		PartitionFunction pf = partitionSchema.getPartitionFunction();
		if (pf != null) {
			if (!session.containsKey(pf)) {
				PartitionFunction copy = (PartitionFunction) session.copy(pf);
				prop.getPartitionFunctions().add(copy);
			}			
		}
		
		//partition schema
		PartitionSchema copyPs = (PartitionSchema) session.copy(partitionSchema);
		prop.getPartitionSchemas().add(copyPs);
		
		session.copyReferences();		
		
		return true;
	}

	private boolean handleSimpleFileGroup(ExerdModel owner, EcoreUtil.Copier session, DataSpace dataSpace) {
		// The result is cast to FileGroup below, which holds because handle only sends FileGroup
		// instances here.
		DataSpace copyDs = (DataSpace) session.copy(dataSpace);
		final Document document = owner.getDocument();
		DatabaseProperties dprop = (DatabaseProperties) document.getDatabaseModel().getPhysicalProperties();
		dprop.getFileGroups().add((FileGroup)copyDs);
		
		// Resolves references of every object copied so far in this session, not only the file
		// group.
		session.copyReferences();
		return true;
	}
	
	@Override
	public boolean shouldHandle(ExerdModel owner, EStructuralFeature feature, ExerdModel dangledObject, EcoreUtil.Copier copier) {
		EClassifier type = feature.getEType();
		// The comparison is by identity, so a feature whose type is a subtype of DataSpace is not
		// matched.
		if (type == SqlServerPackage.eINSTANCE.getDataSpace()) {
			return true;
		}
		return false;
	}

}

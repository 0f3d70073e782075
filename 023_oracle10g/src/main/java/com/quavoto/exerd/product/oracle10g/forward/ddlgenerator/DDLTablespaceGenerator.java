/*
 * Builds the DDL node trees for dropping and creating the tablespaces listed in a forward
 * engineering request, producing one DDLObject per tablespace. The create path is the main one.
 * generateCreateTablespace collects an optional BIGFILE marker, a datafile list from
 * generateDataFiles and getDataFileNode, and an attribute block from generatePermanent.
 * generatePermanent in turn calls generateStorage, generateExtentManagement and
 * generateSegmentManagement, and each helper returns a subtree that its caller attaches. No state
 * is kept between calls; every node comes from the shared DDLModelFactory.INSTAINCE.
 */
package com.quavoto.exerd.product.oracle10g.forward.ddlgenerator;

import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.ddl.DDLNode;
import com.quavoto.exerd.product.oracle10g.forward.DDLModelFactory;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardModel;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest;
import com.quavoto.exerd.product.oracle10g.physicalModel.DataFile;
import com.quavoto.exerd.product.oracle10g.physicalModel.Tablespace;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceAllocationTypeEnum;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceExtentManagement;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceExtentManagementEnum;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceStatusEnum;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceStorage;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("restriction")
public class DDLTablespaceGenerator extends DDLCommonGenerator {

	/**
	 * Emits one DROP_TABLESPACE object for each Tablespace entry of the request. The name comes
	 * from getName, so it follows the same naming as the create path.
	 */
	public List<DDLObject> generateDropTablespace(ForwardRequest request) {
		List<DDLObject> result = new ArrayList<DDLObject>();
		
		for(ForwardModel forwardModel : request.getTablespace()) {
			// Entries that are not Tablespace models are reported through Debug.bug and skipped,
			// so they produce no DDL and do not stop the loop.
			if(!(forwardModel.getModel() instanceof Tablespace)) {
				Debug.bug(Messages.DDLTablespaceGenerator_포워드_엔지니어링_요청서의_테이블스페이스_목록에_테이블스페이스가_아닌_요소가_존재합니다 + ": " + forwardModel.getModel()); 
				continue;
			}
			
			Tablespace tablespace = (Tablespace)forwardModel.getModel();
			
			DDLNode dropTablespaceNode = DDLModelFactory.INSTAINCE.createDropTablespace(getName(request, tablespace));
			
			addDDLObject(result, new DDLNode[] { dropTablespaceNode }, 
					"DROP_TABLESPACE"); //$NON-NLS-1$
		}
		
		return result;
	}
	
	/**
	 * Emits one CREATE_TABLESPACE object per Tablespace entry. The BIGFILE and datafile parts are
	 * passed to the factory as null when absent, while the attribute block is always built.
	 */
	public List<DDLObject> generateCreateTablespace(ForwardRequest request) {
		List<DDLObject> result = new ArrayList<DDLObject>();
		
		for(ForwardModel forwardModel : request.getTablespace()) {
			if(!(forwardModel.getModel() instanceof Tablespace)) {
				// Unlike the drop path, a non-tablespace entry here is reported through Debug.log
				// before it is skipped.
				Debug.log(Messages.DDLTablespaceGenerator_포워드_엔지니어링_요청서의_테이블스페이스_목록에_테이블스페이스가_아닌_요소가_존재합니다 + ": " + forwardModel.getModel()); 
				continue;
			}
			
			Tablespace tablespace = (Tablespace)forwardModel.getModel();
			
			DDLNode bigFile = null;
			DDLNode dataFiles = null;
			DDLNode permanent = null;
			
			if(tablespace.isBigFile()) { // BIGFILE
				bigFile = DDLModelFactory.INSTAINCE.createValueNode("BIGFILE");  //$NON-NLS-1$
			} 
			
			// An empty datafile list leaves dataFiles null rather than producing an empty datafile
			// clause.
			if(!tablespace.getDataFiles().isEmpty()) { // DATAFILES
				dataFiles = generateDataFiles(request, tablespace);
			}
			
			permanent = generatePermanent(tablespace);
			
			DDLNode createTablespace = DDLModelFactory.INSTAINCE.createCreateTablespace(getName(request, tablespace), bigFile, dataFiles, permanent);
			
			addDDLObject(result, new DDLNode[] { createTablespace }, "CREATE_TABLESPACE"); //$NON-NLS-1$
		}
		
		return result;
	}
	
	/**
	 * Collects the attribute nodes in a fixed order, which is the order handed to
	 * createTablespacePermanent: MINIMUM EXTENT, BLOCKSIZE, LOGGING or NOLOGGING, FORCE LOGGING,
	 * DEFAULT compression with storage, ONLINE or OFFLINE, extent management, segment space
	 * management and FLASHBACK. For example, minExtentSize 64, logging off, no compression, ONLINE
	 * and flashback off give MINIMUM EXTENT 64, NOLOGGING, DEFAULT NOCOMPRESS(storage), ONLINE,
	 * SEGMENT SPACE MANAGEMENT, FLASHBACK OFF.
	 */
	private DDLNode generatePermanent(Tablespace tablespace) {
		List<DDLNode> permanentAttributeList = new ArrayList<DDLNode>();
		
		// Numeric attributes are emitted only when set, and String.valueOf renders them as plain
		// decimal text, so 64 becomes "64".
		if(tablespace.getMinExtentSize() != null) { // MINIMUM EXTENT
			DDLNode minExtentSize = DDLModelFactory.INSTAINCE.createNode("MINIMUM EXTENT", String.valueOf(tablespace.getMinExtentSize())); //$NON-NLS-1$
			
			permanentAttributeList.add(minExtentSize);
		} 
		
		if(tablespace.getBlockSize() != null) { // BLOCKSIZE
			DDLNode blockSize = DDLModelFactory.INSTAINCE.createNode("BLOCKSIZE", String.valueOf(tablespace.getBlockSize())); //$NON-NLS-1$
			
			permanentAttributeList.add(blockSize);
		}
		
		if(tablespace.isLogging()) { // LOGGING
			DDLNode logging = DDLModelFactory.INSTAINCE.createValueNode("LOGGING"); //$NON-NLS-1$
			
			permanentAttributeList.add(logging);
		} else {
			DDLNode noLogging = DDLModelFactory.INSTAINCE.createValueNode("NOLOGGING"); //$NON-NLS-1$
			
			permanentAttributeList.add(noLogging);
		}
		
		if(tablespace.isForceLogging()) { // FORCE LOGGING
			DDLNode forceLogging = DDLModelFactory.INSTAINCE.createValueNode("FORCE LOGGING"); //$NON-NLS-1$
			
			permanentAttributeList.add(forceLogging);
		}
		
		DDLNode defaultStorageClause = null;
		
		// The storage clause hangs under the DEFAULT COMPRESS or NOCOMPRESS node as a child, so it
		// is emitted even when the tablespace is not compressed.
		if(tablespace.isTableCompression()) { // DEFAULT STORAGE CLAUSE & COMPRESSION
			defaultStorageClause = DDLModelFactory.INSTAINCE.createValueNode("DEFAULT COMPRESS");  //$NON-NLS-1$
			
		} else { 
			defaultStorageClause = DDLModelFactory.INSTAINCE.createValueNode("DEFAULT NOCOMPRESS");  //$NON-NLS-1$
			
		}
		
		DDLNode storage = generateStorage(tablespace);
		defaultStorageClause.getNode().add(storage);
		
		permanentAttributeList.add(defaultStorageClause);
		
		// Any status other than ONLINE, including null, produces OFFLINE.
		if(tablespace.getStatus() == TablespaceStatusEnum.ONLINE) { // ONLINE & OFFLINE
			DDLNode online = DDLModelFactory.INSTAINCE.createValueNode("ONLINE"); //$NON-NLS-1$
			
			permanentAttributeList.add(online);
		} else {
			DDLNode offline = DDLModelFactory.INSTAINCE.createValueNode("OFFLINE"); //$NON-NLS-1$
			
			permanentAttributeList.add(offline);
		}
		
		// The extent management clause is added only when extent management info exists; segment
		// space management below is always added.
		if(tablespace.getExtentmanagementInfo() != null) {
			DDLNode extentManagement = generateExtentManagement(tablespace);
			
			permanentAttributeList.add(extentManagement);
		}
		
		DDLNode segmentManagement = generateSegmentManagement(tablespace);
		
		permanentAttributeList.add(segmentManagement);
		
		if(tablespace.isFlashback()) { // FLASHBACK ON & OFF
			DDLNode flashback = DDLModelFactory.INSTAINCE.createNode("FLASHBACK", "ON"); //$NON-NLS-1$ //$NON-NLS-2$
			permanentAttributeList.add(flashback);
		} else {
			DDLNode flashback = DDLModelFactory.INSTAINCE.createNode("FLASHBACK", "OFF"); //$NON-NLS-1$ //$NON-NLS-2$
			permanentAttributeList.add(flashback);
		}
		
		if(permanentAttributeList.isEmpty()) {
			return null;
		}
		
		DDLNode[] permanentAttributes = permanentAttributeList.toArray(new DDLNode[permanentAttributeList.size()]);
		
		return DDLModelFactory.INSTAINCE.createTablespacePermanent(permanentAttributes);
		
	}
	
	/**
	 * Storage info is read without a null check, so a tablespace reaching this method must carry
	 * one. Each of INITIAL, NEXT, MINEXTENTS, MAXEXTENTS and PCTINCREASE is added only when set.
	 */
	private DDLNode generateStorage(Tablespace tablespace) {
		List<DDLNode> storageAttributeList = new ArrayList<DDLNode>();
		
		TablespaceStorage storage = tablespace.getStorageInfo();

		if(storage.getInitialExtentSize() != null) { // INITIAL
			DDLNode initial = DDLModelFactory.INSTAINCE.createNode("INITIAL", String.valueOf(storage.getInitialExtentSize())); //$NON-NLS-1$
			
			storageAttributeList.add(initial);
		} 
		
		if(storage.getNextExtentSize() != null) { // NEXT
			DDLNode next = DDLModelFactory.INSTAINCE.createNode("NEXT", String.valueOf(storage.getNextExtentSize()));  //$NON-NLS-1$
			
			storageAttributeList.add(next);
		}
		
		if(storage.getMinExtents() != null) { // MINEXTENTS
			DDLNode minExtents = DDLModelFactory.INSTAINCE.createNode("MINEXTENTS", String.valueOf(storage.getMinExtents())); //$NON-NLS-1$
			
			storageAttributeList.add(minExtents);
		}
		
		if(storage.getMaxExtents() != null) { // MAXEXTENTS
			DDLNode maxExtents = DDLModelFactory.INSTAINCE.createNode("MAXEXTENTS", String.valueOf(storage.getMaxExtents())); //$NON-NLS-1$
			
			storageAttributeList.add(maxExtents);
		}
		
		if(storage.getPercentIncrease() != null) { // PCTINCREASE
			DDLNode pctIncrease = DDLModelFactory.INSTAINCE.createNode("PCTINCREASE", String.valueOf(storage.getPercentIncrease())); //$NON-NLS-1$
			
			storageAttributeList.add(pctIncrease);
		}
		
		// When no storage value is set, the factory receives an empty array rather than null.
		DDLNode[] storageAttributes = storageAttributeList.toArray(new DDLNode[storageAttributeList.size()]);
		
		return DDLModelFactory.INSTAINCE.createStorage(storageAttributes);
	}
	
	/**
	 * Builds the node as DICTIONARY, or as LOCAL with its allocation choice nested under it. If
	 * the enum matches neither, the node is returned with no children.
	 */
	private DDLNode generateExtentManagement(Tablespace tablespace) {
		TablespaceExtentManagement extentManagement = tablespace.getExtentmanagementInfo();
		
		DDLNode extentManagementNode = DDLModelFactory.INSTAINCE.createTablespaceExtentManagement();
		
		if(extentManagement.getExtentManagement() == TablespaceExtentManagementEnum.DICTIONARY) { // DICTIONARY
			DDLNode dictionary = DDLModelFactory.INSTAINCE.createValueNode("DICTIONARY");  //$NON-NLS-1$
			
			extentManagementNode.getNode().add(dictionary);
		} else if(extentManagement.getExtentManagement() == TablespaceExtentManagementEnum.LOCAL){ // LOCAL
			DDLNode local = DDLModelFactory.INSTAINCE.createNameNode("LOCAL"); //$NON-NLS-1$
			
			extentManagementNode.getNode().add(local);
			
			// The SYSTEM allocation type is written as AUTOALLOCATE. An allocation type that is
			// neither SYSTEM nor UNIFORM leaves LOCAL without a child.
			if(extentManagement.getAllocationType() == TablespaceAllocationTypeEnum.SYSTEM) { // SYSTEM
				DDLNode autoAllocate = DDLModelFactory.INSTAINCE.createValueNode("AUTOALLOCATE"); //$NON-NLS-1$
				
				local.getNode().add(autoAllocate);
			} else if(extentManagement.getAllocationType() == TablespaceAllocationTypeEnum.UNIFORM) { // UNIFORM
				DDLNode uniform = DDLModelFactory.INSTAINCE.createValueNode("UNIFORM"); //$NON-NLS-1$
				
				local.getNode().add(uniform);
				
				// UNIFORM appears without SIZE when no uniform extent size is set.
				if(extentManagement.getUniformExtentSizes() != null) {
					DDLNode size = DDLModelFactory.INSTAINCE.createNode("SIZE", String.valueOf(extentManagement.getUniformExtentSizes())); //$NON-NLS-1$
					uniform.getNode().add(size);
				}
			}
			
		}
		
		return extentManagementNode;
	}
	
	/**
	 * Always yields exactly one child, AUTO when the flag is set and MANUAL otherwise.
	 */
	private DDLNode generateSegmentManagement(Tablespace tablespace) {
		DDLNode segmentSpaceManagement = DDLModelFactory.INSTAINCE.createNameNode("SEGMENT SPACE MANAGEMENT"); //$NON-NLS-1$
		
		if(tablespace.isAutoSegmentSpace()) { // AUTO
			DDLNode auto = DDLModelFactory.INSTAINCE.createValueNode("AUTO"); //$NON-NLS-1$
			
			segmentSpaceManagement.getNode().add(auto);
		} else { // MANUAL
			DDLNode manual = DDLModelFactory.INSTAINCE.createValueNode("MANUAL"); //$NON-NLS-1$
			
			segmentSpaceManagement.getNode().add(manual);
		}
		
		return segmentSpaceManagement;
	}
	
	/**
	 * Keeps the model's datafile order and makes one node per datafile. Callers only invoke it
	 * when the list is non-empty.
	 */
	private DDLNode generateDataFiles(ForwardRequest request, Tablespace tablespace) {
		List<DDLNode> dataFiles = new ArrayList<DDLNode>();
		
		for(DataFile dataFile : tablespace.getDataFiles()) {
			dataFiles.add(getDataFileNode(request, dataFile));
		}
		
		return DDLModelFactory.INSTAINCE.createTablespaceDataFiles(dataFiles.toArray(new DDLNode[dataFiles.size()]));
	}
	
	/**
	 * SIZE and REUSE stay null when unset or false. The autoextend node is never null, because it
	 * is always built as either ON or OFF.
	 */
	private DDLNode getDataFileNode(ForwardRequest request, DataFile dataFile) {
		DDLNode size = null;
		DDLNode reuse = null;
		DDLNode autoExtend = null;
		
		if(dataFile.getSize() != null) {
			size = DDLModelFactory.INSTAINCE.createNode("SIZE", String.valueOf(dataFile.getSize())); //$NON-NLS-1$
		}
		
		if(dataFile.isReuse()) {
			reuse = DDLModelFactory.INSTAINCE.createValueNode("REUSE"); //$NON-NLS-1$
		}
		
		// With autoextend on, NEXT is nested under ON when a next size is set. For example, next
		// 10 with unlimited set gives ON with NEXT 10 and MAXSIZE UNLIMITED.
		if(dataFile.isAutoExtend()) {
			autoExtend = DDLModelFactory.INSTAINCE.createTablespaceAutoExtend("ON"); //$NON-NLS-1$
			
			if(dataFile.getNextSize() != null) {
				DDLNode nextSize = DDLModelFactory.INSTAINCE.createNode("NEXT", String.valueOf(dataFile.getNextSize())); //$NON-NLS-1$
				
				autoExtend.getNode().add(nextSize);
			}
			
			// The unlimited flag takes precedence, so a stored max size is ignored whenever
			// unlimited is set.
			if(dataFile.isUnlimited()) {
				DDLNode maxSize = DDLModelFactory.INSTAINCE.createNode("MAXSIZE", "UNLIMITED"); //$NON-NLS-1$ //$NON-NLS-2$
				
				autoExtend.getNode().add(maxSize);
			} else if(dataFile.getMaxSize() != null) {
				DDLNode maxSize = DDLModelFactory.INSTAINCE.createNode("MAXSIZE", String.valueOf(dataFile.getMaxSize())); //$NON-NLS-1$
				
				autoExtend.getNode().add(maxSize);
			}
		} else {
			autoExtend = DDLModelFactory.INSTAINCE.createTablespaceAutoExtend("OFF"); //$NON-NLS-1$
		}
		
		return DDLModelFactory.INSTAINCE.createTablespaceDataFile(getFilename(dataFile.getFileName()), size, reuse, autoExtend); 
	}
	
}

/*
 * Produces the drop and create DDL objects for tables in Oracle forward engineering. For each
 * table, the create path emits objects in a fixed order: the CREATE TABLE statement with its
 * comments, then the primary key, foreign key, unique and non-unique indexes, then the primary
 * key, unique and check constraints, then triggers. Each step is gated by its own request flag,
 * and the step's work is handed to the constraint, index, trigger or comment generator passed in.
 * generateTable assembles the CREATE TABLE node from the column definitions, plus physical and
 * table property clauses when the request asks for them.
 */
package com.quavoto.exerd.product.oracle10g.forward.ddlgenerator;

import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.ddl.DDLNode;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.product.oracle10g.forward.DDLModelFactory;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.CommentOption;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardModel;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest;
import com.quavoto.exerd.product.oracle10g.physicalModel.PhysicalStorageAttributes;
import com.quavoto.exerd.product.oracle10g.physicalModel.TableProperties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DDLTableGenerator extends DDLCommonGenerator {
	/**
	 * Emits one DROP_TABLE object per Table entry: its description nodes followed by the drop
	 * node.
	 */
	public List<DDLObject> generateDropTable(ForwardRequest request){
		List<DDLObject> result = new ArrayList<DDLObject>();
		
		for(ForwardModel forwardModel : request.getTable()){
			// A non-Table entry in the table list is reported through Debug.bug together with the
			// offending model, then skipped.
			if( !(forwardModel.getModel() instanceof Table) ){
				Debug.bug(Messages.DDLTableGenerator_포워드_엔지니어링_요청서의_테이블_목록에_테이블이_아닌_요소가_존재합니다 + ": " + forwardModel.getModel());
				continue;
			}
			
			Table table = (Table)forwardModel.getModel();
			List<DDLNode> nodes = new ArrayList<DDLNode>();
			for(DDLNode description : createDescription(request, table)){
				nodes.add(description);
			}
			// Unlike the sequence and routine drops, this factory call gets only the resolved
			// name, not the model.
			DDLNode dropTableNode = DDLModelFactory.INSTAINCE.createDropTable(getName(request, table));
			nodes.add(dropTableNode);
			
			addDDLObject(result, nodes.toArray(new DDLNode[nodes.size()]), "DROP_TABLE");
		}
		
		return result;
	}
	
	/**
	 * Output is grouped per table rather than per kind. For tables A and B, every object for A
	 * (create, comments, indexes, constraints, triggers) comes before any object for B. The index,
	 * constraint and trigger steps run even when the CREATE TABLE step is off.
	 */
	public List<DDLObject> generateCreateTableFeatures(ForwardRequest request, DDLConstraintGenerator constraintGenerator, DDLIndexGenerator indexGenerator, DDLTriggerGenerator triggerGenerator, DDLCommentGenerator commentGenerator){
		List<DDLObject> result = new ArrayList<DDLObject>();

		for(ForwardModel forwardModel : request.getTable()){
			if( !(forwardModel.getModel() instanceof Table) ){
				Debug.bug(Messages.DDLTableGenerator_포워드_엔지니어링_요청서의_테이블_목록에_테이블이_아닌_요소가_존재합니다 + ": " + forwardModel.getModel());
				continue;
			}

			Table table = (Table)forwardModel.getModel();
			DDLNode createTableNode = null;
			DDLNode primaryKeyIndex = null;
			DDLNode primaryKeyConstraint = null;
			
			// Comments are nested inside this branch, so no COMMENT statements are produced unless
			// the table itself is created.
			if( request.isCreateTable() ){
				createTableNode = generateTable(request, constraintGenerator, table);
				List<DDLNode> createTableFeaturesList = new ArrayList<DDLNode>();
				for(DDLNode description : createDescription(request, table)){
					createTableFeaturesList.add(description);
				}
				createTableFeaturesList.add(createTableNode);
				
				DDLNode[] tableNodes = createTableFeaturesList.toArray(new DDLNode[createTableFeaturesList.size()]);
				addDDLObject(result, tableNodes, "CREATE_TABLE");
				
				// The presence of CommentOption.NONE turns off both table and column comments;
				// without it, both are attempted.
				if( !request.getCommentOptions().contains(CommentOption.NONE) ){
					DDLNode[] comments = commentGenerator.generateCommentOn(request, table);
					addDDLObject(result, comments, "CREATE_COMMENT");
					
					// Each column with a non-blank comment becomes its own CREATE_COMMENT object.
					// A null comment, or one such as "  " that is empty after trimming, is
					// skipped.
					for(Column column : table.getColumns()){
						String columnComment = commentGenerator.getComment(request, column);
						if( columnComment!=null && !columnComment.trim().isEmpty() ) {
							DDLNode comment = DDLModelFactory.INSTAINCE.createCommentOnColumn(getCommentColumnName(request, column), columnComment);
							addDDLObject(result, new DDLNode[]{comment}, "CREATE_COMMENT");
						}
					}
				}

				
			}
			// A null result from the index generator means there is nothing to emit, so no object
			// is added.
			if( request.isCreatePrimaryKeyIndex() ){
				primaryKeyIndex = indexGenerator.generateCreatePrimaryKeyIndex(request, table);
				if( primaryKeyIndex!=null ){
					addDDLObject(result, new DDLNode[]{primaryKeyIndex}, "CREATE_PRIMARY_INDEX");
				}
			}
			// These index generators already return wrapped DDLObjects, so their lists are
			// appended as they are, after the primary key index.
			if( request.isCreateForeignKeyIndex() ){
				List<DDLObject> foreignKeyIndices = indexGenerator.generateCreateForeignKeyIndices(request, table);
				result.addAll(foreignKeyIndices);
			}
			if( request.isCreateUniqueIndex() ){
				List<DDLObject> uniqueIndices = indexGenerator.generateCreateUniqueIndices(request, table);
				result.addAll(uniqueIndices);
			}
			if( request.isCreateNonUniqueIndex() ){
				List<DDLObject> nonUniqueIndices = indexGenerator.generateCreateNonUniqueIndices(request, table);
				result.addAll(nonUniqueIndices);
			}
			
			// As with the primary key index, a null constraint node is dropped rather than
			// wrapped.
			if( request.isAddPrimaryKeyConstraint() ){
				primaryKeyConstraint = constraintGenerator.generateAddPrimaryKeyConstraint(request, table);
				if( primaryKeyConstraint!=null ){
					addDDLObject(result, new DDLNode[]{primaryKeyConstraint}, "ADD_PRIMARYKEY");
				}
			}
			if( request.isAddUniqueConstraint() ){
				List<DDLObject> uniqueConstraints = constraintGenerator.generateAddUniqueConstraint(request, table);
				result.addAll(uniqueConstraints);
			}
			if( request.isAddCheckConstraint() ){
				List<DDLObject> checkConstraints = constraintGenerator.generateAddCheckConstraint(request, table);
				result.addAll(checkConstraints);
			}
			
			// The cast assumes the table's physical properties are TableProperties. Each trigger
			// in that list becomes its own CREATE_TRIGGER object, in list order.
			if( request.isCreateTrigger() ){
				TableProperties tableProperties = (TableProperties)table.getPhysicalProperties();
				for(Trigger trigger : tableProperties.getTriggers()){
					DDLNode[] generateTrigger = triggerGenerator.generateTrigger(request, trigger);
					addDDLObject(result, generateTrigger, "CREATE_TRIGGER");
				}
			}
		}
		
		return result;
	}
	
	/**
	 * When isUseTablePhysicalProperty is false, both property nodes stay null and the factory
	 * receives the nulls.
	 */
	public DDLNode generateTable(ForwardRequest request, DDLConstraintGenerator constraintGenerator, Table table){
		DDLNode[] columnAttributes = null;
		DDLNode physicalProperties = null;
		DDLNode tableProperties = null;
			
		columnAttributes = generateColumnAttributes(request, constraintGenerator, table);
		if( request.isUseTablePhysicalProperty() ){
			physicalProperties = generatePhysicalProperties(request, table);
			tableProperties = generateTableProperties(table);
		}
		
		return DDLModelFactory.INSTAINCE.createCreateTable(getName(request, table), columnAttributes, physicalProperties, tableProperties);
	}
	
	private DDLNode[] generateColumnAttributes(ForwardRequest request, DDLConstraintGenerator constraintGenerator, Table table){
		List<DDLNode> columnNodeList = new ArrayList<DDLNode>();
		
		// Each column node is followed directly by that column's description nodes, so the array
		// interleaves them: column1, its descriptions, column2, its descriptions.
		for(Column column : table.getColumns()){
			String columnName = getName(request, column);
			String dataType = getEnsuredStringWithTrim(column.getDataType());
			// The constraint generator decides whether a NOT NULL clause applies for this column.
			DDLNode notNullConstraint = constraintGenerator.generateNotNullConstraint(request, column);
				//생성되지 않을 경우 null 을 유지
			String defaultValue = column.getDefaultValue();
			
			DDLNode columnAttributes = DDLModelFactory.INSTAINCE.createTableColumn(columnName, dataType, defaultValue, notNullConstraint);
			columnNodeList.add(columnAttributes);
			
			for(DDLNode description : createDescription(request, column)){
				columnNodeList.add(description);
			}
		}
		
		return columnNodeList.toArray(new DDLNode[columnNodeList.size()]);
	}
	
	/**
	 * Assembles the physical clause in this order: storage attributes, then TABLESPACE, then
	 * LOGGING or NOLOGGING, then COMPRESS or NOCOMPRESS. Each boolean always contributes exactly
	 * one of its two keywords.
	 */
	private DDLNode generatePhysicalProperties(ForwardRequest request, Table table){
		List<DDLNode> physicalPropertyList = new ArrayList<DDLNode>();
		DDLNode[] physicalProperties = null;
		TableProperties tableProperties = (TableProperties)table.getPhysicalProperties();
		
		DDLNode[] physicalAttributes = generatePhysicalAttributes(table);
		// An empty storage array adds nothing. Without storage attributes or a tablespace name,
		// the clause therefore holds just the two logging and compression keywords.
		if( physicalAttributes!=null && physicalAttributes.length>0 )
			physicalPropertyList.addAll(Arrays.asList(physicalAttributes));
		
		
		// TABLESPACE is emitted only when a name is set, and that name passes through
		// getEnsuredName first.
		if( tableProperties.getTablespaceName()!=null ){
			DDLNode tablespace = DDLModelFactory.INSTAINCE.createNode("TABLESPACE", getEnsuredName(request, tableProperties.getTablespaceName())); //$NON-NLS-1$
			physicalPropertyList.add(tablespace);
		}
		
		if( tableProperties.isLogging() ){
			DDLNode logging = DDLModelFactory.INSTAINCE.createValueNode("LOGGING"); //$NON-NLS-1$
			physicalPropertyList.add(logging);
		} else {
			DDLNode noLogging = DDLModelFactory.INSTAINCE.createValueNode("NOLOGGING"); //$NON-NLS-1$
			physicalPropertyList.add(noLogging);
		}
		
		if( tableProperties.isCompression() ){
			DDLNode compress = DDLModelFactory.INSTAINCE.createValueNode("COMPRESS"); //$NON-NLS-1$
			physicalPropertyList.add(compress);
		} else {
			DDLNode noCompress = DDLModelFactory.INSTAINCE.createValueNode("NOCOMPRESS"); //$NON-NLS-1$
			physicalPropertyList.add(noCompress);
		}
		
		physicalProperties = physicalPropertyList.toArray(new DDLNode[physicalPropertyList.size()]);
		return DDLModelFactory.INSTAINCE.createTablePhysicalProperties(physicalProperties);
	}
	
	/**
	 * Returns an empty array when no storage attributes are set. Otherwise it delegates to the
	 * inherited storage-attribute builder.
	 */
	protected DDLNode[] generatePhysicalAttributes(Table table){
		TableProperties tableProperties = (TableProperties)table.getPhysicalProperties();
		PhysicalStorageAttributes storageAttributes = tableProperties.getStorageAttributes();
		if( storageAttributes==null ){
			return new DDLNode[0];
		}
		
		return super.generateStorageAttributes(storageAttributes);
	}
	
	/**
	 * Always yields exactly four nodes, in this order: caching, parallelism, row dependencies, row
	 * movement. Each is the positive or negative form of the keyword.
	 */
	private DDLNode generateTableProperties(Table table){
		List<DDLNode> tablePropertyList = new ArrayList<DDLNode>();
		DDLNode[] tableProperties = null;
		TableProperties tableProperty = (TableProperties)table.getPhysicalProperties();
		
		if( tableProperty.isCache() ){
			DDLNode cache = DDLModelFactory.INSTAINCE.createValueNode("CACHE"); //$NON-NLS-1$
			tablePropertyList.add(cache);
		} else {
			DDLNode noCache = DDLModelFactory.INSTAINCE.createValueNode("NOCACHE"); //$NON-NLS-1$
			tablePropertyList.add(noCache);
		}
		
		if( tableProperty.getParallel()!=null ){
			// The instance count is turned into text, so a parallel setting with 4 instances gives
			// a PARALLEL node with value "4". A null parallel setting gives NOPARALLEL instead.
			String instances = String.valueOf(tableProperty.getParallel().getInstances());
			DDLNode parallel = DDLModelFactory.INSTAINCE.createNode("PARALLEL", instances); //$NON-NLS-1$
			tablePropertyList.add(parallel);
		} else {
			DDLNode noParallel = DDLModelFactory.INSTAINCE.createValueNode("NOPARALLEL"); //$NON-NLS-1$
			tablePropertyList.add(noParallel);
		}
		
		if( tableProperty.isRowDependencies() ){
			DDLNode rowDependencies = DDLModelFactory.INSTAINCE.createValueNode("ROWDEPENDENCIES"); //$NON-NLS-1$
			tablePropertyList.add(rowDependencies);
		} else {
			DDLNode noRowDependencies = DDLModelFactory.INSTAINCE.createValueNode("NOROWDEPENDENCIES"); //$NON-NLS-1$
			tablePropertyList.add(noRowDependencies);
		}
		
		if( tableProperty.isRowMovement() ){
			// The multi-word keyword is passed as one value node, like the single-word keywords
			// above.
			DDLNode enableRowMovement = DDLModelFactory.INSTAINCE.createValueNode("ENABLE ROW MOVEMENT"); //$NON-NLS-1$
			tablePropertyList.add(enableRowMovement);
		} else {
			DDLNode disableRowMovement = DDLModelFactory.INSTAINCE.createValueNode("DISABLE ROW MOVEMENT"); //$NON-NLS-1$
			tablePropertyList.add(disableRowMovement);
		}
		
		tableProperties = tablePropertyList.toArray(new DDLNode[tablePropertyList.size()]);
		return DDLModelFactory.INSTAINCE.createTableProperties(tableProperties);
	}
	
}

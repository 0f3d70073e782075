/*
 * Builds SQL Server DDL node sequences that add primary key, unique, check and foreign key
 * constraints for model tables. Each generator emits a constraint's logical-name description nodes
 * from createLogicalNameDescription, followed by one factory-built ADD node. It picks the factory
 * overload without a name whenever the constraint's physical name is null or blank. Primary key
 * and unique constraints get their columns, clustered flag and optional index options from a
 * caller-supplied DDLIndexGenerator. Foreign keys are collected across every table in the context
 * and wrapped as DDLObject entries tagged "ADD_FOREIGNKEY" rather than returned as a per-table
 * node array.
 */
package com.quavoto.exerd.product.sqlserver.forward.ddlgenerator;

import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.ddl.DDLNode;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.UniqueConstraint;
import com.quavoto.exerd.model.exerd.util.ConstraintUtil;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.sqlserver.model.core.CheckConstraintProperties;
import com.quavoto.exerd.product.sqlserver.model.core.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.sqlserver.model.core.IndexProperties;
import com.quavoto.exerd.product.sqlserver.model.core.ReferentialAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DDLConstraintGenerator extends DDLCommonGenerator {
	
	/**
	 * Returns null, not an empty array, when the table has no primary key group or the group has
	 * no members, so callers must check for null. Otherwise the array holds the description nodes
	 * followed by exactly one ADD PRIMARY KEY node.
	 */
	public DDLNode[] generateAddPrimaryKeyConstraint(ForwardContext context, DDLIndexGenerator indexGenerator, Table table) {
		
		PrimaryKeyColumnGroup primaryKeyColumnGroup = table.getPrimaryKeyColumnGroup();
		if(primaryKeyColumnGroup != null && !primaryKeyColumnGroup.getMember().isEmpty()) {
			
			// A non-empty primary key group is expected to carry a PrimaryKeyConstraint; a null
			// one would fail at the physical name check below.
			PrimaryKeyConstraint constraint = primaryKeyColumnGroup.getPrimaryKeyConstraint();
			String constraintName = null;
			// A null, empty or whitespace-only physical name leaves constraintName null. For
			// example, "  " trims to "", so the unnamed factory overload is chosen further down.
			if(constraint.getPhysicalName() != null
				&& !constraint.getPhysicalName().trim().isEmpty()) {
				constraintName = getName(context, constraint);
			}
			String tableName = getName(context, table);
			DDLNode[] indexColumns = indexGenerator.getIndexColumns(context, primaryKeyColumnGroup);
			DDLNode clustered = indexGenerator.getClustered(primaryKeyColumnGroup);
			// The cast requires the group's physical properties to be IndexProperties; any other
			// type throws ClassCastException even when the options below are not used.
			IndexProperties indexProperties = (IndexProperties) primaryKeyColumnGroup.getPhysicalProperties();
			DDLNode indexOption = null;
			// Index options are emitted only when the configuration enables constraint physical
			// properties; otherwise indexOption stays null and the factory receives null.
			if(context.getConfiguration().isUseConstraintPhysicalProperties()) {
				indexOption = indexGenerator.getIndexProperties(context, indexProperties);
			}
			
			List<DDLNode> addPrimaryKeyConstraintList = new ArrayList<>();
			// Description nodes are added first so they precede the ADD node in the returned
			// array.
			addPrimaryKeyConstraintList.addAll(Arrays.asList(createLogicalNameDescription(context, constraint)));
			if(constraintName == null) {
				addPrimaryKeyConstraintList.add(
						DDLModelFactory.INSTAINCE.createAddPrimaryKeyConstraint(tableName, indexColumns, clustered, indexOption));
			} else {
				addPrimaryKeyConstraintList.add(
						DDLModelFactory.INSTAINCE.createAddPrimaryKeyConstraint(tableName, constraintName, indexColumns, clustered, indexOption));
			}
			return addPrimaryKeyConstraintList.toArray( new DDLNode[addPrimaryKeyConstraintList.size()] );
		}
		
		return null;
	}
	
	/**
	 * Walks the table's column groups in order and emits description nodes plus one ADD UNIQUE
	 * node for each alternate key group. Returns an empty array, never null, when no group
	 * qualifies.
	 */
	public DDLNode[] generateAddUniqueConstraint(ForwardContext context, DDLIndexGenerator indexGenerator, Table table) {
		

		List<DDLNode> addUniqueConstraintList = new ArrayList<>();

		for(ColumnGroup columnGroup : table.getColumnGroups()) {
			
			if(!(columnGroup instanceof AlternateKeyColumnGroup)) {
				continue;
			}
			
			AlternateKeyColumnGroup alternateKeyColumnGroup = (AlternateKeyColumnGroup) columnGroup;
			UniqueConstraint constraint = alternateKeyColumnGroup.getUniqueConstraint();
			// Alternate key groups without a UniqueConstraint produce no nodes at all.
			if(constraint == null) {
				continue;
			}
			
			String constraintName = null;
			if(constraint.getPhysicalName() != null
				&& !constraint.getPhysicalName().trim().isEmpty()) {
				constraintName = getName(context, constraint);
			}
			String tableName = getName(context, table);
			DDLNode[] indexColumns = indexGenerator.getIndexColumns(context, alternateKeyColumnGroup);
			DDLNode clustered = indexGenerator.getClustered(alternateKeyColumnGroup);
			IndexProperties indexProperties = (IndexProperties) alternateKeyColumnGroup.getPhysicalProperties();
			DDLNode indexOption = null;
			if(context.getConfiguration().isUseConstraintPhysicalProperties()) {
				indexOption = indexGenerator.getIndexProperties(context, indexProperties);
			}
			
			// Nodes accumulate across groups, so each constraint's description nodes sit directly
			// before its own ADD node.
			addUniqueConstraintList.addAll(Arrays.asList(createLogicalNameDescription(context, constraint)));
			if(constraintName == null) {
				addUniqueConstraintList.add(
						DDLModelFactory.INSTAINCE.createAddUniqueConstraint(tableName, indexColumns, clustered, indexOption));
			} else {
				addUniqueConstraintList.add(
					DDLModelFactory.INSTAINCE.createAddUniqueConstraint(tableName, constraintName, indexColumns, clustered, indexOption));
			}
		}
		
		return addUniqueConstraintList.toArray( new DDLNode[addUniqueConstraintList.size()] );
	}
	
	/**
	 * Emits one ADD CHECK node per check constraint in list order, each preceded by its
	 * description nodes; an empty list gives an empty array.
	 */
	public DDLNode[] generateAddCheckConstraint(ForwardContext context, Table table) {
		
		List<DDLNode> addCheckConstraintList = new ArrayList<>();
		
		for(CheckConstraint checkConstraint : table.getCheckConstraints()) {
			
			String constraintName = null;
			if(checkConstraint.getPhysicalName() != null
				&& !checkConstraint.getPhysicalName().trim().isEmpty()) {
				constraintName = getName(context, checkConstraint);
			}
			String tableName = getName(context, table);
			String condition = getEnsuredString(checkConstraint.getExpression());
			addCheckConstraintList.addAll(Arrays.asList(createLogicalNameDescription(context, checkConstraint)));
			
			// Unlike the key constraints, NOT FOR REPLICATION is read regardless of
			// isUseConstraintPhysicalProperties. The cast requires CheckConstraintProperties to be
			// present.
			CheckConstraintProperties checkConstraintProperties = (CheckConstraintProperties) checkConstraint.getPhysicalProperties();
			boolean isNotForReplication = checkConstraintProperties.isNotForReplication();
			if(constraintName == null) {
				addCheckConstraintList.add(
						DDLModelFactory.INSTAINCE.createCheckConstraint(tableName, condition, isNotForReplication));
			} else {
				addCheckConstraintList.add(
						DDLModelFactory.INSTAINCE.createCheckConstraint(tableName, constraintName, condition, isNotForReplication));
			}
		}
		
		return addCheckConstraintList.toArray( new DDLNode[addCheckConstraintList.size()] );
	}
	
	/**
	 * Scans every model in the context, skips non-tables, and adds one DDLObject per foreign key
	 * column group. Results follow model order and then column-group order. Each object holds
	 * description nodes followed by one ADD FOREIGN KEY node.
	 */
	public List<DDLObject> generateAddForeighKeyConstraint(ForwardContext context) {

		List<DDLObject> result = new ArrayList<>();
		for(ExerdModel exerdModel : context.getModels()) {
			if(!(exerdModel instanceof Table)) {
				continue;
			}
			Table table = (Table) exerdModel;
			
			for(ColumnGroup columnGroup : table.getColumnGroups()) {
				if(!(columnGroup instanceof ForeignKeyColumnGroup)) {
					continue;
				}
				
				ForeignKeyColumnGroup foreignKeyColumnGroup = (ForeignKeyColumnGroup) columnGroup;
				ForeignKeyConstraint constraint = foreignKeyColumnGroup.getForeignKeyConstraint();
				// The parent group supplies the referenced columns. getColumnNames resolves
				// whether it is a primary or alternate key at run time.
				IdentifiableKeyColumnGroup parentColumnGroup = foreignKeyColumnGroup.getParentColumnGroup();
				
				String tableName = getName(context, table);
				// Unlike the other generators, a null name is passed to a single factory method
				// instead of selecting a separate unnamed overload.
				String constraintName = null;
				if(constraint.getPhysicalName() != null
					&& !constraint.getPhysicalName().trim().isEmpty()) {
					constraintName = getName(context, constraint);
				}
				// Both column lists come from constraint members through ConstraintUtil and are
				// paired by position. The first foreign key column references the first parent
				// column, and so on.
				String[] foreignKeyColumns = getColumnNames(context, foreignKeyColumnGroup);
				String referencesTableName = getParentTableName(context, foreignKeyColumnGroup);
				String[] referencesColumns = getColumnNames(context, parentColumnGroup);
				// Only referential actions that map to a keyword produce a clause; others add
				// nothing.
				DDLNode[] referentialRules = getReferentialRules(context, constraint);
				ForeignKeyConstraintProperties fkConstraintProperties = (ForeignKeyConstraintProperties) constraint.getPhysicalProperties();
				// NOT FOR REPLICATION is taken from the physical properties unconditionally; the
				// cast requires ForeignKeyConstraintProperties.
				boolean isNotForReplication = fkConstraintProperties.isNotForReplication();
				
				List<DDLNode> addForeignKeyConstraintList = new ArrayList<>();
				DDLNode[] logicalNameDescriptionNodes = createLogicalNameDescription(context, constraint); 
				DDLNode addForeignKeyConstraint = DDLModelFactory.INSTAINCE.createAddForeignKeyConstraint(tableName, constraintName, foreignKeyColumns
						, referencesTableName, referencesColumns, referentialRules, isNotForReplication);
				
				addForeignKeyConstraintList.addAll(Arrays.asList(logicalNameDescriptionNodes));
				addForeignKeyConstraintList.add(addForeignKeyConstraint);
				
				addDDLObject(result, addForeignKeyConstraintList.toArray( new DDLNode[addForeignKeyConstraintList.size()] ), "ADD_FOREIGNKEY");
			}
		}
		

		return result;
	}
	
	/**
	 * Builds zero to two nodes, with ON DELETE always before ON UPDATE. For example, delete
	 * CASCADE with an unmapped update action yields the single node ("ON DELETE", "CASCADE").
	 */
	private DDLNode[] getReferentialRules(ForwardContext context, ForeignKeyConstraint constraint) {
		
		ForeignKeyConstraintProperties fkConstraintProperties = (ForeignKeyConstraintProperties) constraint.getPhysicalProperties();
		List<DDLNode> referentialRuleList = new ArrayList<>();
		
		String onDeleteValue = getReferentialActionValue(fkConstraintProperties.getOnDeleteReferentialAction());
		String onUpdateValue = getReferentialActionValue(fkConstraintProperties.getOnUpdateReferentialAction());
		if(onDeleteValue != null) {
			referentialRuleList.add(DDLModelFactory.INSTAINCE.createNode("ON DELETE", onDeleteValue));
		}
		if(onUpdateValue != null) {
			referentialRuleList.add(DDLModelFactory.INSTAINCE.createNode("ON UPDATE", onUpdateValue));
		}
		
		return referentialRuleList.toArray( new DDLNode[referentialRuleList.size()] );
	}
	
	/**
	 * Maps four ReferentialAction constants to their SQL keywords. Any other constant, or null,
	 * returns null, which getReferentialRules treats as omitting that clause.
	 */
	private String getReferentialActionValue(ReferentialAction referentialAction) {
		
		if(referentialAction == ReferentialAction.NO_ACTION) {
			return "NO ACTION";
		} else if(referentialAction == ReferentialAction.CASCADE) {
			return "CASCADE";
		} else if(referentialAction == ReferentialAction.SET_NULL) {
			return "SET NULL";
		} else if(referentialAction == ReferentialAction.SET_DEFAULT) {
			return "SET DEFAULT";
		} else {
			return null;
		}
	}
	
	/**
	 * These overloads are chosen at compile time by the static argument type. Only the
	 * IdentifiableKeyColumnGroup overload dispatches on the runtime type.
	 */
	private String[] getColumnNames(ForwardContext context, PrimaryKeyColumnGroup primaryKeyColumnGroup) {
		
		List<String> columnNames = new ArrayList<>();
		// Columns are read from the constraint's members through ConstraintUtil, in the order it
		// returns them, rather than from the group itself.
		for(com.quavoto.exerd.model.exerd.Column column : ConstraintUtil.getMembers(primaryKeyColumnGroup.getPrimaryKeyConstraint())) {
			columnNames.add(getName(context, column));
		}
		
		return columnNames.toArray( new String[columnNames.size()] );
	}
	
	private String[] getColumnNames(ForwardContext context, AlternateKeyColumnGroup alternateKeyColumnGroup) {
		
		List<String> columnNames = new ArrayList<>();
		for(com.quavoto.exerd.model.exerd.Column column : ConstraintUtil.getMembers(alternateKeyColumnGroup.getUniqueConstraint())) {
			columnNames.add(getName(context, column));
		}
		
		return columnNames.toArray( new String[columnNames.size()] );
	}
	
	/**
	 * Routes a parent key group to the matching overload. Any other kind is reported through
	 * Debug.bug, and an empty array is returned if execution continues.
	 */
	private String[] getColumnNames(ForwardContext context, IdentifiableKeyColumnGroup identifiableKeyColumnGroup) {
		
		if(identifiableKeyColumnGroup instanceof PrimaryKeyColumnGroup) {
			PrimaryKeyColumnGroup primaryKeyColumnGroup = (PrimaryKeyColumnGroup) identifiableKeyColumnGroup;
			return getColumnNames(context, primaryKeyColumnGroup);
		} else if(identifiableKeyColumnGroup instanceof AlternateKeyColumnGroup) {
			AlternateKeyColumnGroup alternateKeyColumnGroup = (AlternateKeyColumnGroup) identifiableKeyColumnGroup;
			return getColumnNames(context, alternateKeyColumnGroup);
		} else {
			Debug.bug(Messages.지원하지_않는_식별_컬럼_그룹입니다);
		}
		
		return new String[0];
	}

	/**
	 * The order of these names must match the parent column order, because the ADD FOREIGN KEY
	 * node pairs them positionally.
	 */
	private String[] getColumnNames(ForwardContext context, ForeignKeyColumnGroup foreignKeyColumnGroup) {
		
		List<String> columnNames = new ArrayList<>();
		for(com.quavoto.exerd.model.exerd.Column column : ConstraintUtil.getMembers(foreignKeyColumnGroup.getForeignKeyConstraint())) {
			columnNames.add(getName(context, column));
		}
		
		return columnNames.toArray( new String[columnNames.size()] );
	}

}

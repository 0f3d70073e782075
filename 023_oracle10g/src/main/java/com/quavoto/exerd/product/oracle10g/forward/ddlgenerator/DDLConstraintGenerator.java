/*
 * Builds Oracle DDL nodes that add or drop primary key, unique, check, foreign key and not-null
 * constraints from the table model in a forward request. Add methods for primary key, unique and
 * check constraints take one table. The foreign-key add and every drop method walk
 * request.getTable(), reporting and skipping any entry whose model is not a Table. A constraint is
 * named only when its physical name is non-blank; otherwise the factory's overload without a name
 * is used. Each statement is wrapped by the inherited addDDLObject under a fixed type tag, and
 * when request.isUseConstraintState() holds, the state clauses from generateConstraintStates are
 * attached.
 */
package com.quavoto.exerd.product.oracle10g.forward.ddlgenerator;

import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.ddl.DDLNode;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.UniqueConstraint;
import com.quavoto.exerd.model.exerd.util.ConstraintUtil;
import com.quavoto.exerd.product.oracle10g.forward.DDLModelFactory;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardModel;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest;
import com.quavoto.exerd.product.oracle10g.physicalModel.ConstraintProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.ForeignKeyDeleteRule;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses getName, addDDLObject, getEnsuredString and getParentTableName from DDLCommonGenerator and
 * declares no fields of its own, so each call works only from its arguments.
 */
public class DDLConstraintGenerator extends DDLCommonGenerator
{
	/**
	 * Returns one node rather than a list, and returns null when the table has no primary key
	 * group or the group has no members, so callers must expect null.
	 */
	public DDLNode generateAddPrimaryKeyConstraint( ForwardRequest request, Table table )
	{
		PrimaryKeyColumnGroup primaryKeyColumnGroup;
		primaryKeyColumnGroup = table.getPrimaryKeyColumnGroup();
		// A missing group and an empty member list are treated the same, because there would be no
		// column to put in the key.
		if( primaryKeyColumnGroup == null || primaryKeyColumnGroup.getMember().isEmpty() )
			return null;

		PrimaryKeyConstraint constraint;
		constraint = primaryKeyColumnGroup.getPrimaryKeyConstraint();

		String constraintName = null;
		// A blank name counts as no name: a physical name of "  " trims to empty and leaves
		// constraintName null, which selects the overload without a name below.
		if( constraint.getPhysicalName() != null && !constraint.getPhysicalName().trim().isEmpty() )
			constraintName = getName( request, constraint );

		String tableName = getName( request, table );
		String[] columnNames = getColumnNames( request, primaryKeyColumnGroup );
		DDLNode addPrimaryKeyConstraint = null;

		DDLNode[] constraintStates = null;
		// When constraint states are off, null is passed to the factory in place of the state
		// array.
		if( request.isUseConstraintState() )
			constraintStates = generateConstraintStates( constraint );
		if( constraintName == null )
			addPrimaryKeyConstraint = DDLModelFactory.INSTAINCE.createAddPrimaryKeyConstraint( tableName, columnNames, constraintStates );
		else
			addPrimaryKeyConstraint = DDLModelFactory.INSTAINCE.createAddPrimaryKeyConstraint( tableName, constraintName, columnNames, constraintStates );

		return addPrimaryKeyConstraint;
	}

	/**
	 * Only primary keys with a non-blank physical name get a drop, since the drop node is built
	 * from the constraint name; unnamed keys are skipped without a report.
	 */
	public List<DDLObject> generateDropPrimaryKeyConstraint( ForwardRequest request )
	{
		List<DDLObject> result = new ArrayList<DDLObject>();

		PrimaryKeyColumnGroup primaryKeyColumnGroup;
		for( ForwardModel forwardModel : request.getTable() )
		{
			// A non-table entry is reported through Debug.bug and skipped, so the remaining tables
			// are still processed.
			if( !(forwardModel.getModel() instanceof Table) )
			{
				Debug.bug( Messages.포워드_엔지니어링_요청서의_테이블_목록에_테이블이_아닌_요소가_존재합니다 + forwardModel.getModel() );
				continue;
			}

			Table table;
			table = (Table)forwardModel.getModel();

			primaryKeyColumnGroup = table.getPrimaryKeyColumnGroup();
			if( primaryKeyColumnGroup == null || primaryKeyColumnGroup.getMember().isEmpty() )
				continue;

			PrimaryKeyConstraint primaryKeyConstraint;
			primaryKeyConstraint = primaryKeyColumnGroup.getPrimaryKeyConstraint();
			// Unlike the add path, a null constraint is tolerated here and simply skipped.
			if( primaryKeyConstraint == null || primaryKeyConstraint.getPhysicalName() == null || primaryKeyConstraint.getPhysicalName().trim().isEmpty() )
				continue;

			String tableName = getName( request, table );
			String constraintName = getName( request, primaryKeyConstraint );
			DDLNode dropPrimaryKeyConstraint = DDLModelFactory.INSTAINCE.createDropPrimaryKeyConstraint( tableName, constraintName );

			// Each drop is wrapped in its own DDLObject, so one table yields at most one entry.
			addDDLObject( result, new DDLNode[]{ dropPrimaryKeyConstraint }, "DROP_PRIMARYKEY_CONSTRAINT" );
		}

		return result;
	}

	/**
	 * Produces one entry per AlternateKeyColumnGroup that carries a UniqueConstraint; other kinds
	 * of column group are skipped by the instanceof test. For example, a table with a primary key
	 * group and two alternate key groups, one of them without a unique constraint, yields a list
	 * of one.
	 */
	public List<DDLObject> generateAddUniqueConstraint( ForwardRequest request, Table table )
	{
		List<DDLObject> result = new ArrayList<DDLObject>();
		for( ColumnGroup columnGroup : table.getColumnGroups() )
		{
			if( !(columnGroup instanceof AlternateKeyColumnGroup) )
				continue;

			AlternateKeyColumnGroup alternateKeyColumnGroup;
			alternateKeyColumnGroup = (AlternateKeyColumnGroup)columnGroup;

			UniqueConstraint constraint;
			constraint = alternateKeyColumnGroup.getUniqueConstraint();
			if( constraint == null )
				continue;

			String constraintName = null;
			if( constraint.getPhysicalName() != null && !constraint.getPhysicalName().trim().isEmpty() )
				constraintName = getName( request, constraint );

			String tableName = getName( request, table );
			// The column list comes from the unique constraint's members through
			// ConstraintUtil.getMembers, not from the group directly.
			String[] columnNames = getColumnNames( request, alternateKeyColumnGroup );
			DDLNode addUniqueConstraint = null;

			DDLNode[] constraintStates = null;
			if( request.isUseConstraintState() )
				constraintStates = generateConstraintStates( constraint );
			if( constraintName == null )
				addUniqueConstraint = DDLModelFactory.INSTAINCE.createAddUniqueConstraint( tableName, columnNames, constraintStates );
			else
				addUniqueConstraint = DDLModelFactory.INSTAINCE.createAddUniqueConstraint( tableName, constraintName, columnNames, constraintStates );

			addDDLObject( result, new DDLNode[]{ addUniqueConstraint }, "ADD_UNIQUE_CONSTRAINT" );
		}
		return result;
	}

	/**
	 * Drops are emitted only for unique constraints with a non-blank physical name, across every
	 * alternate key group of every table in the request.
	 */
	public List<DDLObject> generateDropUniqueConstraint( ForwardRequest request )
	{
		List<DDLObject> result = new ArrayList<DDLObject>();

		AlternateKeyColumnGroup alternateKeyColumnGroup;
		for( ForwardModel forwardModel : request.getTable() )
		{
			if( !(forwardModel.getModel() instanceof Table) )
			{
				Debug.bug( Messages.포워드_엔지니어링_요청서의_테이블_목록에_테이블이_아닌_요소가_존재합니다 + forwardModel.getModel() );
				continue;
			}

			Table table = (Table)forwardModel.getModel();
			for( ColumnGroup columnGroup : table.getColumnGroups() )
			{
				if( !(columnGroup instanceof AlternateKeyColumnGroup) )
					continue;

				alternateKeyColumnGroup = (AlternateKeyColumnGroup)columnGroup;
				UniqueConstraint uniqueConstraint = alternateKeyColumnGroup.getUniqueConstraint();
				if( uniqueConstraint == null || uniqueConstraint.getPhysicalName() == null || uniqueConstraint.getPhysicalName().trim().isEmpty() )
					continue;

				String tableName = getName( request, table );
				String constraintName = getName( request, uniqueConstraint );
				// Unlike the primary-key drop, the column names are passed to the drop node along
				// with the constraint name.
				String[] columnNames = getColumnNames( request, alternateKeyColumnGroup );
				DDLNode dropUniqueConstraint = DDLModelFactory.INSTAINCE.createDropUniqueConstraint( tableName, constraintName, columnNames );

				addDDLObject( result, new DDLNode[]{ dropUniqueConstraint }, "DROP_UNIQUE_CONSTRAINT" );
			}

		}

		return result;
	}

	/**
	 * Returns an unnamed inline not-null node for a NOT NULL column and null for a nullable one.
	 */
	public DDLNode generateNotNullConstraint( ForwardRequest request, Column column )
	{
		if( !column.isNotNull() )
			return null;

		return DDLModelFactory.INSTAINCE.createNotNullConstraint( null );
	}

	/**
	 * Every check constraint of the table yields one ADD_CHECK_CONSTRAINT entry, in the table's
	 * list order, with its expression passed through the inherited getEnsuredString as the
	 * condition.
	 */
	public List<DDLObject> generateAddCheckConstraint( ForwardRequest request, Table table )
	{
		List<DDLObject> result = new ArrayList<DDLObject>();
		for( CheckConstraint checkConstraint : table.getCheckConstraints() )
		{
			String constraintName = null;
			if( checkConstraint.getPhysicalName() != null && !checkConstraint.getPhysicalName().trim().isEmpty() )
				constraintName = getName( request, checkConstraint );

			String tableName = getName( request, table );
			String condition = getEnsuredString( checkConstraint.getExpression() );
			DDLNode addCheckConstraint = null;

			DDLNode[] constraintStates = null;
			if( request.isUseConstraintState() )
				constraintStates = generateConstraintStates( checkConstraint );

			if( constraintName == null )
			{
				// the node built by this first call is discarded
				DDLModelFactory.INSTAINCE.createCheckConstraint( constraintName, condition, constraintStates );
				addCheckConstraint = DDLModelFactory.INSTAINCE.createCheckConstraint( tableName, condition, constraintStates );
			}
			else
				addCheckConstraint = DDLModelFactory.INSTAINCE.createCheckConstraint( tableName, constraintName, condition, constraintStates );

			addDDLObject( result, new DDLNode[]{ addCheckConstraint }, "ADD_CHECK_CONSTRAINT" );
		}
		return result;
	}

	/**
	 * Name checking is left to generateDropConstraint, which returns null for a constraint without
	 * a physical name; that result is handed to addDDLObject unchanged.
	 */
	public List<DDLObject> generateDropCheckConstraint( ForwardRequest request )
	{
		List<DDLObject> result = new ArrayList<DDLObject>();

		CheckConstraint checkConstraint;
		for( ForwardModel forwardModel : request.getTable() )
		{
			if( !(forwardModel.getModel() instanceof Table) )
			{
				Debug.bug( Messages.포워드_엔지니어링_요청서의_테이블_목록에_테이블이_아닌_요소가_존재합니다 + forwardModel.getModel() );
				continue;
			}

			Table table;
			table = (Table)forwardModel.getModel();
			for( CheckConstraint constraint : table.getCheckConstraints() )
			{
				checkConstraint = constraint;

				DDLNode dropCheckConstraint = generateDropConstraint( request, checkConstraint );

				addDDLObject( result, new DDLNode[]{ dropCheckConstraint }, "DROP_CHECK_CONSTRAINT" );
			}
		}

		return result;
	}

	/**
	 * Walks every table in the request rather than taking one table, and emits one ADD_FOREIGNKEY
	 * entry per ForeignKeyColumnGroup. Each entry holds the referencing columns, the parent table
	 * and its key columns, an optional delete rule and optional states. A null constraintName goes
	 * to the same seven-argument factory call.
	 */
	public List<DDLObject> generateAddForeighKeyConstraint( ForwardRequest request )
	{
		List<DDLObject> result = new ArrayList<DDLObject>();
		for( ForwardModel forwardModel : request.getTable() )
		{
			if( !(forwardModel.getModel() instanceof Table) )
			{
				Debug.bug( Messages.포워드_엔지니어링_요청서의_테이블_목록에_테이블이_아닌_요소가_존재합니다 + forwardModel.getModel() );
				continue;
			}

			Table table = (Table)forwardModel.getModel();

			for( ColumnGroup columnGroup : table.getColumnGroups() )
			{
				if( !(columnGroup instanceof ForeignKeyColumnGroup) )
					continue;

				ForeignKeyColumnGroup foreignKeyColumnGroup = (ForeignKeyColumnGroup)columnGroup;
				ForeignKeyConstraint constraint = foreignKeyColumnGroup.getForeignKeyConstraint();
				// The parent group is a primary or alternate key group; its columns are read
				// through the IdentifiableKeyColumnGroup overload, which picks the concrete type
				// at run time.
				IdentifiableKeyColumnGroup parentColumnGroup = foreignKeyColumnGroup.getParentColumnGroup();

				String tableName = getName( request, table );

				String constraintName = null;
				if( constraint.getPhysicalName() != null && !constraint.getPhysicalName().trim().isEmpty() )
					constraintName = getName( request, constraint );

				String[] foreignKeyColumns = getColumnNames( request, foreignKeyColumnGroup );
				String referencesTableName = getParentTableName( request, foreignKeyColumnGroup );
				String[] referencesColumns = getColumnNames( request, parentColumnGroup );
				// This is null for any delete rule other than CASCADE or SET_NULL.
				DDLNode foreignKeyDeleteRule = getForeignKeyDeleteRule( request, constraint );

				DDLNode[] constraintStates = null;
				if( request.isUseConstraintState() )
					constraintStates = generateConstraintStates( constraint );

				DDLNode addForeignKeyConstraint = DDLModelFactory.INSTAINCE.createAddForeignKeyConstraint( tableName, constraintName, foreignKeyColumns, referencesTableName, referencesColumns, foreignKeyDeleteRule, constraintStates );

				addDDLObject( result, new DDLNode[]{ addForeignKeyConstraint }, "ADD_FOREIGNKEY" );
			}
		}
		return result;
	}

	/**
	 * Emits one DROP_FOREIGNKEY entry per foreign key group. As with check drops, an unnamed or
	 * missing constraint gives a null node from generateDropConstraint, and that node is still
	 * passed on.
	 */
	public List<DDLObject> generateDropForeighKeyConstraint( ForwardRequest request )
	{
		List<DDLObject> result = new ArrayList<DDLObject>();

		ForeignKeyConstraint foreignKeyConstraint;
		for( ForwardModel forwardModel : request.getTable() )
		{
			if( !(forwardModel.getModel() instanceof Table) )
			{
				Debug.bug( Messages.포워드_엔지니어링_요청서의_테이블_목록에_테이블이_아닌_요소가_존재합니다 + forwardModel.getModel() );
				continue;
			}

			Table table;
			table = (Table)forwardModel.getModel();
			for( ColumnGroup columnGroup : table.getColumnGroups() )
			{
				if( !(columnGroup instanceof ForeignKeyColumnGroup) )
					continue;

				ForeignKeyColumnGroup foreignKeyColumnGroup = (ForeignKeyColumnGroup)columnGroup;
				foreignKeyConstraint = foreignKeyColumnGroup.getForeignKeyConstraint();

				DDLNode dropForeignKeyConstraint = generateDropConstraint( request, foreignKeyConstraint );

				addDDLObject( result, new DDLNode[]{ dropForeignKeyConstraint }, "DROP_FOREIGNKEY" );
			}

		}
		return result;
	}

	/**
	 * Casts the constraint's physical properties to ForeignKeyConstraintProperties. CASCADE maps
	 * to an "ON DELETE" node with "CASCADE", SET_NULL maps to one with "SET NULL", and every other
	 * rule returns null.
	 */
	private DDLNode getForeignKeyDeleteRule( ForwardRequest request, ForeignKeyConstraint constraint )
	{
		ForeignKeyConstraintProperties fkConstraintProperties;
		fkConstraintProperties = (ForeignKeyConstraintProperties)constraint.getPhysicalProperties();
		if( fkConstraintProperties.getDeleteRule() == ForeignKeyDeleteRule.CASCADE )
			return DDLModelFactory.INSTAINCE.createNode( "ON DELETE", "CASCADE" );
		else if( fkConstraintProperties.getDeleteRule() == ForeignKeyDeleteRule.SET_NULL )
			return DDLModelFactory.INSTAINCE.createNode( "ON DELETE", "SET NULL" );

		return null;
	}

	/**
	 * Always returns exactly four value nodes, in this fixed order: deferrability, initial mode,
	 * enable state and validate state. For example, properties that are deferrable, not deferred,
	 * enabled and not validated give DEFERRABLE, INITIALLY IMMEDIATE, ENABLE, NOVALIDATE.
	 */
	private DDLNode[] generateConstraintStates( Constraint constraint )
	{
		List<DDLNode> constraintStates;
		constraintStates = new ArrayList<DDLNode>();

		ConstraintProperties constraintProperties;
		// The cast requires the constraint's physical properties to be ConstraintProperties, which
		// covers every constraint kind passed in above.
		constraintProperties = (ConstraintProperties)constraint.getPhysicalProperties();
		if( constraintProperties.isDeferrable() )
		{
			DDLNode deferrable = DDLModelFactory.INSTAINCE.createValueNode( "DEFERRABLE" );
			constraintStates.add( deferrable );
		}
		else
		{
			DDLNode notDeferrable = DDLModelFactory.INSTAINCE.createValueNode( "NOT DEFERRABLE" );
			constraintStates.add( notDeferrable );
		}

		if( constraintProperties.isDeferred() )
		{
			DDLNode initiallyDeferred = DDLModelFactory.INSTAINCE.createValueNode( "INITIALLY DEFERRED" );
			constraintStates.add( initiallyDeferred );
		}
		else
		{
			DDLNode initiallyImmediate = DDLModelFactory.INSTAINCE.createValueNode( "INITIALLY IMMEDIATE" );
			constraintStates.add( initiallyImmediate );
		}

		if( constraintProperties.isEnabled() )
		{
			DDLNode enable = DDLModelFactory.INSTAINCE.createValueNode( "ENABLE" );
			constraintStates.add( enable );
		}
		else
		{
			DDLNode disable = DDLModelFactory.INSTAINCE.createValueNode( "DISABLE" );
			constraintStates.add( disable );
		}

		if( constraintProperties.isValidated() )
		{
			DDLNode validate = DDLModelFactory.INSTAINCE.createValueNode( "VALIDATE" );
			constraintStates.add( validate );
		}
		else
		{
			DDLNode noValidate = DDLModelFactory.INSTAINCE.createValueNode( "NOVALIDATE" );
			constraintStates.add( noValidate );
		}

		return constraintStates.toArray( new DDLNode[constraintStates.size()] );
	}

	/**
	 * Returns null for a missing constraint or a blank physical name. Otherwise it finds the
	 * owning table with findContainer instead of taking it as a parameter, so a constraint that is
	 * not inside a Table gets its table name from getName on whatever findContainer returns.
	 */
	private DDLNode generateDropConstraint( ForwardRequest request, Constraint constraint )
	{
		if( constraint == null || constraint.getPhysicalName() == null || constraint.getPhysicalName().trim().isEmpty() )
			return null;

		Table table = constraint.findContainer( Table.class );
		String tableName = getName( request, table );
		String constraintName = getName( request, constraint );

		DDLNode dropConstraint = DDLModelFactory.INSTAINCE.createDropConstraint( tableName, constraintName );

		return dropConstraint;
	}

	/**
	 * The names follow the order that ConstraintUtil.getMembers gives for the primary key
	 * constraint. The overloads of getColumnNames are chosen at compile time by the argument's
	 * declared type.
	 */
	private String[] getColumnNames( ForwardRequest request, PrimaryKeyColumnGroup primaryKeyColumnGroup )
	{
		List<String> columnNames;
		columnNames = new ArrayList<String>();
		for( Column column : ConstraintUtil.getMembers( primaryKeyColumnGroup.getPrimaryKeyConstraint() ) )
			columnNames.add( getName( request, column ) );

		return columnNames.toArray( new String[columnNames.size()] );
	}

	private String[] getColumnNames( ForwardRequest request, AlternateKeyColumnGroup alternateKeyColumnGroup )
	{
		List<String> columnNames;
		columnNames = new ArrayList<String>();
		for( Column column : ConstraintUtil.getMembers( alternateKeyColumnGroup.getUniqueConstraint() ) )
			columnNames.add( getName( request, column ) );

		return columnNames.toArray( new String[columnNames.size()] );
	}

	/**
	 * Dispatches at run time for a foreign key's parent group. A group that is neither a primary
	 * nor an alternate key group is reported through Debug.bug and yields an empty array, so the
	 * reference is built with no columns.
	 */
	private String[] getColumnNames( ForwardRequest request, IdentifiableKeyColumnGroup identifiableKeyColumnGroup )
	{
		if( identifiableKeyColumnGroup instanceof PrimaryKeyColumnGroup )
		{
			PrimaryKeyColumnGroup primaryKeyColumnGroup = (PrimaryKeyColumnGroup)identifiableKeyColumnGroup;
			return getColumnNames( request, primaryKeyColumnGroup );
		}
		else if( identifiableKeyColumnGroup instanceof AlternateKeyColumnGroup )
		{
			AlternateKeyColumnGroup alternateKeyColumnGroup = (AlternateKeyColumnGroup)identifiableKeyColumnGroup;
			return getColumnNames( request, alternateKeyColumnGroup );
		}

		Debug.bug( Messages.DDLConstraintGenerator_지원하지_않는_식별_컬럼_그룹입니다 );

		return new String[0];
	}

	/**
	 * Reads the referencing columns from the foreign key constraint's members, in the order
	 * ConstraintUtil.getMembers returns them.
	 */
	private String[] getColumnNames( ForwardRequest request, ForeignKeyColumnGroup foreignKeyColumnGroup )
	{
		List<String> columnNames;
		columnNames = new ArrayList<String>();
		for( Column column : ConstraintUtil.getMembers( foreignKeyColumnGroup.getForeignKeyConstraint() ) )
			columnNames.add( getName( request, column ) );

		return columnNames.toArray( new String[columnNames.size()] );
	}
}

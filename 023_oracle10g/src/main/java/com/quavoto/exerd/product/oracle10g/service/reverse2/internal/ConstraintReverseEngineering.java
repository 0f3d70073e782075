package com.quavoto.exerd.product.oracle10g.service.reverse2.internal;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.AlternateKeyMembership;
import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IdentifiableKeyMembership;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.PrimaryKeyMembership;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.UniqueConstraint;
import com.quavoto.exerd.product.oracle10g.physicalModel.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gFactory;
import com.quavoto.exerd.reverse2.common.ModelFinder;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

/**
 * 제약사항 관련 리버스 엔지니어링 작업을 구현한다.
 * <ul>
 *  <li>기본키 제약사항(Primary Key Constraint)</li>
 *  <li>유니크 제약사항(Unique Constraint)</li>
 *  <li>체크 제약사항(Check Constraint)</li>
 *  <li>외래키 제약사항(Foreign Key Constraint)</li>
 *  <li>부모 자식 관계(Parent/Child Relation)</li>
 * </ul>
 *
 */
public class ConstraintReverseEngineering extends FeatureReverseEngineerImpl {

	/**
	 * Constructs a new constraint reverse engineering feature instance with the given
	 * reverse engineering context.
	 *
	 * @param context A reverse engineering context for sending/receiving
	 * 		information from/to.
	 */
	public ConstraintReverseEngineering(IOracleReverseInfo context) {
		super(context);
	}

	/**
	 * 제약사항 정보를 역설계 한다.
	 *
	 * @param monitor
	 */
	private void reverseConstraints(IProgressMonitor monitor) {

		List<Schema> schemaList = getContext().getSchemas();
		int count = getContext().getTotalTableCount();
		// There are two passes over all tables, each calling worked(1) once per table, so the
		// total is twice the table count. For example, 10 tables give 20 units.
		monitor.beginTask("", count * 2);  //$NON-NLS-1$
		monitor.subTask(Messages.ReverseEngineeringProcessor_제약사항_분석중);

		// 각각의 스키마를 대상으로 제약사항을 가져온다.
		for (Schema schema : schemaList) {
			String owner = schema.getPhysicalName();
			EList<Table> tables = schema.getTables();

			// 각 스키마의 테이블을 대상으로 제약사항을 가져온다.
			for (Table table : tables) {
				// This text is used only for the progress subtask label.
				String target = new StringBuilder(String.valueOf(owner)).append(".").append(table.getPhysicalName()).toString();
				monitor.subTask(new StringBuilder(String.valueOf(Messages.ReverseEngineeringProcessor_제약사항_분석중___)).append(" : ").append(target).toString()); //$NON-NLS-1$
				// ==> 기본 키 제약사항 분석
				reversePrimaryKeyConstraint(owner, table);
				// ==> 유니크 제약사항 분석
				reverseUniqueConstraint(owner, table);
				// ==> 체크 제약사항 분석
				reverseCheckConstraint(owner, table);

				monitor.worked(1);
				// Cancellation is checked once per table, after that table's unit of work has been
				// counted.
				checkCancelStatus(monitor);

			} // End of tables ...
		} // End of all schemas ...

		// Foreign Key 관련 관계 분석을 진행한다.
		monitor.subTask(Messages.ReverseEngineeringProcessor_관계_분석중);
		// This second pass starts only after every table in every schema has its primary and
		// unique key groups. A foreign key may reference a table in another schema or one later in
		// the list, and lookupParentColumnGroup finds that parent group through the schema cache.
		for (Schema schema : schemaList) {

			String owner = schema.getPhysicalName();
			EList<Table> tables = schema.getTables();

			// --------------------------------------------------------------------------------
			// 각 테이블별로 관리대상이 되는 Foreign Key 관계 분석을 진행한다.
			// --------------------------------------------------------------------------------
			for (Table table : tables) {
				String target = new StringBuilder(String.valueOf(owner)).append(".").append(table.getPhysicalName()).toString();
				monitor.subTask(new StringBuilder(String.valueOf(Messages.ReverseEngineeringProcessor_관계_분석중___)).append(" : ").append(target).toString()); //$NON-NLS-1$
				reverseForeignKeyConstraint(schema, table);

				monitor.worked(1);
				checkCancelStatus(monitor);
			}

		} // End of all schemas ...
		// The monitor is closed only after both passes have finished.
		monitor.done();
	}

	/**
	 * 기본키 제약조건을 분석한다.
	 *
	 * @param owner
	 * @param t Primary Key Constraint와 연관된 테이블
	 */
	private void reversePrimaryKeyConstraint(String owner, Table t) {

		String sql = getContext().getReverseSqlProvider().getPrimaryKeyConstraints(owner, t.getPhysicalName());
		try {
			ResultSet rs = getContext()
					.getStatement()
					.executeQuery(sql);

			while (rs.next()) {
				PrimaryKeyColumnGroup pkGroup = t.getPrimaryKeyColumnGroup();
				// A table has at most one primary key. A second row would make Assert throw
				// AssertionFailedException, which the SQLException handler below does not catch.
				Assert.isTrue(pkGroup == null); // pkGroup은 기본적으로 null을 가지고 있어야 함.
				if (pkGroup == null) {
					pkGroup = ExerdFactory.eINSTANCE.createPrimaryKeyColumnGroup();

					IndexProperties ip = Oracle10gFactory.eINSTANCE.createIndexProperties();
					pkGroup.setPhysicalProperties(ip);

					// PK그룹을 테이블에 연결한다.
					t.getColumnGroups().add(pkGroup);
				}

				// This must come before reversePrimaryColumns, which reads the constraint name
				// back through pkGroup.getPrimaryKeyConstraint().
				PrimaryKeyConstraint pkConst = getContext().getResultSetConverter().toPrimaryKeyConstraint(rs, pkGroup);
				getContext().getLogicalNameResolver().resolve(pkConst);
				getContext().getLogicalNameResolver().resolve(pkGroup);

				// 기본 키 구성 컬럼을 설정한다.
				reversePrimaryColumns(owner, t, pkGroup);
			}

		} catch (SQLException e) {

			e.printStackTrace();
			ExerdCore.logError(Messages.ReverseEngineeringProcessor_PK_제약사항_분석중_오류가_발생하였습니다, e);

			String error = MessageFormat.format(Messages.ReverseEngineeringProcessor_Primary_Key_제약사항_분석중에_오류가_발생하였습니다__0__1_, e, sql);
			ErdConsole.getSingleton()
					.getErrorStream()
					.println(error);
		}
	}

	/**
	 * 기본키에 포함된 컬럼과 기본키를 연결한다.
	 *
	 * @param owner
	 * @param t Primary Key Constraint와 연관된 테이블
	 * @param pkGroup 기본키 그룹
	 */
	private void reversePrimaryColumns(String owner, Table t, PrimaryKeyColumnGroup pkGroup) {
		// pkConst 가 pkGroup이 가져온 대응 기본키 제약사항이다.
		PrimaryKeyConstraint pkConst = pkGroup.getPrimaryKeyConstraint();
		String sql = getContext().getReverseSqlProvider().getColumnsConstraint(owner, t.getPhysicalName(), pkConst.getPhysicalName());
		Statement statement = null;
		try {
			// This opens its own statement because the caller is still iterating a result set from
			// the shared context statement. Executing another query on that statement would close
			// the caller's result set.
			statement = getContext()
					.getConnection()
					.createStatement();
			ResultSet rs = statement.executeQuery(sql);

			int entryIndex = 0;
			while (rs.next()) {

				String columnName = rs.getString("COLUMN_NAME"); //$NON-NLS-1$
				Column column = ModelFinder.findColumnInTableWithPhysicalName(t, columnName);
				if (column == null) {
					String error = MessageFormat.format(
							Messages.ReverseEngineeringProcessor__0_의_멤버인__1___2__컬럼이_존재하지_않습니다,
							new Object[] {
									pkConst.getPhysicalName(), // 제약사항명
									t.getPhysicalName(), // 테이블명
									columnName // 컬럼명
							});
					ErdConsole.getSingleton()
							.getErrorStream()
							.println(error);
					continue;
				}

				// 기본 키를 컬럼과 연결한다.
				PrimaryKeyMembership pkMembership = ExerdFactory.eINSTANCE.createPrimaryKeyMembership(pkGroup);
				// The index advances only for columns that were found, so indices stay contiguous.
				// For example, columns A, missing B, C get A=0 and C=1.
				pkMembership.setEntryIndex(entryIndex);
				entryIndex ++;

				// 컬럼에 기본 키를 연결한다.
				column.addMembership(pkMembership);
			} // End of while ...

		} catch (SQLException e) {

			e.printStackTrace();
			ExerdCore.logError(Messages.ReverseEngineeringProcessor_PK_컬럼_분석중_오류가_발생하였습니다, e);
			String error = MessageFormat.format(Messages.ReverseEngineeringProcessor_Primary_Key_컬럼_분석중에_오류가_발생하였습니다__0__1_, e, sql);
			ErdConsole.getSingleton()
					.getErrorStream()
					.println(error);
		} finally {
			close(null, statement);
		}
	}

	/**
	 * 외래키 제약사항을 분석한다.
	 *
	 * @param schema
	 * @param t Foreign Key Constraint와 연관된 테이블
	 */
	private void reverseForeignKeyConstraint(Schema schema, Table t) {

		String owner = schema.getPhysicalName();
		String sql = getContext().getReverseSqlProvider().getForeignKeyConstraints(owner, t.getPhysicalName());
		try {
			ResultSet rs = getContext()
					.getStatement()
					.executeQuery(sql);

			while (rs.next()) {

				// 외래키 그룹(FK constraint와 1:1 관계)을 생성한다.
				ForeignKeyColumnGroup fkGroup = ExerdFactory.eINSTANCE.createForeignKeyColumnGroup();

				IndexProperties ip = Oracle10gFactory.eINSTANCE.createIndexProperties();
				fkGroup.setPhysicalProperties(ip);

				// FK 그룹을 테이블에 연결한다.
				t.getColumnGroups().add(fkGroup);

				// lookupParentColumnGroup reads the reference owner, table, constraint name and
				// type from this constraint's physical properties, so conversion must come first.
				ForeignKeyConstraint fkConst = getContext().getResultSetConverter().toForeignKeyConstraint(rs, fkGroup);
				getContext().getLogicalNameResolver().resolve(fkConst);
				// The group's name is made unique after the constraint's logical name has been
				// resolved.
				getContext().ensureNewUniqueName(fkGroup);

				IdentifiableKeyColumnGroup parentGroup = lookupParentColumnGroup(fkConst);
				// The group was already added to the table, so it is removed again when no parent
				// primary or unique key group can be found. No relation is built for this foreign
				// key.
				if (parentGroup == null) {
					// FK 그룹을 만들었으나, 부모그룹을 글로벌 스키마 캐쉬에서 찾을 수 없다.
					// FK Group을 삭제 처리한다.
					t.getColumnGroups().remove(fkGroup);

					// fkConst의 참조그룹에 대한 정보로부터 해당 로그를 남기는 작업만 한다.
					// 이때, 남기는 로그는 부모가 되는 제약사항(pkConst 혹은 ukConst)을 찾을수 없는 경우이다.
					ForeignKeyConstraintProperties fkProp = (ForeignKeyConstraintProperties) fkConst.getPhysicalProperties();
					String msg = MessageFormat.format(Messages.ReverseEngineeringProcessor__0__스키마에서__1__제약을_찾을_수_없습니다, fkProp.getReferenceOwner(), fkProp.getReferenceConstraintName());
					ErdConsole.getSingleton()
							.getErrorStream()
							.println(msg);
					continue;
				}

				fkGroup.setParentColumnGroup(parentGroup);

				// FK그룹에 해당하는 Relation을 생성하고 Child Table, Parent Table에 연결한다.
				try {

					int referenceCount = reverseRelations(schema, t, fkGroup);
					// If no child column could be paired with a member of the parent key, the
					// group is dropped so the table keeps no empty foreign key group.
					if (referenceCount == 0) {
						// 유효하지 않은 Foreign Key 컬럼 그룹
						// --> Child, Parent Table간에 매핑되는 Foreign Key 칼럼들이 없을경우 관계를 구성하지 않음.
						t.getColumnGroups().remove(fkGroup);
						System.err.println(new StringBuilder(String.valueOf(Messages.ReverseEngineeringProcessor_유효하지_않은_Foreign_Key_컬럼그룹)).append(" : ").append(fkGroup.getPhysicalName()).toString()); //$NON-NLS-1$
					}

				} catch (Exception e) {
					e.printStackTrace();
					ExerdCore.logError(Messages.ReverseEngineeringProcessor_Foreign_Key_컬럼_분석중_오류가_발생하였습니다, e);
					String error = MessageFormat.format(Messages.ReverseEngineeringProcessor_Foreign_Key_컬럼을_분석중에_예외상황이_발생하였습니다__0_, e);
					ErdConsole.getSingleton()
							.getWarnStream()
							.println(error);
				}

			} // End of while ...

		} catch (SQLException e) {

			e.printStackTrace();
			String error = MessageFormat.format(Messages.ReverseEngineeringProcessor_FK_제약사항_분석_중_오류가_발생하였습니다__0__1_, e, sql);
			ErdConsole.getSingleton()
					.getErrorStream()
					.println(error);
		}
	}

	/**
	 * Foreign Key 제약사항을 구성하는 컬럼과 그에 대응하는 부모 제약사항의 컬럼을 순서대로 짝지어
	 * 부모 컬럼이 참조 그룹의 멤버인 경우 Relation을 만들어준다.
	 *
	 * @param schema
	 * @param t
	 * @param fkGroup
	 * @return 기준 FK그룹에서 생성된 컬럼 참조 관계 개수
	 */
	private int reverseRelations(Schema schema, Table t, ForeignKeyColumnGroup fkGroup) {

		ForeignKeyConstraint fkConst = fkGroup.getForeignKeyConstraint();
		ForeignKeyConstraintProperties fkProp = (ForeignKeyConstraintProperties) fkConst.getPhysicalProperties();
		Assert.isNotNull(fkProp);

		List<Column> childColumns = null; // Foreign Key 구성 컬럼들
		List<Column> parentColumns = null; // Foreign Key 구성 컬럼들에 대응하는 parent쪽 컬럼들

		// Foreign Key 제약사항을 구성하는 컬럼들을 선택한다.
		childColumns = selectConstraintColumns(schema.getPhysicalName(), fkConst.getPhysicalName(), t);
		// 부모 스키마 이름
		String parentSchemaName = fkProp.getReferenceOwner();
		// Foreign Key와 대응되는 부모 테이블을 가져온다.
		Table parentTable = (Table) getContext().getSchemaCache().lookupObject(parentSchemaName, fkProp.getReferenceTable());
		// 부모테이블에 대한 Parent Column들을 뽑아낸다.
		parentColumns = selectConstraintColumns(parentSchemaName, fkProp.getReferenceConstraintName(), parentTable);

		// --------------------------------------------------------------------------------
		// Foreign Key 구성Column List <--> Parent Column List간에 size가 일치하는지 체크한다.
		// --------------------------------------------------------------------------------
		if (childColumns.size() != parentColumns.size()) {
			ErdConsole.getSingleton().getErrorStream()
					.println(new StringBuilder(String.valueOf(schema.getPhysicalName())).append(".").append(fkConst.getPhysicalName()).append(Messages.ReverseEngineeringProcessor__FK_제약사항의_컬럼_구성이_올바르지_않습니다).toString()); //$NON-NLS-1$
		}

		ListIterator<Column> childIter = childColumns.listIterator();
		ListIterator<Column> parentIter = parentColumns.listIterator();
		int referenceCount = 0;

		// Foreign Key 제약사항의 참조 그룹(Parent Key 그룹)
		IdentifiableKeyColumnGroup parentColumnGroup = fkGroup.getParentColumnGroup();
		int entryIndex = 0;
		// Columns are paired by position, so both lists must come back in the same key order.
		// Pairing stops at the shorter list. For example, 3 child and 2 parent columns give 2
		// pairs.
		while (childIter.hasNext() && parentIter.hasNext()) {

			// 자식 컬럼과 부모 컬럼간 관계를 생성한다.(Relation)
			ColumnReference ref = ExerdFactory.eINSTANCE.createColumnReference();
			Column childColumn = childIter.next();
			Column parentColumn = parentIter.next();

			// A reference is made only when the parent column belongs to the referenced parent
			// group as a key member. Skipped pairs do not use up an entry index.
			GroupMembership groupMembership = parentColumn.getMemberships().get(parentColumnGroup);
			if (groupMembership instanceof IdentifiableKeyMembership) {
				// Parent Column과 Child Table간 참조 관계를 구성한다.
				ref.setParentColumn(parentColumn);
				ref.setGroup(fkGroup);
				ref.setEntryIndex(entryIndex);
				entryIndex ++;

				childColumn.addMembership(ref);
				referenceCount ++;
			} else {
				System.err.println(new StringBuilder(String.valueOf(Messages.ReverseEngineeringProcessor_부모컬럼이_IdentifiableKeyColumnGroup_멤버가_아님_)).append(" : ").append(parentTable.getPhysicalName()).append(" - ").append(parentColumn.getPhysicalName()).toString()); //$NON-NLS-1$ //$NON-NLS-2$
			}
		} // End of while ...

		// This is diagnostic output only and does not change the returned count.
		if (childColumns.size() == 0 || parentColumns.size() == 0) {
			System.err.println(new StringBuilder(String.valueOf(fkGroup.getPhysicalName())).append(" : child(").append(childColumns.size()).append(") parent(").append(parentColumns.size()).append(")").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		}

		return referenceCount;
	}

	/**
	 * Foreign Key 제약사항이 참조하는 제약사항(Primary Key, Alternate Key)의 컬럼 그룹을
	 * 스키마 캐시에서 찾아서 제공한다.
	 *
	 * @param fkConst
	 * @return Primary Key그룹 혹은 Alternate Key 그룹(Alternate Key그룹들 중 제약사항명에 부합하는
	 * group entry를 단수로 반환하므로 유의한다.) Primary/Unique 제약사항을 찾을 수 없는 경우 null을 반환한다.
	 */
	private IdentifiableKeyColumnGroup lookupParentColumnGroup(ForeignKeyConstraint fkConst) {

		Object group = null;

		ForeignKeyConstraintProperties fkProp = (ForeignKeyConstraintProperties) fkConst.getPhysicalProperties();
		NameOwner lookupObject = getContext().getSchemaCache().lookupObject(fkProp.getReferenceOwner(), fkProp.getReferenceTable());
		// If the referenced table is not in the schema cache, the result is null and the caller
		// removes the foreign key group.
		if (lookupObject instanceof Table) {

			Table parentTable = (Table) lookupObject;
			String parentConstriantName = fkProp.getReferenceConstraintName();
			// Only PRIMARY_KEY and UNIQUE references are resolved. Any other type makes
			// Assert.isTrue(false) throw AssertionFailedException.
			switch(fkProp.getReferenceConstraintType()) {
			case PRIMARY_KEY :
				group = parentTable.getPrimaryKeyColumnGroup();
				if (group != null) {
					String pkName = ((PrimaryKeyColumnGroup)group).getPrimaryKeyConstraint().getPhysicalName();
					// The table's primary key name must equal the constraint name the foreign key
					// refers to.
					Assert.isTrue(parentConstriantName.equals(pkName));
				}
				break;
			case UNIQUE :
				// For a unique reference, the group is chosen by constraint name from the table's
				// alternate key groups.
				group = ModelFinder.findUniqueConstraintColumnGroup(parentTable, parentConstriantName);
				break;
			default :
				Assert.isTrue(false, new StringBuilder(String.valueOf(fkConst.getPhysicalName())).append(Messages.ReverseEngineeringProcessor__FK_제약사항이_타입을_알수없는_제약사항_참조하고_있습니다).toString());
				break;
			}

		}

		return (IdentifiableKeyColumnGroup) group;
	}

	/**
	 * 지정된 제약사항에 포함된 테이블의 칼럼을 확인한다.
	 *
	 * @param constraintName 제약사항 이름
	 * @return 제약사항에 속한 칼럼들
	 */
	private List<Column> selectConstraintColumns(String owner, String constraintName, Table t) {
		List<Column> columns = new ArrayList<Column>();
		String sql = getContext().getReverseSqlProvider().getColumnsConstraint(owner, t.getPhysicalName(), constraintName);
		Statement statement = null;
		try {
			// This uses a separate statement so the caller's open result set on the shared context
			// statement stays usable.
			statement = getContext().getConnection().createStatement();
			ResultSet rs = statement.executeQuery(sql);
			while (rs.next()) {


				String columnName = rs.getString("COLUMN_NAME"); //$NON-NLS-1$
				Column column = ModelFinder.findColumnInTableWithPhysicalName(t, columnName);
				// Columns not found in the model are left out of the list. The list can then be
				// shorter than the constraint, which reverseRelations reports as a size mismatch.
				if (column == null) {
					String msg = MessageFormat.format(
							new StringBuilder(String.valueOf(Messages.ReverseEngineeringProcessor_제약사항__0__에_지정된_컬럼이_존재하지_않음)).append(" : {1} - {2}").toString(),
							new Object[] {
									constraintName, t.getPhysicalName(), columnName
							});
					System.err.println(msg);
					ExerdCore.logWarn(msg);
				} else {
					columns.add(column);
				}
			}

		} catch (SQLException e) {

			e.printStackTrace();
			String error = MessageFormat.format(Messages.ReverseEngineeringProcessor_제약사항_컬럼을_분석중에_오류가_발생하였습니다__0__1_, e, sql);
			ErdConsole.getSingleton()
					.getErrorStream()
					.println(error);
		} finally {
			close(null, statement);
		}

		// The list is empty when the query returns no rows or fails with an SQLException.
		return columns;
	}

	/**
	 * 제약사항 중 Unique Constraint를 분석한다.
	 *
	 * @param owner
	 * @param t Unique Constraint와 연관된 테이블
	 */
	private void reverseUniqueConstraint(String owner, Table t) {

		String sql = getContext().getReverseSqlProvider().getUniqueConstraints(owner, t.getPhysicalName());
		try {
			ResultSet rs = getContext()
					.getStatement()
					.executeQuery(sql);

			while (rs.next()) {
				AlternateKeyColumnGroup akGroup = ExerdFactory.eINSTANCE.createAlternateKeyColumnGroup();

				UniqueConstraint ukConst = ExerdFactory.eINSTANCE.createUniqueConstraint();
				akGroup.setUniqueConstraint(ukConst);

				IndexProperties ip = Oracle10gFactory.eINSTANCE.createIndexProperties();
				akGroup.setPhysicalProperties(ip);

				// Alternate Key 그룹을 테이블에 연결한다.
				t.getColumnGroups().add(akGroup);

				UniqueConstraint uqConst = getContext().getResultSetConverter().toUniqueConstraint(rs, akGroup);
				getContext().getLogicalNameResolver().resolve(uqConst);
				// The cast selects the ColumnGroup form of resolve for the alternate key group.
				getContext().getLogicalNameResolver().resolve((ColumnGroup) akGroup);

				// 유니크 키 구성 컬럼을 설정한다.
				reverseUniqueColumns(owner, t, akGroup);
			}

		} catch (SQLException e) {

			e.printStackTrace();
			ExerdCore.logError(Messages.ReverseEngineeringProcessor_Unique_제약사항_분석중_오류가_발생하였습니다, e);
			String error = MessageFormat.format(Messages.ReverseEngineeringProcessor_Unique_제약사항_분석중에_오류가_발생하였습니다__0__1_, e, sql);
			ErdConsole.getSingleton()
					.getErrorStream()
					.println(error);
		}
	}

	/**
	 * This links every column of the unique constraint to akGroup through an alternate key
	 * membership. Entry indices follow query order and skip columns missing from the model.
	 */
	private void reverseUniqueColumns(String owner, Table t, AlternateKeyColumnGroup akGroup) {

		// uqConst = AlternateKey 1 ~ 1 UniqueConstraint
		UniqueConstraint uqConst = akGroup.getUniqueConstraint();
		String sql = getContext().getReverseSqlProvider().getColumnsConstraint(owner, t.getPhysicalName(), uqConst.getPhysicalName());
		Statement statement = null;
		try {
			// This uses its own statement because reverseUniqueConstraint is still reading rows
			// from the shared context statement.
			statement = getContext()
					.getConnection()
					.createStatement();
			ResultSet rs = statement.executeQuery(sql);

			int entryIndex = 0;
			while (rs.next()) {

				String columnName = rs.getString("COLUMN_NAME"); //$NON-NLS-1$

				Column column = ModelFinder.findColumnInTableWithPhysicalName(t, columnName);
				if (column == null) {
					String error = MessageFormat.format(
							Messages.ReverseEngineeringProcessor__0_의_멤버인__1___2__컬럼이_존재하지_않습니다,
								new Object[] {
										uqConst.getPhysicalName(), // 제약사항명
										t.getPhysicalName(), // 테이블명
										columnName // 컬럼명
								});
					ErdConsole.getSingleton().getErrorStream().println(error);
					continue;
				}

				// 대체 키 멤버십을 생성한다.
				AlternateKeyMembership akMembership = ExerdFactory.eINSTANCE.createAlternateKeyMembership();
				akMembership.setGroup(akGroup);
				// As with primary key columns, only found columns advance the index, so indices
				// stay contiguous from 0.
				akMembership.setEntryIndex(entryIndex);
				entryIndex ++;

				// 컬럼에 대체 키를 연결한다.
				column.addMembership(akMembership);

			} // End of while ...

		} catch (SQLException e) {

			e.printStackTrace();
			ExerdCore.logError(Messages.ReverseEngineeringProcessor_Unique_컬럼_분석중_오류가_발생하였습니다, e);
			String error = MessageFormat.format(Messages.ReverseEngineeringProcessor_Unique_Constraint_컬럼_분석중에_오류가_발생하였습니다__0__1_, e, sql);
			ErdConsole.getSingleton()
					.getErrorStream()
					.println(error);
		} finally {
			close(null, statement);
		}
	}

	/**
	 * 제약사항 중 Check Constraint를 분석한다.
	 *
	 * @param owner
	 * @param t Check Constraint와 연관된 테이블
	 */
	private void reverseCheckConstraint(String owner, Table t) {

		// The query may also return not-null constraints, so the null check below filters what is
		// kept.
		String sql = getContext().getReverseSqlProvider().getCheckOrNotNullConstraints(owner, t.getPhysicalName());
		try {
			ResultSet rs = getContext()
					.getStatement()
					.executeQuery(sql);

			while (rs.next()) {

				CheckConstraint constraint = getContext().getResultSetConverter().toCheckConstraint(rs);
				// The converter returns null for rows it does not turn into a check constraint.
				// Those rows are skipped and not added to the table.
				if (constraint != null) {
					getContext().getLogicalNameResolver().resolve(constraint);
					t.getCheckConstraints().add(constraint);
				}
			}

		} catch (SQLException e) {

			e.printStackTrace();
			ExerdCore.logError(Messages.ReverseEngineeringProcessor_Check_제약사항_분석중_오류가_발생하였습니다, e);
			String error = MessageFormat.format(Messages.ReverseEngineeringProcessor_CHECK_제약사항_분석중에_오류가_발생하였습니다__0__1_, e, sql);
			ErdConsole.getSingleton()
					.getErrorStream()
					.println(error);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void doReverse(SubProgressMonitor monitor) {
		// 제약사항 정보를 역설계 한다.
		reverseConstraints(monitor);
	}
}

/*
 * Reverse-engineers Oracle indexes for every table already loaded into the model's schemas, one
 * table at a time. For each table it reads the index list into a name-keyed map. It first binds
 * indexes to the table's existing primary, alternate and foreign key groups whose names match,
 * removing each bound entry from the map. Whatever remains becomes a foreign key group inferred
 * from matching columns, a new alternate key group for a unique index, or an inversion entry group
 * for a non-unique one. A column match rewrites the memberships' entry order and sort type to
 * follow the index, and the map handoff means the existing-group pass must run before the
 * unknown-index pass.
 */
package com.quavoto.exerd.product.oracle10g.service.reverse2.internal;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IndexableColumnGroup;
import com.quavoto.exerd.model.exerd.IndexableMembership;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.UniqueConstraint;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexColumnExpression;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gFactory;
import com.quavoto.exerd.product.oracle10g.physicalModel.PrimaryKeyConstraintProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.UniqueConstraintProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.UniqueStatusEnum;
import com.quavoto.exerd.reverse2.common.ModelFinder;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.Collator;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

/**
 * Runs as one feature step of the reverse process; database access, SQL text, result conversion
 * and logical naming all come from the context passed to the constructor.
 */
public class IndexReverseEngineering extends FeatureReverseEngineerImpl {
	public IndexReverseEngineering(IOracleReverseInfo context) {
		super(context);
	}

	@Override
	public void doReverse(SubProgressMonitor monitor) {
		reverseIndexes(monitor);
	}

	private void reverseIndexes(IProgressMonitor monitor) {
		List<Schema> schemaList = getContext().getSchemas();
		// Progress is counted in tables, one unit per table across all schemas, so the total is
		// the context's table count rather than the schema count.
		monitor.beginTask("", getContext().getTotalTableCount());
		monitor.subTask(Messages.ReverseEngineeringProcessor_인덱스_정보_분석중___);
		for (Schema schema : schemaList) {
			String schemaName = schema.getPhysicalName();
			EList<Table> tables = schema.getTables();
			for (Table t : tables) {
				monitor.subTask(Messages.ReverseEngineeringProcessor_인덱스_정보_분석중 + " : " + schema.getPhysicalName()
						+ "." + t.getPhysicalName());
				String sql = getContext().getReverseSqlProvider().getIndexes(schemaName, t.getPhysicalName());
				// A fresh map per table, keyed by INDEX_NAME; if a name repeats, only its last
				// row's properties are kept.
				Map<String, IndexProperties> indexMap = new HashMap<String, IndexProperties>();
				try {
					ResultSet rs = getContext().getStatement().executeQuery(sql);
					while (rs.next()) {
						String indexName = rs.getString("INDEX_NAME"); //$NON-NLS-1$
						IndexProperties idx = getContext().getResultSetConverter().toIndexProperties(rs);
						indexMap.put(indexName, idx);
					}
					rs.close();
				} catch (SQLException e) {
					e.printStackTrace();
					ExerdCore.logError(Messages.ReverseEngineeringProcessor_인덱스_정보를_분석중에_오류가_발생하였습니다, e);
					String error = MessageFormat
							.format(Messages.ReverseEngineeringProcessor_인덱스_정보를_분석중에_오류가_발생하였습니다__0__1_,
									e, sql);
					ErdConsole.getSingleton().getErrorStream().println(error);
				}
				// Order matters: the first call removes every index it binds to an existing key
				// group from indexMap, so the second call sees only indexes not yet accounted for;
				// swapped, primary and unique key indexes would also be turned into extra groups.
				parseIndexesByExistingColumnGroup(schemaName, t, indexMap);
				parseUnknownIndexes(schemaName, t, indexMap);

				monitor.worked(1);
				// Cancellation is checked only between tables, so a table that has been started is
				// processed completely.
				checkCancelStatus(monitor);
			}
		}
		monitor.done();
	}

	/**
	 * 알 수 없는 상태의 Index들을 처리한다
	 *
	 * @param schemaName
	 * @param t
	 * @param indexMap
	 */
	private void parseUnknownIndexes(String schemaName, Table t, Map<String, IndexProperties> indexMap) {
		Set<String> indexNameSet = indexMap.keySet();
		String[] indexNameArray = indexNameSet.toArray(new String[indexNameSet.size()]);

		// Sorting with the default locale's collator makes the processing order independent of
		// HashMap iteration, which matters because the first index that matches a foreign key
		// group claims it and removes it from the candidates.
		Arrays.sort(indexNameArray, Collator.getInstance());


		// Only foreign key groups not already marked as using an index are candidates, which
		// excludes those bound by name in parseIndexesByExistingColumnGroup.
		List<ForeignKeyColumnGroup> fkGroupList = collectNotYetUsingIndexForeignKeyColumnGroup(t);
		for (String eachIndexName : indexNameArray) {
			IndexProperties idxProp = indexMap.get(eachIndexName);
			List<IndexColumn> idxCols = reverseIndexColumns(schemaName, eachIndexName, idxProp);
			ForeignKeyColumnGroup fkGroup = null;
			// A unique function-based index is never inferred as a foreign key index; any other
			// index, unique or not, may still claim a foreign key group whose columns match.
			if (!(idxProp.isFunctionBased() && idxProp.getUniqueness() == UniqueStatusEnum.UNIQUE)) {
				fkGroup = inferForeignKeyIndexes(fkGroupList, idxCols);
			}
			if (fkGroup == null) {
				/*
				 * 아직 Fk Column Group으로 추론되지 않은 녀석... 아무리 분석해도 이 녀석은 Fk 소속이 아니다.
				 */
				IndexableColumnGroup ixGroup = null;
				// Unique indexes become alternate key groups with no unique constraint attached,
				// non-unique ones become inversion entry groups; the membership type created per
				// column below follows the same uniqueness test so members match their group.
				if (idxProp.getUniqueness() == UniqueStatusEnum.UNIQUE) {
					ixGroup = ExerdFactory.eINSTANCE.createAlternateKeyColumnGroup();
					((AlternateKeyColumnGroup) ixGroup).setUniqueConstraint(null);
				} else {
					ixGroup = ExerdFactory.eINSTANCE.createInversionEntryColumnGroup();
				}
				ixGroup.setPhysicalName(eachIndexName, false);
				ixGroup.setPhysicalProperties(idxProp);
				getContext().getLogicalNameResolver().resolve(ixGroup);
				t.getColumnGroups().add(ixGroup);
				// For a function-based index the names returned by reverseIndexColumns are stored
				// as expression texts on the index properties instead of as memberships, so no
				// table column lookup is made.
				if (idxProp.isFunctionBased()) {
					System.out.println("Function Based Index : " + schemaName + "." + eachIndexName);
					EList<IndexColumnExpression> columnExpressions = idxProp.getColumnExpressions();
					for (IndexColumn idxCol : idxCols) {
						IndexColumnExpression colexp = Oracle10gFactory.eINSTANCE.createIndexColumnExpression();
						colexp.setExpression(idxCol.getColumnName());
						colexp.setSortType(idxCol.getSortType());

						System.out.println(" - IndexColumnExpression : " + colexp.getExpression());
						columnExpressions.add(colexp);
					}
				} else {
					// entryIndex only advances when a column is found, so a missing column leaves
					// no gap: for index columns (A, X, B) with X absent from the table, A gets 0
					// and B gets 1.
					int entryIndex = 0;
					for (IndexColumn idxCol : idxCols) {
						Column column = ModelFinder.findColumnInTableWithPhysicalName(t, idxCol.getColumnName());
						if (column != null) {
							IndexableMembership ixMember = null;
							if (idxProp.getUniqueness() == UniqueStatusEnum.UNIQUE) {
								ixMember = ExerdFactory.eINSTANCE.createAlternateKeyMembership();
							} else {
								ixMember = ExerdFactory.eINSTANCE.createInversionEntryMembership();
							}
							ixMember.setGroup(ixGroup);
							ixMember.setEntryIndex(entryIndex++);
							ixMember.setSortType(idxCol.getSortType());
							column.addMembership(ixMember);
						} else {
							String msg = MessageFormat.format(
									Messages.ReverseEngineeringProcessor__0___1__인덱스의_멤버인__2__컬럼을_찾을_수_없습니다, schemaName,
									eachIndexName, idxCol.getColumnName());
							System.err.println(msg);
							ErdConsole.getSingleton().getErrorStream().println(msg);
						}
					}
				}
			} else {
				/*
				 * 이 경우 Membership 순서는 entryIndex 순으로 되어 있을 것이다.
				 */
				fkGroup.setPhysicalName(eachIndexName, false);
				fkGroup.setPhysicalProperties(idxProp);
				getContext().getLogicalNameResolver().resolve(fkGroup);
				fkGroup.setUseIndexing(true);
				// Removing the claimed group keeps a later index from binding to the same foreign
				// key group; its memberships were already reordered inside inferForeignKeyIndexes.
				fkGroupList.remove(fkGroup);
			}
		}
	}

	/**
	 * Column 구성이 내려온 Index 정보와 Foreign Key State의 Membership의 정보를 비교한다
	 *
	 * @param idxCols
	 * @param memberships
	 * @return FerFact와 완전히 구성이 일치하면 FERFACT_MATCH, 순서가 다르면 ORDER_MISMATCH,
	 *         일치하는 것이 존재하지 않으면 DIFFERENCE.
	 */
	private IndexColumnDiagnosis compareIndexColumnToMembership(List<IndexColumn> idxCols,
																EList<GroupMembership> memberships) {
		// 그 구성이 완전히 일치하다면...
		if (idxCols.size() == memberships.size()) {
			// Same size: walk both lists in step, comparing each membership owner's physical name
			// with the index column name case-sensitively; the first difference downgrades the
			// result to ORDER_MISMATCH.
			ListIterator<IndexColumn> idxColItor = idxCols.listIterator();
			ListIterator<GroupMembership> membershipItor = memberships.listIterator();
			IndexColumnDiagnosis result = IndexColumnDiagnosis.FERFACT_MATCH;
			while (idxColItor.hasNext() && membershipItor.hasNext()) {
				IndexColumn nextIdx = idxColItor.next();
				GroupMembership nextMembership = membershipItor.next();
				Column owner = nextMembership.getOwner();
				Assert.isNotNull(owner);
				Assert.isNotNull(owner.getPhysicalName());
				if (owner.getPhysicalName().compareTo(nextIdx.getColumnName()) != 0) {
					result = IndexColumnDiagnosis.ORDER_MISMATCH;
					break;
				}
			}
			// An order mismatch stands only if every index column names some membership owner.
			// Example: index (B, A) against memberships (A, B) gives ORDER_MISMATCH, while index
			// (A, C) against (A, B) fails the walk at C and then returns DIFFERENCE because C is
			// not in the map.
			if (result == IndexColumnDiagnosis.ORDER_MISMATCH) {
				Map<String, IndexableMembership> membershipMap = buildIndexableMembershipMap(memberships);
				idxColItor = idxCols.listIterator();
				while (idxColItor.hasNext()) {
					IndexColumn nextIdx = idxColItor.next();
					if (membershipMap.containsKey(nextIdx.getColumnName()) == false) {
						return IndexColumnDiagnosis.DIFFERENCE;
					}
				}
			}
			return result;
		} else {
			// Any size difference is a DIFFERENCE, even when one column set contains the other.
			return IndexColumnDiagnosis.DIFFERENCE;
		}
	}

	/**
	 * Keys each membership by its owner column's physical name; every membership must be an
	 * IndexableMembership or the cast fails, and two owners with the same name keep only the later
	 * one.
	 */
	private Map<String, IndexableMembership> buildIndexableMembershipMap(EList<GroupMembership> memberships) {
		Map<String, IndexableMembership> result = new HashMap<String, IndexableMembership>();
		ListIterator<GroupMembership> membershipItor = memberships.listIterator();
		while (membershipItor.hasNext()) {
			IndexableMembership next = (IndexableMembership) membershipItor.next();
			result.put(next.getOwner().getPhysicalName(), next);
		}
		return result;
	}

	/**
	 * Foreign Key State로 추론이 가능하다면 해당 내용을 처리하여 ForeignKeyColumnGroup를 반환한다.
	 *
	 * @param fkGroups
	 * @param idxCols
	 * @return 추론된 ForeignKeyColumnGroup, 없으면 null
	 */
	private ForeignKeyColumnGroup inferForeignKeyIndexes(List<ForeignKeyColumnGroup> fkGroups, List<IndexColumn> idxCols) {
		ForeignKeyColumnGroup inference = null;
		// 이미 Index로 이용되고 있는 Element는 탐색할 필요가 없다.
		for (ForeignKeyColumnGroup fkGroup : fkGroups) {
			EList<GroupMembership> memberships = fkGroup.getMembership();
			IndexColumnDiagnosis result = compareIndexColumnToMembership(idxCols, memberships);
			if (IndexColumnDiagnosis.FERFACT_MATCH == result) {
				inference = fkGroup;
				break;
			}

			if (IndexColumnDiagnosis.ORDER_MISMATCH == result) {
				if (inference == null) {
					inference = fkGroup;
				}
			}
		}

		if (inference != null) {
			// The chosen group's memberships are reordered to the index's column order before it
			// is returned.
			applyIndexColumnToIndexableColumnGroup(idxCols, inference);
		}
		return inference;
	}

	/**
	 * Precondition: every index column name must be a key in the membership map, which a
	 * non-DIFFERENCE result from compareIndexColumnToMembership ensures; otherwise the lookup
	 * yields null. Entry indexes are set to 0, 1, 2… in index column order along with each
	 * column's sort type, then the group rebuilds its entry indexing.
	 */
	private void applyIndexColumnToIndexableColumnGroup(List<IndexColumn> idxCols, IndexableColumnGroup ixcGroup) {
		EList<GroupMembership> memberships = ixcGroup.getMembership();
		Map<String, IndexableMembership> membershipMap = buildIndexableMembershipMap(memberships);
		int indexEntry = 0;
		ListIterator<IndexColumn> idxColItor = idxCols.listIterator();
		while (idxColItor.hasNext()) {
			IndexColumn idxColumn = idxColItor.next();
			IndexableMembership indexableMembership = membershipMap.get(idxColumn.getColumnName());
			indexableMembership.setEntryIndex(indexEntry++);
			indexableMembership.setSortType(idxColumn.getSortType());
		}
		ixcGroup.rebuildEntryIndex();
	}

	/**
	 * Returns the index's columns in result-set order; on an SQLException the error is logged and
	 * the rows read so far, possibly none, are returned, and the result set is closed in both
	 * cases.
	 */
	private List<IndexColumn> reverseIndexColumns(String schemaName, String indexName, IndexProperties idxProp) {
		List<IndexColumn> result = new ArrayList<IndexColumn>();
		String sql = null;
		sql = getContext().getReverseSqlProvider().getIndexColumns(schemaName, indexName);

		ResultSet rs = null;
		try {
			rs = getContext().getStatement().executeQuery(sql);
			while (rs.next()) {
				IndexColumn idc = getContext().getResultSetConverter().toIndexColumn(rs, idxProp);
				result.add(idc);
			}
			return result;
		} catch (SQLException e) {
			e.printStackTrace();
			ExerdCore.logError(Messages.ReverseEngineeringProcessor_인덱스_컬럼을_분석_중에_오류가_발생하였습니다, e);
			String error = MessageFormat.format(Messages.ReverseEngineeringProcessor_인덱스_컬럼을_분석중에_오류가_발생하였습니다__0__1_, e,
					sql);
			ErdConsole.getSingleton().getErrorStream().println(error);
		} finally {
			close(rs, null);
		}
		return result;
	}

	/**
	 * Keeps foreign key groups whose isUseIndexing is false, in the table's column group order,
	 * which is the order inferForeignKeyIndexes uses to break order-mismatch ties.
	 */
	private List<ForeignKeyColumnGroup> collectNotYetUsingIndexForeignKeyColumnGroup(Table t) {
		List<ForeignKeyColumnGroup> result = new ArrayList<ForeignKeyColumnGroup>();
		EList<ColumnGroup> columnGroups = t.getColumnGroups();
		for (ColumnGroup columnGroup : columnGroups) {
			if (columnGroup instanceof ForeignKeyColumnGroup) {
				ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup) columnGroup;
				if (!fkGroup.isUseIndexing()) {
					result.add(fkGroup);
				}
			}
		}
		return result;
	}

	/**
	 * Binds indexes to key groups by name: primary and alternate key groups by their own physical
	 * name, foreign key groups by their constraint's physical name. Each bound index is removed
	 * from indexMap; an index whose columns differ from its group stays there for
	 * parseUnknownIndexes.
	 */
	private void parseIndexesByExistingColumnGroup(String schemaName, Table t, Map<String, IndexProperties> indexMap) {
		EList<ColumnGroup> columnGroups = t.getColumnGroups();
		for (ColumnGroup eachGroup : columnGroups) {
			if (eachGroup instanceof IdentifiableKeyColumnGroup) {
				IdentifiableKeyColumnGroup idkColumnGroup = (IdentifiableKeyColumnGroup) eachGroup;
				String indexName = idkColumnGroup.getPhysicalName();
				Assert.isNotNull(indexName);
				IndexProperties indexProperties = indexMap.get(indexName);
				if (indexProperties != null) {
					if (indexProperties.isFunctionBased()) {
						System.err.println(Messages.ReverseEngineeringProcessor_PK_또는_Unique_제약사항이_Function_Based_Index와_결합하였습니다
								+ " : " + schemaName + "." + indexName);
					}
					// The properties are attached even when the column comparison below ends in
					// DIFFERENCE.
					idkColumnGroup.setPhysicalProperties(indexProperties);
					List<IndexColumn> idxCols = reverseIndexColumns(schemaName, idkColumnGroup.getPhysicalName(),
							indexProperties);
					IndexColumnDiagnosis result = parseIndexColumns(idxCols, idkColumnGroup);
					// On DIFFERENCE only a diagnostic listing is printed and the name stays in
					// indexMap, so the next pass treats the index as unknown and creates a
					// separate group for it.
					if (result == IndexColumnDiagnosis.DIFFERENCE) {
						System.out.println(Messages.ReverseEngineeringProcessor_제약사항_컬럼과_인덱스_컬럼의_구성이_다릅니다);
						System.out.println(" - " + Messages.ReverseEngineeringProcessor_스키마 + " : " + schemaName);
						System.out.print(" - " + Messages.ReverseEngineeringProcessor_인덱스 + " : " + indexName + " (");
						for (IndexColumn each : idxCols) {
							System.out.print(each.getColumnName() + ", ");
						}
						System.out.println();
						if (idkColumnGroup instanceof PrimaryKeyColumnGroup) {
							PrimaryKeyColumnGroup pkGroup = (PrimaryKeyColumnGroup) idkColumnGroup;
							System.out.print(" - " + Messages.ReverseEngineeringProcessor_제약사항 + " : "
									+ pkGroup.getPrimaryKeyConstraint().getPhysicalName() + " (");
							for (GroupMembership each : idkColumnGroup.getMembership()) {
								System.out.print(each.getOwner().getPhysicalName() + ", ");
							}
							PrimaryKeyConstraintProperties pkpt = (PrimaryKeyConstraintProperties) pkGroup
									.getPrimaryKeyConstraint().getPhysicalProperties();
							System.out.println(Messages.ReverseEngineeringProcessor_상태 + ":" + pkpt.isEnabled() + ")");
						} else {
							AlternateKeyColumnGroup akGroup = (AlternateKeyColumnGroup) idkColumnGroup;
							System.out.print(" - " + Messages.ReverseEngineeringProcessor_제약사항 + " : "
									+ akGroup.getUniqueConstraint().getPhysicalName() + " (");
							for (GroupMembership each : idkColumnGroup.getMembership()) {
								System.out.print(each.getOwner().getPhysicalName() + ", ");
							}
							UniqueConstraintProperties ucpt = (UniqueConstraintProperties) akGroup
									.getUniqueConstraint().getPhysicalProperties();
							System.out
									.println(Messages.ReverseEngineeringProcessor_상태 + ":" + ucpt.isEnabled() + ")");
						}
					} else {
						indexMap.remove(indexName);
						// An ORDER_MISMATCH on a primary key also moves the key's columns to the
						// front of the table.
						if (result == IndexColumnDiagnosis.ORDER_MISMATCH) {
							if (idkColumnGroup instanceof PrimaryKeyColumnGroup) {
								resolvePrimaryColumnOrder(t, idkColumnGroup);
							}
						}
					}
				} else {
					// No index carries the group's name: a warning is emitted only when the
					// primary key constraint, or the unique constraint if one is attached, is
					// enabled; disabled constraints are passed over silently.
					if (idkColumnGroup instanceof PrimaryKeyColumnGroup) {
						PrimaryKeyColumnGroup pkGroup = (PrimaryKeyColumnGroup) idkColumnGroup;
						PrimaryKeyConstraintProperties pkProp = (PrimaryKeyConstraintProperties) pkGroup
								.getPrimaryKeyConstraint().getPhysicalProperties();
						if (pkProp.isEnabled()) {
							String msg = MessageFormat
									.format(Messages.ReverseEngineeringProcessor__0__1__Index에_대한_속성정보가_존재하지_않습니다, schemaName,
											indexName);
							System.err.println(msg);
							ExerdCore.logWarn(msg);
						}
					} else {
						AlternateKeyColumnGroup akGroup = (AlternateKeyColumnGroup) idkColumnGroup;
						UniqueConstraint uqConstraint = akGroup.getUniqueConstraint();
						if (uqConstraint != null) {
							UniqueConstraintProperties ucProp = (UniqueConstraintProperties) uqConstraint
									.getPhysicalProperties();
							if (ucProp.isEnabled()) {
								String msg = MessageFormat
										.format(Messages.ReverseEngineeringProcessor__0___1__Index에_대한_속성정보가_존재하지_않습니다,
												schemaName, indexName);
								System.err.println(msg);
								ExerdCore.logWarn(msg);
							}
						}
					}
				}
			} else if (eachGroup instanceof ForeignKeyColumnGroup) {
				ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup) eachGroup;
				String indexName = fkGroup.getForeignKeyConstraint().getPhysicalName();
				Assert.isNotNull(indexName);
				IndexProperties indexProperties = indexMap.get(indexName);
				if (indexProperties != null) {
					// Function-based or unique indexes named like a foreign key constraint stay in
					// the map for parseUnknownIndexes; a non-unique index with the same columns,
					// in any order, is bound to the group here.
					if (indexProperties.isFunctionBased() || indexProperties.getUniqueness() == UniqueStatusEnum.UNIQUE) {
						continue;
					}
					List<IndexColumn> idxCols = reverseIndexColumns(schemaName, indexName,
							indexProperties);
					EList<GroupMembership> memberships = fkGroup.getMembership();
					IndexColumnDiagnosis result = compareIndexColumnToMembership(idxCols, memberships);
					if (result != IndexColumnDiagnosis.DIFFERENCE) {
						applyIndexColumnToIndexableColumnGroup(idxCols, fkGroup);
						fkGroup.setPhysicalName(indexName, false);
						fkGroup.setPhysicalProperties(indexProperties);
						fkGroup.setUseIndexing(true);
						getContext().getLogicalNameResolver().resolve(fkGroup);
						indexMap.remove(indexName);
					}
				}
			}
		}
	}

	/**
	 * The comparison result is returned unchanged; memberships are reordered only when it is not
	 * DIFFERENCE.
	 */
	private IndexColumnDiagnosis parseIndexColumns(List<IndexColumn> idxCols, IndexableColumnGroup columnGroup) {
		IndexColumnDiagnosis result = compareIndexColumnToMembership(idxCols, columnGroup.getMembership());
		if (result != IndexColumnDiagnosis.DIFFERENCE) {
			applyIndexColumnToIndexableColumnGroup(idxCols, columnGroup);
		}
		return result;
	}

	/**
	 * Moves the key's member columns, in the group's current membership order, to the front of the
	 * table's column list while the other columns keep their relative order. Example: columns (A,
	 * B, C, D) with memberships (C, A) become (C, A, B, D).
	 */
	private void resolvePrimaryColumnOrder(Table t, IdentifiableKeyColumnGroup idkColumnGroup) {
		EList<GroupMembership> memberships = idkColumnGroup.getMembership();
		EList<Column> columns = t.getColumns();
		List<Column> target = new ArrayList<Column>();
		for (GroupMembership each : memberships) {
			target.add(each.getOwner());
		}
		columns.removeAll(target);
		columns.addAll(0, target);
	}
}

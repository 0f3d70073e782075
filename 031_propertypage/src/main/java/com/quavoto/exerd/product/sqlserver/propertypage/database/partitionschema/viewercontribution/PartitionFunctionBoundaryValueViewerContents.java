/*
 * Supplies and edits the list of boundary values of a partition function shown in a property
 * viewer. getChildren lists the function's boundaries, while addElement and removeElement return
 * compound commands instead of changing the model directly. Adding a boundary also tops up the
 * file group references of each partition schema that points at the function, within the same
 * DatabaseProperties, so that the schema keeps one more reference than there are boundaries. The
 * new references take a starting file group from getInitialFileGroup. Removing boundaries removes
 * only the boundaries.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.database.partitionschema.viewercontribution;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.product.sqlserver.model.core.Boundary;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroupReference;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionFunction;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionSchema;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerFactory;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.propertyPages.ViewerContents;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;

public class PartitionFunctionBoundaryValueViewerContents extends
		ViewerContents {
	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof PartitionFunction) {
			PartitionFunction function = (PartitionFunction) parentElement;

			return function.getBoundaries().toArray();
		}

		return new Object[0];
	}

	public Command addElement(Viewer viewer, IStructuredSelection selection) {
		// The viewer input is taken to be the partition function, and a null input yields no
		// command.
		PartitionFunction function = (PartitionFunction) viewer.getInput();

		if (function == null) {
			return null;
		}

		CCompoundCommand cc = new CCompoundCommand(
				Messages.DB_PartitionFunction_AddPartitionFunctionScope);

		Boundary boundary = SqlServerFactory.eINSTANCE.createBoundary();

		cc.add(new AddIntoListCommand(function,
				SqlServerPackage.eINSTANCE.getPartitionFunction_Boundaries(),
				boundary));

		// パーティションスキーマが用いられているなら
		// パーティションスキームのファイルグループ参照の数も調整する．
		final PartitionSchema[] schemas = findPartitionSchemas(function);

		for (PartitionSchema schema : schemas) {
			// No command has run yet, so these are the sizes before the add. A schema needs
			// boundaries + 1 references, and after the add that is current boundaries + 2, written
			// here as boundaries - (refs - 1) + 1. Example: 2 boundaries and 3 references give 2 -
			// 2 + 1 = 1 new reference. With 5 references the result is -1 and the loop adds none.
			int need = function.getBoundaries().size()
					- (schema.getFileGroupReferences().size() - 1) + 1;

			for (int i = 0; i < need; i++) {
				FileGroupReference reference = SqlServerFactory.eINSTANCE
						.createFileGroupReference();

				// No command has run, so the schema's references do not change between iterations,
				// and every new reference for one schema gets the same starting group.
				FileGroup initialFileGroup = getInitialFileGroup(schema);

				if (initialFileGroup != null) {
					reference.setFileGroup(initialFileGroup);
				}

				cc.add(new AddIntoListCommand(schema,
						SqlServerPackage.eINSTANCE
								.getPartitionSchema_FileGroupReferences(),
						reference));
			}
		}

		return cc;
	}

	/**
	 * Matches schemas by identity against the function, scanning only the DatabaseProperties that
	 * contains it; a null function gives an empty array.
	 */
	private PartitionSchema[] findPartitionSchemas(PartitionFunction function) {
		List<PartitionSchema> schemas = new ArrayList<PartitionSchema>();

		if (function == null) {
			return new PartitionSchema[0];
		}

		DatabaseProperties properties = function
				.findContainer(DatabaseProperties.class);
		for (PartitionSchema schema : properties.getPartitionSchemas()) {
			if (function == schema.getPartitionFunction()) {
				schemas.add(schema);
			}
		}

		return schemas.toArray(new PartitionSchema[schemas.size()]);
	}

	/**
	 * Picks the file group a new reference should start with, or null to leave it unset. It
	 * returns null when the database has no file groups. It returns the first reference's group
	 * when the schema is marked all and has references. Otherwise it returns the first reference's
	 * group only if every reference shares one group.
	 */
	private FileGroup getInitialFileGroup(PartitionSchema schema) {
		DatabaseProperties properties = schema
				.findContainer(DatabaseProperties.class);

		// 初期値の指定ができないなら
		if (properties.getFileGroups().isEmpty()) {
			// なにもできない
			return null;
		} else if (schema.isAll() && !schema.getFileGroupReferences().isEmpty()) {// 参照している全てのファイルグループが等しい場合
			// リストの先頭にあるものを選択
			return schema.getFileGroupReferences().get(0).getFileGroup();
		} else {
			boolean flagEqualFileGroups = true;

			// 全てのファイルグループが等しい場合
			{
				FileGroup previous = null;

				// A reference with no group is accepted only while no group has been seen yet. So
				// [none, A, A] counts as equal and returns the first reference's null group, while
				// [A, none] counts as unequal.
				for (FileGroupReference reference : schema
						.getFileGroupReferences()) {
					if (previous == null
							|| previous == reference.getFileGroup()) {
						previous = reference.getFileGroup();
					} else {
						flagEqualFileGroups = false;
						break;
					}
				}
			}

			if (flagEqualFileGroups
					&& !schema.getFileGroupReferences().isEmpty()) {
				return schema.getFileGroupReferences().get(0).getFileGroup();
			} else {
				// 指定できない
				return null;
			}
		}
	}

	@Override
	public Command removeElement(Viewer viewer, IStructuredSelection selection) {
		// An empty selection gives no command. Otherwise each selected item is cast to Boundary
		// and removed by its own command inside one compound command. Unlike addElement, the
		// schemas' file group references are left as they are.
		if (selection.isEmpty()) {
			return null;
		}

		PartitionFunction function = (PartitionFunction) viewer.getInput();

		CCompoundCommand cc = new CCompoundCommand();
		cc.setLabel(Messages.DB_PartitionFunction_RemovePartitionValue);
		for (Object obj : selection.toArray()) {
			Boundary boundary = (Boundary) obj;

			cc.add(new RemoveFromListCommand(function,
					SqlServerPackage.eINSTANCE.getPartitionFunction_Boundaries(),
					boundary));
		}

		return cc;
	}
}

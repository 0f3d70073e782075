/*
 * Offers the database's partition schemas as combo choices for the partition schema of a table or
 * an index, with an empty first choice meaning none. The list comes from the DatabaseModel's
 * physical properties. The chosen combo index arrives in getSetValueCommand, where index 0 also
 * unsets the partition column of the table or index.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.database.partitionschema.viewercontribution;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.UnSetCommand;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.product.sqlserver.model.core.DataSpace;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.IndexProperties;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionSchema;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.model.core.TableProperties;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;

public class PartitionSchemeComboEditingSupport extends
		AbstractEcoreComboEditingSupport {
	/**
	 * Source of the choices; its physical properties are cast to DatabaseProperties, so they must
	 * be of that type.
	 */
	private DatabaseModel databaseModel;

	public PartitionSchemeComboEditingSupport(DatabaseModel databaseModel) {
		super(true);
		this.databaseModel = databaseModel;
	}

	protected boolean canSetEvenNonMember() {
		return false;
	}

	@Override
	public String getText(EObject target, EStructuralFeature feature) {
		// Any value that is not a PartitionSchema, including null, shows as an empty cell instead
		// of going to the superclass's text.
		DataSpace schema = (DataSpace) target.eGet(feature);

		if (!(schema instanceof PartitionSchema)) {
			// 何も表示しない
			return "";
		}

		return super.getText(target, feature);
	}

	protected List<?> getItems() {
		DatabaseProperties databaseProperties = (DatabaseProperties) databaseModel.getPhysicalProperties();

		// The list is copied so that inserting the null choice does not change the model's own
		// list. The null at index 0 moves each schema to its model position plus one.
		List<PartitionSchema> schemas = new ArrayList<PartitionSchema>(
				databaseProperties.getPartitionSchemas());

		// 未定義を含める
		schemas.add(0, null);

		return schemas;
	}

	@Override
	public Command getSetValueCommand(EObject element,
			EStructuralFeature feature, Object value, String extra) {
		CCompoundCommand cc = new CCompoundCommand();

		cc.add(super.getSetValueCommand(element, feature, value, extra));

		// パーティションスキーマが未定義になったなら
		// パーティション列も未定義にする．
		EStructuralFeature partitionColumn = null;

		if (element instanceof TableProperties) {
			cc.setLabel(Messages.DB_PartitionSchema_SettingPartitionSchemaOfTable);
			partitionColumn = SqlServerPackage.eINSTANCE
					.getTableProperties_PartitionColumn();
		} else if (element instanceof IndexProperties) {
			cc.setLabel(Messages.DB_PartitionSchema_SettingPartitionSchemaOfSchema);
			partitionColumn = SqlServerPackage.eINSTANCE
					.getIndexProperties_PartitionColumn();
		}

		// The value is the selected combo index, and 0 is the null entry from getItems. An element
		// that is neither TableProperties nor IndexProperties gets no label and no column unset.
		Integer choiceIndex = (Integer) value;
		if (choiceIndex != null
				&& choiceIndex.intValue() == 0
				&& partitionColumn != null) {
			cc.add(new UnSetCommand((ExerdModel)element, partitionColumn));
		}

		return cc;
	}
}

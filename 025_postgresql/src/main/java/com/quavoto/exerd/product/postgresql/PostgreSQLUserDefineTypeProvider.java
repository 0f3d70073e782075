/*
 * Builds the data types offered for a column from the user datatypes defined in the column's
 * schema. generateUserDefineType must run first to fill the shared list, and getUserDefineTypes
 * then copies it into a new array; each generate call discards the previous result.
 */
package com.quavoto.exerd.product.postgresql;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.product.DataType;
import com.quavoto.exerd.model.product.ProductFactory;
import com.quavoto.exerd.model.service.IUserDefineTypeProvider;
import com.quavoto.exerd.product.postgresql.model.SchemaProperties;
import com.quavoto.exerd.product.postgresql.model.UserDatatype;
import com.quavoto.exerd.product.postgresql.model.UserDatatypeGroup;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;

public class PostgreSQLUserDefineTypeProvider implements IUserDefineTypeProvider {

	List<DataType> datatypeList = new ArrayList<DataType>();

	@Override
	public DataType[] getUserDefineTypes() {

		DataType[] datatypeArray = datatypeList.toArray(new DataType[datatypeList.size()]);

		return datatypeArray;
	}

	@Override
	public void generateUserDefineType(Column column) {

		// The list is cleared before any check, so a null column or a column outside any schema
		// leaves no types. Otherwise the schema's physical properties are cast to the PostgreSQL
		// SchemaProperties, and each user datatype becomes a DataType named by its physical name,
		// with its comment as the description.
		datatypeList.clear();

		if (column == null) {
			return;
		}

		Schema schema = column.findContainer(Schema.class);

		if (schema != null) {
			SchemaProperties properties = (SchemaProperties) schema.getPhysicalProperties();

			UserDatatypeGroup userDatatypeGroup = properties.getUserDatatypeGroup();
			EList<UserDatatype> userDatatypes = userDatatypeGroup.getUserDatatypes();

			for (UserDatatype each : userDatatypes) {
				DataType datatype = ProductFactory.eINSTANCE.createDataType();
				datatype.setName(each.getPhysicalName());
				datatype.setDescription(each.getComment());
				datatypeList.add(datatype);
			}
		}
	}
}

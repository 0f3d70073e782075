package com.quavoto.exerd.model.exerd;

import com.quavoto.exerd.model.exerd.util.IPhysicalPropertyProvider;

import org.eclipse.emf.common.util.EList;

/**
 * Reached from any model through ExerdModel.getDocument; holds configuration, database model,
 * business areas and relation manager.
 */
public interface Document extends UUIDOwner {
	Schema getActiveSchema();
	Configuration getConfiguration();
	String getCustomDataTypeFile();
	DatabaseModel getDatabaseModel();
	ModelType getModelType();
	RelationManager getRelationManager();
	/**
	 * Version of the tool that created the model; getModelVersion is a separate field.
	 */
	String getVersion();
	boolean isNotifyAdoption();
	void setActiveSchema(Schema value);
	void setConfiguration(Configuration value);
	EList<BusinessArea> getBusinessAreas();
	void setCustomDataTypeFile(String value);
	void setDatabaseModel(DatabaseModel value);
	SharedIcons getSharedIcons();
	void setSharedIcons(SharedIcons value);
	EList<Diagram> getOpenedDiagrams();
	IPhysicalPropertyProvider getPhysicalPropertyProvider();
	void setPhysicalPropertyProvider(IPhysicalPropertyProvider value);
	void setModelType(ModelType value);
	void setNotifyAdoption(boolean value);
	void setRelationManager(RelationManager value);
	BusinessArea getActiveBusinessArea();
	void setActiveBusinessArea(BusinessArea value);
	/**
	 * This field stores the version of Exerd picked on creating this model.
	 */
	void setVersion(String value);
	/**
	 * Kept apart from getVersion; the two are read and set independently.
	 */
	String getModelVersion();
	void setModelVersion(String value);
	/**
	 * This field stores the product id String, e.g. Exerd4Z in case of Exerd4z.
	 */
	String getProductId();
	/**
	 * This field stores the product id String, e.g. Exerd4Z in case of Exerd4z.
	 */
	void setProductId(String value);
}

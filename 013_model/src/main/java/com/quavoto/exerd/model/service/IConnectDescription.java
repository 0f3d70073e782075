/*
 * Mutable description of a database connection: which product and driver to use, its URL, JDBC
 * Properties and extended string settings, with copy returning another description.
 */
package com.quavoto.exerd.model.service;

import java.util.Map;
import java.util.Properties;

public interface IConnectDescription {

	String getProductId();
	void setProductId(String productId);
	
	String getProductName();
	void setProductName(String productName);
	
	String getName();
	void setName(String name);
	
	String getDriverJar();
	void setDriverJar(String driverJar);
	
	String getDriverClass();
	void setDriverClass(String driverClass);
	
	String getURL();
	void setURL(String url);
	
	Properties getProperties();
	Map<String, String> getExtendedProperties();
	
	IConnectDescription copy();
}

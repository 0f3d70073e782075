/*
 * Contract for the connection service. It opens JDBC connections from descriptions, reads driver
 * class names from driver files, and keeps an ordered collection of saved descriptions. It also
 * looks up database products and their connection templates, and remembers the last selected
 * description so it can be restored by file name or by product.
 */
package com.quavoto.exerd.newconnection;

import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IConnectionTemplate;
import com.quavoto.exerd.model.service.IDBProduct;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import javax.naming.directory.NoSuchAttributeException;

public interface IConnectionManager {
	/**
	 * Opens a JDBC connection for the description. The throws clause lets implementations pass on
	 * class-loading, reflection and SQL failures to the caller unchanged.
	 */
	public Connection getConnection(IConnectDescription desc)
			throws MalformedURLException, InstantiationException,
			IllegalAccessException, ClassNotFoundException, SQLException,
			SecurityException, IllegalArgumentException, NoSuchMethodException,
			InvocationTargetException, NoSuchAttributeException;

	/**
	 * Returns the driver class names found in the file at filePath. The NoClassDefFoundError in
	 * the throws clause marks a class that could not be linked while the file was scanned.
	 */
	public String[] getDriverClasses(String filePath) throws IOException,
			ClassNotFoundException, SecurityException,
			IllegalArgumentException, NoSuchMethodException,
			IllegalAccessException, InvocationTargetException,
			NoClassDefFoundError;

	public IConnectDescription[] getDescriptions();

	public IConnectDescription[] getDescriptions(String productName);

	public IConnectDescription[] getDescriptions(IDBProduct product);

	public void addDescription(IConnectDescription desc);

	/**
	 * Inserts at a position. getDescriptionIndex and removeDescription(int) use the same
	 * positions.
	 */
	public void addDescription(int index, IConnectDescription desc);

	public int getDescriptionIndex(IConnectDescription desc);

	public void removeDescription(IConnectDescription desc);

	public void removeDescription(int index) throws IOException;

	public List<IDBProduct> getProductList();

	public IDBProduct getProduct(String productName);

	public IConnectionTemplate getTemplate(String productName);

	public IConnectionTemplate getTemplate(IDBProduct product);

	public IDBProduct getProduct(IConnectDescription desc);

	/**
	 * Both restore methods return the description that saveLastSelectedConnectionDescription
	 * recorded, looked up by file name or by product.
	 */
	public IConnectDescription restoreLastSelectedConnectionDescription(
			String fileName);

	public IConnectDescription restoreLastSelectedConnectionDescription(
			IDBProduct product);

	public void saveLastSelectedConnectionDescription(IConnectDescription desc);
}

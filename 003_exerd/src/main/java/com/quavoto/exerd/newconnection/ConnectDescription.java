/*
 * Holds the settings for one database connection: product id and name, a connection name, driver
 * jar path, driver class, URL, JDBC Properties and a string map of extra settings. Both
 * collections are created on first access, so callers fill them in place and never see null.
 * Equality compares the six strings null-safely and both collections entry by entry. The hash
 * comes from toString, and copying goes through ConnectionManager's JDOM form.
 */
package com.quavoto.exerd.newconnection;

import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IDBProduct;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.jdom.Element;

public class ConnectDescription implements IConnectDescription {

	private String productId;
	private String productName;
	private String name;
	private String driverJar;
	private String driverClass;
	private String url;
	/**
	 * Lazily created by getProperties.
	 */
	private Properties properties;
	private Map<String, String> extendedProperties;

	/**
	 * @param product
	 */
	public ConnectDescription(IDBProduct product) {
		this.productId = product.getId();
		this.productName = product.getName();

	}

	/**
	 * @param productId
	 * @param productName
	 */
	public ConnectDescription(String productId, String productName) {
		this.productId = productId;
		this.productName = productName;
	}

	@Override
	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	@Override
	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getDriverJar() {
		return driverJar;
	}

	@Override
	public void setDriverJar(String driverJar) {
		this.driverJar = driverJar;
	}

	@Override
	public String getDriverClass() {
		return driverClass;
	}

	@Override
	public void setDriverClass(String driverClass) {
		this.driverClass = driverClass;
	}

	@Override
	public String getURL() {
		return url;
	}

	@Override
	public void setURL(String url) {
		this.url = url;
	}

	@Override
	public Properties getProperties() {
		// Creating on first read means equals and toString can call this on a fresh instance
		// without a null check.
		if (this.properties == null)
			this.properties = new Properties();
		return properties;
	}

	@Override
	public Map<String, String> getExtendedProperties() {
		if (this.extendedProperties == null)
			this.extendedProperties = new HashMap<String, String>();
		return this.extendedProperties;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof IConnectDescription)) {
			return false;
		}
		IConnectDescription that = (IConnectDescription) obj;

		// With equal sizes, finding each of this object's keys in the other object is enough to
		// show the key sets match.
		if (this.getProperties().size() != that.getProperties().size()) {
			return false;
		}
		if (this.getExtendedProperties().size() != that.getExtendedProperties().size()) {
			return false;
		}

		// The &= chain runs every comparison, and any single mismatch leaves the result false.
		boolean equals = true;
		equals &= isSameString(this.getProductId(), that.getProductId());
		equals &= isSameString(this.getProductName(), that.getProductName());
		equals &= isSameString(this.getName(), that.getName());
		equals &= isSameString(this.getDriverJar(), that.getDriverJar());
		equals &= isSameString(this.getDriverClass(), that.getDriverClass());
		equals &= isSameString(this.getURL(), that.getURL());

		for (String key : this.getProperties().stringPropertyNames()) {
			if (!that.getProperties().containsKey(key)) {
				return false;
			}

			String thisValue = this.getProperties().getProperty(key);
			String thatValue = that.getProperties().getProperty(key);
			equals &= isSameString(thisValue, thatValue);
		}

		for (String key : this.getExtendedProperties().keySet()) {
			if (!that.getExtendedProperties().containsKey(key)) {
				return false;
			}

			String thisValue = this.getExtendedProperties().get(key);
			String thatValue = that.getExtendedProperties().get(key);
			equals &= isSameString(thisValue, thatValue);
		}
		return equals;
	}

	private boolean isSameString(String string1, String string2) {
		// Both null or the same reference gives true; ("a", null) gives false, since
		// "a".equals(null) is false and string2 is null.
		if (string1 != string2 && (string1 == null || !string1.equals(string2)) && (string2 == null || !string2.equals(string1))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// For id "abc" and nothing else set this yields "[Product ID: abc, Product Name: null,
		// Name: null, Driver Jar: null, Driver Class: null, [Properties: ][ExtendedProperties:
		// ]]"; the URL is not written.
		StringBuffer buffer = new StringBuffer();
		buffer.append("[");

		buffer.append("Product ID: ");
		buffer.append(this.getProductId());

		buffer.append(", ");

		buffer.append("Product Name: ");
		buffer.append(this.getProductName());

		buffer.append(", ");

		buffer.append("Name: ");
		buffer.append(this.getName());

		buffer.append(", ");

		buffer.append("Driver Jar: ");
		buffer.append(this.getDriverJar());

		buffer.append(", ");

		buffer.append("Driver Class: ");
		buffer.append(this.getDriverClass());

		buffer.append(", ");

		buffer.append("[Properties: ");

		// Each entry is preceded by ", ", so one property k=v prints as "[Properties: , k: v]".
		for (Map.Entry<Object, Object> entry : this.getProperties().entrySet()) {
			buffer.append(", ");
			buffer.append(entry.getKey() + ": ");
			buffer.append(entry.getValue());
		}
		buffer.append("]");

		buffer.append("[ExtendedProperties: ");
		for (Map.Entry<String, String> entry : this.getExtendedProperties().entrySet()) {
			buffer.append(", ");
			buffer.append(entry.getKey() + ": ");
			buffer.append(entry.getValue());
		}
		buffer.append("]");
		buffer.append("]");
		return buffer.toString();
	}

	@Override
	public int hashCode() {
		// Descriptions whose fields render to the same text get the same hash.
		return this.toString().hashCode();
	}

	@Override
	public IConnectDescription copy() {
		// The copy is built by writing this description to an Element and reading a new
		// description back from it.
		Element element = ConnectionManager.INSTANCE.getElement(this);
		return ConnectionManager.INSTANCE.createConnectDescription(element);
	}

	public static void main(String[] args) {
		// Both instances render the identical string shown above, so this prints true.
		System.out.println(new ConnectDescription("abc", null).hashCode() == new ConnectDescription("abc", null).hashCode());
	}
}

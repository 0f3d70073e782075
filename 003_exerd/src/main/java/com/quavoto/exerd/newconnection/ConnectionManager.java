/*
 * Keeps a list of saved database connection descriptions in an XML file under the plugin's state
 * location, loads JDBC driver classes from jar files, and remembers the last selected connection
 * per product in the plugin preference store. The file is parsed once into a shared JDOM document.
 * Each read rebuilds description objects from that document, and each add or remove edits the
 * document and then writes the whole file back. Driver jars get one URLClassLoader per path,
 * cached and replaced when the jar's length or modification time changes. Products and their
 * templates come from an extension point and a workbench service.
 */
package com.quavoto.exerd.newconnection;

import com.quavoto.exerd.ConnectionPlugin;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IConnectionTemplate;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.model.service.IDBProductService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

import javax.naming.directory.NoSuchAttributeException;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * 数据库连接描述管理类。读写连接描述表的记录。除此之外，还负责将数据库驱动动态加载入内存。
 * <p/>
 *
 */
public @SuppressWarnings({ "rawtypes", "unchecked" }) class ConnectionManager implements IConnectionManager {

	// The only instance, since the constructor is private; the parsed document and the loader
	// caches below are shared by every caller through it.
	public static final ConnectionManager INSTANCE = new ConnectionManager();
	private static final String CONNECTION_FILE = "connection.xml";
	// Null until the first loadIfNeed; after that every read and edit goes through this tree, and
	// save serialises all of it.
	private Document document;

	// Once set it is never cleared here, so every later save in the session returns early,
	// including those after adds and removes that changed only the in-memory tree.
	private boolean loadFailed;
	/**
	 * key : jar文件路径 ; value : 已加载的classLoader
	 */
	private Map<String, ClassLoader> loaderMap = new HashMap<String, ClassLoader>();
	/**
	 * key : jar文件路径 ; value : 文件的大小长度、修改时间
	 */
	private Map<String, FileUID> fileUIDMap = new HashMap<String, FileUID>();
	// These names serve both as XML tag names in the connection file and as short keys in the
	// preference store.
	public static final String CONNECTION = "connection";
	public static final String PRODUCT_ID = "productId";
	public static final String PRODUCT_NAME = "productName";
	public static final String NAME = "name";
	public static final String DRIVER_JAR = "driverJar";
	public static final String DRIVER_CLASS = "driverClass";
	public static final String URL = "url";
	public static final String PROPERTIES = "properties";
	public static final String EXTENDED_PROPERTIES = "extendedProperties";
	// Used both to join the state directory with the file name and to join property keys into one
	// preference value.
	private static final String SEPARATOR = "/";
	// Preference short keys whose values list the stored property names joined by SEPARATOR, e.g.
	// "user/password".
	private static final String PROPERTIES_KEYS = "propertiesKeys";
	private static final String EXTENDED_PROPERTIES_KEYS = "extendedPropertiesKeys";

	// Private so that INSTANCE stays the only manager.
	private ConnectionManager() {
		// do nothing
	}

	private String getConnectionFile() {
		// For a state location ending in "state" this yields "state/connection.xml"; a location
		// already ending in "/" gets no second separator.
		String prefix = ConnectionPlugin.getDefault().getStateLocation().toString();
		if (!prefix.endsWith(SEPARATOR))
			prefix += SEPARATOR;
		return prefix + CONNECTION_FILE;
	}

	// The document is read from disk at most once and then kept in memory, so later edits to the
	// file by other means are not seen. Any failure while reading or parsing, including a missing
	// file, gives an empty document; save then leaves an existing file that failed as it is. The
	// root check runs on every call, so callers can always rely on a "database" root.
	private void loadIfNeed() {
		InputStream inputStream = null;
		if (document == null) {
			try {
				inputStream = new FileInputStream(getConnectionFile());
				SAXBuilder builder = new SAXBuilder();
				// 禁止DOCTYPE声明，防止外部实体注入
				builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
				document = builder.build(inputStream);
			} catch (Exception e) {
				// A file that does not exist leaves loadFailed false, so the first save creates it
				// from the new empty tree.
				document = new Document();
				loadFailed = new File(getConnectionFile()).exists();
			}
		}
		if (!document.hasRootElement()) {
			Element rootElement = new Element("database");
			document.setRootElement(rootElement);
		}
	}

	// Pretty-prints the whole document over the file. Errors go to a dialog and are not thrown, so
	// a caller cannot tell whether the write happened.
	public void save() {
		if (loadFailed) {
			return;
		}
		XMLOutputter outputter = new XMLOutputter(Format.getPrettyFormat());
		OutputStream outputStream = null;
		try {
			outputStream = new FileOutputStream(getConnectionFile());
			outputter.output(document, outputStream);
			// Closed here on success; the catch block closes it on failure, ignoring a second
			// failure while closing.
			outputStream.close();
			return;
		} catch (Exception e) {
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException ignored) {
					// do nothing
				}
			}
			// With no active shell a temporary one is made for the dialog and disposed afterwards;
			// a borrowed active shell is left open. Creating a Shell needs the SWT UI thread.
			Shell shell = Display.getDefault().getActiveShell();
			boolean ownShell = shell == null;
			if (shell == null) {
				shell = new Shell();
			}
			MessageDialog.openError(shell, Messages.ConnectionManager_4, Messages.ConnectionManager_5 + e.getLocalizedMessage());
			if (ownShell)
				shell.dispose();
		}
	}

	// Returns the cached loader for the jar path unless the file's current length or modification
	// time differs from what was recorded. Then a new loader replaces the entries in both maps, so
	// a driver jar changed on disk is read again. The old loader is dropped from the map and not
	// closed.
	private URLClassLoader getLoader(String jar) throws MalformedURLException {
		URLClassLoader loader = (URLClassLoader) loaderMap.get(jar);
		if (loader != null) {
			File file = new File(jar);
			FileUID fileUID = new FileUID(file.length(), file.lastModified());
			FileUID registeredUID = fileUIDMap.get(jar);
			// registeredUID is present whenever a loader is cached, because _getLoader fills both
			// maps together.
			if (!fileUID.equals(registeredUID))
				loader = _getLoader(jar);
		} else {
			loader = _getLoader(jar);
		}
		return loader;
	}

	private URLClassLoader _getLoader(String jar) throws MalformedURLException {
		// A path such as "/opt/drv/x.jar" becomes "file:/opt/drv/x.jar". The parent is this
		// class's loader, so java.sql.Driver resolves to the same class inside the jar, which the
		// cast and isAssignableFrom checks depend on.
		URLClassLoader loader = new URLClassLoader(new URL[] { new URL("file:" + jar) }, getClass().getClassLoader());
		if (loader != null) {
			loaderMap.put(jar, loader);
			File file = new File(jar);
			// Records the file's length and modification time at the moment the loader is created,
			// for later comparison in getLoader.
			fileUIDMap.put(jar, new FileUID(file.length(), file.lastModified()));
		}
		return loader;
	}

	// Loads the driver class from the description's jar, creates it directly with its no-argument
	// constructor rather than through DriverManager, and asks it to connect. By the JDBC contract
	// connect returns null when the driver does not accept the URL, so a null result can mean a
	// wrong URL as well.
	@Override
	public Connection getConnection(IConnectDescription desc) throws MalformedURLException, InstantiationException,
			IllegalAccessException, ClassNotFoundException, SQLException, SecurityException, IllegalArgumentException, NoSuchMethodException,
			InvocationTargetException, NoSuchAttributeException {
		// The driver class is checked first, so a description with no class gets this message even
		// when its URL is also missing.
		if (desc.getDriverClass() == null) {
			throw new NoSuchAttributeException(Messages.ConnectionManager_6);
		}
		if (desc == null || desc.getURL() == null || desc.getProperties() == null) {
			throw new NoSuchAttributeException(Messages.ConnectionManager_7);
		}
		URLClassLoader loader = getLoader(desc.getDriverJar());
		// Initialising here runs the driver's static initialiser inside the jar's loader.
		Class driverClass = Class.forName(desc.getDriverClass(), true, loader);
		Driver driver = (Driver) driverClass.newInstance();
		try {
			return driver.connect(new String(desc.getURL().getBytes("UTF-8"), "UTF-8"), desc.getProperties()); //$NON-NLS-1$ //$NON-NLS-2$
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}
	}

	// Reads every entry of the jar and keeps the class names whose classes implement
	// java.sql.Driver. An entry path such as "org/x/Drv.class" becomes "org.x.Drv"; nested classes
	// keep their "$" and load by that binary name. The result follows entry order in the jar.
	@Override
	public String[] getDriverClasses(final String jar) throws IOException, ClassNotFoundException, SecurityException, IllegalArgumentException,
			NoSuchMethodException, IllegalAccessException, InvocationTargetException, NoClassDefFoundError {
		List<String> result = new ArrayList<String>();
		URLClassLoader loader = getLoader(jar);

		FileInputStream fileStream = new FileInputStream(jar);
		JarInputStream jarStream = null;
		try {
			jarStream = new JarInputStream(fileStream);
			JarEntry jarEntry = jarStream.getNextJarEntry();
			while (jarEntry != null) {
				// Directories and non-class resources are skipped; each skip must advance the
				// entry, or the loop would repeat the same entry.
				if (jarEntry.isDirectory() || !jarEntry.getName().endsWith(".class")) {
					jarEntry = jarStream.getNextJarEntry();
					continue;
				}
				String className = jarEntry.getName().replaceAll("/", "."); //$NON-NLS-1$ //$NON-NLS-2$
				// 剔除.class后缀名
				className = className.substring(0, className.length() - ".class".length()); //$NON-NLS-1$

				// 跳过需要忽略的类，不加载
				if (isIgnoreClass(className)) {
					jarEntry = jarStream.getNextJarEntry();
					continue;
				}
				try {
					// Loaded without initialisation so no static code runs during the scan.
					// Classes whose dependencies are absent throw and are silently skipped, so one
					// bad class does not end the scan.
					Class clazz = Class.forName(className, false, loader);
					if (Driver.class.isAssignableFrom(clazz))
						result.add(className);
				} catch (NoClassDefFoundError e) {
					// do nothing
				} catch (Exception e) {
					// do nothing
				}
				jarEntry = jarStream.getNextJarEntry();
			}
		} finally {
			// Closing the jar stream also closes the file stream; the second close is then
			// harmless and still covers a failure in the JarInputStream constructor.
			if (jarStream != null)
				jarStream.close();
			fileStream.close();
		}
		return result.toArray(new String[result.size()]);
	}

	// Exact matches against eight fixed class names; a match is never loaded during the scan.
	private boolean isIgnoreClass(String className) {
		boolean isIgnoreClass = false;
		isIgnoreClass |= "com.mysql.jdbc.JDBC42CallableStatement".equals(className); //$NON-NLS-1$
		isIgnoreClass |= "com.mysql.jdbc.JDBC42Helper".equals(className); //$NON-NLS-1$
		isIgnoreClass |= "com.mysql.jdbc.JDBC42PreparedStatement".equals(className); //$NON-NLS-1$
		isIgnoreClass |= "com.mysql.jdbc.JDBC42ResultSet".equals(className); //$NON-NLS-1$
		isIgnoreClass |= "com.mysql.jdbc.JDBC42ServerPreparedStatement".equals(className); //$NON-NLS-1$
		isIgnoreClass |= "com.mysql.jdbc.JDBC42UpdatableResultSet".equals(className); //$NON-NLS-1$
		isIgnoreClass |= "com.mysql.jdbc.jdbc2.optional.JDBC42CallableStatementWrapper".equals(className); //$NON-NLS-1$
		isIgnoreClass |= "com.mysql.jdbc.jdbc2.optional.JDBC42PreparedStatementWrapper".equals(className); //$NON-NLS-1$
		return isIgnoreClass;
	}

	// Builds new description objects for every "connection" child in document order. Changing a
	// returned object does not change the document until it is added again.
	@Override
	public IConnectDescription[] getDescriptions() {
		loadIfNeed();
		List<IConnectDescription> descriptions = new ArrayList<IConnectDescription>();
		Element rootElement = this.document.getRootElement();
		for (Object object : rootElement.getChildren(CONNECTION)) {
			Element childElement = (Element) object;
			IConnectDescription description = createConnectDescription(childElement);
			descriptions.add(description);
		}
		return descriptions.toArray(new IConnectDescription[descriptions.size()]);
	}

	// Descriptions whose product id is null are skipped; a null productId argument throws on the
	// equals call.
	@Override
	public IConnectDescription[] getDescriptions(String productId) {
		List<IConnectDescription> descriptions = new ArrayList<IConnectDescription>();
		for (IConnectDescription description : getDescriptions()) {
			if (productId.equals(description.getProductId()))
				descriptions.add(description);
		}
		return descriptions.toArray(new IConnectDescription[descriptions.size()]);
	}

	@Override
	public IConnectDescription[] getDescriptions(IDBProduct product) {
		List<IConnectDescription> descriptions = new ArrayList<IConnectDescription>();
		for (IConnectDescription description : getDescriptions()) {
			if (product.getId().equals(description.getProductId()))
				descriptions.add(description);
		}
		return descriptions.toArray(new IConnectDescription[descriptions.size()]);
	}

	// Missing child elements give null fields. Property children whose tag equals one of the six
	// public names are skipped. Property values use getValue, so they are not trimmed, unlike the
	// top-level fields. Extended properties are copied without any filter.
	IConnectDescription createConnectDescription(Element element) {
		List<String> publicName = getPublicAttributeName();
		String productId = element.getChildTextTrim(PRODUCT_ID);
		String productName = element.getChildTextTrim(PRODUCT_NAME);
		IConnectDescription description = new ConnectDescription(productId, productName);
		description.setName(element.getChildTextTrim(NAME));
		description.setDriverJar(element.getChildTextTrim(DRIVER_JAR));
		description.setDriverClass(element.getChildTextTrim(DRIVER_CLASS));
		description.setURL(element.getChildTextTrim(URL));
		Element propertiesElement = element.getChild(PROPERTIES);
		if (propertiesElement != null) {
			for (Object object : propertiesElement.getChildren()) {
				Element childElement = (Element) object;
				if (publicName.contains(childElement.getName()))
					continue;
				description.getProperties().put(childElement.getName(), childElement.getValue());
			}
		}
		Element extendedPropertiesElement = element.getChild(EXTENDED_PROPERTIES);
		if (extendedPropertiesElement == null)
			return description;
		for (Object object : extendedPropertiesElement.getChildren()) {
			Element childElement = (Element) object;
			description.getExtendedProperties().put(childElement.getName(), childElement.getValue());
		}
		return description;
	}

	// Inverse of createConnectDescription. The properties and extendedProperties elements are
	// always written, even when empty. Property keys become element names, so a key that is not a
	// legal XML name makes JDOM throw.
	Element getElement(IConnectDescription desc) {
		Element connectionElement = new Element(CONNECTION);

		Element productIdElement = new Element(PRODUCT_ID);
		productIdElement.setText(desc.getProductId());
		connectionElement.addContent(productIdElement);

		Element productNameElement = new Element(PRODUCT_NAME);
		productNameElement.setText(desc.getProductName());
		connectionElement.addContent(productNameElement);

		Element nameElement = new Element(NAME);
		nameElement.setText(desc.getName());
		connectionElement.addContent(nameElement);

		Element driverJarElement = new Element(DRIVER_JAR);
		driverJarElement.setText(desc.getDriverJar());
		connectionElement.addContent(driverJarElement);

		Element driverClassElement = new Element(DRIVER_CLASS);
		driverClassElement.setText(desc.getDriverClass());
		connectionElement.addContent(driverClassElement);

		Element urlElement = new Element(URL);
		urlElement.setText(desc.getURL());
		connectionElement.addContent(urlElement);

		Element propertiesElement = new Element(PROPERTIES);
		connectionElement.addContent(propertiesElement);
		if (desc.getProperties() != null) {
			Set<Map.Entry<Object, Object>> entries = desc.getProperties().entrySet();
			for (Map.Entry<Object, Object> entry : entries) {
				// The cast requires every property key and value to be a String.
				Element entryElement = new Element((String) entry.getKey());
				entryElement.setText((String) entry.getValue());
				propertiesElement.addContent(entryElement);
			}
		}

		Element extendedPropertiesElement = new Element(EXTENDED_PROPERTIES);
		connectionElement.addContent(extendedPropertiesElement);
		if (desc.getExtendedProperties() == null)
			return connectionElement;
		Set<Map.Entry<String, String>> entries = desc.getExtendedProperties().entrySet();
		for (Map.Entry<String, String> entry : entries) {
			Element entryElement = new Element(entry.getKey());
			entryElement.setText(entry.getValue());
			extendedPropertiesElement.addContent(entryElement);
		}

		return connectionElement;
	}

	// A fresh fixed list of the six top-level tag names, used to filter property children on read.
	private List<String> getPublicAttributeName() {
		return Arrays.asList(PRODUCT_ID, PRODUCT_NAME, NAME, DRIVER_JAR, DRIVER_CLASS, URL);
	}

	@Override
	public void addDescription(IConnectDescription desc) {
		loadIfNeed();
		// -1 means append after all existing content.
		addDescription(-1, desc);
	}

	@Override
	public void addDescription(int index, IConnectDescription desc) {
		loadIfNeed();
		// An empty or duplicate name starts the rename prompts; if they are refused or cancelled,
		// nothing is added and the file is not written. Duplicate means equal, by the
		// description's equals, to any stored description.
		if (isEmptyName(desc) || isDuplicateName(desc)) {
			if (refactor(desc)) { // 重命名成功
				// do nothing
			} else { // 重命名失败或被取消
				return;
			}
		}
		if (index < 0)
			document.getRootElement().addContent(getElement(desc));
		else
			document.getRootElement().addContent(index, getElement(desc));

		// Every successful add writes the whole file at once.
		save();
	}

	// Loops until the name is non-empty and matches no stored description. Each round asks a
	// yes/no question, then shows an input dialog prefilled with the current name. The name is
	// changed on the caller's object, so a rename accepted in one round stays even if a later
	// round is cancelled and false is returned.
	private boolean refactor(IConnectDescription desc) {
		Shell shell = Display.getDefault().getActiveShell();
		boolean ownShell = shell == null;
		if (shell == null) {
			shell = new Shell();
		}
		try {
			while (isEmptyName(desc) || isDuplicateName(desc)) {
				boolean answer = false;
				// 提示重命名
				if (isEmptyName(desc)) {
					answer = MessageDialog.openQuestion(shell, Messages.ConnectionManager_22, Messages.ConnectionManager_23);
				} else if (isDuplicateName(desc)) {
					answer = MessageDialog.openQuestion(shell, Messages.ConnectionManager_24, Messages.ConnectionManager_25);
				}
				if (!answer)
					return false;
				// 重命名
				InputDialog inputDialog = new InputDialog(shell, Messages.ConnectionManager_26, Messages.ConnectionManager_27, desc.getName(), null);
				inputDialog.open();
				if (inputDialog.getReturnCode() == Window.OK) {
					desc.setName(inputDialog.getValue());
				} else {
					return false;
				}
			}
			return true;
		} finally {
			// Disposed in finally so the temporary shell is released on every return path.
			if (ownShell)
				shell.dispose();
		}
	}

	private boolean isDuplicateName(IConnectDescription desc) {
		// Rebuilds all descriptions from the document on each call.
		boolean isDuplicateName = Arrays.asList(getDescriptions()).contains(desc);
		return isDuplicateName;
	}

	private boolean isEmptyName(IConnectDescription desc) {
		// A name of only spaces counts as empty, e.g. "  " trims to "".
		boolean isEmptyName = desc.getName() == null || desc.getName().trim().isEmpty();
		return isEmptyName;
	}

	// Matches the description's trimmed name against the NAME text of every root child. When
	// several children match, the last one is removed. The file is written only when something was
	// removed. The description must have a non-null name.
	@Override
	public void removeDescription(IConnectDescription desc) {
		loadIfNeed();
		Element matchedElement = null;
		for (Object object : document.getRootElement().getChildren()) {
			Element connectionElement = (Element) object;
			if (desc.getName().trim().equals(connectionElement.getChildTextTrim(NAME)))
				matchedElement = connectionElement;
		}
		if (matchedElement != null) {
			document.getRootElement().removeContent(matchedElement);
			save();
		}
	}

	@Override
	public void removeDescription(int index) {
		loadIfNeed();
		// getChildren returns JDOM's live list, so removing from it detaches the element from the
		// document. An index out of range throws before save runs.
		document.getRootElement().getChildren(CONNECTION).remove(index);
		save();
	}

	// One product per configuration element of the extension point, in registry order, looked up
	// by its "id" attribute. Whatever the service returns, including null, is added as is. The
	// list is unmodifiable.
	@Override
	public List<IDBProduct> getProductList() {
		List<IDBProduct> productList = new ArrayList<IDBProduct>();

		IConfigurationElement[] productElements = Platform.getExtensionRegistry().getConfigurationElementsFor(
				"com.quavoto.exerd.model.ui.product");
		IDBProductService service = PlatformUI.getWorkbench().getService(IDBProductService.class);

		for (IConfigurationElement productElement : productElements) {
			String id = productElement.getAttribute("id");
			IDBProduct product = service.getDBProduct(id);
			productList.add(product);
		}
		return Collections.unmodifiableList(productList);
	}

	@Override
	public IDBProduct getProduct(String productId) {
		// Asks the service directly, without checking the id against the extension point.
		IDBProductService service = PlatformUI.getWorkbench().getService(IDBProductService.class);
		return service.getDBProduct(productId);
	}

	@Override
	public IDBProduct getProduct(IConnectDescription desc) {
		// Linear search by id over the registered products; null when none matches.
		for (IDBProduct product : getProductList()) {
			if (product.getId().equals(desc.getProductId()))
				return product;
		}
		return null;
	}

	@Override
	public IConnectionTemplate getTemplate(String productId) {
		// Same search as getProduct; null when no registered product has this id.
		for (IDBProduct product : getProductList()) {
			if (product.getId().equals(productId))
				return product.getConnectionTemplate();
		}
		return null;
	}

	@Override
	public IConnectionTemplate getTemplate(IDBProduct product) {
		return product.getConnectionTemplate();
	}

	@Override
	public int getDescriptionIndex(IConnectDescription desc) {
		// Index among connection elements by equals, or -1; it matches the index used by
		// removeDescription(int).
		return Arrays.asList(getDescriptions()).indexOf(desc);
	}

	/**
	 * 从偏好设置中恢复上次选中的连接描述。<br>
	 * <li>从偏好设置读取的属性<br>
	 * {@link ConnectionManager#NAME}<br>
	 * {@link ConnectionManager#DRIVER_JAR}<br>
	 * {@link ConnectionManager#DRIVER_CLASS}<br>
	 * {@link ConnectionManager#URL}<br>
	 * {@link ConnectionManager#PROPERTIES}，其各个key以{@link ConnectionManager#SEPARATOR}拼接后存储<br>
	 * {@link ConnectionManager#EXTENDED_PROPERTIES}，其各个key以{@link ConnectionManager#SEPARATOR}拼接后存储<br>
	 * -----------------------------------<br>
	 * <li>取自数据库产品本身的属性<br>
	 * {@link ConnectionManager#PRODUCT_ID}<br>
	 * {@link ConnectionManager#PRODUCT_NAME}<br>
	 */
	@Override
	public IConnectDescription restoreLastSelectedConnectionDescription(final String productId) {
		IDBProduct product = getProduct(productId);
		return restoreLastSelectedConnectionDescription(product);
	}

	@Override
	public IConnectDescription restoreLastSelectedConnectionDescription(final IDBProduct product) {
		// The factory gives a new description for the product, which supplies the product id and
		// name; the preference store is not read for those two.
		IConnectDescription description = IConnectDescriptionFactory.INSTANCE.getConnectDescription(product);

		// check有无偏好设置的存储，若无则直接返回null
		if (!ConnectionPlugin.getDefault().getPreferenceStore()
				.contains(getLastSelectedConnectionKey(description.getProductId(), NAME))) {
			// Only the stored name decides whether anything was saved for this product.
			return null;
		}

		// 普通属性
		String name = ConnectionPlugin.getDefault().getPreferenceStore()
				.getString(getLastSelectedConnectionKey(description.getProductId(), NAME));
		// A key never stored reads as the store's default, an empty string, rather than null.
		String driverJar = ConnectionPlugin.getDefault().getPreferenceStore()
				.getString(getLastSelectedConnectionKey(description.getProductId(), DRIVER_JAR));
		String driverClass = ConnectionPlugin.getDefault().getPreferenceStore()
				.getString(getLastSelectedConnectionKey(description.getProductId(), DRIVER_CLASS));
		String url = ConnectionPlugin.getDefault().getPreferenceStore()
				.getString(getLastSelectedConnectionKey(description.getProductId(), URL));

		description.setName(name);
		description.setDriverJar(driverJar);
		description.setDriverClass(driverClass);
		description.setURL(url);

		// 通用属性
		String propertiesKeys = ConnectionPlugin.getDefault().getPreferenceStore()
				.getString(getLastSelectedConnectionKey(description.getProductId(), PROPERTIES_KEYS));
		// StringTokenizer drops empty tokens, so an empty list restores no properties and "a//b"
		// gives "a" and "b".
		StringTokenizer tokenizer = new StringTokenizer(propertiesKeys, SEPARATOR);
		while (tokenizer.hasMoreTokens()) {
			String key = tokenizer.nextToken();
			String value = ConnectionPlugin.getDefault().getPreferenceStore()
					.getString(getLastSelectedConnectionPropertiesKey(description.getProductId(), key));
			description.getProperties().put(key, value);
		}

		// 扩展属性
		String extendedPropertiesKeys = ConnectionPlugin.getDefault().getPreferenceStore()
				.getString(getLastSelectedConnectionKey(description.getProductId(), EXTENDED_PROPERTIES_KEYS));
		tokenizer = new StringTokenizer(extendedPropertiesKeys, SEPARATOR);
		while (tokenizer.hasMoreTokens()) {
			String key = tokenizer.nextToken();
			String value = ConnectionPlugin.getDefault().getPreferenceStore()
					.getString(getLastSelectedConnectionExtendedPropertiesKey(description.getProductId(), key));
			description.getExtendedProperties().put(key, value);
		}

		return description;
	}

	// Writes the description under keys scoped to its product id. If it equals none of the saved
	// descriptions for that product, its name is first replaced in place by a fixed message.
	// Property keys from an earlier save are left in the store but are no longer listed, so
	// restore ignores them.
	@Override
	public void saveLastSelectedConnectionDescription(IConnectDescription description) {
		// 未保存过的连接，给个合法的名称，方便下次恢复
		boolean exist = false;
		for (IConnectDescription eachDescription : getDescriptions(description.getProductId())) {
			if (eachDescription.equals(description)) {
				exist = true;
				break;
			}
		}
		if (!exist)
			description.setName(Messages.ConnectionManager_33);

		// 普通属性
		ConnectionPlugin.getDefault().getPreferenceStore()
				.setValue(getLastSelectedConnectionKey(description.getProductId(), NAME), description.getName());
		ConnectionPlugin.getDefault().getPreferenceStore()
				.setValue(getLastSelectedConnectionKey(description.getProductId(), PRODUCT_ID), description.getProductId());
		ConnectionPlugin.getDefault().getPreferenceStore()
				.setValue(getLastSelectedConnectionKey(description.getProductId(), PRODUCT_NAME), description.getProductName());
		ConnectionPlugin.getDefault().getPreferenceStore()
				.setValue(getLastSelectedConnectionKey(description.getProductId(), DRIVER_JAR), description.getDriverJar());
		ConnectionPlugin.getDefault().getPreferenceStore()
				.setValue(getLastSelectedConnectionKey(description.getProductId(), DRIVER_CLASS), description.getDriverClass());
		ConnectionPlugin.getDefault().getPreferenceStore()
				.setValue(getLastSelectedConnectionKey(description.getProductId(), URL), description.getURL());

		// 通用属性，把每个属性也串成字符串存到偏好值上去（个人觉得这样不太优雅）
		StringBuffer keyBuffer = new StringBuffer();
		// stringPropertyNames includes defaults and only String keys and values; its set order
		// decides the joined order, e.g. "user/password" or "password/user".
		for (String key : description.getProperties().stringPropertyNames()) {
			String value = description.getProperties().getProperty(key);
			ConnectionPlugin.getDefault().getPreferenceStore()
					.setValue(getLastSelectedConnectionPropertiesKey(description.getProductId(), key), value);

			if (keyBuffer.length() > 0)
				keyBuffer.append(SEPARATOR);
			keyBuffer.append(key);
		}
		ConnectionPlugin.getDefault().getPreferenceStore()
				.setValue(getLastSelectedConnectionKey(description.getProductId(), PROPERTIES_KEYS), keyBuffer.toString());

		// 扩展属性，把每个属性也串成字符串存到偏好值上去（个人觉得这样不太优雅）
		keyBuffer = new StringBuffer();
		// The cast requires every extended property key to be a String.
		for (Object keyObject : description.getExtendedProperties().keySet()) {
			String key = (String) keyObject;
			String value = description.getExtendedProperties().get(key);
			ConnectionPlugin.getDefault().getPreferenceStore()
					.setValue(getLastSelectedConnectionExtendedPropertiesKey(description.getProductId(), key), value);

			if (keyBuffer.length() > 0)
				keyBuffer.append(SEPARATOR);
			keyBuffer.append(key);
		}
		ConnectionPlugin.getDefault().getPreferenceStore()
				.setValue(getLastSelectedConnectionKey(description.getProductId(), EXTENDED_PROPERTIES_KEYS), keyBuffer.toString());
	}

	// For product id "p1" and NAME this gives
	// "com.quavoto.exerd.connection.p1.lastSelectedConnection.common.name".
	private String getLastSelectedConnectionKey(String productId, final String shortKey) {
		return "com.quavoto.exerd.connection." + productId + ".lastSelectedConnection.common." + shortKey; //$NON-NLS-1$ //$NON-NLS-2$
	}

	// For "p1" and "user" this gives
	// "com.quavoto.exerd.connection.p1.lastSelectedConnection.properties.user".
	private String getLastSelectedConnectionPropertiesKey(String productId, final String shortKey) {
		return "com.quavoto.exerd.connection." + productId + ".lastSelectedConnection.properties." + shortKey; //$NON-NLS-1$ //$NON-NLS-2$
	}

	// For "p1" and "mode" this gives
	// "com.quavoto.exerd.connection.p1.lastSelectedConnection.extendedPropertiesmode"; save and
	// restore both build it here, so they agree.
	private String getLastSelectedConnectionExtendedPropertiesKey(String productId, final String shortKey) {
		return "com.quavoto.exerd.connection." + productId + ".lastSelectedConnection.extendedProperties"  + shortKey; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 *  用来唯一识别jar文件，目前使用file.length() & file.lastModified()两个属性。
	 *  <p>相同的length，其修改时间并不同，则表示文件被修改过（如通过byte position并重写某几个byte数据）。
	 *  
	 */
	private class FileUID {

		/**
		 * Length and modification time as read from File at one moment; both are 0 for a file that
		 * does not exist.
		 */
		private long length;
		private long lastModified;

		public FileUID(long length, long lastModified) {
			Assert.isNotNull(length);
			Assert.isNotNull(lastModified);
			this.length = length;
			this.lastModified = lastModified;
		}

		public long getLength() {
			return length;
		}

		public long getLastModified() {
			return lastModified;
		}

		/**
		 * Equal only when both length and modification time match; getLoader relies on this to
		 * decide whether the cached loader still fits the jar.
		 */
		@Override
		public boolean equals(Object qualifiedKey) {
			if (qualifiedKey == this) {
				return true;
			}
			if (!(qualifiedKey instanceof FileUID))
				return false;
			FileUID that = (FileUID) qualifiedKey;
			if (getLength() != that.getLength() || getLastModified() != that.getLastModified())
				return false;
			return true;
		}

		@Override
		public String toString() {
			return "length: " + getLength() + ", lastModified: " + getLastModified();
		}

		@Override
		public int hashCode() {
			// Combines both fields in one string, so values equal by equals hash alike; length
			// 1024 and time 5 hash the text "1024", the canonical class name, then "5".
			return (getLength() + getClass().getCanonicalName() + getLastModified()).hashCode();
		}
	}
}

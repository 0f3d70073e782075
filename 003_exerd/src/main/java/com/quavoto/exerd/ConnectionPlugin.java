/*
 * Eclipse UI plugin activator that holds the running instance in a static field between start and
 * stop, so getDefault returns null outside that window. It lazily builds one connection template
 * manager over connections.xml in the plugin's state location and hands that same instance to
 * every later caller.
 */
package com.quavoto.exerd;

import com.quavoto.exerd.connection.IConnectionTemplateManager;
import com.quavoto.exerd.connection.internal.ConnectionTemplateManager;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class ConnectionPlugin extends AbstractUIPlugin {
	
	public static final String PLUGIN_ID = "com.quavoto.exerd.connection";
	private static ConnectionPlugin plugin;
	private ConnectionTemplateManager connectionTemplateManager;

	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	public static ConnectionPlugin getDefault() {
		return plugin;
	}
	
	/**
	 * 状態ロケーションの "connections.xml" を管理するマネージャーを取得します。
	 * @return 接続テンプレートマネージャー
	 */
	public IConnectionTemplateManager getConnectionTemplateManager() {
		// The manager's constructor reads the file, so the file is loaded from disk only on the
		// first call here.
		if(connectionTemplateManager == null){
			String templateFile = getStateLocation().toString() + "/connections.xml";
			connectionTemplateManager = new ConnectionTemplateManager(templateFile);
		}
		return connectionTemplateManager;
	}
}

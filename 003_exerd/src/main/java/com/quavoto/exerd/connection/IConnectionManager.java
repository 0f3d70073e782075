package com.quavoto.exerd.connection;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * Builds JDBC connections from connection templates.
 */
public interface IConnectionManager {
	
	/**
	 * 接続を取得します
	 * @param template 接続テンプレート
	 * @return 接続インスタンス
	 * @throws MalformedURLException
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 * @throws ClassNotFoundException
	 * @throws SQLException
	 * @throws SecurityException
	 * @throws IllegalArgumentException
	 * @throws NoSuchMethodException
	 * @throws InvocationTargetException
	 */
	Connection getConnection(IConnectionTemplate template)
		throws MalformedURLException, InstantiationException, IllegalAccessException,
		ClassNotFoundException, SQLException, SecurityException, IllegalArgumentException,
		NoSuchMethodException, InvocationTargetException;	
	
	String getUrl(IConnectionTemplate connectionTemplate);
	/**
	 * Declares NoClassDefFoundError, so callers may see an Error here, not only checked
	 * exceptions.
	 */
	String[] getDriverClasses(String jar) 
		throws IOException, ClassNotFoundException, SecurityException, 
		IllegalArgumentException, NoSuchMethodException, IllegalAccessException, InvocationTargetException, NoClassDefFoundError;

}

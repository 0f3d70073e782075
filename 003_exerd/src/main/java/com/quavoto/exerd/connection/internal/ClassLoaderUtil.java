/*
 * Appends a jar or directory path to the system class loader's search path at run time, and checks
 * whether a path is already on it. Both methods turn the path into a file URL the same way, and
 * addClassPath asks isContainsClassPath first so each path is added once.
 */
package com.quavoto.exerd.connection.internal;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;

public class ClassLoaderUtil {
	
	// FIXME これはスコープの全てのクラスローダーに影響します。
	// 現在表示中のモデルだけ読み込めるようにしたいのであれば現在のクラスローダーを親とした新しいクラスローダーの追加になります。
	// 全てのクラスローダーに抽象的に追加されると他のモデルにも意図せずに情報が反映されます。
	public static void addClassPath(String pathName)
		throws MalformedURLException, SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		
		if(isContainsClassPath(pathName)){
			System.out.println(pathName + " is already in class path.");
			return;
		}
		
		File file = new File(pathName);
		URL url = file.toURI().toURL();
		
		URLClassLoader classLoader = (URLClassLoader) getClassLoader();
		// addURL is protected on URLClassLoader, so it is looked up by reflection and made
		// accessible before it is invoked on the loader.
		Method method = URLClassLoader.class.getDeclaredMethod("addURL", new Class<?>[] {URL.class});
		method.setAccessible(true);
		method.invoke(classLoader, new Object[] {url});
	}
	
	public static boolean isContainsClassPath(String pathName) throws MalformedURLException {
		File file = new File(pathName);
		URL url = file.toURI().toURL();
		
		URLClassLoader classLoader = (URLClassLoader) getClassLoader();
		for(URL urlNow : classLoader.getURLs()){
			// URLs are compared as strings ignoring case, so paths that differ only in letter case
			// count as already present.
			if(urlNow.toString().equalsIgnoreCase(url.toString())){
				return true;
			}
		}
		
		return false;
	}
	
	public static ClassLoader getClassLoader(){
		return ClassLoader.getSystemClassLoader();
	}

}

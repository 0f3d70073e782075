/*
 * Describes one report template by the URL to read it from, its file name and a display name.
 */
package com.quavoto.exerd.export.model.templates;

import java.net.URL;

public interface IReportTemplate {

	public URL getURL();

	public String getFileName();
	
	public String getName();

}

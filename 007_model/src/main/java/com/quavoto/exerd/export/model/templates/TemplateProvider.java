/*
 * Lists the report templates bundled inside this plug-in. It searches the activator's bundle for
 * entries under a location, then resolves each one again through FileLocator so that a
 * locale-specific copy can be chosen. Every entry that resolves is wrapped in a URLBasedTemplate,
 * which reads the template's display name when it is built.
 */
package com.quavoto.exerd.export.model.templates;

import com.quavoto.exerd.export.model.SQLiteReportActivator;

import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.osgi.framework.Bundle;

public class TemplateProvider implements IReportTemplateProvider {

	@Override
	public List<IReportTemplate> getTemplates(String location,
			String filePattern, boolean recurse) {
		
		ArrayList<IReportTemplate> result = new ArrayList<IReportTemplate>();
		Bundle bundle = SQLiteReportActivator.getDefault().getBundle();
		
		// Entries are bundle-relative URLs; getFile() below gives their path inside the bundle.
		Enumeration<URL> iter = bundle.findEntries(location, filePattern, recurse);
		
		while(iter.hasMoreElements()) {
			URL eachURL = iter.nextElement();
			
			String fileName = eachURL.getFile();
			// The "$nl$" prefix makes FileLocator look first in locale folders such as
			// nl/<language>, then at the plain path; an entry that resolves nowhere is skipped.
			URL entry = FileLocator.find(bundle, new Path("$nl$" + fileName), null);
			if(entry != null) {
				result.add( new URLBasedTemplate(entry));
			}
		}
		
		return result;
	}
	
}

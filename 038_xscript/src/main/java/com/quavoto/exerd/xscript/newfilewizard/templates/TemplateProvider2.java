/*
 * Builds templates from the .xs files found directly in the bundle's template folder, one
 * URLBasedTemplate per file.
 */
package com.quavoto.exerd.xscript.newfilewizard.templates;

import com.quavoto.exerd.xscript.XScriptCore;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.osgi.framework.Bundle;

/**
 * 사용 가능한 템플릿 제공자
 * 
 */
public class TemplateProvider2 implements IXSTemplateProvider {

    @Override
    public List<IXSTemplate> getTemplates() {
	final List<IXSTemplate> result = new ArrayList<IXSTemplate>();

	Bundle bundle = XScriptCore.getDefault().getBundle();

	// The false flag limits the search to the template folder itself, without subfolders.
	Enumeration<URL> iter = bundle.findEntries("template", "*.xs", false); //$NON-NLS-1$ //$NON-NLS-2$
	// findEntries returns null when nothing matches
	if (iter == null) {
	    return result;
	}
	while (iter.hasMoreElements()) {
	    URL eachURL = iter.nextElement();
	    final String fileName = eachURL.getFile();
	    // The $nl$ prefix makes FileLocator look for a locale-specific variant of the file before
	    // the plain entry. A file that cannot be read is reported and skipped.
	    URL entry = FileLocator.find(bundle, new Path("$nl$" + fileName), null); //$NON-NLS-1$
	    if (entry != null) {
		try {
		    result.add(new URLBasedTemplate(entry));
		} catch (IOException e) {
		    e.printStackTrace();
		}
	    }
	}

	return result;
    }
}

/*
 * Wraps a template file reachable by URL and reads its display name from the file's own XML. The
 * constructor parses the whole document with JDOM, then picks the path to the title by file
 * extension: BIRT designs and Jasper reports each keep their title text at a fixed place. Parse
 * errors are printed rather than thrown, so the object is still built. For any other extension the
 * name stays null.
 */
package com.quavoto.exerd.export.model.templates;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;

public class URLBasedTemplate implements IReportTemplate {

	private URL url;
	private String fileName;
	private String name;
	
	@SuppressWarnings("unchecked")
	public URLBasedTemplate(URL url) {
		this.url = url;
		File file = new File(url.getFile());
		// Only the last path segment is kept, e.g. ".../template/birt/model.rptdesign" gives
		// "model.rptdesign".
		fileName = file.getName();
		
		SAXBuilder saxBuilder = new SAXBuilder();
		Document doc = null;
		
		// On a parse or read failure doc stays null and the stack trace is printed.
		try {
			doc = saxBuilder.build(url.openStream());
		} catch (JDOMException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		
		
		// The extension is everything after the first dot, so "model.rptdesign" gives "rptdesign",
		// but "model.v2.jrxml" gives "v2.jrxml" and matches neither branch, leaving name null.
		String extension = fileName.substring(fileName.indexOf(".") + 1 ,fileName.length());
		
		if ( extension.equals("rptdesign")) { // BIRT file extension
			Namespace namespace = Namespace.getNamespace("http://www.eclipse.org/birt/2005/design");
			// The name is the text of the first label in the master page header: page-setup /
			// simple-master-page / page-header / label / text-property.
			Element pageSetupElement = doc.getRootElement().getChild("page-setup", namespace);
			Element simpleMasterPageElement = pageSetupElement.getChild("simple-master-page", namespace);
			Element pageHeaderElement = simpleMasterPageElement.getChild("page-header", namespace);
			Element labelElement = pageHeaderElement.getChild("label", namespace);
			Element textPropertyElement = labelElement.getChild("text-property", namespace);
			name = textPropertyElement.getText();
			
		} else if (extension.equals("jrxml")) { // Jasper file extension
			Namespace namespace = Namespace.getNamespace("http://jasperreports.sourceforge.net/jasperreports");
			// The name is the text of the first static text in the title band: title / band /
			// staticText / text.
			Element titleElement = doc.getRootElement().getChild("title", namespace);
			Element bandElement = titleElement.getChild("band", namespace);
			Element staticTextElement = bandElement.getChild("staticText", namespace);
			Element textElement = staticTextElement.getChild("text", namespace);
			name = textElement.getText();
		}
		
	}

	@Override
	public URL getURL() {
		return url;
	}

	@Override
	public String getName() {
		return name;
	}
	
	@Override
	public String getFileName() {
		return fileName;
	}

}

/*
 * Template read from a URL; its name and description come from the script's doc comment, while its
 * content is the whole file.
 */
package com.quavoto.exerd.xscript.newfilewizard.templates;

import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.xscript.wizard.model.XSDoc;
import com.quavoto.exerd.xscript.wizard.util.XDocPartionExtractor;
import com.quavoto.exerd.xscript.wizard.util.XDocTrimmer;
import com.quavoto.exerd.xscript.wizard.util.XSDocParser;

import java.io.IOException;
import java.net.URL;

public class URLBasedTemplate implements IXSTemplate {

    private String name;
    private String description;
    private String content;

    public URLBasedTemplate(URL url) throws IOException {
	// The file is decoded as MS949. The doc part is extracted, trimmed and parsed, and its short
	// description becomes the display name. Content keeps the raw text, doc comment included.
	String rawContent = StringUtil.read(url.openStream(), "MS949"); //$NON-NLS-1$
	String docContent = new XDocPartionExtractor().extractPartion(rawContent);
	String trimmed = new XDocTrimmer().trim(docContent);
	XSDocParser docParser = new XSDocParser(trimmed);
	XSDoc doc = docParser.parseXSDoc();

	this.name = doc.getShortDescription();
	this.description = doc.getDescription();
	this.content = rawContent;
    }

    @Override
    public String getName() {
	return name;
    }

    @Override
    public String getDescription() {
	return description;
    }

    @Override
    public String getContent() {
	return content;
    }

}

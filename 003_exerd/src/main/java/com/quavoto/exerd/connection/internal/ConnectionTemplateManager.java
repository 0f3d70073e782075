/*
 * Keeps the connection templates as "connection" children of a "database" root in one in-memory
 * JDOM document tied to a file path. The constructor loads the file, falling back to an empty
 * document when the file is absent or unreadable, and remembers a failed read so save will not
 * overwrite that file. Template objects are fresh wrappers over the live elements, so edits made
 * through them change the document directly and reach disk only when save is called.
 */
package com.quavoto.exerd.connection.internal;

import com.quavoto.exerd.connection.IConnectionTemplate;
import com.quavoto.exerd.connection.IConnectionTemplateManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public class ConnectionTemplateManager implements IConnectionTemplateManager {
	
	private String templateFile;

	private Document document;

	/**
	 * True only when the last load found an existing file it could not read or parse; reset at the
	 * start of every load.
	 */
	private boolean loadFailed;
	
	public ConnectionTemplateManager(String templateFile){
		this.templateFile = templateFile;
		this.load(templateFile);
	}

	/**
	 * load replaces the document but leaves templateFile unchanged, so save always writes to the
	 * path given to the constructor.
	 */
	public void load(String templateFile) {
		File file = new File(templateFile);
		this.loadFailed = false;
		if(file.exists()){
			try {
				this._load(templateFile);
			} catch (Exception e) {
				this.create();
				this.loadFailed = true;
				e.printStackTrace();
			}
		} else {
			this.create();
		}
	}
	
	private void create() {
		Element rootElement = new Element("database");
		this.document = new Document(rootElement);
		this.document.setRootElement(rootElement);
	}

	private void _load(String templateFile) throws JDOMException, IOException {		
		InputStream inputStream = new FileInputStream(templateFile);
		try {
			SAXBuilder builder = new SAXBuilder();
			// 外部エンティティを解決しない
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			this.document = builder.build(inputStream);
		} finally {
			inputStream.close();
		}
		// Guarantees a root, since every later method calls getRootElement().getChildren or
		// addContent without checking for null.
		if(this.document.getRootElement() == null){
			Element rootElement = new Element("database");
			this.document.setRootElement(rootElement);
		}
	}

	public void save() throws IOException {
		// Writes UTF-8, pretty-printed, to the same path it was loaded from. A file that could not
		// be read is left as it is.
		if(this.loadFailed){
			return;
		}
		Writer writer = new OutputStreamWriter(new FileOutputStream(this.templateFile), "UTF-8");
		try {
			XMLOutputter outputter = new XMLOutputter(Format.getPrettyFormat());
			outputter.output(this.document, writer);
		} finally {
			writer.close();
		}
	}

	@SuppressWarnings("unchecked")
	public IConnectionTemplate[] getConnectionTemplates() {
		List<IConnectionTemplate> connectionList = new ArrayList<IConnectionTemplate>();
		
		// Only direct children named "connection" count; each call wraps them in new objects, so
		// two calls return distinct but equal templates.
		List<Element> connections = this.document.getRootElement().getChildren("connection");
		for(Element element : connections){
			IConnectionTemplate connectionTemplate = new ConnectionTemplate(element);
			connectionList.add(connectionTemplate);
		}
		
		return connectionList.toArray(new IConnectionTemplate[connectionList.size()]);
	}

	public IConnectionTemplate getConnectionTemplate(String templateName) {
		for(IConnectionTemplate connectionTemplate : this.getConnectionTemplates()){
			// Matches the trimmed name exactly and case-sensitively and returns the first match; a
			// null templateName throws NullPointerException.
			if(templateName.equals(connectionTemplate.getName())){
				return connectionTemplate;
			}
		}
		
		return null;
	}

	public IConnectionTemplate getConnectionTemplate(int index) {
		// Builds the whole array on each call; an index outside 0 to count minus one throws
		// ArrayIndexOutOfBoundsException.
		return this.getConnectionTemplates()[index];
	}

	public void addConnectionTemplate(IConnectionTemplate connectionTemplate) {
		// Only this package's implementation carries a backing element to attach, so any other
		// implementation is refused.
		if(!(connectionTemplate instanceof ConnectionTemplate)){
			throw new UnsupportedOperationException();
		}
		ConnectionTemplate impl = (ConnectionTemplate) connectionTemplate;	
		this.document.getRootElement().addContent(impl.getModel());
	}
	
	public void addConnectionTemplate(int index, IConnectionTemplate connectionTemplate) {
		if(!(connectionTemplate instanceof ConnectionTemplate)){
			throw new UnsupportedOperationException();
		}
		ConnectionTemplate impl = (ConnectionTemplate) connectionTemplate;	
		// The index is a position among the "connection" children, as in getConnectionTemplate(int).
		this.document.getRootElement().getChildren("connection").add(index, impl.getModel());
	}


	public void removeConnectionTemplate(int index) {
		// The index is a position among the "connection" children, as in getConnectionTemplate(int).
		this.document.getRootElement().getChildren("connection").remove(index);
	}

	public void removeConnectionTemplate(IConnectionTemplate connectionTemplate) {
		if(!(connectionTemplate instanceof ConnectionTemplate)){
			throw new UnsupportedOperationException();
		}
		ConnectionTemplate impl = (ConnectionTemplate) connectionTemplate;	
		this.document.getRootElement().removeContent(impl.getModel());
	}

	public IConnectionTemplate createDummyConnectionTemplate(){
		// The element is not attached to the document, so the template stays outside the saved
		// file until it is passed to addConnectionTemplate.
		Element element = new Element("connection");
		IConnectionTemplate dummyConnectionTemplate = new ConnectionTemplate(element);
		return dummyConnectionTemplate;
	}
}

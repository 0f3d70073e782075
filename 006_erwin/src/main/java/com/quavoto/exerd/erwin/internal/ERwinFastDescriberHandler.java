/*
 * SAX handler that reads only the version details of an ERwin XML file. It tracks the path of open
 * elements on a stack, takes the file version and format from the root element's attributes, and
 * collects the target server value and version from their text. Once the target server version is
 * read, it throws CompletionException to abort the parse, so the caller must catch it and then
 * read getResult().
 */
package com.quavoto.exerd.erwin.internal;

import com.google.common.base.Objects;
import com.quavoto.exerd.erwin.ERWinXMLFileDescription;

import java.util.Stack;

import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 
 *
 * Erwin 프로젝트를 빠르게 분석하기 위해서, 버전 관련 정보만 SAX 객체에서 분석하고, 파일 로딩 없이 exception 을
 * 일으켜 메소드를 탈출합니다.
 * 
 * 
 */
@SuppressWarnings({ "all" })
public class ERwinFastDescriberHandler extends DefaultHandler {

	private ERWinXMLFileDescription result;
	// Qualified names of the open elements, which currentPath joins with "/"; created anew in
	// startDocument.
	private Stack<String> stack;
	private StringBuffer buffer;



	public void startDocument() throws SAXException {
		ERWinXMLFileDescription _eRWinXMLFileDescription = new ERWinXMLFileDescription();
		this.result = _eRWinXMLFileDescription;
		Stack<String> _stack = new Stack<String>();
		this.stack = _stack;
	}

	public ERWinXMLFileDescription getResult() {
		return result;
	}



	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		this.stack.push(qName);
		StringBuffer _stringBuffer = new StringBuffer();
		// The buffer restarts at every start tag, so at an end tag it holds the text seen since
		// the latest start tag; for a leaf element that is its own text.
		this.buffer = _stringBuffer;
		String _currentPath = this.currentPath();
		boolean _equals = Objects.equal(_currentPath, "ERwin");
		if (_equals) {
			String fileVersion = attributes.getValue("FileVersion");
			String format = attributes.getValue("Format");
			this.result.setFileVersion(fileVersion);
			this.result.setFileFormat(format);
		}
	}



	public void characters(char[] ch, int start, int length) throws SAXException {
		this.buffer.append(ch, start, length);
	}


	public void endElement(String uri, String localName, String qName) throws SAXException {
		String _currentPath = this.currentPath();
		// The stack is popped only after this check, so the path still ends with the element being
		// closed.
		boolean _tripleEquals = Objects.equal(_currentPath, "ERwin/EMX:Model/ModelEnvProps/Target_Server");
		if (_tripleEquals) {
			// Text such as " 1075 " is trimmed before parsing, and non-numeric text throws
			// NumberFormatException out of the parse.
			this.result.setTargetServerValue(Long.parseLong(this.buffer.toString().trim()));
		} else {
			String _currentPath_1 = this.currentPath();
			boolean _tripleEquals_1 = Objects.equal(_currentPath_1, "ERwin/EMX:Model/ModelEnvProps/Target_Server_Version");
			if (_tripleEquals_1) {
				String _string = this.buffer.toString();
				String _trim = _string.trim();
				int _parseInt = Integer.parseInt(_trim);
				this.result.setTargetServerVersionValue(_parseInt);
				// Parsing stops here, so a Target_Server element is recorded only if it appears
				// before this one.
				throw new CompletionException();
			}
		}
		this.stack.pop();
	}



	public String currentPath() {
		return IterableExtensions.join(this.stack, "/");
	}
}

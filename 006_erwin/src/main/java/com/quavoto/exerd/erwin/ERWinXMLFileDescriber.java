/*
 * Reads the descriptive part of an ERWin XML file with a SAX parser driven by an
 * ERwinFastDescriberHandler and returns the handler's ERWinXMLFileDescription.
 */
package com.quavoto.exerd.erwin;

import com.quavoto.exerd.erwin.internal.CompletionException;
import com.quavoto.exerd.erwin.internal.ERwinFastDescriberHandler;

import java.io.File;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.eclipse.xtext.xbase.lib.Exceptions;

/**
 * 빠르게 XML 파일의 Description 을 파싱한다.
 * 
 * @see CompletionException
 */
@SuppressWarnings("all")
public class ERWinXMLFileDescriber {
  public ERWinXMLFileDescription describe(final File file) {
    try {
      SAXParserFactory _newInstance = SAXParserFactory.newInstance();
      // Do not resolve external entities from the imported file
      _newInstance.setFeature("http://xml.org/sax/features/external-general-entities", false);
      _newInstance.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      SAXParser _newSAXParser = _newInstance.newSAXParser();
      final ERwinFastDescriberHandler handler = new ERwinFastDescriberHandler();
      try {
        _newSAXParser.parse(file, handler);
        return handler.getResult();
      } catch (final Throwable _t) {
        // A CompletionException during parsing counts as a normal finish, and the result gathered
        // so far is returned instead of an error.
        if (_t instanceof CompletionException) {
          return handler.getResult();
        } else {
          // Any other failure, including I/O errors, is rethrown unchanged through sneakyThrow
          // without being wrapped.
          throw Exceptions.sneakyThrow(_t);
        }
      }
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
}

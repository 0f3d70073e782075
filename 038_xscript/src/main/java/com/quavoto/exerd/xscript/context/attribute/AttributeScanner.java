/*
 * Finds the attribute classes in AttributeManager's package and passes each one to a handler set
 * by the caller. scan lists the package's .class entries in one of two ways. When the OSGi
 * platform is running it asks the XScript bundle; otherwise it reads the class loader's directory.
 * It loads each entry by name and keeps only strict subtypes of AbstractAttribute. On request it
 * also drops those marked @ReadOnly. Set the handler with setHandler before scan runs, because
 * every accepted class goes straight to getHandler().apply.
 */
package com.quavoto.exerd.xscript.context.attribute;

import com.google.common.base.Objects;
import com.quavoto.exerd.annotations.ReadOnly;
import com.quavoto.exerd.library.java.EnumerationIterator;
import com.quavoto.exerd.library.java.FileExtensionFilter;
import com.quavoto.exerd.xscript.XScriptCore;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.Platform;
import org.eclipse.xtend.lib.Property;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;
import org.eclipse.xtext.xbase.lib.Pure;
import org.osgi.framework.Bundle;

@SuppressWarnings("all")
public class AttributeScanner {
  /**
   * Callback invoked once per accepted attribute class; it stays null until setHandler is called.
   */
  @Property
  private Procedures.Procedure1<Class<? extends AbstractAttribute>> _handler;
  
  /**
   * Defaults to including read-only attributes.
   */
  public void scan() {
    this.scan(true);
  }
  
  public void scan(final boolean includeReadOnly) {
    try {
      String packageName = AttributeManager.class.getPackage().getName();
      // Resource paths use slashes, so the dotted package name becomes a folder path for both
      // lookup routes.
      String _replace = packageName.replace(".", "/");
      String path = _replace;
      Iterator<?> iter = null;
      boolean _isRunning = Platform.isRunning();
      if (_isRunning) {
        boolean _inDevelopmentMode = Platform.inDevelopmentMode();
        if (_inDevelopmentMode) {
          // In development mode the class entries are looked up under a bin/ folder inside the
          // bundle.
          path = ("bin/" + path);
        }
        Bundle _bundle = XScriptCore.getDefault().getBundle();
        // Searches recursively for entries matching *.class under the package path.
        final Enumeration<?> entries = _bundle.findEntries(path, "*.class", true);
        EnumerationIterator<Object> _enumerationIterator = new EnumerationIterator(entries);
        iter = _enumerationIterator;
      } else {
        ClassLoader _classLoader = this.getClass().getClassLoader();
        URL _resource = _classLoader.getResource(path);
        // File(URI) accepts only file: URIs, so this route needs the package to be a directory on
        // disk rather than an entry inside a jar.
        File _file_1 = new File(_resource.toURI());
        final File folder = _file_1;
        FileExtensionFilter _fileExtensionFilter = new FileExtensionFilter("class");
        final Functions.Function1<File, URL> _function = new Functions.Function1<File, URL>() {
          @Override
          public URL apply(final File it) {
            try {
              URI _uRI = it.toURI();
              return _uRI.toURL();
            } catch (Throwable _e) {
              throw Exceptions.sneakyThrow(_e);
            }
          }
        };
        // Lists only the files with the class extension in that one folder and turns each into a
        // URL, so both routes feed the loop the same kind of element.
        List<URL> _map = ListExtensions.<File, URL>map(((List<File>)Conversions.doWrapArray(folder.listFiles(_fileExtensionFilter))), _function);
        iter = _map.iterator();
      }
      while (iter.hasNext()) {
        {
          Object _next = iter.next();
          URL cls = ((URL) _next);
          String _string = cls.toString();
          // Takes the last path segment. For example, .../attribute/CommentAttr.class gives
          // CommentAttr.class, 17 characters, which the next step cuts to its first 11.
          String[] _split = _string.split("/");
          String _last = IterableExtensions.<String>last(((Iterable<String>)Conversions.doWrapArray(_split)));
          // strip the ".class" suffix
          CharSequence simpleName = _last.subSequence(0, _last.length() - 6);
          // Builds the name from the scanned package, e.g.
          // "com.quavoto.exerd.xscript.context.attribute.CommentAttr".
          Class<?> type = Class.forName(((packageName + ".") + simpleName));
          boolean _and = false;
          // Excludes AbstractAttribute itself, then keeps only its subtypes.
          boolean _notEquals = (type != AbstractAttribute.class);
          if (!_notEquals) {
            _and = false;
          } else {
            boolean _isAssignableFrom = AbstractAttribute.class.isAssignableFrom(type);
            _and = _isAssignableFrom;
          }
          if (_and) {
            Class<? extends AbstractAttribute> attrType = (Class<? extends AbstractAttribute>) type;
            if (includeReadOnly) {
              this.getHandler().apply(attrType);
            } else {
              // With read-only classes excluded, a class is passed on only when it carries no
              // @ReadOnly annotation.
              ReadOnly ro = type.<ReadOnly>getAnnotation(ReadOnly.class);
              boolean _equals = Objects.equal(ro, null);
              if (_equals) {
                this.getHandler().apply(attrType);
              }
            }
          }
        }
      }
    } catch (Throwable _e) {
      // Checked errors such as ClassNotFoundException or URISyntaxException are rethrown without
      // being declared.
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  @Pure
  public Procedures.Procedure1<Class<? extends AbstractAttribute>> getHandler() {
    return this._handler;
  }
  
  public void setHandler(final Procedures.Procedure1<Class<? extends AbstractAttribute>> handler) {
    this._handler = handler;
  }
}

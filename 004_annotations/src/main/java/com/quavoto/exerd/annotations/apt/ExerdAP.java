/*
 * Generates HTML documentation pages into an Eclipse workspace folder from elements annotated with
 * Documented or Attribute during annotation processing. init must run first, because it resolves
 * the output folder, the element utilities and the processing environment that every other method
 * reads. In each round process hands the Documented elements to generateIntroducedAPI and the
 * Attribute elements to generateAttributesAPI. Both write pages through setContents, which creates
 * any missing parent folders through ensureParentExist. log prints diagnostics only when debug is
 * enabled.
 */
package com.quavoto.exerd.annotations.apt;

import com.google.common.base.Objects;
import com.quavoto.exerd.annotations.Attribute;
import com.quavoto.exerd.annotations.Documented;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.Messager;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.annotation.processing.SupportedOptions;
import javax.annotation.processing.SupportedSourceVersion;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.Name;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.Elements;
import javax.tools.Diagnostic;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;
import org.eclipse.xtext.xbase.lib.StringExtensions;

@SupportedAnnotationTypes({ "com.quavoto.exerd.annotations.Documented", "com.quavoto.exerd.annotations.Attribute" })
@SupportedSourceVersion(SourceVersion.RELEASE_6)
@SupportedOptions({ "project.dir" })
@SuppressWarnings("all")
public class ExerdAP extends AbstractProcessor {
  // Assigned in init from the processing environment; its doc comments decide which Attribute
  // elements get a page at all.
  @Extension
  private Elements elementUtils;
  
  @Extension
  private PreTrimmer preTrimmer = new PreTrimmer();
  
  // Root of all output, resolved in init; the "attributes" and "introduced" subfolders are taken
  // relative to it.
  private IFolder docFolder;
  
  private ProcessingEnvironment pEnv;
  
  // The output folder comes from the "xs-doc-path" option, read as a path relative to the
  // workspace root, so getFolder returns a handle whether or not the folder exists yet.
  public void init(final ProcessingEnvironment processingEnv) {
    super.init(processingEnv);
    final String xsDocLocation = processingEnv.getOptions().get("xs-doc-path");
    this.pEnv = processingEnv;
    final IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
    final Path path = new Path(xsDocLocation);
    IFolder _folder = root.getFolder(path);
    this.docFolder = _folder;
    Elements _elementUtils = this.pEnv.getElementUtils();
    this.elementUtils = _elementUtils;
    this.log("빌더 초기화 완료");
    final Functions.Function1<String, CharSequence> _function = new Functions.Function1<String, CharSequence>() {
      public CharSequence apply(final String it) {
        StringConcatenation _builder = new StringConcatenation();
        _builder.append(it);
        _builder.append("=");
        String _get = ExerdAP.this.pEnv.getOptions().get(it);
        _builder.append(_get);
        return _builder.toString();
      }
    };
    // Renders every option as "key=value" joined by ", ", e.g. debug=true and xs-doc-path=docs
    // give "debug=true, xs-doc-path=docs" (order follows the map's key set).
    final String options = IterableExtensions.<String>join(this.pEnv.getOptions().keySet(), ", ", _function);
    this.log(options);
  }
  
  public boolean process(final Set<? extends TypeElement> annotations, final RoundEnvironment roundEnv) {
    this.log("라운드 시작");
    // In each round introduced pages are written before attribute pages; returning true claims
    // both annotation types, so later processors are not offered them.
    Set<? extends Element> _elementsAnnotatedWith = roundEnv.getElementsAnnotatedWith(Documented.class);
    this.generateIntroducedAPI(_elementsAnnotatedWith);
    Set<? extends Element> _elementsAnnotatedWith_1 = roundEnv.getElementsAnnotatedWith(Attribute.class);
    this.generateAttributesAPI(_elementsAnnotatedWith_1);
    this.log("라운드 종료");
    return true;
  }
  
  // Elements without a Javadoc comment are skipped, neither written nor indexed. Each element is
  // cast to TypeElement, so a non-type element throws ClassCastException, which sneakyThrow
  // propagates out of the round unchecked.
  private void generateAttributesAPI(final Set<? extends Element> elements) {
    try {
      final IFolder attrDocFolder = this.docFolder.getFolder("attributes");
      final IFile indexFile = attrDocFolder.getFile("index.properties");
      final AttrIndex index = new AttrIndex(indexFile);
      for (final Element each : elements) {
        {
          this.log(each);
          final String doc = this.elementUtils.getDocComment(each);
          boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(doc);
          boolean _not = (!_isNullOrEmpty);
          if (_not) {
            final AttrAPI api = new AttrAPI(((TypeElement) each), this.pEnv);
            final String name = api.getName();
            StringConcatenation _builder = new StringConcatenation();
            _builder.append(name);
            _builder.append(".html");
            final IFile file = attrDocFolder.getFile(_builder.toString());
            // The element named "type" gets no page written, yet the index entry below is still
            // added and points at "type.html".
            boolean _notEquals = (!Objects.equal(name, "type"));
            if (_notEquals) {
              String _generate = api.generate();
              this.setContents(file, _generate, "UTF-8");
            }
            String _name = file.getName();
            // Maps the attribute name to its page file name, e.g. "color" to "color.html".
            index.put(name, _name);
          }
        }
      }
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  // Failures are isolated per element here. Any Exception, including a ClassCastException from a
  // non-type element, becomes a compiler warning attached to that element and is logged, and the
  // loop moves on. Only non-Exception throwables are rethrown.
  private void generateIntroducedAPI(final Set<? extends Element> elements) {
    final IFolder introDocFolder = this.docFolder.getFolder("introduced");
    for (final Element each : elements) {
      try {
        IntroducedAPI _introducedAPI = new IntroducedAPI(this.pEnv, ((TypeElement) each));
        final IntroducedAPI api = _introducedAPI;
        final Name simpleName = each.getSimpleName();
        final String fileName = (simpleName + ".html");
        final IFile eachFile = introDocFolder.getFile(fileName);
        final String contents = api.generate(this.pEnv);
        // Contents pass through trimPreTag here and again inside setContents.
        this.setContents(eachFile, this.preTrimmer.trimPreTag(contents), "UTF-8");
      } catch (final Throwable _t) {
        if (_t instanceof Exception) {
          final Exception e = (Exception)_t;
          this.pEnv.getMessager().printMessage(Diagnostic.Kind.WARNING, String.valueOf(e), each);
          this.log(e);
        } else {
          throw Exceptions.sneakyThrow(_t);
        }
      }
    }
  }
  
  // Walks upward while the parent is a folder that does not exist and inserts each one at the
  // front, so the list runs top-down. The walk stops at the first existing folder or at a project
  // or root. E.g. for docs/attributes/x.html with only docs existing, the list is [attributes].
  // Creating in that order means each folder's parent exists before create is called.
  private void ensureParentExist(final IFile file) {
    final ArrayList<IFolder> segments = new ArrayList<IFolder>();
    Object current = file;
    while (((((IResource)current).getParent() instanceof IFolder) && (!((IResource)current).getParent().exists()))) {
      {
        final IContainer parent = ((IResource)current).getParent();
        segments.add(0, ((IFolder) parent));
        current = ((IResource)current).getParent();
      }
    }
    final Procedures.Procedure1<IFolder> _function = new Procedures.Procedure1<IFolder>() {
      public void apply(final IFolder it) {
        try {
          final NullProgressMonitor monitor = new NullProgressMonitor();
          // force and local are both true, so the folder is also created in the file system.
          it.create(true, true, monitor);
        } catch (Throwable _e) {
          throw Exceptions.sneakyThrow(_e);
        }
      }
    };
    IterableExtensions.<IFolder>forEach(segments, _function);
  }
  
  // Encodes the contents after trimPreTag and creates missing parent folders. An existing file is
  // overwritten with force and local history kept; otherwise a new file is created. The charset is
  // then recorded on the file. Checked exceptions such as CoreException or
  // UnsupportedEncodingException are rethrown unchecked.
  private void setContents(final IFile file, final String contents, final String charset) {
    try {
      final String trimmedContents = this.preTrimmer.trimPreTag(contents);
      final byte[] bytes = trimmedContents.getBytes(charset);
      final ByteArrayInputStream is = new ByteArrayInputStream(bytes);
      this.ensureParentExist(file);
      boolean _exists = file.exists();
      if (_exists) {
        final NullProgressMonitor monitor = new NullProgressMonitor();
        file.setContents(is, true, true, monitor);
      } else {
        final NullProgressMonitor monitor_1 = new NullProgressMonitor();
        file.create(is, true, monitor_1);
      }
      final NullProgressMonitor monitor_2 = new NullProgressMonitor();
      file.setCharset(charset, monitor_2);
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  // Prints a NOTE only when the "debug" option equals "true" ignoring case, and does nothing
  // before init sets pEnv. Exceptions become full stack traces, null becomes "null", and other
  // objects use toString.
  public void log(final Object o) {
    try {
      if (((this.pEnv == null) || (!"true".equalsIgnoreCase(this.pEnv.getOptions().get("debug"))))) {
        return;
      }
      String message = null;
      if ((o instanceof Exception)) {
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // PrintStream encodes as UTF-8, and the bytes are decoded as UTF-8.
        final PrintStream ps = new PrintStream(buffer, true, "UTF-8");
        ((Exception)o).printStackTrace(ps);
        final byte[] bytes = buffer.toByteArray();
        final String string = new String(bytes, "UTF-8");
        message = string;
      } else {
        boolean _notEquals = (!Objects.equal(o, null));
        if (_notEquals) {
          message = o.toString();
        } else {
          message = "null";
        }
      }
      Messager _messager = this.pEnv.getMessager();
      _messager.printMessage(Diagnostic.Kind.NOTE, message);
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
}

/*
 * Singleton holding the root transforms and the current document and model versions. Its
 * constructor loads the transforms once: from the extension registry, sorted, when an Eclipse
 * platform is running, or otherwise from plugin.xml found through getResource, kept in file order.
 * Either way the list is stored unmodifiable. The document version comes from the Bundle-Version
 * header and the model version from the root transforms' version ranges; both are computed lazily
 * and cached in static fields. getResource resolves names inside the jar holding this class, or as
 * a plain file URL otherwise, and EPacks relies on it outside the platform.
 */
package com.quavoto.exerd.model.transform;

import com.quavoto.exerd.model.Activator;
import com.quavoto.exerd.model.transform.internal.RootTransform;
import com.quavoto.exerd.model.transform.internal.RootTransformVersionComparator;
import com.quavoto.exerd.model.transform.internal.standalone.SRootTransform;
import com.quavoto.exerd.model.xml.XmlExtension;
import com.quavoto.exerd.model.xml.XmlManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.jar.Manifest;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Version;
import org.w3c.dom.Element;

public class TransformConfiguration {
  /**
   * Built during class initialization, so the first use of this class loads the transform list.
   */
  public static TransformConfiguration INSTANCE = new TransformConfiguration();
  /** ChangeLog단을 고려한 최초 document 버전 */
  public static final Version INITIAL_VERSION = new Version("3.0.0.20190111-1604");//$NON-NLS-1$;
  /**
   * Stays null if reading fails, so the next call tries again.
   */
  private static Version documentVersion;
  private static Version modelVersion;
  private List<IRootTransform> contributions = null;

  private TransformConfiguration() {
    this.contributions = Collections.unmodifiableList(loadContributions());
  }

  /**
   * 트랜스폼 된 document 이후의 버전.
   */
  public Version getDocumentVersion() {
    // Inside the platform the header comes from the bundle. Otherwise META-INF/MANIFEST.MF is read
    // through getResource, and any failure is printed and leaves the result null.
    if (documentVersion == null) {
      if (Platform.isRunning()) {
        documentVersion =
            new Version(Activator.getBundle().getHeaders().get("Bundle-Version")); //$NON-NLS-1$
      } else {
        InputStream inputStream = null;
        try {
          inputStream = getResourceAsStream("META-INF/MANIFEST.MF"); //$NON-NLS-1$
          documentVersion =
              new Version(new Manifest(inputStream).getMainAttributes().getValue("Bundle-Version"));//$NON-NLS-1$
        } catch (Exception e) {
          e.printStackTrace();
        } finally {
          if (inputStream != null) {
            try {
              inputStream.close();
            } catch (IOException e) {
              e.printStackTrace();
            }
          }
        }
      }
    }
    return documentVersion;
  }

  /**
   * 해당 버전 변경기록을 가진 biggest transform의 목표가 얼마나되는지를 파악하여 그 mojor.minor.micro
   * 정보로 모델 버전을 결정한다.
   */
  public Version getModelVersion() {
    // Example: ranges [1.0.0,2.0.0) and [2.0.0,2.1.3] give 2.0.0 and 2.1.4, so the model version
    // is 2.1.4. With no contributions it stays 0.0.0.0.
    if (modelVersion == null) {
      Version biggerVersion = new Version("0.0.0.0");//$NON-NLS-1$
      for (IRootTransform rootTransform : this.contributions) {
        Version version = rootTransform.getApplyVersionRange().getMaximum();

        if (rootTransform.getApplyVersionRange().getIncludeMaximum()) {
          // Turns an inclusive maximum into the exclusive bound just above it, dropping the
          // qualifier.
          version = new Version(version.getMajor(), version.getMinor(), version.getMicro() + 1);
        }
        if (biggerVersion.compareTo(version) < 0) {
          biggerVersion = version;
        }
      }
      modelVersion = biggerVersion;
    }
    return modelVersion;
  }

  /**
   * Class loader와 패키지 경로를 이용하여 resource를 stream으로 읽는다.
   */
  @SuppressWarnings("restriction")
  public static InputStream getResourceAsStream(String name) throws IOException {
    // A null from getResource surfaces here as a NullPointerException.
    return getResource(name).openStream();
  }

  @SuppressWarnings("restriction")
  public static URL getResource(String name) throws IOException {

    // Locates this class's own .class entry, for example
    // com/quavoto/exerd/model/transform/TransformConfiguration.class, to find the jar or directory
    // it came from.
    String classPath = TransformConfiguration.class.getCanonicalName().replace('.', '/') + ".class"; //$NON-NLS-1$
    ClassLoader classLoader = TransformConfiguration.class.getClassLoader();
    URL classUrl = classLoader.getResource(classPath);

    if (classUrl == null) {
      return null;
    }

    if ("jar".equals(classUrl.getProtocol())) { //$NON-NLS-1$
      String classUrlString = classUrl.toString();
      // Example: jar:file:/lib/model.jar!/com/.../TransformConfiguration.class is cut after "!/"
      // and the name appended, giving jar:file:/lib/model.jar!/plugin.xml.
      int indexOfSeparator = classUrlString.lastIndexOf('!');

      if (indexOfSeparator == -1) {
        return null;
      }

      String urlString =
          classUrlString.substring(0, indexOfSeparator + "!/".length()) + name;//$NON-NLS-1$
      return new URL(urlString);
    }
    // For a non-jar location, such as a class directory, the name alone becomes the path of a
    // file: URL, independent of where the class was found.
    return new URL("file", null, name);//$NON-NLS-1$
  }

  /**
   * The list is unmodifiable, so callers cannot add or remove transforms.
   */
  public List<IRootTransform> getRootConstributions() {
    return this.contributions;
  }

  private List<IRootTransform> loadContributions() {
    if (Platform.isRunning()) {
      return loadPlatformContributions();
    } else {
      return loadXmlContributions();
    }
  }

  /**
   * plugin.xml에서 transform들을 읽어들인다.
   */
  private List<IRootTransform> loadPlatformContributions() {
    // Any exception, including a missing extension point or one failing RootTransform, discards
    // every entry and yields an empty list.
    List<IRootTransform> contributions = new ArrayList<IRootTransform>();
    // 1. Load transform contributions
    try {
      final IExtensionPoint extensionPoint =
          Platform.getExtensionRegistry().getExtensionPoint("com.quavoto.exerd.model.transform"); //$NON-NLS-1$
      final IConfigurationElement[] configurationElements = extensionPoint.getConfigurationElements();
      for (IConfigurationElement each : configurationElements) {
        // Only root-transform elements become contributions; other elements under the extension
        // point are ignored.
        if (each.getName().equals("root-transform")) { //$NON-NLS-1$
          RootTransform rootTransform = new RootTransform(each);
          contributions.add(rootTransform);
        }
      }
      Collections.sort(contributions, new RootTransformVersionComparator());
      return contributions;
    } catch (Exception e) {
      return Collections.emptyList();
    }

  }

  /**
   * plugin.xml에서 transform들을 읽어들인다.
   */
  private List<IRootTransform> loadXmlContributions() {
    List<IRootTransform> contributions = new ArrayList<IRootTransform>();
    Element element = null;
    try {
      // If plugin.xml cannot be opened or parsed, the error is printed and the empty list
      // returned.
      InputStream inputStream = getResourceAsStream("plugin.xml");//$NON-NLS-1$
      element = XmlManager.INSTANCE.load(inputStream);
    } catch (Exception e) {
      e.printStackTrace();
      return contributions;
    }

    // expected: plugin > extension
    List<Element> extensionList =
        XmlExtension.$(element).getChildren("extension", "point", ITransformService.EXTENSION_POINT_ID);//$NON-NLS-1$ //$NON-NLS-2$
    for (Element extension : extensionList) {
      List<Element> rootTransformList = XmlExtension.$(extension).getChildren("root-transform");//$NON-NLS-1$
      for (Element rootTransform : rootTransformList) {
        contributions.add(new SRootTransform(rootTransform));
      }
    }
    // Unlike the platform path, this list is not sorted, so its order follows plugin.xml.
    return contributions;

  }

  /**
   * Prints the stream object, which only shows that the resource could be resolved and opened.
   */
  public static void main(String args[]) throws IOException {
    System.out.println(TransformConfiguration.getResource("model/history/exerd_0.0.0.ecore")
        .openStream());
  }


}

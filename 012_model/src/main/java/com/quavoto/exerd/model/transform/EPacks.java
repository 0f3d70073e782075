/*
 * Registry of EMF packages keyed by namespace prefix, which transforms query for classifiers by
 * prefix and name. Packages are loaded from .ecore files into one shared ResourceSet. Inside a
 * running Eclipse platform a path is resolved as a platform plugin URI; otherwise the bytes are
 * read through TransformConfiguration's class-loader lookup. Adding a package whose prefix is
 * already registered replaces the earlier one.
 */
package com.quavoto.exerd.model.transform;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

public class EPacks {
  private Map<String, EPackage> packages;
  private ResourceSet resourceSet = new ResourceSetImpl();

  public EPacks() {
    this.packages = new HashMap<String, EPackage>();
  }

  @Deprecated
  public void addPackage(final EPackage ePackage) {
    this.packages.put(ePackage.getNsPrefix(), ePackage);
  }

  /**
   * The first content object of the loaded resource is taken as the EPackage and registered under
   * its own nsPrefix.
   */
  public void addPackage(String ecoreFilePath) throws IOException {
    IPath path = new Path(ecoreFilePath);
    Resource resource = null;
    if (Platform.isRunning()) {
      // A platform:/plugin/ URI needs the path to start with the bundle's symbolic name.
      URI uri = URI.createPlatformPluginURI(path.toPortableString(), true);
      resource = this.resourceSet.createResource(uri);
      resource.load(new HashMap<Object, Object>());
    } else {
      @SuppressWarnings("restriction")
      URI uri = URI.createURI(path.toPortableString());
      // Here the URI only names the resource, and the actual bytes come from the class-loader
      // stream.
      InputStream inputStream = TransformConfiguration.getResourceAsStream(ecoreFilePath);

      resource = this.resourceSet.createResource(uri);;
      try {
        resource.load(inputStream, new HashMap<Object, Object>());
      } finally {
        if (inputStream != null) {
          inputStream.close();
        }
      }
    }

    EPackage packageInstance = (EPackage) resource.getContents().get(0);
    this.packages.put(packageInstance.getNsPrefix(), packageInstance);
  }

  public void addPackage(URL url) throws IOException {
    // Only the URL's path is used, as a file URI, so this suits file: URLs.
    URI uri = URI.createFileURI(url.getPath());

    Resource resource = this.resourceSet.createResource(uri);
    resource.load(new HashMap<Object, Object>());
    this.resourceSet.getResources().add(resource);

    EPackage packageInstance = (EPackage) resource.getContents().get(0);
    this.packages.put(packageInstance.getNsPrefix(), packageInstance);
  }

  /**
   * Returns null for an unknown prefix, and EMF returns null for an unknown classifier name.
   */
  public EClassifier getType(String nsPrefix, String name) {
    EPackage ePackage = this.packages.get(nsPrefix);
    if (ePackage == null) {
      return null;
    }
    return ePackage.getEClassifier(name);
  }

  /**
   * Removes by prefix, so it drops whichever package currently holds that prefix.
   */
  public void removePackage(final EPackage ePackage) {
    this.packages.remove(ePackage.getNsPrefix());
  }

  /**
   * Loads a single package from the class path. It prints nothing and only shows whether loading
   * throws.
   */
  public static void main(String[] args) throws IOException {
    EPacks packs = new EPacks();
    packs.addPackage("model/history/exerd_0.0.0.ecore");

  }
}

/*
 * Guice module that exposes one ExerdEditDomain, and the editor objects reachable from it, to
 * injected classes. configure binds fixed instances taken when the injector is built. Each
 * @Provides method asks the edit domain again at every injection, so values such as the document
 * follow the domain's current state. loadExtensions adds bindings contributed through the
 * extension point: either an implementation class, optionally singleton, or an
 * IExerdServiceProvider called on each injection.
 */
package com.quavoto.exerd.module;

import com.google.inject.AbstractModule;
import com.google.inject.Provider;
import com.google.inject.Provides;
import com.google.inject.Singleton;
import com.google.inject.binder.ScopedBindingBuilder;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.editor.IInlineMessageViewer;
import com.quavoto.exerd.editor.IRevealManager;
import com.quavoto.exerd.library.ui.jface.chainedjob.IJobQueue;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.service.IDBProductService;
import com.quavoto.exerd.term.doc.TermDocument;
import com.quavoto.exerd.term.model.TermDictionary;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.Platform;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.services.IServiceLocator;

public class ExerdModule extends AbstractModule {

	public static final String EXTENSION_POINT="com.quavoto.exerd.core.module"; //$NON-NLS-1$

	private ExerdEditDomain editDomain;
	
	public ExerdModule(ExerdEditDomain exerdEditDomain) {
		editDomain = exerdEditDomain;
	}
	

	@Override
	protected void configure() {
		
		bind(EditDomain.class).toInstance(editDomain);
		
		// Editor.
		bind(ExerdEditDomain.class).toInstance(editDomain);
		
		// The Shell is captured once here, whereas the IShellProvider below looks the shell up at
		// each getShell call.
		bind(Shell.class).toInstance(editDomain.getCastEditorPart().getSite().getShell());
		bind(IShellProvider.class).toInstance(new IShellProvider() {
			
			@Override
			public Shell getShell() {
				return editDomain.getCastEditorPart().getSite().getShell();
			}
		});
		bind(IServiceLocator.class).toInstance(editDomain.getEditorPart().getEditorSite());
		
		bind(IDBProductService.class).toInstance(IDBProductService.INSTANCE);
		
		//Load from extension point.
		loadExtensions();
	}
	
	
	// Obtain from editor.
	@Provides public IWorkbenchWindow provideWindow() {
		return editDomain.getCastEditorPart().getSite().getWorkbenchWindow();
	}
	
	
	@Provides public IEditorPart provideEditor() {
		return editDomain.getCastEditorPart();
	}

	@Provides public GraphicalViewer provideGraphicalViewer() {
		return editDomain.getPrimaryViewer();
	}
	
	@Provides public CommandStack provideCommandStack() {
		return editDomain.getCastCommandStack();
	}
	
	@Provides public IInlineMessageViewer provideMessageViewer() {
		return editDomain;
	}
	
	@Provides public Document provideDocument() {
		return editDomain.getDocument();
	}
	
	@Provides public IJobQueue provideJobQueue(){
		return editDomain.getJobQueue();
	}
	
	@Provides public IRevealManager provideRevealManager(){
		return editDomain.getRevealManager();
	}
	
	
	private void loadExtensions() {
		IExtensionPoint ep = Platform.getExtensionRegistry().getExtensionPoint(EXTENSION_POINT);

		for (IConfigurationElement each : ep.getConfigurationElements()) {
			IConfigurationElement[] providerElements = each.getChildren();
			// A warning is printed when an entry does not have exactly one child, but processing
			// continues. With no children the entry is skipped after the interface lookup; with
			// several, only the first child is used.
			if (providerElements.length != 1) {
				System.err.println(Messages.ExerdModule_1);
			}
			
			String serviceTypeLiteral = each.getAttribute("service-interface"); //$NON-NLS-1$
			
			Class serviceType = null;
			try {
				// service-interface names the type to bind. If it cannot be loaded, the stack
				// trace is printed and the entry is skipped.
				serviceType = Class.forName(serviceTypeLiteral);
			} catch (ClassNotFoundException e2) {
				e2.printStackTrace();
				continue;
			}
			
			// No provider element to bind.
			if (providerElements.length == 0) {
				continue;
			}
			
			IConfigurationElement providerElement = providerElements[0];
			if (providerElement.getName().equals("implementaion")){ //$NON-NLS-1$
				
				String singleToneAttribute = providerElement.getAttribute("single-tone"); //$NON-NLS-1$
				boolean singleTone;
				// A missing or blank single-tone attribute means unscoped. Otherwise
				// Boolean.parseBoolean applies, so "TRUE" gives a singleton and any value other
				// than true, ignoring case, does not.
				if(singleToneAttribute == null || singleToneAttribute.trim().isEmpty()){
					singleTone = false;
				}else{
					singleTone = Boolean.parseBoolean(singleToneAttribute.trim());
				}
				
				String className = providerElement.getAttribute("class"); //$NON-NLS-1$
				Class type;
				try {
					type = Class.forName(className);
					// If the class cannot be loaded, nothing is bound for this entry.
					ScopedBindingBuilder context = bind(serviceType).to(type);
					if(singleTone){
						context.in(Singleton.class);
					}
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
						
			}else if (providerElement.getName().equals("provider")){ //$NON-NLS-1$
				try {
					
					// The provider object is created once, while the module is configured. The
					// Guice Provider below calls its getService with this module's edit domain on
					// each injection.
					final IExerdServiceProvider provider = (IExerdServiceProvider) providerElement.createExecutableExtension("class"); //$NON-NLS-1$
					
					bind(serviceType).toProvider(new Provider(){
	
						@Override
						public Object get() {
							return provider.getService(editDomain);
						}
					});
					
				} catch (CoreException e) {
					e.printStackTrace();
				}				
			}
		}
	}
	
	@Provides public TermDocument providesTermDocumentProvider(){
		return editDomain.getTermDocument();
	}

	@Provides public TermDictionary providesTermDictionary(){
		// Reads the term document again at each injection, then takes its dictionary.
		return editDomain.getTermDocument().getTermDictionary();
	}
	
}

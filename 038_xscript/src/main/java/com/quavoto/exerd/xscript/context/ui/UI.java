/*
 * Exposes modal prompts, file choosers, a table picker and a pause to XScript, each as an
 * annotated public method. Every dialog is built and opened inside Display.syncExec, because SWT
 * widgets may only be touched on the UI thread, and the answer is carried back through an
 * ObjectWrap that the calling thread reads once syncExec has returned. The injected engine turns
 * picked models and files into script-facing objects, and the edit domain supplies the editor to
 * the table chooser.
 */
package com.quavoto.exerd.xscript.context.ui;

import com.google.inject.AbstractModule;
import com.google.inject.Inject;
import com.quavoto.exerd.annotations.DefaultValue;
import com.quavoto.exerd.annotations.Documented;
import com.quavoto.exerd.annotations.Introduce;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.ObjectWrap;
import com.quavoto.exerd.library.ui.jface.FileSelectionDialog;
import com.quavoto.exerd.library.ui.jface.NewFileSelectionDialog;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.xscript.context.ModelContext;
import com.quavoto.exerd.xscript.context.io.XFile;
import com.quavoto.exerd.xscript.engine.XScriptEngine;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;

@Documented
public class UI {
	
	/**
	 * Turns the chosen model into a ModelContext and the chosen files into XFile objects.
	 */
	@Inject
	private XScriptEngine engine;
	@Inject
	private ExerdEditDomain editDomain;
	
	@Introduce
	public String promptText(@DefaultValue(ko_value="텍스트를 입력하세요.", value = "Enter the text.")
							 final String message, 
							 @DefaultValue(ko_value = "", value = "") 
							 final String initial) {
		
		final ObjectWrap<String> value = new ObjectWrap<String>();
		
		// syncExec blocks the calling thread until run() has finished on the UI thread, so the
		// wrapper is already filled when it is read below.
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				// The null validator accepts any input, so the OK button is never disabled.
				InputDialog dialog = new InputDialog(Display.getDefault().getActiveShell(), "XScript",
						message, initial, null);
				dialog.open();
				value.setValue(dialog.getValue());
			}
		});
		
		return value.getValue();
		
	}

	
	@Introduce
	public boolean promptQuestion(@DefaultValue(ko_value = "계속 진행하시겠습니까?", value = "continue?")
								  final String message) {
		final ObjectWrap<Boolean> value = new ObjectWrap<Boolean>();
		
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				// openQuestion returns true for Yes and false for No or for closing the dialog.
				boolean yn = MessageDialog.openQuestion(Display.getDefault().getActiveShell(), "XScript", message);
				value.setValue(yn);
			}
		});
		
		return value.getValue();
	}
	
	
	@Introduce
	public ModelContext chooseTable() {
		final ObjectWrap<ExerdModel> result = new ObjectWrap<ExerdModel>();
		
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				FindTableDialog2 dialog = new FindTableDialog2(Display.getDefault().getActiveShell(), editDomain);
				
				// On cancel the wrapper stays empty.
				if( dialog.open() == Window.OK ) {
					// A TableDiagram is replaced by its table, so the script gets the table itself
					// and not its figure on the diagram; any other model is passed through
					// unchanged.
					ExerdModel model = dialog.getResult().model;
					if( model instanceof TableDiagram) {
						model = ((TableDiagram) model).getTable();
					}
					result.setValue( model );
				}
			}
		});
		
		// The wrapper is typed as ExerdModel, so the value is cast to EObject for the engine.
		return engine.createModelContext( (EObject) result.getValue() );
	}
	
	@Introduce
	public void sleep(@DefaultValue(ko_value = "1000", value = "1000") 
					  final long millis) {
		
		try {
			// This runs on the calling thread and not through syncExec, so only that thread is
			// paused and the display is not driven from here.
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			e.printStackTrace();
			// The interrupt flag is set again after being logged, so code later on this thread can
			// still see that it was interrupted.
			Thread.currentThread().interrupt();
		}
		
	}
	

	
	@Introduce
	public XFile promptSaveFile(@DefaultValue(ko_value = "파일 저장", value = "Save File")
								final String title, 
								@DefaultValue(ko_value = "txt", value = "txt")
								final String extension) {
		
		final ObjectWrap<IFile> fileWrap = new ObjectWrap<IFile>();
		
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				final NewFileSelectionDialog dlg = new NewFileSelectionDialog(Display.getDefault().getActiveShell());
				dlg.setTitle(title);
				// With the default "txt", the dialog expects a .txt file name.
				dlg.setExpectedExtension(extension);
				
				if( dlg.open() == Window.OK ) {
					fileWrap.setValue( dlg.getSelection() );
				}
				
			}
		});
		
		
		// The wrapper is only filled on OK, so a cancelled dialog returns null to the script.
		if( fileWrap.getValue() != null ) {
			// Unlike promptOpenFile, this builds the XFile directly from the engine and the file,
			// without the injector.
			XFile result = new XFile(engine, fileWrap.getValue());
			return result;
		}

		return null;
	}
	
	@Introduce
	public XFile promptOpenFile(@DefaultValue(ko_value = "파일 열기", value = "Open File") String title, @DefaultValue(ko_value = "txt", value = "txt") String extension
			) {
		final ObjectWrap<IFile> fileWrap = new ObjectWrap<IFile>();
		
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				FileSelectionDialog dlg = new FileSelectionDialog( Display.getDefault().getActiveShell() );
				dlg.setTitle(title);
				dlg.setTypeFilter(extension);
				if( dlg.open() == Window.OK ) {
					fileWrap.setValue(dlg.getSelection());
				}
			}
		});
		
		// Guice cannot bind a null instance, so a cancelled dialog yields no file
		if( fileWrap.getValue() == null ) {
			return null;
		}
		
		// A child injector binds the chosen IFile, so Guice can build XFile with that file and the
		// engine's other bindings.
		return engine.getInjector(new AbstractModule() {
			@Override
			protected void configure() {
				bind( IFile.class ).toInstance( fileWrap.getValue() );
			}
		}).getInstance(XFile.class);
	}
	
	
	
}

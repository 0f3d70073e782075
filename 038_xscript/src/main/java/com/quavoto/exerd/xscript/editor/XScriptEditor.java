/*
 * Provides the script text editor and implements IScriptContainer, so callers can read or replace
 * the script and get its name. The constructor installs the source viewer configuration and calls
 * the overridable setup hook. createPartControl then builds the viewer through the superclass, and
 * only after that attaches help, the partitioner, the popup menu, brace matching and folding, and
 * the validator. All of these need the viewer to exist. The popup menu manager and the partitioner
 * are kept in fields so dispose can release the menu contributions and disconnect the partitioner.
 */
package com.quavoto.exerd.xscript.editor;

import com.quavoto.exerd.xscript.XScriptCore;
import com.quavoto.exerd.xscript.editor.syntaxvalidation.XScriptValidator;
import com.quavoto.exerd.xscript.editor.ux.bracematching.BraceMatchAndFoldingFeature;
import com.quavoto.exerd.xscript.execute.IScriptContainer;

import java.text.MessageFormat;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.rules.FastPartitioner;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.menus.IMenuService;
import org.eclipse.ui.texteditor.AbstractDecoratedTextEditor;

@SuppressWarnings({ "restriction", "rawtypes" })
public class XScriptEditor extends AbstractDecoratedTextEditor implements IScriptContainer {
	public static final String ID = "com.quavoto.exerd.xscript.editor.XScriptEditor"; //$NON-NLS-1$

	// Read only when createPartControl builds the popup menu, so changing it through the
	// constructor or setter has effect only before the part control is created.
	private String popupMenuURI = "popup:com.quavoto.exerd.xscript.editor.XScriptEditor";
	private FastPartitioner fPartitioner;
	private MenuManager popupMenuManager;

	public XScriptEditor() {
		super();
		setSourceViewerConfiguration(new XScriptConfiguration());
		setup();
	}

	public XScriptEditor(String popupMenuURI) {
		// The URI is assigned after this() has run, which is still before createPartControl reads
		// it.
		this();
		this.popupMenuURI = popupMenuURI;
	}

	@Override
	public void createPartControl(final Composite parent) {
		super.createPartControl(parent);

		setHelp(parent);
		setupPartioner();
		setupPopupMenu();

		// Brace matching needs the annotation access as well as the viewer, because folding is
		// shown through annotations.
		new BraceMatchAndFoldingFeature().install(getSourceViewer(), getAnnotationAccess());
		new XScriptValidator().install(getSourceViewer());
	}

	private void setHelp(final Composite parent) {
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent,
				MessageFormat.format("{0}.ScriptBrowser", XScriptCore.getDefault().getBundle().getSymbolicName()));
	}

	/**
	 * Adds the format action, run by the format command: it formats the selection, or the whole
	 * script when nothing is selected, with the configuration's formatter.
	 */
	@Override
	protected void createActions() {
		super.createActions();
		IAction format = new Action() {
			@Override
			public void run() {
				getSourceViewer().getTextOperationTarget().doOperation(ISourceViewer.FORMAT);
			}
		};
		// Binding the action to this command id is what lets the format command and its key
		// binding run the action.
		format.setActionDefinitionId("com.quavoto.exerd.xscript.commands.format");
		setAction("Format", format);
	}

	@Override
	public void dispose() {
		IMenuService menuService = getEditorSite().getService(IMenuService.class);
		// Releases the contributions added in setupPopupMenu before the superclass disposes the
		// rest of the part.
		menuService.releaseContributions(popupMenuManager);
		fPartitioner.disconnect();
		super.dispose();
	}

	@Override
	public Object getAdapter(final Class adapter) {
		return super.getAdapter(adapter);
	}

	@Override
	public String getScript() {
		// Returns the whole document text, not just the current selection.
		return getSourceViewer().getDocument().get();
	}

	@Override
	public String getScriptName() {
		return getEditorInput().getName();
	}

	@Override
	protected void initializeKeyBindingScopes() {
		// Adds the script editor context to the standard text editor scope, so key bindings from
		// both are active in this editor.
		setKeyBindingScopes(new String[] { "org.eclipse.ui.textEditorScope", "com.quavoto.exerd.context.scriptEditor" });
	}

	public void setPopupMenuURI(String popupMenuURI) {
		this.popupMenuURI = popupMenuURI;
	}

	@Override
	public void setScript(String value) {
		getSourceViewer().getDocument().set(value);
	}

	@Override
	protected void setSite(final IWorkbenchPartSite site) {
		super.setSite(site);
	}

	// Empty hook that the constructor calls after the configuration is set; subclasses can
	// override it.
	protected void setup() {
	}

	private void setupPartioner() {
		XScriptPartionScanner scanner = new XScriptPartionScanner();
		fPartitioner = new FastPartitioner(scanner, XScriptPartionScanner.PARTITIONS);
		IDocument doc = getSourceViewer().getDocument();
		// Connecting first lets the partitioner compute the partitions before the document starts
		// using it.
		fPartitioner.connect(doc);
		doc.setDocumentPartitioner(fPartitioner);
	}

	private void setupPopupMenu() {
		final StyledText textWidget = getSourceViewer().getTextWidget();
		popupMenuManager = new MenuManager();
		IMenuService menuService = getEditorSite().getService(IMenuService.class);
		menuService.populateContributionManager(popupMenuManager, popupMenuURI);
		Menu popupMenu = popupMenuManager.createContextMenu(textWidget);
		textWidget.setMenu(popupMenu);
	}
}

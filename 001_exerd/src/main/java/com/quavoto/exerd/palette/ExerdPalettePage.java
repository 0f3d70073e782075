/*
 * Shows the ERD palette and lets its tools be activated by keyboard shortcuts. When the control is
 * created, each tool entry is looked up against the workbench key bindings for the
 * change-active-tool command. The first key stroke found is stored in keyMap. A key handler is
 * installed as the parent of the palette viewer's own handler, so a stroke it does not consume is
 * checked against that map. The page also supplies help context.
 */
package com.quavoto.exerd.palette;

import com.quavoto.exerd.library.ParameterizedCommandFactory;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.commands.ParameterizedCommand;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.KeyHandler;
import org.eclipse.gef.palette.PaletteContainer;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gef.ui.palette.PaletteViewerProvider;
import org.eclipse.gef.ui.views.palette.PaletteViewerPage;
import org.eclipse.help.HelpSystem;
import org.eclipse.help.IContext;
import org.eclipse.help.IContextProvider;
import org.eclipse.jface.bindings.Binding;
import org.eclipse.jface.bindings.Trigger;
import org.eclipse.jface.bindings.keys.KeyStroke;
import org.eclipse.jface.bindings.keys.SWTKeySupport;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.keys.IBindingService;

/**
 * ERDiagram用のPalette.
 * このクラスが表示しているパレットは、新規のテーブルやリレーションを作成するもの.
 * パレットの内容の定義は ExerdPaletteRoot にある.
 */
public class ExerdPalettePage extends PaletteViewerPage {
	public static final String CONTEXT_HELP_ID = "com.quavoto.exerd.core.palette";
	
	/**
	 * Maps each bound key stroke to its tool. If two tools share a stroke, the one processed later
	 * wins.
	 */
	Map<KeyStroke, ToolEntry> keyMap = new HashMap<KeyStroke, ToolEntry>();
	
	public ExerdPalettePage(EditDomain editDomain) {
		super(new PaletteViewerProvider(editDomain));
		// The root is set on the edit domain in the constructor, before createControl, so the
		// palette viewer finds it when it is created.
		editDomain.setPaletteRoot(new ExerdPaletteRoot());
	}

	@Override
	public void createControl(Composite parent) {
		super.createControl(parent);
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), CONTEXT_HELP_ID);
		
		setupLocalShorcut();
	}
	
	@Override
	public Object getAdapter(Class adapter) {
		if (adapter == IContextProvider.class) {
			return new IContextProvider() {
				@Override
				public IContext getContext(Object target) {	
					return HelpSystem.getContext(CONTEXT_HELP_ID);
				}

				@Override
				public int getContextChangeMask() {
					// A mask of zero means the help context does not change with the selection.
					return 0;
				}

				@Override
				public String getSearchExpression(Object target) {
					return Messages.ExerdPalettePage_1;
				}
			};
		}
		return super.getAdapter(adapter);
	}
	
    /**
     * ショートカットキーから ToolEntry を発動させるようにする
     */
    protected boolean handleKeyPressed(KeyEvent event) {
    	// Built from the modifier state and the unmodified key code, so only a stroke equal to a
    	// binding's first trigger finds a tool.
    	KeyStroke i = SWTKeySupport.convertAcceleratorToKeyStroke(SWTKeySupport.convertEventToUnmodifiedAccelerator(event));
    	ToolEntry toolEntry = keyMap.get(i);
    	if (toolEntry != null) {
    		// A matching stroke switches the palette's active tool.
    		viewer.setActiveTool(toolEntry);
    	}
    	// False is returned even after a switch, so the key is still reported as unhandled.
    	return false;
    }
    
	private Binding searchBindingFor(ToolEntry entry) {
		IBindingService bindingService = (IBindingService)PlatformUI.getWorkbench().getService(IBindingService.class);
		Binding[] bindings = bindingService.getBindings();
		// The command id plus the entry's class name as the parameter identify the binding. The
		// first binding with an equal parameterized command is used, and null means the tool has
		// no shortcut.
		ParameterizedCommandFactory factory = new ParameterizedCommandFactory(PlatformUI.getWorkbench(), "com.quavoto.exerd.core.changeActiveTool");
		factory.addParameter("toolEntryClass", entry.getClass().getCanonicalName());
		ParameterizedCommand cmd = factory.buildCommand();
		Binding target = null;
		for (Binding each : bindings) {
			if (cmd.equals(each.getParameterizedCommand())) {
				target = each;
				break;
			}
		}
		return target;
	}    
   
    /**
     * このクラスで独自のショートカットキーハンドラを追加する.
     */
    private void setupLocalShorcut() {
        KeyHandler keyHandler = viewer.getKeyHandler();
        
        KeyHandler toolShortcut = new KeyHandler() {
            public boolean keyPressed(KeyEvent event) {
            	return handleKeyPressed(event);
            }
        };
        
        // As the parent, the tool handler is consulted when the viewer's own handler does not
        // handle a key.
        keyHandler.setParent(toolShortcut);
        for (Object container : viewer.getPaletteRoot().getChildren()) {
        	// Every top-level child is cast to a container and every child of it to a tool entry,
        	// so the palette root must only hold tool entries inside containers.
        	PaletteContainer eachContainer = (PaletteContainer)container;
        	for (Object entry : eachContainer.getChildren()) {
        		ToolEntry eachEntry = (ToolEntry)entry;
    			Binding binding = searchBindingFor(eachEntry);
    			if (binding != null) {
    				Trigger[] triggers = binding.getTriggerSequence().getTriggers();
    				// Only the first trigger is stored, so a multi-stroke binding matches on its
    				// first stroke alone.
    				if (triggers.length > 0 && triggers[0] instanceof KeyStroke) {
    					KeyStroke stroke = (KeyStroke)triggers[0];
    					keyMap.put(stroke, eachEntry);
    				}
    			}
        	}
        }
    }
}

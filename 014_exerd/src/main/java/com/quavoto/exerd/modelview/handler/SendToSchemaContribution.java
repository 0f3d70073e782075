/*
 * Builds the dynamic menu entries for moving tables into a schema. There is one push item per
 * schema in the document's database model, and each fires the send-to-schema command with the
 * schema's name as its parameter. The document comes from the active diagram editor when
 * initialize runs. Each call of getContributionItems disposes the previous items before building
 * the new list.
 */
package com.quavoto.exerd.modelview.handler;

import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Schema;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.CompoundContributionItem;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;
import org.eclipse.ui.menus.IWorkbenchContribution;
import org.eclipse.ui.services.IServiceLocator;

/**
	스키마로 보내기 메뉴에 항목들을 동적으로 생성.
 
 */
public class SendToSchemaContribution extends CompoundContributionItem implements IWorkbenchContribution {
	private IServiceLocator serviceLocator;
    private Document document;
    private ArrayList<IContributionItem> items;
    
	@Override
	protected IContributionItem[] getContributionItems() {
		// Items from the previous showing of the menu are disposed here, since the list is built
		// anew on each call.
		disposeItems();

		// No diagram editor was active at initialize time, or the lookup threw, so the menu stays
		// empty.
		if (document == null) {
			return new IContributionItem[0];
		}
		
		items = new ArrayList<IContributionItem>();
		for (Schema eachSchema : document.getDatabaseModel().getSchema()) {
			HashMap<Object, Object> params = new HashMap<Object, Object>();
			params.put(SendToSchemaHandler.PARAM_SCHEMA_NAME, eachSchema.getName());
			CommandContributionItemParameter p = new CommandContributionItemParameter(
					serviceLocator, null, SendToSchemaHandler.COMMAND_ID,
					CommandContributionItem.STYLE_PUSH);
			p.parameters = params;
			// The label fills the schema name into the localized pattern through
			// KoreanMessageFormat.
			p.label = KoreanMessageFormat.format(Messages.SendToSchemaContribution__0_으로_보내기, new Object[]{eachSchema.getName()});
			items.add(new CommandContributionItem(p));
		}
		
		return items.toArray(new IContributionItem[items.size()]);
	}
	
	public void disposeItems() {
        if (items != null) {
            for (IContributionItem eachItem : items) {
                eachItem.dispose();
            }
            items.clear();
            items = null;
        }
        super.dispose();
    }

	@Override
	public void dispose() {
		disposeItems();
		serviceLocator = null;
		items = null;
		
		super.dispose();
	}


	@Override
	public void initialize(IServiceLocator serviceLocator) {
		this.serviceLocator = serviceLocator;
		
		try {
			// Exceptions from the workbench lookup are printed and swallowed, so a failed lookup
			// only yields an empty menu.
			IEditorPart activeEditor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
			if (activeEditor instanceof DiagramEditor) {
				DiagramEditor editor = (DiagramEditor) activeEditor;
				document = editor.getCastEditDomain().getDocument();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

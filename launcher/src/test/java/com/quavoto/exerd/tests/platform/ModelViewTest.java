/*
 * Drives the model view against a MySQL model opened in the diagram editor, doing all widget and
 * command work on the UI thread through Ui.sync. The single test checks the view's input and tree,
 * then adds a table and a view through handler commands. It switches to physical mode to see
 * triggers appear, sorts through the toolbar, and creates a schema, business area and diagram to
 * send the table to. openNewModel writes a fresh model file, opens it in the editor and waits for
 * the loaded document; openNewMySQLModel is its MySQL shortcut. features turns a node's children
 * into the names of their groups' features, so tree shapes compare as strings.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.resource.ErdResourceImpl;
import com.quavoto.exerd.model.exerd.resource.ExerdResourceOptions;
import com.quavoto.exerd.models.DefaultDocumentFactory;
import com.quavoto.exerd.modelview.ModelView;
import com.quavoto.exerd.modelview.actions.SortAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.commands.ParameterizedCommand;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.commands.ParameterizedCommand;
import org.eclipse.emf.common.util.URI;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.SubContributionItem;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.ide.IDE;
import org.junit.Test;

/**
 * The model view shows the tree of the model open in the diagram editor; a table added
 * from the view lands in the schema; new schemas, business areas and diagrams get generated names
 * and take tables sent to them; in physical mode the product's physical content provider adds its
 * sub-tree (MySQL: the table's triggers) under the table.
 */
public class ModelViewTest
{
    @Test
    public void modelViewShowsTheOpenModelAndItsPhysicalSubTree() throws Exception
    {
        DiagramEditor editor = openNewMySQLModel("modelViewTest");
        // The document is taken from the editor's edit domain, so the tree checks compare against
        // the very instance the editor loaded.
        Document document = Ui.sync(() -> editor.getCastEditDomain().getDocument());
        ModelView view = Ui.sync(() -> (ModelView)Ui.window().getActivePage().showView(ModelView.ID));
        TreeViewer viewer = Ui.sync(() -> view.getAdapter(TreeViewer.class));
        ITreeContentProvider content = Ui.sync(() -> (ITreeContentProvider)viewer.getContentProvider());
        assertSame(document, Ui.sync(() -> viewer.getInput()));
        Schema schema = document.getDatabaseModel().getSchema().get(0);
        // At the top level the content provider yields the database model, then the business areas
        // group, in that order.
        assertEquals(Arrays.asList(document.getDatabaseModel(), document.getDerivedGroup(ExerdPackage.eINSTANCE.getDocument_BusinessAreas())),
            Arrays.asList(Ui.sync(() -> content.getElements(document))));
        DerivedGroup<?> tables = schema.getDerivedGroup(ExerdPackage.eINSTANCE.getSchema_Tables());
        assertTrue(Arrays.asList(Ui.sync(() -> content.getChildren(schema))).contains(tables));

        // a table added from the view, with the schema's table group selected
        Ui.sync(() -> {
            // Focusing the view first makes it the active part, so the createTable handler runs in
            // the view's context with the tables group as its selection.
            view.setFocus();
            viewer.setSelection(new StructuredSelection(tables));
            view.getSite().getService(IHandlerService.class).executeCommand("com.quavoto.exerd.ui.commands.createTable", null);
            return null;
        });
        assertEquals(1, schema.getTables().size());
        Table table = schema.getTables().get(0);
        assertEquals(Arrays.asList(table), Arrays.asList(Ui.sync(() -> content.getChildren(tables))));
        // In logical mode a table's children are a single group, columns.
        assertEquals("[columns]", features(Ui.sync(() -> content.getChildren(table))));
        // a view added from the view, with the schema selected, gets the naming policy's name
        Ui.sync(() -> {
            viewer.setSelection(new StructuredSelection(schema));
            view.getSite().getService(IHandlerService.class).executeCommand("com.quavoto.exerd.core.ui.command.newView", null);
            return null;
        });
        // The test polls instead of asserting at once, waiting until the schema holds one view
        // whose physical name VIEW came from the naming policy.
        DomainViewTest.waitUntil(() -> schema.getViews().size() == 1 && "VIEW".equals(schema.getViews().get(0).getPhysicalName()));

        // the view's mode drop-down item, run in the view
        Ui.sync(() -> {
            view.setFocus();
            // The target mode is passed as the command's mode parameter; generateCommand binds
            // physical to it before the handler service executes it.
            return view.getSite().getService(IHandlerService.class).executeCommand(ParameterizedCommand.generateCommand(
                view.getSite().getService(ICommandService.class).getCommand("com.quavoto.exerd.core.ui.command.changeInteractionMode"),
                java.util.Map.of("mode", "physical")), null);
        });
        assertEquals(InteractionMode.PHYSICAL, Ui.sync(() -> document.getConfiguration().getInteractionMode()));
        // Physical mode adds the MySQL triggers group after columns.
        assertEquals("[columns, triggers]", features(Ui.sync(() -> content.getChildren(table))));

        // the view's toolbar sorts the schema's tables by name, descending
        Ui.sync(() -> {
            viewer.setSelection(new StructuredSelection(tables));
            // A second table is added so that a sort order can be observed.
            return view.getSite().getService(IHandlerService.class).executeCommand("com.quavoto.exerd.ui.commands.createTable", null);
        });
        assertEquals(2, schema.getTables().size());
        Ui.sync(() -> {
            // Items added through a sub-manager are wrapped in SubContributionItem, so each is
            // unwrapped before its action is checked. The descending SortAction is picked out by
            // its tooltip text.
            for(IContributionItem each : view.getViewSite().getActionBars().getToolBarManager().getItems())
            {
                IContributionItem item = each instanceof SubContributionItem ? ((SubContributionItem)each).getInnerItem() : each;
                if(item instanceof ActionContributionItem && ((ActionContributionItem)item).getAction() instanceof SortAction
                    && ((ActionContributionItem)item).getAction().getToolTipText().contains("Descending"))
                {
                    ((ActionContributionItem)item).getAction().run();
                }
            }
            return null;
        });
        // Descending by name means the first table's name compares greater than the second's; the
        // table list is the failure message.
        assertTrue(schema.getTables().toString(), schema.getTables().get(0).getName().compareTo(schema.getTables().get(1).getName()) > 0);

        // New Schema, New Business Area and New Diagram name what they make by the naming policies,
        // and the table is sent to the new schema and business area by their names
        IHandlerService handlers = Ui.sync(() -> view.getSite().getService(IHandlerService.class));
        Ui.sync(() -> {
            handlers.executeCommand("com.quavoto.exerd.core.ui.command.newSchema", null);
            handlers.executeCommand("com.quavoto.exerd.core.ui.command.newBusinessArea", null);
            return null;
        });
        // The new schema and business area are read at index 1, after the ones the new document
        // already held.
        Schema newSchema = document.getDatabaseModel().getSchema().get(1);
        BusinessArea newArea = document.getBusinessAreas().get(1);
        // New Diagram needs the new area selected in the tree, so the test first waits until the
        // viewer has an item for it.
        DomainViewTest.waitUntil(() -> viewer.testFindItem(newArea) != null);
        Ui.sync(() -> {
            // Re-activating the view makes the handler lookup use the view's selection rather than
            // another part's.
            Ui.window().getActivePage().activate(view);
            viewer.setSelection(new StructuredSelection(newArea));
            handlers.executeCommand("com.quavoto.exerd.core.ui.command.newDiagram", null);
            return null;
        });
        Diagram diagram = newArea.getDiagrams().get(0);
        // Expected names: the schema gets logical Schema2 and physical SCHEMA, the area Business
        // Area2 and BUSINESS_AREA2, and the diagram Diagram and DIAGRAM.
        assertEquals("[Schema2, SCHEMA, Business Area2, BUSINESS_AREA2, Diagram, DIAGRAM]", Arrays.asList(newSchema.getLogicalName(),
            newSchema.getPhysicalName(), newArea.getLogicalName(), newArea.getPhysicalName(), diagram.getLogicalName(), diagram.getPhysicalName()).toString());
        Ui.sync(() -> {
            viewer.setSelection(new StructuredSelection(table));
            ICommandService commands = view.getSite().getService(ICommandService.class);
            // Both send commands name their target through a parameter map, schemaName or
            // businessAreaName; the table selected in the view is what gets sent.
            handlers.executeCommand(ParameterizedCommand.generateCommand(commands.getCommand("com.quavoto.exerd.core.command.sendToSchema"),
                Collections.singletonMap("schemaName", newSchema.getName())), null);
            handlers.executeCommand(ParameterizedCommand.generateCommand(commands.getCommand("com.quavoto.exerd.core.command.sendToBusinessArea"),
                Collections.singletonMap("businessAreaName", newArea.getName())), null);
            return null;
        });
        // Sending to a schema moves the table, so its container changes; sending to a business
        // area adds it to that area's table list.
        assertSame(newSchema, table.eContainer());
        assertTrue(newArea.getTables().contains(table));
        // The editor is closed without saving, leaving the file as written.
        Ui.sync(() -> editor.getSite().getPage().closeEditor(editor, false));
    }

    /** A new MySQL model file in the project, opened in the diagram editor. */
    static DiagramEditor openNewMySQLModel(String projectName) throws Exception
    {
        return openNewModel(projectName, "com.quavoto.db.mysql");
    }

    /** A new model file of the product in the project, opened in the diagram editor. */
    static DiagramEditor openNewModel(String projectName, String productId) throws Exception
    {
        IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(projectName);
        if(!project.exists())
        {
            project.create(null);
        }
        project.open(null);
        // Each project reuses the fixed name model.exerd, so an earlier copy is deleted before the
        // new document is saved.
        IFile file = project.getFile("model.exerd");
        if(file.exists())
        {
            file.delete(true, null);
        }
        ErdResourceImpl out = new ErdResourceImpl(URI.createPlatformResourceURI(file.getFullPath().toString(), true));
        out.getContents().add(DefaultDocumentFactory.createNewDocument(productId));
        out.save(ExerdResourceOptions.getXMLSaveOptions());
        // The refresh lets the workspace hold the file EMF wrote before IDE.openEditor is given
        // it.
        file.refreshLocal(0, new NullProgressMonitor());
        DiagramEditor editor = Ui.sync(() -> (DiagramEditor)IDE.openEditor(Ui.window().getActivePage(), file));
        // Until loading finishes the edit domain holds DefaultDocumentFactory.EMPTY_DOCUMENT, so
        // the method waits for that to be replaced before returning the editor.
        DomainViewTest.waitUntil(() -> editor.getCastEditDomain().getDocument() != DefaultDocumentFactory.EMPTY_DOCUMENT);
        return editor;
    }

    private static String features(Object[] children)
    {
        List<String> result = new ArrayList<>();
        for(Object each : children)
        {
            // Every child is cast to DerivedGroup, so a non-group child throws ClassCastException.
            // A table in logical mode gives [columns], and in physical mode [columns, triggers].
            result.add(((DerivedGroup<?>)each).getFeature().getName());
        }
        return result.toString();
    }
}

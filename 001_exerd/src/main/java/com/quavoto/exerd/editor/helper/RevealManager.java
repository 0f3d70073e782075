/*
 * Maps a model element to the place in the UI where it can be shown. The element is first replaced
 * by its nearest ancestor of a revealable type. Diagrams then open as tabs and domains are
 * selected in the domain view's tree. Any other element is tried in the current diagram, then in
 * another opened diagram that shows its owning table, and finally selected in the model view. The
 * only state besides the edit domain is the set of revealable types, which the constructor fills
 * before any reveal can run.
 */
package com.quavoto.exerd.editor.helper;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.editor.IRevealManager;
import com.quavoto.exerd.figure.TablePartExpander;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.Note;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.part.DiagramEditPart;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.RootPart;
import com.quavoto.exerd.part.TableDiagramEditPart;

import java.util.ArrayList;
import java.util.HashSet;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.PartInitException;

public class RevealManager implements IRevealManager {
  
  private ExerdEditDomain editDomain;
  /**
   * Types at which the climb in translateToRevealable stops; they are matched with isInstance, so
   * subtypes of a registered type count as well.
   */
  private HashSet<Class<? extends ExerdModel>> revealableTypes = new HashSet<Class<? extends ExerdModel>>();
  
  public RevealManager(ExerdEditDomain editDomain) {
    this.editDomain = editDomain;
    // Must run before any reveal, because an empty set would make translateToRevealable climb to
    // null and nothing would ever be shown.
    setup();
  }
  
  /**
   * Linear scan over the registered types; a null model matches none of them and yields false.
   */
  private boolean canReveal(ExerdModel model) {
    for (Class<? extends ExerdModel> eachType : revealableTypes) {
      if (eachType.isInstance(model)) {
        return true;
      }
    }
    return false;
  }
  
  private RootPart getRootPart() {
    // Casts the primary viewer's root edit part to RootPart, so that viewer is expected to use
    // one.
    RootPart root = (RootPart) editDomain.getPrimaryViewer().getRootEditPart();
    return root;
  }
  
  @Override
  public void reveal(ExerdModel model) {
    // Climbs xContainer until an ancestor is revealable; if none is, the result is null and the
    // request is silently dropped.
    model = translateToRevealable(model);
    if (model == null) return;
    if (model instanceof Diagram) {
      editDomain.getCastEditorPart().openDiagramTab((Diagram) model);
    }
    else if (model instanceof Domain) {
      revealInDomainView((Domain) model);
    }
    else if (!revealInCurrentDiagram(model) && !revelaInOtherDiagrams(model)) {
      revealInModelView(model);
    }
  }
  
  @Override
  public boolean revealDiagram(Diagram diagram) {
    Document document = editDomain.getDocument();
    // An already opened diagram only gets its tab switched to; otherwise it is appended to the
    // document's opened diagrams through the command stack. The method reports true in both cases.
    if (document.getOpenedDiagrams().contains(diagram)) {
      editDomain.getCastEditorPart().openDiagramTab(diagram);
    }
    else {
      editDomain.getCommandStack().execute(new AddIntoListCommand(editDomain.getDocument(),
          ExerdPackage.eINSTANCE.getDocument_OpenedDiagrams(), diagram));
    }
    return true;
  }
  
  @Override
  public boolean revealInCurrentDiagram(ExerdModel model) {
    if (model == null) return false;
    // Elements inside a table, such as columns, need the table's diagram part to be visible before
    // their own part can be found.
    Table relatedTable = model.findContainer(Table.class);
    if (relatedTable != null) {
      DiagramEditPart diagramEditPart = editDomain.getPrimaryViewer()
          .getContents();
      TableDiagramEditPart tablePart = diagramEditPart.findTableDiagramEditPart(relatedTable);
      if (tablePart == null) {
        return false;
      }
      else if (!tablePart.isShown()) {
        // Below zoom 0.5 the hidden part is not forced open, and control falls through to the
        // registry search below.
        if (getRootPart().getZoomManager().getZoom() >= 0.5) {
          editDomain.getPrimaryViewer().reveal(tablePart);
          // retry once the collapsed table part has been expanded
          TablePartExpander.INSTANCE.asyncExec(new Runnable() {
            
            @Override
            public void run() {
              revealInCurrentDiagram(model);
            }
          });
          // Success is reported before the deferred retry has actually selected anything.
          return true;
        }
      }
    }
    
    // Walks from the model up through eContainer until some level has an edit part; for example,
    // an element with no part of its own resolves to the nearest container that has one.
    EObject finger = model;
    ICommonEditPart part = null;
    do {
      part = (ICommonEditPart) editDomain.getPrimaryViewer().getEditPartRegistry().get(finger);
      // A table is drawn through a TableDiagram entry, so a registry miss is followed by scanning
      // the diagram's top-level children for an entry whose table is the model itself.
      if (part == null && model instanceof Table) {
        DiagramEditPart contents = editDomain.getPrimaryViewer().getContents();
        for (ICommonEditPart eachChild : contents.getCastChildren()) {
          if (eachChild instanceof TableDiagramEditPart) {
            TableDiagram tableDiagram = (TableDiagram) eachChild.getModel();
            if (model == tableDiagram.getTable()) {
              part = eachChild;
            }
          }
        }
      }
      else if (model instanceof ForeignKeyColumnGroup) {
        // A foreign key group is drawn as its relation, so the relation map keyed by the group
        // supplies the object to look up.
        Relation relation = editDomain.getDocument().getRelationManager().getRelation()
            .get(model);
        if (relation != null) {
          part = (ICommonEditPart) editDomain.getPrimaryViewer().getEditPartRegistry()
              .get(relation);
        }
      }
      // The loop ends once a part is found or the containment root is passed.
      finger = finger.eContainer();
    }
    while (finger != null && part == null);
    if (part != null) {
      // Scrolls the part into view first, then makes it the viewer's selection.
      editDomain.getPrimaryViewer().reveal(part);
      editDomain.getPrimaryViewer().select(part);
      return true;
    }
    return false;
  }
  
  @Override
  public boolean revealInDomainView(Domain domain) {
    // Builds the tree path root-first by prepending each Domain or DomainDefinition ancestor,
    // stopping at the first ancestor of any other type. For example, a Domain in a
    // DomainDefinition in a Document gives the path [DomainDefinition, Domain].
    ArrayList<ExerdModel> segments = new ArrayList<ExerdModel>();
    ExerdModel finger = domain;
    while (finger instanceof Domain || finger instanceof DomainDefinition) {
      segments.add(0, finger);
      finger = (ExerdModel) finger.eContainer();
    }
    TreeSelection treeSelection = new TreeSelection(new TreePath(segments.toArray()));
    // showView opens the view or brings it forward on the editor's workbench page; the selection
    // is then set through the view's own selection provider.
    IViewPart domainView = showView("com.quavoto.exerd.ui.views.domain");
    domainView.getSite().getSelectionProvider().setSelection(treeSelection);
    return true;
  }
  
  @Override
  public boolean revealInModelView(ExerdModel model) {
    // Last resort in reveal: the element itself, not an ancestor path, becomes the model view's
    // selection.
    IViewPart view = showView("com.quavoto.exerd.modelview3.ModelView3");
    view.getSite().getSelectionProvider()
        .setSelection(new StructuredSelection(model));
    return true;
  }
  
  @Override
  public boolean revelaInOtherDiagrams(ExerdModel model) {
    // A note belongs to exactly one diagram, so that diagram's tab is opened and the lookup is
    // repeated there.
    if (model instanceof Note) {
      Diagram diagram = model.findContainer(Diagram.class);
      editDomain.getCastEditorPart().openDiagramTab(diagram);
      return revealInCurrentDiagram(model);
    }
    // A TableDiagram entry points at its table; any other element uses its nearest Table
    // container. Without a table there is nothing to look for in other diagrams.
    Table table = ((model instanceof TableDiagram) ? ((TableDiagram) model).getTable()
        : model.findContainer(Table.class));
    if (table == null) {
      return false;
    }
    Diagram targetDiagram = null;
    // A diagram entry prefers the diagram that directly contains it over a search.
    if (model instanceof DiagramEntry) {
      targetDiagram = model.findContainer(Diagram.class);
    }
    
    if (targetDiagram == null) {
      // Otherwise the first opened diagram, in list order, that has a TableDiagram entry for the
      // same table is chosen; the labeled break ends both loops at that first hit. Diagrams that
      // are not opened are never searched.
      outer:
      for (Diagram each : editDomain.getDocument().getOpenedDiagrams()) {
        for (DiagramEntry eachEntry : each.getDiagramEntry()) {
          if (eachEntry instanceof TableDiagram) {
            if (((TableDiagram) eachEntry).getTable() == table) {
              targetDiagram = each;
              break outer;
            }
          }
        }
      }
    }
    if (targetDiagram != null) {
      editDomain.getCastEditorPart().openDiagramTab(targetDiagram);
      // After the tab switch the target is the current diagram, so the normal current-diagram
      // lookup finds the part there.
      return revealInCurrentDiagram(model);
    }
    return false;
  }
  
  /**
   * Order does not matter, because the set only answers membership.
   */
  private void setup() {
    revealableTypes.add(Diagram.class);
    revealableTypes.add(Column.class);
    revealableTypes.add(Table.class);
    revealableTypes.add(DatabaseModel.class);
    revealableTypes.add(Schema.class);
    revealableTypes.add(View.class);
    revealableTypes.add(Function.class);
    revealableTypes.add(Procedure.class);
    revealableTypes.add(ForeignKeyColumnGroup.class);
    revealableTypes.add(Relation.class);
    revealableTypes.add(Domain.class);
    revealableTypes.add(TableDiagram.class);
    revealableTypes.add(Note.class);
    revealableTypes.add(Diagram.class);
  }
  
  private IViewPart showView(String viewId) {
    try {
      // A PartInitException is printed and turned into a null result.
      IViewPart view = editDomain.getCastEditorPart().getSite().getPage().showView(viewId);
      return view;
    }
    catch (PartInitException e) {
      e.printStackTrace();
      return null;
    }
  }
  
  /**
   * Returns the model itself when it is already revealable; otherwise returns the nearest
   * revealable xContainer ancestor, or null.
   */
  private ExerdModel translateToRevealable(ExerdModel model) {
    while (model != null && !canReveal(model)) {
      model = model.xContainer();
    }
    return model;
  }
}

/*
 * Shows a table's XML indexes in a tree viewer, with buttons to add a primary index, add a
 * secondary index under a selected primary, and remove the selected indexes; removal is also
 * offered through a context menu entry and the Delete key. Each button asks the viewer contents
 * for a Command, runs it on the command stack, refreshes the viewer and then picks a selection
 * that follows the change. Selection events feed updateButtons, which turns the secondary-add and
 * remove buttons on or off. The two add icons are loaded from the bundle in createViewerButtons
 * and released in dispose.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.table.xmlindex.viewercontribution;

import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.sqlserver.model.core.TableProperties;
import com.quavoto.exerd.product.sqlserver.model.core.XmlIndex;
import com.quavoto.exerd.product.sqlserver.propertypage.SQLServerPropertyPageActivator;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.propertyPages.helper.TableContributedPropertyPage;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

public class XmlIndexPropertyPage extends TableContributedPropertyPage {

    /**
     * Created in createViewerButtons; updateButtons checks each for null and disposal because its
     * runnable may run before the buttons exist or after the page is closed.
     */
    private Button addPrimaryXmlIndexButton;
    private Button addSecondaryXmlIndexButton;
    private Button removeXmlIndexButton;

    private IAction removeAction;

    /**
     * Images owned by this page: loaded once from the plugin bundle and disposed in dispose();
     * they stay null when loading fails, and the workbench error image is shown instead.
     */
    private Image addPrimaryXmlIndexIcon;
    private Image addSecondaryXmlIndexIcon;

    @Override
    protected void create(Composite parent) {
        super.create(parent);

        getViewer().addSelectionChangedListener(new ISelectionChangedListener() {

            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                IStructuredSelection selections = (IStructuredSelection)event.getSelection();
                updateButtons(selections);
            }
        });

        // The listener only fires on later changes, so the buttons are set once here for whatever
        // is selected at creation.
        IStructuredSelection selections = (IStructuredSelection)getViewer().getSelection();
        updateButtons(selections);
    }

    /**
     * Queued with asyncExec, so the buttons change after the current UI event finishes, not during
     * it. Secondary-add is enabled only when exactly one element is selected and it is a primary
     * XmlIndex; remove is enabled for any non-empty selection. For example, one primary enables
     * both, one secondary enables only remove, and two primaries enable only remove. The
     * add-primary button is never touched here.
     */
    protected void updateButtons(IStructuredSelection selections) {
        Display.getDefault().asyncExec(new Runnable() {

            @Override
            public void run() {
                boolean availbleAddChildButton = selections.size()==1;
                availbleAddChildButton &= ((selections.getFirstElement() instanceof XmlIndex) && ((XmlIndex)selections.getFirstElement()).isPrimary());

                if ((addSecondaryXmlIndexButton!=null) && !addSecondaryXmlIndexButton.isDisposed()) {
                    addSecondaryXmlIndexButton.setEnabled(availbleAddChildButton);
                }

                boolean canRemove = !selections.isEmpty();
                if ((removeXmlIndexButton!=null) && !removeXmlIndexButton.isDisposed()) {
                    removeXmlIndexButton.setEnabled(canRemove);
                }
            }
        });
    }

    @Override
    protected void createViewerButtons(Composite parent) {

        Composite buttonContainer = new Composite(parent, SWT.NONE);

        GridLayout layout = new GridLayout(1, true);
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        layout.horizontalSpacing = 0;
        layout.verticalSpacing = 0;
        buttonContainer.setLayout(layout);
        buttonContainer.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_BEGINNING));

        // Loaded once per page instance. A missing resource makes getResource return null, so
        // openStream throws; that error and any decoding error are caught and printed, leaving the
        // icon null for the fallback below.
        if (addPrimaryXmlIndexIcon == null) {
            try {
                URL resource = SQLServerPropertyPageActivator.getDefault().getBundle().getResource("icon/add_primary_xml_index.gif");
                // try-with-resources closes the stream once the Image has been decoded from it;
                // the null device makes the Image use the current display.
                try (InputStream stream = resource.openStream()) {
                    addPrimaryXmlIndexIcon = new Image(null, stream);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (addSecondaryXmlIndexIcon == null) {
            try {
                URL resource = SQLServerPropertyPageActivator.getDefault().getBundle().getResource("icon/add_secondary_xml_index.gif");
                try (InputStream stream = resource.openStream()) {
                    addSecondaryXmlIndexIcon = new Image(null, stream);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        addPrimaryXmlIndexButton = new Button(buttonContainer, SWT.PUSH);
        if (addPrimaryXmlIndexIcon != null) {
            addPrimaryXmlIndexButton.setImage(addPrimaryXmlIndexIcon);
        } else {
            addPrimaryXmlIndexButton.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK));
        }
        addPrimaryXmlIndexButton.setLayoutData(new GridData(GridData.FILL_BOTH));
        addPrimaryXmlIndexButton.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                // The children are recorded before the command runs so the newly created index can
                // be found afterwards.
                IStructuredSelection oldSelection = (IStructuredSelection)getViewer().getSelection();

                XmlIndexViewerContents viewerContents = (XmlIndexViewerContents)getViewerContents();

                List<Object> previousChildren = Arrays.asList(viewerContents.getChildren(getViewer().getInput()));
                Command command = viewerContents.addPrimaryXmlIndex(getViewer(), oldSelection);
                if ((command != null) && command.canExecute()) {
                    getCommandStack().execute(command);
                    getViewer().refresh();

                    List<Object> currentChildren = new ArrayList<Object>();
                    for (Object child : viewerContents.getChildren(getViewer().getInput())) {
                        currentChildren.add(child);
                    }
                    // Only children that did not exist before remain, and they become the
                    // selection. For example, [A, B] before and [A, B, C] after selects C. If the
                    // command is null or cannot execute, nothing changes.
                    currentChildren.removeAll(previousChildren);

                    getViewer().setSelection(new StructuredSelection(currentChildren));
                }
            }
        });

        addSecondaryXmlIndexButton = new Button(buttonContainer, SWT.PUSH);
        if (addSecondaryXmlIndexIcon != null) {
            addSecondaryXmlIndexButton.setImage(addSecondaryXmlIndexIcon);
        } else {
            addSecondaryXmlIndexButton.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK));
        }
        addSecondaryXmlIndexButton.setLayoutData(new GridData(GridData.FILL_BOTH));
        addSecondaryXmlIndexButton.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                AbstractTreeViewer treeViewer = getViewer();
                IStructuredSelection oldSelection = (IStructuredSelection)treeViewer.getSelection();

                XmlIndexViewerContents viewerContents = (XmlIndexViewerContents)getViewerContents();
                Command command = viewerContents.addSecondaryXmlIndex(treeViewer, oldSelection);
                if ((command!=null) && command.canExecute()) {
                    getCommandStack().execute(command);

                    // Expanded elements are read after the command runs but before refresh. The
                    // first selected element, which is a primary index whenever updateButtons
                    // enabled this button, is added so that the new secondary index is visible
                    // under it after refresh. The old selection is then restored.
                    List<Object> previousExpandedElementList = new ArrayList<Object>();
                    previousExpandedElementList.addAll(Arrays.asList(treeViewer.getExpandedElements()));
                    previousExpandedElementList.add(oldSelection.getFirstElement());

                    treeViewer.refresh();
                    treeViewer.setExpandedElements(previousExpandedElementList.toArray());
                    treeViewer.setSelection(oldSelection);
                }
            }
        });

        removeXmlIndexButton = new Button(buttonContainer, SWT.PUSH);
        removeXmlIndexButton.setImage(ExerdImages3.getImage("icon/common/remove.gif"));
        removeXmlIndexButton.setLayoutData(new GridData(GridData.FILL_BOTH));
        removeXmlIndexButton.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {

                // The viewer input is cast to Table, so this handler relies on a Table being the
                // input.
                Table table = (Table)getViewer().getInput();
                IStructuredSelection selection = (IStructuredSelection)getViewer().getSelection();

                // Picks the parent whose children surround the selection: the table, or a primary
                // index when the earliest selected index is a secondary one.
                ExerdModel input = getInput(table, selection);

                // index becomes the smallest position of any selected element among the parent's
                // children. It starts at the list size, so if none is found the last remaining
                // child gets selected. For example, with children [P1, P2, P3] and P2 and P3
                // selected, index is 1; after removal the children are [P1], so 1 >= 1 and P1 is
                // selected. With [P1, P2] and P1 removed, index 0 selects P2.
                List<Object> beforeChildren = Arrays.asList(getViewerContents().getChildren(input));
                int index = beforeChildren.size();
                for (Object element : selection.toArray()) {
                    int elementIndex = beforeChildren.indexOf(element);
                    if ((elementIndex!=-1) && (elementIndex<index)) {
                        index = elementIndex;
                    }
                }

                Command command = getViewerContents().removeElement(getViewer(), selection);
                if ((command != null) && command.canExecute()) {
                    getCommandStack().execute(command);
                    getViewer().refresh();

                    Object[] afterChildren = getViewerContents().getChildren(input);

                    // When the parent has no children left, the parent itself (the table or the
                    // primary index) is selected.
                    if ((afterChildren == null) || (afterChildren.length==0)) {
                        getViewer().setSelection(new StructuredSelection(input));
                    } else {
                        if (index >= afterChildren.length) {
                            getViewer().setSelection(new StructuredSelection(afterChildren[afterChildren.length-1]));
                        } else {
                            getViewer().setSelection(new StructuredSelection(afterChildren[index]));
                        }
                    }
                }
            }

            // The element with the lowest position in the sorted list wins; ties keep the first
            // one seen. Every selected element must be an XmlIndex or the cast throws. An empty
            // selection, or a winning primary, yields the table; a winning secondary yields its
            // primary index.
            private ExerdModel getInput(Table table, IStructuredSelection selection) {
                List<XmlIndex> sortedXmlIndexList = getSortedXmlIndexList(table);

                XmlIndex xmlIndexOfTheHighestPrecedence = null;
                for (Object element : selection.toArray()) {
                    XmlIndex xmlIndex = (XmlIndex)element;
                    if (xmlIndexOfTheHighestPrecedence == null) {
                        xmlIndexOfTheHighestPrecedence = xmlIndex;
                    } else if (sortedXmlIndexList.indexOf(xmlIndexOfTheHighestPrecedence) > sortedXmlIndexList.indexOf(xmlIndex)) {
                        xmlIndexOfTheHighestPrecedence = xmlIndex;
                    }
                }

                ExerdModel input = null;
                if ((xmlIndexOfTheHighestPrecedence != null) && !xmlIndexOfTheHighestPrecedence.isPrimary()) {
                    input = xmlIndexOfTheHighestPrecedence.getPrimaryXmlIndex();
                } else {
                    input = table;
                }
                return input;
            }

            // Each primary XML index followed by its secondary XML indexes
            private List<XmlIndex> getSortedXmlIndexList(Table table) {
                // The table's physical properties must be TableProperties for this cast to
                // succeed.
                TableProperties tableProperties = (TableProperties)table.getPhysicalProperties();

                List<XmlIndex> sortedXmlIndexList = new ArrayList<XmlIndex>();
                // Keeps the order of getXmlIndexes, and each primary rescans the whole list for
                // its secondaries, so the work grows with the square of the index count. A
                // secondary whose primary is not a primary in this list is left out, and its
                // indexOf is then -1.
                for (XmlIndex xmlIndex : tableProperties.getXmlIndexes()) {
                    if (xmlIndex.isPrimary()) {
                        sortedXmlIndexList.add(xmlIndex);
                        for (XmlIndex subXmlIndex : tableProperties.getXmlIndexes()) {
                            if (subXmlIndex.getPrimaryXmlIndex() == xmlIndex) {
                                sortedXmlIndexList.add(subXmlIndex);
                            }
                        }
                    }
                }

                // Returned read-only; it is only used for position lookups.
                return Collections.unmodifiableList(sortedXmlIndexList);
            }
        });
    }

    @Override
    protected void createViewerContextMenu() {
        MenuManager menuManager = new MenuManager();
        Menu menu = menuManager.createContextMenu(getViewer().getControl());
        getViewer().getControl().setMenu(menu);

        // Gives the viewer control a context menu with a single remove entry.
        removeAction = new RemoveAction();
        menuManager.add(removeAction);

        // Pressing Delete while the viewer has focus runs the same removeViewerContents call as
        // the menu action.
        getViewer().getControl().addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.keyCode == SWT.DEL) {
                    removeViewerContents();
                }
            }
        });
    }

    /**
     * Adds no controls of its own.
     */
    @Override
    protected void createContents(Composite parent) {
    }

    @Override
    public void dispose() {
        // Only the two images this page decoded itself are disposed; the shared error image and
        // the ExerdImages3 remove image are not. Nulling the fields lets a later
        // createViewerButtons call load them again.
        if ((addPrimaryXmlIndexIcon != null) && !addPrimaryXmlIndexIcon.isDisposed()) {
            addPrimaryXmlIndexIcon.dispose();
            addPrimaryXmlIndexIcon = null;
        }

        if ((addSecondaryXmlIndexIcon != null) && !addSecondaryXmlIndexIcon.isDisposed()) {
            addSecondaryXmlIndexIcon.dispose();
            addSecondaryXmlIndexIcon = null;
        }

        super.dispose();
    }

    /**
     * Context-menu entry that removes the selected contents; the DEL accelerator is shown beside
     * its label.
     */
    class RemoveAction extends Action {

        public RemoveAction() {
            setText(Messages.DB_FileGroup_TabContribution_Delete);
            setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/remove.gif"));
            this.setAccelerator(SWT.DEL);
        }

        @Override
        public void run() {
            removeViewerContents();
        }
    }
}

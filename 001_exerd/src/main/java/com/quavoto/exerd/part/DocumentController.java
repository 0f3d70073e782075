/*
 * Keeps the editor's diagram tabs, grid layer and command UI elements in step with the diagram
 * document. It listens to EMF notifications on the document, its configuration and the current
 * diagram's view settings, but only records what changed: opened or removed diagrams go into
 * pending collections, and other changes set flags. After each command-stack post-change event,
 * update applies the pending work in a fixed order and clears the flags. The constructor also
 * connects the term dictionary named in the configuration, and dispose detaches both listeners.
 */
package com.quavoto.exerd.part;

import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.editor.DiagramGraphicalViwer;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.term.doc.TermDocument;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.CommandStackEvent;
import org.eclipse.gef.commands.CommandStackEventListener;
import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.commands.ICommandService;

public class DocumentController extends TracableEContentAdapter implements
        CommandStackEventListener {
    /**
     * Each flag is set by its schedule method while a notification is handled, and is reset by
     * update once the matching refresh has run.
     */
    private boolean hasToRefreshDiagramTabs = false;
    private boolean hasToUpdateGridLayerColor = false;
    private ExerdEditDomain editDomain;
    private boolean hasToUpdateTableHeaderVisibilityCommandUIElements = false;
    private boolean hasToUpdateToggleColumnVisibilityCommandUIElements = false;
    private boolean hasToUpdateToggleTermDictionaryCommandUIElements = false;
    /**
     * Diagrams added to the opened list since the last update, in notification order. Removing a
     * diagram takes it back out of this list.
     */
    private ArrayList<Diagram> diagramsToAdd = new ArrayList<Diagram>();
    /**
     * Last diagram added in the current batch; update opens its tab after all new tabs exist. For
     * an ADD_MANY of [A, B] this is B.
     */
    private Diagram lastAdddedDiagram = null;
    /**
     * Diagrams removed from the opened list. A later add of the same diagram takes it back out, so
     * the last event for a diagram decides whether it is added or removed.
     */
    private HashSet<Diagram> diagramsToRemove = new HashSet<Diagram>();

    /**
     * Registers as an adapter on the document and as a listener on the command stack; dispose must
     * undo both registrations.
     */
    public DocumentController(ExerdEditDomain editDomain) {
        super(Messages.DocumentController_0);
        this.editDomain = editDomain;
        editDomain.getDocument().eAdapters().add(this);
        editDomain.getCastCommandStack().addCommandStackEventListener(this);

        // Resolves the configured path against the workspace root. A missing file does not stop
        // construction; it only leads to an error message.
        final String termFilePath = editDomain.getDocument().getConfiguration().getTermFilePath();
        if (termFilePath != null) {
            IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(termFilePath));
            if (file.exists()) {
                editDomain.connectTermDictionary(file);
            } else {
                // asyncExec runs the message on the UI thread after the constructor has returned,
                // so construction never waits on the dialog.
                Display.getDefault().asyncExec(new Runnable() {
                    @Override
                    public void run() {
                        editDomain.showErrorMessage(MessageFormat.format(Messages.DocumentController_1, termFilePath));

                    }
                });
            }
        }
    }

    /**
     * Guards dispose against a second call. Without it, the repeated call would dereference the
     * editDomain that the first call set to null.
     */
    boolean isDisposed = false;

    public void dispose() {
        if (isDisposed) {
            return;
        }
        isDisposed = true;
        // Both detachments need editDomain, so they run before the field is cleared.
        editDomain.getCastCommandStack().removeCommandStackEventListener(this);

        editDomain.getDocument().eAdapters().remove(this);
        editDomain = null;
        diagramsToAdd.clear();
        diagramsToAdd = null;
        lastAdddedDiagram = null;
        diagramsToRemove.clear();
        diagramsToRemove = null;
    }

    /**
     * The label text shown on tabs comes from the primary viewer's shared label provider.
     */
    private DecoratingLabelProvider getLabelProvider() {
        return getViewer().getSharedLabelProvider();
    }

    private DiagramGraphicalViwer getViewer() {
        return editDomain.getPrimaryViewer();
    }

    /**
     * The cells-to-show and column-header features are matched whatever the event type;
     * interaction mode and term file path are handled only on SET.
     */
    private void handleConfigChanging(Notification notification, int eventType, EStructuralFeature feature) {
        if (notification.getFeature() == ExerdPackage.eINSTANCE.getViewSettings_CellsToShow()) {
            scheduleUpdateToggleColumnVisibilityCommandUIElements();
        } else if (notification.getFeature() == ExerdPackage.eINSTANCE.getViewSettings_ShowColumnHeader()) {
            scheduleUpdateTableHeaderVisibilityCommandUIElements();
        }

        else if (eventType == Notification.SET && feature == ExerdPackage.eINSTANCE.getConfiguration_InteractionMode()) {
            scheduleUpdateGridLayerColor();
            scheduleRefreshDiagramTabs();
        } else if (eventType == Notification.SET && feature == ExerdPackage.eINSTANCE.getConfiguration_TermFilePath()) {
            scheduleUpdateToggleTermDictionaryCommandUIElements();

            // Reads the new path from the configuration, then swaps dictionaries: it disconnects
            // any current one and connects the new file only if it exists. Unlike the constructor,
            // a missing file here shows no message.
            String newPath = editDomain.getDocument().getConfiguration().getTermFilePath();
            TermDocument oldTermDocument = editDomain.getTermDocument();
            if (oldTermDocument != null) {
                editDomain.disconnectTermDictionary();
            }
            if (newPath != null) {
                IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(newPath));
                if (file.exists()) {
                    editDomain.connectTermDictionary(file);
                }
            }
        }
    }

    /**
     * Reacts only to changes of the document's opened-diagrams list. Add and remove events move
     * diagrams between the two pending collections, so update sees only the net result.
     */
    private void handleDocumentChanging(Notification notification, int eventType, EStructuralFeature feature) {
        if (eventType == Notification.ADD && feature == ExerdPackage.eINSTANCE.getDocument_OpenedDiagrams()) {
            Diagram newDiagram = (Diagram) notification.getNewValue();
            if (newDiagram != null) {
                diagramsToRemove.remove(newDiagram);
                diagramsToAdd.add(newDiagram);
                lastAdddedDiagram = newDiagram;
            }
        }
        if (eventType == Notification.ADD_MANY && feature == ExerdPackage.eINSTANCE.getDocument_OpenedDiagrams()) {
            @SuppressWarnings("unchecked")
            EList<Diagram> newDiagrams = (EList<Diagram>) notification.getNewValue();
            if (newDiagrams != null && newDiagrams.size() > 0) {
                diagramsToRemove.removeAll(newDiagrams);
                diagramsToAdd.addAll(newDiagrams);
                lastAdddedDiagram = newDiagrams.get(newDiagrams.size() - 1);
            }
        } else if (eventType == Notification.REMOVE && feature == ExerdPackage.eINSTANCE.getDocument_OpenedDiagrams()) {
            final Diagram diagramToRemove = (Diagram) notification.getOldValue();
            if (diagramToRemove != null) {
                diagramsToAdd.remove(diagramToRemove);
                diagramsToRemove.add(diagramToRemove);
            }
        } else if (eventType == Notification.REMOVE_MANY && feature == ExerdPackage.eINSTANCE.getDocument_OpenedDiagrams()) {
            @SuppressWarnings("unchecked")
            EList<Diagram> diagramsToRemove = (EList<Diagram>) notification.getOldValue();
            if (diagramsToRemove != null && diagramsToRemove.size() > 0) {
                diagramsToAdd.removeAll(diagramsToRemove);
                this.diagramsToRemove.addAll(diagramsToRemove);
            }
        }
    }

    /**
     * The tab is looked up at once, but it is disposed later on the UI thread. A diagram without a
     * tab is ignored.
     */
    private void handleRemovingDiagram(final Diagram diagram) {
        final CTabItem tab = editDomain.getCastEditorPart().findCTabItemFor(diagram);
        if (tab != null) {
            Display.getDefault().asyncExec(new Runnable() {
                @Override
                public void run() {
                    tab.dispose();
                }
            });
        }
    }

    @Override
    public void notifyChanged(Notification notification) {
        // Calls super first so the inherited adapter handling still runs. Touch notifications are
        // then dropped because they report no change.
        super.notifyChanged(notification);
        if (notification.isTouch()) {
            return;
        }
        Object notifier = notification.getNotifier();
        int eventType = notification.getEventType();
        EStructuralFeature feature = (EStructuralFeature) notification.getFeature();
        // Document notifications go to the opened-diagram handling, and configuration or
        // view-settings notifications go to the config handling. Because && binds tighter than ||,
        // the null checks guard only the configuration comparison; the current diagram's view
        // settings are compared on their own when that test fails.
        if (notifier == editDomain.getDocument()) {
            handleDocumentChanging(notification, eventType, feature);
        } else if (editDomain != null && editDomain.getDocument() != null && editDomain.getDocument().getConfiguration() != null
                && notifier == editDomain.getDocument().getConfiguration() || notifier == editDomain.getCurrentDiagram().getViewSettings()) {
            handleConfigChanging(notification, eventType, feature);
        }
    }

    /**
     * Requires a tab for the diagram, since setText is called on the lookup result directly.
     */
    private void refreshDiagramTab(Diagram diagram) {
        CTabItem tab = editDomain.getCastEditorPart().findCTabItemFor(diagram);
        tab.setText(getLabelProvider().getText(diagram));
    }

    /**
     * The schedule methods only set a flag. Several notifications within one command therefore
     * lead to a single refresh in update.
     */
    private void scheduleRefreshDiagramTabs() {
        hasToRefreshDiagramTabs = true;
    }

    private void scheduleUpdateGridLayerColor() {
        hasToUpdateGridLayerColor = true;
    }

    private void scheduleUpdateTableHeaderVisibilityCommandUIElements() {
        hasToUpdateTableHeaderVisibilityCommandUIElements = true;
    }

    private void scheduleUpdateToggleColumnVisibilityCommandUIElements() {
        hasToUpdateToggleColumnVisibilityCommandUIElements = true;
    }

    private void scheduleUpdateToggleTermDictionaryCommandUIElements() {
        hasToUpdateToggleTermDictionaryCommandUIElements = true;
    }

    /**
     * Pre-change events are ignored, so UI work runs only once the command's model changes are
     * complete.
     */
    public void stackChanged(CommandStackEvent event) {
        if (!event.isPostChangeEvent()) {
            return;
        }
        update();
    }

    /**
     * Applies pending work in order: create missing tabs and open the last added one, dispose tabs
     * of removed diagrams, recolor the grid, relabel tabs, then refresh the three command UI
     * elements. Each flag is reset right after its work.
     */
    public void update() {
        DiagramEditor editor = editDomain.getCastEditorPart();

        if (diagramsToAdd.size() > 0) {
            if (!diagramsToAdd.isEmpty()) {
                for (Diagram each : diagramsToAdd) {
                    // Undo may have opened the tab already while restoring its editing context.
                    if (editor.findCTabItemFor(each) == null) {
                        editor.createDiagramTab(each);
                    }
                }
            }
            // Runs after the loop, so every new tab exists before the last added diagram's tab is
            // opened.
            editor.openDiagramTab(lastAdddedDiagram);
            diagramsToAdd.clear();
            lastAdddedDiagram = null;
        }
        if (diagramsToRemove.size() > 0) {
            for (Diagram each : diagramsToRemove) {
                handleRemovingDiagram(each);
            }
        }

        if (hasToUpdateGridLayerColor) {
            updateGridLayerColor();
            hasToUpdateGridLayerColor = false;
        }
        if (hasToRefreshDiagramTabs) {
            // Triggered by an interaction-mode change; it relabels the tab of every opened
            // diagram, not only the changed one.
            for (Diagram eachDiagram : editDomain.getDocument().getOpenedDiagrams()) {
                refreshDiagramTab(eachDiagram);
            }
            hasToRefreshDiagramTabs = false;
        }
        if (hasToUpdateTableHeaderVisibilityCommandUIElements) {
            updateToggleTableHeaderVisibilityCommandUIElements();
            hasToUpdateTableHeaderVisibilityCommandUIElements = false;
        }

        if (hasToUpdateToggleColumnVisibilityCommandUIElements) {
            updateToggleColumnVisibilityCommandUIElements();
            hasToUpdateToggleColumnVisibilityCommandUIElements = false;
        }
        if (hasToUpdateToggleTermDictionaryCommandUIElements) {
            updateToggleTermdictionraryCommandUIElements();
            hasToUpdateToggleTermDictionaryCommandUIElements = false;
        }

    }

    /**
     * Public, so it can be called outside update. Assumes the primary viewer's root edit part is a
     * RootPart.
     */
    public void updateGridLayerColor() {
        RootPart rootPart = (RootPart) getViewer().getRootEditPart();
        CGridLayer gridLayer = rootPart.getGridLayer();
        gridLayer.setInteractionMode(editDomain.getDocument().getConfiguration().getInteractionMode());
        // Repaints at once so the grid shows the new interaction mode without waiting for another
        // change.
        gridLayer.repaint();
    }

    private void updateToggleColumnVisibilityCommandUIElements() {
        // refreshElements with a null filter asks the command service to update every UI element
        // bound to that command id, such as a toggle's checked state.
        ICommandService service = editDomain.getCastEditorPart().getSite().getService(ICommandService.class);
        service.refreshElements("com.quavoto.exerd.core.ui.command.toogleColumnVisible", null); //$NON-NLS-1$
    }

    private void updateToggleTableHeaderVisibilityCommandUIElements() {
        ICommandService service = editDomain.getCastEditorPart().getSite().getService(ICommandService.class);
        service.refreshElements("com.quavoto.exerd.core.ui.toggleColumnHeaderVisible", null); //$NON-NLS-1$
    }

    private void updateToggleTermdictionraryCommandUIElements() {
        ICommandService service = editDomain.getCastEditorPart().getSite().getService(ICommandService.class);
        service.refreshElements("com.quavoto.exerd.core.command.toggleTermDictionary", null); //$NON-NLS-1$
    }

}

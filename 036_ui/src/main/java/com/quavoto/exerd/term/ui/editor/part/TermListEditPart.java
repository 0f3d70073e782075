/*
 * Edit part for the term list. It shows a dictionary's terms filtered by the viewer's visible tags
 * and lets header clicks sort them. activate hooks the model, puts a mouse listener on each of the
 * four header labels and restores column widths from a dialog-settings section; deactivate unhooks
 * and saves the widths back. Sort state lives in sortFeature and isAscSort. A header click updates
 * that state and runs a SortTermCommand through the command stack, and refreshVisuals paints the
 * ascending or descending icon on the active column's label. Model notifications only schedule a
 * refresh.
 */
package com.quavoto.exerd.term.ui.editor.part;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermDictionary;
import com.quavoto.exerd.term.model.TermModelPackage;
import com.quavoto.exerd.term.ui.editor.figure.HorizontalSashLayout;
import com.quavoto.exerd.term.ui.editor.figure.Icons;
import com.quavoto.exerd.term.ui.editor.figure.PaddableLabel;
import com.quavoto.exerd.term.ui.editor.figure.TermHeaderFigure;
import com.quavoto.exerd.term.ui.editor.figure.TermListFigure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogSettings;

@Deprecated
public class TermListEditPart extends CommonTermEditPart {
    /**
     * Keys for the header column widths in the settings section; applySettings, initializeSettings
     * and storeSettings must all use the same four.
     */
    private static final String SETTING_NAME_WIDTH = "name-width"; //$NON-NLS-1$
    private static final String SETTING_DESCRIPTION_WIDTH = "description-width"; //$NON-NLS-1$
    private static final String SETTING_PHYSICAL_NAME_WIDTH = "physical-name-width"; //$NON-NLS-1$
    private static final String SETTING_PHYSICAL_DESCRIPTION_WIDTH = "physical-description-width"; //$NON-NLS-1$

    /**
     * Term feature the list is sorted by. It stays null until the first header click, and while it
     * is null refreshVisuals clears every header icon.
     */
    private EStructuralFeature sortFeature;
    private boolean isAscSort = true;

    /**
     * One header label per sortable feature, filled by hookFigure; refreshVisuals walks this map
     * to set or clear the sort icons.
     */
    private Map<EStructuralFeature, PaddableLabel> sortHeaderFigures = new HashMap<EStructuralFeature, PaddableLabel>();

    /*
     * Override methods
     */

    @Override
    public void activate() {
        super.activate();
        hook(getModel());
        hookFigure();
        applySettings();
    }

    /**
     * Sets each header label's width constraint from the settings section. getInt needs every key
     * to hold a number; a newly created section is seeded by initializeSettings, so on first use
     * the widths are 100, 150, 100 and 150.
     */
    private void applySettings() {
        TermHeaderFigure header = getFigure().getHeader();
        IDialogSettings settings = getSettings();

        header.setConstraint(header.getNameFigure(), settings.getInt(SETTING_NAME_WIDTH));
        header.setConstraint(header.getDescriptionFigure(), settings.getInt(SETTING_DESCRIPTION_WIDTH));
        header.setConstraint(header.getPhysicalNameFigure(), settings.getInt(SETTING_PHYSICAL_NAME_WIDTH));
        header.setConstraint(header.getPhysicalDescriptionFigure(), settings.getInt(SETTING_PHYSICAL_DESCRIPTION_WIDTH));
    }

    @Override
    protected void createEditPolicies() {
        // The role key is a new Object, so no other code can look up or replace this policy by
        // role.
        installEditPolicy(new Object(), new TermListContainerEditPolicy());
    }

    @Override
    protected IFigure createFigure() {
        return new TermListFigure();
    }

    @Override
    public void deactivate() {
        unhookFigure();
        unhook(getModel());
        super.deactivate();
        // Saves the header's current column widths so the next activation restores them through
        // applySettings.
        storeSettings(getSettings());
    }

    /**
     * Sorts with a SortTermCommand on the viewer's edit domain command stack, using the current
     * sortFeature and isAscSort, so a sort goes through the same stack as other edits.
     */
    protected void doSort() {
        CommandStack commandStack = getViewer().getEditDomain().getCommandStack();
        commandStack.execute(new SortTermCommand(getModel(), sortFeature, isAscSort));
    }

    public List<TermEditPart> getChildren() {
        return super.getChildren();
    }

    @Override
    public Command getCommand(Request request) {
        return super.getCommand(request);
    }

    @Override
    public IFigure getContentPane() {
        return getFigure().getContentPane();
    }

    @Override
    public DragTracker getDragTracker(Request request) {
        return new TermListDragTracker(this);
    }

    @Override
    public TermListFigure getFigure() {
        return (TermListFigure) super.getFigure();
    }

    @Override
    public TermDictionary getModel() {
        return (TermDictionary) super.getModel();
    }

    @Override
    protected List<Term> getModelChildren() {
        List<Term> terms = new ArrayList<Term>();
        List<Tag> tagsToShow = getViewer().getTagsToShow();

        if (tagsToShow.contains(Tag.ALL)) {
            terms.addAll(getModel().getTerm());
            return terms;
        }

        // A term is shown if any of its tags is in the filter, and break keeps it from being added
        // twice. Example: filter [A] and term tags [A, B] add the term once. An empty filter
        // yields no children, and untagged terms appear only under Tag.ALL.
        for (Term eachTerm : getModel().getTerm()) {
            for (Tag eachTag : eachTerm.getTag()) {
                if (tagsToShow.contains(eachTag)) {
                    terms.add(eachTerm);
                    break;
                }
            }
        }
        return terms;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public void notifyChanged(Notification msg) {
        // Any model notification, whatever its feature, only schedules a refresh of this part.
        this.scheduleRefresh();
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
    protected void refreshVisuals() {
        // The loop variable shadows the field, so this.sortFeature names the active column. Its
        // label gets Icons.ACC or Icons.DESC by direction, and every other label loses its icon.
        for (EStructuralFeature sortFeature : sortHeaderFigures.keySet()) {
            PaddableLabel headerFigure = sortHeaderFigures.get(sortFeature);
            if (this.sortFeature == sortFeature) {
                if (isAscSort) {
                    headerFigure.setIcon(Icons.ACC);
                } else {
                    headerFigure.setIcon(Icons.DESC);
                }
            } else {
                headerFigure.setIcon(null);
            }
        }
        getFigure().getContentPane().manualInvalidate();
        super.refreshVisuals();
    }

    private void registerSortHeaderFigure(PaddableLabel headerFigure, final EStructuralFeature feature) {
        headerFigure.addMouseListener(new MouseListener.Stub() {
            @Override
            public void mousePressed(MouseEvent me) {
                // A click on a new column starts ascending, and a click on the active column flips
                // the direction. Example: clicking Name, Name, Description gives Name ascending,
                // Name descending, then Description ascending. A sort command runs on every click.
                if (sortFeature != feature) {
                    isAscSort = true;
                    setSortFeature(feature);
                } else {
                    setAscSort(!isAscSort);
                }
                doSort();
            }
        });
        sortHeaderFigures.put(feature, headerFigure);
    }

    /*
     * Public methods
     */
    public void setAscSort(boolean isAscSort) {
        // Neither setter sorts or refreshes; call doSort afterwards for a change to take effect.
        if (this.isAscSort == isAscSort)
            return;
        this.isAscSort = isAscSort;
    }

    public void setSortFeature(EStructuralFeature sortFeature) {
        if (this.sortFeature == sortFeature)
            return;
        this.sortFeature = sortFeature;
    }

    /*
     * Private methods
     */
    private void unhookFigure() {

    }

    private IDialogSettings getSettings() {
        // The section is keyed by this class's canonical name in the core plugin's dialog
        // settings. It is created, seeded with defaults and registered only when missing, so later
        // calls return the stored widths.
        IDialogSettings section = ExerdCore.getDefault().getDialogSettings().getSection(TermListEditPart.class.getCanonicalName());
        if (section == null) {
            section = new DialogSettings(TermListEditPart.class.getCanonicalName());
            initializeSettings(section);
            ExerdCore.getDefault().getDialogSettings().addSection(section);
        }
        return section;
    }

    private void initializeSettings(IDialogSettings section) {
        section.put(SETTING_NAME_WIDTH, 100);
        section.put(SETTING_DESCRIPTION_WIDTH, 150);
        section.put(SETTING_PHYSICAL_NAME_WIDTH, 100);
        section.put(SETTING_PHYSICAL_DESCRIPTION_WIDTH, 150);
    }

    private void hookFigure() {
        TermHeaderFigure header = getFigure().getHeader();

        // Each header label sorts by the Term feature it shows: name, description, physical name
        // and physical description.
        registerSortHeaderFigure(header.getNameFigure(), TermModelPackage.eINSTANCE.getTerm_Name());
        registerSortHeaderFigure(header.getDescriptionFigure(), TermModelPackage.eINSTANCE.getTerm_Description());
        registerSortHeaderFigure(header.getPhysicalNameFigure(), TermModelPackage.eINSTANCE.getTerm_PhysicalName());
        registerSortHeaderFigure(header.getPhysicalDescriptionFigure(), TermModelPackage.eINSTANCE.getTerm_PhysicalDescription());
    }

    private void storeSettings(IDialogSettings settings) {
        TermHeaderFigure header = getFigure().getHeader();
        HorizontalSashLayout layout = (HorizontalSashLayout) header.getLayoutManager();
        // The widths array is read by position, so indices 0 to 3 must follow the order name,
        // description, physical name, physical description used in applySettings.
        Integer[] widthds = layout.getWidthds();

        settings.put(SETTING_NAME_WIDTH, widthds[0]);
        settings.put(SETTING_DESCRIPTION_WIDTH, widthds[1]);
        settings.put(SETTING_PHYSICAL_NAME_WIDTH, widthds[2]);
        settings.put(SETTING_PHYSICAL_DESCRIPTION_WIDTH, widthds[3]);
    }
}

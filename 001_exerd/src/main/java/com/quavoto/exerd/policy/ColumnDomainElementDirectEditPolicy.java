/*
 * Lets the user type a column's domain name in place, with content assist listing matching domains
 * from the document's domain definition. createCellEditorOn builds a hidden text editor and
 * proposal adapter, and updateCellEditor loads the current domain name into it. loacteCellEditor
 * then places and shows the editor beside the label icon, and showCurrentEditValue previews the
 * text while the user types. On commit, getDirectEditCommand turns the text into a command that
 * clears, switches or creates the domain. modifyTraverse and editingStarted adjust keyboard
 * traversal and focus inside the table.
 */
package com.quavoto.exerd.policy;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DIncrementalDomainDefinitionCommand;
import com.quavoto.exerd.command.DSetDataType;
import com.quavoto.exerd.command.DSetDomain;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.figure.CLabel2;
import com.quavoto.exerd.library.CContentAssistCommandAdapter;
import com.quavoto.exerd.library.java.KoreanLanguageTool;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.library.selection.ExerdSelection;
import com.quavoto.exerd.library.ui.jface.ReplaceProposal;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.ObjectAttribute;
import com.quavoto.exerd.part.ColumnEditPart;
import com.quavoto.exerd.part.TableDiagramEditPart;
import com.quavoto.exerd.part.helper.ContentAssistableTextCellEditor;
import com.quavoto.exerd.part.helper.DomainDescriptionGenerator;
import com.quavoto.exerd.part.helper.DomainReplaceProposalLabelProvider;
import com.quavoto.exerd.part.helper.SetFocusJob;
import com.quavoto.exerd.preference.AutoEditConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.IContentProposalProvider;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ColumnDomainElementDirectEditPolicy extends AbstractTraversalDirectEditPolicy
        implements IContentProposalProvider {

    @Override
    public CellEditor createCellEditorOn(Composite composite) {
        // The editor control takes the host figure's font, so the typed text matches the label it
        // covers.
        ContentAssistableTextCellEditor editor = new ContentAssistableTextCellEditor(composite);
        Font font = getHostFigure().getFont();
        editor.getControl().setFont(font);

        // Proposals come from getProposals in this class. setAutoActivationCharacters below then
        // sets lowercase a to z as the keys that open proposals.
        CContentAssistCommandAdapter adapter = new CContentAssistCommandAdapter(editor.getControl(),
                new TextContentAdapter(), this, "org.eclipse.ui.edit.text.contentAssist.proposals", //$NON-NLS-1$
                "abcdefghijklmnopqrstuvwxyz\u3131\u3134\u3137\u313b\u3144\u3147\u3148\u314a\u314b\u314c\u314d\ud558\u3151\u3153\u3155\u3157\u315b\u315c\u3160\u3161\u3163\u3150\u3154".toCharArray()); //$NON-NLS-1$
        editor.setProposalAdapter(adapter);
        adapter.setEnabled(true);
        adapter.setAutoActivationCharacters("abcdefghijklmnopqrstuvwxyz".toCharArray()); //$NON-NLS-1$
        adapter.setPropagateKeys(true);
        // The replace style makes an accepted proposal replace the whole text, so the editor holds
        // exactly one domain name.
        adapter.setProposalAcceptanceStyle(CContentAssistCommandAdapter.PROPOSAL_REPLACE);
        // Proposals pop up 20 milliseconds after an activation key is typed.
        adapter.setAutoActivationDelay(20);
        getDirectEditManager().setContentProposalAdapter(adapter);
        // The control stays hidden until loacteCellEditor has given it bounds and makes it
        // visible.
        editor.getControl().setVisible(false);
        adapter.setLabelProvider(new DomainReplaceProposalLabelProvider());
        return editor;
    }

    @Override
    protected void editingStarted() {
        // Runs the focus job directly on the calling thread instead of scheduling it, so focus is
        // set before perform returns.
        new SetFocusJob(getHost().getViewer(), getHost(), false).runInUIThread(new NullProgressMonitor());
    }

    private ObjectAttribute<Domain> getAttr() {
        return (ObjectAttribute<Domain>) getHost().getModel();
    }

    private CLabel2 getCastHostFigure() {
        return (CLabel2) getHostFigure();
    }

    private Column getColumn() {
        // The host model is an attribute whose owner must be the column being edited; the cast
        // assumes this.
        return (Column) getAttr().getOwner();
    }

    protected ColumnEditPart getColumnEditPart() {
        return (ColumnEditPart) getHost().getParent();
    }

    @Override
    protected Command getDirectEditCommand(DirectEditRequest request) {
        Object value = request.getCellEditor().getValue();
        String domainName = value != null ? value.toString() : ""; //$NON-NLS-1$

        // Null or empty input clears the column's domain.
        if (domainName.length() == 0) {
            return new DSetDomain(getColumn(), null);
        }

        Domain domain = findDomainWithName(domainName);
        // A known domain that differs from the current one is set, and the column's own data type
        // is cleared in the same compound command. If the typed name is already the column's
        // domain, no branch applies and null is returned.
        if (getColumn().getDomain() != domain && domain != null) {
            CCompoundCommand command = new CCompoundCommand();
            command.add(new DSetDomain(getColumn(), domain));
            command.add(new DSetDataType(getColumn(), null));
            return command;
        } else if (domain == null) {

            // An unknown name creates a domain through DIncrementalDomainDefinitionCommand when
            // the preference allows it. Otherwise it produces an error message and a null command.
            if (AutoEditConfig.createDomainWhenUnknownDomainInputted()) {
                return getNewDomainCommand(domainName);
            }

            // unknown domain entered and should not be created, so show message.
            GraphicalViewer viewer = (GraphicalViewer) getHost().getViewer();
            ExerdEditDomain editDomain = (ExerdEditDomain) viewer.getEditDomain();

            editDomain.showErrorMessage(KoreanMessageFormat.format(Messages.ColumnDomainElementDirectEditPolicy_3, value));
        }
        return null;
    }

    private Domain findDomainWithName(String domainName) {
        DomainDefinition domainDefinition = getColumn().getDocument().getConfiguration().getDomainDefinition();
        Domain newDomain = null;
        // Every element under the domain definition is cast to Domain, so the definition must hold
        // only domains. Matching is exact and case-sensitive, and when names are duplicated the
        // last match wins.
        for (Iterator<EObject> iter = domainDefinition.eAllContents(); iter.hasNext();) {
            Domain domain = (Domain) iter.next();
            if (domainName.equals(domain.getName())) {
                newDomain = domain;
            }
        }
        return newDomain;
    }

    private Command getNewDomainCommand(String domainName) {
        return new DIncrementalDomainDefinitionCommand(getColumn(), domainName);
    }

    @Override
    public IContentProposal[] getProposals(String contents, int position) {
        DomainDescriptionGenerator generator = new DomainDescriptionGenerator();

        List<ReplaceProposal> result = new ArrayList<ReplaceProposal>();
        DomainDefinition domainDefinition = getColumn().getDocument().getConfiguration().getDomainDefinition();

        Iterator<EObject> iterator = domainDefinition.eAllContents();
        while (iterator.hasNext()) {
            EObject next = iterator.next();
            if (next instanceof Domain) {
                Domain domain = (Domain) next;
                // The input and each domain name are serialized with KoreanLanguageTool and
                // lowercased. A domain is offered when its name contains the input anywhere, not
                // only at the start.
                String current = KoreanLanguageTool.serialize(contents).toLowerCase();
                String domainName = KoreanLanguageTool.serialize(domain.getName()).toLowerCase();
                if (domainName.contains(current)) {
                    String name = domain.getName();
                    String description = generator.generate(domain);
                    // A domain without a name is still offered, with empty content, and it sorts
                    // last below.
                    if (name == null) {
                        name = ""; //$NON-NLS-1$
                    }
                    result.add(new ReplaceProposal(name, description));
                }
            }
        }

        Collections.sort(result, new Comparator<ReplaceProposal>() {
            @Override
            public int compare(ReplaceProposal o1, ReplaceProposal o2) {
                // Blank contents go last: Boolean.compare orders false before true, so a non-blank
                // proposal comes before a blank one.
                if (o1.getContent().trim().isEmpty() || o2.getContent().trim().isEmpty()) {
                    return Boolean.compare(o1.getContent().trim().isEmpty(), o2.getContent().trim().isEmpty());
                }
                // A proposal whose serialized content starts with the serialized input scores 1,
                // and all others score 0. Unlike the filter, this check is not lowercased. If only
                // o1 matches, v2 - v1 is -1 and o1 comes first. Equal scores fall back to
                // String.compareTo on the content.
                int v1 = KoreanLanguageTool.serialize(o1.getContent())
                        .startsWith(KoreanLanguageTool.serialize(contents)) ? 1 : 0;
                int v2 = KoreanLanguageTool.serialize(o2.getContent())
                        .startsWith(KoreanLanguageTool.serialize(contents)) ? 1 : 0;
                int res = v2 - v1;

                if (res == 0) {
                    return o1.getContent().compareTo(o2.getContent());
                }
                return res;
            }
        });
        return result.toArray(new IContentProposal[result.size()]);
    }

    @Override
    public void loacteCellEditor(CellEditor cellEditor) {

        CLabel2 labelFigure = getCastHostFigure();

        Control editorControl = cellEditor.getControl();
        Rectangle rect = labelFigure.getClientArea();

        // When the label shows an icon, the rectangle moves right by the icon's width and narrows
        // by the same amount. For example, x 0 and width 100 with an icon 16 wide become x 16 and
        // width 84, so the editor sits beside the icon.
        if (labelFigure.getIcon() != null) {
            int delta = labelFigure.getIcon().getBounds().width;
            rect.translate(delta, 0);
            rect.resize(-delta, 0);
        }

        // The client area is in figure coordinates; translateToAbsolute converts it into the
        // viewer control's coordinates that setBounds expects.
        labelFigure.translateToAbsolute(rect);
        editorControl.setBounds(rect.x, rect.y, rect.width, rect.height);
        editorControl.setVisible(true);
    }

    @Override
    public int modifyTraverse(int detail) {
        // changes the traverse detail when further columns follow in the table
        if (detail == 4) {
            // The host's parent is the column part, and the column part's parent is the table.
            // With three columns, the column at index 1 gives 3 > 2, so the detail becomes
            // TRAVERSE_ARROW_DOWN. The last column, at index 2, gives 3 > 3, so the detail stays
            // unchanged.
            ColumnEditPart columnEditPart = getColumnEditPart();
            TableDiagramEditPart tablePart = (TableDiagramEditPart) columnEditPart.getParent();
            ExerdSelection<ColumnEditPart> sibilings = tablePart.getColumnEditParts();
            if (sibilings.size() > sibilings.indexOf(columnEditPart) + 1) {
                detail = TraverseRequest.TRAVERSE_ARROW_DOWN;
            }
        }
        return detail;
    }

    @Override
    protected void showCurrentEditValue(DirectEditRequest request) {
        // Previews the typed text directly on the label figure, without a command. Empty input
        // shows "N/A".
        String value = (String) request.getCellEditor().getValue();
        if (value == null || value.length() == 0) {
            value = "N/A"; //$NON-NLS-1$
        }

        CLabel2 label = (CLabel2) getHostFigure();
        label.setText(value);

        // The host's grandparent is the table part, and its figure is packed again after the label
        // text changes.
        TableDiagramEditPart table = (TableDiagramEditPart) getHost().getParent().getParent();
        table.getCastFigure().pack();
    }

    @Override
    public void updateCellEditor(CellEditor cellEditor) {
        // Loads the column's current domain name, or empty text when it has none; committing that
        // empty text clears the domain.
        ContentAssistableTextCellEditor editor = (ContentAssistableTextCellEditor) cellEditor;
        Domain domain = getColumn().getDomain();
        String text = domain != null ? domain.getName() : ""; //$NON-NLS-1$
        editor.setValue(text);
    }
}

/*
 * Shows and edits the domain assigned to a Column as a text cell with content assist. While the
 * user types, getProposals offers every Domain found under the document's domain definition whose
 * normalized name contains the typed text. On commit, getSetValueCommand turns the text into one
 * of four outcomes: clear the domain, do nothing, pass the text to
 * DIncrementalDomainDefinitionCommand, or set the matching domain and clear the data type.
 * getProposals and findDomainWithName both read the same viewer input, an ExerdModel, and both
 * give up when it is null.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DIncrementalDomainDefinitionCommand;
import com.quavoto.exerd.command.DSetDataType;
import com.quavoto.exerd.command.DSetDomain;
import com.quavoto.exerd.library.CContentAssistCommandAdapter;
import com.quavoto.exerd.library.NavigatableCellEditorFactory;
import com.quavoto.exerd.library.java.KoreanLanguageTool;
import com.quavoto.exerd.library.ui.jface.ReplaceProposal;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.part.helper.ContentAssistableTextCellEditor;
import com.quavoto.exerd.part.helper.DomainDescriptionGenerator;
import com.quavoto.exerd.part.helper.DomainReplaceProposalLabelProvider;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.fieldassist.ContentProposalAdapter;
import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.IContentProposalProvider;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

public class DomainViewerColumnContents extends PropertyViewerColumn implements
		IContentProposalProvider {

	private static final String EMPTY_STRING = ""; //$NON-NLS-1$

	/** autokomplete 키워드 */
	private static final String CONTENT_ASSIST_TRIGGERS = "abcdefghijklmnopqrstuvwxyz"
			+ "\u3131\u3134\u3137\u313b\u3144\u3147\u3148\u314a\u314b\u314c\u314d\ud558\u3151\u3153\u3155\u3157\u315b\u315c\u3160\u3161\u3163\u3150\u3154";

	/**
	 * Created lazily on the first getCellEditor call, then reused for every row of this column.
	 */
	private ContentAssistableTextCellEditor cellEditor;

	public DomainViewerColumnContents() {
	}

	@Override
	protected boolean canEdit(Object element) {
		return element instanceof Column;
	}

	/**
	 * The editor and its adapter are built only once; later calls return the same instance, so
	 * settings made here apply to all rows.
	 */
	@Override
	protected CellEditor getCellEditor(Object element) {

		if (this.cellEditor == null) {

			this.cellEditor = (ContentAssistableTextCellEditor) NavigatableCellEditorFactory
					.create4WayNavigatableCellEditor(getViewer(),
							ContentAssistableTextCellEditor.class,
							SWT.BORDER);

			CContentAssistCommandAdapter adapter = new CContentAssistCommandAdapter(
					this.cellEditor.getControl(), new TextContentAdapter(),
					this, "org.eclipse.ui.edit.text.contentAssist.proposals",
					CONTENT_ASSIST_TRIGGERS.toCharArray()); //$NON-NLS-1$

			this.cellEditor.setProposalAdapter(adapter);
			adapter.setEnabled(true);
			adapter.setAutoActivationCharacters(CONTENT_ASSIST_TRIGGERS
					.toCharArray());
			adapter.setPropagateKeys(true);
			// PROPOSAL_REPLACE makes an accepted proposal replace the whole cell text instead of
			// being inserted at the caret, so the cell ends up holding exactly one domain name.
			adapter.setProposalAcceptanceStyle(ContentProposalAdapter.PROPOSAL_REPLACE);
			// The popup opens 20 ms after a trigger key.
			adapter.setAutoActivationDelay(20);

			// text cell 에서 마우스를 클릭했을때 에디터가 보이지 않도록 처리
			this.cellEditor.getControl().setVisible(false);

			adapter.setLabelProvider(new DomainReplaceProposalLabelProvider());

		}
		return this.cellEditor;
	}

	@Override
	public int getWidth() {
		return 72;
	}

	@Override
	public IContentProposal[] getProposals(final String contents, int position) {

		// Domains are matched and proposed from the model itself, so a domain added to the
		// definition appears in proposals at once.
		DomainDescriptionGenerator generator = new DomainDescriptionGenerator();

		List<ReplaceProposal> result = new ArrayList<ReplaceProposal>();

		ExerdModel exerdModel = (ExerdModel) getViewer().getInput();

		if (exerdModel == null) {
			// No model means no proposals; null is returned here, while an empty array is returned
			// when the model exists but nothing matches.
			return null;
		}

		DomainDefinition domainDefinition = exerdModel.getDocument()
				.getConfiguration().getDomainDefinition();

		// eAllContents walks the whole subtree, so domains nested at any depth are found;
		// non-Domain objects are skipped below.
		Iterator<EObject> iterator = domainDefinition
				.eAllContents();

		while (iterator.hasNext()) {

			EObject next = iterator.next();

			if (!(next instanceof Domain)) {
				continue;
			}

			Domain domain = (Domain) next;

			// Both the typed text and the domain name are passed through
			// KoreanLanguageTool.serialize and lowercased before the substring test, so the match
			// ignores case.
			String current = KoreanLanguageTool.serialize(contents)
					.toLowerCase();
			String domainName = KoreanLanguageTool.serialize(domain.getName())
					.toLowerCase();
			if (domainName.contains(current)) {

				String description = generator.generate(domain);

				result.add(new ReplaceProposal(domain.getName(), description));

			}

		}

		// Proposals whose serialized name starts with the serialized typed text sort ahead of
		// those that only contain it; ties are ordered by plain String.compareTo on the name. This
		// prefix test does not lowercase, unlike the filter above.
		Collections.sort(result, new Comparator<ReplaceProposal>() {
			public int compare(ReplaceProposal o1, ReplaceProposal o2) {

				int v1 = KoreanLanguageTool.serialize(o1.getContent())
						.startsWith(KoreanLanguageTool.serialize(contents)) ? 1
						: 0;
				int v2 = KoreanLanguageTool.serialize(o2.getContent())
						.startsWith(KoreanLanguageTool.serialize(contents)) ? 1
						: 0;

				// v2 - v1 is -1 when only o1 is a prefix match, so o1 sorts first, and +1 in the
				// reverse case.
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
	protected Command getSetValueCommand(Object element, Object value) {

		Assert.isTrue(element instanceof Column);

		String stringValue = (String) value;

		Column column = (Column) element;

		// Empty or all-blank text clears the column's domain.
		if (stringValue == null || stringValue.trim().isEmpty()) {

			return new DSetDomain(column, null);

		} else {

			// If the text equals the current domain's trimmed name, ignoring case, no command is
			// returned and the model stays unchanged.
			if (column.getDomain() != null
					&& column.getDomain().getName() != null
					&& column.getDomain().getName().trim()
							.equalsIgnoreCase(stringValue)) {

				return null;
			}

			Domain domain = findDomainWithName(stringValue);

			if (domain == null) {

				// When no existing domain has this name, the raw text is handed to
				// DIncrementalDomainDefinitionCommand together with the column.
				return new DIncrementalDomainDefinitionCommand(column,
						stringValue);

			} else {

				// When a domain is found, the domain is set and the column's data type is set to
				// null in one compound command, so both steps form a single command.
				CCompoundCommand cCompoundCommand = new CCompoundCommand();

				cCompoundCommand.add(new DSetDomain(column, domain));
				cCompoundCommand.add(new DSetDataType(column, null));

				return cCompoundCommand;
			}
		}
	}

	/**
	 * Returns the first Domain in eAllContents order whose trimmed name equals the trimmed text,
	 * ignoring case; with duplicate names the earlier one wins. Domains with a null name are
	 * skipped.
	 */
	private Domain findDomainWithName(String stringValue) {

		ExerdModel exerdModel = (ExerdModel) getViewer().getInput();

		if (exerdModel == null) {
			return null;
		}

		DomainDefinition domainDefinition = exerdModel.getDocument()
				.getConfiguration().getDomainDefinition();

		Iterator<EObject> iterator = domainDefinition
				.eAllContents();

		while (iterator.hasNext()) {

			EObject next = iterator.next();

			if (!(next instanceof Domain)) {
				continue;
			}

			Domain domain = (Domain) next;

			if (domain.getName() != null
					&& stringValue.trim().equalsIgnoreCase(domain.getName().trim())) {
				return domain;
			}

		}

		return null;
	}

	@Override
	public Color getForeground(Object element) {

		Assert.isTrue(element instanceof Column);

		Column column = (Column) element;

		Domain domain = column.getDomain();

		if (domain == null) {
			// Columns without a domain are drawn in gray; returning null leaves the viewer's
			// default color.
			return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
		} else {
			return null;
		}
	}

	@Override
	public String getText(Object element) {

		Assert.isTrue(element instanceof Column);

		Column column = (Column) element;

		Domain domain = column.getDomain();

		if (domain == null) {
			// Without a domain the cell shows a placeholder message. getValue below instead hands
			// the editor an empty string, so editing starts blank rather than with the
			// placeholder.
			return Messages.DomainViewerColumnContents_NO_DOMAIN;
		}

		return domain.getName() == null ? EMPTY_STRING : domain.getName();
	}

	@Override
	protected Object getValue(Object element) {

		Assert.isTrue(element instanceof Column);

		Column column = (Column) element;
		Domain domain = column.getDomain();

		if (domain == null) {
			return EMPTY_STRING;
		}

		return domain.getName() == null ? EMPTY_STRING : domain.getName();
	}

}

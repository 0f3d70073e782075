/*
 * Lists every Table and TableDiagram in the edit domain's document in an Eclipse
 * FilteredItemsSelectionDialog. The inherited applyFilter is replaced with a no-op. Filtering is
 * driven by a modify listener on the pattern text that posts applyFilter2 asynchronously, and
 * applyFilter2 only refilters while that text has focus. TableFilter matches the serialized
 * pattern against the serialized table name with SearchPattern. The comparator puts items whose
 * location label equals one fixed string first and orders the rest by label text. The selection
 * history lives in the edit domain's extended data map, so every dialog opened on the same domain
 * shares one history.
 */
package com.quavoto.exerd.handler.Helper;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.KoreanLanguageTool;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.dialogs.FilteredItemsSelectionDialog;
import org.eclipse.ui.dialogs.SearchPattern;

public class FindTableDialog extends FilteredItemsSelectionDialog {

	/**
	 * Filters the items by table name.
	 */
	private class TableFilter extends ItemsFilter {

		@Override
		public boolean equalsFilter(ItemsFilter filter) {
			// Two filters count as equal only when their raw pattern strings are equal.
			return filter.getPattern().equals(getPattern());
		}

		@Override
		public boolean isConsistentItem(Object item) {
			// Every item is reported as consistent, so cached items are never dropped for being
			// inconsistent with a filter.
			return true;
		}

		@Override
		public boolean isSubFilter(ItemsFilter filter) {

			// The new filter is treated as narrower when its serialized pattern starts with this
			// filter's serialized pattern, which lets the dialog refilter its last results instead
			// of starting over.
			String mayBefore = KoreanLanguageTool.serialize(getPattern());
			String current = KoreanLanguageTool.serialize(filter.getPattern());

			return current.startsWith(mayBefore);
		}

		@Override
		public boolean matchItem(Object item) {
			Table table = null;
			if (item instanceof TableDiagram) {
				TableDiagram tableDiagram = (TableDiagram) item;

				// Table diagrams that no longer belong to a document are left out of the results.
				if (tableDiagram.getDocument() == null) {
					return false;
				}

				table = ((TableDiagram) item).getTable();
			} else if (item instanceof Table) {
				table = (Table) item;
			}

			// Tables that no longer belong to a document are left out the same way.
			if (table.getDocument() == null) {
				return false;
			}

			String serialize = KoreanLanguageTool.serialize(getPattern());

			// A new SearchPattern is built on each call. setPattern picks the match rule from the
			// serialized pattern text.
			SearchPattern searchPattern = new SearchPattern();
			searchPattern.setPattern(serialize);

			return searchPattern.matches(KoreanLanguageTool.serialize(table.getName()));
		}

	}

	/**
	 * The memento methods store nothing and restore null, so the history is kept only in memory
	 * and is not saved across sessions.
	 */
	private class TableSelectionHistory extends SelectionHistory {

		@Override
		protected Object restoreItemFromMemento(IMemento element) {
			return null;
		}

		@Override
		protected void storeItemToMemento(Object item, IMemento element) {
		}
	}

	public FindTableDialog(Shell parent, ExerdEditDomain editDomain) {
		super(parent);
		this.editDomain = editDomain;

		tableLabelProvider = new TableLabelProvider(this.editDomain.getCurrentDiagram());

		// The history is looked up under the dialog's canonical class name. The first dialog
		// opened for a domain creates it and registers it there.
		TableSelectionHistory history = (TableSelectionHistory) editDomain.getExtendedDataMap()
				.get(FindTableDialog.class.getCanonicalName());
		if (history == null) {
			history = new TableSelectionHistory();
			editDomain.getExtendedDataMap().put(FindTableDialog.class.getCanonicalName(), history);
		}

		setSelectionHistory(history);
		setSeparatorLabel(Messages.FindTableDialog_0);

		setListLabelProvider(tableLabelProvider);
		setDetailsLabelProvider(new TableCommentLabelProvider());
		setMessage(Messages.FindTableDialog_1);
		setTitle(Messages.FindTableDialog_2);
		setHelpAvailable(false);
	}

	// 아무것도 안한다
	@Override
	protected void applyFilter() {

	}

	/**
	 * Runs the inherited filter only when the pattern text holds keyboard focus.
	 */
	protected void applyFilter2() {
		if (Display.getCurrent().getFocusControl() == getPatternControl()) {
			super.applyFilter();
		}
	}

	// FilteredItemsSelectionDialog override
	@Override
	protected void computeResult() {
		// The list is refreshed before the inherited result is computed.
		refresh();

		super.computeResult();
	}

	@Override
	public void create() {
		super.create();

		// When the parent shell is in native IME mode, the dialog shell is switched to ALPHA |
		// PHONETIC input.
		if (getParentShell().getImeInputMode() == SWT.NATIVE) {
			getShell().setImeInputMode(SWT.ALPHA | SWT.PHONETIC);
		}

		// The listener has to be hooked after super.create(), because the pattern control only
		// exists from then on.
		hookModifyEvent();
	}

	@Override
	protected Control createExtendedContentArea(Composite parent) {
		return null;
	}

	@Override
	protected ItemsFilter createFilter() {
		return new TableFilter();
	}

	@Override
	protected void fillContentProvider(AbstractContentProvider contentProvider, ItemsFilter itemsFilter,
			IProgressMonitor progressMonitor) throws CoreException {

		// Walks the whole document tree with eAllContents and gathers the matching objects first,
		// so the progress monitor can be given the total count up front.
		Document document = editDomain.getDocument();

		TreeIterator<EObject> iter = document.eAllContents();
		List<ExerdModel> tables = new ArrayList<ExerdModel>();
		while (iter.hasNext()) {
			EObject next = iter.next();

			if (next instanceof TableDiagram) {
				tables.add((ExerdModel) next);
			} else if (next instanceof Table) {
				tables.add((ExerdModel) next);
			}

		}

		progressMonitor.beginTask(Messages.FindTableDialog_3, tables.size());
		for (ExerdModel each : tables) {
			contentProvider.add(each, itemsFilter);

			progressMonitor.worked(1);
		}
		progressMonitor.done();

	}

	/**
	 * Keeps the dialog settings in a section named after the class. The section is created and
	 * added to the plug-in settings the first time it is needed.
	 */
	protected IDialogSettings getDialogSettings() {
		IDialogSettings section = ExerdCore.getDefault().getDialogSettings()
				.getSection(FindTableDialog.class.getCanonicalName());
		if (section == null) {
			section = new DialogSettings(FindTableDialog.class.getCanonicalName());
			ExerdCore.getDefault().getDialogSettings().addSection(section);
		}

		return section;
	}

	@Override
	public String getElementName(Object item) {
		// The element name is the same text that the list label provider shows.
		return tableLabelProvider.getText(item);
	}

	@Override
	protected Comparator getItemsComparator() {
		return new Comparator() {

			@Override
			public int compare(Object o1, Object o2) {

				// Items are ranked by the location text the label provider reports for them.
				String loc1 = tableLabelProvider.getLocation(o1);
				String loc2 = tableLabelProvider.getLocation(o2);

				// 편집중인 다이어그램의 항목을 앞에 둔다
				boolean current1 = StringUtil.areSame("\ud3b8\uc9d1\uc911\uc778 \ub2e4\uc774\uc5b4\uadf8\ub7a8", loc1);
				boolean current2 = StringUtil.areSame("\ud3b8\uc9d1\uc911\uc778 \ub2e4\uc774\uc5b4\uadf8\ub7a8", loc2);
				if (current1 && !current2) {
					return -1;
				}
				if (current2 && !current1) {
					return 1;
				}

				// When both or neither item is in the favoured location, the items are ordered by
				// their label text.
				return tableLabelProvider.getText(o1).compareTo(tableLabelProvider.getText(o2));
			}

		};
	}

	private void hookModifyEvent() {
		Text text = (Text) this.getPatternControl();
		text.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				// asyncExec postpones the refilter until the current modify event has finished.
				Display.getDefault().asyncExec(new Runnable() {

					@Override
					public void run() {
						applyFilter2();
					}
				});
			}
		});
	}

	@Override
	protected IStatus validateItem(Object item) {
		return Status.OK_STATUS;
	}

	// Field

	private final ExerdEditDomain editDomain;

	private TableLabelProvider tableLabelProvider;
}

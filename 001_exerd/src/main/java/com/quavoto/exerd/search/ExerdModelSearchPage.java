/*
 * Hosts the query editor in the Eclipse search dialog and runs the query. The no-argument
 * constructor loads the last used query. createControl() builds the editor in a PageBook beside a
 * notice label, shows the editor only when the window's active editor is a DiagramEditor, then
 * fills the combo's drop-down from saved history. performAction() validates the shared query,
 * saves it as last used, runs it in the background and records its text in a history list kept in
 * this class's own dialog-settings section.
 */
package com.quavoto.exerd.search;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.library.ui.eclipse.WorkbenchUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.dialogs.DialogPage;
import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.search.ui.ISearchPage;
import org.eclipse.search.ui.ISearchPageContainer;
import org.eclipse.search.ui.NewSearchUI;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.part.PageBook;

/**
 * The Class ExerdModelSearchPage.
 * 
 */
@Deprecated
public class ExerdModelSearchPage extends DialogPage implements ISearchPage {

	/** The model. */
	private ExerdModelSearchQuery model;

	/** The editor. */
	private EMSQEditor editor;

	/**
	 * Instantiates a new exerd search page.
	 */
	public ExerdModelSearchPage() {
		super();
		// The editor edits this same instance in place through commit(), so performAction() sees
		// the user's edits without copying them.
		this.model = ExerdModelSearchQuery.getLastUsedQuery();
	}

	/**
	 * Instantiates a new exerd model search page.
	 * 
	 * @param title
	 *            the title
	 */
	public ExerdModelSearchPage(String title) {
		super(title);
	}

	/**
	 * Instantiates a new exerd model search page.
	 * 
	 * @param title
	 *            the title
	 * @param image
	 *            the image
	 */
	public ExerdModelSearchPage(String title, ImageDescriptor image) {
		super(title, image);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets
	 * .Composite)
	 */
	@Override
	public void createControl(Composite parent) {
		PageBook book = new PageBook(parent, SWT.NONE);
		this.editor = new EMSQEditor();
		this.editor.create(book, SWT.NONE);
		// The PageBook, not the editor form, is the page's control, so either the form or the
		// notice label can be shown in it.
		this.setControl(book);
		// Must follow create(), since update() writes into the widgets that create() built.
		this.editor.setInput(this.model);

		CLabel label = new CLabel(book, SWT.NONE);
		label.setText("이 검색은 활성 에디터가 eXERD일 때만 사용 가능합니다.");

		IWorkbenchWindow window = WorkbenchUtil.getRelatedWorkbenchWindow(parent);
		// Decided once when the page is built; switching editors afterwards does not change which
		// child is shown.
		if (window.getActivePage().getActiveEditor() instanceof DiagramEditor) {
			book.showPage(this.editor.getControl());
		} else {
			book.showPage(label);
		}
		// Adds the saved queries as drop-down items; the combo text already set from the model is
		// left as it is.
		this.loadHistory();
	}

	/**
	 * Load history.
	 */
	private void loadHistory() {
		String[] history = this.getHistory();

		for (String each : history) {
			this.editor.getQueryCombo().add(each);
		}
	}

	/**
	 * Perform action.
	 * 
	 * @return true, if successful
	 */
	public boolean performAction() {

		// model is the same object as editor.getInput(), because createControl() passed it to
		// setInput(); a null result means the query can run.
		String result = this.model.validate();

		if (result == null) {
			this.model.saveToLastUsed();
			NewSearchUI.runQueryInBackground(this.editor.getInput());
			// Only a query that passed validation and was started is added to history; otherwise
			// false is returned to the dialog.
			this.saveHistory();
			return true;
		}
		return false;
	}

	/**
	 * Save history.
	 */
	private void saveHistory() {
		String[] history = this.getHistory();

		List<String> historyList = new ArrayList<String>();
		historyList.addAll(Arrays.asList(history));

		String newEntry = this.editor.getQueryCombo().getText().trim();
		// An existing entry moves to the front without growing the list: history [b, a] with query
		// a becomes [a, b].
		if (historyList.contains(newEntry)) {
			historyList.remove(newEntry);
			historyList.add(0, newEntry);
		} else {
			historyList.add(0, newEntry);
			// A new entry goes first and the list is cut to the 10 most recent, so with 10 entries
			// already stored the oldest is dropped.
			if (historyList.size() > 10) {
				historyList = historyList.subList(0, 10);
			}
		}

		// Written as a string array under "history" in this page's section, where getHistory()
		// reads it back.
		this.getDialogSettings().put("history", historyList.toArray(new String[historyList.size()]));
	}

	/**
	 * Gets the history.
	 * 
	 * @return the history
	 */
	private String[] getHistory() {
		IDialogSettings section = this.getDialogSettings();

		String[] history = section.getArray("history");
		// With nothing saved yet an empty array is returned, so callers can loop without a null
		// check.
		if (history == null) {
			history = new String[0];
		}
		return history;
	}

	/**
	 * Gets the dialog settings.
	 * 
	 * @return the dialog settings
	 */
	private IDialogSettings getDialogSettings() {
		// The section is keyed by this class's canonical name and created on first use, so history
		// is kept apart from ExerdModelSearchQuery's own section.
		IDialogSettings section = ExerdCore.getDefault().getDialogSettings()
				.getSection(this.getClass().getCanonicalName());
		if (section == null) {
			section = new DialogSettings(this.getClass().getCanonicalName());
			ExerdCore.getDefault().getDialogSettings().addSection(section);
		}
		return section;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.search.ui.ISearchPage#setContainer(org.eclipse.search.ui.
	 * ISearchPageContainer)
	 */
	@Override
	public void setContainer(ISearchPageContainer container) {
	}

}

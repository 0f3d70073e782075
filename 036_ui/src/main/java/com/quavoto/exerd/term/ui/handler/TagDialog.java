/*
 * Shows a modal popup in which the user picks tags for a set of terms and returns the resulting
 * undoable command, or null when nothing is to change. setDocument and setTargetTerms must be
 * called before open, which builds the shell and wires its listeners, then runs its own event loop
 * until the shell is hidden. Typing in the search box and changing check boxes schedule UpdateJob.
 * UpdateJob refilters the table and rewrites the link text, whose href decides the exit code.
 * After the loop, open turns the exit code into a command, then disposes the widgets and clears
 * the per-open state.
 */
package com.quavoto.exerd.term.ui.handler;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.library.java.KoreanLanguageTool;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.ui.jface.CollectionContentProvider;
import com.quavoto.exerd.term.doc.TermDocument;
import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermModelFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.progress.UIJob;

public class TagDialog {

	private class TagNameFilter extends ViewerFilter {

		private String query = ""; //$NON-NLS-1$

		@Override
		public boolean select(Viewer viewer, Object parentElement, Object element) {
			if (query == null) {
				return true;
			} else {
				Tag tag = (Tag) element;
				String tagName = KoreanLanguageTool.serialize(tag.getName()).toLowerCase().trim();
				return tagName.contains(query);
			}
		}

		/**
		 * Returns true only when the normalized query differs from the stored one, so callers
		 * reset the viewer only on a real change.
		 */
		public boolean setQuery(String query) {
			String newQuery = KoreanLanguageTool.serialize(query).trim().toLowerCase();

			if (StringUtil.areSame(this.query, newQuery)) {
				return false;
			} else {
				this.query = newQuery;
				return true;
			}
		}

	}

	private class UpdateJob extends UIJob {

		/**
		 * A system job, so it is kept out of the progress UI; it is rescheduled on each keystroke
		 * and check change.
		 */
		public UpdateJob() {
			super(Messages.TagDialog_필터);
			setSystem(true);
		}

		@Override
		public IStatus runInUIThread(IProgressMonitor monitor) {
			if (shell != null && !shell.isDisposed()) {
				updateFilter();
				updateLink();
				shell.pack();
				return Status.OK_STATUS;
			}
			return Status.OK_STATUS;
		}

		@Override
		public boolean shouldRun() {
			if (shell != null && !shell.isDisposed()) {
				return true;
			} else {
				return false;
			}
		}

		private void updateFilter() {
			String newText = KoreanLanguageTool.serialize(searchText.getText().trim().toLowerCase());
			// Reapplying the initial check state also clears checkStateIsDirty, so a search change
			// discards any checks the user made before it.
			if (tagNameFilter.setQuery(newText)) {
				tableViewer.setFilters(new ViewerFilter[] { tagNameFilter });
				updateInitialCheckState();
			}
		}

		/**
		 * Chooses the link in priority order: pending check edits give the apply link, empty text
		 * gives the new-tag link, an existing name gives the set link, otherwise the create link.
		 */
		private void updateLink() {
			String current = searchText.getText().trim();

			if (checkStateIsDirty) {
				link.setText(Messages.TagDialog_a_href_선택한대로_적용);
			} else if (0 == current.length()) {
				link.setText(NEW_TAG_LINK);
			} else {
				// check whether a tag with the same name exists
				boolean isExist = false;
				{
					for (Tag each : document.getTermDictionary().getTag()) {
						// The match is exact and case-sensitive, unlike the filter: typing "Draft"
						// while only "draft" exists offers to create a new tag.
						if (StringUtil.areSame(StringUtil.nullToEmpty(each.getName()), current)) {
							isExist = true;
							break;
						}
					}
				}

				if (isExist) {
					link.setText(String.format(Messages.TagDialog_a_href_태그로_지정, current, current));
				} else {
					link.setText(String.format(Messages.TagDialog_a_href_태그를_새로_만들어_지정, current, current));
				}
			}

		}
	};

	private static final String NEW_TAG_LINK = Messages.TagDialog_a_href_새로운_태그_만들기;

	/**
	 * Exit codes record which link ended the dialog; open maps each non-cancel code to one build
	 * method.
	 */
	private static final int EXIT_CODE_CANCEL = 0;
	private static final int EXIT_CODE_NEW_TAG = 1;
	private static final int EXIT_CODE_APPLY = 2;
	private static final int EXIT_CODE_CREATE_AND_APPLY = 3;
	private static final int EXIT_CODE_SET = 4;

	/**
	 * Set by any check change and cleared whenever the initial check state is reapplied.
	 */
	private boolean checkStateIsDirty = false;
	private Command command;
	private TermDocument document;
	private int exitCode = 0;
	/**
	 * Holds every tag that at least one target term carries, including the partial ones that are
	 * also listed in intiallGrayed.
	 */
	private List<Tag> initialChecked;
	private List<Tag> intiallGrayed;
	private Link link;
	private final Shell parentShell;
	private Text searchText;
	private Shell shell;
	private Table table;
	private CheckboxTableViewer tableViewer;
	private TagNameFilter tagNameFilter;
	private Collection<Term> targetTerms;
	private UpdateJob updateJob;

	public TagDialog(Shell parentShell) {
		this.parentShell = parentShell;
		this.tagNameFilter = new TagNameFilter();
	}

	/**
	 * Only tags passing the current filter are considered, so hidden tags are left untouched on
	 * every term.
	 */
	private Command buildApplyCommand() {
		CCompoundCommand result = new CCompoundCommand();
		result.setLabel(Messages.TagDialog_태그_지정);

		// make list presently visible tag
		ArrayList<Tag> visibleTags = new ArrayList<Tag>();
		for (Tag eachTag : document.getTermDictionary().getTag()) {
			if (tagNameFilter.select(null, null, eachTag)) {
				visibleTags.add(eachTag);
			}
		}

		// make presently checked tag lists
		ArrayList<Tag> tagsToRemove = new ArrayList<Tag>();
		tagsToRemove.addAll(visibleTags);

		ArrayList<Tag> tagsToAdd = new ArrayList<Tag>();
		// Grayed tags are also checked, so they leave the remove list but are not added: a partial
		// tag keeps its current terms.
		for (Object eachTag : tableViewer.getCheckedElements()) {
			tagsToRemove.remove(eachTag);
			if (!tableViewer.getGrayed(eachTag)) {
				tagsToAdd.add((Tag) eachTag);
			}
		}

		// execute modification
		for (Tag eachTag : tagsToAdd) {
			for (Term eachTerm : targetTerms) {
				if (!eachTerm.getTag().contains(eachTag)) {
					result.add(new AddTagIntoTermCommand(eachTerm, eachTag));
				}
			}
		}

		for (Tag eachTag : tagsToRemove) {
			for (Term eachTerm : targetTerms) {
				if (eachTerm.getTag().contains(eachTag)) {
					result.add(new RemoveTagFromTermCommand(eachTerm, eachTag));
				}
			}
		}

		// Null signals that nothing changed, which open passes to its caller.
		if (result.isEmpty()) {
			return null;
		} else {
			return result;
		}
	}

	private Command buildCreateAndApplyCommand(String newTagName) {

		// create new tag
		Tag newTag = TermModelFactory.eINSTANCE.createTag();
		newTag.setName(newTagName);

		// apply tag to target items
		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel(Messages.TagDialog_새_태그_지정);
		// The dictionary insert comes first, so the tag is in the dictionary before any term is
		// given it; the result is non-null even with no target terms.
		commands.add(new AddNewTagCommand(document.getTermDictionary(), newTag));
		for (Term eachTerm : targetTerms) {
			commands.add(new AddTagIntoTermCommand(eachTerm, newTag));
		}

		return commands;

	}

	private Command buildNewTagCommand() {

		// Snapshot of existing names used by the validator; duplicates are judged on exact,
		// case-sensitive names.
		final HashSet<String> takenNames = new HashSet<String>();
		for (Tag eachTag : document.getTermDictionary().getTag()) {
			takenNames.add(eachTag.getName());
		}

		IInputValidator validator = new IInputValidator() {

			@Override
			public String isValid(String newText) {
				newText = newText.trim();
				if (newText.length() == 0) {
					// invalid, but without an error message
					return ""; //$NON-NLS-1$
				}
				return takenNames.contains(newText) ? Messages.TagDialog_이미_존재하는_태그명입니다 : null;
			}
		};

		// Opened on the parent shell, because the popup shell is already hidden when this runs.
		InputDialog inputDialog = new InputDialog(parentShell, Messages.TagDialog_새_태그_만들기,
				Messages.TagDialog_새_태그의_이름을_입력하세요, "", validator); //$NON-NLS-1$
		if (inputDialog.open() == Window.OK) {
			String newTagName = inputDialog.getValue().trim();
			return buildCreateAndApplyCommand(newTagName);
		} else {
			return null;
		}

	}

	/**
	 * Adds the exactly named tag to every target term that lacks it and never removes tags;
	 * returns null when the tag is missing or every term already has it.
	 */
	private Command buildSetTagCommand() {
		String tagName = searchText.getText().trim();
		Tag targetTag = null;
		for (Tag finger : document.getTermDictionary().getTag()) {
			if (StringUtil.areSame(finger.getName(), tagName)) {
				targetTag = finger;
				break;
			}
		}

		if (targetTag == null) {
			return null;
		} else {
			CCompoundCommand result = new CCompoundCommand();
			result.setLabel(Messages.TagDialog_태그_지정);

			for (Term eachTerm : targetTerms) {
				if (!eachTerm.getTag().contains(targetTag)) {
					result.add(new AddTagIntoTermCommand(eachTerm, targetTag));
				}
			}

			if (result.isEmpty()) {
				return null;
			} else {
				return result;
			}
		}
	}

	public void create() {
		// The job must exist before hook registers listeners that schedule it.
		updateJob = new UpdateJob();
		createShell();
	}

	private void createContents() {
		searchText = new Text(shell, SWT.BORDER);
		searchText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		tableViewer = CheckboxTableViewer.newCheckList(shell, SWT.NONE);
		tableViewer.setUseHashlookup(true);
		table = tableViewer.getTable();
		tableViewer.setContentProvider(new CollectionContentProvider());
		tableViewer.setLabelProvider(WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider());
		// The viewer input is the dictionary's tag list itself, and the filter is installed up
		// front so the empty initial query is applied.
		tableViewer.setInput(document.getTermDictionary().getTag());
		tableViewer.setFilters(new ViewerFilter[] { tagNameFilter });
		GridData tableLayoutData = new GridData(GridData.FILL_BOTH);
		tableLayoutData.heightHint = 200;
		tableLayoutData.widthHint = 200;
		table.setLayoutData(tableLayoutData);

		Label sep = new Label(shell, SWT.HORIZONTAL | SWT.SEPARATOR);
		sep.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));

		link = new Link(shell, SWT.NONE);
		link.setText(NEW_TAG_LINK);
		link.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

	}

	private void createShell() {
		shell = new Shell(parentShell, SWT.RESIZE | SWT.APPLICATION_MODAL);
		shell.setBackground(ColorConstants.white);
		shell.setBackgroundMode(SWT.INHERIT_FORCE);

		final GridLayout shellLayout = new GridLayout(1, false);
		shellLayout.verticalSpacing = 2;
		shellLayout.marginHeight = 3;
		shellLayout.marginWidth = 3;
		shell.setLayout(shellLayout);

		createContents();
		shell.pack();
	}

	/**
	 * Leaves the dialog ready for another open: a fresh filter resets the query. The document is
	 * cleared, so setDocument must be called again before the next open, while targetTerms is
	 * kept.
	 */
	private void dispose() {
		document = null;
		initialChecked.clear();
		initialChecked = null;
		intiallGrayed.clear();
		intiallGrayed = null;
		link = null;
		searchText = null;
		shell = null;
		table = null;
		tableViewer = null;
		tagNameFilter = new TagNameFilter();
		updateJob.cancel();
		updateJob = null;
	}

	public TermDocument getDocument() {
		return document;
	}

	public Collection<Term> getTargetTerms() {
		return targetTerms;
	}

	/**
	 * Maps the clicked href to an exit code; an unrecognized href leaves the cancel code set by
	 * open. Hiding the shell ends open's event loop.
	 */
	protected void handleLink(SelectionEvent e) {
		System.out.println(e.text);
		if (e.text.equals("newTag")) { //$NON-NLS-1$
			exitCode = EXIT_CODE_NEW_TAG;
		} else if (e.text.startsWith("create:")) { //$NON-NLS-1$
			exitCode = EXIT_CODE_CREATE_AND_APPLY;
		} else if (e.text.equals("apply")) { //$NON-NLS-1$
			exitCode = EXIT_CODE_APPLY;
		} else if (e.text.startsWith("set:")) { //$NON-NLS-1$
			exitCode = EXIT_CODE_SET;
		}

		shell.setVisible(false);
	}

	private void hook() {
		searchText.addListener(SWT.Modify, new Listener() {

			@Override
			public void handleEvent(Event event) {
				updateJob.schedule();
			}
		});

		link.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleLink(e);
			}
		});

		tableViewer.addCheckStateListener(new ICheckStateListener() {

			@Override
			public void checkStateChanged(CheckStateChangedEvent event) {
				checkStateIsDirty = true;
				updateJob.schedule();
			}
		});

		// ensure that a checkbox operation does not yield grayed-check
		tableViewer.addCheckStateListener(new ICheckStateListener() {

			@Override
			public void checkStateChanged(CheckStateChangedEvent event) {
				Tag tag = (Tag) event.getElement();
				boolean c = tableViewer.getChecked(tag);
				boolean g = tableViewer.getGrayed(tag);

				if (!c && g) {
					tableViewer.setChecked(tag, true);
					tableViewer.setGrayed(tag, false);
				} else if (c && !g && intiallGrayed.contains(tag)) {
					tableViewer.setChecked(tag, true);
					tableViewer.setGrayed(tag, true);
				}
			}
		});

		// Return and Escape are consumed here so the shell's default traversal does not act on
		// them.
		shell.addListener(SWT.Traverse, new Listener() {

			@Override
			public void handleEvent(Event event) {
				if (event.detail == SWT.TRAVERSE_RETURN) {
					event.doit = false;
					// Inside the search box, Return is handled by the KeyDown listener below,
					// which fires only for non-empty text.
					if (!searchText.isFocusControl()) {
						simulateLinkSelectionEvent();
					}
				} else if (event.detail == SWT.TRAVERSE_ESCAPE) {
					event.doit = false;
					exitCode = EXIT_CODE_CANCEL;
					shell.setVisible(false);
				}
			}
		});

		searchText.addListener(SWT.KeyDown, new Listener() {

			@Override
			public void handleEvent(Event event) {
				if (event.keyCode == SWT.CR && searchText.getText().trim().length() > 0) {
					simulateLinkSelectionEvent();
				} else if (event.keyCode == SWT.ARROW_DOWN) {
					// Down arrow moves focus from the search box into the table.
					tableViewer.getTable().setFocus();
				}
			}

		});

	}

	/**
	 * Takes the first href value from the link markup, such as "apply" from <a href="apply">, and
	 * fires a Selection event carrying it, so keyboard actions go through handleLink like a click.
	 * Without an href nothing happens.
	 */
	private void simulateLinkSelectionEvent() {
		Pattern p = Pattern.compile("href=\"([^\"]*)\""); //$NON-NLS-1$
		Matcher matcher = p.matcher(link.getText());
		if (matcher.find()) {
			Event selectionEvent = new Event();
			selectionEvent.text = matcher.group(1);
			link.notifyListeners(SWT.Selection, selectionEvent);
		}
	}

	private void init() {
		// Must run after create, since both steps work on the viewer.
		updateInitialCheckState();
		sortTableByInitialState();
	}

	/**
	 * Widgets are built once per open and disposed at its end, so each call starts with a fresh
	 * shell.
	 */
	public Command open() {
		exitCode = EXIT_CODE_CANCEL;
		command = null;
		if (shell == null || shell.isDisposed()) {
			create();
			hook();
			init();
			Rectangle pb = parentShell.getBounds();
			Rectangle sb = shell.getBounds();
			// Centers on the parent: a parent at x=100 with width 800 and a dialog 200 wide gives
			// x = 100 + (800 - 200) / 2 = 400.
			shell.setLocation(pb.x + (pb.width - sb.width) / 2, pb.y + (pb.height - sb.height) / 2);
		}
		shell.setVisible(true);
		searchText.setFocus();
		Display display = Display.getDefault();
		// Nested event loop: it returns only once a handler hides the shell or the shell is
		// disposed.
		while (!shell.isDisposed() && shell.isVisible()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}

		// Commands are built before shell.dispose because the build methods still read searchText
		// and tableViewer.
		if (exitCode == EXIT_CODE_NEW_TAG) {
			command = buildNewTagCommand();
		} else if (exitCode == EXIT_CODE_CREATE_AND_APPLY) {
			command = buildCreateAndApplyCommand(searchText.getText().trim());
		} else if (exitCode == EXIT_CODE_SET) {
			command = buildSetTagCommand();
		} else if (exitCode == EXIT_CODE_APPLY) {
			command = buildApplyCommand();
		}

		shell.dispose();
		dispose();
		return command;
	}

	public void setDocument(TermDocument document) {
		this.document = document;
	}

	public void setTargetTerms(Collection<Term> targetTerms) {
		this.targetTerms = targetTerms;
	}

	/**
	 * Puts tags that some target term carries first, then keeps dictionary order; indexOf makes
	 * each comparison a linear search.
	 */
	private void sortTableByInitialState() {
		tableViewer.setSorter(new ViewerSorter() {
			@Override
			public int compare(Viewer viewer, Object e1, Object e2) {
				if (initialChecked.contains(e1) && !initialChecked.contains(e2)) {
					return -1;
				} else if (initialChecked.contains(e2) && !initialChecked.contains(e1)) {
					return 1;
				} else {
					return document.getTermDictionary().getTag().indexOf(e1)
							- document.getTermDictionary().getTag().indexOf(e2);
				}
			}
		});
	}

	private void updateInitialCheckState() {
		// The lists are computed once per open, since dispose sets them to null; later calls only
		// reapply them to the viewer.
		if (intiallGrayed == null || initialChecked == null) {
			intiallGrayed = new ArrayList<Tag>();
			initialChecked = new ArrayList<Tag>();

			for (Tag eachTag : document.getTermDictionary().getTag()) {
				// count number of appearance on term
				int count = 0;
				for (Term eachTerm : targetTerms) {
					count += eachTerm.getTag().contains(eachTag) ? 1 : 0;
				}

				// A tag on all terms is fully checked; one on only some is checked and grayed.
				// With 3 terms and a tag on 2 of them, count is 2 and the tag is grayed. With no
				// target terms, count and size are both 0, so every tag is checked.
				if (count == targetTerms.size()) {
					initialChecked.add(eachTag);
				} else if (count > 0) {
					intiallGrayed.add(eachTag);
					initialChecked.add(eachTag);
				}

			}
		}

		tableViewer.setCheckedElements(initialChecked.toArray());
		tableViewer.setGrayedElements(intiallGrayed.toArray());
		checkStateIsDirty = false;
	}

}

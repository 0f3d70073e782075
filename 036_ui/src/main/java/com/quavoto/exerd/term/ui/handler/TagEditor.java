/*
 * Shows a popup tool shell that lists the dictionary's tags as a checklist with a search box, and
 * returns a compound command that applies the user's tag edits to the target terms. create builds
 * the shell once, and create(Composite) fills it, marking each tag checked if every target term
 * has it and checked plus grayed if only some do. The shell closes in three ways: Escape, loss of
 * focus (which builds the command from the checkbox states), or Enter in the search box (which
 * builds it from the typed name and creates that tag if it is not found). open blocks in its own
 * event loop until the shell is disposed and then returns returnValue, which only the focus-loss
 * and Enter paths set.
 */
package com.quavoto.exerd.term.ui.handler;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.library.java.KoreanLanguageTool;
import com.quavoto.exerd.library.java.ObjectWrap;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.ui.jface.CollectionContentProvider;
import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermDictionary;
import com.quavoto.exerd.term.model.TermModelFactory;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.ShellAdapter;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.PageBook;

public class TagEditor {
	private Label createMessage;
	
	private TermDictionary dictionary;
	
	private List<Tag> initialChecked;
	/**
	 * Tags held by some but not all target terms; the check listener uses this list so those tags
	 * can be cycled back to the grayed state.
	 */
	private List<Tag> intiallGrayed;
	
	private PageBook pageBook;
	
	private CCompoundCommand returnValue;
	private Text searchText;
	
	private Shell shell;
	private CheckboxTableViewer tagViewer;
	
	private List<Term> targetTerms;

	/**
	 * Sample model for main: fifteen unnamed tags plus two named ones, and three terms holding the
	 * first named tag, the second, and both.
	 */
	private static TermDictionary getTestModel() {
		TermDictionary dictionary = TermModelFactory.eINSTANCE.createTermDictionary();
		Tag defaultTag = TermModelFactory.eINSTANCE.createTag();
		defaultTag.setName(Messages.TagEditor_기본);
		Tag specialTag = TermModelFactory.eINSTANCE.createTag();
		specialTag.setName(Messages.TagEditor_특수);
		
		dictionary.getTag().add(TermModelFactory.eINSTANCE.createTag());
		dictionary.getTag().add(TermModelFactory.eINSTANCE.createTag());
		dictionary.getTag().add(TermModelFactory.eINSTANCE.createTag());
		dictionary.getTag().add(TermModelFactory.eINSTANCE.createTag());
		dictionary.getTag().add(TermModelFactory.eINSTANCE.createTag());
		dictionary.getTag().add(TermModelFactory.eINSTANCE.createTag());
		dictionary.getTag().add(TermModelFactory.eINSTANCE.createTag());
		dictionary.getTag().add(TermModelFactory.eINSTANCE.createTag());
		dictionary.getTag().add(TermModelFactory.eINSTANCE.createTag());
		dictionary.getTag().add(TermModelFactory.eINSTANCE.createTag());
		dictionary.getTag().add(TermModelFactory.eINSTANCE.createTag());
		dictionary.getTag().add(TermModelFactory.eINSTANCE.createTag());
		dictionary.getTag().add(TermModelFactory.eINSTANCE.createTag());
		dictionary.getTag().add(TermModelFactory.eINSTANCE.createTag());
		dictionary.getTag().add(TermModelFactory.eINSTANCE.createTag());
		dictionary.getTag().add(defaultTag);
		dictionary.getTag().add(specialTag);
		Term t1 = TermModelFactory.eINSTANCE.createTerm();
		t1.setName(Messages.TagEditor_기본);
		t1.getTag().add(defaultTag);
		Term t2 = TermModelFactory.eINSTANCE.createTerm();
		t2.setName(Messages.TagEditor_특수);
		t2.getTag().add(specialTag);
		Term t3 = TermModelFactory.eINSTANCE.createTerm();
		t3.setName(Messages.TagEditor_둘다);
		t3.getTag().add(defaultTag);
		t3.getTag().add(specialTag);
		
		dictionary.getTerm().add(t1);
		dictionary.getTerm().add(t2);
		dictionary.getTerm().add(t3);
		
		return dictionary;
	}
	
	/**
	 * Targets terms 0 and 2, so the first named tag is on both and starts checked, while the
	 * second is only on term 2 and starts checked and grayed.
	 */
	public static void main(String[] args) {
		TermDictionary testModel = getTestModel();
		ArrayList<Term> targets = new ArrayList<>();
		targets.add(testModel.getTerm().get(0));
		targets.add(testModel.getTerm().get(2));
		
		TagEditor editor = new TagEditor(testModel, targets);
		System.out.println(editor.open());
	}
	
	public TagEditor(TermDictionary dictionary, List<Term> targetTerms) {
		this.setDictionary(dictionary);
		this.setTargetTerms(targetTerms);
	}

	/**
	 * The early return keeps repeated calls from building a second shell over the fields this
	 * instance already holds.
	 */
	public void create() {
		if (shell != null) {
			return;
		}
		
		shell = new Shell(SWT.RESIZE | SWT.TOOL);
		
		shell.addListener(SWT.Traverse, new Listener() {
			@Override
			public void handleEvent(Event event) {
				if (event.detail == SWT.TRAVERSE_ESCAPE) {
					shell.dispose();
				}
			}
		});
		
		// Clicking outside the popup commits the current checkbox states as the result.
		shell.addShellListener(new ShellAdapter() {
			@Override
			public void shellDeactivated(ShellEvent e) {
				setReturnValue(generateCommandFromTagViewer());
				shell.dispose();
			}
		});
		
		shell.setLayout(new FillLayout());
		
		create(shell);
		
		shell.pack();
	}

	private void create(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setBackground(ColorConstants.tooltipBackground);
		
		GridLayout layout = new GridLayout();
		composite.setLayout(layout);
		composite.setBackgroundMode(SWT.INHERIT_FORCE);
		
		pageBook = new PageBook(composite, SWT.NONE);
		
		tagViewer = CheckboxTableViewer.newCheckList(pageBook, SWT.NONE);
		tagViewer.setContentProvider(new CollectionContentProvider());
		tagViewer.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				return ((Tag) element).getName();
			}
		});
		GridData plData = new GridData(GridData.FILL_BOTH);
		// Sizes the list area to show eight rows.
		plData.heightHint = tagViewer.getTable().getItemHeight() * 8;
		plData.widthHint = 150;
		pageBook.setLayoutData(plData);
		
		pageBook.showPage(tagViewer.getTable());
		
		tagViewer.setInput(dictionary.getTag());
		
		intiallGrayed = new ArrayList<>();
		initialChecked = new ArrayList<>();
		
		// Counting example with two targets: a tag on 2 of them is checked, a tag on 1 is checked
		// and grayed, and a tag on 0 is neither.
		int termCount = targetTerms.size();
		for (Tag tag : dictionary.getTag()) {
			int count = 0;
			for (Term t : targetTerms) {
				if (t.getTag().contains(tag)) {
					count++;
				}
			}
			
			if (count == termCount) {
				initialChecked.add(tag);
			} else if (count > 0) {
				initialChecked.add(tag);
				intiallGrayed.add(tag);
			}
		}
		
		tagViewer.setGrayedElements(intiallGrayed.toArray());
		tagViewer.setCheckedElements(initialChecked.toArray());
		
		// Add Listeners
		
		tagViewer.addCheckStateListener(new ICheckStateListener() {
			@Override
			public void checkStateChanged(CheckStateChangedEvent event) {
				// Turns the native two-state toggle into a three-state cycle. A grayed tag that
				// was just unchecked becomes fully checked. Clicking it again leaves it plainly
				// unchecked. Clicking once more rechecks it, and because it is in intiallGrayed it
				// becomes grayed again. Tags that were not initially grayed simply toggle.
				Tag tag = (Tag) event.getElement();
				boolean c = tagViewer.getChecked(tag);
				boolean g = tagViewer.getGrayed(tag);
				if (!c && g) {
					tagViewer.setChecked(tag, true);
					tagViewer.setGrayed(tag, false);
				}
				if (c && !g && intiallGrayed.contains(tag)) {
					tagViewer.setChecked(tag, true);
					tagViewer.setGrayed(tag, true);
				}
			}
		});
		
		tagViewer.setSorter(new ViewerSorter() {
			@Override
			public int compare(Viewer viewer, Object e1, Object e2) {
				// Puts initially checked tags (partial ones included) ahead of the rest. Within
				// each group, rows follow the dictionary's tag order.
				if (initialChecked.contains(e1) && !initialChecked.contains(e2)) {
					return -1;
				} else if (initialChecked.contains(e2) && !initialChecked.contains(e1)) {
					return 1;
				}
				return dictionary.getTag().indexOf(e1) - dictionary.getTag().indexOf(e2);
			}
		});
		
		// Second page of the page book, shown in place of the table when the filter leaves no
		// rows.
		createMessage = new Label(pageBook, SWT.WRAP);
		
		searchText = new Text(composite, SWT.SEARCH | SWT.BORDER);
		searchText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		searchText.setMessage(Messages.TagEditor_새로운_태그_또는_검색);
		
		searchText.addModifyListener(new ModifyListener() {
			
			@Override
			public void modifyText(ModifyEvent e) {
				// Each edit installs a fresh filter that replaces the previous one. Both the tag
				// name and the search text pass through KoreanLanguageTool.serialize before the
				// substring test.
				ViewerFilter filter = new ViewerFilter() {
					
					@Override
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						Tag tag = (Tag) element;
						String search = searchText.getText();
						return KoreanLanguageTool.serialize(tag.getName()).contains(KoreanLanguageTool.serialize(search));
					}
				};
				tagViewer.setFilters(new ViewerFilter[] {filter});
				// When no tag matches, the message page appears with the typed text inserted.
				if (tagViewer.getTable().getItemCount() == 0) {
					createMessage.setText(MessageFormat.format(Messages.TagEditor_엔터를_누르면_0_태그를_새로_만들고_지정합니다,
							searchText.getText()));
					pageBook.showPage(createMessage);
				} else {
					pageBook.showPage(tagViewer.getTable());
				}
			}
		});
		
		searchText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// Enter always takes the search-text path, even when matching rows are visible, so
				// checkbox changes are ignored on this path.
				if (e.character == '\r') {
					setReturnValue(generateCommandFromSearchText());
					getShell().dispose();
				}
			}
		});
	}
	
	/**
	 * Returns null for blank input. Otherwise it reuses the first tag whose name
	 * StringUtil.areSame matches, or creates a new tag and queues AddNewTagCommand first so the
	 * tag is in the dictionary before any term references it. After that it adds one command for
	 * each target term that lacks the tag. Example: a new name with two untagged targets gives
	 * three subcommands. An existing tag already on every target gives an empty, non-null command.
	 */
	private CCompoundCommand generateCommandFromSearchText() {
		final CCompoundCommand command = new CCompoundCommand();
		command.setLabel(Messages.TagEditor_태그_지정);
		
		String tagName = searchText.getText().trim();
		if (tagName.isEmpty()) {
			return null;
		}
		Tag tagToAdd = null;
		for (Tag tag : dictionary.getTag()) {
			if (StringUtil.areSame(tagName, tag.getName())) {
				tagToAdd = tag;
				break;
			}
		}
		
		if (tagToAdd == null) {// 새로운 태그 만들기
			tagToAdd = TermModelFactory.eINSTANCE.createTag();
			tagToAdd.setName(tagName);
			command.add(new AddNewTagCommand(dictionary, tagToAdd));
		}
		
		// tagToAdd is reassigned above, so the anonymous commands cannot capture it directly and
		// reach it through this wrapper instead.
		final ObjectWrap<Tag> tagWrap = new ObjectWrap<Tag>(tagToAdd);
		
		for (final Term eachTerm : targetTerms) {
			// Membership is checked when the command is built, so undo only removes the tag from
			// terms that lacked it.
			if (!eachTerm.getTag().contains(tagToAdd)) {
				command.add(new Command() {
					
					@Override
					public void execute() {
						eachTerm.getTag().add(tagWrap.getValue());
					}

					@Override
					public void undo() {
						eachTerm.getTag().remove(tagWrap.getValue());
					}
				});
			}
		}
		
		return command;
	}

	/**
	 * Example with two terms: tag A checked and not grayed, held only by term 1, gives one add
	 * command for term 2. Tag B unchecked and shown, held by both terms, gives two
	 * RemoveTagFromTermCommands.
	 */
	private CCompoundCommand generateCommandFromTagViewer() {
		final CCompoundCommand command = new CCompoundCommand();
		command.setLabel(Messages.TagEditor_태그_지정);

		// Only fully checked tags are added and only unchecked rows still shown are removed. Grayed tags leave
		// each term's own tags as they are. A command is made only where a term actually changes,
		// so undo reverts just those changes.
		List<Object> add = new ArrayList<>();
		add.addAll(Arrays.asList(tagViewer.getCheckedElements()));
		add.removeAll(Arrays.asList(tagViewer.getGrayedElements()));

		List<Object> remove = new ArrayList<>();
		// Table items reflect the current filter and sort, so this walks only the rows now
		// visible.
		for (int i = 0; i < tagViewer.getTable().getItemCount(); i++) {
			remove.add(tagViewer.getElementAt(i));
		}
		remove.removeAll(Arrays.asList(tagViewer.getCheckedElements())); // checked include grayed.

		// Subcommands are grouped by term, with the adds for each term queued before its removals.
		for (final Term eachTerm : targetTerms) {
			for (final Object eachAdd : add) {
				if (!eachTerm.getTag().contains(eachAdd)) {
					command.add(new Command() {

						@Override
						public void execute() {
							eachTerm.getTag().add((Tag) eachAdd);
						}

						@Override
						public void undo() {
							eachTerm.getTag().remove(eachAdd);
						}
					});
				}
			}

			for (final Object eachRemove : remove) {
				if (eachTerm.getTag().contains(eachRemove)) {
					command.add(new RemoveTagFromTermCommand(eachTerm, (Tag) eachRemove));
				}
			}
		}
		return command;
	}

	/**
	 * 
	 * @return TermDictionary
	 */
	public TermDictionary getDictionary() {
		return dictionary;
	}

	/**
	 * 
	 * @return Shell
	 */
	public Shell getShell() {
		return shell;
	}

	/**
	 * Blocks the caller by pumping the display's events until one of the closing paths disposes
	 * the shell.
	 */
	public CCompoundCommand open() {
		if (shell == null) {
			create();
		}
		
		shell.open();
		
		Display display = shell.getDisplay();
		
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		
		return returnValue;
	}

	/**
	 * 
	 * @param dictionary the TermDictionary to set
	 */
	public void setDictionary(TermDictionary dictionary) {
		this.dictionary = dictionary;
	}

	private void setReturnValue(CCompoundCommand returnValue) {
		this.returnValue = returnValue;
	}

	public void setTargetTerms(List<Term> targetTerms) {
		this.targetTerms = targetTerms;
	}
}

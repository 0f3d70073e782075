/*
 * Shows a popup of check buttons, one for each tag in the dictionary that contains the first input
 * term, plus a text field for a new tag name. Every button change or text edit reruns
 * computeResult, which rebuilds tagsToAdd, tagsToRemove and newTag. Callers read those through the
 * getters after open returns, and no commands are built here. setInput must be called before open,
 * because building the controls reads input. open places the shell, pumps events until the shell
 * is disposed, and returns 1 if an Escape traversal reached the shell, otherwise 0.
 */
package com.quavoto.exerd.term.ui.handler;

import com.quavoto.exerd.library.java.ObjectWrap;
import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermDictionary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.ShellAdapter;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Tag selection editor.
 */
public class TagSelectionEditor {
	private List<Term> input;
	private Shell shell;
	private final Shell parentShell;

	/**
	 * Rebuilt on each computeResult call; grayed buttons land in neither list.
	 */
	private List<Tag> tagsToAdd = new ArrayList<Tag>();
	private List<Tag> tagsToRemove = new ArrayList<Tag>();
	/**
	 * Iteration order of this HashMap, and so the order of the result lists, does not follow the
	 * dictionary's tag order.
	 */
	private Map<Tag, Button> tagButtons = new HashMap<Tag, Button>();

	private String newTag;
	private Text newTagText;

	/**
	 * Constructs a selection editor with the given parent shell.
	 * 
	 * @param parentShell
	 *            the parent shell
	 */
	public TagSelectionEditor(Shell parentShell) {
		this.parentShell = parentShell;
	}

	/**
	 * Clears both lists and refills them from the buttons, so they always reflect the last change.
	 * A selected, ungrayed button goes to add, an unselected one goes to remove, and a grayed one
	 * is skipped. Whitespace-only text leaves newTag null.
	 */
	private void computeResult() {
		tagsToAdd.clear();
		tagsToRemove.clear();
		
		newTag = null;
		if (newTagText.getText().trim().length() > 0) {
			newTag = newTagText.getText().trim();
		}

		for (Tag eachTag : tagButtons.keySet()) {
			Button b = tagButtons.get(eachTag);
			if (b.getGrayed()) {
				continue;
			}
			if (b.getSelection()) {
				tagsToAdd.add(eachTag);
			} else {
				tagsToRemove.add(eachTag);
			}
		}
	}

	/**
	 * Creates this editor's controls in the parent.
	 * 
	 * @param parent
	 *            org.eclipse.swt.widgets.Shell
	 */
	public void create(Shell parent) {
		// A child of the parent shell that stays on top and does not take focus when shown.
		shell = new Shell(parent, SWT.NO_FOCUS | SWT.ON_TOP | SWT.TOOL);
		shell.setLayout(new GridLayout(1, true));
		shell.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				TagSelectionEditor.this.dispose();
			}
		});
		// Losing activation closes the popup, and the results keep the values from the last
		// computeResult call.
		shell.addShellListener(new ShellAdapter() {
			@Override
			public void shellDeactivated(ShellEvent e) {
				shell.dispose();
			}
		});
		shell.setBackground(ColorConstants.white);
		shell.setBackgroundMode(SWT.INHERIT_FORCE);
		createTags();
		shell.pack();
	}

	private Button createCheckButton(Tag tag) {
		Button b = new Button(shell, SWT.CHECK);
		b.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				computeResult();
			}
		});
		b.setText(tag.getName());
		tagButtons.put(tag, b);
		return b;
	}

	private void createTags() {
		// With no input terms only a message label is built, with no buttons and no text field, so
		// the results stay empty and newTag stays null.
		if (input.size() == 0) {
			Label label = new Label(shell, SWT.NONE);
			label.setText(Messages.TagSelectionEditor_선택된_용어가_없습니다);
			return;
		}
		// The tag list comes from the EMF container of the first term only.
		TermDictionary dic = (TermDictionary) input.get(0).eContainer();

		// An empty dictionary still gets the separator and text field below, so a new tag name can
		// be typed.
		if (dic.getTag().size() == 0) {
			Label label = new Label(shell, SWT.NONE);
			label.setText(Messages.TagSelectionEditor_사용_가능한_태그가_없습니다);
		}
		for (Tag eachTag : dic.getTag()) {
			Button button = createCheckButton(eachTag);
			int count = 0;
			for (Term eachTerm : input) {
				if (eachTerm.getTag().contains(eachTag)) {
					count++;
				}
			}
			// A tag on every input term starts selected. A tag on only some terms starts selected
			// and grayed, with the triple-state hook attached. A tag on none starts unselected.
			if (count > 0) {
				button.setSelection(true);
				if (count != input.size()) {
					button.setGrayed(true);
					hookTripleState(button);
				}
			}
		}
		new Label(shell, SWT.SEPARATOR | SWT.HORIZONTAL).setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		newTagText = new Text(shell, SWT.BORDER);
		GridData gd = new GridData();
		gd.widthHint = 100;
		newTagText.setLayoutData(gd);
		newTagText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				computeResult();
			}
		});
		newTagText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// Enter captures the final state and closes the popup.
				if (e.keyCode == SWT.CR) {
					computeResult();
					shell.dispose();
				}
			}
		});
		newTagText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	/**
	 * Does nothing.
	 */
	protected void dispose() {
	}

	/**
	 * 
	 * @return List<Term>
	 */
	public List<Term> getInput() {
		return input;
	}

	/**
	 * 
	 * @return String
	 */
	public String getNewTag() {
		return newTag;
	}

	/**
	 * 
	 * @return Shell
	 */
	public Shell getShell() {
		return shell;
	}

	/**
	 * 
	 * @return List<Tag>
	 */
	public List<Tag> getTagsToAdd() {
		return tagsToAdd;
	}

	/**
	 * 
	 * @return List<Tag>
	 */
	public List<Tag> getTagsToRemove() {
		return tagsToRemove;
	}

	/**
	 * Runs on mouse release. A selected, ungrayed button is turned grayed, and a grayed one
	 * becomes fully selected; an unselected, ungrayed button is left alone. This lets a partly
	 * applied tag return to its grayed, untouched state.
	 */
	private void hookTripleState(final Button b) {
		b.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseUp(MouseEvent e) {
				if (b.getSelection() && !b.getGrayed()) {
					b.setGrayed(true);
					b.setSelection(true);
				} else if (b.getGrayed()) {
					b.setGrayed(false);
					b.setSelection(true);
				}
				computeResult();
			}
		});
	}

	/**
	 * 
	 * @param location
	 *            Point
	 * @return int
	 */
	public int open(Point location) {
		// Defaults to 0 and becomes 1 only when an Escape traversal is seen.
		final ObjectWrap<Integer> result = new ObjectWrap<Integer>(0);
		if (shell == null) {
			create(parentShell);
		}
		shell.addTraverseListener(new TraverseListener() {
			@Override
			public void keyTraversed(TraverseEvent e) {
				if (e.detail == SWT.TRAVERSE_ESCAPE) {
					result.setValue(1);
				}
			}
		});
		shell.setLocation(location);
		shell.open();

		Display d = Display.getDefault();

		// Focuses the text field so typing starts at once; the field is null when there were no
		// input terms.
		if (newTagText != null && !newTagText.isDisposed()) {
			newTagText.forceFocus();
		}
		while (!shell.isDisposed()) {
			if (!d.readAndDispatch()) {
				d.sleep();
			}
		}
		return result.getValue();
	}

	/**
	 * 
	 * @param input
	 *            List<Term>
	 */
	public void setInput(List<Term> input) {
		this.input = input;
	}
}

/*
 * Shows a small popup tool shell for editing the tags of several Terms at once, with one checkbox
 * per dictionary tag and a text field for a new tag name. Each checkbox starts checked when all
 * terms carry the tag, and checked and grayed when only some do. Grayed boxes can cycle back to
 * the mixed state. Every checkbox or text change recomputes tagsToAdd, tagsToRemove and newTag,
 * which callers read after open returns. setInput must be called before open, and open runs an
 * event loop until the shell is disposed. It returns OK_ID unless Escape was pressed.
 */
package com.quavoto.exerd.term.ui.editor2;

import com.quavoto.exerd.library.java.ObjectWrap;
import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermDictionary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.dialogs.IDialogConstants;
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

public class TagSelectionEditor {
	private List<Term> input;
	private Shell shell;
	private final Shell parentShell;
	private List<Tag> tagsToAdd=new ArrayList<Tag>();
	private List<Tag> tagsToRemove=new ArrayList<Tag>();
	private String newTag;
	private Text newTagText;
	private Map<Tag, Button> tagButtons=new HashMap<Tag, Button>();
	
	public TagSelectionEditor(Shell parentShell) {
		super();
		this.parentShell = parentShell;
	}
	
	/**
	 * Grayed boxes mean "leave as is" and go into neither list. For example, with two terms and a
	 * tag on only one, the untouched grayed box adds and removes nothing.
	 */
	private void computeResult() {
		tagsToAdd.clear();
		tagsToRemove.clear();
		newTag=null;
		if(newTagText.getText().trim().length() > 0) {
			newTag=newTagText.getText().trim();
		}
		for(Tag eachTag : tagButtons.keySet()) {
			Button b = tagButtons.get(eachTag);
			if(b.getGrayed()) continue;
			if (b.getSelection()) tagsToAdd.add(eachTag);
			else tagsToRemove.add(eachTag);
		}
	}

	/**
	 * The shell is created with TOOL, ON_TOP and NO_FOCUS styles.
	 */
	public void create(Shell parent)
	{
		shell=new Shell(parent,SWT.TOOL | SWT.ON_TOP | SWT.NO_FOCUS);
		shell.setLayout(new GridLayout(1,true));
		shell.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				dispose();
			}
		});
		// Losing activation, for example by clicking elsewhere, disposes the shell. That ends the
		// loop in open with the result still OK unless Escape set CANCEL.
		shell.addShellListener(new ShellAdapter() {
			@Override
			public void shellDeactivated(ShellEvent e) {
				 shell.dispose();
			}
		});
		shell.setBackground(ColorConstants.white);
		// INHERIT_FORCE makes every child control take the white background.
		shell.setBackgroundMode(SWT.INHERIT_FORCE);
		createTags();
		shell.pack();
	}
	/**
	 * Each button is registered in tagButtons, which is the only source computeResult reads.
	 */
	private Button createCheckButton(Tag tag) {
		Button b=new Button(shell, SWT.CHECK);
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
	private void createTags()
	{
		// With no terms the method returns early, leaving newTagText null, which open checks
		// before focusing it.
		if(input.size()==0)
		{
			Label label=new Label(shell, SWT.NONE);
			label.setText(Messages.TagSelectionEditor_선택된_용어가_없습니다);
			return;
		}
		// The tag list comes from the first term's container.
		TermDictionary dic=(TermDictionary)input.get(0).eContainer();;
		// With an empty dictionary this label is shown, but the separator and new-tag field below
		// are still created.
		if(dic.getTag().size()==0) {
			Label label = new Label(shell, SWT.NONE);
			label.setText(Messages.TagSelectionEditor_사용_가능한_태그가_없습니다);
		}
		for(Tag eachTag:dic.getTag())
		{
			Button button = createCheckButton(eachTag);
			int count=0;
			for(Term eachTerm:input)
			{
				if(eachTerm.getTag().contains(eachTag))
				{
					count++;	
				}
			}
			// Example with three terms: a tag on all three is checked, a tag on two is checked and
			// grayed with three-state cycling hooked, and a tag on none stays unchecked.
			if(count>0) {
				button.setSelection(true);
				if(count!=input.size()) {
					button.setGrayed(true);
					hookTripleState(button);
				}
			}
		}
		new Label(shell, SWT.SEPARATOR|SWT.HORIZONTAL).setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		newTagText=new Text(shell,SWT.BORDER);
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
				// Enter recomputes the result and closes the popup, so open returns OK with the
				// typed name in newTag.
				if(e.keyCode==SWT.CR)
				{
					computeResult();
					shell.dispose();
				}
			}
		});
		newTagText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
	}
	/**
	 * Called from the shell's dispose listener; empty here, so subclasses can override it.
	 */
	protected void dispose() {
	}
	public List<Term> getInput() {
		return input;
	}
	public String getNewTag() {
		return newTag;
	}
	public Shell getShell() {
		return shell;
	}
	public List<Tag> getTagsToAdd() {
		return tagsToAdd;
	}
	public List<Tag> getTagsToRemove() {
		return tagsToRemove;
	}
	/**
	 * On mouse up, a checked box that is not grayed becomes grayed, and a grayed box becomes
	 * plainly checked. Only buttons that started in the mixed state get this listener, so only
	 * they can return to it.
	 */
	private void hookTripleState(final Button b) {
		b.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseUp(MouseEvent e) {
				if(b.getSelection() && !b.getGrayed())
				{
					b.setGrayed(true);
					b.setSelection(true);
				}
				else if(b.getGrayed())
				{
					b.setGrayed(false);
					b.setSelection(true);
				}
			}
		});
		
	}
	public int open(Point location) {
		// The result starts as OK_ID, and only an Escape traversal changes it to CANCEL_ID.
		final ObjectWrap<Integer> result=new ObjectWrap<Integer>(IDialogConstants.OK_ID);
		if(shell==null)
		{
			create(parentShell);
		}
		shell.addTraverseListener(new TraverseListener() {
			@Override
			public void keyTraversed(TraverseEvent e) {
				if (e.detail==SWT.TRAVERSE_ESCAPE) {
					result.setValue(IDialogConstants.CANCEL_ID);
				}
			}
		});
		shell.setLocation(location);
		shell.open();
		Display d=Display.getDefault();
		
		if(newTagText!=null && !newTagText.isDisposed())
		{
			newTagText.forceFocus();
		}
		// Blocks the caller while dispatching UI events, and returns only after the shell is
		// disposed by deactivation or Enter.
		while(!shell.isDisposed()) {
			if(!d.readAndDispatch())
				d.sleep();
		}
		
		return result.getValue();
	}
	public void setInput(List<Term> input) {
		this.input = input;
	}

}

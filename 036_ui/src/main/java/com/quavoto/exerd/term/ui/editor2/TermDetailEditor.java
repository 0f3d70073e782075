/*
 * Builds a collapsible detail form that shows one Term's logical and physical name, description,
 * synonyms and tags, and ties each text field to a model feature through bind objects. setInput
 * drops the old binds, creates a new bind per field for the new term using the current command
 * stack, then refreshes every field and enables or disables it. The section's open or closed state
 * is read from and written back to the plugin preference store. Physical-name fields can be
 * upper-cased on focus loss when a preference asks for it. Call setCommandStack before setInput,
 * because a bind takes the stack only when it is created.
 */
package com.quavoto.exerd.term.ui.editor2;

import com.quavoto.exerd.library.ecore.INotificationListener;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.ui.ecore.EcoreTextBind;
import com.quavoto.exerd.library.ui.ecore.EcoreTextStringListBind;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermModelPackage;
import com.quavoto.exerd.term.ui.TermUI;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

public class TermDetailEditor extends Composite implements
		INotificationListener {
	/**
	 * One bind per edited field, filled by bind and emptied by unbind; updateFields walks this
	 * list to refresh the widgets and set whether they are enabled.
	 */
	private List<EcoreTextBind> binds = new ArrayList<EcoreTextBind>();
	private CommandStack commandStack;
	private Text descriptionField;
	private Term input;
	private Text nameField;
	private Text physicalDescriptionField;
	private Text physicalNameField;
	private Text physicalSynonymField;
	private Text synonymField;
	/**
	 * Uses the display of the thread that constructs the editor; disposed in doDispose.
	 */
	private final FormToolkit toolkit = new FormToolkit(Display.getCurrent());
	private Text tagField;
	private Section section;
	/**
	 * Text captured on mouse-down by useAutoUpperCase; both fields that use it share this one
	 * field, so it holds the text of whichever was clicked last.
	 */
	private String oldText;

	/**
	 * Create the composite.
	 */
	public TermDetailEditor(Composite parent, int style) {
		super(parent, style);

		// Releases the toolkit and every bind together with the widget itself.
		addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				doDispose();
			}
		});

		toolkit.adapt(this);
		toolkit.paintBordersFor(this);
		setLayout(new GridLayout(1, false));

		section = toolkit.createSection(this, Section.TWISTIE | Section.TITLE_BAR | Section.EXPANDED);
		section.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 1, 1));
		toolkit.paintBordersFor(section);
		section.setText(Messages.TermDetailEditor_자세히_D_);
		// The open or closed state persists between sessions: it is read here and stored again
		// when the section is disposed.
		section.setExpanded(TermUI.getDefault().getPreferenceStore().getBoolean("com.quavoto.exerd.term.ui.editor2.internal.TDEPrefConstants.EXPAND_DETAIL")); //$NON-NLS-1$
		section.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				TermUI.getDefault().getPreferenceStore().setValue("com.quavoto.exerd.term.ui.editor2.internal.TDEPrefConstants.EXPAND_DETAIL", section.isExpanded()); //$NON-NLS-1$
			}
		});

		Composite composite = new Composite(section, SWT.NONE);
		toolkit.adapt(composite);
		toolkit.paintBordersFor(composite);
		section.setClient(composite);
		// Two equal-width columns with no margins or spacing: logical fields on the left, physical
		// fields on the right, and the tag row below spanning both.
		GridLayout gl_composite = new GridLayout(2, true);
		gl_composite.marginWidth = 0;
		gl_composite.verticalSpacing = 0;
		gl_composite.marginHeight = 0;
		gl_composite.horizontalSpacing = 0;
		composite.setLayout(gl_composite);

		Composite composite_1 = new Composite(composite, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, true, 1, 1));
		toolkit.adapt(composite_1);
		toolkit.paintBordersFor(composite_1);
		composite_1.setLayout(new GridLayout(2, false));

		toolkit.createLabel(composite_1, Messages.TermDetailEditor_논리명, SWT.NONE);

		nameField = toolkit.createText(composite_1, "New Text", SWT.SEARCH);
		nameField.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		nameField.setText("");
		nameField.setMessage(Messages.TermDetailEditor_지정되지_않음);

		Label label_2 = toolkit.createLabel(composite_1, Messages.TermDetailEditor_설명, SWT.NONE);
		label_2.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1));

		descriptionField = toolkit.createText(composite_1, "New Text", SWT.V_SCROLL | SWT.WRAP | SWT.MULTI);
		GridData gd_descriptionField = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_descriptionField.heightHint = 100;
		descriptionField.setLayoutData(gd_descriptionField);
		descriptionField.setText("");
		descriptionField.setMessage(Messages.TermDetailEditor_지정되지_않음);
		// In a multi-line text, Tab would insert a tab character; cancelling the key and
		// traversing instead moves focus to the next control.
		descriptionField.addListener(SWT.KeyDown, new Listener() {
			public void handleEvent(Event e) {
				if (e.keyCode == SWT.TAB) {
					e.doit = false;
					descriptionField.traverse(SWT.TRAVERSE_TAB_NEXT);
				}
			}
		});

		Label label_4 = new Label(composite_1, SWT.NONE);
		toolkit.adapt(label_4, true, true);
		label_4.setText(Messages.TermDetailEditor_논리_동의어);

		synonymField = new Text(composite_1, SWT.BORDER | SWT.SEARCH);
		synonymField.setMessage(Messages.TermDetailEditor_콤마__로_구분하여_입력하세요);
		synonymField.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		enhanceCommaSepratedSelection(synonymField);
		toolkit.adapt(synonymField, true, true);

		Composite composite_2 = new Composite(composite, SWT.NONE);
		composite_2.setLayout(new GridLayout(2, false));
		composite_2.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, true, 1, 1));
		toolkit.adapt(composite_2);
		toolkit.paintBordersFor(composite_2);

		toolkit.createLabel(composite_2, Messages.TermDetailEditor_물리명, SWT.NONE);

		physicalNameField = toolkit.createText(composite_2, "New Text", SWT.SEARCH);
		physicalNameField.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		physicalNameField.setText("");
		physicalNameField.setMessage(Messages.TermDetailEditor_지정되지_않음);
		physicalNameField.setData("FieldNamePerperty", "physical"); //$NON-NLS-1$ //$NON-NLS-2$
		useAutoUpperCase(physicalNameField);

		Label label_1 = new Label(composite_2, SWT.NONE);
		label_1.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1));
		toolkit.adapt(label_1, true, true);
		label_1.setText(Messages.TermDetailEditor_물리설명);

		physicalDescriptionField = new Text(composite_2, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP | SWT.MULTI);
		GridData gd_physicalDescriptionField = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_physicalDescriptionField.heightHint = 100;
		gd_physicalDescriptionField.minimumHeight = 100;
		physicalDescriptionField.setLayoutData(gd_physicalDescriptionField);
		physicalDescriptionField.setMessage(Messages.TermDetailEditor_지정되지_않음);
		toolkit.adapt(physicalDescriptionField, true, true);
		// Same Tab handling as the logical description field.
		physicalDescriptionField.addListener(SWT.KeyDown, new Listener() {
			public void handleEvent(Event e) {
				if (e.keyCode == SWT.TAB) {
					e.doit = false;
					physicalDescriptionField.traverse(SWT.TRAVERSE_TAB_NEXT);
				}
			}
		});

		Label label_5 = new Label(composite_2, SWT.NONE);
		toolkit.adapt(label_5, true, true);
		label_5.setText(Messages.TermDetailEditor_물리_동의어);

		physicalSynonymField = new Text(composite_2, SWT.BORDER | SWT.SEARCH);
		physicalSynonymField.setMessage(Messages.TermDetailEditor_콤마__로_구분하여_입력하세요);
		physicalSynonymField.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		physicalSynonymField.setData("FieldNameProperty", "physical"); //$NON-NLS-1$ //$NON-NLS-2$
		enhanceCommaSepratedSelection(physicalSynonymField);
		useAutoUpperCase(physicalSynonymField);
		toolkit.adapt(physicalSynonymField, true, true);

		Composite composite_3 = new Composite(composite, SWT.NONE);
		composite_3.setLayout(new GridLayout(2, false));
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));

		Label label2 = new Label(composite_3, SWT.NONE);
		label2.setText(Messages.TermDetailEditor_태그);
		GridData gd_label = new GridData(SWT.END, SWT.CENTER, false, false, 1, 1);
		gd_label.widthHint = 64;
		label2.setLayoutData(gd_label);
		toolkit.adapt(label2, true, true);

		tagField = new Text(composite_3, SWT.BORDER | SWT.SEARCH);
		tagField.setMessage(Messages.TermDetailEditor_콤마__로_구분하여_입력하세요);
		tagField.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// Tab on the last field cancels the normal traversal and asks the editor's parent to
		// traverse, so focus moves on from the container holding this editor.
		tagField.addListener(SWT.Traverse, new Listener() {
			public void handleEvent(Event e) {
				if (e.detail == SWT.TRAVERSE_TAB_NEXT) {
					e.doit = false;
					getParent().traverse(e.detail);
				}
			}
		});
		enhanceCommaSepratedSelection(tagField);
		toolkit.adapt(tagField, true, true);
	}

	/**
	 * Upper-cases the field's text when it loses focus, but only if the USE_UPPERCASE_PHYSICAL
	 * preference is on and StringUtil.areSame finds the text different from the last mouse-down
	 * snapshot. Example: clicked while holding "abc", edited to "abd", focus leaves: the field
	 * becomes "ABD". Edits made without a mouse-down are compared against whatever oldText last
	 * held.
	 */
	private void useAutoUpperCase(final Text text) {
		// Resets the shared snapshot each time a field is wired up.
		oldText = ""; //$NON-NLS-1$
		text.addListener(SWT.MouseDown, new Listener(){
			public void handleEvent(Event event) {
				oldText = text.getText();
			}});
		text.addListener(SWT.FocusOut, new Listener(){
			public void handleEvent(Event event) {
				boolean useUpperCase = TermUI.getDefault().getPreferenceStore().getBoolean("com.quavoto.exerd.term.ui.editor2.internal.TDEPrefConstants.USE_UPPERCASE_PHYSICAL"); //$NON-NLS-1$
				if(!useUpperCase)
					return;
				
				String newValue = text.getText();
				// True means the text is unchanged, and then it is left as typed.
				boolean isDirty = StringUtil.areSame(oldText, newValue);
				if(isDirty)
					return;
				text.setText(newValue.toUpperCase());
			}});
	}

	/**
	 * On a click, selects the whole comma-separated item under the caret, without its surrounding
	 * spaces. Example: contents "ab, cd ,ef" clicked at offset 5: x backs up to 3, just after the
	 * comma, y advances to 7, at the next comma, then trimming moves them to 4 and 6, selecting
	 * "cd".
	 */
	private void enhanceCommaSepratedSelection(final Text text) {
		final Runnable computeSelection = new Runnable() {
			public void run() {
				String contents = text.getText();
				Point selection = text.getSelection();
				// Widen left until just after a comma or the start of the text.
				while (selection.x > 0 && contents.charAt(selection.x - 1) != ',')
					selection.x--;
				// Widen right until a comma or the end of the text.
				while (selection.y < contents.length() && contents.charAt(selection.y) != ',')
					selection.y++;
				// Trim spaces from both ends; the x < y checks keep an all-space item from
				// crossing over, leaving an empty selection at its end.
				while (selection.x < selection.y && contents.charAt(selection.x) == ' ')
					selection.x++;
				while (selection.x < selection.y && contents.charAt(selection.y - 1) == ' ')
					selection.y--;
				text.setSelection(selection);
			}
		};

		text.addListener(SWT.MouseDown, new Listener() {
			public void handleEvent(Event event) {
				// Deferred to a later turn of the UI thread so it reads the selection after the
				// click itself has been handled.
				Display.getDefault().asyncExec(computeSelection);
			}
		});
	}

	/**
	 * Disposes the form toolkit and then every bind; called from the dispose listener.
	 */
	public void doDispose() {
		toolkit.dispose();
		unbind();
	}

	public Term getInput() {
		return input;
	}

	/**
	 * Notifications are ignored; the fields change only through setInput and the binds.
	 */
	@Override
	public void notifyChanged(Notification notification) {
	}
	
	/**
	 * Replacing the stack drops the current binds but does not rebuild them, so the fields stay
	 * unbound until setInput receives a different term. Passing the same stack again does nothing.
	 */
	public void setCommandStack(CommandStack commandStack) {
		if (this.commandStack == commandStack)
			return;
		
		unbind();
		this.commandStack = commandStack;
	}

	/**
	 * Passing the current instance again returns early. Otherwise the old binds are dropped and
	 * new ones are made for newInput, even when it is null, before the fields are refreshed.
	 */
	public void setInput(Term newInput) {
		if (input == newInput)
			return;
		
		unbind();
		input = newInput;
		bind(newInput);
		updateFields();
	}

	/**
	 * Refreshes each bound widget from the model and enables it only for a real term: a null input
	 * or RoleModel.NEW_TERM leaves every bound field disabled.
	 */
	private void updateFields() {
		boolean isEditable = input!=null && input!=RoleModel.NEW_TERM;
		
		for (EcoreTextBind eachBind : binds) {
			eachBind.updateUI();
			eachBind.getUI().setEnabled(isEditable);
		}
	}

	/**
	 * Creates seven binds, each pairing a widget with a Term feature and the current command
	 * stack; the two synonym fields use the string-list bind and the tag field uses its own bind
	 * type.
	 */
	protected void bind(Term newInput) {
		binds.add(new EcoreTextBind(nameField, newInput, TermModelPackage.eINSTANCE.getTerm_Name(), commandStack));
		binds.add(new EcoreTextBind(physicalNameField, newInput, TermModelPackage.eINSTANCE.getTerm_PhysicalName(), commandStack));
		binds.add(new EcoreTextBind(descriptionField, newInput, TermModelPackage.eINSTANCE.getTerm_Description(), commandStack));
		binds.add(new EcoreTextBind(physicalDescriptionField, newInput, TermModelPackage.eINSTANCE.getTerm_PhysicalDescription(), commandStack));
		binds.add(new EcoreTextStringListBind(synonymField, newInput, TermModelPackage.eINSTANCE.getTerm_Synonyms(), commandStack));
		binds.add(new EcoreTextStringListBind(physicalSynonymField, newInput, TermModelPackage.eINSTANCE.getTerm_PhysicalSynonyms(), commandStack));
		binds.add(new TagFieldBind(tagField, newInput, TermModelPackage.eINSTANCE.getTerm_Tag(), commandStack));
	}

	/**
	 * Disposes every bind and empties the list, so a second call finds nothing to dispose.
	 */
	public void unbind() {
		for (EcoreTextBind eachBind : binds)
			eachBind.dispose();
		binds.clear();
	}
}

package com.quavoto.exerd.term.ui.validate;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DSetNameCommand;
import com.quavoto.exerd.command.ResolveCommand;
import com.quavoto.exerd.core.ExerdImages2;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.library.ui.gef.ExtendedCommandStack;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.term.doc.FileDocument;
import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermDictionary;
import com.quavoto.exerd.term.model.TermModelFactory;
import com.quavoto.exerd.term.ui.handler.AddNewTagCommand;
import com.quavoto.exerd.term.ui.handler.AddNewTermCommand;
import com.quavoto.exerd.validate.AbstractValidationResultAssist;
import com.quavoto.exerd.validate.IValidationResult;

import java.util.HashSet;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.gef.commands.Command;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.statushandlers.StatusManager;

public class LogicalTermFix extends AbstractValidationResultAssist {

	private final String suggestedName;
	private final EditableNameOwner nameOwner;
	private final TermDictionary dictionary;
	/**
	 * Set only by the check box in createUI; while false, doAssist leaves the dictionary
	 * untouched.
	 */
	private boolean hasToCreateTerm;

	public LogicalTermFix(TermDictionary dictionary, EditableNameOwner nameOwner, String suggestedName,
			String description) {
		// The label names the owner passed in here, while doAssist renames the owners of every
		// unresolved leaf in the result tree.
		super(KoreanMessageFormat.format(Messages.TermFix_0의_논리명을_1으로_수정합니다,
				new Object[] { nameOwner.getPhysicalName(), suggestedName }));
		this.dictionary = dictionary;
		this.nameOwner = nameOwner;
		this.suggestedName = suggestedName;
		this.setDescription(description);
		this.setIcon(ExerdImages2.getImageDescriptor("icon/common/term_dic.gif"));
		init();
	}

	@Override
	public Control createUI(Composite parent) {
		Composite comp = new Composite(parent, SWT.NONE);
		comp.setLayout(new GridLayout(2, false));

		final Button button = new Button(comp, SWT.CHECK);
		button.setText(Messages.TermFix_용어_사전에_선택한_합성어를_등록합니다);
		button.setToolTipText(Messages.TermFix_이_옵션을_사용하면_편집중이던_용어_사전_파일이_저장됩니다);
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				hasToCreateTerm = button.getSelection();
			}
		});

		button.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));

		new Label(comp, SWT.NONE).setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_WARN_TSK));
		new Label(comp, SWT.NONE).setText(Messages.TermFix_이_옵션을_사용하면_용어사전_파일이_저장됩니다);

		return comp;
	}

	@Override
	public Command doAssist(IProgressMonitor monitor, ExerdEditDomain editDomain,
			IValidationResult validationResult) {
		CCompoundCommand result = new CCompoundCommand();

		// Walks the result tree; results already resolved are left untouched.
		TreeIterator<IValidationResult> iter = validationResult.getTreeIterator();
		while (iter.hasNext()) {
			IValidationResult next = iter.next();
			if (next.isResolved())
				continue;

			// A result with children only groups other results, so it is just marked resolved; its
			// leaf children are renamed when the walk reaches them.
			if (next.getChildren().size() > 0) {
				result.add(new ResolveCommand(next, Messages.TermFix_일괄_수정_되었습니다));
				continue;
			}

			EditableNameOwner nameOwner = (EditableNameOwner) next.getLocation();
			result.add(new DSetNameCommand(nameOwner, InteractionMode.LOGICAL, suggestedName, false));
			// The message names the loop's nameOwner, the owner actually renamed.
			result.add(new ResolveCommand(next, KoreanMessageFormat.format(Messages.TermFix_0의_논리명을_1으로_수정하였습니다,
					new Object[] { nameOwner.getPhysicalName(), suggestedName })));
		}

		// 용어사전 등록 여부
		if (hasToCreateTerm) {
			// The term and tag commands run at once on the term document's own command stack, not
			// inside the returned compound command, so they take effect when doAssist runs.
			ExtendedCommandStack stack = editDomain.getTermDocument().getCommandStack();

			Term newTerm = TermModelFactory.eINSTANCE.createTerm();
			EditableNameOwner location = (EditableNameOwner) validationResult.getLocation();

			newTerm.setName(suggestedName);
			// The physical name comes from the top result's location, not from each renamed owner.
			newTerm.setPhysicalName(location.getPhysicalName());
			newTerm.setDescription(Messages.TermFix_검토_도중_자동_생성되었습니다);

			Tag tag = editDomain.getTermDocument().getTermDictionary().findTag(Messages.TermFix_자동생성);
			if (tag == null) {
				tag = TermModelFactory.eINSTANCE.createTag();
				tag.setName(Messages.TermFix_자동생성);

				stack.execute(new AddNewTagCommand(dictionary, tag));
			}
			newTerm.getTag().add(tag);

			stack.execute(new AddNewTermCommand(dictionary, newTerm));

			// Only file-backed documents are saved. A save failure is shown and logged, and the fix
			// command is still returned.
			if (editDomain.getTermDocument() instanceof FileDocument) {
				FileDocument fileDocument = (FileDocument) editDomain.getTermDocument();

				try {
					fileDocument.save(new NullProgressMonitor());
				} catch (CoreException e) {
					StatusManager.getManager().handle(e.getStatus(), StatusManager.SHOW | StatusManager.LOG);
				}
			}
		}

		result.setLabel(Messages.TermFix_용어_정책_위반_수정);

		return result;
	}

	private void init() {
		// Collects each term's name and synonyms; the options UI appears only when the suggested
		// name is in neither.
		HashSet<String> pnames = new HashSet<String>();
		for (Term term : dictionary.getTerm()) {
			pnames.add(term.getName());
			pnames.addAll(term.getSynonyms());
		}

		setHasUI(!pnames.contains(suggestedName));
	}
}

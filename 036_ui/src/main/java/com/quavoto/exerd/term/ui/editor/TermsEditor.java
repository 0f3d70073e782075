/*
 * Shows a term dictionary in a GEF graphical viewer that acts as its own edit part factory. The
 * dictionary becomes a list part, each term a term part, and each term attribute a part chosen by
 * the model feature it wraps. Content is set only through setInput, which moves the command stack
 * listener to the new document before the parts are built. After each command stack change, an
 * update pass over the list part applies the refreshes and visual updates that parts scheduled
 * earlier. Gaining and losing focus switches the editor's command context on and off, and
 * disposing the control removes both the listener and the context.
 */
package com.quavoto.exerd.term.ui.editor;

import com.quavoto.exerd.term.doc.TermDocument;
import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermAttribute;
import com.quavoto.exerd.term.model.TermDictionary;
import com.quavoto.exerd.term.model.TermModel;
import com.quavoto.exerd.term.model.TermModelPackage;
import com.quavoto.exerd.term.ui.editor.part.CommonTermEditPart;
import com.quavoto.exerd.term.ui.editor.part.DescriptionEditPart;
import com.quavoto.exerd.term.ui.editor.part.NameEditPart;
import com.quavoto.exerd.term.ui.editor.part.PhysicalDescriptionEditPart;
import com.quavoto.exerd.term.ui.editor.part.PhysicalNameEditPart;
import com.quavoto.exerd.term.ui.editor.part.PhysicalSynonymsEditPart;
import com.quavoto.exerd.term.ui.editor.part.SynonymsEditPart;
import com.quavoto.exerd.term.ui.editor.part.TermEditPart;
import com.quavoto.exerd.term.ui.editor.part.TermListEditPart;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.commands.CommandStackEvent;
import org.eclipse.gef.commands.CommandStackEventListener;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.ui.contexts.IContextActivation;
import org.eclipse.ui.contexts.IContextService;

@Deprecated
public class TermsEditor extends ScrollingGraphicalViewer implements EditPartFactory, CommandStackEventListener {

	/**
	 * TermsEditor 가 활성화된 경우만 enable 되는 command 를 활성화/비활성화시키기 위한 context 입니다.
	 */
	public static final String CONTEXT_ID = "com.quavoto.exerd.term.ui.editor.TermsEditor";

	/**
	 * The document being shown; this viewer listens to its command stack for as long as it is the
	 * input.
	 */
	private TermDocument input;
	private List<Tag> tagsToShow;
	private final TermDicEditor baseEditor;
	/**
	 * Handle from the last context activation, kept so the same activation can be ended; null
	 * until focus is first gained.
	 */
	private IContextActivation contextActivation;

	/**
	 * Uses the owning editor's edit domain and itself as the part factory, so every part this
	 * viewer builds comes from createEditPart.
	 */
	public TermsEditor(TermDicEditor editor) {
		baseEditor = editor;

		setEditPartFactory(this);
		setEditDomain(editor.getEditDomain());
		setKeyHandler(new TermsEditorKeyHandler(this));
	}

	public void activateContext() {
		IContextService service = getContextService();
		contextActivation = service.activateContext(CONTEXT_ID);
	}

	/**
	 * Attribute models are told apart by comparing the EMF feature they wrap, by identity, with
	 * the package's feature instances. For example, an attribute wrapping the Term description
	 * feature gets a DescriptionEditPart. A model that matches no branch fails the Assert.isLegal
	 * check, which throws.
	 */
	@Override
	public EditPart createEditPart(EditPart context, Object model) {
		EditPart result = null;
		if (model instanceof TermDictionary)
			result = new TermListEditPart();
		else if (model instanceof Term) {
			result = new TermEditPart();
		} else if (model instanceof TermAttribute) {
			EStructuralFeature feature = ((TermAttribute) model).getFeature();
			if (feature == TermModelPackage.eINSTANCE.getTerm_Name())
				result = new NameEditPart();
			else if (feature == TermModelPackage.eINSTANCE.getTerm_Description())
				result = new DescriptionEditPart();
			else if (feature == TermModelPackage.eINSTANCE.getTerm_Synonyms())
				result = new SynonymsEditPart();
			else if (feature == TermModelPackage.eINSTANCE.getTerm_PhysicalName())
				result = new PhysicalNameEditPart();
			else if (feature == TermModelPackage.eINSTANCE.getTerm_PhysicalDescription())
				result = new PhysicalDescriptionEditPart();
			else if (feature == TermModelPackage.eINSTANCE.getTerm_PhysicalSynonyms())
				result = new PhysicalSynonymsEditPart();
		}

		if (result == null)
			Assert.isLegal(false, model + "에 대한 파트 공급 실패");

		if (result != null)
			result.setModel(model);

		return result;
	}

	/**
	 * Returns without doing anything if focus has never activated the context.
	 */
	public void deactivateContext() {
		if (contextActivation == null)
			return;
		IContextService service = getContextService();
		service.deactivateContext(contextActivation);
	}

	/**
	 * Runs when the SWT control is disposed; it stops command stack events from the current
	 * document, then ends the context.
	 */
	protected void dispose() {
		if (input != null)
			input.getCommandStack().removeCommandStackEventListener(this);
		deactivateContext();
	}

	private IContextService getContextService() {
		// The service is looked up from the owning editor's workbench site on each call.
		return baseEditor.getSite().getService(IContextService.class);
	}

	public TermDocument getInput() {
		return input;
	}

	public TermListEditPart getListEditPart() {
		// The list part is registered under the dictionary model, which setInput uses as the root
		// contents, so an input must be set before this is called.
		TermListEditPart listPart = (TermListEditPart) getEditPartRegistry().get(getInput().getTermDictionary());
		return listPart;
	}

	@Override
	public List<CommonTermEditPart> getSelectedEditParts() {
		return super.getSelectedEditParts();
	}

	@Override
	public ISelection getSelection() {
		ArrayList<TermModel> modelSelection = new ArrayList<TermModel>();
		for (CommonTermEditPart each : getSelectedEditParts())
			modelSelection.add((TermModel) each.getModel());

		return new StructuredSelection(modelSelection);
	}

	/**
	 * When no tags have been set, this returns a list holding only Tag.ALL; the same list instance
	 * is returned on later calls.
	 */
	public List<Tag> getTagsToShow() {
		if (tagsToShow == null) {
			tagsToShow = new ArrayList<Tag>();
			tagsToShow.add(Tag.ALL);
		}
		return tagsToShow;
	}

	@Override
	protected void handleFocusGained(FocusEvent fe) {
		super.handleFocusGained(fe);
		activateContext();
	}

	@Override
	protected void handleFocusLost(FocusEvent fe) {
		super.handleFocusLost(fe);
		deactivateContext();
	}

	@Override
	protected void hookControl() {
		super.hookControl();
		getControl().addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(DisposeEvent e) {
				dispose();
			}
		});
		getControl().addTraverseListener(new TraverseListener() {

			@Override
			public void keyTraversed(TraverseEvent e) {
				// Cancelling traversal keeps Tab in the viewer, so the key handler can use it to
				// move between parts instead of SWT moving focus to the next control.
				e.doit = false;
			}
		});
	}

	public void selectAll() {
		// Selects only the direct children of the list part, not the attribute parts beneath them.
		setSelection(new StructuredSelection(getListEditPart().getChildren()));
	}

	@Override
	public void setContents(Object contents) {
		// Plain content setting is refused so that the command stack listener always belongs to
		// the document being shown.
		throw new UnsupportedOperationException("setInput 을 대신 사용하세요.");
	}

	/**
	 * The old listener is removed before the field changes, so at most one document's stack
	 * reports to this viewer. The dictionary then becomes the root contents.
	 */
	public void setInput(TermDocument document) {
		if (input != null)
			input.getCommandStack().removeCommandStackEventListener(this);
		input = document;
		if (input != null)
			input.getCommandStack().addCommandStackEventListener(this);

		super.setContents(document.getTermDictionary());
	}

	public void setTagsToShow(List<Tag> tagsToShow) {
		this.tagsToShow = tagsToShow;

		// The list part is looked up only when an input exists, because getListEditPart reads the
		// input's dictionary.
		TermListEditPart listPart = input == null ? null : getListEditPart();
		if (listPart != null)
			listPart.refresh();
	}

	@Override
	public void stackChanged(CommandStackEvent event) {
		// Only post-change events start the pass, so parts update after the command has finished
		// changing the model.
		if (event.isPostChangeEvent())
			getListEditPart().update(); // 해당 part 가 Parent 와 함께 방문될지 확신할 수 없기 때문에, 앞서 scheduleRefresh() 한 내용을
										// 반영하기 위해 명시적으로 update()
	}
}

/*
 * Edit part for one term that acts as a virtual node. Its figure is a TermFigure, and its children
 * are attribute parts built from six TermAttribute wrappers over the term's features. Attribute
 * parts such as the synonym parts take their figures from that TermFigure, so adding or removing
 * child visuals does nothing here. The part installs delete and selection-feedback policies, hands
 * requests to its first child, and uses a drag tracker with shift selection.
 */
package com.quavoto.exerd.term.ui.editor.part;

import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermAttribute;
import com.quavoto.exerd.term.model.TermModelFactory;
import com.quavoto.exerd.term.model.TermModelPackage;
import com.quavoto.exerd.term.ui.editor.figure.TermFigure;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;

@Deprecated
public class TermEditPart extends CommonTermEditPart {
	/**
	 * Created lazily by getAttributes and kept afterwards, so every refresh sees the same wrapper
	 * objects as model children.
	 */
	private List<TermAttribute> attributes;

	@Override
	protected void addChildVisual(EditPart childEditPart, int index) {
		// as a virtual node, we don't have anything to do here.
	}

	@Override
	protected void createEditPolicies() {
		installEditPolicy(EditPolicy.COMPONENT_ROLE, new TermComponentEditPolicy());
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, new TermSelectionEditPolicy());
	}

	@Override
	protected IFigure createFigure() {
		return new TermFigure();
	}

	/**
	 * The add order fixes the child order: index 0 is the name attribute, which performRequest
	 * depends on.
	 */
	public List<TermAttribute> getAttributes() {
		if (attributes == null) {
			attributes = new ArrayList<TermAttribute>();
			TermModelFactory factory = TermModelFactory.eINSTANCE;
			attributes.add(factory.createTermAttribute(getModel(), TermModelPackage.eINSTANCE.getTerm_Name()));
			attributes.add(factory.createTermAttribute(getModel(), TermModelPackage.eINSTANCE.getTerm_Description()));
			// Each wrapper pairs this term with one feature: name, description, physical name,
			// physical description, synonyms, then physical synonyms.
			attributes.add(factory.createTermAttribute(getModel(), TermModelPackage.eINSTANCE.getTerm_PhysicalName()));
			attributes.add(factory.createTermAttribute(getModel(), TermModelPackage.eINSTANCE.getTerm_PhysicalDescription()));
			attributes.add(factory.createTermAttribute(getModel(), TermModelPackage.eINSTANCE.getTerm_Synonyms()));
			attributes.add(factory.createTermAttribute(getModel(), TermModelPackage.eINSTANCE.getTerm_PhysicalSynonyms()));
		}
		return attributes;
	}

	@Override
	public List<CommonTermEditPart> getChildren() {
		return super.getChildren();
	}

	@Override
	public DragTracker getDragTracker(Request request) {
		// Each call returns a new tracker bound to this part.
		return new TermEditPartDragTracker(this);
	}

	@Override
	public TermFigure getFigure() {
		return (TermFigure) super.getFigure();
	}

	@Override
	public Term getModel() {
		return (Term) super.getModel();
	}

	@Override
	protected List<TermAttribute> getModelChildren() {
		return getAttributes();
	}

	@Override
	public TermListEditPart getParent() {
		return (TermListEditPart) super.getParent();
	}

	@Override
	public void performRequest(Request req) {
		// 요청은 첫 번째 속성(이름)에 전달.
		getChildren().get(0).performRequest(req);
	}

	@Override
	protected void removeChildVisual(EditPart childEditPart) {
		// as a virtual node, we don't have anything to do here.
	}
}

/*
 * Keeps a text field and a Term's multi-valued tag feature in sync, in both directions. updateUI
 * shows the term's tag names joined by commas. getModifyCommand parses edited text back into one
 * undoable CompoundCommand. That command creates any unknown tags in the owning TermDictionary,
 * adds newly listed tags to the term and removes tags no longer listed. The bound model must be a
 * Term whose container is a TermDictionary.
 */
package com.quavoto.exerd.term.ui.editor2;

import com.quavoto.exerd.library.java.ObjectWrap;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.ui.ecore.EcoreTextStringListBind;
import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermDictionary;
import com.quavoto.exerd.term.model.TermModelFactory;
import com.quavoto.exerd.term.model.TermModelPackage;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.swt.widgets.Text;

public class TagFieldBind extends EcoreTextStringListBind {

	public TagFieldBind(Text text, EObject model, EStructuralFeature feature,
			CommandStack commandStack) {
		super(text, model, feature,commandStack);
	}
	/**
	 * Accepts only features typed as Tag with an upper bound other than 1, so an unbounded list
	 * (upper bound -1) passes and a single-valued Tag reference is rejected.
	 */
	@Override
	protected void assertFeatureKind(EStructuralFeature feature) {
		if(feature.getEType()!=TermModelPackage.eINSTANCE.getTag() )
		{
			throw new IllegalArgumentException(Messages.TagFieldBind_Term의_태그_피쳐만_바인딩_될_수_있습니다);
		}
		if(feature.getUpperBound()==1)
		{
			throw new IllegalArgumentException();
		}
	}
	/**
	 * Joins names with ", " and no trailing separator, so tags a and b show as "a, b" and an empty
	 * list shows an empty field.
	 */
	@SuppressWarnings("unchecked")
	public void updateUI() {
		List<Tag> value=(List<Tag>) model.eGet(feature);
		StringBuffer result=new StringBuffer();
		for(int i=0;i<value.size();i++)
		{
			String nextToken = value.get(i).getName();
			result.append(nextToken);
			if(i<value.size()-1)
				result.append(", ");
		}
		text.setText(result.toString());
	}
	
	/**
	 * Throws ClassCastException if the bound model is not a Term.
	 */
	private Term castModel()
	{
		return (Term)model;
	}

	private TermDictionary getDictionary()
	{
		return (TermDictionary)castModel().eContainer();
	}
	/**
	 * Scans the dictionary's tags in order and returns the first whose name matches by
	 * StringUtil.areSame, or null when none matches.
	 */
	private Tag serachTagByName(String name)
	{
		TermDictionary dic=(TermDictionary)castModel().eContainer();
		for(Tag eachTag:dic.getTag()) {
			if(StringUtil.areSame(eachTag.getName(), name))
			{
				return eachTag;
			}
		}
		return null;
	}
	
	/**
	 * Undo removes the tag by value rather than by position.
	 */
	private class AddTagIntoTerm extends Command
	{
		private Term term;
		private Tag tag;
		public AddTagIntoTerm(Term term, Tag tag) {
			super();
			this.term = term;
			this.tag = tag;
		}

		 
		@Override
		public void execute() {
			term.getTag().add(tag);
		}
		@Override
		public void undo() {
			term.getTag().remove(tag);
		}
		
	}
	private class RemoveTagFromTerm extends Command
	{
		private Term term;
		private Tag tag;
		private int index;
		public RemoveTagFromTerm(Term term, Tag tag) {
			super();
			this.term = term;
			this.tag = tag;
		}

		 
		@Override
		public void execute() {
			// The position is recorded before removal so that undo puts the tag back where it was,
			// keeping the term's tag order.
			index=term.getTag().indexOf(tag);
			term.getTag().remove(tag);
		}
		@Override
		public void undo() {
			term.getTag().add(index,tag);
		}
		
	}
	/**
	 * Example: the term has [x, y] and the text is "y, z,,y". Empty tokens and the repeated "y"
	 * are skipped. Since y already belongs to the term, it needs no command and is dropped from
	 * removeList. Unknown z gets a create-in-dictionary command followed by AddTagIntoTerm. What
	 * remains in removeList, here x, gets RemoveTagFromTerm. The compound runs these in insertion
	 * order and undoes them in reverse.
	 */
	@Override
	protected Command getModifyCommand(String newValue) {
		CompoundCommand command=new CompoundCommand();
		command.setLabel(Messages.TagFieldBind_태그_수정);
		List<Tag> removeList=new ArrayList<Tag>();
		final TermDictionary dictionary=getDictionary();
		final Term term=castModel();
		removeList.addAll(term.getTag());
		List<String> seenNames=new ArrayList<String>();
		for( String tagName : newValue.split(","))
		{
			tagName=tagName.trim();
			if(tagName.length()==0 || seenNames.contains(tagName))
				continue;
			seenNames.add(tagName);
			Tag tag = serachTagByName(tagName);
			if(tag==null)
			{
				tag=TermModelFactory.eINSTANCE.createTag();
				tag.setName(tagName);
				// The local tag is reassigned above, so the anonymous command cannot capture it
				// directly and reads it through this holder.
				final ObjectWrap<Tag> tagWrap=new ObjectWrap<Tag>(tag);
				command.add(new Command() {
					@Override
					public void execute() {
						dictionary.getTag().add(tagWrap.getValue());
					}
					@Override
					public void undo() {
						dictionary.getTag().remove(tagWrap.getValue());
					}
				});
			}
			else
			{
				// Has no effect when the found tag is not currently on the term.
				removeList.remove(tag);
			}
			if(!term.getTag().contains(tag))
			{
				command.add(new AddTagIntoTerm(term, tag));
			}
		}
		
		// Tags still here were on the term but not named in the text.
		for(Tag eachRemove:removeList)
		{
			command.add(new RemoveTagFromTerm(term, eachRemove));
		}
		return command;
	}
}

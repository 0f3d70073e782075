/*
 * Keeps only those diff nodes whose model, read from the side the direction picks, has no parent
 * that is the model of another node in the same input. filter stores the input as the shared
 * context that isRemarkableNode compares against, so each test depends on the whole list passed to
 * the latest filter call.
 */
package com.quavoto.exerd.diff.merge.ui;

import com.google.common.base.Objects;
import com.quavoto.exerd.diff.model.diff.DiffNode;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.xtend.ExerdModelExtensions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.IteratorExtensions;

public class PushFilter {

	/**
	 * Set by each filter call and read by isRemarkableNode; it stays null until filter first runs.
	 */
	private List<DiffNode> context;

	@Extension
	private ExerdModelExtensions exerdModelExtensions = new ExerdModelExtensions();
	
	private int direction;
	
	public PushFilter(int direction){
		this.direction = direction;
	}
	
	/**
	 * Input order is kept, and an empty input gives an empty result. Example: with nodes A and B,
	 * if getParents of B's model yields A's model, B is dropped, while A stays unless its own
	 * parents hit another node's model.
	 */
	public List<DiffNode> filter(List<DiffNode> input){
		this.context = input;
		List<DiffNode> result = new ArrayList<DiffNode>();
		for(DiffNode each : input){
			boolean remarkable = isRemarkableNode(each);
			if(remarkable){
				result.add(each);
			}
		}
		return result;
	}
	
	private ExerdModel getModel(final DiffNode node){
		ExerdModel result = null;
		// SWT.LEFT reads the right model and SWT.RIGHT the left. Any other direction gives null for
		// every node.
		switch(direction){
		case SWT.LEFT:
			result = node.getRight();
			break;
		case SWT.RIGHT:
			result = node.getLeft();
			break;
		}
		return result;
	}
	
	// A node is kept only if none of its model's parents belongs to another node of the context.
	private boolean isRemarkableNode(final DiffNode node){
		final ExerdModel model = getModel(node);
		// Nodes whose model equals the tested one are left out, so two nodes with the same model
		// never rule each other out.
		Functions.Function1<DiffNode, Boolean> _function = new Functions.Function1<DiffNode, Boolean>() {
		    public Boolean apply(final DiffNode it) {
		    	ExerdModel _model = PushFilter.this.getModel(it);
		      boolean _notEquals = (!Objects.equal(_model, model));
		      return Boolean.valueOf(_notEquals);
		    }
		  };
	      Iterable<DiffNode> filter = IterableExtensions.<DiffNode>filter(this.context, _function);
	      Functions.Function1<DiffNode, ExerdModel> _function_1 = new Functions.Function1<DiffNode, ExerdModel>() {
			    public ExerdModel apply(final DiffNode it) {
			      return PushFilter.this.getModel(it);
			    }
			};
	      Iterable<ExerdModel> map = IterableExtensions.<DiffNode, ExerdModel>map(filter, _function_1);
	      final List<ExerdModel> otherModels = IterableExtensions.<ExerdModel>toList(map);
	      Iterator<ExerdModel> _parents = this.exerdModelExtensions.getParents(model);
	      final List<ExerdModel> parentList = IteratorExtensions.<ExerdModel>toList(_parents);
	      Functions.Function1<ExerdModel, Boolean> _function_2 = new Functions.Function1<ExerdModel, Boolean>() {
	    	    public Boolean apply(final ExerdModel it) {
	    	      boolean _contains = otherModels.contains(it);
	    	      return Boolean.valueOf((!_contains));
	    	    }
	    	  };
	      	  // forall is true for a model with no parents, so such a node is always kept.
	      	  boolean _forall = IterableExtensions.<ExerdModel>forall(parentList, _function_2);
	      	boolean alreadyTakenByOtherNodes = (!_forall);
	    	return (!alreadyTakenByOtherNodes);
	}
}

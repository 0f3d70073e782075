/*
 * Walks up the EMF containment chain from a model, yielding each enclosing ExerdModel in turn.
 * With includeItSelf, the cursor starts at a Stub contained by the start model, so the first
 * next() returns that model. The walk ends at the first container that is not an ExerdModel.
 */
package com.quavoto.exerd.model.xtend;

import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.impl.ExerdModelImpl;

import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;

public class ContainerIterator implements Iterator<ExerdModel>{
	private ExerdModel context;
	
	// Placeholder whose container is the start model, so the iteration yields that model first
	private class Stub extends ExerdModelImpl {
		private ExerdModel fakeContainer;

		public Stub(ExerdModel fakeContainer) {
			this.fakeContainer = fakeContainer;
		}
		
		@Override
		public EObject eContainer() {
			return fakeContainer;
		}
	}
	
	public ContainerIterator(ExerdModel context) {
		this(context, false);
	}
	
	public ContainerIterator(ExerdModel context, boolean includeItSelf) {
		if(includeItSelf) {
			this.context = new Stub(context);
		} else {
			this.context = context;
		}
	}
	
	@Override
	public boolean hasNext() {
		// A null container also ends the walk, since instanceof is false for null.
		return context.eContainer() instanceof ExerdModel;
	}
	
	
	@Override
	public ExerdModel next() {
		if(this.hasNext()) {
			// The cursor is replaced in place, so the iterator can be walked only once.
			context = (ExerdModel) context.eContainer();
		} else {
			throw new IllegalStateException();
		}
		return context;
	}
	
	
	@Override
	public void remove() {
		throw new UnsupportedOperationException();
	}
}

package com.quavoto.exerd.library.ui.ecore;

import com.quavoto.exerd.library.ecore.INotificationListener;
import com.quavoto.exerd.library.ecore.NotificationAdapter;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;

/**
 * Objects of this class accumulate modifications of model elements and compute
 * a selection from these by executing their {@link #computeNewSelection()}
 * method.
 * 
 * Clients connect the object with all model elements which should be
 * observed. Value changes, additions and removals of elements in lists are
 * delivered to the object. Clients can then decide to set a new selection, e.g. to
 * a given tree viewer, by calling {@link #computeNewSelection()}.
 * 
 * The object is stateful, so clients should only use {@link #computeNewSelection()}
 * as long as isDirty() is true. After having set the new selection, the state can
 * be cleared by calling {@link #clearState()}. The object still keeps the connections
 * with model elements and can be used again. To suspend the observation, but to
 * still be able to call {@link #resume()} later on, use {@link #stop()}. If the object
 * is no longer needed, it must be {@link #dispose()}ed. This will remove all connections
 * with model elements and also clear the state.
 *
 */
public class SelectionComputer implements INotificationListener {
	
	/**
	 * Each set holds model objects for one kind of change since the last clearState(). An element
	 * that is later removed is taken out of all the others and kept only in removedEntries.
	 */
	private Set<Object> addedEntries = new HashSet<>();
	private Set<Object> changedEntries = new HashSet<>();
	/**
	 * Guards connect and disconnect, so a notifier is hooked to the adapter at most once and
	 * unhooked only if it was hooked.
	 */
	private HashSet<Object> connectedNotifiers = new HashSet<>();
	private Set<Object> haveNewChildEntries = new HashSet<>();
	/**
	 * Neighbour of the most recently removed element, computed in visitLostChild. Any later
	 * addition resets it, so the added elements take precedence.
	 */
	private Object lastRemoveSelection = null;
	private Set<Object> lostChildEntries = new HashSet<>();
	private NotificationAdapter ownAdpapter = new NotificationAdapter("SelectionComputer",this);
	private Set<Object> removedEntries = new HashSet<>();
	
	/**
	 * Forgets the recorded changes but keeps every connection, so observation goes on.
	 */
	public void clearState(){
		addedEntries.clear();
		removedEntries.clear();
		haveNewChildEntries.clear();
		lostChildEntries.clear();
		changedEntries.clear();
		lastRemoveSelection = null;
	}
	
	/**
	 * Returns null when none of the checked sets holds anything. haveNewChildEntries and
	 * removedEntries never become part of the selection.
	 */
	public IStructuredSelection computeNewSelection(){
		StructuredSelection selection = null;
		
		// prefer the neighbour of the last removed element, then added, then parents of removed, then changed elements
		if (lastRemoveSelection != null){
			selection = new StructuredSelection(lastRemoveSelection);
		} else if (addedEntries.size() > 0) {
			selection = new StructuredSelection(addedEntries.toArray());
		} else if (lostChildEntries.size() > 0) {
			selection = new StructuredSelection(lostChildEntries.toArray());
		} else if (changedEntries.size() > 0) {
			selection = new StructuredSelection(changedEntries.toArray());
		} 
		
		return selection;
	}
	
	/**
	 * Connecting a notifier that is already connected does nothing.
	 */
	public void connect(Notifier object) {
		if (connectedNotifiers.contains(object)) return;
		
		ownAdpapter.hook(object);
		connectedNotifiers.add(object);		
	}
	
	public void disconnect(Notifier notifier) {
		if (!connectedNotifiers.contains(notifier)) return;
		
		ownAdpapter.unhook(notifier);
		connectedNotifiers.remove(notifier);
	}
	
	/**
	 * Arguments that are neither a Notifier nor a NotificationAdapter are rejected with
	 * UnsupportedOperationException.
	 */
	public void disconnect(Object notifier) {
		if (notifier instanceof NotificationAdapter){
			if (notifier instanceof Notifier) disconnect((Notifier)notifier);
		} else if (notifier instanceof Notifier){
			disconnect((Notifier)notifier);
		} else {
			throw new UnsupportedOperationException();
		}
	}
	
	public void dispose() {
		clearState();
		// Iterates over a copy because disconnect removes entries from connectedNotifiers while
		// the loop runs.
		for(Object eachNotifier : connectedNotifiers.toArray()){
			disconnect(eachNotifier);
		}
	}
	
	/**
	 * The getters return the live sets, so changes made through them alter this object's state.
	 */
	public Set<Object> getAddedEntries() {
		return addedEntries;
	}
	
	public Set<Object> getChangedEntries() {
		return changedEntries;
	}
	
	public Set<Object> getHaveNewChildEntries() {
		return haveNewChildEntries;
	}
	
	public Set<Object> getLostChildEntries() {
		return lostChildEntries;
	}
	
	public Set<Object> getRemovedEntries() {
		return removedEntries;
	}
	
	/**
	 * Only added, changed and removed entries count here.
	 */
	public boolean isDirty(){
		if (addedEntries.size() <= 0 && changedEntries.size() <= 0 && removedEntries.size() <= 0){
			return false;
		}
		return true;
	}
	
	@Override
	public void notifyChanged(Notification notification) {
		int eventType = notification.getEventType();
		Object notifier = notification.getNotifier();
		
		switch (eventType) {
		case Notification.ADD: {
			Object newChild =  notification.getNewValue();
			visitNewChild(notification, newChild);
			break;
		}
		case Notification.ADD_MANY:{
			Object newValue = notification.getNewValue();
			// A new value that is not a collection is ignored. Each element of a collection is
			// handled as a single addition.
			if (newValue instanceof Collection<?>){
				Collection<?> newChildren = (Collection<?>)newValue;
				for(Object eachNewChild : newChildren){
					visitNewChild(notification, eachNewChild);
				}
			} 
			break;
		}
		case Notification.REMOVE:
		{
			Object lostChild = notification.getOldValue();
			visitLostChild(notification, lostChild);
			break;
		}
		// Unlike REMOVE, no neighbour is computed here. lastRemoveSelection is only cleared when
		// it is one of the removed elements.
		case Notification.REMOVE_MANY:{
			Object oldValue = notification.getOldValue();
			if (oldValue instanceof Collection<?>){
				Collection<?> lostChildren = (Collection<?>)oldValue;
				for(Object eachLostChild : lostChildren){
					if (lastRemoveSelection == eachLostChild){
						lastRemoveSelection = null;
					}
					
					addedEntries.remove(eachLostChild);
					haveNewChildEntries.remove(eachLostChild);
					lostChildEntries.remove(eachLostChild);
					changedEntries.remove(eachLostChild);

					removedEntries.add(eachLostChild);
				}
			}
			
			// The owner is recorded even when the old value was not a collection.
			lostChildEntries.add(notifier);
			
			break;
		}
		// SET and UNSET only mark the owning object as changed. The values themselves are not
		// kept.
		case Notification.SET:
		{			
			changedEntries.add(notifier);
			break;
		}
		case Notification.UNSET:
		{				
			changedEntries.add(notifier);
			break;
		}
		default:
			break;
		}
	}
	
	/**
	 * Records one removal and picks the element that now sits at or before the removed position as
	 * the preferred selection.
	 */
	private void visitLostChild(Notification notification, Object lostChild){
		Object notifier = notification.getNotifier();
		
		if (lastRemoveSelection == lostChild){
			lastRemoveSelection = null;
		}

		// Purging the lost child from every other set keeps a removed element out of any computed
		// selection.
		addedEntries.remove(lostChild);
		haveNewChildEntries.remove(lostChild);
		lostChildEntries.remove(lostChild);
		changedEntries.remove(lostChild);

		removedEntries.add(lostChild);
		
		lostChildEntries.add(notifier);
		
		// compute last selection
		if (notifier instanceof EObject){
			EObject eObj = (EObject)notifier;
			// The list is read after the removal, so the elements behind the removed position have
			// already moved down by one.
			Object list = eObj.eGet((EStructuralFeature)notification.getFeature());
			if (list instanceof EList<?>){
				EList<?> elist = (EList<?>)list;
				// Removing c at 2 from [a,b,c] leaves [a,b]; size 2 is not above 2, so b at 1 is
				// taken. Removing a at 0 picks b, now at 0. If the list ends up empty, or the
				// feature is not a list, lastRemoveSelection stays null.
				int index = notification.getPosition();
				if (elist.size() > index){
					lastRemoveSelection = elist.get(index);
				} else if (index > 0 && elist.size() > index - 1){
					lastRemoveSelection = elist.get(index - 1);
				}
			}
		}
	}
	
	private void visitNewChild(Notification notification, Object newChild){
		// A new addition overrides any pending neighbour of a removal.
		lastRemoveSelection = null;
		Object notifier = notification.getNotifier();
		
		// An element removed and then added again counts only as added.
		removedEntries.remove(newChild);
		addedEntries.add(newChild);
	
		haveNewChildEntries.add(notifier);
	}
	
	public void resume() {
		ownAdpapter.setDeliver(true);
	}
	
	/**
	 * Delivery is switched off on the adapter while the connections stay, so resume() continues
	 * with the same notifiers.
	 */
	public void stop(){
		ownAdpapter.setDeliver(false);
	}
}

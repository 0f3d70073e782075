/*
 * Builds an index from each Domain to the columns that use it for a command session, then keeps it
 * in step with edits. createSessionResource scans every object under the document's database model
 * and groups columns by their domain, skipping columns with none. An EcoreDocumentWatcher on the
 * database model then mirrors column additions, removals and domain reassignments into the same
 * map. A session listener disposes the watcher and clears the map when the session ends.
 */
package com.quavoto.exerd.command.session.internal;

import com.quavoto.exerd.command.ICommandSessionListener;
import com.quavoto.exerd.command.session.CommandSession;
import com.quavoto.exerd.command.session.ISharedCommandSessionResourceContributor;
import com.quavoto.exerd.library.ecore.EcoreDocumentWatcher;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class DomainToColumnMapContributor implements ISharedCommandSessionResourceContributor {

	public static final String KEY = "DOMAIN_TO_COLUMN_MAP";
	
	@Override
	public Object createSessionResource(CommandSession session) {
		// Each list holds columns in the order they were found or added; a domain gets a key only
		// once some column refers to it.
		final Map<Domain, List<Column>> map = new HashMap<Domain, List<Column>>();
		DatabaseModel model = session.getEditDomain().getDocument().getDatabaseModel();
		TreeIterator<EObject> iter = model.eAllContents();
		while(iter.hasNext()) {
			EObject obj = iter.next();
			if(obj instanceof Column) {
				Column column = (Column) obj;
				Domain connectedDomain = column.getDomain();
				if(connectedDomain != null) {
					// Lists are created on first use of a domain, the same pattern the watcher's
					// callbacks repeat.
					List<Column> list = map.get(connectedDomain);
					if(list == null) {
						list = new ArrayList<Column>();
						map.put(connectedDomain, list);
					}
					list.add(column);
				}
			}
		}
		
		
		Document document = session.getEditDomain().getDocument();
		DatabaseModel databaseModel = document.getDatabaseModel();
		EcoreDocumentWatcher updater = new EcoreDocumentWatcher(databaseModel, "") {
			@Override
			protected void entryAdded(EObject parent, EObject newEntry) {
				if(newEntry instanceof Column) {
					Column column = (Column) newEntry;
					Domain domain = column.getDomain();
					if(domain != null) {
						List<Column> list = map.get(domain);
						if(list == null) {
							list = new ArrayList<Column>();
							map.put(domain, list);
						}
						list.add(column);
					}
				}
			}
			@Override
			protected void entryChagned(EObject eObj, EStructuralFeature feature, Object oldValue, Object newValue) {
				// Only reassignment of a column's domain reference is tracked; renaming a column
				// or a domain leaves the map unchanged.
				if(!(eObj instanceof Column) || feature != ExerdPackage.eINSTANCE.getColumn_Domain())
					return;

				Column column = (Column) eObj;
				Domain oldDomain = (Domain) oldValue;
				Domain newDomain = (Domain) newValue;
				// Example: a column moved from domain A to domain B is taken out of A's list and
				// appended to B's; A's list stays in the map even if it becomes empty.
				if(oldDomain != null) {
					map.get(oldDomain).remove(column);
				}
				if(newDomain != null) {
					List<Column> list = map.get(newDomain);
					if(list == null) {
						list = new ArrayList<Column>();
						map.put(newDomain, list);
					}
					list.add(column);
				}
			}
			@Override
			protected void entryRemoved(EObject parent, EObject dismissedEntry) {
				if(dismissedEntry instanceof Column) {
					Column column = (Column) dismissedEntry;
					// Removal uses the domain the column holds at removal time to find the list to
					// take it out of.
					Domain domain = column.getDomain();
					if(domain != null) {
						map.get(domain).remove(column);
					}
				}
			}
		};
		// Disposing the watcher stops further callbacks before the map is emptied.
		session.addCommandSessionListener(new ICommandSessionListener() {
			@Override
			public void commandSessionDisposed(CommandSession session) {
				updater.dispose();
				map.clear();
			}
		});
		
		return map;
	}

	@Override
	public String getKey() {
		return KEY;
	}

}

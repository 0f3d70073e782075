/*
 * Builds a lookup from domain name to Domain for a command session and keeps it current while the
 * session lives. createSessionResource first fills a HashMap by walking every object under the
 * document's domain definition. It then attaches an EcoreDocumentWatcher to that same subtree,
 * whose callbacks add, rename or drop entries in the same map. A session listener disposes the
 * watcher and empties the map when the session is disposed, so the returned map is state shared
 * through the session.
 */
package com.quavoto.exerd.command.session.internal;

import com.quavoto.exerd.command.ICommandSessionListener;
import com.quavoto.exerd.command.session.CommandSession;
import com.quavoto.exerd.command.session.ISharedCommandSessionResourceContributor;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.ecore.EcoreDocumentWatcher;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class DomainNameToDomainMapContributor implements ISharedCommandSessionResourceContributor {

	/**
	 * Key under which the session stores the map this contributor builds.
	 */
	public static final String KEY = "DOMAIN_NAME_TO_DOMAIN_MAP";
	@Override
	public String getKey() {
		return KEY;
	}

	@Override
	public Object createSessionResource(CommandSession session) {
		final Map<String, Domain> result = new HashMap<String, Domain>();
		
		ExerdEditDomain editDomain = session.getEditDomain();
		Document document = editDomain.getDocument();
		DomainDefinition domainDefinition = document.getConfiguration().getDomainDefinition();
		// eAllContents walks all nested contents, so domains held inside other objects of the
		// definition are found too, not only direct children.
		TreeIterator<EObject> iter = domainDefinition.eAllContents();
		while(iter.hasNext()) {
			EObject next = iter.next();
			if(next instanceof Domain) {
				Domain domain = (Domain) next;
				String name = domain.getName();
				// Unnamed domains are left out; when two domains share a name, the one visited
				// later replaces the earlier entry.
				if(name != null) {
					result.put(name, domain);
				}
			}
		}
		
		final EcoreDocumentWatcher update = new EcoreDocumentWatcher(domainDefinition, "도메인 이름 대 도메인 맵 갱신") {
			@Override
			protected void entryAdded(EObject parent, EObject newEntry) {
				if(newEntry instanceof Domain) {
					Domain domain = (Domain) newEntry;
					if(domain.getName() != null) {
						result.put(domain.getName(), domain);
					}
				}
			}

			@Override
			protected void entryChagned(EObject eObj, EStructuralFeature feature, Object oldValue, Object newValue) {
				// Only a change of a Domain's name attribute matters here; other features and
				// other objects are ignored.
				if(!(eObj instanceof Domain) || feature != ExerdPackage.eINSTANCE.getDomain_Name())
					return;

				String oldName = (String)oldValue;
				String newName = (String)newValue;
				// The old key is removed before the new one is put, so renaming "A" to "B" leaves
				// only "B" pointing at the domain.
				if(oldName != null) {
					result.remove(oldName);
				}
				if(newName != null) {
					result.put(newName, (Domain) eObj);
				}
			}

			@Override
			protected void entryRemoved(EObject parent, EObject dismissedEntry) {
				if(dismissedEntry instanceof Domain) {
					Domain domain = (Domain) dismissedEntry;
					if(domain.getName() != null) {
						result.remove(domain.getName());
					}
				}
			}
		};
		// Ties the watcher's lifetime to the session, so callbacks stop once the session is gone.
		session.addCommandSessionListener(new ICommandSessionListener() {
			public void commandSessionDisposed(CommandSession session) {
				update.dispose();
				result.clear();
			}
		});
		
		
		return result;
	}

}

package com.quavoto.exerd.command.session;

import com.quavoto.exerd.command.ICommandSessionListener;
import com.quavoto.exerd.command.session.internal.DomainNameToDomainMapContributor;
import com.quavoto.exerd.command.session.internal.DomainToColumnMapContributor;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.PropertySupportMap;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.database.NameScope;
import com.quavoto.exerd.model.namepolicy.ISharedTakenNamesProvider;
import com.quavoto.exerd.model.namepolicy.ITakenNames;
import com.quavoto.exerd.model.namepolicy.TakenNames;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.Assert;

/**
 * CommandSession is used to create shared command resources, such as global used maps.
 */
public class CommandSession extends PropertySupportMap<Object> implements ISharedTakenNamesProvider{

	private static final long serialVersionUID = 6431473549867447456L;
	private ExerdEditDomain editDomain;
	public static final String SESSION_KEY_DOMAIN_TO_COLUMN_MAP = "com.quavoto.exerd.command.DRemoveDomainCommand.SESSION_KEY_DOMAIN_TO_COLUMN_MAP"; //$NON-NLS-1$
	private Map<String, ISharedCommandSessionResourceContributor> contributors;
	private HashSet<ICommandSessionListener> listeners = new HashSet<ICommandSessionListener>();
	private Map<String, TakenNames> takenNameMap;
	/**
	 * Shared by all sessions. Each constructor takes the current value as its id and increments
	 * it, so ids run 0, 1, 2 in creation order.
	 */
	public static long COUNT = 0;
	private long sessionId;

	public CommandSession(ExerdEditDomain editDomain) {
		this.editDomain = editDomain;
		this.sessionId = COUNT++;
		contributors = new HashMap<String, ISharedCommandSessionResourceContributor>();
		// Contributors must be registered before any get(), so resources can be created on first
		// access.
		setupContributors();
	}
	/**
	 * Registers the contributors that create shared session resources on demand.
	 */
	protected void setupContributors() {
		addContributor(new DomainToColumnMapContributor());
		addContributor(new DomainNameToDomainMapContributor());
	}
	private void addContributor(ISharedCommandSessionResourceContributor contributor) {
		Assert.isNotNull(contributor);
		// A second contributor with the same key replaces the first.
		contributors.put(contributor.getKey(), contributor);
	}
	/**
	 * Add CommandSessionListener, {@link ICommandSessionListener#commandSessionDisposed(CommandSession)} will be called when this session is disposed.
	 * @param listener
	 */
	public void addCommandSessionListener(ICommandSessionListener listener) {
		this.listeners.add(listener);
	}
	
	/**
	 * Releases all resources used by this instance and notifies the listeners.
	 */
	public void dispose() {
		clear();
		if(takenNameMap != null) {
			for(TakenNames eachNames : takenNameMap.values()) {
				eachNames.dispose();
			}
			takenNameMap.clear();
			takenNameMap = null;
		}
		// Notify listeners
		ICommandSessionListener[] listenerArray = this.listeners.toArray(new ICommandSessionListener[this.listeners.size()]);
		for(ICommandSessionListener each : listenerArray) {
			each.commandSessionDisposed(this);
		}
		// Release all listeners
		this.listeners.clear();
		// After dispose, getEditDomain returns null.
		this.editDomain = null;
		super.removeAllPropertyListener();
	}
	@SuppressWarnings("unchecked")
	public Map<Domain, List<Column>> getColumnToDomainMap() {
		// Goes through get(), so the map is created on first use when a contributor is registered
		// under this key.
		return (Map<Domain, List<Column>>) get("DOMAIN_TO_COLUMN_MAP"); //$NON-NLS-1$
	}
	@SuppressWarnings("unchecked")
	public Map<String, Domain> getDomainByNameMap() {
		return (Map<String, Domain>) get("DOMAIN_NAME_TO_DOMAIN_MAP"); //$NON-NLS-1$
	}
	
	public ExerdEditDomain getEditDomain() {
		return editDomain;
	}
	
	public long getSessionId() {
		return sessionId;
	}
	/**
	 * Returns the resource found with the specified key in the map.
	 * </br>
	 * If the resource is not found and there is a contributor prepared for the key, it is 
	 * created and stored.
	 * @param key key to gets the resource
	 * @return found resource
	 */
	@SuppressWarnings("unchecked") // NOSONAR
	public final <T> T get(String key){
		// A resource is created only when the key is absent. A contributor must return non-null or
		// the assertion fails, and the value is cached until dispose clears it.
		if(!containsKey(key) && contributors.containsKey(key)) {
			ISharedCommandSessionResourceContributor contributor = contributors.get(key);
			Object value = contributor.createSessionResource(this);
			Assert.isNotNull(value, Messages.CommandSession_COULD_NOT_PROVIDE_RESOURCE);
			put(key, value);
		}
		return (T) super.get(key);
	}

	/**
	 * The id joins the context hash with the XOR of the target hashes. The order of targets does
	 * not matter. For example, context hash 17 and targetId 5 give id "175".
	 */
	public ITakenNames getSharedTakenNames(ExerdModel context, Class<?>... targets) {
		Assert.isNotNull(context);
		StringBuffer idBuffer = new StringBuffer();
		int targetId;
		idBuffer.append(context.hashCode());
		targetId = 0;
		for(Class<?> type : targets) {
			targetId = targetId ^ type.hashCode();
		}
		idBuffer.append(targetId);
	
        String id = idBuffer.toString();

		// Created lazily. Dispose sets it back to null, so a later call starts a fresh map.
		if(takenNameMap == null) {
			takenNameMap = new HashMap<String, TakenNames>();
		}
		TakenNames result = takenNameMap.get(id);
		// One TakenNames exists per id. It is reused by later calls until dispose disposes it.
		if(result == null) {
			result = new TakenNames(context, targets);
			takenNameMap.put(id, result);
		}
		return result;
	}
	
	public ITakenNames getSharedTakenNames(NameScope scope) {
		return getSharedTakenNames(scope.getRoot(), scope.getMemberType());
	}
	public void removeCommandSessionListener(ICommandSessionListener listener) {
		listeners.remove(listener);
	}
	
	
}

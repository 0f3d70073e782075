/*
 * Wraps one configuration element of the "com.quavoto.exerd.model.namingPolicy" extension point
 * and reads its attributes lazily, caching each in a field after the first read. Static state
 * holds an id-to-proxy map, built from the extension registry on first access. A per-class cache
 * stores, for each model class, the policy with the shortest class distance, with NULL_PROXY
 * marking a class that matched none. Notation templates come from preferences under
 * "naming.<id>.logical" and "naming.<id>.physical", read from project scope with instance scope as
 * fallback. As an argument provider it resolves each declared variable against the model and maps
 * variable names to the resolved object's names.
 */
package com.quavoto.exerd.model.namepolicy;

import com.quavoto.exerd.library.java.ClassUtil;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.ModelPlugin;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.namepolicy.internal.AffectingProxy;
import com.quavoto.exerd.model.namepolicy.internal.MultipleAffectTargetProvider;
import com.quavoto.exerd.model.namepolicy.internal.NamingVariable;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.model.service.IDBProductService;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ProjectScope;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.InvalidRegistryObjectException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.IScopeContext;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.preferences.ScopedPreferenceStore;

public class NamingPolicyProxy implements IArguementsProvider {

	private static final String ATTR_DEFAULT_LOGICAL_NOTATION = "default-logical-notation";
	private static final String ATTR_DEFAULT_PHYSICAL_NOTATION = "default-physical-notation";
	private static final String ATTR_ID = "id";
	private static final String ATTR_NAME = "name";
	private static final String ATTR_PRODUCT = "product";
	private static final String ATTR_TARGET_TYPE = "target-type";
	public static final String NO_PRODUCT = "NO_PRODUCT";
	/**
	 * Sentinel with no configuration element, stored in typeCache to remember a class that has no
	 * policy so the search is not repeated; proxyFor turns it into null.
	 */
	private static final NamingPolicyProxy NULL_PROXY = new NamingPolicyProxy(null);
	private static final String NODE_VARIABLE = "variable";
	/**
	 * Stays null until proxyMap() first runs, then keeps every proxy keyed by its trimmed id.
	 */
	private static Map<String, NamingPolicyProxy> proxyMap;
	/**
	 * Keyed by the concrete runtime class of a model; entries are never removed in this class, so
	 * a class is matched only once.
	 */
	private static Map<Class<?>, NamingPolicyProxy> typeCache = new HashMap<>();
	private static final String ATTR_DERIVED = "derived";
	

	private IAffectTargetProvider affectTargetProvider;

	private IConfigurationElement configElement;
	private String defaultLogicalNotaiton;
	private String defaultPhysicalNotation;
	private String id;
	/**
	 * Boxed so that null can mean the attribute has not been read yet.
	 */
	private Boolean isDerived;
	private String name;
	private String productId;
	private Class<?> targetType;
	// 여기에 열거할 변수 -> 값을 만든다.
	private Map<String, NamingVariable> variables;
	
	public IAffectTargetProvider getAffectTargetProvider() {
		// Built once: it combines the providers of every child element whose name starts with
		// "affecting-", in element order.
		if (affectTargetProvider == null) {
			MultipleAffectTargetProvider result = new MultipleAffectTargetProvider();
			for (IConfigurationElement each : configElement.getChildren()) {
				if (each.getName().startsWith("affecting-")) {
					AffectingProxy proxy = new AffectingProxy(each);
					result.addProvider(proxy.getAffectingTargetProvider());
				}
			}
			affectTargetProvider = result;
		}
		return affectTargetProvider;
	}

	public static Collection<NamingPolicyProxy> proxies() {
		return proxyMap().values();
	}

	public static NamingPolicyProxy proxyFor(ExerdModel model) {
		Class<? extends ExerdModel> type = model.getClass();
		
		NamingPolicyProxy cachedProxy = typeCache.get(type);
		
		if(cachedProxy == null) {
			NamingPolicyProxy suitProxy = null;
			int shortestDistance = Integer.MAX_VALUE;
			
			for(NamingPolicyProxy proxy : proxies()) {
				// A negative distance means the policy's target type does not apply to this class;
				// a smaller distance means a closer match.
				int distance = ClassUtil.getDistance(type, proxy.getTargetType());
				if(distance >= 0) {
					// The strict comparison keeps the first proxy met among equal distances. For
					// distances 3, 1, 1 in iteration order, the first proxy at distance 1 wins.
					if(shortestDistance > distance) {
						shortestDistance = distance;
						suitProxy = proxy;
					}
				}
			}
			if(suitProxy != null) {
				cachedProxy = suitProxy;
			}else {
				cachedProxy = NULL_PROXY;
			}
			//캐시 생성
			typeCache.put(type, cachedProxy);
		}
		
		// Turns the cached sentinel back into null so callers see no policy.
		if(cachedProxy == NULL_PROXY) {
			return null;
		}else {
			return cachedProxy;
		}
	}

	public static Map<String, NamingPolicyProxy> proxyMap() {
		if (proxyMap == null) {
			proxyMap = new HashMap<String, NamingPolicyProxy>();
			// 모든 등록된 설정 목록을 가져와서, 처리한다.
			IExtensionPoint extensionPoint = Platform.getExtensionRegistry()
					.getExtensionPoint("com.quavoto.exerd.model.namingPolicy");
			for (IConfigurationElement each : extensionPoint.getConfigurationElements()) {
				// The id is trimmed before use as the key; a later element with the same id
				// replaces an earlier one.
				String id = each.getAttribute(ATTR_ID).trim();
				proxyMap.put(id, new NamingPolicyProxy(each));
			}
		}
		return proxyMap;
	}

	public NamingPolicyProxy(IConfigurationElement cfg) {
		this.configElement = cfg;
	}

	
	/**
	 * 사용할 변수 집합 제공.
	 */
	@Override
	public void fillArguments(Map<String, String> argMap, Document document, ExerdModel nameOwner, InteractionMode interactionMode) {
		// Each variable's resolver picks the object whose name fills the variable, for example a
		// parent object, and its name is read in the requested mode.
		for(NamingVariable eachVar : getVariables().values()) {
			// Requires the model to be a NameOwner.
			NameOwner resolvedObject = eachVar.getResolver().resolve((NameOwner)nameOwner);
			// "NULL" is the fallback passed for a name the resolved object does not have.
			String varValue = StringUtil.ifNull(resolvedObject.getName(interactionMode), "NULL");
			argMap.put(eachVar.getName(), varValue);	
		}
		
	}

	public IArguementsProvider getArgumentsProvider() {
		return this;
	}

	public IConfigurationElement getCfg() {
		return this.configElement;
	}

	public IConfigurationElement getConfigElement() {
		return configElement;
	}

	public String getDefaultLogicalNotaiton() {
		if (defaultLogicalNotaiton == null)
			defaultLogicalNotaiton = configElement.getAttribute(ATTR_DEFAULT_LOGICAL_NOTATION).trim();
		return defaultLogicalNotaiton;
	}

	public String getDefaultPhysicalNotation() {
		if (defaultPhysicalNotation == null)
			defaultPhysicalNotation = configElement.getAttribute(ATTR_DEFAULT_PHYSICAL_NOTATION).trim();
		return defaultPhysicalNotation;
	}

	public String getId() {
		if (id == null) {
			id = configElement.getAttribute(ATTR_ID);
			Assert.isNotNull(id);
		}
		return id;
	}

	
	/**
	 * 플러그인 설정 값을 읽음.
	 * null일 수 있음. 
	 */
	
	@Deprecated
	public String getLogicalNotation() {
		// Reads only the plugin's own store, so any project-level setting is ignored.
		return ModelPlugin.getDefault().getPreferenceStore().getString(getLogicalPreferenceKey());
	}
	public String getLogicalNotation(IProject project) {
		// A new scoped store is created on each call and is not cached.
		ScopedPreferenceStore store = getStore(project);
		return store.getString(getLogicalPreferenceKey()); // notation 자체의 key
	}
	/**
	 * @param project nullable
	 */
	private ScopedPreferenceStore getStore(IProject project) {
		if(project == null) {
			// Without a project only instance-scope values are visible.
			return new ScopedPreferenceStore(new InstanceScope(), "com.quavoto.exerd.model");
		}
		if(project != null) {
			ProjectScope projectScope = new ProjectScope(project);
			ScopedPreferenceStore store = new ScopedPreferenceStore(projectScope, "com.quavoto.exerd.model");
			// The project scope is searched first, so a project-specific notation overrides the
			// workspace-wide one.
			store.setSearchContexts(new IScopeContext[] {projectScope, new InstanceScope() });
			return store;
		} else{
			return new ScopedPreferenceStore(new InstanceScope(), "com.quavoto.exerd.model");
		}
	}

	public String getLogicalPreferenceKey() {
		// For an id "table" the key is "naming.table.logical"; the same key is used by the
		// preference page editor.
		return MessageFormat.format("naming.{0}.logical", getId());
	}

	public String getName() {
		if (name == null) {
			name = configElement.getAttribute(ATTR_NAME);
			Assert.isNotNull(name);
		}
		return name;
	}

	@Deprecated
	public String getPhysicalNotation() {
		return ModelPlugin.getDefault().getPreferenceStore().getString(getPhysicalPreferenceKey());
	}
	
	public String getPhysicalNotation(IProject project) {
		return getStore(project).getString(getPhysicalPreferenceKey());
	}

	public String getPhysicalPreferenceKey() {
		return MessageFormat.format("naming.{0}.physical", getId());
	}
	
	public IDBProduct getProduct() {
		String productId2 = getProductId();
		// The identity check relies on getProductId storing the NO_PRODUCT constant itself when no
		// product is declared.
		if (productId2 == NO_PRODUCT) {
			return null;
		}
		// Product lookup goes through the workbench service, so this needs a running workbench.
		IDBProductService dbpService = (IDBProductService) PlatformUI.getWorkbench().getService(IDBProductService.class);
		return dbpService.getDBProduct(productId2);
	}

	public String getProductId() {
		if (productId == null) {
			productId = configElement.getAttribute(ATTR_PRODUCT);
			// A missing or blank product attribute marks the policy as common to all products.
			if (productId == null || productId.trim().isEmpty()) {
				productId = NO_PRODUCT;
			}
		}
		return productId;
	}

	public Class<?> getTargetType() {
		if (targetType == null) {
			try {
				// The class is loaded through the contributing bundle so classes private to that
				// plugin can be found. On failure the trace is printed, null is returned, and the
				// next call tries again.
				targetType = Platform.getBundle(configElement.getContributor().getName())
						.loadClass(configElement.getAttribute(ATTR_TARGET_TYPE));
			} catch (InvalidRegistryObjectException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		return targetType;
	}

	public Map<String, NamingVariable> getVariables() {
		if (variables == null) {
			variables = new HashMap<>();
			// Only children named "variable" count; two variables with the same name keep the last
			// one.
			for (IConfigurationElement eachChild : configElement.getChildren(NODE_VARIABLE)) {
				NamingVariable v = new NamingVariable(eachChild);
				variables.put(v.getName(), v);
			}
		}
		return variables;
	}

	public boolean isCommonPolicy() {
		if (getProductId() == NO_PRODUCT) {
			return true;
		} 
		else {
			return false;
		}
	}

	public Boolean isDerived() {
		if(isDerived == null) {
			// parseBoolean gives false for a missing attribute and for any value other than "true"
			// in any case.
			isDerived = Boolean.parseBoolean(configElement.getAttribute(ATTR_DERIVED));
		}
		return isDerived;
	}

	@Override
	public String toString() {
		Class<?> type = getTargetType();
		// Shows the policy name with its target type's simple name, or "null" when the type could
		// not be loaded.
		return MessageFormat.format(Messages.NamingPolicyProxy__0___1_에_대한_명명_정책, this.getName(), type == null ? "null" : type.getSimpleName());
	}

}

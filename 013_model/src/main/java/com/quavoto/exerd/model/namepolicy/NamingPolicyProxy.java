/*
 * Loads the naming policies registered on the extension point
 * "com.quavoto.exerd.model.ui.namingPolicy" and wraps each configuration element in a proxy, keyed
 * in a shared map by its trimmed id. Each proxy reads its attributes, variables and affecting
 * children only when first asked, then keeps them in instance fields. proxyFor matches a model
 * object's class to the registered policy whose target type is nearest by class distance, and
 * remembers that choice per class. Notation settings come from preference stores under keys built
 * from the policy id. fillArguments turns each naming variable into a name/value entry for message
 * formatting.
 */
package com.quavoto.exerd.model.namepolicy;

import com.quavoto.exerd.library.java.ClassUtil;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.ModelPlugin;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.namepolicy.internal.AffectingProxy;
import com.quavoto.exerd.model.namepolicy.internal.MultipleAffectTargetProvider;
import com.quavoto.exerd.model.namepolicy.internal.NamingVariable;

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
import org.eclipse.ui.preferences.ScopedPreferenceStore;

/**
 * NamePolicy Proxy 클래스.
 * 
 * 이클립스 플러그인에 등록된 명명 정책 정보들을 로딩합니다.
 * 
 * 
 */
public class NamingPolicyProxy implements IArguementsProvider
{
    // ////////////////////////////////////////////////////////////////////
    //
    // Static Fields
    //
    // ////////////////////////////////////////////////////////////////////
    private static final String ATTR_DEFAULT_LOGICAL_NOTATION = "default-logical-notation"; //$NON-NLS-1$
    private static final String ATTR_DEFAULT_PHYSICAL_NOTATION = "default-physical-notation"; //$NON-NLS-1$
    private static final String ATTR_DERIVED = "derived"; //$NON-NLS-1$
    private static final String ATTR_ID = "id"; //$NON-NLS-1$
    private static final String ATTR_NAME = "name"; //$NON-NLS-1$
    private static final String ATTR_TARGET_TYPE = "target-type"; //$NON-NLS-1$
    public static final String NO_PRODUCT = "NO_PRODUCT"; //$NON-NLS-1$
    private static final String NODE_VARIABLE = "variable"; //$NON-NLS-1$

    /**
     * Sentinel stored in fTypeCache for classes that no policy matches, so the search is not
     * repeated; proxyFor turns it into null. Its configElement is null, so its attribute getters
     * cannot be called.
     */
    private static final NamingPolicyProxy NULL_PROXY = new NamingPolicyProxy(null);


    /**
     * Null until proxyMap() first builds it from the extension registry; after that the same map
     * is returned on every call.
     */
    private static Map<String, NamingPolicyProxy> proxyMap;

    /**
     * Maps a concrete model class to its chosen proxy, or to NULL_PROXY. Nothing in this class
     * removes entries, so a choice made once holds for the rest of the run.
     */
    private static Map<Class<?>, NamingPolicyProxy> fTypeCache = new HashMap<Class<?>, NamingPolicyProxy>();
    private IConfigurationElement configElement;

    // ////////////////////////////////////////////////////////////////////
    //
    // Cached Fields
    //
    // ////////////////////////////////////////////////////////////////////
    private Map<String, NamingVariable> variables;
    private String id;
    private String name;
    private Class<?> targetType;
    private String productId;
    private String defaultLogicalNotaiton;
    private String defaultPhysicalNotation;
    private Boolean isDerived;
    private IAffectTargetProvider affectTargetProvider;

    public IAffectTargetProvider getAffectTargetProvider()
    {
        // Built once: every child element whose name starts with "affecting-" adds its provider to
        // one combined provider. With no such children the combined provider has no members.
        if (affectTargetProvider == null) {
            MultipleAffectTargetProvider result = new MultipleAffectTargetProvider();

            for (IConfigurationElement each : configElement.getChildren()) {
                if (each.getName().startsWith("affecting-")) { //$NON-NLS-1$
                    AffectingProxy proxy = new AffectingProxy(each);
                    result.addProvider(proxy.getAffectingTargetProvider());

                }
            }
            affectTargetProvider = result;
        }
        return affectTargetProvider;
    }

    // ////////////////////////////////////////////////////////////////////
    //
    // StaticMethods
    //
    // ////////////////////////////////////////////////////////////////////
    public static Collection<NamingPolicyProxy> proxies()
    {
        return proxyMap().values();
    }

    /**
     * 지정된 객체에 대한 이름 생성 프락시를 반환한다. 프락시를 찾기 위해서 지정된 객체에 등록된 Naming Policy 중 가장 가까운 부모에 등록된
     * 정책을 반환한다.
     * <p>
     * 의사코드:
     *
     * <pre>
     *
     * if(ModelObject instanceof Database)
     *     return NamingPolicy(Database)
     * else if(ModelObject instanceof Table)
     *     return NamingPolicy(Table)
     * else if(ModelObject instanceof Column)
     *     return NamingPolicy(Column)
     *
     * </pre>
     *
     * @param obj 프락시를 찾을 모델 오브젝트
     * @return 지정된 모델 오브젝트에 대한 프락시 정보, 해당하는 정책이 없으면 null
     */
    @SuppressWarnings("nls")
    public static NamingPolicyProxy proxyFor(final ExerdModel obj)
    {
        // obj must not be null, because getClass() is called on it before anything else.
        Class<? extends ExerdModel> type = obj.getClass();
        NamingPolicyProxy cachedProxy = fTypeCache.get(obj.getClass());
        if (cachedProxy == null) {
            NamingPolicyProxy suitProxy = null;
            int shortestDistance = Integer.MAX_VALUE;
            // Every registered policy is scored with ClassUtil.getDistance from the object's class
            // to the policy's target type. Only non-negative scores count, and the lowest wins;
            // for example, a policy scoring 0 beats one scoring 2.
            for (NamingPolicyProxy proxy : proxies()) {
                final int distance = ClassUtil.getDistance(type, proxy.getTargetType());
                // The strict comparison keeps the first proxy found on a tie. proxies() iterates a
                // HashMap, so which proxy comes first is not a fixed order.
                if (distance >= 0 && shortestDistance > distance) {
                    shortestDistance = distance;
                    suitProxy = proxy;
                }
            }
            if (suitProxy != null) {
                cachedProxy = suitProxy;
            } else {
                cachedProxy = NULL_PROXY;
            }
            fTypeCache.put(obj.getClass(), cachedProxy);
        }

        // A class with no matching policy logs a debug message and yields null. Callers must
        // handle that null.
        if (cachedProxy == NULL_PROXY) {
            Debug.log("CachedProxy가 Null입니다. Plugin.xml의 NamingPolicyProxy의 id가 중복되는것이 있지는 않은지 확인하세요");
            return null;
        }

        return cachedProxy;
    }

    public static Map<String, NamingPolicyProxy> proxyMap()
    {

        // Built on first use and never rebuilt. When two elements share a trimmed id, the later
        // put replaces the earlier one, so only one proxy per id survives.
        if (proxyMap == null) {
            proxyMap = new HashMap<String, NamingPolicyProxy>();
            IExtensionPoint extensionPoint = Platform.getExtensionRegistry().getExtensionPoint("com.quavoto.exerd.model.ui.namingPolicy"); //$NON-NLS-1$
            for (IConfigurationElement each : extensionPoint.getConfigurationElements()) {
                String id = each.getAttribute(ATTR_ID).trim();
                proxyMap.put(id, new NamingPolicyProxy(each));
            }
        }
        return proxyMap;
    }

    public NamingPolicyProxy(IConfigurationElement cfg)
    {
        this.configElement = cfg;
    }


    /**
     * 지정된 모델 객체에 대해 각 명명 변수의 값을 인자 맵에 채운다.
     */
    @Override
    public void fillArguments(Map<String, String> argMap, Document handlerDocument, ExerdModel nameOwner, InteractionMode interactionMode)
    {
        for (NamingVariable eachVar : getVariables().values()) {
            // nameOwner must implement NameOwner, or the cast fails. The variable's resolver picks
            // the object whose name supplies this variable's value.
            NameOwner resolvedObject = eachVar.getResolver().resolve((NameOwner) nameOwner);
            // The value is the resolved object's name in the given interaction mode, passed
            // through StringUtil.ifNull with "NULL" as the fallback. It is stored under the
            // variable's name.
            String varValue = StringUtil.ifNull(resolvedObject.getName(interactionMode), "NULL"); //$NON-NLS-1$
            argMap.put(eachVar.getName(), varValue);
        }
    }

    /**
     * The proxy is its own arguments provider, because the class implements IArguementsProvider
     * through fillArguments.
     */
    public IArguementsProvider getArgumentsProvider()
    {
        return this;
    }

    public IConfigurationElement getCfg()
    {
        return this.configElement;
    }

    public IConfigurationElement getConfigElement()
    {
        return configElement;
    }

    public String getDefaultLogicalNotaiton()
    {
        if (defaultLogicalNotaiton == null) {
            // The attribute is trimmed before caching, so a missing attribute fails here on the
            // null value.
            defaultLogicalNotaiton = configElement.getAttribute(ATTR_DEFAULT_LOGICAL_NOTATION).trim();
        }
        return defaultLogicalNotaiton;
    }

    public String getDefaultPhysicalNotation()
    {

        if (defaultPhysicalNotation == null) {
            defaultPhysicalNotation = configElement.getAttribute(ATTR_DEFAULT_PHYSICAL_NOTATION).trim();
        }
        return defaultPhysicalNotation;
    }

    public String getId()
    {
        // Read once, without trimming. Assert.isNotNull stops with an assertion failure if the
        // element has no id attribute.
        if (id == null) {
            id = configElement.getAttribute(ATTR_ID);
            Assert.isNotNull(id);
        }
        return id;
    }

    @Deprecated
    public String getLogicalNotation()
    {
        // Reads only the plugin's own preference store and ignores any project scope. The IProject
        // overload reads the project scope too.
        return ModelPlugin.getDefault().getPreferenceStore().getString(getLogicalPreferenceKey());
    }

    public String getLogicalNotation(IProject project)
    {
        ScopedPreferenceStore store = getStore(project);
        return store.getString(getLogicalPreferenceKey());
    }

    /**
     * A null project gives a store on the instance scope only. Otherwise the store writes to the
     * project scope and reads the project scope first, then the instance scope. A new store is
     * created on every call.
     */
    private ScopedPreferenceStore getStore(IProject project)
    {
        if (project == null) {
            return new ScopedPreferenceStore(new InstanceScope(), "com.quavoto.exerd.model.ui"); //$NON-NLS-1$
        } else if (project != null) {
            ProjectScope projectScope = new ProjectScope(project);
            ScopedPreferenceStore store = new ScopedPreferenceStore(projectScope, "com.quavoto.exerd.model.ui"); //$NON-NLS-1$
            store.setSearchContexts(new IScopeContext[] { projectScope, new InstanceScope() });
            return store;
        } else {
            return new ScopedPreferenceStore(new InstanceScope(), "com.quavoto.exerd.model.ui"); //$NON-NLS-1$
        }

    }

    public String getLogicalPreferenceKey()
    {
        // Key for this policy's logical notation; an id "table" gives "naming.table.logical".
        return MessageFormat.format("naming.{0}.logical", getId()); //$NON-NLS-1$
    }

    public String getName()
    {
        if (name == null) {
            name = configElement.getAttribute(ATTR_NAME);
            Assert.isNotNull(name);
        }
        return name;
    }

    @Deprecated
    public String getPhysicalNotation()
    {
        return ModelPlugin.getDefault().getPreferenceStore().getString(getPhysicalPreferenceKey());
    }

    public String getPhysicalNotation(IProject project)
    {
        return getStore(project).getString(getPhysicalPreferenceKey());
    }

    public String getPhysicalPreferenceKey()
    {
        // Key for this policy's physical notation; an id "table" gives "naming.table.physical".
        return MessageFormat.format("naming.{0}.physical", getId()); //$NON-NLS-1$
    }

    public Class<?> getTargetType()
    {
        if (targetType == null) {
            try {
                // The class is loaded through the bundle that contributed the extension, so it
                // must be visible to that bundle. On failure the stack trace is printed and
                // targetType stays null. The next call tries again, and proxyFor passes that null
                // to ClassUtil.getDistance.
                targetType = Platform.getBundle(configElement.getContributor().getName()).loadClass(configElement.getAttribute(ATTR_TARGET_TYPE));
            } catch (InvalidRegistryObjectException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        return targetType;
    }

    public Map<String, NamingVariable> getVariables()
    {
        if (variables == null) {
            variables = new HashMap<String, NamingVariable>();
            // Each child element named "variable" becomes a NamingVariable keyed by its own name.
            // A repeated name keeps the last one read.
            for (IConfigurationElement eachChild : configElement.getChildren(NODE_VARIABLE)) {
                NamingVariable v = new NamingVariable(eachChild);
                variables.put(v.getName(), v);
            }
        }
        return variables;
    }

    public Boolean isDerived()
    {
        if (isDerived == null) {
            // Boolean.parseBoolean gives true only for "true" in any letter case. A missing or
            // other value caches false.
            isDerived = Boolean.parseBoolean(configElement.getAttribute(ATTR_DERIVED));
        }
        return isDerived;
    }

    @SuppressWarnings("nls")
    @Override
    public String toString()
    {
        Class<?> type = getTargetType();
        // A target type that cannot be loaded shows as "null" instead of throwing.
        return MessageFormat.format(Messages.NamingPolicyProxy__0___1_에_대한_명명_정책, getName(), type == null ? "null" : type.getSimpleName());
    }
}

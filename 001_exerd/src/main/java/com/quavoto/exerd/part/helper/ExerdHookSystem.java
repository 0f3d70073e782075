/*
 * Reads the editPartFactoryHook extension point on the first call to getHooks or getHookKind. That
 * pass builds two maps: one from target edit part class to its hook proxies, and one from id to
 * hook kind. getHooks looks up the part's exact runtime class, so hooks registered for a
 * superclass are not returned for its subclasses. Hook kinds are checked only when hooks are
 * requested, and each check reads the preference store again.
 */
package com.quavoto.exerd.part.helper;

import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.IEditPartFactoryHook;
import com.quavoto.exerd.part.IExerdHookSystem;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.Platform;

public class ExerdHookSystem implements IExerdHookSystem {
	private static final String EXP_ID = "com.quavoto.exerd.core.editPartFactoryHook"; //$NON-NLS-1$
	/**
	 * Keyed by the exact edit part class. Each list keeps the order in which the extension
	 * registry returned the elements.
	 */
	private Map<Class<? extends ICommonEditPart>, List<EditPartHookProxy>> hookMap;
	/**
	 * Filled in the same pass as hookMap. A later hook-kind with an id already present replaces
	 * the earlier entry.
	 */
	private Map<String, HookKind> hookKindMap;

	/**
	 * @param id 로딩할 HookKind를 식별하기 위한 String값 
	 * @return 로딩된 HookKind
	 */
	@Override
	public HookKind getHookKind(String id) {
		// loadHooks creates both maps together, so checking either one is enough.
		if (hookKindMap == null) {
			loadHooks();
		}

		return hookKindMap.get(id);
	}

	/**
	 * @param partType 검색할 EditPart 타입
	 * @return 해당 타입에 등록된 Hook의 목록
	 */
	private List<EditPartHookProxy> ensureHookList(Class<? extends ICommonEditPart> partType) {
		// Gets or creates the list for a type. hookMap must already exist, which is why only
		// loadHooks calls this.
		List<EditPartHookProxy> list = hookMap.get(partType);
		if (list == null) {
			list = new ArrayList<EditPartHookProxy>();
			hookMap.put(partType, list);
		}

		return list;
	}

	@Override
	public List<IEditPartFactoryHook> getHooks(ICommonEditPart part) {
		if (hookMap == null) {
			loadHooks();
		}

		// Exact class match; no walk up the class hierarchy.
		List<EditPartHookProxy> list = hookMap.get(part.getClass());
		if (list == null) {
			// A part with no registered hooks gets the shared immutable empty list. Otherwise the
			// caller gets a new mutable list.
			return Collections.emptyList();
		}

		return filterByHookKind(list);
	}

	/**
	 * Hook 활성화 조건에 만족하지 않는 Hook은 리스트에서 빼고 응답한다.
	 * @param list 필터링 할 Hook의 목록
	 * @return 필터링된 Hook의 목록
	 */
	private List<IEditPartFactoryHook> filterByHookKind(List<EditPartHookProxy> list) {
		ArrayList<IEditPartFactoryHook> filtered = new ArrayList<IEditPartFactoryHook>();
		for (EditPartHookProxy hook : list) {
			HookKind hookKind = hook.getHookKind();
			// A hook with no hook-kind, or with an undeclared kind id, is always kept. Otherwise
			// the kind's preference must be true. Example: hook-kind "x" whose preference is false
			// means the hook is dropped.
			if (hookKind == null || hookKind.isActive()) {
				filtered.add(hook);
			}
		}

		return filtered;
	}

	/**
	 * 플러그인에 등록된 편집파트 HOOK을 메모리에 적재한다.
	 */
	private void loadHooks() {
		hookMap = new HashMap<Class<? extends ICommonEditPart>, List<EditPartHookProxy>>();
		hookKindMap = new HashMap<String, HookKind>();

		IExtensionPoint extensionPoint = Platform.getExtensionRegistry().getExtensionPoint(EXP_ID);
		// hook-kind elements may appear before or after the hooks that name them, because a hook's
		// kind is looked up only at filter time.
		for (IConfigurationElement eachCFG : extensionPoint.getConfigurationElements()) {
			if (eachCFG.getName().equals("hook")) { //$NON-NLS-1$
				// Each hook element has its own try block, so one contribution that fails to load
				// does not stop the rest from loading.
				try {
					EditPartHookProxy hook = new EditPartHookProxy(eachCFG);

					Class<? extends ICommonEditPart> partType = hook.getTargetPartType();
					List<EditPartHookProxy> list = ensureHookList(partType);

					// hook-kind에 설정된 hook은 로딩만 해 둔다.
					list.add(hook);

					// Logs the target part type and the proxy's class name to standard output.
					System.out.println(MessageFormat.format(Messages.ExerdHookSystem_3, partType.getSimpleName(),
							hook.getClass().getSimpleName()));
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (eachCFG.getName().equals("hook-kind")) { //$NON-NLS-1$
				HookKind hookKind = new HookKind(eachCFG);
				hookKindMap.put(hookKind.getId(), hookKind);
			}
		}
	}
}

/*
 * Stands in for one hook contributed through a plugin extension, keeping only its configuration
 * element and reading the class, target-edit-part and hook-kind attributes when first needed. Each
 * getter stores its result in a field, so after a successful attempt the class is instantiated or
 * loaded only once. A failed attempt prints the stack trace, leaves the field null and is tried
 * again on the next call. onEditPartCreated forwards to the contributed hook only when it could be
 * created.
 */
package com.quavoto.exerd.part.helper;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.IEditPartFactoryHook;
import com.quavoto.exerd.part.IExerdHookSystem;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * IEditPartFactoryHook을 구현한 사용자 클래스를 발견하면, 프록시로서 동작하는 클래스의 인스턴스를 만들어낸다.
 * IConfigurationElement의 사본을 가지고 있고, 필요한 시점에 지연 로딩하기 때문에, 필요없는 클래스가 
 * 메모리에 적재되지 않도록 할 수 있다.
 * 
 */
public class EditPartHookProxy implements IEditPartFactoryHook {
	private static final String ATTR_CLASS = "class"; //$NON-NLS-1$
	private static final String ATTR_TARGET_EDITPART = "target-edit-part";  //$NON-NLS-1$
	private static final String ATTR_HOOK_KIND = "hook-kind"; //$NON-NLS-1$
	private String hookKindId;

	private IEditPartFactoryHook hook;
	private final IConfigurationElement cfg;
	private Class<? extends ICommonEditPart> targetPartType;

	public EditPartHookProxy(IConfigurationElement cfg) {
		this.cfg = cfg;
	}
	
	/**
	 * 사용자가 작성한 IEditPartFactoryHook 클래스의 인스턴스를 리턴한다.
	 */
	private IEditPartFactoryHook getHook() {
		if (hook == null) {

			try {
				hook = (IEditPartFactoryHook) cfg.createExecutableExtension(ATTR_CLASS);
			} catch (CoreException e) {
				e.printStackTrace();
			}
		}

		return hook;
	}

	public HookKind getHookKind() {
		if (hookKindId == null) {
			hookKindId = cfg.getAttribute(ATTR_HOOK_KIND);
		}

		// Only the id is cached; the lookup through the hook system runs on every call and gives
		// null when no declared hook kind has this id.
		return IExerdHookSystem.INSTANCE.getHookKind(hookKindId);
	}

	@SuppressWarnings("unchecked")
	public Class<? extends ICommonEditPart> getTargetPartType() {
		if (targetPartType == null) {
			try {
				// Loads the named class through the core bundle's class loader. The cast is
				// unchecked, so a class that is not an ICommonEditPart is not rejected here. Any
				// failure leaves targetPartType null.
				targetPartType = (Class<? extends ICommonEditPart>) ExerdCore.getDefault().getBundle().loadClass(
						cfg.getAttribute(ATTR_TARGET_EDITPART));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return targetPartType;
	}


	@Override
	public void onEditPartCreated(ICommonEditPart editPart, ExerdModel model) {
		IEditPartFactoryHook h = getHook();
		// h is null when creating the contributed hook failed; the call is then skipped.
		if (h != null) {
			h.onEditPartCreated(editPart, model);
		}
	}

}

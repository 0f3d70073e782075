/*
 * Exposes one shared hook registry, created eagerly as an ExerdHookSystem, which the edit part
 * factory queries for each created part.
 */
package com.quavoto.exerd.part;

import com.quavoto.exerd.part.helper.ExerdHookSystem;
import com.quavoto.exerd.part.helper.HookKind;

import java.util.List;

public interface IExerdHookSystem {
    
    public static final IExerdHookSystem INSTANCE = new ExerdHookSystem();
    
    HookKind getHookKind(String hookKindKey);
    
    List<IEditPartFactoryHook> getHooks(ICommonEditPart createdEditPart);

}

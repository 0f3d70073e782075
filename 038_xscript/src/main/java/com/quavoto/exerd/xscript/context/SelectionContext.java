/*
 * Script-facing context whose single selection() method returns null rather than a ModelContext.
 */
package com.quavoto.exerd.xscript.context;

import com.quavoto.exerd.annotations.Documented;
import com.quavoto.exerd.annotations.Introduce;
import com.quavoto.exerd.annotations.UserFriendlyName;

@Documented
@UserFriendlyName(ko_value = "셀렉션 컨텍스트", value = "Selection Context")
@SuppressWarnings("all")
public class SelectionContext {
  @Introduce
  public ModelContext selection() {
    return null;
  }
}

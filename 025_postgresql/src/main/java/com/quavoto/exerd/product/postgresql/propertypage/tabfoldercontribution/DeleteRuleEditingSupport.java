/*
 * Combo editing support that offers the DeleteRule enum's VALUES list as its choices.
 */
package com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution;

import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.product.postgresql.model.DeleteRule;

import java.util.List;

@SuppressWarnings("all")
public class DeleteRuleEditingSupport extends AbstractEcoreComboEditingSupport {
  public DeleteRuleEditingSupport() {
    super(true);
  }

  @Override
  protected List<?> getItems() {
    // Each call returns the enum's full list of constants.
    return DeleteRule.VALUES;
  }
}

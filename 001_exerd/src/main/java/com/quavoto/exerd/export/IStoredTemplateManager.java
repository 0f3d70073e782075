/*
 * Declares lookup, listing, loading and saving of stored templates, shared through one
 * StoredTemplateManager instance.
 */
package com.quavoto.exerd.export;

import java.util.List;

public interface IStoredTemplateManager {

    public IStoredTemplateManager INSTANCE = new StoredTemplateManager();

    public StoredTemplate get(String name);

    public List<StoredTemplate> getTemplates();

    public void load();

    public void save();

}

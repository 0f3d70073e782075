/*
 * Keeps the list of user templates in memory and stores it in the plug-in's dialog settings as two
 * parallel string arrays, names and contents. The arrays live in a section named after the export
 * wizard class. The list is loaded lazily on the first getTemplates or get call and is written
 * back only by save.
 */
package com.quavoto.exerd.export;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.java.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogSettings;

public class StoredTemplateManager implements IStoredTemplateManager {

    public static final String SECTION_NAME = ExportModelWizard.class.getCanonicalName();
    public static final String KEY_NAMES = "templateNames"; //$NON-NLS-1$
    public static final String KEY_CONTENTES = "templateContents"; //$NON-NLS-1$

    /**
     * Null until load runs, and save does nothing while it is null.
     */
    private ArrayList<StoredTemplate> templates;

    public StoredTemplateManager() {
    }

    @Override
    public StoredTemplate get(String name) {
        // Linear search that returns the first template whose name matches, or null if none does.
        for (StoredTemplate each : getTemplates()) {
            if (StringUtil.areSame(each.name, name)) {
                return each;
            }
        }

        return null;
    }

    private IDialogSettings getSection() {
        IDialogSettings section = ExerdCore.getDefault().getDialogSettings().getSection(SECTION_NAME);

        if (section == null) {
            section = new DialogSettings(SECTION_NAME);
            ExerdCore.getDefault().getDialogSettings().addSection(section);
        }

        return section;
    }

    @Override
    public List<StoredTemplate> getTemplates() {
        if (templates == null) {
            load();
        }

        return templates;
    }

    @Override
    public void load() {
        this.templates = new ArrayList<StoredTemplate>();

        IDialogSettings section = getSection();

        String[] names = section.getArray(KEY_NAMES);
        String[] contents = section.getArray(KEY_CONTENTES);

        List<String> nameList = new ArrayList<String>();
        List<String> contentList = new ArrayList<String>();

        // Both arrays must exist and be the same length; otherwise the stored data is ignored and
        // the list starts empty. For example, three names with two contents give no templates.
        if (names != null && contents != null && names.length == contents.length) {
            nameList.addAll(Arrays.asList(names));
            contentList.addAll(Arrays.asList(contents));
        }

        for (int i = 0; i < nameList.size(); i++) {
            String eachName = nameList.get(i);
            String eachContent = contentList.get(i);

            // The built-in flag is not stored, so every loaded template is marked as user-defined.
            templates.add(new StoredTemplate(eachName, eachContent, false));
        }
    }

    @Override
    public void save() {
        if (templates == null) {
            return;
        }

        IDialogSettings section = getSection();

        List<String> nameList = new ArrayList<String>();
        List<String> contentList = new ArrayList<String>();

        for (StoredTemplate eachTemplate : templates) {
            nameList.add(eachTemplate.name);
            contentList.add(eachTemplate.content);
        }

        // Index i of both arrays belongs to the same template, which load relies on when pairing
        // them again.
        section.put(KEY_NAMES, nameList.toArray(new String[nameList.size()]));
        section.put(KEY_CONTENTES, contentList.toArray(new String[contentList.size()]));

    }

}

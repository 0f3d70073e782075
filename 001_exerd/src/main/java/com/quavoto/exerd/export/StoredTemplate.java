/*
 * Represents a named export template text, either built in and read from a bundled resource, or
 * defined by the user. Eight built-in instances are created when the class is initialized, each
 * loading its UTF-8 text through the plug-in bundle; user templates are built from a name and
 * content pair. The name and content setters fire property changes only when the value actually
 * differs, and equality covers name, content and the built-in flag.
 */
package com.quavoto.exerd.export;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.java.StringUtil;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.Objects;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.dialogs.IDialogSettings;

public class StoredTemplate implements Serializable {

    /**
     * The $nl$ segment lets FileLocator search locale-specific folders first, so a translated
     * template can replace the default one.
     */
    private static final IPath TEMPLATE_PATH = new Path("$nl$/assets/export-templates"); //$NON-NLS-1$

    /**
     * Built during class initialization, so a resource that cannot be read makes the constructor
     * throw and the whole class fails to load. Reading Messages here initializes that class first,
     * so the display names are already filled in.
     */
    public static final StoredTemplate BUILT_IN_HTML = new StoredTemplate(ExportPage1.class, Messages.StoredTemplate_1,
            "html-default.template"); //$NON-NLS-1$
    public static final StoredTemplate BUILT_IN_XML = new StoredTemplate(ExportPage1.class, Messages.StoredTemplate_3,
            "xml-default.template"); //$NON-NLS-1$
    public static final StoredTemplate BUILT_IN_STYLED_HTML = new StoredTemplate(ExportPage1.class, Messages.StoredTemplate_5,
            "styled-html-default.template"); //$NON-NLS-1$
    public static final StoredTemplate BUILT_IN_TABLE_DEFINITION_HTML = new StoredTemplate(ExportPage1.class,
            Messages.StoredTemplate_7, "table-definition.template"); //$NON-NLS-1$
    public static final StoredTemplate BUILT_IN_INDEX_DEFINITION_HTML = new StoredTemplate(ExportPage1.class,
            Messages.StoredTemplate_9, "index-definition.template"); //$NON-NLS-1$
    public static final StoredTemplate BUILT_IN_RELATION_DEFINITION_HTML = new StoredTemplate(ExportPage1.class,
            Messages.StoredTemplate_11, "relation-definition.template"); //$NON-NLS-1$
    public static final StoredTemplate BUILT_IN_CSV_COMMA = new StoredTemplate(ExportPage1.class,
            Messages.StoredTemplate_13, "csv-seperated-by-comma.template"); //$NON-NLS-1$
    public static final StoredTemplate BUILT_IN_CSV_TAB = new StoredTemplate(ExportPage1.class,
            Messages.StoredTemplate_15, "csv-seperated-by-tab.template"); //$NON-NLS-1$

    /**
     * Holds the same instances as the constants above, in a fixed order.
     */
    public static final StoredTemplate[] BUILT_IN_TEMPLATES = {BUILT_IN_HTML, BUILT_IN_XML, BUILT_IN_STYLED_HTML,
            BUILT_IN_TABLE_DEFINITION_HTML, BUILT_IN_INDEX_DEFINITION_HTML, BUILT_IN_RELATION_DEFINITION_HTML,
            BUILT_IN_CSV_COMMA, BUILT_IN_CSV_TAB};

    private static final long serialVersionUID = -6548808568272124742L;

    public static final String PROP_NAME = "name"; //$NON-NLS-1$
    public static final String PROP_CONTENT = "content"; //$NON-NLS-1$
    public static final String PROP_IS_BUILT_IN = "isBuiltIn"; //$NON-NLS-1$

    /**
     * Public fields, so writing them directly changes state without any property change event.
     */
    public boolean isBuiltIn;
    public String name;

    public String content;
    private PropertyChangeSupport propertySupport = new PropertyChangeSupport(this);

    /**
     * Finds the resource under TEMPLATE_PATH and copies it into memory in 512-byte chunks until
     * read returns -1. It then decodes the bytes as UTF-8. Any error, including a resource that
     * cannot be found, is rethrown as an unchecked exception.
     */
    public StoredTemplate(Class<?> location, String name, String resourceName) {
        this.name = name;
        this.isBuiltIn = true;

        try {
            URL resource = FileLocator.find(ExerdCore.getDefault().getBundle(), TEMPLATE_PATH.append(resourceName), null);
            ByteArrayOutputStream bufferStream = new ByteArrayOutputStream();
            try (InputStream is = resource.openStream()) {
                byte[] buffer = new byte[512];

                int len = 0;
                while ((len = is.read(buffer)) != -1) {
                    bufferStream.write(buffer, 0, len);
                }
            }

            this.content = new String(bufferStream.toByteArray(), "UTF-8"); //$NON-NLS-1$
        }
        catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * Reads the name and content keys of a settings section. A key that is absent leaves its field
     * null, and the result is always a user template.
     */
    public StoredTemplate(IDialogSettings setting) {
        this.isBuiltIn = false;
        this.name = setting.get(PROP_NAME);
        this.content = setting.get(PROP_CONTENT);
    }

    public StoredTemplate(String name, String content, boolean isBuiltIn) {
        this.isBuiltIn = isBuiltIn;
        this.name = name;
        this.content = content;
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        this.propertySupport.addPropertyChangeListener(listener);
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        this.propertySupport.addPropertyChangeListener(propertyName, listener);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof StoredTemplate)) {
            return false;
        }

        StoredTemplate other = (StoredTemplate) obj;

        // Two templates with the same name and text are still unequal if only one of them is built
        // in.
        if (StringUtil.areSame(name, other.name) && StringUtil.areSame(content, other.content)
                && isBuiltIn == other.isBuiltIn) {
            return true;
        }

        return false;
    }

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        // Uses only name and content, leaving out the built-in flag. Equal objects still get equal
        // hashes, and a null field adds 0.
        return Objects.hashCode(name) + Objects.hashCode(content);
    }

    public boolean isBuiltIn() {
        return isBuiltIn;
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        this.propertySupport.removePropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        this.propertySupport.removePropertyChangeListener(propertyName, listener);
    }

    /**
     * Fires no event, unlike the name and content setters.
     */
    public void setBuiltIn(boolean isBuiltIn) {
        this.isBuiltIn = isBuiltIn;
    }

    public void setContent(String content) {
        // No event is fired when the new text matches the old. Otherwise, PROP_CONTENT listeners
        // receive the old and new text.
        if (StringUtil.areSame(this.content, content)) {
            return;
        }

        String oldContent = this.content;
        this.content = content;

        this.propertySupport.firePropertyChange(PROP_CONTENT, oldContent, this.content);
    }

    public void setName(String name) {
        if (StringUtil.areSame(this.name, name)) {
            return;
        }

        String oldName = this.name;
        this.name = name;

        this.propertySupport.firePropertyChange(PROP_NAME, oldName, this.name);
    }

}

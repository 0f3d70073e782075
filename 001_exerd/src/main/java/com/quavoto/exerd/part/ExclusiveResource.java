/*
 * Lets callers store SWT resources, Eclipse IDisposable objects or GEF Disposable objects under
 * keys, with each key owning one live object at a time. Storing any other non-null value type
 * makes disposal fail an Assert.
 */
package com.quavoto.exerd.part;

import java.text.MessageFormat;
import java.util.HashMap;

import org.eclipse.core.runtime.Assert;
import org.eclipse.gef.Disposable;
import org.eclipse.swt.graphics.Resource;
import org.eclipse.ui.services.IDisposable;

/**
 * Map that disposes its values when they are replaced, removed or cleared.
 */
public class ExclusiveResource extends HashMap<Object,Object>{

    private static final long serialVersionUID = 7735491937813381323L;

    @Override
    public void clear() {
        for (Object each : values()) {
            dispose(each);
        }
        super.clear();
    }

    /**
     * Ignores null, so removing an absent key is harmless. Any other type makes Assert.isLegal
     * throw IllegalArgumentException.
     */
    private void dispose(Object gdiResource) {
        if (gdiResource == null) {
            return;
        }
        if (gdiResource instanceof Resource) {
            ((Resource) gdiResource).dispose();
        } else if (gdiResource instanceof IDisposable) {
            ((IDisposable) gdiResource).dispose();
        } else if (gdiResource instanceof Disposable) {
            ((Disposable) gdiResource).dispose();
        } else {
            Assert.isLegal(false, MessageFormat.format(Messages.ExclusiveResource_0, gdiResource.getClass().getSimpleName()));
        }
    }

    @Override
    public Object put(Object key, Object value) {
        Object old = get(key);
        // Compares by identity, so putting the same instance again keeps it alive. The previous
        // value returned by put has already been disposed.
        if (old != null && old != value) {
            dispose(old);
        }
        return super.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        // The returned object is already disposed and must not be used.
        Object removed = super.remove(key);
        dispose(removed);
        return removed;
    }

}

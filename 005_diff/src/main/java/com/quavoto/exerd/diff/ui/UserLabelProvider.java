/*
 * Supplies text and icons for tree items that wrap an EIdentity, derived from the identity's
 * value. The workbench label provider and the workbench decorator give the defaults.
 * EasyExpression can supply the text for eXERD model objects, and reference identities and table
 * diagrams get a shortcut overlay on their icon. Overlay images are created on demand, owned by
 * this provider and freed in dispose.
 */
package com.quavoto.exerd.diff.ui;

import com.quavoto.exerd.diff.ui.internal.EasyExpression;
import com.quavoto.exerd.library.ecore.identity.EIdentity;
import com.quavoto.exerd.model.ModelImages;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.TableDiagram;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.jface.viewers.DecorationOverlayIcon;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * EIdentity 트리 항목의 레이블 제공자
 */
public class UserLabelProvider extends DecoratingLabelProvider {

    /**
     * Gives the text for ExerdModel values before the workbench default is used.
     */
    private EasyExpression easyExpression;
    private Map<Image, Image> imageMap;

    {
        easyExpression = new EasyExpression();
        imageMap = new HashMap<>();
    }

    public UserLabelProvider() {
        super(new WorkbenchLabelProvider(),
                PlatformUI.getWorkbench().getDecoratorManager().getLabelDecorator());
    }

    /**
     * The element must be an EIdentity, or the cast throws ClassCastException.
     */
    @Override
    public Image getImage(Object element) {
        EIdentity identity = (EIdentity) element;
        Object value = identity.getValue();

        Image image = super.getImage(value);
        // Fallback icon when the workbench provider has none for the value.
        if (image == null) image = ModelImages.getImage("icon/model/attribute.gif");

        // The overlay applies to every reference identity and to any TableDiagram value.
        if (identity.isReference() || value instanceof TableDiagram) {
            // The cache is keyed by base image. The first overlay built for a base image is
            // reused for every later identity with that base image.
            Image decoratedImage = imageMap.get(image);
            if (decoratedImage == null) {
                DecorationOverlayIcon decorationOverlayIcon = new DecorationOverlayIcon(
                        image,
                        SharedImages.getImageDescriptor("icons/shortcut.png"),
                        IDecoration.BOTTOM_LEFT
                );
                // createImage allocates an SWT image; it stays in imageMap until dispose.
                decoratedImage = decorationOverlayIcon.createImage();
                imageMap.put(image, decoratedImage);
            }
            image = decoratedImage;
        }
        return image;
    }

    @Override
    public String getText(Object element) {
        EIdentity identity = (EIdentity) element;
        Object value = identity.getValue();

        String result = null;
        // EasyExpression is asked only for ExerdModel values; a null from it falls back to the
        // workbench text.
        if (value instanceof ExerdModel) {
            String easyLabel = easyExpression.doSwitch((EObject) value);
            if (easyLabel != null) result = easyLabel;
        }

        if (result == null) result = super.getText(value);
        return result;
    }

    @Override
    public void dispose() {
        // Disposes only the overlay images created here; base images from ModelImages and the
        // workbench provider are left alone.
        for(Image image: imageMap.values()) {
            image.dispose();
        }
        imageMap.clear();
        super.dispose();
    }
}

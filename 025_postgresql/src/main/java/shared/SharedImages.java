package shared;

import com.quavoto.exerd.product.postgresql.PostgreSQLActivator;

import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Images of the bundle com.quavoto.exerd.product.postgresql, by their path in the bundle, kept in
 * the bundle's image registry.
 */
public class SharedImages {

	public static Image getImage(String path) {
		ImageRegistry registry = PostgreSQLActivator.getDefault().getImageRegistry();
		Image image = registry.get(path);
		if (image == null) {
			registry.put(path, AbstractUIPlugin.imageDescriptorFromPlugin(PostgreSQLActivator.PLUGIN_ID, path));
			image = registry.get(path);
		}
		return image;
	}
}

package shared;

import com.quavoto.exerd.export.model.SQLiteReportActivator;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Image descriptors of the bundle com.quavoto.exerd.export.model, by their path in the bundle.
 */
public class SharedImages {

	public static ImageDescriptor getImageDescriptor(String path) {
		return AbstractUIPlugin.imageDescriptorFromPlugin(SQLiteReportActivator.PLUGIN_ID, path);
	}
}

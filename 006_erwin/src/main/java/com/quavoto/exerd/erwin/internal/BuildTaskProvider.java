/*
 * Chooses the document-building task for a file by its format version. The file is described to
 * read its version, the half-open range that contains it is found, and the registered task class
 * is instantiated with the file and request attached. Null means the file could not be described,
 * no range matched, or instantiation failed.
 */
package com.quavoto.exerd.erwin.internal;

import com.quavoto.exerd.erwin.ERWinXMLFileDescriber;
import com.quavoto.exerd.erwin.ERWinXMLFileDescription;
import com.quavoto.exerd.erwin.ImportRequest;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.osgi.service.resolver.VersionRange;
import org.osgi.framework.Version;

public class BuildTaskProvider {

	private static Map<VersionRange, Class<? extends AbstractBuildDocumentTask>> config;

	static {
		config = new HashMap<VersionRange, Class<? extends AbstractBuildDocumentTask>>();

		config.put(new VersionRange("[7.2.0.0, 7.3.0.0)"),
				BuildDocumentTask_7_2.class);
		config.put(new VersionRange("[7.3.0.0, 7.4.0.0)"),
				BuildDocumentTask_7_3.class);
	};

	public static AbstractBuildDocumentTask provide(ImportRequest request) {

		ERWinXMLFileDescriber describer = new ERWinXMLFileDescriber();

		File file = new File(request.getFileToImport());

		ERWinXMLFileDescription description = describer.describe(file);

		// 파일을 읽을 수 없습니다.
		if (description == null) {

			return null;
		}

		Version fileVersion = description.getFileVersion();

		Class<? extends AbstractBuildDocumentTask> type = null;

		// HashMap order is unspecified, but the registered ranges do not overlap, so at most one
		// can match.
		for (VersionRange range : config.keySet()) {
			if (range.isIncluded(fileVersion)) {
				type = config.get(range);
			}
		}

		if (type != null) {

			try {
				// Throws if there is no public no-argument constructor; that case and any
				// instantiation failure fall through to the catch, and the method returns null.
				type.getConstructor();
				AbstractBuildDocumentTask result = type.newInstance();
				result.setFile(file);
				result.setRequest(request);

				return result;

			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		return null;
	}
}

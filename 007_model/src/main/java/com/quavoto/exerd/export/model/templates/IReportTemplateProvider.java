/*
 * Finds report templates under a location whose file names match a pattern, optionally searching
 * subfolders as well.
 */
package com.quavoto.exerd.export.model.templates;

import java.util.List;

public interface IReportTemplateProvider {

	public List<IReportTemplate> getTemplates(String location, String filePattern, boolean recurse);
	
}

/*
 * Supplies the dangle processor for a document and copier; the shared INSNTACE is backed by the
 * extension-based contribution service.
 */
package com.quavoto.exerd.clipboard.dangle;

import com.quavoto.exerd.clipboard.dangle.internal.DangleContributionService;
import com.quavoto.exerd.model.exerd.Document;

import org.eclipse.emf.ecore.util.EcoreUtil;

public interface IDangleProcessorService {
	IDangleProcessorService INSNTACE = new DangleContributionService();

	DangledValueProcessor getProcessor(Document document, EcoreUtil.Copier session);
}

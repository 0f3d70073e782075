/*
 * Sets the sorted flag to true on each BITMAP index-properties object in a document whose flag is
 * still false. The inner walker is passed to document.accept and gathers matches into its own
 * list. patch changes them only after accept returns, so no model object is changed during the
 * traversal itself. A console line is printed only in development or debug mode.
 */
package com.quavoto.exerd.product.oracle10g.patch;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.util.ExerdModelWalker;
import com.quavoto.exerd.patch.ISematicPatch;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.UniqueStatusEnum;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;

/**
 * Bitmap 인덱스에 대해 Sort 한다.
 */
public class BitmapIndexSortPatch implements ISematicPatch {

	class MissingRelationalIndexOptionIndexPropertiesWalker implements ExerdModelWalker {
		private List<IndexProperties> indexPropertiesList = new ArrayList<IndexProperties>();

		public MissingRelationalIndexOptionIndexPropertiesWalker() {
		}
		/**
		 * Returns a read-only view of the walker's list, not a copy, so callers cannot add to it.
		 */
		public List<IndexProperties> getMissingRelationIndexOptionIndexProperties() {
			return Collections.unmodifiableList(indexPropertiesList);
		}

		public boolean visit(ExerdModel model) {
			if (model instanceof IndexProperties) {
				IndexProperties indexProperties = (IndexProperties) model;
				// Both tests must hold: an index that is BITMAP but already sorted, or not sorted
				// but not BITMAP, is skipped.
				if (indexProperties.getUniqueness() == UniqueStatusEnum.BITMAP &&
						indexProperties.isSorted() == false) {
					indexPropertiesList.add(indexProperties);
				}
			}
			// Returns true for every node, whether or not it matched.
			return true;
		}
	}
	/**
	 * @see com.quavoto.exerd.patch.ISematicPatch#patch(com.quavoto.exerd.model.exerd.Document, java.io.PrintStream, org.eclipse.core.runtime.IProgressMonitor)
	 */
	public void patch(Document document, PrintStream console, IProgressMonitor monitor) {
		MissingRelationalIndexOptionIndexPropertiesWalker walker = new MissingRelationalIndexOptionIndexPropertiesWalker();
		document.accept(walker, monitor, false);

		for (IndexProperties indexProperties: walker.getMissingRelationIndexOptionIndexProperties()) {
			indexProperties.setSorted(true);
		}

		if (Platform.inDevelopmentMode() || Platform.inDebugMode()) {
			console.println(Messages.BitmapIndexSortPatch_BITMAP_인덱스의_isSorted_속성_값이_FALSE인_값들이_TRUE로_변경되었습니다);
		}
	}

}

/*
 * Builds a clipboard clip from a model selection by copying it into a fresh, mostly empty
 * document. The clip kind is decided first, and only diagram entries, or columns that all come
 * from one container, are copied through CopySwitch. After copying and reference resolution, the
 * dangle processor handles dangling references, and in development mode a recheck logs any that
 * remain as a bug. Finally every UUID in the clip document is cleared. The document field holds
 * the clip document only during createClip, which is synchronized because of that shared field.
 */
package com.quavoto.exerd.clipboard.internal;

import com.quavoto.exerd.clipboard.CopySwitch;
import com.quavoto.exerd.clipboard.dangle.DangledValueProcessor;
import com.quavoto.exerd.clipboard.dangle.IDangleProcessorService;
import com.quavoto.exerd.core.DangledModelFinder;
import com.quavoto.exerd.library.ecore.FilteredCopier;
import com.quavoto.exerd.library.java.ObjectWrap;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.library.selection.InstanceOf;
import com.quavoto.exerd.model.exerd.Clip;
import com.quavoto.exerd.model.exerd.ClipKind;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.UUIDOwner;
import com.quavoto.exerd.model.exerd.util.ExerdModelWalker;
import com.quavoto.exerd.model.service.DBProductHelper;

import java.text.MessageFormat;
import java.util.HashSet;

import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <p>
 * {@link CopySwitch}를 사용해서 실제 클립을 생성하는 공장 클래스
 * </p>
 */
public class ClipFactory {
	private Document document;

	/**
	 * Walks the whole clip document again and reports each reference that still points outside it.
	 */
	private void assertNoDangle() {
		final ObjectWrap<Boolean> assertSucced = new ObjectWrap<Boolean>(true);
		DangledModelFinder rechecker = new DangledModelFinder(document) {
			@Override
			protected void onDangleFound(ExerdModel owner,
					EStructuralFeature feature, ExerdModel dangledValue) {
				Debug.bug(MessageFormat.format("카피 된 모델 {0}의 {1} 속성 값이 문서에 속해 있지 않습니다:\r\n{2}",
						owner, feature.getName(), dangledValue));
				assertSucced.setValue(false);
			}
		};
		document.accept(rechecker, true);
	}

	/**
	 * Three columns from one table give COLUMN, while columns from two tables give UNSUPPORTED,
	 * and so does a selection that mixes kinds.
	 */
	private ClipKind computeKind(ExerdModelSelection selection) {
		if (selection.matchesAll(new InstanceOf<DiagramEntry>(DiagramEntry.class))) {
			return ClipKind.TABLE_DIAGRAM;
		} else if (selection.matchesAll(new InstanceOf<Column>(Column.class))) {
			HashSet<ExerdModel> parents = new HashSet<ExerdModel>();
			for (ExerdModel each : selection) {
				parents.add((ExerdModel) each.eContainer());
			}
			
			if (parents.size() == 1) {
				return ClipKind.COLUMN;
			} else {
				return ClipKind.UNSUPPORTED;
			}
		}

		return ClipKind.UNSUPPORTED;
	}

	public synchronized Clip createClip(ExerdModelSelection selection) {
		// UUID values are filtered out of the copy so that copied models do not carry the source
		// UUIDs.
		FilteredCopier copier = new FilteredCopier();
		copier.addFilter(ExerdPackage.eINSTANCE.getUUIDOwner_UUID());

		Clip clip = ExerdFactory.eINSTANCE.createClip();
		clip.setKind(computeKind(selection));

		// An unsupported selection still yields a clip, holding only the empty default document.
		document = createDefaultDocument(selection.getDocument());
		clip.setDocument(document);

		if (clip.getKind() != ClipKind.UNSUPPORTED) {
			doCopy(selection, copier);			
			copier.clear();
			copier = null;
		}

		// Clearing runs for every kind, and it also covers models created for the default
		// document.
		document.accept(new ExerdModelWalker() {
			@Override
			public boolean visit(ExerdModel model) {
				if (model instanceof UUIDOwner) {
					((UUIDOwner) model).setUUID(null);
				}
				return true;
			}
		}, true);
		// The field is cleared so the factory keeps no reference to the returned document.
		document = null;

		return clip;
	}

	/**
	 * The product id and physical property provider follow the source document, so the dangle
	 * processor picks the handlers contributed for the same product.
	 */
	private Document createDefaultDocument(Document sourceDocument) {
		Document document = ExerdFactory.eINSTANCE.createDocument();
		document.setConfiguration(ExerdFactory.eINSTANCE.createConfiguration());
		document.getConfiguration().setDomainDefinition(ExerdFactory.eINSTANCE.createDomainDefinition());
		document.setProductId(sourceDocument.getProductId());
		document.setPhysicalPropertyProvider(DBProductHelper.getPhysicalPropertyProvider(document.getProductId()));
		document.setDatabaseModel(ExerdFactory.eINSTANCE.createDatabaseModel());
		
		return document;
	}

	private void doCopy(ExerdModelSelection selection, FilteredCopier copier) {
		CopySwitch copySwitch = new CopySwitch(copier, selection.getDocument(), document);
		for (ExerdModel each : selection) {
			copySwitch.doSwitch(each);
		}

		// References that target uncopied objects still point at the originals after this step,
		// and those are the dangles handled next.
		copier.copyReferences();
		findAndHandleDangledValues(copier);

		if (Platform.inDevelopmentMode()) {
			assertNoDangle();
		}
	}

	private void findAndHandleDangledValues(EcoreUtil.Copier copier) {
		DangledValueProcessor dangle = IDangleProcessorService.INSNTACE.getProcessor(document, copier);
		document.accept(dangle, false);
	}
}

/*
 * Builds a standalone Document that holds a copy of a model selection and records which kind of
 * selection it was. The constructor first classifies the selection and creates an empty document
 * skeleton. For supported kinds it then runs a CopySwitch over each selected model with one
 * FilteredCopier, redirects references between the copies, and lets a DangledValueProcessor handle
 * values that still point outside the new document. In development mode a DangledModelFinder
 * rechecks the result and fails an assertion if any dangle remains.
 */
package com.quavoto.exerd.clipboard;

import com.quavoto.devkit.TaskLog;
import com.quavoto.exerd.clipboard.dangle.DangledValueProcessor;
import com.quavoto.exerd.core.DangledModelFinder;
import com.quavoto.exerd.library.ecore.FilteredCopier;
import com.quavoto.exerd.library.java.ObjectWrap;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.library.selection.InstanceOf;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.model.exerd.util.LocationPresenter;

import java.text.MessageFormat;
import java.util.HashSet;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * 클립보드에 저장할 수 있는 내용
 */
@Deprecated
public class ClipboardContent {
	
	public static final int KIND_UNSUPPORT 			= - 1;
	public static final int KIND_TABLE_DIAGRAM 		= 0;
	public static final int KIND_TABLE 				= 1;
	public static final int KIND_COLUMN 			= 2;
	
	private Document document;
	private int contentKind;

	/**
	 * 모델 선택에서 클립보드에 저장할 내용을 생성한다
	 * @throws UnsupportedOperationException
	 */
	public ClipboardContent(ExerdModelSelection modelSelection) throws UnsupportedOperationException {
		// An empty selection is rejected with an IllegalArgumentException before anything is
		// built.
		Assert.isLegal(modelSelection.size() > 0);
		
		contentKind = computeKind(modelSelection);
		// The skeleton is created even for KIND_UNSUPPORT, so getDocument never returns null; in
		// that case the document holds only the empty configuration and database model.
		createDefaultDocument();
		
		if (contentKind != KIND_UNSUPPORT) {
			FilteredCopier copier = new FilteredCopier();

			doCopy(modelSelection, copier);
			
			// Clearing the copier empties its source-to-copy map once the document is complete.
			copier.clear();
			copier = null;
		}
	}
	
	private int computeKind(ExerdModelSelection modelSelection) {
		if (modelSelection.matchesAll(new InstanceOf<>(TableDiagram.class))) {
			return KIND_TABLE_DIAGRAM;
		}
		else if (modelSelection.matchesAll(new InstanceOf<>(Column.class))) {
			// Column selections qualify only when every column has the same container. For
			// example, two columns of one table give one parent and KIND_COLUMN, while columns
			// from two tables give two parents and fall through to KIND_UNSUPPORT.
			HashSet<ExerdModel> parents = new HashSet<>();
			
			for (ExerdModel each: modelSelection) {
				parents.add((ExerdModel)each.eContainer());
			}
			
			if (parents.size() == 1) return KIND_COLUMN;
		}
		
		return KIND_UNSUPPORT;
	}

	private void createDefaultDocument() {
		document = ExerdFactory.eINSTANCE.createDocument();
		document.setConfiguration(ExerdFactory.eINSTANCE.createConfiguration());
		document.getConfiguration().setDomainDefinition(ExerdFactory.eINSTANCE.createDomainDefinition());
		DatabaseModel databaseModel = ExerdFactory.eINSTANCE.createDatabaseModel();
		document.setDatabaseModel(databaseModel);
	}
	
	private void doCopy(ExerdModelSelection theModelSelection, FilteredCopier copier) {
		//TODO 이제 테이블 인스턴스나 컬럼 같은 트리가 아닌 그래프 구조기 때문에 두개 다 선택하고 컬럼 복사하려 할 경우 막아줘야 한다
		//복사 하기 전에 여기서 정리를 하거나..
		
		CopySwitch copier_switch = new CopySwitch(copier, theModelSelection.getDocument(), document);
		
		for (ExerdModel each: theModelSelection) {
			copier_switch.doSwitch(each);
		}
		
		// This runs only after every selected model has been switched, so references between
		// copied objects can be redirected to their copies through the complete map.
		copier.copyReferences();
		
		// Values that still refer to models that were not copied are found by visiting the new
		// document, then handed to the processor along with the copier map.
		findAndHandleDangledValues(copier);

		if (Platform.inDevelopmentMode()) assertNoDangle();
	}

	private void assertNoDangle() {
		ObjectWrap<Boolean> assertSucced = new ObjectWrap<>(true);
		
		DangledModelFinder rechecker = new DangledModelFinder(document) {
			@Override
			protected void onDangleFound(ExerdModel owner, EStructuralFeature feature, ExerdModel dangledValue) {
				// Each remaining dangle is logged with the owner's location, the feature name and
				// the value. The check is marked failed instead of stopping, so every dangle is
				// logged before the assertion runs.
				TaskLog.bug(MessageFormat.format("\uce74\ud53c \ub41c \ubaa8\ub378 {0}\uc758 {1} \uc18d\uc131 \uac12\uc774 \ubb38\uc11c\uc5d0 \uc18d\ud574 \uc788\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4:\r\n{2}", LocationPresenter.INSTANCE.getLocationString(owner), feature.getName(), dangledValue));
				assertSucced.setValue(false);
			}
		};
		
		document.accept(rechecker, true);
		Assert.isTrue(assertSucced.getValue());
	}
	
	public int getContentKind() {
		return contentKind;
	}
	
	public Document getDocument() {
		return document;
	}
	
	private void findAndHandleDangledValues(EcoreUtil.Copier copier) {
		DangledValueProcessor dangle = new DangledValueProcessor(document, copier);
		document.accept(dangle, false);
	}
}

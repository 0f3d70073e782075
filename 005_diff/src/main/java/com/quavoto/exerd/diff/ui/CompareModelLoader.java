/*
 * Runs a model comparison as a cancellable progress task: it loads the left and right documents,
 * picks a compare strategy, runs the Differencer, then filters and translates the resulting diff
 * nodes. The CompareConfiguration's property map is the shared state. Values already there
 * (documents, identities, identity builder, strategy, filters) are reused, and missing ones are
 * created and stored back so a later reload sees them. reload clears both filter properties and
 * reruns this object through the workbench progress service, which calls run and then doLoad. Of
 * 100 progress units, each document load takes 25, diffing 30 and view translation 20.
 */
package com.quavoto.exerd.diff.ui;

import com.quavoto.exerd.diff.CompareContext;
import com.quavoto.exerd.diff.Differencer;
import com.quavoto.exerd.diff.ICompareConfigConstants;
import com.quavoto.exerd.diff.id.IdenetityKeyProviderImpl;
import com.quavoto.exerd.diff.model.diff.ChangeKind;
import com.quavoto.exerd.diff.model.diff.CompareStrategy;
import com.quavoto.exerd.diff.model.diff.DiffFactory;
import com.quavoto.exerd.diff.model.diff.DiffNode;
import com.quavoto.exerd.diff.model.diff.TypeAndFeatureFilter;
import com.quavoto.exerd.diff.ui.internal.DiffNodeTranslation;
import com.quavoto.exerd.library.ecore.identity.EIdentity;
import com.quavoto.exerd.library.ecore.identity.util.IdentityBuilder;
import com.quavoto.exerd.library.java.IContentStreamProvider;
import com.quavoto.exerd.library.java.ObjectWrap;
import com.quavoto.exerd.library.ui.eclipse.ExtendedUIContentStreamProvider;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.resource.ERDXResourceImpl;
import com.quavoto.exerd.model.exerd.resource.ErdResourceImpl;
import com.quavoto.exerd.model.exerd.resource.ExerdResourceOptions;
import com.quavoto.exerd.model.exerd.util.IPhysicalPropertyProvider;
import com.quavoto.exerd.model.exerd.util.NameOwnerComparator;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.transform.IExerdContentDescriber;
import com.quavoto.exerd.model.transform.IExerdContentDescription;
import com.quavoto.exerd.model.transform.ITransformService;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.eclipse.compare.CompareConfiguration;
import org.eclipse.compare.structuremergeviewer.ICompareInput;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IProgressService;

/**
 * 모델을 로드하고 모델 비교를 시작하는 클래스입니다.
 */
public class CompareModelLoader implements IRunnableWithProgress {
	
	/**
	 * Property store that every step reads from and writes to; it carries results between loads.
	 */
	private CompareConfiguration config;
	private ICompareInput input;
	/**
	 * Set in doLoad, either from the cached "STRATEGY" property or from ensureStrategy.
	 */
	private CompareStrategy strategy;
	
	public CompareModelLoader(CompareConfiguration config, ICompareInput input) {
		this.config = config;
		this.input = input;
	}

	/**
	 * Nulling both filters makes ensureCompareFilter and ensureViewerFilter rebuild them from the
	 * default factory on the next load, while cached documents, identities and strategy are kept.
	 * The task runs forked and cancellable, and any failure, including the
	 * InvocationTargetException thrown by run, is rethrown unchecked.
	 */
	public void reload() {
		config.setProperty("COMPARE_FILTER", null);
        config.setProperty("VIEWER_FILTER", null);
        IProgressService ps = PlatformUI.getWorkbench().getProgressService();
        try {
			ps.run(true, true, this);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	protected void doLoad(IProgressMonitor monitor) throws Exception {
		monitor.beginTask(Messages.CompareModelLoader_비교_모델_작성중, 100);
		// A mode set earlier survives reload; LOGICAL is used only when none was set, so the cast
		// on the mode below never yields null.
		if(config.getProperty("DISPLAY_MODE") == null) {
			config.setProperty("DISPLAY_MODE", InteractionMode.LOGICAL);
		}  
		monitor.subTask(Messages.CompareModelLoader_모델_로드중);
		Document leftDocument = (Document) config.getProperty("left-document");
		Document rightDocument = (Document) config.getProperty("right-document");
		// Documents are loaded only when not already cached, so their 25-unit shares go unreported
		// on a reload.
		if(leftDocument == null) {
			leftDocument = loadDocument(input.getLeft(), new SubProgressMonitor(monitor, 25));
		}
		if(rightDocument == null) {
			rightDocument = loadDocument(input.getRight(), new SubProgressMonitor(monitor, 25));
		}
		IdentityBuilder builder = (IdentityBuilder) config.getProperty("identity-builder");
		if(builder == null) {
			builder = new IdentityBuilder();
			builder.setAdapter(new ExerdIdentityBuilderAdapter());
		}
		InteractionMode mode = (InteractionMode) config.getProperty("DISPLAY_MODE");
		leftDocument.getConfiguration().setInteractionMode(mode);
		rightDocument.getConfiguration().setInteractionMode(mode);
		
		monitor.subTask(Messages.CompareModelLoader_비교_모델_작성중);
		// Caching the strategy in the configuration means the custom-strategy dialog in
		// ensureStrategy is shown at most once per configuration.
		strategy = (CompareStrategy) config.getProperty("STRATEGY");
		if(strategy == null) {
			strategy = ensureStrategy(leftDocument, rightDocument);
			config.setProperty("STRATEGY", strategy);
		}
		
		// Both may be null on the first run; the differencer returns identities in its result and
		// they are stored back afterwards.
		EIdentity leftIdentity = (EIdentity) config.getProperty("left-identity");
		EIdentity rightIdentity = (EIdentity) config.getProperty("right-identity");
		
		CompareContext ctx = new CompareContext(
				leftDocument, 
				rightDocument, 
				builder, 
				strategy,
				new IdenetityKeyProviderImpl(strategy),
				new ViewerContentProvider(ensureViewerFilter()));
		
		Differencer comparator = new Differencer(ctx);
		Differencer.DiffResult result = comparator.compare(
				new SubProgressMonitor(monitor, 30), 
				leftIdentity, 
				rightIdentity);
		
		leftIdentity = result.leftIdentity;
		rightIdentity = result.rightIdentity;
		// The compare filter prunes nodes first; the viewer filter then reshapes what survives.
		List<DiffNode> diffs = filter(result.diffs);
		
		diffs = translateByViewFilter(
				diffs, strategy, new SubProgressMonitor(monitor, 20));
		
		// Storing everything lets the next reload skip document loading, builder creation and
		// strategy selection.
		config.setProperty("left-document", leftDocument);
		config.setProperty("right-document", rightDocument);
		config.setProperty("left-identity", leftIdentity);
		config.setProperty("right-identity", rightIdentity);
		config.setProperty("identity-builder", builder);
		config.setProperty("diffs", diffs);
		monitor.done();
	}

	/**
	 * Lazily creates the default compare filter and caches it under "COMPARE_FILTER"; reload
	 * clears that property to force a fresh one.
	 */
	private TypeAndFeatureFilter ensureCompareFilter() {
		TypeAndFeatureFilter result = (TypeAndFeatureFilter) 
				config.getProperty("COMPARE_FILTER");
		
		if(result == null) {
			result = DefaultTypeAndFeatureFilterFactory.INSTANCE.createCompareFilter();
			config.setProperty("COMPARE_FILTER", result);
		}
		return result;
	}

	private CompareStrategy ensureStrategy(Document leftDoc, Document rightDoc) {
		// With the custom-strategy flag set, the editor dialog is opened through syncExec because
		// doLoad runs in a forked thread, not the UI thread.
		if(config.getProperty("USER_CUSTOM_STRATEGY") == ICompareConfigConstants.FORCE_CUSTOM_STRATEGY__TRUE) {
			// Carries the dialog's strategy out of the anonymous Runnable, which can only see
			// final locals.
			final ObjectWrap<CompareStrategy> stWrap = new ObjectWrap<CompareStrategy>();
			Display.getDefault().syncExec(new Runnable() {
				public void run() {
					CompareRequestEditor editor = new CompareRequestEditor(null, true);
					if(editor.open() == Window.OK) {
						stWrap.setValue(editor.getStrategy());
					} else {
						// Cancel throws from inside the runnable instead of setting a value.
						throw new CancellationException(Messages.CompareModelLoader_사용자가_비교_전략_작성을_취소했습니다);
					}
				}
			});
			return stWrap.getValue();
		} else {
			// Documents with equal UUIDs are matched by UUID; otherwise both UUID and logical-name
			// matching are turned off. Visual changes are excluded in both cases.
			CompareStrategy strategy = DiffFactory.eINSTANCE.createCompareStrategy();
			if(leftDoc.getUUID().equals(rightDoc.getUUID())) {
				strategy.setUseUUID(true);
				System.out.println(Messages.CompareModelLoader_동일_정체성_문서로_자동_인식되어_UUID_비교_전략이_적용됨);
			} else {
				strategy.setUseUUID(false);
				strategy.setUseLogicalName(false);
				System.out.println(Messages.CompareModelLoader_UUID_미지원_버전_문서로_인식되어__물리명_비교_전략이_적용됨);
			}
			strategy.setCompareVisualChange(false);
			return strategy;
		}
	}

	private TypeAndFeatureFilter ensureViewerFilter() {
		TypeAndFeatureFilter result = (TypeAndFeatureFilter) 
				config.getProperty("VIEWER_FILTER");
		
		if(result == null) {
			result = DefaultTypeAndFeatureFilterFactory.INSTANCE.createViewerFilter();
			config.setProperty("VIEWER_FILTER", result);
		}
		return result;
	}

	@SuppressWarnings("unchecked")	
	private List<DiffNode> filter(List<DiffNode> original) {
		TypeAndFeatureFilter filter = ensureCompareFilter();
		ArrayList<DiffNode> result = new ArrayList<DiffNode>();
        for (final DiffNode each : original.toArray(new DiffNode[original.size()])) {
        	boolean isValid = true;
    		EIdentity left = (EIdentity) each.getExtendedProperties().get("left-identity"); //$NON-NLS-1$
    		EIdentity right = (EIdentity) each.getExtendedProperties().get("right-identity"); //$NON-NLS-1$
    		switch(each.getKind()) {
    		case ADDED :
    			isValid &= doFilter(left);
    			break;
    		case REMOVED :
    			isValid &= doFilter(right);
    			break;
    		case CHANGED :
    			// drop related features rejected by the compare filter
    			EList<EStructuralFeature> relatedFeatures = each.getRelatedFeature();
    			// Loops over an array copy because rejected features are removed from the node's
    			// live EList, which would disturb direct iteration; this changes the node itself.
    			for( final EStructuralFeature eachFeature : relatedFeatures.toArray(new EStructuralFeature[relatedFeatures.size()]) ){
					if(!filter.doFilter(eachFeature)) {
						relatedFeatures.remove(eachFeature);
					}
    			}
    			// Example: related features [a, b] with a rejected leave [b], so the node is kept;
    			// if both are rejected the list is empty and the node is dropped.
    			isValid &= relatedFeatures.size() > 0; 
    			break;
			default:
				break;
    		}
    		
    		if(isValid) result.add(each);
        }
		return result;
	}

	@SuppressWarnings("unchecked")	
	public boolean doFilter(EIdentity identity) {
		TypeAndFeatureFilter filter = ensureCompareFilter();
		ExerdModelSegments segs = new ExerdModelSegments(identity);
		boolean available = true;
		for(int i = segs.size(); i >= 0; i--) {
			EIdentity seg = segs.getByDepth(i); 
			if(seg.getValue() instanceof ExerdModel) {
				available &= filter.doFilter((ExerdModel) seg.getValue());
			}
			available &= filter.doFilter(seg.getGuardingFeature());
			
			if(!available) {
				return false;
			}
		}
		return available;
	}

	/**
	 * Picks the resource kind from the content description: transformed content is loaded as ERDX
	 * after a conversion that takes 50 units, binary content uses ErdResourceImpl, and anything
	 * else is read directly as ERDX.
	 */
	private Document loadDocument(Object input, IProgressMonitor monitor) throws Exception {
		monitor.beginTask(Messages.CompareModelLoader_모델_로드, 100);
		IContentStreamProvider contentStreamProvider = new ExtendedUIContentStreamProvider();
		IExerdContentDescription description = IExerdContentDescriber.INSTANCE.describe(input, contentStreamProvider);
		InputStream contents = null;
		Resource resourceImpl = null;
		
		if (description.isTransformNeeded()) {
			resourceImpl = new ERDXResourceImpl(null);
			contents = ITransformService.INSTANCE.getTransformedContents(
					input, contentStreamProvider, new SubProgressMonitor(monitor, 50));
		} else if (description.isBinary()) {
			resourceImpl = new ErdResourceImpl();
			contents = description.getContents();
		} else {
			resourceImpl = new ERDXResourceImpl(null);
			contents = description.getContents();
		}
		HashMap<Object, Object> loadMap = new HashMap<Object, Object>();
		loadMap.putAll(ExerdResourceOptions.getXMLLoadOptions());
		// The resource load reports into the remaining 50 units through this option.
		loadMap.put("PROGRESS_MONITOR", new SubProgressMonitor(monitor, 50));
		try {
			resourceImpl.load(contents, loadMap);
		} finally {
			// Closed whether or not load() succeeds.
			contents.close();
		}
		monitor.done();
		
		// The first root object is cast to Document. It gets a physical property provider chosen
		// by its product id, and the raw input is kept in its temporary properties under "input".
		Document document = (Document) resourceImpl.getContents().get(0);
		IPhysicalPropertyProvider physicalPropertyProvider = 
			DBProductHelper.getPhysicalPropertyProvider(document.getProductId());
		document.setPhysicalPropertyProvider(physicalPropertyProvider);
		document.getTemporaryProperties().put(
				"input", input);
	
		return document;
	}

	@SuppressWarnings("unchecked")	
	protected void sort(Document document) {
		ECollections.sort(
				document.getDatabaseModel().getSchema(), 
				new NameOwnerComparator(1024));
		
		for(final Schema eachSchema : document.getDatabaseModel().getSchema()) {
			ECollections.sort(
					eachSchema.getTables(),
					new NameOwnerComparator(1024));
		}
	}
	/* (non-Javadoc)
	 * @see org.eclipse.jface.operation.IRunnableWithProgress#run(org.eclipse.core.runtime.IProgressMonitor)
	 */
	public void run(IProgressMonitor monitor) throws InvocationTargetException,
			InterruptedException {
		// IRunnableWithProgress allows only these checked exceptions, so any failure from doLoad
		// is wrapped.
		try {
			doLoad(monitor);
		} catch (Exception e) {
			throw new InvocationTargetException(e);
		}
	}

	/**
	 * The translator takes the strategy and the cached viewer filter, and reports into the 20-unit
	 * share given by doLoad.
	 */
	private List<DiffNode> translateByViewFilter(List<DiffNode> diffs, CompareStrategy strategy, IProgressMonitor monitor) {
		DiffNodeTranslation translation = new DiffNodeTranslation(diffs, strategy, ensureViewerFilter());
		return translation.translate(monitor);
	}

	/**
	 * Identity path from the root down to the given identity.
	 */
	private class ExerdModelSegments extends ArrayList<EIdentity> {

		private static final long serialVersionUID = -3396668061295858466L;

		/**
		 * Walks parent links from the given identity upward, then reverses, so index 0 is the root
		 * and the last element is the given identity; null gives an empty list.
		 */
		public ExerdModelSegments(EIdentity model) {
			super();
			if(model != null) {
				do {
					add(model);
				} while((model = model.getParent()) != null);
				Collections.reverse(this);
			}
		}

		/**
		 * Any depth at or past the end returns the last element, the identity the path was built
		 * from.
		 */
		public EIdentity getByDepth(int depth) {
			if(depth >= size()) {
				return get(size() - 1);
			}
			return get(depth);
		}
	}
}

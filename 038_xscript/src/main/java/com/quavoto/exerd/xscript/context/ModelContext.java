package com.quavoto.exerd.xscript.context;

import com.google.inject.Inject;
import com.quavoto.exerd.annotations.Documented;
import com.quavoto.exerd.annotations.Introduce;
import com.quavoto.exerd.annotations.UserFriendlyName;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.selection.ExerdEditPartSelection;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.xscript.context.attribute.AttributeManager;
import com.quavoto.exerd.xscript.context.plugin.XPluginRegistry;
import com.quavoto.exerd.xscript.engine.XScriptEngine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.swt.widgets.Display;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;
import org.mozilla.javascript.NativeObject;
import org.ringojs.wrappers.ScriptableList;

@Documented
@UserFriendlyName(value="Model Context", ko_value="모델 컨텍스트")
public class ModelContext {
	
	@Inject 
	ExerdEditDomain editDomain;

	@Inject XScriptEngine scriptEngine;
	@Inject RootContext rootContext;
	
	@Inject AttributeManager attributeManager;
	
	@Inject ModelSearchExpander searchExpander;
	
	private ArrayList<EObject> selection;

	public ModelContext() {
		selection = new ArrayList<EObject>();
	}
	
	public ModelContext createModelContext(EObject model) {
		return scriptEngine.createModelContext(model);
	}
	
	public ModelContext createModelContext(List<EObject> models) {
		return scriptEngine.createModelContext(models);
	}
	
	/**
	 * <p>
	 * 각 요소를 받아 어떤 작업을 수행합니다.
	 * 작업 후 원본 객체를 리턴합니다.
	 * </p>
	 * 
	 * @funcT1 {modelContext, nil}
	 * 
	 * 
	 * @param visitor
	 * @return ModelContext
	 */
	@Introduce
	public ModelContext each(Procedures.Procedure1<Object> visitor) {		
		// An empty selection never calls the visitor. Each call gets a one-element context, and
		// the original context is returned for chaining.
		if(selection == null || selection.isEmpty()) return this;
		for(EObject each : selection) {
			visitor.apply(this.createModelContext(each));
		}
		return this;
	}
	
	/**
	 * 
	 * 받은 조건을 만족하는 요소만 리턴합니다.
	 * 
	 * @funcT1 {modelContext, boolean}
	 * 
	 * @param rule
	 * @return
	 */
	@Introduce
	public ModelContext filter(Functions.Function1<Object,Boolean> rule) {		
		ExerdModelSelection newSelection = new ExerdModelSelection();
		// Only ExerdModel elements are offered to the rule. Other EObjects are dropped from the
		// result.
		for(EObject eachObj : selection) {
			try {
				if(eachObj instanceof ExerdModel) {
					ExerdModel each = (ExerdModel) eachObj;
					Boolean eval = rule.apply(createModelContext(each));
					if(eval) {
						newSelection.add(each);
					}
				}
			}catch (ClassCastException e) {
				// A rule returning a non-Boolean surfaces as a ClassCastException, reported here
				// as an argument error.
				throw new IllegalArgumentException(Messages.ModelContext_filter_문은_반드시_true나_false를_리턴해야_합니다);
			}
		}
		return this.createModelContext(Arrays.asList(newSelection.toObejcts()));
	}
	
	/**
	 * <p>
	 * 속성의 값을 리턴합니다.
	 * 속성을 결정하는 로직은 여러단계를 거치게 됩니다. 
	 * 만일 get할 수 없으면 null을 리턴합니다.
	 * 	1. 우선 attributeManager를 이용하여 selection의 첫번째 요소를 대상으로 검색 
	 *  2. attributeManager가 지원하지 않는 속성이면 xplugin getter를 검색
	 *  </p>
	 * @param attrName
	 * @return Object 
	 */
	@Introduce
	public Object get(String attrName) {
			
		// Supported attributes are read from the first element only. Only unsupported names reach
		// the plugin getters, which receive this whole context.
		if(attributeManager.isSupported(attrName)) {
			
			if(selection != null && selection.size() > 0) {
				
				Object result = attributeManager.get(selection.get(0), attrName);
									
				// A single model is wrapped in a one-element context, and a model selection
				// becomes a multi-element context.
				if(result instanceof ExerdModel) {
					result = createModelContext((ExerdModel)result);
				}else if(result instanceof ExerdModelSelection) {
					
					@SuppressWarnings("unchecked")
					List<EObject> list = (List<EObject>) result;
					
					return createModelContext(list);
				}else {
					result = attributeManager.get(selection.get(0), attrName);
				}		
									
				return result;
				
			}else return null;
			
		}else {
		
			XPluginRegistry registry = (XPluginRegistry) scriptEngine.getBindedAPIObject("plugins");
			
			Functions.Function1<ModelContext, Object> getter = registry.getGetter(attrName);
			
			if(getter != null) {
				return getter.apply(this);
			}
		}
		return null;
		
	}

	/**
	 * 선택된 객체를 리턴합니다.
	 * @return
	 */
	public ArrayList<EObject> getSelection() {
		return selection;
	}
	
	/**
	 * 	ModelContext가 가지고 있는 첫번째 요소의 사용자가 정의한 속성의 값을 리턴합니다.
	 * 만일 속성이 존재하지 않으면  null을 리턴합니다 
	 * @param key
	 * @return
	 */
	@Introduce
	public String getUserProperty(String key) {
		if(selection == null ||selection.size() <=0) return null;
		// Only the first element is read. The stored value is cast to String.
		if(selection.get(0) instanceof ExerdModel) {
			ExerdModel model = (ExerdModel) selection.get(0);
			return model.getUserDefiendProperty().get(key);
		}else {
			return null;
		}
	}
	

	/**
	 * 
	 * 모델이 가진 속성이 존재하는지 여부를 리턴합니다.
	 * 
	 * @param attrName
	 * @return
	 */
	@Introduce
	public boolean has(String attrName) {
		
		if(selection != null && selection.size() > 0) {
			
			// Checks only the first element, and only through attributeManager, with no plugin
			// fallback. A supported attribute whose value is null counts as absent.
			Object result = attributeManager.get(selection.get(0), attrName);
	
			if(result != null)
				return true;
			else
				return false;
			
		}else return false;
		
	}
	
	/**
	 * selection 컬렉션의 첫번째 요소를 새로운  modelContext 객체로 만듭니다 
	 * @return
	 */
	@Introduce
	public ModelContext head() {
		
		// On an empty selection this same empty context is returned, not a new one.
		if(selection.isEmpty()) return this;
		
		return this.createModelContext(selection.get(0));

	}
	
	
	/**
	 * ModelContext가 비어있는지 여부를 리턴합니다.
	 * 
	 * @return
	 */
	@Introduce
	public boolean isEmpty() {	
		if(this.size() == 0) return true;
		
		return false;
	}
	
	/**
	 * selection 컬렉션의 마지막 요소를 새로운  modelContext 객체로 만듭니다 
	 * 
	 * @return
	
	 */
	@Introduce
	public ModelContext last() {
		
		// On an empty selection this same empty context is returned, not a new one.
		if(selection.isEmpty()) return this;
		
		return this.createModelContext(selection.get(selection.size()-1));
	}
	
	/**
	 * <p>
	 * 
	 * selection 요소를 순차적으로 mapper에 전달하면서, 리턴된 값들을 수집합니다.
	 * 
	 * <pre>
	 * first example)
	 * 
	 * var s = selection
	 * 		  .findAll('com.quavoto.exerd.TableColumn') 				// [[modelContext[c1,c2]], [modelContext[c3,c4]]
	 * 		  .map(function(m){ return m.get('contained'); })        // [modelContext[t1], modelContext[t1]]
	 * 		  .filter(function(m){ return m.get('isConnected');});   // isConnected 존재하는 것 [modelContext[t1]]
 * 		  
	 * second example)
	 * 
	 * var s = selection
	 * 		  .findAll('com.quavoto.exerd.TableColumn')  			// [[modelContext[c1,c2]], [modelContext[c3,c4]]
	 * 		  .mapAndPack(function(m){ return m.get('contained') }) // [modelContext[t1]]
	 *
	 * 
	 * </pre>
	 * </p>
	 * 
	 * 
	 * @funcT1 {modelContext,(String|modelContext)} 
	 * @param mapper
	 * @return
	 */
	@Introduce
	public Object map(Functions.Function1<ModelContext, Object>mapper) {
		ArrayList<Object> result = new ArrayList<Object>();
		
		boolean modelContext = true;
		
		for(EObject each : selection) {
			Object eachResult = mapper.apply(this.createModelContext(each));

			// Results that are contexts are flattened into their elements. The first non-context
			// result, including null, switches the whole answer to a ScriptableList. Contexts
			// returned before that have already been flattened into that list.
			if(eachResult instanceof ModelContext) {
				result.addAll(((ModelContext)eachResult).selection);
			}else {
				modelContext = false;
				result.add(eachResult);				
			}

		}
		
		// Stays true for an empty selection, so mapping nothing gives an empty ModelContext.
		if(modelContext) {
			ArrayList<EObject> contextResult = new ArrayList<EObject>();
			for(Object each : result) {
				// Every element taken from returned contexts is cast to ExerdModel.
				contextResult.add((ExerdModel)each);
			}
			return this.createModelContext(contextResult);
		}else return new ScriptableList(scriptEngine.getScope(), result);
		
	}
	
	/**
	 * 
	 * 선택된 객체를 루프를 통해 mapper에 전달하고, 리턴값들을 새로운 modelSelection에 저장후 리턴합니다.
	 * 
	 * <pre>
	 * first example)
	 * 
	 * var s = selection
	 * 		  .findAll('com.quavoto.exerd.Table') 					// [modelContext[t1,t2,t3]]
	 * 		  .map(function(m){ return m.get('columns'); });        // [modelContext[c1,c2,c3]] 
	 * 		  
	 * second example)
	 * 
	 * var s = selection
	 * 		  .findAll('com.quavoto.exerd.Table')  				    // [modelContext[t1,t2,t3]]
	 *		  .mapAndPack(function(m) { return m.get('columns'); }) // [modelContext[c1,c2,c3]]

	 * 
	 * </pre>
	 * 
	 * @funcT1 {modelsContext,(null|String|modelContext)}
	 * 
	 * @param mapper
	 * @return
	 */
	@Introduce
	public Object mapAndPack(Functions.Function1<ModelContext, Object>mapper	) {
		
		ArrayList<Object> result = new ArrayList<Object>();
		
		boolean modelContext = true;
		
		for(EObject each : selection) {
			Object eachResult = mapper.apply(this.createModelContext(each));
			
			// Unlike map, null results are dropped rather than turning the result into a list.
			if(eachResult == null) continue;
			
			if(eachResult instanceof ModelContext) {
				result.addAll((((ModelContext)eachResult).selection));
			}else {
				modelContext = false;
				result.add(eachResult);
			}

		}
		
		ArrayList<Object> packed = new ArrayList<Object>();
		
		// Duplicates are removed by equals while keeping first-seen order, for example [t1, t1,
		// t2] becomes [t1, t2].
		for(Object each : result) {
			if(!packed.contains(each)) {
				packed.add(each);
			}
		}
		
		if(modelContext) {
			ArrayList<EObject> contextResult = new ArrayList<EObject>();
			for(Object each : packed) {
				contextResult.add((ExerdModel)each);
			}
			return this.createModelContext(contextResult);
		}else return new ScriptableList(scriptEngine.getScope(), packed);	
	}
	
	/**
	 * <p>
	 * 
	 * modelSelection 객체에서 중복된 요소를 제거하고 새로운 modelContext를 리턴합니다.
	 * 
	 * <pre>
	 * 
	 * first example)
	 * 
	 * var s = selection.findAll('com.quavoto.exerd.TableColumn') // [[modelContext[c1,c2]], [modelContext[c3,c4]]
	 *						   	.map(function(m){ return m.get('contained'); }) 
	 * 						   	.pack();
	 * 							// [modelContext[t1]]
	 * 
	 * </pre>
	 * 
	 * </p>
	 * 
	 * @return
	 */
	@Introduce
	public ModelContext pack() {
		
		ArrayList<EObject> newSelection = new ArrayList<EObject>();
		for(EObject each : selection) {
			if(!newSelection.contains(each)) {
				newSelection.add(each);
			}
		}
		
		return this.createModelContext(newSelection);
	}
	
	/**
	 * 
	 * 선택된 객체의 첫번째 요소를 에디터에서 표시합니다.
	 * 
	 * <pre>
	 * 
	 * first example)
	 * 
	 * var s = selection.findAll('com.quavoto.exerd.Table') // [[modelContext[t1], [modelContext[t2,t3]]
	 *						   	.each(function(m){ m.reveal(); }) 
	 * 						   	
	 * 							
	 * 
	 * </pre>
	 * 
	 */
	public void reveal() {
		
		// Only the first element is revealed, and only if it is an ExerdModel.
		if(selection.isEmpty()) return;
		
		if(selection.get(0) instanceof ExerdModel) {
			ExerdModel model = (ExerdModel) selection.get(0);
			
			this.editDomain.getRevealManager().reveal(model);
			
		}
		
	}
	
	/**
	 * 
	 * 선택된 객체의 모든 하위 요소 중 rule을 만족하는 요소를 모아 새로운 modelContext로 리턴합니다.
	 * 
	 * <pre>
	 * first example)
	 *
	 *  var s = selection.select(function(m){ return m.has('color'); })
	 * 						.each(function(m){ m.set('color', 'red');}); 
	 *  
	 * </pre>
	 * 
	 * @param rule
	 * @return
	 */
	@Introduce
	public ModelContext select(Functions.Function1<Object,Boolean>rule) {
		
		ArrayList<EObject> result = new ArrayList<EObject>();

		int current_selection = 0;
		
		//Table에서 시작한 경우, 확장된 요소는 중복 없이 추가한다.
		if(!selection.isEmpty()) {
			// When the walk starts from a Table, expanded members are added only once. From any
			// other start, an expanded item can appear more than once, or alongside its own tree
			// visit.
			if(selection.get(0) instanceof Table) {
				current_selection = 1;
			}
		}
				
		TreeIterator<EObject> iter = null;

		// Visits the selected objects themselves as well as everything they contain.
		iter = EcoreUtil.getAllContents(selection);
		
		while(iter.hasNext()) {
			EObject next = iter.next();
			ModelContext eachContext = createModelContext(next);
			
			try {
				if(rule.apply(eachContext)) {
					result.add(next);
				}
				
				ArrayList<ExerdModel> expandedItems = new ArrayList<>();
				searchExpander.expand(next, expandedItems);
				 
				for(ExerdModel eachExpanded : expandedItems) {
					ModelContext eachExpandedContext = createModelContext(eachExpanded);
					
					switch(current_selection) {
						case 0:
							if(rule.apply(eachExpandedContext)) {
								result.add(eachExpanded);
							}
							break;
						case 1:
							if(rule.apply(eachExpandedContext)) {
								if(!result.contains(eachExpanded)) result.add(eachExpanded);
							}
							break;
					}
				}
								
			} catch (Exception e) {
				// Any failure in the rule, including a non-Boolean or null result, is rethrown
				// unchecked and ends the whole search.
				throw new RuntimeException(e);
			}
			
		}
		
		return createModelContext(result);
				
	}
	
	/**
	 * 
	 * 선택된 객체들을 다이어그램 에디터에서 선택합니다.
	 * ExerdModel이 아닌 요소가 있으면 아무것도 하지 않습니다.
	 * 
	 * <pre>
	 * first example)
	 * 
	 * var s = selection.findAll('com.quavoto.exerd.Table')
	 *   				 .selectInEditor();

	 * 							
	 * 
	 * </pre>
	 * 
	 */
	@Introduce
	public void selectInEditor() {
		
		// Runs on the UI thread and blocks the calling script until it is done.
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				// If any element is not an ExerdModel, the editor selection is left unchanged.
				for (EObject eachObj : selection) {
					if(!(eachObj instanceof ExerdModel))
						return;
				}
				
				ExerdModelSelection modelSelection = new ExerdModelSelection();
				modelSelection.addAll(new ExerdModelSelection(selection));
				
				ExerdEditPartSelection	partSelection = modelSelection.toPartSelection(editDomain.getPrimaryViewer());
				partSelection.removeDuplication();
				
				editDomain.getPrimaryViewer().setSelection(partSelection.toStructuredSelection(), true);
			}
		});

	}

	@Introduce
	public ModelContext set(NativeObject json) {
		for (EObject each : selection) {
			for (Object eachKey : json.keySet()) {

				// Non-string keys of the script object, such as numeric indices, are skipped.
				if (!(eachKey instanceof String)) {
					continue;
				}

				attributeManager.set(each, (String) eachKey, json.get(eachKey));
			}
		}
		return this;
	}
	
	/**
	 * <p>
	 * 선택된 객체의 속성값을 저장합니다. 
	 * 저장 전략은 다음과 같습니다.
	 * </p>
	 * 
	 * <pre>
	 * 	1. 우선 attributeManager를 이용하여 저장 
	 * 		만일 실패 시, 2단계 진행
	 *  2. 해당 요소를 대상으로 xplugin setter 실행
	 * </pre>
	 * 
	 * @param attrName
	 * @param value
	 * @return
	 */
	@Introduce
	public ModelContext set(String attrName, Object value) {
		
		for(EObject each : selection) {
			// The plugin setter runs only when attributeManager reports failure, and it gets a
			// one-element context for that element.
			if(!attributeManager.set(each, attrName, value)) {
			
				XPluginRegistry registry = (XPluginRegistry) scriptEngine.getBindedAPIObject("plugins");
				
				Procedures.Procedure2<ModelContext, Object> setter = registry.getSetter(attrName);
				
				if(setter != null) setter.apply(this.createModelContext(each),value );
				
			}
		}
		
		return this;
	}
	
	
	/**
	 * ModelContext 에 포함된 ExerdModel에 사용자가 정의한 속성을  설정합니다
	 *  -- 만일 value 값이 null인 경우 해당 key는 제거합니다.	 
	 * @param key  : 새롭게 정의할 속성의 키 값입니다.
	 * @param value : 새롭게 정의할 속성의 값입니다.
	 */
	@Introduce
	public ModelContext setUserProperty(String key, String value) {
		
		for(EObject eachObj : selection) {
			if(eachObj instanceof ExerdModel) {
				ExerdModel each = (ExerdModel) eachObj;
				
				// A null value removes the key instead of storing null. Non-ExerdModel elements
				// are left untouched.
				if(value ==null)
					each.getUserDefiendProperty().removeKey(key);
				else
					each.getUserDefiendProperty().put(key, value);
			}
		}
		return this;	
	}
	
	/**
	 * 
	 * 요소의 수를 리턴합니다.
	 * @return
	 */
	@Introduce
	public int size() {
		// A null selection counts as size 0.
		if(selection == null) return 0;
		else return selection.size();
	}
	
	@Override
	public String toString() {
		LabelPresenter presenter = new LabelPresenter();
		return presenter.getSelectionString(selection);
	}

	@Override
	public int hashCode() {
		// Equality and hash follow list equality, so order and duplicates matter: [a, b] differs
		// from [b, a].
		return selection.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if(obj instanceof ModelContext) {
			ModelContext otherContext =  (ModelContext) obj;
			return selection.equals(otherContext.selection);
		}else return false;
	}
	
	
	/**
	 * <p>
	 * Collection의 각 요소를 transformer에 전달하면서 결과값을 수집하고, 이를 separator를 기준으로 문자열로 변환하여 결과를 리턴합니다.
	 * </p>
	 * 
	 * <pre>
	 * first example)
	 *  
	 *   var s = selection.findAll('com.quavoto.exerd.Table') 
	 * 			          .join(',', function(e){ return e.get('logicalName') }); 
	 *  
	 * </pre> 
	 * 
	 * 
	 * 
	 * @funcT1 {modelContext, string}
	 * 
	 * @param separator
	 * @param transformer
	 * @return
	 */
	@Introduce
	
	public String join(String separator,  Functions.Function1<Object, String> transformer	) {

		// An empty selection gives "" without calling the transformer.
		if(selection == null || selection.isEmpty()) return "";
		
		final List<String> result = new ArrayList<String>();
		
		for(EObject each : selection) {
			String eachResult = transformer.apply(createModelContext(each));
			result.add(eachResult);
		}
		
		return IterableExtensions.join(new Iterable<String>() {
			@Override
			public Iterator<String> iterator() {
				return result.iterator();
			}
		}, separator);
	}
	
	/**
	 * 수집된 결과값에 앞뒤로 문자열을 삽입합니다.
	 * 
	 * 
	 * @param prefix : 생성된 문자열 결과의 앞에 붙입니다.
	 * @param suffix : 생성된 문자열 결과의 뒤에 붙입니다.
	 * @param separator : 각 요소를 구분합니다.
	 * @param transformer : 각 요소별로 실행할 변환 함수
	 * @return
	 */
	@Introduce	
	public String join(String prefix, String suffix, String separator, Functions.Function1<Object, String> transformer	) {

		// An empty selection gives "", without the prefix and suffix; prefix and suffix are added
		// only around a non-empty join.
		if(selection == null || selection.isEmpty()) return "";
		
		final List<String> result = new ArrayList<String>();
		
		for(EObject each : selection) {
			String eachResult = transformer.apply(createModelContext(each));
			result.add(eachResult);
		}
		
		return prefix + IterableExtensions.join(new Iterable<String>() {
			@Override
			public Iterator<String> iterator() {
				return result.iterator();
			}
		}, separator) + suffix;
	}
	
}

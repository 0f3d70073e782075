/*
 * Answers the read-only "type" attribute by mapping eXERD model classes to script-visible type
 * names such as "table", "column" or "foreign-key". The constructor runs setup, which registers
 * each binding through bind into typeMap and attaches a friendly name, optional bilingual HTML
 * documentation and an optional filter. get starts from a model object's runtime class, picks the
 * nearest registered supertype, caches that binding per runtime class in typeCache, and then lets
 * the binding's filter choose between its type name and "unknown". getAvailableTypeNames and
 * getTypeBindings expose the same registry for listing and lookup.
 */
package com.quavoto.exerd.xscript.context.attribute;

import com.google.common.base.Objects;
import com.quavoto.exerd.annotations.Attribute;
import com.quavoto.exerd.annotations.AttributeType;
import com.quavoto.exerd.annotations.ReadOnly;
import com.quavoto.exerd.library.java.ClassUtil;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.xscript.internal.ModelTypeBinding;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

/**
 * Exposes this class as the attribute named "type", whose value is a String that scripts can read
 * but not set.
 */
@ReadOnly
@Attribute("type")
@AttributeType(String.class)
public class TypeAttr extends AbstractAttribute {
	
	/**
	 * Registry keyed by model class. A later bind with the same class replaces the earlier
	 * binding, so each class has exactly one name.
	 */
	private Map<Class<?>, ModelTypeBinding<?>>typeMap = new HashMap<Class<?>, ModelTypeBinding<?>>();
	/**
	 * Resolved binding per concrete runtime class, including the UNKOWN_TYPE fallback. Nothing
	 * here clears it, so a class resolved once keeps that binding even if typeMap changes
	 * afterwards, for example when setup is called again.
	 */
	private Map<Class<?>, ModelTypeBinding<?>>typeCache = new HashMap<Class<?>, ModelTypeBinding<?>>();
	
	/**
	 * Every instance starts with the full default registry, so get works without any extra setup
	 * call.
	 */
	public TypeAttr() {
		//eXERD default types
		setup();
	}
	
	// Each line is followed by the default line delimiter, including the last one
	private static String lines(String... lines) {
		StringConcatenation builder = new StringConcatenation();
		for (String line : lines) {
			builder.append(line);
			builder.newLine();
		}
		// With no arguments the builder stays empty and the result is the empty string.
		return builder.toString();
	}
	
	/**
	 * Each bind call creates a fresh binding and stores it in typeMap before it is configured. The
	 * settings applied afterwards still take effect because the map holds that same object.
	 * Calling setup a second time replaces every entry with new bindings.
	 */
	public void setup() {
		//** Business Area **//
		ModelTypeBinding<BusinessArea> businessArea = this.bind(BusinessArea.class, "business-area");
		businessArea.setFriendlyName("BusinessArea");
		businessArea.setDocument(lines(
			"<div class=\"lang lang-ko\">",
			"업무영역(business-area)은 다이어그램과 테이블을 담는 논리 단위 입니다.",
			"</div>",
			"<div class=\"lang lang-en\">",
			"BusinessArea is the logical unit that contain the diagram and table.",
			"</div>"
		));
		
		//** Schema **//
		ModelTypeBinding<Schema> schema = this.bind(Schema.class, "schema");
		schema.setFriendlyName("Schema");
		schema.setDocument(lines(
			"<div class=\"lang lang-ko\">",
			"스키마(schema)는 테이블을 담는 단위 입니다.",
			"</div>",
			"<div class=\"lang lang-en\">",
			"Schema is the unit that contain the table.",
			"</div>"
		));
		
		//** Table **//
		ModelTypeBinding<Table> table = this.bind(Table.class, "table");
		table.setFriendlyName("Table");
		// The documentation embeds a JavaScript sample inside a pre block; "\t" becomes a literal
		// tab and the escaped quotes survive into the HTML.
		table.setDocument(lines(
			"<div class=\"lang lang-ko\"> ",
			"<p>테이블을 구성하는 요소를  얻기 위해 스텝-인 탐색을 이용할 수 있습니다:</p>",
			"<pre class=\"prettyprint lang-js\">",
			"// 특정 테이블 담은 모델 컨텍스트",
			"var tableCtx = ...;",
			"",
			"tableCtx.select(function(it){",
			"\treturn it.get(\"type\" == \"column\");",
			"});",
			"",
			"</pre>",
			"</div>",
			"<div class=\"lang lang-en\">",
			"<p>You can use the navigation step by step to get the elements that make up the table:</p>",
			"<pre class=\"prettyprint lang-js\">",
			"// Context of the model that contain a particular table",
			"var tableCtx = ...;",
			"",
			"tableCtx.select(function(it){",
			"\treturn it.get(\"type\" == \"column\");",
			"});",
			"",
			"</pre>",
			"</div>"
		));
		
		//** View **//
		ModelTypeBinding<View> view = this.bind(View.class, "view");
		view.setFriendlyName("View");
		view.setDocument(lines(
			"<div class=\"lang lang-ko\">",
			"뷰 모델입니다.",
			"</div>",
			"<div class=\"lang lang-en\">",
			"This is view model.",
			"</div>"
		));
		
		//** Function **//
		ModelTypeBinding<Function> function = this.bind(Function.class, "function");
		function.setFriendlyName("Function");
		function.setDocument(lines(
			"<div class=\"lang lang-ko\">",
			"펑션 모델입니다.",
			"</div>",
			"<div class=\"lang lang-en\">",
			"This is function model.",
			"</div>"
		));
		
		//** Procedure **//
		ModelTypeBinding<Procedure> procedure = this.bind(Procedure.class, "procedure");
		procedure.setFriendlyName("Procedure");
		procedure.setDocument(lines(
			"<div class=\"lang lang-ko\">",
			"프로시저 모델입니다.",
			"</div>",
			"<div class=\"lang lang-en\">",
			"This is procedure model.",
			"</div>"
		));
		
		//** Trigger **//
		ModelTypeBinding<Trigger> trigger = this.bind(Trigger.class, "trigger");
		trigger.setFriendlyName("Trigger");
		trigger.setDocument(lines(
			"<div class=\"lang lang-ko\">",
			"트리거 모델입니다.",
			"</div>",
			"<div class=\"lang lang-en\">",
			"This is trigger model.",
			"</div>"
		));
		
		//** Column **//
		ModelTypeBinding<Column> column = this.bind(Column.class, "column");
		// Column gets a friendly name but no setDocument call, unlike most of the other types.
		column.setFriendlyName("Column");
		
		//** Term **//
		ModelTypeBinding<Term> term = this.bind(Term.class, "term");
		term.setFriendlyName("Term");
		term.setDocument(lines(
			"<div class=\"lang lang-ko\"> ",
			"<p>용어사전의 용어의 단위 입니다.</p>",
			"</div>",
			"<div class=\"lang lang-en\">",
			"<p>Term of Data Dictionary. </p>",
			"",
			"</div>"
		));
		
		//** Tag **//
		ModelTypeBinding<Tag> tag = this.bind(Tag.class, "tag");
		tag.setFriendlyName("Tag");
		tag.setDocument(lines(
			"<div class=\"lang lang-ko\"> ",
			"<p>용어사전의 태그의 단위 입니다.</p>",
			"</div>",
			"<div class=\"lang lang-en\">",
			"<p>Tag of Data Dictionary. </p>",
			"",
			"</div>"
        ));
		    
		//** Primary Key Index **//
		Functions.Function1<PrimaryKeyColumnGroup, Boolean>primaryKeyIndexFilter = new Functions.Function1<PrimaryKeyColumnGroup, Boolean>() {
			@Override
			public Boolean apply(PrimaryKeyColumnGroup it) {
				// A primary key group counts as "primary-index" only when it has at least one
				// member. For example, a group with 0 members makes the filter return false, and
				// get then reports "unknown" for it.
				int size = it.getMember().size();
				return (size > 0) ? true : false;
			}
        };
		    
        ModelTypeBinding<PrimaryKeyColumnGroup> primaryKeyIndex = this.bind(PrimaryKeyColumnGroup.class, "primary-index");
        // setFilter is called on whatever setFriendlyName returns, so both settings are applied in
        // a single chained statement.
        primaryKeyIndex.setFriendlyName("Primary Key Index").setFilter(primaryKeyIndexFilter);
        
        //** Unique Index **//
        ModelTypeBinding<AlternateKeyColumnGroup> uniqueIndex = this.bind(AlternateKeyColumnGroup.class, "unique-index");
        uniqueIndex.setFriendlyName("Unique Index");
        
        //** Non-Unique Index **//
        ModelTypeBinding<InversionEntryColumnGroup> nonUniqueIndex = this.bind(InversionEntryColumnGroup.class, "non-unique-index");
        nonUniqueIndex.setFriendlyName("Non-Unique Index");
        
        //** Primary Key Constraint **//
        Functions.Function1<PrimaryKeyConstraint, Boolean>pkConstraintFilter = new Functions.Function1<PrimaryKeyConstraint, Boolean>() {
			@Override
			public Boolean apply(PrimaryKeyConstraint it) {
				// The constraint is judged by its enclosing primary key group rather than by
				// itself. A constraint whose group has no members is reported as "unknown" instead
				// of "pk-constraint".
				PrimaryKeyColumnGroup pki = it.findContainer(PrimaryKeyColumnGroup.class);
				int size = pki.getMember().size();
				return (size > 0) ? true : false;
			}
        };
        ModelTypeBinding<PrimaryKeyConstraint> pkConstraint = this.bind(PrimaryKeyConstraint.class, "pk-constraint");
        pkConstraint.setFriendlyName("Primary Key Constraint").setFilter(pkConstraintFilter);
        
        //** Foreign Key **//
        ModelTypeBinding<ForeignKeyConstraint> foreignKey = this.bind(ForeignKeyConstraint.class, "foreign-key");
        foreignKey.setFriendlyName("Foreign Key");
        foreignKey.setDocument(lines(
        	"<div class=\"lang lang-ko\">",
        	"<p>외래키를 구성하는 요소를  얻기 위해 스텝-인 탐색을 이용할 수 있습니다:</p>",
    		"<pre class=\"prettyprint lang-js\">",
    		"// 특정 외래키를 담은 모델 컨텍스트",
    		"var fkCtx = ...;",
    		"",
    		"fkCtx.select(function(it){",
    		"\treturn it.get(\"type\" == \"column-reference\");",
    		"}).each(function(it){",
    		"\tlogf(\"부모컬럼:%s, 자식컬럼:%s\\n\", ",
    		"\t\tit.get(\"parent-column\").get(\"logical-name\"),",
    		"\t\tit.get(\"child-column\").get(\"logical-name\")",
    		"\t);",
    		"});",
    		"</pre>",
    		"</div>",
    		"<div class=\"lang lang-en\">",
    		"<p>You can use the step-in navigation to get the elements that makes up the foreign key:</p>",
    		"<pre class=\"prettyprint lang-js\">",
    		"// Context of the model that contain a particular table",
    		"var fkCtx = ...;",
    		"",
    		"fkCtx.select(function(it){",
    		"\treturn it.get(\"type\" == \"column-reference\");",
    		"}).each(function(it){",
    		"\tlogf(\"parent column:%s, child column:%s\\n\", ",
    		"\t\tit.get(\"parent-column\").get(\"logical-name\"),",
    		"\t\tit.get(\"child-column\").get(\"logical-name\")",
    		"\t);",
    		"});",
    		"</pre>",
    		"</div>"	
        ));
        
        //** FK Index **//
        Functions.Function1<ForeignKeyColumnGroup, Boolean>fkIndexFilter = new Functions.Function1<ForeignKeyColumnGroup, Boolean>() {
			@Override
			public Boolean apply(ForeignKeyColumnGroup it) {
				// A foreign key column group is named "fk-index" only while its indexing flag is
				// on; otherwise get falls back to "unknown".
				return it.isUseIndexing();
			}
        };
        ModelTypeBinding<ForeignKeyColumnGroup> fkIndex = this.bind(ForeignKeyColumnGroup.class, "fk-index");
        fkIndex.setFriendlyName("Foreign Key Index").setFilter(fkIndexFilter);
        
        //** Domain **//
        ModelTypeBinding<Domain> domain = this.bind(Domain.class, "domain");
        domain.setFriendlyName("Domain");
        domain.setDocument(lines(
			"<div class=\"lang lang-ko\">",
			"<b>도메인(domain)</b>은 eXERD에서 컬럼의 데이터 타입을 논리적으로 추상화 한 객체 입니다.",
			"도메인들은 도메인 뷰에서 확인 할 수 있습니다.",
			"",
			"<p>해당 도메인이 자식 도메인을 가진 경우 스텝-인 탐색을 이용할 수 있습니다:</p>",
			"<pre class=\"prettyprint lang-js\">",
			"// 특정 도메인을 담은 모델 컨텍스트",
			"var domainCtx = ...;",
			"",
			"domainCtx.select(function(it){",
			"\treturn it.get(\"type\" == \"domain\");",
			"});",
			"",
			"</pre>",
			"</div>",
			"<div class=\"lang lang-en\">",
			"<b>Domain</b> is an object that logically abstracts the data types of the columns in the eXERD.",
			"Domain can be viewed in the domain view.",
			"",
			"<p>If a domain has a child domain, you can utilize step-in navigation. </p>",
			"<pre class=\"prettyprint lang-js\">",
			"// Context of the model that contain a particular domain",
			"var domainCtx = ...;",
			"",
			"domainCtx.select(function(it){",
			"\treturn it.get(\"type\" == \"domain\");",
			"});",
			"",
			"</pre>",
			"</div>"
        ));
        
        //** Column Reference **//
        this.bind(ColumnReference.class, "column-reference").setFriendlyName("Column Reference");
        
        //** Table Diagram **//
        this.bind(TableDiagram.class, "table-diagram").setFriendlyName("Table Diagram");
        
        //** Diagram **//
        this.bind(Diagram.class, "diagram").setFriendlyName("Diagram");
	}
	
	public List<String> getAvailableTypeNames() {
		// Reads the script-facing name from each binding, giving one name per entry in typeMap.
		Functions.Function1<ModelTypeBinding<?>, String>nameGetter = new Functions.Function1<ModelTypeBinding<?>, String>() {
			@Override
			public String apply(ModelTypeBinding<?> it) {
				return it.getTypeName();
			}
        };
        Iterable<String>candidates = IterableExtensions.map(typeMap.values(), nameGetter);
		// HashMap iteration order is unspecified, so the names are sorted into natural String
		// order to keep the list stable.
		return IterableExtensions.sort(candidates);
	}
	
	public Collection<ModelTypeBinding<?>> getTypeBindings(){
		// Returns the map's values view directly. Its order is unspecified, and it reflects later
		// changes to typeMap.
		return typeMap.values();
	}
	
	private <T> ModelTypeBinding<T> bind(final Class<T> type, final String name) {
		// Xtend's double-arrow operator applies the procedure to the new binding and then returns
		// that same binding, so name and type are set before it is stored.
		ModelTypeBinding<T> result = ObjectExtensions.<ModelTypeBinding<T>>operator_doubleArrow(new ModelTypeBinding<T>(), new Procedures.Procedure1<ModelTypeBinding<T>>() {
			@Override
			public void apply(ModelTypeBinding<T> it) {
				it.setTypeName(name);
				it.setType(type);
			}
        });
        // Any earlier binding registered for the same class is overwritten here.
        typeMap.put(type, result);
		return result;
	}

	@Override
	public Object get(EObject model) {
		// This default is returned when no registered class matches or when the chosen binding's
		// filter rejects the object.
		String result = "unknown";
		// The runtime class may be a concrete implementation rather than one of the registered
		// keys, so an exact typeMap lookup could miss. That is why resolution goes through
		// assignability instead.
		Class<? extends EObject> runtimeType = model.getClass();
		ModelTypeBinding<?> binding = typeCache.get(runtimeType);
		// A cache miss triggers the search; a cache hit skips straight to the filter check.
		if(Objects.equal(binding, null)){
			//** Class bindings with as close as possible to argument type **//
			final Class<?> clazz = runtimeType;
			Functions.Function1<Class<?>, Boolean>assignableFilter = new Functions.Function1<Class<?>, Boolean>() {
				@Override
				public Boolean apply(Class<?> it) {
					// Keeps the registered classes that are the runtime class itself or one of its
					// supertypes or interfaces.
					return it.isAssignableFrom(clazz);
				}
	        };
	        Iterable<Class<?>>nominatee = IterableExtensions.filter(typeMap.keySet(), assignableFilter);
	        boolean empty = IterableExtensions.isEmpty(nominatee);
	        // When nothing matches, nothing is cached. The binding stays null, the result is
	        // "unknown", and the search is repeated on each call for that class.
	        if(!empty){
    	        // The comparator from ClassUtil orders candidates relative to the runtime class,
    	        // and head takes the first one. For example, if an object's class matched both
    	        // TableDiagram and Diagram, whichever sorts first decides whether the name is
    	        // "table-diagram" or "diagram".
    	        List<Class<?>>sorted = IterableExtensions.sortWith(nominatee, ClassUtil.createDistanceComparator(runtimeType));
    	        Class<?> primaryType = IterableExtensions.<Class<?>>head(sorted);
    	        binding = typeMap.get(primaryType);
    	        // The key came from typeMap's own key set, so this fallback only applies if the
    	        // stored value is null.
    	        if(Objects.equal(binding, null)){
    	        	binding = ModelTypeBinding.UNKOWN_TYPE;
    	        }
    	        // Caches only the binding, not the final answer, so later calls for the same
    	        // runtime class skip the supertype search.
    	        typeCache.put(runtimeType, binding);
	        }
		}
		// The filter runs on every call because it depends on the object's current state, such as
		// its member count or indexing flag. For that reason the same runtime class can yield
		// different names for different objects.
		if(!Objects.equal(binding, null) && binding.filter(model)) {
			result = binding.getTypeName();
		}
		return result;
	}
}

/*
 * Infers the Java class of the expression at a caret offset in an XScript editor's text viewer,
 * for content assist. The constructor fills several lookup tables: the return types of binding API
 * methods marked @Introduce, global variable names mapped to their API interfaces, attribute names
 * mapped to their declared types, and regex templates tied to types. inferType first looks for a
 * function call at the offset and otherwise for a variable name. A variable is resolved in this
 * order: a global, the call in its definition, a typed doc parameter, then pattern matches. For a
 * call with an unregistered name, inferType runs again at the call's position to find the receiver
 * type, using the viewer kept in currentViewer; that shared field is why inferType is
 * synchronized.
 */
package com.quavoto.exerd.xscript.editor.contentassist.proposals;

import com.quavoto.exerd.annotations.Attribute;
import com.quavoto.exerd.annotations.AttributeType;
import com.quavoto.exerd.annotations.Introduce;
import com.quavoto.exerd.xscript.context.ModelContext;
import com.quavoto.exerd.xscript.context.attribute.AbstractAttribute;
import com.quavoto.exerd.xscript.context.attribute.AttributeScanner;
import com.quavoto.exerd.xscript.editor.contentassist.proposals.internal.FunctionCall;
import com.quavoto.exerd.xscript.editor.contentassist.proposals.internal.FunctionCallExtractor;
import com.quavoto.exerd.xscript.editor.contentassist.proposals.internal.VarDefinition;
import com.quavoto.exerd.xscript.editor.contentassist.proposals.internal.VarDefinitionExtractor;
import com.quavoto.exerd.xscript.editor.contentassist.proposals.internal.VarNameExtractor;
import com.quavoto.exerd.xscript.engine.binding.Binding;
import com.quavoto.exerd.xscript.engine.binding.XScriptBindingConfig;
import com.quavoto.exerd.xscript.wizard.model.XSDoc;
import com.quavoto.exerd.xscript.wizard.model.XSDocParameter;
import com.quavoto.exerd.xscript.wizard.util.XDocPartionExtractor;
import com.quavoto.exerd.xscript.wizard.util.XDocTrimmer;
import com.quavoto.exerd.xscript.wizard.util.XSDocParser;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.xtext.xbase.lib.Procedures;

public class TypeInferrer {

	/**
	 * marker type for a type that can not be inferred
	 */
	@SuppressWarnings("restriction")
	public class UnknownType {
	};

	/**
	 * Maps a type to regex templates in which ${var} stands for the variable name; setup fills it.
	 */
	private Map<Class<?>, List<String>> patternMap = new HashMap<Class<?>, List<String>>();
	/**
	 * Maps a function name to its return type; a later registration under the same name replaces
	 * the earlier one.
	 */
	private Map<String, Class<?>> returnTypeMap = new HashMap<String, Class<?>>();
	private Map<String, Class<?>> globalVariableMap = new HashMap<String, Class<?>>();
	private Map<String, Class<?>> knownAttributeTypeMap = new HashMap<String, Class<?>>();
	private XScriptBindingConfig bindingConfig = new XScriptBindingConfig();
	/**
	 * Overwritten on every inferType call and read by doInferTypeByFunctionCall when it must
	 * resolve a receiver type.
	 */
	private ITextViewer currentViewer;

	public TypeInferrer() {

		autoSetup();
		// Runs after autoSetup, so the built-in globals "monitor" and "selection" replace any
		// binding with the same name.
		setup();

	}

	private void autoSetup() {

		for (Binding each : bindingConfig.getBindings()) {

			// scan @Introduce
			if (each.introduce) {
				// getDeclaredMethods sees only methods declared on the interface itself, not
				// inherited ones.
				for (Method eachMethod : each.apiIterface.getDeclaredMethods()) {
					Introduce anno = eachMethod.getAnnotation(Introduce.class);
					if (anno != null) {
						// Void methods are skipped because they give no type to infer.
						if (eachMethod.getReturnType() != void.class)
							registerReturnType(eachMethod.getName(),
									eachMethod.getReturnType());
					}
				}
			}

			// scan global binding
			if (!each.name.startsWith("$")) {
				// Bindings whose names start with "$" are not exposed as global variables.
				registerGlobalVariable(each.name, each.apiIterface);
			}

		}

		buildAttrTypeMap();

	}

	private void buildAttrTypeMap() {
		AttributeScanner scanner = new AttributeScanner();
		// Called once per attribute class the scanner finds; if two classes share a name, the last
		// one scanned wins.
		scanner.setHandler(new Procedures.Procedure1<Class<? extends AbstractAttribute>>() {
			@Override
			public void apply(Class<? extends AbstractAttribute> attrType) {
				String name = getAttributeName(attrType);
				Class<?> type = getAttributeType(attrType);
				knownAttributeTypeMap.put(name, type);
			}
		});
		scanner.scan(true);
	}

	/**
	 * returns return type of functionCall
	 * 
	 * @param call
	 * @return returns UnknownType if return type can not be known
	 */
	@SuppressWarnings("restriction")
	private Class<?> doInferTypeByFunctionCall(FunctionCall call) {

		Class<?> result = UnknownType.class;

		// Only get with exactly one lowercase, hyphenated string literal is resolved. For example,
		// the argument "font-size" has its quotes stripped to font-size, which is then looked up.
		// Variable arguments, digits or uppercase letters leave UnknownType.
		if (call.getFunctionName().equals("get")) {

			if (call.getArguments().size() == 1) {

				String firstArgument = call.getArguments().get(0);

				if (firstArgument.matches("\"[a-z-]+\"")) {

					String attrName = firstArgument.substring(1,
							firstArgument.length() - 1);
					if (knownAttributeTypeMap.containsKey(attrName)) {
						result = knownAttributeTypeMap.get(attrName);
					}

				}
			}

		} else if (call.getFunctionName().equals("set")) {

			// set always yields ModelContext, whatever its arguments are.
			result = ModelContext.class;

		} else if (returnTypeMap.containsKey(call.getFunctionName())) {

			result = returnTypeMap.get(call.getFunctionName());

		} else {

			// Infers the receiver type at the call position. It then takes the first public
			// method, inherited ones included, whose name and parameter count match. Among
			// overloads with equal counts, the pick follows reflection order.
			Class<?> superContextType = inferType(currentViewer,
					call.getCallPosition());
			if (superContextType != null) {

				// find method
				for (Method each : superContextType.getMethods()) {
					if (each.getName().equals(call.getFunctionName())) {
						if (each.getParameterTypes().length == call
								.getArguments().size()) {
							result = each.getReturnType();
							break;
						}
					}

				}

			}

		}

		return result;

	}

	/**
	 * @return Class or UnknownType
	 */
	@SuppressWarnings("restriction")
	private Class<?> doInferTypeByVarName(ITextViewer viewer, int offset,
			String varName) {

		// Global names take precedence over any local definition of the same name.
		if (globalVariableMap.containsKey(varName)) {
			return globalVariableMap.get(varName);
		}

		Class<?> result = UnknownType.class;

		// Each fallback runs only while the previous one returned UnknownType.
		result = doInferVarTypeByFunctionCall(viewer, offset, varName);

		if (result == UnknownType.class) {

			result = doInferVarTypeByParameterArgument(viewer, varName);

		}

		if (result == UnknownType.class) {

			result = doInferVarTypeByPatternMap(viewer, offset, varName);

		}

		return result;
	}

	@SuppressWarnings("restriction")
	private Class<?> doInferVarTypeByFunctionCall(ITextViewer viewer,
			int offset, String varName) {

		Class<?> result = UnknownType.class;

		VarDefinitionExtractor extractor = new VarDefinitionExtractor(viewer,
				offset, varName);

		VarDefinition vd = extractor.extract();

		if (vd != null) {

			// found var definition
			int varOffset = vd.getPosition() + vd.getLength();
			// Reads the function call that follows the end of the variable definition.
			FunctionCall call = new FunctionCallExtractor(viewer, varOffset)
					.extract(2);
			if (call != null) {
				// found functionCall
				result = doInferTypeByFunctionCall(call);
			}

		}

		return result;

	}

	@SuppressWarnings("restriction")
	private Class<?> doInferVarTypeByParameterArgument(ITextViewer viewer,
			String varName) {

		Class<?> result = UnknownType.class;

		// Re-extracts and re-parses the whole document's doc block on every call.
		XSDoc doc = parseDoc(viewer);

		if (doc != null) {

			XSDocParameter param = doc.getParameterMap().get(varName);

			if ((param != null) && (param.getType() != null)) {

				String type = param.getType();

				String lookupTypeName = type;
				// Unqualified names get a java.lang prefix, so "String" resolves to
				// java.lang.String. A name such as "int" becomes java.lang.int, is not found, and
				// gives UnknownType.
				if (!type.contains(".")) {

					// try lookup as java.lang.type

					lookupTypeName = "java.lang." + type;

				}

				try {
					result = Class.forName(lookupTypeName);
				} catch (ClassNotFoundException e) {
					result = UnknownType.class;
				}

			}

		}

		return result;

	}

	@SuppressWarnings("restriction")
	private Class<?> doInferVarTypeByPatternMap(ITextViewer viewer, int offset,
			String varName) {

		Class<?> result = UnknownType.class;

		String content = "";

		try {
			// Only text before the offset is searched; on BadLocationException the content stays
			// empty and no registered pattern can match.
			content = viewer.getDocument().get(0, offset);
		} catch (BadLocationException e) {
			e.printStackTrace();
		}

		// patternMap is a HashMap, so when several types match, which one wins depends on
		// iteration order.
		typeLoop: for (Class<?> eachType : patternMap.keySet()) {

			for (String eachPattern : getPatterns(eachType)) {

				// The variable name is inserted without escaping, so it is read as regex text. The
				// match may occur anywhere in the prefix, for example "var x = ctx.select" for x.
				eachPattern = eachPattern.replace("${var}", varName);

				Pattern pattern = Pattern.compile(eachPattern);

				Matcher matcher = pattern.matcher(content);

				if (matcher.find()) {

					result = eachType;
					break typeLoop;

				}

			}

		}

		return result;

	}

	/**
	 * returns FunctionCall
	 */
	@SuppressWarnings("restriction")
	public FunctionCall extractFunctionCall(ITextViewer viewer, int offset) {

		return new FunctionCallExtractor(viewer, offset).extract();

	}

	/**
	 * extracts variable name under offset
	 * 
	 * @param viewer
	 * @param offset
	 * @return null, if can not find variable name
	 */
	@SuppressWarnings("restriction")
	public String extractVarName(ITextViewer viewer, int offset) {

		return new VarNameExtractor(viewer, offset).extract();

	}

	/**
	 * returns the attribute name of the AttributeType class
	 */
	@SuppressWarnings("restriction")
	private String getAttributeName(Class<? extends AbstractAttribute> attrType) {

		Attribute attrAnno = attrType.getAnnotation(Attribute.class);

		if (attrAnno != null) {

			return attrAnno.value();

		}

		// Without @Attribute the name is the lowercased simple class name, so FontSize becomes
		// "fontsize".
		return attrType.getSimpleName().toLowerCase();

	}

	/**
	 * returns the type of the AttributeType class
	 */
	@SuppressWarnings("restriction")
	private Class<?> getAttributeType(Class<? extends AbstractAttribute> attrType) {

		AttributeType attrAnno = attrType.getAnnotation(AttributeType.class);

		if (attrAnno != null) {

			return attrAnno.value();

		}

		return void.class;

	}

	@SuppressWarnings("restriction")
	private List<String> getPatterns(Class<?> type) {

		// Creates and stores an empty list on first access, so registerPattern can simply append
		// to it.
		List<String> result = patternMap.get(type);

		if (result == null) {
			result = new ArrayList<String>();
			patternMap.put(type, result);
		}

		return result;

	}

	/**
	 * infer the type of the variable on offset from the given viewer.
	 * 
	 * @param viewer
	 *            viewer to infer
	 * @param offset
	 *            offset to infer
	 * @return null if there is neither a function call nor a variable name at
	 *         offset
	 */
	@SuppressWarnings("restriction")
	public synchronized Class<?> inferType(ITextViewer viewer, int offset) {

		currentViewer = viewer;

		Class<?> result = null;

		// Both are extracted, but a function call at the offset takes precedence over a variable
		// name.
		String varName = extractVarName(viewer, offset);
		FunctionCall call = extractFunctionCall(viewer, offset);

		if (call != null) {

			result = doInferTypeByFunctionCall(call);

		} else if (varName != null) {

			result = doInferTypeByVarName(viewer, offset, varName);

		} else {

			// null, unlike UnknownType, means nothing inferable sits at the offset.
			result = null;

		}

		return result;

	}

	/**
	 * @return XSDoc can be null
	 */
	@SuppressWarnings("restriction")
	private XSDoc parseDoc(ITextViewer viewer) {

		String source = viewer.getDocument().get();

		XDocPartionExtractor extractor = new XDocPartionExtractor();

		// Each stage can return null, and then no doc is available for parameter types.
		String xsDocStrng = extractor.extractPartion(source);

		if (xsDocStrng == null)
			return null;

		XDocTrimmer trimmer = new XDocTrimmer();

		String trimmedDoc = trimmer.trim(xsDocStrng);

		if (trimmedDoc == null)
			return null;

		XSDocParser parser = new XSDocParser(trimmedDoc);

		return parser.parseXSDoc();

	}

	@SuppressWarnings("restriction")
	private void registerGlobalVariable(String varName, Class<?> type) {

		globalVariableMap.put(varName, type);

	}

	@SuppressWarnings("restriction")
	private void registerPattern(Class<?> type, String... patterns) {

		for (String each : patterns) {

			getPatterns(type).add(each);

		}

	}

	/**
	 * register return type of the functionName to type
	 * 
	 * @param functionName
	 * @param type
	 */
	@SuppressWarnings("restriction")
	private void registerReturnType(String functionName, Class<?> type) {

		returnTypeMap.put(functionName, type);

	}

	/**
	 * setup pattern map and built-in global variables
	 */
	@SuppressWarnings("restriction")
	private void setup() {

		// A variable counts as ModelContext when it is assigned from a select call, optionally
		// qualified, or when it is a function parameter. Named functions match only when it is
		// their sole parameter.
		registerPattern(ModelContext.class,
				"var\\s+${var}\\s*=\\s*([a-zA-Z_][a-zA-Z_0-9]*\\.)?select",
				"function\\s*\\(\\s*${var}",
				"function\\s*[a-zA-Z0-9_-]+\\s*\\(\\s*${var}\\s*\\)");

		// A variable counts as String when it is assigned a double-quoted literal followed by a
		// semicolon.
		registerPattern(String.class,
				"var\\s+${var}\\s*=\\s*\"([^\"]|\\\")*\"\\s*;");

		// Built-in globals that need no binding entry.
		registerGlobalVariable("monitor", IProgressMonitor.class);
		registerGlobalVariable("selection", ModelContext.class);

	}

}

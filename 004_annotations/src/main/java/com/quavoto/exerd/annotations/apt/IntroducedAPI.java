package com.quavoto.exerd.annotations.apt;

import com.quavoto.exerd.annotations.DefaultValue;
import com.quavoto.exerd.annotations.Introduce;
import com.quavoto.exerd.annotations.UserFriendlyName;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.type.TypeMirror;

/**
 * Renders the help page of one @Documented type: a title (id "title"), a header (id "header")
 * with the type's doc and a summary of its @Introduce methods, then one block per method (class
 * "method", id "name-parameterCount", the id the script editor's content assist shows alone).
 * Text that differs by language is emitted twice, in lang-ko and lang-en elements.
 */
public class IntroducedAPI {
	private static final int LANG_KO = 0;
	private static final int LANG_EN = 1;

	private final ProcessingEnvironment pEnv;
	private final TypeElement type;

	public IntroducedAPI(ProcessingEnvironment pEnv, TypeElement type) {
		this.pEnv = pEnv;
		this.type = type;
	}

	public String generate(ProcessingEnvironment env) throws IOException {
		List<ExecutableElement> methods = getIntroducedMethods();
		StringBuilder html = new StringBuilder();
		html.append("<html>\n<head>\n"); //$NON-NLS-1$
		html.append("\t<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />\n"); //$NON-NLS-1$
		html.append("\t<link type=\"text/css\" rel=\"stylesheet\" href=\"../../../../help.css\" />\n"); //$NON-NLS-1$
		html.append("\t<link href=\"../../sh/prettify.css\" type=\"text/css\" rel=\"stylesheet\">\n"); //$NON-NLS-1$
		html.append("\t<script type=\"text/javascript\" src=\"../../sh/prettify.js\"></script>\n"); //$NON-NLS-1$
		html.append("</head>\n<body onLoad=\"prettyPrint()\">\n"); //$NON-NLS-1$

		html.append("<h2 id=\"title\">"); //$NON-NLS-1$
		html.append("<span class=\"lang lang-ko\">").append(getFriendlyName(LANG_KO)).append("</span>"); //$NON-NLS-1$ //$NON-NLS-2$
		html.append("<span class=\"lang lang-en\">").append(getFriendlyName(LANG_EN)).append("</span>"); //$NON-NLS-1$ //$NON-NLS-2$
		html.append("</h2>\n"); //$NON-NLS-1$

		html.append("<div id=\"header\">\n"); //$NON-NLS-1$
		html.append(nullSafe(parse(type).getBody())).append('\n');
		html.append("<table class=\"summary\">\n"); //$NON-NLS-1$
		for (ExecutableElement method : methods) {
			JavaDoc doc = parse(method);
			html.append("\t<tr><td><a href=\"#").append(getId(method)).append("\"><code>") //$NON-NLS-1$ //$NON-NLS-2$
					.append(getSignature(method)).append("</code></a></td><td>"); //$NON-NLS-1$
			html.append("<span class=\"lang lang-ko\">").append(doc.firstSentence(LANG_KO)).append("</span>"); //$NON-NLS-1$ //$NON-NLS-2$
			html.append("<span class=\"lang lang-en\">").append(firstEnglishSentence(doc)).append("</span>"); //$NON-NLS-1$ //$NON-NLS-2$
			html.append("</td></tr>\n"); //$NON-NLS-1$
		}
		html.append("</table>\n</div>\n"); //$NON-NLS-1$

		for (ExecutableElement method : methods) {
			html.append(generateMethod(method));
		}
		html.append("</body>\n</html>\n"); //$NON-NLS-1$
		return html.toString();
	}

	private String generateMethod(ExecutableElement method) throws IOException {
		JavaDoc doc = parse(method);
		StringBuilder html = new StringBuilder();
		html.append("<div class=\"method\" id=\"").append(getId(method)).append("\">\n"); //$NON-NLS-1$ //$NON-NLS-2$
		html.append("\t<h3><code>").append(getSignature(method)).append("</code></h3>\n"); //$NON-NLS-1$ //$NON-NLS-2$
		html.append(nullSafe(doc.getBody())).append('\n');
		if (!method.getParameters().isEmpty()) {
			html.append("\t<h4 class=\"lang lang-ko\">매개변수</h4>\n"); //$NON-NLS-1$
			html.append("\t<h4 class=\"lang lang-en\">Parameters</h4>\n"); //$NON-NLS-1$
			html.append("\t<dl>\n"); //$NON-NLS-1$
			for (VariableElement param : method.getParameters()) {
				String name = param.getSimpleName().toString();
				html.append("\t\t<dt><code>").append(name).append(" : ").append(simpleTypeName(param.asType())) //$NON-NLS-1$ //$NON-NLS-2$
						.append("</code></dt>\n"); //$NON-NLS-1$
				html.append("\t\t<dd>").append(nullSafe(doc.getParamBlock().get(name))); //$NON-NLS-1$
				DefaultValue defaultValue = param.getAnnotation(DefaultValue.class);
				if (defaultValue != null) {
					html.append(" <span class=\"lang lang-ko\">(기본값 : \"").append(defaultValue.ko_value()) //$NON-NLS-1$
							.append("\")</span>"); //$NON-NLS-1$
					html.append(" <span class=\"lang lang-en\">(Default : \"").append(defaultValue.value()) //$NON-NLS-1$
							.append("\")</span>"); //$NON-NLS-1$
				}
				html.append("</dd>\n"); //$NON-NLS-1$
			}
			html.append("\t</dl>\n"); //$NON-NLS-1$
		}
		String returns = doc.getBlocks().get("return"); //$NON-NLS-1$
		if (returns != null) {
			html.append("\t<h4 class=\"lang lang-ko\">반환값</h4>\n"); //$NON-NLS-1$
			html.append("\t<h4 class=\"lang lang-en\">Returns</h4>\n"); //$NON-NLS-1$
			html.append("\t<p>").append(returns).append("</p>\n"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		html.append("</div>\n"); //$NON-NLS-1$
		return html.toString();
	}

	/**
	 * Declared methods marked @Introduce, in source order; inherited ones are left out, as the
	 * script engine introduces declared methods only.
	 */
	public List<ExecutableElement> getIntroducedMethods() {
		List<ExecutableElement> result = new ArrayList<ExecutableElement>();
		for (Element each : type.getEnclosedElements()) {
			if (each.getKind() == ElementKind.METHOD && each.getAnnotation(Introduce.class) != null)
				result.add((ExecutableElement) each);
		}
		return result;
	}

	/**
	 * The element id the content assist looks for: name and parameter count, e.g. "foo-2".
	 */
	public String getId(ExecutableElement method) {
		return method.getSimpleName() + "-" + method.getParameters().size(); //$NON-NLS-1$
	}

	/**
	 * e.g. "String promptText(String message, String initial)".
	 */
	public String getSignature(ExecutableElement method) {
		StringBuilder result = new StringBuilder();
		result.append(simpleTypeName(method.getReturnType())).append(' ').append(method.getSimpleName()).append('(');
		List<? extends VariableElement> params = method.getParameters();
		for (int i = 0; i < params.size(); i++) {
			if (i > 0)
				result.append(", "); //$NON-NLS-1$
			result.append(simpleTypeName(params.get(i).asType())).append(' ').append(params.get(i).getSimpleName());
		}
		return result.append(')').toString();
	}

	/**
	 * The UserFriendlyName in the language, or the simple name when the type has none.
	 */
	public String getFriendlyName(int lang) {
		UserFriendlyName name = type.getAnnotation(UserFriendlyName.class);
		if (name == null)
			return type.getSimpleName().toString();
		return lang == LANG_KO ? name.ko_value() : name.value();
	}

	/**
	 * JavaDoc.firstSentence(LANG_EN) expects an English part after the Korean one; a comment
	 * without one has no English summary.
	 */
	private String firstEnglishSentence(JavaDoc doc) {
		String body = doc.getBody();
		if (body == null || body.indexOf('<', 3) < 0)
			return ""; //$NON-NLS-1$
		return doc.firstSentence(LANG_EN);
	}

	private JavaDoc parse(Element e) throws IOException {
		String comment = pEnv.getElementUtils().getDocComment(e);
		if (comment == null)
			return new JavaDoc();
		return new JavaDocParser(comment).parse();
	}

	/**
	 * Type names without their packages, e.g. "java.util.Map<java.lang.Object,java.lang.Object>"
	 * gives "Map<Object,Object>".
	 */
	static String simpleTypeName(TypeMirror type) {
		return type.toString().replaceAll("\\b[a-z][a-z0-9_]*\\.", "").replace("<", "&lt;").replace(">", "&gt;"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
	}

	private static String nullSafe(String s) {
		return s == null ? "" : s; //$NON-NLS-1$
	}
}

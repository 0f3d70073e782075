/*
 * Compiles a source string in memory with the system Java compiler, running annotation processing
 * only. A test processor renders one IntroducedAPI page for each @Documented type and keeps it by
 * simple name. The tests then assert substrings of that HTML, so a markup change in IntroducedAPI
 * must keep these exact fragments or update them here.
 */
package com.quavoto.exerd.annotations.apt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.annotations.Documented;

import java.io.File;
import java.net.URI;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.ToolProvider;

import org.junit.Test;

/**
 * The help page of a @Documented type, as the script editor's content assist reads it: one block
 * per @Introduce method under the id "name-parameterCount", language variants in lang-ko/lang-en.
 */
public class IntroducedAPITest {

	/**
	 * process cannot throw checked exceptions, so a failure from generate is rethrown unchecked
	 * rather than lost.
	 */
	@SupportedAnnotationTypes("com.quavoto.exerd.annotations.Documented")
	private static class Generate extends AbstractProcessor {
		/**
		 * Pages are keyed by simple name, so two documented types with the same simple name in one
		 * compile would overwrite each other.
		 */
		final Map<String, String> pages = new HashMap<String, String>();

		@Override
		public SourceVersion getSupportedSourceVersion() {
			return SourceVersion.latestSupported();
		}

		@Override
		public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
			for (Element each : roundEnv.getElementsAnnotatedWith(Documented.class)) {
				try {
					pages.put(each.getSimpleName().toString(),
							new IntroducedAPI(processingEnv, (TypeElement) each).generate(processingEnv));
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
			// Returning true claims the annotation, so no later processor handles it.
			return true;
		}
	}

	private static Map<String, String> generate(final String source) throws Exception {
		// The URI ends in sample/Tools.java because javac requires a public class Tools in package
		// sample to come from a file of that name.
		JavaFileObject file = new SimpleJavaFileObject(URI.create("string:///sample/Tools.java"), JavaFileObject.Kind.SOURCE) {
			@Override
			public CharSequence getCharContent(boolean ignoreEncodingErrors) {
				return source;
			}
		};
		// The classpath is the directory or jar that Documented was loaded from, so the sample
		// source can resolve the annotations.
		String classes = new File(Documented.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
		JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
		// -proc:only runs the processor without producing class files. The null arguments mean the
		// default writer, file manager and diagnostic listener.
		JavaCompiler.CompilationTask task = compiler.getTask(null, null, null,
				Arrays.asList("-proc:only", "-classpath", classes), null, Arrays.asList(file));
		Generate processor = new Generate();
		task.setProcessors(Arrays.asList(processor));
		// call() returns false on any compile error, so a broken sample source fails here instead
		// of as a missing page.
		assertTrue(task.call());
		return processor.pages;
	}

	@Test
	public void pageHoldsOneBlockPerIntroducedMethodWithDocsAndDefaults() throws Exception {
		// The sample covers a friendly name, a Korean-then-div-English doc, a @DefaultValue
		// parameter, a generic return type, a no-argument method and one method without
		// @Introduce.
		String page = generate("package sample;\n"
				+ "import com.quavoto.exerd.annotations.*;\n"
				+ "/** 도구 모음입니다.<div>A tool box.</div> */\n"
				+ "@Documented @UserFriendlyName(ko_value = \"도구\", value = \"Tools\")\n"
				+ "public class Tools {\n"
				+ "  /**\n   * 텍스트를 묻습니다. 자세히.<div>Asks for text. Details.</div>\n"
				+ "   * @param message the question\n   * @return the answer\n   */\n"
				+ "  @Introduce public String promptText(@DefaultValue(ko_value = \"입력\", value = \"Enter\") String message, String initial) { return null; }\n"
				+ "  @Introduce public java.util.Map<Object, Object> newMap() { return null; }\n"
				+ "  @Introduce public void sleep(long millis) { }\n"
				+ "  public void hidden(int a) { }\n"
				+ "}\n").get("Tools");

		assertTrue(page, page.contains("<h2 id=\"title\"><span class=\"lang lang-ko\">도구</span><span class=\"lang lang-en\">Tools</span></h2>"));
		assertTrue(page, page.contains("<div id=\"header\">\n도구 모음입니다.<div>A tool box.</div>"));
		// The id promptText-2 comes from the name plus its 2 parameters. The summary cell holds
		// each language's first sentence.
		assertTrue(page, page.contains("<a href=\"#promptText-2\"><code>String promptText(String message, String initial)</code></a></td><td>"
				+ "<span class=\"lang lang-ko\">텍스트를 묻습니다.</span><span class=\"lang lang-en\"><div>Asks for text.</div></span>"));
		assertTrue(page, page.contains("<div class=\"method\" id=\"promptText-2\">"));
		assertTrue(page, page.contains("<dd>the question <span class=\"lang lang-ko\">(기본값 : \"입력\")</span> <span class=\"lang lang-en\">(Default : \"Enter\")</span></dd>"));
		// The parameter initial has neither @param text nor a default, so its dd is empty.
		assertTrue(page, page.contains("<dd></dd>"));
		assertTrue(page, page.contains("<p>the answer</p>"));
		// java.util.Map<java.lang.Object,java.lang.Object> loses its packages and has its angle
		// brackets escaped.
		assertTrue(page, page.contains("<div class=\"method\" id=\"newMap-0\">\n\t<h3><code>Map&lt;Object,Object&gt; newMap()</code></h3>"));
		assertTrue(page, page.contains("<div class=\"method\" id=\"sleep-1\">"));
		assertFalse(page, page.contains("hidden"));
		// methods in source order, each block closed before the next
		assertTrue(page.indexOf("id=\"promptText-2\">") < page.indexOf("id=\"newMap-0\">"));
		// With limit -1, split yields one more piece than there are occurrences: 4 pieces means
		// exactly 3 method blocks.
		assertEquals(3, page.split("<div class=\"method\"", -1).length - 1);
	}

	@Test
	public void typeWithoutFriendlyNameOrDocsFallsBackToItsSimpleName() throws Exception {
		String page = generate("package sample;\n"
				+ "@com.quavoto.exerd.annotations.Documented public class Tools {\n"
				+ "  @com.quavoto.exerd.annotations.Introduce public int size() { return 0; }\n"
				+ "}\n").get("Tools");
		assertTrue(page, page.contains("<span class=\"lang lang-ko\">Tools</span><span class=\"lang lang-en\">Tools</span>"));
		// With no doc comment, both first-sentence spans are empty.
		assertTrue(page, page.contains("<span class=\"lang lang-ko\"></span><span class=\"lang lang-en\"></span>"));
		// An empty body leaves a blank line between h3 and the closing div. With no parameters and
		// no @return, no dl or Returns section appears.
		assertTrue(page, page.contains("<div class=\"method\" id=\"size-0\">\n\t<h3><code>int size()</code></h3>\n\n</div>"));
	}
}

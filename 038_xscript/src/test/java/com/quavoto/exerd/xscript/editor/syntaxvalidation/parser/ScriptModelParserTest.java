package com.quavoto.exerd.xscript.editor.syntaxvalidation.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class ScriptModelParserTest {

	private ScriptModelParser.ParseResult parse(String source) {
		ScriptModelParser.ParseResult result = ScriptModelParser.getInstance().parse(source);
		assertNotNull(result);
		return result;
	}

	/**
	 * Scripts as the templates and users write them: no error for missing semicolons at line
	 * ends, regular expressions next to divisions, keywords as property names, Rhino's "for each".
	 */
	@Test
	public void acceptsValidScripts() {
		String[] scripts = {
				"var a = 1\nvar b = a / 2 / 1\nlog(b)",
				"var re = /a+b/gi; var c = (4) / 2;",
				"var o = { default: 1, 'x': [1, , 3], f: function(y) { return y } };\no.default = o.class;",
				"for each (var v in list) log(v)\nfor (var k in o) { continue }\nfor (i = 0; i < 3; i++) {}",
				"select(function(it){\n\treturn it.get(\"type\") == \"table\";\n}).each(function(it){\n});",
				"a = b\n++c",
				"var char = s.charAt(0), long = 1; function f(int) { return int }",
				"try { throw 'e' } catch (e) { log(e) } finally { }\nswitch (x) { case 1: break; default: }",
		};
		for (String each : scripts) {
			assertEquals(each, 0, parse(each).parseError.size());
		}
	}

	/**
	 * An error carries the token where the parser stopped, with its line; a return followed by a
	 * line break ends there.
	 */
	@Test
	public void reportsErrorsWithTheirLine() {
		ScriptModelParser.ParseResult result = parse("var a = 1;\nvar b = ;\nlog(a);\n");
		assertEquals(1, result.parseError.size());
		assertEquals(2, result.parseError.get(0).recognitionException.token.getLine());

		assertEquals(1, parse("log(a b);").parseError.size());
		assertEquals(1, parse("function f() {\n  return 1;\n\nlog(f()").parseError.size());
		assertEquals(1, parse("var x = 1 var y = 2;").parseError.size());
		assertEquals(0, parse("function f() {\n  return\n  1;\n}").parseError.size());
	}
}

/*
 * Rewrites the stored CREATE text of views, functions, procedures and triggers. It finds the
 * object's name right after the CREATE keywords and replaces it with a placeholder such as
 * ${viewName}. When that name was written in double quotes, the object's name is taken from the
 * text. Each resolve overload supplies its type's keyword forms and placeholder, calls
 * getDefinitionObject with the schema as owner, and writes the resulting name and definition back
 * into the same model object. Matching runs on a whitespace-collapsed upper-case copy made by
 * pack, but cutting happens on the original text; the main, case1, test and printConsole methods
 * print sample objects before and after resolution.
 */
package com.quavoto.exerd.product.tibero.core.service.reverse;

import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.View;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.StringTokenizer;

public class DefinitionResolver {
	/**
	 * Result of one resolution: the object's name and definition before and after; the resolve
	 * overloads read back only name and definition.
	 */
	public static class DefinitionObject {
		private String sourceName;
		private String sourceDefinition;
		private String name;
		private String definition;
		
		public DefinitionObject() {
		}
		
		public DefinitionObject(String sourceName, String name, String sourceDefinition, String definition) {
			this.sourceName = sourceName;
			this.sourceDefinition = sourceDefinition;
			this.name = name;
			this.definition = definition;
		}

		public String getSourceName() {
			return sourceName;
		}
		public void setSourceName(String sourceName) {
			this.sourceName = sourceName;
		}
		public String getSourceDefinition() {
			return sourceDefinition;
		}
		public void setSourceDefinition(String sourceDefinition) {
			this.sourceDefinition = sourceDefinition;
		}
		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name = name;
		}
		public String getDefinition() {
			return definition;
		}
		public void setDefinition(String definition) {
			this.definition = definition;
		}
	}
	
	/**
	 * The schema's physical name, the view's physical name and the view's definition must all be
	 * non-null, since getDefinitionObject upper-cases them unchecked. A definition that opens with
	 * none of the four forms is not stripped, so the name spellings are tested against text still
	 * starting with CREATE.
	 */
	public static void resolve(Schema schema, View view) {
		String sourceDefinition = view.getDefinition();
		
		List<String> firstSyntaxes = new ArrayList<String>();
		firstSyntaxes.add("CREATE VIEW ");
		firstSyntaxes.add("CREATE OR REPLACE VIEW ");
		firstSyntaxes.add("CREATE FORCE VIEW ");
		firstSyntaxes.add("CREATE OR REPLACE FORCE VIEW ");
		
		DefinitionObject definitionObject = getDefinitionObject(schema, view, sourceDefinition, firstSyntaxes, "${viewName}");
		
		view.setPhysicalName(definitionObject.getName(), false);
		view.setDefinition(definitionObject.getDefinition());
	}
	
	/**
	 * Example for schema S and function F: packed text "CREATE OR REPLACE FUNCTION F (X) ..." is
	 * stripped to "F (X) ...", only the bare spelling matches, the first F (inside FUNCTION, 18)
	 * is skipped by restarting at 26, and the F at 27 becomes ${functionName}; the name stays F.
	 */
	public static void resolve(Schema schema, Function function) {
		String sourceDefinition = function.getDefinition();
		
		List<String> firstSyntaxes = new ArrayList<String>();
		firstSyntaxes.add("CREATE FUNCTION ");
		firstSyntaxes.add("CREATE OR REPLACE FUNCTION ");
		
		DefinitionObject definitionObject = getDefinitionObject(schema, function, sourceDefinition, firstSyntaxes, "${functionName}");
		
		function.setPhysicalName(definitionObject.getName(), false);
		function.setDefinition(definitionObject.getDefinition());
	}
	
	/**
	 * Same flow as for functions, with the two PROCEDURE keyword forms and the ${procedureName}
	 * placeholder.
	 */
	public static void resolve(Schema schema, Procedure procedure) {
		String sourceDefinition = procedure.getDefinition();
		
		List<String> firstSyntaxes = new ArrayList<String>();
		firstSyntaxes.add("CREATE PROCEDURE ");
		firstSyntaxes.add("CREATE OR REPLACE PROCEDURE ");
		
		DefinitionObject definitionObject = getDefinitionObject(schema, procedure, sourceDefinition, firstSyntaxes, "${procedureName}");
		
		procedure.setPhysicalName(definitionObject.getName(), false);
		procedure.setDefinition(definitionObject.getDefinition());
	}
	
	/**
	 * Trigger text may lack an argument list, as in "CREATE TRIGGER SYS.V$APM_SNAPSHOT_TRIGGER
	 * INSTEAD OF ...", where the unquoted owner.name spelling matches and the name is kept.
	 */
	public static void resolve(Schema schema, Trigger trigger) {
		String sourceDefinition = trigger.getDefinition();
		
		List<String> firstSyntaxes = new ArrayList<String>();
		firstSyntaxes.add("CREATE TRIGGER ");
		firstSyntaxes.add("CREATE OR REPLACE TRIGGER ");
		
		DefinitionObject definitionObject = getDefinitionObject(schema, trigger, sourceDefinition, firstSyntaxes, "${triggerName}");
		
		trigger.setPhysicalName(definitionObject.getName(), false);
		trigger.setDefinition(definitionObject.getDefinition());
	}
	
	/**
	 * DefinitionObject를 반환한다.
	 * 
	 * DefinitionObject의 definition의 Name(view, function, procedure, trigger 이름)을 입력받은 변수명으로 replace한다.
	 */
	private static DefinitionObject getDefinitionObject(NameOwner owner, NameOwner self, String sourceDefinition, List<String> firstSyntaxes, String nameVariable) {
		// Matching ignores case because names and both copies of the text are upper-cased; offsets
		// found in ucDef are used to cut sourceDefinition, which relies on upper-casing keeping
		// every character position.
		String ucOwnerName = owner.getPhysicalName().toUpperCase();
		String ucName = self.getPhysicalName().toUpperCase();
		// This copy serves only prefix tests, so "CREATE\n  VIEW" still starts with "CREATE VIEW
		// "; it is never used for offsets.
		String ucDefStartsWithName = pack(sourceDefinition).toUpperCase();
		
		// 길이를 내림차순으로 sorting 한다.
		Collections.sort(firstSyntaxes, new Comparator<String>() {
			// Longer strings compare as smaller, giving descending length; equal lengths return 0
			// and keep list order, as Collections.sort is stable. The caller's list is sorted in
			// place.
			@Override
			public int compare(String s1, String s2) {
				if (s1.length() > s2.length()) {
					return -1;
				} else if (s1.length() < s2.length()) {
					return 1;
				}
				return 0;
			}
		});
		
		// The loop does not stop at a match, so each form is tested against what is left. Each
		// entry gets a trailing space and is upper-cased, so a keyword run into the name, such as
		// "CREATE VIEWV", is not stripped.
		for (String syntax : firstSyntaxes) {
			if (!syntax.endsWith(" ")) {
				syntax = syntax + " ";
			}
			syntax = syntax.toUpperCase();
			
			if (ucDefStartsWithName.startsWith(syntax)) {
				ucDefStartsWithName = ucDefStartsWithName.substring(syntax.length(), ucDefStartsWithName.length());
			}
		}

		// Keeps the original spacing and line breaks, so indexOf results here line up with
		// sourceDefinition.
		String ucDef = sourceDefinition.toUpperCase();
		// Spellings go from most to least qualified, each tried only while nothing has matched.
		// Spellings with the object name in quotes set importantCase, so the name is later copied
		// from the text in its written case; unquoted ones keep the model's name.
		String ucDefName = new StringBuilder().append("\"").append(ucOwnerName).append("\".\"").append(ucName).append("\"").toString();
		int indexOfName = -1;
		int length = 0;
		boolean importantCase = false;

		if (ucDefStartsWithName.startsWith(ucDefName)) {
			// Only the prefix test uses the stripped copy; the position is the first occurrence in
			// the whole text, and length is the span later replaced.
			indexOfName = ucDef.indexOf(ucDefName);
			length = ucDefName.length();
			importantCase = true;
		}
		
		ucDefName = new StringBuilder().append(ucOwnerName).append(".\"").append(ucName).append("\"").toString();
		if (indexOfName == -1 && ucDefStartsWithName.startsWith(ucDefName)) {
			indexOfName = ucDef.indexOf(ucDefName);
			length = ucDefName.length();
			importantCase = true;
		}

		// Quoted owner with a bare name, and below a bare owner and name: these match without
		// setting importantCase, so the model's name survives.
		ucDefName = new StringBuilder().append("\"").append(ucOwnerName).append("\".").append(ucName).toString();
		if (indexOfName == -1 && ucDefStartsWithName.startsWith(ucDefName)) {
			indexOfName = ucDef.indexOf(ucDefName);
			length = ucDefName.length();
		}

		ucDefName = new StringBuilder().append(ucOwnerName).append(".").append(ucName).toString();
		if (indexOfName == -1 && ucDefStartsWithName.startsWith(ucDefName)) {
			indexOfName = ucDef.indexOf(ucDefName);
			length = ucDefName.length();
		}

		// No owner: e.g. CREATE VIEW "view" as ... is stripped to "\"VIEW\" AS ..." and matches
		// here, giving the name view from the text.
		ucDefName = new StringBuilder().append("\"").append(ucName).append("\"").toString();
		if (indexOfName == -1 && ucDefStartsWithName.startsWith(ucDefName)) {
			indexOfName = ucDef.indexOf(ucDefName);
			length = ucDefName.length();
			importantCase = true;
		}
		
		// For a bare name, the first hit may fall inside the CREATE keywords, so the search
		// restarts after the object-type keyword. Example: "CREATE VIEW view as" → the keyword is
		// at 7, restart is 11, and the name is found at 12.
		ucDefName = ucName;
		if (indexOfName == -1 && ucDefStartsWithName.startsWith(ucDefName)) {
			indexOfName = ucDef.indexOf(ucDefName);
			length = ucDefName.length();
			
			String ucTypeName = null;
			if (self instanceof View) {
				ucTypeName = "VIEW";
			} else if (self instanceof Function) {
				ucTypeName = "FUNCTION";
			} else if (self instanceof Procedure) {
				ucTypeName = "PROCEDURE";
			} else if (self instanceof Trigger) {
				ucTypeName = "TRIGGER";
			}
			
			// For any other type no restart happens, and the first occurrence anywhere in the text
			// stands.
			if (ucTypeName != null) {
				int restartPoint = ucDef.indexOf(ucTypeName) + ucTypeName.length();
				indexOfName = ucDef.indexOf(ucDefName, restartPoint);
			}
		}
		
		// Default name when nothing matched or the match was unquoted.
		String name = self.getPhysicalName();
		DefinitionObject definitionObject = null;
		
		if (indexOfName != -1) {
			// The whole matched span, owner and quotes included, is swapped for the placeholder;
			// CREATE VIEW "ownername"."selfname" as select ... has index 12 and length 22 and
			// becomes CREATE VIEW ${viewName} as select ....
			String def = new StringBuilder().append(sourceDefinition.substring(0, indexOfName)).append(nameVariable).append(sourceDefinition.substring(indexOfName + length, sourceDefinition.length())).toString();
			if (importantCase) {
				// Cut from sourceDefinition to keep the written case. No dot means the bare quoted
				// name; one dot means an owner-qualified span whose second part is the quoted
				// name; more dots keep the model's name.
				name = sourceDefinition.substring(indexOfName, indexOfName + length);
				int dotIndex = name.indexOf(".");
				if (dotIndex == -1) {
					// 처음 quotation과 끝 quotation을 제거한다.
					name = name.substring("\"".length(), name.length() - "\"".length());
				} else if (name.indexOf(".", dotIndex + ".".length()) == -1) {
					// Skips the owner token and keeps the second; "ownername"."selfname" yields
					// "selfname" in quotes, and dropping one character at each end leaves
					// selfname.
					StringTokenizer tokenizer = new StringTokenizer(name, ".");
					tokenizer.nextToken();
					tokenizer.hasMoreTokens();
					name = tokenizer.nextToken();
					// 처음 quotation과 끝 quotation을 제거한다.
					name = name.substring("\"".length(), name.length() - "\"".length());
				} else {
					// 3개 이상인 것은 재정의 하지 않는다.
					name = self.getPhysicalName();
				}
			}
			
			// sourceName holds the model's name from before resolution, next to the name taken
			// from the text.
			definitionObject = new DefinitionObject(self.getPhysicalName(), name, sourceDefinition, def);
		} else {
			// Nothing matched: the definition comes back unchanged and the name as it was, so
			// resolve writes back the same values.
			definitionObject = new DefinitionObject(self.getPhysicalName(), name, sourceDefinition, sourceDefinition);
		}
		
		return definitionObject;
	}
	
	/**
	 * CR, LF and tab become spaces, runs of spaces are halved until no pair remains, then the ends
	 * are trimmed; "CREATE\r\n  VIEW\tv" turns into "CREATE VIEW v" after two halving passes.
	 */
	private static String pack(String text) {
		text = text.replaceAll("\r", " ");
		text = text.replaceAll("\n", " ");
		text = text.replaceAll("\t", " ");
		
		while(text.contains("  ")) {
			text = text.replaceAll("  ", " ");
		}
		
		return text.trim();
	}
	
	/**
	 * Runs only case1, which needs the sample text files as class resources.
	 */
	public static void main(String[] args) throws Exception {
		case1();
	}

	/**
	 * One schema and one function object are reused; each step sets a name, loads the like-named
	 * resource as definition and prints the object before and after resolving.
	 */
	private static void case1() throws Exception {
		Schema schema = ExerdFactory.eINSTANCE.createSchema();
		schema.setPhysicalName("SI_USER", false);
		
		Function function = ExerdFactory.eINSTANCE.createFunction();
		function.setPhysicalName("F_CONVERT_UNIT_SYSTEM", false);
		function.setDefinition(getDefinitionFromFile("F_CONVERT_UNIT_SYSTEM.txt"));
		printConsole(schema, function);
		
		function.setPhysicalName("F_GETCOMP_GMHR", false);
		function.setDefinition(getDefinitionFromFile("F_GETCOMP_GMHR.txt"));
		printConsole(schema, function);
		
		function.setPhysicalName("F_PASSDEC", false);
		function.setDefinition(getDefinitionFromFile("F_PASSDEC.txt"));
		printConsole(schema, function);
		
		function.setPhysicalName("F_PASSENC", false);
		function.setDefinition(getDefinitionFromFile("F_PASSENC.txt"));
		printConsole(schema, function);
		
		function.setPhysicalName("f_web_cr_to_br", false);
		function.setDefinition(getDefinitionFromFile("f_web_cr_to_br.txt"));
		printConsole(schema, function);
		
		function.setPhysicalName("SF_SI_END_DATE", false);
		function.setDefinition(getDefinitionFromFile("SF_SI_END_DATE.txt"));
		printConsole(schema, function);
	}

	/**
	 * Covers every owner and name spelling for each of the four types, including objects named
	 * after their own type keyword, quoted and bare.
	 */
	private static void test() {
		Schema schema = ExerdFactory.eINSTANCE.createSchema();
		schema.setPhysicalName("ownername", false);
		
		System.out.println("######## VIEW ########");
		View view = ExerdFactory.eINSTANCE.createView();
		view.setPhysicalName("selfname", false);
		view.setDefinition("CREATE VIEW \"ownername\".\"selfname\" as select ...");
		printConsole(schema, view);
		
		view.setPhysicalName("selfname", false);
		view.setDefinition("CREATE OR REPLACE VIEW OWNERNAME.\"SELFNAME\" as select ...");
		printConsole(schema, view);
		
		view.setPhysicalName("selfname", false);
		view.setDefinition("CREATE FORCE VIEW \"OwnerName\".SelfName as select ...");
		printConsole(schema, view);
		
		view.setPhysicalName("selfname", false);
		view.setDefinition("CREATE OR REPLACE FORCE VIEW ownerName.selfName as select ...");
		printConsole(schema, view);
		
		view.setPhysicalName("selfname", false);
		view.setDefinition("CREATE VIEW \"selfname\" as select ...");
		printConsole(schema, view);
		
		view.setPhysicalName("selfname", false);
		view.setDefinition("CREATE VIEW selfname as select ...");
		printConsole(schema, view);
		
		view.setPhysicalName("view", false);
		view.setDefinition("CREATE VIEW \"view\" as select ...");
		printConsole(schema, view);
		
		view.setPhysicalName("view", false);
		view.setDefinition("CREATE VIEW \"VIEW\" as select ...");
		printConsole(schema, view);
		
		view.setPhysicalName("view", false);
		view.setDefinition("CREATE VIEW View as select ...");
		printConsole(schema, view);
		
		view.setPhysicalName("view", false);
		view.setDefinition("CREATE VIEW view as select ...");
		printConsole(schema, view);
		
		System.out.println("######## FUNCTION ########");
		Function function = ExerdFactory.eINSTANCE.createFunction();
		function.setPhysicalName("SELFNAME", false);
		function.setDefinition("CREATE FUNCTION \"ownername\".\"selfname\" (arg1, arg2) ...");
		printConsole(schema, function);
		
		function.setPhysicalName("SELFNAME", false);
		function.setDefinition("CREATE OR REPLACE FUNCTION OWNERNAME.\"SELFNAME\" (arg1, arg2) ...");
		printConsole(schema, function);
		
		function.setPhysicalName("SELFNAME", false);
		function.setDefinition("CREATE FUNCTION \"OwnerName\".SelfName (arg1, arg2) ...");
		printConsole(schema, function);
		
		function.setPhysicalName("SELFNAME", false);
		function.setDefinition("CREATE FUNCTION ownerName.selfName (arg1, arg2) ...");
		printConsole(schema, function);
		
		function.setPhysicalName("SELFNAME", false);
		function.setDefinition("CREATE FUNCTION \"selfname\" (arg1, arg2) ...");
		printConsole(schema, function);
		
		function.setPhysicalName("SELFNAME", false);
		function.setDefinition("CREATE FUNCTION selfname (arg1, arg2) ...");
		printConsole(schema, function);
		
		function.setPhysicalName("FUNCTION", false);
		function.setDefinition("CREATE FUNCTION \"function\" (arg1, arg2) ...");
		printConsole(schema, function);
		
		function.setPhysicalName("FUNCTION", false);
		function.setDefinition("CREATE FUNCTION \"FUNCTION\" (arg1, arg2) ...");
		printConsole(schema, function);
		
		function.setPhysicalName("FUNCTION", false);
		function.setDefinition("CREATE FUNCTION Function (arg1, arg2) ...");
		printConsole(schema, function);
		
		function.setPhysicalName("FUNCTION", false);
		function.setDefinition("CREATE FUNCTION function (arg1, arg2) ...");
		printConsole(schema, function);
		
		System.out.println("######## PROCEDURE ########");
		Procedure procedure = ExerdFactory.eINSTANCE.createProcedure();
		procedure.setPhysicalName("SelfName", false);
		procedure.setDefinition("CREATE PROCEDURE \"ownername\".\"selfname\" (arg1, arg2) ...");
		printConsole(schema, procedure);
		
		procedure.setPhysicalName("SelfName", false);
		procedure.setDefinition("CREATE OR REPLACE PROCEDURE OWNERNAME.\"SELFNAME\" (arg1, arg2) ...");
		printConsole(schema, procedure);
		
		procedure.setPhysicalName("SelfName", false);
		procedure.setDefinition("CREATE PROCEDURE \"OwnerName\".SelfName (arg1, arg2) ...");
		printConsole(schema, procedure);
		
		procedure.setPhysicalName("SelfName", false);
		procedure.setDefinition("CREATE PROCEDURE ownerName.selfName (arg1, arg2) ...");
		printConsole(schema, procedure);
		
		procedure.setPhysicalName("SelfName", false);
		procedure.setDefinition("CREATE PROCEDURE \"selfname\" (arg1, arg2) ...");
		printConsole(schema, procedure);
		
		procedure.setPhysicalName("SelfName", false);
		procedure.setDefinition("CREATE PROCEDURE selfname (arg1, arg2) ...");
		printConsole(schema, procedure);
		
		procedure.setPhysicalName("Procedure", false);
		procedure.setDefinition("CREATE PROCEDURE \"procedure\" (arg1, arg2) ...");
		printConsole(schema, procedure);
		
		procedure.setPhysicalName("Procedure", false);
		procedure.setDefinition("CREATE PROCEDURE \"PROCEDURE\" (arg1, arg2) ...");
		printConsole(schema, procedure);
		
		procedure.setPhysicalName("Procedure", false);
		procedure.setDefinition("CREATE PROCEDURE Procedure (arg1, arg2) ...");
		printConsole(schema, procedure);
		
		procedure.setPhysicalName("Procedure", false);
		procedure.setDefinition("CREATE PROCEDURE procedure (arg1, arg2) ...");
		printConsole(schema, procedure);
		
		System.out.println("######## TRIGGER ########");
		Trigger trigger = ExerdFactory.eINSTANCE.createTrigger();
		trigger.setPhysicalName("selfName", false);
		trigger.setDefinition("CREATE TRIGGER \"ownername\".\"selfname\" (arg1, arg2) ...");
		printConsole(schema, trigger);
		
		trigger.setPhysicalName("selfName", false);
		trigger.setDefinition("CREATE OR REPLACE TRIGGER OWNERNAME.\"SELFNAME\" (arg1, arg2) ...");
		printConsole(schema, trigger);
		
		trigger.setPhysicalName("selfName", false);
		trigger.setDefinition("CREATE TRIGGER \"OwnerName\".SelfName (arg1, arg2) ...");
		printConsole(schema, trigger);
		
		trigger.setPhysicalName("selfName", false);
		trigger.setDefinition("CREATE TRIGGER ownerName.selfName (arg1, arg2) ...");
		printConsole(schema, trigger);
		
		trigger.setPhysicalName("selfName", false);
		trigger.setDefinition("CREATE TRIGGER \"selfname\" (arg1, arg2) ...");
		printConsole(schema, trigger);
		
		trigger.setPhysicalName("selfName", false);
		trigger.setDefinition("CREATE TRIGGER selfname (arg1, arg2) ...");
		printConsole(schema, trigger);
		
		trigger.setPhysicalName("trigger", false);
		trigger.setDefinition("CREATE TRIGGER \"trigger\" (arg1, arg2) ...");
		printConsole(schema, trigger);
		
		trigger.setPhysicalName("trigger", false);
		trigger.setDefinition("CREATE TRIGGER \"TRIGGER\" (arg1, arg2) ...");
		printConsole(schema, trigger);
		
		trigger.setPhysicalName("trigger", false);
		trigger.setDefinition("CREATE TRIGGER Trigger (arg1, arg2) ...");
		printConsole(schema, trigger);
		
		trigger.setPhysicalName("trigger", false);
		trigger.setDefinition("CREATE TRIGGER trigger (arg1, arg2) ...");
		printConsole(schema, trigger);
		
		schema.setPhysicalName("SYS", false);
		trigger.setPhysicalName("V$APM_SNAPSHOT_TRIGGER", false);
		trigger.setDefinition("CREATE TRIGGER SYS.V$APM_SNAPSHOT_TRIGGER  INSTEAD OF UPDATE on V$APM_SNAPSHOT");
		printConsole(schema, trigger);	
	}

	/**
	 * Resolves filename relative to this class's package and joins lines read while the reader is
	 * ready, with the platform separator, then trims. A missing resource gives a null stream,
	 * which makes the reader constructor throw; once built, the reader is closed even if reading
	 * fails.
	 */
	private static String getDefinitionFromFile(String filename) throws IOException {
		InputStream stream = DefinitionResolver.class.getResourceAsStream(filename);
		BufferedReader bReader = new BufferedReader(new InputStreamReader(stream));
		try {
			StringBuffer buffer = new StringBuffer();
			while (bReader.ready()) {
				buffer.append(bReader.readLine());
				buffer.append(System.getProperty("line.separator"));
			}
			
			return buffer.toString().trim();
		} finally {
			bReader.close();
		}
	}
	
	/**
	 * The object is changed in place, so the second printed line shows the resolved name and
	 * definition.
	 */
	private static void printConsole(Schema owner, View view) {
		System.out.println(view.getPhysicalName() + " / " + view.getDefinition());
		DefinitionResolver.resolve(owner, view);
		System.out.println(view.getPhysicalName() + " / " + view.getDefinition());
		System.out.println();
	}
	
	/**
	 * Same before-and-after print for a function.
	 */
	private static void printConsole(Schema owner, Function function) {
		System.out.println(function.getPhysicalName() + " / " + function.getDefinition());
		DefinitionResolver.resolve(owner, function);
		System.out.println(function.getPhysicalName() + " / " + function.getDefinition());
		System.out.println();
	}
	
	/**
	 * Same before-and-after print for a procedure.
	 */
	private static void printConsole(Schema owner, Procedure procedure) {
		System.out.println(procedure.getPhysicalName() + " / " + procedure.getDefinition());
		DefinitionResolver.resolve(owner, procedure);
		System.out.println(procedure.getPhysicalName() + " / " + procedure.getDefinition());
		System.out.println();
	}

	/**
	 * Same before-and-after print for a trigger.
	 */
	private static void printConsole(Schema owner, Trigger trigger) {
		System.out.println(trigger.getPhysicalName() + " / " + trigger.getDefinition());
		DefinitionResolver.resolve(owner, trigger);
		System.out.println(trigger.getPhysicalName() + " / " + trigger.getDefinition());
		System.out.println();
	}
}

/*
 * Proposes method calls after a dot for whatever Java class the TypeInferrer infers for the
 * receiver expression. Classes with the project's Documented annotation offer only their own
 * methods marked @Introduce, each with help HTML cut down by CSS to that one method. Other classes
 * offer their public methods, with a documentation address for members of java.* classes. Both
 * branches match method names against the typed prefix by camel case and build the same display
 * and replacement layout. The inferrer and the camel-case helper are kept in fields and reused
 * across calls.
 */
package com.quavoto.exerd.xscript.editor.contentassist.proposals;

import com.google.common.base.Objects;
import com.quavoto.exerd.annotations.Documented;
import com.quavoto.exerd.annotations.Introduce;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.ui.swt.SWTExtensions;
import com.quavoto.exerd.xscript.SharedImages;
import com.quavoto.exerd.xscript.editor.HTMLKit;
import com.quavoto.exerd.xscript.editor.contentassist.CompletionProposal;
import com.quavoto.exerd.xscript.editor.contentassist.proposals.internal.CamelCaseExtensions;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.text.contentassist.IContextInformationValidator;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

public class TypeBasedContenxtProcessor extends AbstractCAProcessor {

	@Extension
	private SWTExtensions swtExtensions = SWTExtensions.INSTANCE;

	@Extension
	private TypeInferrer typeInferrer = new TypeInferrer();
	
	@Extension
	private CamelCaseExtensions camelCaseExtensions = new CamelCaseExtensions();

	@Override
	public ICompletionProposal[] computeCompletionProposals(
					final ITextViewer viewer, int offset) {
		try {
			final String prefix = getPrefix(viewer, offset);

			// 마침표(.) 바로 앞에 왔을 때만
			boolean dotPrevious = false;
			try {
				// A prefix at the very start of the document makes getChar throw, and the
				// swallowed exception leaves dotPrevious false.
				dotPrevious = viewer.getDocument()
								.getChar(offset - prefix.length() - 1) == ".".charAt(0);
			} catch (Exception e) {
			}

			if (!dotPrevious) {
				return (ICompletionProposal[]) Conversions.unwrapArray(new ArrayList<ICompletionProposal>(), ICompletionProposal.class);
			}

			Class<?> inferredType = typeInferrer.inferType(viewer, offset);

			// uninferrable type
			if (inferredType == null || inferredType.equals(TypeInferrer.UnknownType.class))
				return (ICompletionProposal[]) Conversions.unwrapArray(new ArrayList<ICompletionProposal>(), ICompletionProposal.class);

			final List<ICompletionProposal> result = new ArrayList<ICompletionProposal>();
			// Documented is com.quavoto.exerd.annotations.Documented, not the java.lang.annotation
			// one.
			Documented annotDocumented = inferredType.getAnnotation(Documented.class);
			boolean documented = !Objects.equal(annotDocumented, null);

			// This choice decides which methods are listed and where their extra info comes from:
			// generated help HTML or a documentation address.
			if(documented){
				// getIntroducedMethods reads getDeclaredMethods, so inherited methods never appear
				// in this branch, and a non-public declared method appears if it carries
				// @Introduce.
				for(final Method method : getIntroducedMethods(inferredType)){
					if(camelCaseExtensions.startsWithCamelCase(method.getName(), prefix)){
						CompletionProposal proposal = new CompletionProposal() {
							{
								setReplacementOff(offset - prefix.length());
								setReplacementLength(prefix.length());
								setReplacementString(method.getName() + "()");
								setDisplayString(method.getName() + "("
												+ IterableExtensions.join(Arrays.asList(method.getParameterTypes()), ", ", new Functions.Function1<Class<?>, CharSequence>() {
													@Override
													public CharSequence apply(Class<?> it) {
														return it.getSimpleName();
													}
									})
									+ ")"
									+ " : "
									+ method.getReturnType().getSimpleName()
									+ " - "
									+ method.getDeclaringClass().getSimpleName());
								
								// The replacement is always the name plus "()". With parameters,
								// the caret stops after the opening parenthesis at name length +
								// 1; otherwise it lands after the closing one, so for size() it
								// sits at 6.
								if(method.getParameterTypes().length > 0)
									setCursorPosition(method.getName().length() + 1);
								else
									setCursorPosition(method.getName().length() + 2);
								
								// generateDoc returns "N/A" when no help page exists for the
								// declaring class.
								setAdditionalProposalInfo(generateDoc(method));
								setImage(SharedImages.getImage("icons/public-method.gif"));
							}
						};
						result.add(proposal);
					}
				}
			}else{
				// getMethods yields public methods, including inherited ones, and isPublic keeps
				// those whose modifiers contain PUBLIC; each overload becomes its own proposal.
				for (final Method m : IterableExtensions.filter(Arrays.asList(inferredType.getMethods()),
								new Functions.Function1<Method, Boolean>() {
									@Override
									public Boolean apply(Method m) {
										return isPublic(m);
									}
					})) {
					if(camelCaseExtensions.startsWithCamelCase(m.getName(), prefix)){
						CompletionProposal proposal = new CompletionProposal() {
							{
								setReplacementOff(offset - prefix.length());
								setReplacementLength(prefix.length());
								setReplacementString(m.getName() + "()");
								// For String.indexOf(String) this display reads indexOf(String) :
								// int - String.
								setDisplayString(m.getName() + "("
												+ IterableExtensions.join(Arrays.asList(m.getParameterTypes()), ", ", new Functions.Function1<Class<?>, CharSequence>() {
											@Override
											public CharSequence apply(Class<?> it) {
												return it.getSimpleName();
											}
									})
									+ ")"
									+ " : "
									+ m.getReturnType().getSimpleName()
									+ " - "
									+ m.getDeclaringClass().getSimpleName());
								
								if(m.getParameterTypes().length > 0)
									setCursorPosition(m.getName().length() + 1);
								else
									setCursorPosition(m.getName().length() + 2);
								
								setImage(SharedImages.getImage("icons/public-method.gif"));
								// Only methods declared in java.* classes get a documentation
								// address; all others get null here.
								setAdditionalProposalInfo(getJavaDocURL(m));
							}
						};
						
						result.add(proposal);
					}
				}
			}
			return (ICompletionProposal[]) Conversions.unwrapArray(result, ICompletionProposal.class);
		} catch (Throwable e) {
			throw Exceptions.sneakyThrow(e);
		}
	}

	/**
	 * The page path is the declaring class's binary name with dots turned into slashes and $
	 * turned into dots, so a nested Map$Entry becomes Map.Entry. The anchor is the method name
	 * plus its canonical parameter names, so String.indexOf(int) yields
	 * java/lang/String.html#indexOf(int) after the fixed base.
	 */
	public String getJavaDocURL(Method m) {
		String result = null;
		
		// The test uses the "java." prefix with its dot, so javax.* classes such as javax.swing
		// types get no address.
		boolean java = m.getDeclaringClass().getCanonicalName()
						.startsWith("java.");
		if (java) {
			result = "http://docs.oracle.com/javase/6/docs/api/"
							+ m.getDeclaringClass().getName()
											.replace(".", "/").replace("$", ".")
							+ ".html#"
							+ m.getName()
							+ "("
							+ IterableExtensions.join(Arrays.asList(m.getParameterTypes()), ", ", new Functions.Function1<Class<?>, CharSequence>() {
									@Override
									public CharSequence apply(Class<?> it) {
										// Canonical names write array parameters as int[] and
										// nested types with dots.
										return it.getCanonicalName();
									}
				}) + ")";
			return result;
		} else
			return null;
	}

	public char[] getCompletionProposalAutoActivationCharacters() {
		return null;
	}

	/**
	 * Null means this processor offers no context information.
	 */
	@Override
	public IContextInformation[] computeContextInformation(ITextViewer viewer,
					int offset) {
		return null;
	}

	public char[] getContextInformationAutoActivationCharacters() {
		return null;
	}

	public String getErrorMessage() {
		return null;
	}

	public IContextInformationValidator getContextInformationValidator() {
		return null;
	}

	private boolean isPublic(Method m) {
		// operator_and is a bitwise AND of the modifier flags, and a non-zero result means the
		// PUBLIC bit is set.
		return swtExtensions.operator_and(m.getModifiers(), Modifier.PUBLIC) != 0;
	}
	
	/*
	 * return introduced methods of the c
	 */
	public Iterable<Method> getIntroducedMethods(Class<?> c){
		// The filtered Iterable is a lazy view, so the @Introduce check runs each time it is
		// iterated.
		return IterableExtensions.filter(Arrays.asList(c.getDeclaredMethods()), new Functions.Function1<Method, Boolean>() {
			@Override
			public Boolean apply(final Method it) {
				Introduce annot = it.getAnnotation(Introduce.class);
				return !Objects.equal(annot, null);
			}
		});
	}
	
	/*
	 * 
	 * @return generated doc
	 */
	public String generateDoc(Method m) {
		// All methods of one class share a single help page, found by the class's simple name; the
		// CSS below then shows only the block for this method.
		try {
			// introduced documentation
			String path = "html/features/xscript/gen/introduced/"
							+ m.getDeclaringClass().getSimpleName() + ".html";

			URL fileUrl = getHelpResource(path);
			if (Objects.equal(fileUrl, null))
				return "N/A";

			// The whole page is read as UTF-8 text before the CSS is inserted.
			String doc = StringUtil.read(fileUrl.openStream(), "UTF-8");

			// css filter
			String cssFilter = "\t#title{\n" + "\t\tdisplay: none;\n"
					+ "\t}\n"
					+ "\t\n"
					+ "\t#header{\n" + "\t\tdisplay : none;\n"
					+ "\t}\n\n"
					+ "\t.method{\n" + "\t\tdisplay: none;\n"
					+ "\t}\n"
					+ "\t\n"
					+ "\t#"
					+ m.getName()
					+ "-"
					+ m.getParameterTypes().length
					+ "{\n"
					+ "\t\tdisplay: block;\n"
					+ "\t}\n";

			// Only "en" and "ko" hide the other language's blocks; any other LANGUAGE value leaves
			// both visible.
			if (Messages.LANGUAGE.equals("en")) {
				cssFilter += "\t \n"
							+ ".lang-ko{\n"
							+ "\tdisplay:none;\n"
							+ "}\n";
			} else if (Messages.LANGUAGE.equals("ko")) {
				cssFilter += " \n"
							+ ".lang-en{\n"
							+ "\tdisplay:none;\n"
							+ "}\n";
			}

			return HTMLKit.insertCSS(doc, cssFilter);
		} catch (Throwable e) {
			throw Exceptions.sneakyThrow(e);
		}
	}
}

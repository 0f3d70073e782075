/*
 * Builds the HTML tooltip text that explains a physical name by looking its parts up in a term
 * dictionary. The caller passes a PhysicalNameCommentGenerationRequest to generate(), which splits
 * the name with the request's splitter. It emits one section for the whole name and then one
 * section per token. Each section has a header with the word and any physical description,
 * followed by a numbered list of the matching terms' names and descriptions. The fixed HTML pieces
 * are instance fields built from the line separator that is in effect when the instance is
 * constructed.
 */
package com.quavoto.exerd.term.doc;

import com.quavoto.exerd.term.model.Term;

import java.util.HashSet;
import java.util.StringTokenizer;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.graphics.Color;

public class PhysicalCommentGenerator
{

	/**
	 * Holds the separator only while create() constructs an instance, so the NL field initializer
	 * can read it; it is null at all other times.
	 */
	protected static String nl;

	/**
	 * Synchronized because the separator passes through a shared static: two concurrent calls
	 * could otherwise see each other's value.
	 */
	public static synchronized PhysicalCommentGenerator create(String lineSeparator)
	{
		nl = lineSeparator;
		PhysicalCommentGenerator result = new PhysicalCommentGenerator();
		nl = null;
		return result;
	}

	/**
	 * Falls back to the system line separator when the instance is built with plain new, as
	 * TermDocument does, rather than through create().
	 */
	public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
	protected final String TEXT_1 = ("\t") + NL;
	protected final String TEXT_2 = NL + "<html>" + NL + "<head>" + NL + "<style type=\"text/css\">" + NL + "body{" + NL + "background-color:";
	protected final String TEXT_3 = ";" + NL + "margin: 3px;" + NL + "font-family: 나눔고딕,맑은고딕,맑은 고딕,돋움,Serif;" + NL + "font-size: 0.7em;" + NL + "}\t" + NL + "</style>" + NL
			+ "</head>" + NL + "<body>";
	protected final String TEXT_4 = NL + "<table style=\"vertical-align:middle;\"><tr><td>" + NL + "<img src=\"data:image/gif;base64,R0lGODlhEAAQAOYAAPf6/yw4St/p+Pr8/zVCVENQYlJfcWBtf3Ol4HWn4nep5Hqs53+y7nKPs2l4iml3iWx4h5WgrnSn4nSn4Xms53ms5nyw63yv6nyw6n+z7n+z7YK28Ye894W59Im++om++Yi894vA+4q++Wx5h3B6hez1//L4/296he/3/3B7hez2/297hXR8g/T6/3N8g3N8gnZ9gpCntHZ9gXd+gXd+gHuAfnuBfn+Ce4OFeIOFeYSFeYOEeIOEeYSFeIeHdoeGdo6LcYuJdIuIc4uIdJKNbpGMcI+LcZiQa5WObJaPbZKMb5KMcI+KcaynkFRNMJmQa5aObZOMbpuRapmPasvHwP///////wAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAACH5BAEAAFYALAAAAAAQABAAAAekgFaCg4NUUlKEiVZNT0cxIVOKVkhQUI8hmEmSUSIfIh4fnkpORIlGHCAch1IcQFVMiUMdRUVVVUsdQVVCiT8bOLY6PRs+VT6JORkwMjIMGRo8AzuJNxYYF9fYNwA3iTYUFAvgFQs1LTWJMwrr7Ao0JjOJLBITEgkNLi4vKC6JKwgNSKSIIKBECRUnEo2AQFCAw4cjFAUIQKCAgQMPHDx4IKnjoEAAOw==\" />" + NL
			+ "</td>" + NL + "<td>" + NL + "<b>";
	protected final String TEXT_5 = NL;
	protected final String TEXT_6 = NL + "(";
	protected final String TEXT_7 = ")";
	protected final String TEXT_8 = NL + "</b>" + NL + "</td>" + NL + "</tr>" + NL + "</table>" + NL + "<p style=\"margin:0px; margin-left:10px; margin-bottom:10px;\">";
	protected final String TEXT_9 = NL + "\t\t\t<sup style=\"color:#ff3366;\">";
	protected final String TEXT_10 = "</sup> ";
	protected final String TEXT_11 = " : ";
	protected final String TEXT_12 = "<br/>\t";
	protected final String TEXT_13 = NL + "</p>";
	protected final String TEXT_14 = " " + NL + "</table>" + NL + "</body>" + NL + "</html>";

	/**
	 * The argument must be a PhysicalNameCommentGenerationRequest, or the cast throws. The
	 * document's dictionary must already be loaded, because getTermDictionary() is dereferenced
	 * without a check. A term matches a word when the word equals its physical name or is one of
	 * its physical synonyms.
	 */
	public String generate(Object argument)
	{
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(TEXT_1);
		final PhysicalNameCommentGenerationRequest request = (PhysicalNameCommentGenerationRequest) argument;
		// With an empty splitter, which is the preference default, StringTokenizer has no
		// delimiters and yields the whole name as a single token.
		StringTokenizer t = new StringTokenizer(request.physicalName, request.splitter);
		final TermDocument doc = request.document;
		Color bgColor = ColorConstants.tooltipBackground;
		// Formats the tooltip background colour as a CSS hex colour, so RGB (255,255,225) becomes
		// #ffffe1.
		String bgColorHTML = String.format("#%02x%02x%02x", bgColor.getRed(), bgColor.getGreen(), bgColor.getBlue());
		stringBuffer.append(TEXT_2);
		stringBuffer.append(bgColorHTML);
		stringBuffer.append(TEXT_3);
		boolean isFirst = true;
		// isFirst forces one pass for the whole name even when the tokenizer has no elements;
		// every later pass consumes one token.
		while (isFirst || t.hasMoreElements())
		{
			final String physicalWord;
			String physicalDesc = null;
			if (isFirst)
			{
				physicalWord = request.physicalName;
				isFirst = false;
				boolean isMatch = false;
				// For the whole name, only the first matching term's physical description is used.
				for (Term eachTerm : doc.getTermDictionary().getTerm())
				{
					isMatch = physicalWord.equals(eachTerm.getPhysicalName()) || eachTerm.getPhysicalSynonyms().contains(physicalWord);
					if (isMatch)
					{
						physicalDesc = eachTerm.getPhysicalDescription();
						break;
					}
				}

				// The whole-name section is dropped unless the name matches a term and also
				// contains an underscore. For example, a matched CUST_NO gets its own section
				// before the CUST and NO sections, while a matched CUSTNO shows only its token
				// sections.
				if (isMatch == false || physicalWord.contains("_") == false)
				{
					continue;
				}
			} else
			{
				physicalWord = t.nextToken();
				// A set is used so that several terms sharing a description list it only once.
				HashSet<String> pds = new HashSet<>();
				for (Term eachTerm : doc.getTermDictionary().getTerm())
				{
					final boolean isMatch = physicalWord.equals(eachTerm.getPhysicalName()) || eachTerm.getPhysicalSynonyms().contains(physicalWord);
					if (isMatch)
					{
						String eachPD = eachTerm.getPhysicalDescription();
						// Skips null or blank descriptions and any description that merely repeats
						// the word, ignoring case, so NO with description "no" shows no
						// parenthesis.
						if (eachPD != null && eachPD.trim().length() > 0 && physicalWord.toLowerCase().equals(eachPD.toLowerCase()) == false)
							pds.add(eachPD);
					}
				}
				if (pds.size() > 0)
				{
					// 설명들을 쉼표로 이어 붙인다.
					StringBuffer buf = new StringBuffer();
					// Joins with ", " in the set's iteration order, which is not the dictionary
					// order.
					String[] arr = pds.toArray(new String[pds.size()]);
					for (int i = 0; i < arr.length; i++)
					{
						buf.append(arr[i]);
						if (i < arr.length - 1)
							buf.append(", ");
					}
					physicalDesc = buf.toString();
				}
			}
			// The header is written even for a token that matches no term, in which case the
			// paragraph below is left empty.
			stringBuffer.append(TEXT_4);
			stringBuffer.append(TEXT_5);
			stringBuffer.append(physicalWord);
			if (physicalDesc != null)
			{
				stringBuffer.append(TEXT_6);
				stringBuffer.append(physicalDesc);
				stringBuffer.append(TEXT_7);
			}
			stringBuffer.append(TEXT_8);
			{
				// 텀의 정의를 쫙 찾아준다.
				int count = 1;
				// Numbering restarts at 1 in every section and counts only the matching terms.
				for (Term eachTerm : doc.getTermDictionary().getTerm())
				{
					boolean isMatch = false;

					isMatch = physicalWord.equals(eachTerm.getPhysicalName()) || eachTerm.getPhysicalSynonyms().contains(physicalWord);
					if (isMatch)
					{
						// 있네 정의 추가하자
						{
							stringBuffer.append(TEXT_9);
							stringBuffer.append(count++);
							stringBuffer.append(TEXT_10);
							stringBuffer.append(eachTerm.getName());
							stringBuffer.append(TEXT_11);
							stringBuffer.append(eachTerm.getDescription());
							stringBuffer.append(TEXT_12);
						}
					}
				}
			}
			stringBuffer.append(TEXT_13);
		}

		stringBuffer.append(TEXT_14);
		return stringBuffer.toString();
	}
}

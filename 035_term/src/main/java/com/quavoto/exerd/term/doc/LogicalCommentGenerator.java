/*
 * Builds the HTML tooltip shown for a logical name. For each term in the request's combination, it
 * gives the matched word and its description, then numbers the dictionary terms that match that
 * word together with their physical names and descriptions.
 */
package com.quavoto.exerd.term.doc;

import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermEntry;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.graphics.Color;

public class LogicalCommentGenerator
{
  /**
   * Hands the line separator from create to the NL field initializer during construction; it is
   * null at any other time.
   */
  protected static String nl;
  /**
   * Synchronized because the separator passes through the shared static field, which is set before
   * construction and reset afterwards.
   */
  public static synchronized LogicalCommentGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    LogicalCommentGenerator result = null;
    result = new LogicalCommentGenerator();
    nl = null;
    return result;
  }
  
  /**
   * Falls back to the system line separator when the instance is built directly rather than
   * through create.
   */
  public final String NL = nl == null ? System.getProperties().getProperty("line.separator") : nl;
  protected final String TEXT_1 = "";
  protected final String TEXT_2 = NL + "<html>" + NL + "<head>" + NL + "<style type=\"text/css\">" + NL + "body {" + NL + "	background-color: ";
  protected final String TEXT_3 = ";" + NL + "	margin: 3px;" + NL + "	font-family: 나눔고딕, 맑은고딕, 맑은 고딕, 돋움, Serif;" + NL + "	font-size: 0.7em;" + NL + "}" + NL + "</style>" + NL + "</head>" + NL + "<body>" + NL + "	";
  protected final String TEXT_4 = NL + "	";
  /**
   * The icon is an inline GIF data URI, so the HTML needs no external image file.
   */
  protected final String TEXT_5 = NL + "	<table style=\"vertical-align: middle;\">" + NL + "		<tr>" + NL + "			<td><img" + NL + "				src=\"data:image/gif;base64,R0lGODlhEAAQAOYAAPf6/yw4St/p+Pr8/zVCVENQYlJfcWBtf3Ol4HWn4nep5Hqs53+y7nKPs2l4iml3iWx4h5WgrnSn4nSn4Xms53ms5nyw63yv6nyw6n+z7n+z7YK28Ye894W59Im++om++Yi894vA+4q++Wx5h3B6hez1//L4/296he/3/3B7hez2/297hXR8g/T6/3N8g3N8gnZ9gpCntHZ9gXd+gXd+gHuAfnuBfn+Ce4OFeIOFeYSFeYOEeIOEeYSFeIeHdoeGdo6LcYuJdIuIc4uIdJKNbpGMcI+LcZiQa5WObJaPbZKMb5KMcI+KcaynkFRNMJmQa5aObZOMbpuRapmPasvHwP///////wAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAACH5BAEAAFYALAAAAAAQABAAAAekgFaCg4NUUlKEiVZNT0cxIVOKVkhQUI8hmEmSUSIfIh4fnkpORIlGHCAch1IcQFVMiUMdRUVVVUsdQVVCiT8bOLY6PRs+VT6JORkwMjIMGRo8AzuJNxYYF9fYNwA3iTYUFAvgFQs1LTWJMwrr7Ao0JjOJLBITEgkNLi4vKC6JKwgNSKSIIKBECRUnEo2AQFCAw4cjFAUIQKCAgQMPHDx4IKnjoEAAOw==\" />"
+ NL + "			</td>" + NL + "			<td><b> ";
  protected final String TEXT_6 = NL + "			</b></td>" + NL + "		</tr>" + NL + "		<tr>" + NL + "			<td>&nbsp;</td>" + NL + "			<td>" + NL + "				<p style=\"font-size: 11\">";
  protected final String TEXT_7 = "</p>" + NL + "			</td>" + NL + "		</tr>" + NL + "	</table>" + NL + "	<p style=\"margin: 0px; margin-left: 10px; margin-bottom: 10px;\">" + NL + "		";
  protected final String TEXT_8 = NL + "		<sup style=\"color: #ff3366;\">";
  protected final String TEXT_9 = "</sup>" + NL + "		";
  protected final String TEXT_10 = NL + "		:" + NL + "		";
  protected final String TEXT_11 = "<br />" + NL + "		";
  protected final String TEXT_12 = NL + "	</p>" + NL + "	";
  protected final String TEXT_13 = NL + "	</table>" + NL + "</body>" + NL + "</html>";

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(TEXT_1);
LogicalNameCommentGenerationRequest request = (LogicalNameCommentGenerationRequest) (argument);
TermDocument doc = request.document;

Color bgColor = ColorConstants.tooltipBackground;  
// Formats the tooltip background as a hex color, e.g. red 255, green 255, blue 225 becomes
// "#ffffe1".
String bgColorHTML = String.format("#%02x%02x%02x", bgColor.getRed(), bgColor.getGreen(), bgColor.getBlue());
    stringBuffer.append(TEXT_2);
    stringBuffer.append(bgColorHTML);
    stringBuffer.append(TEXT_3);
    
 String logicalWord = null;
 logicalWord = request.logicalName;
    stringBuffer.append(TEXT_4);
    // Each entry of the combination produces its own table and physical-name paragraph in the
    // output.
    for(TermEntry eachTermEntry : request.termCombination) {
     
     String logicalName = null;
     String logicalDescription = null;
     if(eachTermEntry instanceof Term) {
     
	     Term eachTerm = (Term)eachTermEntry;
	     // A plain substring test against the whole logical name; logicalName in the request must
	     // not be null once a Term entry is reached.
	     if(logicalWord.contains( eachTerm.getName() )) {
	     	logicalName = eachTerm.getName();
	     	logicalDescription = eachTerm.getDescription();
	     }
	     
	     // Synonyms are checked after the name, so the last synonym found in the logical word
	     // overrides a name match.
	     for(String eachSynonym : eachTerm.getSynonyms()) {
	     	if(logicalWord.contains(eachSynonym)) {
	     		logicalName = eachSynonym;
	     		logicalDescription = eachTerm.getDescription();
	     	}
	     }
     }

    stringBuffer.append(TEXT_5);
    stringBuffer.append(logicalName);
    stringBuffer.append(TEXT_6);
    stringBuffer.append(logicalDescription);
    stringBuffer.append(TEXT_7);
    
		// Numbering restarts at 1 for each combination entry and counts only the dictionary terms
		// that match.
		int count = 1;
		for(Term each : doc.getTermDictionary().getTerm()) {
			boolean isMatch = false;
			
			// A dictionary term matches when its name equals the chosen word or its synonym list
			// contains it; a null word matches nothing.
			isMatch = logicalName != null && (logicalName.equals(each.getName()) || each.getSynonyms().contains(logicalName));
		
			if(isMatch) {
    stringBuffer.append(TEXT_8);
    stringBuffer.append(count++);
    stringBuffer.append(TEXT_9);
    stringBuffer.append(each.getPhysicalName());
    stringBuffer.append(TEXT_10);
    stringBuffer.append(each.getPhysicalDescription());
    stringBuffer.append(TEXT_11);
    
			}
		}

    stringBuffer.append(TEXT_12);
    
}

    // Closes the document once, after all per-entry blocks have been appended.
    stringBuffer.append(TEXT_13);
    return stringBuffer.toString();
  }
}

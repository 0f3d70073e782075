/*
 * Builds a small HTML page for a tooltip: a head whose style block gives the body the platform
 * tooltip background color, a margin and a font, then a body holding one paragraph with the
 * argument's text. The page is pieced together from fixed text fields whose line breaks come from
 * NL. create lets a caller choose the separator, while plain construction uses the system one.
 */
package com.quavoto.exerd.library;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.graphics.Color;

@SuppressWarnings("all")
public class TooltipHTMLGenerator
  {
  protected static String nl;
  /**
   * The separator travels through the static nl because field initializers cannot take arguments;
   * the method is synchronized and resets nl to null so a later plain construction falls back to
   * line.separator.
   */
  public static synchronized TooltipHTMLGenerator create(String lineSeparator)
    {
    nl = lineSeparator;
    TooltipHTMLGenerator result = new TooltipHTMLGenerator();
    nl = null;
    return result;
    }

  /**
   * Instance fields initialize in textual order, so NL is set before the TEXT_ fields that
   * concatenate it.
   */
  public final String NL = nl == null
      ? (System.getProperties().getProperty("line.separator")) : nl;                                                                                                             //$NON-NLS-1$
  protected final String TEXT_1 = ""; //$NON-NLS-1$
  protected final String TEXT_2 = "<html>" + NL + "<head>" + NL + "<meta http-equiv=\"Content-Type\" content=\"text/html;charset=UTF-8\" />"
      + NL + "<style type=\"text/css\">";                                                                                                                                        //$NON-NLS-1$
  protected final String TEXT_3 = NL + "body{" + NL + "	background-color:";                                                                                                         //$NON-NLS-1$
  protected final String TEXT_4 = ";" + NL + "	margin: 3px;" + NL
      + "	font-family: 나눔고딕, AppleGhotic, 맑은고딕, 맑은 고딕, 돋움, Serif;" + NL + "	font-size: 0.8em;" + NL + "}  " + NL + "}   " + NL
      + "</style>" + NL + "</head>" + NL + "<body> " + NL + "<p>";                                                                                                               //$NON-NLS-1$
  protected final String TEXT_5 = NL;
  protected final String TEXT_6 = NL + "</p>";                                                                                                                                //$NON-NLS-1$
  protected final String TEXT_7 = "</body>" + NL + "</html> ";                                                                                                                //$NON-NLS-1$

  public String generate(Object argument)
    {
    final StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(TEXT_1);
    stringBuffer.append(TEXT_2);
    final Color bgColor = ColorConstants.tooltipBackground;
    // Each channel becomes two lowercase hex digits, e.g. red 255, green 255, blue 225 gives
    // #ffffe1.
    final String bgColorHTML = String.format("#%02x%02x%02x", bgColor.getRed(), bgColor.getGreen(), bgColor.getBlue());
    stringBuffer.append(TEXT_3);
    stringBuffer.append(bgColorHTML);
    stringBuffer.append(TEXT_4);
    stringBuffer.append(TEXT_5);
    // A null argument throws NullPointerException here.
    stringBuffer.append(argument.toString());
    stringBuffer.append(TEXT_6);
    stringBuffer.append(TEXT_5);
    stringBuffer.append(TEXT_7);
    return stringBuffer.toString();
    }
  }

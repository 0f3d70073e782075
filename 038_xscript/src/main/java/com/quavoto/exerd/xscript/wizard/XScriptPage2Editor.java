/*
 * Builds the settings panel for one XSInfo: a three-column group with a hyperlink per parameter,
 * followed by a checkbox for boolean types or a text field for all others. Below the group, a
 * browser shows the HTML description of the parameter in focus. Every value change is written to
 * the shared RequestXScript through setArgument, which the page turns into a regenerated preview.
 * Each widget keeps its parameter's default as widget data, so when "scriptinfo" is set to this
 * editor's XSInfo again, the fields are reset to those defaults. getControl exposes the panel that
 * the page puts into its PageBook.
 */
package com.quavoto.exerd.xscript.wizard;

import com.quavoto.exerd.xscript.editor.HTMLKit;
import com.quavoto.exerd.xscript.wizard.model.RequestXScript;
import com.quavoto.exerd.xscript.wizard.model.XSDocParameter;
import com.quavoto.exerd.xscript.wizard.model.XSInfo;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.Hyperlink;

public class XScriptPage2Editor {
	private XSInfo xsInfo;
	private RequestXScript request;
	/**
	 * These lists are kept only so the reset in hook() can reach every editor widget.
	 */
	private List<Text> textList = new ArrayList();
	private List<Button> buttonList = new ArrayList();
	private Composite container;
	private Browser browser;
	private Group setupGroup;

	/**
	 * The widgets are created before the listener is added, because the listener walks textList
	 * and buttonList.
	 */
	public XScriptPage2Editor(RequestXScript request, XSInfo xsInfo, Composite parent) {
		this.xsInfo = xsInfo;
		this.request = request;
		this.create(parent);
		this.hook();
	}

	private void create(Composite parent) {
		container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		// Zero margins let the panel sit flush inside the page's PageBook.
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		container.setLayout(layout);

		setupGroup = new Group(container, SWT.NONE);
		setupGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		// Each row fills the three columns: a link plus a checkbox spanning 2; a link plus a
		// string text field plus its "..." toolbar; or a link plus a text field spanning 2.
		setupGroup.setLayout(new GridLayout(3, false));
		setupGroup.setText(Messages.XScriptPage2Editor_설정);

		// With no parameters, only a message label is shown and the method returns before the
		// description browser is created.
		if (xsInfo.getDoc().getParameterMap() == null || xsInfo.getDoc().getParameterMap().size() == 0) {
			Label label = new Label(setupGroup, SWT.WRAP);
			label.setText(Messages.XScriptPage2Editor_이_스크립트는_설정이_없습니다);
			return;
		}
		// Rows follow keyList order, the same order GenerateScriptJob uses for its declarations.
		List<String> keyList = xsInfo.getDoc().getParameterMap().keyList();
		for (Iterator iterator = keyList.iterator(); iterator.hasNext();) {
			String key = (String) iterator.next();
			createEachArgEditor(xsInfo.getDoc().getParameterMap().get(key));
		}

		Group descGroup = new Group(container, SWT.NONE);
		descGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		descGroup.setLayout(new FillLayout());
		descGroup.setText(Messages.XScriptPage2Editor_설명);

		browser = new Browser(descGroup, SWT.NONE);
		// A null parameter gives empty content, so the browser initially shows only the themed
		// background.
		setBrowserCotnent(null);
	}

	private void createBooleanArgumentEditor(final XSDocParameter param) {
		final Button button = new Button(setupGroup, SWT.CHECK);
		GridData layoutData = new GridData();
		layoutData.horizontalSpan = 2;
		button.setLayoutData(layoutData);
		// The default is kept as widget data so hook() can restore it later.
		button.setData(param.getDefaultValue());
		button.setText(param.getShortDescriptionWithoutPeriod());
		buttonList.add(button);

		if (param.getDefaultValue() == null) {
			button.setSelection(false);
		} else {
			// Boolean.valueOf yields true only for "true", ignoring case, so a default such as
			// "yes" starts unchecked.
			button.setSelection(Boolean.valueOf(param.getDefaultValue()));
		}

		button.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				// Writes "true" or "false", which GenerateScriptJob inserts unquoted.
				String value = String.valueOf(button.getSelection());
				request.setArgument(param.getName(), value.trim());
			}
		});
		button.addFocusListener(new FocusListener() {
			@Override
			public void focusLost(FocusEvent e) {
			}

			@Override
			public void focusGained(FocusEvent e) {
				setBrowserCotnent(param);
			}
		});
	}

	private void createEachArgEditor(final XSDocParameter param) {
		Hyperlink link = new Hyperlink(setupGroup, SWT.NONE);
		link.setForeground(ColorConstants.darkBlue);
		String fieldName = null;
		String fieldTooltipText = null;
		// A description containing '.' supplies the tooltip from getShortDescriptionWithoutPeriod,
		// falling back to the no-description message if that is blank; without a '.', the fallback
		// message is used directly.
		int textPos = param.getDescription().indexOf('.');
		if (textPos != -1) {
			fieldName = param.getName();
			fieldTooltipText = param.getShortDescriptionWithoutPeriod();
			if (fieldTooltipText.trim().length() == 0) {
				fieldTooltipText = Messages.XScriptPage2Editor_설명이_없습니다;
			}
		} else {
			fieldName = param.getName();
			fieldTooltipText = Messages.XScriptPage2Editor_설명이_없습니다;
		}

		link.setToolTipText(fieldTooltipText);
		link.setText(fieldName);
		// The underline marks links whose click will show a non-empty description in the browser.
		if (param.getDescription() != null && !param.getDescription().isEmpty()) {
			link.setUnderlined(true);
		}
		link.addHyperlinkListener(new HyperlinkAdapter() {
			public void linkActivated(HyperlinkEvent e) {
				setBrowserCotnent(param);
			}
		});

		if (param.getType().toLowerCase().equals("boolean")) {
			createBooleanArgumentEditor(param);
		} else {
			createTextArgumentEditor(param);
		}
	}

	private void createTextArgumentEditor(final XSDocParameter param) {
		final Text text = new Text(setupGroup, SWT.BORDER);
		text.setData(param.getDefaultValue());
		textList.add(text);
		if (param.getDefaultValue() == null) {
			text.setText("");
		} else {
			text.setText(param.getDefaultValue());
		}
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		// String fields span one column to leave the third for the "..." toolbar; other types span
		// two to fill the row.
		if (param.getType().toLowerCase().equals("string"))
			;
		else
			layoutData.horizontalSpan = 2;
		text.setLayoutData(layoutData);

		text.addListener(SWT.FocusIn, new Listener() {
			@Override
			public void handleEvent(Event event) {
				setBrowserCotnent(param);
				// selectAll is deferred until after the focus event has been processed, so the
				// whole value ends up selected.
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						text.selectAll();
					}
				});
			}
		});

		text.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				// This fires on every keystroke and on programmatic setText, so each change
				// reaches the request and triggers a preview regeneration.
				request.setArgument(param.getName(), text.getText());
			}
		});

		if (param.getType().toLowerCase().equals("string")) {
			ToolBar toolBar = new ToolBar(setupGroup, SWT.FLAT);
			ToolItem button = new ToolItem(toolBar, SWT.PUSH);
			button.setToolTipText(Messages.XScriptPage2Editor_여러줄의_텍스트를_편집하려면_누르십시오);
			button.setText("...");
			button.addListener(SWT.Selection, new Listener() {
				@Override
				public void handleEvent(Event event) {
					TextEditorDialog dialog = new TextEditorDialog(Display.getDefault().getActiveShell(), text.getText(),
							param.getName());

					if (dialog.open() == IDialogConstants.OK_ID) {
						String resultText = dialog.getText();
						// Real line breaks become backslash escapes, so text typed as two lines
						// "a" and "b" becomes the single line a\nb and stays valid inside the
						// quoted declaration.
						String result = resultText.replace("\r", "\\r").replace("\n", "\\n");
						text.setText(result);
					}
				}
			});
		}
	}

	private String getBrowserBackgroundHTMLCode() {
		Color wbColor = browser.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND);
		RGB rgb = wbColor.getRGB();
		// Formats the widget background as CSS hex, for example RGB(240,240,240) becomes
		// "#F0F0F0".
		String hex = String.format("#%02X%02X%02X", rgb.red, rgb.green, rgb.blue);
		return hex;
	}

	public Control getControl() {
		return container;
	}

	private void hook() {
		request.addPropertyChangeListener(new PropertyChangeListener() {

			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("scriptinfo")) {
					// Identity comparison limits the reset to the editor built for the newly
					// selected XSInfo.
					if (evt.getNewValue() == xsInfo) {
						for (Iterator iterator = textList.iterator(); iterator.hasNext();) {
							Text text = (Text) iterator.next();
							String data = (String) text.getData();
							// The text "null" is treated like a missing default and clears the
							// field; the setText calls also push the reset values to the request
							// through the modify listener.
							if (data == null || data.equals("null")) {
								text.setText("");
							} else
								text.setText(data);
						}

						for (Iterator iterator = buttonList.iterator(); iterator.hasNext();) {
							Button button = (Button) iterator.next();
							String data = (String) button.getData();
							if (data == null) {
								button.setSelection(false);
							} else
								button.setSelection(Boolean.valueOf(data));
						}
					}
				}
			}

		});
	}

	/**
	 * Shows the parameter's HTML description with injected CSS for a 12px font and a background
	 * matching the dialog.
	 */
	private void setBrowserCotnent(XSDocParameter param) {
		String content = "";
		if (param != null)
			content = param.getDescription();
		String hex = getBrowserBackgroundHTMLCode();
		content = HTMLKit.insertCSS(content,
				new StringBuilder("html, body{font-size:12px; background-color:").append(hex).append(";}").toString());
		browser.setText(content);
	}
}

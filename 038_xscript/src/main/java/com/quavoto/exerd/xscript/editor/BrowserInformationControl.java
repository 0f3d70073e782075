/*
 * Shows hover or information text in an SWT Browser widget inside a JFace information control.
 * Each constructor hands its arguments to AbstractInformationControl and then calls create(),
 * which builds the browser in createContent before any input arrives. setInput forwards only
 * String input to setInformation. setInformation either loads an http or https address directly,
 * or escapes plain text into a pre block, adds the stylesheet info.css from this class's package
 * through HTMLKit.insertCSS and renders the result. The presenter creator builds a resizable
 * control of the same kind.
 */
package com.quavoto.exerd.xscript.editor;

import com.quavoto.exerd.library.java.StringUtil;

import java.io.IOException;
import java.net.URL;

import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.text.AbstractInformationControl;
import org.eclipse.jface.text.IInformationControl;
import org.eclipse.jface.text.IInformationControlCreator;
import org.eclipse.jface.text.IInformationControlExtension2;
import org.eclipse.jface.text.IInformationControlExtension3;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

@SuppressWarnings("restriction")
public class BrowserInformationControl extends AbstractInformationControl implements
		IInformationControlExtension2,
		IInformationControlExtension3
{
	/**
	 * Filled in by createContent during create(); it stays null until then.
	 */
	private Browser browser;

	/**
	 * Raw text last passed to setInformation, kept before any wrapping; hasContents is true only
	 * once this is non-null.
	 */
	private String information;

	public BrowserInformationControl(Shell parentShell, boolean isResizable)
	{
		super(parentShell, isResizable);
		// create() must run after super so that createContent fills the browser field; setFocus
		// and setInformation use it directly.
		create();
	}

	public BrowserInformationControl(Shell parentShell,
			String statusFieldText)
	{
		super(parentShell, statusFieldText);
		create();
	}

	public BrowserInformationControl(Shell parentShell,
			ToolBarManager toolBarManager)
	{
		super(parentShell, toolBarManager);
		create();
	}

	/**
	 * Returning true lets the hover manager restore a saved location for this control.
	 */
	public boolean restoresLocation()
	{
		return true;
	}

	/**
	 * Returning true lets the hover manager restore a saved size for this control.
	 */
	public boolean restoresSize()
	{
		return true;
	}

	@Override
	public void setFocus()
	{
		// Focus goes to the browser so that key presses such as ESC reach the listener added in
		// createContent.
		browser.setFocus();
	}

	@Override
	public boolean isFocusControl()
	{
		return super.isFocusControl();
	}

	@Override
	public boolean hasContents()
	{
		if (information != null)
			return true;
		return false;
	}

	public void setInformation(String information)
	{
		// Stored before the URL check, so hasContents turns true for both addresses and text.
		this.information = information;
		
		
		// url 이면 setURL
		if (information.startsWith("http:") == true
				 || information.startsWith("https:") == true
				 )
		{
			// Returns early: a loaded address gets neither the HTML wrapper nor the CSS.
			browser.setUrl(information);
			return;
		}
		
		// html document 가 없으면 wrapper 로 감싸주기
		if( information.trim( ).startsWith( "<" ) == false )
		{
			// Text whose trimmed form does not start with "<" is escaped and wrapped; for example
			// "a<b & c" becomes "<html><head></head><body><pre>a&lt;b &amp;
			// c</pre></body></html>". The ampersand is replaced first so the entities made for <
			// and > are not escaped again.
			information = "<html>" + "<head></head>" +
					"<body>" +
					"<pre>" +
					information.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") +
					"</pre>" +
					"</body>" +
					"</html>";
		}
		
		// 이 클래스와 같은 패키지의 info.css 가져오기
		URL css = getClass().getResource("info.css");
		// Stays empty if reading fails, so insertCSS then adds an empty style element.
		String cssContent = "";
		
		try
		{
			cssContent = StringUtil.read(css.openStream(), "UTF-8");
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		
		// css 삽입...
		information =  HTMLKit.insertCSS(information, cssContent);
		

		// The finished markup is rendered as in-memory content rather than loaded from an address.
		browser.setText(information);
	}

	@Override
	/*
	 * @see org.eclipse.jface.text.AbstractInformationControl#createContent(org.eclipse.swt.widgets.Composite)
	 */
	protected void createContent(Composite parent)
	{
		browser = new Browser(parent, SWT.NONE);

		Display display = getShell().getDisplay();
		// The tooltip system colors make the control match native hover colors.
		browser.setForeground(display.getSystemColor(SWT.COLOR_INFO_FOREGROUND));
		browser.setBackground(display.getSystemColor(SWT.COLOR_INFO_BACKGROUND));
		browser.addListener(SWT.FocusIn, new Listener()
		{

			@Override
			public void handleEvent(Event event)
			{
				System.out.println("\uc544\uc624 \uc528\ubc1c");

			}
		});

		// Close this control when ESC is pressed.
		browser.addKeyListener(new KeyListener()
		{
			@Override
			public void keyReleased(KeyEvent e)
			{
			}

			@Override
			public void keyPressed(KeyEvent e)
			{
				if (e.character == SWT.ESC)
				{
					// Disposing the shell closes the whole control; the check runs on key press
					// only.
					getShell().dispose();
				}
			}
		});

	}

	@Override
	/*
	 * @see org.eclipse.jface.text.AbstractInformationControl#setInput(java.lang.Object)
	 */
	public void setInput(Object input)
	{
		// Skips non-string input and any browser that is missing or already disposed, because
		// setInformation writes straight into the widget.
		if (input instanceof String && browser != null &&
				browser.isDisposed() == false)
			setInformation((String) input);

	}

	/*
	 * @see org.eclipse.jface.text.IInformationControlExtension2#getInformationPresenterControlCreator()
	 */
	public IInformationControlCreator getInformationPresenterControlCreator()
	{
		return new IInformationControlCreator()
		{

			public IInformationControl createInformationControl(Shell parent)
			{
				// Each call of the returned creator builds a new resizable control on the given
				// shell, instead of the status-field variant.
				return new BrowserInformationControl(parent, true);
			}
		};
	}

}

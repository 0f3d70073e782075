/*
 * Provides the plugin's single output console in the console view, with separately colored streams
 * for normal, info, warning and error text. getSingleton creates it on first call, registers it
 * with the console manager, subscribes it to the plugin preference store and applies the stored
 * show-on-write preference. The four print streams are made on first request. setActivateOnWrite
 * pushes the show-on-write flag to all four, so a preference change reaches them through
 * propertyChange. firePropertyChange is routed onto the display thread so listeners run on the UI
 * thread whichever thread triggers it.
 */
package com.quavoto.exerd.console;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.gefviewers.shared.Colors;

import java.io.UnsupportedEncodingException;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.console.ConsolePlugin;
import org.eclipse.ui.console.IConsole;
import org.eclipse.ui.console.IConsoleManager;
import org.eclipse.ui.console.IOConsole;
import org.eclipse.ui.console.IOConsoleOutputStream;

public class ErdConsole extends IOConsole implements IPropertyChangeListener {

	public final static String TYPE = "erd-console";

	/**
	 * Created by getSingleton; calling the public constructor directly yields a console that is
	 * neither registered nor listening to preferences.
	 */
	private static ErdConsole INSTANCE;

	public static ErdConsole getSingleton() {
		if (INSTANCE == null) {
			// Registration and listener setup happen only when the instance is first made; later
			// calls just return it.
			INSTANCE = new ErdConsole();
			IConsoleManager consoleManager = ConsolePlugin.getDefault().getConsoleManager();
			consoleManager.addConsoles(new IConsole[] { INSTANCE });
			ExerdCore.getDefault().getPreferenceStore().addPropertyChangeListener(INSTANCE);
			// The listener only sees later changes, so the value already stored is read and
			// applied once here.
			INSTANCE.setActivateOnWrite(ExerdCore.getDefault().getPreferenceStore()
					.getBoolean("com.quavoto.exerd.preference.IConsolePreferenceConstants.SHOW_CONSOLE_WHEN_WRITE"));
		}
		return INSTANCE;
	}

	private ErdConsolePrintStream errorStream;
	private ErdConsolePrintStream infoStream;
	private ErdConsolePrintStream normalStream;
	private ErdConsolePrintStream warnStream;

	/**
	 * Starts false, so setActivateOnWrite(false) on a fresh console returns at once without
	 * creating any streams.
	 */
	private boolean isActiveOnWrite;

	public ErdConsole() {
		// Arguments are display name, console type, an icon from the plugin bundle, a null
		// encoding and true for automatic lifecycle.
		super(Messages.ErdConsole_EXERD_CONSOLE, TYPE, ImageDescriptor.createFromURL(ExerdCore.getDefault().getBundle()
				.getResource("icon/common/erd_editor.gif")), (String) null, true);
	}

	@Override
	public void firePropertyChange(final Object source, final String property, final Object oldValue,
			final Object newValue) {
		// From a non-UI thread the call is re-run through syncExec, which blocks the caller until
		// the UI thread has fired the event.
		if (Thread.currentThread() != Display.getDefault().getThread()) {
			Display.getDefault().syncExec(new Runnable() {
				@Override
				public void run() {
					ErdConsole.this.firePropertyChange(source, property, oldValue, newValue);
				}
			});
			return;
		}

		super.firePropertyChange(source, property, oldValue, newValue);
	}

	public synchronized ErdConsolePrintStream getErrorStream() {
		// The getters are synchronized so two threads asking at once cannot each create a stream;
		// the other three getters follow this same pattern with their own colors.
		if (this.errorStream == null) {
			IOConsoleOutputStream newOutputStream = newOutputStream();
			newOutputStream.setEncoding("utf-8"); //$NON-NLS-1$
			newOutputStream.setColor(ColorConstants.red);
			try {
				this.errorStream = new ErdConsolePrintStream(newOutputStream, "utf-8"); //$NON-NLS-1$
			} catch (UnsupportedEncodingException e) {
				// If the encoding is rejected the field stays null, so this call returns null and
				// the next call tries to build the stream again.
				e.printStackTrace();
			}
		}
		return this.errorStream;
	}

	public synchronized ErdConsolePrintStream getInfoStream() {
		if (this.infoStream == null) {
			IOConsoleOutputStream newOutputStream = newOutputStream();
			newOutputStream.setColor(ColorConstants.blue);
			newOutputStream.setEncoding("utf-8"); //$NON-NLS-1$
			try {
				this.infoStream = new ErdConsolePrintStream(newOutputStream, "utf-8"); //$NON-NLS-1$
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return this.infoStream;
	}

	/**
	 * Normal output keeps the console's default color.
	 */
	public synchronized ErdConsolePrintStream getNormalStream() {
		if (this.normalStream == null) {
			IOConsoleOutputStream newOutputStream = newOutputStream();
			newOutputStream.setEncoding("utf-8"); //$NON-NLS-1$
			try {
				this.normalStream = new ErdConsolePrintStream(newOutputStream, "utf-8"); //$NON-NLS-1$
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return this.normalStream;
	}

	public synchronized ErdConsolePrintStream getWarnStream() {
		if (this.warnStream == null) {
			IOConsoleOutputStream newOutputStream = newOutputStream();
			newOutputStream.setColor(Colors.darkOrange);
			newOutputStream.setEncoding("utf-8"); //$NON-NLS-1$
			try {
				this.warnStream = new ErdConsolePrintStream(newOutputStream, "utf-8"); //$NON-NLS-1$
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return this.warnStream;
	}

	public boolean isActivateOnWrite() {
		return this.isActiveOnWrite;
	}

	@Override
	public void propertyChange(PropertyChangeEvent event) {
		// Other preference keys are ignored; the new value is read back from the store rather than
		// taken from the event.
		if ("com.quavoto.exerd.preference.IConsolePreferenceConstants.SHOW_CONSOLE_WHEN_WRITE".equals(event.getProperty())) {
			setActivateOnWrite(ExerdCore.getDefault().getPreferenceStore()
					.getBoolean("com.quavoto.exerd.preference.IConsolePreferenceConstants.SHOW_CONSOLE_WHEN_WRITE"));
		}
	}

	public void setActivateOnWrite(boolean activateOnWrite) {
		if (this.isActiveOnWrite == activateOnWrite)
			return;

		// Each getter creates its stream if it does not exist yet, so turning the flag on brings
		// all four streams into being.
		getNormalStream().setActivateOnWrite(activateOnWrite);
		getWarnStream().setActivateOnWrite(activateOnWrite);
		getInfoStream().setActivateOnWrite(activateOnWrite);
		getErrorStream().setActivateOnWrite(activateOnWrite);
		// Stored last, after every stream has the new setting.
		this.isActiveOnWrite = activateOnWrite;
	}

}

/*
 * Keeps an open content proposal popup in step with typing in a Text control. Each edit is queued
 * through asyncExec to handleModified, which skips repeats of the last seen text and the one
 * notification after an accepted proposal, then reads the adapter's private popup and proposals by
 * reflection and passes the proposals to the popup's setProposals. The fields value and
 * consumeModify carry state between notifications, and most reflective lookups are kept in fields
 * after first use.
 */
package com.quavoto.exerd.library;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.eclipse.jface.fieldassist.ContentProposalAdapter;
import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.IContentProposalListener;
import org.eclipse.jface.fieldassist.IContentProposalProvider;
import org.eclipse.jface.fieldassist.IControlContentAdapter;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.fieldassist.ContentAssistCommandAdapter;

public class MyContentProposalAdapter extends ContentAssistCommandAdapter
		implements IContentProposalListener {
	
	/**
	 * Set by proposalAccepted and cleared by handleModified when it drops the next changed-text
	 * notification; that dropped notification does not update value.
	 */
	private boolean consumeModify = false;
	private Class<?> contentProposalPopupClass;
	private Field popupField;
	private Method popupSetProposalMethod;
	private Method _getProposalsMethod;
	/**
	 * Text as of the last refresh; null until the first handled edit, so that edit is never
	 * skipped as a repeat.
	 */
	private String value;
	private ModifyListener modifyListener;
	
	public MyContentProposalAdapter(final Control control, IControlContentAdapter controlContentAdapter, IContentProposalProvider proposalProvider, char[] autoActivationCharacters) {
		super(control, controlContentAdapter, proposalProvider, "org.eclipse.ui.edit.text.contentAssist.proposals", autoActivationCharacters);
		if (control instanceof Text ){
			// Listeners are attached only for a Text, since getText casts the control to Text.
			getText().addModifyListener(getModifyListener());
			getText().addDisposeListener(new DisposeListener() {
				@Override
				public void widgetDisposed(DisposeEvent e) {
					// getModifyListener returns the same cached instance, so this removes exactly
					// the listener added above.
					getText().removeModifyListener(getModifyListener());
				}
			});
		}
		// Registers this adapter so proposalAccepted is told when a proposal is picked.
		addContentProposalListener(this);
	}
	
	/**
	 * Finds the nested popup class by its binary name among ContentProposalAdapter's declared
	 * classes and caches it; if none matches, null is returned and the scan repeats on the next
	 * call.
	 */
	private Class<?> getContentProposalPopupClass() {
		if (contentProposalPopupClass == null) {
			Class<?>[] declaredClasses =
				ContentProposalAdapter.class.getDeclaredClasses();
			for (Class<?> each : declaredClasses) {
				if (each.getName()
					.equals("org.eclipse.jface.fieldassist.ContentProposalAdapter$ContentProposalPopup")) { //$NON-NLS-1$
					contentProposalPopupClass = each;
					break;
				}
			}
		}
		return contentProposalPopupClass;
	}
	
	public ModifyListener getModifyListener() {
		if (this.modifyListener == null) {
			this.modifyListener = new ModifyListener() {
				@Override
				public void modifyText(final ModifyEvent e) {
					// Handling runs on the UI thread through Display.getDefault(), after this
					// modify event has returned.
					Display.getDefault().asyncExec(new Runnable() {

						@Override
						public void run() {
							handleModified(e);
						}
					});
				}
			};
		}
		return this.modifyListener;
	}
	
	private Object getPopupDialog(){
		try {
			if (this.popupField == null) {
				// Looked up once and cached; any reflective failure is printed and null returned,
				// which handleModified treats as no popup.
				this.popupField = ContentProposalAdapter.class.getDeclaredField("popup"); //$NON-NLS-1$
				this.popupField.setAccessible(true);
			}
			return this.popupField.get(this);
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	private Method getPopupDialog_setProposalsMethod() {
		if (this.popupSetProposalMethod == null) {
			try {
				// Looked up on the nested popup class with a single IContentProposal[] parameter;
				// on failure the field stays null and the lookup is retried on later calls.
				this.popupSetProposalMethod =
					getContentProposalPopupClass().getDeclaredMethod("setProposals", //$NON-NLS-1$
						new Class[] {
							IContentProposal[].class
						});
				this.popupSetProposalMethod.setAccessible(true);
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			}
		}
		return this.popupSetProposalMethod;
	}
	
	private IContentProposal[] getProposals(){
		Object result = null;
		try {
			// Calls the adapter's no-argument getProposals on this adapter; if the call fails, the
			// exception is printed and null is returned.
			result = getProposalsMethod().invoke(this);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		return (IContentProposal[])result;
	}
	
	private Method getProposalsMethod() {
		try {
			// Unlike the other lookups, this one runs on every call and overwrites the field.
			this._getProposalsMethod =
				ContentProposalAdapter.class.getDeclaredMethod("getProposals", //$NON-NLS-1$
					new Class[] {
						});
			this._getProposalsMethod.setAccessible(true);
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
		return this._getProposalsMethod;		
	}
	
	private Text getText(){
		return (Text)getControl();
	}
	
	private void handleModified(ModifyEvent event) {
		
		if (getText().isDisposed() || getText() == null) return;
		
		//ポップアップ画面で選択時に余計な
		//ModifyListenerが起動されるので、ここでregulate
		if (getText().getText().equals(value)) return;
		// Example: after a proposal is accepted, the next notification whose text differs from
		// value lands here, clears the flag and returns without a refresh.
		if (consumeModify) {
			consumeModify = false;
			return;
		}
		final Method setProposals = getPopupDialog_setProposalsMethod();
		try {
			
			Object popupDialog = getPopupDialog();
			if (popupDialog != null) {
				setProposals.invoke(popupDialog, new Object[] {getProposals()});
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		// Example: value "a", then b is typed; "ab" differs, the popup is refreshed and value
		// becomes "ab", so a repeated notification for "ab" returns early.
		value = getText().getText();
	}

	@Override
	public void proposalAccepted(IContentProposal proposal) {
		//proposal選択後の次の変更通知は無視する
		consumeModify = true;
	}

}

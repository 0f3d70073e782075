/*
 * Title-area dialog that tells the user about memory trouble during a large import and links to a
 * tuning help page. create() fills the title, message and window text from Messages, and
 * createDialogArea adds a composite holding one link. createButtonBar places a horizontal
 * separator ahead of the standard buttons. openGuide() parents the dialog on the active workbench
 * window's shell, or on no shell when there is no active window.
 */
package com.quavoto.exerd.erwin.internal;

import com.quavoto.exerd.library.ui.swt.SWTExtensions;

import java.text.MessageFormat;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Procedures;

/**
 * ERwin import 등의 대용량 XML 을 임포트 할 때, JVM heap 을 구성 시 어떤 점을 유의해야 하는 지,
 * 파일의 크기와 가용 메모리의 관계 사이에서 발생할 수 있는 문제 상황에 대해 안내하는 다이얼로그를
 * 제공합니다.
 */
@SuppressWarnings({ "all" })
public class MemoryGuideDialog extends TitleAreaDialog {

	// Xtend extension object whose helpers build the SWT widgets below.
	@Extension
	private SWTExtensions swtExtensions = SWTExtensions.INSTANCE;

	protected MemoryGuideDialog(final Shell shell) {
		super(shell);
	}



	// Opens the dialog with no parent shell, outside the workbench.
	public static void main(String[] args) {
		MemoryGuideDialog _memoryGuideDialog = new MemoryGuideDialog(null);
		_memoryGuideDialog.open();
	}



	public void create() {
		// The title and message are set after super.create(), once the title area exists.
		super.create();
		this.setTitle(Messages.MEMORI_BUJOK_SANGHWANGEURO_BUTEO_BOKGU_DOEEOTSEUMNIDA);
		this.setMessage(Messages.JINHAENGJUNGIDEON_JAGEOBI_CHWISODOEEOTSEUMNIDA);
		Shell _shell = this.getShell();
		_shell.setText("eXERD");
	}



	protected Control createDialogArea(Composite parent) {
		Control _xblockexpression = null;
		{
			Control _createDialogArea = super.createDialogArea(parent);
			Composite container = ((Composite) _createDialogArea);
			final Procedures.Procedure1<Composite> _function = new Procedures.Procedure1<Composite>() {
				public void apply(Composite it) {
					// The composite fills the dialog area and lays out its single link with a grid
					// layout.
					GridData _filL_BOTH = MemoryGuideDialog.this.swtExtensions.FILL_BOTH();
					it.setLayoutData(_filL_BOTH);
					GridLayout _newGridLayout = MemoryGuideDialog.this.swtExtensions.newGridLayout();
					it.setLayout(_newGridLayout);
					final Procedures.Procedure1<Link> _function = new Procedures.Procedure1<Link>() {
						public void apply(Link it) {
							final String anchor1 = "<a>";
							final String anchor2 = "</a>";
							final String messagePattern = Messages._0_EXERD_SIRAENGSEONGNEUNG_TYUNING_GAIDEU_1_REUL_CHAMJOHASIPSIO;
							Object[] _argumentsArray = { anchor1, anchor2 };
							// MessageFormat puts "<a>" at {0} and "</a>" at {1}, so the message
							// text between those placeholders becomes the clickable part of the
							// Link.
							String _format = MessageFormat.format(messagePattern, _argumentsArray);
							it.setText(_format);
							final Procedures.Procedure1<Link> _function = new Procedures.Procedure1<Link>() {
								public void apply(final Link it) {
									String _plus = ("http://help.example:8081/help/" + "index.jsp?topic=%2F");
									String _plus_1 = (_plus + "com.quavoto.exerd.help");
									String _plus_2 = (_plus_1 + "%2F");
									String _plus_3 = (_plus_2 + "html");
									String _plus_4 = (_plus_3 + "%2F");
									String _plus_5 = (_plus_4 + "gettingstarted");
									String _plus_6 = (_plus_5 + "%2F");
									String _plus_7 = (_plus_6 + "tuning");
									String _plus_8 = (_plus_7 + "%2F");
									String _plus_9 = (_plus_8 + "tuning");
									String _plus_10 = (_plus_9 + ".html");
									// Selecting the link hands the help page address to the
									// system's default program for it.
									Program.launch(_plus_10);
								}
							};
							MemoryGuideDialog.this.swtExtensions.setOnSelection(it, _function);
						}
					};
					MemoryGuideDialog.this.swtExtensions.newLink(it, _function);
				}
			};
			// The new composite, not the default container, is returned as the dialog area
			// control.
			Composite _newComposite = this.swtExtensions.newComposite(container, _function);
			_xblockexpression = (_newComposite);
		}
		return _xblockexpression;
	}



	protected Control createButtonBar(Composite parent) {
		Control _xblockexpression = null;
		{
			final Procedures.Procedure1<Composite> _function = new Procedures.Procedure1<Composite>() {
				public void apply(Composite it) {
					final Procedures.Procedure1<Label> _function = new Procedures.Procedure1<Label>() {
						public void apply(Label it) {
							GridData _filL_HORIZONTAL = MemoryGuideDialog.this.swtExtensions.FILL_HORIZONTAL();
							it.setLayoutData(_filL_HORIZONTAL);
						}
					};
					MemoryGuideDialog.this.swtExtensions.newHorizontalSeperator(it, _function);
				}
			};
			// The separator is created in parent before super.createButtonBar adds the buttons, so
			// it comes ahead of the button row.
			this.swtExtensions.init(parent, _function);
			Control _createButtonBar = super.createButtonBar(parent);
			_xblockexpression = (_createButtonBar);
		}
		return _xblockexpression;
	}



	/**
	 * 다이얼로그를 오픈합니다.
	 */
	public static void openGuide() {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		Shell _shell = null;
		// With no active window, the dialog opens with a null parent shell.
		if (window != null) {
			_shell = window.getShell();
		}
		final Shell windowShell = _shell;
		MemoryGuideDialog _memoryGuideDialog = new MemoryGuideDialog(windowShell);
		_memoryGuideDialog.open();
	}
}

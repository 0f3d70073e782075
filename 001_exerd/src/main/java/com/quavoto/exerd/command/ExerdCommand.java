/*
 * Base for the editor's GEF commands. It holds the command session and derived flag from
 * IExerdCommand, adapts through the platform adapter manager, and turns command-stack events into
 * feedback hooks. stackChanged stores the edit domain and, when that domain has feedback on, calls
 * the pre or post hook that matches the event's detail. Subclasses override the empty hooks, and
 * the redo hooks reuse the execution ones unless overridden. In development mode each instance
 * also records where it was created, for its debug label.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.command.session.CommandSession;
import com.quavoto.exerd.editor.ExerdEditDomain;

import java.text.MessageFormat;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.Platform;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CommandStackEvent;

/**
 * <pre>
 * 무조건 실행되는 명령을 만들고 싶다면
 * canExecute를 false로 리턴하지 말고, ExerdCommand를 상속하면 됨.
 * </pre>
 */
public class ExerdCommand extends Command implements IExerdCommand,
		IAdaptable {
	private boolean isDerived;

	private CommandSession session;

	/** 디버그 모드일때 커맨드 생성한 위치를 저장해 둔다. */
	private String debugCreationPosition = getCreatationDump();

	private ExerdEditDomain exerdEditDomain;

	public Object getAdapter(final Class adapter) {
		return Platform.getAdapterManager().getAdapter(this, adapter);
	}

	/**
	 * Called from a field initializer, so it runs during construction of every instance and the
	 * recorded stack includes the subclass constructor that created it.
	 */
	private String getCreatationDump() {

		// Unless the platform is running in development mode, no stack is captured and a fixed
		// placeholder text is returned instead.
		if (Platform.isRunning() && Platform.inDevelopmentMode()) {

			final StackTraceElement[] element = new Exception()
					.getStackTrace();
			final StringBuffer buffer = new StringBuffer();

			// At most ten frames are kept, joined with CRLF; the first frame is this method
			// itself.
			for (int i = 0; i < Math.min(element.length, 10); i++) {

				if (i > 0) {
					buffer.append("\r\n"); //$NON-NLS-1$
				}
				buffer.append(element[i].toString());
			}

			return buffer.toString();
		}

		return "\uc0dd\ub7b5\ub428"; //$NON-NLS-1$
	}

	@Override
	public String getDebugLabel() {

		return MessageFormat.format("{0}\r\n\ucee4\ub9e8\ub4dc \uc0dd\uc131 \uc704\uce58 : \r\n {1}\r\n -----------------------------\n", //$NON-NLS-1$
						getClass().getSimpleName(), debugCreationPosition);
	}

	public CommandSession getSession() {
		return session;
	}

	public boolean isDerived() {
		return this.isDerived;
	}

	public void setSession(final CommandSession session) {
		this.session = session;
	}

	public void setDerived(final boolean isDerived) {
		this.isDerived = isDerived;
	}

	private void showFeedback(final CommandStackEvent event,
			final ExerdEditDomain exerdEditDomain) {
		final GraphicalViewer viewer = exerdEditDomain
				.getEditorPart().getAdapter(GraphicalViewer.class);
		
		// This assertion sits outside the try, so a missing viewer propagates as an assertion
		// failure instead of being printed.
		Assert.isNotNull(viewer,
								"에디터 파트로 부터 Graphical Viewer를 얻지 못했습니다."); //$NON-NLS-1$
		
		// Each detail constant matches at most one of the checks below, so one hook runs per
		// event.
		final int detail = event.getDetail();
		try {
			if (detail == CommandStack.PRE_EXECUTE) {
				showPreExecutionFeedback(viewer, exerdEditDomain, event);
			}

			if (detail == CommandStack.PRE_REDO) {
				showPreRedoFeedback(viewer, exerdEditDomain, event);
			}

			if (detail == CommandStack.POST_EXECUTE) {
				showPostExecutionFeedback(viewer, exerdEditDomain, event);
			}

			if (detail == CommandStack.POST_REDO) {
				showPostRedoFeedback(viewer, exerdEditDomain, event);
			}

			if (detail == CommandStack.PRE_UNDO) {
				showPreUndoFeedback(viewer, exerdEditDomain, event);
			}

			if (detail == CommandStack.POST_UNDO) {
				showPostUndoFeedback(viewer, exerdEditDomain, event);
			}
		} catch (final Exception e) {
			// Failures in a feedback hook are printed and swallowed, so they cannot abort the
			// command stack operation.
			System.err.println( "피드백 표시 실패!" ); //$NON-NLS-1$
			e.printStackTrace();
		}
	}

	protected void showPostExecutionFeedback(final GraphicalViewer viewer,
			final ExerdEditDomain exerdEditDomain,
			final CommandStackEvent event) {
	}

	/**
	 * Redo feedback defaults to the execution feedback; override this hook to tell the two apart.
	 */
	protected void showPostRedoFeedback(final GraphicalViewer viewer,
			final ExerdEditDomain exerdEditDomain,
			final CommandStackEvent event) {
		showPostExecutionFeedback(viewer, exerdEditDomain, event);
	}

	protected void showPostUndoFeedback(final GraphicalViewer viewer,
			final ExerdEditDomain exerdEditDomain,
			final CommandStackEvent event) {
	}

	protected void showPreExecutionFeedback(final GraphicalViewer viewer,
			final ExerdEditDomain exerdEditDomain,
			final CommandStackEvent event) {
	}

	protected void showPreRedoFeedback(final GraphicalViewer viewer,
			final ExerdEditDomain exerdEditDomain,
			final CommandStackEvent event) {
		showPreExecutionFeedback(viewer, exerdEditDomain, event);
	}

	protected void showPreUndoFeedback(final GraphicalViewer viewer,
			final ExerdEditDomain exerdEditDomain,
			final CommandStackEvent event) {
	}

	/**
	 * The edit domain is stored before the feedback check, so getExerdEditDomain reflects the
	 * latest event even when feedback is off.
	 */
	public void stackChanged(final CommandStackEvent event,
			final ExerdEditDomain exerdEditDomain) {
		this.exerdEditDomain = exerdEditDomain;
		if (exerdEditDomain.isShowFeedback()) {
			showFeedback(event, exerdEditDomain);
		}
	}

	public ExerdEditDomain getExerdEditDomain() {
		return exerdEditDomain;
	}

	@Override
	public String toString() {
		// May return null, since the GEF label stays null unless it is set.
		return getLabel();
	}

}

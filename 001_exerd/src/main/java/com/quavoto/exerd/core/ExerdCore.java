package com.quavoto.exerd.core;

import com.quavoto.exerd.clipboard.ExerdModelTransfer;
import com.quavoto.exerd.library.ui.eclipse.AbstractExerdUIPlugin;
import com.quavoto.exerd.model.exerd.Clip;
import com.quavoto.exerd.model.exerd.ClipKind;
import com.quavoto.exerd.model.exerd.ExerdFactory;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Version;

public class ExerdCore extends AbstractExerdUIPlugin
{

    // -- 이 싱글톤은 abstract ui plugin 클래스의 플러그인과 동일한 인스턴스를 가리키게 된다.
    private static ExerdCore plugin;

    /** 플러그인 ID */
    public static final String PLUGIN_ID = "com.quavoto.exerd.core"; //$NON-NLS-1$

    /** 제품 명 */
    public final static String PRODUCT_NAME = "eXERD";

    /**
     * Null before start() and after stop(). The log helpers below call it directly, so they need a
     * started plugin.
     */
    public static ExerdCore getDefault()
    {
        return plugin;
    }

    /**
     * 에러로그를 기록한다. 메시지는 예외 객체의 메시지를 사용한다.
     * 
     * @param t 예외 객체
     */
    public static void logError(final Exception t)
    {
        getDefault().getLog().log(
            new Status(IStatus.ERROR, PLUGIN_ID, t.getMessage(), t));
    }

    /**
     * 에러로그를 기록한다.
     * 
     * @param message 에러 메시지 스트링.
     * @param exception 예외 객체
     */
    public static void logError(final String message, final Exception exception)
    {
        getDefault().getLog().log(
            new Status(IStatus.ERROR, PLUGIN_ID, message, exception));
    }

    /**
     * WARNING 로그를 기록한다.
     * 
     * @param warningMessage 경고 메시지
     */
    public static void logWarn(final String warningMessage)
    {
        getDefault().getLog().log(
            new Status(IStatus.WARNING, PLUGIN_ID, warningMessage));
    }

    @Override
    public void start(BundleContext context) throws Exception
    {
        super.start(context);
        // Set before the job is scheduled, because the job reads getDefault().
        plugin = this;

        new CheckAfterUpdateJob().schedule();
    }

    @Override
    public void stop(BundleContext context) throws Exception
    {

        // Runs before plugin is cleared, so getDefault() still returns this instance during the
        // cleanup steps.
        confirmClipboardDispose();

        TempProjectCleaner.clean();
        plugin = null;
        super.stop(context);
    }

    private Version version;

    public Version getVersion()
    {
        if(version == null)
        {
            // Read from the bundle headers once, then cached.
            version = new Version((String)getDefault().getBundle().getHeaders().get("Bundle-Version"));
        }

        return version;
    }

    /**
     * 클립보드에 eXERD 문서를 참조하는 Clip이 있다면 사용자에게 물어보고 제거함.
     */
    private void confirmClipboardDispose()
    {
        // SWT widgets need the UI thread. From another thread the check is reposted with asyncExec
        // to the workbench display, if it is still alive, and this call returns at once, so the
        // dialog may appear after stop() has finished. (Asking
        // Display.getDefault() here would make this thread a new display once the workbench's is gone.)
        if(Display.getCurrent() == null)
        {
            Display uiDisplay = PlatformUI.isWorkbenchRunning() ? PlatformUI.getWorkbench().getDisplay() : null;
            if(uiDisplay != null && !uiDisplay.isDisposed())
            {
                uiDisplay.asyncExec(new Runnable()
                {

                    @Override
                    public void run()
                    {
                        confirmClipboardDispose();
                    }
                });
            }

            System.out.println("비 UI 스레드에서 플러그인이 종료됨!");

            return;
        }

        Display display = Display.getDefault();
        Clipboard clipboard = new Clipboard(display);

        Clip clip = (Clip)clipboard.getContents(ExerdModelTransfer.getInstance());
        if(clip != null && clip.getDocument() != null)
        {
            MessageDialog dialog = new MessageDialog(null, Messages.ExerdCore_3, ExerdImages3.getImage("icon/common/exerd.gif"), Messages.ExerdCore_4, MessageDialog.QUESTION, new String[]{//$NON-NLS-1$
                IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL}, 0);

            // Index 0 is the YES button. Replacing the contents with an empty UNSUPPORTED clip
            // drops the clip that referred to a document.
            if(dialog.open() == 0)
            {
                Clip emptyClip = ExerdFactory.eINSTANCE.createClip();
                emptyClip.setKind(ClipKind.UNSUPPORTED);

                clipboard.setContents(new Object[]{emptyClip}, new Transfer[]{ExerdModelTransfer.getInstance()});

            }
        }

        // Disposed whether or not the user answered yes.
        clipboard.dispose();
    }

}

package com.quavoto.exerd.handler;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.splash.AbstractSplashHandler;

/**
 * 스플래시 화면에서 암호를 입력받는 핸들러
 */
public class SplashHandler extends AbstractSplashHandler {
    /**
     * 초기화 함수, 암호 입력창을 띄우고 올바른 암호가 입력될 때까지 기다립니다.
     * @param splash SWT Shell
     */
    @Override
    public void init(final Shell splash) {
        super.init(splash);
        Rectangle bounds = splash.getBounds();
        // PASSWORD hides the typed characters, and the echo char shows each one as '*'.
        Text text = new Text(splash, SWT.BORDER | SWT.PASSWORD | SWT.SEARCH);
        text.setEchoChar('*');
        text.setMessage("\uc554\ud638\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624.");
        // Placed 5 pixels in from each side and 30 pixels above the bottom of the splash, 20
        // pixels high.
        text.setBounds(5, bounds.height - 30, bounds.width - 10, 20);
        Display display = splash.getDisplay();
        // Pumps the event loop until the typed text equals the expected value. init does not
        // return before then.
        while (!text.getText().equals("PASSWORD_PLACEHOLDER")) {
            if (!display.readAndDispatch()) {
                display.sleep();
            }
            // Keeps the splash active, so keystrokes keep reaching the text field.
            splash.setActive();
        }
        // Locks the field once the text matches.
        text.setEditable(false);
    }

    /**
     * 프로그래스 바 조작이 필요한 경우 반환합니다.
     * @return 프로그래스바 조작권
     */
    @Override
    public IProgressMonitor getBundleProgressMonitor() {
        return super.getBundleProgressMonitor();
    }
}

/*
 * Opens the workbench preferences dialog on the active shell with the subscription preference page
 * preselected, then returns null.
 */
package com.quavoto.exerd.handler;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.ui.dialogs.PreferencesUtil;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * 환경설정의 등록 화면을 여는 핸들러
 */
public class ShowRegisterPageHandler extends AbstractHandler {
    /**
     * 등록 화면을 엽니다
     * @param event 이벤트
     * @return 무값
     */
    public Object execute(final ExecutionEvent event) throws ExecutionException {
        // Passing null for the displayed page IDs and for the page data leaves every preference
        // page listed.
        PreferenceDialog dialog = PreferencesUtil.createPreferenceDialogOn(
                HandlerUtil.getActiveShell(event),
                "com.quavoto.exerd.core.subscription.SubscriptionPreferencePage", null, null);
        dialog.open();
        return null;
    }
}

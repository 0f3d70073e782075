/*
 * Supplies one radio-style menu item per table theme, and each item fires the change-table-theme
 * command with that theme's literal as the "themeLiteral" parameter. Every getContributionItems
 * call disposes the previous items and rebuilds them. The items take the service locator stored by
 * initialize, which must run first.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.model.exerd.theme.TableTheme;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.ui.actions.CompoundContributionItem;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;
import org.eclipse.ui.menus.IWorkbenchContribution;
import org.eclipse.ui.services.IServiceLocator;

/**
 * Table 에 연결되어 있는 테마를 바꿀 수 있게 ContributionItem 을 제공하는 클래스
 */
public class TableThemeContribution extends CompoundContributionItem implements IWorkbenchContribution {
    /**
     * ContributionItem 제거
     */
    @Override
    public void dispose() {
        disposeItems();
        this.serviceLocator = null;
        super.dispose();
    }

    /**
     * ContributionItem 제거
     */
    public void disposeItems() {
        // A null list means no items exist yet or they were already disposed, so the loop is
        // skipped on a repeat call.
        if (items != null) {
            for (IContributionItem eachItem : items) {
                eachItem.dispose();
            }
            items.clear();
            items = null;
        }
        super.dispose();
    }

    /**
     * ContributionItem 의 내용을 가져옵니다.
     * @return ContributionItem 내용
     */
    @Override
    protected IContributionItem[] getContributionItems() {
        // The previous items are disposed before a new list replaces them.
        this.disposeItems();
        items = new ArrayList<IContributionItem>();
        int i = 1;
        for (TableTheme each : TableTheme.VALUES) {
            Map<String, String> parameters = new HashMap<String, String>();
            parameters.put("themeLiteral", each.getLiteral());

            String menonic = null;
            // Mnemonics run from 1 to 9 and then switch to letters: i = 10 gives 'a' and i = 11
            // gives 'b'.
            if (i < 10) {
                menonic = Integer.toString(i);
            } else {
                menonic = Character.toString("abcdefghijklmnopqrstuvwxyz".charAt(i - 10));
            }

            CommandContributionItemParameter param = new CommandContributionItemParameter(this.serviceLocator, null,
                    "com.quavoto.exerd.core.ui.command.changeTableTheme", CommandContributionItem.STYLE_RADIO);
            param.mnemonic = menonic;
            // The label shows the mnemonic after the theme name, so the third theme gets the label
            // "name(3)".
            param.label = MessageFormat.format("{0}({1})", each.getName(), menonic);
            param.parameters = new HashMap<String, String>();
            // The command receives the theme literal, which is how it knows which theme was
            // chosen.
            param.parameters.put("themeLiteral", each.getLiteral());

            CommandContributionItem item = new CommandContributionItem(param);
            items.add(item);
            i++;
        }

        return items.toArray(new IContributionItem[items.size()]);
    }

    /**
     * 서비스 로케이터 지정
     * @param serviceLocator 서비스 로케이터
     */
    @Override
    public void initialize(final IServiceLocator serviceLocator) {
        // Needed before items are built, because each parameter object is created with this
        // locator.
        this.serviceLocator = serviceLocator;
    }

    /** 아이템정보 */
    private ArrayList<IContributionItem> items;

    /** 서비스 로케이터 */
    private IServiceLocator serviceLocator;
}

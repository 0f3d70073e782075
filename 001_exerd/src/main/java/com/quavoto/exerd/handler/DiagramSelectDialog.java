/*
 * Builds a filterable selection dialog over the diagrams opened in the input document. On each
 * query the opened diagrams are copied into a new selection, filtered by name, and reordered so
 * prefix matches come first. Rows show the diagram name, and the message area shows the selected
 * diagram's comment.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.java.KoreanLanguageTool;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.selection.ExerdSelection;
import com.quavoto.exerd.library.selection.ExerdSelectionRule;
import com.quavoto.exerd.library.ui.jface.AbstractFilteredLazyContentProvider;
import com.quavoto.exerd.library.ui.jface.CellStyler;
import com.quavoto.exerd.library.ui.jface.FilteredListSelectionDialog;
import com.quavoto.exerd.library.ui.jface.IFilteredLazyContentProvider;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Document;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * A dialog for selecting diagram on the current document.
 *
 */

@SuppressWarnings("restriction")
public class DiagramSelectDialog extends FilteredListSelectionDialog<Diagram, Document> {

	public DiagramSelectDialog(Shell parentShell) {
		super(parentShell);

		// re-config
		IFilteredLazyContentProvider contentProvider = new AbstractFilteredLazyContentProvider<Diagram, Document>() {
			protected List<Diagram> buildContents(final String query, Map<Object, Object> prop) {

				ExerdSelection<Diagram> result = new ExerdSelection<Diagram>();
				// Filtering and sorting below act on this new selection rather than on the
				// document's list.
				result.addAll(getInput().getOpenedDiagrams());

				// filter
				result.filter(new ExerdSelectionRule<Diagram>() {
					@Override
					public boolean matches(Diagram element) {
						String name = StringUtil.nullToEmpty(element.getName());
						// Matching runs on the serialized name and lower-cases both sides, so the
						// filter ignores case.
						name = KoreanLanguageTool.serialize(name);
						return name.toLowerCase().contains(query.toLowerCase());
					}
				});

				// 노드이름이 키워드로 시작하면 위로
				Collections.sort(result, new Comparator<Diagram>() {

					@Override
					public int compare(Diagram o1, Diagram o2) {
						String n1 = StringUtil.nullToEmpty(o1.getName());
						String n2 = StringUtil.nullToEmpty(o2.getName());

						n1 = KoreanLanguageTool.serialize(n1);
						n2 = KoreanLanguageTool.serialize(n2);

						// Each name scores -1 if it starts with the query and 1 otherwise, so the
						// comparator returns -2, 0 or 2; this prefix test keeps case.
						// Collections.sort is stable, so each group keeps its opened order.
						// Example: query "or" with "color" then "order" yields "order", "color".
						int v1 = n1.startsWith(query) ? -1 : 1;
						int v2 = n2.startsWith(query) ? -1 : 1;
						return v1 - v2;
					}
				});

				return result;
			}
		};
		this.setContentProvider(contentProvider);
		setShellTitle(Messages.DiagramSelectDialog_0);
		setPreferredSize(new Point(400, 300));
	}

	@Override
	protected void initializeDialogSettings(IDialogSettings section) {
		super.initializeDialogSettings(section);
	}

	protected AbstractUIPlugin getBelongingPlugin() {
		return ExerdCore.getDefault();
	}

	@Override
	protected void updateMessage(Diagram currentResult) {

		if (currentResult != null) {
			getMessageLabel().setImage(null);
			// A selection shows its comment, or a fallback text when the comment is null; the base
			// message applies only when nothing is selected.
			getMessageLabel().setText(StringUtil.ifNull(currentResult.getComment(), Messages.DiagramSelectDialog_1));
			return;// 설명이 후순위
		}
		super.updateMessage(currentResult);
	}

	protected void render(ViewerCell cell) {
		CellStyler styler = new CellStyler(cell);
		// The combo's current text is registered as a keyword before the name is appended.
		styler.addKeyword(getSearchCombo().getText());

		Diagram diagram = (Diagram) cell.getElement();
		styler.appendText(StringUtil.nullToEmpty(diagram.getName()));

		styler.applyAndDispose();
	}
}

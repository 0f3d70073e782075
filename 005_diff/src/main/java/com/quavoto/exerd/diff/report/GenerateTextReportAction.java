/*
 * Turns the comparison result stored in a CompareConfiguration into an HTML change report and
 * opens it. run sorts each DiffNode under the "diffs" property: added and removed tables go
 * straight into a TextReportGeneratorInput, and every other node goes to handleOtherCase, which
 * attaches comments to the owning table. The filled input is rendered, written as UTF-8 to a
 * temporary .html file and launched.
 */
package com.quavoto.exerd.diff.report;

import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.diff.model.diff.ChangeKind;
import com.quavoto.exerd.diff.model.diff.DiffNode;
import com.quavoto.exerd.diff.report.TextReportGeneratorInput.ChangedTable;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.Table;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.List;

import org.eclipse.compare.CompareConfiguration;
import org.eclipse.jface.action.Action;
import org.eclipse.swt.SWT;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

public class GenerateTextReportAction extends Action {
	private CompareConfiguration config;

	public GenerateTextReportAction(CompareConfiguration config) {
		super(Messages.GenerateTextReportAction_HTML5_변경_검토_어플리케이션으로_내보내기);
		this.config = config;
		this.setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/report.gif")); //$NON-NLS-1$
	}

	@Override
	public void run() {

		// The property is cast unchecked; when it is absent, an error dialog is shown and no
		// report is produced.
		List<DiffNode> diffModel = (List<DiffNode>) config.getProperty("diffs"); //$NON-NLS-1$

		if (diffModel == null) {
			// A throwaway shell parents the modal box and is disposed once open returns.
			Shell shell = new Shell(Display.getDefault());
			MessageBox messageBox = new MessageBox(shell, SWT.ICON_ERROR | SWT.OK);
			messageBox.setMessage(Messages.GenerateTextReportAction_파일의_내용이_서로_달라_실행할_수_없습니다);
			messageBox.setText(Messages.GenerateTextReportAction_HTML5로_내보내기);
			messageBox.open();
			shell.dispose();

			return;
		}

		TextReportGeneratorInput input = new TextReportGeneratorInput();

		for (DiffNode each : diffModel) {

			// Left holds the new side and right holds the old, so added tables come from left and
			// removed ones from right; both skip handleOtherCase.
			if (each.getKind() == ChangeKind.ADDED && each.getLeft() instanceof Table) {
				input.addedTables.add((Table) each.getLeft());
				continue;
			}

			if (each.getKind() == ChangeKind.REMOVED && each.getRight() instanceof Table) {
				input.removedTables.add((Table) each.getRight());
				continue;
			}

			handleOtherCase(each, input);
		}

		NativeTextReportGenerator generator = new NativeTextReportGenerator();
		String result = generator.generate(input);

		try {
			File tempFile = File.createTempFile("exerd", ".html"); //$NON-NLS-1$ //$NON-NLS-2$
			FileOutputStream fos = new FileOutputStream(tempFile);
			// The stream is closed even when writing fails; any IOException is only printed and
			// the report is not opened.
			try {
				StringUtil.write(result, fos, "utf-8"); //$NON-NLS-1$
			} finally {
				fos.close();
			}

			Program.launch(tempFile.getAbsolutePath());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * For CHANGED nodes the table record is ensured before the feature checks, so a changed table
	 * appears even when none of its changes yields a comment; elements without an owning table are
	 * skipped.
	 */
	private void handleOtherCase(DiffNode each, TextReportGeneratorInput input) {

		if (each.getKind() == ChangeKind.CHANGED) {
			Table table = each.getLeft().findContainer(Table.class);
			if (table == null) {
				return;
			}
			ChangedTable ctable = input.changedTables.ensureChangedTableFor(table);

			if (each.getLeft() instanceof ForeignKeyColumnGroup) {
				ForeignKeyColumnGroup fkcg = (ForeignKeyColumnGroup) each.getLeft();
				if (each.getRelatedFeature().contains(
						ExerdPackage.eINSTANCE.getForeignKeyColumnGroup_UseIndexing())) {

					// The left value is the new state: true reports indexing added and false
					// reports it removed, each with the relationship's physical name.
					if (fkcg.isUseIndexing()) {
						ctable.addComment(MessageFormat.format(
								Messages.GenerateTextReportAction__0__관계에_인덱싱이_추가되었습니다,
								fkcg.getPhysicalName()));
					} else {
						ctable.addComment(MessageFormat.format(
								Messages.GenerateTextReportAction__0__관계에_인덱싱이_제거되었습니다,
								fkcg.getPhysicalName()));
					}
				}
			}

			if (each.getLeft() instanceof Column) {
				Column oldColumn = (Column) each.getRight();
				Column column = (Column) each.getLeft();
				if (each.getRelatedFeature().contains(
						ExerdPackage.eINSTANCE.getNameOwner_LogicalName())) {

					// Arguments are the label, the old logical name from right and the new one
					// from left; for example, column ID renamed from A to B.
					ctable.addComment(MessageFormat.format(
							Messages.GenerateTextReportAction__0_의_논리명이_변경되었습니다___1___2_,
							getLabel(column), oldColumn.getLogicalName(), column.getLogicalName()));
				}
			}
		} else if (each.getKind() == ChangeKind.ADDED || each.getKind() == ChangeKind.REMOVED) {
			// Added elements are read from left and removed ones from right; tables were already
			// handled in run and are skipped here.
			ExerdModel target = each.getKind() == ChangeKind.ADDED ? each.getLeft() : each.getRight();
			if (target instanceof Table) {
				return;
			}

			Table relatedTable = target.findContainer(Table.class);
			if (relatedTable == null) {
				return;
			}

			String targetLabel = null;
			targetLabel = getLabel(target);

			ChangedTable ctable = input.changedTables.ensureChangedTableFor(relatedTable);
			ctable.addComment(KoreanMessageFormat.format(Messages.GenerateTextReportAction__0_이__1_됨,
					new Object[] {
							targetLabel,
							each.getKind() == ChangeKind.ADDED ? Messages.GenerateTextReportAction_추가
									: Messages.GenerateTextReportAction_제거 }));
		}

	}

	/**
	 * Column and ForeignKeyColumnGroup labels get the physical name in parentheses, so a column
	 * named ID gives the column label followed by (ID). PhysicalProperties always take their own
	 * label, overriding any earlier one, and anything else falls back to the other-element label.
	 */
	private String getLabel(ExerdModel model) {
		String result = null;
		if (model instanceof Column) {
			result = Messages.GenerateTextReportAction_컬럼;
		} else if (model instanceof ForeignKeyColumnGroup) {
			result = Messages.GenerateTextReportAction_관계;
		}

		if (model instanceof NameOwner && result != null) {
			result += "(" + ((NameOwner) model).getPhysicalName() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
		}

		if (model instanceof PhysicalProperties) {
			result = Messages.GenerateTextReportAction_물리_속성;
		}

		if (result == null) {
			result = Messages.GenerateTextReportAction_기타_요소;
		}

		return result;
	}

}

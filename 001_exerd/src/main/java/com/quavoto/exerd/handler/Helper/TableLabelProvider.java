package com.quavoto.exerd.handler.Helper;

import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;

import java.text.MessageFormat;

import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * 검색 미리보기에서 항목(테이블)에 대한 레이블 렌더
 * 텍스트의 기본 형식은 "테이블명 - 선언된 곳"
 * 
 */
public class TableLabelProvider extends LabelProvider implements ILabelProvider, DelegatingStyledCellLabelProvider.IStyledLabelProvider {

	public static final String LOCATION_MODEL_VIEW = "모델 뷰"; //$NON-NLS-1$
	public static final String LOCATION_SAME_DIAGRAM = "편집중인 다이어그램"; //$NON-NLS-1$
	
	private Diagram currentLocation; /** 테이블 항목 위치를 표시하고자 할때, 동일한 결과면 "현재 다이어그램" 같은 식으로 그에 맞는 텍스트를 표시하기 위한 기준으로 그 위치 받기*/
	
	/**
	 * The location suffix is drawn dark gray and the table name black.
	 */
	private StyledString.Styler dimmedStyler = new StyledString.Styler() {
		@Override
		public void applyStyles(TextStyle textStyle) {
			textStyle.foreground = Display.getDefault().getSystemColor(SWT.COLOR_DARK_GRAY);
		}
	};
	private StyledString.Styler defaultStyler = new StyledString.Styler() {
		@Override
		public void applyStyles(TextStyle textStyle) {
			textStyle.foreground = Display.getDefault().getSystemColor(SWT.COLOR_BLACK);
		}
	};
	
	private ILabelProvider base = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
	
	public TableLabelProvider(Diagram currentDiagram) {
		this.currentLocation = currentDiagram;
	}
	
	@Override
	public void dispose() {
		base.dispose();
	}
	
	@Override
	public Image getImage(Object element) {
		return base.getImage(element);
	}
	
	/**
	 * A Table gives the model view text. A TableDiagram gives the same-diagram text or its owning
	 * diagram's name. Anything else gives "?".
	 */
	public String getLocation(Object element) {
		if(element instanceof Table) {
			return LOCATION_MODEL_VIEW;
		}
		else if(element instanceof TableDiagram) {
			TableDiagram tableDiagram = (TableDiagram) element;
			Diagram diagram = tableDiagram.findContainer(Diagram.class);
			// Compared by identity; if both are null, the same-diagram text is returned.
			if(currentLocation == diagram) {
				return LOCATION_SAME_DIAGRAM;
			}
			else if(diagram != null) {
				return MessageFormat.format(Messages.TableLabelProvider_0, diagram.getName());
			}
		}
		return "?";	//$NON-NLS-1$
	}

	@Override
	public StyledString getStyledText(Object element) {
		// Only ExerdModel elements get the dimmed location suffix; any other element gets "-_-" in
		// the default style.
		StyledString ss = new StyledString();
			// 테이블 명
		ss.append(base.getText(element), defaultStyler);
			// 테이블이 선언된 곳
		if(element instanceof ExerdModel) {
			ss.append(MessageFormat.format(" - {0}", getLocation(element)), dimmedStyler); //$NON-NLS-1$
		}
		else {
			ss.append("-_-"); //$NON-NLS-1$
		}
		return ss;
	}

	@Override
	public String getText(Object element) {
		// Returns the styled text without its styles, so both label forms show the same string.
		return getStyledText(element).getString();
	}

	/** 현재 위치가 변경됐을 때(다이어그램 탭 전환) 현재 위치 갱신 
	 * <br>아래같은 경우에는 레이블 리프레시도 필요
	 * <br>- 테이블을 자신이 속한 다이어그램에서 선택해야 '편집중인 다이어 그램'인데, 다이어그램 탭이 전환되면, 현재 위치 기준으로 변경되므로 표시도 '편집중인 다이어그램'으로서 변경되어야 함
	 * @param currentLocation
	 */
	public void setCurrentLocation(Diagram currentLocation) {
		// Only stores the diagram; callers must refresh the viewer's labels for the change to
		// show.
		this.currentLocation = currentLocation;
	}
}

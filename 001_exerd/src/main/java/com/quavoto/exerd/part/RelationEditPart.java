/*
 * Edit part for a relation connection between tables. It builds a RelationFigure whose notation
 * and line width come from the plugin preference store, anchors both ends with CrowFootAnchor, and
 * draws line style, colors, cardinalities, the constraint-name label and the self-relation index.
 * activate registers with the RootPart, hooks the relation, its foreign key column group and that
 * group's constraint, and adds preference and theme listeners. deactivate undoes these steps in
 * reverse order. Model notifications only schedule a refresh, while preference and theme changes
 * are applied directly in propertyChange.
 */
package com.quavoto.exerd.part;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.figure.CLabel2;
import com.quavoto.exerd.figure.CrowFootAnchor;
import com.quavoto.exerd.figure.decoration.CFigureDecoration;
import com.quavoto.exerd.figure.relation.IRelationNotation;
import com.quavoto.exerd.figure.relation.RelationFigure;
import com.quavoto.exerd.figure.relation.RelationNotationProvider;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.policy.RelationConectionEditPolicy;
import com.quavoto.exerd.policy.RelationDirectEditPolicy;
import com.quavoto.exerd.policy.RelationEndPointEditPolicy;
import com.quavoto.exerd.policy.RelationHighlightPolicy;

import java.util.ArrayList;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.EditPolicy;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.SWT;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.themes.IThemeManager;

/**
 * <b>해당 클래스는 Relation의 edit part다.</b><br><br>
 * 데이터 모델(relation)을 편집하는 EditPart이다. 
 * Relation Figure를 생성, 관리한다. 
 * Relation은 두 테이블간에 관계를 정의하는 데이터 모델이다.<br><br>
 * 이 경우 RelationFigure를 생성, 이 Connection을 관리할 수 있는 Router는 RelationFigureRouter를 이용한다.<br><br>
 * {@link RelationFigure}<br>
 * {@link RelationFigureRouter}<br>
 */
public class RelationEditPart extends CommonConnectionEditPart implements IPropertyChangeListener {
	
	/**
	 * Cached at activate so that deactivate unregisters from the same root; it is null while the
	 * part is inactive.
	 */
	private RootPart rootPart;

	@Override
	public void activate() {
		super.activate();
		// The cast requires the viewer's root edit part to be a RootPart.
		rootPart = (RootPart) getRoot();
		rootPart.registerRelationEditPart(this);
		// relation에 일어나는 이벤트를 받기 위해서 hooking 시킨다. 
		hookModel(getCastModel());
		// fk column group과 fk constraint의 이름 변경 이벤트를 받기 위해서 hooking
		hookModel(getCastModel().getForeignKeyColumnGroup());
		// The constraint is hooked as well because its name is the label text set in
		// refreshVisuals.
		hookModel(getCastModel().getForeignKeyColumnGroup().getForeignKeyConstraint());
		// Both listeners route notation, line-width and theme-color changes to propertyChange
		// until deactivate removes them.
		ExerdCore.getDefault().getPreferenceStore().addPropertyChangeListener(this);
		getThemeManager().addPropertyChangeListener(this);
	}

	@Override
	protected void createEditPolicies() {
		// DIRECT_EDIT_ROLE : 이름 수정 등.
		// CONNECTION_ENDPOINTS_ROLE : Relation Figure -> Reconnect Source, Reconnect Target등의 Figure에 대한 
		installEditPolicy(EditPolicy.CONNECTION_ROLE, new RelationConectionEditPolicy());
		installEditPolicy(EditPolicy.CONNECTION_ENDPOINTS_ROLE, new RelationEndPointEditPolicy());
		installEditPolicy(RelationHighlightPolicy.class, new RelationHighlightPolicy());
		installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, new RelationDirectEditPolicy());
	}

	/**{@inheritDoc}*/
	protected IFigure createFigure() {
		RelationFigure result = new RelationFigure();
		// The notation is read once when the figure is built. Later preference changes reach the
		// figure through propertyChange.
		String relationNotationId = ExerdCore.getDefault().getPreferenceStore().getString("com.quavoto.exerd.preference.IDiagramPreferenceConstants.RELATION_NOTAION"); //$NON-NLS-1$
		IRelationNotation relationNotation = RelationNotationProvider.getInstance().getRelationNotation(relationNotationId);
		result.setRelationNotation(relationNotation);
		int lineWidth = ExerdCore.getDefault().getPreferenceStore().getInt("com.quavoto.exerd.preference.IDiagramPreferenceConstants.LINE_WIDTH"); //$NON-NLS-1$
		result.setLineWidth(lineWidth);
		return result;
	}

	@Override
	public void deactivate() {
		// Steps run in the reverse order of activate. Unhooking walks from relation to group to
		// constraint, so that chain must still be reachable when deactivate runs.
		getThemeManager().removePropertyChangeListener(this);
		ExerdCore.getDefault().getPreferenceStore().removePropertyChangeListener(this);
		rootPart.unregisterRelationEditPart(this);
		rootPart = null;
		// hooking 했던 모델들을 해제한다.
		unhookModel(getCastModel().getForeignKeyColumnGroup().getForeignKeyConstraint());
		unhookModel(getCastModel().getForeignKeyColumnGroup());
		unhookModel(getCastModel());
		super.deactivate();
	}

	/**
	 * 부모 edit part를 검색한다. 
	 * 이 edit part는 connection을 관리하기 때문에 부모는 없다. 그래서 null 반환한다. 
	 */
	@Override
	public <T extends ICommonEditPart> T findParent(Class<T> targetType){
		return null;
	}

	/**
	 * {@link IFigure}를 {@link RelationFigure}로 down-cast한다.
	 */
	public RelationFigure getCastFigure() {
		return getFigure();
	}

	/**
	 * {@link #getModel()}을 {@link Relation}로 down-cast한다.
	 */
	public Relation getCastModel() {
		return (Relation) getModel();
	}

	/**
	 * {@link RelationFigure}를 반환한다.	
	 */
	@Override
	public RelationFigure getFigure() {
		return (RelationFigure) super.getFigure();
	}
	
	/**{@inheritDoc}*/
	protected ConnectionAnchor getSourceConnectionAnchor() {
		ICommonEditPart source  = (ICommonEditPart) getSource();
		// With no source part, the superclass anchor is used. Otherwise a new CrowFootAnchor is
		// built on the source figure on every call.
		if(source == null){
			return super.getSourceConnectionAnchor();
		}
		return new CrowFootAnchor(source.getFigure());
	}
	
	/**{@inheritDoc}*/
	@Override  
	protected ConnectionAnchor getTargetConnectionAnchor() {
		ICommonEditPart target  = (ICommonEditPart) getTarget();
		// Same fallback as the source anchor, applied to the target end.
		if(target == null){
			return super.getTargetConnectionAnchor();
		}
		return new CrowFootAnchor(target.getFigure());
	}

	@Override
	public void notifyChanged(Notification event) {
		if(event.isTouch()){
			return;
		}
		
		Object notifier = event.getNotifier();
		Object feature = event.getFeature();
		// Only name changes of the group or constraint matter, because those objects feed only the
		// label. Any change on the relation itself refreshes. The last branch reacts to an
		// interaction-mode change from any other notifier this part receives.
		if(notifier instanceof ForeignKeyColumnGroup || notifier instanceof ForeignKeyConstraint){
			if(feature == ExerdPackage.eINSTANCE.getNameOwner_Name()){
				scheduleRefreshVisual();
			}
		} else if(notifier == getCastModel()) {
			scheduleRefreshVisual();
		} else if( feature == ExerdPackage.eINSTANCE.getConfiguration_InteractionMode() ){
			scheduleRefreshVisual();
		}
	}

	@Override
	public void refreshVisuals() {
		// Line style and line color are set first from the identifying flag; the label border
		// below then uses the same color choice.
		updateIdentifying();

		Relation relation = getCastModel();
		RelationFigure relationFigure = getCastFigure();

		// The parent cardinality is drawn at the source end and the child cardinality at the
		// target end.
		relationFigure.getCastSourceDecoration().setCardinalityType(relation.getParentCardinalityType());
		relationFigure.getCastTargetDecoration().setCardinalityType(relation.getChildCardinalityType());

		relationFigure.getLabelFigure().setText(getCastModel().getForeignKeyColumnGroup().getForeignKeyConstraint().getName());

		// The label figure's border must be a LineBorder; its color follows the same identifying
		// or non-identifying theme color as the line.
		LineBorder border = (LineBorder) relationFigure.getLabelFigure().getBorder();

		if(relation.isIdentifying()){
			border.setColor(getThemeManager().getCurrentTheme().getColorRegistry().get("com.quavoto.exerd.core.color.identifyRealtion")); //$NON-NLS-1$
		}else{
			border.setColor(getThemeManager().getCurrentTheme().getColorRegistry().get("com.quavoto.exerd.core.color.nonIdentifyRelation")); //$NON-NLS-1$
		}

		// 같은 테이블을 참조하는 self relation들 중에서 현재 relation의 순번을 구한다.
		Table table = (Table) relation.getForeignKeyColumnGroup().eContainer();
		ArrayList<Relation> selfRelations = new ArrayList<Relation>();
		for(Relation each : table.getTargetRelation()){
			final ForeignKeyColumnGroup parent = each.getForeignKeyColumnGroup();
			if(parent.getParentTable() == table){
				selfRelations.add(each);
			}
		}
		relationFigure.setSelfRelationIndex(selfRelations.indexOf(relation));
	}

	private IThemeManager getThemeManager(){
		// Looked up from the workbench on each call rather than cached.
		return PlatformUI.getWorkbench().getThemeManager();
	}
	
	private void updateIdentifying(){
		boolean identifying = getCastModel().isIdentifying();
		RelationFigure connection = getCastFigure();
		// Identifying relations are drawn as solid lines in the identifying color, and
		// non-identifying ones as dashed lines in the other theme color.
		if(identifying ){
			connection.setLineStyle(SWT.LINE_SOLID);
			connection.setForegroundColor(getThemeManager().getCurrentTheme().getColorRegistry().get("com.quavoto.exerd.core.color.identifyRealtion")); //$NON-NLS-1$
		}else{
			connection.setLineStyle(SWT.LINE_DASH);
			connection.setForegroundColor(getThemeManager().getCurrentTheme().getColorRegistry().get("com.quavoto.exerd.core.color.nonIdentifyRelation")); //$NON-NLS-1$
		}
	}

	@Override
	public void propertyChange(PropertyChangeEvent event) {
		// Each property check is independent, so one event can update the notation, the width, the
		// colors, or nothing.
		if(StringUtil.areSame(event.getProperty(), "com.quavoto.exerd.preference.IDiagramPreferenceConstants.RELATION_NOTAION")){ //$NON-NLS-1$
			String relationNotationId = ExerdCore.getDefault().getPreferenceStore().getString("com.quavoto.exerd.preference.IDiagramPreferenceConstants.RELATION_NOTAION"); //$NON-NLS-1$
			IRelationNotation relationNotation = RelationNotationProvider.getInstance().getRelationNotation(relationNotationId);
			getFigure().setRelationNotation(relationNotation);
		}
		
		if(StringUtil.areSame(event.getProperty(), "com.quavoto.exerd.preference.IDiagramPreferenceConstants.LINE_WIDTH")){ //$NON-NLS-1$
			getFigure().setLineWidth(ExerdCore.getDefault().getPreferenceStore().getInt("com.quavoto.exerd.preference.IDiagramPreferenceConstants.LINE_WIDTH")); //$NON-NLS-1$
		}
		
		// refreshVisuals recomputes the line and label border colors from the current theme when
		// either relation color changes.
		if (event.getProperty().equals("com.quavoto.exerd.core.color.nonIdentifyRelation") || //$NON-NLS-1$
			event.getProperty().equals("com.quavoto.exerd.core.color.identifyRealtion")){ //$NON-NLS-1$
			updateIdentifying();
			refreshVisuals();
		}
	}
	
	
	@Override
	public void addDecoration(Object layer, CFigureDecoration decoration) {
		// Decorations are anchored to the label figure rather than the line, and are added to the
		// named layer.
		CLabel2 targetFigure = getFigure().getLabelFigure();
		decoration.setTargetFigure( targetFigure );
		getLayer(layer).add(decoration);
	}
	
	@Override
	public void removeDecoration(Object layer, CFigureDecoration decoration) {
		IFigure layerFigure = getLayer(layer);
		// The contains check makes removing a decoration that is not on the layer a no-op.
		if(layerFigure.getChildren().contains(decoration)){
			layerFigure.remove(decoration);
		}
	}

	
}

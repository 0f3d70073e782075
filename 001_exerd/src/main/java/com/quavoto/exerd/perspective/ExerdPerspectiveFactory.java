/*
 * Builds the default layout of the ERD design perspective. It registers Show View and New wizard
 * shortcuts, then arranges views around the editor area. The navigator and palette form a left
 * column, and the thumbnail sits above the model and outline views in a right column. A bottom
 * folder under the editor holds the domain, validation and console views.
 */
package com.quavoto.exerd.perspective;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

public class ExerdPerspectiveFactory implements IPerspectiveFactory {

	public static final String PERSPECTIVE_ID = "com.quavoto.exerd.perspective.design";

	public static final String NEW_EXERD_WIZARD = "com.quavoto.exerd.ui.wizards.newEXerdWizard";
	
	public static final String ID_PROBLEM_VIEW = "org.eclipse.ui.views.ProblemView";
	public static final String ID_CONSOLE_VIEW = "org.eclipse.ui.console.ConsoleView";
	public static final String ID_PALETTE_VIEW = "org.eclipse.gef.ui.palette_view";
	public static final String ID_MODEL_VIEW = "com.quavoto.exerd.modelview3.ModelView3";
	public static final String ID_NAVIGATOR_VIEW = "org.eclipse.ui.views.ResourceNavigator";
	
	
	public static final String ID_DOMAIN_VIEW = "com.quavoto.exerd.ui.views.domain";
	public static final String ID_THUMBNAIL_VIEW = "com.quavoto.exerd.ui.views.thumbnail";
	public static final String ID_ERROR_LOG_VIEW = "org.eclipse.pde.runtime.LogView";
	
	public static final String ID = PERSPECTIVE_ID; //$NON-NLS-1$

	public static final String LEFT_FOLDER = "leftFolder";

	public static final String RIGHT_FOLDER = "rightFolder";

	public static final String BOTTOM_FOLDER = "bottomFolder";

	/**
	 * Wizards added here appear in the perspective's New menu: the ERD wizard plus the standard
	 * folder and file wizards.
	 */
	private void addNewWizardShortcut(IPageLayout layout) {
		layout.addNewWizardShortcut(NEW_EXERD_WIZARD);
		layout.addNewWizardShortcut("org.eclipse.ui.wizards.new.folder");
		layout.addNewWizardShortcut("org.eclipse.ui.wizards.new.file");
	}

	private void addViewShortcuts(IPageLayout layout) {
		// 이것들을 나타나게 하기..
		layout.addShowViewShortcut(ID_PALETTE_VIEW);
		layout.addShowViewShortcut(ID_DOMAIN_VIEW);
		layout.addShowViewShortcut(ID_NAVIGATOR_VIEW);
		layout.addShowViewShortcut(ID_THUMBNAIL_VIEW);
		layout.addShowViewShortcut(ID_MODEL_VIEW);		
		layout.addShowViewShortcut(IPageLayout.ID_OUTLINE);
		layout.addShowViewShortcut(ID_CONSOLE_VIEW);
		layout.addShowViewShortcut(ID_PROBLEM_VIEW);
	}

	public void createInitialLayout(IPageLayout layout) {
		addViewShortcuts(layout);
		addNewWizardShortcut(layout);

		String editorArea = layout.getEditorArea();

		/* create left folder */
		IFolderLayout leftFolderLayout = layout.createFolder(LEFT_FOLDER, IPageLayout.LEFT, 0.18f, editorArea);
		leftFolderLayout.addView(ID_NAVIGATOR_VIEW);
		// The palette splits the left folder's space: the folder keeps the top 30% and the palette
		// gets the lower 70%.
		layout.addView(ID_PALETTE_VIEW, IPageLayout.BOTTOM, 0.3f, LEFT_FOLDER);

		/* create right folder */
		layout.addView(ID_THUMBNAIL_VIEW, IPageLayout.RIGHT, 0.78f, editorArea);
		// The thumbnail keeps the top quarter, and the model and outline views share the lower
		// 75%.
		IFolderLayout rightFolderLayout = layout.createFolder(RIGHT_FOLDER, IPageLayout.BOTTOM, 0.25f, ID_THUMBNAIL_VIEW);
		rightFolderLayout.addView(ID_MODEL_VIEW);
		rightFolderLayout.addView(IPageLayout.ID_OUTLINE);


		/* create bottom folder */
		IFolderLayout bottomFolderLayout = layout.createFolder(BOTTOM_FOLDER, IPageLayout.BOTTOM, 0.7f, editorArea);
		bottomFolderLayout.addView(ID_DOMAIN_VIEW);
		bottomFolderLayout.addView("com.quavoto.exerd.validate.ui.ValidateView");
		bottomFolderLayout.addView(ID_CONSOLE_VIEW);
	}

}

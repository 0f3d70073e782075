/*
 * Maps icon names to resource paths and hands out SWT images and JFace image descriptors for them,
 * each loaded on first request and then cached. The path constants are grouped by folder in nested
 * interfaces, and the same path string serves as both the resource location and the cache key.
 * getImage and getImageDescriptor consult one shared ImageRegistry. On a miss they call loadImage
 * or loadImageDescriptor, which resolve the path inside the core bundle or, when that bundle is
 * not found, against the file system. A failed load falls back to the workbench's shared
 * error-task icon, and that icon is then cached under the requested path.
 */
package com.quavoto.exerd.core;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.osgi.framework.Bundle;

/**
 * All members are static and the class keeps no instance state, so every lookup goes through the
 * single registry declared below.
 */
public class ExerdImages3 {

	/**
	 * This is a top-level path directly under icon/. It differs from COMMON.SHOWCONSOLEONOUT,
	 * which points into icon/common/, so the two names load different files and get separate cache
	 * entries.
	 */
	public static final String SHOWCONSOLEONOUT = "icon/showConsoleOnOut.gif"; //$NON-NLS-1$

	/**
	 * Paths under icon/common/. Interface fields are implicitly public static final compile-time
	 * constants, so a caller's ExerdImages3.COMMON.OPEN is copied into the caller's class file;
	 * changing a path here takes effect only after callers are recompiled.
	 */
	public interface COMMON {
		String SELECT_TOOL = "icon/common/select_tool.png"; //$NON-NLS-1$
		String OPEN = "icon/common/open.gif"; //$NON-NLS-1$
		String CLOSE = "icon/common/close.gif"; //$NON-NLS-1$
		String ERROR = "icon/common/error.gif"; //$NON-NLS-1$
		String WAIT = "icon/common/wait.png"; //$NON-NLS-1$

		String ADD = "icon/common/add.gif"; //$NON-NLS-1$
		String REMOVE = "icon/common/remove.gif"; //$NON-NLS-1$
		String SAVE = "icon/common/save.gif"; //$NON-NLS-1$
		String COPY = "icon/common/copy.gif"; //$NON-NLS-1$
		String BACK = "icon/common/back.gif"; //$NON-NLS-1$
		String FORWARD = "icon/common/forward.gif"; //$NON-NLS-1$
		String CONFIG = "icon/common/config.gif"; //$NON-NLS-1$
		String RUN = "icon/common/run.gif"; //$NON-NLS-1$

		String VALID = "icon/common/valid.gif"; //$NON-NLS-1$

		String ALIGN_TOP = "icon/common/align-top.gif"; //$NON-NLS-1$
		String ALIGN_RIGHT = "icon/common/align-right.gif"; //$NON-NLS-1$
		String ALIGN_BOTTOM = "icon/common/align-bottom.gif"; //$NON-NLS-1$
		String ALIGN_LEFT = "icon/common/align-left.gif"; //$NON-NLS-1$
		String ALIGN_CENTER = "icon/common/align-center.gif"; //$NON-NLS-1$
		String ALIGN_MIDDLE = "icon/common/align-middle.gif"; //$NON-NLS-1$

		String ADD_TABLE = "icon/common/add_table.gif"; //$NON-NLS-1$
		String ADD_DOMAIN = "icon/common/add_domain.gif"; //$NON-NLS-1$
		String REMOVE_DOMAIN = "icon/common/remove_domain.gif"; //$NON-NLS-1$
		String ADD_DIAGRAM = "icon/common/add_diagram.gif"; //$NON-NLS-1$
		String ADD_COLUMN = "icon/common/add_column.gif"; //$NON-NLS-1$ 
		String ADD_CHILD_DOMAIN = "icon/common/add_child_domain.gif"; //$NON-NLS-1$
		String OPEN_FILE = "icon/common/open_file.gif"; //$NON-NLS-1$
		String CLOSES = "icon/common/closes.gif"; //$NON-NLS-1$

		String IMPORT = "icon/common/import.gif"; //$NON-NLS-1$
		String EXPORT = "icon/common/export.gif"; //$NON-NLS-1$
		String LEFT = "icon/common/left.gif"; //$NON-NLS-1$
		String RIGHT = "icon/common/right.gif"; //$NON-NLS-1$
		String UP = "icon/common/up.gif"; //$NON-NLS-1$
		String DOWN = "icon/common/down.gif"; //$NON-NLS-1$

		String ERD_EDITOR = "icon/common/erd_editor.gif"; //$NON-NLS-1$
		String PALETTE = "icon/common/palette.gif"; //$NON-NLS-1$
		String SCRIPT = "icon/common/script.gif"; //$NON-NLS-1$
		String IMPORT_DOMAIN = "icon/common/import_domain.gif"; //$NON-NLS-1$
		String EMPTY16 = "icon/common/empty16.gif"; //$NON-NLS-1$
		String FIST32 = "icon/common/fist32.gif"; //$NON-NLS-1$
		String FIST = "icon/common/fist.gif"; //$NON-NLS-1$
		String HAND32 = "icon/common/hand32.gif"; //$NON-NLS-1$
		String HAND = "icon/common/hand.gif"; //$NON-NLS-1$
		String PHYSICAL_MODE = "icon/common/physical_mode.gif"; //$NON-NLS-1$
		String LOGICAL_MODE = "icon/common/logical_mode.gif"; //$NON-NLS-1$
		String DIRTY_MARK = "icon/common/dirty_mark.gif"; //$NON-NLS-1$
		String NON_NULLABLE = "icon/common/non_nullable.gif"; //$NON-NLS-1$
		String DELETE_TEMPLATE = "icon/common/delete_template.gif"; //$NON-NLS-1$
		String OVERRIDE = "icon/common/override.gif"; //$NON-NLS-1$
		String COLUMN_FILTER = "icon/common/column-filter.gif"; //$NON-NLS-1$
		String MODEL_REPORT = "icon/common/model_report.gif"; //$NON-NLS-1$
		String REPORT = "icon/common/report.gif"; //$NON-NLS-1$
		String EXPORT_WIZ = "icon/common/export_wiz.png"; //$NON-NLS-1$
		String FIX = "icon/common/fix.gif"; //$NON-NLS-1$
		String NULLABLE = "icon/common/nullable.gif"; //$NON-NLS-1$
		String SELECTED = "icon/common/selected.gif"; //$NON-NLS-1$
		String SELECTED_OVERRIDE = "icon/common/selected_override.gif"; //$NON-NLS-1$
		String UNSELECTED_OVERRIDE = "icon/common/unselected_override.gif"; //$NON-NLS-1$
		String SORT_ASCENDING = "icon/common/sort_ascending.gif"; //$NON-NLS-1$
		String SORT_DESCENDING = "icon/common/sort_descending.gif"; //$NON-NLS-1$
		String ADD_PRIMARY_KEY = "icon/common/add_primary_key.gif"; //$NON-NLS-1$
		String SET_PRIMARY_KEY = "icon/common/set_primary_key.gif"; //$NON-NLS-1$
		String PRIMARY_KEY_ATTRIBUTE = "icon/common/primary_key_attribute.gif"; //$NON-NLS-1$
		String NULLABLE_ATTRIBUTE = "icon/common/nullable_attribute.gif"; //$NON-NLS-1$
		String ZOOM_IN = "icon/common/zoom_in.gif"; //$NON-NLS-1$
		String ZOOM_OUT = "icon/common/zoom_out.gif"; //$NON-NLS-1$
		
		String ERD_HELP = "icon/common/erd_help.gif"; //$NON-NLS-1$
		String CUSTOMIZE_COLUMNS = "icon/common/customize_columns.gif"; //$NON-NLS-1$
		String COLLAPSE_ALL = "icon/common/collapse_all.gif"; //$NON-NLS-1$
		String EXPAND_ALL = "icon/common/expand_all.gif"; //$NON-NLS-1$
		String NAVIGATOR = "icon/common/navigator.gif"; //$NON-NLS-1$
		String SEARCH = "icon/common/search.gif"; //$NON-NLS-1$
		String GENERAL = "icon/common/general.png"; //$NON-NLS-1$
		String LOCK = "icon/common/lock.gif"; //$NON-NLS-1$
		String UNLOCK = "icon/common/unlock.gif"; //$NON-NLS-1$
		String EXERD = "icon/common/exerd.gif"; // exerd icon //$NON-NLS-1$
		String WARN_OVR = "icon/common/warn_ovr.png"; //$NON-NLS-1$
		String COMMENT = "icon/common/comment.png"; //$NON-NLS-1$
		String PAGESETUP = "icon/common/pageSetup.gif"; //$NON-NLS-1$
		String PRINT = "icon/common/print.gif"; //$NON-NLS-1$
		String PRINT_SETTING = "icon/common/print_setting.gif"; //$NON-NLS-1$
		String TABLE_COLUMN_HEADER = "icon/common/table_column_header.gif"; //$NON-NLS-1$
		String TOC_OPEN = "icon/common/toc_open.gif"; //$NON-NLS-1$
		String NOT_AVAILABLE = "icon/common/not_available.gif"; //$NON-NLS-1$
		String COMPARE = "icon/common/compare.gif"; //$NON-NLS-1$
		String CONNECT = "icon/common/connect.gif"; //$NON-NLS-1$
		String DISCONNECT = "icon/common/disconnect.gif"; //$NON-NLS-1$
		String BOOKMARK = "icon/common/bookmark.gif"; //$NON-NLS-1$
		String THUMBNAIL = "icon/common/thumbnail.gif"; //$NON-NLS-1$
		String PLUS = "icon/common/plus.png"; //$NON-NLS-1$
		String MINUS = "icon/common/minus.png"; //$NON-NLS-1$
		String TERM_DIC = "icon/common/term_dic.gif"; //$NON-NLS-1$
		String COLUMNTAG = "icon/common/columnTag.gif"; //$NON-NLS-1$
		String EDITOR_AREA = "icon/common/editor_area.gif"; //$NON-NLS-1$
		String SHOWCONSOLEONOUT = "icon/common/showConsoleOnOut.gif"; //$NON-NLS-1$
		
		String RUN_CHECK_MODEL = "icon/common/run_check_model.gif"; //$NON-NLS-1$
		
		String EXPORT_TEMPLATE = "icon/common/export_template.gif"; //$NON-NLS-1$
		String RENAME_TEMPLATE = "icon/common/rename_template.gif"; //$NON-NLS-1$
		String EXPORT_TEMPLATE_TOOLBAR = "icon/common/export_template_toolbar.gif"; //$NON-NLS-1$
		String GENERATE_REPORT = "icon/common/generate_report.gif"; //$NON-NLS-1$
		String OPEN_DOMAIN = "icon/common/open_domain.gif"; //$NON-NLS-1$
		String EXPORT_DOMAIN = "icon/common/export_domain.gif"; //$NON-NLS-1$
		String UNSELECTED = "icon/common/unselected.gif"; //$NON-NLS-1$
		String SORT_PRIMARY_KEY = "icon/common/sort_primary_key.gif"; //$NON-NLS-1$
		
		String SAVE_AS = "icon/common/save_as.gif"; //$NON-NLS-1$
		
		/**
		 * PNG variants of several COMMON icons, stored under icon/common/png/ and reached as
		 * COMMON.PNG.NAME. Because the full path is the key, COMMON.PNG.ADD_DOMAIN and
		 * COMMON.ADD_DOMAIN are cached as two separate entries.
		 */
		interface PNG {
			String ADD_DOMAIN = "icon/common/png/add_domain.png"; //$NON-NLS-1$
			String REMOVE_DOMAIN = "icon/common/png/remove_domain.png"; //$NON-NLS-1$
			String ADD_DIAGRAM = "icon/common/png/add_diagram.png"; //$NON-NLS-1$
			String ADD_COLUMN = "icon/common/png/add_column.png"; //$NON-NLS-1$
			String IMPORT = "icon/common/png/import.png"; //$NON-NLS-1$
			String EXPORT = "icon/common/png/export.png"; //$NON-NLS-1$
			String DOWN = "icon/common/png/down.png"; //$NON-NLS-1$
			String UP = "icon/common/png/up.png"; //$NON-NLS-1$
			String DIRTY_MARK = "icon/common/png/dirty_mark.png"; //$NON-NLS-1$
			String NULLABLE_ATTRIBUTE = "icon/common/png/nullable_attribute.png"; //$NON-NLS-1$
			String ZOOM_IN = "icon/common/png/zoom_in.png"; //$NON-NLS-1$
			String ZOOM_OUT = "icon/common/png/zoom_out.png"; //$NON-NLS-1$
			String ADD_TABLE = "icon/common/png/add_table.png"; //$NON-NLS-1$
			String COLLAPSE_ALL = "icon/common/png/collapse_all.png"; //$NON-NLS-1$
			String IMAGE = "icon/common/png/image.png"; //$NON-NLS-1$
			String REPORT = "icon/common/png/report.png"; //$NON-NLS-1$
			String PRIMARY_KEY_ATTRIBUTE = "icon/common/png/primary_key_attribute.png"; //$NON-NLS-1$
			String SET_PRIMARY_KEY = "icon/common/png/set_primary_key.png"; //$NON-NLS-1$
			String ADD_PRIMARY_KEY = "icon/common/png/add_primary_key.png"; //$NON-NLS-1$
			String SORT_PRIMARY_KEY = "icon/common/png/sort_primary_key.png"; //$NON-NLS-1$
		}
	}
	
	public interface CURSOR {
		String GRAB = "icon/cursor/grab.png";
	}

	/**
	 * A path in its own folder, icon/dark-background/. It is looked up the same way as the others,
	 * since the folder is only part of the key.
	 */
	public interface DARK_BACKGROUND {
		String HOURGLASS = "icon/dark-background/hourglass.gif"; //$NON-NLS-1$
	}
	
	/**
	 * Model-element icon paths under icon/model/, with a PNG sub-group shaped like COMMON.PNG.
	 */
	public interface MODEL {
		String DIAGRAM = "icon/model/diagram.gif"; //$NON-NLS-1$
		String DIAGRAMS = "icon/model/diagrams.gif"; //$NON-NLS-1$
		String SCHEMA = "icon/model/schema.gif"; //$NON-NLS-1$
		String SCHEMAS = "icon/model/schemas.gif"; //$NON-NLS-1$
		String TABLE = "icon/model/table.gif"; //$NON-NLS-1$
		String VIEW = "icon/model/view.gif"; //$NON-NLS-1$
		String TABLES = "icon/model/tables.gif"; //$NON-NLS-1$
		String COLUMN = "icon/model/column.gif"; //$NON-NLS-1$
		String KEY = "icon/model/key.gif"; //$NON-NLS-1$
		String INDEX = "icon/model/index.gif"; //$NON-NLS-1$
		String CONSTRAINT = "icon/model/constraint.gif"; //$NON-NLS-1$
		String TRIGGER = "icon/model/trigger.gif"; //$NON-NLS-1$
		String DOMAIN = "icon/model/domain.gif"; //$NON-NLS-1$
		String VALUE = "icon/model/value.gif"; //$NON-NLS-1$
		String FUNCTION = "icon/model/function.gif"; //$NON-NLS-1$
		String PROCEDURE = "icon/model/procedure.gif"; //$NON-NLS-1$
		String DATA_MODELS = "icon/model/data_models.gif"; //$NON-NLS-1$
		String NON_IDENTIFYING_RELATION = "icon/model/non_identifying_relation.gif"; //$NON-NLS-1$
		String IDENTIFYING_RELATION = "icon/model/identifying_relation.gif"; //$NON-NLS-1$
		String REMOVE_DOMAIN = "icon/model/remove_domain.gif"; //$NON-NLS-1$
		String SCHEMAS2 = "icon/model/schemas2.gif"; //$NON-NLS-1$
		String FOREIGN_KEY = "icon/model/foreign_key.gif"; //$NON-NLS-1$
		String ALTERNATE_KEY = "icon/model/alternate_key.gif"; //$NON-NLS-1$
		String PRIMARY_KEY = "icon/model/primary_key.gif"; //$NON-NLS-1$
		
		String PRIMARY_KEY_CONSTRAINT = "icon/model/primary_key_constraint.gif"; //$NON-NLS-1$
		String FOREIGN_KEY_CONSTRAINT = "icon/model/foreign_key_constraint.gif"; //$NON-NLS-1$
		String UNIQUE_CONSTRAINT = "icon/model/unique_constraint.gif"; //$NON-NLS-1$
		String PRIMARY_KEY_INDEX = "icon/model/primary_key_index.gif"; //$NON-NLS-1$
		String UNIQUE_INDEX = "icon/model/unique_index.gif"; //$NON-NLS-1$
		String FOREIGN_KEY_INDEX = "icon/model/foreign_key_index.gif"; //$NON-NLS-1$
		String DISABLED_KEY = "icon/model/disabled_key.gif"; //$NON-NLS-1$
		String DISABLED_PRIMARY_KEY_CONSTRAINT = "icon/model/disabled_primary_key_constraint.gif"; //$NON-NLS-1$
		String DISABLED_FOREIGN_KEY_CONSTRAINT = "icon/model/disabled_foreign_key_constraint.gif"; //$NON-NLS-1$
		String DISABLED_UNIQUE_CONSTRAINT = "icon/model/disabled_unique_constraint.gif"; //$NON-NLS-1$
		String DISABLED_CONSTRAINT = "icon/model/disabled_constraint.gif"; //$NON-NLS-1$
		/**
		 * The file name contains spaces and a hyphen. It is passed unchanged to the bundle lookup
		 * or to File, like every other path here.
		 */
		String DISABLED_CONSTRAINT___COPY = "icon/model/disabled_constraint - Copy.gif"; //$NON-NLS-1$
		String NOTE = "icon/model/note.gif"; //$NON-NLS-1$
		String VIEW_ICON = "icon/model/view_icon.gif"; //$NON-NLS-1$
		String ACTIVESCHEMA = "icon/model/activeSchema.gif"; //$NON-NLS-1$
		
		/**
		 * Only some MODEL names have PNG counterparts, and a few differ in wording:
		 * MODEL.IDENTIFYING_RELATION here corresponds to IDENTIFYING_RELATIONSHIP.
		 */
		interface PNG {
			String DOMAIN = "icon/model/png/domain.png"; //$NON-NLS-1$
			String COLUMN = "icon/model/png/column.png"; //$NON-NLS-1$
			String TABLE = "icon/model/png/table.png"; //$NON-NLS-1$
			String PRIMARY_KEY = "icon/model/png/primary_key.png"; //$NON-NLS-1$
			String REMOVE_DOMAIN = "icon/model/png/remove_domain.png"; //$NON-NLS-1$
			String TABLES = "icon/model/png/tables.png"; //$NON-NLS-1$
			String IDENTIFYING_RELATIONSHIP = "icon/model/png/identifying_relationship.png"; //$NON-NLS-1$
			String NON_IDENTIFYING_RELATIONSHIP = "icon/model/png/non_identifying_relationship.png"; //$NON-NLS-1$
			String DATA_MODELS = "icon/model/png/data_models.png"; //$NON-NLS-1$
			String DIAGRAM = "icon/model/png/diagram.png"; //$NON-NLS-1$
			String DIAGRAMS = "icon/model/png/diagrams.png"; //$NON-NLS-1$
		}
	}

	public interface PREFERENCE {
		String Q0_CENTER = "icon/preference/q0-center.png"; //$NON-NLS-1$
		String Q1_CENTER = "icon/preference/q1-center.png"; //$NON-NLS-1$
		String Q2_CENTER = "icon/preference/q2-center.png"; //$NON-NLS-1$
		String Q0_LR = "icon/preference/q0-lr.png"; //$NON-NLS-1$
		String Q1_LR = "icon/preference/q1-lr.png"; //$NON-NLS-1$
		String Q2_LR = "icon/preference/q2-lr.png"; //$NON-NLS-1$
	}

	/**
	 * Theme previews mix GIF and JPEG files. SWT's stream-based Image constructor detects the
	 * format from the data, so the extension does not change how loadImage decodes them.
	 */
	public interface DIAGRAM_THEME {
		String CLASSIC_LOGICAL = "icon/diagram-theme/classic-logical.gif"; //$NON-NLS-1$
		String CLASSIC_PHYSICAL = "icon/diagram-theme/classic-physical.gif"; //$NON-NLS-1$
		String GRID_LOGICAL = "icon/diagram-theme/grid-logical.gif"; //$NON-NLS-1$
		String GRID_PHYSICAL = "icon/diagram-theme/grid-physical.gif"; //$NON-NLS-1$
		String PAPER_LOGICAL = "icon/diagram-theme/paper-logical.jpg"; //$NON-NLS-1$
		String PAPER_PHYSICAL = "icon/diagram-theme/paper-physical.jpg"; //$NON-NLS-1$
		String CHIRSTMAS_LOGICAL = "icon/diagram-theme/chirstmas-logical.gif"; //$NON-NLS-1$
		String CHRISTMAS_PHYSICAL = "icon/diagram-theme/christmas-physical.gif"; //$NON-NLS-1$
	}

	public interface BRANDING {
		String FACEBOOK = "icon/branding/facebook.png"; //$NON-NLS-1$
		String TWITTER_ICON = "icon/branding/twitter-icon.png"; //$NON-NLS-1$
		String EXERD_ICON_32 = "icon/branding/exerd-icon-32.png"; //$NON-NLS-1$
		String EXERD_WIZARD = "icon/branding/exerd-wizard.png"; //$NON-NLS-1$
	}
	
	/**
	 * Paths under icon/situation/. They are plain strings like the rest and are loaded only when
	 * passed to getImage or getImageDescriptor.
	 */
	public interface SITUATION {
		String EXPERIMENTALFUNCTION = "icon/situation/experimentalFunction.png"; //$NON-NLS-1$
		String LUNCHSITUATION = "icon/situation/lunchSituation.png"; //$NON-NLS-1$
		String OUTOFSYNC = "icon/situation/outOfSync.png"; //$NON-NLS-1$
		String REMOVEDOMAIN = "icon/situation/removeDomain.jpg"; //$NON-NLS-1$
		String REMOVEREFEREDCOLUMN = "icon/situation/removeReferedColumn.png"; //$NON-NLS-1$
		String REMOVERELATION = "icon/situation/removeRelation.png"; //$NON-NLS-1$
		String SHOULDREUSECOLUMNFORRELATION = "icon/situation/shouldReuseColumnForRelation.png"; //$NON-NLS-1$
		String UNKNOWNDOMAIN = "icon/situation/unknownDomain.png"; //$NON-NLS-1$
		String WHENREMOVEFK = "icon/situation/whenRemoveFK.png"; //$NON-NLS-1$
		String WHENREMOVEFK_EN = "icon/situation/whenRemoveFK_en.png"; //$NON-NLS-1$
		String XMLWITHOUTERDXEXTENSION = "icon/situation/xmlWithoutErdxExtension.png"; //$NON-NLS-1$
	}
	
	/**
	 * Paths under icon/solution/. They follow the same lookup and caching rules as every other
	 * group.
	 */
	public interface SOLUTION {
		String COPYINTODATATYPE = "icon/solution/copyIntoDataType.png"; //$NON-NLS-1$
		String CREATENEWFK = "icon/solution/createNewFK.png"; //$NON-NLS-1$
		String DEFINEDOMAINWITHCOLUMNDATATYPE = "icon/solution/defineDomainWithColumnDataType.png"; //$NON-NLS-1$
		String DEFINEDOMAINWITHNODATATYPE = "icon/solution/defineDomainWithNoDataType.png"; //$NON-NLS-1$
		String FKTONORMALCOLUMN = "icon/solution/fkToNormalColumn.png"; //$NON-NLS-1$
		String HANDSHAKE = "icon/solution/handshake.png"; //$NON-NLS-1$
		String KTEATIME = "icon/solution/kteatime.png"; //$NON-NLS-1$
		String KTHEMEMGR = "icon/solution/kthememgr.png"; //$NON-NLS-1$
		String MANUAL = "icon/solution/manual.png"; //$NON-NLS-1$
		String REFRESHFILE = "icon/solution/refreshFile.png"; //$NON-NLS-1$
		String REFRESHWORKSPACE = "icon/solution/refreshWorkspace.png"; //$NON-NLS-1$
		String REMOVECOLUMNTOO = "icon/solution/removeColumnToo.png"; //$NON-NLS-1$
		String REMOVEFK = "icon/solution/removeFK.png"; //$NON-NLS-1$
		String REMOVERELATIONONLY = "icon/solution/removeRelationOnly.png"; //$NON-NLS-1$
		String BUTTON_CANCEL = "icon/solution/button_cancel.png"; //$NON-NLS-1$
		String BUTTON_OK = "icon/solution/button_ok.png"; //$NON-NLS-1$
	}
	
	public interface DECORATION {
		String PARENT = "icon/decoration/parent.png"; //$NON-NLS-1$
		String CHILD = "icon/decoration/child.png"; //$NON-NLS-1$
	}

	/**
	 * The shared cache for both public methods, created when the class is initialised. Since the
	 * path constants are inlined at call sites, initialisation happens on the first call to one of
	 * the static methods, not on the first use of a constant. The registry is bound to
	 * Display.getDefault() and disposes the images it holds when that display is disposed, so
	 * callers must not dispose images returned by getImage.
	 */
	private static final ImageRegistry REGISTRY = new ImageRegistry(Display.getDefault());

	/**
	 * Returns the cached image for a path, loading it on a miss. The method is synchronized on the
	 * class, sharing that lock with getImageDescriptor, so two threads cannot both miss and both
	 * load the same path.
	 */
	public static synchronized Image getImage(String imageName) {
		// If the key was first registered through getImageDescriptor, the registry creates the
		// image from that descriptor here. The lookup then succeeds and loadImage is not called.
		Image image = REGISTRY.get(imageName);
		if (image == null) {
			// On failure loadImage returns the workbench error icon instead of throwing. That icon
			// is stored under this path, so later calls return it without retrying the load.
			image = loadImage(imageName);
			REGISTRY.put(imageName, image);
		}
		return image;
	}

	/**
	 * Follows the same lookup-then-load pattern as getImage, but for descriptors. The entry it
	 * stores also serves later getImage calls for the same path, because the registry can build an
	 * image from a descriptor.
	 */
	public static synchronized ImageDescriptor getImageDescriptor(String imageName) {
		ImageDescriptor imageDescriptor = REGISTRY.getDescriptor(imageName);
		if (imageDescriptor == null) {
			// A failure is cached too. The error-task descriptor is stored under the requested
			// path, so a later getImage for that path yields the error icon.
			imageDescriptor = loadImageDescriptor(imageName);
			REGISTRY.put(imageName, imageDescriptor);
		}

		return imageDescriptor;
	}

	/**
	 * Reads the file right away into a new SWT Image. The null device argument lets SWT pick the
	 * display.
	 */
	private static Image loadImage(String imageName) {
		Image img = null;
		try {
			// Looks up the bundle by its symbolic name. A null result selects the file-system
			// branch below.
			Bundle bundle = Platform.getBundle("com.quavoto.exerd.core");
			URL url = null;
			if (bundle != null) {
				// Bundle.getResource returns null for a path that is not in the bundle.
				// url.openStream then throws a NullPointerException, which the catch turns into
				// the error icon.
				url = Platform.getBundle("com.quavoto.exerd.core").getResource(imageName);
			} else {
				// Without a bundle, the path is resolved against the process's working directory.
				// For example, icon/common/open.gif becomes <working dir>/icon/common/open.gif.
				File file = new File(imageName);
				url = file.toURI().toURL();
			}
			InputStream in = url.openStream();
			// The finally block closes the stream even when the Image constructor rejects
			// unreadable data, and that exception still reaches the catch below.
			try {
				img = new Image(null, in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			// The stack trace goes to standard error and the method still returns an image, so the
			// caller sees no exception.
			e.printStackTrace();
			// This fallback needs a running workbench. The icon belongs to the workbench's shared
			// images and is not created here.
			img = PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK);
		}
		return img;
	}

	/**
	 * Uses the same URL resolution as loadImage but reads nothing. createFromURL defers loading,
	 * so a missing or corrupt file shows up only when an image is created from the descriptor, not
	 * in this catch.
	 */
	private static ImageDescriptor loadImageDescriptor(String imageName) {
		ImageDescriptor imageDescriptor = null;
		try {
			Bundle bundle = Platform.getBundle("com.quavoto.exerd.core");
			URL url = null;
			if (bundle != null) {
				url = Platform.getBundle("com.quavoto.exerd.core").getResource(imageName);
			} else {
				File file = new File(imageName);
				url = file.toURI().toURL();
			}
			imageDescriptor = ImageDescriptor.createFromURL(url);
		} catch (Exception e) {
			e.printStackTrace();
			// Falls back to the shared error-task descriptor so the caller always gets a usable
			// descriptor back.
			imageDescriptor = PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_OBJS_ERROR_TSK);
		}
		return imageDescriptor;
	}
}

/*
 * Caches SWT images loaded from the com.quavoto.exerd.core bundle, keyed by their resource path
 * inside that bundle, and offers nested interfaces of path constants to use as those keys.
 * getImage and getImageDescriptor share two static maps. Whichever is called first for a key loads
 * the image once through loadImage and fills both maps, so later calls with that key from either
 * method get the cached objects. loadImage reads the resource into an Image and, on any failure,
 * falls back to the workbench's shared error-task icon.
 */
package com.quavoto.exerd.core;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.osgi.framework.Bundle;

/**
 * 图片库
 * 
 *
 */
public class ExerdImages2 {
	/**
	 * Points to the icon folder root, not to icon/common. It is a different key from
	 * COMMON.SHOWCONSOLEONOUT, and each is loaded and cached separately.
	 */
	public static final String SHOWCONSOLEONOUT = "icon/showConsoleOnOut.gif";

	/**
	 * Holds descriptors keyed by resource path. Both lookup methods write this map and imageMap in
	 * the same step, so a key is in both maps or in neither.
	 */
	private static HashMap<String, ImageDescriptor> descMap = new HashMap<String, ImageDescriptor>();
	/**
	 * Holds decoded images keyed by the same resource paths as descMap. Each cached descriptor is
	 * built from the Image stored under the same key here.
	 */
	private static HashMap<String, Image> imageMap = new HashMap<String, Image>();
	
	/**
	 * Returns the same Image instance for every call with an equal key. For example, the first
	 * getImage(COMMON.SAVE) decodes icon/common/save.gif, and later calls read it from imageMap.
	 */
	public static Image getImage(String key) {
		Image img = imageMap.get(key);
		// On a miss, this also builds and stores a descriptor, so a later getImageDescriptor for
		// the key does not decode the file again. If loading failed, the fallback error icon is
		// cached under the key, and the load is not retried.
		if (img == null) {
			img = loadImage(key);
			// The descriptor is created from the Image just loaded, not from the resource URL, so
			// both maps refer to the same decoded image.
			ImageDescriptor imgDesc = ImageDescriptor.createFromImage(img);
			descMap.put(key, imgDesc);
			imageMap.put(key, img);
		}
		return img;
	}
	
	/**
	 * Mirrors getImage but checks descMap first. Because both methods fill both maps together, a
	 * hit here means imageMap already has the matching Image.
	 */
	public static ImageDescriptor getImageDescriptor(String key) {
		ImageDescriptor img = descMap.get(key);
		// On a miss, this loads the Image, wraps it, and caches both, so a later getImage with the
		// same key returns this Image instead of decoding a second copy.
		if (img == null) {
			Image i = loadImage(key);
			img = ImageDescriptor.createFromImage(i);
			descMap.put(key, img);
			imageMap.put(key, i);
		}
		return img;
	}
	
	/**
	 * Resolves the path against the bundle, not the classpath, and always returns an Image, either
	 * the decoded resource or the workbench error icon.
	 */
	private static Image loadImage(String path) {
		try {
			// Platform.getBundle yields null when no bundle with this id is resolved.
			// Bundle.getResource yields null for a path it cannot find. Either null makes a later
			// call throw, and the catch block below handles it.
			Bundle bundle = Platform.getBundle("com.quavoto.exerd.core");
			URL iconEntry = bundle.getResource(path);
			InputStream in = iconEntry.openStream();
			try {
				// A null device makes SWT use its default device, so this needs a Display to
				// exist. The format is taken from the stream's content, which is how the gif, png
				// and jpg paths all load through the same call.
				return new Image(null, in);
			} finally {
				// The stream is closed whether decoding returns or throws. A failing close is
				// swallowed so that it cannot replace the returned Image or the decoding
				// exception.
				try {
					in.close();
				} catch (IOException ignore) {
				}
			}
		} catch (Exception e) {
			// The trace goes to standard error. The returned icon belongs to the workbench's
			// shared images, and the callers cache it under the requested key.
			e.printStackTrace();
			// PlatformUI.getWorkbench needs a running workbench, so this fallback only works
			// inside it.
			return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK);
		}
	}

	/**
	 * Interface fields are implicitly public static final, so each constant is a compile-time
	 * string used directly as a cache key and resource path under icon/common.
	 */
	public static interface COMMON {
		String FIX = "icon/common/fix.gif";
		String ALIGN_CENTER = "icon/common/align-center.gif";
		String ALIGN_LEFT = "icon/common/align-left.gif";
		String ALIGN_MIDDLE = "icon/common/align-middle.gif";
		String ALIGN_RIGHT = "icon/common/align-right.gif";
		String ALIGN_BOTTOM = "icon/common/align-bottom.gif";
		String ALIGN_TOP = "icon/common/align-top.gif";
		String MINUS = "icon/common/minus.png";
		String PLUS = "icon/common/plus.png";
		String DIRTY_MARK = "icon/common/dirty_mark.gif";
		String EDITOR_AREA = "icon/common/editor_area.gif";
		String EMPTY16 = "icon/common/empty16.gif";
		String ERROR = "icon/common/error.gif";
		String EXERD = "icon/common/exerd.gif";
		String FIST = "icon/common/fist.gif";
		String FIST32 = "icon/common/fist32.gif";
		String GENERAL = "icon/common/general.png";
		String HAND = "icon/common/hand.gif";
		String HAND32 = "icon/common/hand32.gif";
		String LOCK = "icon/common/lock.gif";
		String NULLABLE = "icon/common/nullable.gif";
		String NULLABLE_ATTRIBUTE = "icon/common/nullable_attribute.gif";
		String NON_NULLABLE = "icon/common/non_nullable.gif";
		String OPEN_DOMAIN = "icon/common/open_domain.gif";
		String PALETTE = "icon/common/palette.gif";
		String PRIMARY_KEY_ATTRIBUTE = "icon/common/primary_key_attribute.gif";
		String SAVE = "icon/common/save.gif";
		String COMMENT = "icon/common/comment.png";
		String SEARCH = "icon/common/search.gif";
		String SELECT_TOOL = "icon/common/select_tool.png";
		String SCRIPT = "icon/common/script.gif";
		String CONNECT = "icon/common/connect.gif";
		String DISCONNECT = "icon/common/disconnect.gif";
		String UNLOCK = "icon/common/unlock.gif";
		String VALID = "icon/common/valid.gif";
		String SORT_ASCENDING = "icon/common/sort_ascending.gif";
		String SORT_DESCENDING = "icon/common/sort_descending.gif";
		String ADD = "icon/common/add.gif";
		String ADD_DIAGRAM = "icon/common/add_diagram.gif";
		String ADD_DOMAIN = "icon/common/add_domain.gif";
		String ADD_COLUMN = "icon/common/add_column.gif";
		String ADD_PRIMARY_KEY = "icon/common/add_primary_key.gif";
		String ADD_TABLE = "icon/common/add_table.gif";
		String EXPORT = "icon/common/export.gif";
		String IMPORT = "icon/common/import.gif";
		String OVERRIDE = "icon/common/override.gif";
		String SELECTED = "icon/common/selected.gif";
		String SELECTED_OVERRIDE = "icon/common/selected_override.gif";
		String UNSELECTED = "icon/common/unselected.gif";
		String UNSELECTED_OVERRIDE = "icon/common/unselected_override.gif";
		String ZOOM_IN = "icon/common/zoom_in.gif";
		String ZOOM_OUT = "icon/common/zoom_out.gif";
		String PHYSICAL_MODE = "icon/common/physical_mode.gif";
		String LOGICAL_MODE = "icon/common/logical_mode.gif";
		String RUN = "icon/common/run.gif";
		String ERD_EDITOR = "icon/common/erd_editor.gif";
		String NOT_AVAILABLE = "icon/common/not_available.gif";
		String REMOVE = "icon/common/remove.gif";
		String ERD_HELP = "icon/common/erd_help.gif";
		String BOOKMARK = "icon/common/bookmark.gif";
		String CUSTOMIZE_COLUMNS = "icon/common/customize_columns.gif";
		String REMOVE_DOMAIN = "icon/common/remove_domain.gif";
		String ADD_CHILD_DOMAIN = "icon/common/add_child_domain.gif";
		String TABLE_COLUMN_HEADER = "icon/common/table_column_header.gif";
		String SET_PRIMARY_KEY = "icon/common/set_primary_key.gif";
		String COLUMN_FILTER = "icon/common/column-filter.gif";
		String THUMBNAIL = "icon/common/thumbnail.gif";
		String CONFIG = "icon/common/config.gif";
		String RIGHT = "icon/common/right.gif";
		String LEFT = "icon/common/left.gif";
		String TOC_OPEN = "icon/common/toc_open.gif";
		String NAVIGATOR = "icon/common/navigator.gif";
		String GENERATE_REPORT = "icon/common/generate_report.gif";
		String REPORT = "icon/common/report.gif";
		String COLLAPSE_ALL = "icon/common/collapse_all.gif";
		String PRINT = "icon/common/print.gif";
		String COMPARE = "icon/common/compare.gif";
		String SORT_PRIMARY_KEY = "icon/common/sort_primary_key.gif";
		String COLUMNTAG = "icon/common/columnTag.gif";
		String WAIT = "icon/common/wait.png";
		String EXPORT_WIZ = "icon/common/export_wiz.png";
		String PAGESETUP = "icon/common/pageSetup.gif";
		String UP = "icon/common/up.gif";
		String DOWN = "icon/common/down.gif";
		String COPY = "icon/common/copy.gif";
		String OPEN = "icon/common/open.gif";
		String SHOWCONSOLEONOUT = "icon/common/showConsoleOnOut.gif";
		String FORWARD = "icon/common/forward.gif";
		String BACK = "icon/common/back.gif";
		String TERM_DIC = "icon/common/term_dic.gif";

		/**
		 * Holds PNG paths under icon/common/png. Several share a simple name with a COMMON
		 * constant, such as DIRTY_MARK, but the paths differ, so the two are cached as separate
		 * images.
		 */
		public interface PNG {
			public static final String DIRTY_MARK = "icon/common/png/dirty_mark.png";
			public static final String ADD_DIAGRAM = "icon/common/png/add_diagram.png";
			public static final String SET_PRIMARY_KEY = "icon/common/png/set_primary_key.png";
			public static final String ADD_TABLE = "icon/common/png/add_table.png";
			public static final String EXPORT = "icon/common/png/export.png";
			public static final String IMPORT = "icon/common/png/import.png";
			public static final String UP = "icon/common/png/up.png";
			public static final String DOWN = "icon/common/png/down.png";
			public static final String ADD_COLUMN = "icon/common/png/add_column.png";
			public static final String ADD_DOMAIN = "icon/common/png/add_domain.png";
			public static final String ADD_PRIMARY_KEY = "icon/common/png/add_primary_key.png";
			public static final String ZOOM_IN = "icon/common/png/zoom_in.png";
			public static final String ZOOM_OUT = "icon/common/png/zoom_out.png";
			public static final String REPORT = "icon/common/png/report.png";
			public static final String PRIMARY_KEY_ATTRIBUTE = "icon/common/png/primary_key_attribute.png";
			public static final String NULLABLE_ATTRIBUTE = "icon/common/png/nullable_attribute.png";
			public static final String COLLAPSE_ALL = "icon/common/png/collapse_all.png";
			public static final String SORT_PRIMARY_KEY = "icon/common/png/sort_primary_key.png";
			public static final String REMOVE_DOMAIN = "icon/common/png/remove_domain.png";
		}
	}
	
	/**
	 * Holds path constants under icon/model for the model element icons. Like every group here,
	 * they are only keys until passed to getImage or getImageDescriptor.
	 */
	public static interface MODEL {

		String SCHEMA = "icon/model/schema.gif";
		String ACTIVESCHEMA = "icon/model/activeSchema.gif";
		String SCHEMAS = "icon/model/schemas.gif";
		String SCHEMAS2 = "icon/model/schemas2.gif";
		String DIAGRAM = "icon/model/diagram.gif";
		String DIAGRAMS = "icon/model/diagrams.gif";
		String TABLE = "icon/model/table.gif";
		String COLUMN = "icon/model/column.gif";
		String KEY = "icon/model/key.gif";
		String PRIMARY_KEY = "icon/model/primary_key.gif";
		String PRIMARY_KEY_INDEX = "icon/model/primary_key_index.gif";
		String FOREIGN_KEY = "icon/model/foreign_key.gif";
		String FOREIGN_KEY_INDEX = "icon/model/foreign_key_index.gif";
		String NON_IDENTIFYING_RELATION = "icon/model/non_identifying_relation.gif";
		String IDENTIFYING_RELATION = "icon/model/identifying_relation.gif";

		String UNIQUE_INDEX = "icon/model/unique_index.gif";
		String INDEX = "icon/model/index.gif";
		String ALTERNATE_KEY = "icon/model/alternate_key.gif";
		String DOMAIN = "icon/model/domain.gif";
		String VALUE = "icon/model/value.gif";
		String DATA_MODELS = "icon/model/data_models.gif";
		String CONSTRAINT = "icon/model/constraint.gif";
		String PRIMARY_KEY_CONSTRAINT = "icon/model/primary_key_constraint.gif";
		String UNIQUE_CONSTRAINT = "icon/model/unique_constraint.gif";
		String FOREIGN_KEY_CONSTRAINT = "icon/model/foreign_key_constraint.gif";
		String DISABLED_FOREIGN_KEY_CONSTRAINT = "icon/model/disabled_foreign_key_constraint.gif";
		String DISABLED_PRIMARY_KEY_CONSTRAINT = "icon/model/disabled_primary_key_constraint.gif";
		String DISABLED_UNIQUE_CONSTRAINT = "icon/model/disabled_unique_constraint.gif";
		
		String DISABLED_CONSTRAINT = "icon/model/disabled_constraint.gif";
		/**
		 * The path holds spaces and a hyphen and is passed to Bundle.getResource verbatim, so the
		 * file name in the bundle must match it character for character.
		 */
		String DISABLED_CONSTRAINT___COPY = "icon/model/disabled_constraint - Copy.gif";
		String DISABLED_KEY = "icon/model/disabled_key.gif";
		String REMOVE_DOMAIN = "icon/model/remove_domain.gif";
		String NOTE = "icon/model/note.gif";
		
		String TABLES = "icon/model/tables.gif";

		/**
		 * Holds PNG paths under icon/model/png. Some names differ from their GIF counterparts in
		 * MODEL, for example IDENTIFYING_RELATIONSHIP here against IDENTIFYING_RELATION there, so
		 * a lookup must use the exact constant.
		 */
		public interface PNG {
			public static final String PRIMARY_KEY = "icon/model/png/primary_key.png";
			public static final String COLUMN = "icon/model/png/column.png";
			public static final String DOMAIN = "icon/model/png/domain.png";
			public static final String DATA_MODELS = "icon/model/png/data_models.png";
			public static final String TABLE = "icon/model/png/table.png";
			public static final String DIAGRAMS = "icon/model/png/diagrams.png";
			public static final String DIAGRAM = "icon/model/png/diagram.png";
			public static final String IDENTIFYING_RELATIONSHIP = "icon/model/png/identifying_relationship.png";
			public static final String NON_IDENTIFYING_RELATIONSHIP = "icon/model/png/non_identifying_relationship.png";
			public static final String REMOVE_DOMAIN = "icon/model/png/remove_domain.png";
			public static final String TABLES = "icon/model/png/tables.png";
		}
	}
	
	/**
	 * Holds PNG paths under icon/preference. They are loaded and cached through the same two
	 * lookup methods as every other group.
	 */
	public interface PREFERENCE {
		String Q0_LR = "icon/preference/q0-lr.png";
		String Q0_CENTER = "icon/preference/q0-center.png";
		String Q1_LR = "icon/preference/q1-lr.png";
		String Q1_CENTER = "icon/preference/q1-center.png";
		String Q2_LR = "icon/preference/q2-lr.png";
		String Q2_CENTER = "icon/preference/q2-center.png";
	}
	
	/**
	 * Holds PNG paths under icon/branding, including EXERD_ICON_32 and EXERD_WIZARD.
	 */
	public interface BRANDING {
		String FACEBOOK = "icon/branding/facebook.png";
		String TWITTER_ICON = "icon/branding/twitter-icon.png";
		String EXERD_ICON_32 = "icon/branding/exerd-icon-32.png";
		String EXERD_WIZARD = "icon/branding/exerd-wizard.png";
	}
	
	/**
	 * Mixes GIF and JPG files. Both decode through the same loadImage call, since SWT detects the
	 * format from the stream.
	 */
	public interface DIAGRAM_THEME {
		String CLASSIC_LOGICAL = "icon/diagram-theme/classic-logical.gif";
		String CLASSIC_PHYSICAL = "icon/diagram-theme/classic-physical.gif";
		String CHIRSTMAS_LOGICAL = "icon/diagram-theme/chirstmas-logical.gif";
		String CHRISTMAS_PHYSICAL = "icon/diagram-theme/christmas-physical.gif";
		String GRID_LOGICAL = "icon/diagram-theme/grid-logical.gif";
		String GRID_PHYSICAL = "icon/diagram-theme/grid-physical.gif";
		String PAPER_LOGICAL = "icon/diagram-theme/paper-logical.jpg";
		String PAPER_PHYSICAL = "icon/diagram-theme/paper-physical.jpg";
	}
	
	/**
	 * Holds two PNG paths under icon/decoration.
	 */
	public interface DECORATION {
		String PARENT = "icon/decoration/parent.png";
		String CHILD = "icon/decoration/child.png";
	}

	/**
	 * Holds a single GIF path under icon/dark-background.
	 */
	public interface DARK_BACKGROUND {
		String HOURGLASS = "icon/dark-background/hourglass.gif";
	}

	/**
	 * Holds a PNG path under icon/cursor. Like the others, it is returned as an Image, not as a
	 * Cursor.
	 */
	public interface CURSOR {
		String GRAB = "icon/cursor/grab.png";
	}
	
	/**
	 * Holds image paths under icon/situation, mostly PNG with one JPG. WHENREMOVEFK and
	 * WHENREMOVEFK_EN are distinct keys for two separate files.
	 */
	public interface SITUATION {
		String XMLWITHOUTERDXEXTENSION = "icon/situation/xmlWithoutErdxExtension.png";
		String SHOULDREUSECOLUMNFORRELATION = "icon/situation/shouldReuseColumnForRelation.png";
		String UNKNOWNDOMAIN = "icon/situation/unknownDomain.png";
		String REMOVERELATION = "icon/situation/removeRelation.png";
		String REMOVEREFEREDCOLUMN = "icon/situation/removeReferedColumn.png";
		String REMOVEDOMAIN = "icon/situation/removeDomain.jpg";
		String LUNCHSITUATION = "icon/situation/lunchSituation.png";
		String OUTOFSYNC = "icon/situation/outOfSync.png";
		String EXPERIMENTALFUNCTION = "icon/situation/experimentalFunction.png";
		String WHENREMOVEFK = "icon/situation/whenRemoveFK.png";
		String WHENREMOVEFK_EN = "icon/situation/whenRemoveFK_en.png";
	}

	/**
	 * Holds PNG paths under icon/solution. As with every group, a missing file here yields the
	 * cached error icon instead of an exception.
	 */
	public interface SOLUTION {
		String MANUAL = "icon/solution/manual.png";
		String KTEATIME = "icon/solution/kteatime.png";
		String HANDSHAKE = "icon/solution/handshake.png";
		String DEFINEDOMAINWITHCOLUMNDATATYPE = "icon/solution/defineDomainWithColumnDataType.png";
		String DEFINEDOMAINWITHNODATATYPE = "icon/solution/defineDomainWithNoDataType.png";
		String REMOVECOLUMNTOO = "icon/solution/removeColumnToo.png";
		String REMOVERELATIONONLY = "icon/solution/removeRelationOnly.png";
		String CREATENEWFK = "icon/solution/createNewFK.png";
		String COPYINTODATATYPE = "icon/solution/copyIntoDataType.png";
		String BUTTON_CANCEL = "icon/solution/button_cancel.png";
		String BUTTON_OK = "icon/solution/button_ok.png";
		String REFRESHFILE = "icon/solution/refreshFile.png";
		String REFRESHWORKSPACE = "icon/solution/refreshWorkspace.png";
		String KTHEMEMGR = "icon/solution/kthememgr.png";
		String REMOVEFK = "icon/solution/removeFK.png";
		String FKTONORMALCOLUMN = "icon/solution/fkToNormalColumn.png";
	}
}

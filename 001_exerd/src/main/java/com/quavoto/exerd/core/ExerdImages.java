/*
 * Caches SWT images and image descriptors loaded from files inside the plugin bundle, keyed by
 * bundle-relative path. The nested interfaces hold those paths as constants; getImage and
 * getImageDescriptor each check their own map and on a miss call loadImage, then fill both maps,
 * so after either call the other finds the key too. A file that cannot be loaded is replaced by
 * the workbench's shared error image.
 */
package com.quavoto.exerd.core;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

/**
 * 이미지 보유 및 조회를 위한 클래스
 */
@Deprecated
public class ExerdImages
{

    /**
     * Interface constants are implicitly public static final, so these are used as
     * ExerdImages.Decoration.PARENT_DECORATION and so on.
     */
    public interface Decoration
    {

        /**
         * Path prefix relative to the bundle root, ending in a slash so file names can be appended
         * directly.
         */
        String DECO_PATH = "icon/decoration/";

        String PARENT_DECORATION = DECO_PATH + "parent.png";
        String CHILD_DECORATION = DECO_PATH + "child.png";

    }

    /**
     * Icon paths, each built by prefixing a file name with MODEL_ICONS_PATH or COMMON_ICONS_PATH;
     * the resulting string is the key passed to getImage or getImageDescriptor.
     */
    public interface Icon
    {

        /**
         * Prefixes for model object icons and for general command icons; both end in a slash.
         */
        String MODEL_ICONS_PATH = "icon/model/";
        String COMMON_ICONS_PATH = "icon/common/";

        /**
         * Resolves to icon/common/exerd.gif.
         */
        String EXERD = COMMON_ICONS_PATH + "exerd.gif";
        String EMPTY_16 = COMMON_ICONS_PATH + "empty16.gif";
        // -- 다이어그램 관련 아이콘 이름 --//
        String DIAGRAMS = MODEL_ICONS_PATH + "diagrams.gif";
        String DIAGRAM = MODEL_ICONS_PATH + "diagram.gif";

        // -- 데이터모델 관련 아이콘 이름 --//
        String DATA_MODELS = MODEL_ICONS_PATH + "data_models.gif";

        String SCHEMAS = MODEL_ICONS_PATH + "schemas.gif";
        String SCHEMAS2 = MODEL_ICONS_PATH + "schemas2.gif";
        String SCHEMA = MODEL_ICONS_PATH + "schema.gif";

        String TABLES = MODEL_ICONS_PATH + "tables.gif";
        String TABLE = MODEL_ICONS_PATH + "table.gif";

        String PRIMARY_KEY = MODEL_ICONS_PATH + "primary_key.gif";
        String ALTERNATE_KEY = MODEL_ICONS_PATH + "alternate_key.gif";
        String FOREIGN_KEY = MODEL_ICONS_PATH + "foreign_key.gif";

        String COLUMN = MODEL_ICONS_PATH + "column.gif";

        String IDENTIFYING_RELATIONSHIP = MODEL_ICONS_PATH + "identifying_relation.gif";
        String NON_IDENTIFYING_RELATIONSHIP = MODEL_ICONS_PATH + "non_identifying_relation.gif";

        String DOMAIN = MODEL_ICONS_PATH + "domain.gif";

        String NOTE = MODEL_ICONS_PATH + "note.gif";

        String PRIMARY_KEY_CONSTRAINT = MODEL_ICONS_PATH + "primary_key_constraint.gif";
        String FOREIGN_KEY_CONSTRAINT = MODEL_ICONS_PATH + "foreign_key_constraint.gif";
        String UNIQUE_CONSTRAINT = MODEL_ICONS_PATH + "unique_constraint.gif";
        String CONSTRAINT = MODEL_ICONS_PATH + "constraint.gif";

        /**
         * These four repeat the four constraint paths above with a disabled_ prefix on the file
         * name.
         */
        String DISABLED_PRIMARY_KEY_CONSTRAINT = MODEL_ICONS_PATH + "disabled_primary_key_constraint.gif";
        String DISABLED_FOREIGN_KEY_CONSTRAINT = MODEL_ICONS_PATH + "disabled_foreign_key_constraint.gif";
        String DISABLED_UNIQUE_CONSTRAINT = MODEL_ICONS_PATH + "disabled_unique_constraint.gif";
        String DISABLED_CONSTRAINT = MODEL_ICONS_PATH + "disabled_constraint.gif";

        String PRIMARY_KEY_INDEX = MODEL_ICONS_PATH + "primary_key_index.gif";
        String FOREIGN_KEY_INDEX = MODEL_ICONS_PATH + "foreign_key_index.gif";
        String UNIQUE_INDEX = MODEL_ICONS_PATH + "unique_index.gif";
        String INDEX = MODEL_ICONS_PATH + "index.gif";

        /**
         * Command icons live under COMMON_ICONS_PATH, not MODEL_ICONS_PATH, even where they add a
         * model object.
         */
        String ADD_DIAGRAM = COMMON_ICONS_PATH + "add_diagram.gif";
        String ADD_TABLE = COMMON_ICONS_PATH + "add_table.gif";
        String ADD_PRIMARY_KEY = COMMON_ICONS_PATH + "add_primary_key.gif";
        String ADD_COLUMN = COMMON_ICONS_PATH + "add_column.gif";

        String PRIMARY_KEY_ATTRIBUTE = COMMON_ICONS_PATH + "primary_key_attribute.gif";
        String NULLABLE_ATTRIBUTE = COMMON_ICONS_PATH + "nullable_attribute.gif";

        String COLLAPSE_ALL = COMMON_ICONS_PATH + "collapse_all.gif";

        String ZOOM_IN = COMMON_ICONS_PATH + "zoom_in.gif";
        String ZOOM_OUT = COMMON_ICONS_PATH + "zoom_out.gif";

        String SEARCH = COMMON_ICONS_PATH + "search.gif";

        String SELECTED = COMMON_ICONS_PATH + "selected.gif";
        String UNSELECTED = COMMON_ICONS_PATH + "unselected.gif";

        String NOT_AVAILABLE = COMMON_ICONS_PATH + "not_available.gif";

        String FIST32 = COMMON_ICONS_PATH + "fist32.gif";
        String HAND32 = COMMON_ICONS_PATH + "hand32.gif";
        String FIST = COMMON_ICONS_PATH + "fist.gif";
        String HAND = COMMON_ICONS_PATH + "hand.gif";

        String LOGICAL_MODE = COMMON_ICONS_PATH + "logical_mode.gif";
        String PHYSICAL_MODE = COMMON_ICONS_PATH + "physical_mode.gif";

        String OPEN_DOMAIN = COMMON_ICONS_PATH + "open_domain.gif";
        String ADD_DOMAIN = COMMON_ICONS_PATH + "add_domain.gif";
        String REMOVE_DOMAIN = COMMON_ICONS_PATH + "remove_domain.gif";

        String IMPORT = COMMON_ICONS_PATH + "import.gif";
        String EXPORT = COMMON_ICONS_PATH + "export.gif";

        String SAVE = COMMON_ICONS_PATH + "save.gif";
        String OPEN = COMMON_ICONS_PATH + "open.gif";
        String REPORT = COMMON_ICONS_PATH + "report.gif";

        String NULLABLE = COMMON_ICONS_PATH + "nullable.gif";
        String NON_NULLABLE = COMMON_ICONS_PATH + "non_nullable.gif";
        String ASCENDING = COMMON_ICONS_PATH + "sort_ascending.gif";
        String DESCENDING = COMMON_ICONS_PATH + "sort_descending.gif";

        String ADD = COMMON_ICONS_PATH + "add.gif";
        String REMOVE = COMMON_ICONS_PATH + "remove.gif";

        String TERM_DIC = COMMON_ICONS_PATH + "term_dic.gif";

        String UP = COMMON_ICONS_PATH + "up.gif";
        String DOWN = COMMON_ICONS_PATH + "down.gif";

        String LEFT = COMMON_ICONS_PATH + "left.gif";
        String RIGHT = COMMON_ICONS_PATH + "right.gif";

        String ERROR = COMMON_ICONS_PATH + "error.gif";
        String VALID = COMMON_ICONS_PATH + "valid.gif";

        String LOCK = COMMON_ICONS_PATH + "lock.gif";
        String UNLOCK = COMMON_ICONS_PATH + "unlock.gif";

        String OVERRIDE = COMMON_ICONS_PATH + "override.gif";

        String SELECTED_OVERRIDE = COMMON_ICONS_PATH + "selected_override.gif";
        String UNSELECTED_OVERRIDE = COMMON_ICONS_PATH + "unselected_override.gif";

        String FORWARD = COMMON_ICONS_PATH + "forward.gif";
        String BACK = COMMON_ICONS_PATH + "back.gif";

        String PALETTE = COMMON_ICONS_PATH + "palette.gif";

    }

    /**
     * Descriptor cache keyed by path; on a miss both lookup methods add to both maps together, so
     * the two maps hold the same keys.
     */
    private static HashMap<String, ImageDescriptor> descMap = new HashMap<String, ImageDescriptor>();
    /**
     * Image cache; the descriptors in descMap wrap these same Image objects through
     * createFromImage.
     */
    private static HashMap<String, Image> imageMap = new HashMap<String, Image>();

    /**
     * 캐쉬된 이미지를 반환한다.
     * 
     * @param key 이미지를 찾기 위한 키(이미지 경로)
     * @return SWT 이미지
     */
    public static Image getImage(String key)
    {

        // The cache key is the exact string given, so two different spellings of one path load the
        // file twice.
        Image image = imageMap.get(key);

        if(image == null)
        {
            // On a failed load the shared error image comes back and is cached under this key, so
            // later calls return it without retrying.
            image = loadImage(key);
            // The descriptor is stored too, so a later getImageDescriptor for this key does not
            // load the file again.
            ImageDescriptor descriptor = ImageDescriptor.createFromImage(image);
            descMap.put(key, descriptor);
            imageMap.put(key, image);
        }

        return image;
    }

    /**
     * 캐쉬된 이미지 디스크립터를 반환한다.
     * 
     * @param key 이미지를 미리 캐쉬하기 위한 맵의 키
     * @return SWT 이미지 디스크립터
     */
    public static ImageDescriptor getImageDescriptor(String key)
    {

        // Looks only at descMap; a key first cached by getImage is already here.
        ImageDescriptor descriptor = descMap.get(key);

        if(descriptor == null)
        {
            // Same miss handling as getImage, filling both maps.
            Image image = loadImage(key);
            descriptor = ImageDescriptor.createFromImage(image);
            descMap.put(key, descriptor);
            imageMap.put(key, image);
        }

        return descriptor;
    }

    private static Image loadImage(String key)
    {
        Image image;
        try
        {
            // The key is looked up as a resource inside this plugin's bundle; a missing file gives
            // a null URL, and the resulting NullPointerException lands in the catch below.
            URL resource = ExerdCore.getDefault().getBundle().getResource(key);

            // try-with-resources closes the stream once the image has been read, also when reading
            // fails.
            try(InputStream in = resource.openStream())
            {
                // A null device makes SWT use its current device.
                image = new Image(null, in);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
            // Every failure, from a missing resource to unreadable image data, falls back to the
            // workbench's shared error task image.
            return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK);
        }

        return image;
    }

}

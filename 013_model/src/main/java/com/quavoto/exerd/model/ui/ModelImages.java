/*
 * Loads images from this plug-in's bundle by resource path and caches them in two static maps
 * keyed by that path, one holding SWT images and one holding JFace descriptors. getImage and
 * getImageDescriptor each check their own map first; on a miss they call loadImage, wrap the
 * result in a descriptor and store both objects under the same key. loadImage resolves the path
 * inside the bundle and decodes the stream into an Image. On any exception it prints the trace and
 * returns the workbench's shared error icon, which is then cached like a real image. The two
 * nested interfaces hold the bundle-relative paths that callers pass as keys.
 */
package com.quavoto.exerd.model.ui;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

/**
 * Every member is static and there is no instance state. The cache lives as long as the loaded
 * class, and nothing here removes or disposes an entry, so an image stays cached once it is
 * stored.
 */
public class ModelImages {

    /**
     * Descriptors keyed by resource path. Entries are only ever added together with imageMap under
     * the same key, so a key present in one map is present in the other. That is why a miss in
     * either map means the file has not been loaded yet.
     */
    private static HashMap<String, ImageDescriptor> descMap = new HashMap<String, ImageDescriptor>();
    /**
     * Images keyed by resource path. Each value is either an image decoded by loadImage or the
     * workbench's shared error icon for a path that failed to load.
     */
    private static HashMap<String, Image> imageMap = new HashMap<String, Image>();

    /**
     * 获取图片
     */
    public static Image getImage(String key) {
        // A hit returns the cached instance, so repeated calls for the same key all get the same
        // Image object and decode nothing.
        Image image = imageMap.get(key);
        if (null == image) {
            // When the load fails, the error icon comes back here and is cached under the
            // requested key. Later calls for that key return the icon without retrying, and the
            // stack trace is printed only once.
            image = loadImage(key);
            // The descriptor is built from the image just loaded rather than from the file. Both
            // maps therefore describe the same picture, and the file is read only once per key.
            ImageDescriptor desc = ImageDescriptor.createFromImage(image);
            descMap.put(key, desc);
            // Filling both maps keeps them in step. For example, a first
            // getImage("icon/model/table.gif") stores the image and its descriptor, and a later
            // getImageDescriptor with the same path hits descMap and loads nothing.
            imageMap.put(key, image);
        }
        // The caller receives the cached, shared instance, which stays referenced by imageMap
        // after the call.
        return image;
    }

    /**
     * 获取Descriptor对象
     */
    public static ImageDescriptor getImageDescriptor(String key) {
        // Mirrors getImage with the lookup order reversed: the descriptor map is checked first,
        // and the image map is filled as a side effect.
        ImageDescriptor desc = descMap.get(key);
        if (null == desc) {
            Image image = loadImage(key);
            desc = ImageDescriptor.createFromImage(image);
            // The image is stored too, so a following getImage for this key finds it. Storing only
            // the descriptor would make getImage read and decode the same file a second time.
            descMap.put(key, desc);
            imageMap.put(key, image);
        }
        // On a failed load this descriptor wraps the workbench error icon, so views using it show
        // that icon instead of failing.
        return desc;
    }

    // 加载图片，失败时返回工作台的错误图标
    private static Image loadImage(String key) {
        try {
            // The key is looked up relative to the root of this bundle, for example
            // "icon/model/table.gif". An uninstalled bundle gives a null bundle, and a missing
            // entry gives a null URL. Either way the next dereference throws a
            // NullPointerException, which the catch below turns into the error icon.
            URL url = Platform.getBundle("com.quavoto.exerd.model.ui").getResource(key);
            // The stream is opened before the inner try, so the finally block only ever closes a
            // stream that actually exists.
            InputStream stream = url.openStream();
            try {
                // SWT decodes the image format from the stream contents. A file it cannot decode
                // throws here, and control reaches the outer catch after the finally runs.
                return new Image(null, stream);
            } finally {
                // Runs whether decoding succeeded or threw, so each opened stream is closed. An
                // exception from close itself also lands in the outer catch.
                stream.close();
            }
        } catch (Exception e) {
            // The trace goes to standard error; callers get no exception and cannot tell a failed
            // load from a real image.
            e.printStackTrace();
            // The fallback is the workbench's shared error image, not one created here. It comes
            // from the running workbench, so a failure path also needs the workbench to be
            // available.
            return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK);
        }
    }

    // 内置表图标
    public interface BUILT_IN_TABLE_ICONS {
        /**
         * Each constant is a PNG path relative to the bundle root and is passed as-is as the cache
         * key to getImage or getImageDescriptor. Interface fields are implicitly public static
         * final, so the final modifier adds nothing. Most names are the file name upper-cased,
         * with hyphens in the file name written as underscores.
         */
        final String ACCESS = "icon/built-in-table-icons/access.png";
        final String ACROREAD = "icon/built-in-table-icons/acroread.png";
        final String AGENT = "icon/built-in-table-icons/agent.png";
        final String AKTION = "icon/built-in-table-icons/aktion.png";
        final String AMAROK = "icon/built-in-table-icons/amarok.png";
        final String AMOR = "icon/built-in-table-icons/amor.png";
        final String APPLIXWARE = "icon/built-in-table-icons/applixware.png";
        final String ARK = "icon/built-in-table-icons/ark.png";
        final String ARTS = "icon/built-in-table-icons/arts.png";
        final String ARTSBUILDER = "icon/built-in-table-icons/artsbuilder.png";
        final String ARTSCONTROL = "icon/built-in-table-icons/artscontrol.png";
        final String ARTSMIDIMANAGER = "icon/built-in-table-icons/artsmidimanager.png";
        final String ATLANTIK = "icon/built-in-table-icons/atlantik.png";
        final String BACKGROUND = "icon/built-in-table-icons/background.png";
        final String BELL = "icon/built-in-table-icons/bell.png";
        final String BOOKCASE = "icon/built-in-table-icons/bookcase.png";
        final String BROWSER = "icon/built-in-table-icons/browser.png";
        final String BUG = "icon/built-in-table-icons/bug.png";
        final String CACHE = "icon/built-in-table-icons/cache.png";
        final String CHAT = "icon/built-in-table-icons/chat.png";
        final String CLANBOMBER = "icon/built-in-table-icons/clanbomber.png";
        final String CLOCK = "icon/built-in-table-icons/clock.png";
        final String COLORS = "icon/built-in-table-icons/colors.png";
        final String COOKIE = "icon/built-in-table-icons/cookie.png";
        final String CORE = "icon/built-in-table-icons/core.png";
        final String DATE = "icon/built-in-table-icons/date.png";
        final String DESIGNER = "icon/built-in-table-icons/designer.png";
        final String DIGIKAM = "icon/built-in-table-icons/digikam.png";
        final String DISPLAY = "icon/built-in-table-icons/display.png";
        final String DOWNLOAD_MANAGER = "icon/built-in-table-icons/download_manager.png";
        final String EDU_LANGUAGES = "icon/built-in-table-icons/edu_languages.png";
        final String EDU_MATHEMATICS = "icon/built-in-table-icons/edu_mathematics.png";
        final String EDU_MISCELLANEOUS = "icon/built-in-table-icons/edu_miscellaneous.png";
        final String EDU_SCIENCE = "icon/built-in-table-icons/edu_science.png";
        final String EMACS = "icon/built-in-table-icons/emacs.png";
        final String EMAIL = "icon/built-in-table-icons/email.png";
        final String ENERGY = "icon/built-in-table-icons/energy.png";
        final String ENHANCED_BROWSING = "icon/built-in-table-icons/enhanced_browsing.png";
        /**
         * This is a bundled PNG used like any other key. It is a different image from the
         * workbench error icon that loadImage returns when a path fails to load.
         */
        final String ERROR = "icon/built-in-table-icons/error.png";
        final String EVOLUTION = "icon/built-in-table-icons/evolution.png";
        final String FILETYPES = "icon/built-in-table-icons/filetypes.png";
        /**
         * The file name uses a hyphen while the constant uses an underscore, so the literal path
         * must be kept, not rebuilt from the name.
         */
        final String FILE_MANAGER = "icon/built-in-table-icons/file-manager.png";
        final String FLASHKARD = "icon/built-in-table-icons/flashkard.png";
        final String FONTS = "icon/built-in-table-icons/fonts.png";
        final String FSVIEW = "icon/built-in-table-icons/fsview.png";
        final String GAIM = "icon/built-in-table-icons/gaim.png";
        final String GALEON = "icon/built-in-table-icons/galeon.png";
        final String GIMP = "icon/built-in-table-icons/gimp.png";
        /**
         * Its own file, distinct from gimp.png above; the two keys are cached separately.
         */
        final String GIMP2 = "icon/built-in-table-icons/gimp2.png";
        final String GNOME_APPS = "icon/built-in-table-icons/gnome_apps.png";
        final String GNOME_APPS2 = "icon/built-in-table-icons/gnome_apps2.png";
        final String GO = "icon/built-in-table-icons/go.png";
        final String HELP_INDEX = "icon/built-in-table-icons/help_index.png";
        final String HWINFO = "icon/built-in-table-icons/hwinfo.png";
        final String ICONS = "icon/built-in-table-icons/icons.png";
        final String ICONTHEMES = "icon/built-in-table-icons/iconthemes.png";
        final String IMPORTANT = "icon/built-in-table-icons/important.png";
        final String INDEXIMG = "icon/built-in-table-icons/indeximg.png";
        final String INPUT_DEVICES_SETTINGS = "icon/built-in-table-icons/input_devices_settings.png";
        final String IRKICK = "icon/built-in-table-icons/irkick.png";
        final String JUK = "icon/built-in-table-icons/juk.png";
        final String KABOODLE = "icon/built-in-table-icons/kaboodle.png";
        final String KADDRESSBOOK = "icon/built-in-table-icons/kaddressbook.png";
        final String KALARM = "icon/built-in-table-icons/kalarm.png";
        final String KALZIUM = "icon/built-in-table-icons/kalzium.png";
        final String KAPPFINDER = "icon/built-in-table-icons/kappfinder.png";
        final String KARM = "icon/built-in-table-icons/karm.png";
        final String KASTEROIDS = "icon/built-in-table-icons/kasteroids.png";
        final String KATE = "icon/built-in-table-icons/kate.png";
        final String KATOMIC = "icon/built-in-table-icons/katomic.png";
        final String KAUDIOCREATOR = "icon/built-in-table-icons/kaudiocreator.png";
        final String KBACKGAMMON = "icon/built-in-table-icons/kbackgammon.png";
        final String KBACKGAMMON_ENGINE = "icon/built-in-table-icons/kbackgammon_engine.png";
        final String KBLACKBOX = "icon/built-in-table-icons/kblackbox.png";
        final String KBOUNCE = "icon/built-in-table-icons/kbounce.png";
        final String KBRUNCH = "icon/built-in-table-icons/kbrunch.png";
        final String KCALC = "icon/built-in-table-icons/kcalc.png";
        final String KCHARSELECT = "icon/built-in-table-icons/kcharselect.png";
        final String KCHART = "icon/built-in-table-icons/kchart.png";
        final String KCMDEVICE = "icon/built-in-table-icons/kcmdevice.png";
        final String KCMDEVICES = "icon/built-in-table-icons/kcmdevices.png";
        final String KCMDF = "icon/built-in-table-icons/kcmdf.png";
        final String KCMDRKONQI = "icon/built-in-table-icons/kcmdrkonqi.png";
        final String KCMFONTINST = "icon/built-in-table-icons/kcmfontinst.png";
        final String KCMKWM = "icon/built-in-table-icons/kcmkwm.png";
        final String KCMMEMORY = "icon/built-in-table-icons/kcmmemory.png";
        final String KCMMIDI = "icon/built-in-table-icons/kcmmidi.png";
        final String KCMPARTITIONS = "icon/built-in-table-icons/kcmpartitions.png";
        final String KCMPCI = "icon/built-in-table-icons/kcmpci.png";
        final String KCMPROCESSOR = "icon/built-in-table-icons/kcmprocessor.png";
        final String KCMSCSI = "icon/built-in-table-icons/kcmscsi.png";
        final String KCMSYSTEM = "icon/built-in-table-icons/kcmsystem.png";
        final String KCMX = "icon/built-in-table-icons/kcmx.png";
        final String KCOLORCHOOSER = "icon/built-in-table-icons/kcolorchooser.png";
        final String KCOLOREDIT = "icon/built-in-table-icons/kcoloredit.png";
        final String KCONTROL = "icon/built-in-table-icons/kcontrol.png";
        final String KDAT = "icon/built-in-table-icons/kdat.png";
        final String KDF = "icon/built-in-table-icons/kdf.png";
        final String KDICT = "icon/built-in-table-icons/kdict.png";
        final String KDISKNAV = "icon/built-in-table-icons/kdisknav.png";
        final String KDMCONFIG = "icon/built-in-table-icons/kdmconfig.png";
        final String KEDIT = "icon/built-in-table-icons/kedit.png";
        final String KEDITBOOKMARKS = "icon/built-in-table-icons/keditbookmarks.png";
        /**
         * KEYBINDINGS and KEY_BINDINGS further down point to two different files, keybindings.png
         * and key_bindings.png. Each one gets its own cache entry.
         */
        final String KEYBINDINGS = "icon/built-in-table-icons/keybindings.png";
        final String KEYBOARD = "icon/built-in-table-icons/keyboard.png";
        final String KEYBOARD_LAYOUT = "icon/built-in-table-icons/keyboard_layout.png";
        /**
         * The underscore here is part of the file name key_bindings.png. That sets it apart from
         * KEYBINDINGS, whose file has no separator.
         */
        final String KEY_BINDINGS = "icon/built-in-table-icons/key_bindings.png";
        final String KFIG = "icon/built-in-table-icons/kfig.png";
        final String KFIND = "icon/built-in-table-icons/kfind.png";
        final String KFLOPPY = "icon/built-in-table-icons/kfloppy.png";
        final String KFM = "icon/built-in-table-icons/kfm.png";
        final String KFM_HOME = "icon/built-in-table-icons/kfm_home.png";
        final String KGET = "icon/built-in-table-icons/kget.png";
        final String KGHOSTVIEW = "icon/built-in-table-icons/kghostview.png";
        final String KGPG = "icon/built-in-table-icons/kgpg.png";
        final String KHANGMAN = "icon/built-in-table-icons/khangman.png";
        final String KHELPCENTER = "icon/built-in-table-icons/khelpcenter.png";
        final String KHEXEDIT = "icon/built-in-table-icons/khexedit.png";
        final String KHOTKEYS = "icon/built-in-table-icons/khotkeys.png";
        final String KIG = "icon/built-in-table-icons/kig.png";
        final String KITEN = "icon/built-in-table-icons/kiten.png";
        final String KIVIO = "icon/built-in-table-icons/kivio.png";
        final String KJOBVIEWER = "icon/built-in-table-icons/kjobviewer.png";
        final String KJOTS = "icon/built-in-table-icons/kjots.png";
        final String KLETTRES = "icon/built-in-table-icons/klettres.png";
        final String KLIPPER = "icon/built-in-table-icons/klipper.png";
        final String KLPQ = "icon/built-in-table-icons/klpq.png";
        final String KMAG = "icon/built-in-table-icons/kmag.png";
        final String KMAHJONG = "icon/built-in-table-icons/kmahjong.png";
        final String KMAIL = "icon/built-in-table-icons/kmail.png";
        final String KMENU = "icon/built-in-table-icons/kmenu.png";
        final String KMENUEDIT = "icon/built-in-table-icons/kmenuedit.png";
        final String KMESSEDWORDS = "icon/built-in-table-icons/kmessedwords.png";
        final String KMID = "icon/built-in-table-icons/kmid.png";
        final String KMINES = "icon/built-in-table-icons/kmines.png";
        final String KMIX = "icon/built-in-table-icons/kmix.png";
        final String KMOON = "icon/built-in-table-icons/kmoon.png";
        final String KMOUSETOOL = "icon/built-in-table-icons/kmousetool.png";
        final String KMPLOT = "icon/built-in-table-icons/kmplot.png";
        final String KNEWSTICKER = "icon/built-in-table-icons/knewsticker.png";
        final String KNODE = "icon/built-in-table-icons/knode.png";
        final String KNOTES = "icon/built-in-table-icons/knotes.png";
        final String KNOTIFY = "icon/built-in-table-icons/knotify.png";
        final String KOLF = "icon/built-in-table-icons/kolf.png";
        final String KOLOURPAINT = "icon/built-in-table-icons/kolourpaint.png";
        final String KONQSIDEBAR_MEDIAPLAYER = "icon/built-in-table-icons/konqsidebar_mediaplayer.png";
        final String KONQUEROR = "icon/built-in-table-icons/konqueror.png";
        final String KONQUEST = "icon/built-in-table-icons/konquest.png";
        final String KONSOLE = "icon/built-in-table-icons/konsole.png";
        final String KONTACT = "icon/built-in-table-icons/kontact.png";
        final String KOOKA = "icon/built-in-table-icons/kooka.png";
        final String KOPETE = "icon/built-in-table-icons/kopete.png";
        final String KORGANIZER = "icon/built-in-table-icons/korganizer.png";
        final String KORGANIZER_TODO = "icon/built-in-table-icons/korganizer_todo.png";
        final String KORN = "icon/built-in-table-icons/korn.png";
        final String KPACKAGE = "icon/built-in-table-icons/kpackage.png";
        final String KPAGER = "icon/built-in-table-icons/kpager.png";
        final String KPAINT = "icon/built-in-table-icons/kpaint.png";
        final String KPDF = "icon/built-in-table-icons/kpdf.png";
        final String KPERCENTAGE = "icon/built-in-table-icons/kpercentage.png";
        final String KPILOT = "icon/built-in-table-icons/kpilot.png";
        final String KPOVMODELER = "icon/built-in-table-icons/kpovmodeler.png";
        final String KPPP = "icon/built-in-table-icons/kppp.png";
        final String KPRESENTER = "icon/built-in-table-icons/kpresenter.png";
        final String KRDC = "icon/built-in-table-icons/krdc.png";
        final String KREC = "icon/built-in-table-icons/krec.png";
        final String KREVERSI = "icon/built-in-table-icons/kreversi.png";
        final String KRFB = "icon/built-in-table-icons/krfb.png";
        final String KRITA = "icon/built-in-table-icons/krita.png";
        final String KRULER = "icon/built-in-table-icons/kruler.png";
        final String KSCD = "icon/built-in-table-icons/kscd.png";
        final String KSCREENSAVER = "icon/built-in-table-icons/kscreensaver.png";
        final String KSERVICES = "icon/built-in-table-icons/kservices.png";
        final String KSHISEN = "icon/built-in-table-icons/kshisen.png";
        final String KSIG = "icon/built-in-table-icons/ksig.png";
        final String KSIM = "icon/built-in-table-icons/ksim.png";
        final String KSIM_CPU = "icon/built-in-table-icons/ksim_cpu.png";
        final String KSIRC = "icon/built-in-table-icons/ksirc.png";
        final String KSNAPSHOT = "icon/built-in-table-icons/ksnapshot.png";
        final String KSPLASH = "icon/built-in-table-icons/ksplash.png";
        final String KSYSV = "icon/built-in-table-icons/ksysv.png";
        final String KTEATIME = "icon/built-in-table-icons/kteatime.png";
        final String KTHEMEMGR = "icon/built-in-table-icons/kthememgr.png";
        final String KTIMER = "icon/built-in-table-icons/ktimer.png";
        final String KTIP = "icon/built-in-table-icons/ktip.png";
        final String KTOUCH = "icon/built-in-table-icons/ktouch.png";
        final String KUGAR = "icon/built-in-table-icons/kugar.png";
        final String KUICKSHOW = "icon/built-in-table-icons/kuickshow.png";
        final String KUSER = "icon/built-in-table-icons/kuser.png";
        final String KVERBOS = "icon/built-in-table-icons/kverbos.png";
        final String KVIEW = "icon/built-in-table-icons/kview.png";
        final String KWEATHER = "icon/built-in-table-icons/kweather.png";
        final String KWIKDISK = "icon/built-in-table-icons/kwikdisk.png";
        final String KWIN = "icon/built-in-table-icons/kwin.png";
        final String KWIN4 = "icon/built-in-table-icons/kwin4.png";
        final String KWORD = "icon/built-in-table-icons/kword.png";
        final String KWORLDCLOCK = "icon/built-in-table-icons/kworldclock.png";
        final String KWRITE = "icon/built-in-table-icons/kwrite.png";
        final String KXKB = "icon/built-in-table-icons/kxkb.png";
        final String LAPTOP_BATTERY = "icon/built-in-table-icons/laptop_battery.png";
        final String LAPTOP_PCMCIA = "icon/built-in-table-icons/laptop_pcmcia.png";
        final String LICQ = "icon/built-in-table-icons/licq.png";
        final String LOCALE = "icon/built-in-table-icons/locale.png";
        final String LOOKNFEEL = "icon/built-in-table-icons/looknfeel.png";
        final String MOZILLA = "icon/built-in-table-icons/mozilla.png";
        /**
         * Another hyphenated file name behind an underscored constant; the next entry follows the
         * same pattern.
         */
        final String MOZILLA_FIREBIRD = "icon/built-in-table-icons/mozilla-firebird.png";
        final String MOZILLA_THUNDERBIRD = "icon/built-in-table-icons/mozilla-thunderbird.png";
        final String MPLAYER = "icon/built-in-table-icons/mplayer.png";
        final String MULTIMEDIA = "icon/built-in-table-icons/multimedia.png";
        final String MYCOMPUTER = "icon/built-in-table-icons/mycomputer.png";
        final String NETSCAPE = "icon/built-in-table-icons/netscape.png";
        final String NETWORK = "icon/built-in-table-icons/network.png";
        final String NOATUN = "icon/built-in-table-icons/noatun.png";
        final String OOO_GULLS = "icon/built-in-table-icons/ooo_gulls.png";
        final String OOO_SETUP = "icon/built-in-table-icons/ooo_setup.png";
        final String OPERA = "icon/built-in-table-icons/opera.png";
        final String PACKAGE = "icon/built-in-table-icons/package.png";
        final String PACKAGE_APPLICATIONS = "icon/built-in-table-icons/package_applications.png";
        final String PACKAGE_DEVELOPMENT = "icon/built-in-table-icons/package_development.png";
        final String PACKAGE_EDITORS = "icon/built-in-table-icons/package_editors.png";
        final String PACKAGE_EDUTAINMENT = "icon/built-in-table-icons/package_edutainment.png";
        final String PACKAGE_FAVORITE = "icon/built-in-table-icons/package_favorite.png";
        final String PACKAGE_GAMES = "icon/built-in-table-icons/package_games.png";
        final String PACKAGE_GAMES_ARCADE = "icon/built-in-table-icons/package_games_arcade.png";
        final String PACKAGE_GAMES_BOARD = "icon/built-in-table-icons/package_games_board.png";
        final String PACKAGE_GAMES_STRATEGY = "icon/built-in-table-icons/package_games_strategy.png";
        final String PACKAGE_GRAPHICS = "icon/built-in-table-icons/package_graphics.png";
        final String PACKAGE_MULTIMEDIA = "icon/built-in-table-icons/package_multimedia.png";
        final String PACKAGE_NETWORK = "icon/built-in-table-icons/package_network.png";
        final String PACKAGE_SETTINGS = "icon/built-in-table-icons/package_settings.png";
        final String PACKAGE_SYSTEM = "icon/built-in-table-icons/package_system.png";
        final String PACKAGE_TOYS = "icon/built-in-table-icons/package_toys.png";
        final String PACKAGE_UTILITIES = "icon/built-in-table-icons/package_utilities.png";
        final String PACKAGE_WORDPROCESSING = "icon/built-in-table-icons/package_wordprocessing.png";
        final String PASSWORD = "icon/built-in-table-icons/password.png";
        final String PERSONAL = "icon/built-in-table-icons/personal.png";
        final String PRINTMGR = "icon/built-in-table-icons/printmgr.png";
        final String RANDR = "icon/built-in-table-icons/randr.png";
        final String REALPLAYER = "icon/built-in-table-icons/realplayer.png";
        final String RELOAD = "icon/built-in-table-icons/reload.png";
        final String REMOTE = "icon/built-in-table-icons/remote.png";
        final String SAMBA = "icon/built-in-table-icons/samba.png";
        final String SODIPODI = "icon/built-in-table-icons/sodipodi.png";
        final String SPELLCHECK = "icon/built-in-table-icons/spellcheck.png";
        final String STYLE = "icon/built-in-table-icons/style.png";
        final String STYLESHEET = "icon/built-in-table-icons/stylesheet.png";
        final String TERMINAL = "icon/built-in-table-icons/terminal.png";
        final String USB = "icon/built-in-table-icons/usb.png";
        final String WINDOW_LIST = "icon/built-in-table-icons/window_list.png";
        final String WINPROPS = "icon/built-in-table-icons/winprops.png";
        final String X = "icon/built-in-table-icons/x.png";
        final String XAPP = "icon/built-in-table-icons/xapp.png";
        final String XCALC = "icon/built-in-table-icons/xcalc.png";
        final String XCLOCK = "icon/built-in-table-icons/xclock.png";
        final String XCONFIG = "icon/built-in-table-icons/xconfig.png";
        final String XEMACS = "icon/built-in-table-icons/xemacs.png";
        final String XFMAIL = "icon/built-in-table-icons/xfmail.png";
        /**
         * Last PNG entry. A new icon needs both a file at the given path in the bundle and a
         * constant here. A constant whose file is missing loads as the error icon rather than
         * failing.
         */
        final String XMAG = "icon/built-in-table-icons/xmag.png";
    }

    // 图标
    public interface MODEL {
        /**
         * These entries are GIF files under icon/model, used as keys in the same way as the PNG
         * set. Since both sets share one cache, a path used in both places maps to one cached
         * image.
         */
        final String ACTIVESCHEMA = "icon/model/activeSchema.gif";
        final String ALTERNATE_KEY = "icon/model/alternate_key.gif";
        final String ATTRIBUTE = "icon/model/attribute.gif";
        final String CHECK_CONSTRAINTS = "icon/model/check_constraints.gif";
        final String COLUMN = "icon/model/column.gif";
        final String CONSTRAINT = "icon/model/constraint.gif";
        final String CONSTRAINTS = "icon/model/constraints.gif";
        final String DATABASE = "icon/model/database.gif";
        final String DIAGRAM = "icon/model/diagram.gif";
        final String DIAGRAMS = "icon/model/diagrams.gif";
        final String DISABLED_KEY = "icon/model/disabled_key.gif";
        final String DOMAIN = "icon/model/domain.gif";
        /**
         * Points to fk-column.gif. This is a different file from foreign_key_column.gif under
         * FOREIGN_KEY_COLUMN, so the two keys load and cache two images.
         */
        final String FK_COLUMN = "icon/model/fk-column.gif";
        final String FOREIGN_KEY = "icon/model/foreign_key.gif";
        final String FOREIGN_KEY_COLUMN = "icon/model/foreign_key_column.gif";
        final String FOREIGN_KEY_CONSTRAINT = "icon/model/foreign_key_constraint.gif";
        final String FOREIGN_KEY_INDEX = "icon/model/foreign_key_index.gif";
        final String GROUP = "icon/model/group.gif";
        final String IDENTIFYING_RELATION = "icon/model/identifying_relation.gif";
        final String INDEX = "icon/model/index.gif";
        /**
         * The indexed column icons in this group use hyphens in their file names. The constants
         * INDEXED_FK_COLUMN, INDEXED_PFK and INDEXED_PK keep those hyphenated paths verbatim.
         */
        final String INDEXED_COLUMN = "icon/model/indexed-column.gif";
        final String INDEXED_FK_COLUMN = "icon/model/indexed-fk-column.gif";
        final String INDEXED_PFK = "icon/model/indexed-pfk.gif";
        final String INDEXED_PK = "icon/model/indexed-pk.gif";
        final String INDICES = "icon/model/indices.gif";
        final String NON_IDENTIFYING_RELATION = "icon/model/non_identifying_relation.gif";
        final String NOTE = "icon/model/note.gif";
        final String PRIMARY_FOREIGN_KEY_COLUMN = "icon/model/primary_foreign_key_column.gif";
        final String PRIMARY_KEY = "icon/model/primary_key.gif";
        final String PRIMARY_KEY_COLUMN = "icon/model/primary_key_column.gif";
        final String PRIMARY_KEY_CONSTRAINT = "icon/model/primary_key_constraint.gif";
        final String PRIMARY_KEY_INDEX = "icon/model/primary_key_index.gif";
        final String RELATIONS = "icon/model/relations.gif";
        final String SCHEMA = "icon/model/schema.gif";
        final String TABLE = "icon/model/table.gif";
        final String TABLES = "icon/model/tables.gif";
        final String UNIQUE_CONSTRAINT = "icon/model/unique_constraint.gif";
        final String UNIQUE_INDEX = "icon/model/unique_index.gif";
        /**
         * The file name is hyphenated even though the constant is underscored, like the indexed
         * column entries above.
         */
        final String UNIQUE_INDEX_COLUMN = "icon/model/unique-index-column.gif";

    }

}

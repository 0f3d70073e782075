/*
 * Turns image keys, which are relative resource paths, into SWT Images and JFace ImageDescriptors,
 * and caches both in one shared JFace ImageRegistry. getImage and getImageDescriptor look in the
 * registry first. On a miss they call loadImage or loadImageDescriptor and store the result under
 * the same key. The loaders resolve the key inside the "com.quavoto.exerd.model.ui" bundle when
 * OSGi can find that bundle, and otherwise as a file path. On failure they print the stack trace
 * and return the workbench's shared error-task image. The two nested interfaces only hold the path
 * strings that callers pass as keys.
 */
package com.quavoto.exerd.model;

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
 * Every member is static, and the only state is REGISTRY, so each caller in the process shares the
 * same cached images and descriptors.
 */
public class ModelImages {

    /**
     * Built once, when the class is initialised, against Display.getDefault(). The first use of
     * this class therefore fixes the display, creating it if none exists yet. Images in a JFace
     * registry belong to the registry and are disposed with it, so callers of getImage must not
     * dispose what they receive.
     */
    private static final ImageRegistry REGISTRY = new ImageRegistry(Display.getDefault());

    /**
     * Uses check, then load, then put. The method is synchronized on the class, so two threads
     * asking for the same uncached key cannot both load it and both put it. For example, the first
     * call with MODEL.TABLE misses, loads "icon/model/table.gif" and stores it. Every later call
     * returns that same Image instance without touching the file again.
     */
    public static synchronized Image getImage(String key) {
        // ImageRegistry.get returns null for an unknown key, and that null is what triggers
        // loading. When only a descriptor was stored under the key, the registry creates the image
        // from that descriptor, so loadImage is skipped.
        Image result = REGISTRY.get(key);
        if (result == null) {
            result = loadImage(key);
            // The result is stored even when loadImage fell back to the error image. A key that
            // failed once therefore keeps returning that image for the life of the registry and is
            // never retried.
            REGISTRY.put(key, result);
        }
        return result;
    }

    /**
     * Uses the same check, load and put pattern as getImage, under the same class lock, so the two
     * methods cannot interleave on a key. Descriptors hold no operating-system resources until an
     * image is created from them, so this path does no image decoding at all.
     */
    public static synchronized ImageDescriptor getImageDescriptor(String key) {
        // Null means nothing has been registered for the key yet. It is the only case in which
        // loadImageDescriptor runs.
        ImageDescriptor result = REGISTRY.getDescriptor(key);
        if (result == null) {
            result = loadImageDescriptor(key);
            // Caching the descriptor means repeated calls return the same ImageDescriptor object.
            // A later getImage on the same key can then build its image from this descriptor.
            REGISTRY.put(key, result);
        }
        return result;
    }

    /**
     * Resolves the key to a URL, opens it and decodes it immediately into a new Image. Decoding
     * errors, unreadable files and missing resources all surface here as exceptions, which the
     * catch turns into the shared error image.
     */
    private final static Image loadImage(String key) {
        try {
            // Starts as null and is set by exactly one of the two branches below before it is
            // used.
            URL url = null;
            // Platform.getBundle returns null when no bundle with that symbolic name is installed,
            // for example when the code runs outside an OSGi framework. The else branch covers
            // that case.
            Bundle bundle =  Platform.getBundle("com.quavoto.exerd.model.ui");
            if(bundle != null) {
                // Bundle.getResource resolves the key against the bundle's contents and returns
                // null when the path is absent. A misspelt key then fails at openStream below with
                // a NullPointerException, which the catch handles.
                url = Platform.getBundle("com.quavoto.exerd.model.ui").getResource(key);
            } else {
                // Outside OSGi a relative key resolves against the process working directory. For
                // example, "icon/model/table.gif" becomes a file: URL under that directory, so the
                // icon folder must be reachable from there.
                url = new File(key).toURI().toURL();
            }
            // This is the first point where a bad path or an unreadable resource throws.
            InputStream stream = url.openStream();
            try {
                // The null device lets SWT choose the current display. SWT reads the whole stream
                // and detects the format from the data while constructing the image, so the image
                // no longer needs the stream once the constructor returns.
                return new Image(null, stream);
            } finally {
                // The finally clause closes the stream whether decoding succeeded or threw, so a
                // corrupt file does not leave the resource open.
                stream.close();
            }
        } catch (Exception exception) {
            // Printing is the only trace of the failure. The caller still receives a usable image
            // and cannot tell that loading failed.
            exception.printStackTrace();
            // PlatformUI.getWorkbench throws IllegalStateException when no workbench is running.
            // That exception is raised inside the catch block, so it propagates out of this method
            // and out of getImage.
            return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK);
        }
    }

    /**
     * Resolves the URL the same way loadImage does but opens nothing. A path that does not exist
     * therefore goes unnoticed here and only shows up when an image is later created from the
     * descriptor.
     */
    private final static ImageDescriptor loadImageDescriptor(String key) {
        try {
            URL url = null;
            // Same bundle lookup as in loadImage; a null result selects the file-path branch.
            Bundle bundle =  Platform.getBundle("com.quavoto.exerd.model.ui");
            if(bundle != null) {
                // A missing resource yields a null URL here rather than an exception.
                url = Platform.getBundle("com.quavoto.exerd.model.ui").getResource(key);
            } else {
                // Only this conversion can throw a checked exception in the try block, a
                // MalformedURLException from toURL.
                url = new File(key).toURI().toURL();
            }
            // JFace's createFromURL returns its missing-image descriptor for a null URL. A key
            // absent from the bundle therefore gives that descriptor, not the error-task
            // descriptor from the catch below.
            ImageDescriptor idesc = ImageDescriptor.createFromURL(url);
            return idesc;
        } catch (Exception exception) {
            // Stack trace only, matching loadImage, so failures of both loaders look the same in
            // the log.
            exception.printStackTrace();
            // Like the image fallback, this depends on a running workbench. Its result is cached
            // under the requested key by getImageDescriptor.
            return PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_OBJS_ERROR_TSK);
        }
    }

    /**
     * 
     * Interface containing all image keys. Note: you have to use this classes
     * field in order to obtain an image.
     */
    public interface BUILT_IN_TABLE_ICONS {
    	/**
    	 * Each constant here is a key for getImage or getImageDescriptor. The value is the path of
    	 * a PNG under icon/built-in-table-icons/, resolved against the bundle root or the working
    	 * directory. The registry compares keys by string value, so the text must match the file
    	 * name exactly, including case and extension.
    	 */
    	public static final String ACCESS =  "icon/built-in-table-icons/access.png";
    	public static final String ACROREAD =  "icon/built-in-table-icons/acroread.png";
    	public static final String AGENT =  "icon/built-in-table-icons/agent.png";
    	public static final String AKTION =  "icon/built-in-table-icons/aktion.png";
    	public static final String AMAROK =  "icon/built-in-table-icons/amarok.png";
    	public static final String AMOR =  "icon/built-in-table-icons/amor.png";
    	public static final String APPLIXWARE =  "icon/built-in-table-icons/applixware.png";
    	public static final String ARK =  "icon/built-in-table-icons/ark.png";
    	public static final String ARTS =  "icon/built-in-table-icons/arts.png";
    	public static final String ARTSBUILDER =  "icon/built-in-table-icons/artsbuilder.png";
    	public static final String ARTSCONTROL =  "icon/built-in-table-icons/artscontrol.png";
    	public static final String ARTSMIDIMANAGER =  "icon/built-in-table-icons/artsmidimanager.png";
    	public static final String ATLANTIK =  "icon/built-in-table-icons/atlantik.png";
    	public static final String BACKGROUND =  "icon/built-in-table-icons/background.png";
    	public static final String BELL =  "icon/built-in-table-icons/bell.png";
    	public static final String BOOKCASE =  "icon/built-in-table-icons/bookcase.png";
    	public static final String BROWSER =  "icon/built-in-table-icons/browser.png";
    	public static final String BUG =  "icon/built-in-table-icons/bug.png";
    	public static final String CACHE =  "icon/built-in-table-icons/cache.png";
    	public static final String CHAT =  "icon/built-in-table-icons/chat.png";
    	public static final String CLANBOMBER =  "icon/built-in-table-icons/clanbomber.png";
    	public static final String CLOCK =  "icon/built-in-table-icons/clock.png";
    	public static final String COLORS =  "icon/built-in-table-icons/colors.png";
    	public static final String COOKIE =  "icon/built-in-table-icons/cookie.png";
    	public static final String CORE =  "icon/built-in-table-icons/core.png";
    	public static final String DATE =  "icon/built-in-table-icons/date.png";
    	public static final String DESIGNER =  "icon/built-in-table-icons/designer.png";
    	public static final String DIGIKAM =  "icon/built-in-table-icons/digikam.png";
    	public static final String DISPLAY =  "icon/built-in-table-icons/display.png";
    	/**
    	 * The constant name uses underscores, and the file name keeps them as well. The key is
    	 * always the string value, never the constant's name.
    	 */
    	public static final String DOWNLOAD_MANAGER =  "icon/built-in-table-icons/download_manager.png";
    	public static final String EDU_LANGUAGES =  "icon/built-in-table-icons/edu_languages.png";
    	public static final String EDU_MATHEMATICS =  "icon/built-in-table-icons/edu_mathematics.png";
    	public static final String EDU_MISCELLANEOUS =  "icon/built-in-table-icons/edu_miscellaneous.png";
    	public static final String EDU_SCIENCE =  "icon/built-in-table-icons/edu_science.png";
    	public static final String EMACS =  "icon/built-in-table-icons/emacs.png";
    	public static final String EMAIL =  "icon/built-in-table-icons/email.png";
    	public static final String ENERGY =  "icon/built-in-table-icons/energy.png";
    	public static final String ENHANCED_BROWSING =  "icon/built-in-table-icons/enhanced_browsing.png";
    	/**
    	 * This names a file in this icon set. It is separate from the workbench error-task image
    	 * that both loaders return when loading fails.
    	 */
    	public static final String ERROR =  "icon/built-in-table-icons/error.png";
    	public static final String EVOLUTION =  "icon/built-in-table-icons/evolution.png";
    	/**
    	 * The file name has a hyphen where the constant has an underscore. Anyone adding a
    	 * constant must copy the real file name, not derive it from the identifier.
    	 */
    	public static final String FILE_MANAGER =  "icon/built-in-table-icons/file-manager.png";
    	public static final String FILETYPES =  "icon/built-in-table-icons/filetypes.png";
    	public static final String FLASHKARD =  "icon/built-in-table-icons/flashkard.png";
    	public static final String FONTS =  "icon/built-in-table-icons/fonts.png";
    	public static final String FSVIEW =  "icon/built-in-table-icons/fsview.png";
    	public static final String GAIM =  "icon/built-in-table-icons/gaim.png";
    	public static final String GALEON =  "icon/built-in-table-icons/galeon.png";
    	public static final String GIMP =  "icon/built-in-table-icons/gimp.png";
    	/**
    	 * A different file from the constant above it, so the two get separate registry entries
    	 * and separate Image instances.
    	 */
    	public static final String GIMP2 =  "icon/built-in-table-icons/gimp2.png";
    	public static final String GNOME_APPS =  "icon/built-in-table-icons/gnome_apps.png";
    	/**
    	 * Numbered variants map to separate files, exactly like GIMP and GIMP2 above.
    	 */
    	public static final String GNOME_APPS2 =  "icon/built-in-table-icons/gnome_apps2.png";
    	public static final String GO =  "icon/built-in-table-icons/go.png";
    	public static final String HELP_INDEX =  "icon/built-in-table-icons/help_index.png";
    	public static final String HWINFO =  "icon/built-in-table-icons/hwinfo.png";
    	public static final String ICONS =  "icon/built-in-table-icons/icons.png";
    	public static final String ICONTHEMES =  "icon/built-in-table-icons/iconthemes.png";
    	public static final String IMPORTANT =  "icon/built-in-table-icons/important.png";
    	public static final String INDEXIMG =  "icon/built-in-table-icons/indeximg.png";
    	public static final String INPUT_DEVICES_SETTINGS =  "icon/built-in-table-icons/input_devices_settings.png";
    	public static final String IRKICK =  "icon/built-in-table-icons/irkick.png";
    	public static final String JUK =  "icon/built-in-table-icons/juk.png";
    	public static final String KABOODLE =  "icon/built-in-table-icons/kaboodle.png";
    	public static final String KADDRESSBOOK =  "icon/built-in-table-icons/kaddressbook.png";
    	public static final String KALARM =  "icon/built-in-table-icons/kalarm.png";
    	public static final String KALZIUM =  "icon/built-in-table-icons/kalzium.png";
    	public static final String KAPPFINDER =  "icon/built-in-table-icons/kappfinder.png";
    	public static final String KARM =  "icon/built-in-table-icons/karm.png";
    	public static final String KASTEROIDS =  "icon/built-in-table-icons/kasteroids.png";
    	public static final String KATE =  "icon/built-in-table-icons/kate.png";
    	public static final String KATOMIC =  "icon/built-in-table-icons/katomic.png";
    	public static final String KAUDIOCREATOR =  "icon/built-in-table-icons/kaudiocreator.png";
    	public static final String KBACKGAMMON =  "icon/built-in-table-icons/kbackgammon.png";
    	public static final String KBACKGAMMON_ENGINE =  "icon/built-in-table-icons/kbackgammon_engine.png";
    	public static final String KBLACKBOX =  "icon/built-in-table-icons/kblackbox.png";
    	public static final String KBOUNCE =  "icon/built-in-table-icons/kbounce.png";
    	public static final String KBRUNCH =  "icon/built-in-table-icons/kbrunch.png";
    	public static final String KCALC =  "icon/built-in-table-icons/kcalc.png";
    	public static final String KCHARSELECT =  "icon/built-in-table-icons/kcharselect.png";
    	public static final String KCHART =  "icon/built-in-table-icons/kchart.png";
    	public static final String KCMDEVICE =  "icon/built-in-table-icons/kcmdevice.png";
    	public static final String KCMDEVICES =  "icon/built-in-table-icons/kcmdevices.png";
    	public static final String KCMDF =  "icon/built-in-table-icons/kcmdf.png";
    	public static final String KCMDRKONQI =  "icon/built-in-table-icons/kcmdrkonqi.png";
    	public static final String KCMFONTINST =  "icon/built-in-table-icons/kcmfontinst.png";
    	public static final String KCMKWM =  "icon/built-in-table-icons/kcmkwm.png";
    	public static final String KCMMEMORY =  "icon/built-in-table-icons/kcmmemory.png";
    	public static final String KCMMIDI =  "icon/built-in-table-icons/kcmmidi.png";
    	public static final String KCMPARTITIONS =  "icon/built-in-table-icons/kcmpartitions.png";
    	public static final String KCMPCI =  "icon/built-in-table-icons/kcmpci.png";
    	public static final String KCMPROCESSOR =  "icon/built-in-table-icons/kcmprocessor.png";
    	public static final String KCMSCSI =  "icon/built-in-table-icons/kcmscsi.png";
    	public static final String KCMSYSTEM =  "icon/built-in-table-icons/kcmsystem.png";
    	public static final String KCMX =  "icon/built-in-table-icons/kcmx.png";
    	public static final String KCOLORCHOOSER =  "icon/built-in-table-icons/kcolorchooser.png";
    	public static final String KCOLOREDIT =  "icon/built-in-table-icons/kcoloredit.png";
    	public static final String KCONTROL =  "icon/built-in-table-icons/kcontrol.png";
    	public static final String KDAT =  "icon/built-in-table-icons/kdat.png";
    	public static final String KDF =  "icon/built-in-table-icons/kdf.png";
    	public static final String KDICT =  "icon/built-in-table-icons/kdict.png";
    	public static final String KDISKNAV =  "icon/built-in-table-icons/kdisknav.png";
    	public static final String KDMCONFIG =  "icon/built-in-table-icons/kdmconfig.png";
    	public static final String KEDIT =  "icon/built-in-table-icons/kedit.png";
    	public static final String KEDITBOOKMARKS =  "icon/built-in-table-icons/keditbookmarks.png";
    	/**
    	 * KEY_BINDINGS and the next constant, KEYBINDINGS, point to two different files. They are
    	 * cached as two independent entries even though their names differ only by an underscore.
    	 */
    	public static final String KEY_BINDINGS =  "icon/built-in-table-icons/key_bindings.png";
    	/**
    	 * A separate entry from KEY_BINDINGS above. Loading one never fills the cache for the
    	 * other.
    	 */
    	public static final String KEYBINDINGS =  "icon/built-in-table-icons/keybindings.png";
    	public static final String KEYBOARD =  "icon/built-in-table-icons/keyboard.png";
    	public static final String KEYBOARD_LAYOUT =  "icon/built-in-table-icons/keyboard_layout.png";
    	public static final String KFIG =  "icon/built-in-table-icons/kfig.png";
    	public static final String KFIND =  "icon/built-in-table-icons/kfind.png";
    	public static final String KFLOPPY =  "icon/built-in-table-icons/kfloppy.png";
    	public static final String KFM =  "icon/built-in-table-icons/kfm.png";
    	public static final String KFM_HOME =  "icon/built-in-table-icons/kfm_home.png";
    	public static final String KGET =  "icon/built-in-table-icons/kget.png";
    	public static final String KGHOSTVIEW =  "icon/built-in-table-icons/kghostview.png";
    	public static final String KGPG =  "icon/built-in-table-icons/kgpg.png";
    	public static final String KHANGMAN =  "icon/built-in-table-icons/khangman.png";
    	public static final String KHELPCENTER =  "icon/built-in-table-icons/khelpcenter.png";
    	public static final String KHEXEDIT =  "icon/built-in-table-icons/khexedit.png";
    	public static final String KHOTKEYS =  "icon/built-in-table-icons/khotkeys.png";
    	public static final String KIG =  "icon/built-in-table-icons/kig.png";
    	public static final String KITEN =  "icon/built-in-table-icons/kiten.png";
    	public static final String KIVIO =  "icon/built-in-table-icons/kivio.png";
    	public static final String KJOBVIEWER =  "icon/built-in-table-icons/kjobviewer.png";
    	public static final String KJOTS =  "icon/built-in-table-icons/kjots.png";
    	public static final String KLETTRES =  "icon/built-in-table-icons/klettres.png";
    	public static final String KLIPPER =  "icon/built-in-table-icons/klipper.png";
    	public static final String KLPQ =  "icon/built-in-table-icons/klpq.png";
    	public static final String KMAG =  "icon/built-in-table-icons/kmag.png";
    	public static final String KMAHJONG =  "icon/built-in-table-icons/kmahjong.png";
    	public static final String KMAIL =  "icon/built-in-table-icons/kmail.png";
    	public static final String KMENU =  "icon/built-in-table-icons/kmenu.png";
    	public static final String KMENUEDIT =  "icon/built-in-table-icons/kmenuedit.png";
    	public static final String KMESSEDWORDS =  "icon/built-in-table-icons/kmessedwords.png";
    	public static final String KMID =  "icon/built-in-table-icons/kmid.png";
    	public static final String KMINES =  "icon/built-in-table-icons/kmines.png";
    	public static final String KMIX =  "icon/built-in-table-icons/kmix.png";
    	public static final String KMOON =  "icon/built-in-table-icons/kmoon.png";
    	public static final String KMOUSETOOL =  "icon/built-in-table-icons/kmousetool.png";
    	public static final String KMPLOT =  "icon/built-in-table-icons/kmplot.png";
    	public static final String KNEWSTICKER =  "icon/built-in-table-icons/knewsticker.png";
    	public static final String KNODE =  "icon/built-in-table-icons/knode.png";
    	public static final String KNOTES =  "icon/built-in-table-icons/knotes.png";
    	public static final String KNOTIFY =  "icon/built-in-table-icons/knotify.png";
    	public static final String KOLF =  "icon/built-in-table-icons/kolf.png";
    	public static final String KOLOURPAINT =  "icon/built-in-table-icons/kolourpaint.png";
    	public static final String KONQSIDEBAR_MEDIAPLAYER =  "icon/built-in-table-icons/konqsidebar_mediaplayer.png";
    	public static final String KONQUEROR =  "icon/built-in-table-icons/konqueror.png";
    	public static final String KONQUEST =  "icon/built-in-table-icons/konquest.png";
    	public static final String KONSOLE =  "icon/built-in-table-icons/konsole.png";
    	public static final String KONTACT =  "icon/built-in-table-icons/kontact.png";
    	public static final String KOOKA =  "icon/built-in-table-icons/kooka.png";
    	public static final String KOPETE =  "icon/built-in-table-icons/kopete.png";
    	public static final String KORGANIZER =  "icon/built-in-table-icons/korganizer.png";
    	public static final String KORGANIZER_TODO =  "icon/built-in-table-icons/korganizer_todo.png";
    	public static final String KORN =  "icon/built-in-table-icons/korn.png";
    	public static final String KPACKAGE =  "icon/built-in-table-icons/kpackage.png";
    	public static final String KPAGER =  "icon/built-in-table-icons/kpager.png";
    	public static final String KPAINT =  "icon/built-in-table-icons/kpaint.png";
    	public static final String KPDF =  "icon/built-in-table-icons/kpdf.png";
    	public static final String KPERCENTAGE =  "icon/built-in-table-icons/kpercentage.png";
    	public static final String KPILOT =  "icon/built-in-table-icons/kpilot.png";
    	public static final String KPOVMODELER =  "icon/built-in-table-icons/kpovmodeler.png";
    	public static final String KPPP =  "icon/built-in-table-icons/kppp.png";
    	public static final String KPRESENTER =  "icon/built-in-table-icons/kpresenter.png";
    	public static final String KRDC =  "icon/built-in-table-icons/krdc.png";
    	public static final String KREC =  "icon/built-in-table-icons/krec.png";
    	public static final String KREVERSI =  "icon/built-in-table-icons/kreversi.png";
    	public static final String KRFB =  "icon/built-in-table-icons/krfb.png";
    	public static final String KRITA =  "icon/built-in-table-icons/krita.png";
    	public static final String KRULER =  "icon/built-in-table-icons/kruler.png";
    	public static final String KSCD =  "icon/built-in-table-icons/kscd.png";
    	public static final String KSCREENSAVER =  "icon/built-in-table-icons/kscreensaver.png";
    	public static final String KSERVICES =  "icon/built-in-table-icons/kservices.png";
    	public static final String KSHISEN =  "icon/built-in-table-icons/kshisen.png";
    	public static final String KSIG =  "icon/built-in-table-icons/ksig.png";
    	public static final String KSIM =  "icon/built-in-table-icons/ksim.png";
    	/**
    	 * Suffixed names like this one are still complete, standalone keys. Nothing derives them
    	 * from a base name at runtime.
    	 */
    	public static final String KSIM_CPU =  "icon/built-in-table-icons/ksim_cpu.png";
    	public static final String KSIRC =  "icon/built-in-table-icons/ksirc.png";
    	public static final String KSNAPSHOT =  "icon/built-in-table-icons/ksnapshot.png";
    	public static final String KSPLASH =  "icon/built-in-table-icons/ksplash.png";
    	public static final String KSYSV =  "icon/built-in-table-icons/ksysv.png";
    	public static final String KTEATIME =  "icon/built-in-table-icons/kteatime.png";
    	public static final String KTHEMEMGR =  "icon/built-in-table-icons/kthememgr.png";
    	public static final String KTIMER =  "icon/built-in-table-icons/ktimer.png";
    	public static final String KTIP =  "icon/built-in-table-icons/ktip.png";
    	public static final String KTOUCH =  "icon/built-in-table-icons/ktouch.png";
    	public static final String KUGAR =  "icon/built-in-table-icons/kugar.png";
    	public static final String KUICKSHOW =  "icon/built-in-table-icons/kuickshow.png";
    	public static final String KUSER =  "icon/built-in-table-icons/kuser.png";
    	public static final String KVERBOS =  "icon/built-in-table-icons/kverbos.png";
    	public static final String KVIEW =  "icon/built-in-table-icons/kview.png";
    	public static final String KWEATHER =  "icon/built-in-table-icons/kweather.png";
    	public static final String KWIKDISK =  "icon/built-in-table-icons/kwikdisk.png";
    	public static final String KWIN =  "icon/built-in-table-icons/kwin.png";
    	public static final String KWIN4 =  "icon/built-in-table-icons/kwin4.png";
    	public static final String KWORD =  "icon/built-in-table-icons/kword.png";
    	public static final String KWORLDCLOCK =  "icon/built-in-table-icons/kworldclock.png";
    	public static final String KWRITE =  "icon/built-in-table-icons/kwrite.png";
    	public static final String KXKB =  "icon/built-in-table-icons/kxkb.png";
    	public static final String LAPTOP_BATTERY =  "icon/built-in-table-icons/laptop_battery.png";
    	public static final String LAPTOP_PCMCIA =  "icon/built-in-table-icons/laptop_pcmcia.png";
    	public static final String LICQ =  "icon/built-in-table-icons/licq.png";
    	public static final String LOCALE =  "icon/built-in-table-icons/locale.png";
    	public static final String LOOKNFEEL =  "icon/built-in-table-icons/looknfeel.png";
    	/**
    	 * Another value whose file name contains hyphens. Changing the constant's spelling alone
    	 * would not change which file is loaded.
    	 */
    	public static final String MOZILLA_FIREBIRD =  "icon/built-in-table-icons/mozilla-firebird.png";
    	public static final String MOZILLA_THUNDERBIRD =  "icon/built-in-table-icons/mozilla-thunderbird.png";
    	/**
    	 * Sorted after its hyphenated relatives because the list follows the file names' order,
    	 * not the identifiers' order.
    	 */
    	public static final String MOZILLA =  "icon/built-in-table-icons/mozilla.png";
    	public static final String MPLAYER =  "icon/built-in-table-icons/mplayer.png";
    	public static final String MULTIMEDIA =  "icon/built-in-table-icons/multimedia.png";
    	public static final String MYCOMPUTER =  "icon/built-in-table-icons/mycomputer.png";
    	public static final String NETSCAPE =  "icon/built-in-table-icons/netscape.png";
    	public static final String NETWORK =  "icon/built-in-table-icons/network.png";
    	public static final String NOATUN =  "icon/built-in-table-icons/noatun.png";
    	public static final String OOO_GULLS =  "icon/built-in-table-icons/ooo_gulls.png";
    	public static final String OOO_SETUP =  "icon/built-in-table-icons/ooo_setup.png";
    	public static final String OPERA =  "icon/built-in-table-icons/opera.png";
    	public static final String PACKAGE =  "icon/built-in-table-icons/package.png";
    	/**
    	 * The PACKAGE_ family is a flat list of keys. No code here groups or iterates over them,
    	 * so each one is only reached through a caller naming it.
    	 */
    	public static final String PACKAGE_APPLICATIONS =  "icon/built-in-table-icons/package_applications.png";
    	public static final String PACKAGE_DEVELOPMENT =  "icon/built-in-table-icons/package_development.png";
    	public static final String PACKAGE_EDITORS =  "icon/built-in-table-icons/package_editors.png";
    	public static final String PACKAGE_EDUTAINMENT =  "icon/built-in-table-icons/package_edutainment.png";
    	public static final String PACKAGE_FAVORITE =  "icon/built-in-table-icons/package_favorite.png";
    	/**
    	 * Keys sharing the "package_games" prefix are unrelated entries as far as the registry is
    	 * concerned.
    	 */
    	public static final String PACKAGE_GAMES =  "icon/built-in-table-icons/package_games.png";
    	public static final String PACKAGE_GAMES_ARCADE =  "icon/built-in-table-icons/package_games_arcade.png";
    	public static final String PACKAGE_GAMES_BOARD =  "icon/built-in-table-icons/package_games_board.png";
    	public static final String PACKAGE_GAMES_STRATEGY =  "icon/built-in-table-icons/package_games_strategy.png";
    	public static final String PACKAGE_GRAPHICS =  "icon/built-in-table-icons/package_graphics.png";
    	public static final String PACKAGE_MULTIMEDIA =  "icon/built-in-table-icons/package_multimedia.png";
    	public static final String PACKAGE_NETWORK =  "icon/built-in-table-icons/package_network.png";
    	public static final String PACKAGE_SETTINGS =  "icon/built-in-table-icons/package_settings.png";
    	public static final String PACKAGE_SYSTEM =  "icon/built-in-table-icons/package_system.png";
    	public static final String PACKAGE_TOYS =  "icon/built-in-table-icons/package_toys.png";
    	public static final String PACKAGE_UTILITIES =  "icon/built-in-table-icons/package_utilities.png";
    	public static final String PACKAGE_WORDPROCESSING =  "icon/built-in-table-icons/package_wordprocessing.png";
    	/**
    	 * Like every key in this set, it is loaded lazily on first request and then kept in
    	 * REGISTRY.
    	 */
    	public static final String PASSWORD =  "icon/built-in-table-icons/password.png";
    	public static final String PERSONAL =  "icon/built-in-table-icons/personal.png";
    	public static final String PRINTMGR =  "icon/built-in-table-icons/printmgr.png";
    	public static final String RANDR =  "icon/built-in-table-icons/randr.png";
    	public static final String REALPLAYER =  "icon/built-in-table-icons/realplayer.png";
    	public static final String RELOAD =  "icon/built-in-table-icons/reload.png";
    	public static final String REMOTE =  "icon/built-in-table-icons/remote.png";
    	public static final String SAMBA =  "icon/built-in-table-icons/samba.png";
    	public static final String SODIPODI =  "icon/built-in-table-icons/sodipodi.png";
    	public static final String SPELLCHECK =  "icon/built-in-table-icons/spellcheck.png";
    	public static final String STYLE =  "icon/built-in-table-icons/style.png";
    	public static final String STYLESHEET =  "icon/built-in-table-icons/stylesheet.png";
    	public static final String TERMINAL =  "icon/built-in-table-icons/terminal.png";
    	public static final String USB =  "icon/built-in-table-icons/usb.png";
    	public static final String WINDOW_LIST =  "icon/built-in-table-icons/window_list.png";
    	public static final String WINPROPS =  "icon/built-in-table-icons/winprops.png";
    	public static final String X =  "icon/built-in-table-icons/x.png";
    	public static final String XAPP =  "icon/built-in-table-icons/xapp.png";
    	public static final String XCALC =  "icon/built-in-table-icons/xcalc.png";
    	public static final String XCLOCK =  "icon/built-in-table-icons/xclock.png";
    	public static final String XCONFIG =  "icon/built-in-table-icons/xconfig.png";
    	public static final String XEMACS =  "icon/built-in-table-icons/xemacs.png";
    	public static final String XFMAIL =  "icon/built-in-table-icons/xfmail.png";
    	/**
    	 * Last key of this set. Adding a key only needs a constant whose value matches a PNG under
    	 * icon/built-in-table-icons/; no registration step exists.
    	 */
    	public static final String XMAG =  "icon/built-in-table-icons/xmag.png";
    	
    }

    
	/**
	 * 
	 * Interface containing all image keys. Note: you have to use this classes
	 * field in order to obtain an image.
	 */
	public interface MODEL {

		/**
		 * Keys for the model icons, under icon/model/. Most are GIF files, but the loader takes
		 * the format from the file's contents, so mixing extensions in this list works.
		 */
		public static final String SEQ = "icon/model/seq.gif";
		public static final String NOTE = "icon/model/note.gif";
		/**
		 * Hyphenated file names such as this one sit beside underscore names such as
		 * primary_key_index.gif. Each key must repeat its own file name exactly.
		 */
		public static final String INDEXED_PFK = "icon/model/indexed-pfk.gif";
		public static final String INDEXED_PK = "icon/model/indexed-pk.gif";
		public static final String NON_IDENTIFYING_RELATION = "icon/model/non_identifying_relation.gif";
		public static final String RELATIONS = "icon/model/relations.gif";
		public static final String GROUP = "icon/model/group.gif";
		public static final String IDENTIFYING_RELATION = "icon/model/identifying_relation.gif";
		public static final String TABLES = "icon/model/tables.gif";
		public static final String DIAGRAMS = "icon/model/diagrams.gif";
		public static final String INDEXED_FK_COLUMN = "icon/model/indexed-fk-column.gif";
		public static final String FOREIGN_KEY_INDEX = "icon/model/foreign_key_index.gif";
		/**
		 * A distinct file from INDEXED_PK, so the two icons are loaded and cached separately.
		 */
		public static final String PRIMARY_KEY_INDEX = "icon/model/primary_key_index.gif";
		public static final String INDEXED_COLUMN = "icon/model/indexed-column.gif";
		public static final String UNIQUE_INDEX_COLUMN = "icon/model/unique-index-column.gif";
		public static final String INDICES = "icon/model/indices.gif";
		public static final String UNIQUE_INDEX = "icon/model/unique_index.gif";
		public static final String INDEX = "icon/model/index.gif";
		public static final String DATABASE = "icon/model/database.gif";
		public static final String FK_COLUMN = "icon/model/fk-column.gif";
		public static final String PRIMARY_KEY_COLUMN = "icon/model/primary_key_column.gif";
		/**
		 * The longest of the column keys. Like the others, it is resolved relative to the bundle
		 * root, not to this class's package.
		 */
		public static final String PRIMARY_FOREIGN_KEY_COLUMN = "icon/model/primary_foreign_key_column.gif";
		public static final String ALTERNATE_KEY = "icon/model/alternate_key.gif";
		public static final String ATTRIBUTE = "icon/model/attribute.gif";
		public static final String PRIMARY_KEY = "icon/model/primary_key.gif";
		public static final String FOREIGN_KEY = "icon/model/foreign_key.gif";
		/**
		 * Uses the same lazy path as every other key: nothing is read until getImage or
		 * getImageDescriptor is called with it.
		 */
		public static final String DISABLED_KEY = "icon/model/disabled_key.gif";
		public static final String TABLE = "icon/model/table.gif";
		public static final String DIAGRAM = "icon/model/diagram.gif";
		public static final String FOREIGN_KEY_COLUMN = "icon/model/foreign_key_column.gif";
		public static final String PRIMARY_KEY_CONSTRAINT = "icon/model/primary_key_constraint.gif";
		/**
		 * Used as a plain string key. Passing an equal string built at runtime hits the same
		 * registry entry as this constant.
		 */
		public static final String SCHEMA = "icon/model/schema.gif";
		public static final String CONSTRAINTS = "icon/model/constraints.gif";
		public static final String FOREIGN_KEY_CONSTRAINT = "icon/model/foreign_key_constraint.gif";
		public static final String DOMAIN = "icon/model/domain.gif";
		public static final String COLUMN = "icon/model/column.gif";
		public static final String UNIQUE_CONSTRAINT = "icon/model/unique_constraint.gif";
		public static final String CHECK_CONSTRAINTS = "icon/model/check_constraints.gif";
		public static final String CONSTRAINT = "icon/model/constraint.gif";
		/**
		 * The file name is mixed case. Bundle resources and case-sensitive file systems need the
		 * exact spelling, or loadImage falls back to the error image.
		 */
		public static final String ACTIVESCHEMA = "icon/model/activeSchema.gif";
		/**
		 * These last three keys point to PNG files, unlike the GIFs above. Either format decodes
		 * through the same loader.
		 */
		public static final String BUSINESS_AREAS = "icon/model/business_areas.png";
		public static final String ACTIVE_BUSINESS_AREA = "icon/model/active_business_area.png";
		/**
		 * Last model key. A wrong value here shows the error image or the missing-image descriptor
		 * at display time, not an error at compile time.
		 */
		public static final String BUSINESS_AREA = "icon/model/business_area.png";

	}

}

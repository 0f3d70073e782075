/*
 * Gives scripts, under the friendly name Utility, factories for an empty map, list, stack and set,
 * the current date and a compiled regex pattern, plus string formatting. Every factory call
 * returns a new object, so scripts share no collection state through this class.
 */
package com.quavoto.exerd.xscript.context;

import com.quavoto.exerd.annotations.Documented;
import com.quavoto.exerd.annotations.Introduce;
import com.quavoto.exerd.annotations.UserFriendlyName;
import com.quavoto.exerd.xscript.context.util.XList;
import com.quavoto.exerd.xscript.context.util.XListImpl;
import com.quavoto.exerd.xscript.engine.DoubleByteFormatHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.regex.Pattern;

@Documented
@UserFriendlyName(ko_value = "\uc720\ud2f8\ub9ac\ud2f0", value = "Utility")
public class JavaUtilities {

    @Introduce
    public Map<Object, Object> newMap() {
        return new HashMap<Object, Object>();
    }

    @Introduce
    public XList newList() {
        // Returns the plug-in's XList type rather than a plain java.util list.
        return new XListImpl();
    }

    @Introduce
    public Stack<Object> newStack() {
        return new Stack<Object>();
    }

    @Introduce
    public Set<Object> newSet() {
        return new HashSet<Object>();
    }

    @Introduce
    public Date newDate() {
        return new Date();
    }

    @Introduce
    public Pattern compilePattern(final String regexp) {
        // A bad expression makes Pattern.compile throw PatternSyntaxException.
        return Pattern.compile(regexp);
    }

    @Introduce
    public String format(String format, Object... objects) {
        // Passes the format string and arguments unchanged to DoubleByteFormatHelper, which builds
        // the result.
        return DoubleByteFormatHelper.format(format, objects);
    }
}

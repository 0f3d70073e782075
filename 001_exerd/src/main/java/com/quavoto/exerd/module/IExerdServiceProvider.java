/*
 * Contract for extension providers whose getService ExerdModule calls with its edit domain on each
 * injection.
 */
package com.quavoto.exerd.module;

import com.quavoto.exerd.editor.ExerdEditDomain;

public interface IExerdServiceProvider{

	public Object getService(ExerdEditDomain editDomain);
}

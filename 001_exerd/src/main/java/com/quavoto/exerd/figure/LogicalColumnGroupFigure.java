/*
 * A plain draw2d figure type that adds no behavior of its own.
 */
package com.quavoto.exerd.figure;

import org.eclipse.draw2d.Figure;

public class LogicalColumnGroupFigure extends Figure {
}

package com.quavoto.exerd.library.ui.swt;

//TODO implement
public class TreeDecorator {
}

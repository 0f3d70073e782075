/*
 * Defines one side of a compare view: its SWT control, input, label, type, URL and user-facing
 * path, the options it supports (binary content, identification strategy, ignoring mirror visual
 * changes), and a build step.
 */
package com.quavoto.exerd.diff.ui;

import java.beans.PropertyChangeSupport;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public interface ICompareExtension {
	PropertyChangeSupport getPropertyChangeSupport();

	Control getControl();

	String getType();

	/**
	 * 제목 표시줄에 노출 될 레이블을 반환한다.
	 */
	String getLabel();

	String getURL();

	ICompareExtensionInput getInput();

	void setInput(ICompareExtensionInput input);

	/**
	 * 실 데이터 식별을 위해 사용자측에 이해시키기 위한 경로를 반환한다.
	 */
	IPath getPath();

	boolean isBinary();

	/**
	 * Receives the opposing side's extension so a build can take both sides into account, with
	 * progress reported to the monitor.
	 */
	boolean build(IProgressMonitor monitor, ICompareExtension opponent);

	boolean supportIdentificationStrategy();

	boolean supportIgnoreMirrorVisualChanges();

	boolean isValid();

	void createControl(Composite composite);
}

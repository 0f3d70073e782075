/*
 * Contract for an action offered against a validation result. It describes itself by name,
 * description and icon, and reports whether it can run now and whether it needs a UI. It does its
 * work in doAssist, which returns a Command so the edit can be undone. Listener registration lets
 * a view follow state changes such as canExecute.
 */
package com.quavoto.exerd.validate;

import com.quavoto.exerd.editor.ExerdEditDomain;

import java.beans.PropertyChangeListener;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * 校验结果的函数
 */
public interface IValidationResultAssist {

	void addPropertyChangeListener(PropertyChangeListener listener);
	void addPropertyChangeListener(String propertyName,PropertyChangeListener listener);
	
	/**
	 * 是否可以点击执行
	 */
	boolean canExecute();
	
	/***
	 * 创建自己的UI.仅仅当hasUI()==true时才会被调用
	 * @param parent 父亲.
	 */
	Control createUI(Composite parent);

	/**
	 * 执行校验结果函数 
	 * @return 返回Command以使Edit可以撤销此操作
	 */
	Command doAssist(IProgressMonitor monitor,ExerdEditDomain editDomain,IValidationResult result);

	/**
	 * 详细的描述,Long description
	 */
	String getDescription();

	/**
	 * 16*16的图标
	 */
	ImageDescriptor getIcon();
	
	/**
	 * 简短名称
	 */
	String getName();

	/**
	 * 是否以UI工作
	 */
	boolean hasUI();
	/***
	 * 是否以后台方式工作.即没有UI的介入
	 */
	boolean isHeadless();

	void removePropertyChangeListener(PropertyChangeListener listener);

	void removePropertyChangeListener(String propertyName,
			PropertyChangeListener listener);

}

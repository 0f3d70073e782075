package com.quavoto.exerd.connection;

import java.io.IOException;

import org.jdom.JDOMException;

/**
 * 接続テンプレートを管理するクラス
 */
public interface IConnectionTemplateManager {

	/**
	 * 接続テンプレートをロードします。 
	 * @param templateFile 接続テンプレートファイルのフルパス
	 * @throws IOException
	 * @throws JDOMException
	 */
	void load(String templateFile) throws JDOMException, IOException;
	
	/**
	 * 接続テンプレートを保存します。
	 * @throws IOException
	 */
	void save() throws IOException;
	
	/**
	 * 全ての接続テンプレートを取得します。取得される配列は変更すると正しく保存されないAPI仕様になっています。
	 * @return 全接続テンプレート
	 */
	IConnectionTemplate[] getConnectionTemplates();
	
	/**
	 * 指定した名前の接続テンプレートを取得します。
	 * @param templateName 接続テンプレート名
	 * @return 一致した接続テンプレート。見つからなかった場合はnull。
	 */
	IConnectionTemplate getConnectionTemplate(String templateName);
	
	/**
	 * 指定したインデックスの接続テンプレートを取得します。
	 * @param index インデックス
	 * @return 接続テンプレート
	 */
	IConnectionTemplate getConnectionTemplate(int index);
	
	/**
	 * 接続テンプレートを追加します。
	 * @param connectionTemplate 追加対象の接続テンプレート
	 */
	void addConnectionTemplate(IConnectionTemplate connectionTemplate);
	
	/**
	 * 接続テンプレートを追加します。
	 * @param index 挿入する位置
	 * @param connectionTemplate 追加対象の接続テンプレート
	 */
	void addConnectionTemplate(int index, IConnectionTemplate connectionTemplate);
	
	/**
	 * 接続テンプレートを削除します。
	 * @param index 指定した位置のテンプレート
	 */
	void removeConnectionTemplate(int index);
	
	/**
	 * 接続テンプレートを削除します。
	 * @param connectionTemplate 削除対象の接続テンプレート
	 */
	void removeConnectionTemplate(IConnectionTemplate connectionTemplate);
	
	/**
	 * Returns a template over a new, detached "connection" element. It is not in the managed
	 * document, and is not saved, until passed to addConnectionTemplate.
	 */
	IConnectionTemplate createDummyConnectionTemplate();

}

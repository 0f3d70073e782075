package com.quavoto.exerd.connection;

/**
 * 接続テンプレート
 */
public interface IConnectionTemplate {
	
	/**
	 * The only type ConnectionTemplate.getTypes() offers. ConnectionTemplateUtil matches it
	 * ignoring case.
	 */
	String TYPE_ORACLE = "ORACLE";
	
	/**
	 * Values stored in the "internalLogon" attribute. ConnectionTemplate.setInternalLogon(null)
	 * stores "normal". getInternalLogon() returns null until a value has been set.
	 */
	public static final String INTERNAL_LOGON_NORMAL = "normal";
    public static final String INTERNAL_LOGON_SYSDBA = "sysdba";
    public static final String INTERNAL_LOGON_SYSOPER = "sysoper";
	
	/**
	 * 接続名を取得します。
	 * @return 接続名
	 */
	String getName();
	
	/**
	 * 接続名を設定します。
	 * @param name 接続名
	 */
	void setName(String name);
	
	/**
	 * 接続タイプを取得します。
	 * @return 接続タイプ
	 */
	String getType();
	
	/**
	 * 接続タイプを設定します。
	 * @param type 接続タイプ
	 */
	void setType(String type);
	
	/**
	 * DBユーザ名を取得します。
	 * @return DBユーザ名
	 */
	String getUser();
	
	/**
	 * DBユーザ名を設定します。
	 * @param user DBユーザ名
	 */
	void setUser(String user);
	
	/**
	 * パスワードを取得します。
	 * @return パスワード
	 */
	String getPassword();
	
	/**
	 * パスワードを設定します。
	 * @param password パスワード
	 */
	void setPassword(String password);
	
	/**
	 * ホスト名を取得します。
	 * @return ホスト名
	 */
	String getHost();
	
	/**
	 * ホスト名を設定します。
	 * @param host ホスト名
	 */
	void setHost(String host);
	
	/**
	 * ポート番号を取得します。
	 * @return ポート番号
	 */
	String getPort();
	
	/**
	 * ポート番号を設定します。
	 * @param port ポート番号
	 */
	void setPort(String port);
	
	/**
	 * SIDを取得します。
	 * @return SID
	 */
	String getSid();
	
	/**
	 * SIDを設定します。
	 * @param sid SID
	 */
	void setSid(String sid);
	
	/**
	 * ドライバークラスを取得します。
	 * @return ドライバークラス
	 */
	String getDriverClass();
	
	/**
	 * ドライバークラスを設定します。
	 * @param driverClass ドライバークラス
	 */
	void setDriverClass(String driverClass);
	
	/**
	 * 指定した接続に対応するドライバーjarを取得します。
	 * @return ドライバーjar
	 */
	String getJar();
	
	/**
	 * 指定した接続に対応するドライバーjarを設定します。
	 * @param jar ドライバーjar
	 */
	void setJar(String jar);
	
	/**
	 * 内部ログオン設定を取得します。
	 * @return 内部ログオン設定
	 */
	String getInternalLogon();
	
	/**
	 * 内部ログオン設定を設定します。
	 * @param internalLogon 内部ログオン設定
	 */
	void setInternalLogon(String internalLogon);
	
}

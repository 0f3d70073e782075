/*
 * Supplies a second built-in list of three scripts, loaded from resources named with a leading
 * underscore next to IScriptAccess and configured the same way as in ScriptRepository. A fresh
 * list, and so fresh resource streams, is built on every call.
 */
package com.quavoto.exerd.script2.internal;

import com.quavoto.exerd.script2.IScriptRepository;
import com.quavoto.exerd.script2.internal.js.IScriptAccess;

import java.util.ArrayList;
import java.util.List;

public class TypedScriptRepository implements IScriptRepository {

	@Override
	public List<ExerdScript> getScripts() {
		ArrayList<ExerdScript> scripts = new ArrayList<ExerdScript>();

		ExerdScript changeDataType = new ExerdScript(IScriptAccess.class.getResourceAsStream("_changeDataType.js"));
		changeDataType.setTitle("데이터 타입 변경");
		changeDataType.setAuthor("예제 개발사");
		changeDataType.setDescription("컬럼의 데이터 타입을 일괄 변경합니다.");
		changeDataType.addArgument(new ScriptArgument("newType", "새 데이터 타입", "NVARCHAR2"));
		scripts.add(changeDataType);

		ExerdScript changeDomain = new ExerdScript(IScriptAccess.class.getResourceAsStream("_changeDomain.js"));
		changeDomain.setTitle("도메인 변경");
		changeDomain.setAuthor("예제 개발사");
		changeDomain.setDescription("컬럼의 도메인을 일괄 변경합니다.");
		// This ScriptArgument form takes an extra integer after the name, and the default is the
		// text true rather than a boolean.
		changeDomain.addArgument(new ScriptArgument("removeDataType", 1, "도메인을 지정할 때, 데이터타입이 있으면 지웁니다.", "true"));
		changeDomain.addArgument(new ScriptArgument("domainName", "도메인 이름", "문자"));
		scripts.add(changeDomain);

		ExerdScript renameColumn = new ExerdScript(IScriptAccess.class.getResourceAsStream("_renameColumn.js"));
		renameColumn.setTitle("컬럼 명 변경");
		renameColumn.setAuthor("예제 개발사");
		renameColumn.setDescription("컬럼의 이름을 일괄 변경합니다.");
		// Here the extra integer is 0 instead of 1.
		renameColumn.addArgument(new ScriptArgument("newName", 0, "새 컬럼명을 입력합니다", "New Name"));
		scripts.add(renameColumn);

		return scripts;
	}
}

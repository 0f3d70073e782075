/*
 * Supplies the built-in script list. Each call builds a fresh list of six ExerdScript entries.
 * Each entry is loaded from a script resource resolved relative to IScriptAccess's package and is
 * given a title, an optional author and description, and any input arguments. The list order is
 * the order in which entries are added.
 */
package com.quavoto.exerd.script2.internal;

import com.quavoto.exerd.script2.IScriptRepository;
import com.quavoto.exerd.script2.internal.js.IScriptAccess;

import java.util.ArrayList;
import java.util.List;

public class ScriptRepository implements IScriptRepository {

	@Override
	public List<ExerdScript> getScripts() {
		ArrayList<ExerdScript> scripts = new ArrayList<ExerdScript>();

		// Class.getResourceAsStream returns null when the named resource is missing, and that
		// value is passed straight to the constructor.
		ExerdScript changeDataType = new ExerdScript(IScriptAccess.class.getResourceAsStream("preset1.js"));
		changeDataType.setTitle("데이터 타입 변경");
		changeDataType.setAuthor("예제 개발사");
		changeDataType.setDescription("도메인 및 컬럼에 지정된 특정 데이터 타입을 다른 데이터 타입으로 변경합니다.");
		// Each argument takes a name, a description and a default value, here VARCHAR2 for the old
		// type and NVARCHAR2 for the new one.
		changeDataType.addArgument(new ScriptArgument("oldType", "변경할 데이터 타입", "VARCHAR2"));
		changeDataType.addArgument(new ScriptArgument("newType", "새 데이터 타입", "NVARCHAR2"));
		scripts.add(changeDataType);

		ExerdScript spaceToUnderbar = new ExerdScript(IScriptAccess.class.getResourceAsStream("spaceToUnderbar.js"));
		spaceToUnderbar.setTitle("이름의 공백을 언더바로 대치");
		spaceToUnderbar.setDescription("테이블 및 컬럼의 이름에 포함된 공백을 언더바로 바꿉니다. 현재 모드의 이름에 적용됩니다.");
		scripts.add(spaceToUnderbar);

		ExerdScript resetIndexAndConstraintsName = new ExerdScript(IScriptAccess.class.getResourceAsStream("resetPKFK.js"));
		resetIndexAndConstraintsName.setTitle("인덱스 및 컨스트레인트들의 이름을 모두 초기화");
		resetIndexAndConstraintsName.setDescription("인덱스와 컨스트레인트들의 이름을 명명규칙에 따라 이름을 새로 지정합니다.");
		scripts.add(resetIndexAndConstraintsName);
		
		ExerdScript trimName = new ExerdScript(IScriptAccess.class.getResourceAsStream("trimName.js"));
		trimName.setTitle("테이블 및 컬럼 이름 앞뒤의 공백을 제거");
		trimName.setDescription("테이블과 컬럼들의 논리명 및 물리명에 앞뒤 공백을 제거합니다.");
		scripts.add(trimName);

		ExerdScript boldColumn = new ExerdScript(IScriptAccess.class.getResourceAsStream("boldColumn.js"));
		boldColumn.setTitle("특정 컬럼 강조");
		boldColumn.setDescription("이름 규칙을 이용하여, 특정 컬럼들을 강조합니다.");
		// The pattern default matches names ending in ID, using the wildcards named in the
		// description.
		boldColumn.addArgument(new ScriptArgument("pattern", "이름을 검색할 패턴, ?나 *와 같은 와일드 카드를 사용 할 수 있습니다.", "*ID"));
		boldColumn.addArgument(new ScriptArgument("color", "강조 색상, CSS3 컬러 이름이 #ffffff와 같은 형태로 지정할 수 있습니다.", "violet"));
		scripts.add(boldColumn);

		ExerdScript setDomain = new ExerdScript(IScriptAccess.class.getResourceAsStream("setDomain.js"));
		setDomain.setTitle("컬럼 이름 규칙으로 도메인 지정");
		setDomain.setDescription("컬럼의 이름 규칙을 이용하여 도메인을 지정합니다.");
		setDomain.addArgument(new ScriptArgument("columnNamePattern", "컬럼 이름 패턴, *나 ?같은 와일드 카드를 사용할 수 있습니다.", "*일시"));
		setDomain.addArgument(new ScriptArgument("domainName", "지정할 도메인 이름", "일시"));

		// Added last, so it appears at the end of the returned list.
		scripts.add(setDomain);
		return scripts;
	}
}

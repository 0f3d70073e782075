package com.quavoto.exerd.model.exerd.util;

import java.util.Collection;

/**
 * 일련번호가 붙는 형태로 이름을 ("copy of 뭐뭐" 로 생성하는 등의)
 * 순차적으로 발생시키는 기능 제공한다.
 * <code>
 * 검증할 이름 = "copy of 사업자"
 * 결과 1. 사업자
 * 결과 2. 사업자1
 * 결과 3. 사업자2
 * 결과 4. 사업자3
 * 결과 5. 사업자4
 * ...
 * </code>
 */
public class IncrementalNameGenerator
{
	private static String COPY_OF_PREFIX = "copy of ";
	
	/**
	 * 기본 이름에 시작번호 startNumber를 붙일 때 적합한 이름을 생성한다.
	 * @param takenNames
	 * @param name
	 * @param startNumber
	 * @return
	 */
	private static String _generateNewName(Collection<String> takenNames, String name, int startNumber)
	{
		int currentNumber = startNumber;
		String result = null;
		do
		{
			result = nextName(name, currentNumber);
			currentNumber++;
		}
		while(takenNames.contains(result));
		
		return result;
	}

	/**
	 * originalName 앞에 "copy of "를 붙이고 번호를 붙여 takenNames에 없는 이름을 생성한다.
	 * 
	 * @param takenNames 사용된 이름 목록
	 * @param originalName 원본 이름
	 * @param startNumber 검색을 시작할 번호 시작 번호가 붙은 "name"을 반환한다. 만약 0 이면 "name"을 반환한다.
	 * @return
	 */
	public static String copyOfName(Collection<String> takenNames, String originalName, int startNumber)
	{
		// The base name is cleaned first, so copying "copy of Order2" with start 0 tries "copy of
		// Order", then "copy of Order1".
		return _generateNewName(takenNames, COPY_OF_PREFIX + getPotentialName(originalName), startNumber);
	}
	
	/**
	 * name에서 "copy of "와 끝의 숫자를 제거한 뒤 번호를 붙여 takenNames에 없는 이름을 생성한다.
	 * 
	 * @param takenNames 사용된 이름 목록
	 * @param name 새로 생성할 이름
	 * @param startNumber 검색을 시작할 번호 시작 번호가 붙은 "name"을 반환한다. 만약 0 이면 "name"을 반환한다.
	 * @return
	 */
	public static String generateNewName(Collection<String> takenNames, String name, int startNumber)
	{
		// Candidates are tried in order until one is not in takenNames. With startNumber 0 that is
		// "name", then "name1", then "name2".
		int currentNumber = startNumber;
		name = getPotentialName(name);
		
		String result = null;
		do
		{
			result = nextName(name, currentNumber);
			currentNumber++;
		}
		while(takenNames.contains(result));
		
		return result;
	}

	/**
	 * "copy of name"의 name을 추출한다.
	 * @param originalName
	 * @return
	 */
	public static String getPotentialName(String originalName)
	{
		// Strips one leading "copy of " and then all trailing digits, so "copy of Table12" gives
		// "Table". A name made only of digits gives "".
		String result = new String(originalName);
		if (result.startsWith(COPY_OF_PREFIX))
			result = result.substring(COPY_OF_PREFIX.length());

		// 이름 끝에 붙은 숫자를 제거한다.
		int i;
		for (i = result.length() - 1; i >= 0; i--)
		{
			char c = result.charAt(i);
			boolean isNumber = '0' <= c && c <= '9';
			if (!isNumber)
				break;
		}
		
		result = result.substring(0, i + 1);
		return result;
	}

	/**
	 * 기본 이름에 시작번호 startNumber를 붙일 때 적합한 이름을 생성한다.
	 * startNumber가 0이면 기본 이름 name만을 반환한다.
	 * @param name 기본 이름
	 * @param startNumber 숫자의 시작점
	 * @return 시작 인덱스부터 순차적으로 번호를 붙여 적합한 이름을 생성하여 반환한다.
	 */
	private static String nextName(String name, int startNumber)
	{
		// Zero means no suffix, so 0 and 1 give different candidates.
		final String numString = (startNumber != 0)? Integer.toString(startNumber) : "";
		return new StringBuilder()
			.append(name)
			.append(numString)
			.toString();
	}
}

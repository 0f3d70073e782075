package com.quavoto.exerd.term.doc;

import java.util.ArrayList;
import java.util.List;

public class SequenceParser
{
	private int[] data;

	/**
	 * segmentCount 를 양의 정수 조각들로 나눈 목록을 만든다. 통째인 경우에서 시작해, 매번 가장 오른쪽의 1보다 큰 조각에서 1을 다음 조각으로 옮긴다.
	 */
	public List<List<Integer>> parse(int segmentCount)
	{
		List<List<Integer>> result = new ArrayList<List<Integer>>();
		data = new int[segmentCount];
		while (canNext())
		{
			next();
			List<Integer> eachResult = new ArrayList<Integer>();

			for (int i = 0; i < data.length && data[i] != 0; i++)
				eachResult.add(data[i]);
			result.add(eachResult);
		}
		return result;
	}

	private boolean canNext()
	{
		boolean allZero = true;
		for (int i = 0; i < data.length; i++)
			allZero &= data[i] == 0;
		if (allZero)
			return true;
		for (int i = 0; i < data.length; i++)
			if (data[i] > 1)
				return true;
		return false;
	}

	private void next()
	{
		if (data[0] == 0)
		{
			data[0] = data.length;
		} else
		{
			int targetIndex = -1;
			for (int i = data.length - 1; i >= 0; i--)
				if (data[i] > 1)
				{
					targetIndex = i;
					break;
				}
			// The sum stays segmentCount and no zero sits between parts, so the last slot never
			// exceeds 1 and targetIndex + 1 stays in range.
			data[targetIndex]--;
			data[targetIndex + 1]++;
		}
	}

}

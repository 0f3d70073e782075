package com.quavoto.exerd.term.doc;

import java.util.ArrayList;
import java.util.List;

public class SequenceParser
{
	private int[] data;

	/**
	 * segmentCount 를 양의 정수 조각들로 나눈 목록을 만든다. 통째인 경우에서 시작해, 매번 가장 오른쪽의 1보다 큰 조각에서 1을 떼어 그 뒤의 조각들과 합친 한 조각으로 만든다.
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
			// The parts after targetIndex are all 1, so targetIndex + 1 stays in range. They are
			// merged with the 1 taken off, so that 4 goes [2,1,1] -> [1,3] -> [1,2,1].
			data[targetIndex]--;
			int rest = 1;
			for (int i = targetIndex + 1; i < data.length; i++)
			{
				rest += data[i];
				data[i] = 0;
			}
			data[targetIndex + 1] = rest;
		}
	}

}

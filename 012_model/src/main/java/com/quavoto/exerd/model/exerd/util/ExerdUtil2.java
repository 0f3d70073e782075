/*
 * Builds short names for EMF classes and model UUIDs, and deep-copies model objects.
 * getShortEClassName keeps the last capitalised word of a name plus the capitals before it and
 * memoises each result; generateUUID puts that short name in front of an EMF-generated UUID.
 */
package com.quavoto.exerd.model.exerd.util;

import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class ExerdUtil2
{
	public static String getShortEClassName(EClass type)
	{
		Assert.isNotNull(type);
		return getShortEClassName(type.getName());
	}

	/**
	 * Shared by every call for the life of the class; entries are never removed.
	 */
	private static Map<String, String> cache = new HashMap<String, String>();

	public static String getShortEClassName(String plainName)
	{
		Assert.isNotNull(plainName);

		String cachedResult = cache.get(plainName);
		if (cachedResult != null)
			return cachedResult;

		StringBuffer buffer = new StringBuffer();

		int length = plainName.length();
		boolean lastWordProcessed = false;
		// Walks backwards, keeping every character up to and including the last capital, then only
		// capitals. Example: "PrimaryKeyColumnGroup" collects "puorG", then C, K and P, and
		// reverses to "PKCGroup"; a name with no capital is kept whole.
		for (int i = length-1; i >= 0; i--)
		{
			char c = plainName.charAt(i);
			if (!lastWordProcessed)
			{
				buffer.append(c);
				if (Character.isUpperCase(c))
					lastWordProcessed = true;
			}
			else
			{
				if (Character.isUpperCase(c))
					buffer.append(c);
			}
		}

		buffer.reverse();
		String result = buffer.toString();
		cache.put(plainName, result);
		return result;
	}
	
	public static void main(String[] args)
	{
		System.out.println(ExerdUtil2.getShortEClassName(ExerdPackage.eINSTANCE.getPrimaryKeyColumnGroup()));
	}

	/**
	 * UUID 문자열을 생성한다.
	 * @param model
	 * @return
	 */
	public static String generateUUID(ExerdModel model)
	{
		Assert.isNotNull(model);
		
		return new StringBuilder()
			.append(ExerdUtil2.getShortEClassName(model.eClass()))
			.append(EcoreUtil.generateUUID())
			.toString();
	}

	/**
	 * model의 copy본을 생성한다.
	 * @param original
	 * @return
	 */
	public static <T extends ExerdModel> T copy(T original)
	{
		ExerdModelCopier copier = new ExerdModelCopier();
		EObject result = copier.copy(original);
		// Runs only after copy has produced the result; the cast to T is unchecked.
		copier.copyReferences();
		return (T)result;
	}
}

package com.quavoto.exerd.model.exerd.util;

import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.NameOwner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;

/**
 * 객체의 위치를 알려줍니다. 오직 "의미있는 객체"에 대해서만 위치를 봅니다.
 * 위치에 추가되는 의미있는 객체란 다음과 같습니다. <br/>
 * 스키마 (Schema) <br/>
 * 테이블 (Table) <br/>
 * 뷰 (View) <br/>
 * 컬럼 (Column) <br/>
 * 도메인 (Domain) <br/>
 */
public class LocationPresenter
{
	/**
	 * Shared instance; it holds no per-call state.
	 */
	public static final LocationPresenter INSTANCE = new LocationPresenter();
	
	/**
	 * 위치에 추가될 의미있는 객체들의 타입을 모아놓습니다.
	 */
	private Set<EClass> remarkableTypes = new HashSet<EClass>();
	{
		// Only these types, and their subtypes, become path segments.
		remarkableTypes.add(ExerdPackage.eINSTANCE.getSchema());
		remarkableTypes.add(ExerdPackage.eINSTANCE.getTable());
		remarkableTypes.add(ExerdPackage.eINSTANCE.getView());
		remarkableTypes.add(ExerdPackage.eINSTANCE.getColumn());
		remarkableTypes.add(ExerdPackage.eINSTANCE.getDomain());
	}
	
	/**
	 * 객체 model의 위치 정보를 찾습니다. 만약 null을 입력하면 빈 문자열 ""을 돌려줍니다.
	 * @param model
	 * @return
	 */
	public String getLocationString(ExerdModel model)	
	{
		// 임시 저장소
		ArrayList<String> location = new ArrayList<String>();
		
		// model의 container부터...
		ExerdModel finger = model;
		// Starts at model itself, so a remarkable model is its own last segment. Each container is
		// cast to ExerdModel.
		while(finger != null)
		{
			// 의미있는 객체만 추가하여
			if (this.isRemarkable(finger))
			{
				String name = this.getName(finger);
				location.add(name);
			}
			
			finger = (ExerdModel)finger.eContainer();
		}
		
		// 상위 객체부터 "."으로 이어 붙입니다.
		StringBuffer buffer = new StringBuffer();
		// Segments were gathered nearest first. Walking backwards puts the outermost first, for
		// example "HR.EMP.ID".
		for (int i = location.size()-1; i >= 0; i--)
		{
			String segment = location.get(i);
			buffer.append(segment);
			if (i > 0)
				buffer.append(".");
		}
		
		// With no remarkable element on the path, the model's own name is used. A null model
		// yields "".
		if (location.isEmpty() && (model instanceof NameOwner))
			return ((NameOwner)model).getName();
		
		return buffer.toString();
	}

	/**
	 * 객체 finger의 이름을 찾습니다. 만약 이름 정보를 얻을 수 없다면 "?"을 반환합니다.
	 * @param finger
	 * @return
	 */
	private String getName(ExerdModel finger)
	{
		// The Domain branch only matters for a Domain that is not a NameOwner.
		String name = "?";
		if (finger instanceof NameOwner)
			name = ((NameOwner)finger).getName();
		else if (finger instanceof Domain)
			name = ((Domain)finger).getName();
		
		return name;
	}

	/**
	 * 객체가 의미있는 객체인지 알려줍니다.
	 * @param finger
	 * @return
	 */
	public boolean isRemarkable(ExerdModel finger)
	{
		for (EClass each : remarkableTypes)
			if (each.isInstance(finger))
				return true;			
		
		return false;
	}

	/**
	 * 객체 model의 위치를 구성하는 의미있는 객체들을 찾습니다.
	 * @param model
	 * @return
	 */
	public List<ExerdModel> getLocationElements(ExerdModel model)
	{
		// 임시 저장소
		ArrayList<ExerdModel> location = new ArrayList<ExerdModel>();
		
		// model의 container부터...
		ExerdModel finger = model;
		// Inserting at the front puts the outermost element first. The list is mutable, and empty
		// for null.
		while(finger != null)
		{
			// 의미있는 객체만 추가하여
			if (this.isRemarkable(finger))
				// 밑에서 먼저가 아니라 상단에 위치하게 합니다.
				location.add(0, finger);
			
			finger = (ExerdModel)finger.eContainer();
		}
		
		return location;
	}
}

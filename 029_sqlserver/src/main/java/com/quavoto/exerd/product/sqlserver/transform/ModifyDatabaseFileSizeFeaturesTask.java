package com.quavoto.exerd.product.sqlserver.transform;

import com.quavoto.exerd.model.transform.AbstractTransformTask;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.jdom.Element;
import org.jdom.xpath.XPath;

/**
 * MSSQL에서의 Database File들의 사이즈(size, growth, maxSize)값은 8 KByte Page 단위를 기준으로 한다.
 * 예를 들어 size=1024 는 8 KByte Page 가 1024번 반복된다는 의미가 된다. 이를 KByte, MByte, GByte, TByte
 * 단위로 변경한다.
 * - 대상
 *   - databaseModel/physicalProperties/fileGroups/databaseFiles@size / @maxSize / @growth
 *   - databaseModel/physicalProperties/logFiles@size / @maxSize / @growth
 * - 변경 후
 *   - @size / @sizeUnit (KB/MB/GB/TB)
 *   - @maxSize / @maxSizeUnit (KB/MB/GB/TB)
 *   - @growthSize / @growthSizeUnit (KB/MB/GB/TB)
 *     (percentGrowth 값이 true인 경우, 변경 전 growth값이 그대로 growthSize에 설정된다 - % 단위이기 때문)
 *   - @unlimitedMaxSize 속성을 사용하여 기존 미리 설정 된 값(-1)에 대응
 * - 본 변환기 작업 종료 후 기존 growth attribute 는 제거된다.
 */
public class ModifyDatabaseFileSizeFeaturesTask extends AbstractTransformTask {

	private static final String GROWTH = "growth";
	
	private static final String SIZE = "size";
	private static final String SIZE_UNIT = "sizeUnit";
	
	private static final String MAX_SIZE = "maxSize";
	private static final String MAX_SIZE_UNIT = "maxSizeUnit";
	private static final String UNLIMITED_MAX_SIZE = "unlimitedMaxSize";
	
	private static final String GROWTH_SIZE = "growthSize";
	private static final String GROWTH_SIZE_UNIT = "growthSizeUnit";
	private static final String PERCENT_GROWTH = "percentGrowth";
	
	private static final int UNIT = 8;
	private static final int KILOBYTE = 1;
	private static final int MEGABYTE = KILOBYTE * 1024;
	private static final int GIGABYTE = MEGABYTE * 1024;
	private static final int TERABYTE = GIGABYTE * 1024;
	
	public static final String KILOBYTES = "KB";
	public static final String MEGABYTES = "MB";
	public static final String GIGABYTES = "GB";
	public static final String TERABYTES = "TB";
	
	
	@Override
	protected void doTransform(IProgressMonitor monitor) throws Exception {
		Element eDocument = getDocument().getRootXElement().getElement();
		
		// Copied into a new list so the log files can be appended; both kinds get the same size,
		// maxSize and growth conversion.
		List<Element> eDatabaseFilesList = new ArrayList<Element>(XPath.selectNodes(eDocument, 
								"databaseModel/physicalProperties/fileGroups/databaseFiles"));
		
		eDatabaseFilesList.addAll(XPath.selectNodes(eDocument, 
								"databaseModel/physicalProperties/logFiles"));

		// Each conversion has its own try, so a failure in one is only printed and does not stop
		// the other two or the remaining files.
		for ( Element eDatabaseFiles : eDatabaseFilesList ) {
			try {
				transformSize(eDatabaseFiles);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				transformMaxSize(eDatabaseFiles);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				transformGrowth(eDatabaseFiles);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * A missing or non-numeric size makes parseLong throw, and the element is left unchanged.
	 */
	private void transformSize(Element eDatabaseFiles) {
		Long size = null;
		try {
			size = Long.parseLong(eDatabaseFiles.getAttributeValue(SIZE));
		} catch (Exception e) {}
		if ( size != null ) {
			// 1. 8 KByte Page 단위로 할당되기 때문에, 실제 사용되는 공간을 구할 때는
			//    8을 곱해주어야 한다.
			size = size * UNIT;
			// 2. 사이즈 단위를 계산한다.  
			//      - 이 시점의 값은 KByte 단위이다.
			String sizeUnit = getSizeUnit(size);
			// 3. 계산된 단위로 사이즈를 산출하여 반영한다.
			size = getKilobytesToPackedUnitSize(size, sizeUnit);
			// Example: size=256 pages is 2048 KB, which becomes size=2 and sizeUnit=MB.
			eDatabaseFiles.setAttribute ( SIZE , String.valueOf(size) );
			eDatabaseFiles.setAttribute ( SIZE_UNIT, sizeUnit );
		}
	}

	private void transformMaxSize(Element eDatabaseFiles) {
		Long maxSize = null;
		try {
			maxSize = Long.parseLong(eDatabaseFiles.getAttributeValue(MAX_SIZE));
		} catch (Exception e) {}
		if ( maxSize != null ) {
			// -1 means unlimited: the value stays -1, no maxSizeUnit is written, and only
			// unlimitedMaxSize=true is set.
			if ( maxSize == -1L ) {
				eDatabaseFiles.setAttribute ( UNLIMITED_MAX_SIZE , Boolean.TRUE.toString() );
			} else {
				// 1. 8 KByte Page 단위로 할당되기 때문에, 실제 사용되는 공간을 구할 때는
				//    8을 곱해주어야 한다.
				maxSize = maxSize * UNIT;
				// 2. 사이즈 단위를 계산한다.
				//      - 이 시점의 값은 KByte 단위이다.
				String sizeUnit = getSizeUnit(maxSize);
				// 3. 계산된 단위로 사이즈를 산출하여 반영한다.
				maxSize = getKilobytesToPackedUnitSize(maxSize, sizeUnit);
				eDatabaseFiles.setAttribute ( MAX_SIZE , String.valueOf(maxSize) );
				eDatabaseFiles.setAttribute ( MAX_SIZE_UNIT, sizeUnit );
				// Every converted finite value is marked unlimitedMaxSize=false.
				eDatabaseFiles.setAttribute ( UNLIMITED_MAX_SIZE , Boolean.FALSE.toString() );
			}
		}
	}

	private void transformGrowth(Element eDatabaseFiles) {
		Long growth = null;
		try {
			growth = Long.parseLong(eDatabaseFiles.getAttributeValue(GROWTH));
		} catch (Exception e) {}
		if ( growth != null ) {
			// A missing percentGrowth yields false, so growth is then treated as a page count.
			Boolean isPercentGrowth = Boolean.valueOf(eDatabaseFiles.getAttributeValue(PERCENT_GROWTH));
			if ( isPercentGrowth ) {
				// A percent value is not a page count, so the raw text is copied unchanged and no
				// growthSizeUnit is set.
				eDatabaseFiles.setAttribute ( GROWTH_SIZE , eDatabaseFiles.getAttributeValue(GROWTH) );
			} else {
				// 1. 8 KByte Page 단위로 할당되기 때문에, 실제 사용되는 공간을 구할 때는
				//    8을 곱해주어야 한다.
				growth = growth * UNIT;
				// 2. 사이즈 단위를 계산한다.
				//      - 이 시점의 값은 KByte 단위이다.
				String sizeUnit = getSizeUnit(growth);
				// 3. 계산된 단위로 사이즈를 산출하여 반영한다.
				growth = getKilobytesToPackedUnitSize(growth, sizeUnit);
				eDatabaseFiles.setAttribute ( GROWTH_SIZE , String.valueOf(growth) );
				eDatabaseFiles.setAttribute ( GROWTH_SIZE_UNIT, sizeUnit );
			}
			//4. 기존의 growth attribute 는 더 이상 필요하지 않기 때문에 제거한다.
			eDatabaseFiles.removeAttribute(GROWTH);
		}
	}
	
	private String getSizeUnit( Long size ) {
		// Picks the largest unit that the KB value strictly exceeds and divides exactly, so the
		// later division never drops a remainder. Example: 3072 KB gives MB, but exactly 1024 KB
		// stays KB because the test is strict.
		if ( size > TERABYTE && Math.IEEEremainder(size, TERABYTE) == 0 ) {
			return TERABYTES;
		} else if ( size > GIGABYTE && Math.IEEEremainder(size, GIGABYTE) == 0 ) {
			return GIGABYTES;
		} else if ( size > MEGABYTE && Math.IEEEremainder(size, MEGABYTE) == 0 ) {
			return MEGABYTES;
		} else if ( size > KILOBYTE && Math.IEEEremainder(size, KILOBYTE) == 0 ) {
			return KILOBYTES;
		} else {
			return KILOBYTES;
		}
	}
	
	/**
	 * The size is divided by the unit chosen by getSizeUnit, so the result is exact. An unknown
	 * unit falls back to KB.
	 */
	private Long getKilobytesToPackedUnitSize( Long size, String sizeUnit ) {
		if ( TERABYTES.equalsIgnoreCase(sizeUnit) ) {
			return size / TERABYTE;
		} else if ( GIGABYTES.equalsIgnoreCase(sizeUnit) ) {
			return size / GIGABYTE;
		} else if ( MEGABYTES.equalsIgnoreCase(sizeUnit) ) {
			return size / MEGABYTE;
		} else if ( KILOBYTES.equalsIgnoreCase(sizeUnit) ) {
			return size / KILOBYTE;
		} else {
			return size / KILOBYTE;
		}
	}

}

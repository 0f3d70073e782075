/*
 * Describes the byte layout of a Windows DEVMODE record as an ordered list of named members, each
 * with a bit offset and a bit length. A static initializer walks the members in record order and
 * adds each size to a running offset. At the end it derives DEVMODE_SIZE from where the last
 * member ends. getDevModeField finds a descriptor by its name string, and that is how
 * Win32OS_DevModeHelper reaches bytes in the record. The name constants here are lookup keys,
 * separate from the integer flag bits with the same prefix in Win32OS_PrinterConstants.
 */
package com.quavoto.exerd.print.win32;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class Win32OS_DevModeStruct
{
	/**
	 * Each constant is a key passed to getDevModeField. It must equal the name given to one
	 * descriptor in the static list, or the lookup throws.
	 */
	protected static final  String DM_PANNING_HEIGHT = "dmPanningHeight";
	protected static final  String DM_PANNING_WIDTH = "dmPanningWidth";
	protected static final  String DM_RESERVED2 = "dmReserved2";
	protected static final  String DM_RESERVED1 = "dmReserved1";
	protected static final  String DM_DITHER_TYPE = "dmDitherType";
	protected static final  String DM_MEDIA_TYPE = "dmMediaType";
	protected static final  String DM_ICM_INTENT = "dmICMIntent";
	protected static final  String DM_ICM_METHOD = "dmICMMethod";
	protected static final  String DM_DISPLAY_FREQUENCY = "dmDisplayFrequency";
	protected static final  String DM_NUP = "dmNup";
	protected static final  String DM_PELS_HEIGHT = "dmPelsHeight";
	protected static final  String DM_PELS_WIDTH = "dmPelsWidth";
	protected static final  String DM_BITS_PER_PEL = "dmBitsPerPel";
	protected static final  String DM_LOG_PIXELS = "dmLogPixels";
	protected static final  String DM_FORM_NAME = "dmFormName";
	protected static final  String DM_COLLATE = "dmCollate";
	protected static final  String DM_TT_OPTION = "dmTTOption";
	protected static final  String DM_Y_RESOLUTION = "dmYResolution";
	protected static final  String DM_DUPLEX = "dmDuplex";
	protected static final  String DM_COLOR = "dmColor";
	protected static final  String DM_PRINT_QUALITY = "dmPrintQuality";
	protected static final  String DM_DEFAULT_SOURCE = "dmDefaultSource";
	protected static final  String DM_COPIES = "dmCopies";
	protected static final  String DM_SCALE = "dmScale";
	protected static final  String DM_PAPER_WIDTH = "dmPaperWidth";
	protected static final  String DM_PAPER_LENGTH = "dmPaperLength";
	protected static final  String DM_PAPER_SIZE = "dmPaperSize";
	protected static final  String DM_ORIENTATION = "dmOrientation";
	protected static final  String DM_FIELDS = "dmFields";
	protected static final  String DM_DRIVER_EXTRA = "dmDriverExtra";
	protected static final  String DM_SIZE = "dmSize";
	protected static final  String DM_DRIVER_VERSION = "dmDriverVersion";
	protected static final  String DM_SPEC_VERSION = "dmSpecVersion";
	protected static final  String DM_DEVICE_NAME = "dmDeviceName";
	
	/** Windows device mode size **/
	public static int DEVMODE_SIZE;

	/**
	 * Describes one record member. Offset and length are both counted in bits, so callers divide
	 * by 8 to get bytes.
	 */
	static class DevModeField
	{
		/** bit offset */
		private int offset;
		/**
		 * Size in bits: 16 for WORD members, 32 for DWORD members and 512 for the two 32-character
		 * name fields.
		 */
		private int length;
		private String name;

		/**
		 * One instance is returned by every lookup of its name, so changing it through these
		 * setters moves that member for all later reads and writes.
		 */
		public DevModeField(int offset, int length, String name)
		{
			setOffset(offset);
			setLength(length);
			setName(name);
		}

		public int getLength()
		{
			return length;
		}

		public String getName()
		{
			return name;
		}

		public int getOffset()
		{
			return offset;
		}

		public void setLength(int length)
		{
			this.length = length;
		}

		public void setName(String name)
		{
			this.name = name;
		}

		public void setOffset(int offset)
		{
			this.offset = offset;
		}

	}

	/**
	 * TCHAR size in bits (a 16-bit WCHAR) and the number of characters in a
	 * DEVMODE name field.
	 */
	public interface WIN32_TCHAR
	{
		int SIZE = 16;
		int DMNAME = 32;
	}

	/**
	 * Entries are added in record order, and getDevModeField returns the first match by name.
	 */
	private static List<DevModeField> devModeFields = new ArrayList<DevModeField>();
	/**
	 * Runs once when the class is initialized, so the list and DEVMODE_SIZE are ready before main
	 * or any lookup reads them.
	 */
	static
	{
		int offset = 0;
		// The device name starts at bit 0 and takes 32 * 16 = 512 bits, so the next member begins
		// at byte 64.
		devModeFields.add(new DevModeField(offset, WIN32_TCHAR.DMNAME * WIN32_TCHAR.SIZE, DM_DEVICE_NAME));
		offset += WIN32_TCHAR.DMNAME * WIN32_TCHAR.SIZE;

		devModeFields.add(new DevModeField(offset, Short.SIZE, DM_SPEC_VERSION));
		offset += Short.SIZE;

		devModeFields.add(new DevModeField(offset, Short.SIZE, DM_DRIVER_VERSION));
		offset += Short.SIZE;

		devModeFields.add(new DevModeField(offset, Short.SIZE, DM_SIZE));
		offset += Short.SIZE;

		devModeFields.add(new DevModeField(offset, Short.SIZE, DM_DRIVER_EXTRA));
		offset += Short.SIZE;

		// After the name and four 16-bit members, dmFields sits at bit 576 (byte 72) and is 32
		// bits wide.
		devModeFields.add(new DevModeField(offset, Integer.SIZE, DM_FIELDS));
		offset += Integer.SIZE;

		// Orientation, paper size, paper length and paper width follow at bytes 76, 78, 80 and 82.
		devModeFields.add(new DevModeField(offset, Short.SIZE, DM_ORIENTATION));
		offset += Short.SIZE;

		devModeFields.add(new DevModeField(offset, Short.SIZE, DM_PAPER_SIZE));
		offset += Short.SIZE;

		devModeFields.add(new DevModeField(offset, Short.SIZE, DM_PAPER_LENGTH));
		offset += Short.SIZE;

		devModeFields.add(new DevModeField(offset, Short.SIZE, DM_PAPER_WIDTH));
		offset += Short.SIZE;

		devModeFields.add(new DevModeField(offset, Short.SIZE, DM_SCALE));
		offset += Short.SIZE;

		devModeFields.add(new DevModeField(offset, Short.SIZE, DM_COPIES));
		offset += Short.SIZE;

		devModeFields.add(new DevModeField(offset, Short.SIZE, DM_DEFAULT_SOURCE));
		offset += Short.SIZE;

		devModeFields.add(new DevModeField(offset, Short.SIZE, DM_PRINT_QUALITY));
		offset += Short.SIZE;

		devModeFields.add(new DevModeField(offset, Short.SIZE, DM_COLOR));
		offset += Short.SIZE;

		devModeFields.add(new DevModeField(offset, Short.SIZE, DM_DUPLEX));
		offset += Short.SIZE;

		devModeFields.add(new DevModeField(offset, Short.SIZE, DM_Y_RESOLUTION));
		offset += Short.SIZE;

		devModeFields.add(new DevModeField(offset, Short.SIZE, DM_TT_OPTION));
		offset += Short.SIZE;

		devModeFields.add(new DevModeField(offset, Short.SIZE, DM_COLLATE));
		offset += Short.SIZE;

		// The form name is another 512-bit field. It begins at bit 816 (byte 102), after thirteen
		// 16-bit members.
		devModeFields.add(new DevModeField(offset, WIN32_TCHAR.DMNAME * WIN32_TCHAR.SIZE, DM_FORM_NAME));
		offset += WIN32_TCHAR.DMNAME * WIN32_TCHAR.SIZE;

		devModeFields.add(new DevModeField(offset, Short.SIZE, DM_LOG_PIXELS));
		offset += Short.SIZE;

		// From here on every member is 32 bits wide, starting with dmBitsPerPel at bit 1344.
		devModeFields.add(new DevModeField(offset, Integer.SIZE, DM_BITS_PER_PEL));
		offset += Integer.SIZE;

		devModeFields.add(new DevModeField(offset, Integer.SIZE, DM_PELS_WIDTH));
		offset += Integer.SIZE;

		devModeFields.add(new DevModeField(offset, Integer.SIZE, DM_PELS_HEIGHT));
		offset += Integer.SIZE;

		devModeFields.add(new DevModeField(offset, Integer.SIZE, DM_NUP));
		offset += Integer.SIZE;

		devModeFields.add(new DevModeField(offset, Integer.SIZE, DM_DISPLAY_FREQUENCY));
		offset += Integer.SIZE;

		devModeFields.add(new DevModeField(offset, Integer.SIZE, DM_ICM_METHOD));
		offset += Integer.SIZE;

		devModeFields.add(new DevModeField(offset, Integer.SIZE, DM_ICM_INTENT));
		offset += Integer.SIZE;

		devModeFields.add(new DevModeField(offset, Integer.SIZE, DM_MEDIA_TYPE));
		offset += Integer.SIZE;

		devModeFields.add(new DevModeField(offset, Integer.SIZE, DM_DITHER_TYPE));
		offset += Integer.SIZE;

		devModeFields.add(new DevModeField(offset, Integer.SIZE, DM_RESERVED1));
		offset += Integer.SIZE;

		devModeFields.add(new DevModeField(offset, Integer.SIZE, DM_RESERVED2));
		offset += Integer.SIZE;

		devModeFields.add(new DevModeField(offset, Integer.SIZE, DM_PANNING_WIDTH));
		offset += Integer.SIZE;

		// The offset is not advanced for this last member; the size line below adds its width
		// instead.
		devModeFields.add(new DevModeField(offset, Integer.SIZE, DM_PANNING_HEIGHT));

		// Converts bits to bytes. The last member starts at bit 1728, so (1728 + 32) / 8 = 220.
		DEVMODE_SIZE = (offset + Integer.SIZE) / Byte.SIZE;
	}

	public static DevModeField getDevModeField(String fieldName)
	{
		// Scans every descriptor in order and compares names exactly, with case counting.
		for (DevModeField f : devModeFields)
		{
			if (f.getName().equals(fieldName))
				return f;
		}

		// An unknown or misspelled name fails here instead of returning null.
		throw new IllegalArgumentException(MessageFormat.format("Non exist field name: {0}", fieldName));
	}

}

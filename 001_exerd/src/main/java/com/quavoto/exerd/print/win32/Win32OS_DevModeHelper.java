/*
 * Reads and writes members of a Windows DEVMODE record held as a little-endian byte array. Each
 * accessor gets a member's bit offset and bit length from Win32OS_DevModeStruct by name, divides
 * both by 8 to get bytes, and moves one byte per step. The orientation and paper setters also OR
 * the matching bit into the dmFields word, so the record marks that member as set. All writes go
 * straight into the array passed to the constructor.
 */
package com.quavoto.exerd.print.win32;

import java.nio.charset.Charset;

public class Win32OS_DevModeHelper
{
	public static void main(String[] args) {
		// Prints the computed record size, which is 220 bytes for the layout Win32OS_DevModeStruct
		// builds.
		System.out.println(Win32OS_DevModeStruct.DEVMODE_SIZE);
	}
	
	
	/**
	 * The array is not copied, so the caller's array is edited in place. Field offsets past its
	 * end raise ArrayIndexOutOfBoundsException.
	 */
	private byte[] data;

	public Win32OS_DevModeHelper(byte[] data)
	{
		this.data = data;
	}
	
	public byte[] getDevModeData()
	{
		return data;
	}

	// DWORD
	public int getFields() {
		Win32OS_DevModeStruct.DevModeField f = Win32OS_DevModeStruct.getDevModeField(Win32OS_DevModeStruct.DM_FIELDS);
		return getIntegerValue(f.getOffset(), f.getLength());
	}

	// little-endian read
	private  int  getIntegerValue(int offset, int length)
	{
		// Byte i is shifted left by 8*i. For dmFields (bit offset 576, 32 bits), bytes 72 to 75
		// holding 03 00 00 00 give 3.
		int result = 0;
		for (int index = 0; index < length / 8; index++)
		{
			// Masking with 0xFF stops a negative byte from sign-extending over the higher bits.
			int value = data[offset/8 + index] & 0xFF;
			result |= (value << (index * 8));
		}
		return result;
	}

	// Orientation
	public short getOrientation() {
		Win32OS_DevModeStruct.DevModeField f = Win32OS_DevModeStruct.getDevModeField(Win32OS_DevModeStruct.DM_ORIENTATION);
		return getShortValue(f.getOffset(), f.getLength());
	}

	// PagerSize
	public short getPagerSize()
	{
		Win32OS_DevModeStruct.DevModeField f = Win32OS_DevModeStruct.getDevModeField(Win32OS_DevModeStruct.DM_PAPER_SIZE);
		return getShortValue(f.getOffset(), f.getLength());
	}

	// PaperLength
	public short getPaperLength()
	{
		Win32OS_DevModeStruct.DevModeField f = Win32OS_DevModeStruct.getDevModeField(Win32OS_DevModeStruct.DM_PAPER_LENGTH);
		return getShortValue(f.getOffset(), f.getLength());
	}

	// PaperWidth
	public short getPaperWidth()
	{
		Win32OS_DevModeStruct.DevModeField f = Win32OS_DevModeStruct.getDevModeField(Win32OS_DevModeStruct.DM_PAPER_WIDTH);
		return getShortValue(f.getOffset(), f.getLength());
	}


	// WORD
	private short  getShortValue(int offset, int length)
	{
		// For a 16-bit member two bytes are combined: low byte 0x34 and high byte 0x12 give
		// 0x1234. The compound |= narrows each step back to short.
		short result = 0;
		for (int index = 0; index < length / 8; index++)
		{
			short value = (short) (data[offset/8 + index] & 0xFF);
			result |= (value << (index * 8));
		}
		return result;
	}

	
	// WCHAR
	public void setDeviceName(String name)
	{
		Win32OS_DevModeStruct.DevModeField f = Win32OS_DevModeStruct.getDevModeField(Win32OS_DevModeStruct.DM_DEVICE_NAME);
		// Offset and length are in bits, so the name takes 64 bytes, which is room for 32 UTF-16
		// characters.
		int offset = f.getOffset() / 8;
		int length = f.getLength() / 8;
		Charset charset = Charset.forName("UTF-16LE");
		byte[] nameData = name.getBytes(charset);
		// Names longer than 64 encoded bytes are cut off, and shorter ones are padded with zero
		// bytes to the end of the field.
		for (int index = 0; index < length; index++)
		{
			if (index < nameData.length)
				data[offset + index] = nameData[index];
			else
				data[offset + index] = '\0'; 
		}
	}
	

	// DWORD
	public  void setFields(int value)
	{
		// Replaces the whole 32-bit flag word instead of merging with it.
		Win32OS_DevModeStruct.DevModeField f = Win32OS_DevModeStruct.getDevModeField(Win32OS_DevModeStruct.DM_FIELDS);
		setIntegerValue(f.getOffset(), f.getLength(), value);
	}
	
	// little-endian write
	private  void setIntegerValue(int offset, int length, int value)
	{
		for (int index = 0; index < length / 8; index++)
		{
			// Stores byte i from bits 8*i to 8*i+7 of the value, low byte first.
			data[offset/8 + index] = (byte)((value >> (index * 8)) & 0xFF);
		}
	}

	// Orientation
	public void setOrientation(short value)
	{
		Win32OS_DevModeStruct.DevModeField f = Win32OS_DevModeStruct.getDevModeField(Win32OS_DevModeStruct.DM_ORIENTATION);
		setShortValue(f.getOffset(), f.getLength(), value);
		// This must run after the value is written. The read-modify-write keeps the other flag
		// bits and adds DM_ORIENTATION (0x1).
		setFields(getFields() | Win32OS_PrinterConstants.DM_ORIENTATION);
	}

	// PagerSize
	public void setPagerSize(short value)
	{
		Win32OS_DevModeStruct.DevModeField f = Win32OS_DevModeStruct.getDevModeField(Win32OS_DevModeStruct.DM_PAPER_SIZE);
		setShortValue(f.getOffset(), f.getLength(), value);
		// This adds the DM_PAPERSIZE bit (0x2) and keeps all other bits set.
		setFields(getFields() | Win32OS_PrinterConstants.DM_PAPERSIZE);
	}

	// PaperLength
	public void setPaperLength(short value)
	{
		Win32OS_DevModeStruct.DevModeField f = Win32OS_DevModeStruct.getDevModeField(Win32OS_DevModeStruct.DM_PAPER_LENGTH);
		setShortValue(f.getOffset(), f.getLength(), value);
		setFields(getFields() | Win32OS_PrinterConstants.DM_PAPERLENGTH);
	}

	// PaperWidth
	public void setPaperWidth(short value)
	{
		Win32OS_DevModeStruct.DevModeField f = Win32OS_DevModeStruct.getDevModeField(Win32OS_DevModeStruct.DM_PAPER_WIDTH);
		setShortValue(f.getOffset(), f.getLength(), value);
		setFields(getFields() | Win32OS_PrinterConstants.DM_PAPERWIDTH);
	}

	
	// WORD
	private void setShortValue(int offset, int length, short value)
	{
		// The shifts are cumulative: index 0 shifts by 0 and index 1 by 8. So 9 is stored as 09
		// 00, and -1, once sign-extended, as FF FF.
		int ivalue = value;
		for (int index = 0; index < length / 8; index++)
		{
			ivalue >>= (index * 8);
			data[offset/8 + index] = (byte)(ivalue & 0xFF);
		}
	}
	
	// WORD
	public void setSize(short value)
	{
		// Unlike the orientation and paper setters, this leaves dmFields untouched.
		Win32OS_DevModeStruct.DevModeField f = Win32OS_DevModeStruct.getDevModeField(Win32OS_DevModeStruct.DM_SIZE);
		setShortValue(f.getOffset(), f.getLength(), value);
	}
}

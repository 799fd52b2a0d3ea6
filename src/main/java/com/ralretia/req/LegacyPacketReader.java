/*
 * Reads primitive values, strings and byte arrays from a legacy packet, in the manner of
 * java.io.DataInput. Only some of the reads declare end-of-stream or format exceptions.
 */
package com.ralretia.req;

import java.io.EOFException;
import java.io.IOException;
import java.io.UTFDataFormatException;

public interface LegacyPacketReader 
{
	boolean readBoolean() throws EOFException;
	byte	readByte();
	void	readFully(byte[] buffer);
	void	readFully(byte[] buffer, int offset, int length);
	char	readChar() throws EOFException;
	int		readInt();
	int		readUnsignedByte();
	long	readLong();
	short	readShort();
	int		readUnsignedShort() throws EOFException;
	String	readLine() throws IOException;
	String	readUTF() throws EOFException, UTFDataFormatException;
	double	readDouble();
	float	readFloat();
	int		skipBytes(int arg0);
	byte[]	readBytes();
}

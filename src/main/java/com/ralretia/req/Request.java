package com.ralretia.req;

import java.io.IOException;

public interface Request
{


	/**
	 * @return True if request has been sent to the server (should be removed from queue.)
	 */
	public boolean		written();
	/**
	 * Marks the request as written and notifies waiting threads.
	 */
	public void			setWritten();

	public void			setTrackID(int ID);

	/**
	 * Remove part of this message that could have been added by a previous attempt to write.
	 */
	public void			resetContent();

	/**
	 * @return Get request type number
	 */
	public int			getTypeNumber();

	/**
	 * @return True if request cannot fail during creation.
	 */
	public boolean		mustMake();

	/**
	 * @return True if request is used to ping server.
	 */
	public boolean		isPing();

	/**
	 * @return True if request is a chat message.
	 */
	public boolean		isChat();

	/**
	 * @return Id of the local request
	 */
	public int			id();

	/**
	 * Read from a stream provided by the socket.  Will be called repeatedly if stream does not contain
	 * the complete message.
	 * @param stream
	 */
	public int readFromStream(Object stream) throws IOException;

	/**
	 * Write to a stream being from the socket.  Will be called repeatedly if stream blocks and return
	 * before the complete message is written.
	 * @param stream
	 */
	int writeToStream(Object stream) throws IOException;

	/**
	 * Release resources associated with this request
	 */
	public void release();
	public Request duplicate();
	public boolean isLegacy();
	void prepareToWrite();
}

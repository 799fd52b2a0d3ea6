/*
 * Carries a list of game tables and the ids of non-bot clients as a Deflate-compressed protobuf
 * blob, together with a table count and an open flag, inside one request extension. On the sending
 * side, the static compress turns rooms and participants into bytes. Those bytes then go to set or
 * to the three-argument constructor, which wrap them in the extension message and install it
 * through prepare. On the receiving side, an incoming Request is wrapped, and getList or
 * getClients inflate and parse the blob on first use, caching the result in fCompressTableList.
 */
package com.ralretia.req;

import com.ralretia.game.Participant;
import com.ralretia.game.pb.PBGame;
import com.ralretia.game.pb.PBGame$Table;
import com.ralretia.game.pb.PBRequest;
import com.ralretia.game.pb.PBRequest$CompressedTableList;
import com.ralretia.game.pb.PBRequest$CompressedTableList$Builder;
import com.ralretia.game.pb.PBRequest$CompressedTableListRequest;
import com.ralretia.game.Room;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClientCompressedTableListRequest extends GameRequest {
	
	private static final Logger log = LoggerFactory.getLogger(ClientCompressedTableListRequest.class);
	
	/**
	 * Lazily filled cache of the inflated list; it stays null until getInternalTables first
	 * succeeds.
	 */
	PBRequest$CompressedTableList fCompressTableList;
	PBRequest$CompressedTableListRequest fCompressedTableListRequest;
	
	public ClientCompressedTableListRequest( int size ){
		super();
		reserveSize(size);
		
	}
	
	public ClientCompressedTableListRequest(){
		this(32*1024);
	}
	
	public ClientCompressedTableListRequest( byte[] compressed, int size, boolean open ){
		set(compressed, size, open);
	}
	
	/**
	 * Inflates the blob and parses it with the shared extension registry; the finally block closes
	 * the stream even when parsing throws.
	 */
	private static PBRequest$CompressedTableList uncompress( ByteString compressed ) throws IOException{
		InflaterInputStream in = new InflaterInputStream(compressed.newInput());
		try {
			return PBRequest$CompressedTableList.parseFrom(in, ProtobufRequest.getRegistry());
		} finally {
			in.close();
		}
	}
	
	public static byte[] compress( Iterable<Room> rooms, Iterable<Participant> clients, int totalTables ){
		PBRequest$CompressedTableList$Builder bl = PBRequest$CompressedTableList.newBuilder();
		
		// Used only to size the list up front; an iterable that is not a Collection is walked once
		// here and then again by the loop below.
		int size = (rooms instanceof Collection) ? ((Collection)rooms).size() : Iterators.size(rooms.iterator());
		List<PBGame$Table> list = new ArrayList<PBGame$Table>(size);
		for( Room r : rooms ){
			// Holds the room's monitor during toProto, so the snapshot agrees with any code that
			// changes the room under the same lock.
			synchronized(r){
				PBGame$Table tt = r.toProto();
				list.add(tt);
			}
		}
		List<Integer> scs = new ArrayList<Integer>(totalTables);
		for( Participant p : clients ){
			// Bots are skipped, so the clients field holds only the ids of non-bot participants.
			if ( !p.isBot() ){
				scs.add(p.getId());
			}
		}
		bl.addAllTables(list);
		bl.addAllClients(Lists.newArrayList(scs));
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		Deflater def = new Deflater();
		DeflaterOutputStream dos = new DeflaterOutputStream(bo,def);
		try {
			bl.build().writeTo(dos);
			// Closing finishes the deflate stream; bo holds complete output only after this call.
			dos.close();
		} catch (IOException e) {
			// On failure the error is only logged, and whatever bytes were already written are
			// returned.
			log.error("ex while compressing", e);
		}
		// The ratio is out over in: 1000 bytes in and 250 out logs 0.25, while zero input logs NaN
		// from the float division 0/0.
		log.info("Compression: in: "+ def.getTotalIn()+ " out: "+ def.getTotalOut()+" ratio="+((float)def.getTotalOut()) / def.getTotalIn() );
		// Frees the native zlib memory, which DeflaterOutputStream.close does not do for a
		// Deflater it was handed.
		def.end();
		return bo.toByteArray();
	}
	
	public void set( byte[] compressed, int size, boolean open ){
		// ByteString.copyFrom copies the array, so later changes to compressed do not reach the
		// request.
		fCompressedTableListRequest = PBRequest$CompressedTableListRequest.newBuilder().setCompressed(ByteString.copyFrom(compressed)).setNbTables(size).setOpen(open).build();
		prepare();
	}
	
	private void prepare(){
		setBuilder(createMessageBuilder().setExtension(PBRequest$CompressedTableListRequest.compressedTableListRequest, fCompressedTableListRequest));
	}
	
	public ClientCompressedTableListRequest( Request req ){
		fCompressedTableListRequest = initialize(req, PBRequest$CompressedTableListRequest.compressedTableListRequest );
	}
	
	public List<PBGame$Table> getList(){
		return getInternalTables().getTablesList();
	}
	
	public List<Integer> getClients(){
		return getInternalTables().getClientsList();
	}
	
	private PBRequest$CompressedTableList getInternalTables(){
		// If inflating fails, the error is logged and null is returned, so getList and getClients
		// throw NullPointerException; the next call tries again because the cache is still null.
		if (fCompressTableList==null){
			try {
				fCompressTableList = uncompress(fCompressedTableListRequest.getCompressed());
			} catch (IOException e) {
				log.error("Impossible to uncompress table list", e);
			}
		}
		return fCompressTableList;
	}
	
	public int getNbTables(){
		return fCompressedTableListRequest.getNbTables();
	}
	
	public boolean isOpen(){
		return fCompressedTableListRequest.getOpen();
	}
	
	@Override
	public String printToString(){
		return "Too big to be displayed";
	}
}

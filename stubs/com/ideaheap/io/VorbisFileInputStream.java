// Stands in for the Vorbis stream reader the app names com.ideaheap.io.VorbisFileInputStream: an
// Ogg Vorbis asset decoded by JOrbis (org.jcraft:jorbis) into 16-bit PCM in native byte order.
package com.ideaheap.io;

import android.content.res.AssetManager;

import com.jcraft.jogg.Packet;
import com.jcraft.jogg.Page;
import com.jcraft.jogg.StreamState;
import com.jcraft.jogg.SyncState;
import com.jcraft.jorbis.Block;
import com.jcraft.jorbis.Comment;
import com.jcraft.jorbis.DspState;
import com.jcraft.jorbis.Info;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class VorbisFileInputStream {

    private static final int CHUNK = 4096;

    private final InputStream in;
    private final SyncState oy = new SyncState();
    private final StreamState os = new StreamState();
    private final Page og = new Page();
    private final Packet op = new Packet();
    private final Info vi = new Info();
    private final Comment vc = new Comment();
    private final DspState vd = new DspState();
    private final Block vb = new Block(vd);
    private final boolean bigEndian = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;

    private final float[][][] pcm = new float[1][][];
    private int[] pcmIndex;
    private byte[] pending = new byte[0];
    private int pendingPos;
    private boolean ended;
    /** Samples handed out so far, and the stream's length once its last page is read. */
    private long samplesOut;
    private long lastGranule = -1;

    public VorbisFileInputStream(String fileName, AssetManager assets) throws IOException {
        in = assets.open(fileName, AssetManager.ACCESS_STREAMING);
        try {
            readHeaders();
        } catch (IOException e) {
            in.close();
            throw e;
        }
        pcmIndex = new int[vi.channels];
    }

    private boolean feed() throws IOException {
        int index = oy.buffer(CHUNK);
        int bytes = in.read(oy.data, index, CHUNK);
        if (bytes <= 0) {
            return false;
        }
        oy.wrote(bytes);
        return true;
    }

    private void readHeaders() throws IOException {
        oy.init();
        if (!feed() || oy.pageout(og) != 1) {
            throw new IOException("not an Ogg stream");
        }
        os.init(og.serialno());
        vi.init();
        vc.init();
        if (os.pagein(og) < 0 || os.packetout(op) != 1 || vi.synthesis_headerin(vc, op) < 0) {
            throw new IOException("not a Vorbis stream");
        }
        int headers = 1;
        while (headers < 3) {
            int r = oy.pageout(og);
            if (r == 0) {
                if (!feed()) {
                    throw new IOException("end of stream in the Vorbis headers");
                }
                continue;
            }
            if (r < 0) {
                continue;
            }
            os.pagein(og);
            while (headers < 3 && (r = os.packetout(op)) != 0) {
                if (r < 0 || vi.synthesis_headerin(vc, op) < 0) {
                    throw new IOException("damaged Vorbis header");
                }
                headers++;
            }
        }
        vd.synthesis_init(vi);
        vb.init(vd);
    }

    public VorbisInfo getInfo() {
        return new VorbisInfo(vi.channels, vi.rate);
    }

    /** Decodes the next samples into pending; false at the end of the stream. */
    private boolean decode() throws IOException {
        while (!ended) {
            int samples = vd.synthesis_pcmout(pcm, pcmIndex);
            if (samples > 0) {
                int decoded = samples;
                // The last packet is padded: the last page's granule position gives the length.
                if (lastGranule >= 0 && samplesOut + samples > lastGranule) {
                    samples = (int) Math.max(0, lastGranule - samplesOut);
                }
                byte[] out = new byte[samples * vi.channels * 2];
                int o = 0;
                for (int i = 0; i < samples; i++) {
                    for (int c = 0; c < vi.channels; c++) {
                        int v = (int) (pcm[0][c][pcmIndex[c] + i] * 32767f);
                        v = Math.max(-32768, Math.min(32767, v));
                        byte hi = (byte) (v >> 8), lo = (byte) v;
                        out[o++] = bigEndian ? hi : lo;
                        out[o++] = bigEndian ? lo : hi;
                    }
                }
                vd.synthesis_read(decoded);
                samplesOut += samples;
                pending = out;
                pendingPos = 0;
                return true;
            }
            int r = os.packetout(op);
            if (r == 1) {
                if (vb.synthesis(op) == 0) {
                    vd.synthesis_blockin(vb);
                }
                continue;
            }
            if (r < 0) {
                continue;
            }
            r = oy.pageout(og);
            if (r == 1) {
                os.pagein(og);
                if (og.eos() != 0) {
                    lastGranule = og.granulepos();
                }
            } else if (r == 0 && !feed()) {
                ended = true;
            }
        }
        return false;
    }

    private boolean decodeOrEnd() {
        try {
            return decode();
        } catch (IOException e) {
            ended = true;
            return false;
        }
    }

    /**
     * Puts up to length bytes of PCM into buf from index offset on (absolute puts). Returns the
     * count, or -1 at the end of the stream; a read failure ends the stream.
     */
    public int read(ByteBuffer buf, int offset, int length) {
        int total = 0;
        while (total < length) {
            if (pendingPos == pending.length && !decodeOrEnd()) {
                break;
            }
            int n = Math.min(length - total, pending.length - pendingPos);
            for (int k = 0; k < n; k++) {
                buf.put(offset + total + k, pending[pendingPos + k]);
            }
            pendingPos += n;
            total += n;
        }
        return total == 0 && length > 0 ? -1 : total;
    }

    public void close() throws IOException {
        in.close();
    }
}

// Stand-in media: a movie file of a given length, built on request. It is an MP4 with one audio track
// (AAC-LC, 44.1 kHz stereo) holding a single sample that lasts the whole length, so a player learns the
// movie's length from it and can seek in it; the sample's bytes are not real audio.
package com.zalriren.stubs;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

final class Media {
    private static final int TIMESCALE = 1000;
    private static final byte[] MATRIX = ByteBuffer.allocate(36).putInt(0x10000).putInt(0).putInt(0)
            .putInt(0).putInt(0x10000).putInt(0).putInt(0).putInt(0).putInt(0x40000000).array();

    private Media() {
    }

    /** An MP4 movie lasting durationMs. */
    static byte[] mp4(long durationMs) {
        int duration = (int) durationMs;
        byte[] sample = new byte[16];
        byte[] ftyp = box("ftyp", concat("isom".getBytes(StandardCharsets.US_ASCII), u32(0x200),
                "isommp41".getBytes(StandardCharsets.US_ASCII)));
        // The moov size does not depend on the chunk offset's value, so build it once to learn it.
        byte[] moov = moov(duration, sample.length, 0);
        int offset = ftyp.length + moov.length + 8;
        moov = moov(duration, sample.length, offset);
        return concat(ftyp, moov, box("mdat", sample));
    }

    private static byte[] moov(int duration, int sampleSize, int chunkOffset) {
        byte[] mvhd = full("mvhd", 0, concat(u32(0), u32(0), u32(TIMESCALE), u32(duration), u32(0x10000), u16(0x100),
                new byte[10], MATRIX, new byte[24], u32(2)));
        byte[] tkhd = full("tkhd", 7, concat(u32(0), u32(0), u32(1), u32(0), u32(duration), new byte[8], u16(0), u16(0),
                u16(0x100), u16(0), MATRIX, u32(0), u32(0)));
        byte[] mdhd = full("mdhd", 0, concat(u32(0), u32(0), u32(TIMESCALE), u32(duration), u16(0x55c4), u16(0)));
        byte[] hdlr = full("hdlr", 0, concat(u32(0), "soun".getBytes(StandardCharsets.US_ASCII), new byte[12],
                "SoundHandler\0".getBytes(StandardCharsets.US_ASCII)));
        byte[] dinf = box("dinf", full("dref", 0, concat(u32(1), full("url ", 1, new byte[0]))));
        byte[] asc = {0x12, 0x10}; // AAC-LC, 44100 Hz, 2 channels
        byte[] decoderConfig = descriptor(4, concat(new byte[]{0x40, 0x15, 0, 0, 0}, u32(128000), u32(128000),
                descriptor(5, asc)));
        byte[] esds = full("esds", 0, descriptor(3, concat(u16(1), new byte[]{0}, decoderConfig, descriptor(6, new byte[]{2}))));
        byte[] mp4a = box("mp4a", concat(new byte[6], u16(1), new byte[8], u16(2), u16(16), u16(0), u16(0),
                u32(44100 << 16), esds));
        byte[] stbl = box("stbl", concat(
                full("stsd", 0, concat(u32(1), mp4a)),
                full("stts", 0, concat(u32(1), u32(1), u32(duration))),
                full("stsc", 0, concat(u32(1), u32(1), u32(1), u32(1))),
                full("stsz", 0, concat(u32(0), u32(1), u32(sampleSize))),
                full("stco", 0, concat(u32(1), u32(chunkOffset)))));
        byte[] minf = box("minf", concat(full("smhd", 0, new byte[4]), dinf, stbl));
        byte[] trak = box("trak", concat(tkhd, box("mdia", concat(mdhd, hdlr, minf))));
        return box("moov", concat(mvhd, trak));
    }

    private static byte[] descriptor(int tag, byte[] body) {
        return concat(new byte[]{(byte) tag, (byte) body.length}, body);
    }

    private static byte[] full(String type, int flags, byte[] body) {
        return box(type, concat(u32(flags), body));
    }

    private static byte[] box(String type, byte[] body) {
        return concat(u32(body.length + 8), type.getBytes(StandardCharsets.US_ASCII), body);
    }

    private static byte[] u32(int v) {
        return ByteBuffer.allocate(4).putInt(v).array();
    }

    private static byte[] u16(int v) {
        return ByteBuffer.allocate(2).putShort((short) v).array();
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.writeBytes(p);
        }
        return out.toByteArray();
    }
}

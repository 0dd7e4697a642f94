/*
 * Stand-in server (stubs/server): stands in for the media host (www.music-host.example) that the
 * catalogue's stream and image addresses name. Streams are small generated 16-bit PCM WAV files
 * (a tone as long as the track's "Seconds" in catalogue.json), served at the ".mp3" addresses the
 * catalogue gives; ExoPlayer plays them under Robolectric with no codec. Images are small
 * generated PNGs (one colour per item), at the sizes their paths name. Only items of the
 * catalogue are served.
 */
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Media {

    private static final Pattern TRACK = Pattern.compile("/tracks/([A-Za-z0-9]+)\\.mp3");
    private static final Pattern IMAGE = Pattern.compile("/images/(150x150/|55/webP/|collections/)?([a-z]+)-([A-Za-z0-9]+)\\.(png|webp|jpg)");
    private static final int RATE = 8000;

    private final Catalogue catalogue;
    private final Map<String, byte[]> made = new ConcurrentHashMap<>();

    Media(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    Reply handle(Request r) {
        if (!r.method.equals("GET") && !r.method.equals("HEAD")) return Reply.text(405, "GET only\n");
        if (r.path.equals("/images/150x150_error_image.webp")) {
            return new Reply(200, "image/png", made.computeIfAbsent("error", k -> png(150, 0x9e9e9e)));
        }
        Matcher m = TRACK.matcher(r.path);
        if (m.matches()) {
            String id = m.group(1);
            if (!catalogue.tracks.containsKey(id)) return Reply.notFound(r);
            int seconds = Math.max(1, Catalogue.n(catalogue.tracks.get(id), "Seconds"));
            return new Reply(200, "audio/wav", made.computeIfAbsent("track-" + id, k -> wav(seconds, 220 + (id.hashCode() & 15) * 40)));
        }
        m = IMAGE.matcher(r.path);
        if (m.matches() && catalogue.hasImage(m.group(2), m.group(3))) {
            String folder = m.group(1) == null ? "" : m.group(1);
            int size = folder.equals("150x150/") ? 150 : folder.equals("55/webP/") ? 55 : 300;
            String name = m.group(2) + "-" + m.group(3);
            int colour = 0x404040 | (name.hashCode() & 0xbfbfbf);
            return new Reply(200, "image/png", made.computeIfAbsent(size + "/" + name, k -> png(size, colour)));
        }
        return Reply.notFound(r);
    }

    /** Mono 16-bit PCM WAV: a tone at freq Hz fading in and out over the given seconds. */
    static byte[] wav(int seconds, int freq) {
        int samples = RATE * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            double envelope = Math.min(1.0, Math.min(i, samples - i) / (RATE * 0.05));
            b.putShort((short) (Math.sin(2 * Math.PI * freq * i / RATE) * 8000 * envelope));
        }
        return b.array();
    }

    /** A size x size RGB PNG of one colour with a lighter diagonal band. */
    static byte[] png(int size, int rgb) {
        byte[] raw = new byte[size * (1 + size * 3)];
        int p = 0;
        for (int y = 0; y < size; y++) {
            raw[p++] = 0;
            for (int x = 0; x < size; x++) {
                boolean band = Math.abs(x - y) < size / 8;
                int c = band ? (rgb | 0x303030) : rgb;
                raw[p++] = (byte) (c >> 16);
                raw[p++] = (byte) (c >> 8);
                raw[p++] = (byte) c;
            }
        }
        Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION);
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteBuffer ihdr = ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(out, "IHDR", ihdr.array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}

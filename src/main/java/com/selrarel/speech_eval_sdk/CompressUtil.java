/*
 * Reads a tar stream one 512-byte header at a time. For each entry it takes the name (joined to
 * the ustar prefix), the octal size and the type flag, and resolves the path canonically under
 * destDir. It creates directories, writes regular files, and reads past the data of anything else.
 * extractTarGz only wraps the file in GZIP decompression before calling decompressTar. field,
 * readFully and copy are the byte-level helpers, and together they keep the read position on a
 * header boundary after every entry.
 */
package com.selrarel.speech_eval_sdk;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

/**
 * Unpacks the offline model archives (plain tar or tar.gz, ustar headers) into a folder.
 */
public class CompressUtil {
    /**
     * Tar's unit for headers and for data padding; every offset passed to field is a position
     * inside one such block.
     */
    private static final int BLOCK = 512;

    public static void extractTarGz(String tarGzPath, String destDir) throws IOException {
        try (InputStream in = new GZIPInputStream(new BufferedInputStream(new FileInputStream(tarGzPath)))) {
            decompressTar(in, destDir);
        }
    }

    /**
     * Writes every directory and regular file of the tar stream under destDir, then closes it.
     * Entries whose path would leave destDir are skipped.
     */
    public static void decompressTar(InputStream input, String destDir) throws IOException {
        // The root is made canonical so that the prefix check below compares fully resolved paths
        // on both sides.
        File root = new File(destDir).getCanonicalFile();
        byte[] header = new byte[BLOCK];
        try (InputStream in = new BufferedInputStream(input)) {
            // The loop stops at end of stream or at a header whose first byte is zero, which is
            // how the archive's closing zero block shows.
            while (readFully(in, header) && header[0] != 0) {
                String name = field(header, 0, 100);
                String prefix = field(header, 345, 155);
                if (!prefix.isEmpty()) {
                    name = prefix + "/" + name;
                }
                String sizeText = field(header, 124, 12).trim();
                // The size is octal text; for example, "00000001750" parses to 1000. An empty
                // field counts as 0.
                long size = sizeText.isEmpty() ? 0 : Long.parseLong(sizeText, 8);
                char type = (char) header[156];
                File target = new File(root, name).getCanonicalFile();
                // The appended separator stops a sibling such as "/data/model2" from matching root
                // "/data/model". The root itself, for example an entry "./", is not inside, so it
                // is skipped.
                boolean inside = target.getPath().startsWith(root.getPath() + File.separator);
                OutputStream out = null;
                if (inside && type == '5') {
                    target.mkdirs();
                } else if (inside && (type == '0' || type == 0)) {
                    // A file's entry can come before the entry for its directory, so the parent
                    // folders are made here.
                    target.getParentFile().mkdirs();
                    out = new FileOutputStream(target);
                }
                try {
                    // This runs even when out is null, so a skipped entry's data is still consumed
                    // and the stream stays aligned on the next header.
                    copy(in, out, size);
                } finally {
                    if (out != null) {
                        out.close();
                    }
                }
                // entry data is padded to whole blocks
                long pad = (BLOCK - size % BLOCK) % BLOCK;
                // For example, size 1000 gives 1000 % 512 = 488 and a pad of 24; size 1024 gives
                // (512 - 0) % 512 = 0.
                copy(in, null, pad);
            }
        }
    }

    private static String field(byte[] header, int offset, int length) {
        int end = offset;
        // A field ends in NUL only when it is shorter than its width; a name filling all 100 bytes
        // stops at offset + length.
        while (end < offset + length && header[end] != 0) {
            end++;
        }
        return new String(header, offset, end - offset, StandardCharsets.UTF_8);
    }

    private static boolean readFully(InputStream in, byte[] buffer) throws IOException {
        int read = 0;
        while (read < buffer.length) {
            // read may return fewer bytes than asked, so the loop repeats until the block is full;
            // reaching the end midway returns false and ends the archive.
            int n = in.read(buffer, read, buffer.length - read);
            if (n < 0) {
                return false;
            }
            read += n;
        }
        return true;
    }

    /**
     * Moves count bytes from in to out, or skips them when out is null.
     */
    private static void copy(InputStream in, OutputStream out, long count) throws IOException {
        byte[] buffer = new byte[8192];
        while (count > 0) {
            // Math.min keeps the int cast in range for sizes above 2 GB, and it stops the read at
            // the end of the entry.
            int n = in.read(buffer, 0, (int) Math.min(buffer.length, count));
            if (n < 0) {
                throw new IOException("tar entry truncated");
            }
            if (out != null) {
                out.write(buffer, 0, n);
            }
            count -= n;
        }
    }
}

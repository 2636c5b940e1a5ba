/*
 * Converts between raw 16 kHz, 16-bit mono PCM and WAV data. pcmByteToWavFile writes a whole file
 * in one pass, using a 44-byte header built by the nested WaveHeader. fopen and fclose instead
 * stream a file: fopen writes the header with zero sizes, the caller appends samples, and fclose
 * patches both sizes, so every fopen needs a matching fclose. removeWavHeader goes the other way
 * for data that arrives in packets. It keeps incomplete input in one static buffer between calls,
 * so all callers share that state.
 */
package com.selrarel.speech_eval_sdk;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/*
* 功能：Wav音频合成
*/
public class WavUtils {

    /**
     * Bytes held back by an earlier removeWavHeader call because no complete data chunk header had
     * arrived yet. It is null when nothing is pending, and the held bytes are placed in front of
     * the next packet.
     */
    private static byte[] saveData = null;

    /**
     * @functon:  PCM格式录音转WAV格式文件.
     * @param pcmData : PCM格式数据.
     * @param dst :     目标文件路径.
     */
    public static void pcmByteToWavFile(byte[] pcmData, String dst) {
        FileOutputStream wavFileStream = null;
        try {
            // Opening the stream creates or truncates dst. Any exception below is caught, the
            // stream is closed if it was opened, and nothing is rethrown, so the caller gets no
            // error signal.
            wavFileStream = new FileOutputStream(dst);
            WaveHeader waveHeader = new WaveHeader();
            //wave音频数据大小
            waveHeader.fileLength = pcmData.length + 44 - 8;
            waveHeader.FmtHdrLeth = 16;
            waveHeader.BitsPerSample = 16;
            waveHeader.Channels = 1;
            waveHeader.FormatTag = 0x0001;
            waveHeader.SamplesPerSec = 16000;
            // One channel at 16 bits makes a frame of 1 * 16 / 8 = 2 bytes, so the byte rate on
            // the next line is 2 * 16000 = 32000 per second.
            waveHeader.BlockAlign = (short) (waveHeader.Channels * waveHeader.BitsPerSample / 8);
            waveHeader.AvgBytesPerSec = waveHeader.BlockAlign * waveHeader.SamplesPerSec;
            waveHeader.DataHdrLeth = pcmData.length;

            //音频数据和44字节的头合并成一个byte数组
            byte[] h = waveHeader.getHeader();
            byte[] wavByte = new byte[h.length + pcmData.length];
            System.arraycopy(h, 0, wavByte, 0, h.length);
            System.arraycopy(pcmData, 0, wavByte, h.length, pcmData.length);

            wavFileStream.write(wavByte, 0, wavByte.length);
            wavFileStream.flush();
            wavFileStream.close();
        } catch (Exception e) {
            if (wavFileStream != null) {
                try {
                    wavFileStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns a RandomAccessFile positioned at byte 44, just after the header, so the caller's
     * writes become the data chunk. An existing file is deleted first; otherwise any missing
     * parent directories are created.
     */
    static RandomAccessFile fopen(String filename) throws IOException {
        File file = new File(filename);

        if (file.exists())
            file.delete();
        else {
            File parentDirectory = file.getParentFile();
            if (parentDirectory != null && !parentDirectory.exists())
                parentDirectory.mkdirs();
        }

        RandomAccessFile raf = new RandomAccessFile(file, "rw");

        //先按44个字节写入wav文件头
        raf.writeBytes("RIFF");
        raf.writeInt(0);//数据大小，稍后会根据写入文件内容的大小再次写入
        raf.writeBytes("WAVE");
        raf.writeBytes("fmt ");
        raf.writeInt(Integer.reverseBytes(16));//表示fmt chunk的数据大小：16字节
        raf.writeShort(Short.reverseBytes((short) 0x01));//FormatTag: 0x01 表示为PCM

        raf.writeShort(Short.reverseBytes((short) 1));  //Channels: 1表示单声道，2表示双声道

        raf.writeInt(Integer.reverseBytes(16000));  //SamplesPerSec : 采样率16000Hz

        int BitsPerSample = 16;
        //AvgBytePerSec : 每秒所需字节数: wHbps的单位换成B/s, 即 WAV文件的码率=(Samplepersec*BitPerSample*channels)/8
        raf.writeInt(Integer.reverseBytes(16000 * BitsPerSample / 8));

        raf.writeShort(Short.reverseBytes((short) (1 * BitsPerSample / 8)));  //Block Align : 块对齐字节数 = 通道数（channels） * 每次采样得到的样本位数（BitPerSample） / 8
        raf.writeShort(Short.reverseBytes((short) BitsPerSample));  //BitsPerSamples

        raf.writeBytes("data");
        raf.writeInt(0);//数据大小，稍后会根据写入文件内容的大小再次写入

        return raf;
    }

    /**
     * Fills in the two size fields that fopen left at zero, using the final file length, and
     * closes the file even if a write fails. Example: 32000 bytes of samples make a 32044-byte
     * file, which gives 32036 at offset 4 and 32000 at offset 40. The lengths are cast to int, so
     * the file must stay below Integer.MAX_VALUE bytes.
     */
    static void fclose(RandomAccessFile raf) throws Exception {
        try {
            //计算写入的内容大小并写到文件头部相应的位置
            int dataSize = (int) (raf.length() - 8);
            raf.seek(4);
            raf.writeInt(Integer.reverseBytes(dataSize));

            dataSize = (int) (raf.length() - 44);

            raf.seek(40);
            raf.writeInt(Integer.reverseBytes(dataSize));
        } finally {
            raf.close();
        }
    }

    /**
     * 去除wav头，返回PCM数据。数据可能分多包到达，wav头可能不完整。
     * 1.保存多出来的未使用的数据，与下一包累加合并
     * 2.如果没有检测到wav头，则原样返回数据
     * 3.如果检测到wav头但data块头不完整，则保存所有数据并返回空数组
     *
     * @param data
     * @return
     */
    public static byte[] removeWavHeader(byte[] data) {
        // 合并之前数据
        if (saveData != null) {
            // Pending bytes go first, so a header split across packets is rebuilt in its original
            // order.
            byte[] bytes = new byte[data.length + saveData.length];
            System.arraycopy(saveData, 0, bytes, 0, saveData.length);
            System.arraycopy(data, 0, bytes, saveData.length, data.length);
            data = bytes;
        }
        // Without "RIFF" at offset 0 and "WAVE" at offset 8, the input is treated as plain PCM and
        // returned as it is.
        if (!hasWavHeader(data)) {
            return data;
        }
        // 遍历所有chunk
        // 跳过RIFF头
        int curPos = 12;
        // Each chunk starts with a 4-byte id and a 4-byte little-endian size, and the loop needs
        // those 8 bytes in hand. Example: a standard 44-byte header followed by 100 sample bytes.
        // "fmt " at 12 with size 16 moves curPos to 36, "data" is found there, and bytes 44 to 143
        // (100 bytes) are returned.
        while (curPos + 8 <= data.length) {
            // chunk id
            String id = readStringSafe(data, curPos);
            curPos += 4;
            // 是否还有数据
            if (curPos + 4 > data.length) {
                break;
            }
            // chunk size
            int size = readIntSafe(data, curPos);
            // 不是wav data数据，而是fact或其他数据
            if (!id.equals("data")) {
                // Skips the chunk body. The 4 bytes of the size field are added here because
                // curPos still points at it.
                curPos += 4 + size;
                continue;
            }
            // 返回剩余字节
            if (curPos + 4 <= data.length) {
                // Everything after the data chunk header is returned, whatever size the header
                // declares. Once saveData is cleared, later packets without a header pass straight
                // through as PCM.
                byte[] result = new byte[data.length - (curPos + 4)];
                System.arraycopy(data, curPos + 4, result, 0, data.length - (curPos + 4));
                saveData = null;
                return result;
            }
            break;
        }

        // 未找到完整的data块，则将所有数据保存
        saveData = new byte[data.length];
        System.arraycopy(data, 0, saveData, 0, data.length);
        return new byte[]{};
    }

    // 检测是否存在wav pcm头
    private static boolean hasWavHeader(byte[] data) {
        // A null array, or fewer than 12 bytes, cannot hold both the RIFF and WAVE tags.
        if (data == null || data.length < 12) {
            return false;
        }
        // RIFF标志
        if (!"RIFF".equals(readStringSafe(data, 0))) {
            return false;
        }
        // WAVE标志
        if (!"WAVE".equals(readStringSafe(data, 8))) {
            return false;
        }
        return true;
    }

    // 小端 读取int
    private static int readInt(byte[] src, int pos) {
        // Builds the int from 4 bytes, least significant first; masking with 0xff stops sign
        // extension. Bytes 0x10 0x00 0x00 0x00 give 16.
        return ((src[pos + 3] & 0xff) << 24) |
                ((src[pos + 2] & 0xff) << 16) |
                ((src[pos + 1] & 0xff) << 8) |
                (src[pos + 0] & 0xff);
    }

    private static String readString(byte[] src, int pos) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < 4; ++i) {
            // Each byte becomes one char, which gives a 4-character chunk id to compare against
            // tags.
            result.append((char) src[pos + i]);
        }
        return result.toString();
    }

    // 安全读取string 如果越界则返回""
    private static String readStringSafe(byte[] src, int pos) {
        // A read that runs past the end yields a string that matches no 4-letter tag, so the
        // comparisons fail instead of throwing.
        if (pos + 4 > src.length) {
            return "";
        }
        return readString(src, pos);
    }

    // 安全读取int 越界返回0
    private static int readIntSafe(byte[] src, int pos) {
        // Returning zero past the end makes a truncated size field read as an empty chunk.
        if (pos + 4 > src.length) {
            return 0;
        }
        return readInt(src, pos);
    }

    /**
     * Returns a copy of src without its first count bytes. count must lie between 0 and
     * src.length, or the allocation or the copy throws.
     */
    private static byte[] remove(byte[] src, final int count) {
        byte[] data = new byte[src.length - count];
        System.arraycopy(src, count, data, 0, src.length - count);
        return data;
    }

    /**
     * The fields follow the order of the 44-byte canonical WAV header. pcmByteToWavFile fills in
     * the sizes and format values before calling getHeader.
     */
    private static class WaveHeader {
        public final char[] fileID = {'R', 'I', 'F', 'F'};
        public int fileLength;
        public char[] wavTag = {'W', 'A', 'V', 'E'};
        public char[] FmtHdrID = {'f', 'm', 't', ' '};
        public int FmtHdrLeth;
        public short FormatTag;
        public short Channels;
        public int SamplesPerSec;
        public int AvgBytesPerSec;
        public short BlockAlign;
        public short BitsPerSample;
        public char[] DataHdrID = {'d', 'a', 't', 'a'};
        public int DataHdrLeth;

        public byte[] getHeader() throws IOException {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Bytes per write: 4+4+4+4+4+2+2+4+4+2+2+4+4 = 44. All numbers are written
            // little-endian.
            WriteChar(bos, fileID);
            WriteInt(bos, fileLength);
            WriteChar(bos, wavTag);
            WriteChar(bos, FmtHdrID);
            WriteInt(bos, FmtHdrLeth);
            WriteShort(bos, FormatTag);
            WriteShort(bos, Channels);
            WriteInt(bos, SamplesPerSec);
            WriteInt(bos, AvgBytesPerSec);
            WriteShort(bos, BlockAlign);
            WriteShort(bos, BitsPerSample);
            WriteChar(bos, DataHdrID);
            WriteInt(bos, DataHdrLeth);
            bos.flush();
            byte[] r = bos.toByteArray();
            bos.close();
            return r;
        }

        private void WriteShort(ByteArrayOutputStream bos, int s) throws IOException {
            byte[] mybyte = new byte[2];
            // Shifting left and then arithmetic-shifting right by 24 isolates one byte: s << 24 >>
            // 24 keeps bits 0-7 and s << 16 >> 24 keeps bits 8-15. The low byte goes first, so 16
            // is written as 0x10 then 0x00.
            mybyte[1] = (byte) ((s << 16) >> 24);
            mybyte[0] = (byte) ((s << 24) >> 24);
            bos.write(mybyte);
        }

        // 小端写入4字节int
        private void WriteInt(ByteArrayOutputStream bos, int n) throws IOException {
            byte[] buf = new byte[4];
            // Same technique over four bytes, least significant first. For example, 32000 (0x7D00)
            // becomes 0x00 0x7D 0x00 0x00.
            buf[3] = (byte) (n >> 24);
            buf[2] = (byte) ((n << 8) >> 24);
            buf[1] = (byte) ((n << 16) >> 24);
            buf[0] = (byte) ((n << 24) >> 24);
            bos.write(buf);
        }

        private void WriteChar(ByteArrayOutputStream bos, char[] id) {
            for (int i = 0; i < id.length; i++) {
                char c = id[i];
                // ByteArrayOutputStream.write keeps only the low 8 bits of c, which is enough for
                // the ASCII tags used here.
                bos.write(c);
            }
        }
    }
}

/*
 * Mutable holder for four audio format settings (sampleBytes, audioType, channel and sampleRate),
 * each with a plain getter and setter.
 */
package com.ralviro.app.bean.ping_ce;

public class PingCeAudio {

    /**
     * Unset int fields read as 0 and audioType reads as null, and nothing here checks any value.
     */
    private int sampleBytes;
    private String audioType;
    private int channel;
    private int sampleRate;

    public void setSampleBytes(int sampleBytes) {
        this.sampleBytes = sampleBytes;
    }

    public void setAudioType(String audioType) {
        this.audioType = audioType;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public int getSampleBytes() {
        return sampleBytes;
    }

    public String getAudioType() {
        return audioType;
    }

    public int getChannel() {
        return channel;
    }

    public int getSampleRate() {
        return sampleRate;
    }
}

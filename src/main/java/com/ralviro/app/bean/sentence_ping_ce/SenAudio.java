/*
 * Carries the same four audio format fields as PingCeAudio (sampleBytes, audioType, channel and
 * sampleRate), but as a separate class, so an instance of one cannot be assigned to the other.
 */
package com.ralviro.app.bean.sentence_ping_ce;

public class SenAudio {

    /**
     * The setters store values as given; unset ints read 0 and audioType reads null.
     */
    private int sampleBytes;
    private String audioType;
    private int channel;
    private int sampleRate;

    public void setSampleBytes(int sampleBytes) {
        this.sampleBytes = sampleBytes;
    }

    public int getSampleBytes() {
        return sampleBytes;
    }

    public void setAudioType(String audioType) {
        this.audioType = audioType;
    }

    public String getAudioType() {
        return audioType;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getChannel() {
        return channel;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public int getSampleRate() {
        return sampleRate;
    }
}

/*
 * Mutable pair; the constructor turns a null text into an empty one but keeps a null voice, so
 * callers test mVoice for null rather than for emptiness.
 */
package pacs.app.galmenix.com.media;

/**
 * A text and the voice clip stored with it (a local path or the clip's cloud key); see
 * HHMediaUtils.splitInfo.
 */
public class HHTextVoice {
    /**
     * Never null: empty when there is no text.
     */
    public String mContent;
    /**
     * Null when there is no voice clip.
     */
    public String mVoice;

    public HHTextVoice(String content, String voice) {
        mContent = content == null ? "" : content;
        mVoice = voice;
    }
}

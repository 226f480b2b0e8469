package unnamed;

public abstract class VideoFieldsUtil {
    public static final SampleInput withVideoUrl(SampleInput sampleInput, String str) {
        sampleInput.getClass();
        str.getClass();
        sampleInput.setAttribute("video.url", str);
        // isHls is stored as the text true or false, derived from the URL.
        sampleInput.setAttribute("isHls", String.valueOf(CodecErrorUtils.isHlsUrl(str)));
        return sampleInput;
    }
}

/*
 * Collects WebVTT cue settings in mutable fields and turns them into a WebvttCue in build(). Unset
 * values are marked by sentinels: -Float.MAX_VALUE for position and line, and Integer.MIN_VALUE
 * for the anchors. build() replaces these with defaults derived from the text alignment. It then
 * limits the size so the cue stays within bounds for its anchor.
 */
package unnamed;

import androidx.media3.common.util.Log;

import android.text.Layout;

public final class WebvttCueBuilder {
    public long startTime = 0L;
    public long endTime = 0L;
    public int textAlignment;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float position = -3.4028235E38F;
    public int positionAnchor;
    public float size;
    public int widthAnchor;
    public CharSequence text;

    /**
     * The default text alignment 2 becomes centered layout in build(), with line type 1 and full
     * size 1.0 unless changed.
     */
    public WebvttCueBuilder() {
        this.textAlignment = 2;
        this.line = -3.4028235E38F;
        this.lineType = 1;
        this.lineAnchor = 0;
        this.positionAnchor = Integer.MIN_VALUE;
        this.size = 1.0F;
        this.widthAnchor = Integer.MIN_VALUE;
    }

    public final WebvttCue build() {
        float cuePosition = this.position;
        float cueLine = -3.4028235E38F;
        // Example: with no position set, alignment 4 gives 0.0, alignment 5 gives 1.0 and any
        // other alignment gives 0.5.
        if (cuePosition == -3.4028235E38F) {
            int alignment = this.textAlignment;
            if (alignment != 4) {
                if (alignment != 5) {
                    cuePosition = 0.5F;
                } else {
                    cuePosition = 1.0F;
                }
            } else {
                cuePosition = 0.0F;
            }
        }

        int cuePositionAnchor = this.positionAnchor;
        // An unset anchor follows the alignment: 1 or 4 give anchor 0, 3 or 5 give anchor 2, and
        // anything else gives 1.
        if (cuePositionAnchor == Integer.MIN_VALUE) {
            int alignment = this.textAlignment;
            if (alignment != 1) {
                if (alignment != 3) {
                    if (alignment == 4) {
                        cuePositionAnchor = 0;
                    } else if (alignment != 5) {
                        cuePositionAnchor = 1;
                    } else {
                        cuePositionAnchor = 2;
                    }
                } else {
                    cuePositionAnchor = 2;
                }
            } else {
                cuePositionAnchor = 0;
            }
        }

        WebvttCue cue = new WebvttCue();
        int alignment = this.textAlignment;
        Layout.Alignment cueTextAlignment;
        switch (alignment) {
            case 1:
            case 4:
                cueTextAlignment = Layout.Alignment.ALIGN_NORMAL;
                break;
            case 2:
                cueTextAlignment = Layout.Alignment.ALIGN_CENTER;
                break;
            case 3:
            case 5:
                cueTextAlignment = Layout.Alignment.ALIGN_OPPOSITE;
                break;
            // An unknown alignment is logged as a warning and leaves the layout alignment null
            // instead of failing.
            default:
                int length = String.valueOf(alignment).length();
                Log.w("WebvttCueParser",
                        new StringBuilder(length + 23).append("Unknown textAlignment: ").append(alignment).toString());
                cueTextAlignment = null;
        }
        cue.setTextAlignment(cueTextAlignment);

        float line = this.line;
        int lineType = this.lineType;
        // With line type 0, a line outside 0..1 and an unset line both become 1.0. With any other
        // type, a set line is kept and an unset line stays at the sentinel.
        if (line == -3.4028235E38F || lineType != 0 || !(line < 0.0F) && !(line > 1.0F)) {
            if (line != -3.4028235E38F) {
                cueLine = line;
            } else if (lineType == 0) {
                cueLine = 1.0F;
            }
        } else {
            cueLine = 1.0F;
        }
        cue.setLine(cueLine, lineType);
        cue.setLineAnchor(this.lineAnchor);
        cue.setPosition(cuePosition);
        cue.setPositionAnchor(cuePositionAnchor);

        // Largest size that keeps the cue within bounds for the given anchor.
        float maxSize = cuePosition;
        // Example: anchor 1 at position 0.7 allows 2 × 0.3 = 0.6, anchor 0 at 0.25 allows 0.75,
        // and anchor 2 allows the position itself.
        if (cuePositionAnchor != 0) {
            if (cuePositionAnchor != 1) {
                if (cuePositionAnchor != 2) {
                    // Any other anchor value reaches StateErrors.fail with the anchor as its
                    // message.
                    StateErrors.fail(String.valueOf(cuePositionAnchor));
                    return null;
                }
            } else if (cuePosition <= 0.5F) {
                maxSize = cuePosition + cuePosition;
            } else {
                float remaining = 1.0F - cuePosition;
                maxSize = remaining + remaining;
            }
        } else {
            maxSize = 1.0F - cuePosition;
        }
        cue.setSize(Math.min(this.size, maxSize));
        cue.setWidthAnchor(this.widthAnchor);

        CharSequence text = this.text;
        // A null text leaves the cue's text as WebvttCue starts it.
        if (text != null) {
            cue.setText(text);
        }

        return cue;
    }
}

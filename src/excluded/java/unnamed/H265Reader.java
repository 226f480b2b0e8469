/*
 * Splits an H.265 byte stream into NAL units and fills the VPS, SPS and PPS buffers (p8r built
 * with 32, 33, 34) until all three are complete, then builds and writes one track format from
 * them; prefix and suffix SEI units (39, 40) go to seiConsumer with the current time.
 * onRequestResult must run first, because it creates output and nalTracker, which the other
 * callbacks use with no null check. onTimeUpdate sets the time, onError scans data,
 * onVisibilityChanged with true closes the open unit, and onFinished resets the scan state.
 */
package unnamed;

import java.util.Collections;

public final class H265Reader implements PlaybackListener5 {
    public final b9r seiConsumer;
    public final EventPayload seiBuffer;
    /**
     * Three-entry state shared by every osw.i scan across calls and cleared by osw.j in
     * onFinished.
     */
    public final boolean[] prefixFlags = new boolean[3];
    public final p8r ppsNal = new p8r(34, 128);
    public final p8r prefixSeiNal = new p8r(39, 128);
    public final p8r spsNal = new p8r(33, 128);
    public final p8r suffixSeiNal = new p8r(40, 128);
    public final p8r vpsNal = new p8r(32, 128);
    /**
     * Long.MIN_VALUE + 1, held until onTimeUpdate supplies a time and put back by onFinished.
     */
    public long pesTimeUs = -9223372036854775807L;
    public String formatId;
    public boolean outputFormatWritten;
    public TrackOutput output;
    public SeiTimingTracker nalTracker;
    public long totalBytes;

    public H265Reader(b9r seiConsumer, String language) {
        this.seiBuffer = new EventPayload();
        this.seiConsumer = seiConsumer;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        // tracks must have been created before this point
        output.getClass();
        String ignored = puv.a;
        if (visible) {
            this.seiConsumer.d();
            // Closes the open unit at the current end of the stream with no bytes skipped, then
            // opens one of type 48 at the same point.
            endNalUnit(totalBytes, 0, 0, pesTimeUs);
            startNalUnit(totalBytes, 0, 48, pesTimeUs);
        }
    }

    @Override
    public final void onTimeUpdate(long ptsTime, int flags) {
        this.pesTimeUs = ptsTime;
    }

    @Override
    public final void onRequestResult(ExtractorOutput extractorOutput, PrefixedIdGenerator idGenerator) {
        idGenerator.generateNewId2();
        formatId = idGenerator.getIdString();
        // Requests a track of type 2 under the freshly generated id; formatId is kept for the
        // format built later.
        TrackOutput trackOutput = extractorOutput.i(idGenerator.getId(), 2);
        this.output = trackOutput;
        nalTracker = new SeiTimingTracker(trackOutput);
        seiConsumer.a(extractorOutput, idGenerator);
    }

    @Override
    public final void onError(EventPayload data) {
        output.getClass();
        String ignored = puv.a;
        while (data.C() > 0) {
            int posStart = data.F();
            int posLimit = data.D();
            byte[] dataArray = data.H();
            // totalBytes is advanced by the whole buffer before scanning, so positions inside it
            // are found later by counting back from the end.
            totalBytes += data.C();
            output.a(data, data.C());
            while (posStart < posLimit) {
                // osw.i gives posLimit when no further start code is in range; the rest of the
                // buffer then belongs to the current unit.
                int positionOfStartCode = osw.i(dataArray, posStart, posLimit, prefixFlags);
                if (positionOfStartCode == posLimit) {
                    appendNalData(dataArray, posStart, posLimit);
                    return;
                }
                // The byte after the three-byte start code holds the type in bits 1 to 6; for a
                // header byte 0x42, 0x42 & 126 is 66 and 66 >> 1 is 33, the SPS buffer's type.
                int nalUnitType = dataArray[positionOfStartCode + 3] & 126;
                int nalUnitEndPosition = 3;
                // A zero before the start code makes it four bytes long; stepping back keeps that
                // zero out of the previous unit, and the step of 4 lands just after it.
                if (positionOfStartCode > 0 && dataArray[positionOfStartCode - 1] == 0) {
                    nalUnitEndPosition = 4;
                    positionOfStartCode--;
                }
                // This goes negative when the step back crosses posStart, so the extra zero was
                // already appended; that count is passed on as endNalUnit's third argument.
                int lengthToStartCode = positionOfStartCode - posStart;
                if (lengthToStartCode > 0) {
                    appendNalData(dataArray, posStart, positionOfStartCode);
                }
                // For example, with totalBytes 1000, posLimit 200 and the start code at 150, 50
                // bytes lie past it and the unit boundary is at 950.
                int bytesWrittenPastPosition = posLimit - positionOfStartCode;
                long absolutePosition = totalBytes - bytesWrittenPastPosition;
                endNalUnit(absolutePosition, bytesWrittenPastPosition, lengthToStartCode < 0 ? -lengthToStartCode : 0, pesTimeUs);
                startNalUnit(absolutePosition, bytesWrittenPastPosition, nalUnitType >> 1, pesTimeUs);
                posStart = positionOfStartCode + nalUnitEndPosition;
            }
        }
    }

    @Override
    public final void onFinished() {
        // Resets positions, time, scan flags and every NAL buffer, but keeps output, formatId and
        // outputFormatWritten, so a format already written is not built again.
        totalBytes = 0L;
        pesTimeUs = -9223372036854775807L;
        osw.j(prefixFlags);
        vpsNal.a();
        spsNal.a();
        ppsNal.a();
        prefixSeiNal.a();
        suffixSeiNal.a();
        seiConsumer.e();
        SeiTimingTracker seiTimingTracker = nalTracker;
        if (seiTimingTracker != null) {
            seiTimingTracker.resetFlags();
        }
    }

    private void endNalUnit(long position, int skippedBytes, int lengthThreshold, long pesTimeUs) {
        nalTracker.onSampleEnd(position, skippedBytes, outputFormatWritten);
        if (!outputFormatWritten) {
            p8r vps = vpsNal;
            vps.e(lengthThreshold);
            p8r sps = spsNal;
            sps.e(lengthThreshold);
            p8r pps = ppsNal;
            pps.e(lengthThreshold);
            // Only when all three parameter sets are complete are their bytes joined, VPS then SPS
            // then PPS, into the format's single initialization entry.
            if (vps.b() && sps.b() && pps.b()) {
                byte[] initializationData = new byte[vps.e + sps.e + pps.e];
                System.arraycopy(vps.d, 0, initializationData, 0, vps.e);
                System.arraycopy(sps.d, 0, initializationData, vps.e, sps.e);
                System.arraycopy(pps.d, 0, initializationData, vps.e + sps.e, pps.e);
                // The SPS bytes are parsed from index 3 to sps.e, and a codecs string is built
                // only when that parse yields a textStyle.
                BannerLayoutParams bannerLayoutParams = osw.g(sps.d, 3, sps.e, null);
                qfw spsData = bannerLayoutParams.textStyle;
                String codecs = null;
                if (spsData != null) {
                    codecs = m4u.b(spsData.a, spsData.b, spsData.c, spsData.d, spsData.e, spsData.f);
                }
                FormatBuilder formatBuilder = new FormatBuilder();
                formatBuilder.A(formatId);
                formatBuilder.k0("video/mp2t");
                formatBuilder.l0("video/hevc");
                formatBuilder.i0(codecs);
                formatBuilder.s0(bannerLayoutParams.leftPadding);
                formatBuilder.t0(bannerLayoutParams.rightPadding);
                formatBuilder.u0(bannerLayoutParams.maxLines);
                formatBuilder.v0(bannerLayoutParams.minLines);
                PayloadBuilder5 colorBuilder = new PayloadBuilder5();
                colorBuilder.setType(bannerLayoutParams.hyphenationFrequency);
                colorBuilder.setFlags(bannerLayoutParams.alignment);
                colorBuilder.setSize(bannerLayoutParams.ellipsize);
                colorBuilder.setOffset(bannerLayoutParams.topPadding + 8);
                colorBuilder.setLimit(bannerLayoutParams.bottomPadding + 8);
                formatBuilder.c(colorBuilder.build());
                formatBuilder.y0(bannerLayoutParams.lineSpacing);
                formatBuilder.n0(bannerLayoutParams.breakStrategy);
                formatBuilder.d(bannerLayoutParams.size + 1);
                formatBuilder.o0(Collections.singletonList(initializationData));
                FormatInfo format = formatBuilder.m();
                output.g(format);
                uyw.i(format.q != -1);
                seiConsumer.b(format.q);
                // Set once and never cleared in this class; after that the parameter-set buffers
                // are no longer started, fed or ended.
                outputFormatWritten = true;
            }
        }
        p8r prefixSei = prefixSeiNal;
        // seiBuffer is shared by both SEI kinds, so the prefix payload is handed to seiConsumer
        // before the suffix one refills it.
        if (prefixSei.e(lengthThreshold)) {
            int unescapedDataLength = osw.a(prefixSei.d, prefixSei.e);
            EventPayload sodbBuffer = seiBuffer;
            sodbBuffer.A(prefixSei.d, unescapedDataLength);
            sodbBuffer.J(5);
            seiConsumer.c(pesTimeUs, sodbBuffer);
        }
        p8r suffixSei = suffixSeiNal;
        if (suffixSei.e(lengthThreshold)) {
            int unescapedDataLength = osw.a(suffixSei.d, suffixSei.e);
            EventPayload sodbBuffer = seiBuffer;
            sodbBuffer.A(suffixSei.d, unescapedDataLength);
            sodbBuffer.J(5);
            seiConsumer.c(pesTimeUs, sodbBuffer);
        }
    }

    public final void startNalUnit(long position, int offset, int nalType, long pesTimeUs) {
        nalTracker.onSampleStart(position, offset, nalType, pesTimeUs, outputFormatWritten);
        if (!outputFormatWritten) {
            vpsNal.c(nalType);
            spsNal.c(nalType);
            ppsNal.c(nalType);
        }
        prefixSeiNal.c(nalType);
        suffixSeiNal.c(nalType);
    }

    private void appendNalData(byte[] data, int offset, int limit) {
        nalTracker.readHeaderByte(data, offset, limit);
        if (!outputFormatWritten) {
            vpsNal.d(data, offset, limit);
            spsNal.d(data, offset, limit);
            ppsNal.d(data, offset, limit);
        }
        prefixSeiNal.d(data, offset, limit);
        suffixSeiNal.d(data, offset, limit);
    }
}

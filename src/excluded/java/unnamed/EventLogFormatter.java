/*
 * Converts tracker and event-gate log records into MilestoneUiModel rows for a log viewer. Each
 * row has a title, a summary line, a formatted time, an optional status and a details map from
 * MilestoneDetailMapper. Both converters choose the row by the record's concrete subtype, and they
 * share formatTime and toMilestoneStatus.
 */
package unnamed;

import com.peltador.android.eventtracker.devsettings.logviewer.ui.MilestoneStatus;
import com.peltador.android.eventtracker.eventgate.TimestampedItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public abstract class EventLogFormatter {
    /**
     * Formats epoch milliseconds as hours, minutes, seconds and millis in the default time zone,
     * e.g. 1.5 seconds after local midnight gives 00:00:01.500. A new SimpleDateFormat is made on
     * each call, so no instance is shared between threads.
     */
    public static final String formatTime(long j) {
        String format = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date(j));
        format.getClass();
        return format;
    }

    public static final MilestoneStatus toMilestoneStatus(boolean success) {
        return success ? MilestoneStatus.SUCCESS : MilestoneStatus.FAILURE;
    }

    /**
     * A null event throws at once. Only buffer and upload rows carry a status: buffer rows get
     * FAILURE when not successful and null otherwise, and upload rows get SUCCESS or FAILURE.
     */
    public static final MilestoneUiModel toSessionLogItem(Registry.TrackerEvent trackerEvent) {
        String summary;
        trackerEvent.getClass();
        String formatTime = formatTime(trackerEvent.getMetadata().getTimestamp());
        Map details = MilestoneDetailMapper.INSTANCE.trackerDetails(trackerEvent);
        if (trackerEvent instanceof Registry.TrackerEvent.PageViewEvent) {
            Registry.TrackerEvent.PageViewEvent pageViewEvent = (Registry.TrackerEvent.PageViewEvent) trackerEvent;
            return new MilestoneUiModel("Event", pageViewEvent.getEvent().getPrimaryLabel() + " \u00b7 " + pageViewEvent.getEvent().getSecondaryLabel(), formatTime, (MilestoneStatus) null, details);
        } else if (trackerEvent instanceof Registry.TrackerEvent.SessionEvent) {
            Registry.TrackerEvent.SessionEvent sessionEvent = (Registry.TrackerEvent.SessionEvent) trackerEvent;
            String label = sessionEvent.getSession().getLabel();
            int number = sessionEvent.getSession().getNumber();
            // The session summary is the number, plus the label when there is one, e.g. "#3 ·
            // Home" or just "#3".
            if (label != null) {
                summary = "#" + number + " \u00b7 " + label;
            } else {
                summary = "#" + number;
            }
            return new MilestoneUiModel("Session", summary, formatTime, (MilestoneStatus) null, details);
        } else if (trackerEvent instanceof Registry.TrackerEvent.BufferEvent) {
            Registry.TrackerEvent.BufferEvent bufferEvent = (Registry.TrackerEvent.BufferEvent) trackerEvent;
            return new MilestoneUiModel("Buffer", bufferEvent.getRecord().getEvent().getSecondaryLabel(), formatTime, bufferEvent.isSuccess() ? null : MilestoneStatus.FAILURE, details);
        } else if (trackerEvent instanceof Registry.TrackerEvent.UploadEvent) {
            Registry.TrackerEvent.UploadEvent uploadEvent = (Registry.TrackerEvent.UploadEvent) trackerEvent;
            // For example, 4 events that succeeded give the summary "4 event(s) · Success".
            return new MilestoneUiModel("Upload", uploadEvent.getEvents().size() + " event(s) \u00b7 " + (uploadEvent.isSuccess() ? "Success" : "Failure"), formatTime, toMilestoneStatus(uploadEvent.isSuccess()), details);
        } else if (trackerEvent instanceof Registry.TrackerEvent.FlushEvent) {
            return new MilestoneUiModel("Flush", ((Registry.TrackerEvent.FlushEvent) trackerEvent).getCount() + " event(s)", formatTime, (MilestoneStatus) null, details);
        } else {
            // Unrecognised subtypes fall back to a generic "Milestone" row with an empty summary.
            return new MilestoneUiModel("Milestone", "", formatTime, (MilestoneStatus) null, details);
        }
    }

    /**
     * Unlike the tracker converter, an unknown subtype goes to ExhaustiveGuard.fail and no generic
     * row is built.
     */
    public static final MilestoneUiModel toGateLogItem(TimestampedItem timestampedItem) {
        timestampedItem.getClass();
        String formatTime = formatTime(timestampedItem.getTimestamp());
        Map details = MilestoneDetailMapper.INSTANCE.gateDetails(timestampedItem);
        if (timestampedItem instanceof TimestampedItem.EventItem) {
            TimestampedItem.EventItem eventItem = (TimestampedItem.EventItem) timestampedItem;
            return new MilestoneUiModel("EventGate", eventItem.getEvent().getPrimaryLabel() + " \u00b7 " + eventItem.getEvent().getSecondaryLabel(), formatTime, (MilestoneStatus) null, details);
        } else if (timestampedItem instanceof TimestampedItem.BurstItem) {
            TimestampedItem.BurstItem burstItem = (TimestampedItem.BurstItem) timestampedItem;
            // isTerminal decides both the text and the status, and an optional sequence is
            // appended, e.g. "5 event(s) · Failure (2)".
            String str = burstItem.isTerminal() ? "Success" : "Failure";
            String str2 = burstItem.getBurstCount() + " event(s) \u00b7 ";
            Number sequence = burstItem.getSequence();
            if (sequence != null) {
                str = str + " (" + sequence.intValue() + ")";
            }
            return new MilestoneUiModel("Upload", str2 + str, formatTime, toMilestoneStatus(burstItem.isTerminal()), details);
        } else {
            ExhaustiveGuard.fail();
            return null;
        }
    }
}

/*
 * Defines protocol buffer nano message classes for a preferences record. UserPrefs holds a
 * handedness value and an optional DeveloperPrefs, which holds debug flags, an enum mode and two
 * optional nested messages, SafetyCylinderParams and TrackingConfigurationParams. Each message
 * runs the same cycle: the constructor calls clear() to reset fields, mergeFrom() decodes wire
 * tags into fields, computeSerializedSize() and writeTo() emit only fields marked present, and
 * clone() deep-copies nested messages and arrays. Scalar presence is tracked in a private bit
 * mask, while nested messages and arrays count as present when non-null or non-empty. The static
 * check methods validate enum numbers during parsing, and a rejected number is kept as an unknown
 * field rather than failing the parse.
 */
package com.google.vr.sdk.proto.nano;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.NanoEnumValue;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Outer holder for the message classes and for the enum check used by TrackingConfigurationParams.
 */
public class Preferences {
  public interface ControllerConfigurationType {}
  /**
   * Returns value unchanged when it is 0 through 3 and throws IllegalArgumentException otherwise,
   * e.g. for 4 or -1; TrackingConfigurationParams.mergeFrom catches that exception to move an
   * unrecognised number into unknown-field storage.
   */
  @NanoEnumValue(legacy=false, value=ControllerConfigurationType.class)
  public static int checkControllerConfigurationTypeOrThrow(final int value) {
    switch (value) {
      case 0:
      case 1:
      case 2:
      case 3:
        return value;
      default:
        throw new IllegalArgumentException(
            value + " is not a valid enum ControllerConfigurationType");
    }
  }
  /**
   * Message with one optional enum field, field number 1, carried as a varint int32.
   */
  public static final class TrackingConfigurationParams extends ExtendableMessageNano<TrackingConfigurationParams> implements Cloneable {
    /**
     * Presence mask: bit 0x1 marks controllerConfigType_ as set, and only then is the field sized
     * and written.
     */
    private int bitField0_;
    private int controllerConfigType_;

    public TrackingConfigurationParams() {
      // The constructor delegates to clear(), so a fresh instance and a reused one start in the
      // same state.
      this.clear();
    }

    public final TrackingConfigurationParams clear() {
      this.bitField0_ = 0;
      this.controllerConfigType_ = 0;
      // Dropping unknownFieldData discards fields kept from earlier parses, and a cachedSize of -1
      // marks the serialized size as not yet computed.
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    protected final int computeSerializedSize() {
      // Starts from the base class size, which covers stored unknown fields, and adds field 1 only
      // when its presence bit is set.
      int computeSerializedSize = super.computeSerializedSize();
      if ((this.bitField0_ & 0x00000001) != 0x0) {
        computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.controllerConfigType_);
      }

      return computeSerializedSize;
    }
    /**
     * Reads tags until the input ends (tag 0) or storeUnknownField reports false. Each tag is the
     * field number shifted left by three bits, ORed with the wire type.
     */
    @Override
    public final TrackingConfigurationParams mergeFrom(CodedInputByteBufferNano codedInputReader) throws IOException {
      while (true) {
        int readTag = codedInputReader.readTag();
        switch (readTag) {
          case 0:
            return this;
          default:
            if (!super.storeUnknownField(codedInputReader, readTag)) {
              return this;
            }
            break;
          // Tag 8 is field 1 with the varint wire type (1 << 3 | 0).
          case 8:
            this.bitField0_ |= 0x00000001;
            int readInt32;
            // The position before the varint is saved so that on a rejected enum number the reader
            // can rewind and store the whole field as unknown. super.writeTo later re-emits it, so
            // the number survives a round trip.
            int position = codedInputReader.getPosition();
            try {
              readInt32 = codedInputReader.readInt32();
              this.controllerConfigType_ = Preferences.checkControllerConfigurationTypeOrThrow(readInt32);
              this.bitField0_ |= 0x00000001;
              break;
            } catch (IllegalArgumentException ex) {
              codedInputReader.rewindToPosition(position);
              this.storeUnknownField(codedInputReader, readTag);
              break;
            }
        }
      }
    }

    /**
     * Writes the known field first, then lets the base class append retained unknown fields,
     * matching what computeSerializedSize counts.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
      if ((this.bitField0_ & 0x00000001) != 0x0) {
        codedOutputByteBufferNano.writeInt32(1, this.controllerConfigType_);
      }

      super.writeTo(codedOutputByteBufferNano);
    }

    /**
     * Object cloning copies the int fields by value, so nothing more is copied here. The
     * AssertionError branch covers a CloneNotSupportedException that implementing Cloneable rules
     * out.
     */
    @Override
    public final TrackingConfigurationParams clone() {
      TrackingConfigurationParams trackingConfigurationParams;
      try {
        trackingConfigurationParams = super.clone();
      }
      catch (CloneNotSupportedException ex) {
        throw new AssertionError(ex);
      }
      return trackingConfigurationParams;
    }
  }

  /**
   * Message of float radii and distances, two repeated float arrays and a boolean. Scalar fields
   * 1-3 and 6-9 use presence bits, while the arrays (fields 4 and 5) count as present whenever
   * they are non-empty.
   */
  public static final class SafetyCylinderParams extends ExtendableMessageNano<SafetyCylinderParams> implements Cloneable {
    /**
     * Bits 0x1, 0x2 and 0x4 mark fields 1-3; bits 0x8, 0x10 and 0x20 mark fields 6-8; bit 0x40
     * marks field 9.
     */
    private int bitField0_;
    private float collisionSphereRadius_;
    private float innerRadius_;
    private float outerRadius_;
    /**
     * Public arrays that callers read and assign directly. clear() sets both to the shared empty
     * array rather than null, though the parse, size, write and clone paths also accept null.
     */
    public float[] innerFogColor;
    public float[] outerFogColor;
    private float enterEventRadius_;
    private float exitEventRadius_;
    private float anchorWarningDistance_;
    private boolean graphicsEnabled_;

    public SafetyCylinderParams() {
      this.clear();
    }

    public final SafetyCylinderParams clear() {
      this.bitField0_ = 0;
      this.collisionSphereRadius_ = 0.0f;
      this.innerRadius_ = 0.0f;
      this.outerRadius_ = 0.0f;
      this.innerFogColor = (this.outerFogColor = WireFormatNano.EMPTY_FLOAT_ARRAY);
      this.enterEventRadius_ = 0.0f;
      this.exitEventRadius_ = 0.0f;
      this.anchorWarningDistance_ = 0.0f;
      // graphicsEnabled_ defaults to true while its bit stays unset, so a cleared message holds
      // true yet writes nothing for field 9.
      this.graphicsEnabled_ = true;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    protected final int computeSerializedSize() {
      // Adds each present scalar in field-number order, the same order writeTo uses. The two
      // arrays are sized inline rather than through a library helper.
      int computeSerializedSize = super.computeSerializedSize();
      if ((this.bitField0_ & 0x00000001) != 0x0) {
        computeSerializedSize += CodedOutputByteBufferNano.computeFloatSize(1, this.collisionSphereRadius_);
      }
      if ((this.bitField0_ & 0x00000002) != 0x0) {
        computeSerializedSize += CodedOutputByteBufferNano.computeFloatSize(2, this.innerRadius_);
      }
      if ((this.bitField0_ & 0x00000004) != 0x0) {
        computeSerializedSize += CodedOutputByteBufferNano.computeFloatSize(3, this.outerRadius_);
      }
      // Each element is written as its own field-4 entry: one tag byte (37 fits in a single varint
      // byte) plus four bytes of fixed32 float. A three-element array therefore adds 3*4 + 3*1 =
      // 15 bytes.
      if (this.innerFogColor != null && this.innerFogColor.length > 0) {
        computeSerializedSize += this.innerFogColor.length * 4 + this.innerFogColor.length * 1;
      }
      if (this.outerFogColor != null && this.outerFogColor.length > 0) {
        computeSerializedSize += this.outerFogColor.length * 4 + this.outerFogColor.length * 1;
      }
      if ((this.bitField0_ & 0x00000008) != 0x0) {
        computeSerializedSize += CodedOutputByteBufferNano.computeFloatSize(6, this.enterEventRadius_);
      }
      if ((this.bitField0_ & 0x00000010) != 0x0) {
        computeSerializedSize += CodedOutputByteBufferNano.computeFloatSize(7, this.exitEventRadius_);
      }
      if ((this.bitField0_ & 0x00000020) != 0x0) {
        computeSerializedSize += CodedOutputByteBufferNano.computeFloatSize(8, this.anchorWarningDistance_);
      }
      if ((this.bitField0_ & 0x00000040) != 0x0) {
        computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(9, this.graphicsEnabled_);
      }

      return computeSerializedSize;
    }
    /**
     * Floats arrive with wire type 5 (fixed32), so scalar tags are field << 3 | 5, e.g. 13 for
     * field 1 and 69 for field 8. The two arrays accept both packed and unpacked encodings.
     */
    @Override
    public final SafetyCylinderParams mergeFrom(CodedInputByteBufferNano codedInputReader) throws IOException {
      while (true) {
        int readTag = codedInputReader.readTag();
        switch (readTag) {
          case 0:
            return this;
          default:
            if (!super.storeUnknownField(codedInputReader, readTag)) {
              return this;
            }
            break;
          case 13:
            this.collisionSphereRadius_ = codedInputReader.readFloat();
            this.bitField0_ |= 0x00000001;
            break;
          case 21:
            this.innerRadius_ = codedInputReader.readFloat();
            this.bitField0_ |= 0x00000002;
            break;
          case 29:
            this.outerRadius_ = codedInputReader.readFloat();
            this.bitField0_ |= 0x00000004;
            break;
          // Tag 34 is field 4 in packed form (wire type 2): a byte length followed by raw floats.
          // Pushing a limit of that length keeps the float reads inside the block until popLimit
          // restores the outer limit.
          case 34:
            int length = codedInputReader.readRawVarint32();
            int pushLimit = codedInputReader.pushLimit(length);
            // The element count is the byte length divided by four bytes per float, so a 12-byte
            // block yields 3 values. They are appended after any existing elements, so repeated
            // blocks accumulate.
            int n = length / 4;
            int n2;
            if (this.innerFogColor == null) {
              n2 = 0;
            }
            else {
              n2 = this.innerFogColor.length;
            }
            final float[] array = new float[n2 + n];
            if (n2 != 0) {
              System.arraycopy(this.innerFogColor, 0, array, 0, n2);
            }
            while (n2 < array.length) {
              array[n2] = codedInputReader.readFloat();
              ++n2;
            }
            this.innerFogColor = array;
            codedInputReader.popLimit(pushLimit);
            continue;
          // Tag 37 is field 4 unpacked, one float per tag. getRepeatedFieldArrayLength counts the
          // run of consecutive tag-37 entries, starting with the one just read, so the array is
          // grown once for the whole run.
          case 37:
            int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputReader, 37);
            int n3;
            if (this.innerFogColor == null) {
              n3 = 0;
            }
            else {
              n3 = this.innerFogColor.length;
            }
            final float[] array2 = new float[repeatedFieldArrayLength + n3];
            if (n3 != 0) {
              System.arraycopy(this.innerFogColor, 0, array2, 0, n3);
            }
            // Between values the next identical tag is consumed. The last value is read after the
            // loop with no tag read after it, which leaves the following tag for the outer
            // readTag. With 2 existing elements and a run of 3, indices 2 and 3 are read in the
            // loop and index 4 after it.
            while (n3 < array2.length - 1) {
              array2[n3] = codedInputReader.readFloat();
              codedInputReader.readTag();
              ++n3;
            }
            array2[n3] = codedInputReader.readFloat();
            this.innerFogColor = array2;
            continue;
          // Tag 42 is field 5 in packed form; the steps mirror the tag-34 branch but fill
          // outerFogColor.
          case 42:
            int length2 = codedInputReader.readRawVarint32();
            int pushLimit2 = codedInputReader.pushLimit(length2);
            int n4 = length2 / 4;
            int n5;
            if (this.outerFogColor == null) {
              n5 = 0;
            }
            else {
              n5 = this.outerFogColor.length;
            }
            final float[] array3 = new float[n5 + n4];
            if (n5 != 0) {
              System.arraycopy(this.outerFogColor, 0, array3, 0, n5);
            }
            while (n5 < array3.length) {
              array3[n5] = codedInputReader.readFloat();
              ++n5;
            }
            this.outerFogColor = array3;
            codedInputReader.popLimit(pushLimit2);
            continue;
          // Tag 45 is field 5 unpacked; the steps mirror the tag-37 branch for outerFogColor.
          case 45:
            int repeatedFieldArrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(codedInputReader, 45);
            int n6;
            if (this.outerFogColor == null) {
              n6 = 0;
            }
            else {
              n6 = this.outerFogColor.length;
            }
            final float[] array4 = new float[repeatedFieldArrayLength2 + n6];
            if (n6 != 0) {
              System.arraycopy(this.outerFogColor, 0, array4, 0, n6);
            }
            while (n6 < array4.length - 1) {
              array4[n6] = codedInputReader.readFloat();
              codedInputReader.readTag();
              ++n6;
            }
            array4[n6] = codedInputReader.readFloat();
            this.outerFogColor = array4;
            continue;
          case 53:
            this.enterEventRadius_ = codedInputReader.readFloat();
            this.bitField0_ |= 0x00000008;
            break;
          case 61:
            this.exitEventRadius_ = codedInputReader.readFloat();
            this.bitField0_ |= 0x00000010;
            break;
          case 69:
            this.anchorWarningDistance_ = codedInputReader.readFloat();
            this.bitField0_ |= 0x00000020;
            break;
          // Tag 72 is field 9 as a varint boolean (9 << 3 | 0).
          case 72:
            this.graphicsEnabled_ = codedInputReader.readBool();
            this.bitField0_ |= 0x00000040;
            break;
        }
      }
    }

    /**
     * Emits fields 1-3, then the arrays, then fields 6-9 in field-number order, followed by
     * retained unknown fields from the base class.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
      if ((this.bitField0_ & 0x00000001) != 0x0) {
        codedOutputByteBufferNano.writeFloat(1, this.collisionSphereRadius_);
      }
      if ((this.bitField0_ & 0x00000002) != 0x0) {
        codedOutputByteBufferNano.writeFloat(2, this.innerRadius_);
      }
      if ((this.bitField0_ & 0x00000004) != 0x0) {
        codedOutputByteBufferNano.writeFloat(3, this.outerRadius_);
      }
      // Arrays are written unpacked here, one field-4 or field-5 entry per element. This is the
      // layout computeSerializedSize counts.
      if (this.innerFogColor != null && this.innerFogColor.length > 0) {
        for (int i = 0; i < this.innerFogColor.length; ++i) {
          codedOutputByteBufferNano.writeFloat(4, this.innerFogColor[i]);
        }
      }
      if (this.outerFogColor != null && this.outerFogColor.length > 0) {
        for (int j = 0; j < this.outerFogColor.length; ++j) {
          codedOutputByteBufferNano.writeFloat(5, this.outerFogColor[j]);
        }
      }
      if ((this.bitField0_ & 0x00000008) != 0x0) {
        codedOutputByteBufferNano.writeFloat(6, this.enterEventRadius_);
      }
      if ((this.bitField0_ & 0x00000010) != 0x0) {
        codedOutputByteBufferNano.writeFloat(7, this.exitEventRadius_);
      }
      if ((this.bitField0_ & 0x00000020) != 0x0) {
        codedOutputByteBufferNano.writeFloat(8, this.anchorWarningDistance_);
      }
      if ((this.bitField0_ & 0x00000040) != 0x0) {
        codedOutputByteBufferNano.writeBool(9, this.graphicsEnabled_);
      }

      super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public final SafetyCylinderParams clone() {
      SafetyCylinderParams safetyCylinderParams;
      try {
        safetyCylinderParams = super.clone();
      }
      catch (CloneNotSupportedException ex) {
        throw new AssertionError(ex);
      }
      // Non-empty arrays get their own copy, so edits to the clone's elements do not reach this
      // instance. Empty arrays are left as the same reference because they hold no elements.
      if (this.innerFogColor != null && this.innerFogColor.length > 0) {
        safetyCylinderParams.innerFogColor = this.innerFogColor.clone();
      }
      if (this.outerFogColor != null && this.outerFogColor.length > 0) {
        safetyCylinderParams.outerFogColor = this.outerFogColor.clone();
      }
      return safetyCylinderParams;
    }
  }

  /**
   * Message of boolean debug flags (fields 1-9, 11, 13 and 14), an enum mode (field 12) and two
   * nested messages (fields 10 and 15).
   */
  public static final class DeveloperPrefs extends ExtendableMessageNano<DeveloperPrefs> implements Cloneable {
    /**
     * Thirteen bits, 0x1 through 0x1000, mark the scalar fields in field-number order. The nested
     * messages have no bit and count as present when non-null.
     */
    private int bitField0_;
    private boolean performanceMonitoringEnabled_;
    private boolean sensorLoggingEnabled_;
    private boolean dEPRECATEDMotophoPatchEnabled_;
    private boolean developerLoggingEnabled_;
    private boolean forceUndistortedRendering_;
    private boolean performanceHudEnabled_;
    private boolean dEPRECATEDGvrPlatformLibraryEnabled_;
    private boolean dEPRECATEDHeadTrackingServiceEnabled_;
    private boolean captureEnabled_;
    public SafetyCylinderParams safetyCylinderParams;
    private boolean frameTrackerEnabled_;
    private int motophoPatchMode_;
    private boolean performanceLoggingActivated_;
    private boolean openglKhrDebugEnabled_;
    public TrackingConfigurationParams trackingConfigurationParams;

    public DeveloperPrefs() {
      this.clear();
    }

    /**
     * Every flag resets to false, the mode to 0 and both nested messages to null, so a cleared
     * instance writes no fields.
     */
    public final DeveloperPrefs clear() {
      this.bitField0_ = 0;
      this.performanceMonitoringEnabled_ = false;
      this.sensorLoggingEnabled_ = false;
      this.dEPRECATEDMotophoPatchEnabled_ = false;
      this.developerLoggingEnabled_ = false;
      this.forceUndistortedRendering_ = false;
      this.performanceHudEnabled_ = false;
      this.dEPRECATEDGvrPlatformLibraryEnabled_ = false;
      this.dEPRECATEDHeadTrackingServiceEnabled_ = false;
      this.captureEnabled_ = false;
      this.safetyCylinderParams = null;
      this.frameTrackerEnabled_ = false;
      this.motophoPatchMode_ = 0;
      this.performanceLoggingActivated_ = false;
      this.openglKhrDebugEnabled_ = false;
      this.trackingConfigurationParams = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    protected final int computeSerializedSize() {
      int computeSerializedSize = super.computeSerializedSize();
      if ((this.bitField0_ & 0x00000001) != 0x0) {
        computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(1, this.performanceMonitoringEnabled_);
      }
      if ((this.bitField0_ & 0x00000002) != 0x0) {
        computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(2, this.sensorLoggingEnabled_);
      }
      if ((this.bitField0_ & 0x00000004) != 0x0) {
        computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(3, this.dEPRECATEDMotophoPatchEnabled_);
      }
      if ((this.bitField0_ & 0x00000008) != 0x0) {
        computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(4, this.developerLoggingEnabled_);
      }
      if ((this.bitField0_ & 0x00000010) != 0x0) {
        computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(5, this.forceUndistortedRendering_);
      }
      if ((this.bitField0_ & 0x00000020) != 0x0) {
        computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(6, this.performanceHudEnabled_);
      }
      if ((this.bitField0_ & 0x00000040) != 0x0) {
        computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(7, this.dEPRECATEDGvrPlatformLibraryEnabled_);
      }
      if ((this.bitField0_ & 0x00000080) != 0x0) {
        computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(8, this.dEPRECATEDHeadTrackingServiceEnabled_);
      }
      if ((this.bitField0_ & 0x00000100) != 0x0) {
        computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(9, this.captureEnabled_);
      }
      // computeMessageSize counts the tag, the length prefix and the nested message's own size.
      if (this.safetyCylinderParams != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(10, this.safetyCylinderParams);
      }
      if ((this.bitField0_ & 0x00000200) != 0x0) {
        computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(11, this.frameTrackerEnabled_);
      }
      if ((this.bitField0_ & 0x00000400) != 0x0) {
        computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(12, this.motophoPatchMode_);
      }
      if ((this.bitField0_ & 0x00000800) != 0x0) {
        computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(13, this.performanceLoggingActivated_);
      }
      if ((this.bitField0_ & 0x00001000) != 0x0) {
        computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(14, this.openglKhrDebugEnabled_);
      }
      if (this.trackingConfigurationParams != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(15, this.trackingConfigurationParams);
      }

      return computeSerializedSize;
    }
    /**
     * Boolean and int fields use varint tags field << 3, so field 1 is tag 8 and field 14 is tag
     * 112. The nested messages use length-delimited tags 82 (field 10) and 122 (field 15).
     */
    @Override
    public final DeveloperPrefs mergeFrom(CodedInputByteBufferNano codedInputReader) throws IOException {
      while (true) {
        final int readTag = codedInputReader.readTag();
        switch (readTag) {
          case 0:
            return this;
          default:
            if (!super.storeUnknownField(codedInputReader, readTag)) {
              return this;
            }
            break;
          case 8:
            this.performanceMonitoringEnabled_ = codedInputReader.readBool();
            this.bitField0_ |= 0x00000001;
            break;
          case 16:
            this.sensorLoggingEnabled_ = codedInputReader.readBool();
            this.bitField0_ |= 0x00000002;
            break;
          case 24:
            this.dEPRECATEDMotophoPatchEnabled_ = codedInputReader.readBool();
            this.bitField0_ |= 0x00000004;
            break;
          case 32:
            this.developerLoggingEnabled_ = codedInputReader.readBool();
            this.bitField0_ |= 0x00000008;
            break;
          case 40:
            this.forceUndistortedRendering_ = codedInputReader.readBool();
            this.bitField0_ |= 0x00000010;
            break;
          case 48:
            this.performanceHudEnabled_ = codedInputReader.readBool();
            this.bitField0_ |= 0x00000020;
            break;
          case 56:
            this.dEPRECATEDGvrPlatformLibraryEnabled_ = codedInputReader.readBool();
            this.bitField0_ |= 0x00000040;
            break;
          case 64:
            this.dEPRECATEDHeadTrackingServiceEnabled_ = codedInputReader.readBool();
            this.bitField0_ |= 0x00000080;
            break;
          case 72:
            this.captureEnabled_ = codedInputReader.readBool();
            this.bitField0_ |= 0x00000100;
            break;
          // An existing nested instance is reused, so repeated occurrences of field 10 merge into
          // one message instead of replacing it.
          case 82:
            if (this.safetyCylinderParams == null) {
              this.safetyCylinderParams = new SafetyCylinderParams();
            }
            codedInputReader.readMessage(this.safetyCylinderParams);
            break;
          case 88:
            this.frameTrackerEnabled_ = codedInputReader.readBool();
            this.bitField0_ |= 0x00000200;
            break;
          // Tag 96 is field 12. As in TrackingConfigurationParams, an out-of-range mode is rewound
          // and stored as an unknown field instead of aborting the parse.
          case 96:
            this.bitField0_ |= 0x00000400;
            final int position = codedInputReader.getPosition();
            try {
              final int value = codedInputReader.readInt32();
              this.motophoPatchMode_ = Preferences.DeveloperPrefs.checkMotophoPatchModeOrThrow(value);
              this.bitField0_ |= 0x00000400;
              continue;
            } catch (IllegalArgumentException ex) {
              codedInputReader.rewindToPosition(position);
              this.storeUnknownField(codedInputReader, readTag);
              break;
            }
          case 104:
            this.performanceLoggingActivated_ = codedInputReader.readBool();
            this.bitField0_ |= 0x00000800;
            break;
          case 112:
            this.openglKhrDebugEnabled_ = codedInputReader.readBool();
            this.bitField0_ |= 0x00001000;
            break;
          case 122:
            if (this.trackingConfigurationParams == null) {
              this.trackingConfigurationParams = new TrackingConfigurationParams();
            }
            codedInputReader.readMessage(this.trackingConfigurationParams);
            break;
        }
      }
    }

    /**
     * Mirrors computeSerializedSize condition for condition. A field added to one method but not
     * the other would make the length prefix an enclosing message writes disagree with the bytes
     * actually written.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
      if ((this.bitField0_ & 0x00000001) != 0x0) {
        codedOutputByteBufferNano.writeBool(1, this.performanceMonitoringEnabled_);
      }
      if ((this.bitField0_ & 0x00000002) != 0x0) {
        codedOutputByteBufferNano.writeBool(2, this.sensorLoggingEnabled_);
      }
      if ((this.bitField0_ & 0x00000004) != 0x0) {
        codedOutputByteBufferNano.writeBool(3, this.dEPRECATEDMotophoPatchEnabled_);
      }
      if ((this.bitField0_ & 0x00000008) != 0x0) {
        codedOutputByteBufferNano.writeBool(4, this.developerLoggingEnabled_);
      }
      if ((this.bitField0_ & 0x00000010) != 0x0) {
        codedOutputByteBufferNano.writeBool(5, this.forceUndistortedRendering_);
      }
      if ((this.bitField0_ & 0x00000020) != 0x0) {
        codedOutputByteBufferNano.writeBool(6, this.performanceHudEnabled_);
      }
      if ((this.bitField0_ & 0x00000040) != 0x0) {
        codedOutputByteBufferNano.writeBool(7, this.dEPRECATEDGvrPlatformLibraryEnabled_);
      }
      if ((this.bitField0_ & 0x00000080) != 0x0) {
        codedOutputByteBufferNano.writeBool(8, this.dEPRECATEDHeadTrackingServiceEnabled_);
      }
      if ((this.bitField0_ & 0x00000100) != 0x0) {
        codedOutputByteBufferNano.writeBool(9, this.captureEnabled_);
      }
      if (this.safetyCylinderParams != null) {
        codedOutputByteBufferNano.writeMessage(10, this.safetyCylinderParams);
      }
      if ((this.bitField0_ & 0x00000200) != 0x0) {
        codedOutputByteBufferNano.writeBool(11, this.frameTrackerEnabled_);
      }
      if ((this.bitField0_ & 0x00000400) != 0x0) {
        codedOutputByteBufferNano.writeInt32(12, this.motophoPatchMode_);
      }
      if ((this.bitField0_ & 0x00000800) != 0x0) {
        codedOutputByteBufferNano.writeBool(13, this.performanceLoggingActivated_);
      }
      if ((this.bitField0_ & 0x00001000) != 0x0) {
        codedOutputByteBufferNano.writeBool(14, this.openglKhrDebugEnabled_);
      }
      if (this.trackingConfigurationParams != null) {
        codedOutputByteBufferNano.writeMessage(15, this.trackingConfigurationParams);
      }

      super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public final DeveloperPrefs clone() {
      DeveloperPrefs developerPrefs;
      try {
        developerPrefs = super.clone();
      }
      catch (CloneNotSupportedException ex) {
        throw new AssertionError(ex);
      }
      // Nested messages are cloned recursively, so the copy does not hold the same nested message
      // objects as this instance.
      if (this.safetyCylinderParams != null) {
        developerPrefs.safetyCylinderParams = this.safetyCylinderParams.clone();
      }
      if (this.trackingConfigurationParams != null) {
        developerPrefs.trackingConfigurationParams = this.trackingConfigurationParams.clone();
      }
      return developerPrefs;
    }

    /**
     * Marker type named in the annotation on checkMotophoPatchModeOrThrow; the allowed numbers are
     * only those in its switch.
     */
    public interface MotophoPatchMode {
    }
    /**
     * Accepts 0, 1 and 2 and throws IllegalArgumentException for anything else, e.g. 3. The tag-96
     * branch of mergeFrom relies on that throw.
     */
    @NanoEnumValue(legacy=false, value= DeveloperPrefs.MotophoPatchMode.class)
    public static int checkMotophoPatchModeOrThrow(final int value) {
      switch (value) {
        case 0:
        case 1:
        case 2:
          return value;
        default:
          throw new IllegalArgumentException(
              value + " is not a valid enum MotophoPatchMode");
      }
    }
  }

  /**
   * Top-level message: an enum handedness (field 1, varint) and an optional DeveloperPrefs (field
   * 2, length-delimited).
   */
  public static final class UserPrefs extends ExtendableMessageNano<UserPrefs> implements Cloneable {
    private int bitField0_;
    private int controllerHandedness_;
    public DeveloperPrefs developerPrefs;

    public UserPrefs() {
      this.clear();
    }

    /**
     * developerPrefs returns to null, so a later parse creates a fresh DeveloperPrefs instead of
     * merging into the old one.
     */
    public final UserPrefs clear() {
      this.bitField0_ = 0;
      this.controllerHandedness_ = 0;
      developerPrefs = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    protected final int computeSerializedSize() {
      // Same sum as the other messages, kept in running totals: the base size, then field 1 if bit
      // 0x1 is set, then field 2 if developerPrefs is non-null.
      final int computeSerializedSize = super.computeSerializedSize();
      int n = computeSerializedSize;
      if ((this.bitField0_ & 0x00000001) != 0x0) {
        n = computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(1, this.controllerHandedness_);
      }

      int computeMessageSize = n;
      if (developerPrefs != null) {
        computeMessageSize = n + CodedOutputByteBufferNano.computeMessageSize(2, developerPrefs);
      }

      return computeMessageSize;
    }
    /**
     * Written as an if chain instead of a switch. Tag 8 is field 1, tag 18 (2 << 3 | 2) is field
     * 2, and any other tag goes to unknown-field storage.
     */
    @Override
    public final UserPrefs mergeFrom(CodedInputByteBufferNano codedInputReader) throws IOException {
      while (true) {
        final int readTag = codedInputReader.readTag();
        if (readTag == 0) {
          return this;
        }
        if (readTag == 8) {
          this.bitField0_ |= 0x00000001;
          // On a rejected handedness number the reader rewinds to this position, and the field is
          // kept as unknown data.
          final int position = codedInputReader.getPosition();
          try {
            final int value = codedInputReader.readInt32();
            this.controllerHandedness_ = Preferences.UserPrefs.checkHandednessOrThrow(value);
            this.bitField0_ |= 0x00000001;
            continue;
          }
          catch (IllegalArgumentException ex) {
            codedInputReader.rewindToPosition(position);
            this.storeUnknownField(codedInputReader, readTag);
            continue;
          }
        }
        if (readTag != 18) {
          if (!super.storeUnknownField(codedInputReader, readTag)) {
            // A false result from storeUnknownField ends parsing, and control falls through to
            // return this.
            break;
          }
          continue;
        }
        // An existing DeveloperPrefs is reused, so repeated field-2 entries merge.
        if (developerPrefs == null) {
          developerPrefs = new DeveloperPrefs();
        }
        codedInputReader.readMessage(developerPrefs);
      }
      return this;
    }

    /**
     * Writes field 1 only when bit 0x1 is set, then the nested DeveloperPrefs with a length prefix
     * taken from its computed size, then retained unknown fields.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
      if ((this.bitField0_ & 0x00000001) != 0x0) {
        codedOutputByteBufferNano.writeInt32(1, this.controllerHandedness_);
      }
      if (developerPrefs != null) {
        codedOutputByteBufferNano.writeMessage(2, developerPrefs);
      }
      super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public final UserPrefs clone() {
      UserPrefs userPrefs;
      try {
        userPrefs = super.clone();
      } catch (CloneNotSupportedException ex) {
        throw new AssertionError(ex);
      }
      // Deep-copies the nested DeveloperPrefs, whose own clone copies its nested messages in turn.
      if (this.developerPrefs != null) {
        userPrefs.developerPrefs = this.developerPrefs.clone();
      }
      return userPrefs;
    }

    public interface Handedness {
    }
    /**
     * Accepts only 0 and 1; any other number, e.g. 2, throws IllegalArgumentException, which
     * mergeFrom catches for tag 8.
     */
    @NanoEnumValue(legacy=false, value=UserPrefs.Handedness.class)
    public static int checkHandednessOrThrow(final int value) {
      switch (value) {
        case 0:
        case 1:
          return value;
        default:
          throw new IllegalArgumentException(
              value + " is not a valid enum Handedness");
      }
    }
  }
}

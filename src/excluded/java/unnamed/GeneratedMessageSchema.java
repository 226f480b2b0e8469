/*
 * Abstract schema for untyped message objects: subclasses supply creation, merging, sizing,
 * writing and per-wire-type setters. The shared parseField reads one tagged field from a
 * ProtoReader2 and hands its value to the setter for its wire type. Groups recurse through
 * parseField into a fresh builder.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzaby;
import com.google.android.gms.internal.pal.zzadi;

public abstract class GeneratedMessageSchema {
   public abstract Object newBuilder();

   public abstract Object newBuilderFrom(Object message);

   public abstract Object toImmutable(Object message);

   public abstract void mergeFrom(Object targetMessage, Object sourceMessage);

   public abstract void mergeUnknownFields(Object targetMessage, Object sourceMessage);

   public abstract void finalizeMessage(Object message);

   public abstract int getSerializedSize(Object message);

   public abstract int sizeOf(Object message);

   public abstract Object getUnknownFields(Object message);

   public abstract void writeTo(Object message, ProtoWriter2 writer);

   public abstract void setFixed32(Object message, int fieldNumber, int value);

   public abstract void setFixed64(Object message, int fieldNumber, long value);

   public abstract void setByteString(Object message, int fieldNumber, zzaby value);

   public abstract void setGroup(Object message, int fieldNumber, Object value);

   public abstract void setVarint64(Object message, int fieldNumber, long value);

   public abstract Object merge(Object first, Object second);

   /**
    * Reads the next field from the given stream and updates the given message to include that data
    * as a new field.
    */
   public final boolean parseField(Object message, ProtoReader2 unknownFieldSetLiteBuilder) {
      try {
         final int tag = unknownFieldSetLiteBuilder.readTag();
         // Example: tag 42 gives field number 5 and wire type 2, which is read with readBytes and
         // stored through setByteString.
         final int fieldNumber = tag >>> 3;
         // the low three bits of the tag hold the wire type
         switch (tag & 7) {
            case 0:
               setVarint64(message, fieldNumber, unknownFieldSetLiteBuilder.readVarint64());
               return true;
            case 1:
               setFixed64(message, fieldNumber, unknownFieldSetLiteBuilder.readFixed64());
               return true;
            case 2:
               setByteString(message, fieldNumber, unknownFieldSetLiteBuilder.readBytes());
               return true;
            case 3:
               // Nested fields go into a new builder, which is attached to the message only after
               // its closing tag checks out.
               Object group = newBuilder();
               // end-group tag that has to close this group
               final int endTag = 4 | fieldNumber << 3;
               // The loop stops when readFieldNumber reports Integer.MAX_VALUE or a nested call
               // returns false.
               while (unknownFieldSetLiteBuilder.readFieldNumber() != Integer.MAX_VALUE) {
                  if (!parseField(group, unknownFieldSetLiteBuilder)) {
                     break;
                  }
               }
               // For field 5 the expected end tag is 4 | 40 = 44; any other tag read here makes
               // parsing fail.
               if (endTag != unknownFieldSetLiteBuilder.readTag()) {
                  throw zzadi.b();
               }
               newBuilderFrom(group);
               setGroup(message, fieldNumber, group);
               return true;
            // Wire type 4 ends a group, so false tells the enclosing group loop to stop.
            case 4:
               return false;
            case 5:
               setFixed32(message, fieldNumber, unknownFieldSetLiteBuilder.readFixed32());
               return true;
            default:
               throw zzadi.a();
         }
      } catch (Throwable thrown) {
         // Catching Throwable and passing it through rethrow lets checked exceptions from the
         // reader leave this undeclared method in their original type.
         throw rethrow(thrown);
      }
   }

   public abstract boolean parseMessage(ProtoReader2 unknownFieldSetLiteBuilder);

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

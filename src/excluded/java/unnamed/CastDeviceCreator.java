/*
 * Rebuilds a Play services CastDevice from a SafeParcelable-encoded Parcel. createFromParcel reads
 * the object header to find where the object ends, then loops over tagged fields. For each field
 * it dispatches on the field id to the matching typed reader and stores the value in a local. Ids
 * 2 through 19 are known and any other id is skipped, so a parcel carrying extra fields still
 * parses. After the loop ensureAtEnd checks that reading stopped exactly at the end offset, and
 * the locals are passed by position to the CastDevice constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class CastDeviceCreator implements Parcelable.Creator {
   @Override
   public final CastDevice createFromParcel(Parcel parcel) {
      // end is the absolute parcel position just past this object, and the loop reads until
      // dataPosition reaches it.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String stringField2 = null;
      String stringField3 = null;
      String stringField4 = null;
      String stringField5 = null;
      String stringField6 = null;
      ArrayList images = null;
      String stringField11 = null;
      String stringField12 = null;
      String stringField14 = null;
      byte[] bytesField15 = null;
      String stringField16 = null;
      com.google.android.gms.cast.internal.zzz parcelableField18 = null;
      // Field 19 stays an Integer object, so when the field is absent it remains null rather than
      // 0.
      Integer integerField19 = null;
      // Ints and the boolean that the parcel does not contain keep 0 or false.
      int intField7 = 0;
      int intField9 = 0;
      int intField13 = 0;
      boolean booleanField17 = false;
      // Field 10 defaults to -1 rather than 0 when it is not present.
      int intField10 = -1;

      while(parcel.dataPosition() < end) {
         // The header carries the field id and is passed to each reader, which uses it to find how
         // many bytes belong to the field.
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 2:
            stringField2 = SafeParcelReader.createString(parcel, header);
            break;
         case 3:
            stringField3 = SafeParcelReader.createString(parcel, header);
            break;
         case 4:
            stringField4 = SafeParcelReader.createString(parcel, header);
            break;
         case 5:
            stringField5 = SafeParcelReader.createString(parcel, header);
            break;
         case 6:
            stringField6 = SafeParcelReader.createString(parcel, header);
            break;
         case 7:
            intField7 = SafeParcelReader.readInt(parcel, header);
            break;
         case 8:
            images = SafeParcelReader.createTypedList(parcel, header, WebImage.CREATOR);
            break;
         case 9:
            intField9 = SafeParcelReader.readInt(parcel, header);
            break;
         case 10:
            intField10 = SafeParcelReader.readInt(parcel, header);
            break;
         case 11:
            stringField11 = SafeParcelReader.createString(parcel, header);
            break;
         case 12:
            stringField12 = SafeParcelReader.createString(parcel, header);
            break;
         case 13:
            intField13 = SafeParcelReader.readInt(parcel, header);
            break;
         case 14:
            stringField14 = SafeParcelReader.createString(parcel, header);
            break;
         case 15:
            bytesField15 = SafeParcelReader.createByteArray(parcel, header);
            break;
         case 16:
            stringField16 = SafeParcelReader.createString(parcel, header);
            break;
         case 17:
            booleanField17 = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 18:
            parcelableField18 = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.cast.internal.zzz.CREATOR);
            break;
         case 19:
            integerField19 = SafeParcelReader.readIntegerObject(parcel, header);
            break;
         default:
            // An unknown id is skipped by its recorded length, which keeps the reader aligned with
            // the next header.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Throws if the position did not land exactly on end, which catches a malformed or truncated
      // object.
      SafeParcelReader.ensureAtEnd(parcel, end);
      // The argument order must match the constructor, so change both together. The image list,
      // field 8, sits between the ints for fields 7 and 9.
      return new CastDevice(stringField2, stringField3, stringField4, stringField5, stringField6, intField7, images, intField9, intField10, stringField11, stringField12, intField13, stringField14, bytesField15, stringField16, booleanField17, parcelableField18, integerField19);
   }

   @Override
   public final Object[] newArray(int size) {
      // Parcelable.Creator requires this for typed arrays, and its elements start as null.
      return new CastDevice[size];
   }
}
